package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The MIME types of clips: their type codes (31 to 36 are images) and the file extensions image
 * clips are saved under.
 */
public final class ClipMimeTypes {
    public static final Map<String, Integer> typeCodes = new HashMap<>();
    public static final Map<String, String> extensions = new HashMap<>();

    static {
        String[][] images = {{"image/bmp", "bmp"}, {"image/gif", "gif"}, {"image/jpeg", "jpg"},
                {"image/png", "png"}, {"image/webp", "webp"}, {"image/heic", "heic"}};
        for (int i = 0; i < images.length; i++) {
            typeCodes.put(images[i][0], 31 + i);
            extensions.put(images[i][0], images[i][1]);
        }
    }

    private ClipMimeTypes() {
    }
}
