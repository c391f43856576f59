package unnamed

data class LoadedUiState(val data: Any?) : TvResult() {
    /** The value under the name the tree's Java callers read. */
    @JvmField
    val items: Any? = data
}

typealias ResultSuccess = LoadedUiState
