package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.firebase.installations.FirebaseInstallationsException;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Stands in for Firebase Installations (FirebaseInstallations), the component that the Firebase
 * app (ContextHolder) makes for InstallationsService: the installation id is made here once, at
 * random; no server is asked. Its entry is kept in memory (InstallationPersistence), and
 * registering it marks it registered.
 */
public final class InstallationsController implements InstallationsService {
    /** The Kotlin extensions' receiver (Firebase.installations) the caller reads first. */
    public static final Object companion = new Object();
    /** The in-process lock on the stored entry. */
    public static final Object lock = new Object();
    public final ContextHolder contextHolder;
    public final String id = UUID.randomUUID().toString();
    public final InstallationPersistence persistence = new InstallationPersistence(id);
    public final InstallationTokenValidator validator = new InstallationTokenValidator();
    /** The id listeners; the stand-in has none. */
    public final List<Object> listeners = new ArrayList<>();
    public String authToken;

    public InstallationsController(ContextHolder app) {
        this.contextHolder = app;
    }

    @Override
    public Task<String> source() {
        return Task.forResult(id);
    }

    // Placeholder: its body is in no file.
    public void refresh() {
    }

    /** Registers the entry with the installations server: there is none, so it is refused. */
    public InstallationEntry registerEntry(InstallationEntry entry) throws FirebaseInstallationsException {
        throw new FirebaseInstallationsException();
    }

    /** Fetches a new auth token: no server gives one, the entry stays as it is. */
    public InstallationEntry fetchAuthToken(InstallationEntry entry) throws FirebaseInstallationsException {
        return entry;
    }

    /** Tells the waiting state listeners of the new entry: none waits on the stand-in. */
    public void notifyState(InstallationEntry entry) {
    }

    /** Tells the waiting state listeners of the failure: none waits on the stand-in. */
    public void notifyError(Exception e) {
    }
}
