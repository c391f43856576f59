/*
 * Wraps the exception of a failed operation as a TvResult; ResultFailure is a second name for the
 * same type.
 */
package unnamed

data class FailureResult(@JvmField val exception: Exception) : TvResult()

typealias ResultFailure = FailureResult
