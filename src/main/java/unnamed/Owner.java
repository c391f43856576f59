/*
 * Owner is one class that plays many unrelated roles: each constructor sets the byte tag kind and
 * fills the two untyped slots first and second with the collaborators for one role, and each
 * method casts those slots back to the types that role stored. The roles include writing
 * constraint anchors, searching layout children by bounds, managing EditText listeners, input
 * connections and enabled state, streaming a network fetch with progress, resolving theme file
 * paths, mapping view points to the root, holding a wake lock, handling billing and mediation
 * callbacks, running queued tasks and registering method signatures. A method only works on an
 * instance built by the constructor for its role. On any other instance its casts throw
 * ClassCastException, or a null slot throws NullPointerException.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.os.Looper;
import android.os.PowerManager;
import android.os.RemoteException;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.prirovo.keyboard.database.entity.ApkThemeEntity;
import com.prirovo.keyboard.database.entity.LocalThemeEntity;
import com.prirovo.keyboard.database.entity.RemoteThemeEntity;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class Owner implements ConstraintTarget, InstanceProvider, OperationTrace, FetcherFactory, BillingStateListener, PointTransformer, ValueSupplier, ResultCallback, MediationListener, PageLoadListener {
    /**
     * Role tag set once by the constructor. toString, onResult and onFailure switch on it, and
     * most other methods rely on it only through what the constructor put in the slots.
     */
    public final byte kind;
    /**
     * Role-specific payload, cast back by each method. It is public and non-final, so code outside
     * this class can replace it.
     */
    public Object first;
    /**
     * Second role-specific payload. For the wake-lock role it starts null and updateWakeLock fills
     * it lazily.
     */
    public Object second;

    /**
     * Point-mapping role: the float array is the scratch matrix that every mapViewToRoot step
     * overwrites, and the two-int array receives getLocationInWindow for the top view.
     */
    public Owner(float[] tmpMatrix) {
        kind = 3;
        this.first = tmpMatrix;
        this.second = new int[2];
    }

    /**
     * EditText role: the holder's helper wraps the same EditText, and setEnabledState and
     * wrapInputConnection reach the view and its text watcher through it.
     */
    public Owner(EditText editText) {
        kind = 2;
        this.first = editText;
        this.second = new HelperHolder();
        HelperHolder holder = (HelperHolder) this.second;
        holder.helper = new EditTextHelper(editText);
    }

    public Owner(WorkDatabase_Impl database) {
        kind = 0;
        this.first = database;
        this.second = new WorkDatabaseHelper(database, false, (byte) 3);
    }

    /**
     * Sets only the tag and leaves both slots null.
     */
    public Owner(byte b, boolean internalStorage) {
        kind = b;
    }

    /**
     * Event-hub role: first is a copy-on-write listener list, so the propagate methods iterate a
     * snapshot even if listeners are added meanwhile; second is the hub whose host receives the
     * events.
     */
    public Owner(EventHub v) {
        kind = 6;
        this.first = new CopyOnWriteArrayList<>();
        this.second = v;
    }

    /**
     * Note the swapped order: va goes into second and vb into first, the reverse of the (Object,
     * Object, byte) constructor below.
     */
    public Owner(byte b, Object va, Object vb, boolean is2) {
        kind = b;
        this.second = va;
        this.first = vb;
    }

    /**
     * General pairing used by the callback roles (billing, mediation, task queue, fetch, listener
     * registry). Callers must pass the slots in the order the target method casts them.
     */
    public Owner(Object va, Object vb, byte b) {
        kind = b;
        this.first = va;
        this.second = vb;
    }

    /**
     * Wake-lock role: second stays null until updateWakeLock first succeeds in creating a lock.
     */
    public Owner(Context context) {
        kind = 29;
        this.first = context;
    }

    /**
     * The empty strings are placeholders that the two reader calls below replace. When bex is true
     * the reader gets an empty source.
     */
    public Owner(boolean bex) {
        kind = 1;
        this.first = new String();
        this.second = new String();
        String source = !bex ? "9XZffkGmck8Z64sCs6CECd3wB1UmH5jJ_" : "";
        TokenReader reader = new TokenReader(source, (byte) 2);
        this.first = reader.next();
        // The second token goes through Lazies.take with 32 before it is stored.
        this.second = Lazies.take(32, reader.next());
    }

    /**
     * Map-pair role used by notifyListeners. Tag 19 gets weak-keyed maps wrapped by
     * Collections.synchronizedMap, so an entry disappears once its key is unreachable, and the
     * wrapper locks on itself, which matches the synchronized blocks in notifyListeners.
     */
    public Owner(byte b) {
        kind = b;
        switch (b) {
            case 19:
                this.first = Collections.synchronizedMap(new WeakHashMap<>());
                this.second = Collections.synchronizedMap(new WeakHashMap<>());
                break;
            default:
                // Any other tag gets plain insertion-ordered maps with no locking of their own.
                this.first = new LinkedHashMap<>();
                this.second = new LinkedHashMap<>();
                break;
        }
    }

    /**
     * Lazy-value role: getLazyValue later reads second as a LazyHolder.
     */
    public Owner(ModuleRef module, ValueFactory builder) {
        kind = 8;
        this.first = module;
        this.second = KotlinUtils.lazy(builder);
    }

    /**
     * Anchor role consumed by applyVerticalAnchor: first is the target object and second the key
     * name derived from parentSide.
     */
    public Owner(ElementObject ref, int parentSide) {
        kind = 4;
        this.first = ref;
        String anchor = "start";
        // Mapping: -2 gives "start", -1 "end", 0 "left", 1 "right", and any other value logs and
        // keeps "start". For example, parentSide 0 passes the -2 and -1 tests and lands on "left".
        if (parentSide != -2) {
            if (parentSide != -1) {
                if (parentSide != 0) {
                    if (parentSide != 1) {
                        Log.e("CCL", "verticalAnchorIndexToAnchorName: Unknown vertical index");
                    } else {
                        anchor = "right";
                    }
                } else {
                    anchor = "left";
                }
            } else {
                anchor = "end";
            }
        }
        this.second = anchor;
    }

    /**
     * Bounds role: one BoundsCheckState is reused by findChildView and evaluateViewBounds, with
     * flags cleared until a check sets them.
     */
    public Owner(BoundsCallback layoutManager) {
        kind = 17;
        this.first = layoutManager;
        BoundsCheckState cr = new BoundsCheckState();
        cr.flags = 0;
        this.second = cr;
    }

    /**
     * The resolver is checked here so a null fails at construction instead of at the first
     * resolveThemePath. The context is not checked.
     */
    public Owner(ThemePathResolver resolver, Context context) {
        kind = 16;
        if (null == resolver) throw new NullPointerException();
        this.first = context;
        this.second = resolver;
    }

    /**
     * Matrix role: first stays null, so toString prints "[ ] null" until something assigns first.
     */
    public Owner(TransformSource d) {
        kind = 13;
        this.second = d;
    }

    /**
     * Wraps the given holder in a new ResourceHolder rather than storing it directly.
     */
    public Owner(ResourceHolder releasable) {
        kind = 10;
        ResourceHolder recentThemeHolder1 = new ResourceHolder(releasable);
        this.second = new FlowHolder((byte) 16);
        this.first = recentThemeHolder1;
    }

    /**
     * Stores [id, anchor name, bias, 0] in obj.first under the key obj.second, so obj must come
     * from the anchor constructor. For example, index 1, mask 0 and bias 0.3 store [id, "right",
     * 0.3, 0]; mask 2 would force the bias to 0.
     */
    public static void applyVerticalAnchor(Owner obj, AnchorTarget alignment, float bias, int mask) {
        // bit 1 of the mask selects the default bias
        if ((mask & 2) != 0) {
            bias = 0.0f;
        }
        String anchor = "start";
        // Only -1, 0 and 1 are mapped here. Index -2 gives "start" silently, and every other index
        // logs and also gives "start".
        byte b = alignment.index;
        // Same index-to-name mapping as the anchor constructor, kept separate here because it uses
        // the alignment's own index.
        if (b != -2) {
            if (b != -1) {
                if (b == 0) {
                    anchor = "left";
                } else if (b != 1) {
                    Log.e("CCL", "verticalAnchorIndexToAnchorName: Unknown vertical index");
                } else {
                    anchor = "right";
                }
            } else {
                anchor = "end";
            }
        }
        // Order of the four elements is fixed: target id, side name, bias, and a trailing 0.
        ElementArray anchors = new ElementList(new char[0]);
        anchors.add(ElementString.of(alignment.id.toString()));
        anchors.add(ElementString.of(anchor));
        anchors.add(new ElementNumber(bias));
        anchors.add(new ElementNumber(0.0f));
        ((ElementObject) obj.first).put((String) obj.second, anchors);
    }

    /**
     * Walks indices from fromIndex toward toIndex, excluding toIndex. It returns the first child
     * whose bounds pass the acceptableBounds flags. If none does, it returns the last child that
     * passed the acceptableBoundsAllowPartial flags, or null. A flag value of 0 turns that check
     * off.
     */
    public View findChildView(int fromIndex, int toIndex, int acceptableBounds, int acceptableBoundsAllowPartial) {
        BoundsCheckState cr = (BoundsCheckState) this.second;
        BoundsCallback lm = (BoundsCallback) this.first;

        int start = lm.getParentStart();
        int end = lm.getParentEnd();

        // Direction is picked from the ends. From 0 to 3 visits 0, 1, 2; from 3 to -1 visits 3, 2,
        // 1, 0; equal ends visit nothing and return null.
        int next = (toIndex > fromIndex) ? 1 : -1;
        View invalidMatch = null;
        for (int i = fromIndex; i != toIndex; i += next) {
            View child = lm.getChildAt(i);
            int childStart = lm.getChildStart(child);
            int childEnd = lm.getChildEnd(child);
            // Parent bounds are read once before the loop, but the shared state is refilled for
            // each child before matches reads it.
            cr.parentStart = start;
            cr.parentEnd = end;
            cr.childStart = childStart;
            cr.childEnd = childEnd;
            if (acceptableBounds != 0) {
                cr.flags = acceptableBounds;
                if (cr.matches()) {
                    return child;
                }
            }
            // The partial check runs even when a full check was attempted and failed, so one child
            // can serve as the fallback.
            if (acceptableBoundsAllowPartial != 0) {
                cr.flags = acceptableBoundsAllowPartial;
                if (cr.matches()) {
                    // Each later partial match overwrites the earlier one, so the fallback is the
                    // last partial match in walk order.
                    invalidMatch = child;
                }
            }
        }
        return invalidMatch;
    }

    /**
     * Valid only for the lazy-value role built with a ModuleRef. Each call reads the value through
     * the holder.
     */
    public ValueFactory getLazyValue() {
        LazyHolder lazy = (LazyHolder) this.second;
        return (ValueFactory) lazy.getValue();
    }

    /**
     * NumberKeyListener instances and listeners that are already wrapped come back unchanged,
     * which keeps a listener from being wrapped twice. Null stays null, and anything else gets one
     * KeyListenerWrapper.
     */
    public KeyListener wrapKeyListener(KeyListener keyListener) {
        if ((keyListener instanceof NumberKeyListener) || (keyListener instanceof KeyListenerWrapper)) {
            return keyListener;
        }
        if (keyListener == null) return null;
        return (keyListener instanceof NumberKeyListener) ? keyListener : new KeyListenerWrapper(keyListener);
    }

    /**
     * Single-view form of findChildView: the same four bounds are loaded, but the flag mask is
     * fixed and the result is a yes/no answer.
     */
    public boolean evaluateViewBounds(View view) {
        BoundsCheckState cr = (BoundsCheckState) this.second;
        BoundsCallback lm = (BoundsCallback) this.first;

        int start = lm.getParentStart();
        int end = lm.getParentEnd();
        int childStart = lm.getChildStart(view);
        int childEnd = lm.getChildEnd(view);

        cr.parentStart = start;
        cr.parentEnd = end;
        cr.childStart = childStart;
        cr.childEnd = childEnd;
        cr.flags = 24579;
        return cr.matches();
    }

    /**
     * Reads attribute index 14 of the EditText styleable array and treats a missing value as
     * enabled.
     */
    public void applyAttributes(AttributeSet attrs, int defStyleAttr) {
        EditText editText = (EditText) this.first;
        TypedArray a = editText.getContext().obtainStyledAttributes(attrs, StyleableArrays.editText, defStyleAttr, 0);
        boolean enabled = true;
        try {
            if (a.hasValue(14)) {
                enabled = a.getBoolean(14, true);
            }
        } finally {
            // Recycling in finally returns the TypedArray even if reading throws. The enabled
            // state is applied only after that.
            a.recycle();
        }
        setEnabledState(enabled);
    }

    /**
     * Null input gives null, and an input that is already wrapped is returned as it is. Otherwise
     * the connection is wrapped with the helper's EditText so edits route through it.
     */
    public WrappedInputConnection wrapInputConnection(InputConnection inputConnection, EditorInfo outAttrs) {
        HelperHolder holder = (HelperHolder) this.second;
        InputConnection dn;
        if (inputConnection == null) {
            dn = null;
        } else {
            EditTextHelper helper = (EditTextHelper) holder.helper;
            dn = inputConnection;
            if (!(inputConnection instanceof WrappedInputConnection)) {
                dn = new WrappedInputConnection(outAttrs, inputConnection, (EditText) helper.editText);
            }
        }
        return (WrappedInputConnection) dn;
    }

    /**
     * Order matters for listeners: failure report, then final-producer notice with success false,
     * then the origin record, and only then is the consumer failed.
     */
    public void onFetchFailed(Exception e) {
        FetchState state = (FetchState) this.first;
        RequestContext v = state.context;
        v.listener.onFetchFailure(v, "NetworkFetchProducer", e, null);
        RequestContext v2 = state.context;
        v2.listener.onFinalProducer(v2, "NetworkFetchProducer", false);
        v2.putOrigin("network", "default");
        state.consumer.fail(e);
    }

    /**
     * Copies the stream into a pooled output in chunks of a 16384-byte pooled buffer, notifying
     * intermediate results and progress after each non-empty read. A positive i is the expected
     * total length and sizes the output; otherwise the output starts at the factory's first size.
     */
    public void readStream(InputStream stream, int i) {
        try {
            PurchaseUi.initSharedInstance();
            FetchSession session = (FetchSession) this.second;
            FetchState state = (FetchState) this.first;

            BufferPool pool = (SharedBufferPool) session.pool;
            BufferFactory factory = (BufferFactory) ((FactoryHolder) session.factoryHolder).factory;

            PooledOutputStream output = i > 0 ? new PooledOutputStream(factory, i) : new PooledOutputStream(factory, factory.sizes[0]);

            byte[] buf = (byte[]) pool.get(16384);

            try {
                while (true) {
                    // read returns -1 at end of stream, which ends the loop. A 0-byte read writes
                    // nothing and reads again.
                    int count = stream.read(buf);
                    if (count < 0) {
                        break;
                    }
                    if (count > 0) {
                        output.write(buf, 0, count);
                        session.notifyIntermediate(output, state);
                        int nWritten = output.count;
                        float progress;
                        // With a known length, progress is bytes over total, so 25000 of 100000
                        // gives 0.25.
                        if (i > 0) {
                            progress = (float) nWritten / (float) i;
                        } else {
                            // With an unknown length, progress is 1 - e^(-n/50000): 50000 bytes
                            // gives about 0.632, and it approaches 1 without reaching it.
                            progress = 1.0f - (float) Math.exp(-nWritten / 50000.0);
                        }
                        state.consumer.reportProgress(progress);
                    }
                }
                ((NetworkFetcher) session.fetcher).onFetchCompletion(state);
                session.notifyComplete(output, state);
            } finally {
                // Completion callbacks run only after a normal end of stream. The buffer goes back
                // to the pool and the output closes on every path, including when read throws.
                pool.release(buf);
                output.close();
            }
            PurchaseUi.initSharedInstance();
        } catch (Throwable t) {
            // Every failure, checked ones included, is rethrown unchanged through sneakyThrow.
            throw sneakyThrow(t);
        }
    }

    /**
     * Does nothing when the state already matches. On a change it first unregisters any pending
     * init callback, then flips the flag, and when enabling it processes the text right away with
     * the registry's current load state.
     */
    public void setEnabledState(boolean newEnabledState) {
        HelperHolder holder = (HelperHolder) this.second;
        EditTextHelper helper = (EditTextHelper) holder.helper;
        ProcessingWatcher writ = (ProcessingWatcher) helper.textWatcher;
        if (writ.enabled != newEnabledState) {
            if (null != writ.initCallback) {
                ProcessorRegistry registry = ProcessorRegistry.get();
                InitCallback initCallback = writ.initCallback;
                // Dereferences the registry so a null registry throws here, before the lock is
                // touched.
                registry.getClass();
                ArgChecks.checkNotNull(initCallback, "initCallback cannot be null");
                // The write lock keeps readers of the callback list from seeing it mid-removal.
                // The unlock sits in finally so a failing remove cannot leave the lock held.
                ReentrantReadWriteLock lock = registry.lock;
                ((ReadWriteLock) lock).writeLock().lock();
                try {
                    registry.callbacks.remove(initCallback);
                } finally {
                    ((ReadWriteLock) lock).writeLock().unlock();
                }
            }
            writ.enabled = newEnabledState;
            if (newEnabledState) {
                ProcessingWatcher.process(writ.target, ProcessorRegistry.get().getLoadState());
            }
        }
    }

    /**
     * Dispatches on the concrete theme type and pairs the item with a file path. Remote and APK
     * items also get their download or install status written back onto the model as a side
     * effect.
     */
    public ResolvedTheme resolveThemePath(ThemeItem viewModel) {
        DownloadState defaultProperty = DownloadState.DOWNLOADED;
        Context context = (Context) this.first;
        ThemePathResolver pathResolver = (ThemePathResolver) this.second;
        // Throws NullPointerException right away for a null item.
        viewModel.getClass();

        String resultantPath;
        // Local themes live under the resolver's files dir: themeId "a" and fileName "b" give
        // <filesDir>/theme/a/b.
        if (viewModel instanceof LocalThemeEntity) {
            LocalThemeEntity model = (LocalThemeEntity) viewModel;
            File themeRoot = new File(pathResolver.context.getFilesDir(), "theme");
            String relativePath = Strings.concat(model.themeId, "/", model.fileName);
            resultantPath = new File(themeRoot, relativePath).getPath();
        } else if (viewModel instanceof RemoteThemeEntity) {
            RemoteThemeEntity model = (RemoteThemeEntity) viewModel;
            String publisher = model.themeId, packageName = model.fileName;
            DownloadState downloadStatus = DownloadState.INCOMPLETE;
            File mainDir = new File(context.getFilesDir(), "custom_theme");
            File themeDir = new File(mainDir, publisher);
            // Status: a missing theme directory gives NOT_DOWNLOADED; a directory holding both the
            // named file and "config" gives DOWNLOADED; anything else stays INCOMPLETE.
            if (!themeDir.exists()) {
                downloadStatus = DownloadState.NOT_DOWNLOADED;
            } else if (new File(themeDir, packageName).exists() && new File(themeDir, "config").exists()) {
                downloadStatus = defaultProperty;
            }
            model.downloadState = downloadStatus;
            // The resolver is told the theme is complete only when the status is DOWNLOADED.
            resultantPath = pathResolver.resolvePath(publisher, packageName, KotlinUtils.areEqual(downloadStatus, defaultProperty));
        } else if (viewModel instanceof DiyTheme) {
            DiyTheme model = (DiyTheme) viewModel;
            resultantPath = pathResolver.resolvePath(model.themeId, model.fileName, true);
        } else if (viewModel instanceof ApkThemeEntity) {
            ApkThemeEntity model = (ApkThemeEntity) viewModel;
            boolean installed = false;
            try {
                // A successful package lookup means installed. A missing package is logged and
                // leaves installed false; the path is resolved either way.
                context.getPackageManager().getPackageInfo(model.packageName, 0);
                installed = true;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            model.installed = installed;
            resultantPath = pathResolver.resolvePath(model.themeId, model.fileName, false);
        } else {
            // Any other item type is rejected with an error rather than a guessed path.
            throw new OperationNotImplementedError(0);
        }
        return new ResolvedTheme(viewModel, resultantPath);
    }

    /**
     * Resolves each item in list order. The list must be non-null and hold only ThemeItem values,
     * or the cast fails partway through.
     */
    public ArrayList resolveThemePaths(List themeViewModels) {
        themeViewModels.getClass();
        ArrayList outList = new ArrayList<>(CollectionUtils2.sizeOrDefault(themeViewModels, 10));
        for (Object item : themeViewModels) {
            outList.add(resolveThemePath((ThemeItem) item));
        }
        return outList;
    }

    /**
     * Recursion climbs to the top view first and then applies each level's transforms on the way
     * back down, so the parent's offsets are applied before the child's. outPoints is changed in
     * place, and the scratch matrix is reset to identity before each translation because every
     * step overwrites it.
     */
    public void mapViewToRoot(View view, float[] outPoints) {
        float[] tmpMatrix = (float[]) this.first;

        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            mapViewToRoot((View) parent, outPoints);
            // Scroll is negated: a view scrolled 5 pixels right shifts its content's points 5 left
            // before its own position is added.
            float scrollX = -view.getScrollX(), scrollY = -view.getScrollY();
            Matrices.setIdentity(tmpMatrix);
            Matrices.translate(tmpMatrix, scrollX, scrollY);
            StreamUtils.multiply(outPoints, tmpMatrix);
            float left = view.getLeft(), top = view.getTop();
            Matrices.setIdentity(tmpMatrix);
            Matrices.translate(tmpMatrix, left, top);
            StreamUtils.multiply(outPoints, tmpMatrix);
        } else {
            // At the top view, its window location replaces getLeft/getTop, so the result is in
            // window coordinates.
            int[] pos = (int[]) this.second;
            view.getLocationInWindow(pos);
            float scrollX = -view.getScrollX(), scrollY = -view.getScrollY();
            Matrices.setIdentity(tmpMatrix);
            Matrices.translate(tmpMatrix, scrollX, scrollY);
            StreamUtils.multiply(outPoints, tmpMatrix);
            float left = (float) pos[0], top = (float) pos[1];
            Matrices.setIdentity(tmpMatrix);
            Matrices.translate(tmpMatrix, left, top);
            StreamUtils.multiply(outPoints, tmpMatrix);
        }
        // The view's own transform (such as rotation or scale) is applied last, and only when it
        // is not the identity.
        Matrix matrix = view.getMatrix();
        if (!matrix.isIdentity()) {
            ComposeColors.copyFrom(matrix, tmpMatrix);
            StreamUtils.multiply(outPoints, tmpMatrix);
        }
    }

    /**
     * Both maps are copied while holding their locks, and the iteration runs on the copies, so
     * listeners can change the maps meanwhile.
     */
    public void notifyListeners(boolean isApiException, Status status) {
        HashMap map;
        Map l = (Map) this.first;
        synchronized (l) {
            map = new HashMap(l);
        }
        Map copy = map;
        HashMap map2;
        Map l2 = (Map) this.second;
        synchronized (l2) {
            map2 = new HashMap(l2);
        }
        Map pendingResults = map2;
        for (Map.Entry entry : (Set<Map.Entry>) copy.entrySet()) {
            // An entry is picked when isApiException is true or when its flag is true. The first
            // entry picked in the first map ends the whole call, so the pending results are not
            // visited.
            if (isApiException || (Boolean) entry.getValue()) {
                entry.getKey().getClass();
                Checks.verify();
                return;
            }
        }
        for (Map.Entry entry2 : (Set<Map.Entry>) pendingResults.entrySet()) {
            // Each chosen pending task fails with an ApiException built from the same status.
            if (isApiException || (Boolean) entry2.getValue()) {
                ((PendingTask) entry2.getKey()).fail(new ApiException(status));
            }
        }
    }

    /**
     * Synchronized so lazy creation and acquire/release cannot interleave across threads. A lock
     * is acquired only when both flags are true; every other call releases it if it exists.
     */
    public synchronized void updateWakeLock(boolean acquireWakeLock, boolean playing) {
        if (acquireWakeLock && (PowerManager.WakeLock) this.second == null) {
            Context context = (Context) this.first;
            // 0 is PackageManager.PERMISSION_GRANTED. Without the permission nothing is created,
            // so a later call tries again.
            if (context.checkSelfPermission("android.permission.WAKE_LOCK") != 0) {
                ThemeHolder2.warn("WakeLockManager", "WAKE_LOCK permission not granted, can't acquire wake lock for playback");
                return;
            }
            PowerManager powerManager = (PowerManager) context.getSystemService("power");
            if (powerManager == null) {
                ThemeHolder2.warn("WakeLockManager", "PowerManager is null, therefore not creating the WakeLock.");
                return;
            }
            // Level 1 is a partial wake lock, which keeps the CPU running without keeping the
            // screen on.
            PowerManager.WakeLock newLock = powerManager.newWakeLock(1, "ExoPlayer:WakeLockManager");
            this.second = newLock;
            // Not reference-counted, so one release undoes any number of acquires.
            newLock.setReferenceCounted(false);
        }
        // Still null here when the request is to release and no lock was ever created, so the call
        // has nothing to do.
        PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) this.second;
        if (wakeLock == null) {
            return;
        }
        if (acquireWakeLock && playing) {
            wakeLock.acquire();
            return;
        }
        wakeLock.release();
    }

    /**
     * Registers the listener with the registry in first under the string key held in second.
     */
    @Override
    public void registerListener(ChangeListener listener) {
        ((ListenerRegistry) this.first).register(listener, (String) this.second);
    }

    @Override
    public void onMediationFailed(MediationError error) {
        try {
            // keeps the RemoteException handler valid for the compiler
            if (false) {
                throw (RemoteException) null;
            }
            // The adapter's canonical class name starts the log line; String.valueOf turns null
            // parts into "null".
            String mediationAdapterClassName = ((AdapterHolder) this.second).adapter.getClass().getCanonicalName();
            int errorCode = error.code;
            String errorMessage = (String) error.message;
            String errorDomain = (String) error.domain;
            // The capacity adds up the four values' lengths and the literal pieces, which are 41,
            // 17 and 16 characters long, so the builder never grows.
            int i = String.valueOf(mediationAdapterClassName).length() + 41 + String.valueOf(errorCode).length() + 17 + String.valueOf(errorMessage).length() + 16 + String.valueOf(errorDomain).length();
            StringBuilder sb = new StringBuilder(i);
            sb.append(mediationAdapterClassName);
            sb.append("failed to load mediation ad: ErrorCode = ");
            sb.append(errorCode);
            sb.append(". ErrorMessage = ");
            sb.append(errorMessage);
            sb.append(". ErrorDomain = ");
            sb.append(errorDomain);
            AdLog.error(sb.toString());
            MediationCallback callback = (MediationCallback) this.first;
            // Three callback forms run in order. A RemoteException from any of them is logged, and
            // the remaining ones are skipped.
            callback.onAdFailedToLoad(error.toParcel());
            callback.onAdFailedWithMessage(errorCode, errorMessage);
            callback.onAdFailedWithCode(errorCode);
        } catch (RemoteException e) {
            AdLog.warn("", e);
        }
    }

    /**
     * The completer is settled with CONNECTION_FAILED before listeners hear anything. A throw from
     * set is only logged, so the listener step still runs.
     */
    @Override
    public void onSetupFailed() {
        BillingLog.debug("BillingClient", "Reconnection attempt failed.");
        try {
            ((Completer) this.first).set(BillingResults.CONNECTION_FAILED);
        } catch (Throwable th) {
            BillingLog.warn("BillingClient", "Exception setting completer.", th);
        }
        BillingConnection v = (BillingConnection) this.second;
        if (v.stateListener != null) {
            FailureTask task = new FailureTask(this, (byte) 20);
            // On the main thread the task runs at once; from any other thread it is posted to the
            // connection's handler.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                task.run();
            } else {
                v.handler.post(task);
            }
        }
    }

    /**
     * Same flow as onSetupFailed, but it passes on the real outcome instead of a fixed failure.
     */
    @Override
    public void onBillingSetupFinished(BillingOutcome outcome) {
        int i = outcome.responseCode;
        BillingLog.debug("BillingClient", "Reconnection finished with result: " + i);
        try {
            ((Completer) this.first).set(outcome);
        } catch (Throwable th) {
            BillingLog.warn("BillingClient", "Exception setting completer.", th);
        }
        BillingConnection v = (BillingConnection) this.second;
        if (v.stateListener != null) {
            OutcomeTask task = new OutcomeTask(this, outcome, (byte) 22);
            if (Looper.myLooper() == Looper.getMainLooper()) {
                task.run();
            } else {
                v.handler.post(task);
            }
        }
    }

    /**
     * Only the "id" entry of the stored map goes out, together with a fixed htmlLoaded message
     * type. A missing id is sent as null.
     */
    @Override
    public void onPageLoaded(String name, int validCache, String cacheWay, boolean threadMode) {
        WebViewBridge extension = (WebViewBridge) this.first;
        Map data = (Map) this.second;

        HashMap<String, String> params = new HashMap<>();
        params.put("messageType", "htmlLoaded");
        params.put("id", (String) data.get("id"));
        extension.channel.send(params);
    }

    @Override
    public String toString() {
        // Only tags 7 and 13 have custom text; every other tag uses Object's default.
        switch (kind) {
            default: return super.toString();
            case 7:
                MapEntryDefinition h = Describer.of(this);
                h.add(((RequestSpec) this.second).uri, "uri");
                return h.toString();
            // Prints the nine matrix values and then the matrix object itself. With first null it
            // skips the values and prints "[ ] null".
            case 13:
                String result = "[ ";
                if (first != null) {
                    for (int i = 0; i < 9; i++) {
                        result += ((Matrix3) first).values[i] + " ";
                    }
                }
                result += "] ";
                return result + ((Matrix3) first);
        }
    }

    /**
     * Each call creates a fresh upstream source and bounds reading to exactly the stored byte
     * array's length.
     */
    @Override
    public DataSource createDataSource() {
        // reading the counter initializes its holder class
        AtomicInteger counter = SourceIds.counter;
        DataSource upstream = ((ValueSupplier) this.first).createDataSource();
        byte[] data = (byte[]) this.second;
        return new BoundedDataSource(new ByteArrayInput(data), data.length, upstream);
    }

    /**
     * Here the caller's array is the one being built: it starts as the identity and then passes
     * through mapViewToRoot, while the instance's own array serves as scratch.
     */
    @Override
    public void transformPoints(View view, float[] tmpMatrix) {
        Matrices.setIdentity(tmpMatrix);
        mapViewToRoot(view, tmpMatrix);
    }

    @Override
    public List queryMergedList(Integer sortOrder) {
        OperationTrace trace = (OperationTrace) this.first;
        // The local list is always queried without a sort order.
        List localList = trace.queryMergedList(null);

        OperationGroup group = (OperationGroup) this.second;
        int size = group.count;
        // A negative group count means there is nothing to merge, so only the local list comes
        // back.
        if (size < 0)
            return localList;

        return CollectionUtils.plus(MergeHelpers.collect(group, sortOrder, size, group.itemAt(group.source, size)), localList);
    }

    /**
     * Builds a new fetcher on every call from the module's context and a freshly provided config.
     */
    @Override
    public Object createFetcher() {
        return new MediaFetcher(((AppModule) ((ComponentHolder) this.first).module).context,
                (FetcherConfig) ((ConfigProvider) this.second).provide());
    }

    /**
     * Each call starts a full fetch of the stored request with no extra arguments.
     */
    @Override
    public Object get() {
        return ((PipelineFacade) this.first).fetch((RequestSpec) this.second, FetchLevel.FULL_FETCH, null, null);
    }

    @Override
    public void onResult(Object resp) {
        switch (kind) {
            default:
                TaskRunner self = (TaskRunner) this.second;
                TaskResult result = (TaskResult) resp;
                // Completing the task and taking the next one happen under the runner's lock, so
                // at most one finished task hands over to a successor at a time.
                synchronized (self) {
                    ((TaskQueue) self.queue).complete(result, (QueuedTask) this.first);
                    QueuedTask next = ((TaskQueue) self.queue).next();
                    if (null != next) self.start(next);
                }
                return;
            // Tag 25 queues the state task on the daemon executor first and then passes the
            // session result on.
            case 25:
                ConnectionState state = (ConnectionState) this.second;
                SessionResult session = (SessionResult) resp;
                Daemon.executor.execute(new StateTask(state, (byte) 8));
                ((DeepLinkHolder) this.first).onResult(session);
        }
    }

    @Override
    public void onFailure(Throwable t) {
        switch (kind) {
            default:
                TaskRunner self = (TaskRunner) this.second;
                synchronized (self) {
                    TaskQueue queue = (TaskQueue) self.queue;
                    QueuedTask task = (QueuedTask) this.first;
                    // The failed task leaves the queue before its successor is chosen, so it can
                    // never be restarted here.
                    queue.remove(task);

                    QueuedTask next = ((TaskQueue) self.queue).next();
                    // With drainOnFailure, every remaining queued task is started until next
                    // returns null; otherwise only one successor starts.
                    if (task.drainOnFailure) {
                        for (; null != next; next = ((TaskQueue) self.queue).next())
                            self.start(next);
                    } else if (null != next) {
                        self.start(next);
                    }
                }
                return;
            // Tag 25 mirrors onResult: state task first, then the failure goes to the deep-link
            // holder.
            case 25:
                ConnectionState state = (ConnectionState) this.second;
                Daemon.executor.execute(new StateTask(state, (byte) 8));
                ((DeepLinkHolder) this.first).onFailure(t);
        }
    }

    /**
     * Runs the builder to fill an argument group, then stores the signature under the key
     * class.id(params)return in the method map held by second.
     */
    public void registerMethod(String id, SignatureBlock builder) {
        Map m = (LinkedHashMap) ((SplineCache) this.second).methods;
        ArgumentGroupBuilder group = new ArgumentGroupBuilder(this, id);
        builder.invoke(group);

        String clazzName = (String) this.first;
        ArrayList entries;
        ArrayList arrayList = new ArrayList<>(CollectionUtils2.sizeOrDefault(entries = group.entries, 10));
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            arrayList.add((String) ((KeyValuePair) it.next()).key);
        }
        String returnType = (String) group.current.key;
        returnType.getClass();
        // A one-character return type is used as is. A longer one goes through StringFormatKt.wrap
        // with "L" and ';'.
        String suffix = returnType.length() <= 1 ? returnType
                : StringFormatKt.wrap(';', "L", returnType);
        String signature = id + '(' + CollectionUtils.joinToString(arrayList, "", null, null, Transforms.DEFAULT, 30) + ')' + suffix;
        String method = clazzName + '.' + signature;

        TypeQualifier mid = (TypeQualifier) group.current.value;

        ArrayList qualifiers = new ArrayList<>(CollectionUtils2.sizeOrDefault(entries, 10));
        Iterator it2 = entries.iterator();
        while (it2.hasNext()) {
            qualifiers.add((TypeQualifier) ((KeyValuePair) it2.next()).value);
        }
        // A repeated key replaces the earlier signature. In a LinkedHashMap the entry keeps its
        // first insertion position.
        m.put(method, new MethodSignature(mid, qualifiers));
    }

    /**
     * Forwards the event to the host session when there is one, always passing true whatever the
     * argument. Only the first registered listener is then examined.
     */
    public void propagateStarted(boolean passesDownstream) {
        HostWrapper listener = ((EventHub) this.second).host;
        if (null != listener)
            listener.getSession().events.propagateStarted(true);
        CopyOnWriteArrayList exoEventListeners = (CopyOnWriteArrayList) this.first;
        Iterator it = exoEventListeners.iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (passesDownstream)
                    throw null;
                throw null;
            }
            Checks.verify();
        }
    }

    /**
     * Same forwarding pattern as propagateStarted, for the installed event. The hub's state and
     * channel are dereferenced first, so a null state throws before any forwarding.
     */
    public void propagateInstalled(boolean pessimistic) {
        EventChannel channel = ((EventHub) this.second).state.channel;
        HostWrapper listener = ((EventHub) this.second).host;
        if (null != listener)
            listener.getSession().events.propagateInstalled(true);
        CopyOnWriteArrayList exoEventListeners = (CopyOnWriteArrayList) this.first;
        Iterator it = exoEventListeners.iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (pessimistic)
                    throw null;
                throw null;
            }
            Checks.verify();
        }
    }

    /**
     * Same pattern as propagateStarted, for the connected event.
     */
    public void propagateConnected(boolean pessimistic) {
        HostWrapper listener = ((EventHub) this.second).host;
        if (null != listener)
            listener.getSession().events.propagateConnected(true);
        CopyOnWriteArrayList exoEventListeners = (CopyOnWriteArrayList) this.first;
        Iterator it = exoEventListeners.iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (pessimistic)
                    throw null;
                throw null;
            }
            Checks.verify();
        }
    }

    /**
     * Same pattern as propagateInstalled, for the ready event, with the hub's state dereferenced
     * first.
     */
    public void propagateReady(boolean pessimistic) {
        EventChannel channel = ((EventHub) this.second).state.channel;
        HostWrapper listener = ((EventHub) this.second).host;
        if (null != listener)
            listener.getSession().events.propagateReady(true);
        CopyOnWriteArrayList exoEventListeners = (CopyOnWriteArrayList) this.first;
        Iterator it = exoEventListeners.iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (pessimistic)
                    throw null;
                throw null;
            }
            Checks.verify();
        }
    }

    /**
     * Same pattern as propagateStarted, for the buffering event.
     */
    public void propagateBuffering(boolean pessimistic) {
        HostWrapper listener = ((EventHub) this.second).host;
        if (null != listener)
            listener.getSession().events.propagateBuffering(true);
        CopyOnWriteArrayList exoEventListeners = (CopyOnWriteArrayList) this.first;
        Iterator it = exoEventListeners.iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (pessimistic)
                    throw null;
                throw null;
            }
            Checks.verify();
        }
    }

    /**
     * Same pattern as propagateStarted, for the paused event.
     */
    public void propagatePaused(boolean pessimistic) {
        HostWrapper listener = ((EventHub) this.second).host;
        if (null != listener)
            listener.getSession().events.propagatePaused(true);
        CopyOnWriteArrayList exoEventListeners = (CopyOnWriteArrayList) this.first;
        Iterator it = exoEventListeners.iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (pessimistic)
                    throw null;
                throw null;
            }
            Checks.verify();
        }
    }

    /**
     * Same pattern as propagateStarted, for the resumed event.
     */
    public void propagateResumed(boolean pessimistic) {
        HostWrapper listener = ((EventHub) this.second).host;
        if (null != listener)
            listener.getSession().events.propagateResumed(true);
        CopyOnWriteArrayList exoEventListeners = (CopyOnWriteArrayList) this.first;
        Iterator it = exoEventListeners.iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (pessimistic)
                    throw null;
                throw null;
            }
            Checks.verify();
        }
    }

    /**
     * Same pattern as propagateStarted, for the stopped event.
     */
    public void propagateStopped(boolean pessimistic) {
        HostWrapper listener = ((EventHub) this.second).host;
        if (null != listener)
            listener.getSession().events.propagateStopped(true);
        CopyOnWriteArrayList exoEventListeners = (CopyOnWriteArrayList) this.first;
        Iterator it = exoEventListeners.iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (pessimistic)
                    throw null;
                throw null;
            }
            Checks.verify();
        }
    }

    /**
     * Same pattern as propagateStarted, for the seeked event.
     */
    public void propagateSeeked(boolean pessimistic) {
        HostWrapper listener = ((EventHub) this.second).host;
        if (null != listener)
            listener.getSession().events.propagateSeeked(true);
        CopyOnWriteArrayList exoEventListeners = (CopyOnWriteArrayList) this.first;
        Iterator it = exoEventListeners.iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (pessimistic)
                    throw null;
                throw null;
            }
            Checks.verify();
        }
    }

    /**
     * Same pattern as propagateStarted, for the muted event.
     */
    public void propagateMuted(boolean pessimistic) {
        HostWrapper listener = ((EventHub) this.second).host;
        if (null != listener)
            listener.getSession().events.propagateMuted(true);
        CopyOnWriteArrayList exoEventListeners = (CopyOnWriteArrayList) this.first;
        Iterator it = exoEventListeners.iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (pessimistic)
                    throw null;
                throw null;
            }
            Checks.verify();
        }
    }

    /**
     * Same pattern as propagateStarted, for the updated event.
     */
    public void propagateUpdated(boolean pessimistic) {
        HostWrapper listener = ((EventHub) this.second).host;
        if (null != listener)
            listener.getSession().events.propagateUpdated(true);
        CopyOnWriteArrayList exoEventListeners = (CopyOnWriteArrayList) this.first;
        Iterator it = exoEventListeners.iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (pessimistic)
                    throw null;
                throw null;
            }
            Checks.verify();
        }
    }

    /**
     * Same pattern as propagateStarted, for the ended event.
     */
    public void propagateEnded(boolean pessimistic) {
        HostWrapper listener = ((EventHub) this.second).host;
        if (null != listener)
            listener.getSession().events.propagateEnded(true);
        CopyOnWriteArrayList exoEventListeners = (CopyOnWriteArrayList) this.first;
        Iterator it = exoEventListeners.iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (pessimistic)
                    throw null;
                throw null;
            }
            Checks.verify();
        }
    }

    /**
     * Same pattern as propagateStarted, for the focused event.
     */
    public void propagateFocused(boolean pessimistic) {
        HostWrapper listener = ((EventHub) this.second).host;
        if (null != listener)
            listener.getSession().events.propagateFocused(true);
        CopyOnWriteArrayList exoEventListeners = (CopyOnWriteArrayList) this.first;
        Iterator it = exoEventListeners.iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (pessimistic)
                    throw null;
                throw null;
            }
            Checks.verify();
        }
    }

    /**
     * Same pattern as propagateStarted, for the selected event.
     */
    public void propagateSelected(boolean pessimistic) {
        HostWrapper listener = ((EventHub) this.second).host;
        if (null != listener)
            listener.getSession().events.propagateSelected(true);
        CopyOnWriteArrayList exoEventListeners = (CopyOnWriteArrayList) this.first;
        Iterator it = exoEventListeners.iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (pessimistic)
                    throw null;
                throw null;
            }
            Checks.verify();
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable leaves unchanged. The
        // method never returns, and callers write throw before the call only to satisfy the
        // compiler.
        throw (T) thrown;
    }

}
