package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function1;

/**
 * The runtime's snapshot switching that the compiled bodies inline (the current thread's snapshot,
 * made current without observation and restored after), and the view model factory a composable
 * route takes from its store owner.
 */
public final class SnapshotHelpers {
    private SnapshotHelpers() {
    }

    public static Snapshot currentSnapshot() {
        return Snapshot.Companion.getCurrentThreadSnapshot();
    }

    public static Snapshot makeCurrent(Snapshot snapshot) {
        return Snapshot.Companion.makeCurrentNonObservable(snapshot);
    }

    public static void restore(Snapshot snapshot, Snapshot previous, Function1 readObserver) {
        Snapshot.Companion.restoreNonObservable(snapshot, previous, readObserver);
    }

    /** The owner's view model factory (the graph's over a navigation entry's), or null when it has none (the view model store's own is used). */
    public static ViewModelFactory defaultFactory(ViewModelStoreOwner owner, Composer composer) {
        return ComponentViewModelFactory.forOwner(owner, composer);
    }
}
