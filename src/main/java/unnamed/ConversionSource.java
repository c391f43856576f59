package unnamed;

/** A type with no members; ValueConverter names it. */
public interface ConversionSource {}
