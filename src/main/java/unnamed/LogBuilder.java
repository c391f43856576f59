/*
 * Contract for logging with arguments, continuing a chain, or attaching a cause.
 */
package unnamed;

public interface LogBuilder
{
    void log(Object[] args, String msg);

    LogBuilder chain();

    LogBuilder withCause(Throwable cause);
}
