/*
 * Builds one fixed set of helper objects and exposes them as final fields, most of all through the
 * INSTANCE singleton made when the class initializes. The constructor first creates every helper
 * in a local variable. It gives a few of them starting values and picks one platform-support
 * variant by Android SDK level. Only after that does it copy all the locals into the fields.
 * Because every field is final and assigned only here, a helper is never swapped out after
 * construction, and nothing is created lazily.
 */
package unnamed;

import android.os.Build;

public final class AppConfig {

    /**
     * Created during class initialization; the constructor is public, so any other AppConfig built
     * with it gets its own fresh helpers rather than sharing these.
     */
    public static final AppConfig INSTANCE = new AppConfig();

    public final ActivityHelper activityHelper;

    public final PlatformSupport platformSupport;

    public final nwb loader;

    public final TouchEffectParser touchEffectParser;

    public final StatusTracker statusTracker;

    /**
     * Holds the SDK-dependent variant chosen in the constructor; platformSupport is a separate,
     * always-base PlatformSupport instance.
     */
    public final PlatformSupport versionedPlatformSupport;

    public final CookieHelper cookieHelper;

    public final DeviceInfo deviceInfo;

    public final VolumeSettings volumeSettings;

    public final WebViewFactory webViewFactory;

    public final TimeSource timeSource;

    public final EventRecorder eventRecorder;

    public final ClockProvider clockProvider;

    public final MemoryInfo memoryInfo;

    public final StorageHelper storageHelper;

    public final RequestQueue requestQueue;

    public final ConnectivityMonitor connectivityMonitor;

    public final AdsActionDispatcher actionDispatcher;

    public final AdsSessionState sessionState;

    /**
     * A second RequestQueue, distinct from requestQueue and built with a different byte argument.
     */
    public final RequestQueue secondaryRequestQueue;

    /**
     * A second EventRecorder, distinct from eventRecorder and built with a different byte
     * argument.
     */
    public final EventRecorder secondaryEventRecorder;

    public final AdsViewUtils viewUtils;

    public final AudioHelper audioHelper;

    public final ScreenInfo screenInfo;

    public final AdsLocaleInfo localeInfo;

    public final ProcessInfo processInfo;

    public final TaskScheduler taskScheduler;

    public AppConfig() {
        PlatformSupport versioned;
        ActivityHelper activity = new ActivityHelper((byte) 13);
        PlatformSupport platform = new PlatformSupport((byte) 23);
        nwb loaderInstance = new nwb();
        TouchEffectParser touchParser = new TouchEffectParser((byte) 22);
        StatusTracker status = new StatusTracker();
        int sdk = Build.VERSION.SDK_INT;
        // Checks the newest level first: SDK 30 and up gets the API 30 variant, 28 and 29 get the
        // API 28 variant, and anything lower gets the base class. For example SDK 29 fails the
        // first test and takes the second; all three branches receive the same byte argument.
        if (sdk >= 30) {
            versioned = new PlatformSupportApi30((byte) 28);
        } else if (sdk >= 28) {
            versioned = new PlatformSupportApi28((byte) 28);
        } else {
            versioned = new PlatformSupport((byte) 28);
        }
        CookieHelper cookies = new CookieHelper((byte) 12);
        DeviceInfo device = new DeviceInfo();
        VolumeSettings volume = new VolumeSettings();
        // Starts unmuted at full volume 1.0f.
        volume.muted = false;
        volume.volume = 1.0f;
        WebViewFactory webViews = new WebViewFactory((byte) 11);
        TimeSource time = new TimeSource((byte) 8);
        time.offset = 0L;
        EventRecorder events = new EventRecorder((byte) 16);
        ClockProvider clock = new ClockProvider();
        MemoryInfo memory = new MemoryInfo();
        StorageHelper storage = new StorageHelper((byte) 5);
        RequestQueue requests = new RequestQueue((byte) 20);
        ConnectivityMonitor connectivity = new ConnectivityMonitor((byte) 29);
        AdsSessionState session = new AdsSessionState();
        // The session starts empty and uninitialized; these assignments match Java field defaults.
        session.config = null;
        session.initialized = false;
        session.settings = null;
        session.callback = null;
        session.handler = null;
        AdsActionDispatcher actions = new AdsActionDispatcher((byte) 7);
        RequestQueue secondaryRequests = new RequestQueue((byte) 13);
        EventRecorder secondaryEvents = new EventRecorder((byte) 18);
        AdsViewUtils views = new AdsViewUtils((byte) 1);
        AudioHelper audio = new AudioHelper((byte) 3);
        ScreenInfo screen = new ScreenInfo();
        AdsLocaleInfo locale = new AdsLocaleInfo();
        ProcessInfo process = new ProcessInfo();
        TaskScheduler scheduler = new TaskScheduler((byte) 21);
        // Every field is final, so these assignments are the only place the helpers are fixed;
        // they run only once all helpers above have been built.
        this.activityHelper = activity;
        this.platformSupport = platform;
        this.loader = loaderInstance;
        this.touchEffectParser = touchParser;
        this.statusTracker = status;
        this.versionedPlatformSupport = versioned;
        this.cookieHelper = cookies;
        this.deviceInfo = device;
        this.volumeSettings = volume;
        this.webViewFactory = webViews;
        this.timeSource = time;
        this.eventRecorder = events;
        this.clockProvider = clock;
        this.memoryInfo = memory;
        this.storageHelper = storage;
        this.requestQueue = requests;
        this.connectivityMonitor = connectivity;
        this.actionDispatcher = actions;
        this.sessionState = session;
        this.secondaryRequestQueue = secondaryRequests;
        this.secondaryEventRecorder = secondaryEvents;
        this.viewUtils = views;
        this.audioHelper = audio;
        this.screenInfo = screen;
        this.localeInfo = locale;
        this.processInfo = process;
        this.taskScheduler = scheduler;
    }
}
