package unnamed

/**
 * A binder stub that is its own interface (the build's `BinderStub` takes a descriptor and
 * dispatches calls; this one's kind byte is not read and no call body is in the tree).
 */
abstract class KindBinderStub(kind: Byte) : BinderStubBase(null)

/** The billing test companion's override callback; nothing in the tree calls it. */
interface BillingOverrideCallback
