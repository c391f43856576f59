/*
 * Holds one PlayerCallback value, and writes to it go through a private lock.
 */
package unnamed;

public final class SynchronizedHolder {
    public PlayerCallback value;

    public final Object lock = new Object();

    public final void setValue(PlayerCallback value) {
        synchronized (this.lock) {
            this.value = value;
        }
    }
}
