package unnamed;

import android.net.NetworkRequest;

import androidx.work.Constraints;
import androidx.work.NetworkType;

import java.util.Set;

/**
 * androidx.work Constraints as the compiled code builds them: networkType is the NetworkType's
 * ordinal plus one (2 = CONNECTED).
 */
public final class ConstraintsConfig implements ConstraintSpec {
    public final Constraints constraints;

    public ConstraintsConfig(WorkConstraints network, int networkType, boolean requiresCharging,
            boolean requiresDeviceIdle, boolean requiresBatteryNotLow, boolean requiresStorageNotLow,
            long contentTriggerUpdateDelayMillis, long contentTriggerMaxDelayMillis, Set contentUriTriggers) {
        this.constraints = new Constraints(network.compat, NetworkType.values()[networkType - 1], requiresCharging,
                requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, contentTriggerUpdateDelayMillis,
                contentTriggerMaxDelayMillis, contentUriTriggers);
    }

    /** The network request the work requires, or null. */
    public NetworkRequest networkRequest() {
        return requiredNetworkRequest();
    }

    @Override
    public NetworkRequest requiredNetworkRequest() {
        return constraints.getRequiredNetworkRequest();
    }
}
