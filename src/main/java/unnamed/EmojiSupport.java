package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.os.Build;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.List;

import kotlin.text.StringsKt;

/**
 * The emojis the emoji panel hides: those the device's fonts cannot draw. EmojiInitTask (kind 1)
 * fills the set at the app's start from the asset emoji/minApi.txt, whose lines are an API level
 * followed by the emojis introduced at that level.
 */
public final class EmojiSupport {
    public static final HashSet hiddenEmojis = new HashSet();
    /** What was built from the set before; dropped when the set is rebuilt. */
    public static Object cache;

    private EmojiSupport() {
    }

    /**
     * The highest emoji level the device draws: the platform's level, raised to each later level
     * of the asset whose emojis all draw (an updated emoji font).
     */
    public static int detectMaxSdk(Context context) throws IOException {
        int maxSdk = Build.VERSION.SDK_INT;
        Paint paint = new Paint();
        paint.setTextSize(64.0f);
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("emoji/minApi.txt"), StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                List<String> parts = StringsKt.split(line, new String[]{" "}, false, 0);
                int level = Integer.parseInt(parts.get(0));
                if (level <= maxSdk) {
                    continue;
                }
                boolean drawn = true;
                for (String emoji : parts.subList(1, parts.size())) {
                    drawn &= canRender(paint, emoji);
                }
                if (drawn) {
                    maxSdk = level;
                }
            }
        }
        return maxSdk;
    }

    public static boolean canRender(Paint paint, String emoji) {
        return paint.hasGlyph(emoji);
    }
}
