/*
 * Collects helpers for a keyboard-theme app: Kotlin descriptor building, Android colour-attribute
 * readers, image-header size parsers, EGL and GL error checks, byte and hex utilities, and Compose
 * screens and rows for languages, theme editing, key shapes, search and sticker detail. Every
 * composable here follows one protocol. It opens a restart group and folds per-parameter change
 * bits into flags. It runs its body only when something changed, emitting layout nodes in a fixed
 * order, and finally registers a lambda that calls it again with the same arguments. Remembered
 * values are read back in call order, so the sequence of rememberedValue and changed calls inside
 * a body is part of its contract. The only mutable static state is the lazily built check-circle
 * icon; the other statics are set once in the static block.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.net.Uri;
import android.opengl.EGL14;
import android.opengl.EGLDisplay;
import android.opengl.GLES20;
import android.opengl.GLU;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.ScrollState;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Pair;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.TextFieldColors;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;
import androidx.compose.foundation.text.TextDelegate;
import androidx.compose.foundation.text.TextFieldDelegate;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidViewsHandler;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.TextInputSession;
import androidx.compose.ui.viewinterop.AndroidViewHolder;
import androidx.core.content.res.ComplexColorCompat;
import androidx.core.content.res.ComplexColors;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.reflect.KVariance;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalriro.keyboard.theme.leds.keyscafe.R;
import com.google.android.gms.internal.ads.zzdu;
import com.google.android.gms.internal.measurement.zzsi;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.ListIterator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.xmlpull.v1.XmlPullParser;

/**
 * Abstract base whose only instance behaviour is forwarding item collections to a DescriptorNode.
 * Subclasses must supply onProcess, and onPrepare is an empty hook they may override. Every other
 * member is static and is called without an instance.
 */
public abstract class KeyboardUiUtils implements ItemBinder {
    /**
     * Lowercase hexadecimal digits indexed by a 4-bit value, so index 10 yields 'a' and index 15
     * yields 'f'.
     */
    public static final char[] HEX_DIGITS;
    public static final int[] ALIGNMENT_CODES;
    public static final int EMPTY_VALUE = 0;
    public static final int DEFAULT_MODE;
    public static Boolean cachedFlag;
    public static final ComposableLambda hashConfig;
    public static final DefaultsLambda emptyDefaults;

    public void addAllItems(DescriptorNode node, Collection collection) {
        // getClass() serves only as a null check: a null node throws NullPointerException here
        // before addItems is reached.
        node.getClass();
        node.addItems(collection);
    }

    /**
     * Empty by default, so subclasses that need no preparation step can leave it out.
     */
    public void onPrepare(DescriptorNode node, DescriptorNode other) {
    }

    public abstract void onProcess(DescriptorNode node);

    static {
        // Runs once when the class loads, so every caller shares the same hashConfig and
        // emptyDefaults instances instead of building new ones per call.
        DEFAULT_MODE = 0;
        hashConfig = DialogContents.of(497045208, 17);

        ALIGNMENT_CODES = new int[]{13, 15, 14};
        HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        emptyDefaults = new DefaultsLambda((byte) 9);
    }

    /**
     * Builds an abstract, public invoke descriptor for a function class. The leading run of
     * IN-variance type parameters becomes the value parameters, in order, and the last type
     * parameter's default type becomes the return type. For type parameters [in P1, in P2, out R]
     * the result is invoke(p1: P1, p2: P2): R. The class's this-receiver is handed to initialize
     * together with empty lists for the other receivers and type parameters.
     */
    public static InvokeFunctionDescriptor createInVarianceConstructor(FunctionClassDescriptor functionClass, boolean mutable) {
        functionClass.getClass();
        List parameters = functionClass.typeParameters;
        InvokeFunctionDescriptor result = new InvokeFunctionDescriptor(functionClass, null, 1, mutable);
        ReceiverParameter owner = functionClass.thisReceiver();

        List inVarianceParams = new ArrayList<>();
        Iterator it = parameters.iterator();
        // Collects a prefix, not a filter: the loop stops at the first parameter whose variance is
        // not IN. For [in A, out B, in C] only A is kept, so C never becomes a value parameter.
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object obj = it.next();
            if (((TypeParameter) obj).getVariance() != KVariance.IN) {
                break;
            }
            inVarianceParams.add(obj);
        }
        // Pairs each kept parameter with its position, and that index becomes the value
        // parameter's index, so argument order follows the prefix order. sizeOrDefault presizes
        // the output list and uses 10 when the size cannot be read.
        Iterable indexed = CollectionsKt.withIndex(inVarianceParams);
        List arrayList = new ArrayList<>(CollectionUtils.sizeOrDefault(indexed, 10));
        Iterator itt = indexed.iterator();
        while (true) {
            Iterator iter = itt;
            if (!iter.hasNext()) {
                break;
            }
            IndexedValue entry = (IndexedValue) iter.next();
            int index = entry.getIndex();
            TypeParameter descriptor = (TypeParameter) entry.getValue();
            String paramName = descriptor.getName().asText();
            paramName.getClass();
            // Naming rule for the synthesized value parameters: T becomes instance and E becomes
            // receiver. Any other name is lowercased with Locale.ROOT, so the result does not
            // depend on the device locale; P1 becomes p1.
            if (paramName.equals("T")) {
                paramName = "instance";
            } else if (paramName.equals("E")) {
                paramName = "receiver";
            } else {
                paramName = paramName.toLowerCase(Locale.ROOT);
                paramName.getClass();
            }
            // Each value parameter has no annotations, no source element and no default value, and
            // takes its type from the type parameter's default type. requireNonNull throws if that
            // type is missing.
            ValueParameterDescriptor annotationDescriptor = new ValueParameterDescriptor(
                    result,
                    null,
                    index,
                    CommonDefaults.EMPTY_ANNOTATIONS,
                    IdentifierNames.identifier(paramName),
                    Objects.requireNonNull(descriptor.getDefaultType()),
                    false,
                    false,
                    false,
                    null,
                    SourceElements.NO_SOURCE
            );
            arrayList.add(annotationDescriptor);
        }

        // The last type parameter supplies the return type. If every type parameter has IN
        // variance, the last one is both the final value parameter and the return type.
        TypeParameter lastParam = (TypeParameter) CollectionsKt.last(parameters);
        KotlinTypeRef argumentType = lastParam.getDefaultType();
        result.initialize(null, owner, EmptyLists.EMPTY, EmptyLists.EMPTY, arrayList, argumentType, MemberModality.ABSTRACT,
                VisibilityConstants.PUBLIC);
        result.hasStableParameterNames = true;
        return result;
    }

    /**
     * Resolves attrId against the context's theme and checks whether it points at a resource. If
     * it does, the attribute id itself is returned, not the resolved resource id; otherwise
     * defaultId is returned. An attribute the theme does not define, or one that resolves to an
     * inline value with resourceId 0, falls back to defaultId.
     */
    public static int resolveAttrOrDefault(Context context, int attrId, int defaultId) {
        TypedValue tv = new TypedValue();
        Resources.Theme theme = context.getTheme();
        theme.resolveAttribute(attrId, tv, true);
        if (tv.resourceId != 0) {
            return attrId;
        }
        return defaultId;
    }


    /**
     * Lazily builds the filled check-circle icon on a 24 by 24 viewport and caches it in
     * checkCircleIcon, so later calls return the same instance. The single path holds two subpaths
     * filled with a solid black brush: the outer circle and the check mark.
     */
    public static final ImageVector getCheckCircleIcon() {
        ImageVector icon = checkCircleIcon;
        if (icon != null) {
            return icon;
        }

        IconBuilder builder = new IconBuilder("Filled.CheckCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);

                Brush brush = KeyboardUi.solidBrush(ColorValues.BLACK);
        PathBuilder path = new PathBuilder((byte) 3);

        // Outer circle of radius 10 centred at (12, 12). It starts at the top (12, 2) and curves
        // to the left edge (2, 12). Reflective curves then pass through the bottom (12, 22) and
        // the right edge (22, 12) and return to the top.
        path.moveTo(12.0f, 2.0f);
        path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
        path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
        path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
        path.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
        path.close();

        // Check mark as a closed polygon: from (10, 17) down-left to (5, 12), up to (6.41, 10.59),
        // to the inner corner (10, 14.17), up-right to (17.59, 6.58), on to (19, 8), and back by
        // (-9, 9) to (10, 17).
        path.moveTo(10.0f, 17.0f);
        path.lineToRelative(-5.0f, -5.0f);
        path.lineToRelative(1.41f, -1.41f);
        path.lineTo(10.0f, 14.17f);
        path.lineToRelative(7.59f, -7.59f);
        path.lineTo(19.0f, 8.0f);
        path.lineToRelative(-9.0f, 9.0f);
        path.close();

        // Both subpaths go in as one path with the black brush; the icon exists only after build
        // below, which is when it is cached.
        IconBuilder.addPath(builder, path.nodes, brush);

        ImageVector finalIcon = builder.build();
        checkCircleIcon = finalIcon;
        return finalIcon;
    }

    public static ImageVector checkCircleIcon;

    /**
     * Consumes exactly four bytes by single reads rather than skip, which may skip fewer bytes
     * than asked. At end of stream each read returns -1 without throwing. Any I/O exception is
     * rethrown unchecked through rethrowUnchecked.
     */
    public static void skipFourBytes(InputStream inputStream) {
        try {
            inputStream.read();
            inputStream.read();
            inputStream.read();
            inputStream.read();
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Returns a ColorStateList for the android:tint attribute, or null when the attribute is
     * absent or inflation fails. The value is always read from index 1 of the typed array, so
     * callers must have obtained the array with tint at that position.
     */
    public static ColorStateList getColorStateListAttr(TypedArray typedArray, XmlPullParser xmlPullParser, Resources.Theme theme) {
        ColorStateList colorStateList = null;
        if (hasAndroidAttribute("tint", xmlPullParser)) {
            TypedValue typedValue = new TypedValue();
            typedArray.getValue(1, typedValue);
            // The value type selects the path. Type 2 (TypedValue.TYPE_ATTRIBUTE) is an unresolved
            // theme reference and goes to failResolve. Types 28 to 31, the colour-int range,
            // become a single-colour list. Anything else is treated as a colour XML resource and
            // inflated against the theme.
            int type = typedValue.type;
            if (type != 2) {
                if (type < 28 || type > 31) {
                    Resources resources = typedArray.getResources();
                    int resourceId = typedArray.getResourceId(1, 0);
                    ThreadLocal threadLocal = ColorStateLists.CACHE;
                    try {
                        // Inflation errors are logged under CSLCompat and swallowed, which leaves
                        // colorStateList null for the caller.
                        colorStateList = ColorStateLists.inflate(resources, resources.getXml(resourceId), theme);
                    } catch (Exception e) {
                        Log.e("CSLCompat", "Failed to inflate ColorStateList.", e);
                    }
                } else {
                    colorStateList = ColorStateList.valueOf(typedValue.data);
                }
            } else {
                throw new UnsupportedOperationException("Failed to resolve attribute at index 1: " + typedValue);
            }
        }
        return colorStateList;
    }

    /**
     * Like the tint reader, but for any android attribute at a given index, and it produces a
     * ComplexColorCompat. It never returns null: a missing attribute, a failed inflation or a null
     * inflation result all give a ComplexColorCompat holding colour 0. A colour-int value in the range
     * 28 to 31 is wrapped directly without touching resources.
     */
    public static ComplexColorCompat getComplexColorCompatAttr(TypedArray typedArray, XmlPullParser xmlPullParser, Resources.Theme theme, String attributeName, int index) {
        if (hasAndroidAttribute(attributeName, xmlPullParser)) {
            TypedValue typedValue = new TypedValue();
            typedArray.getValue(index, typedValue);
            if (typedValue.type < 28 || typedValue.type > 31) {
                Resources resources = typedArray.getResources();
                int resourceId = typedArray.getResourceId(index, 0);
                ComplexColorCompat inflated;
                try {
                    inflated = ComplexColorCompat.inflate(resources, resourceId, theme);
                } catch (Exception e) {
                    Log.e("ComplexColorCompat", "Failed to inflate ComplexColorCompat.", e);
                    inflated = null;
                }
                if (inflated != null) {
                    return inflated;
                }
            } else {
                return ComplexColors.of(typedValue.data);
            }
        }
        return ComplexColors.of(0);
    }

    /**
     * Asks a semantics node for its text layout through the GET_TEXT_LAYOUT action. The action is
     * called with an empty list that it fills, and the first element is returned only when the
     * call reports true. A node without that action, an action with no body, or a false result
     * gives null.
     */
    public static final TextLayoutResult getFirstLayoutItem(SemanticsNode node) {
        ArrayList<TextLayoutResult> list = new ArrayList<>();

        SemanticsPropertyKey info = SemanticsActions.INSTANCE.getGetTextLayoutResult();
        Object entry = SemanticsConfigurationKt.getOrNull(node.getConfig(), info);
        if (entry == null) {
            entry = null;
        }
        AccessibilityAction action = (AccessibilityAction) entry;
        if (action != null) {
            Function1 getLayout = (Function1) action.getAction();
            if (getLayout != null && ((Boolean) getLayout.invoke(list)).booleanValue()) {
                return list.get(0);
            }
        }
        return null;
    }

    // Reads the width and height from a VP8 frame header.
    public static Pair readLegacyImageSize(InputStream inputStream) {
        // Skips 7 bytes from the current position, then requires the three bytes 157, 1, 42 (0x9D
        // 0x01 0x2A); any other sequence returns null. Width and height follow as 16-bit
        // little-endian values, so bytes 0x80 0x02 give 640. Masking each read with 0xff keeps the
        // byte in 0 to 255 before shifting.
        try {
            inputStream.skip(7L);
            int first = inputStream.read() & 0xff;
            int second = inputStream.read() & 0xff;
            int third = inputStream.read() & 0xff;
            if (first == 157 && second == 1 && third == 42) {
                // Low byte first: the first read fills bits 0 to 7 and the second is shifted into
                // bits 8 to 15. Height uses the same layout, with its low byte read into heightLow
                // before the high byte is read and shifted.
                Integer width = inputStream.read() & 0xff | (inputStream.read() & 0xff) << 8;
                int heightLow = inputStream.read() & 0xff;
                Integer height = (inputStream.read() & 0xff) << 8 | heightLow;
                return new Pair(width, height);
            }
            return null;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    // Reads the width and height from a lossless VP8L header.
    public static Pair readAlternateImageSize(InputStream inputStream) {
        // Consumes four bytes, then requires the signature byte 47 (0x2F) or returns null. The
        // next four bytes hold two 14-bit fields, each stored minus one. Width-1 is all 8 bits of
        // byte1 plus the low 6 bits of byte2. Height-1 is the top 2 bits of byte2, all 8 bits of
        // byte3 and the low 4 bits of byte4.
        try {
            skipFourBytes(inputStream);

            if ((inputStream.read() & 0xff) != 47) {
                return null;
            }

            int byte1 = inputStream.read() & 0xff;
            int byte2 = inputStream.read();
            int byte3 = inputStream.read() & 0xff;
            int byte4 = inputStream.read();

            // Worked example with byte1 = 0xFF, byte2 = 0xC1, byte3 = 0x3F and byte4 = 0x00. Width
            // is (0xFF | 0x01 << 8) + 1 = 512. Height is (0 | 0x3F << 2 | 3) + 1 = 256.
            Integer width = (byte1 | (byte2 & 0x3f) << 8) + 1;
            Integer height = ((byte4 & 0xf) << 10 | byte3 << 2 | (byte2 & 0xc0) >> 6) + 1;

            return new Pair(width, height);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public static final Modifier applyDefaultModifier(Modifier modifier) {
        // Null check on modifier, then DefaultElement is appended after whatever the chain already
        // holds, so the existing elements apply first.
        modifier.getClass();
        return modifier.then(new DefaultElement());
    }

    /**
     * Presence test only, in the Android resource namespace. An attribute with the same name in
     * another namespace, or in none, does not count, while an empty value still counts as present.
     */
    public static boolean hasAndroidAttribute(String attributeName, XmlPullParser xmlPullParser) {
        return xmlPullParser.getAttributeValue("http://schemas.android.com/apk/res/android", attributeName) != null;
    }

    /**
     * When visible, reports the cursor's rectangle in screen coordinates to the platform input
     * session. The selection end is mapped into transformed text and a cursor rectangle is chosen.
     * Its top-left corner is converted from local to screen coordinates, and a rectangle of the
     * same size is rebuilt at that screen offset. Nothing happens when visible is false.
     */
    public static void transformRectOffset(TextFieldValue value, TextDelegate delegate, TextLayoutResult layout,
            LayoutCoordinates coordinates, TextInputSession session, boolean visible, OffsetMapping mapping) {
        // foundation's own TextFieldDelegate.notifyFocusedRect, of which this is the app build's copy.
        TextFieldDelegate.Companion.notifyFocusedRect$foundation_release(value, delegate, layout, coordinates, session, visible, mapping);
    }

    /**
     * With no theme, the attributes are read from resources alone, so theme attribute references
     * stay unresolved. With a theme, they are resolved through it with no default style attribute
     * or resource.
     */
    public static TypedArray obtainStyledAttrs(Resources resources, Resources.Theme theme, AttributeSet attrs, int[] indices) {
        if (theme == null) {
            return resources.obtainAttributes(attrs, indices);
        }
        return theme.obtainStyledAttributes(attrs, indices, 0, 0);
    }

    /**
     * True when the type's classifier is an inline class other than the one named by RESULT_NAME,
     * or when hasInlineType says so. Otherwise, if the classifier is a type parameter, the check
     * repeats on its representative upper bound, so T with an inline-class bound counts. Any other
     * classifier, or a missing one, gives false.
     */
    public static final boolean isInlineOrInnerClass(TypeRef type) {
        ClassifierRef declaration = type instanceof KotlinTypeRef ? ((KotlinTypeRef) type).getDeclaration() : null;
        if (declaration == null || (!InlineClassChecks.isClassDeclaration(declaration)
                || !InlineClassChecks.isInlineClass(declaration)
                || FqNames.fqNameOf((DeclarationRef) declaration).equals(BuiltinNames.RESULT_NAME))
                && !InlineClassChecks.hasInlineType(type)) {
            ClassifierRef descriptor = declaration;
            TypeParameter parameter;
            if (descriptor instanceof TypeParameter) {
                parameter = (TypeParameter) descriptor;
            } else {
                parameter = null;
            }
            if (parameter == null || !isInlineOrInnerClass(TypeParams.representativeUpperBound(parameter))) {
                return false;
            }
        }
        return true;
    }

    public static final AndroidViewHolder findHolderByNodeId(AndroidViewsHandler handler, int nodeId) {
        // Linear scan of the layout-node-to-holder map: the first entry whose layout node has the
        // given semantics id wins, and null is returned when none matches. Cost grows with the
        // number of held views.
        Iterator it = ((Iterable) handler.getLayoutNodeToHolder().entrySet()).iterator();
        Object found;
        do {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
        } while (((LayoutNode) ((Map.Entry) found).getKey()).getSemanticsId() != nodeId);
        Map.Entry entry = (Map.Entry) found;
        return entry != null ? (AndroidViewHolder) entry.getValue() : null;
    }

    public static final AdType mapAdPresentation(AdPresentation presentation) {
        presentation.getClass();
        // Maps by ordinal, so the order of AdPresentation's constants is part of the contract: 0
        // gives ForceBanner, 1 gives ForceInlineBanner and 2 gives ForceNative. Reordering that
        // enum changes the mapping without any error, and any other ordinal goes to
        // Errors.unreachable.
        switch (presentation.ordinal()) {
            case 0:
                return AdType.ForceBanner;
            case 1:
                return AdType.ForceInlineBanner;
            case 2:
                return AdType.ForceNative;
            default:
                Errors.unreachable();
                return null;
        }
    }

    public static final List wrapItems(List list) {
        // Wraps each element in a WrappedItem in the original order, then converts the result to
        // an List. The list is presized to the input's size, and an empty input gives an empty
        // List.
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object attachment = it.next();
            Object wrappedAttachment = new WrappedItem(attachment);
            arrayList.add(wrappedAttachment);
        }
        return arrayList;
    }

    /**
     * Maps role codes to Android widget class names: 0 Button, 1 CheckBox, 3 RadioButton, 5
     * ImageView, 6 Spinner and 7 NumberPicker. Codes 2 and 4, and any other value, return null, so
     * callers must accept a missing name.
     */
    public static final String getWidgetClassName(int role) {
        if (role == 0) {
            return "android.widget.Button";
        } else if (role == 1) {
            return "android.widget.CheckBox";
        } else if (role == 3) {
            return "android.widget.RadioButton";
        } else if (role == 5) {
            return "android.widget.ImageView";
        } else if (role == 6) {
            return "android.widget.Spinner";
        } else if (role == 7) {
            return "android.widget.NumberPicker";
        }
        return null;
    }

    public static final File toFileFromUri(Uri uri) throws zzsi {
        if (!uri.getScheme().equals("file")) {
            throw new zzsi("Scheme must be 'file'");
        } else if (!TextUtils.isEmpty(uri.getQuery())) {
            throw new zzsi("Did not expect uri to have query");
        } else if (!TextUtils.isEmpty(uri.getAuthority())) {
            throw new zzsi("Did not expect uri to have authority");
        } else {
            return new File(uri.getPath());
        }
    }

    /**
     * Sums the lengths as a long so the total can be checked against int range before allocating;
     * if narrowing to int changes the value, checkArgument fails with the formatted message. The
     * parts are then copied back to back, so [1, 2] and [3] give [1, 2, 3], and no arguments give
     * an empty array.
     */
    public static long[] concatLongArrays(long[]... arrays) {
        long total = 0L;
        for (long[] part : arrays) {
            total += (long) part.length;
        }
        int size = (int) total;

        if (total != size) {
            throw new IllegalArgumentException(String.format("the total number of elements (%s) in the arrays must fit in an int", total));
        }

        long[] merged = new long[size];
        int position = 0;

        for (long[] part : arrays) {
            int length = part.length;
            System.arraycopy(part, 0, merged, position, length);
            position += length;
        }

        return merged;
    }

    /**
     * Decodes pairs of hex digits into bytes, high nibble first, and an odd length fails before
     * any work. Character.digit accepts both letter cases. So 0aFF gives {10, -1}: 0x0a is 10, and
     * 0xff wraps to -1 as a signed byte.
     */
    public static byte[] hexStringToBytes(String hex) {
        int length = hex.length();
        if ((length & 1) != 0) {
            ArgumentChecks.fail("String must be of even-length");
            return null;
        }
        byte[] bytes = new byte[length >> 1];
        for (int index = 0; index < length; index += 2) {
            bytes[index / 2] = (byte) ((Character.digit(hex.charAt(index), 16) << 4) + Character.digit(hex.charAt(index + 1), 16));
        }
        return bytes;
    }

    /**
     * Drains every pending GL error, since glGetError returns one code per call until it reports
     * GL_NO_ERROR. Messages are joined with newlines and the codes are collected in order; if any
     * were found, a single zzdu carries both. Two errors give two glError lines and a two-element
     * code list. A code with no name from gluErrorString appears as error code: 0x followed by its
     * hex digits.
     */
    public static void checkGlErrors() {
        try {
            StringBuilder sb = new StringBuilder();
            KeyboardUi.checkNonNegative(4, "initialCapacity");
            // Codes go into a plain array with starting capacity 4. It grows through
            // expandedCapacity only when the next index would not fit, and only the first
            // errorCount slots are handed to the list.
            Object[] errorCodes = new Object[4];
            boolean hasError = false;
            int errorCount = 0;

            while (true) {
                int glError = GLES20.glGetError();
                if (glError == GLES20.GL_NO_ERROR) {
                    break;
                }
                if (hasError) {
                    sb.append('\n');
                }

                String glErrorString = GLU.gluErrorString(glError);
                if (glErrorString == null) {
                    glErrorString = "error code: 0x".concat(String.valueOf(Integer.toHexString(glError)));
                }

                sb.append("glError: ");
                sb.append(glErrorString);

                Integer errorCode = glError;
                int length = errorCodes.length;
                int needed = errorCount + 1;
                int newLen = KeyboardUi.expandedCapacity(length, needed);
                if (newLen > length) {
                    errorCodes = Arrays.copyOf(errorCodes, newLen);
                }

                errorCodes[errorCount] = errorCode;
                hasError = true;
                errorCount = needed;
            }

            // Nothing is thrown when the queue was already empty on the first call.
            if (hasError) {
                String errorMessage = sb.toString();
                throw new zzdu(errorMessage, Collections.unmodifiableList(Arrays.asList(Arrays.copyOf(errorCodes, errorCount))));
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Divides by the display density and rounds to the nearest whole number. So 90 at density 3.0
     * gives 30, and 100 at density 1.5 gives 67.
     */
    public static long dpToPx(double value, DisplayMetrics displayMetrics) {
        return Math.round(value / displayMetrics.density);
    }

    /**
     * Throws zzdu with the given message and an empty code list when condition is false; a true
     * condition returns with no effect.
     */
    public static void checkEglCondition(String errorMessage, boolean condition) {
        try {
            if (!condition) {
                ListIterator emptyList = Collections.emptyList().listIterator();
                List immutableEmptyList = Collections.emptyList();
                throw new zzdu(errorMessage, immutableEmptyList);
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Opens the default EGL display, requires it to exist and initialise, checks the GL error
     * queue, then searches the display's extension string. The steps must succeed in order: a
     * missing display or a failed initialise throws before the query runs. The test is a plain
     * substring search, and a null extension string gives false.
     */
    public static boolean hasEglExtension(String extension) {
        EGLDisplay display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);

        checkEglCondition("No EGL display.", !display.equals(EGL14.EGL_NO_DISPLAY));
        // The two one-element arrays receive the EGL version numbers; nothing reads them
        // afterwards.
        checkEglCondition("Error in eglInitialize.", EGL14.eglInitialize(
                display,
                new int[1], 0,
                new int[1], 0
        ));

        checkGlErrors();

        String eglExtensions = EGL14.eglQueryString(display, EGL14.EGL_EXTENSIONS);
        return eglExtensions != null && eglExtensions.contains(extension);
    }

    public static void throwNotNullArgument(int i) {
        String str;

        Object[] objArr = new Object[3];

        switch (i) {
            case 1:
            case 2:
                str = "companionObject";
                break;
            case 3:
                str = "memberDescriptor";
                break;
            default:
                str = "propertyDescriptor";
                break;
        }

        objArr[0] = str;
        objArr[1] = "kotlin/reflect/jvm/internal/impl/load/java/DescriptorsJvmAbiUtil";

        switch (i) {
            case 1:
                str = "isClassCompanionObjectWithBackingFieldsInOuter";
                break;
            case 2:
                str = "isMappedIntrinsicCompanionObject";
                break;
            case 3:
                str = "hasJvmFieldAnnotation";
                break;
            default:
                str = "isPropertyWithBackingFieldInOuterClass";
                break;
        }
        objArr[2] = str;

        String format = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", objArr);

        throw new IllegalArgumentException(format);
    }

    /**
     * Screen for adding keyboard languages. It resolves the view model when the caller supplied
     * none, collects the language list as state and keeps a remembered query text. It then starts
     * a loading effect tied to the lifecycle owner and lays out a scaffold with a top bar and the
     * language list.
     */
    public static final void AddLanguageScreen(SpoofMatcher viewModel, Function0 onBack, UiComposer composer, int changed) {
        onBack.getClass();
        composer.beginRestartGroup(-1805818523);
        // Each parameter owns a 3-bit slot in flags, starting at bit 1. The viewModel slot (bits 1
        // to 3) is forced to 2. onBack's slot (bits 4 to 6) becomes 32 when its instance changed
        // and 16 when it did not. Bit 0 comes from the caller and forces execution.
        int flags = changed | 2 | (composer.changedInstance(onBack) ? 32 : 16);
        SpoofMatcher model;
        // 0x13 picks bit 0 and the low bit of each slot; a value of 18 (0x12) means both slots say
        // unchanged and bit 0 is clear. With changed = 0 and the same onBack, flags is 2 | 16 =
        // 18, so the body can be skipped.
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            composer.beginDefaults();
            // When bit 0 of changed is set and the composer's defaults are still valid, the
            // default group is skipped and the passed viewModel is reused. Otherwise the view
            // model is fetched from the current ViewModelStoreOwner, which must be present.
            if ((changed & 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipGroup();
                model = viewModel;
            } else {
                composer.beginReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
                if (owner == null) {
                    ContinuationChecks.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = SnapshotHelpers.defaultFactory(owner, composer);
                composer.beginReplaceableGroup(1729797275);
                // Owners that supply default creation extras pass them to the factory; all other
                // owners use the empty extras.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                ViewModel created = ViewModelKt.viewModel(SpoofMatcher.class, owner, null, factory, extras, composer, 0, 0);
                // Closes the two replaceable groups opened above, inner first; both must close on
                // this path or the group structure no longer matches.
                composer.closeGroup(false);
                composer.closeGroup(false);
                model = (SpoofMatcher) created;
            }
            composer.endDefaults();

            // The languages stream is collected into state, so each new emission recomposes this
            // screen.
            State state = PurchaseComposables.collectAsState(model.getChecker(), composer);

            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            // Remembered values come back in call order. On the first composition each read
            // returns the EMPTY sentinel and the fresh value is stored; later compositions return
            // what was stored. Adding, removing or reordering rememberedValue calls shifts every
            // later slot, so the order here must stay fixed.
            Object languageQuery = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;

            if (languageQuery == empty) {
                languageQuery = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(languageQuery);
            }
            MutableState queryState = (MutableState) languageQuery;

            // The load effect is rebuilt only when the view model instance changes.
            // changedInstance runs on every pass, so the slot it uses stays in place.
            boolean changedModel = composer.changedInstance(model);
            Object boundEffect = composer.rememberedValue();
            if (changedModel || boundEffect == empty) {
                boundEffect = new LanguageLoadEffect((byte) 0, null, model);
                composer.updateRememberedValue(boundEffect);
            }
            // The lifecycle owner is the key of the launched effect, so a different owner restarts
            // it while ordinary recomposition does not.
            Effects.launchedEffect(composer, (Object) boundEffect, lifecycleOwner);

            // The lambda in the second position receives the model, onBack and the query state;
            // the one in the tenth receives the model and the collected language state.
            PurchaseComposables.scaffold(
                    null,
                    ComposeCalls.rememberComposableLambda(-2059850207, new ContentLambda(model, onBack, queryState, (byte) 0), composer),
                    null,
                    null,
                    null,
                    0,
                    0L,
                    0L,
                    null,
                    ComposeCalls.rememberComposableLambda(1303753334, new LanguageListLambda(model, state, (byte) 0), composer),
                    composer,
                    805306416,
                    509
            );

            // Records the screen under the name AddLanguageScreen only on runs that execute the
            // body; skipped runs do not call it.
            ScreenTracking.trackScreen("AddLanguageScreen", null, composer, 6);
        } else {
            composer.skipGroup();
            model = viewModel;
        }

        // When a restart scope is returned, its update block is set to a lambda that reruns this
        // screen with the same model, onBack and changed bits.
        RestartScope action = composer.endRestartGroup();
        if (action != null) {
            action.updateBlock = new BodyLambda(model, onBack, changed, (byte) 1);
        }
    }

    /**
     * Shows the language list, or a centred no-language hint when the list is empty. A non-empty
     * list becomes a padded lazy column with a rounded clip and content padding. Its item content
     * is remembered and rebuilt only when the list instance or onSelect changes.
     */
    public static final void LanguageSelectionList(Modifier modifier, List languages, Function1 onSelect, UiComposer composer, int changed) {
        composer.beginRestartGroup(940946958);
        // The modifier is compared, as the body reads it (4 changed, 2 the same). The list and
        // onSelect slots are compared only when the caller left them at 0.
        int flag = changed | (composer.changed(modifier) ? 4 : 2);
        if ((changed & 0x30) == 0) {
            flag |= composer.changedInstance(languages) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flag |= composer.changedInstance(onSelect) ? 256 : 128;
        }

        Modifier finalModifier;
        // 0x93 picks bit 0 and the low bits of the list and onSelect slots; 146 (0x92) means both
        // are unchanged.
        if (composer.shouldExecute(flag & 1, (flag & 0x93) != 146)) {
            // The list fills the space, inside the caller's modifier (add_language's scaffold
            // padding, under its top bar and search field).
            Modifier fill = modifier != null ? modifier.then(androidx.compose.foundation.layout.d.c) : androidx.compose.foundation.layout.d.c;
            if (languages.isEmpty()) {
                // The empty and non-empty branches open replace groups with different keys.
                // Switching between them therefore discards one subtree and builds the other
                // instead of reusing mismatched slots.
                composer.beginReplaceGroup(-1988066444);
                Modifier fillElement = fill;
                MeasurePolicy policy = BoxSupport.measurePolicy(Alignments.CENTER, false);

                int hash = CompositionSupport.compositeKeyHash(composer);
                CompositionLocalMap density = composer.currentLocalMap();
                Modifier modifierValue = ModifierSupport.materializeModifier(composer, fillElement);

                ComposeUiNodeDefaults.COMPANION.getClass();
                Function0 ctor = ComposeNodeKeys.constructor;
                // Node emission. beginReusableNode opens the node group; a new node is created
                // only while inserting, and the existing one is reused otherwise. Then the measure
                // policy, composition locals, key hash and modifier are set in that order. The
                // composite key hash is written only on insert or when it differs from the
                // remembered one, and closeGroup(true) later ends the node.
                composer.beginReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(ctor);
                } else {
                    composer.useNode();
                }

                NodeUpdater.set(composer, ComposeNodeKeys.setMeasurePolicy, policy);
                NodeUpdater.set(composer, ComposeNodeKeys.setLocalMap, density);

                Function2 setHash = ComposeNodeKeys.setCompositeKeyHash;
                if (composer.getInserting() || !Preconditions.isEqual(composer.rememberedValue(), hash)) {
                    KeyHashSupport.applyKeyHash(hash, composer, hash, setHash);
                }

                NodeUpdater.set(composer, ComposeNodeKeys.setModifier, modifierValue);

                // The hint text takes its colour from the theme's hintColor, so it follows theme
                // changes.
                TextViews.text(
                        TextSupport.stringResource(R.string.fst_no_language_found, composer),
                        null,
                        ThemeColors.current(composer).hintColor,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        131066
                );

                // closeGroup(true) ends the box node and closeGroup(false) ends the replace group,
                // the reverse of the order they were opened in.
                composer.closeGroup(true);
                composer.closeGroup(false);
            } else {
                composer.beginReplaceGroup(-1988056212);

                Modifier combinedModifier = UiUtils.clip(
                        androidx.compose.foundation.layout.a.l(fill, 12.0F, 0.0F, 2),
                        RoundedShapes.rounded(12.0F));
                PaddingValues contentPadding = KeyboardUi.verticalPadding(8.0F);

                // Rebuilt when the list instance differs or onSelect's slot reads changed (256).
                // The non-short-circuit | makes changedInstance run every time, so its remembered
                // slot is read on every composition.
                boolean recreateList = composer.changedInstance(languages) | (flag & 0x380) == 256;
                Object listContent = composer.rememberedValue();
                if (recreateList || listContent == ComposerConstants.EMPTY) {
                    listContent = new LanguageItemsContent(languages, onSelect);
                    composer.updateRememberedValue(listContent);
                }

                KeyboardUi.lazyColumn(
                        combinedModifier,
                        null,
                        contentPadding,
                        null,
                        null,
                        null,
                        false,
                        null,
                        (Function1) listContent,
                        composer,
                        384,
                        506
                );

                composer.closeGroup(false);
            }
            finalModifier = modifier;
        } else {
            composer.skipGroup();
            finalModifier = modifier;
        }

        RestartScope endOfBlock = composer.endRestartGroup();
        if (endOfBlock != null) {
            endOfBlock.updateBlock = new LanguageListRestart(finalModifier, languages, onSelect, changed);
        }
    }

    /**
     * Theme editor column with an ad slot above the editor content. The column fills the width
     * inside the given padding. A loaded native ad is shown when available, a banner when
     * showBanner allows, and nothing otherwise. The editor content box then takes the remaining
     * height through weight 1.
     */
    public static final void AdSlotSection(
            PaddingValues padding,
            DiyThemeViewState state,
            ThemeDelegate picker,
            ThemeActions actions,
            ThemeEvents events,
            AdState adState,
            UiComposer composer,
            int changed) {

        state.getClass();
        picker.getClass();
        actions.getClass();
        events.getClass();
        adState.getClass();
        composer.beginRestartGroup(826228368);

        int flags;
        // Slots are filled only when the caller left them at 0. For picker, actions and events,
        // the top bit of the slot (0x200, 0x1000, 0x8000) switches the comparison from equality to
        // identity; for example, changed with 0x200 set makes picker use changedInstance.
        if ((changed & 6) == 0) {
            flags = (composer.changed(padding) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changed(state) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= ((changed & 0x200) == 0 ? composer.changed(picker) : composer.changedInstance(picker)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= ((changed & 0x1000) == 0 ? composer.changed(actions) : composer.changedInstance(actions)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            flags |= ((0x8000 & changed) == 0 ? composer.changed(events) : composer.changedInstance(events)) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            flags |= composer.changedInstance(adState) ? 131072 : 65536;
        }

        // 0x12493 picks bit 0 and the low bit of all six slots. It equals 74898 (0x12492) only
        // when every parameter is unchanged and nothing forces a run.
        if (composer.shouldExecute(flags & 1, (0x12493 & flags) != 74898)) {
            Modifier defaultModifier = EmptyModifier.INSTANCE;
            Modifier paddedModifier = androidx.compose.foundation.layout.d.c(
                    androidx.compose.foundation.layout.a.i(defaultModifier, padding), 1.0f);

            MeasurePolicy boxPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0);

            int hash = CompositionSupport.compositeKeyHash(composer);
            CompositionLocalMap density = composer.currentLocalMap();
            Modifier finalModifier = ModifierSupport.materializeModifier(composer, paddedModifier);

            ComposeUiNodeDefaults.COMPANION.getClass();
            Function0 ctor = ComposeNodeKeys.constructor;
            composer.beginReusableNode();

            if (composer.getInserting()) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }

            NodeUpdater.set(composer, ComposeNodeKeys.setMeasurePolicy, boxPolicy);
            NodeUpdater.set(composer, ComposeNodeKeys.setLocalMap, density);

            Function2 setHash = ComposeNodeKeys.setCompositeKeyHash;
            if (composer.getInserting() || !Preconditions.isEqual(composer.rememberedValue(), hash)) {
                KeyHashSupport.applyKeyHash(hash, composer, hash, setHash);
            }

            NodeUpdater.set(composer, ComposeNodeKeys.setModifier, finalModifier);

            // The native ad needs a loaded state and a real ad object; an EmptyAd placeholder
            // counts as no ad even when the state is loaded.
            if (adState.hasNativeAd()) {
                composer.beginReplaceGroup(467415369);
                NativeAds.nativeAd(adState.nativeAd, androidx.compose.foundation.layout.a.j(defaultModifier, 6.0F), null, composer, 48, 12);
                composer.closeGroup(false);
            } else {
                // The banner and empty branches use different group keys but share the closeGroup
                // below, so exactly one replace group is closed whichever branch ran.
                if (adState.bannerEnabled) {
                    composer.beginReplaceGroup(2093294575);
                    BannerAds.banner(
                            androidx.compose.foundation.layout.a.n(defaultModifier, 0.0F, 4.0F, 0.0F, 8.0F, 5),
                            "ca-app-pub-0000000000000000/0000000000",
                            null,
                            false,
                            false,
                            composer,
                            48,
                            28
                    );
                } else {
                    composer.beginReplaceGroup(467734824);
                }
                composer.closeGroup(false);
            }

            // The content box gets layout weight 1 with fill, so it takes the height left after
            // the ad. Its body lambda receives state, padding, actions, events and picker.
            KeyboardUi.contentBox(androidx.compose.foundation.layout.d.c.then(new LayoutWeightElement(1.0F, true)), null,
                    ComposeCalls.rememberComposableLambda(2087455044,
                            new EditorContentLambda(state, padding, actions, events, picker, (byte) 4), composer),
                    composer, 3072, 6);

            // Closes the column node opened above, after all of its children have been emitted.
            composer.closeGroup(true);
        } else {
            composer.skipGroup();
        }

        RestartScope endOfBlock = composer.endRestartGroup();
        if (endOfBlock != null) {
            // Reruns with all six arguments and the original changed bits.
            endOfBlock.updateBlock = new AdSectionRestart(padding, state, picker, actions, events, adState, changed, (byte) 0);
        }
    }

    /**
     * Colour row for the theme editor. Inside a column sit two interop views: a preview across the
     * full width and a dropdown 28 high. Two activity-result launchers and two dialogs driven by
     * remembered state follow the column. expandedState controls the themed container, and
     * pickerState holds the pending dialog request, starting at NoDialog.
     */
    public static final void ColorPickerPair(Modifier modifier, Integer color, DiyThemeViewState state, ThemeDelegate picker,
            UiComposer composer, int changed, int defaults) {
        state.getClass();
        picker.getClass();
        composer.beginRestartGroup(-712395687);

        // Bit 1 of defaults means the caller omitted modifier: its slot is forced to 6 and
        // Modifier is substituted inside the body. The colour slot is compared only when the
        // caller left it at 0, while state and picker are always compared.
        int useDefaultModifier = defaults & 1;
        int baseFlags;
        Modifier currentModifier;
        if (useDefaultModifier != 0) {
            baseFlags = changed | 6;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            baseFlags = changed | (composer.changed(modifier) ? 4 : 2);
        }

        int flags = ((changed & 0x30) == 0 ? baseFlags | (composer.changed(color) ? 32 : 16) : baseFlags)
                | (composer.changed(state) ? 256 : 128)
                | (composer.changed(picker) ? 2048 : 1024);

        // 0x493 picks bit 0 and the low bits of the four slots; 1170 (0x492) means all four are
        // unchanged.
        if (composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            Modifier defaultModifier = EmptyModifier.INSTANCE;

            if (useDefaultModifier != 0) {
                currentModifier = defaultModifier;
            }

            // Two remembered states in fixed order: the dropdown's expanded flag, false at first,
            // and the pending dialog request, NoDialog at first. They survive recomposition and
            // are shared by the lambdas below.
            Object expandedValue = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;

            if (expandedValue == empty) {
                expandedValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(expandedValue);
            }
            MutableState expandedState = (MutableState) expandedValue;

            Object pickerValue = composer.rememberedValue();
            if (pickerValue == empty) {
                pickerValue = StateFactory.mutableStateOf(PickerState.NONE);
                composer.updateRememberedValue(pickerValue);
            }
            MutableState pickerState = (MutableState) pickerValue;

            MeasurePolicy boxPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0);

            int hash = CompositionSupport.compositeKeyHash(composer);
            CompositionLocalMap density = composer.currentLocalMap();
            Modifier finalModifier = ModifierSupport.materializeModifier(composer, currentModifier);

            ComposeUiNodeDefaults.COMPANION.getClass();
            Function0 ctor = ComposeNodeKeys.constructor;
            composer.beginReusableNode();

            if (composer.getInserting()) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }

            NodeUpdater.set(composer, ComposeNodeKeys.setMeasurePolicy, boxPolicy);
            NodeUpdater.set(composer, ComposeNodeKeys.setLocalMap, density);

            Function2 setHash = ComposeNodeKeys.setCompositeKeyHash;
            if (composer.getInserting() || !Preconditions.isEqual(composer.rememberedValue(), hash)) {
                KeyHashSupport.applyKeyHash(hash, composer, hash, setHash);
            }

            NodeUpdater.set(composer, ComposeNodeKeys.setModifier, finalModifier);

            Modifier weightModifier = androidx.compose.foundation.layout.d.c(defaultModifier, 1.0f);

            // Change is read from the slot values: colour changed when its bits equal 32, picker
            // when its bits equal 2048. The preview factory captures colour, picker and
            // expandedState, so it is rebuilt if either input changes.
            int colorFlags = flags & 0x70;
            int pickerFlags = flags & 0x1c00;
            int colorOrPickerChanged = (colorFlags == 32 ? 1 : 0) | (pickerFlags != 2048 ? 0 : 1);
            Object onValueChanged = composer.rememberedValue();
            if (colorOrPickerChanged != 0 || onValueChanged == empty) {
                onValueChanged = new StateActionLambda(color, picker, expandedState);
                composer.updateRememberedValue(onValueChanged);
            }
            Function1 previewFactory = (Function1) onValueChanged;

            // The preview update lambda depends only on state and is rebuilt when state's slot
            // reads 256.
            int stateFlags = flags & 0x380;
            int stateChanged = stateFlags == 256 ? 1 : 0;
            Object previewUpdate = composer.rememberedValue();
            if (stateChanged != 0 || previewUpdate == empty) {
                previewUpdate = new DispatchFunction(state, (byte) 16);
                composer.updateRememberedValue(previewUpdate);
            }

            KeyboardUi.androidView(previewFactory, weightModifier, (Function1) previewUpdate, composer, 48, 0);

            Modifier dropdownModifier = androidx.compose.foundation.layout.d.d(
                    androidx.compose.foundation.layout.d.c(defaultModifier, 1.0f), 28.0F);

            // The dropdown factory captures only the colour, while its content lambda captures
            // state and picker and follows their slots.
            int colorChanged = colorFlags == 32 ? 1 : 0;
            Object dropdownFactoryValue = composer.rememberedValue();
            if (colorChanged != 0 || dropdownFactoryValue == empty) {
                dropdownFactoryValue = new DispatchFunction(color, (byte) 17);
                composer.updateRememberedValue(dropdownFactoryValue);
            }
            Function1 dropdownFactory = (Function1) dropdownFactoryValue;

            int pickerOrStateChanged = (pickerFlags != 2048 ? 0 : 1) | (stateFlags == 256 ? 1 : 0);
            Object dropdownContent = composer.rememberedValue();
            if (pickerOrStateChanged != 0 || dropdownContent == empty) {
                dropdownContent = new TaggedLambda(state, picker, (byte) 17);
                composer.updateRememberedValue(dropdownContent);
            }

            KeyboardUi.androidView(dropdownFactory, dropdownModifier, (Function1) dropdownContent, composer, 48, 0);

            // Closes the column node; the launchers and dialogs below are emitted after it.
            composer.closeGroup(true);

            // First launcher: its result handler captures picker and is rebuilt when picker's slot
            // reads changed.
            ResultContract imageContract = new ResultContract((byte) 5);
            int pickerChanged = pickerFlags != 2048 ? 0 : 1;
            Object imageResult = composer.rememberedValue();
            if (pickerChanged != 0 || imageResult == empty) {
                imageResult = new ImageResultLambda(picker, (byte) 0);
                composer.updateRememberedValue(imageResult);
            }
            ManagedActivityResultLauncher pickerLauncher = RememberCalls.rememberLauncher(imageContract, (Function1) imageResult, composer, 8);

            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());

            // Second launcher: its result handler captures the first launcher and the context, and
            // is rebuilt when either instance changes. Both launchers are set up on every run in
            // this order, so their remembered registrations stay aligned.
            ResultContract cropContract = new ResultContract((byte) 1);
            boolean launcherChanged = composer.changedInstance(pickerLauncher) | composer.changedInstance(context);
            Object cropResult = composer.rememberedValue();
            if (launcherChanged || cropResult == empty) {
                cropResult = new CropResultLambda(pickerLauncher, context, (byte) 1);
                composer.updateRememberedValue(cropResult);
            }
            ManagedActivityResultLauncher colorPickerLauncher = RememberCalls.rememberLauncher(cropContract, (Function1) cropResult, composer, 0);

            // While expanded, a themed container is shown. Its dismiss lambda captures
            // expandedState and is created once. Its content lambda captures the second launcher,
            // the context and both states.
            if ((Boolean) expandedState.getValue()) {
                composer.beginReplaceGroup(-1712330056);

                Object dismissDropdown = composer.rememberedValue();
                if (dismissDropdown == empty) {
                    dismissDropdown = new DismissLambda(expandedState, (byte) 11);
                    composer.updateRememberedValue(dismissDropdown);
                }

                Function0 onDismiss = (Function0) dismissDropdown;

                boolean dialogChanged = composer.changedInstance(colorPickerLauncher) | composer.changedInstance(context);
                Object launchPicker = composer.rememberedValue();
                if (dialogChanged || launchPicker == empty) {
                    launchPicker = new PickerDialogLambda(colorPickerLauncher, context, pickerState, expandedState, (byte) 0);
                    composer.updateRememberedValue(launchPicker);
                }

                KeyboardUi.pickMenu(onDismiss, (Function1) launchPicker, composer, 6);

                composer.closeGroup(false);
            } else {
                composer.beginReplaceGroup(-1542102359);
                composer.closeGroup(false);
            }

            // Any request other than NoDialog shows a message dialog with the request's title and
            // kind. The close lambda captures picker and pickerState, and the dismiss lambda
            // captures pickerState.
            if (pickerState.getValue() != PickerState.NONE) {
                composer.beginReplaceGroup(-1712310599);

                String title = ((PickerItem) pickerState.getValue()).getTitle();
                int key = ((PickerItem) pickerState.getValue()).getCurrentColor();

                int recreateCallback = pickerFlags != 2048 ? 0 : 1;
                Object onColorSelected = composer.rememberedValue();
                if (recreateCallback != 0 || onColorSelected == empty) {
                    onColorSelected = new TaggedLambda(picker, pickerState, (byte) 18);
                    composer.updateRememberedValue(onColorSelected);
                }

                Function1 onDialogClosed = (Function1) onColorSelected;
                Object onDialogDismissed = composer.rememberedValue();
                if (onDialogDismissed == empty) {
                    onDialogDismissed = new DismissLambda(pickerState, (byte) 12);
                    composer.updateRememberedValue(onDialogDismissed);
                }

                KeyboardUi.colorPickerDialog(key, 3072, composer, (Function0) onDialogDismissed, onDialogClosed, title);

                composer.closeGroup(false);
            } else {
                composer.beginReplaceGroup(-1541436727);
                composer.closeGroup(false);
            }
        } else {
            composer.skipGroup();
        }

        RestartScope endOfBlock = composer.endRestartGroup();
        if (endOfBlock != null) {
            endOfBlock.updateBlock = new ColorPickerRestart(currentModifier, color, state, picker, changed, defaults);
        }
    }

    /**
     * Tab row for the pager. The current page selects the tab, and the background is the theme's
     * surface colour in the shared default shape. The indicator lambda captures the pager, and the
     * tab contents capture the tab list, the pager and onTabSelected.
     */
    public static final void KeyboardPreviewPanel(Modifier modifier, PagerState pager, List tabs, PaddingValues padding,
            Function1 onTabSelected, UiComposer composer, int changed) {
        pager.getClass();
        tabs.getClass();
        onTabSelected.getClass();

        composer.beginRestartGroup(-461878467);

        // The modifier slot is forced to 6. The pager, tabs and onTabSelected slots are compared
        // only when the caller left them at 0, and tabs uses identity when the caller sets 0x200.
        int flags = changed | 6;
        if ((changed & 0x30) == 0) {
            flags |= composer.changed(pager) ? 0x20 : 0x10;
        }
        if ((changed & 0x180) == 0) {
            flags |= ((changed & 0x200) == 0 ? composer.changed(tabs) : composer.changedInstance(tabs)) ? 0x100 : 0x80;
        }
        if ((changed & 0x6000) == 0) {
            flags |= composer.changedInstance(onTabSelected) ? 0x4000 : 0x2000;
        }

        Modifier resultModifier;
        // 0x2093 picks bit 0 and the low bits of the modifier, pager, tabs and onTabSelected
        // slots; 8338 (0x2092) means all of them report unchanged.
        if (composer.shouldExecute(flags & 1, (flags & 0x2093) != 8338)) {
            long bgColor = ThemeColors.current(composer).surfaceColor;

            Shape previewShape = RectangleShapeKt.getRectangleShape();
            Modifier baseModifier = EmptyModifier.INSTANCE;
            Modifier bgModifier = androidx.compose.foundation.a.b(baseModifier, bgColor, previewShape);
            KeyboardUi.tabRow(
                    pager.getCurrentPage(),
                    bgModifier,
                    0L,
                    0L,
                    ComposeCalls.rememberComposableLambda(801705685, new TabItemsContent(pager, (byte) 0), composer),
                    KeyboardUiContents.TAB_DIVIDER,
                    ComposeCalls.rememberComposableLambda(1744584917, new ContentLambda(tabs, pager, onTabSelected, (byte) 5), composer),
                    composer,
                    1794048
            );
            resultModifier = baseModifier;
        } else {
            composer.skipGroup();
            resultModifier = modifier;
        }

        RestartScope endOfBlock = composer.endRestartGroup();
        if (endOfBlock != null) {
            endOfBlock.updateBlock = new RestartLambda(resultModifier, pager, tabs, padding, onTabSelected, changed, (byte) 0);
        }
    }

    /**
     * Pager-based theme editor. A remembered pager takes its page count from state, and a column
     * holds the pager with weight 1 and the tab panel under it. Selecting a tab goes through a
     * lambda that captures the lifecycle owner and the pager state.
     */
    public static final void ThemeEditorSection(Modifier modifier, DiyThemeViewState state, PaddingValues padding, ThemeActions actions,
            ThemeEvents events, UiComposer composer, int changed, int defaults) {
        state.getClass();
        actions.getClass();
        events.getClass();

        composer.beginRestartGroup(-1737789763);

        int useDefaultModifier = defaults & 1;
        int baseFlags;
        Modifier currentModifier;
        if (useDefaultModifier != 0) {
            baseFlags = changed | 6;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            baseFlags = changed | (composer.changed(modifier) ? 4 : 2);
        }
        int flags = baseFlags
                | (composer.changed(state) ? 0x20 : 0x10)
                | (composer.changed(padding) ? 0x100 : 0x80)
                | (composer.changed(actions) ? 0x800 : 0x400)
                | (composer.changed(events) ? 0x4000 : 0x2000);

        if (composer.shouldExecute(flags & 1, (flags & 0x2493) != 9362)) {
            if (useDefaultModifier != 0) {
                currentModifier = EmptyModifier.INSTANCE;
            }

            // The page-count lambda captures state and is rebuilt only when state's slot reads 32.
            int stateChanged = (flags & 0x70) == 0x20 ? 1 : 0;
            Object pageCount = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (stateChanged != 0 || pageCount == empty) {
                pageCount = new PageCountLambda(state, (byte) 19);
                composer.updateRememberedValue(pageCount);
            }
            // The pager state is remembered, so the current position survives recomposition, and
            // it reads the page count through the lambda above.
            PagerState pagerState = KeyboardUi.rememberPager(0, (Function0) pageCount, composer, 0, 3);
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());

            MeasurePolicy boxPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0);

            int hash = CompositionSupport.compositeKeyHash(composer);
            CompositionLocalMap density = composer.currentLocalMap();
            Modifier finalModifier = ModifierSupport.materializeModifier(composer, currentModifier);

            ComposeUiNodeDefaults.COMPANION.getClass();
            Function0 ctor = ComposeNodeKeys.constructor;
            composer.beginReusableNode();

            if (composer.getInserting()) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }

            NodeUpdater.set(composer, ComposeNodeKeys.setMeasurePolicy, boxPolicy);
            NodeUpdater.set(composer, ComposeNodeKeys.setLocalMap, density);

            Function2 setHash = ComposeNodeKeys.setCompositeKeyHash;
            if (composer.getInserting() || !Preconditions.isEqual(composer.rememberedValue(), hash)) {
                KeyHashSupport.applyKeyHash(hash, composer, hash, setHash);
            }

            NodeUpdater.set(composer, ComposeNodeKeys.setModifier, finalModifier);

            LayoutWeightElement weightModifier = new LayoutWeightElement(1.0f, true);

            // The pager's page content captures state, actions and events, and weight 1 makes it
            // fill the column above the tab panel.
            KeyboardUi.horizontalPager(pagerState, weightModifier, ComposeCalls.rememberComposableLambda(-2109253836, new TabsContentLambda(state, actions, events, (byte) 5), composer), composer);

            List tabs = state.componentTabs;
            // The tab selection lambda is rebuilt when the lifecycle owner instance or the pager
            // state changes.
            boolean pagerChanged = composer.changedInstance(lifecycleOwner) | composer.changed(pagerState);
            Object pagerSection = composer.rememberedValue();
            if (pagerChanged || pagerSection == empty) {
                pagerSection = new TaggedLambda(lifecycleOwner, pagerState, (byte) 16);
                composer.updateRememberedValue(pagerSection);
            }

            // Forwards padding's change bits to the callee. Padding sits in slot 2 here (0x380)
            // and in slot 3 there (0x1c00), so shifting left by 3 moves 256 (changed) to 2048. All
            // other slots are cleared and recomputed by the callee.
            KeyboardPreviewPanel(null, pagerState, tabs, padding, (Function1) pagerSection, composer, flags << 3 & 0x1c00);

            composer.closeGroup(true);
        } else {
            composer.skipGroup();
        }

        RestartScope endOfBlock = composer.endRestartGroup();
        if (endOfBlock != null) {
            endOfBlock.updateBlock = new EditorSectionRestart(currentModifier, state, padding, actions, events, changed, defaults);
        }
    }

    /**
     * Confirmation alert with confirm and dismiss buttons and the shared icon, title and text. The
     * dismiss-request lambda is remembered, and the button contents capture onConfirm and
     * onDismiss.
     */
    public static final void ConfirmDialog(Function0 onDismiss, Function0 onConfirm, UiComposer composer, int changed) {
        onDismiss.getClass();
        onConfirm.getClass();
        composer.beginRestartGroup(1747162792);
        // Only onConfirm is compared here; onDismiss's slot comes from the caller. Masking with
        // 0x13 and comparing to 18 means both slots report unchanged.
        int flags = changed | (composer.changedInstance(onConfirm) ? 32 : 16);
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            Object dismissAction = composer.rememberedValue();
            if (dismissAction == ComposerConstants.EMPTY) {
                dismissAction = onDismiss;
                composer.updateRememberedValue(dismissAction);
            }
            ViewHelpers.alertDialog((Function0) dismissAction,
                    ComposeCalls.rememberComposableLambda(761283312, new ButtonContentLambda(onConfirm, (byte) 15), composer), null,
                    ComposeCalls.rememberComposableLambda(-1602558350, new ButtonContentLambda(onDismiss, (byte) 16), composer),
                    null, KeyboardUiContents.CONFIRM_TITLE, KeyboardUiContents.CONFIRM_TEXT, null, 0L, 0L, 0L, 0L, null,
                    composer, 1797168, 0, 16260);
        } else {
            composer.skipGroup();
        }

        RestartScope endOfBlock = composer.endRestartGroup();
        if (endOfBlock != null) {
            endOfBlock.updateBlock = new DialogRestart(onDismiss, onConfirm, changed, (byte) 1);
        }
    }

    /**
     * Selectable key-shape tile: a clickable circle of size 64 holding a bordered letter A. The
     * circle is the accent colour at 90% alpha when selected and the muted colour otherwise. The
     * letter's background and border are rounded by option.radius.
     */
    public static final void KeyShapeOptionItem(KeyCornerRadiusStyle option, boolean selected, Function0 onClick, UiComposer composer, int changed) {
        option.getClass();
        int cornerRadius = option.radius;
        onClick.getClass();
        composer.beginRestartGroup(2046673810);
        int flags = (composer.changedInstance(option) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            flags |= composer.changedFlag(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            Shape circle = RoundedCornerShapeKt.getCircleShape();
            long background;
            // The two colour reads sit in replace groups with different keys, so a change of
            // selected swaps the group instead of reusing the other branch's slots.
            if (selected) {
                composer.beginReplaceGroup(-241481980);
                background = ColorValues.withAlpha(0.9F, ThemeColors.current(composer).accentColor);
            } else {
                composer.beginReplaceGroup(-241480384);
                background = ThemeColors.current(composer).mutedColor;
            }
            composer.closeGroup(false);
            Modifier baseModifier = EmptyModifier.INSTANCE;
            Modifier circleModifier = UiUtils.clip(androidx.compose.foundation.layout.d.j(
                    androidx.compose.foundation.a.b(baseModifier, background, circle), 64.0F), circle);
            // The click lambda is rebuilt only when onClick's slot reads 256.
            int clickChanged = (flags & 0x380) == 256 ? 1 : 0;
            Object clickAction = composer.rememberedValue();
            if (clickChanged != 0 || clickAction == ComposerConstants.EMPTY) {
                clickAction = onClick;
                composer.updateRememberedValue(clickAction);
            }
            Modifier clickableModifier = androidx.compose.foundation.a.e(circleModifier, false, null, (Function0) clickAction, 7);
            MeasurePolicy policy = BoxSupport.measurePolicy(Alignments.CENTER, false);
            int hash = CompositionSupport.compositeKeyHash(composer);
            CompositionLocalMap density = composer.currentLocalMap();
            Modifier finalModifier = ModifierSupport.materializeModifier(composer, clickableModifier);
            ComposeUiNodeDefaults.COMPANION.getClass();
            Function0 ctor = ComposeNodeKeys.constructor;
            composer.beginReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ComposeNodeKeys.setMeasurePolicy, policy);
            NodeUpdater.set(composer, ComposeNodeKeys.setLocalMap, density);
            Function2 setHash = ComposeNodeKeys.setCompositeKeyHash;
            if (composer.getInserting() || !Preconditions.isEqual(composer.rememberedValue(), hash)) {
                KeyHashSupport.applyKeyHash(hash, composer, hash, setHash);
            }
            NodeUpdater.set(composer, ComposeNodeKeys.setModifier, finalModifier);
            // The option's integer radius becomes one float used for both the background shape and
            // the 1.5-wide border shape, so the two always match.
            float radius = cornerRadius;
            Shape keyShape = RoundedShapes.rounded(radius);
            Modifier keyModifier = androidx.compose.foundation.a.b(baseModifier, ThemeColors.current(composer).surfaceColor, keyShape);
            long borderColor = ThemeColors.current(composer).contentColor;
            Shape borderShape = RoundedShapes.rounded(radius);
            Brush brush = KeyboardUi.solidBrush(borderColor);
            TextViews.text("A",
                    androidx.compose.foundation.layout.a.j(Brushes.border(keyModifier, 1.5F, brush, borderShape), 8.0F),
                    0L, 0L, FontWeights.BOLD, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131036);
            composer.closeGroup(true);
        } else {
            composer.skipGroup();
        }

        RestartScope endOfBlock = composer.endRestartGroup();
        if (endOfBlock != null) {
            endOfBlock.updateBlock = new KeyShapeRestart(option, selected, onClick, changed, (byte) 1);
        }
    }

    /**
     * Language list row: the symbol in 30 sp text, a weighted column with the display name and the
     * layout name when present, and an accent-coloured check icon when flag is set. The whole row
     * is clickable, padded 16, 12, 16, 12, with 12 spacing between children.
     */
    public static final void KeyboardLanguageItem(Modifier modifier, NameData language, boolean flag, Function0 onClick,
            UiComposer composer, int changed, int defaults) {
        String description = language.getDetails();
        onClick.getClass();

        composer.beginRestartGroup(1847936896);

        int useDefaultModifier = defaults & 1;
        int baseFlags;
        Modifier currentModifier;
        if (useDefaultModifier != 0) {
            baseFlags = changed | 6;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            baseFlags = (composer.changed(modifier) ? 4 : 2) | changed;
        }

        // language is always compared by identity; flag and onClick are compared only when the
        // caller left their slots at 0.
        int flags = baseFlags | (composer.changedInstance(language) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            flags |= composer.changedFlag(flag) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= composer.changedInstance(onClick) ? 2048 : 1024;
        }

        if (composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            Modifier baseModifier = EmptyModifier.INSTANCE;

            if (useDefaultModifier != 0) {
                currentModifier = baseModifier;
            }

            Alignment.Vertical rowAlignment = Alignments.CENTER_VERTICALLY;

            // The click lambda is rebuilt only when onClick's slot reads 2048.
            int clickChanged = (flags & 0x1c00) == 2048 ? 1 : 0;
            Object clickAction = composer.rememberedValue();
            if (clickChanged != 0 || clickAction == ComposerConstants.EMPTY) {
                clickAction = new ClickLambda(onClick, (byte) 3);
                composer.updateRememberedValue(clickAction);
            }

            Modifier clickableModifier = androidx.compose.foundation.layout.a.m(
                    androidx.compose.foundation.a.e(currentModifier, false, null, (Function0) clickAction, 7),
                    16.0F, 12.0F, 16.0F, 12.0F
            );

            MeasurePolicy rowMeasurePolicy = RowLayout.rowMeasurePolicy(
                    new SpacedArrangement(12.0F, true, ComposeNodeSetter.SPACING_ALIGNMENT),
                    rowAlignment,
                    composer,
                    54
            );

            int hash = CompositionSupport.compositeKeyHash(composer);
            CompositionLocalMap density = composer.currentLocalMap();
            Modifier finalModifier = ModifierSupport.materializeModifier(composer, clickableModifier);

            ComposeUiNodeDefaults.COMPANION.getClass();
            Function0 ctor = ComposeNodeKeys.constructor;
            composer.beginReusableNode();

            if (composer.getInserting()) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }

            // The setters are kept in locals because the inner column node below reuses them.
            Function2 setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
            NodeUpdater.set(composer, setMeasurePolicy, rowMeasurePolicy);

            Function2 setDensity = ComposeNodeKeys.setLocalMap;
            NodeUpdater.set(composer, setDensity, density);

            Function2 setHash = ComposeNodeKeys.setCompositeKeyHash;
            if (composer.getInserting() || !Preconditions.isEqual(composer.rememberedValue(), hash)) {
                KeyHashSupport.applyKeyHash(hash, composer, hash, setHash);
            }

            Function2 setModifier = ComposeNodeKeys.setModifier;
            NodeUpdater.set(composer, setModifier, finalModifier);

            TextViews.text(language.getCode(), null, 0L, TextUnits.sp(30), null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 3072, 0, 131062);

            Modifier weightModifier = androidx.compose.foundation.layout.d.e(baseModifier, 46.0F, Float.NaN)
                    .then(new LayoutWeightElement(1.0F, true));
            MeasurePolicy boxPolicy = ColumnLayout.columnMeasurePolicy(
                    new SpacedArrangement(2.0F, false, new AlignmentLambda(2, (byte) 29)),
                    Alignments.START,
                    composer,
                    6
            );

            int hash2 = CompositionSupport.compositeKeyHash(composer);
            CompositionLocalMap density2 = composer.currentLocalMap();
            Modifier finalModifier2 = ModifierSupport.materializeModifier(composer, weightModifier);

            composer.beginReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }

            NodeUpdater.set(composer, setMeasurePolicy, boxPolicy);
            NodeUpdater.set(composer, setDensity, density2);

            if (composer.getInserting() || !Preconditions.isEqual(composer.rememberedValue(), hash2)) {
                KeyHashSupport.applyKeyHash(hash2, composer, hash2, setHash);
            }

            NodeUpdater.set(composer, setModifier, finalModifier2);

            TextViews.text(language.getDisplayName(), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131070);

            // The layout name is hidden when empty or when it equals qwerty in any letter case,
            // lowercased with Locale.ROOT. For example, QWERTY is hidden and AZERTY is shown in 12
            // sp at 60% alpha.
            if (description.length() > 0) {
                String name = description.toLowerCase(Locale.ROOT);
                name.getClass();
                if (!name.equals("qwerty")) {
                    composer.beginReplaceGroup(-1609702177);

                    TextViews.text(
                            description,
                            null,
                            ColorValues.withAlpha(0.6F, ThemeColors.current(composer).contentColor),
                            TextUnits.sp(12),
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            3072,
                            0,
                            131058
                    );

                    composer.closeGroup(false);
                } else {
                    composer.beginReplaceGroup(1639017852);
                    composer.closeGroup(false);
                }
            } else {
                composer.beginReplaceGroup(1639017852);
                composer.closeGroup(false);
            }

            // Closes the inner column, so the check icon below becomes a child of the row.
            composer.closeGroup(true);

            // The check icon appears only when flag is true and reuses the cached icon from
            // getCheckCircleIcon.
            if (flag) {
                composer.beginReplaceGroup(-1920829699);

                ImageVector icon = getCheckCircleIcon();
                long tint = ThemeColors.current(composer).accentColor;

                IconViews.vectorIcon(icon, null, null, tint, composer, 48, 4);

                composer.closeGroup(false);
            } else {
                composer.beginReplaceGroup(583976198);
                composer.closeGroup(false);
            }

            // Closes the row node.
            composer.closeGroup(true);
        } else {
            composer.skipGroup();
        }

        RestartScope endOfBlock = composer.endRestartGroup();
        if (endOfBlock != null) {
            endOfBlock.updateBlock = new LanguageItemRestart(currentModifier, language, flag, onClick, changed, defaults);
        }
    }

    /**
     * Theme-making screen. After resolving the view model it keeps remembered dialog state, starts
     * a load effect and an events effect, and lays out a scaffold. It then handles, in fixed
     * order, the confirm dialog, the side effect, the rename input dialog, the error dialog, the
     * saving progress, the saved-theme block and the discard prompt, each gated by its own state.
     */
    public static final void MakeKeyboardScreen(DiyThemeViewModel viewModel, NavigatorHandle navigator, Function0 onBack,
            Function1 onNavigate, Function0 onFinish, UiComposer composer, int changed) {
        navigator.getClass();
        onBack.getClass();
        onNavigate.getClass();
        onFinish.getClass();

        composer.beginRestartGroup(1307966149);

        int flags;
        // The viewModel slot gets 2 unless the caller set it, and the other slots are compared
        // only when left at 0.
        if ((changed & 6) == 0) {
            flags = changed | 2;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= ((changed & 0x40) == 0 ? composer.changed(navigator) : composer.changedInstance(navigator)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.changedInstance(onBack) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= composer.changedInstance(onNavigate) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            flags |= composer.changedInstance(onFinish) ? 16384 : 8192;
        }

        DiyThemeViewModel model;
        if (composer.shouldExecute(flags & 1, (flags & 0x2493) != 9362)) {
            composer.beginDefaults();
            int resolvedFlags;
            if ((changed & 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipGroup();
                // Both default paths clear the viewModel slot bits (0xe) from the flags used
                // below.
                resolvedFlags = flags & ~0xe;
                model = viewModel;
            } else {
                composer.beginReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
                if (owner == null) {
                    ContinuationChecks.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = SnapshotHelpers.defaultFactory(owner, composer);
                composer.beginReplaceableGroup(1729797275);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                ViewModel vm = ViewModelKt.viewModel(DiyThemeViewModel.class, owner, null, factory, extras, composer, 0, 0);
                composer.closeGroup(false);
                composer.closeGroup(false);

                model = (DiyThemeViewModel) vm;
                resolvedFlags = flags & ~0xe;
            }
            composer.endDefaults();

            // Remembered values in fixed order: the theme-dialog flag, the error-dialog pair, the
            // path text and the error message request. Their order must not change between
            // compositions.
            Object dialogValue = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (dialogValue == empty) {
                dialogValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(dialogValue);
            }
            MutableState showThemeDialog = (MutableState) dialogValue;

            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());

            boolean observeChange = composer.changedInstance(model);
            Object lifecycleEffect = composer.rememberedValue();
            if (observeChange || lifecycleEffect == empty) {
                lifecycleEffect = new ThemeLoadEffect((byte) 1, null, model);
                composer.updateRememberedValue(lifecycleEffect);
            }

            // The load effect is keyed by the lifecycle owner and rebuilt only when the model
            // instance changes.
            Effects.launchedEffect(composer, (Object) lifecycleEffect, lifecycleOwner);

            // The events effect captures every callback and the navigator, so it is rebuilt when
            // any of them changes. That covers onFinish's slot reading 16384, navigator reading 32
            // or differing by identity when 0x40 is set, onNavigate reading 2048 and onBack
            // reading 256. It also covers a different lifecycle owner, model or context instance.
            // The non-short-circuit | keeps each changedInstance call running on every
            // composition.
            boolean finishChanged = (resolvedFlags & 0xe000) == 16384
                    | (composer.changedInstance(lifecycleOwner) | composer.changedInstance(model) | composer.changedInstance(context));
            int navigatorFlags = resolvedFlags & 0x70;
            boolean navigatorChanged = finishChanged
                    | (navigatorFlags == 32 || (resolvedFlags & 0x40) != 0 && composer.changedInstance(navigator));
            int navigateFlags = resolvedFlags & 0x1c00;
            int backFlags = resolvedFlags & 0x380;
            boolean handleChange = navigatorChanged | navigateFlags == 2048 | backFlags == 256;

            Object actionEffect = composer.rememberedValue();
            if (handleChange || actionEffect == empty) {
                actionEffect = new ThemeEventsEffect(lifecycleOwner, model, context, onFinish, navigator, onNavigate, onBack, null);
                composer.updateRememberedValue(actionEffect);
            }

            Effects.launchedEffect(composer, (Object) actionEffect, lifecycleOwner);

            State themeState = PurchaseComposables.collectAsState(model.getViewState(), composer);

            Object errorDialogValue = composer.rememberedValue();
            if (errorDialogValue == empty) {
                Boolean hidden = Boolean.FALSE;
                // A pair of flags, both false at first; the first one gates the rename input
                // dialog below.
                errorDialogValue = StateFactory.mutableStateOf(new Pair(hidden, hidden));
                composer.updateRememberedValue(errorDialogValue);
            }
            MutableState errorDialogState = (MutableState) errorDialogValue;

            Object pathInputState = composer.rememberedValue();
            // Stays empty unless a saved theme is present when the saved block runs.
            String themePath = "";
            if (pathInputState == empty) {
                pathInputState = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(pathInputState);
            }
            MutableState pathValue = (MutableState) pathInputState;

            Object errorMsgState = composer.rememberedValue();
            if (errorMsgState == empty) {
                errorMsgState = StateFactory.mutableStateOf(PickerState.NONE);
                composer.updateRememberedValue(errorMsgState);
            }
            MutableState errorMessage = (MutableState) errorMsgState;

            // The root view is captured by the top bar and by the rename action.
            View decorView = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            State editorState = PurchaseComposables.collectAsState(model.getStateFlow(), composer);

            // The top bar gets the model, UI state, lifecycle owner, root view, navigation
            // callbacks and two dialog states. The body gets the UI state, lifecycle owner, model,
            // context, error message state and editor events.
            PurchaseComposables.scaffold(
                    null,
                    ComposeCalls.rememberComposableLambda(-653837943, new EditorTopBarLambda(
                            model,
                            themeState,
                            lifecycleOwner,
                            decorView,
                            navigator,
                            onNavigate,
                            onBack,
                            showThemeDialog,
                            errorDialogState
                    ), composer),
                    null,
                    null,
                    null,
                    0,
                    0L,
                    0L,
                    null,
                    ComposeCalls.rememberComposableLambda(-1128836140, new EditorBodyLambda(
                            themeState,
                            lifecycleOwner,
                            model,
                            context,
                            errorMessage,
                            editorState
                    ), composer),
                    composer,
                    805306416,
                    509
            );

            // Confirm dialog while showThemeDialog is true. Its dismiss lambda captures that state
            // and is created once. Its confirm lambda captures the lifecycle owner, the dialog
            // state and the model.
            if ((Boolean) showThemeDialog.getValue()) {
                composer.beginReplaceGroup(-1469573054);

                Object dismissAction = composer.rememberedValue();
                if (dismissAction == empty) {
                    dismissAction = new DismissLambda(showThemeDialog, (byte) 14);
                    composer.updateRememberedValue(dismissAction);
                }

                Function0 onDismiss = (Function0) dismissAction;

                boolean stateChanged = composer.changedInstance(lifecycleOwner) | composer.changedInstance(model);
                Object dialogContent = composer.rememberedValue();
                if (stateChanged || dialogContent == empty) {
                    dialogContent = new ContextActionLambda(lifecycleOwner, showThemeDialog, model, (byte) 5);
                    composer.updateRememberedValue(dialogContent);
                }

                ConfirmDialog(onDismiss, (Function0) dialogContent, composer, 6);

                composer.closeGroup(false);
            } else {
                composer.beginReplaceGroup(1688149469);
                composer.closeGroup(false);
            }

            // The lambda passed to sideEffect is rebuilt when the UI state, lifecycle owner or
            // model changes.
            boolean backChanged = composer.changed(themeState) | composer.changedInstance(lifecycleOwner) | composer.changedInstance(model);
            Object backHandler = composer.rememberedValue();
            if (backChanged || backHandler == empty) {
                BackHandlerLambda themeMonitorEffect = new BackHandlerLambda(lifecycleOwner, themeState, showThemeDialog, model, (byte) 1);
                composer.updateRememberedValue(themeMonitorEffect);
                backHandler = themeMonitorEffect;
            }

            KeyboardUi.sideEffect(0, composer, (Function0) backHandler, false);

            // Rename input dialog when the pair's first flag is set. Its initial text is the saved
            // theme's name, or empty when there is no saved theme or no name.
            if ((Boolean) ((Pair) errorDialogState.getValue()).getFirst()) {
                composer.beginReplaceGroup(-1469554124);

                DiyTheme savedTheme = ((DiyThemeViewState) themeState.getValue()).entity;
                String importError;
                if (savedTheme == null || (importError = savedTheme.name) == null) {
                    importError = "";
                }

                boolean renameChanged = composer.changedInstance(decorView) | composer.changedInstance(lifecycleOwner)
                        | composer.changedInstance(model);
                Object renameAction = composer.rememberedValue();
                if (renameChanged || renameAction == empty) {
                    renameAction = new RenameLambda(decorView, lifecycleOwner, pathValue, model, errorDialogState);
                    composer.updateRememberedValue(renameAction);
                }
                Function1 onRename = (Function1) renameAction;

                Object dismissErrorAction = composer.rememberedValue();
                if (dismissErrorAction == empty) {
                    // The dismiss lambda captures the path text and the pair state; it is created
                    // once and reused.
                    dismissErrorAction = new PairResetLambda(pathValue, errorDialogState, (byte) 12);
                    composer.updateRememberedValue(dismissErrorAction);
                }

                KeyboardUi.inputDialog(384, 0, composer, (Function0) dismissErrorAction, onRename, importError);

                composer.closeGroup(false);
            } else {
                composer.beginReplaceGroup(1689368637);
                composer.closeGroup(false);
            }

            // Only ErrorDialog requests show here; other request types do not open a dialog on
            // this screen.
            if (errorMessage.getValue() instanceof PickBackgroundColor) {
                composer.beginReplaceGroup(-1469521925);

                String title = ((PickerItem) errorMessage.getValue()).getTitle();
                int id = ((PickerItem) errorMessage.getValue()).getCurrentColor();

                boolean closeChanged = composer.changedInstance(lifecycleOwner) | composer.changedInstance(model);
                Object closeAction = composer.rememberedValue();
                if (closeChanged || closeAction == empty) {
                    closeAction = new StateActionLambda(lifecycleOwner, errorMessage, model, (byte) 13);
                    composer.updateRememberedValue(closeAction);
                }

                Function1 onClose = (Function1) closeAction;

                Object snackbarFlow = composer.rememberedValue();
                if (snackbarFlow == empty) {
                    snackbarFlow = new DismissLambda(errorMessage, (byte) 15);
                    composer.updateRememberedValue(snackbarFlow);
                }

                KeyboardUi.colorPickerDialog(id, 3072, composer, (Function0) snackbarFlow, onClose, title);

                composer.closeGroup(false);
            } else {
                composer.beginReplaceGroup(1690158269);
                composer.closeGroup(false);
            }

            // Progress dialog while saving, titled with the saving_theme string formatted with
            // savingName; getClass on that argument throws if savingName is null.
            if (((DiyThemeViewState) themeState.getValue()).isSaving) {
                composer.beginReplaceGroup(-1469498020);

                Object[] args = new Object[1];
                (args[0] = ((DiyThemeViewState) themeState.getValue()).savingThemeName).getClass();

                String resName = KeyboardUi.formattedString(R.string.saving_theme, args, composer);
                Object progressOffset = composer.rememberedValue();

                if (progressOffset == empty) {
                    progressOffset = new SwitchedValueFactory((byte) 23);
                    composer.updateRememberedValue(progressOffset);
                }

                KeyboardUi.progressDialog(resName, (Function0) progressOffset, composer, 48);
                composer.closeGroup(false);
            } else {
                composer.beginReplaceGroup(1690377501);
                composer.closeGroup(false);
            }

            // Saved block shown while saved is true. The path is
            // filesDir/custom_theme/folder/fileName, so folder t1 and file theme.json give
            // files/custom_theme/t1/theme.json; with no saved theme it stays empty.
            if (((DiyThemeViewState) themeState.getValue()).showKeyboardSavedDialog) {
                composer.beginReplaceGroup(1690454226);

                DiyTheme savedTheme = ((DiyThemeViewState) themeState.getValue()).entity;
                if (savedTheme != null) {
                    context.getClass();
                    File filesDir = context.getFilesDir();
                    File appDir = new File(filesDir, "custom_theme");
                    String folder = savedTheme.folder;
                    File themeDir = new File(appDir, folder);
                    String fileName = savedTheme.previewImage;
                    themePath = new File(themeDir, fileName).getPath();
                    themePath.getClass();
                }

                boolean closeChanged = composer.changedInstance(lifecycleOwner) | composer.changedInstance(model);
                Object closeDialogAction = composer.rememberedValue();
                if (closeChanged || closeDialogAction == empty) {
                    closeDialogAction = new ViewModelActionLambda(lifecycleOwner, model, (byte) 0);
                    composer.updateRememberedValue(closeDialogAction);
                }

                Function0 onCloseDialog = (Function0) closeDialogAction;

                // The save lambda captures the navigator, lifecycle owner, onNavigate, onBack,
                // model and UI state, and is rebuilt when any of their change checks fires.
                boolean saveChanged = (navigatorFlags == 32 || (resolvedFlags & 0x40) != 0 && composer.changedInstance(navigator))
                        | composer.changedInstance(lifecycleOwner)
                        | composer.changedInstance(model)
                        | navigateFlags == 2048
                        | composer.changed(themeState)
                        | backFlags == 256;

                Object saveAction = composer.rememberedValue();
                if (saveChanged || saveAction == empty) {
                    saveAction = new SaveThemeLambda(navigator, lifecycleOwner, onNavigate, onBack, model, themeState, (byte) 0);
                    composer.updateRememberedValue(saveAction);
                }

                KeyboardUi.savedDialog(0, composer, onCloseDialog, (Function0) saveAction, themePath);

                composer.closeGroup(false);
            } else {
                composer.beginReplaceGroup(1691147293);
                composer.closeGroup(false);
            }

            // Discard prompt. The dismiss request runs the remembered ViewModelActionLambda. The
            // confirm content captures the model and lifecycle owner, and the text content
            // captures the UI state.
            if (((DiyThemeViewState) themeState.getValue()).isExiting) {
                composer.beginReplaceGroup(1691209634);

                boolean discardChanged = composer.changedInstance(lifecycleOwner) | composer.changedInstance(model);
                Object discardAction = composer.rememberedValue();
                if (discardChanged || discardAction == empty) {
                    discardAction = new ViewModelActionLambda(lifecycleOwner, model, (byte) 1);
                    composer.updateRememberedValue(discardAction);
                }

                ViewHelpers.alertDialog((Function0) discardAction,
                        ComposeCalls.rememberComposableLambda(351856723, new BodyLambda(model, lifecycleOwner, (byte) 12), composer),
                        null, null, KeyboardUiContents.DISCARD_TITLE,
                        ComposeCalls.rememberComposableLambda(-1383998001, new DialogTextLambda(themeState, (byte) 3), composer),
                        null, null, 0L, 0L, 0L, 0L, null, composer, 221232, 0, 16332);

                composer.closeGroup(false);
            } else {
                composer.beginReplaceGroup(1692004381);
                composer.closeGroup(false);
            }

            // Screen tracking runs only when the body executes.
            ScreenTracking.trackScreen("MakeKeyboardScreen", null, composer, 6);
        } else {
            composer.skipGroup();
            model = viewModel;
        }

        RestartScope result = composer.endRestartGroup();
        if (result != null) {
            // The restart lambda carries the resolved model together with the original arguments
            // and changed bits.
            result.updateBlock = new RestartLambda(model, navigator, onBack, onNavigate, onFinish, changed);
        }
    }


    /**
     * Header row 40 high, filling the width, with a drawn decoration. It holds a back-icon button
     * for compactAction and the label taking the remaining width with 12 start padding. Then come
     * a save-label button for infoAction and an icon button for linkCopyAction that statsEnabled
     * enables. Bits 2, 4, 8 and 0x10 of defaultsInvalidated mark omitted arguments.
     */
    public static final void ActionRowWithButtons(
            String label,
            Function0 compactAction,
            Function0 linkCopyAction,
            Function0 infoAction,
            boolean statsEnabled,
            UiComposer composer,
            int changed,
            int defaultsInvalidated) {

        composer.beginRestartGroup(1715965947);

        int labelFlags;
        if ((changed & 6) == 0) {
            labelFlags = changed | (composer.changed(label) ? 4 : 2);
        } else {
            labelFlags = changed;
        }
        // An omitted argument's slot is forced to a fixed value (0x30, 0x180, 0xc00, 0x6000), so
        // it never counts as changed. Supplied actions are compared by identity and statsEnabled
        // by value.
        int compactDefault = defaultsInvalidated & 2;
        int compactFlags;
        Function0 compact;
        if (compactDefault != 0) {
            compactFlags = labelFlags | 0x30;
            compact = compactAction;
        } else {
            compact = compactAction;
            compactFlags = labelFlags | (composer.changedInstance(compactAction) ? 32 : 16);
        }
        int linkCopyDefault = defaultsInvalidated & 4;
        int linkCopyFlags;
        Function0 linkCopy;
        if (linkCopyDefault != 0) {
            linkCopyFlags = compactFlags | 0x180;
            linkCopy = linkCopyAction;
        } else {
            linkCopy = linkCopyAction;
            linkCopyFlags = compactFlags | (composer.changedInstance(linkCopyAction) ? 256 : 128);
        }
        int infoDefault = defaultsInvalidated & 8;
        int infoFlags;
        Function0 info;
        if (infoDefault != 0) {
            infoFlags = linkCopyFlags | 0xc00;
            info = infoAction;
        } else {
            info = infoAction;
            infoFlags = linkCopyFlags | (composer.changedInstance(infoAction) ? 2048 : 1024);
        }
        int statsDefault = defaultsInvalidated & 0x10;
        int flags;
        if (statsDefault != 0) {
            flags = infoFlags | 0x6000;
        } else {
            flags = infoFlags | (composer.changedFlag(statsEnabled) ? 16384 : 8192);
        }
        int noChange = 0;
        Function0 linkCopyResult;
        Function0 infoResult;

        // 0x2493 picks bit 0 and the low bits of the five slots; 9362 (0x2492) means all five are
        // unchanged.
        if (composer.shouldExecute(flags & 1, (flags & 0x2493) != 9362)) {
            Function0 resolvedInfo = null;
            // Defaults inside the body: an omitted compactAction, linkCopyAction or infoAction
            // becomes null, and an omitted statsEnabled becomes true. A null action is still
            // wrapped in its click lambda.
            if (compactDefault != 0) {
                compact = null;
            }
            if (linkCopyDefault != 0) {
                linkCopy = null;
            }
            if (infoDefault == 0) {
                resolvedInfo = info;
            }
            statsEnabled = statsDefault != 0 ? true : statsEnabled;

            Modifier baseModifier = EmptyModifier.INSTANCE;
            Modifier rowModifier = androidx.compose.foundation.layout.d.d(
                    KeyboardUi.drawBehind(androidx.compose.foundation.layout.d.c(baseModifier, 1.0f), new DrawLambda(3, (byte) 4)),
                    40.0F
            );

            Alignment.Vertical rowAlignment = Alignments.CENTER_VERTICALLY;
            MeasurePolicy rowMeasurePolicy = RowLayout.rowMeasurePolicy(Arrangements.START, rowAlignment, composer, 48);

            int hash = CompositionSupport.compositeKeyHash(composer);
            CompositionLocalMap density = composer.currentLocalMap();
            Modifier finalModifier = ModifierSupport.materializeModifier(composer, rowModifier);

            ComposeUiNodeDefaults.COMPANION.getClass();
            Function0 ctor = ComposeNodeKeys.constructor;
            composer.beginReusableNode();

            if (composer.getInserting()) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }

            NodeUpdater.set(composer, ComposeNodeKeys.setMeasurePolicy, rowMeasurePolicy);
            NodeUpdater.set(composer, ComposeNodeKeys.setLocalMap, density);

            Function2 setHash = ComposeNodeKeys.setCompositeKeyHash;
            if (composer.getInserting() || !Preconditions.isEqual(composer.rememberedValue(), hash)) {
                KeyHashSupport.applyKeyHash(hash, composer, hash, setHash);
            }

            NodeUpdater.set(composer, ComposeNodeKeys.setModifier, finalModifier);

            // Each click lambda is rebuilt when its action's slot reads changed: 32 for compact,
            // 2048 for info and 256 for linkCopy.
            int compactChanged = (flags & 0x70) == 32 ? 1 : 0;
            Object compactActionState = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (compactChanged != 0 || compactActionState == empty) {
                compactActionState = new ClickLambda(compact, (byte) 27);
                composer.updateRememberedValue(compactActionState);
            }

            KeyboardUi.iconButton(
                    (Function0) compactActionState,
                    null,
                    false,
                    null,
                    null,
                    KeyboardUiContents.BACK_ICON,
                    composer,
                    1572864,
                    62
            );

            // The label's own slot (flags & 0xe) is passed as the text call's change bits, since
            // the label is that call's first argument too.
            TextViews.text(
                    label,
                    androidx.compose.foundation.layout.a.n(
                            RowScopes.weight(baseModifier, 1.0f),
                            12.0F, 0.0F, 0.0F, 0.0F,
                            14
                    ),
                    0L,
                    0L,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    flags & 0xe,
                    0,
                    131068
            );

            PaddingValues buttonContentPadding = KeyboardUi.padding(12.0F, 2.0F, 12.0F, 2.0F);
            Shape buttonShape = RoundedShapes.rounded(18.0F);

            Modifier buttonModifier = androidx.compose.foundation.layout.d.d(
                    androidx.compose.foundation.layout.a.n(
                            baseModifier,
                            0.0F, 0.0F, 8.0F, 0.0F,
                            11
                    ),
                    30.0F
            );

            int infoChanged = (flags & 0x1c00) == 2048 ? 1 : 0;
            Object infoState = composer.rememberedValue();
            // Both branches set infoResult to resolvedInfo, which is the value the restart lambda
            // stores.
            if (infoChanged == 0 && infoState != empty) {
                infoResult = resolvedInfo;
            } else {
                infoState = new ClickLambda(infoResult = resolvedInfo, (byte) 28);
                composer.updateRememberedValue(infoState);
            }

            KeyboardUi.button(
                    (Function0) infoState,
                    buttonModifier,
                    false,
                    buttonShape,
                    null,
                    null,
                    null,
                    buttonContentPadding,
                    KeyboardUiContents.SAVE_LABEL,
                    composer,
                    817889328,
                    372
            );

            int linkCopyChanged = (flags & 0x380) == 256 ? 1 : noChange;
            Object linkCopyState = composer.rememberedValue();
            if (linkCopyChanged == 0 && linkCopyState != empty) {
                linkCopyResult = linkCopy;
            } else {
                linkCopyState = new ClickLambda(linkCopyResult = linkCopy, (byte) 29);
                composer.updateRememberedValue(linkCopyState);
            }

            // The enabled argument takes statsEnabled's change bits: flags >> 6 & 0x380 moves slot
            // 0xe000 down to 0x380, the icon button's third slot.
            KeyboardUi.iconButton(
                    (Function0) linkCopyState,
                    androidx.compose.foundation.layout.d.d(
                            androidx.compose.foundation.layout.a.n(
                                    baseModifier,
                                    0.0F, 0.0F, 8.0F, 0.0F,
                                    11
                            ),
                            30.0F
                    ),
                    statsEnabled,
                    null,
                    null,
                    ComposeCalls.rememberComposableLambda(-210055052, new IconContentLambda((byte) 13), composer),
                    composer,
                    flags >> 6 & 0x380 | 0x180030,
                    56
            );

            composer.closeGroup(true);
        } else {
            composer.skipGroup();
            linkCopyResult = linkCopy;
            infoResult = info;
        }

        RestartScope endGroup = composer.endRestartGroup();
        if (endGroup != null) {
            // The restart lambda stores the resolved compact, linkCopy, info and statsEnabled
            // values together with the original bit sets.
            endGroup.updateBlock = new ActionRowRestart(label, compact, linkCopyResult, infoResult, statsEnabled, changed, defaultsInvalidated);
        }
    }

    /**
     * Scrollable key-style settings column. It starts with a title and a flow row of shape tiles.
     * A titled border container holds toggles for normal and function keys, a colour swatch and a
     * stroke slider. A titled shadow container holds one toggle, and a message dialog follows
     * whenever the info popup state holds a request.
     */
    public static final void KeyShapeSettings(List shapes, Converter2 style, ThemeActions actions, UiComposer composer, int changed) {
        shapes.getClass();
        BorderStyleKey border = style.border;
        actions.getClass();
        composer.beginRestartGroup(-1400195341);

        // shapes is compared only when the caller left its slot at 0, while style and actions are
        // always compared; 0x93 with 146 means all three are unchanged.
        int flags = ((changed & 6) == 0 ? changed | (composer.changedInstance(shapes) ? 4 : 2) : changed)
                | (composer.changed(style) ? 32 : 16)
                | (composer.changed(actions) ? 256 : 128);

        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            // Info popup request, NoDialog at first; the colour swatch's click lambda captures it
            // and the dialog at the end reads it.
            Object popupVisible = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (popupVisible == empty) {
                popupVisible = StateFactory.mutableStateOf(PickerState.NONE);
                composer.updateRememberedValue(popupVisible);
            }

            MutableState infoPopup = (MutableState) popupVisible;
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            ScrollState scrollState = KeyboardUi.rememberScroll(composer);
            Modifier base = EmptyModifier.INSTANCE;

            Modifier summaryModifier = KeyboardUi.verticalScroll(
                    androidx.compose.foundation.layout.a.n(
                            androidx.compose.foundation.layout.d.c(base, 1.0f),
                            12.0F, 0.0F, 12.0F, 12.0F, 2
                    ),
                    scrollState
            );
            Alignment.Horizontal startAlignment = Alignments.START;
            Arrangement.Vertical topArrangement = Arrangements.TOP;
            MeasurePolicy boxPolicy = ColumnLayout.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
            int hash = CompositionSupport.compositeKeyHash(composer);
            CompositionLocalMap density = composer.currentLocalMap();
            Modifier finalModifier = ModifierSupport.materializeModifier(composer, summaryModifier);

            ComposeUiNodeDefaults.COMPANION.getClass();
            Function0 ctor = ComposeNodeKeys.constructor;
            composer.beginReusableNode();

            if (composer.getInserting()) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }

            Function2 setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
            NodeUpdater.set(composer, setMeasurePolicy, boxPolicy);

            Function2 setDensity = ComposeNodeKeys.setLocalMap;
            NodeUpdater.set(composer, setDensity, density);

            Function2 setHash = ComposeNodeKeys.setCompositeKeyHash;
            if (composer.getInserting() || !Preconditions.isEqual(composer.rememberedValue(), hash)) {
                KeyHashSupport.applyKeyHash(hash, composer, hash, setHash);
            }

            Function2 setModifier = ComposeNodeKeys.setModifier;
            NodeUpdater.set(composer, setModifier, finalModifier);

            String shapeLabel = TextSupport.stringResource(R.string.key_shape, composer);
            TextStyle titleStyle = UiUtils.typography(composer).titleStyle;
            FontWeight bold = FontWeights.BOLD;
            // The title style copies the theme's title style with bold weight; the same copy is
            // made for the border and shadow titles.
            TextStyle shapeStyle = TextStyles.copy(titleStyle, 0L, 0L, bold, null, null, 0L, 0L, null, 16777211);

            TextViews.text(shapeLabel, androidx.compose.foundation.layout.a.n(base, 12.0F, 6.0F, 0.0F, 0.0F, 12), 0L, 0L, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, shapeStyle, composer, 48, 0, 65532);

            Alignment.Horizontal centerAlignment = Alignments.CENTER_HORIZONTALLY;
            SpacedArrangement rowPolicy = new SpacedArrangement(16.0F, true, new AlignmentLambda(2, (byte) 28));
            Modifier chipRowModifier = androidx.compose.foundation.layout.d.c(
                    androidx.compose.foundation.layout.a.n(base, 0.0F, 6.0F, 0.0F, 0.0F, 13),
                    1.0f
            ).then(new HorizontalAlignElement(centerAlignment));

            Shape containerShape = ThemeColors.mediumShape(composer);
            Modifier shapeModifier = androidx.compose.foundation.layout.a.j(
                    androidx.compose.foundation.a.b(
                            chipRowModifier,
                            ColorValues.withAlpha(0.4F, ThemeColors.current(composer).containerColor),
                            containerShape
                    ),
                    12.0F
            );

            // The chip-row content is rebuilt when the shapes instance differs or the style or
            // actions slot reads changed, and it captures all three.
            boolean shapesChanged = composer.changedInstance(shapes);
            int styleFlags = flags & 0x70;
            int actionFlags = flags & 0x380;
            boolean shapeChanged = shapesChanged | styleFlags == 32 | actionFlags == 256;
            Object chipRowContent = composer.rememberedValue();
            if (shapeChanged || chipRowContent == empty) {
                chipRowContent = new ShapeRowContent(shapes, style, actions);
                composer.updateRememberedValue(chipRowContent);
            }

            KeyboardUi.flowRow(shapeModifier, null, null, rowPolicy, null, null, false, null, (kotlin.jvm.functions.Function3) chipRowContent, composer, 24576, 494);

            String borderLabel = TextSupport.stringResource(R.string.key_border, composer);
            TextStyle borderStyle = TextStyles.copy(UiUtils.typography(composer).titleStyle, 0L, 0L, bold, null, null,
                    0L, 0L, null, 16777211);

            TextViews.text(borderLabel, androidx.compose.foundation.layout.a.n(base, 12.0F, 12.0F, 0.0F, 0.0F, 12), 0L, 0L, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, borderStyle, composer, 48, 0, 65532);

            Modifier borderRowModifier = androidx.compose.foundation.layout.d.c(
                    androidx.compose.foundation.layout.a.n(base, 0.0F, 6.0F, 0.0F, 0.0F, 13),
                    1.0f
            ).then(new HorizontalAlignElement(centerAlignment));

            Shape borderContainerShape = ThemeColors.mediumShape(composer);
            Modifier borderContainerModifier = androidx.compose.foundation.layout.a.j(
                    androidx.compose.foundation.a.b(
                            borderRowModifier,
                            ColorValues.withAlpha(0.4F, ThemeColors.current(composer).containerColor),
                            borderContainerShape
                    ),
                    12.0F
            );

            // Nested nodes follow and must close in reverse: the border container column first,
            // then one row per setting. closeGroup(true) after each row's children ends that row,
            // and the dividers between rows are children of the container.
            MeasurePolicy borderBoxPolicy = ColumnLayout.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
            int borderHash = CompositionSupport.compositeKeyHash(composer);
            CompositionLocalMap borderDensity = composer.currentLocalMap();
            Modifier borderFinalModifier = ModifierSupport.materializeModifier(composer, borderContainerModifier);

            composer.beginReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }

            NodeUpdater.set(composer, setMeasurePolicy, borderBoxPolicy);
            NodeUpdater.set(composer, setDensity, borderDensity);

            if (composer.getInserting() || !Preconditions.isEqual(composer.rememberedValue(), borderHash)) {
                KeyHashSupport.applyKeyHash(borderHash, composer, borderHash, setHash);
            }

            NodeUpdater.set(composer, setModifier, borderFinalModifier);

            Alignment.Vertical rowAlignment = Alignments.CENTER_VERTICALLY;
            Modifier borderRowFillModifier = androidx.compose.foundation.layout.d.d(base, 56.0F);
            Arrangement.Horizontal startArrangement = Arrangements.START;
            MeasurePolicy borderRowPolicy = RowLayout.rowMeasurePolicy(startArrangement, rowAlignment, composer, 48);
            int rowHash = CompositionSupport.compositeKeyHash(composer);
            CompositionLocalMap rowDensity = composer.currentLocalMap();
            Modifier rowFinalModifier = ModifierSupport.materializeModifier(composer, borderRowFillModifier);

            composer.beginReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }

            NodeUpdater.set(composer, setMeasurePolicy, borderRowPolicy);
            NodeUpdater.set(composer, setDensity, rowDensity);

            if (composer.getInserting() || !Preconditions.isEqual(composer.rememberedValue(), rowHash)) {
                KeyHashSupport.applyKeyHash(rowHash, composer, rowHash, setHash);
            }

            NodeUpdater.set(composer, setModifier, rowFinalModifier);

            TextViews.text(TextSupport.stringResource(R.string.enable_normal_key_border, composer), RowScopes.weight(base, 1.0F), 0L, 0L, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068);

            // Each toggle reads its value from border or style and calls a ToggleLambda built from
            // actions with its own selector byte. Every toggle is rebuilt only when actions' slot
            // reads 256.
            boolean normalToggleEnabled = border.normalKey;
            int normalToggleChanged = actionFlags != 256 ? 0 : 1;
            Object normalToggleCallback = composer.rememberedValue();

            if (normalToggleChanged != 0 || normalToggleCallback == empty) {
                normalToggleCallback = new ToggleLambda(actions, (byte) 0);
                composer.updateRememberedValue(normalToggleCallback);
            }

            androidx.compose.material3.a.a(normalToggleEnabled, (Function1) normalToggleCallback, null, false, null, composer, 0, 124);

            composer.closeGroup(true);
            Dividers.horizontalDivider(null, 1.0F, 0L, composer, 48, 5);

            Modifier functionRowModifier = androidx.compose.foundation.layout.d.d(base, 56.0F);
            MeasurePolicy functionRowPolicy = RowLayout.rowMeasurePolicy(startArrangement, rowAlignment, composer, 48);

            int functionHash = CompositionSupport.compositeKeyHash(composer);
            CompositionLocalMap functionDensity = composer.currentLocalMap();
            Modifier functionFinalModifier = ModifierSupport.materializeModifier(composer, functionRowModifier);

            composer.beginReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }

            NodeUpdater.set(composer, setMeasurePolicy, functionRowPolicy);
            NodeUpdater.set(composer, setDensity, functionDensity);

            if (composer.getInserting() || !Preconditions.isEqual(composer.rememberedValue(), functionHash)) {
                KeyHashSupport.applyKeyHash(functionHash, composer, functionHash, setHash);
            }

            NodeUpdater.set(composer, setModifier, functionFinalModifier);

            TextViews.text(TextSupport.stringResource(R.string.enable_function_key_border, composer), RowScopes.weight(base, 1.0F), 0L, 0L,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068);

            boolean functionToggleEnabled = border.functionKey;
            int functionToggleChanged = actionFlags != 256 ? 0 : 1;
            Object functionToggleCallback = composer.rememberedValue();

            if (functionToggleChanged != 0 || functionToggleCallback == empty) {
                functionToggleCallback = new ToggleLambda(actions, (byte) 1);
                composer.updateRememberedValue(functionToggleCallback);
            }

            androidx.compose.material3.a.a(functionToggleEnabled, (Function1) functionToggleCallback, null, false, null, composer, 0, 124);

            composer.closeGroup(true);
            Dividers.horizontalDivider(null, 1.0F, 0L, composer, 48, 5);

            Modifier borderColorRowModifier = androidx.compose.foundation.layout.d.d(base, 56.0F);
            MeasurePolicy borderColorRowPolicy = RowLayout.rowMeasurePolicy(startArrangement, rowAlignment, composer, 48);

            int borderColorHash = CompositionSupport.compositeKeyHash(composer);
            CompositionLocalMap borderColorDensity = composer.currentLocalMap();
            Modifier borderColorFinalModifier = ModifierSupport.materializeModifier(composer, borderColorRowModifier);

            composer.beginReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }

            NodeUpdater.set(composer, setMeasurePolicy, borderColorRowPolicy);
            NodeUpdater.set(composer, setDensity, borderColorDensity);

            if (composer.getInserting() || !Preconditions.isEqual(composer.rememberedValue(), borderColorHash)) {
                KeyHashSupport.applyKeyHash(borderColorHash, composer, borderColorHash, setHash);
            }

            NodeUpdater.set(composer, setModifier, borderColorFinalModifier);

            TextViews.text(TextSupport.stringResource(R.string.key_border_color, composer), RowScopes.weight(base, 1.0F), 0L, 0L, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068);

            // The swatch is a circle of size 36 filled with the border colour converted from its
            // int form. Tapping it runs a lambda capturing context, style and the popup state,
            // rebuilt when the context instance or style's slot changes.
            Shape circle = RoundedCornerShapeKt.getCircleShape();
            Modifier colorPreviewModifier = androidx.compose.foundation.layout.d.j(
                    androidx.compose.foundation.a.b(base, KeyboardUi.toColor(border.color), circle),
                    36.0F
            );

            boolean colorChanged = composer.changedInstance(context) | styleFlags == 32;
            Object colorClickCallback = composer.rememberedValue();
            MutableState dialogState;
            // Both branches leave dialogState pointing at infoPopup; the assignment inside the
            // constructor call keeps that true on the rebuild path.
            if (!colorChanged && colorClickCallback != empty) {
                dialogState = infoPopup;
            } else {
                colorClickCallback = new ContextActionLambda(context, style, dialogState = infoPopup, (byte) 4);
                composer.updateRememberedValue(colorClickCallback);
            }

            KeyboardUi.box(
                    androidx.compose.foundation.a.e(colorPreviewModifier, false, null, (Function0) colorClickCallback, 7),
                    composer,
                    0
            );

            composer.closeGroup(true);
            Dividers.horizontalDivider(null, 1.0F, 0L, composer, 48, 5);

            Modifier strokeLabelModifier = androidx.compose.foundation.layout.a.n(base, 0.0F, 12.0F, 0.0F, 0.0F, 13);
            MeasurePolicy strokeBoxPolicy = ColumnLayout.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);

            int strokeHash = CompositionSupport.compositeKeyHash(composer);
            CompositionLocalMap strokeDensity = composer.currentLocalMap();
            Modifier strokeFinalModifier = ModifierSupport.materializeModifier(composer, strokeLabelModifier);

            composer.beginReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }

            NodeUpdater.set(composer, setMeasurePolicy, strokeBoxPolicy);
            NodeUpdater.set(composer, setDensity, strokeDensity);

            if (composer.getInserting() || !Preconditions.isEqual(composer.rememberedValue(), strokeHash)) {
                KeyHashSupport.applyKeyHash(strokeHash, composer, strokeHash, setHash);
            }

            NodeUpdater.set(composer, setModifier, strokeFinalModifier);

            TextViews.text(TextSupport.stringResource(R.string.key_border_stroke, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 0, 0, 131070);

            // The slider's range is the border stroke limits and its value is border.strokePx. The
            // change lambda is rebuilt with actions, and the second lambda is created once.
            float minStroke = BorderStyleKey.HALF_STROKE_PX;
            float maxStroke = BorderStyleKey.DOUBLE_STROKE_PX;
            ClosedFloatingPointRange strokeRange = RangesKt.rangeTo(minStroke, maxStroke);
            float strokeValue = border.strokePx;
            int strokeChanged = actionFlags != 256 ? 0 : 1;
            Object strokeChangeCallback = composer.rememberedValue();
            if (strokeChanged != 0 || strokeChangeCallback == empty) {
                strokeChangeCallback = new ToggleLambda(actions, (byte) 2);
                composer.updateRememberedValue(strokeChangeCallback);
            }
            Function1 onStrokeChange = (Function1) strokeChangeCallback;

            Object formatCallback = composer.rememberedValue();
            if (formatCallback == empty) {
                formatCallback = new SwitchedValueFactory((byte) 22);
                composer.updateRememberedValue(formatCallback);
            }

            KeyboardUi.slider(strokeValue, onStrokeChange, null, false, strokeRange, (Function0) formatCallback, null, null, composer,
                    1572864, 428);

            // Closes the stroke column, then the border container.
            composer.closeGroup(true);
            composer.closeGroup(true);

            String shadowLabel = TextSupport.stringResource(R.string.key_shadow, composer);
            TextStyle shadowLabelStyle = TextStyles.copy(UiUtils.typography(composer).titleStyle, 0L, 0L, bold, null,
                    null, 0L, 0L, null, 16777211);

            TextViews.text(shadowLabel, androidx.compose.foundation.layout.a.n(base, 12.0F, 12.0F, 0.0F, 0.0F, 12), 0L, 0L, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, shadowLabelStyle, composer, 48, 0, 65532);

            Modifier shadowRowModifier = androidx.compose.foundation.layout.d.c(
                    androidx.compose.foundation.layout.a.n(base, 0.0F, 6.0F, 0.0F, 0.0F, 13),
                    1.0f
            ).then(new HorizontalAlignElement(centerAlignment));

            Shape shadowContainerShape = ThemeColors.mediumShape(composer);
            Modifier shadowContainerModifier = androidx.compose.foundation.layout.a.j(
                    androidx.compose.foundation.a.b(
                            shadowRowModifier,
                            ColorValues.withAlpha(0.4F, ThemeColors.current(composer).containerColor),
                            shadowContainerShape
                    ),
                    12.0F
            );

            MeasurePolicy shadowBoxPolicy = ColumnLayout.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
            int shadowHash = CompositionSupport.compositeKeyHash(composer);
            CompositionLocalMap shadowDensity = composer.currentLocalMap();
            Modifier shadowFinalModifier = ModifierSupport.materializeModifier(composer, shadowContainerModifier);

            composer.beginReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }

            NodeUpdater.set(composer, setMeasurePolicy, shadowBoxPolicy);
            NodeUpdater.set(composer, setDensity, shadowDensity);

            if (composer.getInserting() || !Preconditions.isEqual(composer.rememberedValue(), shadowHash)) {
                KeyHashSupport.applyKeyHash(shadowHash, composer, shadowHash, setHash);
            }

            NodeUpdater.set(composer, setModifier, shadowFinalModifier);

            Modifier shadowRowFillModifier = androidx.compose.foundation.layout.d.d(base, 56.0F);
            MeasurePolicy shadowRowPolicy = RowLayout.rowMeasurePolicy(startArrangement, rowAlignment, composer, 48);
            int shadowRowHash = CompositionSupport.compositeKeyHash(composer);
            CompositionLocalMap shadowRowDensity = composer.currentLocalMap();
            Modifier shadowRowFinalModifier = ModifierSupport.materializeModifier(composer, shadowRowFillModifier);

            composer.beginReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }

            NodeUpdater.set(composer, setMeasurePolicy, shadowRowPolicy);
            NodeUpdater.set(composer, setDensity, shadowRowDensity);

            if (composer.getInserting() || !Preconditions.isEqual(composer.rememberedValue(), shadowRowHash)) {
                KeyHashSupport.applyKeyHash(shadowRowHash, composer, shadowRowHash, setHash);
            }

            NodeUpdater.set(composer, setModifier, shadowRowFinalModifier);

            TextViews.text(TextSupport.stringResource(R.string.enable_key_shadow, composer), RowScopes.weight(base, 1.0F), 0L, 0L, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068);

            boolean shadowToggleEnabled = style.keyShadow;
            int shadowToggleChanged = actionFlags != 256 ? 0 : 1;
            Object shadowToggleCallback = composer.rememberedValue();

            if (shadowToggleChanged != 0 || shadowToggleCallback == empty) {
                shadowToggleCallback = new ToggleLambda(actions, (byte) 3);
                composer.updateRememberedValue(shadowToggleCallback);
            }

            androidx.compose.material3.a.a(shadowToggleEnabled, (Function1) shadowToggleCallback, null, false, null, composer, 0, 124);
            int changedMark = 1;

            // Closes the shadow row, the shadow container and the outer scrolling column, in that
            // order.
            composer.closeGroup(true);
            composer.closeGroup(true);
            composer.closeGroup(true);

            // The dialog appears for any request other than NoDialog, with the request's title and
            // kind. The close lambda captures actions and the popup state, and the dismiss lambda
            // captures only the popup state.
            if (dialogState.getValue() != PickerState.NONE) {
                composer.beginReplaceGroup(-1262743439);

                String infoTitle = ((PickerItem) dialogState.getValue()).getTitle();
                int infoResId = ((PickerItem) dialogState.getValue()).getCurrentColor();

                // changedMark is 1, so this is rebuilt when actions' slot reads 256.
                int infoChanged = actionFlags != 256 ? 0 : changedMark;
                Object infoAction = composer.rememberedValue();
                MutableState popupState;
                if (infoChanged == 0 && infoAction != empty) {
                    popupState = dialogState;
                } else {
                    infoAction = new TaggedLambda(actions, popupState = dialogState, (byte) 19);
                    composer.updateRememberedValue(infoAction);
                }

                Function1 onInfoDismissed = (Function1) infoAction;
                Object infoClose = composer.rememberedValue();

                if (infoClose == empty) {
                    infoClose = new DismissLambda(popupState, (byte) 13);
                    composer.updateRememberedValue(infoClose);
                }

                KeyboardUi.colorPickerDialog(infoResId, 3072, composer, (Function0) infoClose, onInfoDismissed, infoTitle);

                composer.closeGroup(false);
            } else {
                composer.beginReplaceGroup(-489789329);
                composer.closeGroup(false);
            }
        } else {
            composer.skipGroup();
        }

        RestartScope endGroup = composer.endRestartGroup();
        if (endGroup != null) {
            endGroup.updateBlock = new KeyStyleRestart(shapes, style, actions, changed);
        }
    }


    /**
     * Chip whose click runs onClick and whose content shows checked; the parameters come in the
     * order changed, composer, onClick, checked. checked's slot (0x30) is compared by value, and
     * onClick's slot (0xe) comes only from the caller.
     */
    public static final void ToggleSwitchRow(int changed, UiComposer composer, Function0 onClick, boolean checked) {
        onClick.getClass();
        composer.beginRestartGroup(1024621943);

        int flags = (composer.changedFlag(checked) ? 32 : 16) | changed;
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            KeyboardUi.chip(onClick, checked, ComposeCalls.rememberComposableLambda(961738958, new ChipLambda(onClick, checked), composer),
                    composer, 438, 0);
        } else {
            composer.skipGroup();
        }

        RestartScope endGroup = composer.endRestartGroup();
        if (endGroup != null) {
            // The rerun lambda passes changed first, matching this method's parameter order.
            endGroup.updateBlock = new ChipLambda(changed, onClick, checked);
        }
    }

    /**
     * Rounded search text field with transparent colours. It keeps a remembered focus requester
     * and builds a submit action from the keyboard controller, onSearch and the current query.
     * That action is wired to both the key-event modifier and the keyboard action. An effect
     * holding the focus requester is keyed to a constant.
     */
    public static final void SearchField(Modifier modifier, Function1 onQueryChange, String query, String placeholder, Function1 onSearch,
            Function0 onClear, UiComposer composer, int changed, int defaults) {
        composer.beginRestartGroup(838268999);

        int useDefaultModifier = defaults & 1;
        int baseFlags;
        Modifier launchedModifier;
        if (useDefaultModifier != 0) {
            baseFlags = changed | 6;
            launchedModifier = modifier;
        } else {
            launchedModifier = modifier;
            baseFlags = (composer.changed(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            baseFlags |= composer.changedInstance(onQueryChange) ? 32 : 16;
        }

        // query is compared only when the caller left its slot at 0, while placeholder is always
        // compared.
        int flags = ((changed & 0x180) == 0 ? baseFlags | (composer.changed(query) ? 256 : 128) : baseFlags)
                | (composer.changed(placeholder) ? 2048 : 1024);
        if ((changed & 0x6000) == 0) {
            flags |= composer.changedInstance(onSearch) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            flags |= composer.changedInstance(onClear) ? 131072 : 65536;
        }

        // 0x12493 with 74898 means all six slots are unchanged and nothing forces a run.
        if (composer.shouldExecute(flags & 1, (0x12493 & flags) != 74898)) {
            if (useDefaultModifier != 0) {
                launchedModifier = EmptyModifier.INSTANCE;
            }

            Object focusState = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (focusState == empty) {
                focusState = new FocusRequester();
                composer.updateRememberedValue(focusState);
            }

            FocusRequester searchFocusRequester = (FocusRequester) focusState;
            SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) composer.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());

            // The submit action is rebuilt when the keyboard controller, onSearch (16384) or query
            // (256) changes, so it always captures the current text.
            boolean searchChanged = composer.changed(keyboardController) | (flags & 0xe000) == 16384 | (flags & 0x380) == 256;
            Object searchBlock = composer.rememberedValue();
            if (searchChanged || searchBlock == empty) {
                searchBlock = new ContextActionLambda(keyboardController, onSearch, query, (byte) 0);
                composer.updateRememberedValue(searchBlock);
            }

            Function0 onSubmit = (Function0) searchBlock;
            Shape shape = RoundedShapes.rounded(32.0F);

            long unspecified = ColorValues.UNSPECIFIED;
            long transparent = ColorValues.TRANSPARENT;
            // Every colour position is transparent except one null entry and three unspecified
            // entries.
            TextFieldColors textFieldColors = KeyboardUi.transparentFieldColors(composer);

            Modifier searchFieldModifier = KeyboardUi.focusRequester(
                    androidx.compose.foundation.layout.d.c(launchedModifier, 1.0f),
                    searchFocusRequester
            );

            // Both key handlers depend only on onSubmit and are rebuilt when it differs by
            // equality.
            boolean submitChanged = composer.changed(onSubmit);
            Object keyEventBinding = composer.rememberedValue();
            if (submitChanged || keyEventBinding == empty) {
                keyEventBinding = new KeyEventLambda(onSubmit, (byte) 1);
                composer.updateRememberedValue(keyEventBinding);
            }

            Modifier keyListenerModifier = KeyboardUi.keyboardModifier(
                    KeyboardUi.onKeyEvent(searchFieldModifier, (Function1) keyEventBinding));

            KeyboardOptions keyboardOptions = KeyboardUi.SEARCH_OPTIONS;
            boolean actionChanged = composer.changed(onSubmit);
            Object onPreviewKeyEvent = composer.rememberedValue();
            if (actionChanged || onPreviewKeyEvent == empty) {
                onPreviewKeyEvent = new KeyActionLambda(onSubmit, (byte) 0);
                composer.updateRememberedValue(onPreviewKeyEvent);
            }

            Function1 onKeyEvent = (Function1) onPreviewKeyEvent;
            KeyboardActions keyboardActions = KeyboardUi.searchActions(onKeyEvent);

            // The text-change lambda is rebuilt when onQueryChange's slot reads 32.
            int textChanged = (flags & 0x70) == 32 ? 1 : 0;
            Object textChangeBinding = composer.rememberedValue();

            if (textChanged != 0 || textChangeBinding == empty) {
                textChangeBinding = new TextChangeLambda(onQueryChange, (byte) 0);
                composer.updateRememberedValue(textChangeBinding);
            }

            // query's slot is forwarded as the text field's first slot: flags >> 6 & 0xe moves
            // 0x380 down to 0xe.
            KeyboardUi.textField(
                    query,
                    (Function1) textChangeBinding,
                    keyListenerModifier,
                    false,
                    null,
                    ComposeCalls.rememberComposableLambda(-228508500, new LabelLambda(placeholder, (byte) 0), composer),
                    ComposeCalls.rememberComposableLambda(-1924531859, new ButtonContentLambda(onClear, (byte) 2), composer),
                    ComposeCalls.rememberComposableLambda(674412078, new BodyLambda(query, onQueryChange, (byte) 0), composer),
                    null,
                    keyboardOptions,
                    keyboardActions,
                    true,
                    1,
                    0,
                    shape,
                    textFieldColors,
                    composer,
                    flags >> 6 & 0xe | 0x36c00000
            );

            // Keyed by the shared UnitValue constant, so the focus effect starts when the field
            // enters composition and is not restarted by later recompositions.
            Object focusBinding = composer.rememberedValue();
            if (focusBinding == empty) {
                focusBinding = new FocusEffect(searchFocusRequester, null, (byte) 0);
                composer.updateRememberedValue(focusBinding);
            }

            Effects.launchedEffect(composer, (Object) focusBinding, UnitValue.INSTANCE);
        } else {
            composer.skipGroup();
        }

        RestartScope endGroup = composer.endRestartGroup();
        if (endGroup != null) {
            endGroup.updateBlock = new SearchFieldRestart(launchedModifier, onQueryChange, query, placeholder, onSearch, onClear, changed, defaults);
        }
    }

    /**
     * Sticker detail screen. It resolves the view model and keeps a remembered holder that starts
     * as null. A load effect keyed by stickerId captures the model, the id, the context and the
     * holder. The top bar receives the id and onBack, and the body reads the holder.
     */
    public static final void StickerDetailScreen(StickerViewModel viewModel, String stickerId, Function0 onBack, UiComposer composer, int changed) {
        onBack.getClass();
        composer.beginRestartGroup(-614903096);

        // The viewModel slot is forced to 2, stickerId is compared by value and onBack by
        // identity; 0x93 with 146 means both are unchanged.
        int flags = changed | 2 | (composer.changed(stickerId) ? 32 : 16) | (composer.changedInstance(onBack) ? 256 : 128);
        boolean unchanged = false;
        StickerViewModel model;
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            composer.beginDefaults();
            int resolvedFlags;

            if ((changed & 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipGroup();
                resolvedFlags = flags & ~0xe;
                model = viewModel;
            } else {
                composer.beginReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
                if (owner == null) {
                    ContinuationChecks.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = SnapshotHelpers.defaultFactory(owner, composer);
                composer.beginReplaceableGroup(1729797275);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                ViewModel created = ViewModelKt.viewModel(StickerDetailViewModel.class, owner, null, factory, extras, composer, 0, 0);
                composer.closeGroup(false);
                composer.closeGroup(false);
                model = (StickerViewModel) created;
                resolvedFlags = flags & ~0xe;
            }
            composer.endDefaults();

            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object shareValue = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (shareValue == empty) {
                shareValue = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(shareValue);
            }

            MutableState shareIntentHolder = (MutableState) shareValue;
            // The load effect is rebuilt when the model or context instance changes or stickerId's
            // slot reads 32.
            boolean observeChange = composer.changedInstance(model) | ((resolvedFlags & 0x70) == 32 ? true : unchanged)
                    | composer.changedInstance(context);
            Object shareFlow = composer.rememberedValue();
            MutableState stickerState;
            if (!observeChange && shareFlow != empty) {
                stickerState = shareIntentHolder;
            } else {
                StickerLoadEffect loadEffect = new StickerLoadEffect(model, stickerId, context, stickerState = shareIntentHolder, null, (byte) 8);
                composer.updateRememberedValue(loadEffect);
                shareFlow = loadEffect;
            }

            // Keyed by stickerId, so a new id restarts loading while other recompositions do not.
            Effects.launchedEffect(composer, (Object) shareFlow, stickerId);

            PurchaseComposables.scaffold(
                    null,
                    ComposeCalls.rememberComposableLambda(1589249164, new TopBarLambda(stickerId, onBack, (byte) 3), composer),
                    null,
                    null,
                    null,
                    0,
                    0L,
                    0L,
                    null,
                    ComposeCalls.rememberComposableLambda(-306749673, new StickerBodyLambda(stickerState, (byte) 6), composer),
                    composer,
                    805306416,
                    509
            );

            ScreenTracking.trackScreen("StickerDetailScreen", null, composer, 6);
        } else {
            composer.skipGroup();
            model = viewModel;
        }

        RestartScope endGroup = composer.endRestartGroup();
        if (endGroup != null) {
            endGroup.updateBlock = new ContentLambda(model, stickerId, onBack, changed, (byte) 11);
        }
    }

    /**
     * Full-width top app bar with the title text and a back button that runs onBack. title is
     * compared by value and onBack by identity; 0x13 with 18 means both are unchanged.
     */
    public static final void SectionTitle(String title, Function0 onBack, UiComposer composer, int changed) {
        onBack.getClass();
        composer.beginRestartGroup(423089775);

        int flags = (composer.changed(title) ? 4 : 2) | changed | (composer.changedInstance(onBack) ? 32 : 16);
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            Modifier fillMaxWidth = androidx.compose.foundation.layout.d.c(EmptyModifier.INSTANCE, 1.0F);
            TopBars.topAppBar(ComposeCalls.rememberComposableLambda(589993779, new LabelLambda(title, (byte) 8), composer), fillMaxWidth,
                    ComposeCalls.rememberComposableLambda(1016548277, new ButtonContentLambda(onBack, (byte) 20), composer), null,
                    0.0F, null, null, composer, 438, 248);
        } else {
            composer.skipGroup();
        }

        RestartScope latestState = composer.endRestartGroup();
        if (latestState != null) {
            latestState.updateBlock = new TopBarLambda(title, onBack, changed, (byte) 2);
        }
    }

    /**
     * Fails with message through ArgumentChecks when the condition is false; a true condition has
     * no effect.
     */
    public static void requireCondition(String message, boolean condition) {
        if (!condition) {
            ArgumentChecks.fail(message);
        }
    }

    /**
     * Uses a fixed message for null arguments and delegates to checkNotNullWithMessage.
     */
    public static void requireNonNullArgument(Object actual) {
        checkNotNullWithMessage(actual, "Argument must not be null");
    }

    /**
     * Passes message to NullChecks.fail only when the object is null.
     */
    public static void checkNotNullWithMessage(Object obj, String message) {
        if (obj == null) {
            NullChecks.fail(message);
        }
    }

    /**
     * Writes HIDDEN into the expandable's state holder whatever its current value is.
     */
    public static final void resetState(ExpandableState expandable) {
        ExpandState state = ExpandState.HIDDEN;
        expandable.state.setValue(state);
    }


    /**
     * True when the string and the array have the same length and each char, narrowed to its low 8
     * bits, equals the byte at the same index. AB matches {65, 66}. A char above 255 compares only
     * its low byte, so U+0141 matches 0x41. Empty inputs match each other, and differing lengths
     * return false at once.
     */
    public static boolean matchesBytes(String str, byte[] bytes) {
        if (bytes.length == str.length()) {
            IntProgression range = new IntRange(0, bytes.length - 1);
            // A range from 0 to length-1 is walked index by index: false at the first mismatch,
            // true once the iterator runs out.
            if (!(range instanceof Collection) || !((Collection) range).isEmpty()) {
                Iterator iterator = range.iterator();
                int index;
                do {
                    if (!iterator.hasNext()) {
                        return true;
                    }
                    index = ((IntIterator) iterator).nextInt();
                } while ((byte) str.charAt(index) == bytes[index]);
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Throws the given throwable unchanged, checked or not, because the cast to T is erased at
     * runtime and nothing wraps it. The RuntimeException return type lets callers write throw
     * rethrowUnchecked(th), so they need no return statement after it. The method never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
