/*
 * Filters work by its network request: rejects is true exactly when the constraints carry a
 * NetworkRequest, and accepts never returns true. createHolder wraps a SuspendTask holding the
 * context and this controller into a flow.
 */
package unnamed;

import android.net.ConnectivityManager;

public final class NetworkConstraintController implements ItemFilter {
    public final ConnectivityManager connectivityManager;

    public NetworkConstraintController(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @Override
    public final boolean accepts(WorkSpec workSpec) {
        // Without a network request, accepts returns false right away; with one, it reports an
        // illegal state through ContinuationChecks and then also returns false.
        if (workSpec.constraints.networkRequest() == null) {
            return false;
        }
        ContinuationChecks.illegalState("isCurrentlyConstrained() must never be called onNetworkRequestConstraintController. isCurrentlyConstrained() is called only on older platforms where NetworkRequest isn't supported");
        return false;
    }

    @Override
    public final CallbackFlowBuilder createHolder(ConstraintsConfig context) {
        context.getClass();
        return FlowFactory.create(new SuspendTask(context, this, null, (byte) 24));
    }

    @Override
    public final boolean rejects(WorkSpec workSpec) {
        return workSpec.constraints.networkRequest() != null;
    }
}
