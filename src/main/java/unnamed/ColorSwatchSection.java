/*
 * Draws one of two Compose sections, chosen by the kind byte that each constructor fixes. With
 * kind 0 it shows a bold title and then a row with one swatch per color in the colors state, each
 * swatch carrying remembered select and index actions. Below that is a row with a primary button
 * that calls onSelect and a secondary button whose remembered action wraps onRemove and the colors
 * state. Any other kind builds a column: a header box in the primary color holding a clickable
 * icon and a styled title, then a centered row of two buttons built from onSelect, a callback and
 * the title. Both paths return Unit.
 */
package unnamed;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import com.dalriro.keyboard.theme.leds.keyscafe.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ColorSwatchSection implements ComposableLambda2 {
    /**
     * Set to 0 by the state constructor and 1 by the title constructor. invoke runs its case 0 for
     * 0 and its default branch for any other value.
     */
    public final byte kind;
    public final ActionCallback onSelect;
    /**
     * Holds the colors MutableState for kind 0 and the title String for kind 1; invoke casts it to
     * match the kind.
     */
    public final Object data;
    /**
     * For kind 0 this is the callback wrapped by the remove action; for kind 1 it holds onToggle,
     * which the first item button uses.
     */
    public final BooleanCallback onRemove;
    /**
     * Holds the selection MutableState for kind 0 and the onSwipe callback for kind 1.
     */
    public final Object extra;

    /**
     * Title form: kind 1, with the title in data, onToggle in onRemove and onSwipe in extra.
     */
    public ColorSwatchSection(ActionCallback onSelect, String title, BooleanCallback onToggle, BooleanCallback onSwipe) {
        this.kind = 1;
        this.onSelect = onSelect;
        this.data = title;
        this.onRemove = onToggle;
        this.extra = onSwipe;
    }

    @Override
    public final Object invoke(Object e1, Object e2, Object e3) {
        byte tag = kind;
        Unit result = Unit.INSTANCE;
        // The value the composer returns for an empty remembered slot. Each remember step below
        // compares against it so its object is built on first composition.
        Object composerSentinel = ComposeDefaults.EMPTY;
        Object picker = extra;
        BooleanCallback onConfirm = onRemove;
        Object component = data;
        switch (tag) {
            case 0: {
                MutableState mutableValue = (MutableState) component;
                MutableState mutableValue2 = (MutableState) picker;
                ComposeScope composeScope = (ComposeScope) e1;
                Composer composer = (Composer) e2;
                // Change flags from the caller; only bits 0 and 4 are tested below.
                int intValue = (Integer) e3;
                Alignment.Vertical rowAlignment = Alignments.CENTER_VERTICALLY;
                composeScope.getClass();

                // shouldExecute receives the low bit and whether bits 0 and 4 together differ from
                // exactly 16. When it returns false, the body is skipped with skipToGroupEnd.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    String titleText = TextSupport.stringResource(R.string.diy_pick_color, composer);
                    Modifier.Companion baseModifier = Modifier.Companion;
                    Modifier titleModifier = androidx.compose.foundation.layout.a.n(baseModifier, 24.0f, 24.0f, 0.0f, 0.0f, 12);
                    TextStyle regular = UiUtils.typography(composer).titleStyle;
                    // The title uses titleStyle copied with a 24 sp size and bold weight, and is
                    // drawn in the onSurface color.
                    TextViews.text(titleText, titleModifier, UiUtils.colorScheme(composer).onSurface, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.copy(regular, 0L, TextUnits.sp(24), FontWeights.BOLD, null, null, 0L, 0L, null, 16777209), composer, 48, 0, 65528);

                    Modifier rowModifier = androidx.compose.foundation.layout.a.k(baseModifier, 24.0f, 24.0f);
                    // Swatches are placed 8 units apart and centered vertically.
                    MeasurePolicy rowMeasurePolicy = RowPolicies.create(new SpacedArrangement(8f, true, ComposeNodeSetter.SPACING_ALIGNMENT), rowAlignment, composer, 6);

                    // The key hash, local map and materialized modifier are read before startNode
                    // and are written into the node once it has been created or reused.
                    int compositionLocalMap = ComposeContext.currentKeyHash(composer);
                    CompositionLocalMap currentState = composer.currentLocalMap();
                    Modifier modifier = ComposeLayoutHelper.materialize(composer, rowModifier);
                    ComposeNodes.c.getClass();

                    Function0 composeFunction = ComposeNodeKeys.NODE_FACTORY;
                    // startNode comes before the create-or-reuse choice. While inserting, a new
                    // node comes from NODE_FACTORY; otherwise the existing node is reused and only
                    // the setters below update it.
                    composer.startNode();

                    if (composer.getInserting()) {
                        composer.createNode(composeFunction);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.set(composer, ComposeNodeKeys.SET_MEASURE_POLICY, rowMeasurePolicy);
                    ComposeNodeSetter.set(composer, ComposeNodeKeys.SET_LOCALS, currentState);
                    Function2 viewSetterOp = ComposeNodeKeys.SET_HASH;
                    // The hash setter runs only when inserting or when the remembered hash
                    // differs, so an unchanged node is not rewritten.
                    if (composer.getInserting() || !SharedUtils.areEqual(composer.rememberedValue(), compositionLocalMap)) {
                        Bezier.updateKeyHash(compositionLocalMap, composer, compositionLocalMap, viewSetterOp);
                    }
                    ComposeNodeSetter.set(composer, ComposeNodeKeys.SET_MODIFIER, modifier);

                    // Group around the swatch loop, closed by endGroup(false) after the loop.
                    composer.startGroup(-575640704);

                    Iterable iterable = (List) mutableValue.getValue();
                    // Sized from the list size, or 10 when the size cannot be read; it gathers one
                    // Unit per swatch.
                    ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(iterable, 10));

                    Iterator it = iterable.iterator();

                    int index = 0;

                    while (it.hasNext()) {
                        int nextIndex = index + 1;

                        // A negative index means the counter wrapped past Integer.MAX_VALUE, which
                        // throwIndexOverflow reports by throwing.
                        if (index < 0) {
                            ListFactory.throwIndexOverflow();
                            throw null;
                        }
                        Integer color = (Integer) it.next();

                        // Uses | rather than || so that both changed calls always run, because
                        // each one consumes its own slot. The action is rebuilt only when the
                        // index or color changes or the slot is empty.
                        boolean changedIndex = composer.changed(index) | composer.changed(color);
                        Object rememberedValue = composer.rememberedValue();

                        if (changedIndex || rememberedValue == composerSentinel) {
                            // Captures the swatch's index, its color and the selection state.
                            rememberedValue = new ColorSelectAction(index, color, mutableValue2);
                            composer.updateRememberedValue(rememberedValue);
                        }

                        ActionCallback actionCallback = (ActionCallback) rememberedValue;

                        // Keyed on the colors state and the index, so a new list state or a
                        // shifted position gives a fresh ColorIndexAction with tag 2.
                        boolean changedList = composer.changed(mutableValue) | composer.changed(index);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (changedList || rememberedValue2 == composerSentinel) {
                            rememberedValue2 = new ColorIndexAction(mutableValue, index, (byte) 2);
                            composer.updateRememberedValue(rememberedValue2);
                        }

                        // Each swatch gets its color and the remembered select and index actions.
                        ColorSlider.swatch(null, color, actionCallback, (ActionCallback) rememberedValue2, composer, 0);

                        arrayList.add(result);
                        index = nextIndex;
                    }
                    composer.endGroup(false);
                    // Closes the swatch row node opened by startNode above.
                    composer.endGroup(true);

                    Modifier buttonRowModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d.c(baseModifier, 1.0f), 0.0f, 0.0f, 0.0f, 20.0f, 7);
                    // Buttons are spaced 16 units apart, use the alignment from AlignmentLambda(2,
                    // 28), and are centered vertically.
                    MeasurePolicy rowMeasurePolicy2 = RowPolicies.create(new SpacedArrangement(16f, true, new AlignmentLambda(2, (byte) 28)), rowAlignment, composer, 6);

                    int compositionLocalMap2 = ComposeContext.currentKeyHash(composer);
                    CompositionLocalMap currentState2 = composer.currentLocalMap();
                    Modifier modifier2 = ComposeLayoutHelper.materialize(composer, buttonRowModifier);
                    ComposeNodes.c.getClass();

                    Function0 composeFunction2 = ComposeNodeKeys.NODE_FACTORY;
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(composeFunction2);
                    } else {
                        composer.useNode();
                    }

                    ComposeNodeSetter.set(composer, ComposeNodeKeys.SET_MEASURE_POLICY, rowMeasurePolicy2);
                    ComposeNodeSetter.set(composer, ComposeNodeKeys.SET_LOCALS, currentState2);
                    Function2 viewSetterOp2 = ComposeNodeKeys.SET_HASH;

                    if (composer.getInserting() || !SharedUtils.areEqual(composer.rememberedValue(), compositionLocalMap2)) {
                        Bezier.updateKeyHash(compositionLocalMap2, composer, compositionLocalMap2, viewSetterOp2);
                    }
                    ComposeNodeSetter.set(composer, ComposeNodeKeys.SET_MODIFIER, modifier2);

                    Function3 primaryContent = Lazies.primaryButtonContent;
                    // The primary button calls onSelect directly, with no remembered wrapper.
                    ij2.h(onSelect, null, false, null, null, null, primaryContent, composer, 805306368, 510);

                    // The secondary button's action is keyed on onRemove and the colors state, so
                    // it is rebuilt when either changes.
                    boolean changedRemove = composer.changed(onRemove) | composer.changed(mutableValue);
                    Object rememberedValue5 = composer.rememberedValue();
                    if (changedRemove || rememberedValue5 == composerSentinel) {
                        rememberedValue5 = new ColorRemoveAction(onRemove, mutableValue, (byte) 1);
                        composer.updateRememberedValue(rememberedValue5);
                    }
                    UiKit.button((ActionCallback) rememberedValue5, null, false, null, null, null, null, null, Lazies.secondaryButtonContent, composer, 805306368, 510);
                    // Closes the button row node.
                    composer.endGroup(true);
                } else {
                    // No input changed, so the stored composition for this section is kept as is.
                    composer.skipToGroupEnd();
                }
                break;
            }
            default: {
                // Title-form branch: data holds the title and extra holds the onSwipe callback.
                String title = (String) component;
                BooleanCallback onSwipe = (BooleanCallback) picker;
                ComposeScope composition = (ComposeScope) e1;
                Composer composer2 = (Composer) e2;
                int v = (Integer) e3;
                composition.getClass();
                if (composer2.shouldExecute(v & 1, (v & 0x11) != 16)) {
                    // Outer column arranged from the top with start alignment; the header box and
                    // the button row are its children.
                    MeasurePolicy defaultColorScheme = ColorSchemeFactory.a(Arrangements.TOP, Alignments.START, composer2, 0);

                    int hash = ComposeContext.currentKeyHash((Composer) composer2);

                    CompositionLocalMap currentState4 = ((Composer) composer2).currentLocalMap();
                    Modifier.Companion invariantModifier = Modifier.Companion;
                    Modifier materializeModifier = ComposeLayoutHelper.materialize((Composer) composer2, invariantModifier);
                    ComposeNodes.c.getClass();
                    // The node factory and the four setter keys are fetched once and reused for
                    // the column, the header box and the button row.
                    Function0 layoutNodeFactory = ComposeNodeKeys.NODE_FACTORY;
                    ((Composer) composer2).startNode();
                    if (((Composer) composer2).getInserting()) {
                        ((Composer) composer2).createNode((Function0) layoutNodeFactory);
                    } else {
                        ((Composer) composer2).useNode();
                    }
                    Function2 viewSetterOpField = ComposeNodeKeys.SET_MEASURE_POLICY;
                    ComposeNodeSetter.set((Composer) composer2, viewSetterOpField, defaultColorScheme);
                    Function2 viewSetterOpField2 = ComposeNodeKeys.SET_LOCALS;

                    ComposeNodeSetter.set((Composer) composer2, viewSetterOpField2, currentState4);

                    Function2 viewSetterOpField3 = ComposeNodeKeys.SET_HASH;
                    if (((Composer) composer2).getInserting() || !SharedUtils.areEqual(((Composer) composer2).rememberedValue(), hash)) {
                        Bezier.updateKeyHash(hash, ((Composer) composer2), hash, viewSetterOpField3);
                    }
                    Function2 viewSetterOpField4 = ComposeNodeKeys.SET_MODIFIER;

                    ComposeNodeSetter.set((Composer) composer2, viewSetterOpField4, materializeModifier);
                    Modifier fullWidth = androidx.compose.foundation.layout.d.c(invariantModifier, 1.0f);
                    SchemeColors colorsLocal = UiUtils.colorScheme(composer2);
                    long backgroundColor = colorsLocal.primary;
                    // The header modifier adds the primary color with UiHelpers.RECTANGLE over
                    // fullWidth; the box places its children from TOP_START.
                    Modifier headerModifier = androidx.compose.foundation.a.b(fullWidth, backgroundColor, UiHelpers.RECTANGLE);
                    MeasurePolicy boxMeasurePolicy = BoxPolicies.c(Alignments.TOP_START, false);
                    int hash2 = ComposeContext.currentKeyHash((Composer) composer2);

                    CompositionLocalMap currentState2 = ((Composer) composer2).currentLocalMap();

                    Modifier modifier3 = ComposeLayoutHelper.materialize((Composer) composer2, headerModifier);

                    ((Composer) composer2).startNode();

                    if (((Composer) composer2).getInserting()) {
                        ((Composer) composer2).createNode((Function0) layoutNodeFactory);
                    } else {
                        ((Composer) composer2).useNode();
                    }

                    ComposeNodeSetter.set((Composer) composer2, viewSetterOpField, boxMeasurePolicy);
                    ComposeNodeSetter.set((Composer) composer2, viewSetterOpField2, currentState2);
                    if (((Composer) composer2).getInserting() || !SharedUtils.areEqual(((Composer) composer2).rememberedValue(), hash2)) {
                        Bezier.updateKeyHash(hash2, ((Composer) composer2), hash2, viewSetterOpField3);
                    }
                    ComposeNodeSetter.set((Composer) composer2, viewSetterOpField4, modifier3);
                    ImageVector drawable = ComposeNodeSetter.imageVector();
                    Modifier modifier2 = androidx.compose.foundation.layout.d.j(androidx.compose.foundation.layout.a.j(invariantModifier, 12.0f), 24.0f);

                    Alignment iconAlignment = Alignment.Companion.getCenterStart();
                    Modifier modifier4 = androidx.compose.foundation.layout.b.a.a(modifier2, iconAlignment);

                    ActionCallback onSelect = this.onSelect;

                    boolean changedOnSelect = ((Composer) composer2).changed(onSelect);
                    Object rememberedValue = ((Composer) composer2).rememberedValue();

                    // A CallbackInvoker with tag 11 wraps onSelect and becomes the icon's click
                    // Function0. It is rebuilt only when onSelect changes.
                    if (changedOnSelect || rememberedValue == composerSentinel) {
                        rememberedValue = new CallbackInvoker(onSelect, (byte) 11);
                        ((Composer) composer2).updateRememberedValue(rememberedValue);
                    }

                    // The icon is tinted onPrimary to stand out against the primary header.
                    IconViews.vectorIcon(drawable, null, androidx.compose.foundation.a.e(modifier4, null, (Function0) rememberedValue, 7), colorsLocal.onPrimary, (Composer) composer2, 48, 0);

                    TextStyle labelStyle = UiUtils.typography(composer2).labelStyle;

                    Object rememberedValue2 = ((Composer) composer2).rememberedValue();

                    // The style state is remembered with no key, so it keeps the labelStyle from
                    // the first composition even if the typography later changes.
                    if (rememberedValue2 == composerSentinel) {
                        rememberedValue2 = StateFactory.mutableStateOf(labelStyle);
                        ((Composer) composer2).updateRememberedValue(rememberedValue2);
                    }

                    MutableState mutableState = (MutableState) rememberedValue2;
                    Object rememberedValue3 = ((Composer) composer2).rememberedValue();

                    // Boolean flag shared by ToggleAction and LabelAction; it starts false and is
                    // created once.
                    if (rememberedValue3 == composerSentinel) {
                        rememberedValue3 = StateFactory.mutableStateOf(Boolean.FALSE);
                        ((Composer) composer2).updateRememberedValue(rememberedValue3);
                    }

                    MutableState mutableState2 = (MutableState) rememberedValue3;
                    // The style is read from state, so a write by LabelAction recomposes the title
                    // with the new style.
                    TextStyle value = (TextStyle) mutableState.getValue();

                    float labelPadding = 6.0f;
                    Modifier modifier5 = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.b.a.a(invariantModifier, Alignments.CENTER), labelPadding);
                    Object rememberedValue4 = ((Composer) composer2).rememberedValue();

                    if (rememberedValue4 == composerSentinel) {
                        // ToggleAction over the flag goes to the draw modifier and is created
                        // once.
                        rememberedValue4 = new ToggleAction(mutableState2, (byte) 0);
                        ((Composer) composer2).updateRememberedValue(rememberedValue4);
                    }

                    Modifier labelModifier = androidx.compose.ui.draw.a.c(modifier5, (BooleanCallback) rememberedValue4);
                    long contentColor = colorsLocal.onPrimary;

                    Object rememberedValue5 = ((Composer) composer2).rememberedValue();
                    if (rememberedValue5 == composerSentinel) {
                        // LabelAction receives both states and is passed to the text call as its
                        // BooleanCallback.
                        rememberedValue5 = new LabelAction(mutableState, mutableState2, (byte) 1);
                        ((Composer) composer2).updateRememberedValue(rememberedValue5);
                    }

                    TextViews.text(title, labelModifier, contentColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, (BooleanCallback) rememberedValue5, value, (Composer) composer2, 0, 196992, 28664);
                    ((Composer) composer2).endGroup(true);

                    // Buttons are spaced 24 units apart, and the row is centered horizontally
                    // within the column.
                    SpacedArrangement spacedArrangement = new SpacedArrangement(24f, true, ComposeNodeSetter.SPACING_ALIGNMENT);
                    Modifier modifier6 = androidx.compose.foundation.layout.a.j(invariantModifier, 16.0f);
                    Alignment.Horizontal alignElement = Alignments.CENTER_HORIZONTALLY;
                    Modifier modifier7 = modifier6.then(new HorizontalAlignElement(alignElement));

                    MeasurePolicy rowMeasurePolicy = RowPolicies.create(spacedArrangement, Alignments.CENTER_VERTICALLY, (Composer) composer2, 6);

                    int hash3 = ComposeContext.currentKeyHash((Composer) composer2);
                    CompositionLocalMap currentState3 = ((Composer) composer2).currentLocalMap();
                    Modifier modifier8 = ComposeLayoutHelper.materialize((Composer) composer2, modifier7);
                    ((Composer) composer2).startNode();
                    if (((Composer) composer2).getInserting()) {
                        ((Composer) composer2).createNode((Function0) layoutNodeFactory);
                    } else {
                        ((Composer) composer2).useNode();
                    }

                    ComposeNodeSetter.set((Composer) composer2, viewSetterOpField, rowMeasurePolicy);
                    ComposeNodeSetter.set((Composer) composer2, viewSetterOpField2, currentState3);

                    if (((Composer) composer2).getInserting() || !SharedUtils.areEqual(((Composer) composer2).rememberedValue(), hash3)) {
                        Bezier.updateKeyHash(hash3, ((Composer) composer2), hash3, viewSetterOpField3);
                    }
                    ComposeNodeSetter.set((Composer) composer2, viewSetterOpField4, modifier8);

                    ActionCallback onSelect2 = this.onSelect;

                    // onConfirm is the onRemove field, which the title constructor filled with
                    // onToggle. ItemAction tag 0 pairs it with onSelect and the title and is
                    // rebuilt when any of the three changes.
                    boolean changedItem = ((Composer) composer2).changed(onSelect2) | ((Composer) composer2).changed(onConfirm) | ((Composer) composer2).changed(title);
                    Object rememberedValue6 = ((Composer) composer2).rememberedValue();

                    if (changedItem || rememberedValue6 == composerSentinel) {
                        rememberedValue6 = new ItemAction(onSelect2, onConfirm, title, (byte) 0);
                        ((Composer) composer2).updateRememberedValue(rememberedValue6);
                    }

                    UiKit.button((ActionCallback) rememberedValue6, null, false, null, null, null, null, null, ComposeFunction2.firstActionContent, composer2, 805306368, 510);

                    // The second button follows the same pattern, using tag 1 and onSwipe.
                    boolean changedAction = ((Composer) composer2).changed(onSelect2) | ((Composer) composer2).changed(onSwipe) | ((Composer) composer2).changed(title);
                    Object rememberedValue7 = ((Composer) composer2).rememberedValue();
                    if (changedAction || rememberedValue7 == composerSentinel) {
                        rememberedValue7 = new ItemAction(onSelect2, onSwipe, title, (byte) 1);
                        ((Composer) composer2).updateRememberedValue(rememberedValue7);
                    }
                    UiKit.button((ActionCallback) rememberedValue7, null, false, null, null, null, null, null, ComposeFunction2.secondActionContent, composer2, 805306368, 510);
                    ((Composer) composer2).endGroup(true);
                    ((Composer) composer2).endGroup(true);
                    // The two endGroup calls above close the button row and then the outer column.
                    break;
                }
                ((Composer) composer2).skipToGroupEnd();
                // Skipped path: the previous composition is kept.
                break;
            }
        }
        // Both branches end here and return Unit.
        return result;
    }

    /**
     * State form: kind 0, with colors in data, selection in extra, and onRemove used by the remove
     * action.
     */
    public ColorSwatchSection(MutableState colors, MutableState selection, ActionCallback onSelect, BooleanCallback onRemove) {
        this.kind = 0;
        this.data = colors;
        this.extra = selection;
        this.onSelect = onSelect;
        this.onRemove = onRemove;
    }
}
