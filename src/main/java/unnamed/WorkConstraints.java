package unnamed;

import androidx.work.impl.utils.NetworkRequestCompat;

/**
 * The network request a work constraint asks for (androidx.work NetworkRequestCompat); null wraps
 * no request.
 */
public final class WorkConstraints {
    public static final Object NONE = null;

    public final NetworkRequestCompat compat;

    public WorkConstraints(Object networkRequest) {
        this.compat = new NetworkRequestCompat(networkRequest);
    }
}
