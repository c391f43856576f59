/*
 * Bundles many small, unrelated jobs into one Runnable: the kind byte picks the job, and three
 * Object slots hold that job's arguments, with types that differ per kind. Constructors set the
 * kind and fill the slots, sometimes in a different order than their parameters. run() casts the
 * slots back to the types its branch expects, so an instance built with objects of the wrong type
 * fails with ClassCastException only when it runs. Most branches hand their arguments to one
 * method of another object. Others do the work inline: an HTTP fetch, a backoff sleep, a database
 * update, a binder call, or a header fling that re-posts this same instance each animation frame.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryChargingProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$NetworkStateProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$StorageNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;

import com.android.inputmethod.latin.BinaryDictionary;
import com.android.inputmethod.latin.ExpandableBinaryDictionary$UpdateEntriesForInputEventsCallback;
import com.android.inputmethod.latin.utils.WordInputEventForPersonalization;
import com.google.android.gms.internal.ads.zzash;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.play.core.common.LocalTestingException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The slots are public and not final, so run() uses whatever values they hold at the moment it
 * executes, not at construction.
 */
public final class TaskRunnable2 implements Runnable {
    // Selects which task run() performs.
    public final byte kind;
    /**
     * Argument slots read by run() according to kind. For example, kind 4 reads first as the
     * client, second as the task and third as the callback holder, while kind 11 reads first as
     * the load callback.
     */
    public Object first, second, third;

    /**
     * Kind 6 reads a handler from first, a call from second and a callback from third, so those
     * slots have to be assigned after this constructor before the runnable runs.
     */
    public TaskRunnable2() {
        this.kind = 6;
    }

    /**
     * Stores the slots in parameter order; the trailing boolean is not kept.
     */
    public TaskRunnable2(byte kind, Object first, Object second, Object third, boolean b) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Same assignment as the other general constructor, but the kind comes last and the parameters
     * are ordered second, third, first.
     */
    public TaskRunnable2(Object second, Object third, Object first, byte kind) {
        this.kind = kind;
        this.second = second;
        this.third = third;
        this.first = first;
    }

    /**
     * Kind 11. The context goes to third, the factory to second and the callback to first,
     * matching the casts in the kind-11 branch of run().
     */
    public TaskRunnable2(Context second, DispatchFactory third, LoadCallback fourth) {
        this.kind = 11;

        this.third = second;
        this.second = third;
        this.first = fourth;
    }

    /**
     * Kind 15. The WebView is kept in third, and second gets a PageTextCallback built from this
     * instance, the listener, the same WebView and the flag. run() evaluates a script on the
     * WebView and feeds the result to that callback.
     */
    public TaskRunnable2(PageTextSource mraidWebView, PageTextListener useCustomClose, WebView webView, boolean z) {
        this.kind = 15;

        this.third = webView;
        this.first = mraidWebView;
        this.second = new PageTextCallback(this, useCustomClose, webView, z);
    }

    /**
     * Kind 27. run() writes its parameters into the given map, so the caller reads the result
     * through its own reference to that map.
     */
    public TaskRunnable2(QueryParamsBuilder builder, HashMap hashMap, Context context) {
        this.kind = 27;
        this.second = builder;
        this.first = hashMap;
        this.third = context;
    }

    /**
     * Runs on whatever thread executes it. Kinds 5, 6 and 17 block that thread: a sleep, a
     * synchronous call, and waits on futures.
     */
    @Override
    public void run() {
        // Dispatch is an if-else chain on kind. Kind 0 is handled by the final else, 4 by the else
        // before it, and 10, 11, 15 and 27 by later else arms. Kind 28 goes to the switch, and
        // every other value not matched earlier (29 upward or negative) falls to the switch
        // default, which shows an overlay.
        byte b = this.kind;
        if (b != 0) {
            // result stays null for kind 6 when the call throws; inputStream is only assigned and
            // closed in the kind-4 branch.
            Object result = null;
            InputStream inputStream = null;
            if (b == 1) {
                // Kind 1 applies a batch of personalization input events to the loaded native
                // dictionary and skips the update when no dictionary is loaded.
                ExpandableBinaryDictionary$UpdateEntriesForInputEventsCallback callback = (ExpandableBinaryDictionary$UpdateEntriesForInputEventsCallback) this.third;
                try {
                    BinaryDictionary binaryDictionary = ((DynamicDictionary) this.first).binaryDictionary;
                    if (binaryDictionary != null) {
                        ArrayList arrayList = (ArrayList) this.second;
                        // toArray with a presized array turns the list into the typed array the
                        // native update takes; an empty list yields an empty array.
                        binaryDictionary.updateEntriesForInputEvents((WordInputEventForPersonalization[]) arrayList.toArray(new WordInputEventForPersonalization[arrayList.size()]));
                    }
                } catch (Throwable th) {
                    // The callback runs on failure as well as on success, and the original
                    // throwable is rethrown afterwards, so callback.a() runs once whichever way
                    // the update ends.
                    if (callback != null) {
                        callback.a();
                    }
                    throw th;
                }
                if (callback != null) {
                    callback.a();
                }
            } else if (b == 2) {
                // Kind 2 builds a fresh dictionary when the file in second is missing or a reload
                // was requested. Otherwise it loads the existing file, but only if nothing is
                // loaded yet.
                DynamicDictionary dictionary = (DynamicDictionary) this.first;
                Locale locale = dictionary.locale;
                String dictName = dictionary.dictName;
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.third;
                File file = dictionary.dictFile;
                try {
                    if (!((File) this.second).exists() || dictionary.reloadRequested) {
                        dictionary.closeDictionary();
                        dictionary.binaryDictionary = new BinaryDictionary(file.getAbsolutePath(), locale, dictName, dictionary.buildHeaderAttributes());
                        dictionary.onDictionaryCreated();
                        BinaryDictionary createdDictionary = dictionary.binaryDictionary;
                        if (createdDictionary.l) {
                            createdDictionary.j();
                        }
                    } else if (dictionary.binaryDictionary == null) {
                        dictionary.loadDictionaryFile();
                        BinaryDictionary loadedDictionary = dictionary.binaryDictionary;
                        // After loading, the dictionary is rebuilt from scratch unless it is null,
                        // or p() holds and k() returns 403.
                        if (loadedDictionary != null && (!loadedDictionary.p() || loadedDictionary.k() != 403)) {
                            dictionary.closeDictionary();
                            dictionary.binaryDictionary = new BinaryDictionary(file.getAbsolutePath(), locale, dictName, dictionary.buildHeaderAttributes());
                            dictionary.onDictionaryCreated();
                            BinaryDictionary recreatedDictionary = dictionary.binaryDictionary;
                            if (recreatedDictionary.l) {
                                recreatedDictionary.j();
                            }
                        }
                    }
                    // The reload request is cleared only when the steps above finish without
                    // throwing; after a failure it stays set, so the next run rebuilds again.
                    dictionary.reloadRequested = false;
                } finally {
                    // The flag in third is reset even when an exception escapes, so it does not
                    // stay true after a failed load.
                    atomicBoolean.set(false);
                }
            } else if (b == 3) {
                // Kind 3 is one frame of a header fling. While the scroller still has motion, it
                // moves the header to the scroller's current Y and posts this same runnable for
                // the next animation frame. Once motion ends it runs the AppBarLayout behavior's
                // closing steps. A null view or scroller ends the loop without reposting.
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.second;
                ScrollHeaderBehavior headerBehavior = (ScrollHeaderBehavior) this.first;
                View view = (View) this.third;
                if (view != null) {
                    OverScroller scroller = headerBehavior.scroller;
                    if (scroller != null) {
                        if (scroller.computeScrollOffset()) {
                            headerBehavior.setHeaderOffset(coordinatorLayout, view, headerBehavior.scroller.getCurrY());
                            WeakHashMap weakViewMap = ViewCompatStore.weakViewMap;
                            view.postOnAnimation(this);
                        } else {
                            // These casts require the behavior in first to be an
                            // AppBarLayout.BaseBehavior and the view to be an AppBarLayout.
                            AppBarLayout.BaseBehavior baseBehavior = (AppBarLayout.BaseBehavior) headerBehavior;
                            AppBarLayout appBarLayout = (AppBarLayout) view;
                            baseBehavior.B(coordinatorLayout, appBarLayout);
                            if (appBarLayout.L) {
                                appBarLayout.e(appBarLayout.f(AppBarLayout.BaseBehavior.y(coordinatorLayout)));
                            }
                        }
                    }
                }
            } else if (b != 4) {
                int i = 0;
                if (b == 5) {
                    // Kind 5 sends one queued report, resets the pending counter to 0, then blocks
                    // this thread for a backoff delay before returning.
                    CrashReportSender sender = (CrashReportSender) this.first;
                    QueuedReport report = (QueuedReport) this.second;
                    ResultSink resultSink = (ResultSink) this.third;
                    sender.sendReport(report, resultSink);
                    ((AtomicInteger) sender.stats.pendingCount).set(0);
                    // The delay in ms is (60000 / ratePerMinute) * base^exponent, capped at
                    // 3600000 (one hour). For example, ratePerMinute 1, base 2 and exponent 3 give
                    // 60000 * 8 = 480000 ms, logged as "Delay for: 480.00 s".
                    double exponent = sender.backoffExponent();
                    double d = sender.backoffBase;
                    double interval = 60000.0d / sender.ratePerMinute;
                    double min = Math.min(3600000.0d, interval * Math.pow(d, exponent));
                    StringBuilder stringBuilder = new StringBuilder("Delay for: ");
                    Locale usLocale = Locale.US;
                    StringBuilder sb = new StringBuilder(stringBuilder);
                    sb.append(String.format(usLocale, "%.2f", new Object[]{Double.valueOf(min / 1000.0d)}));
                    sb.append(" s for report: ");
                    sb.append(report.reportId);
                    String message = sb.toString();
                    // The message is written only when debug level (3) logging is enabled for that
                    // tag.
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", message, null);
                    }
                    try {
                        // The delay is truncated to whole milliseconds; an interrupt ends the
                        // sleep early and the job then returns normally.
                        Thread.sleep((long) min);
                    } catch (InterruptedException ignored) {
                    }
                } else if (b == 6) {
                    try {
                        // Kind 6 runs the call on the current thread; any exception is discarded,
                        // leaving result null, and null is still delivered.
                        result = ((BackgroundCall) this.second).call();
                    } catch (Exception ignored) {
                    }
                    // The result reaches the callback through a DispatchRunnable posted to the
                    // handler in first, so the callback runs on that handler's thread, not this
                    // one.
                    MainThreadCallback callback = (MainThreadCallback) this.third;
                    ((Handler) this.first).post(new DispatchRunnable(callback, result, (byte) 9));
                } else if (b == 7) {
                    // Kind 7 runs the continuation on the task in first, then completes the task
                    // of the source in second according to how the continuation ended.
                    TaskSource taskSource = (TaskSource) this.second;
                    TaskState task = (TaskState) taskSource.task;
                    try {
                        ((TaskContinuation) this.third).then((TaskState) this.first);
                        // If the task was already completed, the IllegalStateException thrown here
                        // is caught by the Exception handler below and recorded through
                        // setException.
                        if (!task.trySetResult(null)) {
                            throw new IllegalStateException("Cannot set the result of a completed task.");
                        }
                    } catch (CancellationException ignored) {
                        // A CancellationException from the continuation cancels the task instead
                        // of failing it.
                        if (!task.trySetCanceled()) {
                            ContinuationChecks.fail("Cannot cancel a completed task.");
                        }
                    } catch (Exception e) {
                        taskSource.setException(e);
                    }
                } else if (b == 8) {
                    // Kind 8 applies the bundle's update inside a store transaction. Only when the
                    // transaction returns true is the pack state posted to the main handler and
                    // the worker asked to process.
                    AssetPackHost host = (AssetPackHost) this.second;
                    Bundle bundle = (Bundle) this.third;
                    com.google.android.play.core.assetpacks.bs packState = (com.google.android.play.core.assetpacks.bs) this.first;
                    if (((Boolean) host.stateStore.runInTransaction(new KeyData((byte) 19, host.stateStore, bundle, false))).booleanValue()) {
                        host.mainHandler.post(new DispatchRunnable2(host, packState, (byte) 12));
                        ((PackWorker) host.workerProvider.get()).process();
                    }
                } else if (b == 9) {
                    // Kind 9 performs the same transactional update as kind 8, but notifies
                    // through the listener dispatcher's handler instead of the main handler.
                    AssetPackListenerHost listenerHost = (AssetPackListenerHost) this.second;
                    Bundle bundle = (Bundle) this.third;
                    com.google.android.play.core.assetpacks.bs packState = (com.google.android.play.core.assetpacks.bs) this.first;
                    if (((Boolean) listenerHost.stateStore.runInTransaction(new KeyData((byte) 19, listenerHost.stateStore, bundle, false))).booleanValue()) {
                        ListenerDispatcher dispatcher = listenerHost.listenerDispatcher;
                        dispatcher.handler.post(new DispatchRunnable(dispatcher, packState, (byte) 13));
                        ((PackWorker) listenerHost.workerProvider.get()).process();
                    }
                } else if (b != 10) {
                    if (b != 11) {
                        if (b == 12) {
                            // Kind 12 takes a fresh token from the owner's event dispatcher and
                            // posts event 1017 with a completion handler that carries the params
                            // and the listener.
                            KeyData keyData = (KeyData) this.second;
                            RequestParams params = (RequestParams) this.third;
                            ResponseListener listener = (ResponseListener) this.first;
                            // getClass() throws NullPointerException if keyData is null, before
                            // any token is created.
                            keyData.getClass();
                            String tag = ByteUtils.TAG;
                            EventDispatcher dispatcher = ((HostBinding) keyData.target).owner.eventDispatcher;
                            EventToken token = dispatcher.newToken();
                            dispatcher.post(token, 1017, new CompletionHandler(token, params, listener));
                        } else if (b == 13) {
                            // Kind 13 delivers a network response: the source counts as a success
                            // when the helper's delegate is null; otherwise the delegate is passed
                            // to the error listener.
                            NetworkRequest request = (NetworkRequest) this.second;
                            synchronized (request.lock) {
                            }
                            MultiRoleHelper multiRoleHelper = (MultiRoleHelper) this.third;
                            zzash error = (zzash) multiRoleHelper.delegate;
                            if (error == null) {
                                request.deliverResponse(multiRoleHelper.source);
                            } else {
                                ErrorListener errorListener;
                                // The error listener is read under the request's lock and called
                                // only after the lock is released.
                                synchronized (request.lock) {
                                    errorListener = request.errorListener;
                                }
                                errorListener.onErrorResponse(error);
                            }
                            // An enabled helper marks the response as intermediate and leaves the
                            // request open; otherwise the request is finished with "done".
                            if (multiRoleHelper.enabled) {
                                request.addMarker("intermediate-response");
                            } else {
                                request.finish("done");
                            }
                            // The optional runnable in first runs last, after the request has been
                            // marked or finished.
                            Runnable runnable = (Runnable) this.first;
                            if (runnable != null) {
                                runnable.run();
                            }
                        } else if (b == 14) {
                            // Kind 14 reports a fixed error result: it is logged with codes 24 and
                            // 4, then passed to the cache together with the request's payload.
                            BillingReporter reporter = (BillingReporter) this.second;
                            SplineCache splineCache = (SplineCache) this.third;
                            RequestData requestData = (RequestData) this.first;
                            ResultValue resultValue = ResultCodes.errorResult;
                            reporter.logResult(24, 4, resultValue);
                            splineCache.onResult(resultValue, requestData.payload);
                        } else if (b != 15) {
                            if (b == 16) {
                                // Kind 16 records in the extras whether third-party cookies are
                                // accepted for the task's WebView, using false when no
                                // CookieManager is available. It then starts a load carrying those
                                // extras.
                                CookieCheckTask cookieTask = (CookieCheckTask) this.second;
                                Bundle extras = (Bundle) this.third;
                                AdLoadCallback loadCallback = (AdLoadCallback) this.first;
                                CookieSupport cookieSupport = AppContainer.instance.cookieSupport;
                                Context context = cookieTask.context;
                                CookieManager cookieManager = CookieSupport.getCookieManager();
                                extras.putBoolean("accept_3p_cookie", cookieManager != null ? cookieManager.acceptThirdPartyCookies(cookieTask.webView) : false);
                                RequestLoader.load(context, new DispatchFactory((ByteValue) new ByteValue((byte) 0).withExtras(extras)), loadCallback);
                            } else if (b == 17) {
                                // Kind 17 runs a named action with JSON arguments against each
                                // handler in turn, until one reports that it handled the action.
                                String actionName = (String) this.second;
                                // An empty or null action name is logged and the action is
                                // dropped.
                                if (TextUtils.isEmpty(actionName)) {
                                    Log.d("UserMessagingPlatform", "Error on action: empty action name");
                                    return;
                                }
                                String argsJson = (String) this.third;
                                // The name is lowercased with the default locale and used in that
                                // form for logging and dispatch.
                                String lowerCase = actionName.toLowerCase();
                                JSONObject jSONObject;
                                // Empty or null args become an empty JSON object; args that fail
                                // to parse are logged and the action is dropped.
                                if (TextUtils.isEmpty(argsJson)) {
                                    jSONObject = new JSONObject();
                                } else {
                                    try {
                                        jSONObject = new JSONObject(argsJson);
                                    } catch (JSONException ignored) {
                                        Log.d("UserMessagingPlatform", "Action[" + lowerCase + "]: failed to parse args: " + argsJson);
                                        return;
                                    }
                                }
                                ActionHandler[] handlers = (ActionHandler[]) this.first;
                                Log.d("UserMessagingPlatform", "Action[" + lowerCase + "]: " + jSONObject.toString());
                                while (true) {
                                    if (i >= handlers.length) {
                                        break;
                                    }
                                    ActionHandler handler = handlers[i];
                                    // Each handler's call runs on that handler's own executor, but
                                    // get() blocks here until it finishes, so handlers are tried
                                    // one at a time in array order.
                                    FutureTask futureTask = new FutureTask(new ActionCall(handler, lowerCase, jSONObject, (byte) 4));
                                    handler.executor().execute(futureTask);
                                    try {
                                        // A true result stops the loop. A false result, an
                                        // execution failure or an interrupt moves on to the next
                                        // handler. If no handler returns true, the loop simply
                                        // ends.
                                        if (((Boolean) futureTask.get()).booleanValue()) {
                                            break;
                                        }
                                    } catch (ExecutionException e) {
                                        Log.d("UserMessagingPlatform", TextJoiner.join("Failed to run Action[", lowerCase, "]: "), e.getCause());
                                    } catch (InterruptedException e) {
                                        Log.d("UserMessagingPlatform", "Thread interrupted for Action[" + lowerCase + "]: ", e);
                                    }
                                    i++;
                                }
                            } else if (b == 18) {
                                // Kind 18 forwards a playback error, with its what and extra
                                // strings, to the event listener if one is set.
                                VideoEventListener eventListener = ((VideoHost) this.first).eventListener;
                                if (eventListener != null) {
                                    eventListener.onEvent("error", "what", (String) this.second, "extra", (String) this.third);
                                }
                            } else if (b == 19) {
                                // Kind 19, like kinds 20, 22, 23, 24 and 26, only unpacks the
                                // slots and passes them to a single method.
                                AsyncDispatcher.completeWithTask((AsyncDispatcher) this.second, (ItemClickListener) this.third, (TaskSource) this.first);
                            } else if (b == 20) {
                                ((ScriptWebView) this.second).evaluateScript((String) this.third, (ValueCallback) this.first);
                            } else if (b == 21) {
                                // Kind 21 initializes WebView support with the startup options and
                                // times it with elapsedRealtime, which is monotonic and unaffected
                                // by wall-clock changes.
                                WebViewWarmup warmup = (WebViewWarmup) this.second;
                                Context context = (Context) this.third;
                                StartupConfig startupConfig = (StartupConfig) this.first;
                                AppContainer appContainer = AppContainer.instance;
                                appContainer.getClass();
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                appContainer.webViewInitializer.initialize(context, startupConfig.options);
                                // When the logging flag is on, the elapsed milliseconds are sent
                                // as a string: 120 ms becomes "120". The builder capacity is just
                                // that string's length.
                                if (((Boolean) FlagRegistry.INSTANCE.flags.get(Flags.logWebViewStartup)).booleanValue()) {
                                    long startupMillis = SystemClock.elapsedRealtime() - elapsedRealtime;
                                    EventReport eventReport = warmup.reporterFactory.create();
                                    eventReport.put("action", "webview_startup_l");
                                    eventReport.put("webview_startup_l", new StringBuilder(String.valueOf(startupMillis).length()).append(startupMillis).toString());
                                    eventReport.send();
                                }
                                // The follow-up startup task is queued on the background executor
                                // only when its own flag is on, independent of the logging flag.
                                if (((Boolean) FlagRegistry.INSTANCE.flags.get(Flags.postStartupTask)).booleanValue()) {
                                    Executors2.background.execute(new StartupTask(warmup, (byte) 2));
                                }
                            } else if (b == 22) {
                                AsyncDispatcher.deliverRequest((AsyncDispatcher) this.second, (RequestData) this.third, (SplineCache) this.first);
                            } else if (b == 23) {
                                AsyncDispatcher.deliverSelection((AsyncDispatcher) this.second, (SelectionRequest) this.third, (TabSelectListener) this.first);
                            } else if (b == 24) {
                                ((QueryClient) this.second).query((String) this.third, (ResultCallback6) this.first, null, null);
                            } else if (b == 25) {
                                // Kind 25 sets event_state to 1 on every buffered ping row whose
                                // query id equals third, then flushes the buffer using the
                                // installations store.
                                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) this.second;
                                // The id is bound as the argument for the ? placeholder rather
                                // than concatenated into the SQL.
                                String[] strArr = {(String) this.third};
                                InstallationsStore installationsStore = (InstallationsStore) this.first;
                                ContentValues contentValues = new ContentValues();
                                contentValues.put("event_state", Integer.valueOf(1));
                                sQLiteDatabase.update("offline_buffered_pings", contentValues, "gws_query_id = ?", strArr);
                                PingBuffer.flush(sQLiteDatabase, installationsStore);
                            } else if (b == 26) {
                                EventRouter.dispatch((ListenerPair) this.second, (EventPayload) this.third, (EventSink) this.first);
                            } else if (b != 27) {
                                switch (b) {
                                    case 28:
                                        // Kind 28 asks the overlay service to dismiss. It uses a
                                        // one-way binder call, code 2, carrying the caller
                                        // package, an optional session token and an optional app
                                        // id.
                                        OverlayDisplayClient dismissClient = (OverlayDisplayClient) this.second;
                                        DismissRequest dismissRequest = (DismissRequest) this.third;
                                        CompletionHandler dismissHandler = (CompletionHandler) this.first;
                                        String dismissPackage = dismissClient.packageName;
                                        try {
                                            ServiceConnector dismissConnector = dismissClient.connector;
                                            if (dismissConnector == null) {
                                                throw null;
                                            }
                                            OverlayService dismissService = (OverlayService) dismissConnector.service;
                                            // While no service is bound, nothing is sent and the
                                            // handler is not called.
                                            if (dismissService != null) {
                                                Bundle bundle = new Bundle();
                                                bundle.putString("callerPackage", dismissPackage);
                                                String sessionToken = dismissRequest.sessionToken;
                                                // A blank token or app id is left out; non-blank
                                                // ones are trimmed, so " abc " is sent as "abc".
                                                if (!OverlayDisplayClient.isBlank(sessionToken)) {
                                                    sessionToken.getClass();
                                                    bundle.putString("sessionToken", sessionToken.trim());
                                                }
                                                String appId = dismissRequest.appId;
                                                if (!OverlayDisplayClient.isBlank(appId)) {
                                                    appId.getClass();
                                                    bundle.putString("appId", appId.trim());
                                                }
                                                // Results come back later through the
                                                // OverlayCallback, which holds the client and the
                                                // handler.
                                                OverlayCallback overlayCallback = new OverlayCallback(dismissClient, dismissHandler);
                                                BaseBinderProxy proxy = (OverlayServiceProxy) dismissService;
                                                Parcel data = proxy.obtainData();
                                                ParcelHelper.writeParcelable(data, bundle);
                                                ParcelHelper.writeStrongInterface(data, overlayCallback);
                                                proxy.transactOneway(data, 2);
                                                return;
                                            }
                                            return;
                                        } catch (RemoteException e) {
                                            // A RemoteException is logged with the caller package
                                            // and is not passed to the handler.
                                            OverlayDisplayClient.LOGGER.error(e, "dismiss overlay display from: %s", dismissPackage);
                                            return;
                                        }
                                    default:
                                        // Every remaining kind reaches this branch and asks the
                                        // overlay service to show. It uses a one-way call, code 1,
                                        // whose data is the caller package string followed by the
                                        // bundle and the callback.
                                        OverlayDisplayClient showClient = (OverlayDisplayClient) this.second;
                                        ShowRequest showRequest = (ShowRequest) this.third;
                                        CompletionHandler showHandler = (CompletionHandler) this.first;
                                        String showPackage = showClient.packageName;
                                        try {
                                            ServiceConnector showConnector = showClient.connector;
                                            if (showConnector == null) {
                                                throw null;
                                            }
                                            OverlayService showService = (OverlayService) showConnector.service;
                                            if (showService != null) {
                                                Bundle bundle = new Bundle();
                                                bundle.putString("callerPackage", showPackage);
                                                bundle.putBinder("windowToken", showRequest.windowToken);
                                                String adFieldValue = showRequest.adFieldValue;
                                                if (!OverlayDisplayClient.isBlank(adFieldValue)) {
                                                    adFieldValue.getClass();
                                                    bundle.putString("adFieldEnifd", adFieldValue.trim());
                                                }
                                                // Gravity, vertical margin and window width come
                                                // from the request; display and trigger modes are
                                                // sent as 0.
                                                bundle.putInt("layoutGravity", showRequest.layoutGravity);
                                                bundle.putFloat("layoutVerticalMargin", showRequest.layoutVerticalMargin);
                                                bundle.putInt("displayMode", 0);
                                                bundle.putInt("triggerMode", 0);
                                                bundle.putInt("windowWidthPx", showRequest.windowWidthPx);
                                                if (!OverlayDisplayClient.isBlank(null)) {
                                                    throw null;
                                                } else if (OverlayDisplayClient.isBlank(null)) {
                                                    String appId = showRequest.appId;
                                                    if (!OverlayDisplayClient.isBlank(appId)) {
                                                        appId.getClass();
                                                        bundle.putString("appId", appId.trim());
                                                    }
                                                    if (OverlayDisplayClient.isBlank(null)) {
                                                        // On this path stableSessionToken is set to true
                                                        // before the call is made.
                                                        bundle.putBoolean("stableSessionToken", true);
                                                        OverlayCallback overlayCallback = new OverlayCallback(showClient, showHandler);
                                                        BaseBinderProxy proxy = (OverlayServiceProxy) showService;
                                                        Parcel data = proxy.obtainData();
                                                        data.writeString(showPackage);
                                                        ParcelHelper.writeParcelable(data, bundle);
                                                        ParcelHelper.writeStrongInterface(data, overlayCallback);
                                                        proxy.transactOneway(data, 1);
                                                        return;
                                                    }
                                                    throw null;
                                                } else {
                                                    throw null;
                                                }
                                            } else {
                                                return;
                                            }
                                        } catch (RemoteException e) {
                                            OverlayDisplayClient.LOGGER.error(e, "show overlay display from: %s", showPackage);
                                            return;
                                        }
                                }
                            } else {
                                // Kind 27 fills the caller's map in this order: base params, then
                                // signals, then "f" and the Context under "ctx". The last two keys
                                // therefore replace any earlier values under the same names.
                                HashMap hashMap = (HashMap) this.first;
                                QueryParamsBuilder paramsBuilder = (QueryParamsBuilder) this.second;
                                Context context = (Context) this.third;
                                hashMap.putAll(paramsBuilder.baseParams.get());
                                paramsBuilder.addSignals(hashMap);
                                hashMap.put("f", "q");
                                hashMap.put("ctx", context);
                            }
                        } else {
                            // Kind 15 runs only when JavaScript is enabled. The script returns an
                            // object holding the page body's innerText, which the callback
                            // receives asynchronously.
                            PageTextCallback textCallback = (PageTextCallback) this.second;
                            WebView webView = (WebView) this.third;
                            if (webView.getSettings().getJavaScriptEnabled()) {
                                try {
                                    webView.evaluateJavascript("(function() { return  {text:document.body.innerText}})();", textCallback);
                                } catch (Throwable ignored) {
                                    // If evaluation throws, the callback gets an empty string
                                    // instead; when JavaScript is disabled, the callback is not
                                    // called at all.
                                    textCallback.onReceiveValue("");
                                }
                            }
                        }
                    } else {
                        // Kind 11 builds a loader from the context in third and the factory's
                        // request config, then starts it with the callback in first.
                        DispatchFactory dispatchFactory = (DispatchFactory) this.second;
                        Object sharedState = ValueCallback2.sharedState;
                        RequestConfig requestConfig = dispatchFactory.requestConfig;
                        new ValueCallback2((Context) this.third, requestConfig, (byte) 0).load((LoadCallback) this.first);
                    }
                } else {
                    // Kind 10 reports packs stored locally. The first pass builds one state per
                    // name and a running total; the second gives each pack a session id and
                    // reports states 1, 2 and 3 in that order.
                    LocalPackSource packSource = (LocalPackSource) this.second;
                    ArrayList packNames = (ArrayList) this.third;
                    ResultSink resultSink = (ResultSink) this.first;
                    HashMap packStates = new HashMap();
                    long totalBytes = 0L;
                    for (String packName : (ArrayList<String>) packNames) {
                        com.google.android.play.core.assetpacks.bs packState;
                        try {
                            File[] files = packSource.listPackFiles(packName);
                            int length = files.length;
                            long packBytes = 0L;
                            // A pack's size is the sum of its file lengths: files of 100 and 250
                            // bytes give 350.
                            for (int fileIndex = 0; fileIndex < length; fileIndex++) {
                                packBytes = files[fileIndex].length() + packBytes;
                            }
                            packState = com.google.android.play.core.assetpacks.bs.a(packName, 1, 0, 0L, packBytes, packSource.packVersionProvider.forPack(packName), 1,
                                    String.valueOf(packSource.appVersionProvider.get()), packSource.packHashProvider.forPack(packName));
                        } catch (LocalTestingException e) {
                            // A failure on any pack sets the exception and returns, so no result
                            // and no state notifications are produced.
                            resultSink.setException(e);
                            return;
                        }
                        // A repeated name replaces its earlier map entry, yet every occurrence
                        // still adds to the total.
                        totalBytes += packState.e;
                        packStates.put(packName, packState);
                    }
                    Iterator iterator = packNames.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            // The result is set only after every pack has been notified without
                            // error.
                            resultSink.setResult(new NetworkUtils(totalBytes, packStates));
                            break;
                        }
                        String packName = (String) iterator.next();
                        try {
                            // Ids come from a shared static counter, so packs across runs get
                            // distinct, increasing session ids.
                            int sessionId = LocalPackSource.sessionIds.getAndIncrement();
                            packSource.notifyState(packName, sessionId, 1);
                            packSource.notifyState(packName, sessionId, 2);
                            packSource.notifyState(packName, sessionId, 3);
                        } catch (LocalTestingException e) {
                            // A notification failure sets the exception instead of a result, and
                            // the remaining packs are skipped.
                            resultSink.setException(e);
                            break;
                        }
                    }
                }
            } else {
                // Kind 4 fetches the task's URL over HTTP and streams the body to the callback
                // holder. The fetch start time is recorded just after the connection is opened.
                FetchClient fetchClient = (FetchClient) this.first;
                FetchTask fetchTask = (FetchTask) this.second;
                ConfigurableCallbackHolder configurableCallbackHolder = (ConfigurableCallbackHolder) this.third;
                HttpURLConnection httpURLConnection = null;
                try {
                    httpURLConnection = fetchClient.openConnection(fetchTask.request.resource.url, 5);
                    fetchTask.fetchStartTime = fetchClient.clock.now();
                    // A null connection skips reading and reports no failure.
                    if (httpURLConnection != null) {
                        inputStream = httpURLConnection.getInputStream();
                        configurableCallbackHolder.readStream(inputStream, -1);
                    }
                } catch (IOException e) {
                    // Only IOException reaches onFetchFailed; any other exception propagates after
                    // the cleanup below.
                    configurableCallbackHolder.onFetchFailed(e);
                } finally {
                    // The stream is closed before disconnecting, and close errors are ignored so
                    // the disconnect still happens.
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException ignored) {
                        }
                    }
                    if (httpURLConnection != null) {
                        httpURLConnection.disconnect();
                    }
                }
            }
        } else {
            // Kind 0 enables or disables four constraint proxy receivers from boolean intent
            // extras. Each extra defaults to false, so a missing extra disables its receiver.
            BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) this.first;
            Context context = (Context) this.third;
            Intent intent = (Intent) this.second;
            try {
                boolean batteryNotLowEnabled = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                boolean batteryChargingEnabled = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                boolean storageNotLowEnabled = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                boolean networkStateEnabled = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
                StringBuilder messageBuilder = new StringBuilder("Updating proxies: (BatteryNotLowProxy (");
                messageBuilder.append(batteryNotLowEnabled);
                messageBuilder.append("), BatteryChargingProxy (");
                messageBuilder.append(batteryChargingEnabled);
                messageBuilder.append("), StorageNotLowProxy (");
                messageBuilder.append(storageNotLowEnabled);
                messageBuilder.append("), NetworkStateProxy (");
                messageBuilder.append(networkStateEnabled);
                messageBuilder.append("), ");
                // All four values are logged in one debug line before any component is changed.
                KeyboardShiftState.get().debug(ConstraintProxyUpdateReceiver.TAG, messageBuilder.toString());
                PackageComponents.setEnabled(context, ConstraintProxy$BatteryNotLowProxy.class, batteryNotLowEnabled);
                PackageComponents.setEnabled(context, ConstraintProxy$BatteryChargingProxy.class, batteryChargingEnabled);
                PackageComponents.setEnabled(context, ConstraintProxy$StorageNotLowProxy.class, storageNotLowEnabled);
                PackageComponents.setEnabled(context, ConstraintProxy$NetworkStateProxy.class, networkStateEnabled);
            } finally {
                // finish() sits in finally, so the broadcast's pending result is released even if
                // a component change throws.
                pendingResult.finish();
            }
        }
    }
}
