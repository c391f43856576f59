package unnamed

import okio.Sink
import okio.Source

/*
 * The names SourceDelegate.java uses, on okio's Source and Sink (the build's ActionCallback is
 * kotlin's Function0; the delegate's value is read by get()).
 */

/** A holder that hands out its Source and its Sink. */
abstract class AbstractSourceBase {
    abstract fun asSource(): Source

    abstract fun asSink(): Sink
}

/** One object that is both the Source and the Sink, with its value. */
abstract class SourceImpl : Source, Sink {
    abstract fun get(): Any?
}
