/*
 * Returns one ViewModel lookup piece from the activity each time it is invoked, and kind chooses
 * which one. Kinds 0 and 3 return the default provider factory, kinds 1 and 4 the ViewModel store,
 * and kind 2 and every other value the default creation extras.
 */
package unnamed;

import com.dalriro.keyboard.keyscafe.newUI.MainComposeActivity;

public final class ActivityGetter extends LambdaBase implements ActionCallback {
    public final byte kind;
    public final MainComposeActivity activity;

    public ActivityGetter(MainComposeActivity activity, byte kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // The value is read from the activity on every call rather than cached.
                return this.activity.getDefaultViewModelProviderFactory();
            }
            case 1: {
                return this.activity.getViewModelStore();
            }
            case 2: {
                return this.activity.getDefaultViewModelCreationExtras();
            }
            case 3: {
                return this.activity.getDefaultViewModelProviderFactory();
            }
            case 4: {
                return this.activity.getViewModelStore();
            }
            default: {
                return this.activity.getDefaultViewModelCreationExtras();
            }
        }
    }
}
