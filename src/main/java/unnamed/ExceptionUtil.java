package unnamed;

public abstract class ExceptionUtil
{
    public static final Marker DEFAULT_FAILURE = new Marker((byte) 11);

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
