/*
 * Works out the JSON buffer pool size once, at class initialization, from a system property, with
 * 2097152 as the default.
 */
package unnamed;

import kotlin.Result;
import kotlin.text.StringsKt;

public abstract class JsonBufferPool {
    public static final int POOL_SIZE;

    static {
        Object fallback = null;
        Object parsed;
        try {
            String s = System.getProperty("kotlinx.serialization.json.pool.size");
            if (s != null) {
                parsed = StringsKt.toIntOrNull(s);
            } else {
                parsed = null;
            }
        } catch (Throwable e) {
            parsed = new Result.Failure(e);
        }

        Integer size = (Integer) (!(parsed instanceof Result.Failure) ? parsed : fallback);
        // "4096" gives 4096. An absent property, an unreadable one, or "abc" (where toIntOrNull
        // gives null) gives 2097152.
        POOL_SIZE = size != null ? size.intValue() : 2097152;
    }
}
