/*
 * An immutable HTTP header name/value pair. Equality compares both strings with TextUtils.equals,
 * and toString prints it as Header[name=…,value=…].
 */
package unnamed;

import android.text.TextUtils;

public final class HttpHeader {
    public final String name;
    public final String value;

    public HttpHeader(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || HttpHeader.class != other.getClass()) return false;

        HttpHeader that = (HttpHeader) other;
        return TextUtils.equals(this.name, that.name)
                && TextUtils.equals(this.value, that.value);
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as 31 * name hash + value hash, so equal headers give equal
        // codes. hashCode is called on each field directly.
        return 31 * this.name.hashCode() + this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "Header[name=" + this.name + ",value=" + this.value + "]";
    }
}
