package screens

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import adapter.MyDIYThemeAdapter
import com.dalriro.keyboard.keyscafe.ui.diy.MyDIYThemeListFragment
import com.dalriro.keyboard.keyscafe.ui.main.theme.themeConfirm.SetThemeConfirmActivity
import com.dalriro.keyboard.theme.leds.keyscafe.R
import unnamed.DiyTheme
import unnamed.DiyThemeKey

/** The DIY editor (the manifest's DIYThemeActivity), opened on [image] when given. */
private fun openEditor(fragment: MyDIYThemeListFragment, image: Uri?) {
    val intent = Intent().setClassName(fragment.requireContext(), "com.dalriro.keyboard.keyscafe.ui.diy.DIYThemeActivity")
    if (image != null) intent.data = image
    fragment.startActivity(intent)
}

/** The list's create buttons (kinds 0 and 1: open the editor) and its themes' observer (kind 2: the adapter's list). */
class MyDIYThemeListCallback(private val fragment: MyDIYThemeListFragment, private val kind: Int) :
    (View) -> Unit, Observer<List<DiyTheme>> {
    override fun invoke(view: View) = openEditor(fragment, null)

    override fun onChanged(value: List<DiyTheme>) {
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rv_my_theme)!!
        (list.adapter as MyDIYThemeAdapter).submitList(value)
    }
}

/** A tapped theme (kind 0): asks to set it as the keyboard's theme (SetThemeConfirmActivity). */
class MyDIYThemeItemCallback(private val fragment: MyDIYThemeListFragment, private val kind: Int) : (DiyTheme) -> Unit {
    override fun invoke(theme: DiyTheme) {
        val intent = Intent(fragment.requireContext(), SetThemeConfirmActivity::class.java)
            .putExtra("theme_id", DiyThemeKey(theme.id, theme.customId))
        fragment.startActivity(intent)
    }
}

/** The picked image (kind 0): opens the editor on it. */
class MyDIYThemeResultCallback(private val fragment: MyDIYThemeListFragment, private val kind: Int) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(result: Uri?) {
        if (result != null) openEditor(fragment, result)
    }
}
