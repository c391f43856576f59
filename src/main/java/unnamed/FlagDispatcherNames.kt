package unnamed

/** The repository `FlagDispatcher` hands its key to; nothing else of it is in the tree. */
class LanguageRepo {
    companion object {
        /** `apply(repo, key, ...)` with its defaulted parameters (the mask names the defaults taken). */
        @JvmStatic
        fun apply(repo: LanguageRepo?, key: String?, value: Any?, mask: Int) {
            // Placeholder: its body is in no file.
        }
    }
}
