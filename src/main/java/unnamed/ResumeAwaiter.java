package unnamed;

/**
 * A coroutine waiting to be resumed with a value (the awaiter a frame clock wakes).
 */
public interface ResumeAwaiter {
}
