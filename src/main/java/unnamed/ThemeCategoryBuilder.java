/*
 * Builds the flat item list for a theme category screen from a theme list, a category list and the
 * selected color setting. invoke copies its three arguments into a fresh instance and runs
 * invokeSuspend at once. Themes are split into a DIY group and the rest. The DIY group gives a
 * section capped at the column count. Then each category with at least one matching theme gets a
 * header, up to three times the column count of themes, and an optional more button. The result is
 * wrapped in a ThemeListState together with the categories and the selection.
 */
package unnamed;

import com.prirovo.keyboard.database.entity.ApkThemeEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class ThemeCategoryBuilder extends SuspendLambdaBase implements Callback4 {
    public final ThemeCategoryViewModel this$0;
    public List categories;
    public ColorSetting selectedTheme;
    public List themes;

    public ThemeCategoryBuilder(ThemeCategoryViewModel themeCategoryViewModel, Continuation continuation) {
        super(4, continuation);
        this.this$0 = themeCategoryViewModel;
    }

    @Override
    public final Object invoke(Object themeList, Object categoryList, Object setting, Object cont) {
        List list = (List) themeList;
        List categoryItems = (List) categoryList;
        ColorSetting colorSetting = (ColorSetting) setting;
        Continuation continuation = (Continuation) cont;
        ThemeCategoryBuilder themeCategoryBuilder = new ThemeCategoryBuilder(this.this$0, continuation);
        themeCategoryBuilder.themes = list;
        themeCategoryBuilder.categories = categoryItems;
        themeCategoryBuilder.selectedTheme = colorSetting;
        return themeCategoryBuilder.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Iterable iterable = themes;
        List list = categories;
        ColorSetting colorSetting = selectedTheme;
        // The incoming result is checked before any work; the fields have already been copied to
        // locals above.
        ResultKt.throwOnFailure(obj);
        // The column count i caps the DIY section at i themes and each category at 3*i themes.
        int i = this.this$0.getColumnCount();
        FeatureList items = ListFactory.newBuilder();

        // DIY themes are grouped under "", all others under "other"
        String key;
        Iterator it = iterable.iterator();
        // LinkedHashMap keeps first-seen group order, and each group list keeps the input order of
        // its themes.
        LinkedHashMap allThemes = new LinkedHashMap();
        while (it.hasNext()) {
            Object next = it.next();
            CategoryTheme item = (CategoryTheme) next;
            if (item.theme instanceof DiyTheme) {
                key = "";
            } else {
                key = "other";
            }

            Object group = allThemes.get(key);
            if (group == null) {
                group = new ArrayList();
                allThemes.put(key, group);
            }
            ((List) group).add(next);
        }

        Object diyGroup = allThemes.get("");
        List empty = ColorKey.EMPTY;

        // A group that never appeared falls back to ColorKey.EMPTY, so the later size and
        // iteration checks need no null handling.
        List myThemes = diyGroup == null ? empty : (List) diyGroup;
        Object otherGroup = allThemes.get("other");
        List otherThemes = otherGroup == null ? empty : (List) otherGroup;

        if (!myThemes.isEmpty()) {
            items.add(new SectionHeader(1, "my_theme_category"));
            // Example: with i = 4 and six DIY themes, the first four become items tagged by color
            // setting id, and a more button with id -1 follows because 6 > 4.
            Iterable firstThemes = kotlin.collections.CollectionsKt.take(myThemes, i);
            ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(firstThemes, 10));
            for (Object themeNext : firstThemes) {
                CategoryTheme entry = (CategoryTheme) themeNext;
                Theme theme = entry.theme;
                theme.getClass();
                String tag = "diy_theme_" + ((DiyTheme) theme).getColorSetting().getId();
                CategoryThemeItem themeEntry = new CategoryThemeItem(entry, tag);
                arrayList.add(themeEntry);
            }
            items.addAll(arrayList);
            if (myThemes.size() > i) {
                items.add(new MoreButton(-1, "more_category_-1"));
            }
        }

        Iterator categoryIt = list.iterator();
        // all counts categories as an index, with an overflow guard; it is not used for anything
        // else here.
        int all = 0;
        while (categoryIt.hasNext()) {
            Object category = categoryIt.next();

            int count = all + 1;
            if (all < 0) {
                ListFactory.throwIndexOverflow();
                throw null;
            }

            ThemeIdentifier skin = (ThemeIdentifier) category;
            // matches counts the non-DIY themes that list this category's name; a category with
            // zero matches gets no header, themes or button.
            int matches = 0;
            if (!otherThemes.isEmpty()) {
                Iterator matchIt = otherThemes.iterator();
                matches = 0;
                while (matchIt.hasNext()) {
                    Object matchNext = matchIt.next();
                    if (((CategoryTheme) matchNext).theme.getCategoryNames().contains(skin.name)) {
                        matches++;
                        if (matches < 0) {
                            ListFactory.throwCountOverflow();
                            throw null;  // count overflow check
                        }
                    }
                }
            }

            if (matches != 0) {
                Integer categoryId = skin.id;
                String skinName = skin.name;
                key = "category_" + categoryId;
                // themeCount repeats the same count for the header.
                int themeCount = 0;
                if (!otherThemes.isEmpty()) {
                    Iterator filterIt = otherThemes.iterator();
                    while (filterIt.hasNext()) {
                        Object filterNext = filterIt.next();
                        if (((CategoryTheme) filterNext).theme.getCategoryNames().contains(skinName)) {  // name filter
                            themeCount++;
                            if (themeCount < 0) {
                                ListFactory.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                }
                items.add(new CategoryHeader(skin, key, themeCount));

                // skins holds every matching theme in input order; its size decides whether the
                // more button appears below.
                ArrayList skins = new ArrayList();  // filtered
                Iterator filterIt = otherThemes.iterator();
                while (filterIt.hasNext()) {
                    Object filterNext = filterIt.next();
                    if (((CategoryTheme) filterNext).theme.getCategoryNames().contains(skinName)) {
                        skins.add(filterNext);
                    }
                }

                ArrayList apkSkins = new ArrayList();
                for (Object apkNext : skins) {
                    if (((CategoryTheme) apkNext).theme instanceof ApkThemeEntity) {
                        apkSkins.add(apkNext);
                    }
                }

                // APK themes are placed first, all of them and unshuffled; only the remaining
                // themes are shuffled to fill the leftover slots.
                FeatureList themeBuilder = ListFactory.newBuilder();
                themeBuilder.addAll(apkSkins);
                ArrayList unlockedSkins = new ArrayList();
                for (Object filterCheck : skins) {
                    if (!(((CategoryTheme) filterCheck).theme instanceof ApkThemeEntity)) {
                        unlockedSkins.add(filterCheck);
                    }
                }

                List normalTypes = CollectionUtils.toMutableList(unlockedSkins);
                Collections.shuffle(normalTypes);
                // Example: i = 4 with five APK themes and ten others gives max(0, 12 - 5) = 7
                // shuffled others, 12 items in all. With fifteen APK themes the slot count is 0,
                // and all fifteen APK themes stay, exceeding 3*i.
                themeBuilder.addAll(kotlin.collections.CollectionsKt.take(normalTypes, Math.max(0, (i * 3) - apkSkins.size())));

                FeatureList merged = ListFactory.build(themeBuilder);

                ArrayList entries = new ArrayList(CollectionUtils.sizeOrDefault(merged, 10));
                ListIterator fileIt = merged.listIterator(0);
                while (fileIt.hasNext()) {
                    Object fileNext = fileIt.next();
                    CategoryTheme fileEntry = (CategoryTheme) fileNext;
                    ColorSetting descr = fileEntry.theme.getColorSetting();
                    // The item key embeds the color setting through string concatenation, so it
                    // uses that object's toString.
                    key = "category_" + categoryId + "_theme_" + descr;
                    entries.add(new CategoryThemeItem(fileEntry, key));
                }

                items.addAll(entries);
                // The more button is keyed by the category id and appears only when the matches
                // exceed 3*i, for example 13 matches with i = 4.
                if (i * 3 < skins.size()) {
                    items.add(new MoreButton(categoryId, "more_category_" + categoryId));
                }
            }

            all = count;
        }

        FeatureList hidden = ListFactory.build(items);
        // The DIY section comes first, then the categories in list order; the categories list
        // itself is passed through unchanged.
        return new ThemeListState(list, hidden, colorSetting);
    }
}
