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
import kotlin.coroutines.Continuation;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassOrPackageFragmentDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.PropertyGetterDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.PropertySetterDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.ContextKt;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaTypeParameterListOwner;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorFactory;
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutionKt;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.MonotonicFrameClockKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.dalriro.keyboard.keyscafe.ui.language.refactor.LanguageSettingViewModel;
import com.google.android.gms.appset.AppSet;
import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.tasks.Task;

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
        // Navigation's own lookup: the @Navigator.Name annotation, cached per class.
        return androidx.navigation.NavigatorProvider.Companion.getNameForNavigator$navigation_common_release(navigatorClass);
    }

    /**
     * Walks from the given coordinates' layout node up through successive root nodes and returns
     * the coordinates of the outermost node's outer coordinator.
     */
    public static final LayoutCoordinates findRootCoordinates(LayoutCoordinates coordinates) {
        // compose-ui's own walk up to the outermost root's coordinates.
        return LayoutCoordinatesKt.findRootCoordinates(coordinates);
    }

    /**
     * True only when the descriptor's kind code is 4 and its containing declaration is an
     * ENUM_CLASS; both checks must pass.
     */
    public static boolean isEnumEntry(DeclarationDescriptor descriptor) {
        return DescriptorUtils.isEnumEntry(descriptor);
    }

    /**
     * Remembers an activity-result launcher for this call site: it finds a registry owner, keeps a
     * launcher holder and launcher across recompositions, and rebuilds the registration whenever
     * the registry, key, contract or callback state changes.
     */
    public static final ManagedActivityResultLauncher rememberActivityResultRegistry(ActivityResultContract contract, Function1 onResult, ComposerHandle composer, int changed) {
        // activity-compose's own: the registry owner from the composition local or the Context
        // chain, a launcher registered under a saved key, unregistered when it leaves.
        return ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, composer, changed);
    }

    /**
     * Passes a copy of the inputs array to rememberSaveableValue with autoSaver and mask 0, so
     * changes made later to the caller's array do not affect the stored inputs.
     */
    public static final Object rememberValues(Object[] values, Function0 init, ComposerHandle composer) {
        return rememberSaveableValue(Arrays.copyOf(values, values.length), SaverKt.autoSaver(), init, composer, 3456, 0);
    }

    /**
     * Returns a value that survives recomposition and can be saved and restored through the
     * SaveableRegistry under a key derived from the composer position. mask bit 2 replaces the
     * given saver with autoSaver.
     */
    public static final Object rememberSaveableValue(Object[] inputs, Saver saver, Function0 init, ComposerHandle composer, int changed, int mask) {
        // runtime-saveable's own rememberSaveable: the value is saved and restored through the
        // SaveableStateRegistry under the composer's key; mask bit 2 takes autoSaver for saver.
        return RememberSaveableKt.<Object>rememberSaveable(inputs, (Saver<Object, ? extends Object>) saver, (String) null, (Function0<? extends Object>) init, composer, changed, (mask & 2) | 4);
    }

    /**
     * Returns a simple type with new type arguments and attributes, returning the original object
     * when nothing would change.
     */
    public static final SimpleType replaceArguments(SimpleType type, List list, TypeAttributes attributes) {
        return TypeSubstitutionKt.replace(type, list, attributes);
    }

    /**
     * Replaces the arguments and annotations of any type, handling flexible types by replacing
     * both bounds; mask bit 2 keeps the type's own annotations.
     */
    public static KotlinType substituteType(KotlinType type, List arguments, Annotations annotations, int mask) {
        if ((mask & 2) != 0) {
            annotations = type.getAnnotations();
        }
        // The upper bound of a flexible type takes the same arguments.
        return TypeSubstitutionKt.replace(type, arguments, annotations, arguments);
    }

    /**
     * Mask bit 1 keeps the type's own arguments and bit 2 keeps its own attributes; otherwise the
     * given list and attributes are used.
     */
    public static SimpleType replaceSimpleType(SimpleType type, List list, TypeAttributes attributes, int mask) {
        return TypeSubstitutionKt.replace(type, (mask & 1) != 0 ? type.getArguments() : list, (mask & 2) != 0 ? type.getAttributes() : attributes);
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
    public static final Rect transformRect(LayoutCoordinates coordinates) {
        // compose-ui's own: both corners of the local bounds mapped into the window.
        return LayoutCoordinatesKt.boundsInWindow(coordinates);
    }

    /**
     * Runs block on the next frame of the frame clock found in the coroutine context; a context
     * that already carries the guardKey element goes to Failures.unexpectedState instead.
     */
    public static final Object performSuspendedCall(Function1 block, Continuation continuation) {
        // The runtime's own: block runs on the next frame of the context's frame clock.
        return MonotonicFrameClockKt.withFrameNanos(block, continuation);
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
                ComposeHelpers.appSetIdClient = AppSet.getClient(context);
            }
            Task info = ComposeHelpers.appSetIdInfo;
            // A new request starts when there is none, when the last one finished unsuccessfully,
            // or when forceRefresh is set and the last one has finished; a request still in
            // progress is never replaced, even when forced.
            if (info == null || info.isComplete() && !ComposeHelpers.appSetIdInfo.isSuccessful()
                    || forceRefresh && ComposeHelpers.appSetIdInfo.isComplete()) {
                try {
                    AppSetIdClient client = ComposeHelpers.appSetIdClient;
                    java.util.Objects.requireNonNull(client, "the appSetIdClient shouldn't be null");
                    ComposeHelpers.appSetIdInfo = client.getAppSetIdInfo();
                } catch (ArrayIndexOutOfBoundsException e) {
                    String message2 = e.getMessage();
                    // 31 is the length of the fixed prefix; String.valueOf turns a null message
                    // into "null" so the length is always defined.
                    int capacity = String.valueOf(message2).length() + 31;
                    android.util.Log.w("AppSet", new StringBuilder(capacity).append("Failed to get app set ID info: ").append(message2).toString());
                    // The exception is stored as the pending result, so later calls see a finished
                    // request rather than null.
                    ComposeHelpers.appSetIdInfo = Task.forException(e);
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
                // reported as an IllegalStateException and iteration stops.
                if (i == cues.getEventTimeCount() - 1) {
                    throw new IllegalStateException();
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
                                    if (!java.util.Objects.equals(Array.get(obj2, i), Array.get(obj3, i))) {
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
                    if (obj2 != obj3) {
                        return false;
                    }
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
                    throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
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
            KeyedComposableLambda title = ScreenSingletons.titleContent;
            long background = ThemeColors.current(composer).surfaceColor;
            androidx.compose.ui.graphics.Shape shape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
            TopBars.topAppBar(title, androidx.compose.foundation.a.b(EmptyModifier.INSTANCE, background, shape),
                    ComposeCalls.rememberComposableLambda(-1666762786, new NavigationCallback(onClick, (byte) 13), composer), null,
                    0.0F, null, null, composer, 390, 248);
        } else {
            // Skipping still advances the composer past this group so the slot table stays
            // aligned.
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block re-invokes this function with the same onClick and changed values.
            endRestartGroup.updateBlock = new NavigationCallback(onClick, changed, (byte) 14);
        }
    }

    /**
     * Draws one language row: a flag at 30 sp, a column with the title and a secondary layout
     * name, and a trailing icon button when the row is selected.
     */
    public static final void renderLanguageItemRow(Modifier modifier, LanguageSubtypeItem item, boolean selected, Function0 onClick, boolean disabled, ComposerHandle composer, int changed) {
        item.getClass();
        String str = item.getLayoutName();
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
            TextViews.text(item.getFlag(), null, 0L, TextUnits.sp(30), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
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
            TextViews.text(item.getTitle(), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            // The layout name is shown only when it is non-empty and is not "qwerty" in any letter
            // case; it is drawn at 12 sp in the content color at 60% alpha.
            if (str.length() > 0) {
                String str2 = str.toLowerCase(Locale.ROOT);
                str2.getClass();
                // The default layout name is not shown under the title.
                if (!str2.equals("qwerty")) {
                    composer.startGroup(-990395071);
                    TextViews.text(str, null, ColorValue.withAlpha(0.6F, ThemeColors.current(composer).contentColor), TextUnits.sp(12), null, 0L, null, null, 0L, 0, false,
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
                KeyboardUi.iconButton((Function0) o, null, !disabled, null, null, ScreenSingletons.iconContent, composer, 196608, 26);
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
            ScopedEventHandler update = new ScopedEventHandler(modifier, item, selected, onClick, disabled, changed);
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
        scope.items(size, keys, new KeyedComposableLambda(-1091073711, true, content));
        if (showFooter) {
            FooterLambda footer = new FooterLambda(onFooterClick, (byte) 1);
            LazyListBuilder.addItem(scope, null, new KeyedComposableLambda(-1174029011, true, footer), 3);
        }
    }

    /**
     * Draws the language screen: collects the view model's languages as state, bridges UI events
     * through a remembered channel into the view model, and shows a scaffold whose top bar calls
     * onBack.
     */
    public static final void LanguageScreen(int changed, ComposerHandle composer, Function0 onBack, Function0 onContinue, LanguageSettingViewModel viewModel) {
        viewModel.getClass();
        onBack.getClass();
        onContinue.getClass();
        composer.startRestartGroup(419185906);
        // Slots: viewModel at bits 1-2, onBack at 4-5, onContinue at 7-8; mask 0x93 against 146
        // skips only when all three read unchanged and bit 0 is clear.
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16)
                | (composer.changedInstance(onContinue) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            State languageData2AsState = PurchaseComposables.collectAsState(viewModel.getLanguageState(), composer);
            Object channelValue = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (channelValue == empty) {
                // The channel is created once per composition position with capacity
                // Integer.MAX_VALUE and then reused.
                channelValue = ChannelKt.Channel(Integer.MAX_VALUE, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
                composer.updateRememberedValue(channelValue);
            }
            Channel eventChannel = (Channel) channelValue;
            Lifecycle lifecycle = ((LifecycleOwner) composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner())).getLifecycle();
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Channel events = viewModel.getEffects();
            boolean lifecycleChanged = composer.changedInstance(lifecycle);
            int viewModelBits = dirty & 0xe;
            // viewModelBits equal to 4 means the caller already reported the view model changed,
            // so the instance comparison is skipped; lifecycle and context changes also rebuild
            // the effect.
            boolean invalid = lifecycleChanged | (viewModelBits == 4 || composer.changedInstance(viewModel)) | composer.changedInstance(context);
            Object lifecycleEffect = composer.rememberedValue();
            Lifecycle owner;
            if (!invalid && lifecycleEffect != empty) {
                owner = lifecycle;
            } else {
                LifecycleEffectLambda effect = new LifecycleEffectLambda(owner = lifecycle, viewModel, context, null, (byte) 17);
                composer.updateRememberedValue(effect);
                lifecycleEffect = effect;
            }
            // The effect is keyed on the events flow and the lifecycle, so a new flow or lifecycle
            // restarts it.
            ScreenEffects.launchedEffect(events, owner, (Function2) lifecycleEffect, composer);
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
            ScreenEffects.launchedEffectWithKey(composer, (Function2) collectEffect, Unit.INSTANCE);
            Object sendValue = composer.rememberedValue();
            // The send lambda wraps the same channel, so content callbacks feed whatever the
            // effect above consumes.
            if (sendValue == empty) {
                sendValue = new ChannelSendLambda(eventChannel, (byte) 11);
                composer.updateRememberedValue(sendValue);
            }
            Function1 onEvent = (Function1) sendValue;
            PurchaseComposables.scaffold(androidx.compose.foundation.layout.d.c, ComposeCalls.rememberComposableLambda(-829040978, new NavigationCallback(onBack, (byte) 12), composer), null, null,
                    null, 0, 0L, 0L, null, ComposeCalls.rememberComposableLambda(336318403, new LanguageScreenContent(languageData2AsState, onContinue, onEvent, (byte) 5), composer), composer, 805306422, 508);
            // Registers the screen name "LanguageScreen" for tracking on each composition of this
            // body.
            ScreenTracking.trackScreen("LanguageScreen", null, composer, 6);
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
            androidx.compose.ui.draw.AlphaKt.alpha(EmptyModifier.INSTANCE, 0.2F);
        }
        HeaderItemContent header = new HeaderItemContent(onSelect, disabled);
        LazyListBuilder.addItem(scope, null, new KeyedComposableLambda(590872437, true, header), 3);
        LazyListBuilder.addItem(scope, null, ScreenSingletons.firstSectionItem, 3);
        SectionItemContent section = new SectionItemContent((byte) 1, disabled);
        LazyListBuilder.addItem(scope, null, new KeyedComposableLambda(-1471429315, true, section), 3);
        LazyListBuilder.addItem(scope, null, ScreenSingletons.secondSectionItem, 3);
        // onSelect goes to the header only; the list items receive a null callback.
        addItemsToScope(scope, list, false, false, !disabled, null, null);
    }

    /**
     * Returns the unwrapped type when it is a simple type, otherwise reports it through
     * TypeErrors.illegalState.
     */
    public static final SimpleType asSimpleType(KotlinType type) {
        return TypeSubstitutionKt.asSimpleType(type);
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
    public static LazyJavaResolverContext copyWithLazy(LazyJavaResolverContext context, ClassOrPackageFragmentDescriptor owner, JavaTypeParameterListOwner typeParameterOwner, int mask) {
        // kotlin-reflect's own child context; its default type qualifiers are computed lazily.
        return ContextKt.childForClassOrPackage(context, owner, (mask & 2) != 0 ? null : typeParameterOwner, 0);
    }

    /**
     * Closes a resource by its runtime type and rethrows any failure unchecked; with a non-null
     * cause, a close failure is attached to the cause as suppressed.
     */
    public static final void closeAndRethrow(Object resource, Throwable cause) {
        try {
            if (resource != null) {
                // With a cause present a close failure is attached to it as suppressed.
                if (cause != null) {
                    try {
                        closeAndRethrow(resource, null);
                    } catch (Throwable closeFailure) {
                        cause.addSuppressed(closeFailure);
                    }
                    return;
                }
                if (resource instanceof AutoCloseable) {
                    ((AutoCloseable) resource).close();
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
                    if (!(resource instanceof MediaDrm)) {
                        throw new IllegalArgumentException();
                    }
                    ((MediaDrm) resource).release();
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
    public static void copyBytes(InputStream source, OutputStream outputStream, int i) throws IOException {
        byte[] bArr = new byte[8192];
        while (i > 0) {
            int min = Math.min(i, 8192);
            int read = source.read(bArr, 0, min);
            // Any short read counts as failure, including one where the source simply returned
            // fewer bytes than asked; the loop stops after Exceptions.fail.
            if (read != min) {
                throw new IOException("Failed to copy the given amount of bytes from the inputstream to the output stream.");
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
    public static final LazyJavaResolverContext withAnnotations(LazyJavaResolverContext context, Annotations annotations) {
        return ContextKt.copyWithNewDefaultTypeQualifiers(context, annotations);
    }

    /**
     * Builds the receiver parameter for a callable's context receiver, named from the special
     * prefix and its position, e.g. index 0 gives prefix plus "_0"; a null type gives null.
     */
    public static ReceiverParameterDescriptor createContextReceiverParameterForCallable(CallableDescriptor owner, KotlinType type, Name name, Annotations annotations, int index) {
        return DescriptorFactory.createContextReceiverParameterForCallable(owner, type, name, annotations, index);
    }

    /**
     * Creates the default getter with the property's own source; a null source is rejected by
     * createGetterInstance with code 19.
     */
    public static PropertyGetterDescriptorImpl createDefaultGetter(final PropertyDescriptor property, final Annotations annotations) {
        return DescriptorFactory.createDefaultGetter(property, annotations);
    }

    /**
     * Creates the default setter with an empty parameter annotation set and the property's own
     * visibility.
     */
    public static PropertySetterDescriptorImpl createDefaultSetter(final PropertyDescriptor property, final Annotations annotations) {
        return DescriptorFactory.createDefaultSetter(property, annotations, Annotations.Companion.getEMPTY());
    }

    /**
     * Builds the public final "entries" property of an enum class, typed as the module's entries
     * class applied to the enum type; returns null when the module has no such class.
     */
    public static PropertyDescriptor createEnumEntriesProperty(final ClassDescriptor enumClass) {
        return DescriptorFactory.createEnumEntriesProperty(enumClass);
    }

    /**
     * Builds the public final valueOf method with one String parameter named "value", returning
     * the enum type.
     */
    public static SimpleFunctionDescriptor createEnumValueOfMethod(final ClassDescriptor enumClass) {
        return DescriptorFactory.createEnumValueOfMethod(enumClass);
    }

    /**
     * Builds the public final values method with no parameters, returning an array of the enum
     * type.
     */
    public static SimpleFunctionDescriptor createEnumValuesMethod(final ClassDescriptor enumClass) {
        return DescriptorFactory.createEnumValuesMethod(enumClass);
    }

    /**
     * Returns null when there is no receiver type; otherwise wraps the type as an extension
     * receiver of the owner.
     */
    public static ReceiverParameterDescriptor createExtensionReceiver(final CallableDescriptor owner, final KotlinType type, final Annotations annotations) {
        return DescriptorFactory.createExtensionReceiverParameterForCallable(owner, type, annotations);
    }

    /**
     * Creates a getter that copies the property's modality and visibility; null annotations or
     * source throw with codes 18 and 19.
     */
    public static PropertyGetterDescriptorImpl createGetterInstance(PropertyDescriptor property, Annotations annotations, boolean isDefault, SourceElement source) {
        return DescriptorFactory.createGetter(property, annotations, isDefault, false, false, source);
    }

    /**
     * Creates a setter with the given visibility and then its single value parameter typed as the
     * property.
     */
    public static PropertySetterDescriptorImpl createSetterInstance(PropertyDescriptor property, Annotations annotations, Annotations parameterAnnotations, boolean isDefault, DescriptorVisibility visibility, SourceElement source) {
        return DescriptorFactory.createSetter(property, annotations, parameterAnnotations, isDefault, false, false, visibility, source);
    }

    public static final void reportDiscriminatorError(Json context, SerializationStrategy input, String name) {
        input.getDescriptor().getClass();
        throw null;
    }

    public static final void reportSerializationError(Json context, kotlinx.serialization.json.internal.StreamingJsonEncoder b, Object o) {
        o.getClass();
        b.getJson().getClass();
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
        composableCache = new KeyedComposableLambda(-97513517, false, content);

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
                return view.getTransitionAlpha();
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
                view.setTransitionAlpha(n);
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
    public static Task appSetIdInfo;
    public static AppSetIdClient appSetIdClient;
    public static final Object appSetIdLock;

    public static Field reflectedField;
    public static boolean reflectionChecked;

    public static final int NONE;
    public static boolean alphaSupported;
    public static final KeyedComposableLambda composableCache;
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
