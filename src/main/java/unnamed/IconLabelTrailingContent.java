/*
 * Composable content lambda that lays out an item body. An outer layout node, padded by
 * ItemRowDefaults.contentPadding, holds the optional icon, label and trailing slots. Inside it
 * follows an inner node aligned by AppTokens.centerHorizontally that holds the required content.
 * Each optional slot is emitted only when its lambda is non-null and runs under its own tint. The
 * label and trailing slots also get a resolved text style. The composer is threaded through every
 * call, and each node or group opened here is closed before returning.
 */
package unnamed;

import androidx.compose.foundation.layout.HorizontalAlignElement;

public final class IconLabelTrailingContent implements SuspendFunction2 {
    public final SuspendFunction2 iconContent;
    public final SuspendFunction2 labelContent;
    public final SuspendFunction2 trailingContent;
    public final long iconTint;
    public final long labelTint;
    public final long trailingTint;
    public final long contentTint;
    public final CoroutineScope3 content;

    public IconLabelTrailingContent(SuspendFunction2 suspendFunction, SuspendFunction2 suspendFunction2, SuspendFunction2 suspendFunction3, long j, long j2, long j3, long j4, CoroutineScope3 coroutineScope3) {
        this.iconContent = suspendFunction;
        this.labelContent = suspendFunction2;
        this.trailingContent = suspendFunction3;
        this.iconTint = j;
        this.labelTint = j2;
        this.trailingTint = j3;
        this.contentTint = j4;
        this.content = coroutineScope3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NodeComposer composer = (NodeComposer) obj;
        // When the low two bits of the changed flags equal 2 and the composer is skipping, nothing
        // is emitted and skipToGroupEnd keeps the earlier output. Any other combination runs the
        // body.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.isSkipping()) {
            androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.a.i(Modifier2.INSTANCE, ItemRowDefaults.contentPadding);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColorSchemeFactory.columnPolicy(ArrangementSpacing.top, AppTokens.start, composer, 0);
            int keyHash = ComposeContext.currentKeyHash(composer);
            androidx.compose.runtime.CompositionLocalMap localMap = composer.currentLocalMap();
            androidx.compose.ui.Modifier materialized = ComposeLayoutHelper.materialize(composer, modifier);
            UiNodeFactory.companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = ComposeNodeKeys.nodeFactory;
            // Node emission order: startReusableNode, then create a node when inserting or reuse
            // the existing one. After that come the measure policy, composition locals, key hash
            // and modifier. The node stays open until its matching end(true).
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
            ComposeNodeSetter.set(composer, setMeasurePolicy, columnPolicy);
            kotlin.jvm.functions.Function2 setLocalMap = ComposeNodeKeys.setLocalMap;
            ComposeNodeSetter.set(composer, setLocalMap, localMap);
            kotlin.jvm.functions.Function2 setKeyHash = ComposeNodeKeys.setKeyHash;
            // The key hash is applied only on first insertion or when the remembered value
            // differs, which avoids an update on every recomposition.
            if (composer.getInserting() || !Preconditions.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                CursorEffect.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            kotlin.jvm.functions.Function2 setModifier = ComposeNodeKeys.setModifier;
            ComposeNodeSetter.set(composer, setModifier, materialized);
            SuspendFunction2 suspendFunction2 = this.iconContent;
            if (suspendFunction2 == null) {
                // Each slot opens a replace group with one key when absent and another when
                // present. Switching a slot between null and non-null therefore replaces its
                // content instead of reusing the other branch's groups.
                composer.startReplaceGroup(346092326);
            } else {
                composer.startReplaceGroup(346092327);
                // The icon runs inside SingleContent with contentColor provided as iconTint
                // wrapped in ColorValue; no text style is applied to it.
                ViewUtils.provideLocal(ColorAlpha.contentColor.provides(new ColorValue(this.iconTint)), ComposableLambdas.remember(-1128150638, new SingleContent(suspendFunction2, (byte) 0), composer), composer, 56);
            }
            // This single end closes the icon group for both branches, while the label and
            // trailing slots close theirs inside each branch.
            composer.end(false);
            SuspendFunction2 suspendFunction22 = this.labelContent;
            if (suspendFunction22 == null) {
                composer.startReplaceGroup(346396498);
                composer.end(false);
            } else {
                composer.startReplaceGroup(346396499);
                // PairedContent captures the icon lambda, which may be null here, together with
                // the label lambda.
                ColorSlider.provideContentStyle(this.labelTint, TextStyleProvider.resolve(IconLabelTextStyles.labelStyle, composer), ComposableLambdas.remember(71284337, new PairedContent(suspendFunction2, suspendFunction22, (byte) 0), composer), composer, 384);
                composer.end(false);
            }
            SuspendFunction2 suspendFunction23 = this.trailingContent;
            if (suspendFunction23 == null) {
                composer.startReplaceGroup(347172986);
                composer.end(false);
            } else {
                composer.startReplaceGroup(347172987);
                ColorSlider.provideContentStyle(this.trailingTint, TextStyleProvider.resolve(IconLabelTextStyles.trailingStyle, composer), ComposableLambdas.remember(705583346, new SingleContent(suspendFunction23, (byte) 1), composer), composer, 384);
                composer.end(false);
            }
            // The second node is nested in the first and measured with boxPolicy. It reuses the
            // node factory and setters fetched for the outer node.
            HorizontalAlignElement horizontalAlignElement = new HorizontalAlignElement(AppTokens.centerHorizontally);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = RowMeasurePolicies.boxPolicy(AppTokens.topStart, false);
            int keyHash2 = ComposeContext.currentKeyHash(composer);
            androidx.compose.runtime.CompositionLocalMap localMap2 = composer.currentLocalMap();
            androidx.compose.ui.Modifier materialized2 = ComposeLayoutHelper.materialize(composer, horizontalAlignElement);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(composer, setMeasurePolicy, boxPolicy);
            ComposeNodeSetter.set(composer, setLocalMap, localMap2);
            if (composer.getInserting() || !Preconditions.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash2))) {
                CursorEffect.applyKeyHash(keyHash2, composer, keyHash2, setKeyHash);
            }
            ComposeNodeSetter.set(composer, setModifier, materialized2);
            // content is passed as is, not wrapped in a remembered lambda, together with
            // contentTint and the body style.
            ColorSlider.provideContentStyle(this.contentTint, TextStyleProvider.resolve(IconLabelTextStyles.bodyStyle, composer), this.content, composer, 0);
            // The first end(true) closes the inner box node and the second closes the outer node.
            // Dropping either one leaves the composer's node stack unbalanced.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
}
