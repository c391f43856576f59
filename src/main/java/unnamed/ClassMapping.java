package unnamed;

/** One registered conversion of ConverterRegistry: from its source class to its target class. */
public final class ClassMapping {
    public Class source;
    public Class target;
}
