/*
 * Immutable holder for seven components taken from an OptionSet, with each field cast to its
 * expected type. DEFAULT is built once, when the class loads, from an OptionSet created with 6.
 */
package unnamed;

public final class AppComponents {

    public static final AppComponents DEFAULT;
    public final PrimaryComponent primary;
    public final SecondaryComponent secondary;
    public final AuxiliaryComponent auxiliary;
    public final TertiaryComponent tertiary;
    public final PaneHolder leftPane;
    public final PaneHolder rightPane;
    public final ExtraComponent extra;

    static {
        OptionSet builder = new OptionSet((byte) 6);
        DEFAULT = new AppComponents(builder);
    }

    public AppComponents(OptionSet builder) {
        primary = (PrimaryComponent) builder.primary;
        secondary = (SecondaryComponent) builder.secondary;
        tertiary = (TertiaryComponent) builder.tertiary;
        // Both panes are wrapped in new PaneHolder instances rather than stored as the builder's
        // own objects.
        leftPane = new PaneHolder((PaneHolder) builder.leftPane);
        rightPane = new PaneHolder((PaneHolder) builder.rightPane);
        auxiliary = (AuxiliaryComponent) builder.auxiliary;
        extra = (ExtraComponent) builder.extra;
    }
}
