package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stands in for the Firebase app (com.google.firebase FirebaseApp): the app's context and name
 * and its components, each made once on first get(). Nothing is sent anywhere.
 */
public final class ContextHolder {
    public static final Object LOCK = new Object();
    public static final Map<String, ContextHolder> INSTANCES = new LinkedHashMap<>();
    public static final String DEFAULT_APP_NAME = "[DEFAULT]";

    public final Context context;
    public final Options options;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Map<Class<?>, Object> components = new HashMap<>();

    /** The app's options: its name. */
    public static final class Options {
        public final String appName;

        Options(String appName) {
            this.appName = appName;
        }
    }

    private ContextHolder(Context context, String name) {
        this.context = context;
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
