/*
 * Turns the theme IDs kept in a ThemeRepository into KeyboardTheme objects. For each ID it loads
 * the theme entity by blocking on a coroutine (ResultAwaiter), then picks a builder by entity
 * type: a local preset, a DIY theme, an installed APK theme, or a remote entity whose type 3 uses
 * ApkResourceLoader and whose other types use DiyResourceLoader. The constructor applies the
 * stored ID if one exists, or stores ThemeTypeInfoA(1L) if none does. onThemeChange is the only
 * method that sets currentTheme, and getCurrentTheme fails until it has. getTheme builds the same
 * objects without caching them.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.prirovo.keyboard.database.entity.ApkThemeEntity;
import com.prirovo.keyboard.database.entity.LocalThemeEntity;
import com.prirovo.keyboard.database.entity.RemoteThemeEntity;

import java.util.List;

public final class DemoThemeManager implements ThemeHolder {
    public final Context context;
    public final ThemeRepository themeStore;
    public final ThemeRepository2 keyboardThemeRepository;
    public final FirebaseEventLogger analytics;
    public final LogWrapper appLogger;
    /**
     * Set only by onThemeChange. It stays null when construction stored a default ID or found no
     * entity, so getCurrentTheme throws until a later onThemeChange succeeds.
     */
    public KeyboardTheme2 currentTheme;
    /**
     * True once the constructor has either stored a default ID or applied the stored one. It stays
     * false when the stored ID has no entity.
     */
    public boolean initialized;

    public DemoThemeManager(Context context, ThemeRepository themeStore, ThemeRepository2 keyboardThemeRepository, FirebaseEventLogger analytics, LogWrapper appLogger) {
        this.context = context;
        this.themeStore = themeStore;
        this.keyboardThemeRepository = keyboardThemeRepository;
        this.analytics = analytics;
        this.appLogger = appLogger;
        if (!this.initialized) {
            // A missing stored ID is replaced by ThemeTypeInfoA(1L) and construction ends without
            // building a theme, so currentTheme stays null.
            ThemeId currentThemeId = themeStore.getCurrentTheme();
            if (currentThemeId == null) {
                themeStore.setCurrentTheme(new ThemeTypeInfoA(1L));
                this.initialized = true;
                return;
            }
            // Blocks the calling thread until ResultAwaiter variant 2 yields the entity for the
            // stored ID. A null result ends construction with initialized still false.
            Object themeEntity = ErrorReporter.runBlocking(CoroutineDispatchers.INSTANCE, new ResultAwaiter(this, currentThemeId, null, (byte) 2));
            if (themeEntity == null) {
                return;
            }
            onThemeChange(currentThemeId);
            this.initialized = true;
        }
    }

    /**
     * Fails with an uninitialized-property error when no theme has been applied yet, so callers
     * need an earlier successful onThemeChange.
     */
    @Override // unnamed.ThemeHolder
    public final KeyboardTheme getCurrentTheme() {
        KeyboardTheme2 keyboardTheme2 = this.currentTheme;
        if (keyboardTheme2 != null) {
            return keyboardTheme2;
        }
        KotlinIntrinsics.throwUninitializedProperty("mCurrentKeyboardTheme");
        throw null;
    }

    @Override // unnamed.ThemeHolder
    public final void reload() {
        throw new NotImplementedYetError("An operation is not implemented: Not yet implemented");
    }

    /**
     * Builds a new theme object for any ID without touching currentTheme, using ResultAwaiter
     * variant 0. Unlike onThemeChange, it builds an APK theme whether or not that theme is
     * selected.
     */
    @Override // unnamed.ThemeHolder
    public final KeyboardTheme2 getTheme(ThemeId themeId) {
        Object themeEntity = ErrorReporter.runBlocking(CoroutineDispatchers.INSTANCE, new ResultAwaiter(this, themeId, null, (byte) 0));
        this.appLogger.log("Demo:getTheme", "theme=" + themeEntity);
        Context applicationContext = this.context;
        // A LocalThemeEntity becomes a preset theme whose id and style both come from the numeric
        // ID. For example, ID 7 gives PresetKeyboardTheme(name, 7, Node2.styleFor(7)).
        if (themeEntity instanceof LocalThemeEntity) {
            return new PresetKeyboardTheme(((LocalThemeEntity) themeEntity).getName(), (int) themeId.getId(), Node2.styleFor((int) themeId.getId()));
        }
        // DIY entities have their resources loaded before the theme is built. The ID must then be
        // a ThemeTypeInfoD, whose custom id is passed on; any other ID type fails the cast.
        if (themeEntity instanceof DiyTheme) {
            DiyResourceLoader diyResourceLoader = new DiyResourceLoader(applicationContext, (DiyTheme) themeEntity);
            final LogWrapper logWrapper = this.appLogger;
            // The loader receives the app logger's log(String, String) as a function reference.
            diyResourceLoader.loadThemeResources(new LogFunctionReference(2, logWrapper, LogReceiver.class, "log", "log(Ljava/lang/String;Ljava/lang/String;)V", 0, (byte) 0));
            int nodeId = (int) ((ThemeTypeInfoD) themeId).getId();
            return new DiyKeyboardTheme(nodeId, ((DiyTheme) themeEntity).name, Node2.styleFor(nodeId), ((ThemeTypeInfoD) themeId).getCustomId(), diyResourceLoader);
        }
        // Installed APK themes use ApkThemeCore and expect a ThemeTypeInfoC ID.
        if (themeEntity instanceof ApkThemeEntity) {
            ApkThemeCore apkThemeCore = new ApkThemeCore(applicationContext, (ApkThemeEntity) themeEntity);
            final LogWrapper logWrapper2 = this.appLogger;
            apkThemeCore.init(new LogFunctionReference(2, logWrapper2, LogReceiver.class, "log", "log(Ljava/lang/String;Ljava/lang/String;)V", 0, (byte) 1));
            int nodeId2 = (int) ((ThemeTypeInfoC) themeId).getId();
            return new ThemedKeyboard(nodeId2, ((ApkThemeEntity) themeEntity).getName(), Node2.styleFor(nodeId2), ((ThemeTypeInfoC) themeId).getCustomId(), apkThemeCore);
        }
        // Any other entity is treated as a RemoteThemeEntity with a ThemeTypeInfoB ID. A null
        // entity fails at this call.
        themeEntity.getClass();
        // Remote type 3 reads its resources through ApkResourceLoader; every other remote type
        // takes the DiyResourceLoader path below.
        if (((RemoteThemeEntity) themeEntity).getType() == 3) {
            final ApkResourceLoader apkResourceLoader = new ApkResourceLoader(applicationContext, (ThemeEntityBase) themeEntity);
            final LogWrapper logWrapper3 = this.appLogger;
            apkResourceLoader.loadThemeResources(new LogFunctionReference(2, logWrapper3, LogReceiver.class, "log", "log(Ljava/lang/String;Ljava/lang/String;)V", 0, (byte) 2));
            int nodeId3 = (int) ((ThemeTypeInfoB) themeId).getId();
            return new ThemedKeyboard(nodeId3, ((RemoteThemeEntity) themeEntity).getName(), Node2.styleFor(nodeId3), ((ThemeTypeInfoB) themeId).getCustomId(), apkResourceLoader);
        }
        final DiyResourceLoader diyResourceLoader2 = new DiyResourceLoader(applicationContext, (ThemeEntityBase) themeEntity);
        final LogWrapper logWrapper4 = this.appLogger;
        diyResourceLoader2.loadThemeResources(new LogFunctionReference(2, logWrapper4, LogReceiver.class, "log", "log(Ljava/lang/String;Ljava/lang/String;)V", 0, (byte) 2));
        int nodeId4 = (int) ((ThemeTypeInfoB) themeId).getId();
        return new ThemedKeyboard(nodeId4, ((RemoteThemeEntity) themeEntity).getName(), Node2.styleFor(nodeId4), ((ThemeTypeInfoB) themeId).getCustomId(), diyResourceLoader2);
    }

    /**
     * Rebuilds currentTheme only when the ID differs from the current theme's ID, so repeating the
     * same ID does nothing. If no entity is found for the ID, the current theme is left as it was.
     */
    @Override // unnamed.ThemeHolder
    public final void onThemeChange(ThemeId themeId) {
        this.appLogger.log("Demo:onThemeChange", "id=" + themeId);
        KeyboardTheme current = this.currentTheme;
        if (current == null || !current.getId().equals(themeId)) {
            // Blocks until ResultAwaiter variant 1 has loaded the entity.
            Object themeEntity = ErrorReporter.runBlocking(CoroutineDispatchers.INSTANCE, new ResultAwaiter(this, themeId, null, (byte) 1));
            Context applicationContext = this.context;
            if (themeEntity instanceof LocalThemeEntity) {
                PresetKeyboardTheme localKeyboardTheme = new PresetKeyboardTheme(((LocalThemeEntity) themeEntity).getName(), (int) themeId.getId(), Node2.styleFor((int) themeId.getId()));
                this.currentTheme = localKeyboardTheme;
                return;
            }
            if (!(themeEntity instanceof DiyTheme)) {
                // No entity exists for this ID, so whatever theme was current is kept.
                if (themeEntity == null) {
                    return;
                }
                if (!(themeEntity instanceof ApkThemeEntity)) {
                    // Same split as getTheme: remote type 3 goes through ApkResourceLoader, and
                    // other types go through DiyResourceLoader.
                    if (((RemoteThemeEntity) themeEntity).getType() == 3) {
                        final ApkResourceLoader apkResourceLoader = new ApkResourceLoader(applicationContext, (ThemeEntityBase) themeEntity);
                        final LogWrapper logWrapper = this.appLogger;
                        apkResourceLoader.loadThemeResources(new LogFunctionReference(2, logWrapper, LogReceiver.class, "log", "log(Ljava/lang/String;Ljava/lang/String;)V", 0, (byte) 5));
                        int nodeId = (int) ((ThemeTypeInfoB) themeId).getId();
                        ThemedKeyboard resourceKeyboardTheme = new ThemedKeyboard(nodeId, ((RemoteThemeEntity) themeEntity).getName(), Node2.styleFor(nodeId), ((ThemeTypeInfoB) themeId).getCustomId(), apkResourceLoader);
                        this.currentTheme = resourceKeyboardTheme;
                        return;
                    }
                    final DiyResourceLoader diyResourceLoader = new DiyResourceLoader(applicationContext, (ThemeEntityBase) themeEntity);
                    final LogWrapper logWrapper2 = this.appLogger;
                    diyResourceLoader.loadThemeResources(new LogFunctionReference(2, logWrapper2, LogReceiver.class, "log", "log(Ljava/lang/String;Ljava/lang/String;)V", 0, (byte) 5));
                    int nodeId2 = (int) ((ThemeTypeInfoB) themeId).getId();
                    ThemedKeyboard resourceKeyboardTheme2 = new ThemedKeyboard(nodeId2, ((RemoteThemeEntity) themeEntity).getName(), Node2.styleFor(nodeId2), ((ThemeTypeInfoB) themeId).getCustomId(), diyResourceLoader);
                    this.currentTheme = resourceKeyboardTheme2;
                    return;
                }
                ApkThemeEntity apkThemeEntity = (ApkThemeEntity) themeEntity;
                // An APK theme that is no longer selected is not applied. Its package id is logged
                // as an analytics event, the stored ID is switched to ThemeTypeInfoA(6L), and the
                // method runs again with whatever ID the store now returns.
                if (!apkThemeEntity.getSelected()) {
                    String str = apkThemeEntity.packageId;
                    List list = ListFactory.listOf(new KeyValue("package_id", str));
                    FirebaseAnalytics firebaseAnalytics = this.analytics.firebaseAnalytics;
                    Bundle bundle = new Bundle();
                    for (KeyValue param : (List<KeyValue>) list) {
                        // Each parameter key passes through take(40) and each value through
                        // take(100) before it goes into the Bundle.
                        bundle.putString(StringHelpers.take(40, param.key), StringHelpers.take(100, param.value));
                    }
                    firebaseAnalytics.a.e(bundle, null, "demo_current_apk_theme_not_installed", false);
                    this.themeStore.setCurrentTheme(new ThemeTypeInfoA(6L));
                    ThemeRepository themeStore = this.themeStore;
                    // The fallback ID is read back from the store and applied through this same
                    // method.
                    ThemeId currentThemeId = themeStore.getCurrentTheme();
                    if (currentThemeId != null) {
                        onThemeChange(currentThemeId);
                        return;
                    }
                    return;
                }
                ApkThemeCore apkThemeCore = new ApkThemeCore(applicationContext, apkThemeEntity);
                final LogWrapper logWrapper3 = this.appLogger;
                apkThemeCore.init(new LogFunctionReference(2, logWrapper3, LogReceiver.class, "log", "log(Ljava/lang/String;Ljava/lang/String;)V", 0, (byte) 4));
                // The ID must be a ThemeTypeInfoC: its numeric id picks the style, and its custom
                // id is passed to the theme.
                int nodeId3 = (int) ((ThemeTypeInfoC) themeId).getId();
                ThemedKeyboard resourceKeyboardTheme3 = new ThemedKeyboard(nodeId3, apkThemeEntity.getName(), Node2.styleFor(nodeId3), ((ThemeTypeInfoC) themeId).getCustomId(), apkThemeCore);
                this.currentTheme = resourceKeyboardTheme3;
                return;
            }
            // Reached only for DiyTheme entities: resources load first, then the ThemeTypeInfoD ID
            // supplies the style and the custom id.
            final DiyResourceLoader diyResourceLoader2 = new DiyResourceLoader(applicationContext, (DiyTheme) themeEntity);
            final LogWrapper logWrapper4 = this.appLogger;
            diyResourceLoader2.loadThemeResources(new LogFunctionReference(2, logWrapper4, LogReceiver.class, "log", "log(Ljava/lang/String;Ljava/lang/String;)V", 0, (byte) 3));
            int nodeId4 = (int) ((ThemeTypeInfoD) themeId).getId();
            DiyKeyboardTheme diyKeyboardTheme = new DiyKeyboardTheme(nodeId4, ((DiyTheme) themeEntity).name, Node2.styleFor(nodeId4), ((ThemeTypeInfoD) themeId).getCustomId(), diyResourceLoader2);
            this.currentTheme = diyKeyboardTheme;
        }
    }

    @Override // unnamed.ThemeHolder
    public final void invalidate() {
        throw new NotImplementedYetError("An operation is not implemented: Not yet implemented");
    }

    @Override // unnamed.ThemeHolder
    public final void initialize() {
    }
}
