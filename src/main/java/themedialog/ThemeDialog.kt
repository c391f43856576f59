package themedialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.dalriro.keyboard.theme.leds.keyscafe.R

/** Told of a ThemeDialog's choices; the tree calls no member of it. */
interface ThemeDialogListener

/** A message with an optional image and an OK button, which runs [onPositiveClick] and closes. */
class ThemeDialog(context: Context) : Dialog(context) {
    class Binding(val root: View) {
        val tvMessage: TextView = root.findViewById<TextView>(R.id.tv_message)!!
        val imvImage: ImageView = root.findViewById<ImageView>(R.id.imv_image)!!
        val btnOk: Button = root.findViewById<Button>(R.id.btn_ok)!!
    }

    val binding = Binding(LayoutInflater.from(context).inflate(R.layout.dialog_theme, null))
    var onPositiveClick: (Any?) -> Unit = {}
    var listener: ThemeDialogListener? = null

    init {
        setContentView(binding.root)
        binding.btnOk.setOnClickListener {
            onPositiveClick(null)
            dismiss()
        }
    }

    /** Shows [imageRes], or hides the image when [hide]. */
    fun setImage(imageRes: Int, hide: Boolean) {
        binding.imvImage.visibility = if (hide) View.GONE else View.VISIBLE
        if (!hide) binding.imvImage.setImageResource(imageRes)
    }
}
