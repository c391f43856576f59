/*
 * Stands in for many small Compose lambdas in one class. A byte tag chosen at construction picks
 * the branch invoke runs, and three untyped fields hold that branch's captured values. Most
 * branches treat the two arguments as a composer and an Integer of changed flags, and either emit
 * UI or skip the group. Tag 7 takes two Floats and launches a coroutine. Tag 13 takes a measure
 * scope and constraints and returns the layout of a tab row. Because fields are cast per tag, a
 * tag paired with values of the wrong types fails with ClassCastException in invoke.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.animation.core.SeekableTransitionState;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.ui.text.TextStyle;
import com.android.inputmethod.latin.settings.SettingsValues;
import com.dalriro.keyboard.theme.leds.keyscafe.R;

import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class UiLambda implements BinaryFunction {
    /**
     * Captured values are untyped, and each tag casts them differently, so the tag and the three
     * values must be chosen together.
     */
    public final Object state;
    public final Object callback;
    public final Object extra;
    /**
     * Tags 0 to 13 have their own case; any other value runs the default row branch.
     */
    public final byte type;

    /**
     * The arity argument is accepted but not stored.
     */
    public UiLambda(byte type, int arity, Object state, Object callback, Object extra) {
        this.type = type;
        this.state = state;
        this.callback = callback;
        this.extra = extra;
    }

    /**
     * Fixed to tag 10. The MutableState goes to extra, the action callback to callback and the
     * boolean callback to state, which are the slots case 10 reads them from.
     */
    public UiLambda(MutableState autoCorrectionHandler, ActionCallback actionCallback,
            BooleanCallback booleanCallback) {
        this.type = 10;
        this.extra = autoCorrectionHandler;
        this.callback = actionCallback;
        this.state = booleanCallback;
    }

    public UiLambda(Object state, Object callback, Object extra, byte type) {
        this.type = type;
        this.state = state;
        this.callback = callback;
        this.extra = extra;
    }

    /**
     * Fixed to tag 8, with the string in extra, matching the casts in case 8.
     */
    public UiLambda(ResultBase uiState, String string, ActionCallback actionCallback) {
        this.type = 8;
        this.state = uiState;
        this.extra = string;
        this.callback = actionCallback;
    }

    /**
     * Unlike the other constructors, the second argument lands in extra and the third in callback,
     * so the chosen tag must expect that order.
     */
    public UiLambda(Object state, Object callback, ActionCallback extra, int arity, byte type) {
        this.type = type;
        this.state = state;
        this.extra = callback;
        this.callback = extra;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        byte type = this.type;
        Modifier baseModifier = Modifier.Companion;
        Object empty = ComposeDefaults.EMPTY;
        // index stays 0 until the loop in case 13. That is why the ternaries in cases 8, 9, 10 and
        // 12 reduce to the plain low-bits test.
        int index = 0;
        Unit unit = UnitValue.INSTANCE;
        Object callback = this.callback;
        Object extra0 = this.extra;
        Object state = this.state;
        switch (type) {
            case 0:
                SpoofMatcher spoof = (SpoofMatcher) state;
                ActionCallback actionCallback = (ActionCallback) callback;
                MutableState autoCorrect = (MutableState) extra0;
                ComposerHandle composer = (ComposerHandle) composerObj;
                int flags = ((Integer) changed).intValue();
                // The second argument is false only when the low two bits of the flags are exactly
                // 2, as with flags 2 or 6; with 0, 1 or 3 it is true. When shouldRender returns
                // false, the group is skipped.
                if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
                    Modifier baseMod = Bezier.modify(baseModifier, new SemanticsSpec(3, (byte) 4));
                    Modifier mod = androidx.compose.foundation.layout.a.n(baseMod, 12.0f, 12.0f, 12.0f, 0.0f, 8);
                    // The callback is rebuilt only when spoof changed or the slot still holds the
                    // EMPTY sentinel; otherwise the stored instance is reused. Composer reads are
                    // positional, so these calls must keep the same order on every composition.
                    boolean spoofChanged = composer.changedInstance(spoof);
                    Object spoofCallback = composer.rememberedValue();
                    if (spoofChanged || spoofCallback == empty) {
                        spoofCallback = new SpoofCallback(spoof, autoCorrect, (byte) 0);
                        composer.updateRememberedValue(spoofCallback);
                    }
                    BooleanCallback spoofCb = (BooleanCallback) spoofCallback;
                    // The field text is read from autoCorrect's current value on each composition.
                    String autoCorrectValue = (String) autoCorrect.getValue();
                    String hint = StringResources.stringResource(R.string.fst_hint_search_language, (Composer) composer);
                    // The cancel callback is also keyed on spoof alone, not on autoCorrect, and
                    // differs from the first callback only by its variant byte.
                    boolean cancelChanged = composer.changedInstance(spoof);
                    Object cancelCallback = composer.rememberedValue();
                    if (cancelChanged || cancelCallback == empty) {
                        cancelCallback = new SpoofCallback(spoof, autoCorrect, (byte) 1);
                        composer.updateRememberedValue(cancelCallback);
                    }
                    BooleanCallback cancelCb = (BooleanCallback) cancelCallback;
                    KeyboardUiUtils.SearchField(mod, spoofCb, autoCorrectValue, hint, cancelCb,
                            actionCallback, (UiComposer) composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Modifier themeMod = (Modifier) state;
                KeyboardTheme descriptor = (KeyboardTheme) callback;
                SettingsValues values = (SettingsValues) extra0;
                ComposerHandle composer1 = (ComposerHandle) composerObj;
                ((Integer) changed).getClass();
                ScaleSettingsNames.preview(themeMod, new PreviewData(descriptor), values, (Composer) composer1, Preconditions.updateChangedFlags(1));
                return unit;
            case 2:
                ContentSlot slot = (ContentSlot) state;
                Modifier sentinelMod = (Modifier) callback;
                BooleanCallback sentinelCb = (BooleanCallback) extra0;
                ComposerHandle composer2 = (ComposerHandle) composerObj;
                ((Integer) changed).getClass();
                SlotLayout.render(slot, sentinelMod, sentinelCb, composer2, Preconditions.updateChangedFlags(7));
                return unit;
            case 3:
                ScreenModel viewModel = (ScreenModel) state;
                ModelProvider viewModelProvider = (ModelProvider) callback;
                SettingsViewModel2 settingsViewModel = (SettingsViewModel2) extra0;
                ComposerHandle composer3 = (ComposerHandle) composerObj;
                ((Integer) changed).getClass();
                SlotLayout.screen(viewModel, viewModelProvider, settingsViewModel, composer3, Preconditions.updateChangedFlags(7));
                return unit;
            case 4:
                StateViewModel stateViewModel = (StateViewModel) state;
                BooleanCallback stateCb = (BooleanCallback) extra0;
                ActionCallback stateActionCallback = (ActionCallback) callback;
                ComposerHandle composer4 = (ComposerHandle) composerObj;
                ((Integer) changed).getClass();
                EmojiScreenKt.EmojiScreen(stateViewModel, stateCb, stateActionCallback, (unnamed.Composer) composer4, Preconditions.updateChangedFlags(1));
                return unit;
            case 5:
                Iterable items = (List) state;
                PagerState pagerState = (PagerState) callback;
                BooleanCallback onClose = (BooleanCallback) extra0;
                ComposerHandle composer5 = (ComposerHandle) composerObj;
                int flags1 = ((Integer) changed).intValue();
                if (composer5.shouldRender(flags1 & 1, (flags1 & 3) != 2)) {
                    boolean changedFlag;
                    Object navigateObj;
                    int loopIndex = 0;
                    for (Object item : items) {
                        int count = loopIndex + 1;
                        // loopIndex can go negative only through int overflow after 2^31 items,
                        // and in that case the helper throws.
                        if (loopIndex < 0) {
                            ListFactory.throwIndexOverflow();
                            throw null;
                        }
                        CategoryItem categoryItem = (CategoryItem) item;
                        Modifier mod1 = androidx.compose.foundation.layout.d.d(baseModifier, 46.0f);
                        // A tab is selected when its position equals the pager's current page;
                        // with 3 items and current page 1, only the second tab is selected.
                        boolean selected = loopIndex == pagerState.getCurrentPage();
                        // The bitwise | runs both changed checks every time, keeping slot reads
                        // aligned. The navigate callback is rebuilt when onClose or the index
                        // changes.
                        changedFlag = composer5.changed(onClose) | composer5.changedInt(loopIndex);
                        navigateObj = composer5.rememberedValue();
                        if (changedFlag || navigateObj == empty) {
                            navigateObj = new IndexedCallback2(onClose, loopIndex, (byte) 1);
                            composer5.updateRememberedValue(navigateObj);
                        }
                        // Each tab's content is a composable lambda that shows its category item.
                        CoroutineScope3 content = ColorPreviewRow.composableLambda(1012910269, new ItemContent(categoryItem, (byte) 3), composer5);
                        TabDefaults.tab(selected, (ActionCallback) navigateObj, mod1, false, 0L, 0L, content, composer5, 12583296);
                        loopIndex = count;
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 6:
                NavBackStackEntry items1 = (NavBackStackEntry) state;
                SaveableStateHolder schema = (SaveableStateHolder) callback;
                CoroutineScope3 backContent = (CoroutineScope3) extra0;
                ComposerHandle composer6 = (ComposerHandle) composerObj;
                ((Integer) changed).getClass();
                LayoutBlocks.item(items1, schema, backContent, composer6, Preconditions.updateChangedFlags(385));
                return unit;
            case 7:
                // This tag is not a composable call. The arguments are two Floats: the first is
                // the offset, and the second is cast only as a check. An OffsetAnimationTask is
                // launched in the given scope, and invoke returns at once.
                CoroutineScope runner = (CoroutineScope) state;
                SeekableTransitionState controller = (SeekableTransitionState) callback;
                NavBackStackEntry keyboardItem = (NavBackStackEntry) extra0;
                float offset = ((Float) composerObj).floatValue();
                ((Float) changed).getClass();
                CoroutineRunner.launch(runner, null, null, new OffsetAnimationTask(offset, controller, keyboardItem, null), 3);
                return unit;
            case 8:
                ResultBase resultState = (ResultBase) state;
                String query = (String) extra0;
                ActionCallback searchCallback = (ActionCallback) callback;
                ComposerHandle composer7 = (ComposerHandle) composerObj;
                int flags2 = ((Integer) changed).intValue();
                if (composer7.shouldRender(flags2 & 1, (flags2 & 3) != 2 ? true : index != 0)) {
                    Modifier modMgr = androidx.compose.foundation.layout.d.c(baseModifier, 1.0f);
                    Modifier mod2 = androidx.compose.foundation.layout.a.l(modMgr, 0.0f, 2.0f, 1);
                    // Builds a two-stop gradient, with one colour at position 0 and the other at
                    // 1.
                    kotlin.Pair[] segments = new kotlin.Pair[2];
                    Float seg0Position = 0.0F;
                    long color = ColorMath.fromArgb(4283577080L);
                    ColorValue color0 = new ColorValue(color);
                    segments[0] = new kotlin.Pair(seg0Position, color0);
                    Float seg1Position = 1.0F;
                    long othercolor = ColorMath.fromArgb(4280335871L);
                    ColorValue color1 = new ColorValue(othercolor);
                    segments[1] = new kotlin.Pair(seg1Position, color1);
                    List brush = ComposeSpec2.gradient(segments);
                    TextStyle composerStyle = UiUtils.typography((Composer) composer7).titleStyle;
                    androidx.compose.ui.text.font.FontWeight weight = FontWeights.BOLD;
                    // Copies the title style with a size of 26 sp and bold weight.
                    TextStyle name = TextStyles.copy(composerStyle, 0L, TextUnits.sp(26), weight, null, null, 0L, 0L, null, 16777209);
                    // True only when resultState is a LoadedUiState, and passed as the button's
                    // fourth argument.
                    boolean emptyResult = resultState instanceof LoadedUiState;
                    boolean searchChanged = composer7.changed(searchCallback);
                    Object navigateCallback = composer7.rememberedValue();
                    // The navigation callback is rebuilt only when searchCallback changes or the
                    // slot is empty.
                    if (searchChanged || navigateCallback == empty) {
                        navigateCallback = new NavigationLambda(searchCallback, (byte) 5);
                        composer7.updateRememberedValue(navigateCallback);
                    }
                    ComposeNodeSetter.gradientButton(mod2, query, brush, emptyResult, null, null, name, null,
                            (ActionCallback) navigateCallback, (Composer) composer7, 390, 176);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 9:
                ScreenBounds bounds = (ScreenBounds) state;
                ActionCallback analytics = (ActionCallback) callback;
                ActionCallback onClick = (ActionCallback) extra0;
                ComposerHandle composer8 = (ComposerHandle) composerObj;
                int flags3 = ((Integer) changed).intValue();
                if (composer8.shouldRender(flags3 & 1, (flags3 & 3) != 2 ? true : index != 0)) {
                    // Wraps the bounds and both callbacks in content variant 7 and hosts it in a
                    // container.
                    ComposeContentLambda2 content1 = new ComposeContentLambda2(
                            bounds, analytics, onClick, (byte) 7);
                    CoroutineScope3 tabsContent = ColorPreviewRow.composableLambda(1609938289, content1, composer8);
                    LayoutBlocks.container(null, null, null, null, tabsContent, composer8, 196608, 31);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 10:
                MutableState correctionHandler = (MutableState) extra0;
                ActionCallback onMatch = (ActionCallback) callback;
                BooleanCallback onCancel = (BooleanCallback) state;
                ComposerHandle composer9 = (ComposerHandle) composerObj;
                int flags4 = ((Integer) changed).intValue();
                if (composer9.shouldRender(flags4 & 1, (flags4 & 3) != 2 ? true : index != 0)) {
                    // Wraps the state and both callbacks in content variant 8, hosted in a
                    // container with an explicit base Modifier.
                    ComposeContentLambda2 sheetContent = new ComposeContentLambda2(
                            correctionHandler, onMatch, onCancel, (byte) 8);
                    CoroutineScope3 autoCorrectContent = ColorPreviewRow.composableLambda(316412944, sheetContent,
                            composer9);
                    LayoutBlocks.container(Modifier.Companion, null, null, null, autoCorrectContent, composer9, 196608, 30);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 11:
                CommandHandler addCommand = (CommandHandler) state;
                String addText = (String) extra0;
                ActionCallback addCallback = (ActionCallback) callback;
                ComposerHandle composer10 = (ComposerHandle) composerObj;
                ((Integer) changed).getClass();
                SlotLayout.show(addCommand, addText, addCallback, composer10, Preconditions.updateChangedFlags(1));
                return unit;
            case 12:
                CommandHandler command = (CommandHandler) state;
                ThemeDownloadRequest downloadRequest = (ThemeDownloadRequest) callback;
                DownloadState downloaded = (DownloadState) extra0;
                ComposerHandle composer11 = (ComposerHandle) composerObj;
                int flags5 = ((Integer) changed).intValue();
                if (composer11.shouldRender(flags5 & 1, (flags5 & 3) != 2 ? true : index != 0)) {
                    // All three changedInstance checks run before the condition, so every
                    // composition reads the same slots even when an earlier check already reported
                    // a change.
                    boolean changedFlag = composer11.changedInstance(downloadRequest);
                    boolean commandChanged = changedFlag | composer11.changedInstance(command);
                    boolean downloadedChanged = composer11.changedInstance(downloaded);
                    Object downloadCallback = composer11.rememberedValue();
                    if (commandChanged || downloadedChanged || downloadCallback == empty) {
                        downloadCallback = new DownloadAction(downloadRequest, command, downloaded, (byte) 6);
                        composer11.updateRememberedValue(downloadCallback);
                    }
                    ActionCallback actionLambda = (ActionCallback) downloadCallback;
                    // The button receives the remembered download action and the shared
                    // DownloadAction icon.
                    ScaleSettingsNames.button(actionLambda, null, false, null, null, null, null, null,
                            DownloadAction.ICON, (Composer) composer11, 805306368, 510);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 13:
                CoroutineScope3 tabs = (CoroutineScope3) state;
                CoroutineScope3 tabIndicator = (CoroutineScope3) callback;
                CoroutineScope3 divider = (CoroutineScope3) extra0;
                // In this measure branch, the arguments are a MeasureContext and the incoming
                // constraints, and the return value is the layout result instead of Unit.
                MeasureContext measureScope = (MeasureContext) composerObj;
                Object constraints = changed;
                int maxWidth = LayoutConstraints.maxWidth(((LayoutConstraints) constraints).packed);
                List tabMeasurables = measureScope.subcompose(tabs, TabSlot.Tabs);
                int tabCount = tabMeasurables.size();
                TabWidthRef tabWidthHolder = new TabWidthRef();
                // Tabs share the width equally by integer division; maxWidth 1000 with 3 tabs
                // gives 333 each and leaves 1 px unused. With no tabs, the division is skipped and
                // tabWidthHolder keeps its initial value.
                if (tabCount > 0) {
                    tabWidthHolder.value = maxWidth / tabCount;
                }
                Number maxTabIntrinsicWidth = 0;
                int size = tabMeasurables.size();
                // maxTabIntrinsicWidth collects the largest intrinsic height of any tab at the
                // shared width, and that value becomes the row height.
                for (int idx = 0; idx < size; idx++) {
                    MeasurableItem measurable = (MeasurableItem) tabMeasurables.get(idx);
                    int current = maxTabIntrinsicWidth.intValue();
                    int preferred = ((MeasurableItem) measurable).intrinsicHeight(tabWidthHolder.value);
                    maxTabIntrinsicWidth = Math.max(preferred, current);
                }
                int resolvedTabHeight = maxTabIntrinsicWidth.intValue();
                ArrayList tabPlaceables = new ArrayList(tabMeasurables.size());
                int listSize = tabMeasurables.size();
                for (int idx2 = 0; idx2 < listSize; idx2++) {
                    MeasurableItem measurable2 = (MeasurableItem) tabMeasurables.get(idx2);
                    int width = tabWidthHolder.value;
                    // Width and height are both pinned, so every tab placeable comes out the same
                    // size.
                    LayoutConstraints cons = LayoutConstraints.create(width, width, resolvedTabHeight, resolvedTabHeight);
                    Object placeable = measurable2.measure(cons);
                    tabPlaceables.add(placeable);
                }
                ArrayList indicatorMetrics = new ArrayList(tabCount);
                // index, still 0 from the top of invoke, drives this loop.
                for (; index < tabCount; index++) {
                    int labelIntrinsic = ((MeasurableItem) tabMeasurables.get(index))
                            .intrinsicWidth(resolvedTabHeight);
                    // The indicator width is the label's intrinsic width capped at the tab width,
                    // converted to dp, minus padding on both sides, and floored at 24 dp. For
                    // example, a 50 dp label with 16 dp padding would give 18, which is raised to
                    // 24.
                    float scaledWidth = measureScope
                            .toDp(Math.min(labelIntrinsic, tabWidthHolder.value)) - TabDefaults.padding * 2.0f;
                    float clipped = scaledWidth;
                    DpValue candidate = new DpValue(clipped);
                    DpValue minWidth = new DpValue(24.0f);
                    if (candidate.compareTo(minWidth) < 0) {
                        candidate = minWidth;
                    }
                    // Each metric holds the tab's left edge (tab width in dp times index), the tab
                    // width in dp, and the indicator width; with 90 dp tabs, the third tab starts
                    // at 180.
                    float indicatorX = measureScope.toDp(tabWidthHolder.value) * index;
                    float indicatorHeight = measureScope.toDp(tabWidthHolder.value);
                    float indicatorWidth = candidate.value;
                    TabMetrics metric = new TabMetrics(indicatorX, indicatorHeight, indicatorWidth);
                    indicatorMetrics.add(metric);
                }
                MeasureContext layoutScope = measureScope;
                DividerIndicatorLayout pl = new DividerIndicatorLayout(tabPlaceables, layoutScope,
                        tabIndicator, tabWidthHolder, (LayoutConstraints) constraints, (int) resolvedTabHeight,
                        divider, indicatorMetrics, (int) maxWidth);
                // The row takes the full max width and the resolved height, and
                // DividerIndicatorLayout places the tabs, indicator and divider.
                return layoutScope.layout(maxWidth, resolvedTabHeight, EmptyMaps.EMPTY, pl);
            default:
                // Any tag above 13 lands here and renders a row from two strings and a callback.
                String s = (String) state;
                String s2 = (String) extra0;
                ActionCallback callback1 = (ActionCallback) callback;
                ComposerHandle composer13 = (ComposerHandle) composerObj;
                ((Integer) changed).getClass();
                SlotLayout.row(s, s2, callback1, composer13, Preconditions.updateChangedFlags(385));
                return unit;
        }
    }
}
