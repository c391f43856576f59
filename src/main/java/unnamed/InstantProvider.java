/*
 * Supplies a point in time as a java.time Instant on demand.
 */
package unnamed;

import java.time.Instant;

public interface InstantProvider {
    Instant toInstant();
}
