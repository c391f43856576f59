/*
 * Holds one named flag with a default value and an optional reader. It resolves the flag's value
 * in order: caller override, then default when there is no app context, then the cached value on
 * the main thread, then a fresh read on worker threads. Worker-thread calls also refresh the cache
 * of every registered flag under the shared class-wide lock.
 */
package unnamed;

import java.util.List;

public final class FlagCache {
    public static final Object LOCK = new Object();
    public final String flagName;
    public final FlagReader supplier;
    public final Object defaultValue;
    public final Object cacheLock = new Object();
    /**
     * Written under LOCK by the refresh loop, and read on the main thread instead of calling the
     * reader.
     */
    public volatile Object cachedValue = null;

    public FlagCache(String flagName, Object defaultValue, FlagReader supplier) {
        this.flagName = flagName;
        this.defaultValue = defaultValue;
        this.supplier = supplier;
    }

    public final Object resolveFlag(Object override) {
        Object result;
        synchronized (this.cacheLock) {
            // only acquires and releases the lock
        }
        // A non-null override wins before any context or thread check.
        if (override != null) {
            return override;
        }
        if (MeasurementContext.appContext == null) {
            return this.defaultValue;
        }
        synchronized (LOCK) {
            // On the main thread the reader is not called. The last refreshed value is returned,
            // or the default if no refresh has stored one or the refresh stored null.
            if (ThreadChecker.isMainThread()) {
                result = this.cachedValue == null ? this.defaultValue : this.cachedValue;
                return result;
            }
        }
        try {
            // Off the main thread, each registered flag's cache is refreshed. A reader that throws
            // IllegalStateException stores null, and a SecurityException stops the loop before the
            // flags not yet reached.
            for (FlagCache flagCache : (List<FlagCache>) MeasurementFlagRegistry.allFlags) {
                if (ThreadChecker.isMainThread()) {
                    throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                }
                Object value = null;
                try {
                    FlagReader supplier = flagCache.supplier;
                    if (supplier != null) {
                        value = supplier.read();
                    }
                } catch (IllegalStateException e) {
                    // default null
                }
                synchronized (LOCK) {
                    flagCache.cachedValue = value;
                }
            }
        } catch (SecurityException e) {
            // ignore, fall through
        }
        // The result is then read fresh from this flag's own reader, not from the cache. Either
        // exception type falls back to the default.
        if (this.supplier != null) {
            try {
                return this.supplier.read();
            } catch (SecurityException | IllegalStateException e) {
                // ignore, fall through
            }
        }
        return this.defaultValue;
    }
}
