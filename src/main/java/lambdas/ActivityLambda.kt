package lambdas

import android.app.Activity
import androidx.activity.OnBackPressedCallback

/** An activity's callbacks, by kind: 2 is HomeActivity's back, which closes it. */
class ActivityLambda(private val activity: Activity, private val kind: Int) : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) {
        when (kind) {
            2 -> activity.finish()
        }
    }
}
