package unnamed

/** The remote interface a `BinderSession` stands for; the tree calls none of its methods. */
interface a13
