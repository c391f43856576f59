package unnamed;

/**
 * One sub theme of an installed theme package, as its content provider (or, without one, its
 * resource arrays) describes it.
 */
public final class LocaleInfo {
    public final long id;
    public final String subThemeId;
    public final int uniqueId;
    public final String subThemeName;
    public final int previewResId;
    public final String config;
    public final String xmlId;
    /**
     * The package picks its dark or light sub theme from the system's night mode.
     */
    public final boolean autoDarkLight;
    public final boolean isExternal;

    public LocaleInfo(long id, String subThemeId, int uniqueId, String subThemeName, int previewResId, String config,
                      String xmlId, boolean autoDarkLight, boolean isExternal) {
        this.id = id;
        this.subThemeId = subThemeId;
        this.uniqueId = uniqueId;
        this.subThemeName = subThemeName;
        this.previewResId = previewResId;
        this.config = config;
        this.xmlId = xmlId;
        this.autoDarkLight = autoDarkLight;
        this.isExternal = isExternal;
    }

    @Override
    public String toString() {
        return "LocaleInfo(id=" + id + ", subThemeId=" + subThemeId + ", xmlId=" + xmlId + ", autoDarkLight=" + autoDarkLight + ")";
    }
}
