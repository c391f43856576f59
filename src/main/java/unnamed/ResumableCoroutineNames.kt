package unnamed

/** The scope ResumableCoroutine keeps across its suspension; the file reads no member of it. */
interface Scope0
