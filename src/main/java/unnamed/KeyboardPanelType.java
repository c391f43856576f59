package unnamed;

/**
 * What the keyboard shows, as KeyboardViewController.setPanelType compares it: hidden, the emoji
 * panel, the shifted symbols keyboard, or another keyboard. layoutIndex is the element id of the
 * keyboard to load for it, -1 where none is loaded by that id.
 */
public enum KeyboardPanelType {
    HIDDEN(-1),
    SYMBOLS_SHIFTED(KeyboardAttributes.ELEMENT_SYMBOLS_SHIFTED),
    EMOJI(-1),
    OTHER(-1);

    public final int layoutIndex;

    KeyboardPanelType(int layoutIndex) {
        this.layoutIndex = layoutIndex;
    }
}
