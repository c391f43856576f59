/*
 * Runnable that fires one channel of its owner's ChannelPair, chosen by kind. Kind 0 fires the
 * secondary channel and any other kind fires the primary one. The owner's list must hold a
 * ChannelPair, or the cast throws ClassCastException.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {
    public final byte kind;
    public final DispatchOwner owner;

    public DispatchRunnable(DispatchOwner holder, byte b) {
        this.kind = b;
        this.owner = holder;
    }

    @Override
    public final void run() {
        byte b = this.kind;
        DispatchOwner holder = this.owner;
        switch(b) {
            case 0: {
                ((ChannelPair)holder.list).secondary.fire();
                return;
            }
            default: {
                ((ChannelPair)holder.list).primary.fire();
            }
        }
    }
}
