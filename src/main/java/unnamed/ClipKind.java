package unnamed;

/**
 * What a clipboard entry holds; typeFlag is stored as the row's type (1 for an image).
 */
public enum ClipKind {
    Text(false),
    Image(true);

    public final boolean typeFlag;

    ClipKind(boolean typeFlag) {
        this.typeFlag = typeFlag;
    }
}
