package unnamed;

/** The base ValueConverter extends; it adds no members. */
public interface ConverterBase {}
