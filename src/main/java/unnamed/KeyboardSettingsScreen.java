/*
 * Builds the keyboard settings screen as a Compose content lambda that takes a column scope, a
 * composer and a changed-bits int. When nothing relevant changed the whole group is skipped; when
 * the settings result is not an LoadedUiState only an empty group is emitted. Otherwise two nested
 * layout nodes are created by hand, and setting rows are emitted into the inner one in a fixed
 * order. Each switch row reads its checked state from the loaded SettingsValues and gets a
 * remembered ValueReader plus an ActionHandler bound to the listener. Navigation and slider-style
 * rows get remembered wrappers around the injected providers or setters. Ad slots sit above and
 * between the sections, chosen from AdState.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import com.android.inputmethod.latin.settings.SettingsValues;
import com.dalriro.keyboard.theme.leds.keyscafe.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Content of the keyboard settings screen: an optional ad banner on top, then the "Keyboard", "Typing",
 * "Suggestions" and "Support" sections built from setting rows.
 */
public final class KeyboardSettingsScreen implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {

    /**
     * Shared by every switch row's ActionHandler and by the auto-correction row's provider.
     * Because those wrappers are remembered, a new listener instance only reaches the rows through
     * the composer.changed(listener) checks in invoke.
     */
    public final SettingsEvents listener;
    /**
     * The rate, share, help, privacy, keyboard-height and custom-styles providers are each wrapped
     * in an ActionValueProvider. The wrapper is rebuilt only when composer.changedInstance reports
     * a different instance, so swapping one of these fields takes effect on the next composition.
     */
    public final Function0 rateAction;
    public final Function0 shareAction;
    public final Function0 helpAction;
    public final Function0 privacyAction;
    public final Function0 keyboardHeightAction;
    public final Function0 customStylesAction;
    public final Function0 languagesAction;
    /**
     * Used only together with languagesAction inside a LanguagesProvider. The wrapper is rebuilt
     * when either of the two instances changes.
     */
    public final Function1 languageSelector;
    /**
     * Everything below the empty-group early return depends on this being an LoadedUiState whose
     * settings field holds a SettingsValues. Any other result renders nothing but an empty group,
     * and the cast in invoke assumes that type.
     */
    public final ResultBase settingsSource;
    /**
     * The three setters are paired with settingsSource in SetterProvider wrappers, which are
     * recreated whenever settingsSource changes, so each wrapper holds the current result.
     */
    public final VolumeSetter volumeSetter;
    public final MutableState vibrationDurationSetter;
    public final IntHolder vibrationStrengthSetter;
    /**
     * Read twice per composition. It decides the top banner, the ad placeholder (hasAdView and
     * adView) and the second banner.
     */
    public final AdState adState;
    /**
     * Only consulted when the vibration duration is negative. When false, a parenthesised extra
     * string is appended to the system-default label.
     */
    public final boolean imeEnabled;

    /**
     * The parameter order differs from the field order (settingsSource and adState come first,
     * vibrationDurationSetter last), so callers must follow this signature and not the field list.
     * No argument is checked for null.
     */
    public KeyboardSettingsScreen(
            ResultBase settingsSource,
            AdState adState,
            SettingsEvents listener,
            Function0 keyboardHeightAction,
            Function0 customStylesAction,
            Function1 languageSelector,
            Function0 languagesAction,
            Function0 helpAction,
            Function0 rateAction,
            Function0 shareAction,
            Function0 privacyAction,
            VolumeSetter volumeSetter,
            IntHolder vibrationStrengthSetter,
            boolean imeEnabled,
            MutableState vibrationDurationSetter) {
        this.listener = listener;
        this.rateAction = rateAction;
        this.shareAction = shareAction;
        this.helpAction = helpAction;
        this.privacyAction = privacyAction;
        this.keyboardHeightAction = keyboardHeightAction;
        this.customStylesAction = customStylesAction;
        this.languagesAction = languagesAction;
        this.languageSelector = languageSelector;
        this.settingsSource = settingsSource;
        this.volumeSetter = volumeSetter;
        this.vibrationDurationSetter = vibrationDurationSetter;
        this.vibrationStrengthSetter = vibrationStrengthSetter;
        this.adState = adState;
        this.imeEnabled = imeEnabled;
    }

    /**
     * Called by Compose with boxed arguments. It always returns UnitValue.INSTANCE, whether it
     * skips, renders the empty state or renders the full screen.
     */
    @Override
    public final Object invoke(Object columnScopeObj, Object composerObj, Object changedObj) {
        // The three arguments arrive as Object because of the generic function interface; any
        // other runtime types would throw ClassCastException here.
        final PaddingValues columnScope = (PaddingValues) columnScopeObj;
        final UiComposer composer = (UiComposer) composerObj;
        final int changed = (Integer) changedObj;

        // skip the whole content when nothing it depends on has changed
        int changedMask = changed;
        // Bits 1 and 2 (mask 6) report whether columnScope changed. When the caller left both
        // clear, the composer compares the instance itself and sets 4 for changed or 2 for
        // unchanged. For example, changed = 0 with the same scope gives changedMask = 2.
        if ((changed & 6) == 0) {
            changedMask |= composer.changedInstance(columnScope) ? 4 : 2;
        }
        // With changedMask = 2, the mask 0x13 keeps 2, which differs from 18, so the second
        // argument is true. With changedMask = 18 (unchanged scope plus bit 16, bit 0 clear) it
        // equals 18 and the second argument is false. When shouldExecute returns false, the
        // previously emitted content is reused via skipToGroupEnd.
        if (!composer.shouldExecute(changedMask & 1, (changedMask & 0x13) != 18)) {
            composer.skipToGroupEnd();
            return UnitValue.INSTANCE;
        }

        // settings not loaded yet: emit an empty group
        ResultBase settingsSource = this.settingsSource;
        // The empty group keeps a distinct key in the slot table for the not-loaded state. When
        // settings later arrive, the composer replaces that group instead of mistaking it for the
        // full screen's group, which uses a different key.
        if (!(settingsSource instanceof LoadedUiState)) {
            composer.startReplaceGroup(81208740);
            composer.endGroup(false);
            return UnitValue.INSTANCE;
        }

        // Opens the group that the final endGroup(false) closes. Every early exit below this point
        // would need to close it as well.
        composer.startReplaceGroup(58981988);

        // outer column
        Modifier modifier = EmptyModifier.INSTANCE;
        // The modifier is derived from the incoming columnScope, so this outer node is laid out as
        // a child of the caller's column.
        Modifier modifierFill = androidx.compose.foundation.layout.a.i(modifier, columnScope);
        Alignment boxMeasure = Alignments.CENTER;
        // Built with the same alignment constant that the body node reuses, so both nodes share
        // one measure setup.
        MeasurePolicy measurePolicy = BoxMeasurePolicies.measurePolicy(CompositionLocals.DEFAULT, boxMeasure, composer, 0);
        // Read before startNode so the hash describes this position in the composition. It is
        // compared against the remembered value further down.
        int compositeKeyHash = RoomFlows.currentCompositeKeyHash(composer);
        CompositionLocalMap compositionContext = composer.currentLocalMap();
        Modifier composedModifier = ComposedModifiers.materialize(composer, modifierFill);
        Function0 factory = ComposeNodeKeys.CONSTRUCTOR;
        // A node must be started, then either created (when inserting for the first time) or
        // reused. This pairs with the next-to-last endGroup(true) at the end of invoke.
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        Function2 setMeasure = ComposeNodeKeys.SET_MEASURE_POLICY;
        // The measure policy, composition context, index hash and modifier are applied in this
        // order on every pass; setValue is expected to apply only values that differ from the
        // node's current ones.
        ComposeNodeOps.setValue(composer, setMeasure, measurePolicy);
        Function2 setCtx = ComposeNodeKeys.SET_COMPOSITION_CONTEXT;
        ComposeNodeOps.setValue(composer, setCtx, compositionContext);
        Function2 setKey = ComposeNodeKeys.SET_NODE_INDEX;
        // The hash is reapplied only on first insertion or when the remembered hash differs from
        // the current one, so an unchanged position costs no update.
        if (composer.getInserting() || !FlowAwait.sameInt(composer.rememberedValue(), compositeKeyHash)) {
            NodeIndexHelper.reconcileIndex(compositeKeyHash, composer, compositeKeyHash, setKey);
        }
        Function2 setModifier = ComposeNodeKeys.SET_MODIFIER;
        ComposeNodeOps.setValue(composer, setModifier, composedModifier);

        // top ad banner, shown when ads are enabled and not premium
        AdState adState = this.adState;
        // isPremium is captured once here and reused by the second banner check further down. A
        // change to adState between the two reads is only seen through isEnabled.
        boolean adsEnabled = adState.isEnabled();
        boolean isPremium = adState.isPremium;
        if (adsEnabled && !isPremium) {
            // Each branch opens and closes its own keyed replace group, even when empty. Toggling
            // the banner then swaps one group for another instead of shifting the slots of every
            // row after it.
            composer.startReplaceGroup(-2118454647);
            AdBanner.show(
                    androidx.compose.foundation.layout.a.l(modifier, 0.0F, 6.0F, 1),
                    "ca-app-pub-0000000000000000/0000000001", null, false, false, composer, 54, 28);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(-2118326152);
            composer.endGroup(false);
        }

        // weighted body column holding all sections
        Modifier boxModifier = ModifierChains.then(new LayoutWeightElement(1.0F, true), ModifierChains.rememberState(composer));
        // The second node follows the same start/create-or-use/set sequence as the outer one,
        // reusing the same factory and setters. Its endGroup(true) comes first at the end of
        // invoke.
        MeasurePolicy bodyMeasurePolicy = BoxMeasurePolicies.measurePolicy(CompositionLocals.DEFAULT, boxMeasure, composer, 0);
        int compositeKeyHash2 = RoomFlows.currentCompositeKeyHash(composer);
        CompositionLocalMap compositionContext2 = composer.currentLocalMap();
        Modifier composedModifier2 = ComposedModifiers.materialize(composer, boxModifier);
        // Everything emitted from here until the first endGroup(true) becomes a child of this body
        // node.
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        ComposeNodeOps.setValue(composer, setMeasure, bodyMeasurePolicy);
        ComposeNodeOps.setValue(composer, setCtx, compositionContext2);
        if (composer.getInserting() || !FlowAwait.sameInt(composer.rememberedValue(), compositeKeyHash2)) {
            NodeIndexHelper.reconcileIndex(compositeKeyHash2, composer, compositeKeyHash2, setKey);
        }
        ComposeNodeOps.setValue(composer, setModifier, composedModifier2);

        // ---- keyboard section header ----
        String keyboardHeader = StringResources.stringResource(R.string.fst_keyboard, composer);
        // Every section header repeats the same typography, colour and padding call, so a style
        // change has to be made in all four header blocks.
        TextStyle sectionHeaderTextStyle = ResultUtils.typography(composer).sectionHeader;
        long sectionHeaderColor = ResultUtils.colors(composer).sectionHeaderText;
        // The long run of zero, null and false arguments, with the trailing 65528, is passed
        // unchanged in all four headers. Keep them identical when editing one.
        TextComposables.Text(
                keyboardHeader,
                androidx.compose.foundation.layout.a.n(modifier, 16.0F, 12.0F, 0.0F, 2.0F, 4),
                sectionHeaderColor, 0L, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, sectionHeaderTextStyle, composer, 0, 0, 65528);

        // ---- number row switch ----
        Modifier switchRowModifier = ResultUtils.clipToShape(
                androidx.compose.foundation.a.b(
                        androidx.compose.foundation.layout.a.l(modifier, 12.0F, 0.0F, 2),
                        ColorUtils.withAlpha(0.6F, ResultUtils.colors(composer).cardBackground),
                        ShapeSpec.top),
                ShapeSpec.top);
        // Rows in a section share one card look: the background is cardBackground at 60 percent
        // alpha, and the row is clipped to the same shape. That shape is ShapeSpec.top for the
        // first row, middle for inner rows and bottom for the last.
        String numberRowTitle = StringResources.stringResource(R.string.fst_show_number_row, composer);
        // The cast relies on the LoadedUiState check above. The settings snapshot obtained here feeds
        // every switch state and summary on the screen.
        SettingsValues settings = (SettingsValues) ((LoadedUiState) settingsSource).getData();
        // The checked state is read fresh on each composition from the snapshot, never remembered,
        // so a new settingsSource immediately updates the switch.
        boolean numberRowChecked = settings.showNumberRow;
        // Each rememberedValue call reads the next slot in this group. The rows must therefore run
        // in the same order with the same number of remember calls every time, or later rows would
        // read another row's cached object.
        Object numberRowProvider = composer.rememberedValue();
        Object emptyMarker = CacheConfigs.EMPTY;
        // The EMPTY marker means this slot has never been filled. The ValueReader has no inputs
        // from this screen, so it is created once and kept for the life of the slot.
        if (numberRowProvider == emptyMarker) {
            numberRowProvider = new ValueReader((byte) 5);
            composer.updateRememberedValue(numberRowProvider);
        }
        // The dispatcher is rebuilt when the listener instance changes or on first use, so toggles
        // always reach the current listener.
        boolean numberRowAction = composer.changed(this.listener);
        Object numberRowDispatcher = composer.rememberedValue();
        if (numberRowAction || numberRowDispatcher == emptyMarker) {
            numberRowDispatcher = new SwitchRowHandler(this.listener, (byte) 3);
            composer.updateRememberedValue(numberRowDispatcher);
        }
        // Switch rows pass true and their checked value in the fourth and fifth positions, plus
        // both the reader and the dispatcher. Navigation rows further down pass false, false and a
        // null action. The trailing 1575936 and 36 are shared by all switch rows.
        ClassicTypeSystemUtils.SettingsSwitchRow(switchRowModifier, numberRowTitle, null, true, numberRowChecked, false, (Function0) numberRowProvider, (Function1) numberRowDispatcher, composer, 1575936, 36);
        // A spacer separates consecutive rows; the rows are built as separate cards, each with its
        // own background and shape.
        ClassicTypeSystemUtils.SettingsDivider(null, composer, 0);

        // ---- special character row ----
        Modifier specialRowPadding = androidx.compose.foundation.layout.a.l(modifier, 12.0F, 0.0F, 2);
        // Inner rows use ShapeSpec.middle for both background and clip, so only the first and last
        // rows of a section get the top and bottom shapes.
        Modifier specialRowModifier = ResultUtils.clipToShape(
                androidx.compose.foundation.a.b(specialRowPadding,
                        ColorUtils.withAlpha(0.6F, ResultUtils.colors(composer).cardBackground),
                        ShapeSpec.middle),
                ShapeSpec.middle);
        String specialCharTitle = StringResources.stringResource(R.string.fst_show_special_character, composer);
        // As with the number row, the value comes straight from the snapshot and is not cached.
        boolean specialCharChecked = settings.showSpecialCharacter;
        Object specialProvider = composer.rememberedValue();
        if (specialProvider == emptyMarker) {
            specialProvider = new ValueReader((byte) 13);
            composer.updateRememberedValue(specialProvider);
        }
        boolean specialAction = composer.changed(this.listener);
        Object specialDispatcher = composer.rememberedValue();
        if (specialAction || specialDispatcher == emptyMarker) {
            specialDispatcher = new SwitchRowHandler(this.listener, (byte) 8);
            composer.updateRememberedValue(specialDispatcher);
        }
        // Same switch-row pattern: a once-only ValueReader plus a listener-keyed ActionHandler,
        // each with its own byte tag.
        ClassicTypeSystemUtils.SettingsSwitchRow(specialRowModifier, specialCharTitle, null, true, specialCharChecked, false, (Function0) specialProvider, (Function1) specialDispatcher, composer, 1575936, 36);

        // ---- emoji key row ----
        ClassicTypeSystemUtils.SettingsDivider(null, composer, 0);
        // The emoji row is built like the other inner switch rows.
        Modifier emojiRowModifier = ResultUtils.clipToShape(
                androidx.compose.foundation.a.b(
                        androidx.compose.foundation.layout.a.l(modifier, 12.0F, 0.0F, 2),
                        ColorUtils.withAlpha(0.6F, ResultUtils.colors(composer).cardBackground),
                        ShapeSpec.middle),
                ShapeSpec.middle);
        String emojiTitle = StringResources.stringResource(R.string.fst_show_emoji_key, composer);
        boolean emojiChecked = settings.showEmojiKey;
        Object emojiProvider = composer.rememberedValue();
        if (emojiProvider == emptyMarker) {
            emojiProvider = new ValueReader((byte) 14);
            composer.updateRememberedValue(emojiProvider);
        }
        boolean emojiAction = composer.changed(this.listener);
        Object emojiDispatcher = composer.rememberedValue();
        if (emojiAction || emojiDispatcher == emptyMarker) {
            emojiDispatcher = new SwitchRowHandler(this.listener, (byte) 9);
            composer.updateRememberedValue(emojiDispatcher);
        }
        // If this row is removed, the slots read by the rows after it shift, which is why every
        // row keeps its full remember sequence.
        ClassicTypeSystemUtils.SettingsSwitchRow(emojiRowModifier, emojiTitle, null, true, emojiChecked, false, (Function0) emojiProvider, (Function1) emojiDispatcher, composer, 1575936, 36);

        // ---- keyboard height row ----
        ClassicTypeSystemUtils.SettingsDivider(null, composer, 0);
        Modifier heightRowModifier = ResultUtils.clipToShape(
                androidx.compose.foundation.a.b(
                        androidx.compose.foundation.layout.a.l(modifier, 12.0F, 0.0F, 2),
                        ColorUtils.withAlpha(0.6F, ResultUtils.colors(composer).cardBackground),
                        ShapeSpec.middle),
                ShapeSpec.middle);
        String heightTitle = StringResources.stringResource(R.string.fst_keyboard_height, composer);
        String heightSubtitle = StringResources.stringResource(R.string.fst_adjust_keyboard_height, composer);
        // changedInstance compares by instance, so passing an equal but new provider object still
        // rebuilds the wrapper.
        Function0 heightValueProvider = this.keyboardHeightAction;
        boolean heightKey = composer.changedInstance(heightValueProvider);
        Object heightValueDispatcher = composer.rememberedValue();
        if (heightKey || heightValueDispatcher == emptyMarker) {
            // The wrapper is remembered per slot and rebuilt only when keyboardHeightAction
            // changes, so the row's callback stays stable across recompositions.
            heightValueDispatcher = new ActionValueProvider(heightValueProvider, (byte) 11);
            composer.updateRememberedValue(heightValueDispatcher);
        }
        // Title and subtitle are both set, with no switch state and a null action. The trailing 0
        // and 184 differ from the switch rows' values.
        ClassicTypeSystemUtils.SettingsSwitchRow(heightRowModifier, heightTitle, heightSubtitle, false, false, false, (Function0) heightValueDispatcher, null, composer, 0, 184);

        // ---- hide toolbar toggle ----
        ClassicTypeSystemUtils.SettingsDivider(null, composer, 0);
        Modifier toolbarRowModifier = ResultUtils.clipToShape(
                androidx.compose.foundation.a.b(
                        androidx.compose.foundation.layout.a.l(modifier, 12.0F, 0.0F, 2),
                        ColorUtils.withAlpha(0.6F, ResultUtils.colors(composer).cardBackground),
                        ShapeSpec.middle),
                ShapeSpec.middle);
        String toolbarTitle = StringResources.stringResource(R.string.fst_hide_toolbar, composer);
        // The toolbar toggle follows the same reader-plus-handler pattern as the other switch
        // rows.
        boolean toolbarChecked = settings.hideToolbar;
        Object toolbarProvider = composer.rememberedValue();
        if (toolbarProvider == emptyMarker) {
            toolbarProvider = new ValueReader((byte) 15);
            composer.updateRememberedValue(toolbarProvider);
        }
        boolean toolbarAction = composer.changed(this.listener);
        Object toolbarDispatcher = composer.rememberedValue();
        if (toolbarAction || toolbarDispatcher == emptyMarker) {
            toolbarDispatcher = new SwitchRowHandler(this.listener, (byte) 10);
            composer.updateRememberedValue(toolbarDispatcher);
        }
        ClassicTypeSystemUtils.SettingsSwitchRow(toolbarRowModifier, toolbarTitle, null, true, toolbarChecked, false, (Function0) toolbarProvider, (Function1) toolbarDispatcher, composer, 1575936, 36);

        // ---- custom input styles row ----
        ClassicTypeSystemUtils.SettingsDivider(null, composer, 0);
        // ShapeSpec.bottom closes the first section's card stack.
        Modifier stylesRowModifier = ResultUtils.clipToShape(
                androidx.compose.foundation.a.b(
                        androidx.compose.foundation.layout.a.l(modifier, 12.0F, 0.0F, 2),
                        ColorUtils.withAlpha(0.6F, ResultUtils.colors(composer).cardBackground),
                        ShapeSpec.bottom),
                ShapeSpec.bottom);
        String stylesTitle = StringResources.stringResource(R.string.fst_custom_input_styles_title, composer);
        Function0 stylesValueProvider = this.customStylesAction;
        // Only the custom-styles provider keys this wrapper; the listener is not involved.
        boolean stylesKey = composer.changedInstance(stylesValueProvider);
        Object stylesValueDispatcher = composer.rememberedValue();
        if (stylesKey || stylesValueDispatcher == emptyMarker) {
            stylesValueDispatcher = new ActionValueProvider(stylesValueProvider, (byte) 12);
            composer.updateRememberedValue(stylesValueDispatcher);
        }
        // The subtitle is null here and the trailing value is 188, whereas the keyboard-height row
        // with a subtitle passes 184.
        ClassicTypeSystemUtils.SettingsSwitchRow(stylesRowModifier, stylesTitle, null, false, false, false, (Function0) stylesValueDispatcher, null, composer, 0, 188);

        // ad placeholder and bottom banner below the keyboard section
        AdState adState2 = this.adState;
        // The placeholder shows only when AdState reports an ad view, and it is given that view
        // directly. The empty branch keeps the slot layout stable when the view appears or
        // disappears.
        if (adState2.hasAdView()) {
            composer.startReplaceGroup(-1400779907);
            AdPlaceholder.show(
                    androidx.compose.foundation.layout.a.j(modifier, 12.0F), adState2.adView, composer, 6, 0);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(-474322526);
            composer.endGroup(false);
        }
        // The check reads isEnabled fresh but uses the isPremium value captured for the top
        // banner. Like the other ad slots, it sits in its own keyed group.
        if (adState2.isEnabled() && isPremium) {
            composer.startReplaceGroup(-1400769973);
            AdBanner.show(
                    androidx.compose.foundation.layout.a.l(modifier, 0.0F, 12.0F, 1),
                    "ca-app-pub-0000000000000000/0000000002", null, false, true, composer, 24630, 12);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(-473939614);
            composer.endGroup(false);
        }

        // ---- typing section header ----
        String typingHeader = StringResources.stringResource(R.string.fst_typing_method, composer);
        // Same header recipe as the keyboard section; only the string resource differs.
        TextStyle typingHeaderTextStyle = ResultUtils.typography(composer).sectionHeader;
        long typingHeaderColor = ResultUtils.colors(composer).sectionHeaderText;
        TextComposables.Text(typingHeader, androidx.compose.foundation.layout.a.n(modifier, 16.0F, 12.0F, 0.0F, 2.0F, 4), typingHeaderColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, typingHeaderTextStyle, composer, 0, 0, 65528);

        // ---- languages row ----
        Modifier languagesRowModifier = ResultUtils.clipToShape(
                androidx.compose.foundation.a.b(
                        androidx.compose.foundation.layout.a.l(modifier, 12.0F, 0.0F, 2),
                        ColorUtils.withAlpha(0.6F, ResultUtils.colors(composer).cardBackground),
                        ShapeSpec.top),
                ShapeSpec.top);
        // The languages row opens the typing section with ShapeSpec.top.
        String languagesTitle = StringResources.stringResource(R.string.fst_languages, composer);
        Function1 languageSelectorAction = this.languageSelector;
        boolean langKey1 = composer.changedInstance(languageSelectorAction);
        Function0 languagesValueProvider = this.languagesAction;
        // Bitwise | is used instead of ||, so the second changedInstance call always runs and
        // records its value. Short-circuiting would skip it whenever the first changed, leaving
        // the composer's slot usage inconsistent.
        boolean langKey2 = langKey1 | composer.changedInstance(languagesValueProvider);
        Object languagesValueDispatcher = composer.rememberedValue();
        if (langKey2 || languagesValueDispatcher == emptyMarker) {
            // Rebuilt when either the selector or the languages provider is a new instance; both
            // are captured together.
            languagesValueDispatcher = new LanguagesProvider(languageSelectorAction, languagesValueProvider, (byte) 0);
            composer.updateRememberedValue(languagesValueDispatcher);
        }
        ClassicTypeSystemUtils.SettingsSwitchRow(languagesRowModifier, languagesTitle, null, false, false, false, (Function0) languagesValueDispatcher, null, composer, 0, 188);
        ClassicTypeSystemUtils.SettingsDivider(null, composer, 0);

        // ---- sound on keypress switch ----
        Modifier enableKeypressSoundModifier = ResultUtils.clipToShape(
                androidx.compose.foundation.a.b(
                        androidx.compose.foundation.layout.a.l(modifier, 12.0F, 0.0F, 2),
                        ColorUtils.withAlpha(0.6F, ResultUtils.colors(composer).cardBackground),
                        ShapeSpec.middle),
                ShapeSpec.middle);
        String enableKeypressSoundTitle = StringResources.stringResource(R.string.fst_sound_on_keypress, composer);
        // The same settings call later decides the volume row's sixth argument, so the switch and
        // the volume row always follow one value.
        boolean enableKeypressSoundChecked = settings.soundOn;
        Object enableKeypressSoundProvider = composer.rememberedValue();
        if (enableKeypressSoundProvider == emptyMarker) {
            enableKeypressSoundProvider = new ValueReader((byte) 6);
            composer.updateRememberedValue(enableKeypressSoundProvider);
        }
        boolean enableKeypressSoundKey = composer.changed(this.listener);
        Object enableKeypressSoundDispatcher = composer.rememberedValue();
        if (enableKeypressSoundKey || enableKeypressSoundDispatcher == emptyMarker) {
            enableKeypressSoundDispatcher = new SwitchRowHandler(this.listener, (byte) 0);
            composer.updateRememberedValue(enableKeypressSoundDispatcher);
        }
        ClassicTypeSystemUtils.SettingsSwitchRow(enableKeypressSoundModifier, enableKeypressSoundTitle, null, true, enableKeypressSoundChecked, false, (Function0) enableKeypressSoundProvider, (Function1) enableKeypressSoundDispatcher, composer, 1575936, 36);
        ClassicTypeSystemUtils.SettingsDivider(null, composer, 0);

        // ---- keypress sound volume row, enabled only while keypress sound is on ----
        Modifier keypressVolumeModifier = ResultUtils.clipToShape(
                androidx.compose.foundation.a.b(
                        androidx.compose.foundation.layout.a.l(modifier, 12.0F, 0.0F, 2),
                        ColorUtils.withAlpha(0.6F, ResultUtils.colors(composer).cardBackground),
                        ShapeSpec.middle),
                ShapeSpec.middle);
        String keypressVolumeTitle = StringResources.stringResource(R.string.prefs_keypress_sound_volume_settings, composer);
        StringBuilder stringBuilderVolume = new StringBuilder();
        // The value is scaled by 100 before formatting. For example, 0.5 becomes 50.0, and the
        // formatted number is followed by " %".
        stringBuilderVolume.append(ClassicTypeSystemUtils.formatOneDecimal(settings.keypressSoundVolume * 100.0F));
        stringBuilderVolume.append(" %");
        String keypressVolumeSubtitle = stringBuilderVolume.toString();
        // This passes the sound switch's state as the row's sixth argument rather than a separate
        // setting.
        boolean keypressVolumeRequired = settings.soundOn;
        // Keyed on settingsSource, not on the setter, so a new settings result rebuilds the
        // wrapper with the current snapshot. A new volumeSetter instance alone does not.
        boolean keypressVolumeProvider = composer.changed(settingsSource);
        Object keypressVolumeDispatcher = composer.rememberedValue();
        if (keypressVolumeProvider || keypressVolumeDispatcher == emptyMarker) {
            // SetterProvider captures both the current settings result and the setter. Its tag
            // distinguishes it from the strength and duration wrappers.
            keypressVolumeDispatcher = new SetterProvider(settingsSource, this.volumeSetter, (byte) 21);
            composer.updateRememberedValue(keypressVolumeDispatcher);
        }
        ClassicTypeSystemUtils.SettingsSwitchRow(keypressVolumeModifier, keypressVolumeTitle, keypressVolumeSubtitle, false, false, keypressVolumeRequired, (Function0) keypressVolumeDispatcher, null, composer, 0, 152);
        ClassicTypeSystemUtils.SettingsDivider(null, composer, 0);

        // ---- vibrate on keypress switch ----
        Modifier vibrateKeypressModifier = ResultUtils.clipToShape(
                androidx.compose.foundation.a.b(
                        androidx.compose.foundation.layout.a.l(modifier, 12.0F, 0.0F, 2),
                        ColorUtils.withAlpha(0.6F, ResultUtils.colors(composer).cardBackground),
                        ShapeSpec.middle),
                ShapeSpec.middle);
        String vibrateKeypressTitle = StringResources.stringResource(R.string.fst_vibrate_on_keypress, composer);
        // This value also controls the sixth argument of the strength and duration rows below.
        boolean vibrateKeypressChecked = settings.vibrateOn;
        Object vibrateKeypressProvider = composer.rememberedValue();
        if (vibrateKeypressProvider == emptyMarker) {
            vibrateKeypressProvider = new ValueReader((byte) 7);
            composer.updateRememberedValue(vibrateKeypressProvider);
        }
        boolean vibrateKeypressKey = composer.changed(this.listener);
        Object vibrateKeypressDispatcher = composer.rememberedValue();
        if (vibrateKeypressKey || vibrateKeypressDispatcher == emptyMarker) {
            vibrateKeypressDispatcher = new SwitchRowHandler(this.listener, (byte) 1);
            composer.updateRememberedValue(vibrateKeypressDispatcher);
        }
        ClassicTypeSystemUtils.SettingsSwitchRow(vibrateKeypressModifier, vibrateKeypressTitle, null, true, vibrateKeypressChecked, false, (Function0) vibrateKeypressProvider, (Function1) vibrateKeypressDispatcher, composer, 1575936, 36);
        ClassicTypeSystemUtils.SettingsDivider(null, composer, 0);

        // ---- vibration strength row ----
        composer.startReplaceGroup(-469843770);
        // This row sits inside the replace group opened just above, which the endGroup after its
        // spacer closes.
        Modifier strengthRowModifier = ResultUtils.clipToShape(
                androidx.compose.foundation.a.b(
                        androidx.compose.foundation.layout.a.l(modifier, 12.0F, 0.0F, 2),
                        ColorUtils.withAlpha(0.6F, ResultUtils.colors(composer).cardBackground),
                        ShapeSpec.middle),
                ShapeSpec.middle);
        String strengthTitle = StringResources.stringResource(R.string.fst_vibration_strength, composer);
        // The raw value is shown as-is with no unit, unlike the volume and duration rows.
        String strengthSubtitle = String.valueOf(settings.vibrationAmplitude);
        // Tied to the vibrate switch, like the duration row.
        boolean strengthRequired = settings.vibrateOn;
        boolean strengthProvider = composer.changed(settingsSource);
        Object strengthDispatcher = composer.rememberedValue();
        if (strengthProvider || strengthDispatcher == emptyMarker) {
            strengthDispatcher = new SetterProvider(settingsSource, this.vibrationStrengthSetter, (byte) 22);
            composer.updateRememberedValue(strengthDispatcher);
        }
        ClassicTypeSystemUtils.SettingsSwitchRow(
                strengthRowModifier, strengthTitle, strengthSubtitle, false, false,
                strengthRequired, (Function0) strengthDispatcher, null, composer, 0, 152);
        ClassicTypeSystemUtils.SettingsDivider(null, composer, 0);
        // Closes the group around the strength row and its spacer; the spacer belongs to that
        // group.
        composer.endGroup(false);

        // ---- vibration duration row; a negative duration means the system default ----
        Modifier vibrationDurationModifier = ResultUtils.clipToShape(
                androidx.compose.foundation.a.b(
                        androidx.compose.foundation.layout.a.l(modifier, 12.0F, 0.0F, 2),
                        ColorUtils.withAlpha(0.6F, ResultUtils.colors(composer).cardBackground),
                        ShapeSpec.middle),
                ShapeSpec.middle);
        String vibrationDurationTitle = StringResources.stringResource(R.string.fst_vibration_duration, composer);
        // Wraps the summary computation so that the inner keyed groups for the negative and
        // non-negative cases stay enclosed.
        composer.startReplaceGroup(-1400577173);
        // Negative values take the system-default branch; zero and positive values are shown in
        // milliseconds.
        int vibrationDuration = settings.keypressVibrationDuration;
        String vibrationDurationSummary;
        if (vibrationDuration < 0) {
            composer.startReplaceGroup(707124655);
            StringBuilder vibrationDurationSubtitle = new StringBuilder(StringResources.stringResource(R.string.settings_system_default, composer));
            // When the IME is not enabled, a second resource string is appended in parentheses
            // directly after the default label, with no separating space.
            if (!this.imeEnabled) {
                composer.startReplaceGroup(707128398);
                vibrationDurationSubtitle.append("(");
                vibrationDurationSubtitle.append(StringResources.stringResource(R.string.epic_ime_disable, composer));
                vibrationDurationSubtitle.append(")");
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(446196000);
                composer.endGroup(false);
            }
            // Closes the negative-case group only after the string is built, since the
            // stringResource calls inside must belong to it.
            vibrationDurationSummary = vibrationDurationSubtitle.toString();
            composer.endGroup(false);
        } else {
            // An empty keyed group keeps the two branches distinguishable in the slot table even
            // though this branch reads no resources. For example, a duration of 30 yields "30 ms".
            composer.startReplaceGroup(707131372);
            composer.endGroup(false);
            StringBuilder vibrationDurationSubtitle2 = new StringBuilder();
            vibrationDurationSubtitle2.append(vibrationDuration);
            vibrationDurationSubtitle2.append(" ms");
            vibrationDurationSummary = vibrationDurationSubtitle2.toString();
        }
        // Closes the wrapper group opened before reading the duration.
        composer.endGroup(false);
        // Same dependency as the strength row: the vibrate switch state.
        boolean vibrationDurationRequired = settings.vibrateOn;
        boolean vibrationDurationProvider = composer.changed(settingsSource);
        Object vibrationDurationDispatcher = composer.rememberedValue();
        if (vibrationDurationProvider || vibrationDurationDispatcher == emptyMarker) {
            // Rebuilt with the current settingsSource whenever it changes, like the volume and
            // strength wrappers.
            vibrationDurationDispatcher = new SetterProvider(settingsSource, this.vibrationDurationSetter, (byte) 23);
            composer.updateRememberedValue(vibrationDurationDispatcher);
        }
        ClassicTypeSystemUtils.SettingsSwitchRow(
                vibrationDurationModifier, vibrationDurationTitle, vibrationDurationSummary, false, false,
                vibrationDurationRequired, (Function0) vibrationDurationDispatcher, null, composer, 0, 152);

        // ---- double-space period switch ----
        ClassicTypeSystemUtils.SettingsDivider(null, composer, 0);
        Modifier periodRowModifier = ResultUtils.clipToShape(
                androidx.compose.foundation.a.b(
                        androidx.compose.foundation.layout.a.l(modifier, 12.0F, 0.0F, 2),
                        ColorUtils.withAlpha(0.6F, ResultUtils.colors(composer).cardBackground),
                        ShapeSpec.middle),
                ShapeSpec.middle);
        String periodTitle = StringResources.stringResource(R.string.fst_use_double_space_period, composer);
        // The checked state comes from the snapshot on every pass.
        boolean periodChecked = settings.useDoubleSpacePeriod;
        Object periodProvider = composer.rememberedValue();
        if (periodProvider == emptyMarker) {
            periodProvider = new ValueReader((byte) 8);
            composer.updateRememberedValue(periodProvider);
        }
        boolean periodKey = composer.changed(this.listener);
        Object periodDispatcher = composer.rememberedValue();
        if (periodKey || periodDispatcher == emptyMarker) {
            periodDispatcher = new SwitchRowHandler(this.listener, (byte) 2);
            composer.updateRememberedValue(periodDispatcher);
        }
        ClassicTypeSystemUtils.SettingsSwitchRow(periodRowModifier, periodTitle, null, true, periodChecked, false, (Function0) periodProvider, (Function1) periodDispatcher, composer, 1575936, 36);

        // ---- popup on keypress switch (last row of the section) ----
        ClassicTypeSystemUtils.SettingsDivider(null, composer, 0);
        Modifier popupRowModifier = ResultUtils.clipToShape(
                androidx.compose.foundation.a.b(
                        androidx.compose.foundation.layout.a.l(modifier, 12.0F, 0.0F, 2),
                        ColorUtils.withAlpha(0.6F, ResultUtils.colors(composer).cardBackground),
                        ShapeSpec.bottom),
                ShapeSpec.bottom);
        String popupTitle = StringResources.stringResource(R.string.fst_popup_on_keypress, composer);
        // The last switch of the typing section follows the same pattern with ShapeSpec.bottom.
        boolean popupChecked = settings.popupOn;
        Object popupProvider = composer.rememberedValue();
        if (popupProvider == emptyMarker) {
            popupProvider = new ValueReader((byte) 9);
            composer.updateRememberedValue(popupProvider);
        }
        boolean popupKey = composer.changed(this.listener);
        Object popupDispatcher = composer.rememberedValue();
        if (popupKey || popupDispatcher == emptyMarker) {
            popupDispatcher = new SwitchRowHandler(this.listener, (byte) 4);
            composer.updateRememberedValue(popupDispatcher);
        }
        // Closes the typing section; the next header starts a new card stack with ShapeSpec.top.
        ClassicTypeSystemUtils.SettingsSwitchRow(popupRowModifier, popupTitle, null, true, popupChecked, false, (Function0) popupProvider, (Function1) popupDispatcher, composer, 1575936, 36);

        // ---- suggestion and gesture section header ----
        String gestureHeader = StringResources.stringResource(R.string.fst_suggestion_and_gesture, composer);
        // The header recipe is repeated for the suggestions section.
        TextStyle gestureHeaderTextStyle = ResultUtils.typography(composer).sectionHeader;
        long gestureHeaderColor = ResultUtils.colors(composer).sectionHeaderText;
        Modifier gestureHeaderPadding = androidx.compose.foundation.layout.a.n(modifier, 16.0F, 12.0F, 0.0F, 2.0F, 4);
        TextComposables.Text(gestureHeader, gestureHeaderPadding, gestureHeaderColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, gestureHeaderTextStyle, composer, 0, 0, 65528);

        // ---- auto-correction row; summary maps the correction level to its label ----
        Modifier autoCorrectModifier = ResultUtils.clipToShape(
                androidx.compose.foundation.a.b(
                        androidx.compose.foundation.layout.a.l(modifier, 12.0F, 0.0F, 2),
                        ColorUtils.withAlpha(0.6F, ResultUtils.colors(composer).cardBackground),
                        ShapeSpec.top),
                ShapeSpec.top);
        String autoCorrectTitle = StringResources.stringResource(R.string.fst_auto_correction, composer);
        // When this is false, the else branch shows the off label directly without reading the
        // level value.
        boolean autoCorrectEnabled = settings.autoCorrectionEnabled;
        // This default carries into the switch, so any level value other than "1", "2" or "3",
        // such as "0", still shows the off label.
        int autoCorrectSummaryRes = R.string.fst_auto_correction_off;
        String autoCorrectSummary;
        if (autoCorrectEnabled) {
            composer.startReplaceGroup(-464688129);
            // The level is read as a string and compared with string cases.
            String autoCorrectSummaryValue = settings.autoCorrectionThreshold;
            // For example, "2" selects the aggressive label and "3" the very aggressive one. No
            // other value changes the resource chosen above.
            switch (autoCorrectSummaryValue) {
                case "1":
                    autoCorrectSummaryRes = R.string.fst_auto_correction_modest;
                    break;
                case "2":
                    autoCorrectSummaryRes = R.string.fst_auto_correction_aggressive;
                    break;
                case "3":
                    autoCorrectSummaryRes = R.string.fst_auto_correction_very_aggressive;
                    break;
                default:
                    break;
            }
            // The resource is looked up inside the enabled group so both branches keep their own
            // keyed structure.
            autoCorrectSummary = StringResources.stringResource(autoCorrectSummaryRes, composer);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(-1400445067);
            // Resolves the same off resource as the fallback, but in its own keyed group.
            autoCorrectSummary = StringResources.stringResource(R.string.fst_auto_correction_off, composer);
            composer.endGroup(false);
        }
        // This row's provider depends on the listener rather than on a Function0 field, so it
        // is keyed with composer.changed(listener).
        boolean autoCorrectKey = composer.changed(this.listener);
        Object autoCorrectDispatcher = composer.rememberedValue();
        if (autoCorrectKey || autoCorrectDispatcher == emptyMarker) {
            // AutoCorrectProvider wraps the listener; unlike the switch rows, there is no separate
            // action argument.
            autoCorrectDispatcher = new AutoCorrectProvider(this.listener, (byte) 7);
            composer.updateRememberedValue(autoCorrectDispatcher);
        }
        // A navigation-style row: it shows the computed level label as subtitle and passes a null
        // action.
        ClassicTypeSystemUtils.SettingsSwitchRow(autoCorrectModifier, autoCorrectTitle, autoCorrectSummary, false, false, false, (Function0) autoCorrectDispatcher, null, composer, 0, 184);

        // ---- show suggestions switch ----
        ClassicTypeSystemUtils.SettingsDivider(null, composer, 0);
        Modifier suggestionsRowModifier = ResultUtils.clipToShape(
                androidx.compose.foundation.a.b(
                        androidx.compose.foundation.layout.a.l(modifier, 12.0F, 0.0F, 2),
                        ColorUtils.withAlpha(0.6F, ResultUtils.colors(composer).cardBackground),
                        ShapeSpec.middle),
                ShapeSpec.middle);
        String suggestionsTitle = StringResources.stringResource(R.string.fst_prefs_show_suggestions, composer);
        // Snapshot value, read on each composition.
        boolean suggestionsChecked = settings.showSuggestions;
        Object suggestionsProvider = composer.rememberedValue();
        if (suggestionsProvider == emptyMarker) {
            suggestionsProvider = new ValueReader((byte) 10);
            composer.updateRememberedValue(suggestionsProvider);
        }
        boolean suggestionsKey = composer.changed(this.listener);
        Object suggestionsDispatcher = composer.rememberedValue();
        if (suggestionsKey || suggestionsDispatcher == emptyMarker) {
            suggestionsDispatcher = new SwitchRowHandler(this.listener, (byte) 5);
            composer.updateRememberedValue(suggestionsDispatcher);
        }
        ClassicTypeSystemUtils.SettingsSwitchRow(suggestionsRowModifier, suggestionsTitle, null, true, suggestionsChecked, false, (Function0) suggestionsProvider, (Function1) suggestionsDispatcher, composer, 1575936, 36);

        // ---- auto-cap switch ----
        ClassicTypeSystemUtils.SettingsDivider(null, composer, 0);
        Modifier autoCapRowModifier = ResultUtils.clipToShape(
                androidx.compose.foundation.a.b(
                        androidx.compose.foundation.layout.a.l(modifier, 12.0F, 0.0F, 2),
                        ColorUtils.withAlpha(0.6F, ResultUtils.colors(composer).cardBackground),
                        ShapeSpec.middle),
                ShapeSpec.middle);
        String autoCapTitle = StringResources.stringResource(R.string.fst_auto_cap, composer);
        // Same pattern as the other switch rows.
        boolean autoCapChecked = settings.autoCap;
        Object autoCapProvider = composer.rememberedValue();
        if (autoCapProvider == emptyMarker) {
            autoCapProvider = new ValueReader((byte) 11);
            composer.updateRememberedValue(autoCapProvider);
        }
        boolean autoCapKey = composer.changed(this.listener);
        Object autoCapDispatcher = composer.rememberedValue();
        if (autoCapKey || autoCapDispatcher == emptyMarker) {
            autoCapDispatcher = new SwitchRowHandler(this.listener, (byte) 6);
            composer.updateRememberedValue(autoCapDispatcher);
        }
        ClassicTypeSystemUtils.SettingsSwitchRow(autoCapRowModifier, autoCapTitle, null, true, autoCapChecked, false, (Function0) autoCapProvider, (Function1) autoCapDispatcher, composer, 1575936, 36);

        // ---- gesture input switch (last row of the section) ----
        ClassicTypeSystemUtils.SettingsDivider(null, composer, 0);
        Modifier gestureRowModifier = ResultUtils.clipToShape(
                androidx.compose.foundation.a.b(
                        androidx.compose.foundation.layout.a.l(modifier, 12.0F, 0.0F, 2),
                        ColorUtils.withAlpha(0.6F, ResultUtils.colors(composer).cardBackground),
                        ShapeSpec.bottom),
                ShapeSpec.bottom);
        String gestureTitle = StringResources.stringResource(R.string.fst_gesture_input, composer);
        // The last row of the suggestions section uses ShapeSpec.bottom.
        boolean gestureChecked = settings.gestureInput;
        Object gestureProvider = composer.rememberedValue();
        if (gestureProvider == emptyMarker) {
            gestureProvider = new ValueReader((byte) 12);
            composer.updateRememberedValue(gestureProvider);
        }
        boolean gestureKey = composer.changed(this.listener);
        Object gestureDispatcher = composer.rememberedValue();
        if (gestureKey || gestureDispatcher == emptyMarker) {
            gestureDispatcher = new SwitchRowHandler(this.listener, (byte) 7);
            composer.updateRememberedValue(gestureDispatcher);
        }
        // Keeps the same remember order as the earlier switch rows, so its slots line up across
        // passes.
        ClassicTypeSystemUtils.SettingsSwitchRow(gestureRowModifier, gestureTitle, null, true, gestureChecked, false, (Function0) gestureProvider, (Function1) gestureDispatcher, composer, 1575936, 36);

        // ---- support section header ----
        String supportHeader = StringResources.stringResource(R.string.fst_support, composer);
        // The fourth header repeats the shared recipe.
        TextStyle supportHeaderTextStyle = ResultUtils.typography(composer).sectionHeader;
        long supportHeaderColor = ResultUtils.colors(composer).sectionHeaderText;
        Modifier supportHeaderPadding = androidx.compose.foundation.layout.a.n(modifier, 16.0F, 12.0F, 0.0F, 2.0F, 4);
        TextComposables.Text(supportHeader, supportHeaderPadding, supportHeaderColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, supportHeaderTextStyle, composer, 0, 0, 65528);

        // ---- help and feedback row ----
        Modifier helpRowModifier = ResultUtils.clipToShape(
                androidx.compose.foundation.a.b(
                        androidx.compose.foundation.layout.a.l(modifier, 12.0F, 0.0F, 2),
                        ColorUtils.withAlpha(0.6F, ResultUtils.colors(composer).cardBackground),
                        ShapeSpec.top),
                ShapeSpec.top);
        // Support rows are pure navigation rows: there is no snapshot read, only a remembered
        // wrapper around the injected provider.
        String helpTitle = StringResources.stringResource(R.string.fst_help_and_feedback, composer);
        Function0 helpValueProvider = this.helpAction;
        boolean helpKey = composer.changedInstance(helpValueProvider);
        Object helpValueDispatcher = composer.rememberedValue();
        if (helpKey || helpValueDispatcher == emptyMarker) {
            // Rebuilt only when helpAction changes; the tag is separate from the other
            // ActionValueProvider instances.
            helpValueDispatcher = new ActionValueProvider(helpValueProvider, (byte) 7);
            composer.updateRememberedValue(helpValueDispatcher);
        }
        ClassicTypeSystemUtils.SettingsSwitchRow(helpRowModifier, helpTitle, null, false, false, false, (Function0) helpValueDispatcher, null, composer, 0, 188);

        // ---- rate row ----
        ClassicTypeSystemUtils.SettingsDivider(null, composer, 0);
        Modifier rateRowModifier = ResultUtils.clipToShape(
                androidx.compose.foundation.a.b(
                        androidx.compose.foundation.layout.a.l(modifier, 12.0F, 0.0F, 2),
                        ColorUtils.withAlpha(0.6F, ResultUtils.colors(composer).cardBackground),
                        ShapeSpec.middle),
                ShapeSpec.middle);
        String rateTitle = StringResources.stringResource(R.string.fst_rate_us, composer);
        Function0 rateValueProvider = this.rateAction;
        boolean rateKey = composer.changedInstance(rateValueProvider);
        Object rateValueDispatcher = composer.rememberedValue();
        if (rateKey || rateValueDispatcher == emptyMarker) {
            // Same pattern, keyed on rateAction.
            rateValueDispatcher = new ActionValueProvider(rateValueProvider, (byte) 8);
            composer.updateRememberedValue(rateValueDispatcher);
        }
        ClassicTypeSystemUtils.SettingsSwitchRow(rateRowModifier, rateTitle, null, false, false, false, (Function0) rateValueDispatcher, null, composer, 0, 188);

        // ---- share row ----
        ClassicTypeSystemUtils.SettingsDivider(null, composer, 0);
        Modifier shareRowModifier = ResultUtils.clipToShape(
                androidx.compose.foundation.a.b(
                        androidx.compose.foundation.layout.a.l(modifier, 12.0F, 0.0F, 2),
                        ColorUtils.withAlpha(0.6F, ResultUtils.colors(composer).cardBackground),
                        ShapeSpec.middle),
                ShapeSpec.middle);
        String shareTitle = StringResources.stringResource(R.string.fst_share, composer);
        Function0 shareValueProvider = this.shareAction;
        boolean shareKey = composer.changedInstance(shareValueProvider);
        Object shareValueDispatcher = composer.rememberedValue();
        if (shareKey || shareValueDispatcher == emptyMarker) {
            // Same pattern, keyed on shareAction.
            shareValueDispatcher = new ActionValueProvider(shareValueProvider, (byte) 9);
            composer.updateRememberedValue(shareValueDispatcher);
        }
        ClassicTypeSystemUtils.SettingsSwitchRow(shareRowModifier, shareTitle, null, false, false, false, (Function0) shareValueDispatcher, null, composer, 0, 188);

        // ---- privacy policy row (last row of the section) ----
        ClassicTypeSystemUtils.SettingsDivider(null, composer, 0);
        Modifier privacyRowModifier = ResultUtils.clipToShape(
                androidx.compose.foundation.a.b(
                        androidx.compose.foundation.layout.a.l(modifier, 12.0F, 0.0F, 2),
                        ColorUtils.withAlpha(0.6F, ResultUtils.colors(composer).cardBackground),
                        ShapeSpec.bottom),
                ShapeSpec.bottom);
        String privacyTitle = StringResources.stringResource(R.string.fst_privacy_policy, composer);
        Function0 privacyValueProvider = this.privacyAction;
        boolean privacyKey = composer.changedInstance(privacyValueProvider);
        Object privacyValueDispatcher = composer.rememberedValue();
        if (privacyKey || privacyValueDispatcher == emptyMarker) {
            // Same pattern, keyed on privacyAction.
            privacyValueDispatcher = new ActionValueProvider(privacyValueProvider, (byte) 10);
            composer.updateRememberedValue(privacyValueDispatcher);
        }
        // The last row of the screen uses ShapeSpec.bottom.
        ClassicTypeSystemUtils.SettingsSwitchRow(privacyRowModifier, privacyTitle, null, false, false, false, (Function0) privacyValueDispatcher, null, composer, 0, 188);

        // bottom spacer
        Modifier bottomSpacerModifier = androidx.compose.foundation.layout.d.d(modifier, 16.0F);
        // Adds trailing space inside the body node after the last card.
        SpacerComposables.spacer(composer, bottomSpacerModifier);

        // close the body column node, the outer column node and the success group
        composer.endGroup(true);
        composer.endGroup(true);
        // Closes the replace group opened after the LoadedUiState check, balancing the composer's
        // group stack.
        composer.endGroup(false);
        // The render path returns the same Unit value as both early exits.
        return UnitValue.INSTANCE;
    }
}
