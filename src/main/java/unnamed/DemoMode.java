package unnamed;

/**
 * What a demo keyboard (DemoKeyboardView) shows the keyboard for, by the id its layout attribute
 * gives: a plain preview, or the DIY editor's, which ignores the stored keyboard height.
 */
public enum DemoMode {
    None(0),
    DIYMode(1);

    public final int id;

    DemoMode(int id) {
        this.id = id;
    }
}
