package unnamed;

/**
 * The version steps App lists between the settings migrations (1→2, 3→8, 9→12, 13→14). kind names
 * the step. The tree holds no body for any of them, so running one only lets App advance the
 * stored prefs_version.
 */
public final class VersionMigration extends Task2 {
    public final byte kind;

    public VersionMigration(int fromVersion, int toVersion, byte kind) {
        super(fromVersion, toVersion);
        this.kind = kind;
    }

    @Override
    public void migrate() {
    }
}
