package home

import android.view.LayoutInflater
import androidx.navigation.NavController
import androidx.viewbinding.ViewBinding
import databinding.ActivityHomeBinding

/** HomeActivity's binding inflater. */
class HomeBindingInflater : (LayoutInflater) -> ViewBinding {
    override fun invoke(inflater: LayoutInflater): ViewBinding = ActivityHomeBinding.inflate(inflater)

    companion object {
        val INSTANCE = HomeBindingInflater()
    }
}

/** The bottom navigation's callbacks whose bodies are not in the tree. */
object HomeLambdas {
    /** Run on a reselected tab after its graph is back at its start. */
    val reselectAction: (NavController) -> Unit = {}

    /** Observes the selected tab's controller. */
    val navControllerObserver: (NavController?) -> Unit = {}
}
