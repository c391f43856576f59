/*
 * Runs one of many small, unrelated actions chosen by taskId, on two untyped operands held in
 * primary and secondary, so a single Runnable class can be posted for each of them. run() switches
 * on taskId and casts the operands to the types that case expects. A mismatch between id and
 * operands shows up only as a ClassCastException when the task runs. The actions cover billing
 * results, menu popups, activity recreation, list animations, emoji long-press popups, resource
 * callbacks, sign-in completion, disk caching, WebView scripting, click signals and advertising ID
 * lookup. Cases 21 and 22 delegate to private helpers, and toString differs only for case 0.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewPropertyAnimator;
import android.view.inputmethod.InputMethodSubtype;
import android.webkit.WebView;

import com.android.inputmethod.keyboard.MoreKeysKeyboardView;
import com.android.inputmethod.keyboard.emoji.EmojiPageKeyboardView;
import com.android.inputmethod.latin.BinaryDictionary;
import com.android.inputmethod.latin.LatinIME;
import com.dalriro.keyboard.theme.leds.keyscafe.R;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.internal.ads.zzazi;
import com.google.android.material.behavior.SwipeDismissBehavior;

import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

public final class DispatchRunnable2 implements Runnable {
    /**
     * Selects the branch in run() and toString(); any value without a matching case falls to the
     * GMSG default branch.
     */
    public final byte taskId;
    /**
     * First operand; its meaning and type depend entirely on taskId.
     */
    public final Object primary;
    public final Object secondary;

    /**
     * Stores one signal snapshot under request.key in the preferences store. The entry holds
     * params and the signal dictionary as JSON, the Base64 request id and the current time in
     * milliseconds. Nothing is written when the key is empty, the manager is disabled or the
     * request id is empty.
     */
    private void writeToDiskCache() {
        CacheWriteRequest request = (CacheWriteRequest) this.primary;
        SignalData signalData = (SignalData) this.secondary;
        CacheManager manager = request.manager;
        String key = request.key;
        if (!TextUtils.isEmpty(key) && !manager.isDisabled()) {
            JSONObject entry = new JSONObject();
            String serialized;
            // The labeled block lets the empty-request-id case skip straight to the write check
            // with an empty string, which then suppresses the write.
            build: {
                try {
                    JSONObject signals = new JSONObject();
                    signals.put("params", signalData.params);
                    signals.put("signal_dictionary", AdServices.instance.jsonUtils.toJson(signalData.signals));
                    entry.put("", signals);
                    String requestId = signalData.requestId;
                    // without a request id nothing is written
                    if (TextUtils.isEmpty(requestId)) {
                        serialized = "";
                        break build;
                    }
                    // Base64 flag 10 combines NO_WRAP and URL_SAFE, so the encoded id has no line
                    // breaks and uses '-' and '_'. A null id would encode as an empty string, but
                    // the check above already returned for that case.
                    entry.put("", Base64.encodeToString((requestId == null ? "" : TextHelper.sanitize(requestId, "")).getBytes(StandardCharsets.UTF_8), 10));
                    entry.put("", System.currentTimeMillis());
                } catch (JSONException e) {
                    // After a JSONException the partially filled entry is still serialized and
                    // written, because serialization follows the catch.
                    AdRuntime.instance.errorReporter.report("DiskCachingManager.createStringToWrite", e);
                }
                serialized = entry.toString();
            }
            if (!TextUtils.isEmpty(serialized)) {
                PrefsStore store = manager.store;
                store.ensureLoaded();
                // The commit runs under the store's lock after ensureLoaded, so it is serialized
                // with other users of that lock and waits for the synchronous commit to finish.
                synchronized (store.lock) {
                    store.editor.putString(key, serialized).commit();
                }
            }
        }
    }

    /**
     * Runs the script in a WebView. evaluateJavascript is preferred, and a javascript: URL is used
     * when that call is unavailable.
     */
    private void runScript() {
        WebView webView = (ScriptWebView) this.primary;
        String script = (String) this.secondary;
        boolean supported;
        // probes once whether evaluateJavascript is usable, otherwise falls back to a javascript: URL
        synchronized (JsSupport.class) {
            // The probe result is cached in a static field shared by every WebView, so only the
            // first call per process pays for the probe. The class lock keeps two threads from
            // probing at once.
            Boolean evaluateSupported = JsSupport.evaluateSupported;
            if (evaluateSupported == null) {
                try {
                    webView.evaluateJavascript("(function(){})()", null);
                    evaluateSupported = Boolean.TRUE;
                    JsSupport.evaluateSupported = evaluateSupported;
                } catch (IllegalStateException e) {
                    // An IllegalStateException from the probe fixes the fallback for the whole
                    // process; later calls go to loadUrl without retrying.
                    evaluateSupported = Boolean.FALSE;
                    JsSupport.evaluateSupported = evaluateSupported;
                }
            }
            supported = evaluateSupported;
        }
        if (supported) {
            webView.evaluateJavascript(script, null);
        } else {
            webView.loadUrl("javascript:".concat(script));
        }
    }

    /**
     * The three other constructors choose fixed operand orders, so a new case must read primary
     * and secondary in the order its constructor stores them.
     */
    @Override
    public final void run() {
        switch (this.taskId) {
            // Delivers a billing override value from a completed future. A stored failure takes a
            // fast path. Otherwise the value is read without giving up on interrupts, and a
            // positive integer becomes a BillingResult while zero or less runs the no-override
            // path.
            case 0:
                Object v;
                BillingCallbacks callbacks = (BillingCallbacks) this.secondary;
                Future future = (ResultFuture) this.primary;
                if (future instanceof ExceptionHolder) {
                    Throwable failure = ((ExceptionHolder) future).tryGetFailure();
                    if (failure != null) {
                        callbacks.onFailure(failure);
                        return;
                    }
                }
                try {
                    // Callers must post this only after the future completes. Otherwise the
                    // IllegalStateException reaches onFailure through the catch-all below.
                    if (!future.isDone()) {
                        throw new IllegalStateException(FormatUtils.lenientFormat(new Object[]{future}, "Future was expected to be done: %s"));
                    }
                    boolean z = false;
                    // get() is retried after each InterruptedException so the value is never lost,
                    // and the interrupt flag is restored once afterwards. If get() then throws,
                    // the flag is restored before rethrowing.
                    while (true) {
                        try {
                            v = future.get();
                            break;
                        } catch (InterruptedException unused) {
                            z = true;
                        } catch (Throwable th) {
                            if (z) {
                                Thread.currentThread().interrupt();
                            }
                            throw th;
                        }
                    }
                    if (z) {
                        Thread.currentThread().interrupt();
                    }
                } catch (ExecutionException e) {
                    // ExecutionException is unwrapped, so callbacks see the task's own exception
                    // rather than the wrapper.
                    callbacks.onFailure(e.getCause());
                    return;
                } catch (Throwable th2) {
                    callbacks.onFailure(th2);
                    return;
                }
                Integer override = (Integer) v;
                int intValue = override;
                EventLogger eventLogger = callbacks.eventLogger;
                // For example, an override of 3 is logged as event 93 with the callbacks' flow
                // type and passed to onResult; 0 runs onNoOverride and logs nothing.
                if (intValue > 0) {
                    byte flowType = callbacks.flowType;
                    BillingResult result = BillingResults.of(override, "Billing override value was set by a license tester.");
                    eventLogger.logEvent(93, flowType, result);
                    callbacks.onResult.accept(result);
                    return;
                } else {
                    callbacks.onNoOverride.run();
                    return;
                }
            case 1:
                // Notifies the menu's callback, then shows the overflow popup only while the menu
                // view is attached to a window. postedOpenRunnable is cleared on every path so
                // another open can be posted.
                ItemView itemView = (ItemView) this.primary;
                ViewModel viewModel = (ViewModel) this.secondary;
                Tooltip tooltip = viewModel.menu;
                if (tooltip != null) {
                    MenuCallback menuCallback = tooltip.callback;
                    if (menuCallback != null) {
                        menuCallback.onMenuModeChange(tooltip);
                    }
                }
                View view = (View) viewModel.menuView;
                if (view != null && view.getWindowToken() != null) {
                    // An already showing popup is only recorded. A hidden one is shown and
                    // recorded only when it has an anchor view, so without an anchor overflowPopup
                    // stays unchanged.
                    if (!itemView.isShowing()) {
                        if (itemView.anchorView != null) {
                            itemView.showPopup(0, 0, false, false);
                            viewModel.overflowPopup = itemView;
                        }
                    } else {
                        viewModel.overflowPopup = itemView;
                    }
                }
                viewModel.postedOpenRunnable = null;
                return;
            case 2:
                Object obj = this.primary;
                Object obj2 = this.secondary;
                try {
                    // The stop method is called by reflection: the variant taking a reason string
                    // when it was found, otherwise the older performStop with two arguments.
                    Method method = ActivityRecreator.performStopWithReason;
                    if (method != null) {
                        method.invoke(obj, obj2, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        ActivityRecreator.performStop.invoke(obj, obj2, Boolean.FALSE);
                    }
                    return;
                } catch (RuntimeException e2) {
                    // Only a plain RuntimeException whose message starts with "Unable to stop" is
                    // rethrown. Subclasses and other messages are dropped silently, and checked or
                    // reflective failures are only logged.
                    if (e2.getClass() == RuntimeException.class && e2.getMessage() != null && e2.getMessage().startsWith("Unable to stop")) {
                        throw e2;
                    }
                    return;
                } catch (Throwable e3) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", e3);
                    return;
                }
            case 3:
                ((Bridge) this.secondary).delegate.restoreState((Bundle) this.primary);
                return;
            case 4:
                // Starts the fade-in of one batch of added items. Each holder enters addAnimations
                // before its animation starts, so the listener can find it when the animation
                // ends. The batch is then emptied and removed from additionsList so it is not
                // replayed.
                SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) this.secondary;
                ArrayList arrayList = (ArrayList) this.primary;
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    ViewHolderBase viewHolderBase = (ViewHolderBase) it.next();
                    simpleItemAnimator.getClass();
                    View view2 = viewHolderBase.itemView;
                    ViewPropertyAnimator animate = view2.animate();
                    simpleItemAnimator.addAnimations.add(viewHolderBase);
                    // Items fade to full opacity over addDuration. The starting alpha is whatever
                    // was set on the view earlier.
                    animate.alpha(1.0f).setDuration(simpleItemAnimator.addDuration).setListener(new FadeInListener(simpleItemAnimator, viewHolderBase, view2, animate)).start();
                }
                arrayList.clear();
                simpleItemAnimator.additionsList.remove(arrayList);
                return;
            case 5:
                // Opens the long-press popup for keys with more keys, unless u() returns true.
                // Popup keyboards are cached per key in a WeakHashMap, so the cache entry goes
                // away when the key object is no longer referenced.
                EmojiPageKeyboardView emojiPageKeyboardView = (EmojiPageKeyboardView) this.secondary;
                KeyboardKey keyboardKey = (KeyboardKey) this.primary;
                ColorSchemeTokens tokens = EmojiPageKeyboardView.O0;
                if (!emojiPageKeyboardView.u()) {
                    int i = emojiPageKeyboardView.B0;
                    int i2 = emojiPageKeyboardView.C0;
                    MoreKeysKeyboardView moreKeysKeyboardView = null;
                    WeakHashMap weakHashMap = emojiPageKeyboardView.I0;
                    KeyItem[] keyItemArr = keyboardKey.moreKeys;
                    if (keyItemArr != null) {
                        KeyboardModel keyboardModel = (KeyboardModel) weakHashMap.get(keyboardKey);
                        if (keyboardModel == null) {
                            ArrayList arrayList2 = new ArrayList();
                            ArrayList arrayList3 = new ArrayList();
                            Paint paint = new Paint();
                            // Labels are tested against a Paint at text size 64. Drawable ones go
                            // into the popup, and the rest are reported together as one exception
                            // through N0.
                            paint.setTextSize(64.0f);
                            for (KeyItem keyItem : keyItemArr) {
                                String str = keyItem.label;
                                if (str != null) {
                                    if (TextMeasure.canDraw(paint, str)) {
                                        arrayList2.add(keyItem);
                                    } else {
                                        arrayList3.add(keyItem.label);
                                    }
                                }
                            }
                            if (!arrayList3.isEmpty()) {
                                emojiPageKeyboardView.N0.b(new Exception(PanelTypeMapper.concat("Found unsupported moreKeys ", String.join(",", arrayList3))));
                            }
                            // When no label can be drawn the popup is skipped and nothing is
                            // cached, so the check runs again on the next long press.
                            if (arrayList2.isEmpty()) {
                                keyboardModel = null;
                            } else {
                                KeyboardKey popupKey;
                                // The original key is reused only when every label passed.
                                // Otherwise a copy holding just the drawable items is built, for
                                // example 4 of 6.
                                if (arrayList2.size() == keyItemArr.length) {
                                    popupKey = keyboardKey;
                                } else {
                                    popupKey = new KeyboardKey(keyboardKey, (KeyItem[]) arrayList2.toArray(new KeyItem[0]));
                                }
                                keyboardModel = new com.android.inputmethod.keyboard.a(emojiPageKeyboardView.getContext(), popupKey, emojiPageKeyboardView.getKeyboard(), false, 0, 0, emojiPageKeyboardView.i(keyboardKey), emojiPageKeyboardView.M0.b()).o();
                                weakHashMap.put(keyboardKey, keyboardModel);
                            }
                        }
                        if (keyboardModel != null) {
                            View view3 = emojiPageKeyboardView.H0;
                            MoreKeysKeyboardView moreKeysKeyboardView2 = (MoreKeysKeyboardView) view3.findViewById(R.id.more_keys_keyboard_view);
                            moreKeysKeyboardView2.setKeyboard(keyboardModel);
                            view3.measure(-2, -2);
                            int keyX;
                            // With J0 set the popup is placed at B0. Otherwise it is placed at the
                            // key's horizontal centre: a key at x 100 and width 40 gives 120.
                            if (emojiPageKeyboardView.J0) {
                                keyX = i;
                            } else {
                                int left = keyboardKey.getX();
                                keyX = (keyboardKey.width / 2) + left;
                            }
                            int keyY = keyboardKey.getY();
                            KeyActionListener keyListener = emojiPageKeyboardView.x0;
                            // The popup gets the view's key action listener and its B0 field is
                            // cleared before it is shown at keyX and keyY.
                            moreKeysKeyboardView2.B0 = null;
                            moreKeysKeyboardView2.C0 = keyListener;
                            moreKeysKeyboardView2.B(emojiPageKeyboardView, emojiPageKeyboardView, keyX, keyY);
                            moreKeysKeyboardView = moreKeysKeyboardView2;
                        }
                    }
                    if (moreKeysKeyboardView != null) {
                        // B0 and C0 are shifted by the popup's D0 and E0 offsets before being
                        // passed to t(), so that call gets coordinates relative to the popup.
                        int i3 = i - moreKeysKeyboardView.D0;
                        int i4 = i2 - moreKeysKeyboardView.E0;
                        moreKeysKeyboardView.G0 = emojiPageKeyboardView.A0;
                        moreKeysKeyboardView.F0 = moreKeysKeyboardView.t(i3, i4);
                        ViewParent parent = emojiPageKeyboardView.getParent();
                        if (parent == null) {
                            Log.w("EmojiPageKeyboardView", "Cannot disallow touch event interception, no parent found.");
                            return;
                        } else {
                            // Stops the parent from intercepting touch events while the popup is
                            // open; without a parent only a warning is logged.
                            parent.requestDisallowInterceptTouchEvent(true);
                            return;
                        }
                    }
                    return;
                }
                return;
            case 6:
                // Delivers a finished resource to one waiting request. The request lock is taken
                // before the registry monitor. Delivery happens only if the request is still
                // registered for the direct executor, and the pending count is decremented either
                // way.
                ResourceHolder resourceHolder = (ResourceHolder) this.primary;
                resourceHolder.stateVerifier.throwIfRecycled();
                synchronized (resourceHolder.requestLock) {
                    Registry registry = (Registry) this.secondary;
                    synchronized (registry) {
                        if (((Registry) this.secondary).callbacks.entries.contains(new Edge((ResourceHolder) this.primary, ExecutorUtils.direct))) {
                            ((Registry) this.secondary).engineResource.acquire();
                            Registry registry2 = (Registry) this.secondary;
                            ResourceHolder resourceHolder2 = (ResourceHolder) this.primary;
                            registry2.getClass();
                            try {
                                resourceHolder2.onResourceReady(registry2.engineResource, registry2.dataSource);
                            } catch (Throwable th3) {
                                // Any throwable from the callback is wrapped. The removal and the
                                // decrement below are then skipped, because nothing catches it
                                // here.
                                throw new WrappedException(th3);
                            }
                            ((Registry) this.secondary).removeCallback((ResourceHolder) this.primary);
                        }
                        ((Registry) this.secondary).decrementPendingCallbacks();
                    }
                }
                return;
            case 7:
                DictionaryHolder dictionaryHolder = (DictionaryHolder) this.secondary;
                BinaryDictionary binaryDictionary = dictionaryHolder.dictionary;
                // Nothing happens when the dictionary is null; otherwise prepare() runs before the
                // string is passed to s().
                if (binaryDictionary != null) {
                    dictionaryHolder.prepare();
                    binaryDictionary.s((String) this.primary);
                    return;
                }
                return;
            case 8:
                ((LatinIME) this.secondary).onCurrentInputMethodSubtypeChanged((InputMethodSubtype) this.primary);
                return;
            case 9:
                ((ThemeUpdateChannel) this.secondary).onUpdate((UpdateEvent) this.primary);
                return;
            case 10:
                // Keeps a swipe settle going: while the drag helper reports more settling, this
                // same runnable is posted for the next animation frame, which repeats it frame by
                // frame until settling stops.
                DragHelper dragHelper = ((SwipeDismissBehavior) this.secondary).a;
                if (dragHelper != null && dragHelper.continueSettling()) {
                    View view4 = (View) this.primary;
                    WeakHashMap weakHashMap2 = ViewCompatUtils.animatorMap;
                    view4.postOnAnimation(this);
                    return;
                }
                return;
            case 11:
                ThrottlingProducer throttlingProducer = ((ThrottlerConsumer) this.secondary).producer;
                Pair pair = (Pair) this.primary;
                ImageConsumer consumer = (ImageConsumer) pair.first;
                ProducerContext producerContext = (ProducerContext) pair.second;
                // Reports the start to the producer listener, then hands the request to the
                // wrapped input producer with a fresh throttling consumer around the original
                // consumer.
                producerContext.listener.onProducerStart(producerContext, "ThrottlingProducer", null);
                throttlingProducer.inputProducer.produceResults(new ThrottlerConsumer(throttlingProducer, consumer), producerContext);
                return;
            case 12:
                Registry2 registry22 = (Registry2) this.primary;
                com.google.android.play.core.assetpacks.bs update = (com.google.android.play.core.assetpacks.bs) this.secondary;
                synchronized (registry22) {
                    // Iterating over a HashSet copy lets a listener add or remove listeners from
                    // onUpdate without a ConcurrentModificationException. The copy also drops
                    // duplicate entries.
                    Iterator it2 = new HashSet(registry22.listeners).iterator();
                    while (it2.hasNext()) {
                        DownloadListener downloadListener = (DownloadListener) it2.next();
                        downloadListener.onUpdate(update);
                    }
                }
                return;
            case 13:
                ((Dispatcher) this.primary).post(new Task((Dispatcher) this.primary, ((Event) this.secondary).code, (byte) 14));
                return;
            case 14:
                Handler2 handler2 = (Handler2) this.primary;
                Message message = (Message) this.secondary;
                handler2.target.deliver(message.what, message.arg, (String) message.payload);
                return;
            case 15:
                // Completes a sign-in. An error code of 0 means success, and then the nested
                // response is checked as well. On success the account accessor and scopes are
                // stored on the API manager, which is told only if already connected. The sign-in
                // client is disconnected on every path.
                SignInHolder signInHolder = (SignInHolder) this.secondary;
                SignInResult signInResult = (SignInResult) this.primary;
                ConnectionResult connectionResult = signInResult.connectionResult;
                if (connectionResult.errorCode == 0) {
                    SignInResponse response = signInResult.response;
                    Checks.checkNotNull(response);
                    ConnectionResult connectionResult2 = response.connectionResult;
                    if (connectionResult2.errorCode != 0) {
                        String valueOf = String.valueOf(connectionResult2);
                        Exception exc = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(valueOf), exc);
                        signInHolder.apiManager.onConnectionFailed(connectionResult2);
                        signInHolder.signInClient.disconnect();
                        return;
                    }
                    Manager manager = signInHolder.apiManager;
                    IBinder iBinder = response.accessorBinder;
                    AccountAccessor accessor;
                    if (iBinder == null) {
                        accessor = null;
                    } else {
                        // Uses the local implementation when the binder lives in this process, and
                        // otherwise wraps it in a proxy for the accessor interface.
                        int stubState = AccountAccessorStub.state;
                        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                        if (localInterface instanceof AccountAccessor) {
                            accessor = (AccountAccessor) localInterface;
                        } else {
                            accessor = new AccountAccessorProxy(iBinder, "com.google.android.gms.common.internal.IAccountAccessor", (byte) 2);
                        }
                    }
                    Set set2 = signInHolder.scopes;
                    manager.getClass();
                    if (accessor != null && set2 != null) {
                        manager.accountAccessor = accessor;
                        manager.scopes = set2;
                        if (manager.connected) {
                            ((Callbacks) ((Wrapper) manager.client)).onAccountResolved(accessor, set2);
                        }
                    } else {
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                        // A missing accessor or scope set is treated as a connection failure with
                        // error code 4.
                        manager.onConnectionFailed(new ConnectionResult(4, null, null));
                    }
                } else {
                    signInHolder.apiManager.onConnectionFailed(connectionResult);
                }
                signInHolder.signInClient.disconnect();
                return;
            case 16:
                KeyData keyData = (KeyData) this.primary;
                Lock lock = (Lock) this.secondary;
                // The empty synchronized block waits until no other thread holds the lock's
                // monitor before the event is created and submitted.
                synchronized (lock) {
                }
                String label = AdConstants.label;
                EventReporter eventReporter = ((Environment) keyData.environment).services.reporter;
                ReportEvent event = eventReporter.createEvent((EventContext) eventReporter.config.context);
                // The event is submitted with code 1020, and the adapter gets the same lock
                // object.
                eventReporter.submit(event, 1020, new CallbackAdapter(event, lock));
                return;
            case 17:
                BillingManager billingManager = (BillingManager) this.primary;
                BillingResult billingResult = (BillingResult) this.secondary;
                ThemeRepository3 themeRepository3 = (ThemeRepository3) billingManager.broadcastManager.listener;
                Manager broadcastManager = billingManager.broadcastManager;
                // Purchases are reported with a null list alongside the result. Without a listener
                // only a warning is logged.
                if (themeRepository3 != null) {
                    ((ThemeRepository3) broadcastManager.listener).onPurchasesUpdated(billingResult, null);
                    return;
                } else {
                    LogUtils.warn("BillingClient", "No valid listener is set in BroadcastManager");
                    return;
                }
            case 18:
                try {
                    Queue2 queue2 = (Queue2) this.secondary;
                    // put() may block until the queue has room. If interrupted, the item is
                    // dropped and the interrupt flag is restored for the caller's thread.
                    queue2.queue.put((Item) this.primary);
                    return;
                } catch (InterruptedException unused2) {
                    Thread.currentThread().interrupt();
                    return;
                }
            case 19:
                Holder holder = (Holder) this.primary;
                Subscriber subscriber = (Subscriber) this.secondary;
                AtomicReference reference = holder.reference;
                subscriber.subscribe(new ReferenceCallback(reference, (byte) 2), new TaskCallback((byte) 16));
                return;
            case 20:
                BillingManager billingManager2 = (BillingManager) this.primary;
                Transport transport = (Transport) this.secondary;
                // Reports billing as unavailable: the result is logged with codes 24 and 7, then
                // the waiting job is completed with that result and the default state.
                BillingResult billingResult2 = BillingResults.unavailable;
                billingManager2.logResult(24, 7, billingResult2);
                ResultBuilder builder = ResultProto.builder;
                ResultState state = ResultState.DEFAULT;
                ((AwaitableJob) transport.target).complete(new Message2(Objects.requireNonNull(billingResult2), state));
                return;
            case 21:
                writeToDiskCache();
                return;
            case 22:
                runScript();
                return;
            case 23:
                WebViewHolder webViewHolder = (WebViewHolder) this.primary;
                String str3 = (String) this.secondary;
                WebViewBridge webViewBridge = webViewHolder.webView;
                if (webViewBridge != null) {
                    // Loads the HTML as data in UTF-8. Nothing happens when the holder has no
                    // WebView.
                    webViewBridge.loadData(str3, "text/html", "UTF-8");
                    return;
                }
                return;
            case 24:
                ClickTracker clickTracker = (ClickTracker) this.primary;
                String str4 = (String) this.secondary;
                WebView webView = clickTracker.webView;
                Context context = clickTracker.context;
                // Adds click signals to the URL before the click is handled. A settings flag
                // selects the interceptor when one is present, and otherwise the signals client is
                // used.
                Uri parse = Uri.parse(str4);
                try {
                    Interceptor interceptor;
                    if (((Boolean) Settings.instance.flags.get(Flags.useInterceptor)).booleanValue() && (interceptor = clickTracker.interceptor) != null) {
                        parse = interceptor.appendSignals(parse, context, webView, null);
                    } else {
                        parse = clickTracker.signalsClient.addClickSignals(parse, context, webView, null);
                    }
                } catch (zzazi e4) {
                    // If adding signals fails, the unmodified URL is still passed on, so the click
                    // is handled without signals.
                    Log3.error("Failed to append the click signal to URL: ", e4);
                    AdRuntime.instance.errorReporter.report("TaggingLibraryJsInterface.recordClick", e4);
                }
                clickTracker.clickHandler.handleClick(parse.toString(), null, null, null);
                return;
            case 25:
                ((InstallationsStore) this.primary).handle((String) this.secondary, null);
                return;
            case 26:
                try {
                    ((AdIdCallback) this.secondary).onSuccess(AdvertisingClientInfo.getInfo((Context) this.primary));
                    return;
                } catch (IOException | IllegalStateException | GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e5) {
                    Exception failureCause = e5;
                    ((AdIdCallback) this.secondary).onFailure(failureCause);
                    Log3.warning("Exception while getting advertising Id info", failureCause);
                    return;
                }
            case 27:
                ExoHolder exoHolder = (ExoHolder) this.primary;
                String str6 = (String) this.secondary;
                Reporter exoReporter = exoHolder.reporter;
                if (exoReporter != null) {
                    // The error text is sent as the "extra" field of an "error" event; nothing
                    // happens without a reporter.
                    exoReporter.dispatch("error", "what", "ExoPlayerAdapter error", "extra", str6);
                    return;
                }
                return;
            case 28:
                // Hands a pending overlay to the content listener only when the session has both a
                // pending overlay and a WebView. The pending overlay and the WebView listener are
                // cleared under the session lock, so the overlay is delivered once.
                PendingOverlay ready = null;
                CallbackAdapter adapter = new CallbackAdapter((ContentListener) this.primary, (byte) 2);
                OverlaySession session = (OverlaySession) this.secondary;
                synchronized (session) {
                    PendingOverlay pendingOverlay = session.pendingOverlay;
                    if (pendingOverlay != null) {
                        WebViewBridge overlayWebView = session.webView;
                        if (overlayWebView != null) {
                            ready = pendingOverlay;
                        }
                    }
                    if (ready != null) {
                        UiThread uiThread = AdRuntime.instance.uiThread;
                        // The delivery itself is posted to the UI thread rather than run while the
                        // session lock is held.
                        UiThread.post(new OverlayTask(ready, adapter, (byte) 8));
                        session.pendingOverlay = null;
                        session.webView.setListener(null);
                    }
                }
                return;
            default:
                GmsgRequest request = (GmsgRequest) this.primary;
                String str7 = (String) this.secondary;
                Transport transport2 = request.transport;
                Uri uri = Uri.parse(str7);
                // Passes the GMSG URI to the AdWebView's client; with no client it is only logged
                // and dropped.
                AdWebViewClient client = ((AdWebView) transport2.target).client;
                if (client == null) {
                    Log3.info("Unable to pass GMSG, no AdWebViewClient for AdWebView!");
                } else {
                    client.handleGmsg(uri);
                }
                return;
        }
    }

    @Override
    public final String toString() {
        switch (this.taskId) {
            case 0:
                ToStringBuilder toStringBuilder = new ToStringBuilder(DispatchRunnable2.class.getSimpleName(), (byte) 1);
                BillingCallbacks callbacks = (BillingCallbacks) this.secondary;
                Owner owner = new Owner((byte) 21, false);
                ((Owner) toStringBuilder.tail).next = owner;
                toStringBuilder.tail = owner;
                owner.value = callbacks;
                return toStringBuilder.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Stores operands in declaration order: the first argument goes to primary and the second to
     * secondary.
     */
    public DispatchRunnable2(Object obj, Object obj2, byte b) {
        this.taskId = b;
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * Stores operands in reverse order: the first object goes to secondary and the second to
     * primary. The boolean only tells this constructor apart from the one above and is not stored.
     */
    public DispatchRunnable2(byte b, Object obj, Object obj2, boolean flag) {
        this.taskId = b;
        this.secondary = obj;
        this.primary = obj2;
    }

    /**
     * Fixes the task to the advertising ID lookup (26). The source argument is not stored; only
     * the context and callback are kept.
     */
    public DispatchRunnable2(AdIdSource source, Context context, AdIdCallback adIdCallback) {
        this.taskId = (byte) 26;
        this.primary = context;
        this.secondary = adIdCallback;
    }

    /**
     * Fixes the task to the swipe settle loop (10), with the behaviour as secondary and the view
     * as primary. The boolean is not stored.
     */
    public DispatchRunnable2(SwipeDismissBehavior behavior, View view, boolean flag) {
        this.taskId = (byte) 10;
        this.secondary = behavior;
        this.primary = view;
    }
}
