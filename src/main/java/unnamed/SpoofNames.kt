package unnamed

import android.icu.lang.UCharacter
import android.icu.text.Normalizer2
import android.icu.text.UnicodeSet
import android.icu.util.VersionInfo
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

// The names SpoofMatcher's flows and its confusable skeleton read: kotlinx.coroutines' stateIn,
// onEach and sharing policies, and ICU's spoof checker pieces on android.icu (the confusable
// tables are ICU's own data file, confusables.cfu, read as ICU's SpoofData reads it).

object ScopeHolder {
    /** flow.stateIn(scope, started, initial). */
    @JvmStatic
    fun toState(flow: Flow<Any?>, scope: CoroutineScope, started: SharingStarted, initial: Any?): StateFlow<Any?> =
        flow.stateIn(scope, started, initial)
}

/** A flow step under the tree's merged name: kind 5 is onEach (the block is a suspend lambda of the value). */
class TransformedFlow(private val source: Flow<Any?>, private val block: Any?, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.onEach { callSuspend(block, it) }.collect(collector)
    }
}

typealias DownloadConfig = SharingStrategy

object StartPolicy {
    @JvmField
    val immediate: SharingStarted = SharingStarted.Eagerly
}

/** The languages that pass the search filter (StickerMergeSuspend kind 0 makes it from the filter and the list). */
data class FilterResult(@JvmField val options: DiyOption)

/** ICU's code point set. */
typealias CodePointSet = UnicodeSet

/** The set of code points 0 to end. */
fun CodePointSet(end: Int): UnicodeSet = UnicodeSet(0, end)

object CharProperties {
    /** UCharacter.hasBinaryProperty (property 5 is DEFAULT_IGNORABLE_CODE_POINT). */
    @JvmStatic
    fun hasProperty(codePoint: Int, property: Int): Boolean = UCharacter.hasBinaryProperty(codePoint, property)
}

/** ICU's confusable tables: keys (code point in the low 24 bits, length - 1 above), values, strings. */
class ConfusableTables(@JvmField val keys: IntArray, @JvmField val values: ShortArray, @JvmField val strings: String)

object ConfusableData {
    /** Why the tables could not be read, or null. */
    @JvmField
    var loadError: Throwable? = null

    @JvmField
    var defaults: ConfusableTables = ConfusableTables(IntArray(0), ShortArray(0), "")

    init {
        try {
            defaults = read()
        } catch (e: Exception) {
            loadError = e
        }
    }

    private fun read(): ConfusableTables {
        val path = "android/icu/impl/data/icudt" + VersionInfo.ICU_VERSION.major + "b/confusables.cfu"
        val stream = ConfusableData::class.java.classLoader!!.getResourceAsStream(path)
            ?: throw java.io.FileNotFoundException(path)
        val bytes = ByteBuffer.wrap(stream.use { it.readBytes() })
        // The ICU data header: its size, then the data info, whose byte 4 tells the byte order.
        bytes.order(if (bytes.get(8).toInt() != 0) ByteOrder.BIG_ENDIAN else ByteOrder.LITTLE_ENDIAN)
        val start = bytes.getChar(0).code
        if (bytes.getInt(start) != 0x3845fdef) throw IllegalArgumentException("Bad Spoof Check Data.")
        val keysOffset = bytes.getInt(start + 12)
        val keysSize = bytes.getInt(start + 16)
        val valuesOffset = bytes.getInt(start + 20)
        val valuesSize = bytes.getInt(start + 24)
        val stringsOffset = bytes.getInt(start + 28)
        val stringsSize = bytes.getInt(start + 32)
        val keys = IntArray(keysSize) { bytes.getInt(start + keysOffset + 4 * it) }
        val values = ShortArray(valuesSize) { bytes.getShort(start + valuesOffset + 2 * it) }
        val strings = String(CharArray(stringsSize) { bytes.getChar(start + stringsOffset + 2 * it) })
        return ConfusableTables(keys, values, strings)
    }
}

/** ICU's SpoofChecker as its builder leaves it: the tables, allowed characters and locales, checks. */
class ConfusableSkeletonChecker {
    lateinit var data: ConfusableTables
    lateinit var allowedChars: UnicodeSet
    var locales: Set<Any?> = emptySet()
    var checks = 0

    companion object {
        @JvmField
        val normalizer: Normalizer2 = Normalizer2.getNFDInstance()
    }
}
