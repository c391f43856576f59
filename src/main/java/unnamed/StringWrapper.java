package unnamed;

/** A string value as StringWrapIterator hands it out. */
public final class StringWrapper { public final String value; public StringWrapper(String value) { this.value = value; } }
