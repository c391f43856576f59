/*
 * Takes the owned context from a ContextOwner at construction, failing on a null owner or context,
 * and returns it from getContext.
 */
package unnamed;

public final class ContextWrapper2 extends ContextWrapperBase {

	public final OwnedContext context;

	public ContextWrapper2(ContextOwner owner) {
		super();
		owner.getClass();
		OwnedContext ownedContext = owner.getOwnedContext();
		ownedContext.getClass();
		this.context = ownedContext;
	}

	@Override
	public final WrappedContext getContext() {
		return context;
	}
}
