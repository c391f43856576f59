package com.dalriro.keyboard.keyscafe;

import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;

import java.lang.reflect.Field;

import javax.inject.Named;

import kotlin.Lazy;
import kotlin.coroutines.ContinuationInterceptor;

import org.robolectric.android.internal.AndroidTestEnvironment;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.ShadowProvider;
import org.robolectric.manifest.AndroidManifest;
import org.robolectric.pluginapi.Sdk;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.pluginapi.config.ConfigurationStrategy;

/**
 * Each test's application starts as Android starts an app's process: the manifest's content
 * providers are installed before Application.onCreate, so androidx.startup's InitializationProvider
 * attaches the process lifecycle (ProcessLifecycleOwner) that App observes. Robolectric keeps a
 * library's statics from one test to the next, so the startup registry and the process lifecycle
 * are set back first to those of a new process. Registered for every test in
 * META-INF/services (Robolectric's plugin for the test environment).
 */
public class ProcessStart extends AndroidTestEnvironment {
    public ProcessStart(@Named("runtimeSdk") Sdk runtimeSdk, @Named("compileSdk") Sdk compileSdk,
            ShadowProvider[] shadowProviders, TestEnvironmentLifecyclePlugin[] lifecyclePlugins) {
        super(runtimeSdk, compileSdk, shadowProviders, lifecyclePlugins);
        setInstallContentProviders(true);
    }

    @Override
    public void setUpApplicationState(String tmpDirName, ConfigurationStrategy.Configuration configuration, AndroidManifest appManifest) {
        try {
            set(AppInitializer.class, null, "sInstance", null);
            ProcessLifecycleOwner owner = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
            set(ProcessLifecycleOwner.class, owner, "startedCounter", 0);
            set(ProcessLifecycleOwner.class, owner, "resumedCounter", 0);
            set(ProcessLifecycleOwner.class, owner, "pauseSent", true);
            set(ProcessLifecycleOwner.class, owner, "stopSent", true);
            set(ProcessLifecycleOwner.class, owner, "registry", new LifecycleRegistry(owner));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.setUpApplicationState(tmpDirName, configuration, appManifest);
        try {
            // Compose's main-thread dispatcher outlives the test too, while Robolectric empties the
            // main looper and the choreographer: a trampoline or frame it had posted is gone, so it
            // is marked as having none posted, as in a new process.
            Field main = AndroidUiDispatcher.class.getDeclaredField("Main$delegate");
            main.setAccessible(true);
            if (((Lazy<?>) main.get(null)).isInitialized()) {
                Object dispatcher = AndroidUiDispatcher.Companion.getMain().get(ContinuationInterceptor.Key);
                set(AndroidUiDispatcher.class, dispatcher, "scheduledTrampolineDispatch", false);
                set(AndroidUiDispatcher.class, dispatcher, "scheduledFrameDispatch", false);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Class<?> type, Object target, String name, Object value) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    /** The plugin: Robolectric's sandboxes make this environment. */
    public static final class Spec extends AndroidSandbox.TestEnvironmentSpec {
        public Spec() {
            super(ProcessStart.class);
        }
    }
}
