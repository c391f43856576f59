package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * The activity result contracts the app registers, by kind (androidx ActivityResultContracts):
 * kind 1 asks for a permission, kind 4 starts an IntentSender (the in-app update flow) for its
 * result, kind 5 picks a content of a MIME type (the keyboard background's image).
 */
public final class ResultContract extends ActivityResultContract<Object, Object> {
    public final byte kind;
    private final ActivityResultContract delegate;

    public ResultContract(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                delegate = new ActivityResultContracts.RequestPermission();
                break;
            case 4:
                delegate = new ActivityResultContracts.StartIntentSenderForResult();
                break;
            case 5:
                delegate = new ActivityResultContracts.GetContent();
                break;
            default:
                throw new IllegalArgumentException("No activity result contract of kind " + kind);
        }
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return delegate.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return delegate.parseResult(resultCode, intent);
    }
}
