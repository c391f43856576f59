package unnamed

/** What DelegatingHolder is: a holder of one target. */
interface Holder

/** The target DelegatingHolder carries. */
interface DelegateTarget
