package unnamed

data class LoadedUiState(val data: Any?) : TvResult()
