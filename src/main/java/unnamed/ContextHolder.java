package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Provider;

/**
 * Stands in for the Firebase app (com.google.firebase FirebaseApp): the app's context and name
 * and its components, each made once on first get(). Nothing is sent anywhere.
 */
public final class ContextHolder {
    public static final Object LOCK = new Object();
    public static final Map<String, ContextHolder> INSTANCES = new LinkedHashMap<>();
    public static final String DEFAULT_APP_NAME = "[DEFAULT]";

    public final Context context;
    /** The app's context (the application's, as init takes it). */
    public final Context applicationContext;
    public final Options options;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Map<Class<?>, Object> components = new HashMap<>();
    /** Whether the app follows the process's background state (off, as by default). */
    public final AtomicBoolean enabled = new AtomicBoolean(false);
    /** The app's listeners told when the process goes to or leaves the background. */
    public final CopyOnWriteArrayList<BackgroundListener> listeners = new CopyOnWriteArrayList<>();
    /** What is told when the app comes to the foreground: the stand-in records no heart beat. */
    public final Provider<ForegroundHandler> deferredService = () -> () -> { };

    /** The app's options: its name. */
    public static final class Options {
        public final String appName;

        Options(String appName) {
            this.appName = appName;
        }
    }

    private ContextHolder(Context context, String name) {
        this.context = context;
        this.applicationContext = context;
        this.options = new Options(name);
    }

    public static ContextHolder init(Context context) {
        synchronized (LOCK) {
            ContextHolder app = INSTANCES.get(DEFAULT_APP_NAME);
            if (app == null) {
                Context applicationContext = context.getApplicationContext();
                app = new ContextHolder(applicationContext != null ? applicationContext : context, DEFAULT_APP_NAME);
                INSTANCES.put(DEFAULT_APP_NAME, app);
            }
            return app;
        }
    }

    public static ContextHolder getInstance() {
        synchronized (LOCK) {
            ContextHolder app = INSTANCES.get(DEFAULT_APP_NAME);
            if (app == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
            }
            return app;
        }
    }

    public static ContextHolder getComponent() {
        return getInstance();
    }

    public void checkNotDeleted() {
    }

    /** Throws once the app is deleted: the stand-in's app is never deleted. */
    public void ensureActive() {
    }

    /** Whether automatic data collection is on (the default). */
    public boolean isReady() {
        return true;
    }

    public synchronized Object get(Class<?> type) {
        Object component = components.get(type);
        if (component == null) {
            if (type == RemoteConfigEntryPoint.class) {
                component = new RemoteConfigEntryPoint(this);
            } else if (type == InstallationsService.class) {
                component = new InstallationsController(this);
            } else if (type == CoreComponents.class) {
                component = new CoreComponents(this, executor, executor);
            } else {
                throw new IllegalArgumentException("No component for " + type.getName());
            }
            components.put(type, component);
        }
        return component;
    }
}
