/*
 * Keeps the keyboard theme in use and rebuilds it from stored theme records. The constructor
 * blocks on coroutines to prefetch and read theme preferences, picks a theme id, and applies it
 * when a record exists; reload repeats that choice later. getTheme and onThemeChange both map the
 * loaded record to a theme object by record type, LocalThemeEntity, DiyTheme, ApkThemeEntity or
 * RemoteThemeEntity. Only onThemeChange stores the result in currentTheme. initialize and
 * invalidate act only when that theme is backed by an ApkThemeCore, and invalidate switches to a
 * stored fallback id when the APK package is missing.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.prirovo.keyboard.database.entity.ApkThemeEntity;
import com.prirovo.keyboard.database.entity.LocalThemeEntity;
import com.prirovo.keyboard.database.entity.RemoteThemeEntity;

import java.util.List;

public final class ThemeManagerImpl implements ThemeHolder {
    /**
     * Stays null until onThemeChange finishes a load; getCurrentTheme, initialize and invalidate
     * all throw through throwUninitialized while it is null.
     */
    public KeyboardTheme2 currentTheme;
    public final Context context;
    public final ThemeRepository themeRepository;
    public final ThemeRepository2 themeLoader;
    public final AppScope appScope;
    public final SettingsHolder settings;
    public final FirebaseEventLogger analytics;
    public final LogWrapper logger;
    public boolean initialized;

    public ThemeManagerImpl(Context context, ThemeRepository themeRepository, ThemeRepository2 themeLoader,
                            AppScope appScope, SettingsHolder settings,
                            FirebaseEventLogger analytics, LogWrapper logger) {
        themeRepository.getClass();
        themeLoader.getClass();
        settings.getClass();
        this.context = context;
        this.themeRepository = themeRepository;
        this.themeLoader = themeLoader;
        this.appScope = appScope;
        this.settings = settings;
        this.analytics = analytics;
        this.logger = logger;

        long initStart = System.currentTimeMillis();
        if (!initialized) {
            // Both prefetch steps run to completion on the constructing thread. Variant 0's result
            // is discarded, and variant 1 yields the ThemePreferences used below.
            ErrorReporter.runBlocking(new PrefetchCoroutine(this, null, (byte) 0));

            PrefetchCoroutine coroutineForInit = new PrefetchCoroutine(this, null, (byte) 1);
            ThemePreferences themeFlags = (ThemePreferences) ErrorReporter.runBlockingIn(
                AppDispatchers.emptyContext, coroutineForInit);

            ThemeId preferredTheme;
            // With custom themes off, day/night mode on picks id 2 when the system is in night
            // mode and 1 otherwise, and day/night mode off picks 1. With custom themes on, the
            // repository's stored id is used, which may be null. Example: uiMode masked to
            // UI_MODE_NIGHT_YES gives ThemeTypeInfoA(2).
            if (!themeFlags.getIsEnable()) {
                if (themeFlags.getEnableDayNightMode()) {
                    int nightMode = context.getResources().getConfiguration().uiMode
                        & Configuration.UI_MODE_NIGHT_MASK;
                    preferredTheme = (nightMode == Configuration.UI_MODE_NIGHT_YES)
                        ? new ThemeTypeInfoA(2L)
                        : new ThemeTypeInfoA(1L);
                } else {
                    preferredTheme = new ThemeTypeInfoA(1L);
                }
            } else {
                preferredTheme = themeRepository.getCurrentTheme();
            }

            // With no selection stored, 1 is written back and the setting is disabled.
            // currentTheme stays unset on this path, so getCurrentTheme throws until
            // onThemeChange runs.
            if (preferredTheme == null) {
                themeRepository.setCurrentTheme(new ThemeTypeInfoA(1L));
                settings.setThemeApplied(false);
                initialized = true;
            } else {
                kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                // The record is fetched on the IO dispatcher only to test that it exists. When it
                // is null, onThemeChange is not called, so currentTheme stays unset and
                // initialized stays false.
                Object entity = ErrorReporter.runBlockingIn(
                    IoDispatcher.io, new RemoteThemeLoader(this, preferredTheme, null, (byte) 2));

                if (entity != null) {
                    onThemeChange(preferredTheme);
                    initialized = true;
                }
            }
        }
        // Logs the constructor's wall-clock duration in milliseconds.
        Log.d("ThemeManager", "initTime: " + (System.currentTimeMillis() - initStart));
    }

    @Override
    public final void reload() {
        PrefetchCoroutine coroutine = new PrefetchCoroutine(this, null, (byte) 2);
        ThemePreferences themeFlags = (ThemePreferences) ErrorReporter.runBlockingIn(
            AppDispatchers.emptyContext, coroutine);

        ThemeId preferredTheme;
        // Same id choice as the constructor, without its handling of a missing stored id.
        if (!themeFlags.getIsEnable()) {
            if (themeFlags.getEnableDayNightMode()) {
                int nightMode = context.getResources().getConfiguration().uiMode
                    & Configuration.UI_MODE_NIGHT_MASK;
                preferredTheme = (nightMode == Configuration.UI_MODE_NIGHT_YES)
                    ? new ThemeTypeInfoA(2L)
                    : new ThemeTypeInfoA(1L);
            } else {
                preferredTheme = new ThemeTypeInfoA(1L);
            }
        } else {
            preferredTheme = themeRepository.getCurrentTheme();
        }

        // A null stored id throws NullPointerException here, and onThemeChange is not reached.
        preferredTheme.getClass();
        onThemeChange(preferredTheme);
    }

    @Override
    public final KeyboardTheme getCurrentTheme() {
        KeyboardTheme2 theme = this.currentTheme;
        if (theme != null) {
            return theme;
        }
        // Throws until onThemeChange has set a theme.
        Preconditions.throwUninitialized("mCurrentKeyboardTheme");
        throw null;
    }

    @Override
    public final void initialize() {
        KeyboardTheme2 theme = this.currentTheme;
        if (theme == null) {
            Preconditions.throwUninitialized("mCurrentKeyboardTheme");
            throw null;
        }

        // Only a ThemedKeyboard whose resolver is an ApkThemeCore is re-initialized; any other
        // theme or resolver is left as is.
        CustomKeyboardTheme customTheme = (theme instanceof ThemedKeyboard)
            ? (ThemedKeyboard) theme : null;
        ThemeResolver loader = (customTheme != null) ? customTheme.themeResolver : null;

        ApkThemeCore apkLoader = (loader instanceof ApkThemeCore)
            ? (ApkThemeCore) loader : null;

        if (apkLoader != null) {
            // The callback is a function reference to logger.log(String, String).
            apkLoader.init(
                new LogFunctionReference(2, this.logger, LogReceiver.class,
                    "log", "log(Ljava/lang/String;Ljava/lang/String;)V", 0, (byte) 17));
        }
    }

    @Override
    public final KeyboardTheme2 getTheme(ThemeId themeTypeInfo) {
        themeTypeInfo.getClass();
        // Builds a theme for the given id without touching currentTheme, fetching the record with
        // RemoteThemeLoader variant 0.
        RemoteThemeLoader coroutine = new RemoteThemeLoader(this, themeTypeInfo, null, (byte) 0);
        Object themeEntity = ErrorReporter.runBlockingIn(
            AppDispatchers.emptyContext, coroutine);

        // A local record becomes a PresetKeyboardTheme named after the record, with the id
        // narrowed to int for both code and style lookup. Example: id 3 gives code 3 and
        // styleFor(3).
        if (themeEntity instanceof LocalThemeEntity) {
            int code = (int) themeTypeInfo.getId();
            String variant = ((LocalThemeEntity) themeEntity).getName();
            List all = KeyboardTheme2.ALL_THEMES;
            int styleRes = Node2.styleFor((int) themeTypeInfo.getId());
            return new PresetKeyboardTheme(variant, code, styleRes);
        }

        boolean isDiy = themeEntity instanceof DiyTheme;
        LogWrapper log = this.logger;
        Context ctx = this.context;

        if (isDiy) {
            DiyTheme temp = (DiyTheme) themeEntity;
            DiyResourceLoader loader = new DiyResourceLoader(ctx, temp);
            loader.loadThemeResources(new LogFunctionReference(2, log, LogReceiver.class,
                "log", "log(Ljava/lang/String;Ljava/lang/String;)V", 0, (byte) 11));

            // A DiyTheme record needs a ThemeTypeInfoD id, and any other id type throws
            // ClassCastException. Its resources are loaded before the theme object is built.
            ThemeTypeInfoD typeInfo = (ThemeTypeInfoD) themeTypeInfo;
            int code = (int) typeInfo.getId();
            String variant = ((DiyTheme) themeEntity).name;
            List all = KeyboardTheme2.ALL_THEMES;
            int styleRes = Node2.styleFor(code);
            int cmd = typeInfo.getCustomId();
            return new DiyKeyboardTheme(code, variant, styleRes, cmd, loader);
        }

        if (themeEntity instanceof ApkThemeEntity) {
            ApkThemeEntity apkEntity = (ApkThemeEntity) themeEntity;
            ApkThemeCore core = new ApkThemeCore(ctx, apkEntity);
            core.init(new LogFunctionReference(2, log, LogReceiver.class,
                "log", "log(Ljava/lang/String;Ljava/lang/String;)V", 0, (byte) 12));

            // An ApkThemeEntity record needs a ThemeTypeInfoC id. The core is initialized before
            // wrapping, and the record's selected flag is not checked here.
            ThemeTypeInfoC typeInfo = (ThemeTypeInfoC) themeTypeInfo;
            int code = (int) typeInfo.getId();
            String variant = apkEntity.getName();
            List all = KeyboardTheme2.ALL_THEMES;
            int styleRes = Node2.styleFor(code);
            int cmd = typeInfo.getCustomId();
            return new ThemedKeyboard(code, variant, styleRes, cmd, core);
        }

        // Any remaining record must be a RemoteThemeEntity. A null record throws
        // NullPointerException here, whereas onThemeChange returns quietly on null.
        themeEntity.getClass();
        RemoteThemeEntity custom = (RemoteThemeEntity) themeEntity;
        // Remote type 3 gets an ApkResourceLoader and every other type a DiyResourceLoader.
        ThemeResourceLoader loader = (custom.getType() == 3)
            ? new ApkResourceLoader(ctx, (ThemeEntityBase) themeEntity)
            : new DiyResourceLoader(ctx, (ThemeEntityBase) themeEntity);
        loader.loadThemeResources(new LogFunctionReference(2, log, LogReceiver.class,
            "log", "log(Ljava/lang/String;Ljava/lang/String;)V", 0, (byte) 13));

        ThemeTypeInfoB typeInfo = (ThemeTypeInfoB) themeTypeInfo;
        int code = (int) typeInfo.getId();
        String variant = custom.getName();
        List all = KeyboardTheme2.ALL_THEMES;
        int styleRes = Node2.styleFor(code);
        int cmd = typeInfo.getCustomId();
        return new ThemedKeyboard(code, variant, styleRes, cmd, loader);
    }

    @Override
    public final void onThemeChange(ThemeId themeTypeInfo) {
        themeTypeInfo.getClass();

        String logMsg = "onThemeChange: " + themeTypeInfo;
        LogWrapper log = this.logger;
        log.log("themeManager", logMsg);

        // Variant 1 of RemoteThemeLoader fetches the record, and the branches mirror getTheme with
        // two differences. A null record returns and leaves currentTheme unchanged. An APK record
        // not marked selected triggers a fallback.
        RemoteThemeLoader coroutine = new RemoteThemeLoader(this, themeTypeInfo, null, (byte) 1);
        Object themeEntity = ErrorReporter.runBlockingIn(
            AppDispatchers.emptyContext, coroutine);

        KeyboardTheme2 result;
        if (themeEntity instanceof LocalThemeEntity) {
            int code = (int) themeTypeInfo.getId();
            String variant = ((LocalThemeEntity) themeEntity).getName();
            List all = KeyboardTheme2.ALL_THEMES;
            int styleRes = Node2.styleFor((int) themeTypeInfo.getId());
            result = new PresetKeyboardTheme(variant, code, styleRes);
        } else {
            boolean isDiy = themeEntity instanceof DiyTheme;
            Context ctx = this.context;

            if (isDiy) {
                DiyTheme temp = (DiyTheme) themeEntity;
                DiyResourceLoader loader = new DiyResourceLoader(ctx, temp);
                loader.loadThemeResources(new LogFunctionReference(2, log, LogReceiver.class,
                    "log", "log(Ljava/lang/String;Ljava/lang/String;)V", 0, (byte) 14));

                ThemeTypeInfoD typeInfo = (ThemeTypeInfoD) themeTypeInfo;
                int code = (int) typeInfo.getId();
                String variant = ((DiyTheme) themeEntity).name;
                List all = KeyboardTheme2.ALL_THEMES;
                int styleRes = Node2.styleFor(code);
                int cmd = typeInfo.getCustomId();
                result = new DiyKeyboardTheme(code, variant, styleRes, cmd, loader);
            } else if (themeEntity == null) {
                return;
            } else if (themeEntity instanceof ApkThemeEntity) {
                ApkThemeEntity apkEntity = (ApkThemeEntity) themeEntity;
                // An unselected APK record is sent as the event current_apk_theme_not_installed
                // with package_id, keys cut by take(40) and values by take(100). ThemeTypeInfoA(6)
                // is then stored and applied by a recursive call that sets currentTheme, so this
                // call returns without assigning. The recursion ends unless that id also resolves
                // to an unselected APK record.
                if (!apkEntity.getSelected()) {
                    List pairs = ListFactory.listOf(
                        new KeyValue("package_id", apkEntity.packageId));
                    FirebaseAnalytics fa = this.analytics.firebaseAnalytics;
                    Bundle bundle = new Bundle();
                    for (KeyValue kv : (List<KeyValue>) pairs) {
                        bundle.putString(StringHelpers.take(40, kv.key), StringHelpers.take(100, kv.value));
                    }
                    fa.a.e(bundle, null, "current_apk_theme_not_installed", false);

                    ThemeTypeInfoA fallback = new ThemeTypeInfoA(6L);
                    this.themeRepository.setCurrentTheme(fallback);
                    onThemeChange(fallback);
                    return;
                }

                ApkThemeCore core = new ApkThemeCore(ctx, apkEntity);
                core.init(new LogFunctionReference(2, log, LogReceiver.class,
                    "log", "log(Ljava/lang/String;Ljava/lang/String;)V", 0, (byte) 15));

                ThemeTypeInfoC typeInfo = (ThemeTypeInfoC) themeTypeInfo;
                int code = (int) typeInfo.getId();
                String variant = apkEntity.getName();
                List all = KeyboardTheme2.ALL_THEMES;
                int styleRes = Node2.styleFor(code);
                int cmd = typeInfo.getCustomId();
                result = new ThemedKeyboard(code, variant, styleRes, cmd, core);
            } else {
                RemoteThemeEntity custom = (RemoteThemeEntity) themeEntity;
                ThemeResourceLoader loader = (custom.getType() == 3)
                    ? new ApkResourceLoader(ctx, (ThemeEntityBase) themeEntity)
                    : new DiyResourceLoader(ctx, (ThemeEntityBase) themeEntity);
                loader.loadThemeResources(new LogFunctionReference(2, log, LogReceiver.class,
                    "log", "log(Ljava/lang/String;Ljava/lang/String;)V", 0, (byte) 16));

                ThemeTypeInfoB typeInfo = (ThemeTypeInfoB) themeTypeInfo;
                int code = (int) typeInfo.getId();
                String variant = custom.getName();
                List all = KeyboardTheme2.ALL_THEMES;
                int styleRes = Node2.styleFor(code);
                int cmd = typeInfo.getCustomId();
                result = new ThemedKeyboard(code, variant, styleRes, cmd, loader);
            }
        }
        // Only paths that built a result reach this assignment.
        this.currentTheme = result;
    }

    @Override
    public final void invalidate() {
        KeyboardTheme2 theme = this.currentTheme;
        if (theme == null) {
            Preconditions.throwUninitialized("mCurrentKeyboardTheme");
            throw null;
        }

        CustomKeyboardTheme customTheme = (theme instanceof ThemedKeyboard)
            ? (ThemedKeyboard) theme : null;
        ThemeResolver loader = (customTheme != null) ? customTheme.themeResolver : null;

        ApkThemeCore apkLoader = (loader instanceof ApkThemeCore)
            ? (ApkThemeCore) loader : null;

        // Only APK-backed themes are checked; all others return at once.
        if (apkLoader == null) {
            return;
        }

        ApkThemeEntity apkTheme = apkLoader.apkTheme;
        Context ctx = this.context;

        boolean isInstalled;
        try {
            // getPackageInfo throws NameNotFoundException when the package is not installed, which
            // turns into isInstalled false after the stack trace is printed.
            ctx.getPackageManager().getPackageInfo(apkTheme.packageId, 0);
            isInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            isInstalled = false;
        }
        // onThemeChange reads this flag to decide whether an APK theme is still usable.
        apkTheme.setSelected(isInstalled);

        // When the package is missing, ThemeTypeInfoA(6) is stored and the theme-applied setting
        // is cleared. The stored id is then read back and applied if present, so currentTheme
        // moves off the missing APK.
        if (!isInstalled) {
            ThemeTypeInfoA promptOptions = new ThemeTypeInfoA(6L);
            ThemeRepository themeRepository = this.themeRepository;
            themeRepository.setCurrentTheme(promptOptions);
            this.settings.setThemeApplied(false);
            ThemeId result = themeRepository.getCurrentTheme();
            if (result != null) {
                onThemeChange(result);
            }
        }
    }
}
