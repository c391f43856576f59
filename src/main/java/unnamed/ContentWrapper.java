/*
 * Composable content taking a modifier, a composer and change flags. It applies a remembered
 * graphics layer built from the scope holder to the modifier, emits one box-layout node carrying
 * that modifier, and renders WrappedContent inside it with the stored seed, shape and inner
 * lambda. When nothing has changed and the composer is skipping, it skips its group instead.
 */
package unnamed;

import kotlin.Unit;

public final class ContentWrapper implements ComposableLambda2 {
    public final ContentShape shape;
    public final ValueHolder scope;
    public final long seed;
    public final SuspendFunction2 inner;

    public ContentWrapper(ScopedValueHolder scopedValueHolder, long j, ContentShape contentShape, SuspendFunction2 suspendFunction2) {
        this.scope = scopedValueHolder;
        this.seed = j;
        this.shape = contentShape;
        this.inner = suspendFunction2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.ui.Modifier composeModifier = (androidx.compose.ui.Modifier) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        // When neither bit 2 nor bit 4 is set, the caller has not recorded whether the modifier
        // changed, so the composer is asked and 4 (changed) or 2 (unchanged) is merged in.
        if ((changed & 6) == 0) {
            changed |= (composer.changed(composeModifier) ? 4 : 2) | changed;
        }
        if ((changed & 19) != 18 || !composer.getSkipping()) {
            ValueHolder scope = this.scope;
            boolean scopeChanged = composer.changed(scope);
            Object remembered = composer.rememberedValue();
            // The LayerBlock is recreated only when the scope holder differs from the last
            // composition or the slot is still empty; otherwise the remembered instance is reused,
            // so graphicsLayer gets the same block.
            if (scopeChanged || remembered == ComposeDefaults.EMPTY) {
                remembered = new LayerBlock(scope, (byte) 2);
                composer.updateRememberedValue(remembered);
            }
            androidx.compose.ui.Modifier layerModifier = androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(composeModifier, (kotlin.jvm.functions.Function1) remembered);

            androidx.compose.ui.layout.MeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(ColorSchemeTokens.topStart, false);
            int defaultsKey = ComposeContext.currentCompositeKeyHash(composer);
            androidx.compose.runtime.CompositionLocalMap ownerViewAmbientCompositionLocal = composer.currentCompositionLocalMap();
            androidx.compose.ui.Modifier finalModifierA = ComposeLayoutHelper.materializeModifier(composer, layerModifier);

            kotlin.jvm.functions.Function0 ownerViewConstructor = ComposeNodeKeys.constructor;
            // Node steps keep this order: start the reusable node, create it when inserting or
            // reuse the existing one, set its properties, render the children, then end(true),
            // which closes the node opened here.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ownerViewConstructor);
            } else {
                composer.useNode();
            }

            ComposeNodeSetter.set(composer, ComposeNodeKeys.setMeasurePolicy, measurePolicy);
            ComposeNodeSetter.set(composer, ComposeNodeKeys.setCompositionLocalMap, ownerViewAmbientCompositionLocal);
            kotlin.jvm.functions.Function2 setCompositeKeyHash = ComposeNodeKeys.setCompositeKeyHash;
            if (composer.getInserting() || !Preconditions.areEqual(composer.rememberedValue(), defaultsKey)) {
                Bezier.updateCompositeKeyHash(defaultsKey, composer, defaultsKey, setCompositeKeyHash);
            }
            ComposeNodeSetter.set(composer, ComposeNodeKeys.setModifier, finalModifierA);

            WrappedContent.Render(this.seed, this.shape, this.inner, composer, 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
