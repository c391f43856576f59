package unnamed

import android.content.res.ColorStateList
import android.content.res.Resources
import android.util.TypedValue
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import org.xmlpull.v1.XmlPullParser

// KeyboardUiUtils' helpers that no route calls name these: kotlin-reflect's descriptors (the
// function-class invoke descriptor and the inline-class check; kotlin-reflect is not in the build,
// so they stand on the small model of TypeSystemNames.kt), core's colour state list cache, and a
// few values of the app build. Each holds only what the file reads.

/** kotlin-reflect's overriding strategy: hands the overridden members to a descriptor. */
interface ItemBinder {
    fun addAllItems(node: DescriptorNode, collection: Collection<*>)

    fun onPrepare(node: DescriptorNode, other: DescriptorNode)

    fun onProcess(node: DescriptorNode)
}

/** A callable member descriptor: the members it overrides. */
interface DescriptorNode {
    fun addItems(items: Collection<*>)
}

/** A name of the descriptor model. */
class Name(private val text: String) {
    fun asText(): String = text

    override fun toString(): String = text
}

object IdentifierNames {
    @JvmStatic
    fun identifier(text: String): Name = Name(text)
}

/** A declared classifier (class or type parameter). */
interface ClassifierRef

/** A declaration with a fully qualified name. */
interface DeclarationRef : ClassifierRef {
    val fqName: String
    val isClass: Boolean
    val isInline: Boolean
}

/** A type of the descriptor model, with its classifier. */
interface KotlinTypeRef : TypeRef {
    val declaration: ClassifierRef?
    val hasInlineType: Boolean get() = false
}

/** A type parameter of a class: its name, variance and default type. */
interface TypeParameter : TypeParameterRef, ClassifierRef {
    fun getName(): Name

    fun getDefaultType(): KotlinTypeRef
}

/** The receiver of a class's members. */
class ReceiverParameter(@JvmField val owner: Any?)

/** A function class (Function1, SuspendFunction2...): its type parameters and this-receiver. */
class FunctionClassDescriptor(@JvmField val typeParameters: List<TypeParameter>) {
    fun thisReceiver(): ReceiverParameter = ReceiverParameter(this)
}

/** A value parameter: its owner, index, name and type. */
class ValueParameterDescriptor(
    @JvmField val owner: Any?, original: Any?, @JvmField val index: Int, annotations: Any?, @JvmField val name: Name,
    @JvmField val type: KotlinTypeRef, declaresDefault: Boolean, isCrossinline: Boolean, isNoinline: Boolean, varargType: Any?, source: Any?,
)

/** The invoke function of a function class. */
class InvokeFunctionDescriptor(@JvmField val container: FunctionClassDescriptor, original: Any?, @JvmField val kind: Int, @JvmField val isSuspend: Boolean) :
    DescriptorNode {
    @JvmField var hasStableParameterNames = false
    @JvmField var dispatchReceiver: ReceiverParameter? = null
    @JvmField var valueParameters: List<*> = emptyList<Any?>()
    @JvmField var returnType: KotlinTypeRef? = null
    @JvmField var modality: String = MemberModality.FINAL
    @JvmField var visibility: String = VisibilityConstants.PUBLIC
    @JvmField val overridden = ArrayList<Any?>()

    fun initialize(
        extensionReceiver: Any?, dispatchReceiver: ReceiverParameter?, contextReceivers: List<*>, typeParameters: List<*>, valueParameters: List<*>,
        returnType: KotlinTypeRef?, modality: String, visibility: String,
    ) {
        this.dispatchReceiver = dispatchReceiver
        this.valueParameters = valueParameters
        this.returnType = returnType
        this.modality = modality
        this.visibility = visibility
    }

    override fun addItems(items: Collection<*>) {
        overridden.addAll(items)
    }
}

object CommonDefaults {
    @JvmField
    val EMPTY_ANNOTATIONS: List<Any?> = emptyList()
}

object SourceElements {
    @JvmField
    val NO_SOURCE: Any = Any()
}

object MemberModality {
    const val FINAL = "final"
    const val ABSTRACT = "abstract"
}

object VisibilityConstants {
    const val PUBLIC = "public"
}

/** kotlin-reflect's inline class checks on the model. */
object InlineClassChecks {
    @JvmStatic
    fun isClassDeclaration(declaration: ClassifierRef): Boolean = (declaration as? DeclarationRef)?.isClass == true

    @JvmStatic
    fun isInlineClass(declaration: ClassifierRef): Boolean = (declaration as? DeclarationRef)?.isInline == true

    @JvmStatic
    fun hasInlineType(type: TypeRef): Boolean = (type as? KotlinTypeRef)?.hasInlineType == true
}

object FqNames {
    @JvmStatic
    fun fqNameOf(declaration: DeclarationRef): String = declaration.fqName
}

object BuiltinNames {
    /** kotlin.Result, the inline class that does not count. */
    const val RESULT_NAME = "kotlin.Result"
}

object TypeParams {
    /** The first upper bound that is a class, else the first one. */
    @JvmStatic
    fun representativeUpperBound(parameter: TypeParameter): KotlinTypeRef {
        val bounds = parameter.upperBounds.filterIsInstance<KotlinTypeRef>()
        return bounds.firstOrNull { InlineClassChecks.isClassDeclaration(it.declaration ?: return@firstOrNull false) } ?: bounds.first()
    }
}

/** core's colour state list inflation and its cache of typed values. */
object ColorStateLists {
    @JvmField
    val CACHE = ThreadLocal<TypedValue>()

    @JvmStatic
    fun inflate(resources: Resources, parser: XmlPullParser, theme: Resources.Theme?): ColorStateList =
        androidx.core.content.res.ColorStateListInflaterCompat.createFromXml(resources, parser, theme)
}

/** How an ad slot shows its ad (mapped to AdType). */
enum class AdPresentation { Banner, InlineBanner, Native }

/** An item of a list wrapped for its adapter. */
class WrappedItem(@JvmField val item: Any?)

/** The element applyDefaultModifier appends to a row's modifier: it changes nothing of its layout. */
class DefaultElement : Modifier.Element

/** A sheet's expansion. */
enum class ExpandState { HIDDEN, EXPANDED }

class ExpandableState(@JvmField val state: MutableState<Any?>)
