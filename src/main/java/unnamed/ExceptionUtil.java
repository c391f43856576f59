package unnamed;

import kotlin.Result.Failure;

public abstract class ExceptionUtil
{
    public static final FailureMarker DEFAULT_FAILURE = new FailureMarker((byte) 11);

    /**
     * Throws the exception held by a {@link Failure}; any other value is ignored.
     */
    public static void rethrowCause(Object obj)
    {
        if (obj instanceof Failure)
        {
            throw sneakyThrow(((Failure) obj).exception);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
