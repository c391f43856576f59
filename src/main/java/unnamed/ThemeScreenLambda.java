/*
 * Packs five theme-screen composable bodies into one Function3. A constructor stores up to five
 * captured objects in the slots first to fifth plus a branch byte. invoke switches on that byte,
 * casts the slots back to the types that constructor stored, and emits UI through the composer
 * passed as its second argument. Branch 0 lays out a loaded theme preview with ConstraintLayout, 1
 * passes a ThemeListContent lambda to tx6.a, 2 renders the style-keyboard settings item of a lazy
 * list, 3 builds a theme-name input column, and any other byte builds the editor's keyboard
 * preview and item panels. Each branch tests the changed mask from its third argument and either
 * runs its body or calls Q, returning Unit in every path.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.Density;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;
import androidx.constraintlayout.compose.Measurer2;
import androidx.lifecycle.LifecycleOwner;

import com.dalriro.keyboard.keyscafe.newUI.ui.home.HomeViewModel;
import com.dalriro.keyboard.theme.leds.keyscafe.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Which slot holds which object depends on the constructor. For example, branch 0 keeps actions in
 * fifth and editingState in third, and invoke reads the slots back with exactly those casts, so a
 * constructor and its case must be changed together.
 */
public final class ThemeScreenLambda implements Function3 {
    /**
     * Selects the case in invoke. 0, 1 and 2 are set by the typed constructors below; 3 and every
     * other value come only from the general constructor, and any byte outside 0 to 3 takes the
     * default case.
     */
    public final byte branch;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Builds the branch 2 instance. The State goes in first and the tracker in second, matching
     * the casts in case 2.
     */
    public ThemeScreenLambda(PositionTracker positionHolder, HomeViewModel controller, State styleState, LifecycleOwner scope,
            Function2 onClick) {
        this.branch = 2;
        this.second = positionHolder;
        this.third = controller;
        this.first = styleState;
        this.fourth = scope;
        this.fifth = onClick;
    }

    /**
     * Builds the branch 0 instance. The value of loadState later decides whether the constraint
     * layout is emitted at all.
     */
    public ThemeScreenLambda(MutableState loadState, MutableState selectionState, EditorActions actions, State editingState,
            MutableState visibilityState) {
        this.branch = 0;
        this.first = loadState;
        this.second = selectionState;
        this.fifth = actions;
        this.third = editingState;
        this.fourth = visibilityState;
    }

    /**
     * Builds the branch 1 instance, with context in third and themesState in first, as case 1
     * expects.
     */
    public ThemeScreenLambda(Context context, State themesState, MutableState dialogState, MutableState nameState, State selectedState) {
        this.branch = (byte) 1;
        this.third = context;
        this.first = themesState;
        this.fourth = dialogState;
        this.fifth = nameState;
        this.second = selectedState;
    }

    /**
     * Stores the arguments in order with no checks. This is the only way to reach branch 3, whose
     * slots are a FocusRequester, the text and error states, then the dismiss and confirm
     * callbacks. It is also the only way to reach the default branch, whose slots are a ThemeSpec,
     * PaddingValues, ItemSelection, ItemActions and PreviewState.
     */
    public ThemeScreenLambda(Object first, Object second, Object third, Object fourth, Object fifth, byte branch) {
        this.branch = branch;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Hoists the shared constants and all five slots into locals used by every case. The shared
     * constants are the top arrangement, the EMPTY marker, the Modifier companion and Unit.
     */
    @Override
    public final Object invoke(Object arg, Object composerArg, Object changedArg) {
        byte branch = this.branch;
        Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
        // Marker compared with each K result below. A match leads to building the object and
        // passing it to g0; otherwise the object K returned is cast and used as is.
        Object empty = ComposerConstants.EMPTY;
        Modifier.Companion modifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        boolean falseValue = false;
        // The constructor that built this instance decides which composable body runs.
        switch (branch) {
            case 0:
                {
                    // Slot casts mirror the branch 0 constructor: first, second, third and fourth
                    // are states, and fifth holds the EditorActions.
                    State loadState = (State) first;
                    State selectionState = (State) second;
                    EditorActions actions = (EditorActions) fifth;
                    State editingState = (State) third;
                    State visibilityState = (State) fourth;
                    PaddingValues padding = (PaddingValues) arg;
                    ScreenComposer composer = (ScreenComposer) composerArg;
                    int changed = (Integer) changedArg;
                    padding.getClass();
                    // f is consulted only when neither bit of mask 6 is set; it adds 4 if it
                    // returns true and 2 otherwise. For example, changed 1 with f false becomes 3,
                    // while changed 4 is left as it is and f is not called.
                    if ((changed & 6) == 0) {
                        changed |= composer.f(padding) ? 4 : 2;
                    }
                    Unit result;
                    // N receives bit 1 of changed and whether (changed & 0x13) differs from 18.
                    // Changed 18 (bit 2 plus bit 16) gives false and changed 4 gives true. When N
                    // returns false, the body is not run and Q is called instead.
                    if (composer.N(1 & changed, (changed & 0x13) != 18)) {
                        Object value = loadState.getValue();
                        // Only a LoadedState value produces the layout. Any other value, including
                        // null, goes to the else branch, which emits just a V and p(false) pair
                        // under a different key.
                        if (value instanceof LoadedState) {
                            composer.V(-1367540542);
                            // The layout modifier applies padding to the Modifier companion and
                            // appends d.c. The semantics wrapper is added around it at the
                            // MultiMeasureLayout call.
                            Modifier layoutModifier = androidx.compose.foundation.layout.a.i(modifier, padding)
                                    .then(androidx.compose.foundation.layout.d.c);
                            // Three V calls open here. The third is closed at once by p(false),
                            // and the first two are closed by the two p(false) calls after
                            // MultiMeasureLayout, so those pairs must stay balanced.
                            composer.V(-1003410150);
                            composer.V(212064437);
                            composer.p(false);
                            Density density = (Density) composer.j(it0.h);
                            // The Measurer2 gets the density read above only when it is first
                            // built. This creation is guarded solely by the EMPTY check, with no
                            // comparison on density.
                            Object measurerValue = composer.K();
                            if (measurerValue == empty) {
                                measurerValue = new Measurer2(density);
                                composer.g0(measurerValue);
                            }
                            Measurer2 measurer = (Measurer2) measurerValue;
                            Object scopeValue = composer.K();
                            if (scopeValue == empty) {
                                scopeValue = new ConstraintLayoutScope();
                                composer.g0(scopeValue);
                            }
                            ConstraintLayoutScope layoutScope = (ConstraintLayoutScope) scopeValue;
                            Object trackerValue = composer.K();
                            if (trackerValue == empty) {
                                // This Boolean state starts at false and is shared by the measure
                                // policy and the RemeasureTrigger built below.
                                trackerValue = RuntimeCalls.mutableStateOf(Boolean.FALSE);
                                composer.g0(trackerValue);
                            }
                            MutableState contentTracker = (MutableState) trackerValue;
                            Object constraintSetValue = composer.K();
                            if (constraintSetValue == empty) {
                                // Built around the same layoutScope that is later given to
                                // ThemePreviewContent.
                                constraintSetValue = new ConstraintSetForInlineDsl(layoutScope);
                                composer.g0(constraintSetValue);
                            }
                            ConstraintSetForInlineDsl constraintSet = (ConstraintSetForInlineDsl) constraintSetValue;
                            Object remeasureValue = composer.K();
                            if (remeasureValue == empty) {
                                // neverEqualPolicy makes every write count as a change even when
                                // Unit replaces Unit, so a state holding only Unit can still
                                // signal readers. result is assigned Unit on both paths here, and
                                // case 0 returns that value.
                                SnapshotMutationPolicy policy = SnapshotStateKt.neverEqualPolicy();
                                MutableState remeasureState = SnapshotStateKt.mutableStateOf(result = unit, policy);
                                composer.g0(remeasureState);
                                remeasureValue = remeasureState;
                            } else {
                                result = unit;
                            }
                            MutableState remeasureRequester = (MutableState) remeasureValue;
                            // Uses non-short-circuit |, so both h(measurer) and d(257) run on
                            // every pass. The policy object is replaced when either returns true
                            // or K yields EMPTY.
                            boolean policyChanged = composer.h(measurer) | composer.d(257);
                            Object policyValue = composer.K();
                            if (policyChanged || policyValue == empty) {
                                // remeasureRequester also goes to ThemePreviewContent, and
                                // contentTracker and constraintSet also go to RemeasureTrigger.
                                // These objects are the state that the policy, the content lambda
                                // and the trigger share.
                                TrackedMeasurePolicy newPolicy = new TrackedMeasurePolicy(remeasureRequester, measurer,
                                        constraintSet, contentTracker, (byte) 0);
                                composer.g0(newPolicy);
                                policyValue = newPolicy;
                            }
                            MeasurePolicy measurePolicy = (MeasurePolicy) policyValue;
                            Object helpersValue = composer.K();
                            if (helpersValue == empty) {
                                helpersValue = new RemeasureTrigger(contentTracker, constraintSet, (byte) 0);
                                composer.g0(helpersValue);
                            }
                            Function0 onHelpersChanged = (Function0) helpersValue;
                            boolean measurerChanged = composer.h(measurer);
                            Object semanticsValue = composer.K();
                            // LayoutSemantics captures only measurer, so it is rebuilt when
                            // h(measurer) is true or K yields EMPTY.
                            if (measurerChanged || semanticsValue == empty) {
                                semanticsValue = new LayoutSemantics(measurer, (byte) 0);
                                composer.g0(semanticsValue);
                            }
                            // MultiMeasureLayout receives the semantics-wrapped modifier, the
                            // content lambda remembered under key 1200550679, and the measure
                            // policy. Casting value to LoadedState for that content relies on the
                            // instanceof check above.
                            LayoutKt.MultiMeasureLayout(SemanticsModifierKt.semantics(layoutModifier, false, (Function1) semanticsValue),
                                    (Function2) ComposeCalls.rememberComposableLambda(1200550679, new ThemePreviewContent(remeasureRequester, layoutScope,
                                            onHelpersChanged, selectionState, actions, (LoadedState) value,
                                            editingState, visibilityState), composer),
                                    measurePolicy, composer, 48, 0);
                            composer.p(false);
                            composer.p(false);
                        } else {
                            result = unit;
                            composer.V(-1363663651);
                            composer.p(false);
                        }
                    } else {
                        result = unit;
                        composer.Q();
                    }
                    return result;
                }
            case 1:
                {
                    // Slot casts mirror the branch 1 constructor; the padding bits are folded the
                    // same way as in case 0.
                    Context context = (Context) third;
                    State themesState = (State) first;
                    MutableState dialogState = (MutableState) fourth;
                    MutableState nameState = (MutableState) fifth;
                    State selectedState = (State) second;
                    PaddingValues padding = (PaddingValues) arg;
                    ScreenComposer composer = (ScreenComposer) composerArg;
                    int changed = (Integer) changedArg;
                    padding.getClass();
                    if ((changed & 6) == 0) {
                        changed |= composer.f(padding) ? 4 : 2;
                    }
                    // This is the same test as case 0; the ternary with falseValue yields exactly
                    // the comparison result. The ThemeListContent lambda, remembered under key
                    // -297986549, receives the padding plus all five captured objects, while the
                    // other tx6.a arguments are null or zero.
                    if (composer.N(changed & 1, (changed & 0x13) != 18 ? true : falseValue)) {
                        tx6.a(null, null, 0L, 0L, 0.0F, (Function2) ComposeCalls.rememberComposableLambda(-297986549, new ThemeListContent(padding, context,
                                themesState, dialogState, nameState, selectedState), composer),
                                composer, 12582912, 127);
                    } else {
                        composer.Q();
                    }
                    return unit;
                }
            case 2:
                {
                    PositionTracker positionHolder = (PositionTracker) second;
                    HomeViewModel controller = (HomeViewModel) third;
                    State styleState = (State) first;
                    LifecycleOwner scope = (LifecycleOwner) fourth;
                    Function2 onClick = (Function2) fifth;
                    // This case is an item of a lazy list, so its first argument is a
                    // LazyItemScope rather than padding. The composer is cast to ComposerOps
                    // instead of ScreenComposer.
                    LazyItemScope itemScope = (LazyItemScope) arg;
                    ComposerOps composer = (ComposerOps) composerArg;
                    int changed = (Integer) changedArg;
                    itemScope.getClass();
                    // There is no f check on the scope here, and only the bits under mask 0x11 are
                    // compared with 16. Changed 16 gives false for N's second argument, while
                    // changed 17 gives true.
                    if (composer.N(changed & 1, (changed & 0x11) != 16 ? true : falseValue)) {
                        Modifier paddedModifier = androidx.compose.foundation.layout.a.l(modifier, 6.0F, 0.0F, 2);
                        // The position callback is rebuilt when h(positionHolder) is true or K
                        // yields EMPTY, so a different PositionTracker gets its own
                        // PositionCallback.
                        boolean holderChanged = composer.h(positionHolder);
                        Object positionValue = composer.K();
                        if (holderChanged || positionValue == empty) {
                            positionValue = new PositionCallback(positionHolder, (byte) 6);
                            composer.g0(positionValue);
                        }
                        Modifier positionedModifier = androidx.compose.ui.layout.a.d(paddedModifier, (Function1) positionValue);
                        Shape shape = ShapeDefaults.cardShape;
                        // Extends positionedModifier with the getR color of the current
                        // ColorScheme at alpha 0.6 and with cardShape.
                        Modifier backgroundModifier = androidx.compose.foundation.a.b(positionedModifier,
                                ColorValues.withAlpha(0.6F, MaterialLocalsKt.getR((ColorScheme) composer.j(no0.a))), shape);
                        String title = ComposeUiHelpers.stringResource(R.string.home_style_keyboard_title, composer);
                        String subtitle = ComposeUiHelpers.stringResource(R.string.home_style_keyboard_subtitle, composer);
                        // Both flags come from the current HomeStyleState held by styleState; the
                        // value is read once for each flag.
                        boolean active = ((HomeStyleState) styleState.getValue()).active;
                        boolean enabled = ((HomeStyleState) styleState.getValue()).enabled;
                        // Uses | rather than ||, so f and both h checks run on every pass. The
                        // toggle action is rebuilt if any of them reports true, for example for a
                        // different controller.
                        boolean toggleChanged = composer.f(styleState) | composer.h(scope) | composer.h(controller);
                        Object toggleValue = composer.K();
                        if (toggleChanged || toggleValue == empty) {
                            toggleValue = new StyleToggleAction(scope, styleState, controller, (byte) 8);
                            composer.g0(toggleValue);
                        }
                        Function1 onToggle = (Function1) toggleValue;
                        // ClickAction wraps onClick and is rebuilt only when f(onClick) is true or
                        // K yields EMPTY.
                        boolean clickChanged = composer.f(onClick);
                        Object clickValue = composer.K();
                        if (clickChanged || clickValue == empty) {
                            clickValue = new ClickAction(onClick, (byte) 1);
                            composer.g0(clickValue);
                        }
                        SettingsDialog.SettingsItem(backgroundModifier, R.drawable.ic_home_style_keyboard, title, subtitle, true, enabled,
                                active, onToggle, (Function0) clickValue, composer, 24576, 0);
                    } else {
                        composer.Q();
                    }
                    return unit;
                }
            case 3:
                {
                    // Slot casts follow the general constructor's order for branch 3: focus
                    // requester, text state, error state, dismiss callback, confirm callback.
                    FocusRequester focusRequester = (FocusRequester) first;
                    MutableState textState = (MutableState) second;
                    MutableState errorState = (MutableState) third;
                    Function0 onDismiss = (Function0) fourth;
                    Function1 onConfirm = (Function1) fifth;
                    ColumnScope columnScope = (ColumnScope) arg;
                    ScreenComposer composer = (ScreenComposer) composerArg;
                    int changed = (Integer) changedArg;
                    columnScope.getClass();
                    if (composer.N(changed & 1, (changed & 0x11) != 16 ? true : falseValue)) {
                        // The column is CENTER_HORIZONTALLY aligned. Its policy, composite key
                        // hash, local map and materialized modifier are gathered first; then Z is
                        // called, and getInserting chooses between k(nodeFactory) and j0.
                        MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(topArrangement, Alignments.CENTER_HORIZONTALLY, composer, 48);
                        int keyHash = CompositionSupport.compositeKeyHash(composer);
                        CompositionLocalMap localMap = composer.l();
                        Modifier.Companion companion = Modifier.Companion;
                        Modifier columnModifier = ModifierSupport.materializeModifier(composer, companion);
                        ComposeUiNodeDefaults.COMPANION.getClass();
                        Function0 nodeFactory = ComposeNodeKeys.b;
                        composer.Z();
                        if (composer.getInserting()) {
                            composer.k(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        Function2 setPolicy = ComposeNodeKeys.f;
                        // The policy, locals and modifier go through NodeUpdater.set with the
                        // ComposeNodeKeys entries f, e and d. The key hash is applied only when
                        // inserting or when the value from K differs from it, for example a stored
                        // 5 against a new 9.
                        NodeUpdater.set(composer, setPolicy, columnPolicy);
                        Function2 setLocalMap = ComposeNodeKeys.e;
                        NodeUpdater.set(composer, setLocalMap, localMap);
                        Function2 setKeyHash = ComposeNodeKeys.g;
                        if (composer.getInserting() || !SharedUtils.areEqual(composer.K(), keyHash)) {
                            KeyHashSupport.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        Function2 setModifier = ComposeNodeKeys.d;
                        NodeUpdater.set(composer, setModifier, columnModifier);
                        // The title text uses the input_theme_name string and the getG style of
                        // the current Typography.
                        TextViews.text(ComposeUiHelpers.stringResource(R.string.input_theme_name, composer),
                                androidx.compose.foundation.layout.a.n(companion, 0.0F, 12.0F, 0.0F, 0.0F, 13), 0L, 0L,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialLocalsKt.getG((Typography) composer.j(bl7.a)), composer,
                                48, 0, 65532);
                        // The field takes its value from textState and its error flag from
                        // errorState. focusRequester attaches the captured FocusRequester to the
                        // field's modifier.
                        TextFieldValue value = (TextFieldValue) textState.getValue();
                        Modifier fieldModifier = FocusRequesterModifierKt.focusRequester(
                                androidx.compose.foundation.layout.a.j(companion, 12.0F), focusRequester);
                        boolean isError = (Boolean) errorState.getValue();
                        // TextValueUpdater is created only on the EMPTY check, with no change
                        // check on textState, unlike the dismiss and confirm wrappers below.
                        Object valueChangeValue = composer.K();
                        if (valueChangeValue == empty) {
                            valueChangeValue = new TextValueUpdater(textState, (byte) 2);
                            composer.g0(valueChangeValue);
                        }
                        // The NameErrorContent lambda, remembered under key -1474920493, captures
                        // errorState alongside the isError flag passed directly.
                        gj2.h(value, (Function1) valueChangeValue, fieldModifier, false, null,
                                (Function2) ComposeCalls.rememberComposableLambda(-1474920493, new NameErrorContent(errorState, (byte) 2), composer), isError, null,
                                null, null, 0, 0, null, null, composer, 48);
                        // The action row is spaced by 12 and end-aligned through
                        // HorizontalAlignElement. It repeats the column's node setup with its own
                        // key hash and local map.
                        SpacedArrangement spacing = new SpacedArrangement(12.0F, true, w.Q);
                        Alignment.Horizontal rowAlignment = Alignments.END;
                        Modifier rowModifier = androidx.compose.foundation.layout.a.j(new HorizontalAlignElement(rowAlignment),
                                12.0F);
                        MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(spacing, Alignments.TOP, composer, 6);
                        int rowKeyHash = CompositionSupport.compositeKeyHash(composer);
                        CompositionLocalMap rowLocalMap = composer.l();
                        Modifier materializedRow = ModifierSupport.materializeModifier(composer, rowModifier);
                        composer.Z();
                        if (composer.getInserting()) {
                            composer.k(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        NodeUpdater.set(composer, setPolicy, rowPolicy);
                        NodeUpdater.set(composer, setLocalMap, rowLocalMap);
                        if (composer.getInserting() || !SharedUtils.areEqual(composer.K(), rowKeyHash)) {
                            KeyHashSupport.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        NodeUpdater.set(composer, setModifier, materializedRow);
                        // The dismiss wrapper is rebuilt when f(onDismiss) is true or K yields
                        // EMPTY, then passed to ij2.h with dismissLabel.
                        boolean dismissChanged = composer.f(onDismiss);
                        Object dismissValue = composer.K();
                        if (dismissChanged || dismissValue == empty) {
                            dismissValue = new CallbackInvoker(onDismiss, (byte) 22);
                            composer.g0(dismissValue);
                        }
                        ij2.h((Function0) dismissValue, null, false, null, null, null, NameDialogContents.dismissLabel,
                                composer, 805306368, 510);
                        boolean confirmChanged = composer.f(onConfirm);
                        Object confirmValue = composer.K();
                        if (confirmChanged || confirmValue == empty) {
                            // NameConfirmCallback captures onConfirm together with textState and
                            // errorState, but its rebuild is keyed only on f(onConfirm) and EMPTY.
                            confirmValue = new NameConfirmCallback(onConfirm, textState, errorState);
                            composer.g0(confirmValue);
                        }
                        ij2.h((Function0) confirmValue, null, false, null, null, null, NameDialogContents.confirmLabel,
                                composer, 805306368, 510);
                        // Closes the row node and then the column node, matching the two Z calls
                        // in reverse order.
                        composer.p(true);
                        composer.p(true);
                    } else {
                        composer.Q();
                    }
                    return unit;
                }
            default:
                {
                    // Slot casts follow the general constructor's order for the default branch;
                    // the first argument is the BoxWithConstraintsScope whose constraints choose
                    // the layout.
                    ThemeSpec spec = (ThemeSpec) first;
                    PaddingValues padding = (PaddingValues) second;
                    ItemSelection selection = (ItemSelection) third;
                    ItemActions itemActions = (ItemActions) fourth;
                    PreviewState previewState = (PreviewState) fifth;
                    BoxWithConstraintsScope constraints = (BoxWithConstraintsScope) arg;
                    ScreenComposer composer = (ScreenComposer) composerArg;
                    int changed = (Integer) changedArg;
                    constraints.getClass();
                    if ((changed & 6) == 0) {
                        changed |= composer.f(constraints) ? 4 : 2;
                    }
                    if (composer.N(changed & 1, (changed & 0x13) != 18)) {
                        // When c over b of the constraints is at least 1 (for example 800 / 400 =
                        // 2), the panels sit side by side in a row. Below 1 (for example 400 /
                        // 800), they stack in a column.
                        if (ThemeScreenNamesKt.c(constraints) / ThemeScreenNamesKt.b(constraints) >= 1.0F) {
                            composer.V(541883249);
                            Modifier fillMaxSize = androidx.compose.foundation.layout.d.c;
                            MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignments.TOP, composer, 0);
                            int keyHash = CompositionSupport.compositeKeyHash(composer);
                            CompositionLocalMap localMap = composer.l();
                            Modifier rowModifier = ModifierSupport.materializeModifier(composer, fillMaxSize);
                            ComposeUiNodeDefaults.COMPANION.getClass();
                            Function0 nodeFactory = ComposeNodeKeys.b;
                            composer.Z();
                            if (composer.getInserting()) {
                                composer.k(nodeFactory);
                            } else {
                                composer.j0();
                            }
                            Function2 setPolicy = ComposeNodeKeys.f;
                            NodeUpdater.set(composer, setPolicy, rowPolicy);
                            Function2 setLocalMap = ComposeNodeKeys.e;
                            NodeUpdater.set(composer, setLocalMap, localMap);
                            Function2 setKeyHash = ComposeNodeKeys.g;
                            if (composer.getInserting() || !SharedUtils.areEqual(composer.K(), keyHash)) {
                                KeyHashSupport.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                            }
                            Function2 setModifier = ComposeNodeKeys.d;
                            NodeUpdater.set(composer, setModifier, rowModifier);
                            // With items, the item panel gets b06.a(fillMaxSize, 1.1F). With none,
                            // a box built with b06.a(fillMaxSize, 1.0F) is emitted instead.
                            if (!spec.items.isEmpty()) {
                                composer.V(-1756060659);
                                ThemeEditorPanels.itemPanel(b06.a(fillMaxSize, 1.1F), spec, padding, selection,
                                        itemActions, composer, 0, 0);
                                composer.p(false);
                            } else {
                                composer.V(-1756046395);
                                Modifier boxModifier = b06.a(fillMaxSize, 1.0F);
                                MeasurePolicy boxPolicy = BoxSupport.measurePolicy(Alignments.TOP_START, false);
                                int boxKeyHash = CompositionSupport.compositeKeyHash(composer);
                                CompositionLocalMap boxLocalMap = composer.l();
                                Modifier materializedBox = ModifierSupport.materializeModifier(composer, boxModifier);
                                composer.Z();
                                if (composer.getInserting()) {
                                    composer.k(nodeFactory);
                                } else {
                                    composer.j0();
                                }
                                NodeUpdater.set(composer, setPolicy, boxPolicy);
                                NodeUpdater.set(composer, setLocalMap, boxLocalMap);
                                if (composer.getInserting() || !SharedUtils.areEqual(composer.K(), boxKeyHash)) {
                                    KeyHashSupport.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                                }
                                NodeUpdater.set(composer, setModifier, materializedBox);
                                // With no items, a 48-size circularProgress is placed at CENTER
                                // inside that box; its node closes with p(true) and its group with
                                // p(false).
                                Modifier indicatorModifier = androidx.compose.foundation.layout.d.j(modifier, 48.0F);
                                Alignment indicatorAlignment = Alignments.CENTER;
                                PurchaseComposables.circularProgress(composer, androidx.compose.foundation.layout.b.a.a(indicatorModifier, indicatorAlignment));
                                composer.p(true);
                                composer.p(false);
                            }
                            // The keyboard preview is emitted after either panel, so it always
                            // comes second in the row.
                            ThemeEditorPanels.keyboardPreview(
                                    androidx.compose.foundation.layout.a.j(b06.a(fillMaxSize, 0.9F), 12.0F), null, spec,
                                    previewState, composer, 48, 0);
                            // Closes the row node, then the V(541883249) group.
                            composer.p(true);
                            composer.p(false);
                        } else {
                            composer.V(543156729);
                            Modifier fillMaxSize = androidx.compose.foundation.layout.d.c;
                            MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(topArrangement, Alignments.START, composer, 0);
                            int keyHash = CompositionSupport.compositeKeyHash(composer);
                            CompositionLocalMap localMap = composer.l();
                            Modifier columnModifier = ModifierSupport.materializeModifier(composer, fillMaxSize);
                            ComposeUiNodeDefaults.COMPANION.getClass();
                            Function0 nodeFactory = ComposeNodeKeys.b;
                            composer.Z();
                            if (composer.getInserting()) {
                                composer.k(nodeFactory);
                            } else {
                                composer.j0();
                            }
                            NodeUpdater.set(composer, ComposeNodeKeys.f, columnPolicy);
                            NodeUpdater.set(composer, ComposeNodeKeys.e, localMap);
                            Function2 setKeyHash = ComposeNodeKeys.g;
                            if (composer.getInserting() || !SharedUtils.areEqual(composer.K(), keyHash)) {
                                KeyHashSupport.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                            }
                            NodeUpdater.set(composer, ComposeNodeKeys.d, columnModifier);
                            // The width computation sits in its own V(141597082) group, which is
                            // closed right after it.
                            composer.V(141597082);
                            ProvidableCompositionLocal densityKey = it0.h;
                            Density density = (Density) composer.j(densityKey);
                            Density currentDensity = (Density) composer.j(densityKey);
                            // Demo keyboard width from resources, converted through the current density.
                            int keyboardWidth = (int) DrawNamesKt.b0(density, ((Resources) composer.j(AndroidCompositionLocals_androidKt.getLocalResources()))
                                    .getDimension(R.dimen.demo_keyboard_width) / currentDensity.getDensity());
                            composer.p(false);
                            // In the column, the preview comes first at keyboardWidth, and the
                            // item panel follows only when spec has items. The empty case still
                            // emits its own V and p(false) pair under key 95160760.
                            ThemeEditorPanels.keyboardPreview(null, keyboardWidth, spec, previewState, composer, 0, 1);
                            if (!spec.items.isEmpty()) {
                                composer.V(141608292);
                                ThemeEditorPanels.itemPanel(null, spec, padding, selection, itemActions, composer, 0, 1);
                                composer.p(false);
                            } else {
                                composer.V(95160760);
                                composer.p(false);
                            }
                            // Closes the column node, then the V(543156729) group.
                            composer.p(true);
                            composer.p(false);
                        }
                    } else {
                        // Reached when N returns false; nothing is emitted for the editor on this
                        // pass.
                        composer.Q();
                    }
                    return unit;
                }
        }
    }
}
