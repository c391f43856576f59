package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.dalriro.keyboard.keyscafe.newUI.MainComposeActivity;

/**
 * Activity result callbacks, by kind. Kind 10 is the main activity's in-app update result: it is
 * logged to the activity's crash reporter.
 */
public final class ResultCallback implements ActivityResultCallback<Object> {
    public final Object owner;
    public final byte kind;

    public ResultCallback(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        MainComposeActivity activity = (MainComposeActivity) owner;
        ((LogWrapper) activity.getCrashlyticsHelper()).log("MainComposeActivity", "in-app update result " + ((ActivityResult) result).getResultCode());
    }
}
