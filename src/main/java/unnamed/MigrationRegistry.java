package unnamed;

import java.util.ArrayList;

/**
 * The preferences migrations in the order App registers them.
 */
public final class MigrationRegistry {
    public final byte kind;
    public final ArrayList migrations = new ArrayList<>();

    public MigrationRegistry(byte kind) {
        this.kind = kind;
    }
}
