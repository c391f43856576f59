/*
 * Runs the remote-config worker end to end against a local HTTP server, an in-memory Room database
 * and a WorkManager built for each test with the worker factory aimed at that server. The server
 * serves two JSON documents from the document and config fields. setUp registers both handlers,
 * starts the server, points FirebaseRemoteConfig and the factory at its port, then installs the
 * WorkManager delegate; tearDown undoes each of these. runWork enqueues one request and waits for
 * it to finish, so each assertion sees the outcome of one full run. The test moves from a failing
 * run, to one that stores rows and settings, to a repeat run over the same ids.
 */
package com.dalriro.keyboard.keyscafe.work

import android.content.Context
import androidx.room.Room
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.prirovo.keyboard.database.AppDatabase
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import unnamed.AdLoadRequest
import unnamed.adDataStore
import java.net.InetSocketAddress
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class FetchRemoteConfigWorkTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Port 0 lets the system pick a free port; the chosen one is read back from
     * server.address.port whenever a base URL is built.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    /**
     * While null, the matching handler answers 404 with no body, which is how the first run is
     * made to fail.
     */
    private var document: String? = null
    private var config: String? = null
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
    private val dao = db.imeNotificationDao()
    private val configHandler = AdLoadRequest()

    @Before
    fun setUp() {
        server.createContext("/ime_notification.json") { exchange ->
            val body = document?.encodeToByteArray()
            // A length of -1 tells HttpServer that no body follows, which suits the 404 case;
            // otherwise the exact byte count is declared before writing.
            exchange.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
            body?.let { exchange.responseBody.write(it) }
            // Closing the exchange ends the response, so the client's read returns instead of
            // waiting for more bytes.
            exchange.close()
        }
        server.createContext("/remote_config.json") { exchange ->
            val body = config?.encodeToByteArray()
            exchange.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
            body?.let { exchange.responseBody.write(it) }
            exchange.close()
        }
        server.start()
        FirebaseRemoteConfig.getInstance().baseUrl = "http://127.0.0.1:${server.address.port}/"
        // The factory is given the test's own database and config handler, so the assertions can
        // read back exactly what the worker wrote.
        val factory = FetchRemoteConfigWorkerFactory.from(context, db, configHandler, "http://127.0.0.1:${server.address.port}/")
        // A WorkManager of this test's own, in place of any the app has started.
        WorkManagerImpl.setDelegate(
            WorkManagerImpl(
                context,
                Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor())
                    .setTaskExecutor(Executors.newSingleThreadExecutor()).setWorkerFactory(factory).build()
            )
        )
    }

    @After
    fun tearDown() {
        server.stop(0)
        // Both the base URL and the WorkManager delegate are process-wide, so they are reset here
        // to keep later tests away from a stopped server.
        FirebaseRemoteConfig.getInstance().baseUrl = null
        WorkManagerImpl.setDelegate(null)
        db.close()
    }

    /**
     * Enqueues a fresh request and polls its state every 20 ms, idling the main looper each time
     * so work posted there can run. After 10 seconds it returns whatever state it last saw, so a
     * hung run fails the caller's state assertion instead of blocking the suite.
     */
    private fun runWork(): WorkInfo.State {
        val request = OneTimeWorkRequest.Builder(FetchRemoteConfigWork::class.java).build()
        val workManager = WorkManager.getInstance(context)
        workManager.enqueue(request)
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            ShadowLooper.idleMainLooper()
            val state = workManager.getWorkInfoById(request.id).get()!!.state
            if (state.isFinished || System.currentTimeMillis() > deadline) return state
            Thread.sleep(20)
        }
    }

    @Test
    fun workerFetchesConfigAndStoresServedNotifications() {
        // No documents served: both fetches fail, so the run fails and nothing is stored.
        assertEquals(WorkInfo.State.FAILED, runWork())
        assertEquals(0, runBlocking { dao.count() })

        // ad_config holds JSON text as a string value, so after decoding, the stored adConfig is
        // the inner text with plain quotes, as asserted below.
        config = """{"save_flag":true,"save_option":"all","max_count":3,"ad_config":"{\"inter\":1}"}"""
        // The second notification is disabled and also carries apply_version_code; both rows are
        // expected in the table, so enable does not filter what is stored.
        document = """{"version":2,"notifications":[
            {"id":1,"title":"Hi","description":null,"image_url":null,"create_at":"2024-01-01 00:00:00",
             "update_at":"2024-01-01 00:00:00","enable":true,"cta_button":null,"cta_link":null,"apply_version":"1.0"},
            {"id":2,"title":"New themes","description":"d","image_url":"http://127.0.0.1/i.png","create_at":"2024-01-02 00:00:00",
             "update_at":"2024-01-02 00:00:00","enable":false,"cta_button":"Open","cta_link":"x","apply_version":"1.0","apply_version_code":5}]}"""

        assertEquals(WorkInfo.State.SUCCEEDED, runWork())

        assertEquals(2, runBlocking { dao.count() })
        // Each config key is expected in a different store: save_option in these shared
        // preferences, ad_config in the handler's config flow, and max_count in the ad DataStore.
        val prefs = context.getSharedPreferences("com.dalriro.keyboard.theme.leds.keyscafe", Context.MODE_PRIVATE)
        assertEquals("all", prefs.getString("save_option", null))
        assertEquals("{\"inter\":1}", configHandler.config.value!!.adConfig)
        assertEquals(3, runBlocking { context.adDataStore.data.first().maxCount })

        // A second run with the same ids updates the rows instead of failing on the primary key.
        assertEquals(WorkInfo.State.SUCCEEDED, runWork())
        assertEquals(2, runBlocking { dao.count() })
    }
}
