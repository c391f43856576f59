package unnamed;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * The main toolbar's state. HIDDEN_ICON_IDS are the icons setupToolbarIcons gives no fixed image:
 * the split icon, whose image follows the split setting.
 */
public final class ToolbarUiState {
    public static final Set<Integer> HIDDEN_ICON_IDS = new HashSet<>(Arrays.asList(1048576));
}
