/*
 * Builds a Compose settings layout. When the UI state holds a LoadedUiState, it emits an outer
 * column that holds an optional top banner and a weighted inner column. The inner column has four
 * titled groups of rows. Otherwise it emits only an empty group. Toggle rows take their checked
 * value from fields of the loaded SettingsValues and report changes through listeners built around
 * the shared ThemeSyncViewModel. Navigation rows forward taps to the callbacks given at
 * construction. The AdState decides which banner and whether a progress indicator appear. Every
 * row callback is cached in the composer's remembered slots, so the sequence of remember and
 * changed calls must be identical on every pass.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.android.inputmethod.latin.settings.SettingsValues;
import com.dalriro.keyboard.theme.leds.keyscafe.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Serves as a three-argument Compose content lambda. invoke receives the layout scope, the
 * Composer and the change-flag bits, emits nodes through the composer and returns Unit. All the
 * data and callbacks it draws from are captured in the final fields below.
 */
public final class FirstSetupContent implements Function3 {
    /**
     * Read once per pass. Only a LoadedUiState value leads to any rows; any other value, null
     * included, produces an empty group.
     */
    public final ValueHolder uiState;
    /**
     * Holds an AdState that invoke reads several times per pass to choose the banner placement and
     * whether to show the progress indicator.
     */
    public final ValueHolder adState;
    /**
     * Captured by every SettingsToggleListener and used as the change key for those remembered
     * listeners, so supplying a different instance rebuilds all of them on the next pass.
     */
    public final ThemeSyncViewModel settingsEditor;
    /**
     * This callback and each other navigation callback are wrapped in a remembered
     * NavigationLambda keyed on that callback alone, so a new instance replaces only its own
     * wrapper.
     */
    public final ActionCallback onKeyboardHeightClick;
    public final ActionCallback onCustomStylesClick;
    /**
     * Paired with onLanguagesClick inside one ActionRunner; a change to either reference rebuilds
     * that runner.
     */
    public final LanguageSettings languageSettings;
    public final ActionCallback onLanguagesClick;
    public final ActionCallback onHelpClick;
    public final ActionCallback onRateClick;
    public final ActionCallback onShareClick;
    public final ActionCallback onPrivacyClick;
    /**
     * Captured by the auto-correction row's AutoCorrectionLambda. That lambda is created on the
     * first pass and afterwards reused without comparing this reference.
     */
    public final AutoCorrectionHandler autoCorrectionHandler;

    /**
     * Only stores the references, with no checks; invoke reads them on each composition pass.
     */
    public FirstSetupContent(ValueHolder uiState, ValueHolder adState, ThemeSyncViewModel settingsEditor, ActionCallback onKeyboardHeightClick, ActionCallback onCustomStylesClick, LanguageSettings languageSettings, ActionCallback onLanguagesClick, ActionCallback onHelpClick, ActionCallback onRateClick, ActionCallback onShareClick, ActionCallback onPrivacyClick, AutoCorrectionHandler autoCorrectionHandler) {
        this.uiState = uiState;
        this.adState = adState;
        this.settingsEditor = settingsEditor;
        this.onKeyboardHeightClick = onKeyboardHeightClick;
        this.onCustomStylesClick = onCustomStylesClick;
        this.languageSettings = languageSettings;
        this.onLanguagesClick = onLanguagesClick;
        this.onHelpClick = onHelpClick;
        this.onRateClick = onRateClick;
        this.onShareClick = onShareClick;
        this.onPrivacyClick = onPrivacyClick;
        this.autoCorrectionHandler = autoCorrectionHandler;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ComposeScope composeScope = (ComposeScope) scopeArg;
        Composer composer = (Composer) composerArg;
        // Unboxing the change flags means a null third argument throws a NullPointerException
        // before anything is emitted.
        int intValue = ((Integer) changedArg).intValue();
        // The getClass call only dereferences the scope, so a null scope fails here, before any
        // group or node is opened.
        composeScope.getClass();
        // The bits under mask 6 record whether the scope changed. When both are 0 the caller gave
        // no answer, so the composer compares the scope itself and stores 4 for changed or 2 for
        // unchanged. Example: flags 0 with the same scope as last pass become 2.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(composeScope) ? 4 : 2;
        }
        // The second argument is false only when the flags masked with 19 equal 18, meaning the
        // scope is marked unchanged (2) and the 16 bit is set. Example: flags 18 give 18 & 19 =
        // 18, so skipping is allowed; flags 4 give 4, so the body runs. On a skip, skipToGroupEnd
        // keeps what was emitted before.
        if (!composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // For a state other than LoadedUiState, an empty group with its own key is still opened
        // and closed. This keeps the slot structure consistent between the loading and loaded
        // cases, and nothing is drawn.
        ResultBase resultBase = (ResultBase) this.uiState.getValue();
        if (!(resultBase instanceof LoadedUiState)) {
            composer.startReplaceableGroup(-571347946);
            composer.endReplaceableGroup(false);
            return Unit.INSTANCE;
        }
        LoadedUiState loadedUiState = (LoadedUiState) resultBase;
        // Wraps everything drawn for the loaded state. The final endReplaceableGroup(false) before
        // the return closes it.
        composer.startReplaceableGroup(-590259248);
        Modifier2 modifier2 = Modifier2.Companion;
        // Modifier derived from the incoming scope; after materialize it becomes the outer node's
        // modifier.
        ComposeModifier paddedModifier = androidx.compose.foundation.layout.a.i(modifier2, composeScope);
        // The outer and inner nodes are both measured with a policy built from the same Top
        // arrangement and CenterVertically arguments.
        ColorSchemeState columnMeasurePolicy = ColorSchemeFactory.rememberMeasurePolicy(ArrangementSpacing.Top, ColorSchemeTokens.CenterVertically, composer, 0);
        // The key hash and composition-local map are captured before startNode. The node is then
        // created on first insertion or reused on recomposition. Only after that are the measure
        // policy, locals, key hash and modifier applied to the node just started.
        int currentCompositeKeyHash = ComposeContext.currentCompositeKeyHash(composer);
        ComposeState currentCompositionLocalMap = composer.currentCompositionLocalMap();
        ComposeModifier materialize = ComposeLayoutHelper.materialize(composer, paddedModifier);
        ComposeNodes.Node.getClass();
        // The same node factory serves both the outer and inner nodes.
        ComposeFunction composeFunction = ComposeNodeKeys.Constructor;
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(composeFunction);
        } else {
            composer.useNode();
        }
        ViewSetterOp viewSetterOp = ComposeNodeKeys.SetMeasurePolicy;
        ComposeNodeSetter.set(composer, viewSetterOp, columnMeasurePolicy);
        ViewSetterOp viewSetterOp2 = ComposeNodeKeys.SetCompositionLocalMap;
        ComposeNodeSetter.set(composer, viewSetterOp2, currentCompositionLocalMap);
        ViewSetterOp viewSetterOp3 = ComposeNodeKeys.SetCompositeKeyHash;
        // The key hash is written only on insertion or when it differs from the remembered value,
        // so an unchanged hash causes no update on recomposition.
        if (composer.inserting || !KotlinIntrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
            Bezier.applyKey(currentCompositeKeyHash, composer, currentCompositeKeyHash, viewSetterOp3);
        }
        ViewSetterOp viewSetterOp4 = ComposeNodeKeys.SetModifier;
        ComposeNodeSetter.set(composer, viewSetterOp4, materialize);
        ValueHolder valueHolder = this.adState;
        // The top banner needs an available ad that is not hidden. The lower banner needs an
        // available ad that is hidden, so for one AdState value at most one banner is drawn. The
        // empty else group keeps both branches balanced.
        if (((AdState) valueHolder.getValue()).isAdAvailable() && !((AdState) valueHolder.getValue()).isHidden) {
            composer.startReplaceableGroup(1505959739);
            AdBanner.show(androidx.compose.foundation.layout.a.l(modifier2, 0.0f, 6.0f, 1), "ca-app-pub-0000000000000000/0000000001", null, false, false, composer, 54, 28);
            composer.endReplaceableGroup(false);
        } else {
            composer.startReplaceableGroup(1506088234);
            composer.endReplaceableGroup(false);
        }
        // LayoutWeightElement(1.0f, true) gives the inner node weight 1 with fill on, so it takes
        // the space its unweighted siblings, such as the top banner, leave over.
        ComposeModifier then = AccountIconCache.then(new LayoutWeightElement(1.0f, true), AccountIconCache.rowScope(composer));
        ColorSchemeState rememberMeasurePolicy = ColorSchemeFactory.rememberMeasurePolicy(ArrangementSpacing.Top, ColorSchemeTokens.CenterVertically, composer, 0);
        int currentCompositeKeyHash2 = ComposeContext.currentCompositeKeyHash(composer);
        ComposeState currentCompositionLocalMap2 = composer.currentCompositionLocalMap();
        ComposeModifier materialize2 = ComposeLayoutHelper.materialize(composer, then);
        // The second node repeats the create-or-reuse sequence and stays open until the end. Every
        // header, row, banner and indicator below is therefore its child.
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(composeFunction);
        } else {
            composer.useNode();
        }
        ComposeNodeSetter.set(composer, viewSetterOp, rememberMeasurePolicy);
        ComposeNodeSetter.set(composer, viewSetterOp2, currentCompositionLocalMap2);
        if (composer.inserting || !KotlinIntrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash2)) {
            Bezier.applyKey(currentCompositeKeyHash2, composer, currentCompositeKeyHash2, viewSetterOp3);
        }
        ComposeNodeSetter.set(composer, viewSetterOp4, materialize2);
        // Section header drawn from a string resource with body typography and the onSurface
        // colour. Each of the four sections starts the same way.
        String resolve = StringResolver.resolve(R.string.fst_keyboard, composer);
        TextStyle textStyle = ResultKt.currentTypography(composer).body;
        Text.show(resolve, androidx.compose.foundation.layout.a.n(modifier2, 16.0f, 12.0f, 0.0f, 2.0f, 4), ResultKt.currentColors(composer).onSurface, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65528);
        // Each row pairs a shape with the outline colour at 0.6 alpha and clips to that same
        // shape. TopShape opens a section, MiddleShape marks inner rows and BottomShape closes it.
        // settingDivider appears only between rows, never after the last row of a section.
        ComposeModifier clip = ResultKt.clip(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.a.l(modifier2, 12.0f, 0.0f, 2), ColorAlpha.withAlpha(0.6f, ResultKt.currentColors(composer).outline), ColorSet2.TopShape), ColorSet2.TopShape);
        String resolve2 = StringResolver.resolve(R.string.fst_show_number_row, composer);
        // The checked value is read from field D of the loaded SettingsValues on every pass, so
        // the row reflects the newest loaded state. Each toggle row below reads its own field in
        // the same way.
        boolean showNumberRow = ((SettingsValues) loadedUiState.settingsValues).D;
        Object rememberedValue = composer.rememberedValue();
        ComposerSentinel composerSentinel = ComposeDefaults.Empty;
        // rememberedValue returns the next slot, or ComposeDefaults.Empty on the first pass. The
        // object is built and stored only in that case. SettingToggleLambda captures nothing but a
        // byte tag, so it has no change key.
        if (rememberedValue == composerSentinel) {
            rememberedValue = new SettingToggleLambda((byte) 11);
            composer.updateRememberedValue(rememberedValue);
        }
        ActionCallback actionCallback = (ActionCallback) rememberedValue;
        ThemeSyncViewModel themeSyncViewModel = this.settingsEditor;
        // The listener captures the view model, so it is rebuilt whenever changed reports a
        // different instance. changed also occupies a slot, so this call and the read after it
        // must keep their place in the sequence.
        boolean changed = composer.changed(themeSyncViewModel);
        Object rememberedValue2 = composer.rememberedValue();
        if (changed || rememberedValue2 == composerSentinel) {
            rememberedValue2 = new SettingsToggleListener(themeSyncViewModel, (byte) 4);
            composer.updateRememberedValue(rememberedValue2);
        }
        // Toggle rows pass true, the current value, the remembered ActionCallback and the
        // BooleanCallback listener. The byte tags given to SettingToggleLambda and to
        // SettingsToggleListener are separate values; here they are 11 and 4.
        ResourceMapping.settingToggle(clip, resolve2, null, true, showNumberRow, actionCallback, (BooleanCallback) rememberedValue2, composer, 199680, 4);
        ResourceMapping.settingDivider(null, composer, 0);
        ComposeModifier clip2 = ResultKt.clip(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.a.l(modifier2, 12.0f, 0.0f, 2), ColorAlpha.withAlpha(0.6f, ResultKt.currentColors(composer).outline), ColorSet2.MiddleShape), ColorSet2.MiddleShape);
        String resolve3 = StringResolver.resolve(R.string.fst_show_special_character, composer);
        // Field E feeds the special-character row. It uses tag 8 for both the lambda and the
        // listener, and MiddleShape because it sits inside the section.
        boolean showSpecialCharacter = ((SettingsValues) loadedUiState.settingsValues).E;
        Object rememberedValue3 = composer.rememberedValue();
        if (rememberedValue3 == composerSentinel) {
            rememberedValue3 = new SettingToggleLambda((byte) 8);
            composer.updateRememberedValue(rememberedValue3);
        }
        ActionCallback actionCallback2 = (ActionCallback) rememberedValue3;
        boolean changed2 = composer.changed(themeSyncViewModel);
        Object rememberedValue4 = composer.rememberedValue();
        if (changed2 || rememberedValue4 == composerSentinel) {
            rememberedValue4 = new SettingsToggleListener(themeSyncViewModel, (byte) 8);
            composer.updateRememberedValue(rememberedValue4);
        }
        ResourceMapping.settingToggle(clip2, resolve3, null, true, showSpecialCharacter, actionCallback2, (BooleanCallback) rememberedValue4, composer, 199680, 4);
        ResourceMapping.settingDivider(null, composer, 0);
        ComposeModifier clip3 = ResultKt.clip(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.a.l(modifier2, 12.0f, 0.0f, 2), ColorAlpha.withAlpha(0.6f, ResultKt.currentColors(composer).outline), ColorSet2.MiddleShape), ColorSet2.MiddleShape);
        String resolve4 = StringResolver.resolve(R.string.fst_show_emoji_key, composer);
        // Field F feeds the emoji-key row, with tag 9 on both objects.
        boolean showEmojiKey = ((SettingsValues) loadedUiState.settingsValues).F;
        Object rememberedValue5 = composer.rememberedValue();
        if (rememberedValue5 == composerSentinel) {
            rememberedValue5 = new SettingToggleLambda((byte) 9);
            composer.updateRememberedValue(rememberedValue5);
        }
        ActionCallback actionCallback3 = (ActionCallback) rememberedValue5;
        boolean changed3 = composer.changed(themeSyncViewModel);
        Object rememberedValue6 = composer.rememberedValue();
        if (changed3 || rememberedValue6 == composerSentinel) {
            rememberedValue6 = new SettingsToggleListener(themeSyncViewModel, (byte) 9);
            composer.updateRememberedValue(rememberedValue6);
        }
        ResourceMapping.settingToggle(clip3, resolve4, null, true, showEmojiKey, actionCallback3, (BooleanCallback) rememberedValue6, composer, 199680, 4);
        ResourceMapping.settingDivider(null, composer, 0);
        ComposeModifier clip4 = ResultKt.clip(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.a.l(modifier2, 12.0f, 0.0f, 2), ColorAlpha.withAlpha(0.6f, ResultKt.currentColors(composer).outline), ColorSet2.MiddleShape), ColorSet2.MiddleShape);
        String resolve5 = StringResolver.resolve(R.string.fst_keyboard_height, composer);
        String resolve6 = StringResolver.resolve(R.string.fst_adjust_keyboard_height, composer);
        // Keyboard height is a navigation row. It passes a summary string, false, false and a null
        // listener. Taps go through a NavigationLambda that wraps onKeyboardHeightClick and is
        // rebuilt when that callback changes.
        ActionCallback actionCallback4 = this.onKeyboardHeightClick;
        boolean changed4 = composer.changed(actionCallback4);
        Object rememberedValue8 = composer.rememberedValue();
        if (changed4 || rememberedValue8 == composerSentinel) {
            rememberedValue8 = new NavigationLambda(actionCallback4, (byte) 11);
            composer.updateRememberedValue(rememberedValue8);
        }
        ResourceMapping.settingToggle(clip4, resolve5, resolve6, false, false, (ActionCallback) rememberedValue8, null, composer, 0, 88);
        ResourceMapping.settingDivider(null, composer, 0);
        ComposeModifier clip5 = ResultKt.clip(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.a.l(modifier2, 12.0f, 0.0f, 2), ColorAlpha.withAlpha(0.6f, ResultKt.currentColors(composer).outline), ColorSet2.MiddleShape), ColorSet2.MiddleShape);
        String resolve7 = StringResolver.resolve(R.string.fst_hide_toolbar, composer);
        // Field Q drives the hide-toolbar toggle, the last toggle of this section, tagged 10 on
        // both objects.
        boolean hideToolbar = ((SettingsValues) loadedUiState.settingsValues).Q;
        Object rememberedValue9 = composer.rememberedValue();
        if (rememberedValue9 == composerSentinel) {
            rememberedValue9 = new SettingToggleLambda((byte) 10);
            composer.updateRememberedValue(rememberedValue9);
        }
        ActionCallback actionCallback5 = (ActionCallback) rememberedValue9;
        boolean changed5 = composer.changed(themeSyncViewModel);
        Object rememberedValue10 = composer.rememberedValue();
        if (changed5 || rememberedValue10 == composerSentinel) {
            rememberedValue10 = new SettingsToggleListener(themeSyncViewModel, (byte) 10);
            composer.updateRememberedValue(rememberedValue10);
        }
        ResourceMapping.settingToggle(clip5, resolve7, null, true, hideToolbar, actionCallback5, (BooleanCallback) rememberedValue10, composer, 199680, 4);
        ResourceMapping.settingDivider(null, composer, 0);
        // Custom styles is the section's last row, so it takes BottomShape and is followed by no
        // divider.
        ComposeModifier clip6 = ResultKt.clip(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.a.l(modifier2, 12.0f, 0.0f, 2), ColorAlpha.withAlpha(0.6f, ResultKt.currentColors(composer).outline), ColorSet2.BottomShape), ColorSet2.BottomShape);
        String resolve8 = StringResolver.resolve(R.string.fst_custom_input_styles_title, composer);
        ActionCallback actionCallback6 = this.onCustomStylesClick;
        boolean changed6 = composer.changed(actionCallback6);
        Object rememberedValue12 = composer.rememberedValue();
        if (changed6 || rememberedValue12 == composerSentinel) {
            rememberedValue12 = new NavigationLambda(actionCallback6, (byte) 12);
            composer.updateRememberedValue(rememberedValue12);
        }
        ResourceMapping.settingToggle(clip6, resolve8, null, false, false, (ActionCallback) rememberedValue12, null, composer, 0, 92);
        // While the ad is loading, an indicator shows AdState.progress between the first and
        // second sections. The empty else group keeps the structure stable.
        if (((AdState) valueHolder.getValue()).isLoading()) {
            composer.startReplaceableGroup(1977533963);
            ProgressIndicator.show(androidx.compose.foundation.layout.a.j(modifier2, 12.0f), ((AdState) valueHolder.getValue()).progress, composer, 6, 0);
            composer.endReplaceableGroup(false);
        } else {
            composer.startReplaceableGroup(1174192340);
            composer.endReplaceableGroup(false);
        }
        // Lower banner placement for an ad that is available but marked hidden. It appears in the
        // position the progress indicator uses.
        if (((AdState) valueHolder.getValue()).isAdAvailable() && ((AdState) valueHolder.getValue()).isHidden) {
            composer.startReplaceableGroup(1977543897);
            AdBanner.show(androidx.compose.foundation.layout.a.l(modifier2, 0.0f, 12.0f, 1), "ca-app-pub-0000000000000000/0000000002", null, false, true, composer, 24630, 12);
            composer.endReplaceableGroup(false);
        } else {
            composer.startReplaceableGroup(1174575252);
            composer.endReplaceableGroup(false);
        }
        String resolve9 = StringResolver.resolve(R.string.fst_typing_method, composer);
        TextStyle textStyle2 = ResultKt.currentTypography(composer).body;
        Text.show(resolve9, androidx.compose.foundation.layout.a.n(modifier2, 16.0f, 12.0f, 0.0f, 2.0f, 4), ResultKt.currentColors(composer).onSurface, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 0, 0, 65528);
        ComposeModifier clip7 = ResultKt.clip(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.a.l(modifier2, 12.0f, 0.0f, 2), ColorAlpha.withAlpha(0.6f, ResultKt.currentColors(composer).outline), ColorSet2.TopShape), ColorSet2.TopShape);
        String resolve10 = StringResolver.resolve(R.string.fst_languages, composer);
        LanguageSettings languageSettings = this.languageSettings;
        // The non-short-circuit | makes both changed calls run on every pass. With || a true first
        // result would skip the second call and shift every later slot read.
        boolean changed7 = composer.changed(languageSettings);
        ActionCallback actionCallback7 = this.onLanguagesClick;
        boolean changed8 = changed7 | composer.changed(actionCallback7);
        Object rememberedValue14 = composer.rememberedValue();
        if (changed8 || rememberedValue14 == composerSentinel) {
            // ActionRunner receives both the language settings and the click callback, so one row
            // callback depends on two keys.
            rememberedValue14 = new ActionRunner(languageSettings, actionCallback7, (byte) 20);
            composer.updateRememberedValue(rememberedValue14);
        }
        ResourceMapping.settingToggle(clip7, resolve10, null, false, false, (ActionCallback) rememberedValue14, null, composer, 0, 92);
        ResourceMapping.settingDivider(null, composer, 0);
        ComposeModifier clip8 = ResultKt.clip(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.a.l(modifier2, 12.0f, 0.0f, 2), ColorAlpha.withAlpha(0.6f, ResultKt.currentColors(composer).outline), ColorSet2.MiddleShape), ColorSet2.MiddleShape);
        String resolve11 = StringResolver.resolve(R.string.fst_sound_on_keypress, composer);
        // Field i drives the sound toggle. In this section each lambda tag is one above its
        // listener tag: sound 1 and 0, vibration 2 and 1, double-space 3 and 2, popup 4 and 3.
        boolean soundOnKeypress = ((SettingsValues) loadedUiState.settingsValues).i;
        Object rememberedValue15 = composer.rememberedValue();
        if (rememberedValue15 == composerSentinel) {
            rememberedValue15 = new SettingToggleLambda((byte) 1);
            composer.updateRememberedValue(rememberedValue15);
        }
        ActionCallback actionCallback8 = (ActionCallback) rememberedValue15;
        boolean changed9 = composer.changed(themeSyncViewModel);
        Object rememberedValue16 = composer.rememberedValue();
        if (changed9 || rememberedValue16 == composerSentinel) {
            rememberedValue16 = new SettingsToggleListener(themeSyncViewModel, (byte) 0);
            composer.updateRememberedValue(rememberedValue16);
        }
        ResourceMapping.settingToggle(clip8, resolve11, null, true, soundOnKeypress, actionCallback8, (BooleanCallback) rememberedValue16, composer, 199680, 4);
        ResourceMapping.settingDivider(null, composer, 0);
        ComposeModifier clip9 = ResultKt.clip(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.a.l(modifier2, 12.0f, 0.0f, 2), ColorAlpha.withAlpha(0.6f, ResultKt.currentColors(composer).outline), ColorSet2.MiddleShape), ColorSet2.MiddleShape);
        String resolve12 = StringResolver.resolve(R.string.fst_vibrate_on_keypress, composer);
        boolean vibrateOnKeypress = ((SettingsValues) loadedUiState.settingsValues).h;
        Object rememberedValue17 = composer.rememberedValue();
        if (rememberedValue17 == composerSentinel) {
            rememberedValue17 = new SettingToggleLambda((byte) 2);
            composer.updateRememberedValue(rememberedValue17);
        }
        ActionCallback actionCallback9 = (ActionCallback) rememberedValue17;
        boolean changed10 = composer.changed(themeSyncViewModel);
        Object rememberedValue18 = composer.rememberedValue();
        if (changed10 || rememberedValue18 == composerSentinel) {
            rememberedValue18 = new SettingsToggleListener(themeSyncViewModel, (byte) 1);
            composer.updateRememberedValue(rememberedValue18);
        }
        ResourceMapping.settingToggle(clip9, resolve12, null, true, vibrateOnKeypress, actionCallback9, (BooleanCallback) rememberedValue18, composer, 199680, 4);
        ResourceMapping.settingDivider(null, composer, 0);
        ComposeModifier clip10 = ResultKt.clip(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.a.l(modifier2, 12.0f, 0.0f, 2), ColorAlpha.withAlpha(0.6f, ResultKt.currentColors(composer).outline), ColorSet2.MiddleShape), ColorSet2.MiddleShape);
        String resolve13 = StringResolver.resolve(R.string.fst_use_double_space_period, composer);
        boolean doubleSpacePeriod = ((SettingsValues) loadedUiState.settingsValues).p;
        Object rememberedValue19 = composer.rememberedValue();
        if (rememberedValue19 == composerSentinel) {
            rememberedValue19 = new SettingToggleLambda((byte) 3);
            composer.updateRememberedValue(rememberedValue19);
        }
        ActionCallback actionCallback10 = (ActionCallback) rememberedValue19;
        boolean changed11 = composer.changed(themeSyncViewModel);
        Object rememberedValue20 = composer.rememberedValue();
        if (changed11 || rememberedValue20 == composerSentinel) {
            rememberedValue20 = new SettingsToggleListener(themeSyncViewModel, (byte) 2);
            composer.updateRememberedValue(rememberedValue20);
        }
        ResourceMapping.settingToggle(clip10, resolve13, null, true, doubleSpacePeriod, actionCallback10, (BooleanCallback) rememberedValue20, composer, 199680, 4);
        ResourceMapping.settingDivider(null, composer, 0);
        // Popup is the last row of the typing section, hence BottomShape and no divider after it.
        ComposeModifier clip11 = ResultKt.clip(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.a.l(modifier2, 12.0f, 0.0f, 2), ColorAlpha.withAlpha(0.6f, ResultKt.currentColors(composer).outline), ColorSet2.BottomShape), ColorSet2.BottomShape);
        String resolve14 = StringResolver.resolve(R.string.fst_popup_on_keypress, composer);
        boolean popupOnKeypress = ((SettingsValues) loadedUiState.settingsValues).j;
        Object rememberedValue21 = composer.rememberedValue();
        if (rememberedValue21 == composerSentinel) {
            rememberedValue21 = new SettingToggleLambda((byte) 4);
            composer.updateRememberedValue(rememberedValue21);
        }
        ActionCallback actionCallback11 = (ActionCallback) rememberedValue21;
        boolean changed12 = composer.changed(themeSyncViewModel);
        Object rememberedValue22 = composer.rememberedValue();
        if (changed12 || rememberedValue22 == composerSentinel) {
            rememberedValue22 = new SettingsToggleListener(themeSyncViewModel, (byte) 3);
            composer.updateRememberedValue(rememberedValue22);
        }
        ResourceMapping.settingToggle(clip11, resolve14, null, true, popupOnKeypress, actionCallback11, (BooleanCallback) rememberedValue22, composer, 199680, 4);
        // Header of the suggestion section, drawn with the same text call as the other headers.
        String resolve15 = StringResolver.resolve(R.string.fst_suggestion_and_gesture, composer);
        TextStyle textStyle3 = ResultKt.currentTypography(composer).body;
        Text.show(resolve15, androidx.compose.foundation.layout.a.n(modifier2, 16.0f, 12.0f, 0.0f, 2.0f, 4), ResultKt.currentColors(composer).onSurface, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle3, composer, 0, 0, 65528);
        ComposeModifier clip12 = ResultKt.clip(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.a.l(modifier2, 12.0f, 0.0f, 2), ColorAlpha.withAlpha(0.6f, ResultKt.currentColors(composer).outline), ColorSet2.TopShape), ColorSet2.TopShape);
        String resolve16 = StringResolver.resolve(R.string.fst_auto_correction, composer);
        int autoCorrectionRes = R.string.fst_auto_correction_off;
        String autoCorrectionSummary;
        // With field L false the summary is always the off label. With L true the level string b0
        // picks it, and any value other than "1", "2" or "3" leaves the off label. Example: L true
        // and b0 "3" give very aggressive; b0 "0" gives off. A String switch calls hashCode, so b0
        // must be non-null whenever L is true.
        if (((SettingsValues) loadedUiState.settingsValues).L) {
            composer.startReplaceableGroup(1180469809);
            // Pick the label for the stored auto-correction level
            switch (((SettingsValues) loadedUiState.settingsValues).b0) {
                case "1":
                    autoCorrectionRes = R.string.fst_auto_correction_modest;
                    break;
                case "2":
                    autoCorrectionRes = R.string.fst_auto_correction_aggressive;
                    break;
                case "3":
                    autoCorrectionRes = R.string.fst_auto_correction_very_aggressive;
                    break;
                default:
                    break;
            }
            autoCorrectionSummary = StringResolver.resolve(autoCorrectionRes, composer);
            composer.endReplaceableGroup(false);
        } else {
            // The off branch resolves its label inside a group with a different key, so each
            // branch has its own group shape.
            composer.startReplaceableGroup(1977760515);
            autoCorrectionSummary = StringResolver.resolve(R.string.fst_auto_correction_off, composer);
            composer.endReplaceableGroup(false);
        }
        Object rememberedValue23 = composer.rememberedValue();
        if (rememberedValue23 == composerSentinel) {
            // Built only when the slot is empty, with no change key, so later passes keep the
            // handler captured on the first pass.
            rememberedValue23 = new AutoCorrectionLambda(this.autoCorrectionHandler, (byte) 16);
            composer.updateRememberedValue(rememberedValue23);
        }
        // This row passes the computed summary as its third argument and has no BooleanCallback.
        ResourceMapping.settingToggle(clip12, resolve16, autoCorrectionSummary, false, false, (ActionCallback) rememberedValue23, null, composer, 196608, 88);
        ResourceMapping.settingDivider(null, composer, 0);
        ComposeModifier clip13 = ResultKt.clip(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.a.l(modifier2, 12.0f, 0.0f, 2), ColorAlpha.withAlpha(0.6f, ResultKt.currentColors(composer).outline), ColorSet2.MiddleShape), ColorSet2.MiddleShape);
        String resolve19 = StringResolver.resolve(R.string.fst_prefs_show_suggestions, composer);
        // Field O drives the suggestions toggle, with tag 5 on both objects.
        boolean showSuggestions = ((SettingsValues) loadedUiState.settingsValues).O;
        Object rememberedValue24 = composer.rememberedValue();
        if (rememberedValue24 == composerSentinel) {
            rememberedValue24 = new SettingToggleLambda((byte) 5);
            composer.updateRememberedValue(rememberedValue24);
        }
        ActionCallback actionCallback12 = (ActionCallback) rememberedValue24;
        boolean changed13 = composer.changed(themeSyncViewModel);
        Object rememberedValue25 = composer.rememberedValue();
        if (changed13 || rememberedValue25 == composerSentinel) {
            rememberedValue25 = new SettingsToggleListener(themeSyncViewModel, (byte) 5);
            composer.updateRememberedValue(rememberedValue25);
        }
        ResourceMapping.settingToggle(clip13, resolve19, null, true, showSuggestions, actionCallback12, (BooleanCallback) rememberedValue25, composer, 199680, 4);
        ResourceMapping.settingDivider(null, composer, 0);
        ComposeModifier clip14 = ResultKt.clip(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.a.l(modifier2, 12.0f, 0.0f, 2), ColorAlpha.withAlpha(0.6f, ResultKt.currentColors(composer).outline), ColorSet2.MiddleShape), ColorSet2.MiddleShape);
        String resolve20 = StringResolver.resolve(R.string.fst_auto_cap, composer);
        // Field g drives the auto-capitalisation toggle, with tag 6 on both objects.
        boolean autoCap = ((SettingsValues) loadedUiState.settingsValues).g;
        Object rememberedValue26 = composer.rememberedValue();
        if (rememberedValue26 == composerSentinel) {
            rememberedValue26 = new SettingToggleLambda((byte) 6);
            composer.updateRememberedValue(rememberedValue26);
        }
        ActionCallback actionCallback13 = (ActionCallback) rememberedValue26;
        boolean changed14 = composer.changed(themeSyncViewModel);
        Object rememberedValue27 = composer.rememberedValue();
        if (changed14 || rememberedValue27 == composerSentinel) {
            rememberedValue27 = new SettingsToggleListener(themeSyncViewModel, (byte) 6);
            composer.updateRememberedValue(rememberedValue27);
        }
        ResourceMapping.settingToggle(clip14, resolve20, null, true, autoCap, actionCallback13, (BooleanCallback) rememberedValue27, composer, 199680, 4);
        ResourceMapping.settingDivider(null, composer, 0);
        ComposeModifier clip15 = ResultKt.clip(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.a.l(modifier2, 12.0f, 0.0f, 2), ColorAlpha.withAlpha(0.6f, ResultKt.currentColors(composer).outline), ColorSet2.BottomShape), ColorSet2.BottomShape);
        String resolve21 = StringResolver.resolve(R.string.fst_gesture_input, composer);
        // Field u drives the gesture toggle, which closes the section with BottomShape and tag 7
        // on both objects.
        boolean gestureInput = ((SettingsValues) loadedUiState.settingsValues).u;
        Object rememberedValue28 = composer.rememberedValue();
        if (rememberedValue28 == composerSentinel) {
            rememberedValue28 = new SettingToggleLambda((byte) 7);
            composer.updateRememberedValue(rememberedValue28);
        }
        ActionCallback actionCallback14 = (ActionCallback) rememberedValue28;
        boolean changed15 = composer.changed(themeSyncViewModel);
        Object rememberedValue29 = composer.rememberedValue();
        if (changed15 || rememberedValue29 == composerSentinel) {
            rememberedValue29 = new SettingsToggleListener(themeSyncViewModel, (byte) 7);
            composer.updateRememberedValue(rememberedValue29);
        }
        ResourceMapping.settingToggle(clip15, resolve21, null, true, gestureInput, actionCallback14, (BooleanCallback) rememberedValue29, composer, 199680, 4);
        // Support section: four navigation rows, each with a NavigationLambda keyed only on its
        // own callback and tagged 7 through 10 in order.
        String resolve22 = StringResolver.resolve(R.string.fst_support, composer);
        TextStyle textStyle4 = ResultKt.currentTypography(composer).body;
        Text.show(resolve22, androidx.compose.foundation.layout.a.n(modifier2, 16.0f, 12.0f, 0.0f, 2.0f, 4), ResultKt.currentColors(composer).onSurface, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle4, composer, 0, 0, 65528);
        ComposeModifier clip16 = ResultKt.clip(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.a.l(modifier2, 12.0f, 0.0f, 2), ColorAlpha.withAlpha(0.6f, ResultKt.currentColors(composer).outline), ColorSet2.TopShape), ColorSet2.TopShape);
        String resolve23 = StringResolver.resolve(R.string.fst_help_and_feedback, composer);
        ActionCallback actionCallback15 = this.onHelpClick;
        boolean changed16 = composer.changed(actionCallback15);
        Object rememberedValue31 = composer.rememberedValue();
        if (changed16 || rememberedValue31 == composerSentinel) {
            rememberedValue31 = new NavigationLambda(actionCallback15, (byte) 7);
            composer.updateRememberedValue(rememberedValue31);
        }
        ResourceMapping.settingToggle(clip16, resolve23, null, false, false, (ActionCallback) rememberedValue31, null, composer, 0, 92);
        ResourceMapping.settingDivider(null, composer, 0);
        ComposeModifier clip17 = ResultKt.clip(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.a.l(modifier2, 12.0f, 0.0f, 2), ColorAlpha.withAlpha(0.6f, ResultKt.currentColors(composer).outline), ColorSet2.MiddleShape), ColorSet2.MiddleShape);
        String resolve24 = StringResolver.resolve(R.string.fst_rate_us, composer);
        ActionCallback actionCallback16 = this.onRateClick;
        boolean changed17 = composer.changed(actionCallback16);
        Object rememberedValue33 = composer.rememberedValue();
        if (changed17 || rememberedValue33 == composerSentinel) {
            rememberedValue33 = new NavigationLambda(actionCallback16, (byte) 8);
            composer.updateRememberedValue(rememberedValue33);
        }
        ResourceMapping.settingToggle(clip17, resolve24, null, false, false, (ActionCallback) rememberedValue33, null, composer, 0, 92);
        ResourceMapping.settingDivider(null, composer, 0);
        ComposeModifier clip18 = ResultKt.clip(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.a.l(modifier2, 12.0f, 0.0f, 2), ColorAlpha.withAlpha(0.6f, ResultKt.currentColors(composer).outline), ColorSet2.MiddleShape), ColorSet2.MiddleShape);
        String resolve25 = StringResolver.resolve(R.string.fst_share, composer);
        ActionCallback actionCallback17 = this.onShareClick;
        boolean changed18 = composer.changed(actionCallback17);
        Object rememberedValue35 = composer.rememberedValue();
        if (changed18 || rememberedValue35 == composerSentinel) {
            rememberedValue35 = new NavigationLambda(actionCallback17, (byte) 9);
            composer.updateRememberedValue(rememberedValue35);
        }
        ResourceMapping.settingToggle(clip18, resolve25, null, false, false, (ActionCallback) rememberedValue35, null, composer, 0, 92);
        ResourceMapping.settingDivider(null, composer, 0);
        ComposeModifier clip19 = ResultKt.clip(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.a.l(modifier2, 12.0f, 0.0f, 2), ColorAlpha.withAlpha(0.6f, ResultKt.currentColors(composer).outline), ColorSet2.BottomShape), ColorSet2.BottomShape);
        // Privacy is the last support row, so it uses BottomShape and has no divider.
        String resolve26 = StringResolver.resolve(R.string.fst_privacy_policy, composer);
        ActionCallback actionCallback18 = this.onPrivacyClick;
        boolean changed19 = composer.changed(actionCallback18);
        Object rememberedValue37 = composer.rememberedValue();
        if (changed19 || rememberedValue37 == composerSentinel) {
            rememberedValue37 = new NavigationLambda(actionCallback18, (byte) 10);
            composer.updateRememberedValue(rememberedValue37);
        }
        ResourceMapping.settingToggle(clip19, resolve26, null, false, false, (ActionCallback) rememberedValue37, null, composer, 0, 92);
        // A spacer is the last child of the inner node.
        ComposeLayoutHelper.Spacer(composer, androidx.compose.foundation.layout.d.d(modifier2, 16.0f));
        // Closing mirrors opening. The two calls passing true balance the inner and outer
        // startNode calls, inner first, and the final call closes the loaded-state group. Changing
        // this order would mismatch the composer's group stack.
        composer.endReplaceableGroup(true);
        composer.endReplaceableGroup(true);
        composer.endReplaceableGroup(false);
        return Unit.INSTANCE;
    }
}
