/*
 * Drives AdEnhanceRepository.bumpEnhanceProgress against the app's ad DataStore and reads
 * enhanceCap back through progress, which blocks until it has the current stored value. With
 * delayDetection off, a bump leaves the count at 0; once it is on, three bumps reach only 2, the
 * enhanceTarget set at the start.
 */
package unnamed

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdEnhanceRepositoryTest {
    private val context = RuntimeEnvironment.getApplication()
    private val repository = AdEnhanceRepository(context)

    private fun progress() = runBlocking { context.adDataStore.data.first().enhanceCap }

    @Test
    fun enhanceProgressAdvancesOnlyWithDelayDetectionAndStopsAtTheTarget() {
        // Replacing the whole settings object sets the target to 2 and the count to 0; the first
        // bump staying at 0 shows delayDetection is off in this fresh object.
        runBlocking { context.adDataStore.updateData { AdEnhanceSettings(enhanceTarget = 2, enhanceCap = 0) } }
        repository.bumpEnhanceProgress()
        assertEquals(0, progress())

        runBlocking { context.adDataStore.updateData { it.copy(delayDetection = true) } }
        repository.bumpEnhanceProgress()
        repository.bumpEnhanceProgress()
        repository.bumpEnhanceProgress()
        assertEquals(2, progress())
    }
}
