package unnamed;

public final class ActionRunnable implements Runnable {

    public final byte kind;
    public final ActionTarget target;

    public ActionRunnable(ActionTarget actionTarget, byte kind) {
        this.kind = kind;
        this.target = actionTarget;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte tag = this.kind;
        ActionTarget actionTarget = this.target;
        switch (tag) {
            case 0:
                actionTarget.execute();
                return;

            default:
                actionTarget.execute();
                return;
        }
    }
}
