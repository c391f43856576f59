package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import java.text.BreakIterator
import kotlin.math.roundToLong

// The types OpcodeFunction's kinds read (a merged lambda: Compose's text-field delete commands,
// scroll and link-style helpers, a duration node's update, kotlin-reflect's declaration checks).
// Nothing makes their values in the tree.

/** Kind 0's argument; nothing of it is read. */
class FrameValue

/** Kind 13's argument; nothing of it is read. */
class TextLayoutSnapshot

/** Kinds 15 and 17's argument: an int. */
class PackedInt(@JvmField val value: Int)

/** A packed Compose colour, boxed (kind 4's argument and result). */
class PackedColor(@JvmField val value: Long)

/** Kind 4's blend of the base colour and the given one. */
object OpcodeColors {
    // Placeholder: its body is in no file.
    @JvmStatic
    fun blend(base: Long, color: Long): Long = color
}

/** The base colour kind 4 blends with. */
object PaletteDefaults {
    // Placeholder: its value is in no file.
    @JvmField
    val baseColor: Long = 0L
}

/** A text field's text, as kinds 6 to 11 read it. */
class TextEditBuffer(@JvmField val text: String)

/**
 * A text field's state (kinds 6 to 11): its text, its packed selection (the cursor in the low 32
 * bits) and the offsets of the line and paragraph boundaries around the cursor (null if none).
 */
class TextEditState(@JvmField val buffer: TextEditBuffer, @JvmField val selection: Long) {
    private val cursor: Int get() = (selection and 0xffffffffL).toInt()

    fun precedingLineOffset(): Int? {
        // Placeholder: its body is in no file.
        return null
    }

    fun followingLineOffset(): Int? {
        // Placeholder: its body is in no file.
        return null
    }

    /** The start of the paragraph the cursor is in. */
    fun precedingParagraphOffset(): Int? = buffer.text.lastIndexOf('\n', cursor - 1) + 1

    /** The end of the paragraph the cursor is in. */
    fun followingParagraphOffset(): Int? = buffer.text.indexOf('\n', cursor).let { if (it == -1) buffer.text.length else it }
}

/** The character boundaries around an offset of a text (-1 if none). */
object TextBoundaries {
    @JvmStatic
    fun precedingOffset(offset: Int, text: String): Int =
        BreakIterator.getCharacterInstance().apply { setText(text) }.preceding(offset)

    @JvmStatic
    fun followingOffset(offset: Int, text: String): Int =
        BreakIterator.getCharacterInstance().apply { setText(text) }.following(offset)
}

/** Kind 12's restored scroll position: its orientation and offset. */
class ScrollOffsetState(@JvmField val orientation: Orientation, @JvmField val offset: Float)

/** A range of an annotated text: its start, end and item. */
class AnnotatedRange(@JvmField val start: Int, @JvmField val end: Int, @JvmField val item: Any?)

/** A link item of an annotated text, with its styles. */
interface StyledLink {
    fun styles(): LinkStyleSet?
}

/** A link's styles by state. */
class LinkStyleSet(
    @JvmField val normal: TextSpanStyle?,
    @JvmField val focused: TextSpanStyle?,
    @JvmField val hovered: TextSpanStyle?,
    @JvmField val pressed: TextSpanStyle?
)

/** A span style (its parameters as Compose's `SpanStyle` takes them; the mask names the defaults taken). */
class TextSpanStyle(
    color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: Any?,
    fontFeatureSettings: Any?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?,
    localeList: Any?, background: Long, textDecoration: Any?, shadow: Any?, mask: Int
)

/** A list of the given items (also ErrorClassDescriptor's one-item list). */
object ListHelpers {
    @JvmStatic
    fun of(items: Array<out Any?>): List<Any?> = items.toList()

    @JvmStatic
    fun listOf(item: Any?): List<Any?> = kotlin.collections.listOf(item)
}

/** Kind 19's argument: a semantics receiver a property is set on. */
interface PropertyReceiver {
    fun set(key: Any?, value: Any?)
}

/** The semantics key kind 19 sets. */
object SemanticKeys {
    // Placeholder: its value is in no file.
    @JvmField
    val FLAG_KEY: Any? = null
}

/** How far an animation run is at a play time. */
interface ProgressCurve {
    fun valueAt(playTime: Float): Float
}

/** A node's running animation: its play time, duration, target, remaining time and progress. */
class AnimationRun(
    @JvmField var playTime: Long,
    @JvmField var duration: Long,
    @JvmField var target: Any?,
    @JvmField var remaining: Long,
    @JvmField val progress: ProgressCurve
)

/** Kind 21's node: its duration (read by its reader), its running animation, its start and restart. */
abstract class TimedNode(@JvmField var duration: Long, @JvmField val durationReader: () -> Unit) {
    @JvmField
    var activeAnimation: AnimationRun? = null

    abstract fun restart()

    abstract fun start()
}

/** Compose's snapshot state observer: runs a block, calling back for its scope when a state it read changes. */
class ReadObserver(private val observer: SnapshotStateObserver) {
    @Suppress("UNCHECKED_CAST")
    fun observeReads(scope: Any, onChanged: (Any?) -> Any?, block: () -> Any?) =
        observer.observeReads(scope, onChanged as (Any) -> Unit, block as () -> Unit)
}

/** The observer kind 21 reads a node's duration under, made and started on first use. */
object DurationObserver {
    @JvmField
    val lazyObserver: kotlin.Lazy<ReadObserver> = lazy { ReadObserver(SnapshotStateObserver { it() }.apply { start() }) }
}

/** Math helpers. */
object MathHelpers {
    @JvmStatic
    fun round(value: Double): Long = value.roundToLong()
}

// kotlin-reflect's declarations as kinds 22 to 29 check them.
interface ReflectDeclaration : LeftSpec
interface CallableReflectDeclaration : ReflectDeclaration
interface DescriptorScope
interface DescriptorOwner
interface AliasClassifier : ReflectDeclaration

interface ParameterizedDeclaration : ReflectDeclaration {
    fun getTypeParameters(): List<Any?>
}

interface TypeParameterDeclaration : ReflectDeclaration {
    fun containingDeclaration(): Any?

    fun getContainingDeclaration(): ReflectDeclaration?

    fun getIndex(): Int
}
