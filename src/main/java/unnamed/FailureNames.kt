package unnamed

/**
 * The outcome Failure is one of (the tree names it Result, which in this package's Kotlin files
 * would hide kotlin.Result).
 */
interface FailureOutcome
