/*
 * Holds attribution data for a native ad: text, attribution items, colors, text size and
 * dimensions, filling in defaults for any missing optional values. The constructor copies each
 * list entry into two lists, and the getters expose the text and the attributions list.
 */
package unnamed;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public final class NativeAdAttribution extends AttributionInfoBase {
    public static final int DEFAULT_BACKGROUND_COLOR = Color.rgb(204, 204, 204);
    public static final int DEFAULT_TEXT_COLOR = Color.rgb(12, 174, 206);
    public final ArrayList attributions;
    public final int backgroundColor;
    public final int height;
    public final ArrayList items;
    public final String text;
    public final int textColor;
    public final int textSize;
    public final int width;

    public NativeAdAttribution(String text, List list, Integer backgroundColor, Integer textColor, Integer textSize, int width, int height) {
        // The interface descriptor string is handed to the base class.
        super("com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
        this.items = new ArrayList();
        this.attributions = new ArrayList();
        this.text = text;
        // Each entry is cast to AttributionItem, and the same object goes into both lists; any
        // other element type throws ClassCastException.
        for (int index = 0; index < list.size(); index++) {
            AttributionItem item = (AttributionItem) list.get(index);
            this.items.add(item);
            this.attributions.add(item);
        }
        // A null argument falls back to the default color; a null text size falls back to 12.
        this.backgroundColor = backgroundColor != null ? backgroundColor.intValue() : DEFAULT_BACKGROUND_COLOR;
        this.textColor = textColor != null ? textColor.intValue() : DEFAULT_TEXT_COLOR;
        this.textSize = textSize != null ? textSize.intValue() : 12;
        this.width = width;
        this.height = height;
    }

    @Override
    public final String getText() {
        return this.text;
    }

    @Override
    public final ArrayList getAttributions() {
        // Returns the field itself, so callers share the list held here.
        return this.attributions;
    }
}
