package unnamed

// The member-less types ContextWrapper2 names that the tree does not hold.

/** A holder of one context, which getContext gives. */
abstract class ContextWrapperBase { abstract fun getContext(): WrappedContext }
interface WrappedContext
interface OwnedContext : WrappedContext
/** What owns the context that ContextWrapper2 wraps. */
interface ContextOwner { fun getOwnedContext(): OwnedContext }
