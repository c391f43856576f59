/*
 * Turns Play asset pack state updates into states offered to a coroutine channel for one named
 * theme. Every update is logged, but only updates whose pack name matches themeName produce
 * output. Status 2 reports byte progress. Status 4 either emits the pack path and closes the
 * channel or launches a SuspendTask coroutine. Statuses 5 and 6 report failure and close the
 * channel. Statuses 7 and 9 emit the total size in megabytes once, guarded by the shared
 * BooleanRef.
 */
package unnamed;

import android.util.Log;

import com.google.android.play.core.assetpacks.AssetPackState;
import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener;

import java.util.Arrays;
import java.util.Objects;

import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.channels.ProducerScope;

public final class ThemeDownloadListener implements AssetPackStateUpdateListener {
    public final ThemeAssetsInstaller source;
    public final String themeName;
    public final ProducerScope sink;
    public final Ref.BooleanRef progressFlag;

    public ThemeDownloadListener(ThemeAssetsInstaller themeAssetsInstaller, String themeName, ProducerScope sink, Ref.BooleanRef progressFlag) {
        this.source = themeAssetsInstaller;
        this.themeName = themeName;
        this.sink = sink;
        this.progressFlag = progressFlag;
    }

    @Override
    public final void onStateUpdate(AssetPackState packState) {
        int status = packState.status();
        long totalBytes = packState.totalBytesToDownload();
        Log.i("ProdImplThemeRemoteDataSource", "downloadState=" + status);
        ThemeAssetsInstaller themeAssetsInstaller = this.source;
        CrashReporter logWrapper = themeAssetsInstaller.getPackManager();
        String packName = packState.name();
        logWrapper.log("", "downloadState=" + status + ", name=" + packName);
        String requestedName = this.themeName;
        if (packName.equals(requestedName)) {
            ProducerScope sink = this.sink;
            if (status == 2) {
                Object[] args = new Object[1];
                // Example: 25 of 200 bytes gives 12.5, logged as "12.50"; with totalBytes 0, the
                // double division yields NaN or Infinity instead of throwing.
                args[0] = Double.valueOf((((double) packState.bytesDownloaded()) * 100.0d) / ((double) totalBytes));
                Log.i("ProdImplThemeRemoteDataSource", "PercentDone=".concat(String.format("%.2f", Arrays.copyOf(args, 1))));
                sink.offer(new ProgressBytesState(totalBytes,  packState.bytesDownloaded()));
            } else if (status == 4) {
                // When findPack returns null, a coroutine is launched on the sink instead, and the
                // channel is left open here.
                if (themeAssetsInstaller.getPackStore().findPack(requestedName) != null) {
                    sink.offer(new DownloadComplete(Objects.requireNonNull(themeAssetsInstaller.getAssetPackPath(requestedName))));
                    // Passing null to close ends the channel normally, with no failure cause.
                    sink.close(null);
                } else {
                    ComposableLabel.launch(sink, null, null, new SuspendTask(sink, themeAssetsInstaller, requestedName, null, (byte) 27), 3);
                }
            } else if (status == 5 || status == 6) {
                // Statuses 5 and 6 end the stream, carrying the status and the error code.
                sink.offer(new FailureState(status, packState.errorCode()));
                sink.close(null);
            } else if (status == 7 || status == 9) {
                Ref.BooleanRef flag = this.progressFlag;
                // The BooleanRef is shared by reference, so the size is emitted at most once, even
                // if statuses 7 and 9 both occur.
                if (!flag.element) {
                    flag.element = true;
                    // Dividing by 1048576 (2^20) gives megabytes, so 52428800 bytes becomes 50.0.
                    sink.offer(new ProgressMbState(((float) totalBytes) / 1048576.0f));
                }
            }
        }
    }
}
