/*
 * Checks that InterstitialAdLoader.loadAll emits Loading and then a single Success for the first
 * ad unit without trying the second. The flow builder hands its collector to loadAll, and toList
 * gathers every emission once loadAll returns. So exactly two items means loading stopped after
 * unit-a.
 */
package unnamed

import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class InterstitialAdLoaderTest {
    @Test
    fun firstAdUnitThatLoadsEndsTheTries() {
        val context = RuntimeEnvironment.getApplication()
        val ids = listOf("unit-a", "unit-b")
        val repository = AdRepository2(AdSettings(AdEnhanceRepository(context)), context, ids, kotlinx.coroutines.GlobalScope, AdsConfig(kotlinx.coroutines.flow.MutableStateFlow(true)))
        val loader = InterstitialAdLoader(repository, ids, context)

        val results = runBlocking { flow { loader.loadAll(this) }.toList() }

        assertEquals(2, results.size)
        assertSame(AdResult.Loading, results[0])
        // The loaded ad's unit id shows which unit produced the success.
        assertEquals("unit-a", ((results[1] as AdResult.Success).ad as InterstitialAd).adUnitId)
    }
}
