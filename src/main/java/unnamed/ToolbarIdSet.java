package unnamed;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * The ids of the toolbar's icons (each a bit, as ToolbarController's icon tables list them): the
 * children the toolbar counts into its rows when measuring.
 */
public final class ToolbarIdSet {
    public static final Set<Integer> ids = new HashSet<>(Arrays.asList(1, 2, 4, 8, 16, 32, 64, 128, 256, 512, 1024,
            2048, 4096, 8192, 16384, 1048576));

    private ToolbarIdSet() {
    }
}
