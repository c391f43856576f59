package unnamed

/** The scope Transformer2's suspending transform runs in. */
interface TransformScope

/** The input Transformer2's suspending transform is given. */
interface TransformInput
