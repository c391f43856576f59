/*
 * Serves as a multi-purpose adapter whose byte tag picks the behaviour of its settings methods.
 * With tag 1, getDefaultValue, readFrom and writeTo work on SyncSettings protobuf messages; with
 * any other tag they work on StartupSettings. Static helpers turn boxed Java values and primitive
 * arrays into Kotlin reflection constant values, and compare declarations for equivalence by
 * recursing through their containers. The remaining interface methods are one-line delegations or
 * no-ops.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.datastore.core.CorruptionException;

import com.google.protobuf.InvalidProtocolBufferException;

import androidx.media3.common.util.Clock;
import androidx.media3.common.util.HandlerWrapper;

import com.facebook.common.logging.FLog;
import com.facebook.common.references.SharedReference;
import com.google.gson.internal.ObjectConstructor;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ArrayValue;
import kotlin.reflect.jvm.internal.impl.resolve.constants.BooleanValue;
import kotlin.reflect.jvm.internal.impl.resolve.constants.CharValue;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;
import kotlin.reflect.jvm.internal.impl.resolve.constants.DoubleValue;
import kotlin.reflect.jvm.internal.impl.resolve.constants.FloatValue;
import kotlin.reflect.jvm.internal.impl.resolve.constants.IntValue;
import kotlin.reflect.jvm.internal.impl.resolve.constants.LongValue;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ShortValue;
import kotlin.reflect.jvm.internal.impl.resolve.constants.StringValue;
import kotlin.reflect.jvm.internal.impl.resolve.constants.TypedArrayValue;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public class ProtoSerializer implements SettingsProtoSerializer, NullableBooleanSource, ContentScaleCalculator, KotlinTypedElement, DrawableTranscoder, ReleasingAttachListener, ResourceLoaderFactory, DeclarationEquivalenceChecker, ObjectConstructor, ReferenceLeakReporter, TextWordRangeFinder, LooperHandlerFactory, CompletingValueSink, ElapsedRealtimeSource {

    /**
     * Read by the switches in getDefaultValue, readFrom and writeTo; only the value 1 takes the
     * SyncSettings branch.
     */
    public final byte tag;

    public ProtoSerializer(byte tag) {
        this.tag = tag;
    }

    /**
     * Both arguments are ignored and the tag is fixed at 29, so an instance built here always
     * takes the StartupSettings default branches.
     */
    public ProtoSerializer(SerializerHost host, SerializerDependency dependency) {
        this.tag = 29;
    }

    /**
     * Shared instances that differ only in tag; of these, only TAG_BYTE carries tag 1, so the
     * others behave like the StartupSettings variant in the settings methods.
     */
    public static final ProtoSerializer TAG_BYTE = new ProtoSerializer((byte) 1);

    public static final ProtoSerializer TAG_SHORT = new ProtoSerializer((byte) 3);

    public static final ProtoSerializer TAG_INT = new ProtoSerializer((byte) 4);

    public static final ProtoSerializer TAG_LONG = new ProtoSerializer((byte) 5);

    public static final ProtoSerializer TAG_CHAR = new ProtoSerializer((byte) 6);

    public static final ProtoSerializer TAG_FLOAT = new ProtoSerializer((byte) 7);

    public static final ProgressState STATE_ON = new ProgressState((byte) 1);
    public static final ProgressState STATE_OFF = new ProgressState((byte) 0);

    public static final ProtoSerializer TAG_DOUBLE = new ProtoSerializer((byte) 9);

    public static final ProtoSerializer TAG_BOOLEAN = new ProtoSerializer((byte) 10);

    public static final ProtoSerializer TAG_STRING = new ProtoSerializer((byte) 11);
    public static final ProtoSerializer TAG_ARRAY = new ProtoSerializer((byte) 12);
    public static final ProtoSerializer TAG_NULL = new ProtoSerializer((byte) 13);

    /**
     * Converts each element with toValueObject (always without a module) and drops elements that
     * convert to null. With no module, the list is wrapped in an ArrayValue whose type comes from
     * an ArrayTypeFactory for the primitive type; otherwise it becomes a TypedArrayValue typed as
     * that module's built-in primitive array type.
     */
    public static ArrayValue buildValueList(List list, ModuleDescriptor module, PrimitiveType primitivesWrapper) {
        ArrayList valueObjects = new ArrayList();
        for (Object index : CollectionUtils.asIterable(list)) {
            ConstantValue valueObject = toValueObject(null, index);
            if (valueObject != null) {
                valueObjects.add(valueObject);
            }
        }
        return module == null ? new ArrayValue(valueObjects, new ArrayTypeFactory(primitivesWrapper, (byte) 21)) : new TypedArrayValue(valueObjects, module.getBuiltIns().getPrimitiveArrayKotlinType(primitivesWrapper));
    }

    /**
     * Boxed primitives and String map to the matching constant value, primitive arrays become an
     * array value through buildValueList, null maps to ViewResolver(null), and any other type
     * returns null, which buildValueList then skips.
     */
    public static ConstantValue toValueObject(ModuleDescriptor module, Object obj) {
        if (obj instanceof Byte) {
            return new ByteConversion(((Number) obj).byteValue());
        }
        if (obj instanceof Short) {
            return new ShortValue(((Number) obj).shortValue());
        }
        if (obj instanceof Integer) {
            return new IntValue(((Number) obj).intValue());
        }
        if (obj instanceof Long) {
            return new LongValue(((Number) obj).longValue());
        }
        if (obj instanceof Character) {
            return new CharValue(((Character) obj).charValue());
        }
        if (obj instanceof Float) {
            return new FloatValue(((Number) obj).floatValue());
        }
        if (obj instanceof Double) {
            return new DoubleValue(((Number) obj).doubleValue());
        }
        if (obj instanceof Boolean) {
            return new BooleanValue(((Boolean) obj).booleanValue());
        }
        if (obj instanceof String) {
            return new StringValue((String) obj);
        }
        // The list starts empty, so a zero-length array yields an empty array value; a length-one
        // array uses a single-element list, and longer arrays are boxed element by element. For
        // example, byte[]{7} gives a one-element list and so one ByteConversion.
        List list = CollectionsKt.emptyList();
        if (obj instanceof byte[]) {
            int length = ((byte[]) obj).length;
            if (length != 0) {
                if (length != 1) {
                    list = new ArrayList(((byte[]) obj).length);
                    for (byte b : (byte[]) obj) {
                        list.add(Byte.valueOf(b));
                    }
                } else {
                    list = ListFactory.listOf(((byte[]) obj)[0]);
                }
            }
            return buildValueList(list, module, PrimitiveType.BYTE);
        } else if (obj instanceof short[]) {
            int length2 = ((short[]) obj).length;
            if (length2 != 0) {
                if (length2 != 1) {
                    list = new ArrayList(((short[]) obj).length);
                    for (short s : (short[]) obj) {
                        list.add(Short.valueOf(s));
                    }
                } else {
                    list = ListFactory.listOf(((short[]) obj)[0]);
                }
            }
            return buildValueList(list, module, PrimitiveType.SHORT);
        } else if (obj instanceof int[]) {
            // int, long, float and boolean arrays are boxed through ArrayHelper rather than by the
            // inline loops used for byte, short, char and double.
            return buildValueList(ArrayHelper.toIntList(((int[]) obj)), module, PrimitiveType.INT);
        } else if (obj instanceof long[]) {
            return buildValueList(ArrayHelper.toLongList(((long[]) obj)), module, PrimitiveType.LONG);
        } else {
            if (obj instanceof char[]) {
                int length3 = ((char[]) obj).length;
                if (length3 != 0) {
                    if (length3 != 1) {
                        list = new ArrayList(((char[]) obj).length);
                        for (char c : (char[]) obj) {
                            list.add(Character.valueOf(c));
                        }
                    } else {
                        list = ListFactory.listOf(((char[]) obj)[0]);
                    }
                }
                return buildValueList(list, module, PrimitiveType.CHAR);
            } else if (obj instanceof float[]) {
                return buildValueList(ArrayHelper.toFloatList(((float[]) obj)), module, PrimitiveType.FLOAT);
            } else {
                if (obj instanceof double[]) {
                    int length4 = ((double[]) obj).length;
                    if (length4 != 0) {
                        if (length4 != 1) {
                            list = new ArrayList(((double[]) obj).length);
                            for (double d : (double[]) obj) {
                                list.add(Double.valueOf(d));
                            }
                        } else {
                            list = ListFactory.listOf(((double[]) obj)[0]);
                        }
                    }
                    return buildValueList(list, module, PrimitiveType.DOUBLE);
                } else if (obj instanceof boolean[]) {
                    return buildValueList(ArrayHelper.toBooleanList(((boolean[]) obj)), module, PrimitiveType.BOOLEAN);
                } else {
                    // null reaches this check only after every instanceof test has failed, since
                    // instanceof is always false for null.
                    if (obj == null) {
                        return new ViewResolver(null);
                    }
                    return null;
                }
            }
        }
    }

    /**
     * Walks from the declaration to its first overridden declaration for as long as the current
     * one is an OverridableDeclaration of kind 2, then returns the source of the declaration where
     * the walk stops. The result is null when a kind-2 declaration has no overridden declarations.
     */
    public static SourceElement rootTypeOf(CallableDeclaration declaration) {
        CallableDeclaration type_ = declaration;
        while ((type_ instanceof OverridableDeclaration) && ((OverridableDeclaration) type_).getKind() == 2) {
            type_ = (OverridableDeclaration) CollectionUtils.firstOrNull(((OverridableDeclaration) type_).getOverriddenDeclarations());
            if (type_ == null) {
                return null;
            }
        }
        return type_.getSource();
    }

    @Override
    public DataLoader build(ResourceHolder resourceHolder) {
        // resourceHolder is ignored; every call returns a new loader built from fixed tag bytes.
        return new TaggedDataLoader(new LoaderDelegate((byte) 17), (byte) 0);
    }

    @Override
    public void onAttach(Attachable attachable) {
    }

    @Override
    public void onDetach(Attachable attachable) {
        // Detaching releases the attachable, while onAttach does nothing, so each detach is a
        // release.
        attachable.release();
    }

    /**
     * Dispatches on the pair's kinds. Packages compare by qualified name, type parameters go to
     * sameUnionMember, wrapped declarations compare their wrapped values, and other non-callable
     * pairs use plain equality. Callables are equal when the objects are equal; otherwise they
     * need the same name, the same platform kind when both are expectable, and no local
     * declaration. If they share a container, z must be true and their root sources must match.
     * Their containers must then be equivalent, and the override check must pass in both
     * directions.
     */
    public boolean typesEqual(ReflectDeclaration first, ReflectDeclaration second, boolean z) {
        if ((first instanceof PackageDeclaration) && (second instanceof PackageDeclaration)) {
            return Preconditions.areEqual(((PackageDeclaration) first).getQualifiedName(), ((PackageDeclaration) second).getQualifiedName());
        } else if ((first instanceof TypeParameterDeclaration) && (second instanceof TypeParameterDeclaration)) {
            return sameUnionMember((TypeParameterDeclaration) first, (TypeParameterDeclaration) second, z, ViewSetterOp.layoutOpC);
        } else {
            if (!(first instanceof CallableDeclaration) || !(second instanceof CallableDeclaration)) {
                return (!(first instanceof WrappedDeclaration) || !(second instanceof WrappedDeclaration)) ? Preconditions.areEqual(first, second) : Preconditions.areEqual(((WrappedDeclarationImpl) (WrappedDeclaration) first).wrapped, ((WrappedDeclarationImpl) (WrappedDeclaration) second).wrapped);
            }
            CallableDeclaration callable = (CallableDeclaration) first;
            CallableDeclaration callable2 = (CallableDeclaration) second;
            if (callable.equals(callable2)) {
                return true;
            }
            if (Preconditions.areEqual(callable.getName(), callable2.getName()) && ((!(callable instanceof ExpectableDeclaration) || !(callable2 instanceof ExpectableDeclaration) || ((ExpectableDeclaration) callable).getPlatformKind() == ((ExpectableDeclaration) callable2).getPlatformKind()) && (!Preconditions.areEqual(callable.getContainingDeclaration(), callable2.getContainingDeclaration()) || (z && Preconditions.areEqual(rootTypeOf(callable), rootTypeOf(callable2))))) && !ReflectDeclarations.isLocal(callable) && !ReflectDeclarations.isLocal(callable2)) {
                ReflectDeclaration container = callable.getContainingDeclaration();
                ReflectDeclaration container2 = callable2.getContainingDeclaration();
                // If either container is an OverridableDeclaration, the callables are never
                // equivalent here; otherwise the containers are compared recursively with the same
                // z.
                if (((container instanceof OverridableDeclaration) || (container2 instanceof OverridableDeclaration)) ? false : typesEqual(container, container2, z)) {
                    OverrideChecker matcher = new OverrideChecker(new EquivalenceMatcher((byte) 4, callable, callable2, z));
                    // The override check runs in both directions, each needing code 1, so the
                    // relation stays symmetric.
                    if (matcher.check(callable, callable2, null, true).getCode() == 1 && matcher.check(callable2, callable, null, true).getCode() == 1) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    /**
     * Distinct parameters match only when their owners match and they sit at the same index.
     * Owners are compared through the ownersEqual function when either owner is an
     * OverridableDeclaration, and recursively through typesEqual otherwise. For example, parameter
     * 0 of two equivalent classes gives true, while parameters 0 and 1 give false.
     */
    public boolean sameUnionMember(TypeParameterDeclaration first, TypeParameterDeclaration second, boolean z, SuspendFunction ownersEqual) {
        if (first.equals(second)) {
            return true;
        }
        // Distinct parameters of the same owner are never equivalent.
        if (Preconditions.areEqual(first.getContainingDeclaration(), second.getContainingDeclaration())) {
            return false;
        }
        ReflectDeclaration container = first.getContainingDeclaration();
        ReflectDeclaration container2 = second.getContainingDeclaration();
        return (((container instanceof OverridableDeclaration) || (container2 instanceof OverridableDeclaration)) ? ((Boolean) ownersEqual.invoke(container, container2)).booleanValue() : typesEqual(container, container2, z)) && first.getIndex() == second.getIndex();
    }

    /**
     * Reads the high 32 bits of each packed long as a float, divides j2's value by j's, and packs
     * the ratio into both halves; for example, 2.0f and 4.0f give 2.0f in both the high and low
     * words. A zero divisor follows float rules, giving infinity or NaN rather than throwing.
     */
    @Override
    public long computeScaleFactor(long j, long j2) {
        float floatBitsToFloat = Float.intBitsToFloat((int) (j2 >> 32)) / Float.intBitsToFloat((int) (j >> 32));
        long floatToRawIntBits = (((long) Float.floatToRawIntBits(floatBitsToFloat)) << 32) | (((long) Float.floatToRawIntBits(floatBitsToFloat)) & 4294967295L);
        int i = ScaleFactors.DEFAULT;
        return floatToRawIntBits;
    }

    @Override
    public KotlinType getType() {
        // getType always throws, so callers must not request a type from this element.
        throw new IllegalStateException("This method should not be called");
    }

    @Override
    public Object getDefaultValue() {
        // Tag 1 starts from SyncSettings' default instance and sets mode 0, enabled, sync enabled,
        // both intervals to 30000, auto update on and retry count 0. It also clears last sync,
        // last error, cursor, pending changes and history. Each write to instance is preceded by
        // copyOnWrite, the protobuf-lite step that gives the builder its own copy before it is
        // mutated.
        switch (this.tag) {
            case 1:
                final ConfigBuilderHolder o = (SyncSettingsBuilder) SyncSettings.getDefaultInstance().toBuilder();
                o.copyOnWrite();
                ((SyncSettings) o.instance).setMode(0);
                o.copyOnWrite();
                ((SyncSettings) o.instance).setEnabled(true);
                o.copyOnWrite();
                ((SyncSettings) o.instance).setSyncEnabled(true);
                o.copyOnWrite();
                ((SyncSettings) o.instance).setSyncInterval(30000);
                o.copyOnWrite();
                ((SyncSettings) o.instance).setRetryInterval(30000);
                o.copyOnWrite();
                ((SyncSettings) o.instance).setAutoUpdate(true);
                o.copyOnWrite();
                ((SyncSettings) o.instance).clearLastSync();
                o.copyOnWrite();
                ((SyncSettings) o.instance).clearLastError();
                o.copyOnWrite();
                ((SyncSettings) o.instance).clearCursor();
                o.copyOnWrite();
                ((SyncSettings) o.instance).setRetryCount(0);
                o.copyOnWrite();
                ((SyncSettings) o.instance).clearPendingChanges();
                o.copyOnWrite();
                ((SyncSettings) o.instance).clearHistory();

                return (SyncSettings) o.build();

            default:
                // Every tag other than 1 yields StartupSettings with autoStart set to false.
                final ConfigBuilderHolder o2 = StartupSettings.newBuilder();
                o2.copyOnWrite();
                ((StartupSettings) o2.instance).setAutoStart(false);

                return (StartupSettings) o2.build();
        }
    }

    @Override
    public Object readFrom(InputStream inputStream) {
        try {
            switch (tag) {
                case 1:
                    try {
                        // parseFrom does not declare the exception; this keeps the catch below legal
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        return SyncSettings.parseFrom(inputStream);
                    } catch (InvalidProtocolBufferException e) {
                        e.printStackTrace();
                        throw new CorruptionException("Error occur while parse proto data", e);
                    }

                default:
                    return StartupSettings.parseFrom(inputStream);

            }
        } catch (Throwable thrown) {
            // Any Throwable, checked ones included, leaves unchanged through sneakyThrow without a
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(Object obj) {
    }

    public HandlerWrapper createHandler(Looper looper, Handler.Callback callback) {
        // Handlers come from media3's Clock.DEFAULT, which pairs with the real elapsed-realtime
        // clock above.
        return Clock.DEFAULT.createHandler(looper, callback);
    }

    @Override
    public Boolean getBoolean() {
        // Always returns null, so callers of this source get no boolean value.
        return null;
    }

    @Override
    public long getWordRange(SelectableTextInfo context, int i) {
        // Reads the text from the owner's layout input and packs the start and end of the word
        // around offset i into one long through packRange.
        String string = ((TextLayoutHolder) context.owner).layout.input.text;
        return ComposeNodeSetter.packRange(ResultKt.wordStart(string, i), ResultKt.wordEnd(string, i));
    }

    @Override
    public void onFinalized(SharedReference ref, Throwable th) {
        Object value = ref.get();
        // Logs the identity hashes of this object and of the reference in hex, together with the
        // class name of the referenced value, or null when the reference already yields null.
        FLog.w(CloseableRef.class, "Finalized without closing: %x %x (type = %s)", new Object[]{Integer.valueOf(System.identityHashCode(this)), Integer.valueOf(System.identityHashCode(ref)), value == null ? null : value.getClass().getName()});
    }

    @Override
    public void writeTo(Object obj, OutputStream outputStream) {

        // Mirrors readFrom: tag 1 writes a SyncSettings message and any other tag writes
        // StartupSettings, so passing the other message type throws ClassCastException.
        switch (tag) {
            case 1:
                ((SyncSettings) obj).writeTo(outputStream);
                break;

            default:
                ((StartupSettings) obj).writeTo(outputStream);
                break;

        }

    }

    @Override
    public Object construct() {
        // Each call yields a new empty TreeSet, ordered naturally unless elements require
        // otherwise.
        return new TreeSet();
    }

    @Override
    public DecodeResult transform(DecodeResult decodeResult, DecodeOptions decodeOptions) {
        // Passes the decode result through unchanged; decodeOptions is ignored.
        return decodeResult;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
