package unnamed;

public interface Transformer2 extends FunctionMarker {
    Object transform(TransformScope scope, TransformInput input, ContinuationImpl3 continuation);
}
