/*
 * Single-method hook that computes a value from a CompositionLocalMap.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

public interface Resolver {
    Object resolve(CompositionLocalMap composeState);
}
