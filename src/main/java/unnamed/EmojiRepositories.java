package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

/**
 * Makes the job of a long-lived scope: a SupervisorJob, so one failed child does not cancel the
 * others.
 */
public final class EmojiRepositories {
    private EmojiRepositories() {
    }

    public static CompletableJob getJob() {
        return SupervisorKt.SupervisorJob(null);
    }
}
