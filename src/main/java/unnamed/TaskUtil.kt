package unnamed

import com.google.android.gms.tasks.Task

/** Play services task helpers. */
object TaskUtil {
    @JvmStatic
    fun forValue(value: Any?): TaskRef = Task.forResult(value)
}
