package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.UUID;

/**
 * Stands in for Firebase Installations (FirebaseInstallations), the component that the Firebase
 * app (ContextHolder) makes for InstallationsService: the installation id is made here once, at
 * random; no server is asked.
 */
public final class InstallationsController implements InstallationsService {
    /** The Kotlin extensions' receiver (Firebase.installations) the caller reads first. */
    public static final Object companion = new Object();
    public final ContextHolder app;
    public final String id = UUID.randomUUID().toString();

    public InstallationsController(ContextHolder app) {
        this.app = app;
    }

    @Override
    public Task<String> source() {
        return Task.forResult(id);
    }
}
