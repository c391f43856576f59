/*
 * Renders one of six small composable pieces chosen by kind: a text-art category tab with icon and
 * title, a row with a system-language label and a control, the body of a purchase pending or
 * complete dialog, a plain colored label, a padded box showing settings state, and a theme action
 * label. Each constructor stores a payload and a pending flag, and invoke casts the payload and
 * the first argument to the types its branch needs. The composer comes as the second argument and
 * change bits as the third; a branch runs its body only when the composer agrees and otherwise
 * skips to the group end. The pending flag switches colors, strings, animation or style in every
 * branch, and each call returns the Unit instance.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import com.brivitra.ime.data.model.jsonEntity.TextArtCategory;
import com.dalriro.keyboard.theme.leds.keyscafe.R;
import com.prirovo.keyboard.database.entity.ApkThemeEntity;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ThemePageContent implements Invocable3 {
    /**
     * Per-branch switch read by invoke: the highlight color in kinds 0 and 3, the control state
     * and label dimming in kind 1, pending versus complete content in kind 2, the list style in
     * kind 4, and applied versus apply text in the theme branch.
     */
    public final boolean pending;
    /**
     * Branch selector: 0 is the category tab, 1 the language row, 2 the purchase dialog, 3 the
     * plain label and 4 the settings box; every other value falls to the theme label branch.
     */
    public final byte kind;
    /**
     * Its type must fit the kind (TextArtCategoryItem, BooleanCallback, ActionCallback, String,
     * ValueHolder or Theme, in kind order), or the cast in invoke throws ClassCastException.
     */
    public final Object payload;

    /**
     * Always builds the kind 1 language row, holding the callback that the row's control reports
     * to.
     */
    public ThemePageContent(BooleanCallback booleanCallback, boolean pending) {
        this.kind = (byte) 1;
        this.pending = pending;
        this.payload = booleanCallback;
    }

    /**
     * Generic constructor: the caller picks the kind and must pass a payload of the matching type.
     */
    public ThemePageContent(Object payload, boolean pending, byte kind) {
        this.kind = kind;
        this.payload = payload;
        this.pending = pending;
    }

    /**
     * Sets the same fields as the constructor above, with the parameter order swapped.
     */
    public ThemePageContent(boolean pending, Object payload, byte kind) {
        this.kind = kind;
        this.pending = pending;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object v1, Object v2, Object v3) {
        byte kind = this.kind;
        // Value the composer returns for an empty remembered slot; branches 1 and 2 compare
        // against it by identity to decide whether to build their callback wrappers.
        Object composerSentinel = ComposeDefaults.EMPTY;
        // Base modifier that every branch extends; with nothing chained, it adds no behaviour.
        Modifier composeModifier = Modifier.Companion;
        boolean pending = this.pending;
        Unit unit = UnitResult.INSTANCE;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                TextArtCategoryItem category = (TextArtCategoryItem) payload;
                RowScope scope = (RowScope) v1;
                UiComposer composer = (UiComposer) v2;
                int intValue = (Integer) v3;
                scope.getClass();
                // Change check: (bits & 17) != 16 is false only when bit 4 is set and bit 0 is
                // clear, so bits 16 give false while 0 or 17 give true. shouldExecute combines
                // that with bit 0 to decide between running the body and skipping to the group
                // end.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    Alignment.Vertical alignment = Alignments.rowAlignment;
                    // Row measure policy built from a BorderSpec of 4.0, the shared spacing
                    // alignment and the vertical row alignment.
                    MeasurePolicy measurePolicy = MeasurePolicies.rowMeasurePolicy(new BorderSpec(4.0f, true, ComposeNodeSetter.SPACING_ALIGNMENT), alignment, composer, 54);
                    // The key hash and locals are captured before the node starts, so they can be
                    // written into it below.
                    int keyHash = ComposeContext.currentKeyHash(composer);
                    CompositionLocalMap locals = composer.currentLocals();
                    Modifier modifier = ComposeLayoutHelper.materialize(composer, composeModifier);
                    ComposeNodes.companion.getClass();
                    Function0 constructor = ComposeNodeKeys.constructor;
                    // Node protocol: start a reusable node, create it while inserting or reuse the
                    // existing one, then set measure policy, locals, key hash and modifier. Every
                    // layout node in this class opens in this same order, and each is later closed
                    // by end(true).
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.set(composer, ComposeNodeKeys.setMeasurePolicy, measurePolicy);
                    ComposeNodeSetter.set(composer, ComposeNodeKeys.setLocals, locals);
                    Function2 setCompositeKeyHash = ComposeNodeKeys.setKeyHash;
                    // The key hash is written only on first insertion or when it differs from the
                    // remembered value, so an unchanged node skips the update on recomposition.
                    if (composer.getInserting() || !KotlinIntrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        Bezier.updateKeyHash(keyHash, composer, keyHash, setCompositeKeyHash);
                    }
                    ComposeNodeSetter.set(composer, ComposeNodeKeys.setModifier, modifier);
                    // The icon path is the asset folder emoji/tab_icon/ followed by the category's
                    // tab icon name.
                    AssetImage.show("file:///android_asset/emoji/tab_icon/".concat(((TextArtCategory) category.category).getTabIcon()), null, androidx.compose.foundation.layout.d.j(composeModifier, 24.0f), null, null, composer, 432, 2040);
                    String title = ((TextArtCategory) category.category).getCategory();
                    long j;
                    // A selected tab (pending true) uses the primary color and any other tab uses
                    // onSurface. Each choice sits in its own replace group, so the composer keeps
                    // the two paths apart when pending flips.
                    if (pending) {
                        composer.startReplaceGroup(-2021150264);
                        j = UiUtils.colorScheme(composer).primary;
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-2021148374);
                        j = UiUtils.colorScheme(composer).onSurface;
                        composer.end(false);
                    }
                    TextLabel.show(title, null, j, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                    // Closes the row node opened by startReusableNode above.
                    composer.end(true);
                } else {
                    // Nothing needs redrawing, so the composer keeps the content emitted last
                    // time.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                BooleanCallback callback = (BooleanCallback) payload;
                BoxScope boxScope = (BoxScope) v1;
                UiComposer composer = (UiComposer) v2;
                int intValue = (Integer) v3;
                boxScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    Alignment.Vertical alignment = Alignments.rowAlignment;
                    // The row's background shape (the tree's ShapeSet.rowBackground, not in the tree): a pill.
                    Shape shape = RoundedCornerShapeKt.RoundedCornerShape(50);
                    // The row's modifier chains the scheme's background color with the pill shape,
                    // then applies the edge values 24, 8, 24, 8 before it is materialized.
                    Modifier rowModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.b(composeModifier, UiUtils.colorScheme(composer).background, shape), 24.0f, 8.0f, 24.0f, 8.0f);
                    MeasurePolicy measurePolicy = MeasurePolicies.rowMeasurePolicy(XsArrangement.rowArrangement, alignment, composer, 48);
                    int keyHash2 = ComposeContext.currentKeyHash(composer);
                    CompositionLocalMap locals2 = composer.currentLocals();
                    Modifier modifier2 = ComposeLayoutHelper.materialize(composer, rowModifier);
                    ComposeNodes.companion.getClass();
                    Function0 constructor2 = ComposeNodeKeys.constructor;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor2);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.set(composer, ComposeNodeKeys.setMeasurePolicy, measurePolicy);
                    ComposeNodeSetter.set(composer, ComposeNodeKeys.setLocals, locals2);
                    Function2 setCompositeKeyHash2 = ComposeNodeKeys.setKeyHash;
                    if (composer.getInserting() || !KotlinIntrinsics.areEqual(composer.rememberedValue(), keyHash2)) {
                        Bezier.updateKeyHash(keyHash2, composer, keyHash2, setCompositeKeyHash2);
                    }
                    ComposeNodeSetter.set(composer, ComposeNodeKeys.setModifier, modifier2);
                    String label = ResourceStrings.get(R.string.fst_using_system_language, composer);
                    // Weight 1 with fill on lets the label take the width left over beside the
                    // control.
                    LayoutWeightElement element = new LayoutWeightElement(1.0f, true);
                    boolean pending2 = this.pending;
                    long j2;
                    // When pending is true the label gets full onSurface; otherwise it gets
                    // onSurface at 0.6 alpha. Both replace groups are closed by the single
                    // end(false) after the if.
                    if (pending2) {
                        composer.startReplaceGroup(1028945722);
                        j2 = UiUtils.colorScheme(composer).onSurface;
                    } else {
                        composer.startReplaceGroup(1028947401);
                        j2 = ColorAlpha.withAlpha(0.6f, UiUtils.colorScheme(composer).onSurface);
                    }
                    composer.end(false);
                    TextLabel.show(label, element, j2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, UiUtils.typography(composer).labelStyle, composer, 0, 0, 65528);
                    // The callback wrapper is cached in the composer slot and rebuilt only when
                    // the callback has changed or the slot is still empty, so recompositions with
                    // the same callback reuse one instance.
                    boolean changed = composer.changed(callback);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == composerSentinel) {
                        remembered = new ThemeLambda(callback, (byte) 6);
                        composer.updateRememberedValue(remembered);
                    }
                    // The material3 control gets pending as its state and the cached wrapper as
                    // its callback.
                    androidx.compose.material3.a.a(pending2, (BooleanCallback) remembered, null, false, null, composer, 0, 124);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                ActionCallback callback = (ActionCallback) payload;
                ColumnScope columnScope = (ColumnScope) v1;
                UiComposer composer = (UiComposer) v2;
                int intValue = (Integer) v3;
                columnScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Outer box node with the shared box alignment; it hosts the dialog column
                    // opened below.
                    MeasurePolicy boxPolicy = ComposeBoxHelper.boxMeasurePolicy(Alignments.boxAlignment, false);
                    int keyHash3 = ComposeContext.currentKeyHash(composer);
                    CompositionLocalMap locals3 = composer.currentLocals();
                    Modifier modifier3 = ComposeLayoutHelper.materialize(composer, composeModifier);
                    ComposeNodes.companion.getClass();
                    Function0 constructor3 = ComposeNodeKeys.constructor;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor3);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
                    ComposeNodeSetter.set(composer, setMeasurePolicy, boxPolicy);
                    Function2 setLocals = ComposeNodeKeys.setLocals;
                    ComposeNodeSetter.set(composer, setLocals, locals3);
                    Function2 setCompositeKeyHash3 = ComposeNodeKeys.setKeyHash;
                    if (composer.getInserting() || !KotlinIntrinsics.areEqual(composer.rememberedValue(), keyHash3)) {
                        Bezier.updateKeyHash(keyHash3, composer, keyHash3, setCompositeKeyHash3);
                    }
                    Function2 setModifier = ComposeNodeKeys.setModifier;
                    ComposeNodeSetter.set(composer, setModifier, modifier3);
                    // The inner column is built from the width value 300 and the edge values 12,
                    // 12. It opens with the same node protocol, reusing the box's constructor and
                    // setters but with its own key hash.
                    Modifier columnModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.d.n(composeModifier, 300.0f), 12.0f, 12.0f);
                    MeasurePolicy columnPolicy = ColorSchemeFactory.columnMeasurePolicy(XsArrangement.columnArrangement, Alignments.columnAlignment, composer, 0);
                    int keyHash4 = ComposeContext.currentKeyHash(composer);
                    CompositionLocalMap locals4 = composer.currentLocals();
                    Modifier modifier4 = ComposeLayoutHelper.materialize(composer, columnModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor3);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.set(composer, setMeasurePolicy, columnPolicy);
                    ComposeNodeSetter.set(composer, setLocals, locals4);
                    if (composer.getInserting() || !KotlinIntrinsics.areEqual(composer.rememberedValue(), keyHash4)) {
                        Bezier.updateKeyHash(keyHash4, composer, keyHash4, setCompositeKeyHash3);
                    }
                    ComposeNodeSetter.set(composer, setModifier, modifier4);
                    // When pending is true, the branch shows the pending-purchase animation and
                    // texts; when false, it shows the congratulation animation and completion
                    // texts, with the same flag deciding at each step.
                    int i = pending ? R.raw.anim_purchase_pending : R.raw.lottie_congratulation;
                    LottieSpec lottieSpec = new LottieSpec(i);
                    // The composition is read from the state that SuspendSpec.remember returns for
                    // this raw resource spec, then drawn with the shared horizontal alignment.
                    com.airbnb.lottie.LottieComposition lottieValue = (com.airbnb.lottie.LottieComposition) SuspendSpec.remember(lottieSpec, composer).getValue();
                    Alignment.Horizontal alignment2 = Alignments.horizontalAlignment;
                    Modifier g2 = androidx.compose.foundation.layout.d.n(new HorizontalAlignElement(alignment2), 250.0f);
                    IconCache.playAnimation(lottieValue, androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.d.d(g2, 250.0f), 8.0f), 0, null, composer, 0, 0, 4194300);
                    boolean pending2 = pending;
                    String title = ResourceStrings.get(pending2 ? R.string.feature_purchase_pening : R.string.feature_purchase_complete, composer);
                    HorizontalAlignElement alignment3 = new HorizontalAlignElement(alignment2);
                    TextStyle textStyleValue = UiUtils.typography(composer).titleStyle;
                    TextLabel.show(title, alignment3, UiUtils.colorScheme(composer).onSurface, 0L, null, 0L, null, new ComposeLambdaWrapperFactory(3), 0L, 0, false, 0, 0, null, textStyleValue, composer, 0, 0, 65016);
                    String guide = ResourceStrings.get(pending2 ? R.string.feature_purchase_pending_purchase_guide : R.string.feature_purchase_purchase_complete_guide, composer);
                    HorizontalAlignElement alignment4 = new HorizontalAlignElement(alignment2);
                    TextStyle textStyleValue2 = UiUtils.typography(composer).bodyStyle;
                    // The guide uses onSurface at 0.6 alpha and the body style, with 12 as its
                    // only non-zero edge value.
                    TextLabel.show(guide, androidx.compose.foundation.layout.a.n(alignment4, 0.0f, 12.0f, 0.0f, 0.0f, 13), ColorAlpha.withAlpha(0.6f, UiUtils.colorScheme(composer).onSurface), 0L, null, 0L, null, new ComposeLambdaWrapperFactory(3), 0L, 0, false, 0, 0, null, textStyleValue2, composer, 0, 0, 65016);
                    // Spacers of 16 and 12 separate the texts from the OK button and the button
                    // from the column's end.
                    ComposeLayoutHelper.spacer(composer, androidx.compose.foundation.layout.d.d(composeModifier, 16.0f));
                    Modifier g3 = androidx.compose.foundation.layout.d.o(new HorizontalAlignElement(alignment2), 150.0f, 0.0f, 2);
                    String okLabel = ResourceStrings.get(R.string.feature_purchase_ok, composer);
                    // The OK button's gradient has two stops, at 0 and 1, each color given as an
                    // ARGB long converted by ColorMath.fromArgb.
                    kotlin.Pair[] stops = new kotlin.Pair[2];
                    stops[0] = new kotlin.Pair(Float.valueOf(0.0f), new ColorValue(ColorMath.fromArgb(4283577080L)));
                    stops[1] = new kotlin.Pair(Float.valueOf(1.0f), new ColorValue(ColorMath.fromArgb(4280335871L)));
                    List composeSpec = ComposeSpec2.gradient(stops);
                    TextStyle textStyleValue3 = UiUtils.typography(composer).titleStyle;
                    // This uses the same caching as the language row: the navigation wrapper is
                    // rebuilt only when the callback has changed or the slot is empty.
                    boolean changed2 = composer.changed(callback);
                    Object remembered2 = composer.rememberedValue();
                    if (changed2 || remembered2 == composerSentinel) {
                        remembered2 = new NavigationLambda(callback, (byte) 6);
                        composer.updateRememberedValue(remembered2);
                    }
                    ComposeNodeSetter.gradientButton(g3, okLabel, composeSpec, false, null, null, textStyleValue3, null, (ActionCallback) remembered2, composer, 384, 184);
                    ComposeLayoutHelper.spacer(composer, androidx.compose.foundation.layout.d.d(composeModifier, 12.0f));
                    // The two end(true) calls close the inner column and then the outer box, the
                    // reverse of their opening order.
                    composer.end(true);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                String str = (String) payload;
                RowScope scope2 = (RowScope) v1;
                UiComposer composer3 = (UiComposer) v2;
                int intValue4 = (Integer) v3;
                scope2.getClass();
                // Plain label: primary color when pending, onSurface otherwise. No layout node is
                // opened, so only the replace groups need closing.
                if (composer3.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
                    long j3;
                    if (pending) {
                        composer3.startReplaceGroup(-993944190);
                        j3 = UiUtils.colorScheme(composer3).primary;
                        composer3.end(false);
                    } else {
                        composer3.startReplaceGroup(-993942428);
                        j3 = UiUtils.colorScheme(composer3).onSurface;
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
                BoxScope boxScope2 = (BoxScope) v1;
                UiComposer composer3 = (UiComposer) v2;
                int intValue4 = (Integer) v3;
                boxScope2.getClass();
                if (composer3.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
                    Modifier fillModifier = androidx.compose.foundation.layout.d.c(composeModifier, 1.0f);
                    MeasurePolicy boxPolicy2 = ComposeBoxHelper.boxMeasurePolicy(Alignments.boxAlignment, false);
                    int keyHash5 = ComposeContext.currentKeyHash(composer3);
                    CompositionLocalMap locals5 = composer3.currentLocals();
                    Modifier modifier5 = ComposeLayoutHelper.materialize(composer3, fillModifier);
                    ComposeNodes.companion.getClass();
                    Function0 constructor4 = ComposeNodeKeys.constructor;
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(constructor4);
                    } else {
                        composer3.useNode();
                    }
                    ComposeNodeSetter.set(composer3, ComposeNodeKeys.setMeasurePolicy, boxPolicy2);
                    ComposeNodeSetter.set(composer3, ComposeNodeKeys.setLocals, locals5);
                    Function2 setCompositeKeyHash5 = ComposeNodeKeys.setKeyHash;
                    if (composer3.getInserting() || !KotlinIntrinsics.areEqual(composer3.rememberedValue(), keyHash5)) {
                        Bezier.updateKeyHash(keyHash5, composer3, keyHash5, setCompositeKeyHash5);
                    }
                    ComposeNodeSetter.set(composer3, ComposeNodeKeys.setModifier, modifier5);
                    // The held value must be a CachedSettingsState; its settings state is read on
                    // every run of this branch.
                    Object tvSettingsState = ((CachedSettingsState) valueHolder.getValue()).settingsState;
                    Modifier paddedModifier = androidx.compose.foundation.layout.a.j(composeModifier, 6.0f);
                    Alignment boxAlignment = Alignments.contentAlignment;
                    // The list is padded by 6 and placed with the content alignment; pending picks
                    // ActiveStyle, otherwise InactiveStyle.
                    LazyColumnHelper.show(tvSettingsState, androidx.compose.foundation.layout.b.a.a(paddedModifier, boxAlignment), pending ? ActiveStyle.INSTANCE : InactiveStyle.INSTANCE, composer3, 0, 8);
                    composer3.end(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Theme textArtCategoryEntry = (Theme) payload;
                RowScope scope3 = (RowScope) v1;
                UiComposer composer4 = (UiComposer) v2;
                int intValue5 = (Integer) v3;
                scope3.getClass();
                if (composer4.shouldExecute(intValue5 & 1, (intValue5 & 17) != 16)) {
                    // ApkThemeEntity payloads keep the fixed text Open Apk Theme; any other theme
                    // shows the applied string when pending and apply_theme otherwise.
                    String str2 = "Open Apk Theme";
                    if (textArtCategoryEntry instanceof ApkThemeEntity) {
                        // The empty replace group keeps the group structure of the ApkThemeEntity
                        // path distinct from the other path.
                        composer4.startReplaceGroup(1155413520);
                        composer4.end(false);
                    } else {
                        composer4.startReplaceGroup(1155488292);
                        // The nested replace groups for applied and apply are each closed before
                        // the outer group's end(false).
                        if (pending) {
                            composer4.startReplaceGroup(-1902387257);
                            str2 = ResourceStrings.get(R.string.applied, composer4);
                            composer4.end(false);
                        } else {
                            composer4.startReplaceGroup(-1902384725);
                            str2 = ResourceStrings.get(R.string.apply_theme, composer4);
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
