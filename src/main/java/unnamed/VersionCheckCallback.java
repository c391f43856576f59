/*
 * Resumes a coroutine when a remote config task completes. On success it reads two long version
 * values and resumes with them as ints in a LoadedUiState; on failure it resumes with a
 * FailureResult that carries the task's error message.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import kotlin.coroutines.Continuation;

public final class VersionCheckCallback implements OnCompleteListener {
    public final Continuation sink;

    public VersionCheckCallback(Continuation sink) {
        this.sink = sink;
    }

    @Override // OnCompleteListener
    public final void onComplete(Task completedTask) {
        boolean success = completedTask.isSuccessful();
        Continuation sink = this.sink;
        if (success) {
            long stickerVersion = FirebaseRemoteConfig.getInstance().getLong("keys_cafe_sticker_version");
            long soundVersion = FirebaseRemoteConfig.getInstance().getLong("keyscafe_custom_sound_version");
            // Narrowing to int keeps only the low 32 bits, so a value above Integer.MAX_VALUE
            // wraps around.
            LoadedUiState data = new LoadedUiState(new VersionPair((int) stickerVersion, (int) soundVersion));
            sink.resumeWith(data);
            return;
        }
        Throwable e = completedTask.getException();
        String message;
        // A missing exception or a missing message becomes an empty message, so the failure result
        // still carries an Exception.
        if (e == null || (message = e.getLocalizedMessage()) == null) {
            message = "";
        }
        sink.resumeWith(new FailureResult(new Exception(message)));
    }
}
