package unnamed;

/**
 * The update service's component: r provides its update manager for the context it was made with.
 * The app build's shortened name also holds a splitter's factory: f gives the splitter on one
 * character (SettingsDialog.readPreferencesBundle).
 */
public final class qm9 {
    public final Object r;

    public qm9(UpdateServiceContext context) {
        this.r = new lf8(context);
    }

    public static CharSplitter f(hta separator) {
        return new CharSplitter(separator);
    }
}
