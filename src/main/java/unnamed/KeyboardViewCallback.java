package unnamed;

/**
 * What the keyboard's state machine asks of the controller of the input view: load a keyboard
 * layout, show a panel, go back to the main keyboard, show or hide the search.
 */
public interface KeyboardViewCallback {
    void applyKeyboard(int keyboardId, KeyboardPanelType panelType);

    void showPanel(int panelState, boolean searchActive);

    void refreshKeyboard(boolean restoreToolbarMode);

    void setSearchVisible(boolean show);
}
