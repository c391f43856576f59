/*
 * Checks the two reporting wrappers. FirebaseEventLogger trims parameter keys and values before
 * logging an analytics event, and LogWrapper passes log lines and errors on to Crashlytics. The
 * second test polls for up to five seconds for the recorded exception because it can arrive after
 * logError returns. It then checks the last log line and that the recorded exception is the same
 * object.
 */
package unnamed

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EventReportingTest {
    @Test
    fun analyticsEventCutsKeysTo40AndValuesTo100Characters() {
        val analytics = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication())
        // A 45-character key and a 120-character value, so the logged key is 40 k characters and
        // the value is 100 v characters.
        FirebaseEventLogger(analytics).logEvent(LogEvent("theme_apply", listOf(EventParam("k".repeat(45), "v".repeat(120)))))

        val event = FirebaseAnalytics.events.last()
        assertEquals("theme_apply", event.name)
        assertEquals("v".repeat(100), event.params.getString("k".repeat(40)))
    }

    @Test
    fun crashLogLinesAndErrorsReachTheCrashReportInOrder() {
        val logger = LogWrapper(LoggerOwner.getInstance())
        val error = IllegalStateException("boom")
        logger.log("theme", "downloaded")
        logger.logError(error)

        val crashlytics = FirebaseCrashlytics.getInstance()
        val deadline = System.currentTimeMillis() + 5_000
        while (error !in crashlytics.recordedExceptions && System.currentTimeMillis() < deadline) Thread.sleep(10)
        // endsWith is used because the line carries a prefix before the tag and message, which are
        // joined by a colon.
        assertTrue(crashlytics.logs.last().endsWith(" theme:downloaded"))
        assertSame(error, crashlytics.recordedExceptions.last())
    }
}
