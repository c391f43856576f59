/*
 * Three-input suspend lambda that merges its inputs into one result, with mode choosing among
 * three recipes. invoke creates a fresh instance with the same mode, stores the inputs in items,
 * extra and options, and runs collect at once with Unit; invokeSuspend re-enters collect with a
 * resumed result. Modes 0 and 1 concatenate three lists and sort them with the ItemOrderComparator
 * of matching mode, mode 1 also dropping repeated keys; any other mode builds a list state of an
 * optional ad followed by theme items.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class MergedAdFlow extends SuspendLambda implements Callback4 {
    /**
     * Second input: a List in modes 0 and 1, a ColorSetting otherwise.
     */
    public Object extra;
    public List items;
    /**
     * Chooses the recipe in collect and invoke; every value other than 0 and 1 takes the default
     * branch.
     */
    public final byte mode;
    /**
     * Third input: a List in modes 0 and 1, an AdState otherwise.
     */
    public Object options;

    public MergedAdFlow(int parameterCount, Continuation continuation, byte mode) {
        super(parameterCount, continuation);
        this.mode = mode;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return collect(result);
    }

    public final Object collect(Object result) {
        switch (this.mode) {
            case 0: {
                List nativeAds = this.items;
                List themeAds = (List) this.extra;
                List choiceBoxThemes = (List) this.options;
                ResultChecks.throwOnFailure(result);
                // The three lists are joined in native, theme, choice-box order before sorting, so
                // the comparator alone decides the final order.
                return CollectionUtils.toList(CollectionUtils.toMutableList(CollectionUtils.sortedWith(
                        CollectionUtils2.flatten(ListFactory.listOf(new List[]{nativeAds, themeAds, choiceBoxThemes})),
                        new ItemOrderComparator((byte) 0))));
            }

            case 1: {
                List paragraphs = this.items;
                List ads = (List) this.extra;
                List reels = (List) this.options;
                ResultChecks.throwOnFailure(result);
                Iterable sortedItems = CollectionUtils.sortedWith(
                        CollectionUtils2.flatten(ListFactory.listOf(new List[]{paragraphs, ads, reels})),
                        new ItemOrderComparator((byte) 1));
                // keep only the first item for each key
                HashSet seenIds = new HashSet();
                ArrayList uniqueItems = new ArrayList();
                // Deduplication runs after sorting, so for a repeated key the item kept is the one
                // sorted first; e.g. key k at sorted positions 2 and 5 keeps position 2.
                for (Object item : sortedItems) {
                    ListItem id = (ListItem) item;
                    // HashSet.add returns false for a key already seen, which drops the later
                    // item.
                    if (seenIds.add(id.getKey())) {
                        uniqueItems.add(item);
                    }
                }
                return uniqueItems;
            }

            default: {

                java.lang.Iterable items = this.items;
                ColorSetting settings = (ColorSetting) this.extra;
                AdState nativeStateSafe = (AdState) this.options;
                ResultChecks.throwOnFailure(result);

                // The builder gets at most one ad item, placed first, and then one ThemeItem per
                // entry in input order.
                FeatureList list = ListFactory.newBuilder();

                // CREATE AD ITEM
                if (nativeStateSafe.isBannerLoaded() && nativeStateSafe.bannerEnabled) {

                    // ad item
                    AdInlineBannerItem adItem = new AdInlineBannerItem(5, "inline_banner_1");
                    // The banner wins whenever it is both loaded and enabled; the native ad is
                    // only a fallback, and with neither the list starts directly with themes.
                    list.add(adItem);

                } else if (nativeStateSafe.hasNativeAd()) {

                    // otherwise -> fallback to native ad
                    ResultBase nativeAdValue = nativeStateSafe.nativeAd;

                    // Carries the ad state's nativeAd value under the fixed key native_ad.
                    NativeAdItem adItem = new NativeAdItem(nativeAdValue, 1, "native_ad");
                    list.add(adItem);
                }

                // CREATE THEME ITEMS
                ArrayList mapped = new ArrayList(CollectionUtils.sizeOrDefault(items, 10));
                java.util.Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    ThemeEntry model = (ThemeEntry) iterator.next();
                    // Each key is theme_ plus the theme id, e.g. id 7 gives theme_7.
                    ThemeItem item = new ThemeItem(model, "theme_" + model.theme.getId());
                    mapped.add(item);
                }

                list.addAll(mapped);

                FeatureList toList = ListFactory.build(list);

                // Pairs the built list with ColorKey.EMPTY and the settings input, then wraps it
                // as the loaded state returned to the caller.
                ThemeListState state = new ThemeListState(ColorKey.EMPTY, toList, settings);
                LoadedUiState flow = new LoadedUiState(state);

                return flow;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Each branch builds a new instance, so one call's inputs stored in fields never overwrite
        // another's; arity 4 matches invoke's four arguments, the last being the continuation.
        Unit unit = UnitValue.INSTANCE;
        switch (mode) {
            case 0: {
                MergedAdFlow flow = new MergedAdFlow(4, (Continuation) obj4, (byte) 0);
                flow.items = (List) obj;
                flow.extra = (List) obj2;
                flow.options = (List) obj3;
                return flow.collect(unit);
            }
            case 1: {
                MergedAdFlow flow = new MergedAdFlow(4, (Continuation) obj4, (byte) 1);
                flow.items = (List) obj;
                flow.extra = (List) obj2;
                flow.options = (List) obj3;
                return flow.collect(unit);
            }
            default: {
                MergedAdFlow flow = new MergedAdFlow(4, (Continuation) obj4, (byte) 2);
                flow.items = (List) obj;
                flow.extra = (ColorSetting) obj2;
                flow.options = (AdState) obj3;
                return flow.collect(unit);
            }
        }
    }
}
