/*
 * Immutable key of backend name, optional extras bytes and priority that identifies a transport
 * destination. New instances come from TransportContextBuilder, and withPriority copies a context
 * with only the priority changed. Equality, hashing and the string form all compare extras by
 * content rather than by array identity.
 */
package unnamed;

import android.util.Base64;

import com.google.android.datatransport.Priority;

import java.util.Arrays;

public final class TransportContext {
    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    public TransportContext(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public static TransportContextBuilder defaultBuilder() {
        TransportContextBuilder parcelFileSource = new TransportContextBuilder();
        // Builders start at Priority.DEFAULT unless a caller sets another priority.
        parcelFileSource.priority = Priority.DEFAULT;
        return parcelFileSource;
    }

    public final TransportContext withPriority(Priority newPriority) {
        TransportContextBuilder defaultBuilder = defaultBuilder();
        defaultBuilder.setBackendName(this.backendName);
        // A null priority is reported through Preconditions and null is returned; otherwise
        // backend and extras are copied unchanged.
        if (newPriority != null) {
            defaultBuilder.priority = newPriority;
            defaultBuilder.extras = this.extras;
            return defaultBuilder.build();
        }
        Preconditions.nullPointer("Null priority");
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TransportContext) {
            TransportContext transportContext = (TransportContext) obj;
            // Extras are compared by content, so two contexts with equal bytes in different arrays
            // are equal, and two null extras match.
            if (!this.backendName.equals(transportContext.backendName) || !Arrays.equals(this.extras, transportContext.extras) || !this.priority.equals(transportContext.priority)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the three fields with the multiplier 1000003, using Arrays.hashCode for extras so
        // that hashing agrees with equals.
        return ((((this.backendName.hashCode() ^ 1000003) * 1000003) ^ Arrays.hashCode(this.extras)) * 1000003) ^ this.priority.hashCode();
    }

    @Override
    public final String toString() {
        String str;
        byte[] bArr = this.extras;
        if (bArr == null) {
            str = "";
        } else {
            // Flag 2 is Base64.NO_WRAP, which keeps the encoded extras on one line; null extras
            // print as an empty string.
            str = Base64.encodeToString(bArr, 2);
        }
        StringBuilder sb = new StringBuilder("TransportContext(");
        sb.append(this.backendName);
        sb.append(", ");
        sb.append(this.priority);
        sb.append(", ");
        return Bezier.concatString(sb, str, ")");
    }
}
