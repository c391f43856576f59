/*
 * Renders one of six composable bodies through a single render method. The final kind byte picks
 * the body, and each body uses the untyped payload and the boolean dark flag. Each case casts its
 * three arguments and runs its body only when shouldExecute allows; otherwise it calls
 * skipToGroupEnd, and every path returns UnitValue. Cases that emit layout nodes follow one order:
 * compute the policy, key hash, locals and modifier, open a reusable node, create or reuse it,
 * apply the setters, emit children, then end(true). The dark flag drives each case's own choice: a
 * text color, a checked value, pending or complete resources, an ad style or a label.
 */
package unnamed;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import com.brivitra.ime.data.model.jsonEntity.TextArtCategory;
import com.dalriro.keyboard.theme.leds.keyscafe.R;
import com.prirovo.keyboard.database.entity.ApkThemeEntity;
import kotlin.Unit;

public final class ComposeContentLambda implements ComposableFunction {
    /**
     * Selects the branch in render. Values 0 to 4 have their own cases, and every other value,
     * including negative bytes, falls to the default ThemeItem branch. It is fixed at
     * construction.
     */
    public final byte kind;
    public final boolean dark;

    /**
     * Cast inside render to the type its kind expects: ItemHolder for 0, Action for 1,
     * ValueProvider for 2, String for 3, ObservableState for 4 and ThemeItem otherwise. A
     * mismatched pairing fails with ClassCastException only when render runs.
     */
    public final Object payload;

    /**
     * Always builds a kind 1 instance, so render treats payload as the Action that the remembered
     * CheckedChangeCallback wraps.
     */
    public ComposeContentLambda(Action payload, boolean dark) {
        this.kind = 1;
        this.dark = dark;
        this.payload = payload;
    }

    /**
     * Called with a scope, the Composer and an Integer flags value. The parameters are untyped so
     * that one class can serve every kind, and each case casts them itself. The result is always
     * UnitValue.
     */
    @Override
    public final Object render(Object boxScopeObj, Object composerObj, Object flagsObj) {
        byte currentKind = this.kind;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        // Sentinel compared with rememberedValue() in kinds 1 and 2. Equality means no callback
        // has been stored in that slot yet, so a new one is created.
        CacheConfig cacheConfigs = ComposerDefaults.empty;
        boolean isDarkTheme = this.dark;
        Unit unitValue = UnitValue.INSTANCE;
        Object obj = this.payload;
        switch (currentKind) {
            case 0: {
                ItemHolder bubbleItem = (ItemHolder) obj;
                DialogScope boxScopeObj1 = (DialogScope) boxScopeObj;
                Composer composerObj1 = (Composer) composerObj;
                int flagsObj1 = (Integer) flagsObj;
                // getClass() only forces a NullPointerException for a null scope; the scope is not
                // otherwise used in this branch.
                boxScopeObj1.getClass();

                // shouldExecute receives bit 0 of the flags and whether bits 0 and 4 are anything
                // other than bit 4 alone. For example, flags 16 gives (0, false) and flags 1 gives
                // (1, true). When it returns false, the body is skipped with skipToGroupEnd.
                boolean shouldRender = composerObj1.shouldExecute(flagsObj1 & 1, (flagsObj1 & 0x11) != 16);

                if (shouldRender) {
                    VerticalAlignment alignment = Alignments.centerVertically;
                    SpacedArrangement spacing = new SpacedArrangement(4.0F, true, ComposeNodeSetter.centerAligner);
                    // Row policy built from a SpacedArrangement of 4.0 and centerVertically. It
                    // and the values below are computed before startReusableNode because the
                    // setters that follow apply them to the node that call opens.
                    RowPolicy rowPolicy = BoxLayoutFactory.rowPolicy(spacing, alignment, composerObj1, 54);
                    int keyHash = RoomFlows.compositeKeyHash(composerObj1);
                    PersistentCompositionLocalMap locals = composerObj1.currentCompositionLocalMap();
                    Modifier modifier = ModifierMaterializer.materialize(composerObj1, modifierCompanion);

                    ComposeNodeCompanion.INSTANCE.getClass();
                    ComposeNodeConstructor nodeFactory = ComposeNodeKeys.nodeFactory;
                    composerObj1.startReusableNode();
                    // inserting is true while this group is composed for the first time, so a new
                    // node comes from nodeFactory. On recomposition the existing node is reused in
                    // place.
                    if (composerObj1.inserting) {
                        composerObj1.createNode(nodeFactory);
                    } else {
                        composerObj1.useNode();
                    }
                    ComposeNodeSetter composeNodeSetter = ComposeNodeKeys.setMeasurePolicy;
                    NodeUpdater.set(composerObj1, composeNodeSetter, rowPolicy);
                    composeNodeSetter = ComposeNodeKeys.setCompositionLocals;
                    NodeUpdater.set(composerObj1, composeNodeSetter, locals);
                    composeNodeSetter = ComposeNodeKeys.setCompositeKeyHash;
                    // The key hash is rewritten only on first insertion or when the slot's
                    // remembered value differs, so an unchanged hash costs no update.
                    if (composerObj1.inserting || !FlowAwait.areEqual(composerObj1.rememberedValue(), keyHash)) {
                        CodegenHelpers.updateCompositeKeyHash(keyHash, composerObj1, keyHash, composeNodeSetter);
                    }
                    composeNodeSetter = ComposeNodeKeys.setModifier;
                    NodeUpdater.set(composerObj1, composeNodeSetter, modifier);
                    // The category's icon file name is appended to a fixed asset directory prefix;
                    // concat throws NullPointerException if icon is null.
                    String iconFile = ((TextArtCategory) bubbleItem.value).icon;
                    ImageLoaders.asyncImage("file:///android_asset/emoji/tab_icon/".concat(iconFile), null,
                            androidx.compose.foundation.layout.d.j(modifierCompanion, 24.0F), null, null, composerObj1, 432, 2040);

                    String categoryName = ((TextArtCategory) bubbleItem.value).name;
                    long textColor;
                    // Each color branch opens its own replace group with a distinct key and closes
                    // it with end(false), so flipping the flag swaps one group rather than
                    // misaligning slots. True picks primary and false picks onSurface.
                    if (isDarkTheme) {
                        composerObj1.startReplaceGroup(-2021150264);
                        textColor = ((ColorPalette) composerObj1.consume(ColorLocals.localColors)).primary;
                        composerObj1.end(false);
                    } else {
                        composerObj1.startReplaceGroup(-2021148374);
                        textColor = ((ColorPalette) composerObj1.consume(ColorLocals.localColors)).onSurface;
                        composerObj1.end(false);
                    }

                    TextComposables.text(categoryName, null, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerObj1, 0, 0, 131066);
                    // Pairs with startReusableNode above and closes the row after its icon and
                    // text children.
                    composerObj1.end(true);
                } else {
                    composerObj1.skipToGroupEnd();
                }

                return unitValue;
            }

            case 1: {
                ContentScope boxScopeObj2 = (ContentScope) boxScopeObj;
                Composer composerObj2 = (Composer) composerObj;
                int flagsObj2 = (Integer) flagsObj;
                // This Action is the value checked with changed() below, so passing a different
                // Action forces a fresh callback.
                Action action = (Action) obj;
                boxScopeObj2.getClass();
                boolean shouldRender = composerObj2.shouldExecute(flagsObj2 & 1, (flagsObj2 & 0x11) != 16);
                if (shouldRender) {
                    VerticalAlignment alignment = Alignments.centerVertically;
                    ShapeSpec shape = CornerShapes.roundShape;
                    LocalKey colorsLocal = ColorLocals.localColors;

                    // surfaceVariant is consumed from localColors and paired with roundShape, then
                    // four positional values are applied. The result is materialized for the row
                    // node at the next step.
                    Modifier modifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.b(modifierCompanion, ((ColorPalette) composerObj2.consume(colorsLocal)).surfaceVariant, shape), 24.0F, 8.0F, 24.0F, 8.0F);
                    RowPolicy rowPolicy = BoxLayoutFactory.rowPolicy(CompositionLocals.start, alignment, composerObj2, 48);
                    int keyHash = RoomFlows.compositeKeyHash(composerObj2);
                    PersistentCompositionLocalMap locals = composerObj2.currentCompositionLocalMap();
                    Modifier modifier1 = ModifierMaterializer.materialize(composerObj2, modifier);

                    ComposeNodeCompanion.INSTANCE.getClass();
                    ComposeNodeConstructor nodeFactory = ComposeNodeKeys.nodeFactory;
                    composerObj2.startReusableNode();
                    if (composerObj2.inserting) {
                        composerObj2.createNode(nodeFactory);
                    } else {
                        composerObj2.useNode();
                    }
                    ComposeNodeSetter composeNodeSetter = ComposeNodeKeys.setMeasurePolicy;
                    NodeUpdater.set(composerObj2, composeNodeSetter, rowPolicy);
                    composeNodeSetter = ComposeNodeKeys.setCompositionLocals;
                    NodeUpdater.set(composerObj2, composeNodeSetter, locals);
                    composeNodeSetter = ComposeNodeKeys.setCompositeKeyHash;
                    if (composerObj2.inserting || !FlowAwait.areEqual(composerObj2.rememberedValue(), keyHash)) {
                        CodegenHelpers.updateCompositeKeyHash(keyHash, composerObj2, keyHash, composeNodeSetter);
                    }
                    composeNodeSetter = ComposeNodeKeys.setModifier;
                    NodeUpdater.set(composerObj2, composeNodeSetter, modifier1);

                    String label = StringResources.stringResource(R.string.fst_using_system_language, composerObj2);
                    // Weight 1 with fill true lets the label take all the width the row has left
                    // after its other child.
                    LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                    long textColor;
                    // When the flag is true the label uses onSurface; when false it uses onSurface
                    // at alpha 0.6. Each branch opens exactly one replace group, which the single
                    // end(false) after the if closes.
                    if (isDarkTheme) {
                        composerObj2.startReplaceGroup(1028945722);
                        textColor = ((ColorPalette) composerObj2.consume(colorsLocal)).onSurface;
                    } else {
                        composerObj2.startReplaceGroup(1028947401);
                        textColor = ColorValue.withAlpha(0.6F, ((ColorPalette) composerObj2.consume(colorsLocal)).onSurface);
                    }
                    composerObj2.end(false);
                    TextComposables.text(label, weight, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TypeScale) composerObj2.consume(TypographyLocals.localTypography)).bodyStyle, composerObj2, 0, 0, 65528);

                    // Reuses the remembered CheckedChangeCallback across recompositions. A new one
                    // wrapping the Action is built only when the Action changed or the slot still
                    // holds the empty sentinel.
                    boolean changed = composerObj2.changed(action);
                    Object remembered = composerObj2.rememberedValue();
                    if (changed || remembered == cacheConfigs) {
                        remembered = new CheckedChangeCallback(action, (byte) 6);
                        composerObj2.updateRememberedValue(remembered);
                    }
                    Action onCheckedChange = (Action) remembered;
                    // The flag is passed as the first argument and the remembered callback as the
                    // second; the trailing ints are passed as-is.
                    androidx.compose.material3.a.a(isDarkTheme, onCheckedChange, null, false, null, composerObj2, 0, 124);
                    composerObj2.end(true);
                    return unitValue;
                }
                // Reached only when shouldExecute returned false. No node was opened, so no
                // end(true) is needed.
                composerObj2.skipToGroupEnd();
                return unitValue;
            }
            case 2: {
                Composer composer = (Composer) composerObj;
                int flags = (Integer) flagsObj;
                PremiumScope premiumScope = (PremiumScope) boxScopeObj;
                ValueProvider valueProvider = (ValueProvider) obj;
                premiumScope.getClass();
                boolean shouldRender = composer.shouldExecute(flags & 1, (flags & 0x11) != 16);

                if (shouldRender) {
                    // An outer box with topStart alignment holds one column. The two nodes are
                    // opened in sequence with startReusableNode and closed innermost first by the
                    // two end(true) calls at the end of this branch.
                    LayoutPolicy boxPolicy = BoxLayouts.rememberPolicy(Alignments.topStart, false);
                    int keyHash = RoomFlows.compositeKeyHash(composer);
                    PersistentCompositionLocalMap locals = composer.currentCompositionLocalMap();
                    Modifier modifier = ModifierMaterializer.materialize(composer, modifierCompanion);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    ComposeNodeConstructor nodeFactory = ComposeNodeKeys.nodeFactory;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter composeNodeSetter = ComposeNodeKeys.setMeasurePolicy;
                    NodeUpdater.set(composer, composeNodeSetter, boxPolicy);
                    composeNodeSetter = ComposeNodeKeys.setCompositionLocals;
                    NodeUpdater.set(composer, composeNodeSetter, locals);
                    composeNodeSetter = ComposeNodeKeys.setCompositeKeyHash;
                    if (composer.inserting || !FlowAwait.areEqual(composer.rememberedValue(), keyHash)) {
                        CodegenHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, composeNodeSetter);
                    }
                    composeNodeSetter = ComposeNodeKeys.setModifier;
                    NodeUpdater.set(composer, composeNodeSetter, modifier);
                    Modifier modifierA = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.d.n(modifierCompanion, 300.0F), 12.0F, 12.0F);
                    // Column policy arranging children from the top with start alignment. Its key
                    // hash and locals are gathered after the box's setters ran, so they are
                    // applied to the nested node.
                    ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(CompositionLocals.top, Alignments.start, composer, 0);
                    int columnKeyHash = RoomFlows.compositeKeyHash(composer);
                    PersistentCompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
                    Modifier modifier1 = ModifierMaterializer.materialize(composer, modifierA);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    composeNodeSetter = ComposeNodeKeys.setMeasurePolicy;
                    NodeUpdater.set(composer, composeNodeSetter, columnPolicy);
                    NodeUpdater.set(composer, ComposeNodeKeys.setCompositionLocals, columnLocals);
                    // Same insert-or-changed guard as for the box, but checked against the
                    // column's own hash.
                    if (composer.inserting || !FlowAwait.areEqual(composer.rememberedValue(), columnKeyHash)) {
                        composeNodeSetter = ComposeNodeKeys.setCompositeKeyHash;
                        CodegenHelpers.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, composeNodeSetter);
                    }
                    composeNodeSetter = ComposeNodeKeys.setModifier;
                    NodeUpdater.set(composer, composeNodeSetter, modifier1);
                    Modifier modifierD = androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.d.n(
                            new HorizontalAlignElement(Alignments.centerHorizontally), 250.0F), 250.0F);
                    // True picks the pending animation and false picks the congratulation
                    // animation. The title and guide strings below use the same flag, so all three
                    // always describe the same state.
                    int animationRes = isDarkTheme ? R.raw.anim_purchase_pending : R.raw.lottie_congratulation;
                    RawResSpec animationSpec = new RawResSpec(animationRes);

                    // getValue() reads the composition currently held by the remembered state and
                    // hands it to AnimationViews.animation.
                    AnimationComposition composition = (AnimationComposition) AnimationLoaders.rememberComposition(animationSpec, composer).getValue();
                    AnimationViews.animation(composition, androidx.compose.foundation.layout.a.j(modifierD, 8.0F), 0, null, composer, 0, 0, 4194300);

                    String title = StringResources.stringResource(isDarkTheme ? R.string.feature_purchase_pening : R.string.feature_purchase_complete, composer);
                    LocalKey typographyLocal = TypographyLocals.localTypography;

                    TypeScale typography = (TypeScale) composer.consume(typographyLocal);
                    TextStyleSpec textTitle = typography.titleStyle;
                    LocalKey colorsLocal = ColorLocals.localColors;
                    // The title uses titleStyle and onSurface and is centered horizontally in the
                    // column through HorizontalAlignElement.
                    TextComposables.text(title, new HorizontalAlignElement(Alignments.centerHorizontally), ((ColorPalette) composer.consume(colorsLocal)).onSurface, 0L, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, textTitle, composer, 0, 0, 65016);

                    String guide = StringResources.stringResource((isDarkTheme ? R.string.feature_purchase_pending_purchase_guide : R.string.feature_purchase_purchase_complete_guide), composer);
                    Modifier modifierN = androidx.compose.foundation.layout.a.n(new HorizontalAlignElement(Alignments.centerHorizontally), 0.0F, 12.0F, 0.0F, 0.0F, 13);

                    typography = (TypeScale) composer.consume(typographyLocal);
                    TextStyleSpec textVariant = typography.captionStyle;
                    // The guide takes captionStyle from the same typography local, with onSurface
                    // at alpha 0.6, a dimmer tone than the title.
                    TextComposables.text(guide, modifierN, ColorValue.withAlpha(0.6F, ((ColorPalette) composer.consume(colorsLocal)).onSurface), 0L, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, textVariant, composer, 0, 0, 65016);

                    Spacers.spacer(composer, androidx.compose.foundation.layout.d.d(modifierCompanion, 16.0F));

                    Modifier modifierO = androidx.compose.foundation.layout.d.o(new HorizontalAlignElement(Alignments.centerHorizontally), 150.0F, 0.0F, 2);
                    String okText = StringResources.stringResource(R.string.feature_purchase_ok, composer);
                    // Two color stops at fractions 0.0 and 1.0 are turned by
                    // SerializerType.createPathData into the brush for the OK button.
                    PairValue[] cbsStops = new PairValue[]{
                        new PairValue(0.0F, new ColorValue(ColorFactory.fromArgb(4283577080L))),
                        new PairValue(1.0F, new ColorValue(ColorFactory.fromArgb(4280335871L)))};
                    BrushSpec cbsCreatePathData = SerializerType.createPathData(cbsStops);

                    typography = (TypeScale) composer.consume(typographyLocal);
                    TextStyleSpec text1 = typography.titleStyle;
                    // Same remember pattern as kind 1. A new ClickCallback wraps valueProvider
                    // only when it changed or the slot is empty; otherwise the stored one is
                    // reused.
                    boolean changed = composer.changed(valueProvider);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == cacheConfigs) {
                        remembered = new ClickCallback(valueProvider, (byte) 6);
                        composer.updateRememberedValue(remembered);
                    }
                    ValueProvider valueProvider1 = (ValueProvider) remembered;
                    GradientButtons.gradientButton(modifierO, okText, cbsCreatePathData, false, null, null, text1, null, valueProvider1, composer, 384, 184);

                    Spacers.spacer(composer, androidx.compose.foundation.layout.d.d(modifierCompanion, 12.0F));
                    // Closes the column node; the next end(true) closes the enclosing box.
                    composer.end(true);

                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 3: {
                // The payload is the text itself. This branch emits only a text element and opens
                // no layout node, so it has no end(true).
                String text = (String) obj;
                Composer composerObj3 = (Composer) composerObj;
                int flags = (Integer) flagsObj;
                DialogScope dialogScopeObj = (DialogScope) boxScopeObj;
                dialogScopeObj.getClass();
                boolean shouldRender = composerObj3.shouldExecute(flags & 1, (flags & 0x11) != 16);

                if (shouldRender) {
                    long textColor;
                    // Same primary-or-onSurface choice as kind 0, under its own group keys.
                    if (isDarkTheme) {
                        composerObj3.startReplaceGroup(-993944190);
                        textColor = ((ColorPalette) composerObj3.consume(ColorLocals.localColors)).primary;

                        composerObj3.end(false);

                    } else {
                        composerObj3.startReplaceGroup(-993942428);
                        textColor = ((ColorPalette) composerObj3.consume(ColorLocals.localColors)).onSurface;

                        composerObj3.end(false);

                    }
                    TextComposables.text(text, null, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerObj3, 0, 0, 131066);

                } else {
                    composerObj3.skipToGroupEnd();
                }
                return unitValue;
            }
            case 4: {
                Composer composer1 = (Composer) composerObj;
                int flags = (Integer) flagsObj;
                ContentScope boxScopeObj3 = (ContentScope) boxScopeObj;
                // Holds the AdState. getValue() below reads it during composition, so the ad view
                // gets whichever result is current at that moment.
                ObservableState adState = (ObservableState) obj;
                boxScopeObj3.getClass();
                boolean shouldRender = composer1.shouldExecute(flags & 1, (flags & 0x11) != 16);
                if (shouldRender) {
                    Modifier fillModifier = androidx.compose.foundation.layout.d.c(modifierCompanion, 1.0F);
                    // Box with topStart alignment wrapping the ad view; its materialized modifier
                    // is set on the node below.
                    LayoutPolicy boxPolicy = BoxLayouts.rememberPolicy(Alignments.topStart, false);
                    int keyHash = RoomFlows.compositeKeyHash(composer1);
                    PersistentCompositionLocalMap locals = composer1.currentCompositionLocalMap();
                    Modifier modifier = ModifierMaterializer.materialize(composer1, fillModifier);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    ComposeNodeConstructor nodeFactory = ComposeNodeKeys.nodeFactory;
                    composer1.startReusableNode();
                    if (composer1.inserting) {
                        composer1.createNode(nodeFactory);
                    } else {
                        composer1.useNode();
                    }
                    NodeUpdater.set(composer1, ComposeNodeKeys.setMeasurePolicy, boxPolicy);
                    NodeUpdater.set(composer1, ComposeNodeKeys.setCompositionLocals, locals);
                    ComposeNodeSetter composeNodeSetter = ComposeNodeKeys.setCompositeKeyHash;
                    if (composer1.inserting || !FlowAwait.areEqual(composer1.rememberedValue(), keyHash)) {
                        CodegenHelpers.updateCompositeKeyHash(keyHash, composer1, keyHash, composeNodeSetter);
                    }
                    composeNodeSetter = ComposeNodeKeys.setModifier;
                    NodeUpdater.set(composer1, composeNodeSetter, modifier);
                    AdState ad = (AdState) adState.getValue();
                    AdResult adResult = ad.result;
                    Modifier paddedModifier = androidx.compose.foundation.layout.a.j(modifierCompanion, 6.0F);
                    PlaneAlignment alignment = Alignments.cornerAlignment;
                    Modifier aligned = androidx.compose.foundation.layout.b.a.a(paddedModifier, alignment);

                    // The flag selects PrimaryAdStyle when true and SecondaryAdStyle when false;
                    // adResult comes from the AdState read above.
                    AdViews.adView(adResult, aligned, isDarkTheme ? PrimaryAdStyle.INSTANCE : SecondaryAdStyle.INSTANCE, composer1, 0, 8);
                    composer1.end(true);
                } else {
                    composer1.skipToGroupEnd();
                }

                return unitValue;
            }
            default: {
                // The default case covers every kind outside 0 to 4 and expects a ThemeItem
                // payload.
                ThemeItem receiver = (ThemeItem) obj;
                DialogScope dialogScope = (DialogScope) boxScopeObj;
                Composer composer = (Composer) composerObj;
                int flags = (Integer) flagsObj;
                dialogScope.getClass();

                boolean shouldRender = composer.shouldExecute(flags & 1, (flags & 0x11) != 16);

                if (shouldRender) {
                    String text;
                    // An ApkThemeEntity gets the fixed literal label and an empty replace group,
                    // so this branch still occupies one group at this position, as the other
                    // branch does.
                    if ((receiver instanceof ApkThemeEntity)) {
                        composer.startReplaceGroup(1155413520);
                        composer.end(false);
                        text = "Open Apk Theme";

                    } else {
                        // Other items open an outer group and, inside it, one of two nested
                        // groups: applied when the flag is true, apply_theme when false.
                        composer.startReplaceGroup(1155488292);

                        if (isDarkTheme) {
                            composer.startReplaceGroup(-1902387257);
                            text = StringResources.stringResource(R.string.applied, composer);

                            composer.end(false);

                        } else {
                            composer.startReplaceGroup(-1902384725);
                            text = StringResources.stringResource(R.string.apply_theme, composer);
                            composer.end(false);

                        }

                        composer.end(false);

                    }
                    // Color 0L and the other defaults are passed unchanged; only the chosen label
                    // varies.
                    TextComposables.text(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
        }
    }

    /**
     * Takes the kind explicitly. It differs from the next constructor only in parameter order, and
     * both store the same three final fields.
     */
    public ComposeContentLambda(Object obj, boolean z, byte b) {
        this.kind = b;
        this.payload = obj;
        this.dark = z;
    }

    public ComposeContentLambda(boolean dark, Object obj, byte kind) {
        this.kind = kind;
        this.dark = dark;
        this.payload = obj;
    }
}
