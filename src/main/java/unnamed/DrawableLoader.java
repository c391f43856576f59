/*
 * Loads a themed Drawable from files under a theme directory, and parses dp or px dimension
 * strings. loadDrawable first resolves a name to a file: the exact path, then the path plus
 * ".xml", then each entry of SUPPORTED_EXTENSIONS. The file's suffix then picks the result: an XML
 * selector becomes a StateListDrawable whose items are loaded by recursive calls, a plain image
 * becomes a BitmapDrawable, and a ".9.png" becomes a NinePatchDrawable. A 9-patch with no compiled
 * chunk gets one built from its one-pixel border, using the little-endian helpers writeInt,
 * writeIntAt and readIntAt. Any failure leaves unchanged through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.graphics.drawable.StateListDrawable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public abstract class DrawableLoader {
    /**
     * Suffixes are tried in list order, both when finding a file and when checking that a resolved
     * path is an image. ".9.png" comes before ".png", so a name that has both files resolves to
     * the 9-patch.
     */
    public static final List SUPPORTED_EXTENSIONS;
    static {
        SUPPORTED_EXTENSIONS = CollectionUtils2.listOf(new String[]{".9.png", ".png", ".jpg", ".webp"});
    }

    /**
     * Removes the "dp" or "px" text and swaps "," for "." before Float.parseFloat, so "12,5dp"
     * gives 12.5. Both units return the bare number with no conversion. A value with neither
     * suffix gives null. Float.parseFloat throws NumberFormatException if what remains isn't a
     * number.
     */
    public static Float parseDimension(String value) {
        if (StringOps.endsWith(value, "dp", false)) {
            float dp = Float.parseFloat(StringOps.replace(StringOps.replace(value, "dp", ""), ",", "."));
            return FloatBoxer.box(dp);
        } else {
            if (StringOps.endsWith(value, "px", false)) {
                return Float.parseFloat(StringOps.replace(StringOps.replace(value, "px", ""), ",", "."));
            } else {
                return null;
            }
        }
    }

    /**
     * Returns null in four cases: no candidate file exists; an exact-match file has an unsupported
     * suffix; a compiled 9-patch chunk fails NinePatch.isNinePatchChunk; or an XML file has no
     * selector tag.
     */
    public static Drawable loadDrawable(Context context, String themeDir, String fileName) {
        try {
            String basePath = new StringBuilder(themeDir).append("/").append(fileName).toString();
            String path;
            if (basePath.length() != 0) {
                File file = new File(basePath);
                // An existing file at the exact name wins, so a name that already carries its
                // suffix is used as is.
                if (file.exists()) {
                    path = file.getPath();
                } else {
                    File xmlFile = new File(basePath.concat(".xml"));
                    if (xmlFile.exists()) {
                        path = xmlFile.getPath();
                    } else {
                        // Try every supported extension in order and take the first file that exists
                        ArrayList<File> candidates = new ArrayList<>(IterableSizes.collectionSizeOrDefault(SUPPORTED_EXTENSIONS, 10));
                        for (String extension : (Iterable<String>) SUPPORTED_EXTENSIONS) {
                            candidates.add(new File(PanelTypeMapper.concat(basePath, extension)));
                        }
                        File found = null;
                        for (File candidate : candidates) {
                            if (candidate.exists()) {
                                found = candidate;
                                break;
                            }
                        }
                        if (found != null) {
                            path = found.getPath();
                        } else {
                            path = null;
                        }
                    }
                }
            } else {
                path = null;
            }
            // From here the suffix of the resolved path alone chooses how the file is turned into
            // a Drawable.
            if (path != null) {
                if (StringOps.endsWith(path, ".xml", false)) {
                    FileInputStream stream = new FileInputStream(new File(path));
                    // The finally block closes the stream both on return and when parsing throws.
                    try {
                    XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
                    parser.setInput(stream, "UTF-8");
                    int eventType = parser.getEventType();
                    StateListDrawable selector = null;
                    // Scans events until END_DOCUMENT. A START_TAG named selector creates the
                    // StateListDrawable and hands the rest of the parse to the inner loop.
                    for (; eventType != XmlPullParser.END_DOCUMENT; eventType = parser.next()) {
                        if (eventType == XmlPullParser.START_TAG && Equality.areEqual(parser.getName(), "selector")) {
                            selector = new StateListDrawable();
                            // This loop ends only at END_DOCUMENT, so every item start tag after
                            // the selector tag is added to this selector.
                            for (int itemEvent = parser.getEventType(); itemEvent != XmlPullParser.END_DOCUMENT; itemEvent = parser.next()) {
                                String name = parser.getName();
                                if (itemEvent == XmlPullParser.START_TAG && Equality.areEqual(name, "item")) {
                                    int attributeCount = parser.getAttributeCount();
                                    ArrayList<Integer> states = new ArrayList<>();
                                    Drawable itemDrawable = null;
                                    // Each attribute is either the item's drawable or a state
                                    // flag. A later android:drawable attribute replaces an earlier
                                    // one.
                                    for (int i = 0; i < attributeCount; i++) {
                                        String attributeName = parser.getAttributeName(i);
                                        String attributeValue = parser.getAttributeValue(i);
                                        // The value, minus any "@drawable/" prefix, goes through a
                                        // recursive loadDrawable in the same theme directory. So
                                        // "@drawable/btn" loads btn, btn.xml or btn with a
                                        // supported suffix.
                                        if (attributeName.startsWith("android:drawable")) {
                                            if (attributeValue.startsWith("@drawable/")) {
                                                attributeValue = StringOps.replace(attributeValue, "@drawable/", "");
                                            }
                                            itemDrawable = loadDrawable(context, themeDir, attributeValue);
                                        } else {
                                            // Names are matched by position: the index found in
                                            // StateAttributes.NAMES picks the id at the same index
                                            // of STATE_IDS. Only the exact value "true" adds the
                                            // state; "false" or any other value adds nothing.
                                            int stateIndex = ArraySearch.indexOf(attributeName, StateAttributes.NAMES);
                                            if (stateIndex != -1 && Equality.areEqual(attributeValue, "true")) {
                                                states.add(Integer.valueOf(StateAttributes.STATE_IDS[stateIndex]));
                                            }
                                        }
                                    }
                                    // Items whose drawable resolved to null are skipped, together
                                    // with their states.
                                    if (itemDrawable != null) {
                                        selector.addState(IntLists.toIntArray(states), itemDrawable);
                                    }
                                } else if (itemEvent == XmlPullParser.END_TAG && Equality.areEqual(name, "selector")) {
                                    System.out.print((Object) "");
                                }
                            }
                        }
                    }
                    return selector;
                    } finally {
                        stream.close();
                    }
                }
                // A path that isn't a 9-patch becomes a BitmapDrawable only if it ends with one of
                // the supported suffixes.
                if (!StringOps.endsWith(path, ".9.png", false)) {
                    String matchedExtension = null;
                    for (String extension : (Iterable<String>) SUPPORTED_EXTENSIONS) {
                        if (StringOps.endsWith(path, extension, false)) {
                            matchedExtension = extension;
                            break;
                        }
                    }
                    if (matchedExtension != null) {
                        return new BitmapDrawable(context.getResources(), path);
                    }
                    return null;
                }
                // BitmapFactory.decodeFile returns null for a file it can't decode. The
                // getNinePatchChunk call then throws NullPointerException, which leaves through
                // the catch.
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                byte[] ninePatchChunk = bitmap.getNinePatchChunk();
                if (ninePatchChunk == null) {
                    // Uncompiled 9-patch: build the chunk from the black marker pixels of the border
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    ByteArrayOutputStream chunkStream = new ByteArrayOutputStream();
                    // Reserves 32 bytes for the header and the fixed int fields. These are filled
                    // in later at fixed offsets, once the counts are known.
                    for (int i = 0; i < 32; i++) {
                        chunkStream.write(0);
                    }
                    // Reads the top border row without its two corner pixels. -16777216 is opaque
                    // black (0xFF000000), the marker colour.
                    int innerWidth = width - 2;
                    int[] topRow = new int[innerWidth];
                    bitmap.getPixels(topRow, 0, width, 1, 0, innerWidth, 1);
                    boolean startsBlackX = topRow[0] == -16777216;
                    boolean endsBlackX = topRow[width - 3] == -16777216;
                    int lastColorX = 0;
                    int xDivCount = 0;
                    // Records each index where the colour changes, starting from 0, so a black
                    // first pixel counts as a change. For an inner row [0,0,B,B,0,0], the divs are
                    // 2 and 4, xDivCount is 2 and xRegions is 3.
                    for (int x = 0; x < innerWidth; x++) {
                        if (lastColorX != topRow[x]) {
                            xDivCount++;
                            writeInt(chunkStream, x);
                            lastColorX = topRow[x];
                        }
                    }
                    // A black run that reaches the right end is closed with innerWidth, so every
                    // run has both a start and an end index.
                    if (endsBlackX) {
                        xDivCount++;
                        writeInt(chunkStream, innerWidth);
                    }
                    // Regions are divs plus one, less one for a black run at each edge. For an
                    // all-black row of 4, the divs are 0 and 4, so xRegions is 2 - 1 = 1.
                    int xRegions = xDivCount + 1;
                    if (startsBlackX) {
                        xRegions = xDivCount;
                    }
                    if (endsBlackX) {
                        xRegions--;
                    }
                    // The left column follows the same rules as the top row, giving yDivCount and
                    // yRegions.
                    int innerHeight = height - 2;
                    int[] leftColumn = new int[innerHeight];
                    bitmap.getPixels(leftColumn, 0, 1, 0, 1, 1, innerHeight);
                    boolean startsBlackY = leftColumn[0] == -16777216;
                    boolean endsBlackY = leftColumn[height - 3] == -16777216;
                    int lastColorY = 0;
                    int yDivCount = 0;
                    for (int y = 0; y < innerHeight; y++) {
                        if (lastColorY != leftColumn[y]) {
                            yDivCount++;
                            writeInt(chunkStream, y);
                            lastColorY = leftColumn[y];
                        }
                    }
                    if (endsBlackY) {
                        yDivCount++;
                        writeInt(chunkStream, innerHeight);
                    }
                    int yRegions = yDivCount + 1;
                    if (startsBlackY) {
                        yRegions = yDivCount;
                    }
                    if (endsBlackY) {
                        yRegions--;
                    }
                    int colorCount = xRegions * yRegions;
                    for (int i = 0; i < colorCount; i++) {
                        writeInt(chunkStream, 1);
                    }
                    byte[] chunk = chunkStream.toByteArray();
                    // The first four bytes are overwritten with 1 and the three counts, each cast
                    // to one byte.
                    chunk[0] = 1;
                    chunk[1] = (byte) xDivCount;
                    chunk[2] = (byte) yDivCount;
                    chunk[3] = (byte) colorCount;
                    // The bottom border, without corners, sets horizontal padding. Left is the
                    // first black index; right is the number of inner pixels after the last black
                    // one. For 8 inner pixels with black at 2..5, left is 2 and right is 8 - 5 - 1
                    // = 2.
                    int fullWidth = bitmap.getWidth();
                    int paddingWidth = fullWidth - 2;
                    int[] bottomRow = new int[paddingWidth];
                    bitmap.getPixels(bottomRow, 0, paddingWidth, 1, bitmap.getHeight() - 1, paddingWidth, 1);
                    for (int x = 0; x < paddingWidth; x++) {
                        if (-16777216 == bottomRow[x]) {
                            writeIntAt(chunk, 12, x);
                            break;
                        }
                    }
                    for (int x = fullWidth - 3; x >= 0; x--) {
                        if (-16777216 == bottomRow[x]) {
                            writeIntAt(chunk, 16, paddingWidth - x - 1);
                            break;
                        }
                    }
                    int fullHeight = bitmap.getHeight();
                    int paddingHeight = fullHeight - 2;
                    int[] rightColumn = new int[paddingHeight];
                    // The right column gives top and bottom padding the same way, at offsets 20
                    // and 24. With no black pixel, a field stays 0 from the reserved bytes.
                    bitmap.getPixels(rightColumn, 0, 1, bitmap.getWidth() - 1, 1, 1, paddingHeight);
                    for (int y = 0; y < paddingHeight; y++) {
                        if (-16777216 == rightColumn[y]) {
                            writeIntAt(chunk, 20, y);
                            break;
                        }
                    }
                    for (int y = fullHeight - 3; y >= 0; y--) {
                        if (-16777216 == rightColumn[y]) {
                            writeIntAt(chunk, 24, paddingHeight - y - 1);
                            break;
                        }
                    }
                    chunkStream.close();
                    Rect padding = new Rect();
                    // Only the padding is read back from this chunk. The chunk given to
                    // NinePatchDrawable is built again below from runs of black pixels.
                    readNinePatchPadding(chunk, padding);
                    Resources resources = context.getResources();
                    int bitmapWidth = bitmap.getWidth();
                    int bitmapHeight = bitmap.getHeight();
                    // Stretchable spans along the top border
                    ArrayList<RangeSpan> xSpans = new ArrayList<>();
                    int xLimit = bitmapWidth - 1;
                    int xSpanStart = -1;
                    // Scans x from 1 to width - 2, skipping the corners. A run opens at the first
                    // opaque black pixel and closes at the next pixel of any other colour, stored
                    // in content coordinates (x - 1). For width 10 with black at x 3..5, the span
                    // is start 2 and end 5, one past the last black content column.
                    for (int x = 1; x < xLimit; x++) {
                        int pixel = bitmap.getPixel(x, 0);
                        int alpha = Color.alpha(pixel);
                        int red = Color.red(pixel);
                        int green = Color.green(pixel);
                        int blue = Color.blue(pixel);
                        if (alpha == 255 && red == 0 && green == 0 && blue == 0) {
                            if (xSpanStart == -1) {
                                xSpanStart = x - 1;
                            }
                        } else if (xSpanStart != -1) {
                            RangeSpan span = new RangeSpan();
                            span.start = xSpanStart;
                            span.end = x - 1;
                            xSpans.add(span);
                            xSpanStart = -1;
                        }
                    }
                    // A run still open at the last inner pixel ends at bitmapWidth - 2, which is
                    // the content width.
                    if (xSpanStart != -1) {
                        RangeSpan span = new RangeSpan();
                        span.start = xSpanStart;
                        span.end = bitmapWidth - 2;
                        xSpans.add(span);
                    }
                    // Stretchable spans along the left border
                    ArrayList<RangeSpan> ySpans = new ArrayList<>();
                    int yLimit = bitmapHeight - 1;
                    int ySpanStart = -1;
                    // The left border column is scanned under the same rules as the top border.
                    for (int y = 1; y < yLimit; y++) {
                        int pixel = bitmap.getPixel(0, y);
                        int alpha = Color.alpha(pixel);
                        int red = Color.red(pixel);
                        int green = Color.green(pixel);
                        int blue = Color.blue(pixel);
                        if (alpha == 255 && red == 0 && green == 0 && blue == 0) {
                            if (ySpanStart == -1) {
                                ySpanStart = y - 1;
                            }
                        } else if (ySpanStart != -1) {
                            RangeSpan span = new RangeSpan();
                            span.start = ySpanStart;
                            span.end = y - 1;
                            ySpans.add(span);
                            ySpanStart = -1;
                        }
                    }
                    if (ySpanStart != -1) {
                        RangeSpan span = new RangeSpan();
                        span.start = ySpanStart;
                        span.end = bitmapHeight - 2;
                        ySpans.add(span);
                    }
                    // The content bitmap drops the one-pixel border, so span indices match its
                    // coordinates.
                    Bitmap content = Bitmap.createBitmap(bitmap, 1, 1, bitmap.getWidth() - 2,
                            bitmap.getHeight() - 2);
                    // Fixed part: a 4-byte header and 7 ints (28 bytes), plus 8 bytes per span and
                    // 4 bytes per colour int, one per region. One span on each axis away from the
                    // edges gives 9 regions and 84 bytes. NinePatch reads the chunk in native byte
                    // order.
                    int spanColorCount = countRegions(xSpans, bitmapWidth - 2) * countRegions(ySpans, bitmapHeight - 2);
                    // countRegions is given the content size, so a span touching an edge removes a
                    // region from the colour count that sizes this buffer.
                    ByteBuffer buffer = ByteBuffer.allocate(xSpans.size() * 8 + ySpans.size() * 8 + 32 + spanColorCount * 4)
                            .order(ByteOrder.nativeOrder());
                    buffer.put((byte) 1);
                    // Div counts are two per span, since each span writes a start and an end.
                    buffer.put((byte) (xSpans.size() * 2));
                    buffer.put((byte) (ySpans.size() * 2));
                    buffer.put((byte) spanColorCount);
                    // Seven zero ints fill the fixed part. Padding goes to NinePatchDrawable
                    // separately as the Rect read earlier.
                    buffer.putInt(0);
                    buffer.putInt(0);
                    buffer.putInt(0);
                    buffer.putInt(0);
                    buffer.putInt(0);
                    buffer.putInt(0);
                    buffer.putInt(0);
                    // X spans come before Y spans, each as start then end, matching the header
                    // counts.
                    for (RangeSpan span : xSpans) {
                        buffer.putInt(span.start);
                        buffer.putInt(span.end);
                    }
                    for (RangeSpan span : ySpans) {
                        buffer.putInt(span.start);
                        buffer.putInt(span.end);
                    }
                    // One colour entry per region. The
                    // value 1 marks a region as not a single colour, so it is drawn from pixels.
                    for (int i = 0; i < spanColorCount; i++) {
                        buffer.putInt(1);
                    }
                    // The last argument, the source name, is null.
                    return new NinePatchDrawable(resources, content, buffer.array(), padding, null);
                }
                Rect padding = new Rect();
                // Padding is read from the compiled chunk at offsets 12 to 24 before the chunk is
                // validated.
                readNinePatchPadding(ninePatchChunk, padding);
                // A chunk that fails the check falls through to null. A valid one gets bitmap
                // density 480 before wrapping.
                if (NinePatch.isNinePatchChunk(ninePatchChunk)) {
                    bitmap.setDensity(480);
                    return new NinePatchDrawable(context.getResources(), bitmap, ninePatchChunk, padding, null);
                }
            }
            return null;
        } catch (Throwable thrown) {
            // sneakyThrow never returns. It rethrows the original Throwable unwrapped, checked
            // exceptions included.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Regions are twice the span count plus one, less one if the first span starts at 0 and one if
     * the last ends at size. One span [2,5) in size 8 gives 3; a span [0,8) gives 1.
     */
    private static int countRegions(List<RangeSpan> spans, int size) {
        int regions = spans.size() * 2 + 1;
        if (!spans.isEmpty() && spans.get(0).start == 0) {
            regions--;
        }
        if (!spans.isEmpty() && spans.get(spans.size() - 1).end == size) {
            regions--;
        }
        return regions;
    }

    /**
     * Reads the ints at offsets 12, 16, 20 and 24 as left, right, top and bottom. A chunk shorter
     * than 28 bytes throws ArrayIndexOutOfBoundsException.
     */
    public static void readNinePatchPadding(byte[] chunk, Rect padding) {
        padding.left = readIntAt(12, chunk);
        padding.right = readIntAt(16, chunk);
        padding.top = readIntAt(20, chunk);
        padding.bottom = readIntAt(24, chunk);
    }

    /**
     * Writes the low byte first, so 0x01020304 goes out as 04 03 02 01.
     */
    public static void writeInt(ByteArrayOutputStream stream, int value) throws IOException {
        stream.write(value & 255);
        stream.write(value >> 8 & 255);
        stream.write(value >> 16 & 255);
        stream.write(value >> 24 & 255);
    }

    /**
     * Uses the same byte order as writeInt, written in place from offset to offset + 3.
     */
    public static void writeIntAt(byte[] bytes, int offset, int value) {
        bytes[offset] = (byte) value;
        bytes[offset + 1] = (byte) (value >> 8);
        bytes[offset + 2] = (byte) (value >> 16);
        bytes[offset + 3] = (byte) (value >> 24);
    }

    /**
     * The inverse of writeIntAt. The three low bytes are masked with 255 to stop sign extension.
     * The top byte isn't masked, so it sets the sign: FF FF FF FF reads as -1.
     */
    public static int readIntAt(int offset, byte[] bytes) {
        byte b0 = bytes[offset];
        byte b1 = bytes[offset + 1];
        byte b2 = bytes[offset + 2];
        return bytes[offset + 3] << 24 | (b1 & 255) << 8 | (b0 & 255) | (b2 & 255) << 16;
    }

    /**
     * The cast to T is erased at run time, so any Throwable is rethrown as is without being
     * declared.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
