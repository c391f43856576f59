package base

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KClass
import unnamed.ComponentViewModelFactory
import unnamed.ViewModelFactory

/**
 * The app's activity base, imported as base., core., screens. and unnamed.BaseActivity. A
 * subclass that gives a bindingInflater gets its layout inflated and set as content in onCreate;
 * one without it sets its own content. Its view models (and its fragments', through
 * hiltNavGraphViewModels) are made by the app's component where it builds them.
 */
abstract class BaseActivity<VB : ViewBinding>(val viewModelClass: KClass<out ViewModel>? = null) : AppCompatActivity() {
    open val bindingInflater: ((LayoutInflater) -> VB)? = null

    lateinit var binding: VB

    open fun isAdEnabled(): Boolean = true

    override val defaultViewModelProviderFactory: ViewModelFactory
        get() = ComponentViewModelFactory.forApp(this, super.defaultViewModelProviderFactory)

    /** Light system bars over the light screens, with the content kept inside the insets. */
    fun initWindow() {
        WindowCompat.setDecorFitsSystemWindows(window, true)
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
    }

    fun showMessage(message: String?) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindingInflater?.let {
            binding = it(layoutInflater)
            setContentView(binding.root)
        }
    }
}
