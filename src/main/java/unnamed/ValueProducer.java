package unnamed;

public interface ValueProducer extends java.io.Closeable {

	/**
	 * Implementations derive the produced object from the given continuation.
	 */
	public abstract Object produce(BaseContinuation resultMapper);
}
