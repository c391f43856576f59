package unnamed;

/**
 * Says whether a screen must stay open when it is asked to close.
 */
public interface DismissGate {
    boolean shouldKeepOpen();
}
