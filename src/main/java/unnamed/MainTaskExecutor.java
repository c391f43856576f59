package unnamed;

/** A type with no members; MainLooperHolder names it. */
public final class MainTaskExecutor {
}
