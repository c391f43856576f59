package unnamed;

/** The sticker panel, as its pages' adapter knows it. */
public interface StickerKeyboardListener {
}
