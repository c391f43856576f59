package unnamed;

/** The value type of MultiCaseFunction mode 11, a callback that only checks its argument's type. */
public interface Resource {
}
