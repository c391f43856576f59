/*
 * Builds a new task object on every get() call, and kind chooses the task type and which providers
 * are read. Kinds 0 and 1 build session and timed tasks from a scheduler; kind 2, kind 3 and any
 * other value build ServiceTask variants. Several branches cast primary or secondary to narrower
 * provider interfaces, so the constructor that sets kind must receive matching provider types. The
 * first constructor always sets kind 3, the second kind 0, and the third takes kind from its
 * caller.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.math.BigInteger;

public final class ServiceFactory implements InstanceProvider {
    public final byte kind;
    public final LazyProvider primary;
    public final ClockProvider clockProvider;
    public final LazyProvider secondary;

    public ServiceFactory(ClockProvider clockProvider, LazyProvider primary, OptionsProvider secondary) {
        this.kind = 3;
        this.clockProvider = clockProvider;
        this.primary = primary;
        this.secondary = secondary;
    }

    public ServiceTask createWithConfig() {
        TaskExecutor executor = ExecutorHolder.DEFAULT;
        AccountIconCache.requireNonNull(executor);
        ServiceConfig config = (ServiceConfig) primary.get();
        AdsClock clock = clockProvider.clock();
        String value = (String) secondary.get();
        return new ServiceTask(executor, config, clock, value, (byte) 3);
    }

    public ServiceTask createWithContext() {
        // primary must be a ServiceContextProvider and secondary a MonitorProvider, or these casts
        // throw ClassCastException.
        Context context = ((ServiceContextProvider) primary).getContext();
        TaskExecutor executor = ExecutorHolder.DEFAULT;
        AccountIconCache.requireNonNull(executor);
        AdsClock clock = clockProvider.clock();
        StatusMonitor monitor = ((MonitorProvider) secondary).getMonitor();
        return new ServiceTask(context, executor, clock, monitor);
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                {
                    TaskScheduler scheduler = (TaskScheduler) primary.get();
                    RequestSessionState state = ((SessionProvider) secondary).get();
                    String id = clockProvider.clock().id;
                    RequestCounter counter = state.counter;
                    String value;
                    // The shared counter is read, incremented and recorded under its own lock, so
                    // concurrent calls get distinct values; with value 41 the task gets "41", and
                    // the counter moves to 42 with lastValue "41".
                    synchronized (counter) {
                        value = ((BigInteger) counter.value).toString();
                        counter.value = ((BigInteger) counter.value).add(BigInteger.ONE);
                        counter.lastValue = value;
                    }
                    return new RequestSessionTask(scheduler, state, value, id);
                }
            case 1:
                {
                    TaskScheduler scheduler = (TaskScheduler) primary.get();
                    AdsClock clock = clockProvider.clock();
                    // Unboxing throws NullPointerException if the provider returns null.
                    long longValue = (Long) secondary.get();
                    return new TimedTask(scheduler, clock, longValue);
                }
            case 2:
                return createWithConfig();
            case 3:
                {
                    TaskExecutor executor = ExecutorHolder.DEFAULT;
                    AccountIconCache.requireNonNull(executor);
                    AdsClock clock = clockProvider.clock();
                    PackageInfo info = (PackageInfo) primary.get();
                    // Through the first constructor secondary is declared as an OptionsProvider,
                    // so this cast holds; through the third it holds only if the caller passed
                    // one.
                    ServiceOptions options = ((OptionsProvider) secondary).get();
                    return new ServiceTask(executor, clock, info, options, (byte) 5);
                }
            default:
                // Any kind outside 0 to 3 lands here.
                return createWithContext();
        }
    }

    public ServiceFactory(LazyProvider primary, SessionProvider secondary, ClockProvider clockProvider) {
        this.kind = 0;
        this.primary = primary;
        this.secondary = secondary;
        this.clockProvider = clockProvider;
    }

    public ServiceFactory(LazyProvider primary, ClockProvider clockProvider, LazyProvider secondary, byte kind) {
        this.kind = kind;
        this.primary = primary;
        this.clockProvider = clockProvider;
        this.secondary = secondary;
    }
}
