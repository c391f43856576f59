/*
 * Stateless failure result: every instance equals every other and shares a fixed hash, so
 * instances are interchangeable.
 */
package unnamed;

public final class GetThemeFailed implements GetThemeResult {
  @Override public final boolean equals(Object other) { return this == other || other instanceof GetThemeFailed; }
  @Override public final int hashCode() { return -2143706941; }
  @Override public final String toString() { return "Failed(cause=Get theme failed!)"; }
}
