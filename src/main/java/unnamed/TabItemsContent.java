/*
 * Draws a tab indicator at the pager's current page, as a composable lambda that takes the tab
 * data, a Composer and change flags. Both branches follow the same pattern: record whether the
 * first argument changed, ask the composer whether to run, then either skip to the group end or
 * open a replaceable group. That group draws an Indicator when the current page is in range and
 * otherwise stays empty, so a group still opens and closes on every run.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.TabIndicatorScope;
import androidx.compose.material3.TabPosition;
import androidx.compose.ui.Modifier;

import java.util.List;
import kotlin.Unit;

/**
 * The value of kind selects the body. 0 draws the indicator from a tab list, and any other value
 * draws it from a TabIndicatorScope (material3's tab row scope).
 */
public final class TabItemsContent implements ComposableLambda2 {
    public final byte kind;
    /**
     * Read on each invocation, so the indicator follows getCurrentPage at call time.
     */
    public final PagerState pagerState;

    public TabItemsContent(PagerState pagerState, byte kind) {
        this.kind = kind;
        this.pagerState = pagerState;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                List tabList = (List)obj;
                Composer composer = (Composer)obj2;
                int flags = (Integer) obj3;
                // Throws NullPointerException on a null tab list before anything is composed.
                tabList.getClass();
                // When neither bit 2 nor bit 4 is set, the list's change state is worked out here:
                // bit 8 picks changedInstance over changed, and the result adds 4 if it changed or
                // 2 if not.
                if ((6 & flags) == 0) {
                    flags |= ((flags & 8) == 0 ? composer.changed(tabList) : composer.changedInstance(tabList)) ? 4 : 2;
                }
                // The second argument is false only when (flags & 0x13) equals 18; incoming 0x10
                // with an unchanged list becomes 0x12 and gives false, while 0x00 becomes 0x02 and
                // gives true. A false result skips the whole body.
                if (!composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    composer.skipToGroupEnd();
                } else if (this.pagerState.getCurrentPage() < tabList.size()) {
                    composer.startReplaceableGroup(-698978250);
                    TabPosition item = (TabPosition)tabList.get(this.pagerState.getCurrentPage());

                    // The selected TabPosition goes into a TabItemLambda that
                    // ComposeLayoutHelper.layout uses to start the indicator's modifier chain; the
                    // color comes from LocalContentColor and the shape is rounded(4.0F).
                    TabItemLambda lambda = new TabItemLambda(item, (byte) 1);
                    IndicatorKt.Indicator(
                            androidx.compose.foundation.a.b(
                                    androidx.compose.foundation.layout.d.d(
                                            androidx.compose.foundation.layout.a.n(
                                                    androidx.compose.foundation.layout.d.i(ComposeLayoutHelper.layout(Modifier.Companion, lambda)),
                                                    0.0F, 0.0F, 0.0F, 6.0F, 7),
                                            2.0F),
                                    ContentColorValue.color(composer.consume(LocalContentColor.local)),
                                    RoundedShapes.rounded(4.0F)),
                            composer, 0);

                    composer.endReplaceableGroup(false);

                } else {
                    // Opens and closes an empty group under its own key so the out-of-range case
                    // still leaves a group in the composition.
                    composer.startReplaceableGroup(-698494867);
                    composer.endReplaceableGroup(false);
                }
                return Unit.INSTANCE;
            }
            default: {
                TabIndicatorScope info = (TabIndicatorScope)obj;
                Composer composer2 = (Composer) obj2;
                int flags2 = (Integer) obj3;
                info.getClass();
                if ((6 & flags2) == 0) {
                    flags2 |= ((flags2 & 8) == 0 ? composer2.changed(info) : composer2.changedInstance(info)) ? 4 : 2;
                }
                if (composer2.shouldExecute(flags2 & 1, (flags2 & 0x13) != 18)) {
                    // The range check uses the pager's page count here, since this scope supplies
                    // no tab list.
                    if (this.pagerState.getCurrentPage() >= this.pagerState.getPageCount()) {
                        composer2.startReplaceableGroup(-17274595);
                        composer2.endReplaceableGroup(false);
                    } else {
                        composer2.startReplaceableGroup(-17867532);
                        // The scope's tabIndicatorOffset under the page (its matchContentSize left false).
                        Modifier indicatorModifier = info.tabIndicatorOffset(Modifier.Companion, this.pagerState.getCurrentPage(), false);
                        // Same indicator as the list branch, differing only in the modifier source
                        // and 12.0F where that branch passes 6.0F.
                        IndicatorKt.Indicator(
                                androidx.compose.foundation.a.b(
                                        androidx.compose.foundation.layout.d.d(
                                                androidx.compose.foundation.layout.a.n(
                                                        androidx.compose.foundation.layout.d.i(indicatorModifier),
                                                        0.0F, 0.0F, 0.0F, 12.0F, 7),
                                                2.0F),
                                        ContentColorValue.color(composer2.consume(LocalContentColor.local)),
                                        RoundedShapes.rounded(4.0F)),
                                composer2, 0);
                        composer2.endReplaceableGroup(false);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
