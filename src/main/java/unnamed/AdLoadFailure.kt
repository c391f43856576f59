/*
 * A failed ad load's outcome, with its error code and message.
 */
package unnamed

/**
 * AdRepository2 builds this from an AdResult.Error and stores it in loadState.
 */
class AdLoadFailure(val code: Int, val message: String) : AdLoadResult()
