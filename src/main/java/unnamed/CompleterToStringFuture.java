/*
 * Pending future whose description reports the tag of a weakly held completer.
 */
package unnamed;

public final class CompleterToStringFuture extends PendingFutureBase {
    public final WeakCancelableFuture completer;

    public CompleterToStringFuture(WeakCancelableFuture futureAdapter) {
        this.completer = futureAdapter;
    }

    @Override
    public final String describePending() {
        // The completer can be collected while the future still exists. In that case the message
        // says so instead of printing a tag; otherwise it prints tag=[...].
        CallbackCompleter completerHandle = (CallbackCompleter) this.completer.completerRef.get();
        if (completerHandle == null) {
            return "Completer object has been garbage collected, future will fail soon";
        }
        Object obj = completerHandle.tag;
        String str = "tag=[" + obj + "]";
        return str;
    }
}
