package nd

/** The app build's shortened names for kotlin.text: H is isBlank, M is contains. */
object m_2 {
    @JvmStatic
    fun H(text: CharSequence): Boolean = text.isBlank()

    @JvmStatic
    fun M(text: CharSequence, other: CharSequence): Boolean = text.contains(other)
}
