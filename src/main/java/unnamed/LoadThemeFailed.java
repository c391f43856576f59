/*
 * Stateless load-failure result; all instances compare equal and hash alike, so any one of them
 * can stand for the failure.
 */
package unnamed;

public final class LoadThemeFailed implements LoadThemeResult {
  @Override public final boolean equals(Object other) { return this == other || other instanceof LoadThemeFailed; }
  @Override public final int hashCode() { return -1975983825; }
  @Override public final String toString() { return "Failed(cause=Can't load theme!)"; }
}
