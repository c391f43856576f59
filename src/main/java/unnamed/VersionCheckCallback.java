package unnamed;

public final class VersionCheckCallback implements TaskCompleteListener {
    public final ResultSink sink;

    public VersionCheckCallback(ResultSink sink) {
        this.sink = sink;
    }

    @Override // unnamed.TaskCompleteListener
    public final void onComplete(CompletedTask completedTask) {
        // Only a successful task reads remote config; any failure ends in a FailureResult.
        boolean success = completedTask.isSuccessful();
        ResultSink sink = this.sink;
        if (success) {
            long stickerVersion = RemoteConfigSource.getInstance().getLong("keys_cafe_sticker_version");
            long soundVersion = RemoteConfigSource.getInstance().getLong("keyscafe_custom_sound_version");
            // Both versions are narrowed from long to int, which drops high bits of values outside
            // the int range.
            LoadedUiState data = new LoadedUiState(new VersionPair((int) stickerVersion, (int) soundVersion));
            sink.emit(data);
            return;
        }
        Throwable e = completedTask.getException();
        String message;
        // A missing exception or a null message becomes an empty message.
        if (e == null || (message = e.getLocalizedMessage()) == null) {
            message = "";
        }
        sink.emit(new FailureResult(new Exception(message)));
    }
}
