package unnamed;

/** A logger that hands out its log builder (NoOpLogger). */
public interface LogApi {
    LogBuilder builder();
}
