package unnamed

/**
 * What CompositeMatcher is (kotlin-reflect's annotations under the tree's names): its items, and
 * the item that [find] finds for an input (null if none), [matches] whether there is one.
 */
interface Matcher : Iterable<Any?> {
    fun matches(input: MatchInput): Boolean

    fun isEmpty(): Boolean

    fun find(input: MatchInput): Match?
}

/** The input a matcher is asked about; nothing of it but its equality is read in the tree. */
class MatchInput

/** An item a matcher finds; nothing of it is read in the tree. */
interface Match

/** The item a single-input CompositeMatcher finds for its own input. */
object MatchMarker : Match

/** A matcher's own answers where its kind has none of its own. */
object MatcherDefaults {
    @JvmStatic
    fun matches(matcher: Matcher, input: MatchInput): Boolean = matcher.find(input) != null

    @JvmStatic
    fun find(matcher: Matcher, input: MatchInput): Match? {
        // Placeholder: its body is in no file.
        return null
    }
}

/** Kind 0: what a child matcher finds for the input. */
class MatchPredicate(private val input: MatchInput, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(child: Any?): Any? = (child as Matcher).find(input)
}

/** The items of each child matcher, for the sequence CompositeMatcher flattens. */
object Selectors : (Any?) -> Iterable<*> {
    override fun invoke(child: Any?): Iterable<*> = child as Iterable<*>
}
