package unnamed;

/** The one value DefaultsHolder shares with its implementors; the tree gives it no members. */
public final class DefaultsCompanion {
    public static final DefaultsCompanion INSTANCE = new DefaultsCompanion();
}
