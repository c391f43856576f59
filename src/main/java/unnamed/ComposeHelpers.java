/*
 * Gathers unrelated static helpers: Jetpack Compose state and screen code, builders for Kotlin
 * type and declaration descriptors, an MPEG audio frame-size calculation, stream copying and
 * resource closing, and lock-based compare-and-set for a future's fields. The Compose helpers all
 * use the composer's slot table the same way. Each reads composer.rememberedValue(), treats
 * ComposerConstants.EMPTY as "first composition", and stores a replacement with
 * updateRememberedValue, so these calls must run in the same order on every recomposition. The
 * descriptor factories report null arguments through throwIllegalNullArgument, whose integer code
 * picks the message. Mutable static state is the app set ID request (guarded by appSetIdLock) and
 * the alphaSupported flag, which only ever goes from true to false.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.view.View;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class ComposeHelpers {
    /**
     * Builds the error text for a value the saveable registry cannot store; the value is joined by
     * string concatenation, so a null value appears as "null".
     */
    public static final String unsupportedSaveableTypeMessage(Object value) {
        return value + " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable().";
    }

    /**
     * Returns the navigator name from the class's NavigatorName annotation, caching it per class
     * so the annotation is read only on the first successful lookup.
     */
    public static String getNavigatorName(Class navigatorClass) {
        LinkedHashMap map = NavigatorNameCache.names;
        String name = (String) map.get(navigatorClass);
        if (name == null) {
            NavigatorName annotation = (NavigatorName) navigatorClass.getAnnotation(NavigatorName.class);
            name = annotation != null ? annotation.value() : null;
            // A missing annotation and an annotation with an empty value are treated the same way.
            boolean b = name == null || name.length() <= 0;
            if (b) {
                // The failure path returns before map.put, so nothing is cached and a later call
                // for the same class reads the annotation again.
                Failures.requireFailed("No @Navigator.Name annotation found for ".concat(navigatorClass.getSimpleName()));
                return null;
            }
            map.put(navigatorClass, name);
        }
        // getClass() serves only as a non-null check: it throws NullPointerException on null.
        name.getClass();
        return name;
    }

    /**
     * Walks from the given coordinates' layout node up through successive root nodes and returns
     * the coordinates of the outermost node's outer coordinator.
     */
    public static final NodeCoordinates findRootCoordinates(NodeCoordinates coordinates) {
        UiNode node = coordinates.coordinator.layoutNode;
        // Climb through the parents' root nodes until the outermost one is reached.
        while (true) {
            UiNode parent = node.getParentNode();
            UiNode parentRoot = null;
            // The climb stops as soon as the node has no parent or the parent has no rootNode, so
            // the node left at that point is the outermost one.
            if ((parent != null ? parent.rootNode : null) == null) {
                break;
            }
            UiNode nextParent = node.getParentNode();
            if (nextParent != null) {
                parentRoot = nextParent.rootNode;
            }
            parentRoot.getClass();
            UiNode current = node.getParentNode();
            current.getClass();
            // Each step moves to the parent's rootNode rather than to the parent itself, so a
            // whole nested root is skipped in one iteration.
            node = current.rootNode;
            node.getClass();
        }
        NodeCoordinates root = ((OuterCoordinator) node.nodes.outerCoordinator).toCoordinates();
        root.getClass();
        return root;
    }

    /**
     * True only when the descriptor's kind code is 4 and its containing declaration is an
     * ENUM_CLASS; both checks must pass.
     */
    public static boolean isEnumEntry(ClassDescriptorRef descriptor) {
        if (descriptor.getKindCode() == 4) {
            Declaration container = descriptor.getContainer();
            int marker = DescriptorChecks.initMarker;
            if (DescriptorChecks.isKind(container, DeclarationKind.ENUM_CLASS)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Remembers an activity-result launcher for this call site: it finds a registry owner, keeps a
     * launcher holder and launcher across recompositions, and rebuilds the registration whenever
     * the registry, key, contract or callback state changes.
     */
    public static final ManagedLauncher rememberActivityResultRegistry(ResultContract contract, Function1 onResult, ComposerHandle composer, int changed) {
        StateHelpers.rememberUpdatedState(contract, composer);
        // onResult is wrapped in a remembered state object, so the registration built below
        // receives that state object rather than the bare lambda.
        ValueState state = StateHelpers.rememberUpdatedState(onResult, composer);
        Object[] array = new Object[0];
        // Empty inputs with mask 6 make rememberSaveableValue use autoSaver in place of the null
        // saver; the random key it returns is saved and restored with the instance state, and it
        // is passed to the registration below.
        String saveableValue = (String) rememberSaveableValue(array, null, SaveableKeys.randomKey, composer, 3072, 6);
        ResultRegistryOwner parent = (ResultRegistryOwner) composer.consume(ResultRegistryLocals.localOwner);
        // When the composition local provides no owner, the owner is searched for in the Context
        // chain.
        if (parent == null) {
            // The two branches start groups with different keys, and the endGroup after the
            // if/else closes whichever one was opened, so both paths leave the slot table
            // balanced.
            composer.startGroup(1006590171);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Unwrap the context chain until a registry owner is found.
            while (true) {
                // Unwraps ContextWrapper layers until one implements ResultRegistryOwner; a
                // context that is not a ContextWrapper ends the search with null, even if it
                // implements the owner interface itself.
                if (context instanceof ContextWrapper) {
                    if (!(context instanceof ResultRegistryOwner)) {
                        context = ((ContextWrapper) context).getBaseContext();
                        continue;
                    }
                } else {
                    context = null;
                }
                parent = (ResultRegistryOwner) context;
                break;
            }
        } else {
            composer.startGroup(1006589303);
        }
        composer.endGroup(false);
        if (parent != null) {
            ResultRegistry activityResultRegistry = parent.getResultRegistry();
            // The holder, launcher, registration and effect occupy four slots in this fixed order;
            // each rememberedValue call reads the next slot.
            Object holder = composer.rememberedValue();
            Object a = ComposerConstants.EMPTY;
            if (holder == a) {
                holder = new LauncherHolder();
                composer.updateRememberedValue(holder);
            }
            LauncherHolder activityResultLauncherHolder = (LauncherHolder) holder;
            Object object = composer.rememberedValue();
            if (object == a) {
                object = new ManagedLauncher(activityResultLauncherHolder);
                composer.updateRememberedValue(object);
            }
            ManagedLauncher currentActivityResultLauncherHolder = (ManagedLauncher) object;
            // Non-short-circuit "|" is used on purpose: every composer.changed call records its
            // argument in a slot, so all of them must run on every pass.
            boolean keys = composer.changedInstance(activityResultLauncherHolder) | composer.changedInstance(activityResultRegistry)
                    | composer.changed(saveableValue) | composer.changedInstance(contract) | composer.changed(state);
            Object registration = composer.rememberedValue();
            // The registration is rebuilt when any key changed or when the slot is still empty on
            // first composition.
            if (keys || registration == a) {
                registration = new LauncherRegistration(activityResultLauncherHolder, activityResultRegistry, saveableValue, contract, state, (byte) 0);
                composer.updateRememberedValue(registration);
            }
            Function1 register = (Function1) registration;
            boolean keys2 = composer.changed(activityResultRegistry) | composer.changed(saveableValue) | composer.changed(contract);
            Object effect = composer.rememberedValue();
            if (keys2 || effect == a) {
                effect = new DisposableEffectSpec(register);
                composer.updateRememberedValue(effect);
            }
            DisposableEffectSpec disposableEffect = (DisposableEffectSpec) effect;
            return currentActivityResultLauncherHolder;
        }
        // Reached only when neither the composition local nor the Context chain supplied an owner.
        StateErrors.fail("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
        return null;
    }

    /**
     * Passes a copy of the inputs array to rememberSaveableValue with autoSaver and mask 0, so
     * changes made later to the caller's array do not affect the stored inputs.
     */
    public static final Object rememberValues(Object[] values, Function0 init, ComposerHandle composer) {
        return rememberSaveableValue(Arrays.copyOf(values, values.length), Savers.autoSaver, init, composer, 3456, 0);
    }

    /**
     * Returns a value that survives recomposition and can be saved and restored through the
     * SaveableRegistry under a key derived from the composer position. mask bit 2 replaces the
     * given saver with autoSaver.
     */
    public static final Object rememberSaveableValue(Object[] inputs, Saver saver, Function0 init, ComposerHandle composer, int changed, int mask) {
        Saver activeSaver = (mask & 2) != 0 ? Savers.autoSaver : saver;
        long hash = composer.compoundKeyHash;
        MathPreconditions.checkRadix(36);
        // The compound key hash becomes the registry key in base 36, for example a hash of 1295
        // gives "zz" (35*36+35).
        String key = Long.toString(hash, 36);
        key.getClass();
        activeSaver.getClass();
        SaveableRegistry registry = (SaveableRegistry) composer.consume(SaveableLocals.localRegistry);
        Object parent = composer.rememberedValue();
        Object value = null;
        Object empty = ComposerConstants.EMPTY;
        // Runs only on first composition: a value previously saved under this key is taken from
        // the registry and passed through the saver's restore, otherwise init supplies it.
        if (parent == empty) {
            Object entry;
            Object restored;
            // consumeRestored is called at most once per key here, and a missing registry or entry
            // falls back to init.
            if (registry != null && (entry = registry.consumeRestored(key)) != null) {
                restored = activeSaver.restore(entry);
            } else {
                restored = null;
            }
            Object initial = restored == null ? init.invoke() : restored;
            SaveableHolder created = new SaveableHolder(activeSaver, registry, key, initial, inputs);
            composer.updateRememberedValue(created);
            parent = created;
        }
        SaveableHolder saveableHolder = (SaveableHolder) parent;
        // Inputs are compared element by element with Arrays.equals; when they differ from the
        // stored inputs the held value is ignored and init runs again.
        if (Arrays.equals(inputs, saveableHolder.inputs)) {
            value = saveableHolder.value;
        }
        // A null held value is treated like changed inputs, so init also runs when the stored
        // value itself is null.
        if (value == null) {
            value = init.invoke();
        }
        // The bits under 0x70 carry the caller's change state for the saver argument: when they do
        // not settle it, the saver instance is compared, and 32 in the 0x30 bits forces
        // invalidation without a comparison.
        boolean invalid = composer.changedInstance(saveableHolder)
                | ((changed & 0x70 ^ 0x30) > 32 && composer.changedInstance(activeSaver) || (changed & 0x30) == 32)
                | composer.changedInstance(registry) | composer.changed(key) | composer.changedInstance(value)
                | composer.changedInstance(inputs);
        Object effect = composer.rememberedValue();
        Object result;
        // When nothing changed and a registration already exists, the existing one is kept and
        // only the value is returned.
        if (!invalid && effect != empty) {
            result = value;
        } else {
            // The new registration carries the holder, saver, registry, key, value and inputs; the
            // assignment inside the argument list also sets the result.
            SaveableRegistration registration = new SaveableRegistration(saveableHolder, activeSaver, registry, key, result = value, inputs, (byte) 1);
            composer.updateRememberedValue(registration);
            effect = registration;
        }
        // The registration runs as a side effect after every successful composition, whether it
        // was just rebuilt or reused.
        Effects.sideEffect((Function0) effect, composer);
        return result;
    }

    /**
     * Returns a simple type with new type arguments and attributes, returning the original object
     * when nothing would change.
     */
    public static final SimpleTypeModel replaceArguments(SimpleTypeModel type, List list, TypeAttributes attributes) {
        type.getClass();
        list.getClass();
        attributes.getClass();
        // Empty arguments together with identical attributes mean nothing changes, so the same
        // instance is returned.
        if (list.isEmpty() && attributes == type.getAttributes()) {
            return type;
        }
        // An empty list means the arguments are kept and only the attributes are swapped.
        if (list.isEmpty()) {
            return type.replaceAttributes(attributes);
        }
        // Error types are rebuilt directly with the new arguments; the format parameter array is
        // copied, so the new type does not share it with the old one.
        if (type instanceof ErrorTypeModel) {
            ErrorTypeModel errorType = (ErrorTypeModel) type;
            String[] formatParams;
            return new ErrorTypeModel(errorType.typeConstructor, errorType.memberScope, errorType.errorKind, list, errorType.nullable,
                    Arrays.copyOf(formatParams = errorType.formatParams, formatParams.length));
        }
        return ResultContract.simpleType(attributes, type.getConstructor(), list, type.isMarkedNullable());
    }

    /**
     * Replaces the arguments and annotations of any type, handling flexible types by replacing
     * both bounds; mask bit 2 keeps the type's own annotations.
     */
    public static KotlinTypeModel substituteType(KotlinTypeModel type, List arguments, Annotations annotations, int mask) {
        if ((mask & 2) != 0) {
            annotations = type.getAnnotations();
        }
        type.getClass();
        // Because && binds tighter than ||, new annotations alone are enough to rebuild, while
        // arguments count only when the list is non-empty and a different object from the current
        // one.
        if (!arguments.isEmpty() && arguments != type.getArguments() || annotations != type.getAnnotations()) {
            TypeAttributes attributes = TypeAttributeUtils.withAnnotations(type.getAttributes(),
                    annotations instanceof FilteredAnnotations && ((FilteredAnnotations) annotations).isEmpty() ? CommonKeys.emptyAnnotations : annotations);
            UnwrappedType unwrapped = type.unwrap();
            // For a flexible type the same arguments and attributes are applied to both the lower
            // and the upper bound, and the flexible type is built again from the two results.
            if (unwrapped instanceof FlexibleTypeModel) {
                FlexibleTypeModel flexible = (FlexibleTypeModel) unwrapped;
                return ResultContract.flexibleType(replaceArguments(flexible.lowerBound, arguments, attributes), replaceArguments(flexible.upperBound, arguments, attributes));
            }
            if (unwrapped instanceof SimpleTypeModel) {
                return replaceArguments((SimpleTypeModel) unwrapped, arguments, attributes);
            }
            // Any unwrapped form other than flexible or simple reaches this call instead of
            // returning a type.
            Exceptions.noWhenBranchMatched();
            return null;
        }
        return type;
    }

    /**
     * Mask bit 1 keeps the type's own arguments and bit 2 keeps its own attributes; otherwise the
     * given list and attributes are used.
     */
    public static SimpleTypeModel replaceSimpleType(SimpleTypeModel type, List list, TypeAttributes attributes, int mask) {
        return replaceArguments(type, (mask & 1) != 0 ? type.getArguments() : list, (mask & 2) != 0 ? type.getAttributes() : attributes);
    }

    /**
     * Looks up attribute i2 in the Animation_Activity style and returns its resource ID, or -1
     * when the style does not define it.
     */
    public static int resolveResourceId(Context context, int i2) {
        TypedArray theme = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[]{i2});
        // Index 0 is used because the attribute array passed above has a single entry.
        int resourceId = theme.getResourceId(0, -1);
        // The TypedArray is recycled before the result is returned; it must not be used after
        // recycle().
        theme.recycle();
        return resourceId;
    }

    /**
     * Maps local bounds into window coordinates by transforming the top-left and bottom-right
     * corners separately and building a new Bounds from the two results.
     */
    public static final Bounds transformRect(Coordinates coordinates) {
        Bounds rect = CommonUtils.boundsOf(coordinates);
        long topLeft = coordinates.localToWindow(rect.getTopLeft());
        float right = rect.right;
        float bottom = rect.bottom;
        // Pack the bottom-right corner as two float bit patterns in one long.
        long bottomRight = coordinates.localToWindow((long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL);
        // Each returned long is split the same way: the high half gives x and the low half gives
        // y, for both corners.
        return new Bounds(Float.intBitsToFloat((int) (topLeft >> 32)), Float.intBitsToFloat((int) (topLeft & 0xffffffffL)),
                Float.intBitsToFloat((int) (bottomRight >> 32)), Float.intBitsToFloat((int) (bottomRight & 0xffffffffL)));
    }

    /**
     * Runs block on the next frame of the frame clock found in the coroutine context; a context
     * that already carries the guardKey element goes to Failures.unexpectedState instead.
     */
    public static final Object performSuspendedCall(Function1 block, SuspendContinuation continuation) {
        if (continuation.getContext().getElement(CommonKeys.guardKey) == null) {
            return FrameClocks.clockOf(continuation.getContext()).withFrame(block, continuation);
        }
        Failures.unexpectedState();
        return null;
    }

    /**
     * Returns the byte size of an MPEG audio frame from its 32-bit header, or -1 for any header
     * the checks below reject. Example: version bits 3, layer bits 1, bitrate index 9, sample-rate
     * index 0, no padding give 128000 from mpegBitratesLsf[8] and 144*128000/44100 = 417 bytes.
     */
    public static int computeMp3FrameSize(int header) {
        // The top 11 bits must all be set; ~0x1fffff keeps exactly those bits and -2097152 is the
        // value they have when all are ones.
        if ((header & ~0x1fffff) == -2097152) {
            int version = header >>> 19 & 3;
            // Version bits 1 and layer bits 0 are rejected, as are bitrate indices 0 and 15 and
            // sample-rate index 3, so the table lookups below always stay in range.
            if (version != 1) {
                int layer = header >>> 17 & 3;
                if (layer != 0) {
                    int bitrateIndex = header >>> 12 & 0xf;
                    if (bitrateIndex != 0 && bitrateIndex != 15) {
                        int sampleRateIndex = header >>> 10 & 3;
                        if (sampleRateIndex != 3) {
                            // Bitrate tables start at header index 1, hence the minus one; index
                            // 14 is the last entry.
                            int index = bitrateIndex - 1;
                            int sampleRate = mpegSampleRates[sampleRateIndex];
                            // The sample-rate table holds version-3 rates; version bits 2 halve
                            // them and version bits 0 quarter them.
                            if (version == 2) {
                                sampleRate /= 2;
                            } else if (version == 0) {
                                sampleRate /= 4;
                            }
                            int padding = header >>> 9 & 1;
                            // Layer bits 3 use 4-byte slots: 12*bitrate/sampleRate slots plus
                            // padding, times four, e.g. 32000*12/32000 = 12 slots, 48 bytes
                            // without padding.
                            if (layer == 3) {
                                return ((version == 3 ? mpegBitratesLayer1[index] : mpegBitratesLayer2[index]) * 12 / sampleRate + padding) * 4;
                            }
                            int bitrate;
                            if (version == 3) {
                                if (layer == 2) {
                                    bitrate = mpegBitratesLayer3[index];
                                } else {
                                    bitrate = mpegBitratesLsf[index];
                                }
                            } else {
                                bitrate = mpegBitratesLsfLayer3[index];
                            }
                            int samplesPerFrame = 144;
                            if (version == 3) {
                                return bitrate * 144 / sampleRate + padding;
                            }
                            // For the other versions layer bits 1 use a factor of 72 instead of
                            // 144; integer division truncates before padding is added.
                            return (layer == 1 ? 72 : samplesPerFrame) * bitrate / sampleRate + padding;
                        }
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Requests app set ID information at most once unless the last request failed or a refresh is
     * forced; all reads and writes of the shared client and pending result happen under
     * appSetIdLock.
     */
    public static void refreshAppSetId(Context context, boolean forceRefresh) {
        synchronized (appSetIdLock) {
            // The client is created lazily on first use and then reused by every later call.
            if (ComposeHelpers.appSetIdClient == null) {
                ComposeHelpers.appSetIdClient = new AppSetIdClientImpl(context, (byte) 7);
            }
            PendingResult info = ComposeHelpers.appSetIdInfo;
            // A new request starts when there is none, when the last one finished unsuccessfully,
            // or when forceRefresh is set and the last one has finished; a request still in
            // progress is never replaced, even when forced.
            if (info == null || info.isComplete() && !ComposeHelpers.appSetIdInfo.isSuccessful()
                    || forceRefresh && ComposeHelpers.appSetIdInfo.isComplete()) {
                try {
                    AppSetIdClient client = ComposeHelpers.appSetIdClient;
                    CommonUtils.checkNotNull(client, "the appSetIdClient shouldn't be null");
                    ComposeHelpers.appSetIdInfo = client.getAppSetIdInfo();
                } catch (ArrayIndexOutOfBoundsException e) {
                    String message2 = e.getMessage();
                    // 31 is the length of the fixed prefix; String.valueOf turns a null message
                    // into "null" so the length is always defined.
                    int capacity = String.valueOf(message2).length() + 31;
                    LogUtils.log(new StringBuilder(capacity).append("Failed to get app set ID info: ").append(message2).toString());
                    // The exception is stored as the pending result, so later calls see a finished
                    // request rather than null.
                    ComposeHelpers.appSetIdInfo = PendingResults.forException(e);
                }
            }
        }
    }

    /**
     * Turns a timed cue list into consecutive segments: each event time with cues becomes a
     * segment lasting until the next event time.
     */
    public static void emitSegments(TimedCueList cues, SegmentConsumer consumer) {
        for (int i = 0; i < cues.getEventTimeCount(); i++) {
            long c = cues.getEventTime(i);
            ArrayList list = cues.getCuesAt(c);
            if (!list.isEmpty()) {
                // Cues still active at the last event time have no end time, so this case is
                // reported through Exceptions.invalidState and iteration stops.
                if (i == cues.getEventTimeCount() - 1) {
                    Exceptions.invalidState();
                    return;
                } else {
                    long l = cues.getEventTime(i + 1) - cues.getEventTime(i);
                    // Zero-length segments are skipped, e.g. event times 0, 1000, 1000, 3000 yield
                    // no segment for the second 1000.
                    if (l > 0L) {
                        consumer.accept(new CueSegment(list, c, l));
                    }
                }
            }
        }
    }

    /**
     * Compares two Bundles deeply: same size, same keys, nested Bundles compared recursively,
     * arrays compared element by element and other values with equals; two null Bundles count as
     * equal.
     */
    public static boolean bundlesEqual(Bundle bundle, Bundle bundle2) {
        if (bundle != null && bundle2 != null) {
            // Checking size first means the key loop only has to check one direction: every key of
            // the first must exist in the second.
            if (bundle.size() != bundle2.size()) {
                return false;
            }
            for (String next : bundle.keySet()) {
                if (!bundle2.containsKey(next)) {
                    return false;
                }
                Object obj2 = bundle.get(next);
                Object obj3 = bundle2.get(next);
                if (obj2 != null && obj3 != null) {
                    // A nested Bundle matches only another Bundle, compared recursively by this
                    // method.
                    if (obj2 instanceof Bundle) {
                        if (!(obj3 instanceof Bundle) || !bundlesEqual((Bundle) obj2, (Bundle) obj3)) {
                            return false;
                        }
                    } else {
                        // Arrays of any component type are walked through java.lang.reflect.Array,
                        // so primitive arrays are compared by their boxed elements.
                        if (obj2.getClass().isArray()) {
                            final int length2 = Array.getLength(obj2);
                            if (!obj3.getClass().isArray() || length2 != Array.getLength(obj3)) {
                                return false;
                            } else {
                                int i = 0;
                                while (i < length2) {
                                    if (!ObjectUtils.areEqual(Array.get(obj2, i), Array.get(obj3, i))) {
                                        return false;
                                    } else {
                                        i++;
                                    }
                                }
                            }
                        } else {
                            if (!obj2.equals(obj3)) {
                                return false;
                            }
                        }
                    }
                } else {
                    return obj2 == null && obj3 == null;
                }
            }
            return true;
        }
        // Reached when at least one Bundle is null: equal only if both are.
        return bundle == null && bundle2 == null;
    }

    /**
     * Integer division rounded toward positive infinity; the rounding mode is fixed to CEILING, so
     * only that branch of the switch ever decides the result.
     */
    public static int ceilDivide(int i, int i2) {
        RoundingMode mode2 = RoundingMode.CEILING;
        mode2.getClass();
        // Division by zero throws ArithmeticException with the same message the JVM uses.
        if (i2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        int i4 = i / i2;
        // The remainder keeps the dividend's sign; zero means exact division and the truncated
        // quotient is returned unchanged, so Integer.MIN_VALUE / -1 wraps to Integer.MIN_VALUE.
        int i5 = i - i2 * i4;
        if (i5 != 0) {
            // Evaluates to 1 when i and i2 have the same sign and -1 when they differ, because the
            // arithmetic shift spreads the sign bit of the XOR.
            int i6 = (i ^ i2) >> 31 | 1;
            switch (mode2) {
                case UNNECESSARY:
                    MathPreconditions.checkRoundingUnnecessary(false);
                    return i4;
                case DOWN:
                    return i4;
                case FLOOR:
                    if (i6 < 0) {
                        break;
                    }
                    return i4;
                case UP:
                    break;
                case CEILING:
                    // Truncation already rounded up for a negative quotient, so only a positive
                    // one is bumped: 7/2 gives 3 then 4, while -7/2 stays -3.
                    if (i6 > 0) {
                        break;
                    }
                    return i4;
                case HALF_DOWN:
                case HALF_UP:
                case HALF_EVEN:
                    {
                        int i7 = Math.abs(i5);
                        int i8 = i7 - (Math.abs(i2) - i7);
                        if (i8 == 0) {
                            RoundingMode mode = RoundingMode.HALF_UP;
                            RoundingMode halfEven = RoundingMode.HALF_EVEN;
                            return i4;
                        }
                        if (i8 > 0) {
                            break;
                        }
                        return i4;
                    }
                default:
                    throw new AssertionError();
            }
            i4 += i6;
        }
        return i4;
    }

    /**
     * Always throws: codes 12, 23 and 25 mean a method returned null and give
     * IllegalStateException, all other codes mean a null argument and give
     * IllegalArgumentException.
     */
    public static void throwIllegalNullArgument(int i) {
        // The return-value message has two placeholders and the argument message three, which is
        // why the array size follows the same test.
        String format = i != 12 && i != 23 && i != 25 ? "Argument for @NotNull parameter '%s' of %s.%s must not be null"
                : "@NotNull method %s.%s must not return null";
        Object[] array = new Object[i != 12 && i != 23 && i != 25 ? 3 : 2];
        switch (i) {
            case 1:
            case 4:
            case 8:
            case 14:
            case 16:
            case 18:
            case 31:
            case 33:
            case 35:
                array[0] = "annotations";
                break;
            case 2:
            case 5:
            case 9:
                array[0] = "parameterAnnotations";
                break;
            case 6:
            case 11:
            case 19:
                array[0] = "sourceElement";
                break;
            case 10:
                array[0] = "visibility";
                break;
            case 12:
            case 23:
            case 25:
                // For the return-value codes the first placeholder is the class path and the
                // second is the method name set below.
                array[0] = "kotlin/reflect/jvm/internal/impl/resolve/DescriptorFactory";
                break;
            case 20:
                array[0] = "containingClass";
                break;
            case 21:
                array[0] = "source";
                break;
            case 22:
            case 24:
            case 26:
                array[0] = "enumClass";
                break;
            case 27:
            case 28:
            case 29:
                array[0] = "descriptor";
                break;
            case 30:
            case 32:
            case 34:
                array[0] = "owner";
                break;
            default:
                array[0] = "propertyDescriptor";
                break;
        }
        // Argument codes put the class path second; return-value codes put the method name second,
        // e.g. 23 gives "createEnumValuesMethod".
        if (i != 12) {
            if (i != 23) {
                if (i != 25) {
                    array[1] = "kotlin/reflect/jvm/internal/impl/resolve/DescriptorFactory";
                } else {
                    array[1] = "createEnumValueOfMethod";
                }
            } else {
                array[1] = "createEnumValuesMethod";
            }
        } else {
            array[1] = "createSetter";
        }
        // The third placeholder names the method for argument codes, e.g. 26 gives parameter
        // "enumClass" in "createEnumEntriesProperty"; codes 0 to 2 fall to the default
        // "createDefaultSetter".
        switch (i) {
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                array[2] = "createSetter";
                break;
            case 12:
            case 23:
            case 25:
                break;
            case 13:
            case 14:
                array[2] = "createDefaultGetter";
                break;
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
                array[2] = "createGetter";
                break;
            case 20:
            case 21:
                array[2] = "createPrimaryConstructorForObject";
                break;
            case 22:
                array[2] = "createEnumValuesMethod";
                break;
            case 24:
                array[2] = "createEnumValueOfMethod";
                break;
            case 26:
                array[2] = "createEnumEntriesProperty";
                break;
            case 27:
                array[2] = "isEnumValuesMethod";
                break;
            case 28:
                array[2] = "isEnumValueOfMethod";
                break;
            case 29:
                array[2] = "isEnumSpecialMethod";
                break;
            case 30:
            case 31:
                array[2] = "createExtensionReceiverParameterForCallable";
                break;
            case 32:
            case 33:
                array[2] = "createContextReceiverParameterForCallable";
                break;
            case 34:
            case 35:
                array[2] = "createContextReceiverParameterForClass";
                break;
            default:
                array[2] = "createDefaultSetter";
                break;
        }
        String message = String.format(format, array);
        throw i != 12 && i != 23 && i != 25 ? new IllegalArgumentException(message) : new IllegalStateException(message);
    }

    /**
     * Draws the top bar whose navigation slot calls onClick, using the palette background and the
     * default shape, and registers a restart block so the composer can recompose it alone.
     */
    public static final void renderNavigationButton(Function0 onClick, ComposerHandle composer, int changed) {
        onClick.getClass();
        composer.startRestartGroup(-1362151580);
        // Bit value 4 marks onClick as changed and 2 as unchanged; the caller's changed bits are
        // ORed in.
        int dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        // Skips the body when bit 0 is clear and the low two bits read 2, meaning the only
        // argument is unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            wq0 title = ScreenSingletons.titleContent;
            long background = ((ColorPalette) composer.consume(ColorPalettes.localPalette)).background;
            OutlineShape shape = ListMerger.defaultShape;
            TopBars.topBar(title, androidx.compose.foundation.a.b(EmptyModifier.INSTANCE, background, shape),
                    yb3.Q(-1666762786, new CallbackLambda(onClick, (byte) 13), composer), null,
                    0.0F, null, null, composer, 390, 248);
        } else {
            // Skipping still advances the composer past this group so the slot table stays
            // aligned.
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block re-invokes this function with the same onClick and changed values.
            endRestartGroup.updateBlock = new CallbackLambda(onClick, changed, (byte) 14);
        }
    }

    /**
     * Draws one language row: a flag at 30 sp, a column with the title and a secondary layout
     * name, and a trailing icon button when the row is selected.
     */
    public static final void renderLanguageItemRow(Modifier modifier, LanguageItem item, boolean selected, Function0 onClick, boolean disabled, ComposerHandle composer, int changed) {
        item.getClass();
        String str = item.layoutName;
        composer.startRestartGroup(973969386);
        // Each argument gets a 3-bit slot: modifier at bits 1-2, item at 4-5, selected at 7-8,
        // onClick at 10-11 and disabled at 13-14, with the changed bit set when the composer
        // reports a change.
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changedInstance(item) ? 32 : 16)
                | (composer.changed(selected) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024)
                | (composer.changed(disabled) ? 16384 : 8192);
        // 0x2493 keeps bit 0 and the lower flag of each slot; 9362 is 0x2492, the pattern where
        // all five arguments read unchanged, so only that case with bit 0 clear skips the body.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            Modifier rowModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d.b(androidx.compose.foundation.layout.d.p(androidx.compose.foundation.layout.d.c(modifier,
                    1.0F)), 0.0F, 72.0F, 1), 12.0F, 0.0F, 12.0F, 0.0F, 10);
            // A disabled row is passed through KeyboardUiUtils.applyDefaultModifier before layout.
            Modifier appliedModifier = disabled ? KeyboardUiUtils.applyDefaultModifier(rowModifier) : rowModifier;
            Alignment.Vertical vertical = Alignments.centerVertically;
            MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.start, vertical, composer, 48);
            int rowHash = CompositionSupport.compositeKeyHash(composer);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ModifierSupport.materializeModifier(composer, appliedModifier);
            ComposeUiNodeDefaults.COMPANION.getClass();
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            // A reusable node is created on first insertion and reused on recomposition; the
            // setters below then update its policy, locals, key hash and modifier.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
            Function2 setLocals = NodeSetters.SET_LOCAL_MAP;
            NodeUpdater.set(composer, setLocals, rowLocals);
            Function2 setKeyHash = NodeSetters.SET_KEY_HASH;
            // The key hash is written only when inserting or when it differs from the remembered
            // one, avoiding a node update on every pass.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                KeyHashSupport.applyKeyHash(rowHash, composer, rowHash, setKeyHash);
            }
            Function2 setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(composer, setModifier, rowMaterialized);
            TextViews.text(item.flag, null, 0L, TextUnits.sp(30), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
            Modifier columnModifier = androidx.compose.foundation.layout.a.n(EmptyModifier.INSTANCE, 12.0F, 0.0F, 0.0F, 0.0F, 14)
                    .then(new LayoutWeightElement(1.0F, true));
            MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int columnHash = CompositionSupport.compositeKeyHash(composer);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierSupport.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composer, setLocals, columnLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                KeyHashSupport.applyKeyHash(columnHash, composer, columnHash, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, columnMaterialized);
            TextViews.text(item.title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            // The layout name is shown only when it is non-empty and is not "qwerty" in any letter
            // case; it is drawn at 12 sp in the content color at 60% alpha.
            if (str.length() > 0) {
                String str2 = str.toLowerCase(Locale.ROOT);
                str2.getClass();
                // The default layout name is not shown under the title.
                if (!str2.equals("qwerty")) {
                    composer.startGroup(-990395071);
                    TextViews.text(str, null, ColorUtils.withAlpha(0.6F, ((ColorPalette) composer.consume(ColorPalettes.localPalette)).content), TextUnits.sp(12), null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 3072, 0, 131058);
                    composer.endGroup(false);
                } else {
                    // The empty groups give every branch a group of its own, so the slot table
                    // stays aligned when the layout name appears or disappears.
                    composer.startGroup(-637294498);
                    composer.endGroup(false);
                }
            } else {
                composer.startGroup(-637294498);
                composer.endGroup(false);
            }
            // endGroup(true) closes the column node, and the one after the selected branch closes
            // the row node.
            composer.endGroup(true);
            if (selected) {
                composer.startGroup(800697120);
                // The click lambda is rebuilt only when onClick's slot bits read exactly changed,
                // or on first composition.
                int clickChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
                Object o = composer.rememberedValue();
                if (clickChanged != 0 || o == ComposerConstants.EMPTY) {
                    o = new ClickLambda(onClick, (byte) 25);
                    composer.updateRememberedValue(o);
                }
                // The button is enabled only when the row is not disabled.
                IconButtons.iconButton((Function0) o, null, !disabled, null, ScreenSingletons.iconContent, composer, 196608, 26);
                composer.endGroup(false);
            } else {
                composer.startGroup(-948021996);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block stores every argument plus the original changed bits so the row
            // can recompose alone.
            LanguageItemRowRestart update = new LanguageItemRowRestart(modifier, item, selected, onClick, disabled, changed);
            scopeUpdate.updateBlock = update;
        }
    }

    /**
     * Adds one lazy-list item per list entry, keyed by ListKeyLambda over the list, and a footer
     * item after them when showFooter is set.
     */
    public static final void addItemsToScope(LazyListBuilder scope, List list, boolean showFooter, boolean highlighted, boolean enabled, Function1 onSelect, Function0 onFooterClick) {
        list.getClass();
        final int size = list.size();
        ListKeyLambda keys = new ListKeyLambda(list, (byte) 5);
        // The same list is handed to the content lambda twice, once alongside the flags and
        // callbacks and once as the last argument.
        LanguageItemContent content = new LanguageItemContent(list, highlighted, enabled, onSelect, list);
        scope.items(size, keys, new wq0(-1091073711, true, content));
        if (showFooter) {
            FooterLambda footer = new FooterLambda(onFooterClick, (byte) 1);
            LazyListBuilder.addItem(scope, null, new wq0(-1174029011, true, footer), 3);
        }
    }

    /**
     * Draws the language screen: collects the view model's languages as state, bridges UI events
     * through a remembered channel into the view model, and shows a scaffold whose top bar calls
     * onBack.
     */
    public static final void LanguageScreen(int changed, ComposerHandle composer, Function0 onBack, Function0 onContinue, LanguageViewModel viewModel) {
        viewModel.getClass();
        onBack.getClass();
        onContinue.getClass();
        composer.startRestartGroup(419185906);
        // Slots: viewModel at bits 1-2, onBack at 4-5, onContinue at 7-8; mask 0x93 against 146
        // skips only when all three read unchanged and bit 0 is clear.
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16)
                | (composer.changedInstance(onContinue) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ValueState languageData2AsState = ListMerger.collectAsState(viewModel.languages, composer);
            Object channelValue = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (channelValue == empty) {
                // The channel is created once per composition position with capacity
                // Integer.MAX_VALUE and then reused.
                channelValue = ChannelFactory.create(Integer.MAX_VALUE, 6, null);
                composer.updateRememberedValue(channelValue);
            }
            EventChannel eventChannel = (EventChannel) channelValue;
            LifecycleRef lifecycle = ((LifecycleOwnerRef) composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner())).getLifecycle();
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            EventFlow events = viewModel.events;
            boolean lifecycleChanged = composer.changedInstance(lifecycle);
            int viewModelBits = dirty & 0xe;
            // viewModelBits equal to 4 means the caller already reported the view model changed,
            // so the instance comparison is skipped; lifecycle and context changes also rebuild
            // the effect.
            boolean invalid = lifecycleChanged | (viewModelBits == 4 || composer.changedInstance(viewModel)) | composer.changedInstance(context);
            Object lifecycleEffect = composer.rememberedValue();
            LifecycleRef owner;
            if (!invalid && lifecycleEffect != empty) {
                owner = lifecycle;
            } else {
                LifecycleEffectLambda effect = new LifecycleEffectLambda(owner = lifecycle, viewModel, context, null, (byte) 17);
                composer.updateRememberedValue(effect);
                lifecycleEffect = effect;
            }
            // The effect is keyed on the events flow and the lifecycle, so a new flow or lifecycle
            // restarts it.
            Effects.launchedEffect(events, owner, (BinaryCallback) lifecycleEffect, composer);
            boolean invalid2 = composer.changedInstance(eventChannel) | (viewModelBits == 4 || composer.changedInstance(viewModel));
            Object collectEffect = composer.rememberedValue();
            // The second effect pairs the channel with the view model and is rebuilt when either
            // instance changes.
            if (invalid2 || collectEffect == empty) {
                collectEffect = new ChannelCollectLambda(eventChannel, viewModel, null, (byte) 1);
                composer.updateRememberedValue(collectEffect);
            }
            // Keyed on Unit, so the launched effect starts once and is not restarted by these
            // keys.
            Effects.launchedEffectWithKey(composer, (BinaryCallback) collectEffect, Units.unit);
            Object sendValue = composer.rememberedValue();
            // The send lambda wraps the same channel, so content callbacks feed whatever the
            // effect above consumes.
            if (sendValue == empty) {
                sendValue = new ChannelSendLambda(eventChannel, (byte) 11);
                composer.updateRememberedValue(sendValue);
            }
            Function1 onEvent = (Function1) sendValue;
            ScreenScaffold.scaffold(androidx.compose.foundation.layout.d.c, yb3.Q(-829040978, new CallbackLambda(onBack, (byte) 12), composer), null, null,
                    null, 0, 0L, 0L, null, yb3.Q(336318403, new LanguageScreenContent(languageData2AsState, onContinue, onEvent, (byte) 5), composer), composer, 805306422, 508);
            // Registers the screen name "LanguageScreen" for tracking on each composition of this
            // body.
            ResultUtils.trackScreen("LanguageScreen", null, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block re-invokes the screen with the same view model, callbacks and changed
        // bits.
        RestartScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            LanguageScreenRestart update = new LanguageScreenRestart(viewModel, onBack, onContinue, changed);
            scopeUpdate.updateBlock = update;
        }
    }

    /**
     * Adds a header, two fixed section items and a middle section, then the list items without a
     * footer and enabled only when not disabled.
     */
    public static final void addHeaderAndItems(LazyListBuilder scope, boolean disabled, List list, Function1 onSelect) {
        if (disabled) {
            AlphaModifiers.alpha(EmptyModifier.INSTANCE, 0.2F);
        }
        HeaderItemContent header = new HeaderItemContent(onSelect, disabled);
        LazyListBuilder.addItem(scope, null, new wq0(590872437, true, header), 3);
        LazyListBuilder.addItem(scope, null, ScreenSingletons.firstSectionItem, 3);
        SectionItemContent section = new SectionItemContent((byte) 1, disabled);
        LazyListBuilder.addItem(scope, null, new wq0(-1471429315, true, section), 3);
        LazyListBuilder.addItem(scope, null, ScreenSingletons.secondSectionItem, 3);
        // onSelect goes to the header only; the list items receive a null callback.
        addItemsToScope(scope, list, false, false, !disabled, null, null);
    }

    /**
     * Returns the unwrapped type when it is a simple type, otherwise reports it through
     * TypeErrors.illegalState.
     */
    public static final SimpleTypeModel asSimpleType(KotlinTypeModel type) {
        type.getClass();
        UnwrappedType unwrapped = type.unwrap();
        SimpleTypeModel simpleType;
        if (unwrapped instanceof SimpleTypeModel) {
            simpleType = (SimpleTypeModel) unwrapped;
        } else {
            simpleType = null;
        }
        if (simpleType != null) {
            return simpleType;
        }
        TypeErrors.illegalState(type, "This is should be simple type: ");
        return null;
    }

    /**
     * Formats each byte as two lowercase hex digits; Formatter treats a negative Byte as unsigned,
     * so {0x0A, -1} gives "0aff".
     */
    public static String bytesToHex(byte[] bArr){
        StringBuilder sb=new StringBuilder(bArr.length*2);
        for(int i=0;i<bArr.length;i++){
            sb.append(String.format("%02x",Byte.valueOf(bArr[i])));
        }
        return sb.toString();
    }

    /**
     * Builds a child resolver context whose extra data is computed lazily from the parent context
     * and owner; mask bit 2 drops the type parameter owner.
     */
    public static ResolverContext copyWithLazy(ResolverContext context, DeclarationOwner owner, TypeParameterOwner typeParameterOwner, int mask) {
        if ((mask & 2) != 0) {
            typeParameterOwner = null;
        }
        context.getClass();
        LazyContextLambda factory = new LazyContextLambda(context, owner, (byte) 11);
        // The factory runs only on the first access to the lazy value.
        Lazy lazy = LazyKt.lazy(LazyMode.NONE, factory);
        ResolverComponents components = (ResolverComponents) context.components;
        // With a type parameter owner a scoped resolver is created over the parent; otherwise the
        // parent's resolver is shared.
        TypeParameterResolver resolver = typeParameterOwner != null
                ? new ScopedTypeParameterResolver(context, owner, typeParameterOwner, 0)
                : (TypeParameterResolver) context.typeParameterResolver;
        return new ResolverContext(components, resolver, lazy);
    }

    /**
     * Closes a resource by its runtime type and rethrows any failure unchecked; with a non-null
     * cause, a close failure is attached to the cause as suppressed.
     */
    public static final void closeAndRethrow(CloseableResource resource, Throwable cause) {
        try {
            if (resource != null) {
                // With a cause present the method returns after closing, whether or not closing
                // failed.
                if (cause != null) {
                    try {
                        CommonHelpers.closeSuppressing(resource);
                        return;
                    } catch (Throwable closeFailure) {
                        ThrowableUtils.addSuppressed(cause, closeFailure);
                        return;
                    }
                }
                if (resource instanceof AutoCloseable) {
                    resource.close();
                } else if (resource instanceof ExecutorService) {
                    ExecutorService executorService = (ExecutorService) resource;
                    // The common ForkJoinPool is never shut down here, because other code shares
                    // it.
                    if (executorService != ForkJoinPool.commonPool()) {
                        boolean terminated = executorService.isTerminated();
                        if (!terminated) {
                            executorService.shutdown();
                            boolean interrupted = false;
                            while (!terminated) {
                                try {
                                    // Waits in one-day chunks until termination, so the loop ends
                                    // only when the executor has terminated.
                                    terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                                } catch (InterruptedException unused) {
                                    // The first interrupt escalates to shutdownNow; later
                                    // interrupts only keep the loop waiting.
                                    if (!interrupted) {
                                        executorService.shutdownNow();
                                        interrupted = true;
                                    }
                                }
                            }
                            // The interrupt is re-asserted after waiting so callers can still see
                            // it.
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                        }
                    }
                } else if (resource instanceof TypedArray) {
                    ((TypedArray) resource).recycle();
                } else if (resource instanceof MediaMetadataRetriever) {
                    ((MediaMetadataRetriever) resource).release();
                } else {
                    // Types other than those above are reported through
                    // CloseErrors.unsupportedType.
                    if (!((Object) resource instanceof MediaDrm)) {
                        CloseErrors.unsupportedType();
                        return;
                    }
                    ((MediaDrm) (Object) resource).release();
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions pass through unchanged because rethrowUnchecked hides them from
            // the compiler.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Closes a possibly null Closeable, ignoring checked exceptions but letting RuntimeExceptions
     * propagate.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception unused) {
            }
        }
    }

    /**
     * Converts an int[] to a new long[] by widening, returns a long[] as the same instance, and
     * returns null for any other type.
     */
    public static long[] toLongArray(Serializable serializable) {
        if (serializable instanceof int[]) {
            int[] iArr = (int[]) serializable;
            long[] jArr = new long[iArr.length];
            for (int i = 0; i < iArr.length; i++) {
                jArr[i] = (long) iArr[i];
            }
            return jArr;
        } else if (serializable instanceof long[]) {
            return (long[]) serializable;
        } else {
            return null;
        }
    }

    /**
     * Copies exactly i bytes in chunks of up to 8192, e.g. 20000 bytes as reads of 8192, 8192 and
     * 3616.
     */
    public static void copyBytes(SourceStream source, OutputStream outputStream, int i) throws IOException {
        byte[] bArr = new byte[8192];
        while (i > 0) {
            int min = Math.min(i, 8192);
            int read = source.read(bArr, 0, min);
            // Any short read counts as failure, including one where the source simply returned
            // fewer bytes than asked; the loop stops after Exceptions.fail.
            if (read != min) {
                Exceptions.fail("Failed to copy the given amount of bytes from the inputstream to the output stream.");
                break;
            }
            i -= read;
            outputStream.write(bArr, 0, read);
        }
    }

    /**
     * Copies until read returns -1, through an 8192-byte buffer; neither stream is closed.
     */
    public static void copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        byte[] buffer = new byte[8192];
        while (true) {
            int read = inputStream.read(buffer);
            if (read != -1) {
                outputStream.write(buffer, 0, read);
            } else {
                return;
            }
        }
    }

    /**
     * Returns the same context for empty annotations; otherwise a new context with the same
     * components and resolver whose extra data is computed lazily from these annotations.
     */
    public static final ResolverContext withAnnotations(ResolverContext context, Annotations annotations) {
        context.getClass();
        annotations.getClass();
        if (annotations.isEmpty()) {
            return context;
        }
        ResolverComponents components = (ResolverComponents) context.components;
        TypeParameterResolver resolver = (TypeParameterResolver) context.typeParameterResolver;
        LazyContextLambda factory = new LazyContextLambda(context, annotations, (byte) 12);
        Lazy lazy = LazyKt.lazy(LazyMode.NONE, factory);
        return new ResolverContext(components, resolver, lazy);
    }

    /**
     * Builds the receiver parameter for a callable's context receiver, named from the special
     * prefix and its position, e.g. index 0 gives prefix plus "_0"; a null type gives null.
     */
    public static ReceiverParameter createContextReceiverParameterForCallable(CallableOwner owner, KotlinTypeModel type, DeclarationName name, Annotations annotations, int index) {
        if (annotations == null) {
            // Code 33 reports argument "annotations" of createContextReceiverParameterForCallable;
            // the throw null is never reached because the call always throws.
            throwIllegalNullArgument(33);
            throw null;
        }
        if (type == null) {
            return null;
        }
        ContextReceiverValue value = new ContextReceiverValue(owner, type, name);
        NamePattern pattern = SpecialNames.pattern;
        DeclarationName receiverName = DeclarationName.identifier(SpecialNames.contextReceiverPrefix + "_" + index);
        return new ReceiverParameter(owner, value, annotations, receiverName);
    }

    /**
     * Creates the default getter with the property's own source; a null source is rejected by
     * createGetterInstance with code 19.
     */
    public static GetterModel createDefaultGetter(final PropertyModel property, final Annotations annotations) {
        return createGetterInstance(property, annotations, true, property.getSource());
    }

    /**
     * Creates the default setter with an empty parameter annotation set and the property's own
     * visibility.
     */
    public static SetterModel createDefaultSetter(final PropertyModel property, final Annotations annotations) {
        EmptyAnnotationSet r = CommonKeys.emptyAnnotations;
        SourceElementModel source = property.getSource();
        if (source == null) {
            throwIllegalNullArgument(6);
            throw null;
        }
        // Code 6 above reports the null source as "sourceElement" of "createSetter".
        return createSetterInstance(property, annotations, r, true, property.getVisibility(), source);
    }

    /**
     * Builds the public final "entries" property of an enum class, typed as the module's entries
     * class applied to the enum type; returns null when the module has no such class.
     */
    public static PropertyDescriptorModel createEnumEntriesProperty(final EnumClassModel enumClass) {
        if (enumClass == null) {
            throwIllegalNullArgument(26);
            throw null;
        }
        final ModuleModel module = DescriptorChecks.getModule(enumClass);
        module.getClass();
        final ClassRef capability = (ClassRef) module.findCapability(CapabilityKeys.primaryKey);
        final ClassDescriptorModel entriesClass = ModuleLookups.findClass(module, ClassIds.entriesClassId);
        if (entriesClass == null) {
            return null;
        }
        final EmptyAnnotationSet r = CommonKeys.emptyAnnotations;
        VisibilityModel e = Visibilities.publicVisibility;
        DeclarationName entriesName = EnumNames.entries;
        SourceElementModel source = enumClass.getSource();
        ModalityModel modality = ModalityModel.FINAL;
        // The property and its getter are created before the property type is known, because the
        // type comes from the entries class looked up above.
        final PropertyDescriptorModel property = PropertyDescriptorModel.create(enumClass, modality, e, false, entriesName, 4, source);
        final GetterModel getter = new GetterModel(property, r, modality, e, false, false, false, 4, null, enumClass.getSource());
        property.initialize(getter, null, null, null);
        TypeAttributes.companion.getClass();
        TypeAttributes attributes = TypeAttributes.empty;
        TypeConstructorModel constructor = entriesClass.getTypeConstructor();
        List arguments = Collections.singletonList(new TypeProjectionModel(enumClass.getDefaultType()));
        attributes.getClass();
        constructor.getClass();
        arguments.getClass();
        List emptyList;
        // The type is non-null and empty lists are passed for type parameters and context
        // receivers.
        property.setType(ResultContract.simpleType(attributes, constructor, arguments, false), emptyList = Collections.EMPTY_LIST, null, null, emptyList);
        // The getter's return type is copied from the property only after setType, so the order of
        // these two calls matters.
        getter.initializeReturnType(property.getReturnType());
        return property;
    }

    /**
     * Builds the public final valueOf method with one String parameter named "value", returning
     * the enum type.
     */
    public static FunctionModel createEnumValueOfMethod(final EnumClassModel enumClass) {
        if (enumClass == null) {
            throwIllegalNullArgument(24);
            throw null;
        }
        final EmptyAnnotationSet r = CommonKeys.emptyAnnotations;
        final FunctionModel function = FunctionModel.create(enumClass, EnumNames.valueOf, 4, enumClass.getSource());
        final ValueParameterModel parameter = new ValueParameterModel(function, null, 0, r, DeclarationName.identifier("value"), BuiltInsAccess.builtInsOf(enumClass).getStringType(), false, false, false, null, enumClass.getSource());
        final List help = Collections.EMPTY_LIST;
        return function.initialize(null, null, help, help, Collections.singletonList(parameter), enumClass.getDefaultType(), ModalityModel.FINAL, Visibilities.publicVisibility);
    }

    /**
     * Builds the public final values method with no parameters, returning an array of the enum
     * type.
     */
    public static FunctionModel createEnumValuesMethod(final EnumClassModel enumClass) {
        if (enumClass == null) {
            throwIllegalNullArgument(22);
            throw null;
        }
        final FunctionModel function = FunctionModel.create(enumClass, EnumNames.values, 4, enumClass.getSource());
        final List help = Collections.EMPTY_LIST;
        return function.initialize(null, null, help, help, help, BuiltInsAccess.builtInsOf(enumClass).getArrayType(enumClass.getDefaultType()), ModalityModel.FINAL, Visibilities.publicVisibility);
    }

    /**
     * Returns null when there is no receiver type; otherwise wraps the type as an extension
     * receiver of the owner.
     */
    public static ReceiverParameter createExtensionReceiver(final CallableOwner owner, final KotlinTypeModel type, final Annotations annotations) {
        if (type == null) {
            return null;
        }
        return new ReceiverParameter(owner, new ExtensionReceiverValue(owner, type), annotations);
    }

    /**
     * Creates a getter that copies the property's modality and visibility; null annotations or
     * source throw with codes 18 and 19.
     */
    public static GetterModel createGetterInstance(PropertyModel property, Annotations annotations, boolean isDefault, SourceElementModel source) {
        if (annotations == null) {
            throwIllegalNullArgument(18);
            throw null;
        }
        if (source == null) {
            throwIllegalNullArgument(19);
            throw null;
        }
        return new GetterModel(property, annotations, property.getModality(), property.getVisibility(), isDefault, false, false, 1, null, source);
    }

    /**
     * Creates a setter with the given visibility and then its single value parameter typed as the
     * property.
     */
    public static SetterModel createSetterInstance(PropertyModel property, Annotations annotations, Annotations parameterAnnotations, boolean isDefault, VisibilityModel visibility, SourceElementModel source) {
        if (annotations == null) {
            throwIllegalNullArgument(8);
            throw null;
        }
        if (parameterAnnotations == null) {
            throwIllegalNullArgument(9);
            throw null;
        }
        if (visibility == null) {
            throwIllegalNullArgument(10);
            throw null;
        }
        if (source == null) {
            throwIllegalNullArgument(11);
            throw null;
        }
        final SetterModel setter = new SetterModel(property, annotations, property.getModality(), visibility, isDefault, false, false, 1, null, source);
        // The parameter needs the setter as its owner, so it can only be built after the setter
        // exists.
        setter.parameter = SetterModel.createParameter(setter, property.getType(), parameterAnnotations);
        return setter;
    }

    public static final void reportDiscriminatorError(JsonContext context, SerialInput input, String name) {
        input.descriptor().getClass();
        throw null;
    }

    public static final void reportSerializationError(JsonContext context, kotlinx.serialization.json.internal.b b, Object o) {
        o.getClass();
        b.e.getClass();
        throw null;
    }

    static {
        // Static state is set up here: the alpha flag, a cached empty composable, the MPEG tables
        // and the app set ID lock.
        NONE = 0;

        // Starts true and is cleared permanently the first time the transition-alpha API is found
        // missing.
        alphaSupported = true;
        final EmptyContentLambda content = new EmptyContentLambda((byte) 5);
        composableCache = new wq0(-97513517, false, content);

        lock = new Object();

        /* MIME types for MPEG audio layers I, II and III. */
        mpegMimeTypes =
            new String[] {
                "audio/mpeg-L1",
                "audio/mpeg-L2",
                "audio/mpeg"
            };
        /** Sample rates in Hz for MPEG version 1, indexed by the header's sample rate bits. */
        mpegSampleRates =
            new int[] {
                44100,
                48000,
                32000,
            };

        /** Bitrates in bps for MPEG version 1, layer I. */
        mpegBitratesLayer1 =
            new int[] {
                32_000,
                64_000,
                96_000,
                128_000,
                160_000,
                192_000,
                224_000,
                256_000,
                288_000,
                320_000,
                352_000,
                384_000,
                416_000,
                448_000,
            };

        /** Bitrates in bps for MPEG versions 2 and 2.5, layer I. */
        mpegBitratesLayer2 =
            new int[] {
                32_000, 48_000, 56_000, 64_000, 80_000, 96_000, 112_000, 128_000, 144_000, 160_000,
                176_000, 192_000, 224_000, 256_000,
            };

        /** Bitrates in bps for MPEG version 1, layer II. */
        mpegBitratesLayer3 =
            new int[] {
                32_000, 48_000, 56_000, 64_000, 80_000, 96_000, 112_000, 128_000, 160_000, 192_000,
                224_000, 256_000, 320_000, 384_000,
            };

        /** Bitrates in bps for MPEG version 1, layer III. */
        mpegBitratesLsf =
            new int[] {
                32_000, 40_000, 48_000, 56_000, 64_000, 80_000, 96_000, 112_000, 128_000, 160_000,
                192_000, 224_000, 256_000, 320_000
            };

        /** Bitrates in bps for MPEG versions 2 and 2.5, layers II and III. */
        mpegBitratesLsfLayer3 =
            new int[] {8_000, 16_000, 24_000, 32_000, 40_000, 48_000, 56_000, 64_000, 80_000,
                96_000, 112_000, 128_000, 144_000, 160_000};

        // Guards appSetIdClient and appSetIdInfo in refreshAppSetId.
        appSetIdLock = new Object();
    }

    /**
     * Reads the transition alpha when available, falling back to the plain view alpha once the
     * method is missing.
     */
    public float getAlphaCompat(final View view) {
        if (ComposeHelpers.alphaSupported) {
            try {
                return TransitionAlphaApi.getTransitionAlpha(view);
            }
            catch (NoSuchMethodError noSuchMethodError) {
                // After the first NoSuchMethodError every later call goes straight to the
                // fallback.
                ComposeHelpers.alphaSupported = false;
            }
        }
        return view.getAlpha();
    }
    
    /**
     * Writes the transition alpha when available, otherwise the plain view alpha; shares the same
     * one-way flag as getAlphaCompat.
     */
    public void setAlphaCompat(final View view, final float n) {
        if (ComposeHelpers.alphaSupported) {
            try {
                TransitionAlphaApi.setTransitionAlpha(view, n);
                return;
            }
            catch (NoSuchMethodError noSuchMethodError) {
                ComposeHelpers.alphaSupported = false;
            }
        }
        view.setAlpha(n);
    }

    public void setNextElement(WaiterNode waiter, WaiterNode next) {
        waiter.next = next;
    }

    public void setOwnerThread(WaiterNode waiter, Thread thread) {
        waiter.thread = thread;
    }

    /**
     * Replaces the listener list only if it is still the expected object (compared by identity)
     * and reports whether it did; locking on the state makes the check and the write atomic.
     */
    public boolean compareAndSetTail(FutureState state, ListenerNode expect, ListenerNode update) {
        synchronized (state) {
            final boolean b = state.listeners == expect;
            if (b) {
                state.listeners = update;
            }
            return b;
        }
    }

    /**
     * Identity compare-and-set of the value under the same lock as the other two methods, so the
     * three updates never interleave on one state.
     */
    public boolean compareAndSetValue(FutureState state, Object g, Object g2) {
        synchronized (state) {
            final boolean b = state.value == g;
            if (b) {
                state.value = g2;
            }
            return b;
        }
    }

    /**
     * Identity compare-and-set of the waiters list under the state's lock.
     */
    public boolean compareAndSetNext(FutureState state, WaiterNode expect, WaiterNode y) {
        synchronized (state) {
            final boolean b = state.waiters == expect;
            if (b) {
                state.waiters = y;
            }
            return b;
        }
    }

    /**
     * Latest pending app set ID request; null until the first refresh.
     */
    public static PendingResult appSetIdInfo;
    public static AppSetIdClientImpl appSetIdClient;
    public static final Object appSetIdLock;
    public static ConfigState configHolder;
    public static AppSetIdStore appSetIdHolder;

    public static Field reflectedField;
    public static boolean reflectionChecked;

    public static final int NONE;
    public static boolean alphaSupported;
    public static final wq0 composableCache;
    public static final Object lock;
    public static final String[] mpegMimeTypes;
    public static final int[] mpegSampleRates;
    public static final int[] mpegBitratesLayer1;
    public static final int[] mpegBitratesLayer2;
    public static final int[] mpegBitratesLayer3;
    public static final int[] mpegBitratesLsf;
    public static final int[] mpegBitratesLsfLayer3;

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, and T is inferred as RuntimeException at the call site, so any
        // Throwable escapes without a throws clause; the return type only lets callers write
        // "throw".
        throw (T) thrown;
    }
}
