package unnamed;

/**
 * Runs when a submitted list is shown; the kind picks the adapter. Kind 7 (ClipboardAdapter):
 * reports the selected count against the new total to the adapter's listener.
 */
public final class SubmitCallback implements Runnable {
    public final Object adapter;
    public final byte kind;

    public SubmitCallback(Object adapter, byte kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void run() {
        ClipboardAdapter clipboardAdapter = (ClipboardAdapter) adapter;
        ItemClickListener listener = clipboardAdapter.listener;
        if (listener != null) {
            listener.onSelectionCountChanged(clipboardAdapter.selectedItems.size(), clipboardAdapter.countItems());
        }
    }
}
