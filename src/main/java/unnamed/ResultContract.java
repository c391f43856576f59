package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.yalantis.ucrop.UCrop;

import java.io.File;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * The activity result contracts the app registers, by kind (androidx ActivityResultContracts):
 * kind 1 picks a content of a MIME type (the keyboard background's image), kind 4 starts an
 * IntentSender (the in-app update flow) for its result, kind 5 crops the picked image with uCrop
 * into a file of the cache folder (its uri, or null when the crop is left).
 */
public final class ResultContract extends ActivityResultContract<Object, Object> {
    public final byte kind;
    private final ActivityResultContract delegate;

    public ResultContract(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                delegate = new ActivityResultContracts.GetContent();
                break;
            case 4:
                delegate = new ActivityResultContracts.StartIntentSenderForResult();
                break;
            case 5:
                delegate = null;
                break;
            default:
                throw new IllegalArgumentException("No activity result contract of kind " + kind);
        }
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        if (kind == 5) {
            // UCrop.of(...).getIntent's intent, built by name: the served uCrop's activity is on the old support library.
            return new Intent().setClassName(context, "com.yalantis.ucrop.UCropActivity").putExtra(UCrop.EXTRA_INPUT_URI, (Uri) input)
                    .putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(new File(context.getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg")));
        }
        return delegate.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        if (kind == 5) {
            return resultCode == Activity.RESULT_OK && intent != null ? intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI) : null;
        }
        return delegate.parseResult(resultCode, intent);
    }
}
