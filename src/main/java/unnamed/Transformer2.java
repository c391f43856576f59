/*
 * A Kotlin function type taking a scope, an input and a continuation, returning Object.
 */
package unnamed;

public interface Transformer2 extends kotlin.Function {
    Object transform(TransformScope scope, TransformInput input, ContinuationImpl3 continuation);
}
