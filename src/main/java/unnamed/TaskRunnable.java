/*
 * Runnable that carries one deferred job, chosen by taskKind, plus three untyped operands (owner,
 * input, extra) that each case casts to its own types. The nine numbered cases run a request and
 * release its session, cancel unfinished work by name, log a personalization choice once per key,
 * set a crash custom key, end a view transition, load an emoji font, dismiss a dialog after
 * tracking, restyle a demo keyboard and report job completion. The default case starts work. No
 * case returns a value, and each touches only its own operands.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.work.impl.WorkDatabase;

import com.android.demoKeyboard.DemoKeyboardView;
import com.android.diy.DIYGuideOverlayView;
import com.android.inputmethod.keyboard.BackgroundKeyboardView;
import com.android.inputmethod.keyboard.MainKeyboardView;
import com.android.inputmethod.keyboard.toolbar.ToolbarDemoView;
import com.android.inputmethod.latin.settings.Settings;
import com.android.inputmethod.latin.settings.SettingsValues;
import com.dalriro.keyboard.theme.leds.keyscafe.R;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONObject;

public final class TaskRunnable implements Runnable {
    /**
     * Values 0 to 8 select the numbered cases; any other byte, including negatives, falls to the
     * default case.
     */
    public final byte taskKind;
    public final Object owner;
    public final Object input;
    public final Object extra;

    public TaskRunnable(Object owner, Object input, Object extra, byte taskKind) {
        this.taskKind = taskKind;
        this.owner = owner;
        this.input = input;
        this.extra = extra;
    }

    @Override
    public final void run() {
        byte kind = this.taskKind;
        // Only case 8 reads this; it stays true unless the future yields false.
        boolean reschedule = true;
        switch (kind) {
            case 0: {
                Processor processor = (Processor) this.owner;
                Request request = (Request) this.input;
                Session session = (Session) this.extra;
                Tracker tracker = processor.tracker;

                // The finally block releases the request from the tracker and closes the session
                // even when handle throws. getClass raises NullPointerException there first if
                // session is null.
                try {
                    processor.handle(request, session);
                } finally {
                    session.getClass();
                    tracker.release(request, session);
                    session.close();
                }

                return;
            }
            case 1: {
                WorkDatabase database = (WorkDatabase) this.owner;
                String name = (String) this.input;
                Operation operation = (Operation) this.extra;
                WorkSpecQueries workSpecQueries = database.B();
                workSpecQueries.getClass();
                // Selects the ids of work specs linked to the given name whose state is not 2, 3
                // or 5; the single placeholder is bound to name as argument 1.
                PooledQuery query = PooledQuery.acquire(1, "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                query.bindString(1, name);
                AppDatabase db = workSpecQueries.database;
                // Guards against running this blocking query inside a suspending transaction.
                db.assertNotSuspendingTransaction();
                Cursor cursor = RoomTransactions.query(db, query);
                ArrayList<String> list;
                // The cursor is closed and the pooled query released even if reading fails;
                // cancellation then runs over the copied ids, one call per id.
                try {
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list.add(cursor.getString(0));
                    }
                } finally {
                    cursor.close();
                    query.release();
                }

                for (String workSpecId : list) {
                    Canceller.cancel(operation, workSpecId);
                }

                return;
            }
            case 2: {
                AnalyticsHost host = (AnalyticsHost) this.owner;
                String key = (String) this.input;
                ExperimentPayload payload = (ExperimentPayload) this.extra;
                ExperimentState experimentState = host.state;
                // The logger comes from its provider on each run and may be null, in which case
                // nothing is logged.
                AnalyticsLogger analyticsLogger = (AnalyticsLogger) ((ExperimentLock) experimentState.loggerProvider).get();
                if (analyticsLogger != null) {
                    JSONObject choices = payload.choices;
                    // Logging needs non-empty choices and configs, a choice object under key, and
                    // a non-empty choiceId; any missing piece skips the whole step silently.
                    if (choices.length() >= 1) {
                        JSONObject configs = payload.configs;
                        if (configs.length() >= 1) {
                            JSONObject choice = choices.optJSONObject(key);
                            if (choice != null) {
                                String choiceId = choice.optString("choiceId");
                                if (!choiceId.isEmpty()) {
                                    Map loggedChoices = (Map) experimentState.loggedChoices;
                                    // The check and the put share the map's lock, so a given
                                    // choiceId is logged at most once per key. For example, if key
                                    // already maps to A, choiceId A returns here, while B replaces
                                    // A and is logged.
                                    synchronized (loggedChoices) {
                                        if (choiceId.equals(((Map) experimentState.loggedChoices).get(key))) {
                                            return;
                                        }

                                        ((Map) experimentState.loggedChoices).put(key, choiceId);
                                    }

                                    Bundle bundle = new Bundle();
                                    bundle.putString("", key);
                                    bundle.putString("arm_value", configs.optString(key));
                                    bundle.putString("personalization_id", choice.optString("personalizationId"));
                                    // armIndex defaults to -1 when the choice has none.
                                    bundle.putInt("arm_index", choice.optInt("armIndex", -1));
                                    bundle.putString("group", choice.optString("group"));
                                    AnalyticsImpl analytics = (AnalyticsImpl) analyticsLogger;
                                    analytics.logEvent("", "personalization_assignment", bundle);
                                    // A second event carries only the choiceId, under _fpid.
                                    Bundle bundle1 = new Bundle();
                                    bundle1.putString("_fpid", choiceId);
                                    analytics.logEvent("", "", bundle1);
                                }
                            }
                        }
                    }
                }

                return;
            }
            case 3: {
                CrashHost host = (CrashHost) this.owner;
                String key = (String) this.input;
                String value = (String) this.extra;
                CrashController controller = host.controller;
                controller.getClass();

                try {
                    ((CustomKeysStore) controller.metadata.customKeys).setCustomKey(key, value);
                } catch (IllegalArgumentException e) {
                    Context context = controller.context;
                    // Debuggable builds surface the failure instead of logging it.
                    if (context != null && (context.getApplicationInfo().flags & 2) != 0) {
                        throw e;
                    }

                    // In a non-debuggable build, or when context is null, the exception is
                    // swallowed and logged without its stack trace, and the key stays unset.
                    Log.e("FirebaseCrashlytics", "Attempting to set custom attribute with null key, ignoring.", (Throwable) null);
                }

                return;
            }
            case 4: {
                ViewHost host = (ViewHost) this.owner;
                View view = (View) this.input;
                CompletionSignal signal = (TransitionFinisher) this.extra;
                // The transition is ended on the container before the signal completes, so
                // whatever waits on the signal sees the view already out of transition.
                host.container.endViewTransition(view);
                signal.complete();
                return;
            }
            case 5: {
                EmojiHost host = (EmojiHost) this.owner;
                Callback callback = (Callback) this.input;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) this.extra;

                try {
                    // A missing font provider is turned into an exception, so the single catch
                    // path reports it to the callback and shuts the executor down.
                    FontResult fontResult = FontLookup.create(host.context);
                    if (fontResult == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }

                    FontHolder fontHolder = (FontHolder) fontResult.loader;
                    // The executor is stored under the holder's lock before load is called.
                    synchronized (fontHolder.lock) {
                        fontHolder.executor = executor;
                    }

                    fontResult.loader.load(new ExecutorCallback(callback, executor));
                } catch (Throwable e) {
                    callback.onFailed(e);
                    executor.shutdown();
                }

                return;
            }
            case 6: {
                Activity activity = (DialogServiceConnection) this.owner;
                DialogHolder dialogHolder = (DialogHolder) this.input;
                TrackingCompletedListener listener = (TrackingCompletedListener) this.extra;
                // A finishing or destroyed activity skips both the dismissal and the tracking
                // callback; a null dialog is not dismissed, but the listener still runs.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    BackGestureOverlay dialog = dialogHolder.dialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }

                    listener.onTrackingCompleted(activity);
                }

                return;
            }
            case 7: {
                DemoKeyboardView demoView = (DemoKeyboardView) this.owner;
                ThemeSpec themeSpec = (ThemeSpec) this.input;
                DemoPresenter presenter = (DemoPresenter) this.extra;
                // Params are applied and the keyboard is loaded with a fresh EditorInfo and the
                // current settings before any colors are set.
                Params params = themeSpec.params;
                params.getClass();
                demoView.setKeyboardParams(params);
                EditorInfo editorInfo = new EditorInfo();
                SettingsValues settingsValues = Settings.instance.current;
                settingsValues.getClass();
                demoView.loadKeyboard(editorInfo, settingsValues);
                demoView.showKeyboard();
                ThemeColors colors = themeSpec.colors;
                KeyboardBinding binding = presenter.binding;
                // binding must already be initialised; if throwUninitialized returns, throw null
                // still stops this path with a NullPointerException.
                if (binding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }

                DemoKeyboardView boundView = (DemoKeyboardView) binding.demoKeyboard;
                ThemeSet themeSet = colors.themeSet;
                MainKeyboardView mainView = boundView.mainKeyboardView;
                // One text color feeds key text, functional key text, preview text and preview
                // label, and the hint color goes to both draw params and preview. Every preview
                // update is skipped when previewParams is null.
                if (mainView != null) {
                    int textColor = themeSet.textColor;
                    mainView.keyTextColor = textColor;
                    KeyDrawParams drawParams = mainView.keyDrawParams;
                    drawParams.textColor = textColor;
                    drawParams.functionalTextColor = textColor;
                    KeyPreviewParams previewParams = mainView.previewParams;
                    if (previewParams != null) {
                        previewParams.textColor = textColor;
                    }

                    if (previewParams != null) {
                        previewParams.labelColor = textColor;
                    }

                    int hintColor = drawParams.hintColor = themeSet.hintColor;
                    if (previewParams != null) {
                        previewParams.hintColor = hintColor;
                    }

                    KeyOverlayPainter overlayPainter = mainView.overlayPainter;
                    Context context = mainView.getContext();
                    context.getClass();
                    overlayPainter.getClass();
                    // The overlay dims with a fixed resource color and paints with the theme
                    // colors, then the view is redrawn.
                    overlayPainter.dimColor = context.getColor(R.color.black_a50);
                    overlayPainter.colors = colors;
                    mainView.invalidate();
                }

                View keyboardView = boundView.mainKeyboardView;
                if (keyboardView != null) {
                    keyboardView.invalidate();
                }

                BackgroundKeyboardView backgroundView = boundView.backgroundKeyboardView;
                if (backgroundView != null) {
                    DeferredAction action = new DeferredAction(colors, backgroundView, (byte) 2);
                    // Applies now when the view is ready, otherwise once it becomes ready.
                    if (backgroundView.isReady) {
                        action.apply();
                    } else {
                        backgroundView.pendingActions.add(action);
                    }
                }

                ToolbarDemoView toolbarView = boundView.toolbarDemoView;
                if (toolbarView != null) {
                    toolbarView.setIconFocusId(32);
                    // The icon color is stored on the view and pushed into its paint, and the
                    // gradient start and end colors follow before the redraw.
                    int iconColor = toolbarView.iconColor = themeSet.iconColor;
                    toolbarView.iconPaint.setColor(iconColor);
                    toolbarView.startColor = themeSet.startColor;
                    toolbarView.endColor = themeSet.endColor;
                    toolbarView.invalidate();
                }

                DIYGuideOverlayView guideOverlay = (DIYGuideOverlayView) binding.guideOverlay;
                // The guide overlay gets the same colors object that the key overlay painter
                // received.
                guideOverlay.colors = colors;
                guideOverlay.invalidate();
                return;
            }
            case 8: {
                Scheduler scheduler = (Scheduler) this.owner;
                PendingResult pendingResult = (PendingResult) this.input;
                JobRequest jobRequest = (JobRequest) this.extra;

                try {
                    // get blocks until the future finishes, and its Boolean decides the reschedule
                    // flag reported to listeners.
                    reschedule = (Boolean) pendingResult.future.get();
                } catch (InterruptedException | ExecutionException e) {
                    // A failed result keeps the default of rescheduling.
                }

                // Under the scheduler lock, the running entry is removed only if it is still this
                // jobRequest, so a newer request for the same id is kept. Listeners are notified
                // inside the same lock with the flag, for example false when the future yielded
                // false.
                synchronized (scheduler.lock) {
                    JobSpec jobSpec = WorkIds.idOf(jobRequest.spec);
                    String workSpecId = jobSpec.workSpecId;
                    if (scheduler.getRunningWork(workSpecId) == jobRequest) {
                        scheduler.removeRunningWork(workSpecId);
                    }

                    WorkLogger.get().debug(Scheduler.TAG, Scheduler.class.getSimpleName() + " " + workSpecId + " executed; reschedule = " + reschedule);
                    for (ExecutionListener listener : (ArrayList<ExecutionListener>) scheduler.listeners) {
                        listener.onExecuted(jobSpec, reschedule);
                    }
                }

                return;
            }
            // Hands the start token and runtime extras to the dispatcher's processor, cast to
            // Scheduler, to start work.
            default: {
                Dispatcher dispatcher = (Dispatcher) this.owner;
                StartToken startToken = (StartToken) this.input;
                RuntimeExtras runtimeExtras = (RuntimeExtras) this.extra;
                ((Scheduler) dispatcher.processor).startWork(startToken, runtimeExtras);
                return;
            }
        }
    }
}
