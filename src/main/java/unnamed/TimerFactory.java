/*
 * Creates a TimerHandle from three int arguments and one long value.
 */
package unnamed;

public interface TimerFactory {
    public TimerHandle newTimer(int first, int second, int third, long value);
}
