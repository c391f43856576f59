package unnamed

import android.content.Context
import android.view.View
import android.widget.PopupWindow
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import com.dalriro.keyboard.keyscafe.ui.picker.PickImageColorActivity

// The back-press callbacks of ConfirmDialogTask and the image colour picker's exit confirmation.

/** androidx.activity's back-press callback under the tree's name: the back press runs [execute]. */
abstract class BackPressCallback(enabled: Boolean) : OnBackPressedCallback(enabled) {
    abstract fun execute()

    override fun handleOnBackPressed() = execute()
}

/** Kind 2: what handles the back press itself, given the callback (not in the tree: the member read). */
interface BackCallbackHost {
    fun onBackCallback(callback: OnBackPressedCallback)
}

/** Kind 0: a drop-down popup that a back press dismisses, animated when its config says so. */
abstract class DropDownPopupCoordinator(@JvmField val config: PopupConfig, @JvmField val popup: PopupWindow) {
    abstract fun setDismissing(dismissing: Boolean)

    abstract fun dismissAnimated()
}

class PopupConfig(@JvmField val animated: Boolean)

/**
 * The picker's exit confirmation (layout confirm_dialog): an AlertDialog builder that keeps the
 * dialog's binding, its buttons' actions and the dialog once shown.
 */
class ConfirmDialog(context: Context) : AlertDialog.Builder(context) {
    @JvmField
    var binding: ItemBinding? = null

    @JvmField
    var positiveAction: ActionCallback? = null

    @JvmField
    var negativeAction: ActionCallback? = null

    @JvmField
    var dialog: AlertDialog? = null
}

/** The dialog's buttons: 0 runs the positive action, 1 the negative one; either closes the dialog. */
class ConfirmDialogClickListener(private val builder: ConfirmDialog, private val kind: Byte) : View.OnClickListener {
    override fun onClick(view: View) {
        (if (kind == 0.toByte()) builder.positiveAction else builder.negativeAction)?.invoke()
        builder.dialog?.dismiss()
    }
}

/** Exit: the confirmation steps aside and the back press goes on, closing the picker. */
class ExitPickerAction(private val callback: OnBackPressedCallback, private val activity: PickImageColorActivity) : ActionCallback {
    override fun invoke(): Any {
        callback.isEnabled = false
        activity.onBackPressedDispatcher.onBackPressed()
        return Unit
    }
}
