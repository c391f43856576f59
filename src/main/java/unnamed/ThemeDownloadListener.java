package unnamed;

import android.util.Log;

import java.util.Arrays;
import java.util.Objects;

public final class ThemeDownloadListener implements DownloadListener {
    public final ThemeAssetsInstaller source;
    public final String themeName;
    public final EmitterDelegate sink;
    public final ChannelState progressFlag;

    public ThemeDownloadListener(ThemeAssetsInstaller themeAssetsInstaller, String themeName, EmitterDelegate sink, ChannelState progressFlag) {
        this.source = themeAssetsInstaller;
        this.themeName = themeName;
        this.sink = sink;
        this.progressFlag = progressFlag;
    }

    @Override
    public final void onDownloadStateChanged(Object obj) {
        com.google.android.play.core.assetpacks.bs packState = (com.google.android.play.core.assetpacks.bs) obj;
        int status = packState.b;
        long totalBytes = packState.e;
        Log.i("ProdImplThemeRemoteDataSource", "downloadState=" + status);
        ThemeAssetsInstaller themeAssetsInstaller = this.source;
        LogWrapper logWrapper = themeAssetsInstaller.packManager;
        String packName = packState.a;
        logWrapper.log("", "downloadState=" + status + ", name=" + packName);
        String requestedName = this.themeName;
        // Updates for other packs are only logged.
        if (packName.equals(requestedName)) {
            EmitterDelegate sink = this.sink;
            if (status == 2) {
                Object[] args = new Object[1];
                // Percent of bytes done, e.g. 25 of 100 bytes gives 25.00. A total of 0 gives NaN
                // or Infinity, not an exception.
                args[0] = Double.valueOf((((double) packState.d) * 100.0d) / ((double) totalBytes));
                Log.i("ProdImplThemeRemoteDataSource", "PercentDone=".concat(String.format("%.2f", Arrays.copyOf(args, 1))));
                sink.emit(new ProgressBytesState(totalBytes,  packState.d));
            } else if (status == 4) {
                // If the pack is found, its path is emitted and the stream closes; otherwise a
                // launched task continues the work.
                if (themeAssetsInstaller.packStore.find(requestedName) != null) {
                    sink.emit(new DownloadComplete(Objects.requireNonNull(themeAssetsInstaller.getAssetPackPath(requestedName))));
                    sink.close(null);
                } else {
                    ComposableLabel.launch(sink, null, null, new SuspendTask(sink, themeAssetsInstaller, requestedName, null, (byte) 27), 3);
                }
            } else if (status == 5 || status == 6) {
                // Statuses 5 and 6 end the stream, carrying the status and packState.c.
                sink.emit(new FailureState(status, packState.c));
                sink.close(null);
            } else if (status == 7 || status == 9) {
                ChannelState flag = this.progressFlag;
                // The shared flag makes repeated 7 or 9 updates emit the size only once.
                if (!flag.reported) {
                    flag.reported = true;
                    // 1048576 bytes per MB, e.g. 52428800 bytes gives 50.0.
                    sink.emit(new ProgressMbState(((float) totalBytes) / 1048576.0f));
                }
            }
        }
    }
}
