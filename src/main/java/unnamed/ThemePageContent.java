package unnamed;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import com.brivitra.ime.data.model.jsonEntity.TextArtCategory;
import com.dalriro.keyboard.theme.leds.keyscafe.R;
import com.prirovo.keyboard.database.entity.ApkThemeEntity;
import kotlin.Unit;

public final class ThemePageContent implements Invocable3 {
    public final boolean pending;
    public final byte kind;
    public final Object payload;

    public ThemePageContent(BooleanCallback booleanCallback, boolean pending) {
        this.kind = (byte) 1;
        this.pending = pending;
        this.payload = booleanCallback;
    }

    public ThemePageContent(Object payload, boolean pending, byte kind) {
        this.kind = kind;
        this.payload = payload;
        this.pending = pending;
    }

    public ThemePageContent(boolean pending, Object payload, byte kind) {
        this.kind = kind;
        this.pending = pending;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object v1, Object v2, Object v3) {
        byte kind = this.kind;
        ComposerSentinel composerSentinel = ComposeDefaults.sentinel;
        Modifier2 composeModifier = Modifier2.companion;
        boolean pending = this.pending;
        Unit unit = UnitResult.INSTANCE;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                TextArtCategoryItem category = (TextArtCategoryItem) payload;
                Scope scope = (Scope) v1;
                UiComposer composer = (UiComposer) v2;
                int intValue = (Integer) v3;
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    VerticalAlignment alignment = Alignments.rowAlignment;
                    RowMeasurePolicy measurePolicy = MeasurePolicies.rowMeasurePolicy(new BorderSpec(4.0f, true, ViewSetterOp.roundToPxOp), alignment, composer, 54);
                    int keyHash = ComposeContext.currentKeyHash(composer);
                    ComposeState locals = composer.currentLocals();
                    ComposeModifier modifier = ComposeLayoutHelper.materialize(composer, composeModifier);
                    ComposeNodes.companion.getClass();
                    ComposeFunction constructor = ComposeNodeKeys.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.set(composer, ComposeNodeKeys.setMeasurePolicy, measurePolicy);
                    ComposeNodeSetter.set(composer, ComposeNodeKeys.setLocals, locals);
                    ViewSetterOp setCompositeKeyHash = ComposeNodeKeys.setKeyHash;
                    if (composer.inserting || !KotlinIntrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        Bezier.updateKeyHash(keyHash, composer, keyHash, setCompositeKeyHash);
                    }
                    ComposeNodeSetter.set(composer, ComposeNodeKeys.setModifier, modifier);
                    AssetImage.show("file:///android_asset/emoji/tab_icon/".concat(((TextArtCategory) category.data).tabIcon), null, androidx.compose.foundation.layout.d.j(composeModifier, 24.0f), null, null, composer, 432, 2040);
                    String title = ((TextArtCategory) category.data).name;
                    long j;
                    if (pending) {
                        composer.startReplaceGroup(-2021150264);
                        j = ((ColorSet2) composer.consume(ComposeColors.localColors)).accent;
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-2021148374);
                        j = ((ColorSet2) composer.consume(ComposeColors.localColors)).text;
                        composer.end(false);
                    }
                    TextLabel.show(title, null, j, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                BooleanCallback callback = (BooleanCallback) payload;
                LayoutScope boxScope = (LayoutScope) v1;
                UiComposer composer = (UiComposer) v2;
                int intValue = (Integer) v3;
                boxScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    VerticalAlignment alignment = Alignments.rowAlignment;
                    BackgroundShape shape = ShapeSet.rowBackground;
                    ShapeKind colorsLocal = ComposeColors.localColors;
                    ComposeModifier rowModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.b(composeModifier, ((ColorSet2) composer.consume(colorsLocal)).background, shape), 24.0f, 8.0f, 24.0f, 8.0f);
                    RowMeasurePolicy measurePolicy = MeasurePolicies.rowMeasurePolicy(XsArrangement.rowArrangement, alignment, composer, 48);
                    int keyHash2 = ComposeContext.currentKeyHash(composer);
                    ComposeState locals2 = composer.currentLocals();
                    ComposeModifier modifier2 = ComposeLayoutHelper.materialize(composer, rowModifier);
                    ComposeNodes.companion.getClass();
                    ComposeFunction constructor2 = ComposeNodeKeys.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor2);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.set(composer, ComposeNodeKeys.setMeasurePolicy, measurePolicy);
                    ComposeNodeSetter.set(composer, ComposeNodeKeys.setLocals, locals2);
                    ViewSetterOp setCompositeKeyHash2 = ComposeNodeKeys.setKeyHash;
                    if (composer.inserting || !KotlinIntrinsics.areEqual(composer.rememberedValue(), keyHash2)) {
                        Bezier.updateKeyHash(keyHash2, composer, keyHash2, setCompositeKeyHash2);
                    }
                    ComposeNodeSetter.set(composer, ComposeNodeKeys.setModifier, modifier2);
                    String label = StringResolver.get(R.string.fst_using_system_language, composer);
                    LayoutWeightElement element = new LayoutWeightElement(1.0f, true);
                    boolean pending2 = this.pending;
                    long j2;
                    if (pending2) {
                        composer.startReplaceGroup(1028945722);
                        j2 = ((ColorSet2) composer.consume(colorsLocal)).text;
                    } else {
                        composer.startReplaceGroup(1028947401);
                        j2 = ColorAlpha.withAlpha(0.6f, ((ColorSet2) composer.consume(colorsLocal)).text);
                    }
                    composer.end(false);
                    TextLabel.show(label, element, j2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ColorSetTokens) composer.consume(ComposeTokens.typography)).labelStyle, composer, 0, 0, 65528);
                    boolean changed = composer.changed(callback);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == composerSentinel) {
                        remembered = new ThemeLambda(callback, (byte) 6);
                        composer.updateRememberedValue(remembered);
                    }
                    androidx.compose.material3.a.a(pending2, (BooleanCallback) remembered, null, false, null, composer, 0, 124);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                ActionCallback callback = (ActionCallback) payload;
                ScopeHolder columnScope = (ScopeHolder) v1;
                UiComposer composer = (UiComposer) v2;
                int intValue = (Integer) v3;
                columnScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    ColumnMeasure boxPolicy = ComposeBoxHelper.boxMeasurePolicy(Alignments.boxAlignment, false);
                    int keyHash3 = ComposeContext.currentKeyHash(composer);
                    ComposeState locals3 = composer.currentLocals();
                    ComposeModifier modifier3 = ComposeLayoutHelper.materialize(composer, composeModifier);
                    ComposeNodes.companion.getClass();
                    ComposeFunction constructor3 = ComposeNodeKeys.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor3);
                    } else {
                        composer.useNode();
                    }
                    ViewSetterOp setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
                    ComposeNodeSetter.set(composer, setMeasurePolicy, boxPolicy);
                    ViewSetterOp setLocals = ComposeNodeKeys.setLocals;
                    ComposeNodeSetter.set(composer, setLocals, locals3);
                    ViewSetterOp setCompositeKeyHash3 = ComposeNodeKeys.setKeyHash;
                    if (composer.inserting || !KotlinIntrinsics.areEqual(composer.rememberedValue(), keyHash3)) {
                        Bezier.updateKeyHash(keyHash3, composer, keyHash3, setCompositeKeyHash3);
                    }
                    ViewSetterOp setModifier = ComposeNodeKeys.setModifier;
                    ComposeNodeSetter.set(composer, setModifier, modifier3);
                    ComposeModifier columnModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.d.n(composeModifier, 300.0f), 12.0f, 12.0f);
                    ColumnMeasurePolicy columnPolicy = ColorSchemeFactory.columnMeasurePolicy(XsArrangement.columnArrangement, Alignments.columnAlignment, composer, 0);
                    int keyHash4 = ComposeContext.currentKeyHash(composer);
                    ComposeState locals4 = composer.currentLocals();
                    ComposeModifier modifier4 = ComposeLayoutHelper.materialize(composer, columnModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor3);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.set(composer, setMeasurePolicy, columnPolicy);
                    ComposeNodeSetter.set(composer, setLocals, locals4);
                    if (composer.inserting || !KotlinIntrinsics.areEqual(composer.rememberedValue(), keyHash4)) {
                        Bezier.updateKeyHash(keyHash4, composer, keyHash4, setCompositeKeyHash3);
                    }
                    ComposeNodeSetter.set(composer, setModifier, modifier4);
                    int i = pending ? R.raw.anim_purchase_pending : R.raw.lottie_congratulation;
                    LottieSpec lottieSpec = new LottieSpec(i);
                    LottieValue lottieValue = (LottieValue) SuspendSpec.remember(lottieSpec, composer).getValue();
                    HorizontalAlignment alignment2 = Alignments.horizontalAlignment;
                    ComposeModifier g2 = androidx.compose.foundation.layout.d.n(new HorizontalAlignElement(alignment2), 250.0f);
                    IconCache.playAnimation(lottieValue, androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.d.d(g2, 250.0f), 8.0f), 0, null, composer, 0, 0, 4194300);
                    boolean pending2 = pending;
                    String title = StringResolver.get(pending2 ? R.string.feature_purchase_pening : R.string.feature_purchase_complete, composer);
                    HorizontalAlignElement alignment3 = new HorizontalAlignElement(alignment2);
                    ShapeKind typographyLocal = ComposeTokens.typography;
                    TextStyleValue textStyleValue = ((ColorSetTokens) composer.consume(typographyLocal)).titleStyle;
                    ShapeKind colorsLocal = ComposeColors.localColors;
                    TextLabel.show(title, alignment3, ((ColorSet2) composer.consume(colorsLocal)).text, 0L, null, 0L, null, new ComposeLambdaWrapperFactory(3), 0L, 0, false, 0, 0, null, textStyleValue, composer, 0, 0, 65016);
                    String guide = StringResolver.get(pending2 ? R.string.feature_purchase_pending_purchase_guide : R.string.feature_purchase_purchase_complete_guide, composer);
                    HorizontalAlignElement alignment4 = new HorizontalAlignElement(alignment2);
                    TextStyleValue textStyleValue2 = ((ColorSetTokens) composer.consume(typographyLocal)).bodyStyle;
                    TextLabel.show(guide, androidx.compose.foundation.layout.a.n(alignment4, 0.0f, 12.0f, 0.0f, 0.0f, 13), ColorAlpha.withAlpha(0.6f, ((ColorSet2) composer.consume(colorsLocal)).text), 0L, null, 0L, null, new ComposeLambdaWrapperFactory(3), 0L, 0, false, 0, 0, null, textStyleValue2, composer, 0, 0, 65016);
                    ComposeLayoutHelper.spacer(composer, androidx.compose.foundation.layout.d.d(composeModifier, 16.0f));
                    ComposeModifier g3 = androidx.compose.foundation.layout.d.o(new HorizontalAlignElement(alignment2), 150.0f, 0.0f, 2);
                    String okLabel = StringResolver.get(R.string.feature_purchase_ok, composer);
                    ColorStop[] stops = new ColorStop[2];
                    stops[0] = new ColorStop(Float.valueOf(0.0f), new ColorAlpha(ColorMath.fromArgb(4283577080L)));
                    stops[1] = new ColorStop(Float.valueOf(1.0f), new ColorAlpha(ColorMath.fromArgb(4280335871L)));
                    ComposeSpec composeSpec = ComposeSpec2.gradient(stops);
                    TextStyleValue textStyleValue3 = ((ColorSetTokens) composer.consume(typographyLocal)).titleStyle;
                    boolean changed2 = composer.changed(callback);
                    Object remembered2 = composer.rememberedValue();
                    if (changed2 || remembered2 == composerSentinel) {
                        remembered2 = new NavigationLambda(callback, (byte) 6);
                        composer.updateRememberedValue(remembered2);
                    }
                    ComposeNodeSetter.gradientButton(g3, okLabel, composeSpec, false, null, null, textStyleValue3, null, (ActionCallback) remembered2, composer, 384, 184);
                    ComposeLayoutHelper.spacer(composer, androidx.compose.foundation.layout.d.d(composeModifier, 12.0f));
                    composer.end(true);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                String str = (String) payload;
                Scope scope2 = (Scope) v1;
                UiComposer composer3 = (UiComposer) v2;
                int intValue4 = (Integer) v3;
                scope2.getClass();
                if (composer3.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
                    long j3;
                    if (pending) {
                        composer3.startReplaceGroup(-993944190);
                        j3 = ((ColorSet2) composer3.consume(ComposeColors.localColors)).accent;
                        composer3.end(false);
                    } else {
                        composer3.startReplaceGroup(-993942428);
                        j3 = ((ColorSet2) composer3.consume(ComposeColors.localColors)).text;
                        composer3.end(false);
                    }
                    TextLabel.show(str, null, j3, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131066);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                ValueHolder valueHolder = (ValueHolder) payload;
                LayoutScope boxScope2 = (LayoutScope) v1;
                UiComposer composer3 = (UiComposer) v2;
                int intValue4 = (Integer) v3;
                boxScope2.getClass();
                if (composer3.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
                    ComposeModifier fillModifier = androidx.compose.foundation.layout.d.c(composeModifier, 1.0f);
                    ColumnMeasure boxPolicy2 = ComposeBoxHelper.boxMeasurePolicy(Alignments.boxAlignment, false);
                    int keyHash5 = ComposeContext.currentKeyHash(composer3);
                    ComposeState locals5 = composer3.currentLocals();
                    ComposeModifier modifier5 = ComposeLayoutHelper.materialize(composer3, fillModifier);
                    ComposeNodes.companion.getClass();
                    ComposeFunction constructor4 = ComposeNodeKeys.constructor;
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(constructor4);
                    } else {
                        composer3.useNode();
                    }
                    ComposeNodeSetter.set(composer3, ComposeNodeKeys.setMeasurePolicy, boxPolicy2);
                    ComposeNodeSetter.set(composer3, ComposeNodeKeys.setLocals, locals5);
                    ViewSetterOp setCompositeKeyHash5 = ComposeNodeKeys.setKeyHash;
                    if (composer3.inserting || !KotlinIntrinsics.areEqual(composer3.rememberedValue(), keyHash5)) {
                        Bezier.updateKeyHash(keyHash5, composer3, keyHash5, setCompositeKeyHash5);
                    }
                    ComposeNodeSetter.set(composer3, ComposeNodeKeys.setModifier, modifier5);
                    TvSettingsState tvSettingsState = ((CachedState) valueHolder.getValue()).settingsState;
                    ComposeModifier paddedModifier = androidx.compose.foundation.layout.a.j(composeModifier, 6.0f);
                    BoxAlignment boxAlignment = Alignments.contentAlignment;
                    LazyColumnHelper.show(tvSettingsState, androidx.compose.foundation.layout.b.a.a(paddedModifier, boxAlignment), pending ? ActiveStyle.INSTANCE : InactiveStyle.INSTANCE, composer3, 0, 8);
                    composer3.end(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                TextArtCategoryEntry textArtCategoryEntry = (TextArtCategoryEntry) payload;
                Scope scope3 = (Scope) v1;
                UiComposer composer4 = (UiComposer) v2;
                int intValue5 = (Integer) v3;
                scope3.getClass();
                if (composer4.shouldExecute(intValue5 & 1, (intValue5 & 17) != 16)) {
                    String str2 = "Open Apk Theme";
                    if (textArtCategoryEntry instanceof ApkThemeEntity) {
                        composer4.startReplaceGroup(1155413520);
                        composer4.end(false);
                    } else {
                        composer4.startReplaceGroup(1155488292);
                        if (pending) {
                            composer4.startReplaceGroup(-1902387257);
                            str2 = StringResolver.get(R.string.applied, composer4);
                            composer4.end(false);
                        } else {
                            composer4.startReplaceGroup(-1902384725);
                            str2 = StringResolver.get(R.string.apply_theme, composer4);
                            composer4.end(false);
                        }
                        composer4.end(false);
                    }
                    TextLabel.show(str2, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
