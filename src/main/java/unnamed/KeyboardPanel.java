package unnamed;

/**
 * A view the keyboard shows in place of the main keyboard (the GIF, sticker, text-art and
 * clipboard panels); KeyboardViewController hides and stops them.
 */
public interface KeyboardPanel {
    boolean isVisibleToUser();

    void hide();

    void stop();
}
