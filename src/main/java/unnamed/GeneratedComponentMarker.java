package unnamed;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Hilt's mark of a generated component, under the tree's name.
 */
public interface GeneratedComponentMarker extends GeneratedComponent {
}
