package unnamed;

import java.util.concurrent.Executor;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorsKt;

/** The ads SDK's background executor (outside service): coroutines' default dispatcher. */
public final class BackgroundExecutors {
    public static final Executor DEFAULT = ExecutorsKt.asExecutor(Dispatchers.getDefault());

    private BackgroundExecutors() {
    }
}
