package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Reads a theme made in the DIY editor, or a downloaded theme drawn like one, from
 * files/custom_theme/<folder>.
 */
public final class DiyResourceLoader extends ThemeResourceLoader {
    public DiyResourceLoader(Context context, ThemeEntityBase config) {
        super(context, config);
    }

    /** A diy_theme row: its folder, custom id and name are read through a ThemeEntityBase. */
    public DiyResourceLoader(Context context, DiyTheme theme) {
        super(context, new ThemeEntityBase() {
            @Override
            public int getCustomId() {
                return theme.customId;
            }

            @Override
            public String getName() {
                return theme.name;
            }

            @Override
            public String getFolder() {
                return theme.folder;
            }

            @Override
            public List<String> getCategory() {
                return theme.category;
            }

            @Override
            public int getOrdering() {
                return theme.ordering;
            }

            @Override
            public ThemeId getThemeId() {
                return theme.toThemeKey();
            }
        });
    }
}
