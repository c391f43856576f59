/*
 * Builds request headers lazily, where each header name maps to a list of LazyHeaderFactory
 * objects whose built values are joined with commas. The combined map is computed once, on the
 * first getHeaders call, then cached and reused. Equality, hashing and toString use only the
 * source map, never the cached result.
 */
package unnamed;

import android.text.TextUtils;

import com.bumptech.glide.load.model.Headers;
import com.bumptech.glide.load.model.LazyHeaderFactory;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LazyHeaders implements Headers {
    public final Map headers;
    /**
     * Volatile so a thread that sees a non-null cache also sees the fully built map.
     */
    public volatile Map cachedHeaders;

    public LazyHeaders(Map map) {
        this.headers = Collections.unmodifiableMap(map);
    }

    @Override
    public Map getHeaders() {
        // The check is repeated inside the lock so two racing callers build the map only once.
        if (this.cachedHeaders == null) {
            synchronized (this) {
                if (this.cachedHeaders == null) {
                    this.cachedHeaders = Collections.unmodifiableMap(generateHeaders());
                }
            }
        }
        return this.cachedHeaders;
    }

    public final HashMap generateHeaders() {
        HashMap result = new HashMap();
        for (Map.Entry entry : (Set<Map.Entry>) this.headers.entrySet()) {
            String combinedHeaderValue = this.getCombinedHeaderValue((List) entry.getValue());
            // Names whose factories all yield empty strings are left out of the result entirely.
            if (TextUtils.isEmpty(combinedHeaderValue)) continue;
            result.put((String) entry.getKey(), combinedHeaderValue);
        }
        return result;
    }

    private String getCombinedHeaderValue(List list) {
        String value;
        StringBuilder combinedValue = new StringBuilder();
        int i = 0;
        int n = list.size();
        // For example, factories returning "a" and "b" produce "a,b"; an empty value is skipped
        // without appending.
        while (i < n) {
            value = ((LazyHeaderFactory) list.get(i)).buildHeader();
            if (!TextUtils.isEmpty(value)) {
                combinedValue.append(value);
                if (i != list.size() - 1) {
                    combinedValue.append(',');
                }
            }
            ++i;
        }
        return combinedValue.toString();
    }

    public boolean equals(Object object) {
        if (object instanceof LazyHeaders) {
            LazyHeaders lazyHeaders = (LazyHeaders)object;
            return this.headers.equals(lazyHeaders.headers);
        }
        return false;
    }

    public int hashCode() {
        return this.headers.hashCode();
    }

    public String toString() {
        return "LazyHeaders{headers=" + this.headers + '}';
    }
}
