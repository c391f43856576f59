/*
 * Lists the actions of starting or stopping input and showing or hiding the keyboard.
 */
package unnamed;

public enum KeyboardAction {
    StartInput, StopInput, ShowKeyboard, HideKeyboard;
    KeyboardAction() {}
}
