/*
 * A ViewModel that exposes flow-backed state and compares strings by normalized skeletons. The
 * init block turns requests into a shared state, combines it with results into checker, and builds
 * a ConfusableSkeletonChecker from the bundled confusables table, which the confusable skeleton
 * path then searches per code point.
 */
package unnamed

import androidx.lifecycle.ViewModel
import java.text.Normalizer
import java.util.ArrayList
import java.util.HashSet
import java.util.LinkedHashSet
import java.util.Locale
import java.util.MissingResourceException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow

class SpoofMatcher(
    val scope: LanguageSubtypeStore,
    val settings: KeyboardViewController,
) : ViewModel() {
    val requests = EventFlows.create<Any?>(1, 1, OverflowStrategy.DROP_OLDEST)
    val items: ArrayList<Any?>
    val results: MutableSharedFlow<Any?>
    val checker: StateFlow<Any?>
    val skeletonChecker: ConfusableSkeletonChecker

    init {
        val state = ScopeHolder.toState(
            TransformedFlow(
                FlowOperators.transformLatest(requests, UiTaskCoroutine(5, null, this)),
                ContinuationTask(11, null, this),
                5
            ),
            ViewModelScopeUtil.scopeOf(this),
            DownloadConfig(5000L, Long.MAX_VALUE),
            ArrayList<Any?>()
        )

        items = ArrayList()
        results = EventFlows.createBuffered(64, 5, null)
        // Started immediately in the ViewModel scope with an empty FilterResult, this pairs
        // results with the request-derived state on the shared dispatcher.
        checker = ScopeHolder.toState(
            FlowOperators.dispatchOn(
                PairedFlowCollector(
                    results, state,
                    StickerMergeSuspend(0, null, this)
                ), DispatcherHolder.shared
            ),
            ViewModelScopeUtil.scopeOf(this),
            StartPolicy.immediate,
            FilterResult(DiyOption.EMPTY)
        )

        val codePoints = CodePointSet(1114111)
        val locales = LinkedHashSet<Any?>()
        // Fails early when the bundled confusables data could not be loaded.
        val loadError = ConfusableData.loadError
        if (loadError != null) {
            throw MissingResourceException(
                "Could not load default confusables data: " + loadError.message,
                "SpoofChecker",
                ""
            )
        }
        val table = ConfusableData.defaults
        val built = ConfusableSkeletonChecker()
        built.data = table
        // The checker receives a clone that is then frozen, while codePoints itself stays
        // unfrozen.
        val allowed = codePoints.clone() as CodePointSet
        built.allowedChars = allowed
        allowed.freeze()
        built.locales = HashSet(locales)
        built.checks = 3
        skeletonChecker = built
    }

    /**
     * Tries the plain skeletons first and computes the confusable ones only if containsText
     * rejects them, so a match on either pass returns true.
     */
    fun isSimilar(a: String, b: String): Boolean {
        val aSkeleton = skeleton(a, false)
        val bSkeleton = skeleton(b, false)
        if (StringSplitter.containsText(bSkeleton, aSkeleton, false)) return true

        val aSkeletonConfusable = skeleton(a, true)
        val bSkeletonConfusable = skeleton(b, true)
        return StringSplitter.containsText(bSkeletonConfusable, aSkeletonConfusable, false)
    }

    /**
     * Example with confusable false: "Ｃafé  X" is NFKC-folded to "Café  X", lowercased, split by
     * NFD so the accent becomes a removed mark, and the double space collapses, giving "cafe x".
     */
    fun skeleton(text: String, confusable: Boolean): String {
        val nfkc = Normalizer.normalize(text, Normalizer.Form.NFKC)
        val spoofCheckable = if (confusable) {
            confusableSkeleton(nfkc)
        } else {
            nfkc
        }
        return spoofCheckable
            .lowercase(Locale.ROOT)
            .let { Normalizer.normalize(it, Normalizer.Form.NFD) }
            .replace("\\p{M}+".toRegex(), "")
            .replace("\\s+".toRegex(), " ")
            .trim()
    }

    private fun confusableSkeleton(text: String): String {
        val normalized = confusableNormalize(text)
        val out = StringBuilder()

        var i = 0
        while (i < normalized.length) {
            val cp = Character.codePointAt(normalized, i)
            i += Character.charCount(cp)

            // Code points with property 5 are dropped from the output entirely.
            if (CharProperties.hasProperty(cp, 5)) continue

            val data = skeletonChecker.data
            val keys = data.keys
            var low = 0
            var high = keys.size
            var index = 0
            // Binary search on the code point kept in the low 24 bits of each entry.
            while (true) {
                // The search needs keys sorted by code point; low only moves to an index whose key
                // is below cp, so when the window shrinks to one slot, index = low names the
                // nearest entry and the check below decides whether it matched.
                index = (low + high) / 2
                val key = keys[index] and 0xffffff
                if (key > cp) {
                    high = index
                } else if (key < cp) {
                    low = index
                } else {
                    break
                }
                if (high - low <= 1) {
                    index = low
                    break
                }
            }

            val entry = keys[index]
            // A code point with no table entry is copied unchanged.
            if ((entry and 0xffffff) != cp) {
                out.appendCodePoint(cp)
                continue
            }

            // The top byte holds the replacement length minus one: an entry of 0x02000041 gives 2
            // + 1 = 3 chars.
            val length = ((0xffffff.inv() and entry) shr 24) + 1
            val offset = data.values[index]

            // A one-char replacement sits in values as the char itself; longer ones use values as
            // a start offset, appending strings from offset up to offset + length.
            if (length == 1) {
                out.append(offset.toInt().toChar())
            } else {
                out.append(data.strings, offset.toInt(), length + offset)
            }
        }

        // The mapped text passes through the same normalizer that prepared the input.
        return confusableNormalize(out.toString())
    }

    private fun confusableNormalize(text: String): String {
        return ConfusableSkeletonChecker.normalizer.normalize(text)
    }
}
