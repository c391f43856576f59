/*
 * Exposes ALIGN_NORMAL as a shared default Layout.Alignment; the class is abstract with only
 * static members, so it is used without instances.
 */
package unnamed;

import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;

public abstract class TextLayoutDefaults {
    public static final Layout.Alignment defaultAlignment = Layout.Alignment.ALIGN_NORMAL;
    
    static {
        // FIRSTSTRONG_LTR → LTR if no strong directional characters found
        TextDirectionHeuristic defaultTextDirection = TextDirectionHeuristics.FIRSTSTRONG_LTR;
    }
}
