package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import java.lang.reflect.Method
import kotlin.reflect.KClass

/** SwitchedValueFactory's ValueProvider (the build's ValueProvider is another class): a value made on each create(), a Function0 to the library. */
interface ValueProvider2 : () -> Any? {
    fun create(): Any?
    override fun invoke(): Any? = create()
}

/** Its two-argument constructor's ignored arguments. */
interface ProviderScope
interface ProviderKey

/** The shared values and fresh states its kinds hand out (kinds 0, 3, 10, 13-15, 17, 25, default). */
object DefaultValue
object DefaultColors
object DefaultTypography
object DefaultShapes
object DefaultElevation
class StateHolder2
class SelectionState
class CounterState(@JvmField var count: Int)
class SizeValue(@JvmField val value: Float)

/** SQLiteDatabase's hidden getThreadSession, looked up once (kind 1); kind 2 reads it. */
object SqliteReflection {
    @JvmField val threadSessionMethod: kotlin.Lazy<Method?> = lazy { SwitchedValueFactory(1.toByte()).create() as Method? }
}

/** Kind 27's view model and its initializer (kind 2); lifecycle's initializer factory builder. */
class SharedViewModel : ViewModel()

class ClearThemeCacheAction(kind: Byte) : (CreationExtras) -> SharedViewModel {
    override fun invoke(extras: CreationExtras): SharedViewModel = SharedViewModel()
}

class ViewModelFactoryBuilder(kind: Byte) {
    private val builder = InitializerViewModelFactoryBuilder()

    @Suppress("UNCHECKED_CAST")
    fun addInitializer(type: KClass<*>, initializer: (CreationExtras) -> ViewModel) =
        builder.addInitializer(type as KClass<ViewModel>, initializer)
    fun build(): ViewModelProvider.Factory = builder.build()
}

/** Kind 28's serial descriptor of kotlin.Unit, on kotlinx.serialization's. */
enum class DescriptorKind(val kind: SerialKind) { OBJECT(StructureKind.OBJECT), CLASS(StructureKind.CLASS) }

@OptIn(SealedSerializationApi::class)
interface Descriptor : SerialDescriptor

class DescriptorBuilder(val serialName: String) {
    @JvmField val elementNames = ArrayList<String>()
}

@OptIn(InternalSerializationApi::class, SealedSerializationApi::class)
class DescriptorImpl(name: String, kind: DescriptorKind, elementsCount: Int, typeParameters: List<Descriptor>, builder: DescriptorBuilder) :
    SerialDescriptor by buildSerialDescriptor(name, kind.kind, *typeParameters.toTypedArray())

object ArrayUtil {
    @JvmStatic fun <T> toList(values: Array<T>): List<T> = values.toList()
}
