package unnamed;

public interface ValueProducer extends BaseProducer {

	/**
	 * Implementations derive the produced object from the given ResultMapper.
	 */
	public abstract Object produce(ResultMapper resultMapper);
}
