package unnamed

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OpenAdsManagerTest {
    @Test
    fun appOpenAdCoversTheActivityUntilClosedAndNeverTwiceAtOnce() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val content: ViewGroup = activity.findViewById(android.R.id.content)!!
        val manager = OpenAdsManager(activity.applicationContext)

        assertTrue(runBlocking { manager.showAdIfAvailable(activity) })
        assertTrue(manager.adShowing)
        assertEquals(1, content.childCount)
        assertFalse(runBlocking { manager.showAdIfAvailable(activity) })
        assertEquals(1, content.childCount)

        content.getChildAt(0).performClick()
        assertFalse(manager.adShowing)
        assertEquals(0, content.childCount)
    }
}
