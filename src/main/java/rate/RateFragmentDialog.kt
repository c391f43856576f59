/*
 * Shows a two-button rating prompt: the positive button tries to open the app's store page, and
 * the negative one only dismisses it.
 */
package rate

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.dalriro.keyboard.theme.leds.keyscafe.R

/** The rating prompt HomeActivity shows: OK opens the app's store page, Cancel closes it. */
class RateFragmentDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.rate_message)
            .setPositiveButton(R.string.ok) { _, _ ->
                try {
                    // The page is looked up by this app's own package name; with no app for that
                    // scheme, the tap only closes the prompt.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + requireContext().packageName)))
                } catch (e: ActivityNotFoundException) {
                }
            }
            .setNegativeButton(R.string.cancel, null)
            .create()
}
