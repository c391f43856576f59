package unnamed;

import com.google.android.gms.tasks.Task;

/**
 * Stands in for Firebase Installations' component interface (FirebaseInstallationsApi), under
 * the tree's name: the app installation's id.
 */
public interface InstallationsService {
    Task<String> source();
}
