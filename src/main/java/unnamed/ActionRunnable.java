/*
 * Wraps an Action so it can run as a Runnable. run() calls execute() on the stored target.
 */
package unnamed;

public final class ActionRunnable implements Runnable {

    public final byte kind;
    public final Action target;

    public ActionRunnable(Action actionTarget, byte kind) {
        this.kind = kind;
        this.target = actionTarget;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte tag = this.kind;
        Action actionTarget = this.target;
        // Both the zero tag and every other tag call execute(), so kind does not change what run()
        // does.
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
