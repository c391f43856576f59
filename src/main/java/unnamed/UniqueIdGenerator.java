/*
 * Produces 64-bit ids from a shared 48-bit linear congruential state, using java.util.Random's
 * multiplier, addend, mask and seed scrambling. Each nextId therefore equals what Random.nextLong
 * would return from the same seed. The default instance is seeded from SecureRandom together with
 * a random UUID.
 */
package unnamed;

import android.os.StrictMode;

import java.security.SecureRandom;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public final class UniqueIdGenerator {
    public static final UniqueIdGenerator DEFAULT_INSTANCE;
    public final AtomicLong state;
    public final UUID uuid;

    static {
        // Seeding may read from disk, so allow it for the duration of construction
        StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
        try {
            DEFAULT_INSTANCE = new UniqueIdGenerator(UUID.randomUUID(), new SecureRandom().nextLong());
        } finally {
            StrictMode.setThreadPolicy(policy);
        }
    }

    public UniqueIdGenerator(UUID uuid, long initialSeed) {
        this.uuid = uuid;
        this.state = new AtomicLong((initialSeed ^ 0x5DEECE66DL) & 0xFFFFFFFFFFFFL);
    }

    public final long nextId() {
        long prev, first, next;
        // Both steps are computed from one snapshot and committed with a single compareAndSet, so
        // concurrent callers never share a step; a caller that loses the race retries.
        do {
            prev = state.get();
            first = (prev * 0x5DEECE66DL + 0xBL) & 0xFFFFFFFFFFFFL;
            next = (first * 0x5DEECE66DL + 0xBL) & 0xFFFFFFFFFFFFL;
        } while (!state.compareAndSet(prev, next));

        // Each half is the top 32 of the 48 state bits. The lower half is added as a signed int,
        // so a negative value lowers the upper half by one.
        int upperHälfte = (int) (first >>> 16);
        int lowerHälfte = (int) (next >>> 16);

        // Kombiniere die beiden Hälften zu einem 64-Bit Wert
        long resultLong = ((long) upperHälfte << 32) + lowerHälfte;
        return resultLong;
    }
}
