/*
 * Turns Play asset pack state updates into states sent on a coroutine channel for one named pack.
 * Each update is matched by name, then its status picks the message: byte progress for 2, a MiB
 * total for 7 and 9, the resolved pack path for 4, a failure for 5 and 6. Statuses 4, 5 and 6 also
 * close the channel.
 */
package unnamed;

import android.util.Log;

import com.google.android.play.core.assetpacks.AssetPackState;
import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.ProducerScope;

public final class StickerDownloadHandler implements AssetPackStateUpdateListener {

    public final String packName;
    public final PackManager localStore;
    public final ProducerScope stateSink;

    public StickerDownloadHandler(String packName, PackManager localStore, ProducerScope stateSink) {
        this.packName = packName;
        this.localStore = localStore;
        this.stateSink = stateSink;
    }

    @Override
    public final void onStateUpdate(AssetPackState state) {
        int status = state.status();
        long totalBytesToDownload = state.totalBytesToDownload();
        Log.i("ProdStickerRemoteDS", "downloadState=" + status);

        // Updates of other packs are logged but dropped.
        if (!state.name().equals(packName)) {
            return;
        }

        ProducerScope channel = this.stateSink;
        // Any status not listed sends nothing and leaves the channel open.
        switch(status) {
            case 4:
                // A pack without a location runs the blocking block first; DownloadComplete is
                // still sent.
                if (this.localStore.findPack(this.packName) == null) {
                    ErrorReporter.runBlocking(
                            Dispatchers.getIO(),
                            new ErrorEvent(2, null, (byte) 1)
                    );
                }

                channel.offer(new DownloadComplete(this.localStore.resolvePackPath(this.packName)));
                // Closing ends the stream for whoever collects the channel.
                channel.close(null);
                break;
            case 5:
            case 6:
                // The status is sent along, so a receiver can tell 5 from 6.
                channel.offer(new FailureState(status, state.errorCode()));
                channel.close(null);
                break;
            case 2:
                long bytesDownloaded = state.bytesDownloaded();
                // For 512 of 2048 bytes this logs 25.00; a zero total gives NaN or Infinity, not
                // an exception.
                Log.i("ProdStickerRemoteDS", "PercentDone=" + String.format("%.2f", bytesDownloaded*100.0 / totalBytesToDownload));
                channel.offer(new ProgressBytesState(totalBytesToDownload, bytesDownloaded));
                break;
            case 7:
                // Falls through.
            case 9:
                // Bytes to MiB.
                channel.offer(new ProgressMbState(totalBytesToDownload / 1.048576E06F));
                break;
        }
    }
}
