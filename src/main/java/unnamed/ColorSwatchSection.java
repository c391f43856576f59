package unnamed;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import com.dalriro.keyboard.theme.leds.keyscafe.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

public final class ColorSwatchSection implements ComposableLambda2 {
    public final byte kind;
    public final ActionCallback onSelect;
    public final Object data;
    public final BooleanCallback onRemove;
    public final Object extra;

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
        ComposerSentinel composerSentinel = ComposeDefaults.EMPTY;
        Object picker = extra;
        BooleanCallback onConfirm = onRemove;
        Object component = data;
        switch (tag) {
            case 0: {
                MutableValue mutableValue = (MutableValue) component;
                MutableValue mutableValue2 = (MutableValue) picker;
                ComposeScope composeScope = (ComposeScope) e1;
                Composer composer = (Composer) e2;
                int intValue = (Integer) e3;
                RowAlignment rowAlignment = ColorSchemeTokens.CENTER_VERTICAL;
                composeScope.getClass();

                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    String titleText = StringResolver.resolve(R.string.select_color, composer);
                    Modifier2 baseModifier = Modifier2.INSTANCE;
                    ComposeModifier titleModifier = androidx.compose.foundation.layout.a.n(baseModifier, 24.0f, 24.0f, 0.0f, 0.0f, 12);
                    TextStyle regular = ((TypographyTokens) composer.consume(LocalTypography.LOCAL)).titleStyle;
                    Text.show(titleText, titleModifier, ((ContentColorValue) composer.consume(LocalContentColor.LOCAL)).titleColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.copy(regular, 0L, UnitUtils.sp(24), FontWeights.HEADING, null, null, 0L, 0L, null, 16777209), composer, 48, 0, 65528);

                    ComposeModifier rowModifier = androidx.compose.foundation.layout.a.k(baseModifier, 24.0f, 24.0f);
                    RowMeasurePolicy rowMeasurePolicy = RowPolicies.rowPolicy(new SpacedArrangement(8f, true, ViewSetterOp.roundToPxOp), rowAlignment, composer, 6);

                    int compositionLocalMap = ComposeContext.currentHash(composer);
                    ComposeState currentState = composer.currentState();
                    ComposeModifier modifier = ComposeLayoutHelper.materialize(composer, rowModifier);
                    ComposeNodes.INSTANCE.getClass();

                    ComposeFunction composeFunction = ComposeNodeKeys.NODE_FACTORY;
                    composer.startNode();

                    if (composer.inserting) {
                        composer.createNode(composeFunction);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.set(composer, ComposeNodeKeys.SET_MEASURE_POLICY, rowMeasurePolicy);
                    ComposeNodeSetter.set(composer, ComposeNodeKeys.SET_LOCALS, currentState);
                    ViewSetterOp viewSetterOp = ComposeNodeKeys.SET_HASH;
                    if (composer.inserting || !StateUtils.areEqual(composer.rememberedValue(), compositionLocalMap)) {
                        Bezier.updateNode(compositionLocalMap, composer, compositionLocalMap, viewSetterOp);
                    }
                    ComposeNodeSetter.set(composer, ComposeNodeKeys.SET_MODIFIER, modifier);

                    composer.startGroup(-575640704);

                    Iterable iterable = (List) mutableValue.getValue();
                    ArrayList arrayList = new ArrayList(CollectionHelpers.sizeOrDefault(iterable, 10));

                    Iterator it = iterable.iterator();

                    int index = 0;

                    while (it.hasNext()) {
                        int nextIndex = index + 1;

                        if (index < 0) {
                            CollectionUtils2.throwIndexOverflow();
                            throw null;
                        }
                        Integer color = (Integer) it.next();

                        boolean changedIndex = composer.changed(index) | composer.changed(color);
                        Object rememberedValue = composer.rememberedValue();

                        if (changedIndex || rememberedValue == composerSentinel) {
                            rememberedValue = new ColorSelectAction(index, color, mutableValue2);
                            composer.updateRememberedValue(rememberedValue);
                        }

                        ActionCallback actionCallback = (ActionCallback) rememberedValue;

                        boolean changedList = composer.changed(mutableValue) | composer.changed(index);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (changedList || rememberedValue2 == composerSentinel) {
                            rememberedValue2 = new ColorIndexAction(mutableValue, index, (byte) 2);
                            composer.updateRememberedValue(rememberedValue2);
                        }

                        ColorSlider.swatch(null, color, actionCallback, (ActionCallback) rememberedValue2, composer, 0);

                        arrayList.add(result);
                        index = nextIndex;
                    }
                    composer.endGroup(false);
                    composer.endGroup(true);

                    ComposeModifier buttonRowModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d.c(baseModifier, 1.0f), 0.0f, 0.0f, 0.0f, 20.0f, 7);
                    RowMeasurePolicy rowMeasurePolicy2 = RowPolicies.rowPolicy(new SpacedArrangement(16f, true, new AlignmentLambda(2, (byte) 28)), rowAlignment, composer, 6);

                    int compositionLocalMap2 = ComposeContext.currentHash(composer);
                    ComposeState currentState2 = composer.currentState();
                    ComposeModifier modifier2 = ComposeLayoutHelper.materialize(composer, buttonRowModifier);
                    ComposeNodes.INSTANCE.getClass();

                    ComposeFunction composeFunction2 = ComposeNodeKeys.NODE_FACTORY;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(composeFunction2);
                    } else {
                        composer.useNode();
                    }

                    ComposeNodeSetter.set(composer, ComposeNodeKeys.SET_MEASURE_POLICY, rowMeasurePolicy2);
                    ComposeNodeSetter.set(composer, ComposeNodeKeys.SET_LOCALS, currentState2);
                    ViewSetterOp viewSetterOp2 = ComposeNodeKeys.SET_HASH;

                    if (composer.inserting || !StateUtils.areEqual(composer.rememberedValue(), compositionLocalMap2)) {
                        Bezier.updateNode(compositionLocalMap2, composer, compositionLocalMap2, viewSetterOp2);
                    }
                    ComposeNodeSetter.set(composer, ComposeNodeKeys.SET_MODIFIER, modifier2);

                    CoroutineScope3 primaryContent = Lazies.primaryButtonContent;
                    ChannelUtil.collect(onSelect, null, false, null, null, null, primaryContent, composer, 805306368, 510);

                    boolean changedRemove = composer.changed(onRemove) | composer.changed(mutableValue);
                    Object rememberedValue5 = composer.rememberedValue();
                    if (changedRemove || rememberedValue5 == composerSentinel) {
                        rememberedValue5 = new ColorRemoveAction(onRemove, mutableValue, (byte) 1);
                        composer.updateRememberedValue(rememberedValue5);
                    }
                    ChannelUtil.launch((ActionCallback) rememberedValue5, null, false, null, null, null, null, null, Lazies.secondaryButtonContent, composer, 805306368, 510);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            default: {
                String title = (String) component;
                BooleanCallback onSwipe = (BooleanCallback) picker;
                ComposeScope composition = (ComposeScope) e1;
                Composer composer2 = (Composer) e2;
                int v = (Integer) e3;
                composition.getClass();
                if (composer2.shouldExecute(v & 1, (v & 0x11) != 16)) {
                    ColorSchemeState defaultColorScheme = ColorSchemeFactory.columnPolicy(ArrangementSpacing.DEFAULT_VERTICAL, ColorSchemeTokens.COLOR_SCHEME, composer2, 0);

                    int hash = ComposeContext.currentHash((Composer) composer2);

                    ComposeState currentState4 = ((Composer) composer2).currentState();
                    Modifier2 invariantModifier = Modifier2.INSTANCE;
                    ComposeModifier materializeModifier = ComposeLayoutHelper.materialize((Composer) composer2, invariantModifier);
                    ComposeNodes.INSTANCE.getClass();
                    ComposeFunction layoutNodeFactory = ComposeNodeKeys.NODE_FACTORY;
                    ((Composer) composer2).startNode();
                    if (((Composer) composer2).inserting) {
                        ((Composer) composer2).createNode((ComposeFunction) layoutNodeFactory);
                    } else {
                        ((Composer) composer2).useNode();
                    }
                    ViewSetterOp viewSetterOpField = ComposeNodeKeys.SET_MEASURE_POLICY;
                    ComposeNodeSetter.set((Composer) composer2, viewSetterOpField, defaultColorScheme);
                    ViewSetterOp viewSetterOpField2 = ComposeNodeKeys.SET_LOCALS;

                    ComposeNodeSetter.set((Composer) composer2, viewSetterOpField2, currentState4);

                    ViewSetterOp viewSetterOpField3 = ComposeNodeKeys.SET_HASH;
                    if (((Composer) composer2).inserting || !StateUtils.areEqual(((Composer) composer2).rememberedValue(), hash)) {
                        Bezier.updateNode(hash, ((Composer) composer2), hash, viewSetterOpField3);
                    }
                    ViewSetterOp viewSetterOpField4 = ComposeNodeKeys.SET_MODIFIER;

                    ComposeNodeSetter.set((Composer) composer2, viewSetterOpField4, materializeModifier);
                    ComposeModifier fullWidth = androidx.compose.foundation.layout.d.c(invariantModifier, 1.0f);
                    LocalAlias colorsLocal = LocalContentColor.LOCAL;
                    long backgroundColor = ((ContentColorValue) ((Composer) composer2).consume(colorsLocal)).headerBackground;
                    ComposeModifier headerModifier = androidx.compose.foundation.a.b(fullWidth, backgroundColor, CollectionUtils2.BACKGROUND_SHAPE);
                    BoxMeasurePolicy boxMeasurePolicy = BoxPolicies.box(ColorSchemeTokens.BOX_ALIGNMENT, false);
                    int hash2 = ComposeContext.currentHash((Composer) composer2);

                    ComposeState currentState2 = ((Composer) composer2).currentState();

                    ComposeModifier modifier3 = ComposeLayoutHelper.materialize((Composer) composer2, headerModifier);

                    ((Composer) composer2).startNode();

                    if (((Composer) composer2).inserting) {
                        ((Composer) composer2).createNode((ComposeFunction) layoutNodeFactory);
                    } else {
                        ((Composer) composer2).useNode();
                    }

                    ComposeNodeSetter.set((Composer) composer2, viewSetterOpField, boxMeasurePolicy);
                    ComposeNodeSetter.set((Composer) composer2, viewSetterOpField2, currentState2);
                    if (((Composer) composer2).inserting || !StateUtils.areEqual(((Composer) composer2).rememberedValue(), hash2)) {
                        Bezier.updateNode(hash2, ((Composer) composer2), hash2, viewSetterOpField3);
                    }
                    ComposeNodeSetter.set((Composer) composer2, viewSetterOpField4, modifier3);
                    ImageVector drawable = ComposeNodeSetter.imageVector();
                    ComposeModifier modifier2 = androidx.compose.foundation.layout.d.j(androidx.compose.foundation.layout.a.j(invariantModifier, 12.0f), 24.0f);

                    BoxAlignment iconAlignment = ColorSchemeTokens.CENTER_ALIGNMENT;
                    ComposeModifier modifier4 = androidx.compose.foundation.layout.b.a.a(modifier2, iconAlignment);

                    ActionCallback onSelect = this.onSelect;

                    boolean changedOnSelect = ((Composer) composer2).changed(onSelect);
                    Object rememberedValue = ((Composer) composer2).rememberedValue();

                    if (changedOnSelect || rememberedValue == composerSentinel) {
                        rememberedValue = new ClickAction(onSelect, (byte) 11);
                        ((Composer) composer2).updateRememberedValue(rememberedValue);
                    }

                    Icon.show(drawable, null, androidx.compose.foundation.a.e(modifier4, null, (ActionCallback) rememberedValue, 7), ((ContentColorValue) ((Composer) composer2).consume(colorsLocal)).headerContent, (Composer) composer2, 48, 0);

                    TextStyle labelStyle = ((TypographyTokens) ((Composer) composer2).consume(LocalTypography.LOCAL)).labelStyle;

                    Object rememberedValue2 = ((Composer) composer2).rememberedValue();

                    if (rememberedValue2 == composerSentinel) {
                        rememberedValue2 = StateUtils.mutableValueOf(labelStyle);
                        ((Composer) composer2).updateRememberedValue(rememberedValue2);
                    }

                    MutableValue mutableState = (MutableValue) rememberedValue2;
                    Object rememberedValue3 = ((Composer) composer2).rememberedValue();

                    if (rememberedValue3 == composerSentinel) {
                        rememberedValue3 = StateUtils.mutableValueOf(Boolean.FALSE);
                        ((Composer) composer2).updateRememberedValue(rememberedValue3);
                    }

                    MutableValue mutableState2 = (MutableValue) rememberedValue3;
                    TextStyle value = (TextStyle) mutableState.getValue();

                    float labelPadding = 6.0f;
                    ComposeModifier modifier5 = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.b.a.a(invariantModifier, ColorSchemeTokens.LABEL_ALIGNMENT), labelPadding);
                    Object rememberedValue4 = ((Composer) composer2).rememberedValue();

                    if (rememberedValue4 == composerSentinel) {
                        rememberedValue4 = new ToggleAction(mutableState2, (byte) 0);
                        ((Composer) composer2).updateRememberedValue(rememberedValue4);
                    }

                    ComposeModifier labelModifier = androidx.compose.ui.draw.a.c(modifier5, (BooleanCallback) rememberedValue4);
                    long contentColor = ((ContentColorValue) ((Composer) composer2).consume(colorsLocal)).headerContent;

                    Object rememberedValue5 = ((Composer) composer2).rememberedValue();
                    if (rememberedValue5 == composerSentinel) {
                        rememberedValue5 = new LabelAction(mutableState, mutableState2, (byte) 1);
                        ((Composer) composer2).updateRememberedValue(rememberedValue5);
                    }

                    Text.show(title, labelModifier, contentColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, (BooleanCallback) rememberedValue5, value, (Composer) composer2, 0, 196992, 28664);
                    ((Composer) composer2).endGroup(true);

                    SpacedArrangement spacedArrangement = new SpacedArrangement(24f, true, ViewSetterOp.roundToPxOp);
                    ComposeModifier modifier6 = androidx.compose.foundation.layout.a.j(invariantModifier, 16.0f);
                    VerticalAlignment alignElement = ColorSchemeTokens.HORIZONTAL_ALIGNMENT;
                    ComposeModifier modifier7 = modifier6.then(new HorizontalAlignElement(alignElement));

                    RowMeasurePolicy rowMeasurePolicy = RowPolicies.rowPolicy(spacedArrangement, ColorSchemeTokens.CENTER_VERTICAL, (Composer) composer2, 6);

                    int hash3 = ComposeContext.currentHash((Composer) composer2);
                    ComposeState currentState3 = ((Composer) composer2).currentState();
                    ComposeModifier modifier8 = ComposeLayoutHelper.materialize((Composer) composer2, modifier7);
                    ((Composer) composer2).startNode();
                    if (((Composer) composer2).inserting) {
                        ((Composer) composer2).createNode((ComposeFunction) layoutNodeFactory);
                    } else {
                        ((Composer) composer2).useNode();
                    }

                    ComposeNodeSetter.set((Composer) composer2, viewSetterOpField, rowMeasurePolicy);
                    ComposeNodeSetter.set((Composer) composer2, viewSetterOpField2, currentState3);

                    if (((Composer) composer2).inserting || !StateUtils.areEqual(((Composer) composer2).rememberedValue(), hash3)) {
                        Bezier.updateNode(hash3, ((Composer) composer2), hash3, viewSetterOpField3);
                    }
                    ComposeNodeSetter.set((Composer) composer2, viewSetterOpField4, modifier8);

                    ActionCallback onSelect2 = this.onSelect;

                    boolean changedItem = ((Composer) composer2).changed(onSelect2) | ((Composer) composer2).changed(onConfirm) | ((Composer) composer2).changed(title);
                    Object rememberedValue6 = ((Composer) composer2).rememberedValue();

                    if (changedItem || rememberedValue6 == composerSentinel) {
                        rememberedValue6 = new ItemAction(onSelect2, onConfirm, title, (byte) 0);
                        ((Composer) composer2).updateRememberedValue(rememberedValue6);
                    }

                    ChannelUtil.launchIn((ActionCallback) rememberedValue6, null, false, null, null, null, null, ComposeFunction2.firstActionContent, composer2, 805306368, 510);

                    boolean changedAction = ((Composer) composer2).changed(onSelect2) | ((Composer) composer2).changed(onSwipe) | ((Composer) composer2).changed(title);
                    Object rememberedValue7 = ((Composer) composer2).rememberedValue();
                    if (changedAction || rememberedValue7 == composerSentinel) {
                        rememberedValue7 = new ItemAction(onSelect2, onSwipe, title, (byte) 1);
                        ((Composer) composer2).updateRememberedValue(rememberedValue7);
                    }
                    ChannelUtil.launchIn((ActionCallback) rememberedValue7, null, false, null, null, null, null, ComposeFunction2.secondActionContent, composer2, 805306368, 510);
                    ((Composer) composer2).endGroup(true);
                    ((Composer) composer2).endGroup(true);
                    break;
                }
                ((Composer) composer2).skipToGroupEnd();
                break;
            }
        }
        return result;
    }

    public ColorSwatchSection(MutableValue colors, MutableValue selection, ActionCallback onSelect, BooleanCallback onRemove) {
        this.kind = 0;
        this.data = colors;
        this.extra = selection;
        this.onSelect = onSelect;
        this.onRemove = onRemove;
    }
}
