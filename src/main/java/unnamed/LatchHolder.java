package unnamed;

import java.util.concurrent.CountDownLatch;

/**
 * Holds the latch (a) a waiting task blocks on until it is counted down.
 */
public final class LatchHolder {
    public final CountDownLatch a;

    public LatchHolder(CountDownLatch a) {
        this.a = a;
    }
}
