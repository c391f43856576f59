package unnamed

// The member-less types CallerClassResolver (a finder of the calling class on the VM's stack) names.

abstract class ResolverBase
/** The resolver it falls back to, by kind (it makes kind 13). */
class ResolverVariant(@JvmField val kind: Byte)
/** The class whose name its probe compares with the caller it finds. */
class StackCaller
