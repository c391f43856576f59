/*
 * Renders one of eight UI fragments for the home and settings screens. The byte caseIndex, fixed
 * at construction, picks the fragment, and each branch casts the three captured objects to the
 * types it needs. Every branch follows the same path: null-check the scope argument, use the int
 * flags to decide whether to emit or skip the group, build nodes on the UiComposer, then return
 * UnitValue.INSTANCE. A node is opened with startReusableNode, set up through the policy, locals,
 * key-hash and modifier setters in that order, and closed with end(true), so its children are
 * emitted between those calls. Callbacks are cached through rememberedValue/updateRememberedValue
 * and rebuilt only when their slot is empty or a tracked capture reports a change.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.LifecycleOwner;

import com.dalriro.keyboard.keyscafe.newUI.ui.home.HomeViewModel;
import com.airbnb.lottie.LottieComposition;
import com.dalriro.keyboard.theme.leds.keyscafe.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

// Shared composable body; caseIndex selects which UI fragment is emitted.
public final class HomeScreenContentLambda implements Function3 {
    /**
     * Chooses the switch branch in invoke. Values 0 through 7 have their own cases, and every
     * other byte value falls through to the auto-correction mode dialog in the default branch.
     */
    public final byte caseIndex;
    /**
     * Captures are stored untyped. Each branch casts them to its own types, so objects that do not
     * match the branch chosen by caseIndex fail with ClassCastException when invoke runs, not at
     * construction.
     */
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;

    /**
     * Only stores the arguments. Nothing is cast or null-checked here, so mismatched captures show
     * up later, inside invoke.
     */
    public HomeScreenContentLambda(final Object firstCapture, final Object secondCapture, final Object thirdCapture, final byte caseIndex) {
        this.caseIndex = caseIndex;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        this.thirdCapture = thirdCapture;
    }

    /**
     * p1 is the receiver scope, p2 the UiComposer and p3 a boxed int of flags. A null p3 fails the
     * int cast with NullPointerException. Every branch returns the shared UnitValue.INSTANCE,
     * whether it emitted UI or skipped.
     */
    @Override
    public final Object invoke(final Object p1, final Object p2, final Object p3) {
        final byte caseIndex = this.caseIndex;
        // These constants are read once, before the switch, so all branches share them. Branches
        // that do not need some of them simply leave them unused.
        final Arrangement.Horizontal rowArrangement = Arrangements.START;
        final Arrangement.Vertical columnArrangement = Arrangements.TOP;
        // EMPTY is the sentinel that every cache check below compares the remembered value against
        // by reference. A slot matching it gets a freshly built value written back with
        // updateRememberedValue.
        final Object empty = ComposerConstants.EMPTY;
        final Modifier.Companion companion = Modifier.Companion;
        final Unit unit = UnitValue.INSTANCE;
        final Object thirdCapture = this.thirdCapture;
        final Object secondCapture = this.secondCapture;
        final Object firstCapture = this.firstCapture;
        switch (caseIndex) {
            default: {
                // The default branch builds the auto-correction mode dialog: a column holding a
                // title, a divider, four selectable rows for modes "0" to "3", another divider,
                // and a row with dismiss and confirm buttons.
                final MutableState autoCorrectState = (MutableState)firstCapture;
                final Function0 valueProvider = (Function0)secondCapture;
                final Function1 staticAction = (Function1)thirdCapture;
                final ColumnScope premiumScope = (ColumnScope)p1;
                final UiComposer composer = (UiComposer)p2;
                final int intValue = (int)p3;
                // Calling getClass() on a null reference throws NullPointerException, so this line
                // is a null check on p1 before any UI is emitted.
                premiumScope.getClass();
                // The group runs unless the masked flags equal exactly 0x10. For p3 = 0x10 the
                // second argument is false; for p3 = 0x11 or 0x00 it is true. The low bit is also
                // passed on its own as the first argument.
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x11) != 0x10)) {
                    final Modifier columnModifier = androidx.compose.foundation.layout.a.j(companion, 6.0f);
                    final MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(columnArrangement, Alignments.START, composer, 0);
                    // The key hash, local map and materialized modifier are all taken before
                    // startReusableNode. Every node in this file follows that same order.
                    final int keyHash = CompositionSupport.compositeKeyHash(composer);
                    final CompositionLocalMap localMap = composer.localMap();
                    final Modifier materialized = ModifierSupport.materializeModifier(composer, columnModifier);
                    ComposeUiNodeDefaults.COMPANION.getClass();
                    final Function0 constructor = ComposeNodeKeys.CONSTRUCTOR;
                    // Opens the outer column. It must be closed by a later end(true): here that is
                    // the last end(true) of the branch, which runs after the buttons row is
                    // closed.
                    composer.startReusableNode();
                    // While inserting, a new node is created from the constructor. Otherwise the
                    // node already at this position is reused, and only the setters below update
                    // it.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    }
                    else {
                        composer.useNode();
                    }
                    final Function2 setPolicy = ComposeNodeKeys.SET_POLICY;
                    NodeUpdater.set(composer, setPolicy, columnPolicy);
                    final Function2 setLocals = ComposeNodeKeys.SET_LOCALS;
                    NodeUpdater.set(composer, setLocals, localMap);
                    final Function2 setKeyHash = ComposeNodeKeys.SET_KEY_HASH;
                    // The key hash is written only on first insertion or when the remembered value
                    // differs from keyHash. An unchanged position therefore costs one comparison
                    // per pass.
                    if (composer.getInserting() || !SharedUtils.areEqual(composer.rememberedValue(), keyHash)) {
                        KeyHashSupport.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    final Function2 setModifier = ComposeNodeKeys.SET_MODIFIER;
                    NodeUpdater.set(composer, setModifier, materialized);
                    final String title = TextSupport.stringResource(R.string.fst_select_auto_correction_mode, composer);
                    // The title's style is the titleLarge of the Typography the composer
                    // provides.
                    final TextStyle titleStyle = MaterialLocalsKt.getG((Typography)composer.consume(TypeLocals.TYPOGRAPHY));
                    TextViews.text(title, androidx.compose.foundation.layout.a.j(companion, 16.0f), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65532);
                    final ProvidableCompositionLocal colorKey = no0.a;
                    // The divider color is the colour scheme's onSurface at 0.3 alpha, read from
                    // the composer on every pass of this group.
                    Dividers.horizontalDivider(null, 0.5f, ColorAlpha.withAlpha(0.3f, MaterialLocalsKt.getQ((ColorScheme)composer.consume(colorKey))), composer, 48, 1);
                    final Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;

                    // Mode "0": auto-correction off.
                    final Modifier offRowBase = androidx.compose.foundation.layout.d.c(companion, 1.0f);
                    // The row click handler is built once, when the slot is empty, and then
                    // reused. No change check is made, so it keeps the autoCorrectState captured
                    // on the first pass. Each ChoiceHandler pairs that state with its own byte.
                    Object offClick = composer.rememberedValue();
                    if (offClick == empty) {
                        offClick = new ChoiceHandler(autoCorrectState, (byte)18);
                        composer.updateRememberedValue(offClick);
                    }
                    // The remembered handler is applied to the base modifier of the row. The four
                    // mode rows repeat this sequence, changing only the byte codes, the compared
                    // mode string and the label.
                    final Modifier offRow = androidx.compose.foundation.a.e(offRowBase, false, null, (Function0)offClick, 7);
                    // Each row uses the shared row arrangement and centers its children
                    // vertically, so the radio button and label line up across the row.
                    final MeasurePolicy offPolicy = RowLayout.rowMeasurePolicy(rowArrangement, centerVertically, composer, 48);
                    final int offKeyHash = CompositionSupport.compositeKeyHash(composer);
                    final CompositionLocalMap offLocalMap = composer.localMap();
                    final Modifier offMaterialized = ModifierSupport.materializeModifier(composer, offRow);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    }
                    else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, setPolicy, offPolicy);
                    NodeUpdater.set(composer, setLocals, offLocalMap);
                    if (composer.getInserting() || !SharedUtils.areEqual(composer.rememberedValue(), offKeyHash)) {
                        KeyHashSupport.applyKeyHash(offKeyHash, composer, offKeyHash, setKeyHash);
                    }
                    NodeUpdater.set(composer, setModifier, offMaterialized);
                    // The radio is checked when the state string equals this row's code. With
                    // state "2" only the aggressive row is checked. A value outside "0" to "3"
                    // leaves all four unchecked.
                    final boolean offSelected = SharedUtils.areEqual((String)autoCorrectState.getValue(), "0");
                    // The radio button has its own cached handler with a separate byte, so tapping
                    // the radio and tapping the row go through different ChoiceHandler instances.
                    Object offSelect = composer.rememberedValue();
                    if (offSelect == empty) {
                        offSelect = new ChoiceHandler(autoCorrectState, (byte)19);
                        composer.updateRememberedValue(offSelect);
                    }
                    PurchaseComposables.radioButton(offSelected, (Function0)offSelect, null, false, null, composer, 48, 60);
                    TextViews.text(TextSupport.stringResource(R.string.fst_auto_correction_off, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    // Closes the "off" row node, so the next row becomes its sibling in the column
                    // rather than its child.
                    composer.end(true);

                    // Mode "1": modest.
                    final Modifier modestRowBase = androidx.compose.foundation.layout.d.c(companion, 1.0f);
                    // Same remember-once pattern: byte 20 for the row click here and 21 for the
                    // radio below.
                    Object modestClick = composer.rememberedValue();
                    if (modestClick == empty) {
                        modestClick = new ChoiceHandler(autoCorrectState, (byte)20);
                        composer.updateRememberedValue(modestClick);
                    }
                    final Modifier modestRow = androidx.compose.foundation.a.e(modestRowBase, false, null, (Function0)modestClick, 7);
                    final MeasurePolicy modestPolicy = RowLayout.rowMeasurePolicy(rowArrangement, centerVertically, composer, 48);
                    final int modestKeyHash = CompositionSupport.compositeKeyHash(composer);
                    final CompositionLocalMap modestLocalMap = composer.localMap();
                    final Modifier modestMaterialized = ModifierSupport.materializeModifier(composer, modestRow);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    }
                    else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, setPolicy, modestPolicy);
                    NodeUpdater.set(composer, setLocals, modestLocalMap);
                    if (composer.getInserting() || !SharedUtils.areEqual(composer.rememberedValue(), modestKeyHash)) {
                        KeyHashSupport.applyKeyHash(modestKeyHash, composer, modestKeyHash, setKeyHash);
                    }
                    NodeUpdater.set(composer, setModifier, modestMaterialized);
                    // Checked only when the state string equals "1".
                    final boolean modestSelected = SharedUtils.areEqual((String)autoCorrectState.getValue(), "1");
                    Object modestSelect = composer.rememberedValue();
                    if (modestSelect == empty) {
                        modestSelect = new ChoiceHandler(autoCorrectState, (byte)21);
                        composer.updateRememberedValue(modestSelect);
                    }
                    PurchaseComposables.radioButton(modestSelected, (Function0)modestSelect, null, false, null, composer, 48, 60);
                    TextViews.text(TextSupport.stringResource(R.string.fst_auto_correction_modest, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    // Closes the modest row; the column is again the open node.
                    composer.end(true);

                    // Mode "2": aggressive.
                    final Modifier aggressiveRowBase = androidx.compose.foundation.layout.d.c(companion, 1.0f);
                    // Bytes 22 and 23 serve the aggressive row and its radio.
                    Object aggressiveClick = composer.rememberedValue();
                    if (aggressiveClick == empty) {
                        aggressiveClick = new ChoiceHandler(autoCorrectState, (byte)22);
                        composer.updateRememberedValue(aggressiveClick);
                    }
                    final Modifier aggressiveRow = androidx.compose.foundation.a.e(aggressiveRowBase, false, null, (Function0)aggressiveClick, 7);
                    final MeasurePolicy aggressivePolicy = RowLayout.rowMeasurePolicy(rowArrangement, centerVertically, composer, 48);
                    final int aggressiveKeyHash = CompositionSupport.compositeKeyHash(composer);
                    final CompositionLocalMap aggressiveLocalMap = composer.localMap();
                    final Modifier aggressiveMaterialized = ModifierSupport.materializeModifier(composer, aggressiveRow);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    }
                    else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, setPolicy, aggressivePolicy);
                    NodeUpdater.set(composer, setLocals, aggressiveLocalMap);
                    if (composer.getInserting() || !SharedUtils.areEqual(composer.rememberedValue(), aggressiveKeyHash)) {
                        KeyHashSupport.applyKeyHash(aggressiveKeyHash, composer, aggressiveKeyHash, setKeyHash);
                    }
                    NodeUpdater.set(composer, setModifier, aggressiveMaterialized);
                    // Checked only when the state string equals "2".
                    final boolean aggressiveSelected = SharedUtils.areEqual((String)autoCorrectState.getValue(), "2");
                    Object aggressiveSelect = composer.rememberedValue();
                    if (aggressiveSelect == empty) {
                        aggressiveSelect = new ChoiceHandler(autoCorrectState, (byte)23);
                        composer.updateRememberedValue(aggressiveSelect);
                    }
                    PurchaseComposables.radioButton(aggressiveSelected, (Function0)aggressiveSelect, null, false, null, composer, 48, 60);
                    TextViews.text(TextSupport.stringResource(R.string.fst_auto_correction_aggressive, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    composer.end(true);

                    // Mode "3": very aggressive.
                    final Modifier veryAggressiveRowBase = androidx.compose.foundation.layout.d.c(companion, 1.0f);
                    // The last mode row uses bytes 24 and 25. The byte sequence 18 to 25 runs in
                    // call order, so adding or reordering rows changes which remembered slot each
                    // handler occupies.
                    Object veryAggressiveClick = composer.rememberedValue();
                    if (veryAggressiveClick == empty) {
                        veryAggressiveClick = new ChoiceHandler(autoCorrectState, (byte)24);
                        composer.updateRememberedValue(veryAggressiveClick);
                    }
                    final Modifier veryAggressiveRow = androidx.compose.foundation.a.e(veryAggressiveRowBase, false, null, (Function0)veryAggressiveClick, 7);
                    final MeasurePolicy veryAggressivePolicy = RowLayout.rowMeasurePolicy(rowArrangement, centerVertically, composer, 48);
                    final int veryAggressiveKeyHash = CompositionSupport.compositeKeyHash(composer);
                    final CompositionLocalMap veryAggressiveLocalMap = composer.localMap();
                    final Modifier veryAggressiveMaterialized = ModifierSupport.materializeModifier(composer, veryAggressiveRow);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    }
                    else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, setPolicy, veryAggressivePolicy);
                    NodeUpdater.set(composer, setLocals, veryAggressiveLocalMap);
                    if (composer.getInserting() || !SharedUtils.areEqual(composer.rememberedValue(), veryAggressiveKeyHash)) {
                        KeyHashSupport.applyKeyHash(veryAggressiveKeyHash, composer, veryAggressiveKeyHash, setKeyHash);
                    }
                    NodeUpdater.set(composer, setModifier, veryAggressiveMaterialized);
                    // Checked only when the state string equals "3".
                    final boolean veryAggressiveSelected = SharedUtils.areEqual((String)autoCorrectState.getValue(), "3");
                    Object veryAggressiveSelect = composer.rememberedValue();
                    if (veryAggressiveSelect == empty) {
                        veryAggressiveSelect = new ChoiceHandler(autoCorrectState, (byte)25);
                        composer.updateRememberedValue(veryAggressiveSelect);
                    }
                    PurchaseComposables.radioButton(veryAggressiveSelected, (Function0)veryAggressiveSelect, null, false, null, composer, 48, 60);
                    TextViews.text(TextSupport.stringResource(R.string.fst_auto_correction_very_aggressive, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    // After this end(true) the column is the open node again, so the divider and
                    // buttons row below attach to it.
                    composer.end(true);

                    // A second divider, matching the first, separates the mode rows from the
                    // buttons.
                    Dividers.horizontalDivider(null, 0.5f, ColorAlpha.withAlpha(0.3f, MaterialLocalsKt.getQ((ColorScheme)composer.consume(colorKey))), composer, 48, 1);

                    // Dismiss / confirm buttons.
                    final SpacedArrangement buttonSpacing = new SpacedArrangement(12.0f, true, ComposeNodeSetter.SPACING_ALIGNMENT);
                    final Modifier buttonsPadding = androidx.compose.foundation.layout.a.j(companion, 6.0f);
                    final Alignment.Horizontal end = Alignments.END;
                    final Modifier buttonsRow = buttonsPadding.then(new HorizontalAlignElement(end));
                    // The buttons row aligns to Alignments.TOP with its own spaced arrangement
                    // instead of the shared row arrangement.
                    final MeasurePolicy buttonsPolicy = RowLayout.rowMeasurePolicy(buttonSpacing, Alignments.TOP, composer, 6);
                    final int buttonsKeyHash = CompositionSupport.compositeKeyHash(composer);
                    final CompositionLocalMap buttonsLocalMap = composer.localMap();
                    final Modifier buttonsMaterialized = ModifierSupport.materializeModifier(composer, buttonsRow);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    }
                    else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, setPolicy, buttonsPolicy);
                    NodeUpdater.set(composer, setLocals, buttonsLocalMap);
                    if (composer.getInserting() || !SharedUtils.areEqual(composer.rememberedValue(), buttonsKeyHash)) {
                        KeyHashSupport.applyKeyHash(buttonsKeyHash, composer, buttonsKeyHash, setKeyHash);
                    }
                    NodeUpdater.set(composer, setModifier, buttonsMaterialized);
                    // Unlike the mode handlers, the dismiss handler is rebuilt whenever the
                    // composer reports that valueProvider changed.
                    final boolean dismissChanged = composer.changed(valueProvider);
                    Object dismissClick = composer.rememberedValue();
                    if (dismissChanged || dismissClick == empty) {
                        dismissClick = new SwitchHandler(valueProvider, (byte)14);
                        composer.updateRememberedValue(dismissClick);
                    }
                    Coroutines.textButton((Function0)dismissClick, null, false, null, null, null, ModeButtonContent.DISMISS_LABEL, composer, 805306368, 510);
                    // The confirm handler captures both staticAction and autoCorrectState, but
                    // only staticAction is change-checked before the handler is rebuilt.
                    final boolean confirmChanged = composer.changed(staticAction);
                    Object confirmClick = composer.rememberedValue();
                    if (confirmChanged || confirmClick == empty) {
                        confirmClick = new ModeHandler(staticAction, autoCorrectState, (byte)2);
                        composer.updateRememberedValue(confirmClick);
                    }
                    Coroutines.textButton((Function0)confirmClick, null, false, null, null, null, ModeButtonContent.CONFIRM_LABEL, composer, 805306368, 510);
                    // The first end(true) closes the buttons row and the second closes the outer
                    // column opened at the top of the branch. Removing either leaves the node tree
                    // unbalanced.
                    composer.end(true);
                    composer.end(true);
                }
                else {
                    // When skipped, skipToGroupEnd passes over the group without emitting nodes or
                    // building handlers.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                // Case 7 builds a horizontally centered column holding an animation, a message
                // text, and a row with a dismiss text button and a confirm button.
                final State animationState = (State)firstCapture;
                final Function0 valueProvider2 = (Function0)secondCapture;
                final Function0 valueProvider3 = (Function0)thirdCapture;
                final ColumnScope premiumScope2 = (ColumnScope)p1;
                final UiComposer composer4 = (UiComposer)p2;
                final int intValue2 = (int)p3;
                premiumScope2.getClass();
                // Same flag test as the default branch: the group is skipped only when the masked
                // flags equal 0x10.
                if (composer4.shouldExecute(intValue2 & 0x1, (intValue2 & 0x11) != 0x10)) {
                    final Alignment.Horizontal centerHorizontally = Alignments.CENTER_HORIZONTALLY;
                    // Reads ModifierCompanion.INSTANCE again; it is the same object as companion,
                    // read before the switch.
                    final Modifier.Companion companion2 = Modifier.Companion;
                    final Modifier columnModifier = androidx.compose.foundation.layout.a.j(companion2, 12.0f);
                    final MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(columnArrangement, centerHorizontally, composer4, 48);
                    final int keyHash = CompositionSupport.compositeKeyHash(composer4);
                    final CompositionLocalMap localMap = composer4.localMap();
                    final Modifier materialized = ModifierSupport.materializeModifier(composer4, columnModifier);
                    ComposeUiNodeDefaults.COMPANION.getClass();
                    final Function0 constructor = ComposeNodeKeys.CONSTRUCTOR;
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(constructor);
                    }
                    else {
                        composer4.useNode();
                    }
                    final Function2 setPolicy = ComposeNodeKeys.SET_POLICY;
                    NodeUpdater.set(composer4, setPolicy, columnPolicy);
                    final Function2 setLocals = ComposeNodeKeys.SET_LOCALS;
                    NodeUpdater.set(composer4, setLocals, localMap);
                    final Function2 setKeyHash = ComposeNodeKeys.SET_KEY_HASH;
                    if (composer4.getInserting() || !SharedUtils.areEqual(composer4.rememberedValue(), keyHash)) {
                        KeyHashSupport.applyKeyHash(keyHash, composer4, keyHash, setKeyHash);
                    }
                    final Function2 setModifier = ComposeNodeKeys.SET_MODIFIER;
                    NodeUpdater.set(composer4, setModifier, materialized);
                    // The animation plays the LottieComposition held by animationState. The value is
                    // read on every pass of this group, so its current value is used each time the
                    // group runs.
                    LottieViews.animation((LottieComposition)animationState.getValue(), androidx.compose.foundation.layout.d.p(androidx.compose.foundation.layout.d.j(companion2, 120.0f)), Integer.MAX_VALUE, ScaleModes.DEFAULT_MODE, composer4, 1572912, 1572864, 4128700);
                    TextViews.text(TextSupport.stringResource(R.string.sticker_reward_watch_confirm, composer4), androidx.compose.foundation.layout.a.n(companion2, 0.0f, 12.0f, 0.0f, 0.0f, 13), 0L, 0L, null, 0L, null, TextStyles.align(3), 0L, 0, false, 0, 0, null, null, composer4, 48, 0, 130556);
                    final Modifier buttonsModifier = androidx.compose.foundation.layout.a.j(companion2, 12.0f);
                    final MeasurePolicy buttonsPolicy = RowLayout.rowMeasurePolicy(rowArrangement, Alignments.TOP, composer4, 0);
                    final int buttonsKeyHash = CompositionSupport.compositeKeyHash(composer4);
                    final CompositionLocalMap buttonsLocalMap = composer4.localMap();
                    final Modifier buttonsMaterialized = ModifierSupport.materializeModifier(composer4, buttonsModifier);
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(constructor);
                    }
                    else {
                        composer4.useNode();
                    }
                    NodeUpdater.set(composer4, setPolicy, buttonsPolicy);
                    NodeUpdater.set(composer4, setLocals, buttonsLocalMap);
                    if (composer4.getInserting() || !SharedUtils.areEqual(composer4.rememberedValue(), buttonsKeyHash)) {
                        KeyHashSupport.applyKeyHash(buttonsKeyHash, composer4, buttonsKeyHash, setKeyHash);
                    }
                    NodeUpdater.set(composer4, setModifier, buttonsMaterialized);
                    // Dismiss and confirm use the captured providers directly, with no remembered
                    // wrapper. The handlers attached are whatever this lambda instance was built
                    // with.
                    Coroutines.textButton(valueProvider2, null, false, null, null, null, RewardButtonContent.DISMISS_LABEL, composer4, 805306368, 510);
                    Coroutines.button(valueProvider3, androidx.compose.foundation.layout.a.n(companion2, 18.0f, 0.0f, 0.0f, 0.0f, 14), false, null, null, null, null, null, RewardButtonContent.CONFIRM_LABEL, composer4, 805306416, 508);
                    composer4.end(true);
                    // Closes the buttons row, then the column.
                    composer4.end(true);
                }
                else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                // Case 6 emits a single spacer. Its height is derived from screen density, dimens
                // and the indicator's bottom padding.
                final Density density = (Density)firstCapture;
                final Rect dimens = (Rect)secondCapture;
                // thirdCapture is a State, read for a PaddingValues from getValue.
                final State indicator = (State)thirdCapture;
                final LazyItemScope stackScope = (LazyItemScope)p1;
                final UiComposer composer5 = (UiComposer)p2;
                final int intValue3 = (int)p3;
                stackScope.getClass();
                if (composer5.shouldExecute(intValue3 & 0x1, (intValue3 & 0x11) != 0x10)) {
                    // Height is density.toDp(dimens.height()) minus bottomPadding(). If toDp
                    // returns 56 and bottomPadding is 16, the spacer gets 40. It is recomputed on
                    // every pass, with no remembered slot.
                    ComposeUiCalls.spacer(composer5, androidx.compose.foundation.layout.d.d(companion, DrawCalls.toDp(density, dimens.height()) - Paddings.bottom((PaddingValues)indicator.getValue())));
                }
                else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                // Case 5 takes a PaddingValues as p1. It provides a null value for
                // LocalProvider.LOCAL around content built from a ContentLambda with byte 4.
                final State indicator2 = (State)firstCapture;
                final ValueProvider valueProvider4 = (ValueProvider)secondCapture;
                final Action staticAction2 = (Action)thirdCapture;
                final PaddingValues contentPadding = (PaddingValues)p1;
                final UiComposer composer6 = (UiComposer)p2;
                int intValue4 = (int)p3;
                contentPadding.getClass();
                // When bits 0x6 are clear, the composer is asked whether contentPadding changed,
                // and 4 (changed) or 2 (unchanged) is OR-ed into the flags. For p3 = 0x10 with no
                // change the flags become 0x12; masked with 0x13 that equals 0x12, so the second
                // argument to shouldExecute is false. With a change they become 0x14 and the
                // argument is true.
                if ((intValue4 & 0x6) == 0x0) {
                    intValue4 |= composer6.changed(contentPadding) ? 4 : 2;
                }
                if (composer6.shouldExecute(intValue4 & 0x1, (intValue4 & 0x13) != 0x12)) {
                    // The ContentLambda carries the padding, indicator, provider and action. It is
                    // wrapped by rememberLaunchedJob with a fixed int key and passed as the
                    // content of LocalProviders.provide.
                    LocalProviders.provide(LocalProvider.LOCAL.provides(null), ComposeCalls.rememberComposableLambda(-1645468541, new ContentLambda(contentPadding, indicator2, valueProvider4, staticAction2, (byte)4), composer6), composer6, 56);
                }
                else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                // Case 4 draws the settings card: a SettingRow with the settings icon, title and
                // description, on the theme card color at 0.6 alpha in the settings shape.
                final PositionTracker stickerCallback2 = (PositionTracker)firstCapture;
                final HomeViewModel homeViewModel = (HomeViewModel)secondCapture;
                final LifecycleOwner lifecycleOwner = (LifecycleOwner)thirdCapture;
                final LazyItemScope stackScope2 = (LazyItemScope)p1;
                final ComposerOps composer7 = (ComposerOps)p2;
                final int intValue5 = (int)p3;
                stackScope2.getClass();
                if (composer7.shouldExecute(intValue5 & 0x1, (intValue5 & 0x11) != 0x10)) {
                    final Modifier horizontalPadding = androidx.compose.foundation.layout.a.l(companion, 6.0f, 0.0f, 2);
                    // changedInstance on stickerCallback2 decides whether the PositionCallback is
                    // rebuilt. Otherwise the cached handler from the slot is reused.
                    final boolean callbackChanged = composer7.changedInstance(stickerCallback2);
                    Object onPositioned = composer7.rememberedValue();
                    if (callbackChanged || onPositioned == empty) {
                        onPositioned = new PositionCallback(stickerCallback2, (byte)4);
                        composer7.updateRememberedValue(onPositioned);
                    }
                    final Modifier positioned = androidx.compose.ui.layout.a.d(horizontalPadding, (Function1)onPositioned);
                    final Shape settingsShape = ShapeDefaults.cardShape;
                    final Modifier background = androidx.compose.foundation.a.b(positioned, ColorAlpha.withAlpha(0.6f, MaterialLocalsKt.getR((ColorScheme)composer7.consume(no0.a))), settingsShape);
                    final String title = TextSupport.stringResource(R.string.settings, composer7);
                    final String description = TextSupport.stringResource(R.string.setting_description, composer7);
                    // Uses | rather than ||, so both change checks run on every pass and the
                    // sequence of composer calls stays the same whichever one reports a change.
                    final boolean clickChanged = composer7.changedInstance(lifecycleOwner) | composer7.changedInstance(homeViewModel);
                    Object onClick = composer7.rememberedValue();
                    if (clickChanged || onClick == empty) {
                        onClick = new StickerHandler(lifecycleOwner, homeViewModel, (byte)8);
                        composer7.updateRememberedValue(onClick);
                    }
                    // The row gets the full modifier chain built above, so the handler, the
                    // padding modifier and the background all apply to it.
                    SettingsDialog.SettingsItem(background, R.drawable.ic_home_setting, title, description, false, false, false, null, (Function0)onClick, composer7, 24576, 224);
                }
                else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                // Case 3 mirrors case 4 for the sticker card: the same layout and alpha, but with
                // the sticker shape, strings and icon, and a click handler built from
                // homeNavigator and keyboardViewModel.
                final PositionTracker stickerCallback3 = (PositionTracker)firstCapture;
                final KeyboardViewModel keyboardViewModel = (KeyboardViewModel)secondCapture;
                final Function2 homeNavigator = (Function2)thirdCapture;
                final LazyItemScope stackScope3 = (LazyItemScope)p1;
                final ComposerOps composer8 = (ComposerOps)p2;
                final int intValue6 = (int)p3;
                stackScope3.getClass();
                if (composer8.shouldExecute(intValue6 & 0x1, (intValue6 & 0x11) != 0x10)) {
                    final Modifier horizontalPadding = androidx.compose.foundation.layout.a.l(companion, 6.0f, 0.0f, 2);
                    final boolean callbackChanged = composer8.changedInstance(stickerCallback3);
                    Object onPositioned = composer8.rememberedValue();
                    if (callbackChanged || onPositioned == empty) {
                        // Byte 7 instead of 4 makes this PositionCallback differ from the settings
                        // card's, even though both wrap a PositionTracker.
                        onPositioned = new PositionCallback(stickerCallback3, (byte)7);
                        composer8.updateRememberedValue(onPositioned);
                    }
                    final Modifier positioned = androidx.compose.ui.layout.a.d(horizontalPadding, (Function1)onPositioned);
                    final Shape stickerShape = ShapeDefaults.cardShape;
                    final Modifier background = androidx.compose.foundation.a.b(positioned, ColorAlpha.withAlpha(0.6f, MaterialLocalsKt.getR((ColorScheme)composer8.consume(no0.a))), stickerShape);
                    final String title = TextSupport.stringResource(R.string.sticker, composer8);
                    final String description = TextSupport.stringResource(R.string.home_sticker_description, composer8);
                    // homeNavigator is tested with changed while keyboardViewModel is tested with
                    // changedInstance. They are joined with | so neither check is skipped.
                    final boolean clickChanged = composer8.changed(homeNavigator) | composer8.changedInstance(keyboardViewModel);
                    Object onClick = composer8.rememberedValue();
                    if (clickChanged || onClick == empty) {
                        onClick = new ActionRunner(homeNavigator, keyboardViewModel, (byte)8);
                        composer8.updateRememberedValue(onClick);
                    }
                    SettingsDialog.SettingsItem(background, R.drawable.ic_home_sticker, title, description, false, false, false, null, (Function0)onClick, composer8, 24576, 224);
                }
                else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                // Case 2 shows the captured string with labelStyle and ColorUtils.LABEL_COLOR,
                // using a modifier built from contentPadding2.
                final PaddingValues contentPadding2 = (PaddingValues)firstCapture;
                final String s = (String)secondCapture;
                final TextStyle labelStyle = (TextStyle)thirdCapture;
                final RowScope dialogScope = (RowScope)p1;
                final UiComposer composer9 = (UiComposer)p2;
                final int intValue7 = (int)p3;
                dialogScope.getClass();
                if (composer9.shouldExecute(intValue7 & 0x1, (intValue7 & 0x11) != 0x10)) {
                    final long textColor = ColorUtils.LABEL_COLOR;
                    TextViews.text(s, androidx.compose.foundation.layout.a.i(companion, contentPadding2), textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer9, 384, 0, 65528);
                }
                else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // Case 1 builds a box filled with backgroundBrush that centers its content. Inside
                // it, a row lays out rowContent's children 2.0f apart and vertically centered.
                final Brush backgroundBrush = (Brush)firstCapture;
                final PaddingValues contentPadding3 = (PaddingValues)secondCapture;
                final Function3 rowContent = (Function3)thirdCapture;
                final RowScope dialogScope2 = (RowScope)p1;
                final UiComposer composer10 = (UiComposer)p2;
                final int intValue8 = (int)p3;
                dialogScope2.getClass();
                if (composer10.shouldExecute(intValue8 & 0x1, (intValue8 & 0x11) != 0x10)) {
                    final Modifier boxModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.d.c(androidx.compose.foundation.a.a(companion, backgroundBrush, null, 6), 1.0f), 0.0f, 8.0f, 1);
                    final MeasurePolicy boxPolicy = BoxSupport.measurePolicy(Alignments.CENTER, false);
                    final int boxKeyHash = CompositionSupport.compositeKeyHash(composer10);
                    final CompositionLocalMap boxLocalMap = composer10.localMap();
                    final Modifier boxMaterialized = ModifierSupport.materializeModifier(composer10, boxModifier);
                    ComposeUiNodeDefaults.COMPANION.getClass();
                    final Function0 constructor = ComposeNodeKeys.CONSTRUCTOR;
                    composer10.startReusableNode();
                    if (composer10.getInserting()) {
                        composer10.createNode(constructor);
                    }
                    else {
                        composer10.useNode();
                    }
                    final Function2 setPolicy = ComposeNodeKeys.SET_POLICY;
                    NodeUpdater.set(composer10, setPolicy, boxPolicy);
                    final Function2 setLocals = ComposeNodeKeys.SET_LOCALS;
                    NodeUpdater.set(composer10, setLocals, boxLocalMap);
                    final Function2 setKeyHash = ComposeNodeKeys.SET_KEY_HASH;
                    if (composer10.getInserting() || !SharedUtils.areEqual(composer10.rememberedValue(), boxKeyHash)) {
                        KeyHashSupport.applyKeyHash(boxKeyHash, composer10, boxKeyHash, setKeyHash);
                    }
                    final Function2 setModifier = ComposeNodeKeys.SET_MODIFIER;
                    NodeUpdater.set(composer10, setModifier, boxMaterialized);
                    // The inner row's modifier is built from contentPadding3, so it applies to the
                    // row inside the brushed box, not to the box itself.
                    final Modifier rowModifier = androidx.compose.foundation.layout.a.i(companion, contentPadding3);
                    final MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(2.0f, true, ComposeNodeSetter.SPACING_ALIGNMENT), Alignments.CENTER_VERTICALLY, composer10, 54);
                    final int rowKeyHash = CompositionSupport.compositeKeyHash(composer10);
                    final CompositionLocalMap rowLocalMap = composer10.localMap();
                    final Modifier rowMaterialized = ModifierSupport.materializeModifier(composer10, rowModifier);
                    composer10.startReusableNode();
                    if (composer10.getInserting()) {
                        composer10.createNode(constructor);
                    }
                    else {
                        composer10.useNode();
                    }
                    NodeUpdater.set(composer10, setPolicy, rowPolicy);
                    NodeUpdater.set(composer10, setLocals, rowLocalMap);
                    if (composer10.getInserting() || !SharedUtils.areEqual(composer10.rememberedValue(), rowKeyHash)) {
                        KeyHashSupport.applyKeyHash(rowKeyHash, composer10, rowKeyHash, setKeyHash);
                    }
                    NodeUpdater.set(composer10, setModifier, rowMaterialized);
                    // rowContent renders with RowScopeInstance.INSTANCE rather than the p1 scope. It
                    // runs while the row is open, so what it emits becomes the row's children.
                    rowContent.invoke(RowScopeInstance.INSTANCE, composer10, 6);
                    composer10.end(true);
                    // Closes the row, then the box.
                    composer10.end(true);
                }
                else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            }
            case 0: {
                // Case 0 hosts a view through Radio.androidView. Its flags are computed as in case
                // 5, and it passes a remembered factory, a modifier built from the padding, and an
                // update callback.
                final View hostScope = (View)firstCapture;
                final ValueProvider valueProvider5 = (ValueProvider)secondCapture;
                final CoroutineScope launchScope = (CoroutineScope)thirdCapture;
                final PaddingValues contentPadding4 = (PaddingValues)p1;
                final UiComposer composer12 = (UiComposer)p2;
                int intValue9 = (int)p3;
                contentPadding4.getClass();
                if ((intValue9 & 0x6) == 0x0) {
                    intValue9 |= composer12.changed(contentPadding4) ? 4 : 2;
                }
                if (composer12.shouldExecute(intValue9 & 0x1, (intValue9 & 0x13) != 0x12)) {
                    // The factory slot is filled once with LambdaHolderNone.INSTANCE and never
                    // replaced, so every pass hands androidView the same factory object.
                    Object viewFactory = composer12.rememberedValue();
                    if (viewFactory == empty) {
                        viewFactory = LambdaHolderNone.INSTANCE;
                        composer12.updateRememberedValue(viewFactory);
                    }
                    // The cast only narrows the remembered Object. A slot holding anything
                    // else would fail here with ClassCastException.
                    final Function1 composableFunction = (Function1)viewFactory;
                    final Modifier padded = androidx.compose.foundation.layout.a.i(companion, contentPadding4);
                    // The update handler depends on all three captures, so a change reported for
                    // any of them rebuilds the PressHandler. Using | keeps all three checks
                    // running on every pass.
                    final boolean updateChanged = composer12.changed(valueProvider5) | composer12.changedInstance(launchScope) | composer12.changedInstance(hostScope);
                    Object onUpdate = composer12.rememberedValue();
                    if (updateChanged || onUpdate == empty) {
                        onUpdate = new PressHandler(valueProvider5, launchScope, hostScope, (byte)3);
                        composer12.updateRememberedValue(onUpdate);
                    }
                    Radio.androidView(composableFunction, padded, (Function1)onUpdate, composer12, 6);
                }
                else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
