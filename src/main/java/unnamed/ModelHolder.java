package unnamed;

import kotlinx.coroutines.Job;

/**
 * Holds the job of a model's work, which its closing block cancels.
 */
public final class ModelHolder {
    public final Job job;

    public ModelHolder(Job job) {
        this.job = job;
    }
}
