package unnamed

/** A listener told of an error as its code and label (the build's ErrorListener takes a Throwable). */
interface CodeLabelErrorListener {
    fun onError(codeLabelPair: CodeLabelPair?)
}
