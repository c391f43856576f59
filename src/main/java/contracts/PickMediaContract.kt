package contracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import com.yalantis.ucrop.UCrop
import java.io.File

/**
 * Crops a picked image with uCrop's activity (named by class name; uCrop 2.2.0's activity stands on
 * the old support library, which is not served);
 * the result is the cropped file's uri, or null when cancelled.
 */
class PickMediaContract(private val kind: Int) : ActivityResultContract<Uri, Uri?>() {
    override fun createIntent(context: Context, input: Uri): Intent {
        val output = Uri.fromFile(File(context.cacheDir, "crop_${System.currentTimeMillis()}.jpg"))
        return Intent().setClassName(context, "com.yalantis.ucrop.UCropActivity")
            .putExtra(UCrop.EXTRA_INPUT_URI, input)
            .putExtra(UCrop.EXTRA_OUTPUT_URI, output)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
        if (resultCode == Activity.RESULT_OK && intent != null) UCrop.getOutput(intent) else null
}
