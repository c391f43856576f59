/*
 * Runs one of three startup jobs, picked by the mode byte, as a coroutine body. Mode 0 resolves
 * the install source id, queues it as a key/value entry on the crash logger's worker queue and
 * sets it as the analytics user id. Mode 1 rebuilds the shared hiddenEmojis set by reading lines
 * of emoji/minApi.txt from the assets and checking each line's API level against a stored maximum
 * SDK and the device API level. Any other mode only launches a new mode-1 task on the app's scope.
 * p copies a task for a continuation, q creates a copy through p and runs u at once, and u holds
 * the mode-specific work.
 */
package unnamed;

import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Build;

import com.android.inputmethod.latin.settings.Settings;
import com.dalriro.keyboard.keyscafe.App;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class EmojiInitTask extends SuspendLambdaAdapter implements Function2Adapter {
    /**
     * Chooses the body p, q and u run: 0 is the install source job, 1 is the emoji rebuild, and
     * any other value launches a rebuild; p copies it unchanged into each new instance.
     */
    public final byte mode;
    public final App app;

    public EmojiInitTask(App app, Continuation continuation, byte mode) {
        super(2, continuation);
        this.mode = mode;
        this.app = app;
    }

    @Override
    public final Continuation p(Continuation continuation, Object value) {
        switch (this.mode) {
            case 0:
                return new EmojiInitTask(this.app, continuation, (byte) 0);
            case 1:
                return new EmojiInitTask(this.app, continuation, (byte) 1);
            default:
                return new EmojiInitTask(this.app, continuation, (byte) 2);
        }
    }

    @Override
    public final Object q(Object scope, Object continuation) {
        Object task;
        switch (this.mode) {
            case 0:
                task = (EmojiInitTask) p((Continuation) continuation, (CoroutineScope) scope);
                Unit unit = Unit.INSTANCE;
                ((EmojiInitTask) task).u(unit);
                return unit;
            case 1:
                task = (EmojiInitTask) p((Continuation) continuation, (CoroutineScope) scope);
                Unit unit2 = Unit.INSTANCE;
                ((EmojiInitTask) task).u(unit2);
                return unit2;
            default:
                task = (EmojiInitTask) p((Continuation) continuation, (CoroutineScope) scope);
                Unit unit3 = Unit.INSTANCE;
                ((EmojiInitTask) task).u(unit3);
                return unit3;
        }
    }

    @Override
    public final Object u(Object result) {
        try {
            int api;
            List parts;
            App app = this.app;
            Unit unit = Unit.INSTANCE;
            switch (this.mode) {
                case 0:
                    // Rethrows at once if the incoming result holds a failure, so the id is never
                    // logged after a failed resume.
                    kotlin.ResultKt.throwOnFailure(result);
                    String installSourceId = InstallSourceResolver.getInstallSource(app);
                    AnalyticsLogger.CrashCore core = LoggerOwner.getInstance().logger.core;
                    ((TaskQueue) core.workers.queue).submit(new KeyValueTask(core, "install_source_id", installSourceId, (byte) 3));
                    FirebaseAnalytics.getInstance(app).setUserId(installSourceId);
                    return unit;
                case 1:
                    kotlin.ResultKt.throwOnFailure(result);
                    HashSet ignoredSet = EmojiSupport.hiddenEmojis;
                    SharedPreferences sharedPreferences = app.preferences;
                    // app.preferences must be set before this job runs; otherwise an
                    // uninitialized-property exception naming prefs is thrown.
                    if (sharedPreferences == null) {
                        RuntimeCalls.throwUninitializedPropertyAccessException("prefs");
                        throw null;
                    }
                    HashSet list = EmojiSupport.hiddenEmojis;
                    EmojiSupport.cache = null;
                    // The detected maximum SDK is computed and saved only on the first run, and
                    // every later run reuses the stored value.
                    if (!sharedPreferences.contains("emoji_max_sdk")) {
                        int detectedMaxSdk = EmojiSupport.detectMaxSdk(app);
                        boolean ignoredFlag = Settings.H;
                        sharedPreferences.edit().putInt("emoji_max_sdk", detectedMaxSdk).apply();
                    }
                    boolean ignoredFlag = Settings.H;
                    int maxSdk = sharedPreferences.getInt("emoji_max_sdk", Build.VERSION.SDK_INT);
                    // Emptied first so that entries from an earlier run do not stay hidden after a
                    // rebuild.
                    list.clear();
                    Paint paint = new Paint();
                    paint.setTextSize(64.0f);
                    // api becomes min(SDK_INT, 30): a device on API 33 gives 30, one on API 28
                    // gives 28.
                    api = 30;
                    if (Build.VERSION.SDK_INT <= 30) {
                        api = Build.VERSION.SDK_INT;
                    }
                    InputStream stream = app.getAssets().open("emoji/minApi.txt");
                    InputStreamReader inputStreamReader = new InputStreamReader(stream, Charsets.UTF_8);
                    BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                    try {
                        // Each line: minimum API level followed by the emojis introduced at that level.
                        for (String str : TextStreamsKt.readLines(bufferedReader)) {
                            parts = StringsKt.split(str, new String[]{" "}, false, 0);
                            int parseInt = Integer.parseInt((String) CollectionsKt.first(parts));
                            // With maxSdk 29 and api 28, a line "31 a b" hides a and b outright,
                            // "29 c" hides c only if canRender fails on the 64px paint, and "28 d"
                            // hides nothing. A non-numeric first token makes parseInt throw, and
                            // that exception leaves the method.
                            if (parseInt > maxSdk) {
                                list.addAll(CollectionsKt.drop(parts, 1));
                            } else if (parseInt > api) {
                                Iterator it = CollectionsKt.drop(parts, 1).iterator();
                                while (it.hasNext()) {
                                    String emoji = (String) it.next();
                                    if (!EmojiSupport.canRender(paint, emoji)) {
                                        list.add(emoji);
                                    }
                                }
                            }
                        }
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            CloseableKt.closeFinally(bufferedReader, th);
                        }
                    }
                    bufferedReader.close();
                    return unit;
                default:
                    kotlin.ResultKt.throwOnFailure(result);
                    // Does no emoji work here; it starts a separate mode-1 task on app.appScope
                    // and returns without waiting for it.
                    CoroutineRunner.launch(app.appScope, null, null, new EmojiInitTask(app, null, (byte) 1), 3);
                    return unit;
            }
        } catch (Throwable undeclared) {
            // Passes any checked exception on unchanged, since u declares none.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * T is inferred as RuntimeException at the call, so the compiler accepts throwing a checked
     * throwable; this method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
