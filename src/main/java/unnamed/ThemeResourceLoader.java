/*
 * Loads a custom theme unpacked under the app's files directory. It sets the theme's folder paths,
 * reads named colors from values/theme-colors.xml into colorCache, and builds a ColorStateList for
 * each selector file in the color folder into colorStateListCache. It then creates the theme
 * config and feeds it the root config file and xml/config.xml. Drawables and typefaces are
 * resolved later from folders set during this load, so loadThemeResources must run first. Any
 * failure is rethrown unchanged and ends the load.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class ThemeResourceLoader extends ThemeResolver {
    public final Context context;
    /**
     * The folder paths below are null until loadThemeResources derives them from rootDir.
     */
    public String colorFolder;
    public final ThemeEntityBase config;
    public String drawableFolder;
    public String rawFolder;
    public String resDir;
    public String rootDir;
    public String valueFolder;
    public String xmlFolder;

    public ThemeResourceLoader(Context context, ThemeEntityBase config) {
        super(config);
        this.context = context;
        this.config = config;
    }

    @Override
    public final Drawable loadDrawable(String theme) {
        return DrawableLoader.loadDrawable(context, this.drawableFolder, theme);
    }

    @Override
    public final Typeface loadTypeface(String themeName) {
        // Build the full path from the raw resources directory
        String filePath = Bezier.concat(this.rawFolder, "/", themeName);

        // Try loading directly using the provided assetPath first
        String resultPath = null;
        // For a name title, it tries raw/title, then raw/title.ttf, then raw/title.otf. The first
        // file that exists wins, and null is returned when none exists.
        if (filePath.length() != 0) {
            File directFile = new File(filePath);
            if (directFile.exists()) {
                resultPath = directFile.getPath();
            } else {
                // Try appending .ttf extension
                File ttfFile = new File(filePath + ".ttf");
                if (ttfFile.exists()) {
                    resultPath = ttfFile.getPath();
                } else {
                    // Try appending .otf extension
                    File otfFile = new File(filePath + ".otf");
                    if (otfFile.exists()) {
                        resultPath = otfFile.getPath();
                    }
                }
            }
        }

        if (resultPath == null) {
            return null;
        }
        // A file that exists but is not a readable font makes createFromFile throw rather than
        // return null.
        return Typeface.createFromFile(resultPath);
    }

    public void loadThemeResources(SuspendFunction2 onLoaded) {
        try {
            // Construct the root directory, resource directories, etc.
            File filesDir = context.getFilesDir();
            File themeFolder = new File(filesDir, PanelTypeMapper.concat("custom_theme/", config.getFolder()));
            String absolutePath = themeFolder.getPath();

            // Paths are set before any file is read, so they stay set even if a later step fails.
            this.rootDir = absolutePath;
            // Every other folder hangs off resDir; for example, drawables live in
            // rootDir/res/drawable.
            this.resDir = absolutePath + "/res";
            this.drawableFolder = resDir + "/drawable";
            this.xmlFolder = resDir + "/xml";
            this.rawFolder = resDir + "/raw";
            this.valueFolder = resDir + "/values";
            this.colorFolder = resDir + "/color";

            // Load base colors from the "theme-colors.xml" file
            String themeColorsPath = valueFolder + "/theme-colors.xml";
            File colorFile = new File(themeColorsPath);
            // A missing theme-colors.xml throws here and ends the whole load. The color folder, by
            // contrast, is optional.
            FileInputStream inputStream = new FileInputStream(colorFile);
            try {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            XmlPullParser parser = factory.newPullParser();
            parser.setInput(inputStream, "UTF-8");
            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                String tagName;
                // Skips everything until the start tag of the resources element.
                if (eventType == XmlPullParser.START_TAG && Intrinsics.areEqual(parser.getName(), "resources")) {
                    // Process child nodes of <resources>
                    eventType = parser.getEventType();
                    // Walks the rest of the document. Only color start tags do any work; other
                    // tags and the text between them are passed over.
                    while (eventType != XmlPullParser.END_DOCUMENT) {
                        tagName = parser.getName();
                        if (eventType == XmlPullParser.START_TAG && Intrinsics.areEqual(tagName, "color")) {
                            eventType = parser.getEventType();
                            String colorName = "";
                            String hexValue = "";
                            // Reads from the color start tag up to the next end tag, taking the
                            // name attribute and the text. For example, a color named accent with
                            // text #FF336699 caches accent as that ARGB value.
                            while (eventType != XmlPullParser.END_TAG) {
                                tagName = parser.getName();
                                if (eventType == XmlPullParser.START_TAG && Intrinsics.areEqual(tagName, "color")) {
                                    colorName = parser.getAttributeValue(null, "name");
                                }
                                if (eventType == XmlPullParser.TEXT) {
                                    hexValue = parser.getText();
                                }
                                eventType = parser.next();
                            }
                            // Color.parseColor throws on text it cannot read, such as the empty
                            // value of a self-closed color tag, and that ends the load. A repeated
                            // name overwrites the earlier entry.
                            colorCache.put(colorName, Color.parseColor(hexValue));
                        } else if (eventType == XmlPullParser.END_TAG && Intrinsics.areEqual(tagName, "color")) {
                            System.out.print("");
                        }
                        eventType = parser.next();
                    }
                    // The inner loop has already reached END_DOCUMENT, so the outer scan stops
                    // here.
                    break;
                }
                eventType = parser.next();
            }
            } finally {
                // The stream is closed in finally, so it is released even if parsing throws.
                inputStream.close();
            }

            // Optionally load additional color XML files from the "color" folder
            File colorFolderFile = new File(colorFolder);
            Iterable<String> colorFileNames;
            // A missing folder and a listing that returns null both give an empty list, so no
            // selector files are read.
            if (colorFolderFile.exists()) {
                File[] files = colorFolderFile.listFiles(new ColorFileFilter());
                if (files != null) {
                    Iterable<File> fileList = ArrayHelper.asIterable(files);
                    ArrayList<String> names = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(fileList, 10));
                    colorFileNames = names;
                    for (File file : fileList) {
                        String name = file.getName();
                        names.add(name);
                    }
                } else {
                    colorFileNames = CollectionsKt.emptyList();
                }
            } else {
                colorFileNames = CollectionsKt.emptyList();
            }

            for (String fileName : colorFileNames) {
                File colorFileDir = new File(colorFolder);
                File colorXmlFile = new File(colorFileDir, fileName);
                FileInputStream inputStream1 = new FileInputStream(colorXmlFile);
                try {
                // Drops the last four characters as the extension, so button_text.xml is cached as
                // button_text. A name shorter than four characters makes substring throw.
                String baseColorName = fileName.substring(0, fileName.length() - 4);
                XmlPullParserFactory factory1 = XmlPullParserFactory.newInstance();
                XmlPullParser parser1 = factory1.newPullParser();
                parser1.setInput(inputStream1, "UTF-8");
                int eventType1 = parser1.getEventType();
                ColorStateList colorStateList = null;
                while (true) {
                    if (eventType1 == XmlPullParser.END_DOCUMENT) {
                        break;
                    }
                    // Only the first selector in a file is read; the loop breaks right after
                    // building its list.
                    if (eventType1 == XmlPullParser.START_TAG
                            && Intrinsics.areEqual(parser1.getName(), "selector")) {
                        ArrayList<int[]> stateList = new ArrayList<>();
                        ArrayList<Integer> colorList = new ArrayList<>();
                        // Steps past the selector start tag so the inner loop does not meet it.
                        parser1.next();
                        parser1.getEventType();
                        parser1.getName();
                        while (true) {
                            // Event and name are read again on each pass because the next() call
                            // at the bottom advances one event at a time.
                            eventType1 = parser1.getEventType();
                            String tagName = parser1.getName();
                            if (eventType1 == XmlPullParser.END_TAG
                                    && Intrinsics.areEqual(tagName, "selector")) {
                                break;
                            }
                            if (eventType1 == XmlPullParser.START_TAG
                                    && Intrinsics.areEqual(tagName, "item")) {
                                int[] states = StateAttributes.STATE_IDS;
                                int attrCount = parser1.getAttributeCount();
                                ArrayList<Integer> stateIntegerList = new ArrayList<>();
                                Integer currentColor = null;
                                for (int j = 0; j < attrCount; j++) {
                                    String attrName = parser1.getAttributeName(j);
                                    String attrValue = parser1.getAttributeValue(j);
                                    // A value starting with # is parsed directly. Otherwise
                                    // @color/ is stripped and the rest is looked up in colorCache,
                                    // so @color/accent reads the accent entry loaded from
                                    // theme-colors.xml.
                                    if (attrName.startsWith("android:color")) {
                                        if (attrValue.startsWith("#")) {
                                            currentColor = Color.parseColor(attrValue);
                                        } else {
                                            currentColor = (Integer) colorCache.get(StringUtils.replace(attrValue, "@color/", ""));
                                        }
                                    } else {
                                        // Any other attribute is matched against
                                        // StateAttributes.NAMES, and the state id at the same
                                        // index is added. It is added as is for true and negated
                                        // for any other value, which ColorStateList reads as a
                                        // state that must be absent. Names not in the list are
                                        // ignored.
                                        int index = ArrayHelper.indexOf(attrName, StateAttributes.NAMES);
                                        if (index != -1) {
                                            if (Intrinsics.areEqual(attrValue, "true")) {
                                                stateIntegerList.add(states[index]);
                                            } else {
                                                stateIntegerList.add(-states[index]);
                                            }
                                        }
                                    }
                                }
                                int[] stateArray = CollectionUtils.toIntArray(stateIntegerList);
                                // Each item needs a color that resolves here. A missing color
                                // attribute or an unknown @color/ name leaves currentColor null,
                                // and unboxing it throws, ending the load.
                                int finalColor = currentColor.intValue();
                                // Items keep their file order, and ColorStateList picks the first
                                // spec that matches, so an item with no state attributes matches
                                // everything and belongs last.
                                stateList.add(stateArray);
                                colorList.add(finalColor);
                            }
                            parser1.next();
                        }
                        colorStateList = new ColorStateList(
                                stateList.toArray(new int[0][]),
                                CollectionUtils.toIntArray(colorList)
                        );
                        break;
                    }
                    eventType1 = parser1.next();
                }
                if (colorStateList != null) {
                    // A file without a selector adds nothing, and a repeated base name replaces
                    // the earlier list.
                    colorStateListCache.put(baseColorName, colorStateList);
                }
                } finally {
                    inputStream1.close();
                }
            }

            // Update theme configuration from the resources
            int themeId = config.getCustomId();
            String themeName = config.getName();
            // themeConfig is replaced on every load, so the two config files below fill a fresh
            // object.
            this.themeConfig = new RemoteThemeConfig(themeId, themeName);

            // Read theme identifier from the "config" file in the root directory
            File rootDirFile = new File(rootDir, "config");
            FileInputStream configStream = new FileInputStream(rootDirFile);
            Charset charset = TextCharsets.DEFAULT;
            InputStreamReader inputStreamReader = new InputStreamReader(configStream, charset);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
            String configContent;
            try {
                // On a read failure the reader goes to closeFinally with the failure and the
                // failure is rethrown. On success the reader is closed normally, which also closes
                // the file stream.
                configContent = StreamUtils.readText(bufferedReader);
            } catch (Throwable readException) {
                StreamUtils.closeFinally(bufferedReader, readException);
                throw readException;
            }
            bufferedReader.close();

            getThemeConfig().parseThemeId(configContent);

            // Parse the config.xml from the "xml" folder and assign values via the theme configuration
            File xmlDirFile = new File(xmlFolder, "config.xml");
            FileInputStream xmlStream = new FileInputStream(xmlDirFile);
            XmlPullParserFactory factory2 = XmlPullParserFactory.newInstance();
            XmlPullParser configParser = factory2.newPullParser();
            configParser.setInput(xmlStream, "UTF-8");
            // parseResources reads config.xml through this parser, and the stream is closed only
            // after it returns.
            getThemeConfig().parseResources(configParser);
            xmlStream.close();
        } catch (Throwable error) {
            // The original throwable, checked or not, reaches callers without wrapping; a missing
            // config file, for example, surfaces as a FileNotFoundException.
            throw sneakyThrow(error);
        }
    }

    // Rethrows any exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original object is thrown as is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
