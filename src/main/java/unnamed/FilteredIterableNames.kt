package unnamed

/** The sequence FilteredIterable filters and is: kotlin's Sequence. */
interface ItemSequence : Sequence<Any?>
