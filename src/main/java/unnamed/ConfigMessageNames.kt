package unnamed

/** The policy message a ConfigMessage holds (its fields are not in the tree), and its default. */
class PolicyMessage {
    companion object {
        private val DEFAULT_INSTANCE = PolicyMessage()

        @JvmStatic fun getDefaultInstance(): PolicyMessage = DEFAULT_INSTANCE
    }
}
