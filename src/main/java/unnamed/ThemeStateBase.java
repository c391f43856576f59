package unnamed;

/** A type with no members; NoneState names it. */
public abstract class ThemeStateBase {
}
