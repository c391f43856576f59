/*
 * Wraps the default thread factory and names each new thread with a prefix and a per-factory
 * counter that starts at 1. The no-argument constructor selects the "gads-" prefix, and the
 * BillingClient constructor selects "PlayBillingLibrary-" without keeping the client. Because the
 * counter is atomic, threads created concurrently still get distinct numbers, such as gads-1 and
 * gads-2.
 */
package unnamed;

import com.android.billingclient.api.BillingClient;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    // 0 = ads threads, 1 = billing threads
    public final byte mode;
    public final ThreadFactory delegate;
    public final AtomicInteger threadCounter;

    public NamedThreadFactory() {
        this.mode = 0;
        this.delegate = Executors.defaultThreadFactory();
        this.threadCounter = new AtomicInteger(1);
    }

    public NamedThreadFactory(BillingClient billingClient) {
        this.mode = 1;
        this.delegate = Executors.defaultThreadFactory();
        this.threadCounter = new AtomicInteger(1);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        byte mode = this.mode;
        ThreadFactory delegate = this.delegate;
        AtomicInteger threadCounter = this.threadCounter;
        switch (mode) {
            case 0:
                {
                    Thread newThread = delegate.newThread(runnable);
                    int andIncrement = threadCounter.getAndIncrement();
                    int length = String.valueOf(andIncrement).length();
                    // The builder's capacity is the number's digit count plus 5, the length of
                    // "gads-"; for thread 12 that gives 7, which matches "gads-12".
                    newThread.setName(new StringBuilder(length + 5).append("gads-").append(andIncrement).toString());
                    return newThread;
                }
            default:
                {
                    Thread newThread = delegate.newThread(runnable);
                    newThread.setName("PlayBillingLibrary-" + threadCounter.getAndIncrement());
                    return newThread;
                }
        }
    }
}
