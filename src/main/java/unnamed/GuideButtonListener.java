package unnamed;

/**
 * Told which guide circle of the DIY preview was tapped, with the theme shown at that time.
 */
public interface GuideButtonListener {
    void onGuideButtonClick(ItemRequest item, Converter2 theme);
}
