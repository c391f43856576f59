/*
 * Checks how ConsentUpdateTask sends consent through a ServiceClient and that consentsSent counts
 * only what the remote service accepted. The remote records each DMA call and throws
 * RemoteException on the storage call. So after tasks 1 and 2 a single DMA call is recorded and
 * one consent counted, and task 0 adds one more DMA call.
 */
package unnamed

import android.os.RemoteException
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConsentUpdateTaskTest {
    @Test
    fun consentIsCountedAsSentOnlyWhenTheServiceTookIt() {
        val sent = mutableListOf<String>()
        // The client starts with no remote set.
        val client = ServiceClient(MeasurementService())

        // No service bound: nothing is sent.
        ConsentUpdateTask(client, 1).run()
        assertEquals(0, client.consentsSent)

        client.remote = object : RemoteMeasurementService {
            override fun sendDmaConsent(request: ServiceClient.ConsentRequest) {
                sent += "dma"
            }

            // Throwing here makes this send fail, so it must not raise consentsSent.
            override fun sendStorageConsent(request: ServiceClient.ConsentRequest) = throw RemoteException("gone")
        }
        ConsentUpdateTask(client, 1).run()
        ConsentUpdateTask(client, 2).run()
        assertEquals(listOf("dma"), sent)
        assertEquals(1, client.consentsSent)

        // Refresh sends both again.
        ConsentUpdateTask(client, 0).run()
        assertEquals(listOf("dma", "dma"), sent)
    }
}
