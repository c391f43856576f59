package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;

import java.util.List;

/**
 * A theme that draws the key backgrounds itself on the keyboard's canvas, looking its colours up
 * under the given module names (e.g. "KeyboardView").
 */
public interface ThemeProvider {
    void drawKey(List<String> themeNames, Canvas canvas, KeyboardKey key, Rect padding);
}
