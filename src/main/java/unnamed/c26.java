package unnamed;

/**
 * Makes the value of a lazy holder (h16) from its pending argument.
 */
public interface c26 {
    Object g(h16 holder, Object argument);
}
