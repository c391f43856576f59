/*
 * Packs many small, unrelated tasks into one class: the tag given at construction picks the branch
 * of invoke that runs, and payload is cast to whatever that branch needs. run calls invoke and
 * drops its value, so the same object serves both as a Runnable and as an ActionCallback. A
 * payload of the wrong type for its tag fails with ClassCastException. Every throwable, checked
 * ones included, leaves invoke unchecked through sneakyThrow.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.inputmethod.InputMethodSubtype;

import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteDriver;

import com.android.inputmethod.keyboard.BackgroundKeyboardView;
import com.android.inputmethod.latin.LatinIME;
import com.android.inputmethod.latin.settings.CustomInputStylePreferenceCompat;
import com.android.inputmethod.latin.settings.CustomInputStyleSettingsFragment;
import com.android.inputmethod.latin.settings.Settings;
import com.android.inputmethod.latin.utils.AdditionalSubtypeUtils;
import com.android.inputmethod.latin.utils.LanguageUtil;
import com.dalriro.keyboard.keyscafe.newUI.MainComposeActivity;
import com.dalriro.keyboard.keyscafe.ui.setup.SetupWizardActivity;
import com.dalriro.keyboard.theme.leds.keyscafe.R;
import com.mobile.ads.widget.BannerAdsViewRefactor;

import java.io.File;
import java.util.HashSet;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.jvm.internal.Reflection;
import kotlin.text.Regex;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KProperty;

public final class TaskRunner implements ActionCallback, Runnable {

    /**
     * Tags 0 through 28 each have their own case; any other value falls to the default branch,
     * which treats payload as a LazyValueHolder.
     */
    public final byte tag;
    /**
     * Input of the selected task; its required type depends entirely on tag.
     */
    public final Object payload;

    public TaskRunner(Object payload, byte tag) {
        this.tag = tag;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        try {
            // Assigned only in tags 16, 21 and 23. Tags 21 and 23 return it, and tag 16 uses it to
            // decide whether to post a subtype change.
            Object result = null;
            switch (tag) {
                // Opens the setup wizard with return_after_done set to true; the payload must be a
                // Context that can start an activity.
                case 0:
                    Context context = (Context) payload;
                    Intent intent = new Intent(context, SetupWizardActivity.class);
                    intent.putExtra("return_after_done", true);
                    context.startActivity(intent);
                    return Unit.INSTANCE;
                case 1:
                    return ArrayIteratorKt.iterator((Object[]) payload);
                case 2:
                    BackgroundKeyboardView backgroundKeyboardView = (BackgroundKeyboardView) payload;
                    float factor = BackgroundKeyboardView.DEFAULT_STRIP_HEIGHT;
                    backgroundKeyboardView.invalidate();
                    return Unit.INSTANCE;
                case 3:
                    return BannerAdsViewRefactor.getAdSizeOf((BannerAdsViewRefactor) payload);
                case 4:
                    return ((Iterable) payload).iterator();
                // Opens a SQLite database at ":memory:", which SQLite keeps only in memory, so
                // each call yields a separate, empty database.
                case 5:
                    return ((SQLiteDriver) payload).open(":memory:");
                // Clears the holder's pending value, so later readers of value see null.
                case 6:
                    ((PendingValueHolder) payload).value = null;
                    return Unit.INSTANCE;
                // The fragment in fragment_container_view must be a
                // CustomInputStyleSettingsFragment. A new input-style preference is added to its
                // screen, and its dialog is shown at once; P0 is set to true only after that.
                case 7:
                    View view = (View) payload;
                    CustomInputStyleSettingsFragment fragment = (CustomInputStyleSettingsFragment) ((FragmentContainerView) view.findViewById(R.id.fragment_container_view)).getFragment();
                    Context requiredContext = fragment.requireContext();
                    CustomInputStylePreferenceCompat customInputStylePreferenceCompat = new CustomInputStylePreferenceCompat(requiredContext, null, fragment);
                    fragment.getPreferenceScreen().addPreference(customInputStylePreferenceCompat);
                    fragment.onDisplayPreferenceDialog(customInputStylePreferenceCompat);
                    fragment.P0 = true;
                    return Unit.INSTANCE;
                // Builds the DIY theme screen state as a StateFlow that starts at an empty
                // DiyThemeViewState.
                case 8:
                    DiyThemeViewModel diyThemeViewModel = (DiyThemeViewModel) payload;
                    KProperty[] diyProperties = DiyThemeViewModel.PROPERTIES;
                    Converter2 firstItems = ComposeContext.defaultConverter();
                    Converter2 secondItems = ComposeContext.defaultConverter();
                    DiyOption emptyValue = DiyOption.EMPTY;
                    DiyThemeViewState state = new DiyThemeViewState(null, firstItems, null, secondItems, emptyValue, emptyValue, emptyValue, false, true, null, false, null, false, false, false);
                    // The intents are shared once with replay 0, so the eighteen EventFilter
                    // branches below all read one upstream collection instead of each collecting
                    // the intents again.
                    SharedFlow dataFlow = FlowKt.shareIn(diyThemeViewModel.getIntents(), ViewModelScopeUtil.scope(diyThemeViewModel), new SharingStrategy(0L, Long.MAX_VALUE), 0);
                    EventFilter firstSource = new EventFilter(dataFlow, (byte) 9);
                    FlatMapConcatStep firstAction = new FlatMapConcatStep((byte) 22, null, diyThemeViewModel);
                    ResultFlow resultFlow = new ResultFlow(firstSource, (byte) 6);
                    // Each branch pairs an EventFilter tag with its handler, and tags 0 through 17
                    // each appear once. Only the first two branches add DiyThemeOnCompletion
                    // steps, with tags 0 and 1.
                    Flow[] flows = {FlowKt.onCompletion(ErrorReporter.i(resultFlow, firstAction), (Function3) new DiyThemeOnCompletion((byte) 0, null, diyThemeViewModel)), FlowKt.onCompletion(ErrorReporter.i(new ResultFlow(new EventFilter(dataFlow, (byte) 10), (byte) 6), new BillingCoroutine((byte) 2, null, diyThemeViewModel)), (Function3) new DiyThemeOnCompletion((byte) 1, null, diyThemeViewModel)), FlowOperators.transformLatest(new EventFilter(dataFlow, (byte) 11), new DiyBackgroundColorStep((byte) 1, null, diyThemeViewModel)), ErrorReporter.i(new EventFilter(dataFlow, (byte) 12), new ViewModelSuspendLambda(2, null, (byte) 5)), ErrorReporter.i(new EventFilter(dataFlow, (byte) 13), new ViewModelSuspendLambda(2, null, (byte) 6)), ErrorReporter.i(new EventFilter(dataFlow, (byte) 14), new ViewModelSuspendLambda(2, null, (byte) 7)), ErrorReporter.i(new EventFilter(dataFlow, (byte) 15), new ViewModelSuspendLambda(2, null, (byte) 8)), ErrorReporter.i(new EventFilter(dataFlow, (byte) 16), new ViewModelSuspendLambda(2, null, (byte) 1)), ErrorReporter.i(new EventFilter(dataFlow, (byte) 17), new ViewModelSuspendLambda(2, null, (byte) 2)), ErrorReporter.i(new EventFilter(dataFlow, (byte) 0), new ViewModelSuspendLambda(2, null, (byte) 3)), FlowOperators.transformLatest(new EventFilter(dataFlow, (byte) 1), new ContinuationWrapper(3, null)), ErrorReporter.i(new EventFilter(dataFlow, (byte) 2), new DiyThemeFlowStep((byte) 1, null, diyThemeViewModel)), ErrorReporter.i(new EventFilter(dataFlow, (byte) 3), new DiyThemeFlowStep((byte) 2, null, diyThemeViewModel)), ErrorReporter.i(new EventFilter(dataFlow, (byte) 4), new ViewModelSuspendLambda(2, null, (byte) 4)), ErrorReporter.i(new EventFilter(dataFlow, (byte) 5), new DiyThemeFlowStep((byte) 3, null, diyThemeViewModel)), ErrorReporter.i(new EventFilter(dataFlow, (byte) 6), new DiyEventFlowStep((byte) 0, null, diyThemeViewModel)), FlowOperators.transformLatest(new EventFilter(dataFlow, (byte) 7), new ClipboardItemsCollector(3, null, (byte) 0)), FlowOperators.transformLatest(new EventFilter(dataFlow, (byte) 8), new ClipboardItemsCollector(3, null, (byte) 1))};
                    // The merged branches go through FlowCombiner with DiyThemeOnEach and are
                    // folded by ScanStep starting from state. stateIn with Eagerly starts
                    // collecting in the view model's scope at once and exposes state until the
                    // first fold arrives.
                    return FlowKt.stateIn(FlowKt.scan(new FlowCombiner(FlowOperators.merge(flows), new DiyThemeOnEach((byte) 0, null, diyThemeViewModel), (byte) 5), state, (Function3) new ScanStep(3, null, (byte) 0)), ViewModelScopeUtil.scope(diyThemeViewModel), SharingStarted.Companion.getEagerly(), state);
                case 9:
                    return ((DiyOption) payload).size();
                // Removes the file's absolute path from the active-file set while holding
                // DataStoreActiveFiles.lock, so the removal is serialized with any other code
                // synchronizing on that lock.
                case 10:
                    File file = (File) payload;
                    synchronized (DataStoreActiveFiles.lock) {
                        DataStoreActiveFiles.activeFiles.remove(file.getAbsolutePath());
                    }
                    return Unit.INSTANCE;
                // Blocks the calling thread in a.await() and returns Unit only after the wait
                // ends; a throwable from the wait is rethrown unchecked.
                case 11:
                    ((LatchHolder) payload).a.await();
                    return Unit.INSTANCE;
                // Creates the framework open helper for the given settings; y, F and the
                // write-ahead-logging flag H are passed on unchanged in both branches.
                case 12:
                    OpenHelperSettings openHelper = (OpenHelperSettings) payload;
                    Context helperContext = openHelper.g;
                    String databaseName = openHelper.r;
                    // A null name or a false E keeps the name as given. Otherwise the database
                    // goes into the no-backup directory, so the name "app.db" becomes the absolute
                    // path of app.db inside getNoBackupFilesDir().
                    if (databaseName == null || !openHelper.E) {
                        FrameworkOpenHelper helper = new FrameworkOpenHelper(helperContext, databaseName, new SharedPool((byte) 12), openHelper.y, openHelper.F);
                        helper.setWriteAheadLoggingEnabled(openHelper.H);
                        return helper;
                    }
                    File noBackupFilesDir = helperContext.getNoBackupFilesDir();
                    // Throws NullPointerException if the no-backup directory is null, before any
                    // file is built.
                    noBackupFilesDir.getClass();
                    File databaseFile = new File(noBackupFilesDir, databaseName);
                    FrameworkOpenHelper noBackupHelper = new FrameworkOpenHelper(helperContext, databaseFile.getAbsolutePath(), new SharedPool((byte) 12), openHelper.y, openHelper.F);
                    noBackupHelper.setWriteAheadLoggingEnabled(openHelper.H);
                    return noBackupHelper;
                case 13:
                    // Resets stored consent: it clears c.c and hands the application and the
                    // tracked set to AccountIconCache.L. It then empties that set, removes six
                    // preference keys, and finally clears f.
                    ConsentManager consentManager = ((PresetStore) payload).L.d.a;
                    consentManager.c.c.set(null);
                    ConsentStorage consentStorage = consentManager.a;
                    Application application = consentStorage.a;
                    HashSet hashSet = consentStorage.c;
                    // The set is passed to L before clear(), so L still sees its entries; clearing
                    // first would hand L an empty set.
                    AccountIconCache.L(application, hashSet);
                    hashSet.clear();
                    // commit() writes the removals synchronously on this thread, unlike apply(),
                    // which would schedule them.
                    consentStorage.b.edit().remove("stored_info").remove("consent_status").remove("consent_type").remove("privacy_options_requirement_status").remove("is_pub_misconfigured").remove("written_values").commit();
                    // f is written inside a block synchronized on d, so the write is ordered with
                    // any other block that synchronizes on d.
                    synchronized (consentManager.d) {
                        consentManager.f = false;
                    }
                    return Unit.INSTANCE;
                // Builds a new scope from a parentless SupervisorJob plus the holder's g context.
                // Because plus lets g's elements win, a Job inside g would take the supervisor's
                // place.
                case 14:
                    ScopeContextHolder scopeHolder = (ScopeContextHolder) payload;
                    return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus((CoroutineContext) scopeHolder.g));
                case 15:
                    RoomDatabase themeDao = ((RoomInvalidationTracker) payload).a;
                    // Returns false only in compatibility mode with the database closed.
                    if (themeDao.inCompatibilityMode() && !themeDao.isOpen()) {
                        return false;
                    }
                    return true;
                case 16:
                    // Refreshes the selected keyboard subtype. The rich input manager comes from
                    // the controller; if the controller has none, it comes from
                    // RichInputMethodManager.INSTANCE, is initialized and is cached on the
                    // controller.
                    KeyboardViewController keyboardViewController = (KeyboardViewController) payload;
                    RichInputMethodManager manager = keyboardViewController.richImm;
                    if (manager == null) {
                        manager = RichInputMethodManager.INSTANCE;
                        manager.initialize();
                        keyboardViewController.richImm = manager;
                    }
                    // The enabled subtypes are reloaded on every call, before the stored choice is
                    // checked against them.
                    manager.enabledSubtypes = manager.loadEnabledSubtypes();
                    SharedPreferences preferences = LanguageUtil.getInstance(manager.context).sharedPreferences;
                    boolean settingsFlag = Settings.ENABLED;
                    String string = preferences.getString("select_subtype", "");
                    InputMethodSubtype subtype;
                    // An empty "select_subtype" string gives a null subtype; a non-empty one is
                    // parsed, and only the first entry of the parsed array is kept.
                    if (string.isEmpty()) {
                        subtype = null;
                    } else {
                        subtype = AdditionalSubtypeUtils.createAdditionalSubtypesArray(string)[0];
                    }
                    manager.currentSubtype = subtype;
                    // When the chosen subtype is not enabled, the first enabled one replaces it
                    // and is saved back to "select_subtype". This needs at least one enabled
                    // subtype, since get(0) on an empty list throws.
                    if (!manager.enabledSubtypes.contains(subtype)) {
                        InputMethodSubtype fallback = manager.currentSubtype = (InputMethodSubtype) manager.enabledSubtypes.get(0);
                        PrefsWriter.putString(manager.prefs, "select_subtype", AdditionalSubtypeUtils.getPrefSubtype(fallback));
                        result = (InputMethodSubtype) manager.enabledSubtypes.get(0);
                    }
                    // result is set only by the fallback, so a saved subtype that is still enabled
                    // posts nothing. Otherwise the change runs on LatinIME at once if it is
                    // initialized, or is queued in pendingTasks.
                    if (result != null) {
                        LatinIME latinIme = keyboardViewController.latinIme;
                        if (latinIme != null) {
                            TaggedRunnable task = new TaggedRunnable((byte) 8, latinIme, result, false);
                            if (latinIme.initialized) {
                                task.run();
                            } else {
                                latinIme.pendingTasks.add(task);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                case 17:
                    // Returns the UpdateManager from one shared UpdateServiceComponent, created on
                    // the first call under the IconCache.class lock so that concurrent callers
                    // build only one.
                    MainComposeActivity mainComposeActivity = (MainComposeActivity) payload;
                    int activityFlag = MainComposeActivity.DEFAULT_FLAG;
                    UpdateServiceComponent reviewHolder;
                    synchronized (IconCache.class) {
                        reviewHolder = IconCache.instance;
                        if (reviewHolder == null) {
                            Context applicationContext = mainComposeActivity.getApplicationContext();
                            // Falls back to the activity itself when it reports no application
                            // context.
                            if (applicationContext == null) {
                                applicationContext = mainComposeActivity;
                            }
                            UpdateServiceContext contextWrapper = new UpdateServiceContext(applicationContext);
                            reviewHolder = IconCache.instance = new UpdateServiceComponent(contextWrapper);
                        }
                    }
                    return (UpdateManager) ((UpdateManagerProvider) reviewHolder.r).get();
                case 18:
                    // The main screen's view model (SettingsViewModel2, the main activity's; its
                    // view state is this kind), its action requests the settings source.
                    SettingsViewModel2 settingsViewModel = (SettingsViewModel2) payload;
                    // Builds the main screen state as a StateFlow starting from this
                    // MainViewState.
                    MainViewState initialState = new MainViewState(false, false, false, null, null, false, null, 0L, 1L, false, null, 0L, 1L, false, false, 0.0F, null);
                    Flow sourceFlow = settingsViewModel.getActionRequests();
                    ViewModelSuspendLambda sourceMapper = new ViewModelSuspendLambda(2, null, (byte) 10);
                    // Action requests are first mapped by the tag-10 lambda and then shared once
                    // with replay 0. The six filtered branches, tags 18 to 23, therefore read one
                    // upstream collection.
                    SharedFlow settingsFlow = FlowKt.shareIn(new FlowCombiner(sourceFlow, sourceMapper, (byte) 5), ViewModelScopeUtil.scope(settingsViewModel), new SharingStrategy(0L, Long.MAX_VALUE), 0);
                    EventFilter firstSettingsSource = new EventFilter(settingsFlow, (byte) 18);
                    MainScreenMapStep firstSettingsAction = new MainScreenMapStep((byte) 1, null, settingsViewModel);
                    int mergeLimit = FlowKt.getDEFAULT_CONCURRENCY();
                    // Only the tag-23 branch is debounced: an event passes after 300 ms with no
                    // newer one. For example, five requests 100 ms apart yield only the last, 300
                    // ms after it arrives.
                    Flow mergedSettings = FlowOperators.merge(FlowOperators.mapLatest(firstSettingsSource, firstSettingsAction),
                            FlowOperators.transformLatest(new EventFilter(settingsFlow, (byte) 19), new ClipboardItemsCollector(3, null, (byte) 2)),
                            FlowOperators.transformLatest(new EventFilter(settingsFlow, (byte) 20), new TransformLatestStep((byte) 1, null, settingsViewModel)),
                            FlowOperators.transformLatest(new EventFilter(settingsFlow, (byte) 21), new TransformLatestStep((byte) 2, null, settingsViewModel)),
                            FlowOperators.transformLatest(new EventFilter(settingsFlow, (byte) 22), new TransformLatestStep((byte) 3, null, settingsViewModel)),
                            ErrorReporter.i(FlowKt.debounce(new EventFilter(settingsFlow, (byte) 23), 300L), new MainScreenFlowStep(2, null, (byte) 3)));
                    OnEachStep settingsAction = new OnEachStep((byte) 7, null, settingsViewModel);
                    FlowCombiner settingsCombiner = new FlowCombiner(mergedSettings, settingsAction, (byte) 5);
                    ScanStep settingsCollector = new ScanStep(3, null, (byte) 3);
                    // The merged events go through OnEachStep and are folded by ScanStep from
                    // initialState. Each folded state is mapped by the tag-11 lambda before
                    // stateIn starts collecting eagerly in the view model's scope.
                    Flow pairedSettings = FlowKt.scan(settingsCombiner, initialState, (Function3) settingsCollector);
                    ViewModelSuspendLambda stateMapper = new ViewModelSuspendLambda(2, null, (byte) 11);
                    return FlowKt.stateIn(new FlowCombiner(pairedSettings, stateMapper, (byte) 5), ViewModelScopeUtil.scope(settingsViewModel), SharingStarted.Companion.getEagerly(), initialState);
                case 19:
                    return ((DiyThemeViewState) payload).componentTabs.size();
                case 20:
                    ((NoArgAction) payload).a();
                    return Unit.INSTANCE;
                case 21:
                    // Returns the entry's SavedStateHandle only once the entry has been added (b
                    // is true) and its lifecycle is not DESTROYED. Each failing condition is
                    // reported through ContinuationChecks.n with its own message, and only the
                    // last branch assigns result.
                    BackStackEntryState navState = ((NavEntry) payload).I;
                    if (!navState.b) {
                        ContinuationChecks.n("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).");
                    } else if (((LifecycleStateHolder) navState.n).d == Lifecycle.State.DESTROYED) {
                        ContinuationChecks.n("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.");
                    } else {
                        Lazy lazy = (Lazy) navState.m;
                        // The handle is read from a SavedStateHandleViewModel obtained for the
                        // entry's store d, using the factory held in the lazy m.
                        result = ((SavedStateHandleViewModel) ViewModelProviders.of(navState.d, (ViewModelProvider.Factory) lazy.getValue(), 4).get(Reflection.getOrCreateKotlinClass(SavedStateHandleViewModel.class))).handle;
                    }
                    return result;
                case 22:
                    // Compiles the payload string as a Regex; an invalid pattern throws here and
                    // is rethrown unchecked.
                    return new Regex((String) payload);
                case 23:
                    // Asks the ActionRunner for the preferences file, then checks its extension.
                    File preferencesFile = (File) ((ActionRunner) payload).invoke();
                    String name = preferencesFile.getName();
                    name.getClass();
                    // The extension is the text after the last dot. For example, "user.preferences_pb"
                    // gives "preferences_pb", and a name with no dot gives "".
                    int dotIndex = StringSplitter.indexOfChar(name, '.');
                    String extension = dotIndex != -1 ? name.substring(dotIndex + 1, name.length()) : "";
                    // Only the exact extension preferences_pb is accepted, and then the absolute
                    // file is returned. A name like "user.pb", or one without a dot, is reported
                    // through ThrowHelper.throwIllegalState.
                    if (extension.equals("preferences_pb")) {
                        result = preferencesFile.getAbsoluteFile();
                    } else {
                        ThrowHelper.throwIllegalState(preferencesFile, " does not match required extension for Preferences file: preferences_pb", "File extension for file: ");
                    }
                    return result;
                case 24:
                    // The payload is only null-checked. The result is a fresh random UUID in its
                    // 36-character text form: 32 hex digits in groups of 8-4-4-4-12, joined by
                    // dashes.
                    payload.getClass();
                    UUID uuid = UUID.randomUUID();
                    uuid.getClass();
                    String uuidString = uuid.toString();
                    uuidString.getClass();
                    return uuidString;
                case 25:
                    // Values of 1.0 or more give 1.0 and anything smaller gives 0.3, so 0.99 gives
                    // 0.3 and 1.5 gives 1.0.
                    if (((FloatProvider) payload).value() >= 1.0f) {
                        return Float.valueOf(1.0f);
                    }
                    return Float.valueOf(0.3f);
                case 26:
                    // Takes the pending awaiter under lock b. It fails with a
                    // CancellationException whose cause is d when the worker state is ShuttingDown
                    // or earlier in enum order.
                    CacheStore cacheStore = (CacheStore) payload;
                    ResumeAwaiter awaiter;
                    synchronized (cacheStore.b) {
                        awaiter = cacheStore.t();
                        if (((WorkerState) cacheStore.t.getValue()).compareTo(WorkerState.ShuttingDown) <= 0) {
                            CancellationException cancellation = new CancellationException("Recomposer shutdown; frame clock awaiter will never resume");
                            cancellation.initCause(cacheStore.d);
                            throw cancellation;
                        }
                    }
                    // The awaiter is resumed with Unit only after the lock is released, so its
                    // code does not run while b is held.
                    if (awaiter != null) {
                        Unit unit = Unit.INSTANCE;
                        ThemeUpdateChannel themeUpdateChannel = (ThemeUpdateChannel) awaiter;
                        themeUpdateChannel.c(unit);
                    }
                    return Unit.INSTANCE;
                case 27:
                    ((Runnable) payload).run();
                    return Unit.INSTANCE;
                // Returns the Callable's result; a checked exception from call() leaves invoke
                // unchecked.
                case 28:
                    return ((Callable) payload).call();
                default:
                    // Creates the value by passing the holder and its pending value E to the
                    // initializer; a null E goes to Checks.m instead, and null is returned.
                    LazyValueHolder lazyHolder = (LazyValueHolder) payload;
                    LazyValueInitializer initializer = lazyHolder.g;
                    Object pendingValue = lazyHolder.E;
                    if (pendingValue != null) {
                        return initializer.create(lazyHolder, pendingValue);
                    }
                    Checks.m("Value should be initialized");
                    return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void run() {
        invoke();
    }

    // Rethrows checked exceptions from the wrapped tasks without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
