/*
 * Holds a byte kind tag and one state object whose class depends on that tag, with one class
 * serving many unrelated roles. Each constructor fixes the tag and builds or stores the state.
 * Each method casts state to the class it expects, so a method called on the wrong kind fails with
 * a ClassCastException. The roles include gradient settings, ad request extras, a listener map, a
 * concurrent cache, a bounded queue and text escaping. Methods a kind does not provide throw
 * AbstractMethodError.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.PathInterpolator;

import com.dalriro.keyboard.theme.leds.keyscafe.R;
import com.google.ads.mediation.admob.AdMobAdapter;

import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.logging.Level;

public abstract class ConfigHolder implements TypedReceiverSource, AnnotatedSource, ValueCollection, DataLoaderFactory, SdkContext {

    /**
     * Shared by every instance and created lazily by getMd5Digest.
     */
    public static MessageDigest md5Digest;

    /**
     * Set once per instance. The typed constructors fix it at 1, 2, 16 or 18, and toString checks
     * it for kind 3.
     */
    public final byte type;

    /**
     * Public and mutable. Its class must match the methods used on this kind, or their casts fail.
     */
    public Object state;

    // The type tag selects which backing state is created.
    public ConfigHolder(byte type) {
        this.type = type;
        switch (type) {
            case 4:
                // Capacity 20 matches the limit enqueueBounded enforces.
                state = new ArrayDeque<>(20);
                return;
            case 8:
                // Kind 8 leaves state null.
                return;
            case 9:
                state = new clamp();
                return;
            case 10:
                state = MutableStates.of(Boolean.FALSE);
                return;
            case 13:
                state = new NetworkInfoProvider(this, (byte) 1);
                return;
            case 14:
                // A bare Object still gives getMd5Digest a non-null monitor to synchronize on.
                state = new Object();
                return;
            case 17:
                state = new StateContainer();
                return;
            case 19:
                state = new ConcurrentHashMap<>();
                return;
            default:
                {
                    // Any tag not listed gets ad request state with one test device id already
                    // present; addExtras can remove it again.
                    LongEvaluator evaluator = new LongEvaluator();
                    state = evaluator;
                    ((HashSet) evaluator.testDeviceIds).add("B3EEABB8EE11C2BE770B684D95219ECB");
                    return;
                }
        }
    }

    // Reports a null receiver type argument (0) or a null return value (1, 2).
    public static void throwIllegalArgument(int code) {
        // Never returns normally. Code 0 throws IllegalArgumentException naming parameter
        // 'receiverType' of AbstractReceiverValue.<init>. Code 1 throws IllegalStateException
        // naming getType, and code 2 does the same naming getOriginal.
        String format = code != 1 && code != 2 ? "Argument for @NotNull parameter '%s' of %s.%s must not be null"
                : "@NotNull method %s.%s must not return null";
        Object[] args = new Object[code != 1 && code != 2 ? 3 : 2];
        if (code != 1 && code != 2) {
            args[0] = "receiverType";
        } else {
            args[0] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
        }
        if (code != 1) {
            if (code != 2) {
                args[1] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
            } else {
                args[1] = "getOriginal";
            }
        } else {
            args[1] = "getType";
        }
        if (code != 1 && code != 2) {
            args[2] = "<init>";
        }
        String message = String.format(format, args);
        throw code != 1 && code != 2 ? new IllegalArgumentException(message) : new IllegalStateException(message);
    }

    // Reports a null annotations argument (0) or a null return value (1).
    public static void throwIllegalAnnotations(int code) {
        // Never returns normally. Code 1 throws IllegalStateException naming
        // AnnotatedImpl.getAnnotations; any other code throws IllegalArgumentException naming
        // parameter 'annotations' of AnnotatedImpl.<init>.
        String format = code != 1 ? "Argument for @NotNull parameter '%s' of %s.%s must not be null"
                : "@NotNull method %s.%s must not return null";
        Object[] args = new Object[code != 1 ? 3 : 2];
        if (code != 1) {
            args[0] = "annotations";
        } else {
            args[0] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
        }
        if (code != 1) {
            args[1] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
        } else {
            args[1] = "getAnnotations";
        }
        if (code != 1) {
            args[2] = "<init>";
        }
        String message = String.format(format, args);
        throw code != 1 ? new IllegalArgumentException(message) : new IllegalStateException(message);
    }

    @Override
    public List getList() {
        // Expects the List state that toString formats for kind 3.
        return (List) state;
    }

    @Override
    public boolean isEffectivelyEmpty() {
        List list = (List) state;
        if (list.isEmpty()) return true;
        if (list.size() != 1 || !((ValueEntry) list.get(0)).isEmptyValue()) return false;
        return true;
    }

    public void putParam(String str, String str2) {
        // A comma only triggers a warning and the value is still stored. A null or empty value
        // skips the check and is also stored.
        if (!TextUtils.isEmpty(str2)) {
            if (str2.contains(",")) {
                AdsLog.warn("Value " + str2 + " contains invalid character ',' (comma). The server will parse it as a list of comma-separated values.");
            }
        }
        LongEvaluator longEvaluator = (LongEvaluator) state;
        ((Bundle) longEvaluator.customTargeting).putString(str, str2);
    }

    @Override
    public TimeProvider getTimeProvider() {
        throw null;
    }

    public ConfigHolder addExtras(Bundle bundle2) {
        // Stores the bundle under the adapter class name. If the bundle's "_emulatorLiveAds" flag
        // is true, it also removes the test device id that the default constructor added. Returns
        // this for chaining.
        LongEvaluator all = (LongEvaluator) state;
        ((Bundle) all.networkExtras).putBundle(AdMobAdapter.class.getName(), bundle2);
        if (AdMobAdapter.class.equals(AdMobAdapter.class) && bundle2.getBoolean("_emulatorLiveAds")) {
            ((HashSet) all.testDeviceIds).remove("B3EEABB8EE11C2BE770B684D95219ECB");
        }
        return getBuilder();
    }

    @Override
    public DataLoader apply(ParcelableWrapper parcelableWrapper) {
        // The argument is not read; the loader wraps this holder's state with tag 2.
        return new TaggedDataLoader((LoaderSource) state, (byte) 2);
    }

    public clamp computeStops() {
        // Fills the four colour and position stops in place and returns the same settings. Linear
        // order is base, highlight, highlight, base; radial order is highlight, highlight, base,
        // base. For radial with intensity 0.2 and dropoff 0.5, the positions are 0, 0.2, 0.7 and
        // 1.
        clamp settings = (clamp) state;
        boolean radial = settings.radial;
        int[] colors = settings.colors;
        if (!radial) {
            colors[0] = settings.baseColor;
            colors[1] = settings.highlightColor;
            colors[2] = settings.highlightColor;
            colors[3] = settings.baseColor;
        } else {
            colors[0] = settings.highlightColor;
            colors[1] = settings.highlightColor;
            colors[2] = settings.baseColor;
            colors[3] = settings.baseColor;
        }
        float[] positions = settings.positions;
        if (!radial) {
            // Highlight band centred in the gradient, widened by the dropoff on both sides.
            positions[0] = Math.max((1.0f - settings.intensity - settings.dropoff) / 2.0f, 0.0f);
            // The 0.001 offsets keep stops 1 and 2 apart when intensity is 0. With intensity 0 and
            // dropoff 0.5, the positions come out as 0.25, 0.4995, 0.5005 and 0.75, each clamped
            // to [0, 1].
            positions[1] = Math.max((1.0f - settings.intensity - 0.001f) / 2.0f, 0.0f);
            positions[2] = Math.min((settings.intensity + 1.0f + 0.001f) / 2.0f, 1.0f);
            positions[3] = Math.min((settings.intensity + 1.0f + settings.dropoff) / 2.0f, 1.0f);
            return settings;
        }
        positions[0] = 0.0f;
        positions[1] = Math.min(settings.intensity, 1.0f);
        positions[2] = Math.min(settings.intensity + settings.dropoff, 1.0f);
        positions[3] = 1.0f;
        return settings;
    }

    public ConfigHolder applyAttributes(TypedArray typedArray) {
        // Each attribute index is applied only if the array has a value there, so absent
        // attributes keep their current settings. If a negative or invalid value hits a failure
        // call that returns, the method returns null, and attributes handled earlier stay applied.
        clamp settings = (clamp) state;
        if (typedArray.hasValue(3)) {
            settings.clipToChildren = typedArray.getBoolean(3, settings.clipToChildren);
        }
        if (typedArray.hasValue(0)) {
            settings.autoStart = typedArray.getBoolean(0, settings.autoStart);
        }
        if (typedArray.hasValue(1)) {
            // The alpha attributes go through the alpha setters, so they are clamped and written
            // into the colour's top byte.
            setDimAlpha(typedArray.getFloat(1, 0.3f));
        }
        if (typedArray.hasValue(11)) {
            setBackgroundAlpha(typedArray.getFloat(11, 1.0f));
        }
        if (typedArray.hasValue(7)) {
            // Read as an int and widened, so the stored duration is limited to the int range.
            long duration = (long) typedArray.getInt(7, (int) settings.animationDuration);
            if (duration >= 0) {
                settings.animationDuration = duration;
            } else {
                Checks.fail(Messages.withLong(duration, "Given a negative duration: "));
                return null;
            }
        }
        if (typedArray.hasValue(14)) {
            settings.repeatCount = typedArray.getInt(14, settings.repeatCount);
        }
        if (typedArray.hasValue(15)) {
            long repeatDelay = (long) typedArray.getInt(15, (int) settings.repeatDelay);
            if (repeatDelay >= 0) {
                settings.repeatDelay = repeatDelay;
            } else {
                Checks.fail(Messages.withLong(repeatDelay, "Given a negative repeat delay: "));
                return null;
            }
        }
        if (typedArray.hasValue(16)) {
            settings.repeatMode = typedArray.getInt(16, settings.repeatMode);
        }
        if (typedArray.hasValue(5)) {
            int direction = typedArray.getInt(5, settings.direction);
            // Only 1, 2 and 3 are kept; every other direction value becomes 0.
            if (direction != 1) {
                if (direction != 2) {
                    if (direction != 3) {
                        settings.direction = 0;
                    } else {
                        settings.direction = 3;
                    }
                } else {
                    settings.direction = 2;
                }
            } else {
                settings.direction = 1;
            }
        }
        if (typedArray.hasValue(17)) {
            // Shape 1 selects radial, and any other value selects linear.
            int shape = typedArray.getInt(17, settings.radial ? 1 : 0);
            if (shape != 1) {
                settings.radial = false;
            } else {
                settings.radial = true;
            }
        }
        if (typedArray.hasValue(6)) {
            float dropoff = typedArray.getFloat(6, settings.dropoff);
            if (dropoff >= 0.0f) {
                settings.dropoff = dropoff;
            } else {
                Errors.failWithValue("Given invalid dropoff value: ", dropoff);
                return null;
            }
        }
        if (typedArray.hasValue(9)) {
            int dimensionPixelSize = typedArray.getDimensionPixelSize(9, settings.fixedWidth);
            if (dimensionPixelSize >= 0) {
                settings.fixedWidth = dimensionPixelSize;
            } else {
                Checks.fail(Messages.withInt(dimensionPixelSize, "Given invalid width: "));
                return null;
            }
        }
        if (typedArray.hasValue(8)) {
            int dimensionPixelSize2 = typedArray.getDimensionPixelSize(8, settings.fixedHeight);
            if (dimensionPixelSize2 >= 0) {
                settings.fixedHeight = dimensionPixelSize2;
            } else {
                Checks.fail(Messages.withInt(dimensionPixelSize2, "Given invalid height: "));
                return null;
            }
        }
        if (typedArray.hasValue(13)) {
            float intensity = typedArray.getFloat(13, settings.intensity);
            if (intensity >= 0.0f) {
                settings.intensity = intensity;
            } else {
                Errors.failWithValue("Given invalid intensity value: ", intensity);
                return null;
            }
        }
        if (typedArray.hasValue(19)) {
            float widthRatio = typedArray.getFloat(19, settings.widthRatio);
            if (widthRatio >= 0.0f) {
                settings.widthRatio = widthRatio;
            } else {
                Errors.failWithValue("Given invalid width ratio: ", widthRatio);
                return null;
            }
        }
        if (typedArray.hasValue(10)) {
            float heightRatio = typedArray.getFloat(10, settings.heightRatio);
            if (heightRatio >= 0.0f) {
                settings.heightRatio = heightRatio;
            } else {
                Errors.failWithValue("Given invalid height ratio: ", heightRatio);
                return null;
            }
        }
        if (typedArray.hasValue(18)) {
            // Tilt is stored without any range check.
            settings.tilt = typedArray.getFloat(18, settings.tilt);
        }
        return getSelf();
    }

    public String getStyleClassName() {
        return "androidx.core.app.NotificationCompat$BigPictureStyle";
    }

    public ConfigHolder getSelf() {
        return this;
    }

    public String normalizeText(String str) {
        // nextEscapeIndex gives the first position that needs escaping. If it equals the length,
        // the string is returned unchanged. If it is positive, the chars before it are copied
        // verbatim and the rest goes to writeEscapedTail. For example, index 2 in a 5-char string
        // copies 2 chars and escapes the last 3. Index 0 sends the whole string to writeEscaped.
        StringBuilder builder = null;
        if (str != null) {
            int index = nextEscapeIndex(str);
            if (index == str.length()) {
                return str;
            }
            if (index != 0) {
                int length = str.length();
                StringBuilder prefix = new StringBuilder(length);
                prefix.append(str, 0, index);
                CharSequence tail = str.subSequence(index, str.length());
                if (prefix != tail) {
                    TextEscaper escaper = (TextEscaper) state;
                    int prefixLength = prefix.length();
                    // Capacity hint is the full source length, prefix plus tail.
                    int capacity = tail.length() + prefixLength;
                    writeEscapedTail(tail, new EscapeSink(escaper, prefix, capacity));
                    builder = prefix;
                } else {
                    Errors.fail();
                }
                return builder.toString();
            }
        }
        int length = str.length();
        StringBuilder output = new StringBuilder(length);
        if ((Object) output != str) {
            output.setLength(0);
            TextEscaper escaper = (TextEscaper) state;
            int sourceLength = str.length();
            writeEscaped(str, new EscapeSink(escaper, output, sourceLength));
            builder = output;
        } else {
            Errors.fail();
        }
        return builder.toString();
    }

    public void enqueueBounded(PooledItem item) {
        // Once 20 items are held, further items are dropped silently.
        ArrayDeque arrayDeque = (ArrayDeque) state;
        if (arrayDeque.size() < 20) {
            arrayDeque.offer(item);
        }
    }

    public ConfigHolder getBuilder() {
        return this;
    }

    public ConfigHolder setDimAlpha(float f) {
        // Clamps to [0, 1], scales to 0–255 with truncation, and replaces only the top byte. For
        // example, 0.3 gives (int) 76.5 = 76, which is 0x4C. The 16777215 mask (0xFFFFFF) keeps
        // the RGB bits.
        int alpha = (int) (Math.min(1.0f, Math.max(0.0f, f)) * 255.0f);
        clamp settings = (clamp) state;
        settings.baseColor = alpha << 24 | (settings.baseColor & 16777215);
        return getSelf();
    }

    public void setContentUrl(String str) {
        // Null, empty, or longer than 512 chars all throw. For example, a 513-char URL fails with
        // "Provided length was 513".
        Guards.checkNotNullWithMessage(str, "Content URL must be non-null.");
        Guards.checkNotEmpty(str, "Content URL must be non-empty.");
        int length = str.length();
        Object[] args = {512, str.length()};
        if (length > 512) {
            throw new IllegalArgumentException(String.format("Content URL must not exceed %d in length.  Provided length was %d.",
                    args));
        }
        ((LongEvaluator) state).contentUrl = str;
    }

    public ConfigHolder setBackgroundAlpha(float f) {
        // Same alpha handling as setDimAlpha, applied to the highlight colour. For example, 1.0
        // gives 255, which is fully opaque.
        int alpha = (int) (Math.min(1.0f, Math.max(0.0f, f)) * 255.0f);
        clamp settings = (clamp) state;
        settings.highlightColor = alpha << 24 | (settings.highlightColor & 16777215);
        return getSelf();
    }

    public void setNeighboringContentUrls(ArrayList arrayList) {
        // Clears the list first, so each call replaces the previous URLs. Null or empty entries
        // are skipped with a warning, and the rest keep their order.
        ArrayList urls = (ArrayList) ((LongEvaluator) state).neighboringContentUrls;
        urls.clear();

        for (int i = 0; i < arrayList.size(); i++) {
            String str = (String) arrayList.get(i);
            if (TextUtils.isEmpty(str)) {
                AdsLog.warn("neighboring content URL should not be null or empty");
            } else {
                urls.add(str);
            }
        }
    }

    public void onSignal(Signal signal) {
    }

    public void onReset() {
    }

    @Override
    public SignatureInfo getSignature() {
        throw null;
    }

    public void close() {
        // The initialization check runs before close is called on the helper.
        DatabaseHelper databaseHelper = ((SdkCore) state).databaseHelper;
        SdkCore.checkInitialized(databaseHelper);
        databaseHelper.close();
    }

    public Response createHandler() {
        // Expects the NetworkInfoProvider that the kind 13 constructor creates.
        return Executors2.INSTANCE.create((NetworkInfoProvider) state);
    }

    public Object getOrComputeCached(DescriptorKey descriptor, SharedHelpers signature) {
        // putIfAbsent makes concurrent callers agree on one value: a caller that loses the race
        // discards its computed value and returns the stored one. Only the caller that wins clears
        // the placeholder items in the signature. ConcurrentHashMap rejects null values, so
        // createDefaultValue must return non-null.
        ConcurrentHashMap cache = (ConcurrentHashMap) state;
        Object value = cache.get(descriptor);
        if (value != null) {
            return value;
        }
        Object computed = createDefaultValue();
        Object existing = cache.putIfAbsent(descriptor, computed);
        if (existing != null) {
            return existing;
        }
        int descriptorCount = signature.count();
        for (int i = 0; i < descriptorCount; i++) {
            if (Markers.PLACEHOLDER.equals(signature.itemAt(i))) {
                signature.resetAt(i);
            }
        }
        return computed;
    }

    @Override
    public AnnotationSet getAnnotations() {
        // The constructor rejects null, but state is a public field, so it is checked again here
        // and null leads to IllegalStateException.
        AnnotationSet annotations = (AnnotationSet) state;
        if (annotations == null) {
            throwIllegalAnnotations(1);
            throw null;
        }
        return annotations;
    }

    @Override
    public TypeRef getType() {
        // As with getAnnotations, a null state at this point raises IllegalStateException.
        TypeRef returnType = (TypeRef) state;
        if (returnType == null) {
            throwIllegalArgument(1);
            throw null;
        }
        return returnType;
    }

    public MessageDigest getMd5Digest() {
        // Creates the shared digest under a lock on state. If getInstance throws on both attempts,
        // null is returned and later calls try again.
        MessageDigest digest;
        synchronized (state) {
            digest = md5Digest;
            if (digest == null) {
                for (int i = 0; i < 2; i++) {
                    try {
                        md5Digest = MessageDigest.getInstance("MD5");
                    } catch (NoSuchAlgorithmException e) {
                    }
                }
                return md5Digest;
            }
        }
        return digest;
    }

    @Override
    public PlatformInfo getPlatformInfo() {
        throw null;
    }

    public boolean isLoggable(Level level) {
        // Accepts every level.
        return true;
    }

    @Override
    public DatabaseHelper getDatabaseHelper() {
        throw null;
    }

    @Override
    public Context getContext() {
        throw null;
    }

    public void logInternalError(RuntimeException runtimeException, LogRecordData targetEvent) {
        // Writes to the Android log with the exception's stack trace; the event argument is not
        // read.
        Log.e("AbstractAndroidBackend", "Internal logging error", runtimeException);
    }

    public synchronized void addListener(Object listener, Executor executor) {
        ((HashMap) state).put(listener, executor);
    }

    @Override
    public String toString() {
        // Kind 3 prints its list, for example [1, 2] as "values=[1, 2]", and an empty list as "".
        // Every other kind uses Object.toString.
        switch (type) {
            case 3:
                {
                    StringBuilder sb = new StringBuilder();
                    List list = (List) state;
                    if (!list.isEmpty()) {
                        sb.append("values=");
                        sb.append(Arrays.toString(list.toArray()));
                    }
                    return sb.toString();
                }
            default:
                return super.toString();
        }
    }

    public synchronized void dispatchEvents(ResultCallback2 resultCallback2) {
        // Posts one CallbackTask per listener to that listener's executor, in HashMap order.
        // Synchronization with addListener keeps the map from changing during the loop.
        for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) state).entrySet()) {
            Object key = entry.getKey();
            Executor executor = (Executor) entry.getValue();
            executor.execute(new CallbackTask(resultCallback2, key, (byte) 1));
        }
    }

    public ConfigHolder(Object state, byte type) {
        this.type = type;
        this.state = state;
    }

    public ConfigHolder(Set set) {
        // A listener that appears in several entries keeps the executor from whichever entry comes
        // last in the set's iteration order.
        type = 16;
        state = new HashMap<>();
        synchronized (this) {
            for (ListenerEntry entry : (Set<ListenerEntry>) set) {
                synchronized (this) {
                    addListener(entry.listener, entry.executor);
                }
            }
        }
    }

    public ConfigHolder(SdkCore core) {
        type = 18;
        // Null is rejected before it is stored; close depends on this core being present.
        Guards.checkNotNull(core);
        this.state = core;
    }

    public ConfigHolder(AnnotationSet annotations) {
        type = 2;
        // A null argument throws IllegalArgumentException through throwIllegalAnnotations(0).
        if (annotations == null) {
            throwIllegalAnnotations(0);
            throw null;
        }
        this.state = annotations;
    }

    public ConfigHolder(TypeRef receiverType) {
        type = 1;
        // A null argument throws IllegalArgumentException through throwIllegalArgument(0).
        if (receiverType == null) {
            throwIllegalArgument(0);
            throw null;
        }
        this.state = receiverType;
    }

    public ConfigHolder(View view, byte type) {
        this.type = type;
        switch (type) {
            case 15:
                // Kind 15 keeps only a weak reference, so this holder does not keep the view
                // alive.
                this.state = new WeakReference<>(view);
                return;
            default:
                {
                    // Other kinds keep a strong reference and resolve motion values from the
                    // view's theme. The fallbacks are a decelerating path interpolator and
                    // durations of 300, 150 and 100.
                    this.state = view;
                    Context context = view.getContext();
                    ThemeMotion.resolveInterpolator(context, R.attr.motionEasingStandardDecelerateInterpolator,
                            new PathInterpolator(0.0F, 0.0F, 0.0F, 1.0F));
                    ThemeDurations.resolveDuration(context, R.attr.motionDurationMedium2, 300);
                    ThemeDurations.resolveDuration(context, R.attr.motionDurationShort3, 150);
                    ThemeDurations.resolveDuration(context, R.attr.motionDurationShort2, 100);
                    return;
                }
        }
    }

    // Each kind's subclass implements its own; the others throw as the JVM does for a method its
    // class lacks.
    public int getSize() {
        throw new AbstractMethodError();
    }

    public void applyUpdate(UpdatePayload payload) {
        throw new AbstractMethodError();
    }

    public Object obtainValue() {
        throw new AbstractMethodError();
    }

    public Object peekValue() {
        throw new AbstractMethodError();
    }

    public boolean isSupported(int value) {
        throw new AbstractMethodError();
    }

    public void writeEscaped(CharSequence text, EscapeSink sink) {
        throw new AbstractMethodError();
    }

    public void writeEscapedTail(CharSequence text, EscapeSink sink) {
        throw new AbstractMethodError();
    }

    public void consume(Object value) {
        throw new AbstractMethodError();
    }

    public int nextEscapeIndex(CharSequence text) {
        throw new AbstractMethodError();
    }

    public long getStartTime() {
        throw new AbstractMethodError();
    }

    public Object createDefaultValue() {
        throw new AbstractMethodError();
    }

    public void prepare() {
        throw new AbstractMethodError();
    }

    public void release() {
        throw new AbstractMethodError();
    }

    public void scheduleAt(long time, int flags) {
        throw new AbstractMethodError();
    }

    public void log(LogRecordData data) {
        throw new AbstractMethodError();
    }

    public int getMaxSize() {
        throw new AbstractMethodError();
    }

    public int getMinSize() {
        throw new AbstractMethodError();
    }

    public boolean isClosed() {
        throw new AbstractMethodError();
    }

    public void invalidate() {
        throw new AbstractMethodError();
    }

    public Snapshot takeSnapshot() {
        throw new AbstractMethodError();
    }

    public Metrics getMetrics() {
        throw new AbstractMethodError();
    }

    public int getStartIndex() {
        throw new AbstractMethodError();
    }

    public int getEndIndex() {
        throw new AbstractMethodError();
    }

    public long getEndTime() {
        throw new AbstractMethodError();
    }

    public long getDelay() {
        throw new AbstractMethodError();
    }

    public boolean isReady() {
        throw new AbstractMethodError();
    }

    public int getItemCount() {
        throw new AbstractMethodError();
    }

    public long getTimeoutMillis() {
        throw new AbstractMethodError();
    }

    public void clearCache() {
        throw new AbstractMethodError();
    }

    public ConfigPayload getConfigPayload() {
        throw new AbstractMethodError();
    }

    public Timeline getRequestQueue() {
        throw new AbstractMethodError();
    }

    public int getCapacity() {
        throw new AbstractMethodError();
    }

    public int getOffset() {
        throw new AbstractMethodError();
    }

    public int getPriority() {
        throw new AbstractMethodError();
    }

    public int getProgress() {
        throw new AbstractMethodError();
    }

    public ConfigHolder self() {
        throw new AbstractMethodError();
    }

    public Object getRawValue() {
        throw new AbstractMethodError();
    }

    public Object getSecondaryValue() {
        throw new AbstractMethodError();
    }

    public void setRawValue(Object value) {
        throw new AbstractMethodError();
    }
}
