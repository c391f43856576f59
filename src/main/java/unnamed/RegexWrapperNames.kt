package unnamed

import java.util.regex.Matcher

/** The match `RegexWrapper.match` gives when the whole input matches: the matcher and its input. */
class RegexMatch(@JvmField val matcher: Matcher, @JvmField val input: CharSequence)
