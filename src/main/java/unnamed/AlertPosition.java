package unnamed;

/**
 * Where a banner shows its ad alert; attrFlag is the alertPosition attribute value (0 top, 1
 * bottom).
 */
public enum AlertPosition {
    Top(false),
    Bottom(true);

    public final boolean attrFlag;

    AlertPosition(boolean attrFlag) {
        this.attrFlag = attrFlag;
    }
}
