package unnamed;

/**
 * The update service's component: r provides its update manager for the context it was made with.
 * This class also holds a splitter's factory: f gives the splitter on one
 * character (SettingsDialog.readPreferencesBundle).
 */
public final class UpdateServiceComponent {
    public final Object r;

    public UpdateServiceComponent(UpdateServiceContext context) {
        this.r = new UpdateManagerProvider(context);
    }

    public static CharSplitter f(hta separator) {
        return new CharSplitter(separator);
    }
}
