package unnamed;

/** The target a DataWriter writes to; it adds no members. */
public interface DataTarget {}
