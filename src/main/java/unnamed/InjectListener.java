package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Runs when an activity gets its context, before onCreate. Kind 1 injects the activity's members
 * from its component.
 */
public final class InjectListener implements OnContextAvailableListener {
    public final Object owner;
    public final byte kind;

    public InjectListener(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        switch (kind) {
            case 1:
                OwnerLookup.inject(owner);
                return;
            default:
        }
    }
}
