/*
 * Checks under Robolectric how the app-open ad behaves once the activity is in the foreground. The
 * ad is the content view's only child. A second show request while it is up returns false and adds
 * no view. Clicking that view closes the ad and removes it.
 */
package unnamed

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import com.dalriro.keyboard.keyscafe.App
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class OpenAdsManagerTest {
    @Test
    fun appOpenAdCoversTheActivityUntilClosedAndNeverTwiceAtOnce() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Runs the work queued on the main thread during setup, so the ad view is attached before
        // the counts are read.
        ShadowLooper.idleMainLooper()
        val content: ViewGroup = activity.findViewById(android.R.id.content)!!
        val manager = (RuntimeEnvironment.getApplication() as App).openAdsManager

        // The app showed its app-open ad as it came to the foreground (App.onStart).
        assertTrue(manager.adShowing)
        assertEquals(1, content.childCount)
        // The false result and the unchanged child count together show that no second ad view was
        // added.
        assertFalse(runBlocking { manager.showAdIfAvailable(activity) })
        assertEquals(1, content.childCount)

        // A click on the ad view is the only thing here that closes it, and it clears the
        // manager's flag and the content view together.
        content.getChildAt(0).performClick()
        assertFalse(manager.adShowing)
        assertEquals(0, content.childCount)
    }
}
