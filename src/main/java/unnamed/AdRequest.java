package unnamed;

import com.google.android.gms.ads.AdSize;

/**
 * A banner's ad size: fixed, or adaptive (anchored, or inline up to inlineMaxHeight dp).
 */
public final class AdRequest extends AdSize {
    public static final AdRequest MEDIUM_RECTANGLE = new AdRequest(300, 250);
    public static final AdRequest INVALID = new AdRequest(0, 0);

    public int inlineMaxHeight;
    public boolean inlineAdaptive;
    public boolean anchoredAdaptive;

    public AdRequest(int width, int height) {
        super(width, height);
    }
}
