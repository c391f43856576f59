package unnamed;

/**
 * An action of no argument (a) that a task runs.
 */
public interface NoArgAction {
    void a();
}
