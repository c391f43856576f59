package unnamed;

import androidx.activity.result.ActivityResultLauncher;

/**
 * A registered activity result (androidx ActivityResultLauncher).
 */
public final class ResultLauncher {
    public final ActivityResultLauncher launcher;

    public ResultLauncher(ActivityResultLauncher launcher) {
        this.launcher = launcher;
    }

    public void launch(Object input) {
        launcher.launch(input);
    }

    public void unregister() {
        launcher.unregister();
    }
}
