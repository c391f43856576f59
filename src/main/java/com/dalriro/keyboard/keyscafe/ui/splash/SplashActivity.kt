/*
 * Shows a splash screen, starts SplashVM's work, then opens the setup wizard or simply finishes.
 * SplashVM is built by this activity's own factory from the application's component and is run in
 * GlobalScope. Each time the activity starts, it waits for two conditions: the ad-loaded flag,
 * checked every 100 ms, and the activity not finishing. That wait is capped by whatever is left of
 * a 10-second budget counted from onCreate. Navigation follows whether the wait ends through the
 * flows or through the timeout.
 */
package com.dalriro.keyboard.keyscafe.ui.splash

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import base.BaseActivity
import com.dalriro.keyboard.keyscafe.ui.setup.SetupWizardActivity
import databinding.ActivitySplashBinding
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import managers.ConsentRepository
import preload.NativeAdPreloader
import repository.AppRepository
import services.SessionManager
import unnamed.AdRepository2
import unnamed.AppComponent
import unnamed.GeneratedComponentManager
import unnamed.ThemeRepository
import unnamed.ViewModelFactory
import util.setFullScreen

class SplashActivity : BaseActivity<ActivitySplashBinding>() {
    @Inject
    lateinit var sharedPreferences: SharedPreferences
    private val splashVM by viewModels<SplashVM>()
    /**
     * Total time allowed for the splash wait, counted once from onCreate rather than from each
     * start.
     */
    private val timeoutMillis = 10000L
    private val pollIntervalMillis = 100L
    private val adLoaded = AtomicBoolean(false)
    /**
     * Emits true once, only after adLoaded becomes true; the flow body is empty, so all the work
     * happens in onStart, which rechecks the flag every pollIntervalMillis.
     */
    private val adFlow = flow<Boolean> { }.onStart {
        // Wait until an ad has been loaded.
        while (!adLoaded.get()) delay(pollIntervalMillis)
        emit(true)
    }
    /**
     * Reads isFinishing once per collection, so each rerun of the wait checks it afresh;
     * finishFlow drops a false value and emits nothing while the activity is finishing.
     */
    private val readyFlow = flow { emit(!isFinishing) }
    private val finishFlow = readyFlow.filter { it }

    override val bindingInflater: (LayoutInflater) -> ActivitySplashBinding
        get() = ActivitySplashBinding::inflate

    /** The application's component, which gives this activity its members and its view model. */
    private val component: AppComponent
        get() = (application as GeneratedComponentManager).generatedComponent() as AppComponent

    /** Makes SplashVM with its repositories from the application's component. */
    override val defaultViewModelProviderFactory: ViewModelFactory
        get() = ViewModelFactory.wrap(viewModelFactory {
            // Only the first four arguments come from the component; the last four are new
            // instances made each time this initializer runs.
            initializer {
                val app = component
                SplashVM(
                    app.remoteStickerSource(),
                    app.themeRepositoryProvider.get() as ThemeRepository,
                    app.coreService(),
                    app.interAdRepositoryProvider.get() as AdRepository2,
                    ConsentRepository(),
                    AppRepository(),
                    SessionManager(),
                    NativeAdPreloader()
                )
            }
        })

    override fun onCreate(savedInstanceState: Bundle?) {
        // Taken from the component by hand instead of through injection, before super.onCreate so
        // the field is already set when that call runs.
        sharedPreferences = component.sharedPreferences()
        enableEdgeToEdge()
        setFullScreen(this)
        super.onCreate(savedInstanceState)
        val viewModel = splashVM
        // GlobalScope ties this work to no lifecycle, so it keeps running after the activity is
        // destroyed.
        GlobalScope.launch { viewModel.run() }

        val start = System.currentTimeMillis()
        // combine emits only after both flows have emitted; since finishFlow passes only true and
        // adFlow emits only true, the first combined value is true.
        val splashFlow = finishFlow.combine(adFlow) { ready, ad -> ready && ad }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Leave the splash screen once both flows are done or the time is up.
                withTimeoutOrNull(timeoutMillis - (System.currentTimeMillis() - start)) {
                    splashFlow.first()
                }
                // Runs after success and after timeout alike, and again on each return to STARTED,
                // because repeatOnLifecycle reruns this block.
                navigateToSetup()
            }
        }
    }

    override fun isAdEnabled() = false

    private fun navigateToSetup() {
        // A caller that sets this extra only wants the splash to close and return to it, so no
        // setup screen is started.
        if (intent.getBooleanExtra("request_return_after_done", false)) {
            finish()
            return
        }
        val deepLink = intent.getStringExtra("deep_link")
        Intent().apply {
            setClass(this@SplashActivity, SetupWizardActivity::class.java)
            // CLEAR_TOP closes any activities above an existing wizard instance in the task
            // instead of stacking another on top.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // The deep link is forwarded only when present, so otherwise the wizard receives no
            // such extra.
            deepLink?.let { putExtra("deep_link", it) }
        }.also {
            startActivity(it)
            // The check avoids calling finish again when the activity is already finishing.
            if (!isFinishing) finish()
        }
    }
}
