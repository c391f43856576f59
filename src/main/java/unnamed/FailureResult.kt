package unnamed

data class FailureResult(val exception: Exception) : TvResult()
