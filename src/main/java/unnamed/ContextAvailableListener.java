package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Runs when an activity gets its context, before onCreate. Kind 2 injects the setup wizard's
 * members.
 */
public final class ContextAvailableListener implements OnContextAvailableListener {
    public final Object owner;
    public final byte kind;

    public ContextAvailableListener(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        switch (kind) {
            case 2:
                ChannelUtil.inject(owner);
                return;
            default:
        }
    }
}
