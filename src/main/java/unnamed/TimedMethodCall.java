/*
 * Times a reflective call and records how long it took. call() looks up a method on the target by
 * name and signature and stores it in resolvedMethod. It then runs the subclass's invoke(), which
 * can use that method. When the reflector has statistics, the elapsed time in microseconds is
 * recorded under statsType and statsKey. call() always returns null.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

public abstract class TimedMethodCall implements Callable {
    public final Reflector target;
    public Method resolvedMethod;
    public final String methodName;
    public final String signature;
    public final Listener listener;
    public final int statsKey;
    /**
     * Narrowed from int in the constructor, so type codes outside -128 to 127 wrap.
     */
    public final byte statsType;

    @Override // java.util.concurrent.Callable
    public final Object call() {
        try {
            long startNanos = System.nanoTime();
            Reflector reflector = this.target;
            Method method = reflector.findMethod(this.methodName, this.signature);
            this.resolvedMethod = method;
            // If no method is found, nothing is invoked or recorded.
            if (method != null) {
                invoke();
                Statistics statistics = reflector.statistics;
                if (statistics != null) {
                    int i = this.statsKey;
                    // Integer.MIN_VALUE as the key turns recording off. A run of 2,500,000 ns is
                    // stored as 2500.
                    if (i != Integer.MIN_VALUE) {
                        statistics.record(this.statsType, i, (System.nanoTime() - startNanos) / 1000L, null, null);
                    }
                }
            }
            return null;
        } catch (IllegalAccessException ignored) {
            return null;
        } catch (InvocationTargetException e) {
            return null;
        }
    }
    public abstract void invoke() throws IllegalAccessException, InvocationTargetException;
    public TimedMethodCall(Reflector reflector, String methodName, String signature, Listener listener, int statsKey, int statsType) {
        this.target = reflector;
        this.methodName = methodName;
        this.signature = signature;
        this.listener = listener;
        this.statsKey = statsKey;
        this.statsType = (byte) statsType;
    }
}
