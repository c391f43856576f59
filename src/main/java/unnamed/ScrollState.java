package unnamed;

public final class ScrollState {

    public final TransformInputModifier owner;
    public long constraints;
    public float zoom;
    public CrossProcessLock transform;

    /**
     * Starts with constraints from ConstraintsFactory.create(0, 0, 15), zoom 0 and a null
     * transform.
     */
    public ScrollState(TransformInputModifier transformInputModifier) {
        this.owner = transformInputModifier;
        this.constraints = ConstraintsFactory.create(0, 0, 15);
    }
}
