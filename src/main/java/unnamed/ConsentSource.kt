package unnamed

/** Where a consent value came from; code is its one-character form in a consent string. */
enum class ConsentSource(@JvmField val code: Char) {
    UNSET('0'), MANIFEST('1'), INITIALIZATION('2'), API('3'), TCF('4')
}
