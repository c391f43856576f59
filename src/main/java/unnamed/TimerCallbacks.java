/*
 * Callbacks for a timer's lifecycle: start, ticks with the remaining time, pause, resume, seek and
 * cancel.
 */
package unnamed;

public interface TimerCallbacks {
    void onStart();
    void onTick(long timeLeft);
    void onPause();
    void onResume();
    void onSeek(long timeLeft);
    void onCancel();
};
