/*
 * Packs many small two-argument function bodies into one class and picks the body to run from a
 * byte fixed at construction. Index 0 joins a string prefix with an item's text. Every other index
 * treats its arguments as a Composer and a change mask. Unless the composer lets the body skip, it
 * emits fixed sample content: vector or drawable icons, string-resource text, color preset pickers
 * and sliders, emoji screen pieces and settings sections. Many bodies keep their callbacks in the
 * composer's remembered slots and create each one only when the slot still holds the sentinel. Two
 * bodies build their vector icons once and cache them in static fields for later calls.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.brivitra.ime.data.model.jsonEntity.TextArtCategory;
import com.dalriro.keyboard.theme.leds.keyscafe.R;

import java.util.List;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Two-argument lambda whose body is chosen by index; most bodies are preview composable content (Composer/int) -> Unit.
public final class PreviewComposables implements SuspendFunction {
    /**
     * Chooses the body that invoke runs. Values 0 to 28 each have their own branch. Any other
     * value, 29 included, falls through to the default branch, which shows the exit confirmation
     * message text.
     */
    public final byte index;

    /**
     * Stores the selector as given. Nothing checks its range, so an unexpected byte such as a
     * negative one still reaches the default branch of invoke instead of failing.
     */
    public PreviewComposables(byte index) {
        this.index = index;
    }

    /**
     * Body for index 27: draws the outlined exit icon. The vector is built only when
     * IconCache.exitToApp is still null, and the result is kept there, so later executing calls
     * reuse the same ImageVector instead of running all the path commands again.
     */
    private final Object exitAppIconPreview(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        int changed = (Integer) arg2;
        // arg2 is unboxed as the change mask, so a null or non-Integer second argument throws
        // here. The composer gets the mask's low bit and whether the low two bits differ from 2.
        // With changed = 2 it gets 0 and false; with changed = 0 or 3 the second value is true.
        // When shouldExecute returns false, nothing is emitted and the else branch skips the group
        // instead.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ImageVector exitToApp = IconCache.exitToApp;
            if (exitToApp == null) {
                // Names the icon and sets a 24 by 24 size and viewport, so every coordinate below
                // lies in that 24-unit space.
                VectorIconBuilder builder = new VectorIconBuilder("Outlined.ExitToApp", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int defaultTint = ImageDefaults.defaultTint;
                SolidFill solidColor = new SolidFill(ColorValues.BLACK);
                // Each PathBuilder collects its commands in call order, so the sequence below
                // defines the outline itself. Reordering or dropping a call changes the drawing,
                // and the relative commands depend on the point the previous command ended at.
                PathBuilder nodes = new PathBuilder((byte) 3);
                nodes.moveTo(10.09f, 15.59f);
                nodes.lineTo(11.5f, 17.0f);
                nodes.lineToRelative(5.0f, -5.0f);
                nodes.lineToRelative(-5.0f, -5.0f);
                nodes.lineToRelative(-1.41f, 1.41f);
                nodes.lineTo(12.67f, 11.0f);
                nodes.horizontalLineTo(3.0f);
                nodes.verticalLineToRelative(2.0f);
                nodes.horizontalLineToRelative(9.67f);
                nodes.lineToRelative(-2.58f, 2.59f);
                // close ends the first subpath. The moveTo that follows starts a second one
                // without drawing a line between them, which gives two separate closed shapes in
                // one path.
                nodes.close();
                nodes.moveTo(19.0f, 3.0f);
                nodes.horizontalLineTo(5.0f);
                nodes.curveToRelative(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                nodes.verticalLineToRelative(4.0f);
                nodes.horizontalLineToRelative(2.0f);
                nodes.verticalLineTo(5.0f);
                nodes.horizontalLineToRelative(14.0f);
                nodes.verticalLineToRelative(14.0f);
                nodes.horizontalLineTo(5.0f);
                nodes.verticalLineToRelative(-4.0f);
                nodes.horizontalLineTo(3.0f);
                nodes.verticalLineToRelative(4.0f);
                nodes.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
                nodes.horizontalLineToRelative(14.0f);
                nodes.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                nodes.verticalLineTo(5.0f);
                nodes.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                nodes.close();
                // The collected nodes are added with a solid fill before build is called. The
                // vector that build returns is the one cached and drawn.
                VectorIconBuilder.addPath(builder, nodes.nodes, solidColor);
                exitToApp = builder.build();
                // The cache is written only after a complete build. Any later call therefore sees
                // either null, and rebuilds, or the finished vector.
                IconCache.exitToApp = exitToApp;
            }
            // Runs on every executing call, whether the vector came from the cache or was just
            // built.
            IconViews.vectorIcon(exitToApp, null, null, 0L, composer, 48, 12);
        } else {
            // On a skip nothing is drawn and the static cache is left as it is.
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Reads the selector once. The shared locals below are resolved before the switch so
        // several branches can use them: the top arrangement and empty modifier for the hand-built
        // columns, the empty list for sample items, and the sentinel that marks a remembered slot
        // as never filled.
        byte index = this.index;
        Arrangement.Vertical defaultArrangement = Arrangements.TOP;
        Modifier emptyModifier = Modifier.Companion;
        List emptyItems = EmptyLists.EMPTY;
        Object sentinel = ComposeDefaults.EMPTY;
        Unit result = Unit.INSTANCE;

        switch (index) {
            case 0: {
                // Index 0 is the only branch whose arguments are not a composer and mask. It folds
                // one item onto an accumulated label. With group "" and an item that prints as
                // "Red" it returns "Red". With group "Red" and an item "Blue" it returns "Red,
                // Blue". group must not be null, or isEmpty throws.
                String group = (String) arg1;
                DisplayItem item = (DisplayItem) arg2;
                return group.isEmpty() ? item.toString() : group + ", " + item;
            }
            case 1: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                // Same skip test as in exitAppIconPreview. Every composer branch below repeats it,
                // and each one's else branch calls skipCurrentGroup.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The info icon comes from a shared helper rather than from a cache held in
                    // this class.
                    IconViews.vectorIcon(CommonUtils.outlinedInfo(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipCurrentGroup();
                }
                return result;
            }
            case 2: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Resolves the title string through the composer and passes every optional
                    // Text argument as null, zero or false.
                    Text.Text(StringResources.stringResource(R.string.keyboard_not_enable, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipCurrentGroup();
                }
                return result;
            }
            case 3: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Same Text call as index 2, but it shows the longer explanatory message
                    // resource.
                    Text.Text(StringResources.stringResource(R.string.keyboard_not_enable_message, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipCurrentGroup();
                }
                return result;
            }
            case 4: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Unlike indexes 6, 11 and 21, the tint here is read from the current
                    // LocalContentColor through the composer. The back icon therefore follows the
                    // surrounding content color instead of the icon call's own default.
                    IconViews.painterIcon(ComposeResources.painterResource(R.drawable.ic_toolbar_back, composer, 0), null, null, ContentColorValue.color(composer.consume(LocalContentColor.local)), composer, 48, 4);
                } else {
                    composer.skipCurrentGroup();
                }
                return result;
            }
            case 5: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Uses the same content-color lookup as index 4, but draws a vector icon from
                    // the shared helper rather than a drawable resource.
                    IconViews.vectorIcon(ComposeNodeSetter.iconPainter(), null, null, ContentColorValue.color(composer.consume(LocalContentColor.local)), composer, 48, 4);
                } else {
                    composer.skipCurrentGroup();
                }
                return result;
            }
            case 6: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Same back drawable as index 4, with 0L passed as the tint instead of the
                    // content color. Indexes 11 and 21 repeat this call exactly.
                    IconViews.painterIcon(ComposeResources.painterResource(R.drawable.ic_toolbar_back, composer, 0), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipCurrentGroup();
                }
                return result;
            }
            case 7: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The replaceable group wraps only the list building. endGroup(false) closes
                    // it before the picker is emitted, so the picker call sits outside that group.
                    composer.startReplaceableGroup(-1145278221);
                    FeatureList sourceList = ListFactory.newBuilder();
                    sourceList.add(new ColorSwatchItem(emptyItems));
                    Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                    // The TypedArray from obtainTypedArray must be recycled once the ids have been
                    // read, which happens right after the loop.
                    TypedArray presetColors = context.getResources().obtainTypedArray(R.array.key_effect_color_preset);
                    int presetCount = 0;
                    // Reads exactly eight entries, whatever the length of the array. For i = 0 the
                    // loop takes the first entry's color-array resource id, loads its colors
                    // through the composer and adds a NamedColorItem labelled with that resource's
                    // entry name. Entries 1 to 7 repeat this in array order.
                    while (presetCount < 8) {
                        int resId = presetColors.getResourceId(presetCount, 0);
                        int[] colors = ColorArrayResources.loadColorArray(resId, composer);
                        // requireNonNull turns a missing entry name into a NullPointerException
                        // instead of adding a preset without a label.
                        String resourceName = Objects.requireNonNull(context.getResources().getResourceEntryName(resId));
                        sourceList.add(new NamedColorItem(resourceName, ArrayUtils.toList(colors)));
                        presetCount++;
                    }
                    // Recycled only after the loop, because getResourceId needs the array open.
                    // Nothing reads presetColors after this point.
                    presetColors.recycle();
                    // The final list holds one empty swatch, then the eight named presets in array
                    // order, then one empty option: ten entries in all.
                    sourceList.add(new ColorSwatchOption(emptyItems));
                    FeatureList selectionStates = ListFactory.build(sourceList);
                    composer.endGroup(false);
                    ColorSwatchItem selectedItem = new ColorSwatchItem(emptyItems);
                    // On first composition the slot holds the sentinel, so a new callback is
                    // created and stored. Later compositions get the stored instance back, so the
                    // picker keeps the same callback object across recompositions. The composer
                    // hands out remembered values in call order, so the two remember blocks must
                    // keep their order.
                    Object onColorChanged = composer.rememberedValue();
                    if (onColorChanged == sentinel) {
                        onColorChanged = new BooleanCallbackLambda((byte) 23);
                        composer.updateRememberedValue(onColorChanged);
                    }
                    BooleanCallback colorChangedCallback = (BooleanCallback) onColorChanged;
                    Object onActionClicked = composer.rememberedValue();
                    if (onActionClicked == sentinel) {
                        onActionClicked = new ActionCallbackLambda((byte) 12);
                        composer.updateRememberedValue(onActionClicked);
                    }
                    // The list, the selected item and both remembered callbacks go to the picker.
                    // The selected item is a fresh empty swatch on each executing call and is not
                    // remembered.
                    ColorPresetPicker.PresetList(selectionStates, selectedItem, colorChangedCallback, (ActionCallback) onActionClicked, composer, 3456);
                } else {
                    composer.skipCurrentGroup();
                }
                return result;
            }
            case 8: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Emits a column layout node by hand. The node gets its measure policy,
                    // composition locals, key hash and modifier, and the four preset items below
                    // become its children.
                    MeasurePolicy colorScheme = ColorSchemeFactory.columnMeasurePolicy(defaultArrangement, TextStyle2.O, composer, 0);
                    int compositeKeyHash = CompositeKeys.current(composer);
                    CompositionLocalMap compositionLocalMap = composer.currentLocalMap();
                    Modifier materialized = ComposeLayoutHelper.materialize(composer, emptyModifier);
                    Function0 constructor = ComposeNodeKeys.CONSTRUCTOR;
                    // startNode opens the node. While inserting, the node is created from the
                    // constructor; otherwise the existing one is reused. endGroup(true) at the end
                    // closes it, so every item emitted in between belongs to this column.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // The node's properties are set only after the node has been created or
                    // reused, because before that no node is current for them.
                    ComposeNodeSetter.set(composer, ComposeNodeKeys.SET_MEASURE_POLICY, colorScheme);
                    ComposeNodeSetter.set(composer, ComposeNodeKeys.SET_LOCALS, compositionLocalMap);
                    Function2 setCompositeKeyHash = ComposeNodeKeys.SET_KEY_HASH;
                    // Only rewrites the key hash when inserting or when the remembered one changed
                    if (composer.getInserting() || !KotlinIntrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                        NodeIndexHelper.reconcileIndex(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    // The modifier is applied after the key hash, the last of the properties set
                    // before the children are emitted.
                    ComposeNodeSetter.set(composer, ComposeNodeKeys.SET_MODIFIER, materialized);
                    // Each of the four items is paired with its own remembered callback. All four
                    // are marked with true, and their remember blocks must stay in this order
                    // because the slots are read in sequence.
                    ColorSwatchItem swatchItem = new ColorSwatchItem(emptyItems);
                    Object swatchCallback = composer.rememberedValue();
                    if (swatchCallback == sentinel) {
                        swatchCallback = new ActionCallbackLambda((byte) 8);
                        composer.updateRememberedValue(swatchCallback);
                    }
                    ColorPresetPicker.PresetItem(null, swatchItem, true, (ActionCallback) swatchCallback, composer, 3456);
                    // Loads the pastel color array and labels it with a fixed name, the same form
                    // of label that index 7 gets from getResourceEntryName at runtime.
                    NamedColorItem pastelItem = new NamedColorItem("effect_color_pastel", ArrayUtils.toList(ColorArrayResources.loadColorArray(R.array.effect_color_pastel, composer)));
                    Object pastelCallback = composer.rememberedValue();
                    if (pastelCallback == sentinel) {
                        pastelCallback = new ActionCallbackLambda((byte) 9);
                        composer.updateRememberedValue(pastelCallback);
                    }
                    ColorPresetPicker.PresetItem(null, pastelItem, true, (ActionCallback) pastelCallback, composer, 3456);
                    // This sample list has three elements, with a null between two color ints, so
                    // the option is shown with a gap in its colors.
                    ColorSwatchOption customOption = new ColorSwatchOption(ListFactory.listOf(new Integer[]{-65536, null, -16711936}));
                    Object customCallback = composer.rememberedValue();
                    if (customCallback == sentinel) {
                        customCallback = new ActionCallbackLambda((byte) 10);
                        composer.updateRememberedValue(customCallback);
                    }
                    ColorPresetPicker.PresetItem(null, customOption, true, (ActionCallback) customCallback, composer, 3456);
                    // Ends the column with an option that has no colors at all, built from the
                    // shared empty list.
                    ColorSwatchOption emptyOption = new ColorSwatchOption(emptyItems);
                    Object emptyCallback = composer.rememberedValue();
                    if (emptyCallback == sentinel) {
                        emptyCallback = new ActionCallbackLambda((byte) 11);
                        composer.updateRememberedValue(emptyCallback);
                    }
                    ColorPresetPicker.PresetItem(null, emptyOption, true, (ActionCallback) emptyCallback, composer, 3456);
                    // Closes the node opened by startNode, which ends the column's children.
                    composer.endGroup(true);
                } else {
                    composer.skipCurrentGroup();
                }
                return result;
            }
            case 9: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // A four-slot sample list in which only the second slot holds a color and the
                    // other three are null.
                    List sourceList = ListFactory.listOf(new Integer[]{null, -16711936, null, null});
                    // Two callbacks are remembered in a fixed order, a boolean one and then an
                    // action one, before the slider list is emitted.
                    Object brushState = composer.rememberedValue();
                    if (brushState == sentinel) {
                        brushState = new BooleanCallbackLambda((byte) 24);
                        composer.updateRememberedValue(brushState);
                    }
                    BooleanCallback onColorChanged = (BooleanCallback) brushState;
                    Object flowCollector = composer.rememberedValue();
                    if (flowCollector == sentinel) {
                        flowCollector = new ActionCallbackLambda((byte) 17);
                        composer.updateRememberedValue(flowCollector);
                    }
                    ColorSlider.ColorSliderList(sourceList, onColorChanged, (ActionCallback) flowCollector, composer, 438);
                } else {
                    composer.skipCurrentGroup();
                }
                return result;
            }
            case 10: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Builds the same kind of column as index 8, but with two sliders as children.
                    // The first has no selected color, and the second has a fixed one.
                    MeasurePolicy colorScheme = ColorSchemeFactory.columnMeasurePolicy(defaultArrangement, TextStyle2.O, composer, 0);
                    int compositeKeyHash = CompositeKeys.current(composer);
                    CompositionLocalMap compositionLocalMap = composer.currentLocalMap();
                    Modifier materialized = ComposeLayoutHelper.materialize(composer, emptyModifier);
                    Function0 constructor = ComposeNodeKeys.CONSTRUCTOR;
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.set(composer, ComposeNodeKeys.SET_MEASURE_POLICY, colorScheme);
                    ComposeNodeSetter.set(composer, ComposeNodeKeys.SET_LOCALS, compositionLocalMap);
                    Function2 setCompositeKeyHash = ComposeNodeKeys.SET_KEY_HASH;
                    // Only rewrites the key hash when inserting or when the remembered one changed
                    if (composer.getInserting() || !KotlinIntrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                        NodeIndexHelper.reconcileIndex(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    ComposeNodeSetter.set(composer, ComposeNodeKeys.SET_MODIFIER, materialized);
                    // Four action callbacks are remembered in sequence, two for each slider.
                    // Reordering these blocks would hand each slider a callback from another slot.
                    Object foregroundColorState = composer.rememberedValue();
                    if (foregroundColorState == sentinel) {
                        foregroundColorState = new ActionCallbackLambda((byte) 13);
                        composer.updateRememberedValue(foregroundColorState);
                    }
                    ActionCallback foregroundColorCallback = (ActionCallback) foregroundColorState;
                    Object backgroundColorState = composer.rememberedValue();
                    if (backgroundColorState == sentinel) {
                        backgroundColorState = new ActionCallbackLambda((byte) 14);
                        composer.updateRememberedValue(backgroundColorState);
                    }
                    ColorSlider.ColorSlider(null, null, foregroundColorCallback, (ActionCallback) backgroundColorState, composer, 3504);
                    // Boxed as an Integer because the first slider receives null in this position,
                    // so the parameter accepts a missing value.
                    Integer selectedColor = -16711936;
                    Object foregroundColorState2 = composer.rememberedValue();
                    if (foregroundColorState2 == sentinel) {
                        foregroundColorState2 = new ActionCallbackLambda((byte) 15);
                        composer.updateRememberedValue(foregroundColorState2);
                    }
                    ActionCallback foregroundColorCallback2 = (ActionCallback) foregroundColorState2;
                    Object backgroundColorState2 = composer.rememberedValue();
                    if (backgroundColorState2 == sentinel) {
                        backgroundColorState2 = new ActionCallbackLambda((byte) 16);
                        composer.updateRememberedValue(backgroundColorState2);
                    }
                    ColorSlider.ColorSlider(null, selectedColor, foregroundColorCallback2, (ActionCallback) backgroundColorState2, composer, 3504);
                    composer.endGroup(true);
                } else {
                    composer.skipCurrentGroup();
                }
                return result;
            }
            case 11: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    IconViews.painterIcon(ComposeResources.painterResource(R.drawable.ic_toolbar_back, composer, 0), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipCurrentGroup();
                }
                return result;
            }
            case 12: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Same call shape as the back icon branches, but it draws the delete drawable.
                    IconViews.painterIcon(ComposeResources.painterResource(R.drawable.ic_delete, composer, 0), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipCurrentGroup();
                }
                return result;
            }
            case 13: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The section gets a background style built from Uri.EMPTY, two false flags
                    // and a zero long. It also gets a new SettingsDialogState. Neither is
                    // remembered, so every executing call passes fresh objects, and the composer
                    // is wrapped by ComposerAdapter before it is handed over.
                    SettingsDialog.KeyboardBackgroundSettings(null, new ImageBackgroundStyle(Uri.EMPTY, false, false, 0L), new SettingsDialogState(), true, true, null, false, false, false, ComposerAdapter.of(composer), 27696, 481);
                } else {
                    composer.skipCurrentGroup();
                }
                return result;
            }
            case 14: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Remembers a boolean callback and then an action callback. They are passed to
                    // the row in the reverse order, with the action one before the boolean one.
                    Object colorState = composer.rememberedValue();
                    if (colorState == sentinel) {
                        colorState = new BooleanCallbackLambda((byte) 27);
                        composer.updateRememberedValue(colorState);
                    }
                    BooleanCallback colorCallback = (BooleanCallback) colorState;
                    Object actionState = composer.rememberedValue();
                    if (actionState == sentinel) {
                        actionState = new ActionCallbackLambda((byte) 19);
                        composer.updateRememberedValue(actionState);
                    }
                    // The color int comes first and the fixed label "Color" last, with the
                    // composer and both callbacks in between.
                    ColorPreviewRow.ColorPreviewNamed(-16776961, 3510, composer, (ActionCallback) actionState, colorCallback, "Color");
                } else {
                    composer.skipCurrentGroup();
                }
                return result;
            }
            case 15: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Needs no callbacks. The row gets a null first argument and two fixed color
                    // ints.
                    ColorPreviewRow.ColorPreviewDefault(null, -16776961, -16711936, composer, 432);
                } else {
                    composer.skipCurrentGroup();
                }
                return result;
            }
            case 16: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Built from the shared empty modifier with a 1.0f argument and passed as the
                    // list's first argument.
                    Modifier rowModifier = androidx.compose.foundation.layout.d.c(emptyModifier, 1.0f);
                    Object rowState = composer.rememberedValue();
                    if (rowState == sentinel) {
                        rowState = new ActionCallbackLambda((byte) 20);
                        composer.updateRememberedValue(rowState);
                    }
                    ActionCallback rowCallback = (ActionCallback) rowState;
                    // The palette comes from the suggestion color-picker resource array, converted
                    // into a List of ints.
                    List paletteColors = ArrayUtils.toList(ColorArrayResources.loadColorArray(R.array.suggest_color_picker, composer));
                    // Five callbacks are remembered in this fixed order: one action, the palette
                    // load in between, then three boolean and one action interleaved. The slots
                    // are read in sequence, so moving a block changes which stored callback each
                    // parameter receives.
                    Object firstColorState = composer.rememberedValue();
                    if (firstColorState == sentinel) {
                        firstColorState = new BooleanCallbackLambda((byte) 28);
                        composer.updateRememberedValue(firstColorState);
                    }
                    BooleanCallback firstColorCallback = (BooleanCallback) firstColorState;
                    Object secondColorState = composer.rememberedValue();
                    if (secondColorState == sentinel) {
                        secondColorState = new BooleanCallbackLambda((byte) 25);
                        composer.updateRememberedValue(secondColorState);
                    }
                    BooleanCallback secondColorCallback = (BooleanCallback) secondColorState;
                    Object actionState = composer.rememberedValue();
                    if (actionState == sentinel) {
                        actionState = new ActionCallbackLambda((byte) 18);
                        composer.updateRememberedValue(actionState);
                    }
                    ActionCallback actionCallback = (ActionCallback) actionState;
                    Object thirdColorState = composer.rememberedValue();
                    if (thirdColorState == sentinel) {
                        thirdColorState = new BooleanCallbackLambda((byte) 26);
                        composer.updateRememberedValue(thirdColorState);
                    }
                    // The width value 1.0f and the fixed color int come before the callbacks. The
                    // callbacks are passed in the order they were remembered, apart from the
                    // action callback that sits between the boolean ones.
                    ColorPreviewRow.ColorPreviewList(rowModifier, 1.0f, -16776961, rowCallback, paletteColors, firstColorCallback, secondColorCallback, actionCallback, (BooleanCallback) thirdColorState, composer, 115019190);
                } else {
                    composer.skipCurrentGroup();
                }
                return result;
            }
            case 17: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Draws the app icon from a shared entry point, with no caching in this class.
                    IconViews.vectorIcon(EntryPoints.appIcon(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipCurrentGroup();
                }
                return result;
            }
            case 18: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The remembered callback is passed together with the multi-line text-art
                    // literal, which serves as the title text. Index 19 passes the same literal to
                    // the bottom sheet.
                    Object itemCallback = composer.rememberedValue();
                    if (itemCallback == sentinel) {
                        itemCallback = new ActionCallbackLambda((byte) 21);
                        composer.updateRememberedValue(itemCallback);
                    }
                    EmojiScreenKt.EmojiTitle("\u2282_\u30fd\n     \uff3c\uff3c\n         \uff3c( \u0361\u00b0 \u035c\u0296 \u0361\u00b0)\n              >    \u2312\u30fd\n            /      \u3078\uff3c\n         /        /    \uff3c\uff3c\n         \uff9a    \u30ce         \u30fd_\u3064\n        /    /\n     /    /|\n    (    (\u30fd\n    |    |\u3001\uff3c\n    | \u4e3f \uff3c \u2312)\n    | |        ) /\n\u30ce )        L\uff89\n(_\uff0f",
                            (ActionCallback) itemCallback, composer, 54);
                } else {
                    composer.skipCurrentGroup();
                }
                return result;
            }
            case 19: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Three callbacks are remembered in sequence. The second comes from a
                    // different lambda class than the other two, so its selector values are
                    // separate from theirs.
                    Object selectionActionState = composer.rememberedValue();
                    if (selectionActionState == sentinel) {
                        selectionActionState = new ActionCallbackLambda((byte) 23);
                        composer.updateRememberedValue(selectionActionState);
                    }
                    ActionCallback selectionActionCallback = (ActionCallback) selectionActionState;
                    Object selectionState = composer.rememberedValue();
                    if (selectionState == sentinel) {
                        selectionState = new PreviewBooleanCallbackLambda((byte) 0);
                        composer.updateRememberedValue(selectionState);
                    }
                    BooleanCallback selectionStateCallback = (BooleanCallback) selectionState;
                    Object displayValueState = composer.rememberedValue();
                    if (displayValueState == sentinel) {
                        displayValueState = new BooleanCallbackLambda((byte) 29);
                        composer.updateRememberedValue(displayValueState);
                    }
                    EmojiScreenKt.EmojiBottomSheet("\u2282_\u30fd\n     \uff3c\uff3c\n         \uff3c( \u0361\u00b0 \u035c\u0296 \u0361\u00b0)\n              >    \u2312\u30fd\n            /      \u3078\uff3c\n         /        /    \uff3c\uff3c\n         \uff9a    \u30ce         \u30fd_\u3064\n        /    /\n     /    /|\n    (    (\u30fd\n    |    |\u3001\uff3c\n    | \u4e3f \uff3c \u2312)\n    | |        ) /\n\u30ce )        L\uff89\n(_\uff0f",
                            selectionActionCallback, selectionStateCallback, (BooleanCallback) displayValueState, composer, 3504);
                } else {
                    composer.skipCurrentGroup();
                }
                return result;
            }
            case 20: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Shows the emoji string resource through the same Text call used by the other
                    // text branches.
                    Text.Text(StringResources.stringResource(R.string.emoji, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipCurrentGroup();
                }
                return result;
            }
            case 21: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    IconViews.painterIcon(ComposeResources.painterResource(R.drawable.ic_toolbar_back, composer, 0), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipCurrentGroup();
                }
                return result;
            }
            case 22: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Builds a sample category with a fixed title, no items and an icon file name.
                    // It is recreated on each executing call, and only the toggle's callback is
                    // remembered.
                    TextArtCategoryItem categoryItem = new TextArtCategoryItem(new TextArtCategory("Text ART category", emptyItems, "tab_icon_kaomoji_art.png"));
                    Object toggleState = composer.rememberedValue();
                    if (toggleState == sentinel) {
                        toggleState = new ActionCallbackLambda((byte) 22);
                        composer.updateRememberedValue(toggleState);
                    }
                    // The category is passed with true as the second argument and the remembered
                    // callback as the third.
                    EmojiScreenKt.EmojiToggleButton(categoryItem, true, (ActionCallback) toggleState, composer, 432);
                } else {
                    composer.skipCurrentGroup();
                }
                return result;
            }
            case 23: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Shows the privacy options string resource through the same Text call used by
                    // the other text branches.
                    Text.Text(StringResources.stringResource(R.string.privacy_options, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipCurrentGroup();
                }
                return result;
            }
            case 24: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Uses the same lazy static cache pattern as exitAppIconPreview, here with
                    // AccountIconCache.icon. The vector is built only while the field is null.
                    ImageVector accountIcon = AccountIconCache.icon;
                    if (accountIcon == null) {
                        VectorIconBuilder builder = new VectorIconBuilder("Outlined.AccountCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int version = ImageDefaults.defaultTint;
                        long fillColor = ColorValues.BLACK;
                        SolidFill solidColor = new SolidFill(fillColor);
                        // The first path has three closed subpaths. Its reflective curve commands
                        // mirror the previous curve's last control point, so each one depends on
                        // the command just before it.
                        PathBuilder pathBuilder = new PathBuilder((byte) 3);
                        pathBuilder.moveTo(12.0f, 2.0f);
                        pathBuilder.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                        pathBuilder.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
                        pathBuilder.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
                        pathBuilder.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(7.35f, 18.5f);
                        pathBuilder.curveTo(8.66f, 17.56f, 10.26f, 17.0f, 12.0f, 17.0f);
                        pathBuilder.reflectiveCurveToRelative(3.34f, 0.56f, 4.65f, 1.5f);
                        pathBuilder.curveTo(15.34f, 19.44f, 13.74f, 20.0f, 12.0f, 20.0f);
                        pathBuilder.reflectiveCurveTo(8.66f, 19.44f, 7.35f, 18.5f);
                        pathBuilder.close();
                        pathBuilder.moveTo(18.14f, 17.12f);
                        pathBuilder.lineTo(18.14f, 17.12f);
                        pathBuilder.curveTo(16.45f, 15.8f, 14.32f, 15.0f, 12.0f, 15.0f);
                        pathBuilder.reflectiveCurveToRelative(-4.45f, 0.8f, -6.14f, 2.12f);
                        pathBuilder.lineToRelative(0.0f, 0.0f);
                        pathBuilder.curveTo(4.7f, 15.73f, 4.0f, 13.95f, 4.0f, 12.0f);
                        pathBuilder.curveToRelative(0.0f, -4.42f, 3.58f, -8.0f, 8.0f, -8.0f);
                        pathBuilder.reflectiveCurveToRelative(8.0f, 3.58f, 8.0f, 8.0f);
                        pathBuilder.curveTo(20.0f, 13.95f, 19.3f, 15.73f, 18.14f, 17.12f);
                        pathBuilder.close();
                        VectorIconBuilder.addPath(builder, pathBuilder.nodes, solidColor);
                        // The second path gets its own SolidFill of the same color, so the two
                        // paths are added and filled as separate paths.
                        SolidFill solidColor2 = new SolidFill(fillColor);
                        PathBuilder pathBuilder2 = new PathBuilder((byte) 3);
                        pathBuilder2.moveTo(12.0f, 6.0f);
                        pathBuilder2.curveToRelative(-1.93f, 0.0f, -3.5f, 1.57f, -3.5f, 3.5f);
                        pathBuilder2.reflectiveCurveTo(10.07f, 13.0f, 12.0f, 13.0f);
                        pathBuilder2.reflectiveCurveToRelative(3.5f, -1.57f, 3.5f, -3.5f);
                        pathBuilder2.reflectiveCurveTo(13.93f, 6.0f, 12.0f, 6.0f);
                        pathBuilder2.close();
                        pathBuilder2.moveTo(12.0f, 11.0f);
                        pathBuilder2.curveToRelative(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f);
                        pathBuilder2.reflectiveCurveTo(11.17f, 8.0f, 12.0f, 8.0f);
                        pathBuilder2.reflectiveCurveToRelative(1.5f, 0.67f, 1.5f, 1.5f);
                        pathBuilder2.reflectiveCurveTo(12.83f, 11.0f, 12.0f, 11.0f);
                        pathBuilder2.close();
                        // Both paths must be added before build. Adding the second path after
                        // build would leave it out of the cached vector.
                        VectorIconBuilder.addPath(builder, pathBuilder2.nodes, solidColor2);
                        accountIcon = builder.build();
                        // Cached only after both paths are in place. Later executing calls skip
                        // the builder entirely.
                        AccountIconCache.icon = accountIcon;
                    }
                    IconViews.vectorIcon(accountIcon, null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipCurrentGroup();
                }
                return result;
            }
            case 25: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Remembers a single boolean callback, created once from the other lambda
                    // class, and hands it to the runner.
                    Object activityProvider = composer.rememberedValue();
                    if (activityProvider == sentinel) {
                        activityProvider = new PreviewBooleanCallbackLambda((byte) 1);
                        composer.updateRememberedValue(activityProvider);
                    }
                    CoroutineRunner.run((BooleanCallback) activityProvider, composer, 6);
                } else {
                    composer.skipCurrentGroup();
                }
                return result;
            }
            case 26: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The theme scope is read from a static holder on every executing call and is
                    // not remembered.
                    ThemeScope themeScope = ThemeHolder.scope;
                    // Nine action callbacks are remembered in a fixed order: six from one lambda
                    // class, then three from another. They go to SliderSection in that same order,
                    // so adding or moving a block shifts every callback after it.
                    Object resetButtonState = composer.rememberedValue();
                    if (resetButtonState == sentinel) {
                        resetButtonState = new ActionCallbackLambda((byte) 24);
                        composer.updateRememberedValue(resetButtonState);
                    }
                    ActionCallback resetButtonCallback = (ActionCallback) resetButtonState;
                    Object resetButtonState2 = composer.rememberedValue();
                    if (resetButtonState2 == sentinel) {
                        resetButtonState2 = new ActionCallbackLambda((byte) 25);
                        composer.updateRememberedValue(resetButtonState2);
                    }
                    ActionCallback resetButtonCallback2 = (ActionCallback) resetButtonState2;
                    Object textFieldState = composer.rememberedValue();
                    if (textFieldState == sentinel) {
                        textFieldState = new ActionCallbackLambda((byte) 26);
                        composer.updateRememberedValue(textFieldState);
                    }
                    ActionCallback textFieldCallback = (ActionCallback) textFieldState;
                    Object sliderState = composer.rememberedValue();
                    if (sliderState == sentinel) {
                        sliderState = new ActionCallbackLambda((byte) 27);
                        composer.updateRememberedValue(sliderState);
                    }
                    ActionCallback sliderCallback = (ActionCallback) sliderState;
                    Object sliderState2 = composer.rememberedValue();
                    if (sliderState2 == sentinel) {
                        sliderState2 = new ActionCallbackLambda((byte) 28);
                        composer.updateRememberedValue(sliderState2);
                    }
                    ActionCallback sliderCallback2 = (ActionCallback) sliderState2;
                    Object sliderState3 = composer.rememberedValue();
                    if (sliderState3 == sentinel) {
                        sliderState3 = new ActionCallbackLambda((byte) 29);
                        composer.updateRememberedValue(sliderState3);
                    }
                    ActionCallback sliderCallback3 = (ActionCallback) sliderState3;
                    Object rangeSliderState = composer.rememberedValue();
                    if (rangeSliderState == sentinel) {
                        rangeSliderState = new PreviewActionCallbackLambda((byte) 0);
                        composer.updateRememberedValue(rangeSliderState);
                    }
                    ActionCallback rangeSliderCallback = (ActionCallback) rangeSliderState;
                    Object rangeSliderState2 = composer.rememberedValue();
                    if (rangeSliderState2 == sentinel) {
                        rangeSliderState2 = new PreviewActionCallbackLambda((byte) 1);
                        composer.updateRememberedValue(rangeSliderState2);
                    }
                    ActionCallback rangeSliderCallback2 = (ActionCallback) rangeSliderState2;
                    Object rangeSliderState3 = composer.rememberedValue();
                    if (rangeSliderState3 == sentinel) {
                        rangeSliderState3 = new PreviewActionCallbackLambda((byte) 2);
                        composer.updateRememberedValue(rangeSliderState3);
                    }
                    // Passes the app name resource as the section's string resource, followed by
                    // 1.0f, two true flags and the theme scope, and then all nine callbacks.
                    SettingsDialog.SliderSection(R.string.app_name, 1.0f, true, true, themeScope, resetButtonCallback, resetButtonCallback2, textFieldCallback, sliderCallback, sliderCallback2, sliderCallback3, rangeSliderCallback, rangeSliderCallback2, (ActionCallback) rangeSliderState3, composer, 920350128, 3510);
                } else {
                    composer.skipCurrentGroup();
                }
                return result;
            }
            case 27:
                // Delegates to the helper, which owns the static icon cache and its own skip
                // check.
                return exitAppIconPreview(arg1, arg2);
            case 28: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Shows the exit confirmation title. The message text lives in the default
                    // branch.
                    Text.Text(StringResources.stringResource(R.string.exit_app_confirm_title, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipCurrentGroup();
                }
                return result;
            }
            // Catches index 29 and any other unmatched byte, so every selector value ends up
            // emitting the exit confirmation message when executed.
            default: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Text.Text(StringResources.stringResource(R.string.exit_app_confirm_message, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipCurrentGroup();
                }
                return result;
            }
        }
    }
}
