package unnamed;

import android.util.Log;

/**
 * Forwards state updates for packName to stateSink.
 */
public final class StickerDownloadHandler implements DownloadListener {

    public final String packName;
    public final TaggedHolder localStore;
    public final DownloadStateChannel stateSink;

    public StickerDownloadHandler(String packName, TaggedHolder localStore, DownloadStateChannel stateSink) {
        this.packName = packName;
        this.localStore = localStore;
        this.stateSink = stateSink;
    }

    @Override
    public final void onDownloadStateChanged(Object o) {
        com.google.android.play.core.assetpacks.bs state = (com.google.android.play.core.assetpacks.bs) o;
        int status = state.b;
        long totalBytesToDownload = state.e;
        Log.i("ProdStickerRemoteDS", "downloadState=" + status);

        // Updates whose state.a differs from packName are logged but dropped.
        if (!state.a.equals(packName)) {
            return;
        }

        DownloadStateChannel channel = this.stateSink;
        switch(status) {
            case 4:
                // A missing entry is only reported; DownloadComplete is still sent.
                if (!this.localStore.hasEntry(this.packName)) {
                    ErrorReporter.report(
                            DispatcherHolder.dispatcher,
                            new ErrorEvent(2, null, (byte) 1)
                    );
                }

                channel.send(new DownloadComplete(this.localStore.getStringValue(this.packName)));
                // Statuses 4, 5 and 6 close the channel; 2, 7 and 9 keep it open; others send
                // nothing.
                channel.close(null);
                break;
            case 5:
            case 6:
                channel.send(new FailureState(status, state.c));
                channel.close(null);
                break;
            case 2:
                long bytesDownloaded = state.d;
                // Double division: a zero total logs Infinity or NaN rather than throwing.
                Log.i("ProdStickerRemoteDS", "PercentDone=" + String.format("%.2f", bytesDownloaded*100.0 / totalBytesToDownload));
                channel.send(new ProgressBytesState(totalBytesToDownload, bytesDownloaded));
                break;
            case 7:
                // Falls through.
            case 9:
                // Bytes to MiB.
                channel.send(new ProgressMbState(totalBytesToDownload / 1.048576E06F));
                break;
        }
    }
}
