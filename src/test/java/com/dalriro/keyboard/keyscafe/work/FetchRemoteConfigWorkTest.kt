package com.dalriro.keyboard.keyscafe.work

import android.content.Context
import androidx.room.InvalidationTracker
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import org.robolectric.RuntimeEnvironment
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import unnamed.AdEnhanceRepository
import unnamed.AdLoadRequest
import unnamed.ConfigFetchCoordinator
import unnamed.IMENotificationCounter
import unnamed.ImeNotificationDao_Impl
import unnamed.ImeNotificationRepository
import unnamed.ConfigFlagStore
import unnamed.adDataStore
import java.net.InetSocketAddress
import java.util.concurrent.Executors
import kotlinx.coroutines.flow.first

@RunWith(RobolectricTestRunner::class)
class FetchRemoteConfigWorkTest {
    /** Only the ime_notification table, created with the schema's own statement. */
    class NotificationDb : RoomDatabase() {
        override fun createOpenDelegate() = object : RoomOpenDelegate(16, "test", "test") {
            override fun createAllTables(connection: SQLiteConnection) = connection.execSQL(
                "CREATE TABLE IF NOT EXISTS `ime_notification` (`id` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `image_url` TEXT, `status` INTEGER NOT NULL DEFAULT 0, `interaction_update_time` TEXT, `create_at` TEXT NOT NULL DEFAULT CURRENT_TIMESTAMP, `update_at` TEXT NOT NULL DEFAULT CURRENT_TIMESTAMP, `enable` INTEGER NOT NULL, `apply_version` TEXT NOT NULL, `apply_version_code` INTEGER NOT NULL DEFAULT 1, `cta_button` TEXT, `cta_link` TEXT, PRIMARY KEY(`id`))")
            override fun dropAllTables(connection: SQLiteConnection) {}
            override fun onCreate(connection: SQLiteConnection) {}
            override fun onOpen(connection: SQLiteConnection) {}
            override fun onPreMigrate(connection: SQLiteConnection) {}
            override fun onPostMigrate(connection: SQLiteConnection) {}
            override fun onValidateSchema(connection: SQLiteConnection) = ValidationResult(true, null)
        }
        override fun createInvalidationTracker() = InvalidationTracker(this, mutableMapOf(), mutableMapOf(), "ime_notification")
        override fun clearAllTables() {}
    }

    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private var document: String? = null
    private val db = Room.inMemoryDatabaseBuilder(context) { NotificationDb() }.build()
    private val dao = ImeNotificationDao_Impl(db)
    private val savedFlags = mutableListOf<Pair<Boolean, String>>()
    private val configHandler = AdLoadRequest()

    @Before
    fun setUp() {
        server.createContext("/ime_notification.json") { exchange ->
            val body = document?.encodeToByteArray()
            exchange.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
            body?.let { exchange.responseBody.write(it) }
            exchange.close()
        }
        server.start()
        val coordinator = ConfigFetchCoordinator(
            FirebaseRemoteConfig.getInstance(),
            object : ConfigFlagStore {
                override fun saveFlags(saveFlag: Boolean, saveOption: String) {
                    savedFlags += saveFlag to saveOption
                }
            },
            AdEnhanceRepository(context),
            configHandler
        )
        val repository = ImeNotificationRepository(dao, Moshi.Builder().build(), "http://127.0.0.1:${server.address.port}/")
        WorkManager.initialize(
            context,
            Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).setTaskExecutor(Executors.newSingleThreadExecutor())
                .setWorkerFactory(FetchRemoteConfigWorkerFactory(coordinator, repository, IMENotificationCounter(dao)))
                .build()
        )
    }

    @After
    fun tearDown() {
        server.stop(0)
        WorkManagerImpl.setDelegate(null)
        db.close()
    }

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
        // No document served: the notification fetch fails, so the run fails and nothing is stored.
        assertEquals(WorkInfo.State.FAILED, runWork())
        assertEquals(0, runBlocking { dao.count() })

        FirebaseRemoteConfig.getInstance().setDefaultsAsync(
            mapOf("save_flag" to true, "save_option" to "all", "enable_ump" to true, "max_count" to 3L, "ad_config" to "{}")
        )
        document = """{"version":2,"notifications":[
            {"id":1,"title":"Hi","description":null,"image_url":null,"create_at":"2024-01-01 00:00:00",
             "update_at":"2024-01-01 00:00:00","enable":true,"cta_button":null,"cta_link":null,"apply_version":"1.0"},
            {"id":2,"title":"New themes","description":"d","image_url":"http://127.0.0.1/i.png","create_at":"2024-01-02 00:00:00",
             "update_at":"2024-01-02 00:00:00","enable":false,"cta_button":"Open","cta_link":"x","apply_version":"1.0","apply_version_code":5}]}"""

        assertEquals(WorkInfo.State.SUCCEEDED, runWork())

        assertEquals(2, runBlocking { dao.count() })
        assertEquals(true to "all", savedFlags.last())
        assertEquals("{}", configHandler.config.value!!.adConfig)
        assertEquals(3, runBlocking { context.adDataStore.data.first().maxCount })

        // A second run with the same ids updates the rows instead of failing on the primary key.
        assertEquals(WorkInfo.State.SUCCEEDED, runWork())
        assertEquals(2, runBlocking { dao.count() })
    }
}
