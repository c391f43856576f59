package unnamed;

/**
 * One step of the stored preferences' schema, from fromVersion to toVersion. App.onCreate runs
 * the step whose fromVersion equals the stored prefs_version and then stores toVersion.
 */
public abstract class Migration {
    public final byte fromVersion;
    public final byte toVersion;

    protected Migration(int fromVersion, int toVersion) {
        this.fromVersion = (byte) fromVersion;
        this.toVersion = (byte) toVersion;
    }

    public abstract void migrate();

    public final void run() {
        migrate();
    }
}
