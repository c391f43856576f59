/*
 * Returns the holder's current instance, cast to Dependency and checked non-null, reading it anew
 * on each call.
 */
package unnamed;

public final class NonNullProvider implements Provider3 {

	public final InstanceHolder2 provider;

	public NonNullProvider(InstanceHolder2 provider) {
		this.provider = provider;
	}

	@Override
	public final Object get() {
		Dependency obj = (Dependency) this.provider.instance;
		NullChecks.checkNotNull(obj);
		return obj;
	}
}
