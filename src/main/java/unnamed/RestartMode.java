/*
 * Two modes, Restart and Reverse, which get ordinals 0 and 1.
 */
package unnamed;

public enum RestartMode {
    Restart,
    Reverse;
}
