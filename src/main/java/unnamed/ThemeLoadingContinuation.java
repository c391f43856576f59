/*
 * Runs one of ten coroutine lambda bodies, chosen by resumeState, behind a single two-argument
 * suspend-function class. invoke builds a fresh instance through create, which copies the captured
 * values and binds the receiver, and then runs invokeSuspend on that instance. For states 0, 2, 3,
 * 4, 6, 7 and 9 the receiver is the first argument passed to invoke. For states 1, 5 and 8 the
 * receiver already held by this instance is carried over. Body 0 rebuilds a saved custom keyboard
 * theme from the XML files under the app's files directory and returns it. The other bodies react
 * to navigation, settings, image-loading and theme-load results.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Base64;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntry;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieImageAsset;
import com.airbnb.lottie.utils.Logger;
import com.airbnb.lottie.utils.Utils;
import com.brivitra.ime.data.model.jsonEntity.RemoteStickerEntity;
import com.dalriro.keyboard.keyscafe.ui.picker.ImagePickerView;
import com.dalriro.keyboard.keyscafe.ui.picker.PickImageColorActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * One class covers ten independent bodies. The byte in resumeState decides which branch create,
 * invoke and invokeSuspend take, so all three switches must stay in step whenever a state is added
 * or renumbered.
 */
public final class ThemeLoadingContinuation extends SuspendLambdaBase implements SuspendFunction2 {

    // Selects which of the lambda bodies this instance runs.
    public final byte resumeState;
    /**
     * Set after construction by create for most states, or passed in the five-argument constructor
     * for states 1, 5 and 8. invokeSuspend casts it to the type its branch expects.
     */
    public Object receiver;
    /**
     * Its runtime type depends on resumeState, for example a Context in state 0 and a
     * DialogNavigator in state 1. Every cast in create and invokeSuspend relies on the builder of
     * the instance passing the matching type.
     */
    public final Object capturedFirst;
    public final Object capturedSecond;

    /**
     * Used where the receiver is known before invocation. create uses it to carry this.receiver
     * into the copy for states 1, 5 and 8.
     */
    public ThemeLoadingContinuation(Object receiver, Object capturedFirst, Object capturedSecond, Continuation completion, byte resumeState) {
        super(2, completion);
        this.resumeState = resumeState;
        this.receiver = receiver;
        this.capturedFirst = capturedFirst;
        this.capturedSecond = capturedSecond;
    }

    /**
     * Returns a new instance for each call, so the shared fields of this instance are never
     * changed by running a body. Only the copy's receiver is assigned.
     */
    @Override
    public final Continuation create(Continuation completion, Object value) {
        byte b = resumeState;
        Object capturedSecond = this.capturedSecond;
        Object capturedFirst = this.capturedFirst;
        // States 0, 2, 3, 4, 6, 7 and 9 bind value as the new receiver. States 1, 5 and 8 ignore
        // value and reuse this instance's receiver.
        switch ((int) b) {
            case 0 -> {
                // The four-argument constructor leaves receiver unset, so it is assigned right
                // after. Here value is the CoroutineScope later read by body 0.
                ThemeLoadingContinuation continuation = new ThemeLoadingContinuation((Context) capturedFirst, (String) capturedSecond, completion, (byte) 0);
                continuation.receiver = value;
                return continuation;
            }
            case 1 -> {
                // The MutableState holding the set of back-stack entries travels through from this
                // instance. The scope passed as value is not kept.
                return new ThemeLoadingContinuation((MutableState) receiver, (DialogNavigator) capturedFirst, (Collection) capturedSecond, completion, (byte) 1);
            }
            case 2 -> {
                ThemeLoadingContinuation continuation = new ThemeLoadingContinuation((SuspendFunction2) capturedFirst, (MutableState) capturedSecond, completion, (byte) 2);
                continuation.receiver = value;
                return continuation;
            }
            case 3 -> {
                ThemeLoadingContinuation continuation = new ThemeLoadingContinuation((PointerInputScope) capturedFirst, (AnimationListener) capturedSecond, completion, (byte) 3);
                continuation.receiver = value;
                return continuation;
            }
            case 4 -> {
                ThemeLoadingContinuation continuation = new ThemeLoadingContinuation((CoroutineScope) capturedFirst, (PickImageColorActivity) capturedSecond, completion, (byte) 4);
                continuation.receiver = value;
                return continuation;
            }
            case 5 -> {
                // The LottieComposition whose images will be filled is carried over from this
                // instance. The scope in value is unused by body 5.
                return new ThemeLoadingContinuation((LottieComposition) receiver, (Context) capturedFirst, (String) capturedSecond, completion, (byte) 5);
            }
            case 6 -> {
                ThemeLoadingContinuation continuation = new ThemeLoadingContinuation((ThemeUpdateChannel) capturedFirst, (CoroutineScope) capturedSecond, completion, (byte) 6);
                continuation.receiver = value;
                return continuation;
            }
            case 7 -> {
                ThemeLoadingContinuation continuation = new ThemeLoadingContinuation((ColorPaletteState) capturedFirst, (RemoteStickerEntity) capturedSecond, completion, (byte) 7);
                continuation.receiver = value;
                return continuation;
            }
            case 8 -> {
                // Keeps the LifecycleOwner, whose lifecycle scope body 8 launches into.
                return new ThemeLoadingContinuation((LifecycleOwner) receiver, (EditorViewModel) capturedFirst, (ColorSetting) capturedSecond, completion, (byte) 8);
            }
            // Any resumeState other than 0 to 8 falls here. The copy is always stamped with 9, so
            // the default branches of invoke and invokeSuspend treat it as the theme-load-request
            // body.
            default -> {
                ThemeLoadingContinuation continuation = new ThemeLoadingContinuation((BooleanCallback) capturedFirst, (MutableState) capturedSecond, completion, (byte) 9);
                continuation.receiver = value;
                return continuation;
            }
        }
    }

    /**
     * value is the lambda's first argument and value1 is the continuation. Each branch casts value
     * to the type its body reads as receiver.
     */
    @Override
    public final Object invoke(Object value, Object value1) {
        byte b = resumeState;
        Unit unit = Unit.INSTANCE;
        switch ((int) b) {
            case 0 -> {
                CoroutineScope coroutineScope = (CoroutineScope) value;
                // Only states 0 and 3 return invokeSuspend's result to the caller. For state 0
                // that is the built theme configuration, and for state 3 it is the second launched
                // job.
                return ((ThemeLoadingContinuation) create((Continuation) value1, coroutineScope)).invokeSuspend(unit);
            }
            case 1 -> {
                CoroutineScope coroutineScope = (CoroutineScope) value;
                ((ThemeLoadingContinuation) create((Continuation) value1, (Object) coroutineScope)).invokeSuspend(unit);
                // The body's result is dropped and the caller always gets Unit, as in the other
                // states below.
                return unit;
            }
            case 2 -> {
                ThemeSetting themeSetting = (ThemeSetting) value;
                ((ThemeLoadingContinuation) create((Continuation) value1, (Object) themeSetting)).invokeSuspend(unit);
                return unit;
            }
            case 3 -> {
                CoroutineScope coroutineScope = (CoroutineScope) value;
                return ((ThemeLoadingContinuation) create((Continuation) value1, (Object) coroutineScope)).invokeSuspend(unit);
            }
            case 4 -> {
                Drawable drawable = (Drawable) value;
                ((ThemeLoadingContinuation) create((Continuation) value1, (Object) drawable)).invokeSuspend(unit);
                return unit;
            }
            case 5 -> {
                CoroutineScope coroutineScope = (CoroutineScope) value;
                ((ThemeLoadingContinuation) create((Continuation) value1, (Object) coroutineScope)).invokeSuspend(unit);
                return unit;
            }
            case 6 -> {
                ThemeImageState themeUpdateState = (ThemeImageState) value;
                ((ThemeLoadingContinuation) create((Continuation) value1, (Object) themeUpdateState)).invokeSuspend(unit);
                return unit;
            }
            case 7 -> {
                ResultBase resultBase = (ResultBase) value;
                ((ThemeLoadingContinuation) create((Continuation) value1, (Object) resultBase)).invokeSuspend(unit);
                return unit;
            }
            case 8 -> {
                CoroutineScope coroutineScope = (CoroutineScope) value;
                ((ThemeLoadingContinuation) create((Continuation) value1, (Object) coroutineScope)).invokeSuspend(unit);
                return unit;
            }
            default -> {
                ThemeLoadRequest themeLoadRequest = (ThemeLoadRequest) value;
                ((ThemeLoadingContinuation) create((Continuation) value1, (Object) themeLoadRequest)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    /**
     * Each branch first calls throwOnFailure, so a failed resume result is thrown before any work.
     * Every Throwable, checked ones included, leaves through rethrow without being wrapped.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            byte b = resumeState;
            // Read only by the default branch. It stays unchanged when the target matches none of
            // the known types.
            String url = "";
            Unit unitResult = null;
            Unit unit = Unit.INSTANCE;
            Object capturedFirst = this.capturedFirst;
            Object capturedSecond = this.capturedSecond;
            switch ((int) b) {
                case 0 -> {
                    String themeName = (String) capturedSecond;
                    CoroutineScope coroutineScope = (CoroutineScope) receiver;
                    // Throws the failure if this coroutine was resumed with one, before any file
                    // is touched.
                    ResultKt.throwOnFailure(result);
                    Context context = (Context) capturedFirst;
                    File filesDir = context.getFilesDir();
                    // Creates the custom_theme folder one level under filesDir if it is absent. If
                    // it cannot be made, the load aborts with FileNotFoundException.
                    File file = new File(filesDir, "custom_theme");
                    if (!file.exists() && !file.mkdir()) {
                        throw new FileNotFoundException("Can not create diy_theme folder!");
                    }
                    // The folder uses the name exactly as given, untrimmed. Only the style-name
                    // key below is trimmed and stripped.
                    File themeDir = new File(file, themeName);
                    String trimmedName = StringsKt.trim((CharSequence) themeName).toString();
                    // Builds the key matched against style names. For example " Blue Sky " trims
                    // to "Blue Sky" and becomes "BlueSky", so the style "KeyboardView.BlueSky" is
                    // looked up.
                    String themeKey = StringUtils.replace(trimmedName, " ", "");
                    File resDir = new File(themeDir, "res");
                    File colorDir = new File(resDir, "color");
                    File drawableDir = new File(resDir, "drawable");
                    File valuesDir = new File(resDir, "values");
                    File xmlDir = new File(resDir, "xml");
                    // Resolves to filesDir/custom_theme/<name>/res/xml/config.xml. The parse below
                    // throws if the file is missing or malformed, and that failure ends the whole
                    // load.
                    File configFile = new File(xmlDir, "config.xml");
                    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                    DocumentBuilder builder = factory.newDocumentBuilder();
                    Document configDocument = builder.parse(configFile);
                    configDocument.getDocumentElement().normalize();
                    // The converter starts from defaults. Each later copy call replaces only the
                    // slot it passes, so the order of the style blocks does not matter between
                    // blocks.
                    Converter2 converter = ComposeContext.defaultConverter();
                    // Fixed starting colours for the scheme. The colour files read later overwrite
                    // the slots they name, and unmentioned slots keep these values.
                    int color1 = Color.parseColor("#262626");
                    int color2 = Color.parseColor("#FDFDFD");
                    int color3 = Color.parseColor("#A0ACB6");
                    int color4 = Color.parseColor("#BFC8D1");
                    int color5 = Color.parseColor("#A0ACB8");
                    int color6 = Color.parseColor("#282A2E");
                    int color7 = Color.parseColor("#272727");
                    int color8 = Color.parseColor("#ED9D61");
                    int color9 = Color.parseColor("#00FCF9F2");
                    int color10 = Color.parseColor("#D3D3D3");
                    SolidBackgroundStyle solidBackground = new SolidBackgroundStyle(color10);
                    int color11 = Color.parseColor("#D3D3D3");
                    KeyboardColorScheme colorScheme = new KeyboardColorScheme(color1, color2, color3, color4, color5, color6, color7, color8, color9, solidBackground, color11);
                    // Picks out up to three style elements by exact name. If two styles share a
                    // name, the later one in document order wins, because each match overwrites.
                    NodeList styles = configDocument.getElementsByTagName("style");
                    int count = styles.getLength();
                    Element keyboardView = null;
                    Element mainKeyboardView = null;
                    Element backgroundView = null;
                    for (int i = 0; i < count; i++) {
                        // Checks the scope once per node, so a cancelled caller stops the scan
                        // between elements instead of after all files are read.
                        StreamUtils.ensureActive(coroutineScope);
                        Node node = styles.item(i);
                        // Node type 1 is the DOM ELEMENT_NODE. Text, comment and other nodes are
                        // skipped.
                        if (node.getNodeType() == 1) {
                            Element styleElement = (Element) node;
                            String attributeName = styleElement.getAttribute("name");
                            if (Preconditions.areEqual(attributeName, "BackgroundKeyboardView." + themeKey)) {
                                backgroundView = styleElement;
                            }
                            if (Preconditions.areEqual(attributeName, "KeyboardView." + themeKey)) {
                                keyboardView = styleElement;
                            }
                            if (Preconditions.areEqual(attributeName, "MainKeyboardView." + themeKey)) {
                                mainKeyboardView = styleElement;
                            }
                        }
                    }
                    if (keyboardView != null) {
                        NodeList items = keyboardView.getElementsByTagName("item");
                        int itemCount = items.getLength();
                        for (int i = 0; i < itemCount; i++) {
                            StreamUtils.ensureActive(coroutineScope);
                            Node node = items.item(i);
                            if (node.getNodeType() == 1) {
                                Element styleElement = (Element) node;
                                String attributeName = styleElement.getAttribute("name");
                                String text = styleElement.getTextContent();
                                if (Preconditions.areEqual(attributeName, "keyCornerRadius")) {
                                    text.getClass();
                                    // Strips the unit before parsing, so "8dp" gives 8. A
                                    // fractional value such as "8.5dp" makes parseInt throw
                                    // NumberFormatException and fails the load.
                                    int cornerRadius = (int) Integer.parseInt(StringUtils.replace(text, "dp", ""));
                                    converter = Converter2.copy(converter, null, new KeyCornerRadiusStyle(cornerRadius), false, null, null, 61);
                                } else if (Preconditions.areEqual(attributeName, "keyShadow")) {
                                    // parseBoolean yields true only for "true" in any case. Any
                                    // other text, including "yes", turns the shadow off.
                                    converter = Converter2.copy(converter, null, null, Boolean.parseBoolean(text), null, null, 59);
                                }
                            }
                        }
                    }
                    // The four border items are gathered first and combined into one border value
                    // only after the loop. Their order inside the style is therefore free.
                    if (mainKeyboardView != null) {
                        NodeList items = mainKeyboardView.getElementsByTagName("item");
                        int itemCount = items.getLength();
                        Boolean normalBorder = null;
                        Boolean functionBorder = null;
                        Integer borderColor = null;
                        Float borderStroke = null;
                        for (int i = 0; i < itemCount; i++) {
                            StreamUtils.ensureActive(coroutineScope);
                            Node node = items.item(i);
                            if (node.getNodeType() == 1) {
                                Element styleElement = (Element) node;
                                String attributeName = styleElement.getAttribute("name");
                                String text = styleElement.getTextContent();
                                if (attributeName == null) continue;
                                switch (attributeName) {
                                    case "keyFunctionBorder" -> functionBorder = Boolean.parseBoolean(text);
                                    case "keyBorderColor" -> {
                                        text.getClass();
                                        int parsed = Color.parseColor(text);
                                        borderColor = parsed;
                                    }
                                    case "keyBorderStroke" -> {
                                        text.getClass();
                                        String withoutDp = StringUtils.replace(text, "dp", "");
                                        // Accepts a decimal comma. For example "1,5dp" becomes
                                        // "1,5", then "1.5", then 1.5f.
                                        String withoutComma = StringUtils.replace(withoutDp, ",", ".");
                                        float parsed = Float.parseFloat(withoutComma);
                                        borderStroke = parsed;
                                    }
                                    case "keyNormalBorder" -> normalBorder = Boolean.parseBoolean(text);
                                    default -> {
                                    }
                                }
                            }
                        }
                        // All four items, keyNormalBorder, keyFunctionBorder, keyBorderColor and
                        // keyBorderStroke, must be present once this style exists. A missing one
                        // leaves its variable null, and these checks throw.
                        normalBorder.getClass();
                        boolean borderLeft = normalBorder;
                        functionBorder.getClass();
                        boolean borderRight = functionBorder;
                        borderColor.getClass();
                        int colorValue = borderColor;
                        borderStroke.getClass();
                        float strokePx = borderStroke.floatValue();
                        converter = Converter2.copy(converter, null, null, false, null, new BorderStyleKey(borderLeft, borderRight, colorValue, strokePx), 47);
                    }
                    BackgroundStyle background;
                    if (backgroundView != null) {
                        NodeList items = backgroundView.getElementsByTagName("item");
                        int itemCount = items.getLength();
                        Boolean blur = null;
                        String bgStyle = null;
                        String touchEffect = null;
                        Boolean dimBackground = null;
                        Integer bgColor = null;
                        for (int i = 0; i < itemCount; i++) {
                            StreamUtils.ensureActive(coroutineScope);
                            Node node = items.item(i);
                            if (node.getNodeType() == 1) {
                                Element styleElement = (Element) node;
                                String attributeName = styleElement.getAttribute("name");
                                String text = styleElement.getTextContent();
                                if (attributeName == null) continue;
                                // A string switch on hashCode with an equals guard. A different
                                // name with a colliding hash breaks out without setting anything.
                                // bgImage is recognised but deliberately stores nothing.
                                switch (attributeName.hashCode()) {
                                    case -539644970:
                                        if (!attributeName.equals("dimBackground")) break;
                                        dimBackground = Boolean.parseBoolean(text);
                                        break;
                                    case -204859874:
                                        if (!attributeName.equals("bgColor")) break;
                                        // Reset before parsing, so text that Color.parseColor
                                        // rejects with IllegalArgumentException leaves bgColor
                                        // null instead of keeping an earlier value.
                                        bgColor = null;
                                        try {
                                            text.getClass();
                                            int parsed = Color.parseColor(text);
                                            Integer colorVal = parsed;
                                            bgColor = colorVal;
                                        } catch (IllegalArgumentException e) {
                                        }
                                        break;
                                    case -199389162:
                                        if (!attributeName.equals("bgImage")) break;
                                        break;
                                    case -189922196:
                                        if (!attributeName.equals("bgStyle")) break;
                                        bgStyle = text;
                                        break;
                                    case 3027047:
                                        if (!attributeName.equals("blur")) break;
                                        blur = Boolean.parseBoolean(text);
                                        break;
                                    case 1273485744:
                                        if (!attributeName.equals("touchEffect")) break;
                                        touchEffect = text;
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                        // With bgStyle "color" a valid bgColor is required, else the check throws.
                        // Any other bgStyle, or none at all, selects the image background.
                        if (Preconditions.areEqual(bgStyle, "color")) {
                            bgColor.getClass();
                            int colorValue = bgColor;
                            background = new SolidBackgroundStyle(colorValue);
                        } else {
                            // The theme's background JPEG is copied into a fresh cache file, named
                            // from "cache_", the current millis and ".png". Each load therefore
                            // gets its own file and Uri.
                            File bgFile = new File(drawableDir, "theme_keyboard_background.jpg");
                            File cacheRoot = context.getFilesDir();
                            File cacheDir = new File(cacheRoot, "diy_background_cache");
                            File cacheFile;
                            // If the cache folder can be neither found nor created, cacheFile
                            // stays null and the next check aborts the load.
                            if (!cacheDir.exists() && !cacheDir.mkdir()) {
                                cacheFile = null;
                            } else {
                                String cacheName = StringFormatKt.format("cache_", System.currentTimeMillis(), ".png");
                                cacheFile = new File(cacheDir, cacheName);
                            }
                            cacheFile.getClass();
                            FileCopyUtil.copy(bgFile, cacheFile, 6);
                            Uri uri = Uri.fromFile(cacheFile);
                            // The image path also requires both blur and dimBackground items.
                            // Without them these checks throw.
                            blur.getClass();
                            boolean blurBool = blur;
                            dimBackground.getClass();
                            boolean dimBool = dimBackground;
                            // The current time is stored with the image, so two loads of the same
                            // theme yield distinct background values.
                            long timestamp = System.currentTimeMillis();
                            background = new ImageBackgroundStyle(uri, blurBool, dimBool, timestamp);
                        }
                        // An absent touchEffect or "none" leaves the converter's animation slot at
                        // its default. Any other text must map to an AnimationType, or the null
                        // check throws.
                        if (touchEffect != null && !touchEffect.equals("none")) {
                            AnimationType animType = AnimationType.fromValue(touchEffect);
                            animType.getClass();
                            converter = Converter2.copy(converter, null, null, false, animType, null, 55);
                        }
                    } else {
                        // With no BackgroundKeyboardView style the background stays null. The
                        // check below then fails, so that style is in effect required.
                        background = null;
                    }
                    background.getClass();
                    // Puts the parsed background into the scheme and keeps the other slots, which
                    // still hold the default colours at this point.
                    KeyboardColorScheme scheme = KeyboardColorScheme.copy(colorScheme, 0, 0, 0, 0, 0, 0, 0, 0, 0, background, 0, 1535);
                    // In the normal-key selector file, an item whose state_pressed is "true" sets
                    // the pressed colour slot and any other item sets the normal slot. For each
                    // slot the last matching item wins.
                    Document normalDocument = builder.parse(new File(colorDir, "skin_keyboard_norm_key_background_color.xml"));
                    normalDocument.getDocumentElement().normalize();
                    NodeList normalItems = normalDocument.getElementsByTagName("item");
                    int normalCount = normalItems.getLength();
                    for (int i = 0; i < normalCount; i++) {
                        StreamUtils.ensureActive(coroutineScope);
                        Node node = normalItems.item(i);
                        if (node.getNodeType() == 1) {
                            Element styleElement = (Element) node;
                            // getAttributeNode returns null when the attribute is absent. Every
                            // item therefore needs both android:state_pressed and android:color,
                            // or getValue throws and the load fails.
                            Attr pressedAttr = styleElement.getAttributeNode("android:state_pressed");
                            Attr colorAttr = styleElement.getAttributeNode("android:color");
                            if (Preconditions.areEqual(pressedAttr.getValue(), "true")) {
                                String value = colorAttr.getValue();
                                value.getClass();
                                int parsed = Color.parseColor(value);
                                scheme = KeyboardColorScheme.copy(scheme, 0, 0, parsed, 0, 0, 0, 0, 0, 0, null, 0, 2043);
                            } else {
                                String value = colorAttr.getValue();
                                value.getClass();
                                int parsed = Color.parseColor(value);
                                scheme = KeyboardColorScheme.copy(scheme, 0, parsed, 0, 0, 0, 0, 0, 0, 0, null, 0, 2045);
                            }
                        }
                    }
                    // Same scheme as the normal-key file, but the values fill the function-key
                    // pressed and normal slots.
                    Document funcDocument = builder.parse(new File(colorDir, "skin_keyboard_func_key_background_color.xml"));
                    funcDocument.getDocumentElement().normalize();
                    NodeList funcItems = funcDocument.getElementsByTagName("item");
                    int funcCount = funcItems.getLength();
                    for (int i = 0; i < funcCount; i++) {
                        StreamUtils.ensureActive(coroutineScope);
                        Node node = funcItems.item(i);
                        if (node.getNodeType() == 1) {
                            Element styleElement = (Element) node;
                            Attr pressedAttr = styleElement.getAttributeNode("android:state_pressed");
                            Attr colorAttr = styleElement.getAttributeNode("android:color");
                            if (Preconditions.areEqual(pressedAttr.getValue(), "true")) {
                                String value = colorAttr.getValue();
                                value.getClass();
                                int parsed = Color.parseColor(value);
                                scheme = KeyboardColorScheme.copy(scheme, 0, 0, 0, 0, parsed, 0, 0, 0, 0, null, 0, 2031);
                            } else {
                                String value = colorAttr.getValue();
                                value.getClass();
                                int parsed = Color.parseColor(value);
                                scheme = KeyboardColorScheme.copy(scheme, 0, 0, 0, parsed, 0, 0, 0, 0, 0, null, 0, 2039);
                            }
                        }
                    }
                    // theme-colors.xml maps named colour elements onto the remaining scheme slots.
                    // Names not listed below are ignored.
                    Document colorsDocument = builder.parse(new File(valuesDir, "theme-colors.xml"));
                    colorsDocument.getDocumentElement().normalize();
                    NodeList colorItems = colorsDocument.getElementsByTagName("color");
                    int itemCount = colorItems.getLength();
                    for (int i = 0; i < itemCount; i++) {
                        StreamUtils.ensureActive(coroutineScope);
                        Node node = colorItems.item(i);
                        if (node.getNodeType() == 1) {
                            Element styleElement = (Element) node;
                            // The colour is parsed before its name is checked. Even an element
                            // with an unknown name must hold valid colour text, or
                            // Color.parseColor throws.
                            String colorText = styleElement.getTextContent();
                            colorText.getClass();
                            int parsed = Color.parseColor(colorText);
                            String attrName = styleElement.getAttribute("name");
                            if (attrName == null) continue;
                            switch (attrName) {
                                case "color_navigation_color" -> scheme = KeyboardColorScheme.copy(scheme, 0, 0, 0, 0, 0, 0, 0, 0, 0, null, parsed, 1023);
                                case "color_tab_icon_selected" -> scheme = KeyboardColorScheme.copy(scheme, 0, 0, 0, 0, 0, 0, 0, parsed, 0, null, 0, 1919);
                                case "color_tab_icon_normal" -> scheme = KeyboardColorScheme.copy(scheme, 0, 0, 0, 0, 0, 0, parsed, 0, 0, null, 0, 1983);
                                case "color_func_key_color" -> scheme = KeyboardColorScheme.copy(scheme, 0, 0, 0, 0, 0, parsed, 0, 0, 0, null, 0, 2015);
                                case "color_toolbar_background" -> scheme = KeyboardColorScheme.copy(scheme, 0, 0, 0, 0, 0, 0, 0, 0, parsed, null, 0, 1791);
                                case "theme_key_color" -> scheme = KeyboardColorScheme.copy(scheme, parsed, 0, 0, 0, 0, 0, 0, 0, 0, null, 0, 2046);
                                default -> {
                                }
                            }
                        }
                    }
                    // Combines the accumulated converter with the finished colour scheme. This is
                    // the value invoke returns for state 0.
                    return Converter2.copy(converter, scheme, null, false, null, null, 62);
                }
                case 1 -> {
                    ResultKt.throwOnFailure(result);
                    MutableState handler = (MutableState) receiver;
                    // The state holds the set of entries currently shown by the handler. The loop
                    // reads that snapshot once.
                    Iterable<NavBackStackEntry> items = ((Set) handler.getValue());
                    DialogNavigator navigator = (DialogNavigator) capturedFirst;
                    Collection selection = (Collection) capturedSecond;
                    for (NavBackStackEntry item : items) {
                        // Completes the transition of entries of the handler's set that are
                        // neither on the navigator's back stack nor in the selection (the visible
                        // dialogs); anything in either is kept.
                        if (!((List) navigator.getBackStack().getValue()).contains(item) && !selection.contains(item)) {
                            navigator.onTransitionComplete(item);
                        }
                    }
                    return unit;
                }
                // Enabled sets the captured flag to true and Disabled calls the captured callback.
                // Any other ThemeSetting subtype goes through throwNoWhenBranch and returns null.
                case 2 -> {
                    ThemeSetting themeSetting = (ThemeSetting) receiver;
                    ResultKt.throwOnFailure(result);
                    if (themeSetting instanceof ThemeSettingEnabled) {
                        ((MutableState) capturedSecond).setValue(Boolean.TRUE);
                    } else {
                        if (!(themeSetting instanceof ThemeSettingDisabled)) {
                            ThrowHelper.throwNoWhenBranch();
                            return unitResult;
                        }
                        SuspendFunction2 callback = (SuspendFunction2) capturedFirst;
                        callback.invoke("setting", Boolean.TRUE);
                    }
                    unitResult = unit;
                    return unitResult;
                }
                // Launches two save actions, variants 1 and 2, for the same pointer scope and
                // listener. Both start undispatched, so each runs in the caller's thread until it
                // first suspends. The second job is returned.
                case 3 -> {
                    ResultKt.throwOnFailure(result);
                    CoroutineScope coroutineScope = (CoroutineScope) receiver;
                    PointerInputScope marker = (PointerInputScope) capturedFirst;
                    AnimationListener listener = (AnimationListener) capturedSecond;
                    ThemeSaveAction saveAction1 = new ThemeSaveAction(marker, listener, null, (byte) 1);
                    CoroutineStart startOrUndispatched = CoroutineStartMode.UNDISPATCHED;
                    ComposableLabel.launch(coroutineScope, null, startOrUndispatched, saveAction1, 1);
                    ThemeSaveAction saveAction2 = new ThemeSaveAction(marker, listener, null, (byte) 2);
                    return ComposableLabel.launch(coroutineScope, null, startOrUndispatched, saveAction2, 1);
                }
                // A null drawable means loading failed. The user is told, and the picker activity
                // closes instead of showing an empty picker.
                case 4 -> {
                    Drawable drawable = (Drawable) receiver;
                    ResultKt.throwOnFailure(result);
                    PickImageColorActivity activity = (PickImageColorActivity) capturedSecond;
                    if (drawable != null) {
                        int defaultFlag = PickImageColorActivity.DEFAULT_FLAG;
                        BindingHolder binding = activity.binding;
                        binding.getClass();
                        ImagePickerView picker = ((ViewBindingImpl) binding).pickerView;
                        // Clears the resource id so the picker draws the given drawable. Bounds
                        // are updated before invalidate so the redraw uses the new image size.
                        picker.drawableResId = 0;
                        picker.drawable = drawable;
                        picker.updateDrawableBounds();
                        picker.invalidate();
                    } else {
                        int defaultFlag = PickImageColorActivity.DEFAULT_FLAG;
                        // Cancels any toast still on screen, so repeated failures do not queue
                        // messages. Length 1 is Toast.LENGTH_LONG.
                        Toast previousToast = activity.toast;
                        if (previousToast != null) {
                            previousToast.cancel();
                        }
                        Toast toast = Toast.makeText(activity, "Load image failed!", 1);
                        activity.toast = toast;
                        if (toast != null) {
                            toast.show();
                        }
                        activity.finish();
                    }
                    return unit;
                }
                // Fills missing bitmaps of the composition's images. An embedded data URL is tried
                // first, then the asset folder. Images that already have a bitmap are left as they
                // are.
                case 5 -> {
                    ResultKt.throwOnFailure(result);
                    LottieComposition fontPack = (LottieComposition) receiver;
                    Map imagesMap = fontPack.getImages();
                    for (LottieImageAsset image : (Collection<LottieImageAsset>) imagesMap.values()) {
                        image.getClass();
                        String source = image.getFileName();
                        // Decodes only a data URL with "base64," after its first character. For
                        // example "data:image/png;base64,iVBOR..." decodes everything after the
                        // first comma.
                        if (image.getBitmap() == null && source.startsWith("data:") && source.indexOf("base64,") > 0) {
                            try {
                                int commaIndex = source.indexOf(',');
                                String base64Part = source.substring(commaIndex + 1);
                                byte[] decoded = Base64.decode(base64Part, 0);
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                // 160 is Android's baseline density. With inScaled set, the
                                // decoded bitmap is scaled to the device's density.
                                options.inScaled = true;
                                options.inDensity = 160;
                                int offset = 0;
                                Bitmap decodedBitmap = BitmapFactory.decodeByteArray(decoded, offset, decoded.length, options);
                                image.setBitmap(decodedBitmap);
                            } catch (IllegalArgumentException e) {
                                Logger.warning("data URL did not have correct base64 format.", e);
                            }
                        }
                        Context context = (Context) capturedFirst;
                        String assetDir = (String) capturedSecond;
                        // The asset path is assetDir plus the file name joined directly, so the
                        // folder must end with a separator, as in "images/" + "img_0.png".
                        if (image.getBitmap() == null && assetDir != null) {
                            InputStream stream = null;
                            try {
                                AssetManager assets = context.getAssets();
                                stream = assets.open(assetDir + source);
                            } catch (IOException e) {
                                Logger.warning("Unable to open asset.", e);
                                // An asset that cannot be opened is skipped, and the remaining
                                // images are still processed.
                                continue;
                            }
                            stream.getClass();
                            Bitmap decoded = null;
                            try {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inScaled = true;
                                options.inDensity = 160;
                                decoded = BitmapFactory.decodeStream(stream, null, options);
                            } catch (IllegalArgumentException e) {
                                Logger.warning("Unable to decode image.", e);
                            } finally {
                                try {
                                    stream.close();
                                } catch (IOException e) {
                                }
                            }
                            if (decoded != null) {
                                // Resizes to the width and height declared for the asset when they
                                // differ, then stores the result on the image.
                                Bitmap scaled = Utils.resizeBitmapIfNeeded(decoded, image.getWidth(), image.getHeight());
                                image.setBitmap(scaled);
                            }
                        }
                    }
                    return unit;
                }
                // Reacts to each theme image state. Once a value has been passed on, the
                // collecting scope is cancelled, so later states are not handled.
                case 6 -> {
                    CoroutineScope coroutineScope = (CoroutineScope) capturedSecond;
                    ThemeUpdateChannel channel = (ThemeUpdateChannel) capturedFirst;
                    ThemeImageState state = (ThemeImageState) receiver;
                    ResultKt.throwOnFailure(result);
                    boolean reset = state.reset;
                    boolean applied = state.applied;
                    // A reset that is not applied resumes the waiter with null; an unapplied state
                    // without reset with its image if it has one, and the collection is then
                    // cancelled. An applied state sends nothing.
                    if (reset && !applied) {
                        channel.c(null);
                        CoroutineScopeKt.cancel(coroutineScope, null);
                    }
                    if (!state.reset && !applied) {
                        Object image = state.image;
                        if (image != null) {
                            channel.c(image);
                            CoroutineScopeKt.cancel(coroutineScope, null);
                        }
                    }
                    return unit;
                }
                // Forwards the outcome of a sticker load to the palette state's channel. A success
                // is re-wrapped with the captured entity, and result types other than the two
                // checked here send nothing.
                case 7 -> {
                    Channel resultChannel = ((ColorPaletteState) capturedFirst).getStickerResultChannel();
                    ResultBase resultBase = (ResultBase) receiver;
                    ResultKt.throwOnFailure(result);
                    if (resultBase instanceof LoadedUiState) {
                        RemoteStickerEntity entity = (RemoteStickerEntity) capturedSecond;
                        LoadedUiState loaded = new LoadedUiState(entity);
                        resultChannel.send(loaded, this);
                    } else if (resultBase instanceof FailureResult) {
                        Exception exception = new Exception("");
                        FailureResult failure = new FailureResult(exception);
                        resultChannel.send(failure, this);
                    }
                    return unit;
                }
                // The captured view model and setting are handed to a new loader coroutine,
                // variant 7.
                case 8 -> {
                    ResultKt.throwOnFailure(result);
                    LifecycleOwner owner = (LifecycleOwner) receiver;
                    // The loader is launched in the owner's lifecycle scope, so it ends with it.
                    CoroutineScope job = LifecycleScopes.scopeOf(owner);
                    EditorViewModel viewModel = (EditorViewModel) capturedFirst;
                    ColorSetting setting = (ColorSetting) capturedSecond;
                    ColorPaletteLoaderCoroutine loader = new ColorPaletteLoaderCoroutine(viewModel, setting, null, (byte) 7);
                    ComposableLabel.launch(job, null, null, loader, 3);
                    return unit;
                }
                // ThemeLoadStarted raises the captured flag. ThemeLoadTarget turns its target into
                // a route string passed to the captured callback.
                default -> {
                    ThemeLoadRequest request = (ThemeLoadRequest) receiver;
                    ResultKt.throwOnFailure(result);
                    if (request instanceof ThemeLoadStarted) {
                        ((MutableState) capturedSecond).setValue(Boolean.TRUE);
                    } else if (request instanceof ThemeLoadTarget) {
                        ColorSetting setting = ((ThemeLoadTarget) request).target;
                        // For an id-only target with id 42, the route is built from
                        // "theme?themeId=", 42 and "&typeId=-1", giving a typeId of -1.
                        if (setting instanceof ThemeTypeInfoA idInfo) {
                            url = StringFormatKt.format("theme?themeId=", idInfo.getId(), "&typeId=-1");
                        } else if (setting instanceof ThemeTypeInfoB typeInfo) {
                            // For type 3 and id 42 this gives "theme?typeId=3&themeId=42". The two
                            // branches below build the same shape for their types.
                            url = "theme?typeId=" + typeInfo.getType() + "&themeId=" + typeInfo.getId();
                        } else if (setting instanceof ThemeTypeInfoC typeEntry) {
                            url = "theme?typeId=" + typeEntry.getType() + "&themeId=" + typeEntry.getId();
                        } else if (setting instanceof ThemeTypeInfoD typeItem) {
                            url = "theme?typeId=" + typeItem.getType() + "&themeId=" + typeItem.getId();
                        }
                        BooleanCallback callback = (BooleanCallback) capturedFirst;
                        // Called for every ThemeLoadTarget. When the target matches none of the
                        // four types, the callback receives url's initial value.
                        callback.invoke(url);
                    }
                    return unit;
                }
            }
        } catch (Throwable throwable) {
            // Passes the original throwable on unchanged, so callers and the coroutine machinery
            // see the real exception type, not a wrapper.
            throw rethrow(throwable);
        }
    }

    /**
     * Leaves receiver null, so create must assign it before invokeSuspend reads it in the states
     * that use this constructor.
     */
    public ThemeLoadingContinuation(Object capturedFirst, Object capturedSecond, Continuation completion, byte resumeState) {
        super(2, completion);
        this.resumeState = resumeState;
        this.capturedFirst = capturedFirst;
        this.capturedSecond = capturedSecond;
    }

    /**
     * The unchecked cast to T lets any Throwable, checked ones included, be thrown without
     * declaring it. The method never returns normally, and its return type only lets callers write
     * throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
