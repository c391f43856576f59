package unnamed;

/**
 * What the asset-pack download listeners send while a theme or sticker pack downloads:
 * DownloadComplete, ProgressBytesState, ProgressMbState or FailureState.
 */
public interface DownloadEvent {
}
