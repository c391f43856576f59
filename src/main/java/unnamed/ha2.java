package unnamed;

import java.util.concurrent.CountDownLatch;

/**
 * Holds the latch (a) a waiting task blocks on until it is counted down.
 */
public final class ha2 {
    public final CountDownLatch a;

    public ha2(CountDownLatch a) {
        this.a = a;
    }
}
