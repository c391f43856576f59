package unnamed

/** CollectLambda's receiver: a request run with the lambda as its continuation (the build's `AdRequest` is an ad size). */
interface AdRequest2 {
    fun execute(continuation: Continuation): Any?
}
