package unnamed

import android.os.Handler
import android.os.Looper
import androidx.media3.common.util.HandlerWrapper
import com.facebook.common.references.SharedReference
import java.io.InputStream
import java.io.OutputStream
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.types.KotlinType

// The faces of the merged ProtoSerializer, one per branch.

/** A DataStore serializer of a settings message: its default value, reading and writing it. */
interface SettingsProtoSerializer {
    fun getDefaultValue(): Any?

    fun readFrom(inputStream: InputStream): Any?

    fun writeTo(value: Any?, outputStream: OutputStream)
}

/** A source of a flag that may be unset (null). */
interface NullableBooleanSource {
    fun getBoolean(): Boolean?
}

/** A content scale: the scale factor (two floats packed) from a source size to a destination size. */
interface ContentScaleCalculator {
    fun computeScaleFactor(srcSize: Long, dstSize: Long): Long
}

/** kotlin-reflect's element that has a type. */
interface KotlinTypedElement {
    fun getType(): KotlinType
}

/** Told when an attachable is attached and detached. */
interface ReleasingAttachListener {
    fun onAttach(attachable: Attachable)

    fun onDetach(attachable: Attachable)
}

/** What can be attached; release lets it go. */
interface Attachable {
    fun release()
}

/** Builds the loader of a model from the registry of loaders (an image loader's ModelLoaderFactory). */
interface ResourceLoaderFactory {
    fun build(resourceHolder: ResourceHolder): DataLoader
}

/** Loader kind 17, the source of ProtoSerializer's loader. */
class LoaderDelegate(@JvmField val kind: Byte) : LoaderSource

/** kotlin-reflect's equivalence of declarations. */
interface DeclarationEquivalenceChecker {
    fun typesEqual(first: ReflectDeclaration?, second: ReflectDeclaration?, z: Boolean): Boolean
}

/** Fresco's report of a shared reference finalized without being closed. */
interface ReferenceLeakReporter {
    fun onFinalized(ref: SharedReference<*>, th: Throwable?)
}

/** Finds the word around an offset of a selectable text and packs its start and end. */
interface TextWordRangeFinder {
    fun getWordRange(context: SelectableTextInfo, i: Int): Long
}

/** A selectable text: its owner holds the text layout. */
class SelectableTextInfo(@JvmField val owner: Any?)

/** A text's layout. */
class TextLayoutHolder(@JvmField val layout: SelectableTextLayout)

/** The result of laying out a text: the input it was laid out from. */
class SelectableTextLayout(@JvmField val input: TextLayoutInputText)

/** The input of a text layout: its text. */
class TextLayoutInputText(@JvmField val text: String)

/** Makes a handler on a looper (media3's Clock.createHandler). */
interface LooperHandlerFactory {
    fun createHandler(looper: Looper, callback: Handler.Callback?): HandlerWrapper
}

/** A sink of values that is also told when they end. */
interface CompletingValueSink : ValueSink {
    fun onComplete()
}

/** A clock of the time since boot. */
interface ElapsedRealtimeSource {
    fun elapsedRealtime(): Long
}

/** The scale factor values. */
object ScaleFactors {
    // Placeholder: its value is in no file.
    @JvmField
    val DEFAULT: Int = 0
}

/** The host and the dependency ProtoSerializer's second constructor takes (and ignores). */
interface SerializerHost

interface SerializerDependency

// kotlin-reflect's constant values.

/** Array type kind 21: the primitive array type of the module's built-ins. */
class ArrayTypeFactory(@JvmField val kind: PrimitiveType, @JvmField val tag: Byte) : (ModuleDescriptor) -> KotlinType {
    override fun invoke(module: ModuleDescriptor): KotlinType = module.builtIns.getPrimitiveArrayKotlinType(kind)
}

/** The null constant's report of a null result (number 50). */
object ip3 {
    // Placeholder: its body is in no file.
    @JvmStatic
    fun a(index: Int) {
    }
}

// kotlin-reflect's declarations as ProtoSerializer compares them.

interface CallableDeclaration : CallableReflectDeclaration {
    fun getName(): Any?

    fun getContainingDeclaration(): ReflectDeclaration?

    fun getSource(): SourceElement?
}

interface OverridableDeclaration : CallableDeclaration {
    fun getKind(): Int

    fun getOverriddenDeclarations(): Collection<*>
}

interface ExpectableDeclaration : ReflectDeclaration {
    fun getPlatformKind(): Int
}

interface PackageDeclaration : ReflectDeclaration {
    fun getQualifiedName(): Any?
}

interface WrappedDeclaration : ReflectDeclaration

/** A declaration that wraps a value; two match when the values do. */
open class WrappedDeclarationImpl(@JvmField val wrapped: Any?) : WrappedDeclaration

object ReflectDeclarations {
    /** Whether the callable is local. */
    // Placeholder: its body is in no file.
    @JvmStatic
    fun isLocal(declaration: CallableDeclaration): Boolean = false
}

/** Matcher kind 4: matches the two callables' type parameters, copies allowed when allowCopies. */
class EquivalenceMatcher(
    @JvmField val kind: Byte,
    @JvmField val first: CallableDeclaration,
    @JvmField val second: CallableDeclaration,
    @JvmField val allowCopies: Boolean,
)

/** Checks whether one callable overrides another, with the matcher for their type parameters. */
class OverrideChecker(@JvmField val matcher: EquivalenceMatcher) {
    // Placeholder: its body is in no file.
    fun check(first: CallableDeclaration, second: CallableDeclaration, container: Any?, checkReturnType: Boolean): OverrideCheckResult =
        OverrideCheckResult(0)
}

/** The result of an override check: its code. */
class OverrideCheckResult(val code: Int)

// The settings messages (protobuf-lite) ProtoSerializer reads and writes, with only the fields it sets.

/** A protobuf-lite message builder: it changes its own copy of the message, made on the first change after build. */
abstract class ConfigBuilderHolder(@JvmField var instance: Any?) {
    private var copied = false

    fun copyOnWrite() {
        if (!copied) {
            instance = copyMessage(instance)
            copied = true
        }
    }

    fun build(): Any? {
        copied = false
        return instance
    }

    protected abstract fun copyMessage(message: Any?): Any?
}

class SyncSettings {
    var mode: Int = 0
    var enabled: Boolean = false
    var syncEnabled: Boolean = false
    var syncInterval: Int = 0
    var retryInterval: Int = 0
    var autoUpdate: Boolean = false
    var retryCount: Int = 0

    // Placeholder: its body is in no file (the field's type is in none).
    fun clearLastSync() {
    }

    // Placeholder: its body is in no file (the field's type is in none).
    fun clearLastError() {
    }

    // Placeholder: its body is in no file (the field's type is in none).
    fun clearCursor() {
    }

    // Placeholder: its body is in no file (the field's type is in none).
    fun clearPendingChanges() {
    }

    // Placeholder: its body is in no file (the field's type is in none).
    fun clearHistory() {
    }

    fun toBuilder(): SyncSettingsBuilder = SyncSettingsBuilder(this)

    // Placeholder: its body is in no file (the message's field numbers are in none).
    fun writeTo(output: OutputStream) {
    }

    internal fun copy(): SyncSettings {
        val copy = SyncSettings()
        copy.mode = mode
        copy.enabled = enabled
        copy.syncEnabled = syncEnabled
        copy.syncInterval = syncInterval
        copy.retryInterval = retryInterval
        copy.autoUpdate = autoUpdate
        copy.retryCount = retryCount
        return copy
    }

    companion object {
        private val DEFAULT_INSTANCE = SyncSettings()

        @JvmStatic
        fun getDefaultInstance(): SyncSettings = DEFAULT_INSTANCE

        // Placeholder: its body is in no file (the message's field numbers are in none); gives the empty message.
        @JvmStatic
        fun parseFrom(input: InputStream): SyncSettings = DEFAULT_INSTANCE
    }
}

class SyncSettingsBuilder(message: SyncSettings) : ConfigBuilderHolder(message) {
    override fun copyMessage(message: Any?): Any? = (message as SyncSettings).copy()
}

class StartupSettings {
    var autoStart: Boolean = false

    // Placeholder: its body is in no file (the message's field numbers are in none).
    fun writeTo(output: OutputStream) {
    }

    internal fun copy(): StartupSettings {
        val copy = StartupSettings()
        copy.autoStart = autoStart
        return copy
    }

    companion object {
        private val DEFAULT_INSTANCE = StartupSettings()

        @JvmStatic
        fun newBuilder(): StartupSettingsBuilder = StartupSettingsBuilder(DEFAULT_INSTANCE)

        // Placeholder: its body is in no file (the message's field numbers are in none); gives the empty message.
        @JvmStatic
        fun parseFrom(input: InputStream): StartupSettings = DEFAULT_INSTANCE
    }
}

class StartupSettingsBuilder(message: StartupSettings) : ConfigBuilderHolder(message) {
    override fun copyMessage(message: Any?): Any? = (message as StartupSettings).copy()
}
