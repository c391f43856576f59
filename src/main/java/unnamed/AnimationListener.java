/*
 * Receives animation lifecycle events; onUpdate and onSeek each carry a long value.
 */
package unnamed;

public interface AnimationListener {
    void onUpdate(long value);

    void onPause();

    void onStart();

    void onEnd();

    void onCancel();

    void onSeek(long value);
}
