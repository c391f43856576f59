/*
 * Reports an argument error to the callback with a null result. Kind 0 says the gif id list is
 * empty; any other kind says a single gif id is blank.
 */
package unnamed;

public final class InvalidGifIdRunnable implements Runnable {
    public final byte kind;
    public final ValueCallback callback;

    public InvalidGifIdRunnable(ValueCallback valueCallback2, byte kind) {
        this.kind = kind;
        this.callback = valueCallback2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                this.callback.onResult(null, new IllegalArgumentException("gifIds must not be empty"));
                return;
            default:
                this.callback.onResult(null, new IllegalArgumentException("gifId must not be blank"));
                return;
        }
    }
}
