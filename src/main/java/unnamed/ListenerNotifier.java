/*
 * Runnable that passes its two ints to the listener of its target host, read when run; mode 0
 * casts the target to PrimaryListenerHost and any other mode to SecondaryListenerHost.
 */
package unnamed;

public final class ListenerNotifier implements Runnable {
	public final byte mode;
	public final int arg1;
	public final int arg2;
	public final ListenerHost target;


	public ListenerNotifier(ListenerHost target, int arg1, int arg2, byte mode) {
		this.mode = mode;
		this.arg1 = arg1;
		this.arg2 = arg2;
		this.target = target;
	}

	@Override
	public final void run() {
		switch(this.mode) {
			case 0: {
				IntPairListener listener = ((PrimaryListenerHost)this.target).listener;
				// A listener cleared before the run makes this a no-op.
				if(listener != null) {
					listener.onValues(this.arg1, this.arg2);
				}
				return;
			}
			default: {
				IntPairListener listener = ((SecondaryListenerHost)this.target).listener;
				if(listener != null) {
					listener.onValues(this.arg1, this.arg2);
				}
			}
		}
	}
}
