/*
 * Holds unrelated static helpers and a set of UI-building functions that take a composer argument.
 * The helpers cover thread and main-handler access, stream and hex parsing, CPU architecture
 * detection from the app's native libraries, file hashing, flow and duration helpers, database
 * trigger cleanup, and a recursive pass over semantics nodes. The UI functions all follow one
 * pattern. They fold their argument checks into a dirty bit mask and let composer.N decide whether
 * the body runs. They cache objects with composer.K and composer.g0, then hand the scope from
 * composer.r() an object holding their arguments. Shared mutable state is limited to the lazily
 * filled mainThread and mainHandler fields and the corner bitmap cached in x21's static fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Region;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.os.Trace;
import android.text.TextUtils;
import android.util.Base64;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalriro.keyboard.theme.leds.keyscafe.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.ScheduledExecutorService;
import java.util.regex.Pattern;

/**
 * Has no instance members, so every helper is reached through the class name.
 */
public abstract class CommonUtils {
    public static ScheduledExecutorService scheduler;
    /**
     * Declared volatile so the double-checked creation in getMainHandler lets other threads see a
     * fully built Handler once the field is non-null.
     */
    public static volatile Handler mainHandler;
    /**
     * Guards only the slow path of getMainHandler, so at most one Handler is ever assigned to
     * mainHandler.
     */
    public static final Object lock;
    /**
     * Filled on the first isMainThread call. It is not volatile, so two threads may both look it
     * up, but both store the same Looper thread.
     */
    public static Thread mainThread;
    public static Thread backgroundThread;
    public static final ob6 cornerShape = ob6.CornerFull;
    public static final float defaultBorderWidth;
    public static final no0 outlineVariantColor;
    public static final float defaultElevation;
    /**
     * Spans 0,0 to 10,10. collectUncoveredNodes falls back to it when a node with e set has no
     * laid-out parent to borrow bounds from.
     */
    public static final vn5 defaultRoundedRect;
    public static final rw9 sentinelKey;

    static {
        defaultBorderWidth = 1.0F;
        outlineVariantColor = no0.OutlineVariant;
        defaultElevation = 1.0F;
        defaultRoundedRect = new vn5(0.0F, 0.0F, 10.0F, 10.0F);
        sentinelKey = new rw9((byte) 7);
        // Created in the static initializer, before any call to getMainHandler can synchronize on
        // it.
        lock = new Object();
    }

    /**
     * Returns the 5-bit field that starts at bit i2. Example: i = 1440, i2 = 5 gives 1440 >> 5 =
     * 45, and 45 & 31 = 13. Java takes the shift count modulo 32. The & 31 drops any sign bits
     * copied in by the arithmetic shift.
     */
    public static final int extractBits(int i, int i2) {
        return (i >> i2) & 31;
    }

    /**
     * Reads into bArr starting at index 0 until length bytes have arrived or the stream ends. The
     * return value is the count actually read, which is below length only on end of stream. A
     * negative length reports through Errors.indexOutOfBounds and returns 0. A length of 0 returns 0 without touching
     * the stream.
     */
    public static int readFully(InputStream inputStream, byte[] bArr, int length) throws IOException {
        if (length < 0) {
            Errors.indexOutOfBounds("len is negative");
            return 0;
        }
        int offset = 0;
        while (offset < length) {
            // A single read may deliver fewer bytes than asked for. Each pass therefore requests
            // only the remainder and writes it at the current offset.
            final int bytesRead = inputStream.read(bArr, offset, length - offset);
            if (bytesRead == -1) {
                break;
            }
            offset += bytesRead;
        }
        return offset;
    }

    /**
     * Makes two linear passes over the column names, and the first match wins when names repeat.
     * The first pass compares str exactly. Only if that finds nothing does a second pass compare
     * against the ap3.f form of str built with backtick characters. Returns -1 when neither pass
     * matches.
     */
    public static final int getColumnIndex(s06 cursor, String str) {
        int columnCount = cursor.getColumnCount();
        int index = 0;
        while (index < columnCount) {
            if (str.equals(cursor.getColumnName(index))) {
                break;
            }
            index++;
        }
        // index equals columnCount only when the loop ran off the end, so this test separates a
        // hit from a miss.
        if (index < columnCount) {
            return index;
        }
        final String formattedName = ap3.f('`', "`", str);
        columnCount = cursor.getColumnCount();
        int columnIndex = 0;
        while (columnIndex < columnCount) {
            if (formattedName.equals(cursor.getColumnName(columnIndex))) {
                break;
            }
            columnIndex++;
        }
        if (columnIndex < columnCount) {
            return columnIndex;
        }
        return -1;
    }

    /**
     * Compares by identity against the thread of Looper.getMainLooper(), looking that thread up
     * only while the cached field is still null.
     */
    public static boolean isMainThread(Thread thread) {
        Thread main = mainThread;
        if (main == null) {
            main = Looper.getMainLooper().getThread();
            mainThread = main;
        }
        return thread == main;
    }

    /**
     * Builds a scrolling column with three parts. A 210-tall header shows an image under a
     * vertical gradient with the premium title. Next comes a content column of feature rows, the
     * product area chosen by the runtime type of productsState, and the purchase button. Terms
     * text closes the column.
     */
    public static final void PurchaseContent(fk4 modifier, uv5 productsState, nf5 selectedProduct, ul termsText,
            kj2 onPurchase, mj2 onSelectProduct, ScreenComposer composer, int changed) {
        x40 boxAlignment = zt4.r;
        v40 columnAlignment = zt4.O;
        composer.X(-323531277);
        // Each argument owns a 3-bit slot in dirty: modifier 0x6, productsState 0x30,
        // selectedProduct 0x180, termsText 0xc00, onPurchase 0x6000, onSelectProduct 0x30000. A
        // slot that changed already carries is kept. Otherwise the slot gets the higher code (4,
        // 32, 256, ...) when the composer check returns true, or the lower code (2, 16, 128, ...).
        // productsState and selectedProduct are always checked.
        int dirty = ((changed & 6) == 0 ? (composer.f(modifier) ? 4 : 2) | changed : changed)
                | (composer.f(productsState) ? 32 : 16) | (composer.h(selectedProduct) ? 256 : 128);
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(termsText) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onPurchase) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onSelectProduct) ? 131072 : 65536;
        }
        // 0x12493 picks bit 0 plus the lower-code bit of each of the six slots. The second
        // argument is false only when the result is 74898 (0x12492), that is, when bit 0 is clear
        // and every slot holds its lower code. In that case the else branch calls composer.Q
        // instead of building the body.
        if (composer.N(dirty & 1, (0x12493 & dirty) != 74898)) {
            Object remembered = composer.K();
            au4 empty = ks0.a;
            // Comparing against ks0.a detects an empty cache slot. The hs1(0.0F) state is
            // therefore built once and reused on every later pass.
            if (remembered == empty) {
                remembered = gf4.O(new hs1(0.0F));
                composer.g0(remembered);
            }
            sn6 termsHeight = (uo4) remembered;
            jl1 density = (jl1) composer.j(kt0.h);
            String buttonText;
            // Picks the subscribe text only when selectedProduct.i matches "subs" and
            // selectedProduct.g equals 1. When selectedProduct is null, ac3.g receives null as its
            // first argument. The && means selectedProduct.g is read only after ac3.g returns
            // true.
            if (ac3.g(selectedProduct != null ? selectedProduct.i : null, "subs") && selectedProduct.g == 1) {
                // Each branch calls composer.V with its own constant and then composer.p(false).
                // Keeping the two calls paired inside every branch keeps the calls balanced
                // whichever branch runs.
                composer.V(-1675893216);
                buttonText = zg1.D(R.string.feature_purchase_subscribe_now, composer);
                composer.p(false);
            } else {
                composer.V(-1675890587);
                buttonText = zg1.D(R.string.feature_purchase_purchase, composer);
                composer.p(false);
            }
            fk4 scrollModifier = a58.K(modifier, a58.w(composer));
            xo0 columnPolicy = vo0.a(Arrangement.INSTANCE.getTop(), columnAlignment, composer, 0);
            // Starts the sequence used for every layout node in this file. Capture hq4.p,
            // composer.l and the oc7.w modifier first. Then call composer.Z, and either composer.k
            // with the constructor or composer.j0 depending on composer.S. Finally apply the
            // measure policy, locals, hash and modifier through ComposeUiHelpers.N. A matching composer.p(true)
            // closes each node.
            int hash = hq4.p(composer);
            u65 locals = composer.l();
            fk4 materialized = oc7.w(composer, scrollModifier);
            jt0 constructor = gs0.b;
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            w setMeasurePolicy = gs0.f;
            ComposeUiHelpers.N(composer, setMeasurePolicy, columnPolicy);
            w setLocals = gs0.e;
            ComposeUiHelpers.N(composer, setLocals, locals);
            w setHash = gs0.g;
            // The hash is written only when composer.S is set or the cached value differs from it,
            // which avoids a redundant write on passes where nothing moved.
            if (composer.S || !ac3.g(composer.K(), hash)) {
                a11.s(hash, composer, hash, setHash);
            }
            w setModifier = gs0.d;
            ComposeUiHelpers.N(composer, setModifier, materialized);
            ck4 companion = ck4.g;
            // Full width and 210 tall. boxAlignment places the header image and title inside it.
            fk4 headerModifier = androidx.compose.foundation.layout.d.d(
                    androidx.compose.foundation.layout.d.c(companion, 1.0F), 210.0F);
            nf4 headerPolicy = l80.c(boxAlignment, false);
            int headerHash = hq4.p(composer);
            u65 headerLocals = composer.l();
            fk4 headerMaterialized = oc7.w(composer, headerModifier);
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            ComposeUiHelpers.N(composer, setMeasurePolicy, headerPolicy);
            ComposeUiHelpers.N(composer, setLocals, headerLocals);
            if (composer.S || !ac3.g(composer.K(), headerHash)) {
                a11.s(headerHash, composer, headerHash, setHash);
            }
            ComposeUiHelpers.N(composer, setModifier, headerMaterialized);
            fk4 imageModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d.c, 0.0F,
                    0.0F, 0.0F, 12.0F, 7);
            z35[] stops = new z35[2];
            Float firstStop = 0.3F;
            // The first stop sits at 0.3 with dn0.b and the second at 1.0 with dn0.f. The area
            // above 0.3 therefore takes the first color only.
            stops[0] = new z35(firstStop, new dn0(dn0.b));
            Float lastStop = 1.0F;
            stops[1] = new z35(lastStop, new dn0(dn0.f));
            z35[] colorStops = Arrays.copyOf(stops, 2);
            // Vertical gradient: from (0, 0) to (0, +infinity)
            long start = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            long end = (long) Float.floatToRawIntBits(0.0F) << 32
                    | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL;
            // Splits the (offset, color) pairs into two parallel lists that keep array order.
            // Colors come from the r field and offsets from the g field. Index k of colors pairs
            // with index k of offsets in n04.
            int colorCount = colorStops.length;
            ArrayList colors = new ArrayList<>(colorCount);
            for (int index = 0; index < colorCount; index++) {
                colors.add((dn0) colorStops[index].r);
            }
            int offsetCount = colorStops.length;
            ArrayList offsets = new ArrayList<>(offsetCount);
            for (int index = 0; index < offsetCount; index++) {
                offsets.add(Float.valueOf(((Number) colorStops[index].g).floatValue()));
            }
            n04 gradient = new n04(colors, offsets, start, end);
            fk4 imageDrawModifier = androidx.compose.ui.draw.a.c(
                    androidx.compose.ui.graphics.a.b(imageModifier, 0.0F, null, 65535), new p0(gradient, (byte) 11));
            // Draws drawable 2131231019 through imageDrawModifier, so the gradient from p0 is
            // layered on the image with 12 units of bottom padding. Any change to the header's
            // look goes through the gradient above.
            bd8.c(sm3.A(2131231019, composer, 0), imageDrawModifier, null, qy0.a, 0.0F, composer, 24624, 104);
            String premiumTitle = zg1.D(R.string.feature_purchase_premium, composer);
            x40 titleAlignment = zt4.J;
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            fk4 titleModifier = boxScope.a(companion, titleAlignment);
            pv1 localTypography = xk7.a;
            z77 headlineStyle = ((vk7) composer.j(localTypography)).g;
            // Overrides the headline style's size with wj0.m(68) and its color with the s field of
            // the mo0 colors.
            long titleSize = wj0.m(68);
            pv1 localColors = oo0.a;
            e77.b(premiumTitle, titleModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    z77.a(headlineStyle, ((mo0) composer.j(localColors)).s, titleSize, null, null, kj7.b, 0L, 0L,
                            null, 16777180),
                    composer, 0, 0, 65532);
            // Closes the header box. The feature rows below start a new column inside the outer
            // scrolling column.
            composer.p(true);
            fk4 contentModifier = androidx.compose.foundation.layout.a.n(companion, 16.0F, 16.0F, 16.0F, 0.0F, 8);
            // Spaces children 18 apart and pads 16 on the left, top and right, with no bottom
            // padding.
            xo0 contentPolicy = vo0.a(new vs(18.0F, true, w.Q), columnAlignment, composer, 6);
            int contentHash = hq4.p(composer);
            u65 contentLocals = composer.l();
            fk4 contentMaterialized = oc7.w(composer, contentModifier);
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            ComposeUiHelpers.N(composer, setMeasurePolicy, contentPolicy);
            ComposeUiHelpers.N(composer, setLocals, contentLocals);
            if (composer.S || !ac3.g(composer.K(), contentHash)) {
                a11.s(contentHash, composer, contentHash, setHash);
            }
            ComposeUiHelpers.N(composer, setModifier, contentMaterialized);
            FeatureHeader(null, composer, 0);
            // 27648 is 0x6c00. It fills the 0x400 and 0x2000 bits that FeatureRow's skip mask
            // tests, because FeatureRow never sets those slots itself. The trailing 1 makes
            // FeatureRow substitute its own default modifier for the null.
            FeatureRow(null, R.drawable.feature_purchase_ic_theme,
                    zg1.D(R.string.feature_purchase_all_themes, composer), true, composer, 27648, 1);
            FeatureRow(null, R.drawable.feature_purchase_ic_diy, zg1.D(R.string.feature_purchase_diy, composer), true,
                    composer, 27648, 1);
            FeatureRow(null, R.drawable.feature_purchase_ic_effect,
                    zg1.D(R.string.feature_purchase_typing_effect, composer), true, composer, 27648, 1);
            // The only row passed false, so its free column shows the minus icon with the q tint
            // instead of the check.
            FeatureRow(null, R.drawable.feature_purchase_ic_no_ads, zg1.D(R.string.feature_purchase_no_ads, composer),
                    false, composer, 27648, 1);
            b78.g(composer, androidx.compose.foundation.layout.d.d(companion, 2.0F));
            // With rv5 a full-width box shows dg5.b at zt4.G. With sv5 the list held in its a
            // field goes to ProductList. With any other state only the paired group calls run, and
            // the product area stays empty.
            if (productsState instanceof rv5) {
                composer.V(402327869);
                fk4 loadingModifier = androidx.compose.foundation.layout.d.c(companion, 1.0F);
                nf4 loadingPolicy = l80.c(boxAlignment, false);
                int loadingHash = hq4.p(composer);
                u65 loadingLocals = composer.l();
                fk4 loadingMaterialized = oc7.w(composer, loadingModifier);
                composer.Z();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.j0();
                }
                ComposeUiHelpers.N(composer, setMeasurePolicy, loadingPolicy);
                ComposeUiHelpers.N(composer, setLocals, loadingLocals);
                if (composer.S || !ac3.g(composer.K(), loadingHash)) {
                    a11.s(loadingHash, composer, loadingHash, setHash);
                }
                ComposeUiHelpers.N(composer, setModifier, loadingMaterialized);
                dg5.b(0.0F, 0, 0, 0L, 0L, composer, boxScope.a(companion, zt4.G));
                composer.p(true);
                composer.p(false);
            } else if (productsState instanceof sv5) {
                composer.V(402566228);
                List products = (List) ((sv5) productsState).a;
                // Rebuilds the wrapper when onSelectProduct's slot holds the higher code 131072
                // or the cache slot is empty. A new onSelectProduct is therefore never left behind
                // in the wrapper.
                boolean invalid = (dirty & 0x70000) == 131072;
                Object onSelect = composer.K();
                if (invalid || onSelect == empty) {
                    onSelect = new ForwardingCallback(onSelectProduct, (byte) 8);
                    composer.g0(onSelect);
                }
                // Forwards selectedProduct's slot (0x380) unchanged, since ProductList keeps it in
                // the same position. 0x206 fills slot 0 and sets 0x200, which makes ProductList
                // check selectedProduct with composer.h. Because the forwarded bits are non-zero,
                // ProductList skips its own check of that slot.
                ProductList(products, selectedProduct, (mj2) onSelect, composer, dirty & 0x380 | 0x206);
                composer.p(false);
            } else {
                composer.V(402883265);
                composer.p(false);
            }
            fk4 buttonModifier = androidx.compose.foundation.layout.a.n(companion, 0.0F, 12.0F, 0.0F, 0.0F, 13);
            v40 buttonAlignment = zt4.P;
            // Adds 12 of top padding and HorizontalAlignElement with zt4.P. The u8 lambda receives
            // productsState, the chosen buttonText and onPurchase.
            m61.b(buttonModifier.f(new HorizontalAlignElement(buttonAlignment)),
                    RuntimeCalls.F(642809630, new u8(productsState, buttonText, onPurchase), composer), composer, 48);
            // Reads termsHeight on every pass and passes that value plus Float.NaN to d.e, after
            // padding the text 2 on top and 16 below. The x8 callback built just below receives
            // the same termsHeight state.
            fk4 termsModifier = androidx.compose.foundation.layout.d.e(
                    androidx.compose.foundation.layout.a.n(companion, 0.0F, 2.0F, 0.0F, 16.0F, 5),
                    ((hs1) termsHeight.getValue()).g, Float.NaN);
            boolean densityChanged = composer.f(density);
            Object onSized = composer.K();
            // The x8 callback captures density. It is rebuilt when composer.f reports a different
            // density as well as when the cache slot is empty.
            if (densityChanged || onSized == empty) {
                onSized = new x8(density, termsHeight, (byte) 25);
                composer.g0(onSized);
            }
            fk4 measuredTermsModifier = androidx.compose.ui.layout.a.d(termsModifier, (mj2) onSized);
            z77 bodyStyle = ((vk7) composer.j(localTypography)).k;
            long bodySize = wj0.m(12);
            e77.c(termsText, measuredTermsModifier, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, null,
                    z77.a(bodyStyle, dn0.b(0.8F, ((mo0) composer.j(localColors)).q), bodySize, null, null, null, 0L,
                            0L, null, 16744444),
                    composer, dirty >> 9 & 0xe);
            // These two calls close the content column and then the outer scrolling column, in the
            // reverse of the order they were opened.
            composer.p(true);
            composer.p(true);
        } else {
            composer.Q();
        }
        // Runs after both the full and the skipped branch. When composer.r() returns a scope, it
        // stores an mc4 built from all six arguments and the original changed value rather than
        // dirty.
        kn5 scope = composer.r();
        if (scope != null) {
            scope.d = new mc4(modifier, productsState, selectedProduct, termsText, onPurchase, onSelectProduct,
                    changed, (byte) 1);
        }
    }

    /**
     * Remembers a ut2 built from alignment and positionProvider and passes it to zg.a with a gb5
     * built from false, x46.Inherit and false, plus content.
     */
    public static final void HandlePopup(mx4 positionProvider, hb alignment, xq0 content, ScreenComposer composer, int changed) {
        composer.X(476043083);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 0x8 of changed chooses whether positionProvider is checked with composer.f or
            // composer.h. Either result maps to 4 or 2 in slot 0.
            dirty = (((changed & 8) == 0 ? composer.f(positionProvider) : composer.h(positionProvider)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(alignment) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(content) ? 256 : 128;
        }
        if (composer.N(dirty & 1, (dirty & 0x93) != 146)) {
            // Rebuilds the ut2 when alignment's slot holds 32, when positionProvider's slot holds
            // 4, or when 0x8 is set and composer.f reports a change. A new alignment or provider
            // therefore always reaches zg.a.
            boolean invalid = (dirty & 0x70) == 32
                    | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.f(positionProvider));
            Object remembered = composer.K();
            if (invalid || remembered == ks0.a) {
                remembered = new ut2(alignment, positionProvider);
                composer.g0(remembered);
            }
            zg.a((ut2) remembered, null, new gb5(false, x46.Inherit, false), content, composer,
                    dirty << 3 & 0x1c00 | 0x180, 2);
        } else {
            composer.Q();
        }
        final kn5 scope = composer.r();
        if (scope != null) {
            scope.d = new eh(positionProvider, alignment, content, changed, (byte) 0);
        }
    }

    /**
     * Draws one row: a 24-unit icon, the title taking the remaining width, then two 52-wide
     * columns. The free column shows a check or a minus depending on includedInFree. The pro
     * column always shows a check.
     */
    public static final void FeatureRow(fk4 modifier, int iconRes, String title, boolean includedInFree,
            ScreenComposer composer, int changed, int defaults) {
        composer.X(324635651);
        // With bit 0 of defaults set, slot 0 is filled with 6 and the supplied modifier is ignored
        // in favour of ck4.g once the body runs.
        boolean defaultModifier = (defaults & 1) != 0;
        int dirty;
        fk4 currentModifier = modifier;
        if (defaultModifier) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (composer.f(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // iconRes and title are always checked. includedInFree gets no slot here, so its bits come
        // only from changed.
        dirty = dirty | (composer.d(iconRes) ? 32 : 16) | (composer.f(title) ? 256 : 128);
        // 0x2493 tests bit 0 and the lower-code bits of slots 0 to 4. The body is skipped only
        // when the result equals 9362 (0x2492). With the 27648 that PurchaseContent passes, that
        // happens when bit 0 is clear and the modifier, iconRes and title slots all hold their
        // lower codes.
        if (composer.N(dirty & 1, (dirty & 0x2493) != 9362)) {
            ck4 companion = ck4.g;
            if (defaultModifier) {
                currentModifier = companion;
            }
            fk4 rowModifier = androidx.compose.foundation.layout.a.l(currentModifier, 0.0F, 0.0F, 3);
            w40 verticalAlignment = zt4.M;
            c06 rowPolicy = b06.a(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int hash = hq4.p(composer);
            u65 locals = composer.l();
            fk4 materialized = oc7.w(composer, rowModifier);
            jt0 constructor = gs0.b;
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            ComposeUiHelpers.N(composer, gs0.f, rowPolicy);
            ComposeUiHelpers.N(composer, gs0.e, locals);
            w setHash = gs0.g;
            if (composer.S || !ac3.g(composer.K(), hash)) {
                a11.s(hash, composer, hash, setHash);
            }
            ComposeUiHelpers.N(composer, gs0.d, materialized);
            // Shifting right by 3 moves iconRes's slot (0x70) into the first-argument position
            // expected by sm3.A.
            x35 icon = sm3.A(iconRes, composer, dirty >> 3 & 0xe);
            fk4 iconModifier = androidx.compose.foundation.layout.d.j(companion, 24.0F);
            pv1 localColors = oo0.a;
            b23.b(icon, null, iconModifier, ((mo0) composer.j(localColors)).a, composer, 432, 0);
            // The title gets 12 of start padding and LayoutWeightElement(1.0F, true), so it
            // absorbs the width left after the fixed 24 and 52 columns. The 1 passed to e77.b is
            // forwarded from title's slot via dirty >> 6 & 0xe.
            e77.b(title, androidx.compose.foundation.layout.a.n(companion, 12.0F, 0.0F, 0.0F, 0.0F, 14)
                    .f(new LayoutWeightElement(1.0F, true)), 0L, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    ((vk7) composer.j(xk7.a)).i, composer, dirty >> 6 & 0xe, 3072, 57340);
            x35 freeIcon = sm3.A(includedInFree ? R.drawable.feature_purchase_ic_check
                    : R.drawable.feature_purchase_ic_minus, composer, 0);
            fk4 freeModifier = androidx.compose.foundation.layout.a.l(
                    androidx.compose.foundation.layout.d.n(companion, 52.0F), 16.0F, 0.0F, 2);
            long freeTint;
            // Both branches pair composer.V with composer.p(false). In the first branch the pair
            // comes before the tint is chosen, because the fixed dn0.g needs no read from the
            // composer.
            if (includedInFree) {
                composer.V(-1566812430);
                composer.p(false);
                freeTint = dn0.g;
            } else {
                composer.V(-1566811056);
                freeTint = ((mo0) composer.j(localColors)).q;
                composer.p(false);
            }
            b23.b(freeIcon, null, freeModifier, freeTint, composer, 432, 0);
            // A 2-wide spacer separates the free and pro columns. It matches the spacer in
            // FeatureHeader, so the column labels line up with the icons.
            b78.g(composer, androidx.compose.foundation.layout.d.n(companion, 2.0F));
            x35 proIcon = sm3.A(R.drawable.feature_purchase_ic_check, composer, 0);
            fk4 proModifier = androidx.compose.foundation.layout.a.l(
                    androidx.compose.foundation.layout.d.n(companion, 52.0F), 16.0F, 0.0F, 2);
            composer.V(-1566796750);
            composer.p(false);
            b23.b(proIcon, null, proModifier, dn0.g, composer, 432, 0);
            composer.p(true);
        } else {
            composer.Q();
        }
        final kn5 scope = composer.r();
        if (scope != null) {
            scope.d = new mk5(currentModifier, iconRes, title, includedInFree, changed, defaults);
        }
    }

    /**
     * Draws the label row above the feature rows. A 24-wide spacer and a weighted spacer stand in
     * for the icon and title columns of FeatureRow, followed by centred free and pro labels, each
     * 52 wide.
     */
    public static final void FeatureHeader(fk4 modifier, final ScreenComposer composer, int changed) {
        composer.X(14842502);
        // OR-ing with 6 always sets bit 1. The skip test below then depends only on bit 0 of
        // changed: (dirty & 3) != 2 is true exactly when bit 0 is set.
        int dirty = changed | 6;
        fk4 currentModifier;
        if (composer.N(dirty & 1, (dirty & 3) != 2)) {
            ck4 companion = ck4.g;
            fk4 rowModifier = androidx.compose.foundation.layout.a.n(companion, 0.0F, 6.0F, 0.0F, 6.0F, 5);
            w40 verticalAlignment = zt4.M;
            c06 rowPolicy = b06.a(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int hash = hq4.p(composer);
            u65 locals = composer.l();
            fk4 materialized = oc7.w(composer, rowModifier);
            jt0 constructor = gs0.b;
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            ComposeUiHelpers.N(composer, gs0.f, rowPolicy);
            ComposeUiHelpers.N(composer, gs0.e, locals);
            w setHash = gs0.g;
            if (composer.S || !ac3.g(composer.K(), hash)) {
                a11.s(hash, composer, hash, setHash);
            }
            ComposeUiHelpers.N(composer, gs0.d, materialized);
            b78.g(composer, androidx.compose.foundation.layout.d.j(companion, 24.0F));
            b78.g(composer, new LayoutWeightElement(1.0F, true));
            final String freeLabel = zg1.D(R.string.feature_purchase_free, composer);
            fk4 freeModifier = androidx.compose.foundation.layout.d.n(companion, 52.0F);
            z37 textAlign = new z37(3);
            pv1 localTypography = xk7.a;
            e77.b(freeLabel, freeModifier, 0L, 0L, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null,
                    ((vk7) composer.j(localTypography)).i, composer, 48, 0, 65020);
            b78.g(composer, androidx.compose.foundation.layout.d.n(companion, 2.0F));
            // The pro label reuses the i text style with pg2.E passed as an override, so it
            // differs from the free label only in that field.
            e77.b(zg1.D(R.string.feature_purchase_pro, composer),
                    androidx.compose.foundation.layout.d.n(companion, 52.0F), 0L, 0L, null, 0L, null, new z37(3), 0L,
                    0, false, 0, 0, null,
                    z77.a(((vk7) composer.j(localTypography)).i, 0L, 0L, pg2.E, null, null, 0L, 0L, null, 16777211),
                    composer, 48, 0, 65020);
            composer.p(true);
            // After a full pass the scope receives ck4.g as the modifier. After a skipped pass it
            // receives the modifier as passed.
            currentModifier = companion;
        } else {
            composer.Q();
            currentModifier = modifier;
        }
        final kn5 scope = composer.r();
        if (scope != null) {
            scope.d = new ok5(currentModifier, changed, (byte) 0);
        }
    }

    /**
     * Draws one selectable product card: a rounded, full-width box with a gradient border and,
     * when selected, a tinted background. It holds an optional sale badge and a row with a
     * weighted text column and a trailing selection control. The whole box calls onClick when
     * tapped.
     */
    public static final void ProductOption(fk4 modifier, boolean selected, String title, String subtitle,
            String price, boolean onSale, String originalPrice, Integer discount, kj2 onClick, ScreenComposer composer,
            int changed, int defaults) {
        Float stopEnd = 1.0F;
        Float stopStart = 0.0F;
        composer.X(363210226);
        boolean defaultModifier = (defaults & 1) != 0;
        int dirty;
        fk4 currentModifier = modifier;
        if (defaultModifier) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(selected) ? 32 : 16;
        }
        // title is checked only when its slot is empty, but subtitle is always checked, so
        // subtitle's slot never comes from changed.
        dirty = ((changed & 0x180) == 0 ? dirty | (composer.f(title) ? 256 : 128) : dirty)
                | (composer.f(subtitle) ? 2048 : 1024);
        if ((changed & 0x6000) == 0) {
            dirty |= composer.f(price) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.g(onSale) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.f(originalPrice) ? 1048576 : 524288;
        }
        // Bit 0x80 of defaults marks discount as defaulted. Its slot is then filled with 0xc00000
        // unchecked, and discount becomes null in the body.
        boolean defaultDiscount = (defaults & 0x80) != 0;
        Integer currentDiscount = discount;
        if (defaultDiscount) {
            dirty |= 0xc00000;
        } else {
            dirty |= composer.f(discount) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.h(onClick) ? 67108864 : 33554432;
        }
        // 0x2492493 tests bit 0 and the lower-code bit of all eight slots. The body is skipped
        // only when the result equals 38347922 (0x2492492), that is, when bit 0 is clear and every
        // slot holds its lower code.
        if (composer.N(dirty & 1, (dirty & 0x2492493) != 38347922)) {
            ck4 companion = ck4.g;
            if (defaultModifier) {
                currentModifier = companion;
            }
            if (defaultDiscount) {
                currentDiscount = null;
            }
            composer.V(1152692313);
            // The card is full width and clipped by np0.g to a 16-radius shape. The tinted
            // background applies only when selected, using the a color at 0.15 alpha.
            fk4 cardModifier = np0.g(androidx.compose.foundation.layout.d.c(currentModifier, 1.0F), nz5.a(16.0F));
            if (selected) {
                cardModifier = androidx.compose.foundation.a.b(cardModifier,
                        dn0.b(0.15F, ((mo0) composer.j(oo0.a)).a), n61.k);
            }
            composer.p(false);
            mz5 cardShape = nz5.a(16.0F);
            // A selected card draws a 2.5-wide border with two fixed colors. An unselected card
            // draws 0.8 wide with the A color at both stops, which gives a flat border.
            float borderWidth = selected ? 2.5F : 0.8F;
            n04 borderBrush;
            if (selected) {
                composer.V(1152703345);
                composer.p(false);
                z35[] stops = new z35[2];
                stops[0] = new z35(stopStart, new dn0(sd1.c(4287507938L)));
                stops[1] = new z35(stopEnd, new dn0(sd1.c(4283039968L)));
                borderBrush = eu4.D(stops);
            } else {
                composer.V(1152707824);
                z35[] stops = new z35[2];
                pv1 localColors = oo0.a;
                stops[0] = new z35(stopStart, new dn0(((mo0) composer.j(localColors)).A));
                stops[1] = new z35(stopEnd, new dn0(((mo0) composer.j(localColors)).A));
                borderBrush = eu4.D(stops);
                composer.p(false);
            }
            // The border element is added before the click handler, so the clickable area covers
            // the bordered card. onClick comes straight from the caller, and ProductList supplies
            // a remembered one.
            fk4 clickableModifier = androidx.compose.foundation.a.e(
                    cardModifier.f(new BorderModifierNodeElement(borderWidth, borderBrush, cardShape)), false, null,
                    onClick, 7);
            nf4 boxPolicy = l80.c(zt4.r, false);
            int hash = hq4.p(composer);
            u65 locals = composer.l();
            fk4 materialized = oc7.w(composer, clickableModifier);
            jt0 constructor = gs0.b;
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            w setMeasurePolicy = gs0.f;
            ComposeUiHelpers.N(composer, setMeasurePolicy, boxPolicy);
            w setLocals = gs0.e;
            ComposeUiHelpers.N(composer, setLocals, locals);
            w setHash = gs0.g;
            if (composer.S || !ac3.g(composer.K(), hash)) {
                a11.s(hash, composer, hash, setHash);
            }
            w setModifier = gs0.d;
            ComposeUiHelpers.N(composer, setModifier, materialized);
            if (onSale) {
                composer.V(1876208140);
                // Joins the sale text, a space, the discount and a percent sign. With a discount
                // of 30 the label ends in " 30%".
                String saleLabel = zg1.D(R.string.feature_purchase_sale_off, composer) + " " + currentDiscount + "%";
                z77 labelStyle = ((vk7) composer.j(xk7.a)).i;
                fk4 badgeModifier = androidx.compose.foundation.layout.a.n(companion, 0.0F, 0.0F, 0.0F, 0.0F, 11);
                // Only one corner of the badge is rounded (16). The badge is aligned with zt4.E
                // inside the card and padded 12 horizontally and 3 vertically.
                mz5 badgeShape = nz5.b(0.0F, 0.0F, 16.0F, 7);
                n04 badgeBrush;
                if (selected) {
                    composer.V(-1186389705);
                    composer.p(false);
                    z35[] stops = new z35[2];
                    stops[0] = new z35(stopStart, new dn0(sd1.c(4287507938L)));
                    stops[1] = new z35(stopEnd, new dn0(sd1.c(4283039968L)));
                    badgeBrush = eu4.D(stops);
                } else {
                    composer.V(-1186384809);
                    z35[] stops = new z35[2];
                    pv1 localColors = oo0.a;
                    stops[0] = new z35(stopStart, new dn0(((mo0) composer.j(localColors)).A));
                    stops[1] = new z35(stopEnd, new dn0(((mo0) composer.j(localColors)).A));
                    badgeBrush = eu4.D(stops);
                    composer.p(false);
                }
                fk4 badgeBackground = androidx.compose.foundation.a.a(badgeModifier, badgeBrush, badgeShape, 4);
                x40 badgeAlignment = zt4.E;
                e77.b(saleLabel,
                        androidx.compose.foundation.layout.a.k(
                                androidx.compose.foundation.layout.b.a.a(badgeBackground, badgeAlignment), 12.0F,
                                3.0F),
                        dn0.c, 0L, null, 0L, null, new z37(3), 0L, 0, false, 0, 0, null, labelStyle, composer, 384, 0,
                        65016);
                composer.p(false);
            } else {
                composer.V(1877088726);
                composer.p(false);
            }
            w40 verticalAlignment = zt4.M;
            // Pads the content row 18 at the start and 12 on the other sides, inside the card box
            // opened above.
            fk4 rowModifier = androidx.compose.foundation.layout.a.m(companion, 18.0F, 12.0F, 12.0F, 12.0F);
            ss horizontalArrangement = Arrangement.INSTANCE.getStart();
            c06 rowPolicy = b06.a(horizontalArrangement, verticalAlignment, composer, 48);
            int rowHash = hq4.p(composer);
            u65 rowLocals = composer.l();
            fk4 rowMaterialized = oc7.w(composer, rowModifier);
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            ComposeUiHelpers.N(composer, setMeasurePolicy, rowPolicy);
            ComposeUiHelpers.N(composer, setLocals, rowLocals);
            if (composer.S || !ac3.g(composer.K(), rowHash)) {
                a11.s(rowHash, composer, rowHash, setHash);
            }
            ComposeUiHelpers.N(composer, setModifier, rowMaterialized);
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            // The text column gets the row's spare width through LayoutWeightElement, with its
            // children 4 apart. The selection control at the row's end keeps its own size.
            xo0 columnPolicy = vo0.a(new vs(4.0F, true, w.Q), zt4.O, composer, 6);
            int columnHash = hq4.p(composer);
            u65 columnLocals = composer.l();
            fk4 columnMaterialized = oc7.w(composer, weight);
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            ComposeUiHelpers.N(composer, setMeasurePolicy, columnPolicy);
            ComposeUiHelpers.N(composer, setLocals, columnLocals);
            if (composer.S || !ac3.g(composer.K(), columnHash)) {
                a11.s(columnHash, composer, columnHash, setHash);
            }
            ComposeUiHelpers.N(composer, setModifier, columnMaterialized);
            z77 titleStyle = z77.a(np0.x(composer).h, 0L, wj0.m(16), null, null, null, 0L, 0L, null, 16777213);
            // The title is limited to one line. The 2 passed here is the overflow argument, and
            // dirty >> 6 & 0xe forwards title's slot.
            e77.b(title, null, np0.t(composer).q, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle,
                    composer, dirty >> 6 & 0xe, 3120, 55290);
            // On sale, the original price and the price share a row. The original price is drawn
            // at half alpha with the t47.d decoration, and the price is 4 units after it in the j
            // color. Otherwise only the price is shown, in the q color.
            if (onSale) {
                composer.V(359077764);
                c06 priceRowPolicy = b06.a(horizontalArrangement, verticalAlignment, composer, 48);
                int priceRowHash = hq4.p(composer);
                u65 priceRowLocals = composer.l();
                fk4 priceRowMaterialized = oc7.w(composer, companion);
                composer.Z();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.j0();
                }
                ComposeUiHelpers.N(composer, setMeasurePolicy, priceRowPolicy);
                ComposeUiHelpers.N(composer, setLocals, priceRowLocals);
                if (composer.S || !ac3.g(composer.K(), priceRowHash)) {
                    a11.s(priceRowHash, composer, priceRowHash, setHash);
                }
                ComposeUiHelpers.N(composer, setModifier, priceRowMaterialized);
                z77 originalPriceStyle = z77.a(np0.x(composer).j, 0L, wj0.m(16), null, null, null, 0L, 0L, null,
                        16777213);
                e77.b(originalPrice, null, dn0.b(0.5F, np0.t(composer).q), 0L, null, 0L, t47.d, null, 0L, 0, false,
                        0, 0, null, originalPriceStyle, composer, 100663296, 0, 65274);
                fk4 priceModifier = androidx.compose.foundation.layout.a.n(companion, 4.0F, 0.0F, 0.0F, 0.0F, 14);
                z77 priceStyle = z77.a(np0.x(composer).k, 0L, wj0.m(18), null, null, null, 0L, 0L, null, 16777213);
                // Shifting right by 12 moves price's slot (bits 13 to 15) to the first-argument
                // position. 0x30 fills the modifier slot.
                e77.b(price, priceModifier, np0.t(composer).j, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        priceStyle, composer, dirty >> 12 & 0xe | 0x30, 0, 65528);
                composer.p(true);
                composer.p(false);
            } else {
                composer.V(359955684);
                z77 priceStyle = z77.a(np0.x(composer).k, 0L, wj0.m(18), null, null, null, 0L, 0L, null, 16777213);
                e77.b(price, companion, np0.t(composer).q, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        priceStyle, composer, dirty >> 12 & 0xe | 0x30, 0, 65528);
                composer.p(false);
            }
            z77 subtitleStyle = z77.a(np0.x(composer).k, 0L, wj0.m(12), null, new mg2(1), null, 0L, 0L, null,
                    16777205);
            // Shifting right by 9 forwards subtitle's slot. The subtitle is styled at size 12 with
            // mg2(1).
            e77.b(subtitle, null, np0.t(composer).q, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    subtitleStyle, composer, dirty >> 9 & 0xe, 0, 65530);
            composer.p(true);
            // Forwards two slots at once. Right by 3 moves selected's slot into slot 0, and right
            // by 21 moves onClick's slot (bits 25 to 27) into slot 1 (0x70).
            o93.k(selected, onClick, null, false, null, composer, dirty >> 3 & 0xe | dirty >> 21 & 0x70, 60);
            // The first call closes the content row and the second closes the card box. The text
            // column was already closed just above.
            composer.p(true);
            composer.p(true);
        } else {
            composer.Q();
        }
        kn5 scope = composer.r();
        if (scope != null) {
            scope.d = new nk5(currentModifier, selected, title, subtitle, price, onSale, originalPrice,
                    currentDiscount, onClick, changed, defaults);
        }
    }

    /**
     * Keeps an hw3 per key and pinnedItems and keeps it in step with the parent hw3 read from
     * y75.a. It then provides the item through localPinnable so that content sees it.
     */
    public static final void PinnableItem(Object key, int index, jw3 pinnedItems, xq0 content,
            final ScreenComposer composer, int changed) {
        composer.X(-2079116560);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(key) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(pinnedItems) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(content) ? 2048 : 1024;
        }
        if (composer.N(dirty & 1, (dirty & 0x493) != 1170)) {
            // Uses | rather than || so composer.f runs for both key and pinnedItems on every pass,
            // even when the first already reports a change.
            boolean invalid = composer.f(key) | composer.f(pinnedItems);
            Object remembered = composer.K();
            final au4 empty = ks0.a;
            if (invalid || remembered == empty) {
                remembered = new hw3(key, pinnedItems);
                composer.g0(remembered);
            }
            hw3 item = (hw3) remembered;
            // The cached item is reused across passes, so its position field c is overwritten each
            // time. It must always match the current index even when key and pinnedItems stay the
            // same.
            item.c = index;
            y45 parentState = item.g;
            pv1 localPinnable = y75.a;
            hw3 parent = (hw3) composer.j(localPinnable);
            ji6 snapshot = o93.D();
            mj2 readObserver;
            if (snapshot != null) {
                readObserver = snapshot.e();
            } else {
                readObserver = null;
            }
            // The parent update runs between o93.P and o93.S. The finally block restores with the
            // same snapshot, previous value and read observer even if the update throws.
            ji6 previous = o93.P(snapshot);
            try {
                if (parent != (hw3) parentState.getValue()) {
                    parentState.setValue(parent);
                    // Hand-over happens only while item.d is positive. b() is called on the old
                    // item.e before a() is called on the new parent, then the new parent is
                    // recorded. A null parent only releases the old one.
                    if (item.d > 0) {
                        hw3 pinnedParent = item.e;
                        if (pinnedParent != null) {
                            pinnedParent.b();
                        }
                        if (parent != null) {
                            parent.a();
                        }
                        item.e = parent;
                    }
                }
            } finally {
                o93.S(snapshot, previous, readObserver);
            }
            boolean itemChanged = composer.f(item);
            Object disposable = composer.K();
            if (itemChanged || disposable == empty) {
                // Rebuilt whenever composer.f reports a different item. o93.c then receives the
                // item together with this ht2, which holds the same item.
                disposable = new ht2(item, (byte) 10);
                composer.g0(disposable);
            }
            o93.c(item, (mj2) disposable, composer);
            // Shifting right by 6 moves content's slot (bits 10 to 12) to slot 1 for tk7.a. 8 sets
            // bit 3.
            tk7.a(localPinnable.a(item), content, composer, dirty >> 6 & 0x70 | 8);
        } else {
            composer.Q();
        }
        final kn5 scope = composer.r();
        if (scope != null) {
            scope.d = new iw3(key, index, pinnedItems, content, changed);
        }
    }

    /**
     * Renders one ProductOption per list entry, in list order. It passes each entry's fields
     * through and marks an entry selected when ac3.g matches it against selectedProduct.
     */
    public static final void ProductList(final List products, final nf5 selectedProduct, final mj2 onSelect,
            final ScreenComposer composer, int changed) {
        composer.X(-1946874708);
        int dirty;
        // products uses slot 1 (0x30) and not slot 0. Bit 0x40 selects composer.h over composer.f,
        // and 0x200 does the same for selectedProduct.
        if ((changed & 0x30) == 0) {
            dirty = (((changed & 0x40) == 0 ? composer.f(products) : composer.h(products)) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.f(selectedProduct) : composer.h(selectedProduct)) ? 256
                    : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onSelect) ? 2048 : 1024;
        }
        // 0x491 tests bit 0 and the lower-code bits of slots 1 to 3 only, since slot 0 holds no
        // argument. The body is skipped when the result is 1168 (0x490).
        if (composer.N(dirty & 1, (dirty & 0x491) != 1168)) {
            Iterator iterator = products.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                final int nextIndex = index + 1;
                // index counts entries from 0. The guard calls n61.Q and throws if the counter has
                // wrapped negative, before the entry is used.
                if (index < 0) {
                    n61.Q();
                    throw null;
                }
                final nf5 product = (nf5) next;
                String period = zg1.D(product.n, composer);
                fk4 itemModifier = androidx.compose.foundation.layout.d.c(ck4.g, 1.0F);
                boolean selected = ac3.g(selectedProduct, product);
                String title = product.a;
                // Joins product.e with " - " and the period text when that text is non-empty. With
                // period text "Y" and product.e "X" the price reads "X - Y". With an empty period
                // it is product.e alone.
                String price = product.e.concat(period.length() > 0 ? " - ".concat(period) : "");
                String description = zg1.D(product.m, composer);
                boolean onSale = product.k;
                String originalPrice = product.j;
                Integer discount = product.l;
                // The kr handler is rebuilt when onSelect's slot holds 2048 or composer.h reports
                // a new product. Every card's click therefore calls the current onSelect with its
                // own entry.
                boolean invalid = (dirty & 0x1c00) == 2048 | composer.h(product);
                Object remembered = composer.K();
                if (invalid || remembered == ks0.a) {
                    remembered = new kr(onSelect, product, (byte) 18);
                    composer.g0(remembered);
                }
                ProductOption(itemModifier, selected, title, description, price, onSale, originalPrice, discount,
                        (kj2) remembered, composer, 6, 0);
                index = nextIndex;
            }
        } else {
            composer.Q();
        }
        kn5 scope = composer.r();
        if (scope != null) {
            scope.d = new uq0((byte) 3, changed, products, selectedProduct, onSelect);
        }
    }

    /**
     * Runs block.a_4() with the current thread's StrictMode policy widened to permit disk reads
     * and writes. The original policy is put back on both the normal path and the throwing path.
     * Whatever a_4 returns is passed through unchanged.
     */
    public static Object runWithDiskAccess(tta block) {
        StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
        try {
            StrictMode.ThreadPolicy build = new StrictMode.ThreadPolicy.Builder(threadPolicy).
                    permitDiskReads().permitDiskWrites().build();
            StrictMode.setThreadPolicy(build);

            Object obj = block.a_4();

            StrictMode.setThreadPolicy(threadPolicy);
            return obj;
        } catch (Throwable th) {
            // Restores the saved policy before rethrowing. Otherwise a failure inside block would
            // leave disk access permitted on this thread.
            StrictMode.setThreadPolicy(threadPolicy);
            throw th;
        }
    }

    /**
     * Shows the purchase screen. It resolves the tk5 view model when defaults apply, turns its G,
     * E and F fields into states through n61.n, and hands them with the activity and layout
     * direction to the ew2 content of gq4.d. The e6 lambda wraps onBack.
     */
    public static final void PurchaseScreen(tk5 viewModel, kj2 onBack, ScreenComposer composer, int changed) {
        composer.X(-1807181420);
        // viewModel's slot is filled with 2 unchecked, while onBack is checked into slot 1. The
        // skip test (dirty & 0x13) != 18 then rests on bit 0 and onBack's slot.
        int dirty = changed | 2 | (composer.h(onBack) ? 32 : 16);
        tk5 currentViewModel;
        if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            composer.S();
            // When bit 0 of changed is set and composer.x() returns false, the supplied viewModel
            // is kept. Otherwise a tk5 is created or fetched through z68.W, using the owner from
            // j44.a, the vz2.k factory and the owner's extras when it is a pu2.
            if ((changed & 1) != 0 && !composer.x()) {
                composer.Q();
                currentViewModel = viewModel;
            } else {
                composer.W(1890788296);
                uu7 owner = j44.a(composer);
                if (owner == null) {
                    // When no owner is found, js6.n is called and the method returns at once. No
                    // object is then stored into composer.r()'s scope for this pass.
                    js6.n("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                kv2 factory = vz2.k(owner, composer);
                composer.W(1729797275);
                d41 extras = owner instanceof pu2 ? ((pu2) owner).e() : b41.b;
                lu7 created = z68.W(tk5.class, owner, factory, extras, composer);
                composer.p(false);
                composer.p(false);
                currentViewModel = (tk5) created;
            }
            composer.q();
            Activity activity = (Activity) composer.j(AndroidCompositionLocals_androidKt.b);
            sr3 layoutDirection = (sr3) composer.j(kt0.n);
            uo4 productsState = n61.n(currentViewModel.G, composer);
            uo4 selectedProductState = n61.n(currentViewModel.E, composer);
            uo4 purchaseState = n61.n(currentViewModel.F, composer);
            gq4.d(null, RuntimeCalls.F(-1514661040, new e6(onBack, (byte) 18), composer), null, null, null, 0, 0L, 0L, null,
                    RuntimeCalls.F(1643096165, new ew2(layoutDirection, currentViewModel, activity, productsState,
                            selectedProductState, purchaseState, (byte) 2), composer),
                    composer, 805306416, 509);
            // The MainScreenFlowStep object is built only once, when the cache slot is empty, and passed to o93.g
            // with an7.a.
            Object remembered = composer.K();
            if (remembered == ks0.a) {
                remembered = new MainScreenFlowStep(2, null, (byte) 5);
                composer.g0(remembered);
            }
            o93.g(composer, (ak2) remembered, an7.a);
            np0.b("Screen_Purchase", null, composer, 6);
        } else {
            composer.Q();
            currentViewModel = viewModel;
        }
        final kn5 scope = composer.r();
        if (scope != null) {
            scope.d = new v8(currentViewModel, onBack, changed, (byte) 14);
        }
    }

    /**
     * Positions one text-selection handle. It decides whether the handle is drawn as a left or
     * right handle, remembers a jh semantics source, and opens HandlePopup with an hh body that
     * gets the view configuration and touch-target size.
     */
    public static final void SelectionHandle(mx4 offsetProvider, boolean isStartHandle, nu5 direction,
            boolean handlesCrossed, long minTouchTargetSize, float lineHeight, fk4 modifier, ScreenComposer composer,
            int changed) {
        composer.X(-466280168);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(offsetProvider) : composer.h(offsetProvider)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(isStartHandle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(direction) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(handlesCrossed) ? 2048 : 1024;
        }
        // minTouchTargetSize's slot is forced to 0x2000 and is later cleared from
        // dirtyAfterDefaults. lineHeight gets no slot at all, so it never enters the skip test.
        if ((changed & 0x6000) == 0) {
            dirty |= 0x2000;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.f(modifier) ? 1048576 : 524288;
        }
        long currentTouchTargetSize;
        // 0x82493 tests bit 0 and the lower-code bits of slots 0 to 4 and of modifier's slot (bit
        // 0x80000). The body is skipped when the result is 533650 (0x82492).
        if (composer.N(dirty & 1, (0x82493 & dirty) != 533650)) {
            composer.S();
            int dirtyAfterDefaults;
            if ((changed & 1) != 0 && !composer.x()) {
                composer.Q();
                dirtyAfterDefaults = dirty & ~0xe000;
            } else {
                dirtyAfterDefaults = dirty & ~0xe000;
            }
            composer.q();
            nu5 rtl = nu5.Rtl;
            nu5 ltr = nu5.Ltr;
            boolean isLeft;
            // A start handle is on the left when the direction is ltr and the handles are not
            // crossed, or rtl and crossed. An end handle gets the opposite. For example, ltr and
            // not crossed gives left for the start handle and right for the end handle, and
            // crossing swaps them.
            if (isStartHandle) {
                isLeft = direction == ltr && !handlesCrossed || direction == rtl && handlesCrossed;
            } else {
                if (direction == ltr && !handlesCrossed || direction == rtl && handlesCrossed) {
                    isLeft = false;
                } else {
                    isLeft = true;
                }
            }
            u40 alignment = isLeft ? jp7.e : jp7.d;
            int offsetProviderBits = dirtyAfterDefaults & 0xe;
            // Rebuilds the jh when offsetProvider's slot changed (4, or 0x8 with composer.h), when
            // isStartHandle's slot holds 32, or when composer.g reports a new isLeft. | is used so
            // composer.g always runs.
            boolean invalid = (offsetProviderBits == 4
                    || (dirtyAfterDefaults & 8) != 0 && composer.h(offsetProvider))
                    | (dirtyAfterDefaults & 0x70) == 32 | composer.g(isLeft);
            Object remembered = composer.K();
            if (invalid || remembered == ks0.a) {
                remembered = new jh(offsetProvider, isStartHandle, isLeft);
                composer.g0(remembered);
            }
            fk4 semanticsModifier = m66.a(modifier, false, (mj2) remembered);
            vt7 viewConfiguration = (vt7) composer.j(kt0.s);
            currentTouchTargetSize = minTouchTargetSize;
            HandlePopup(offsetProvider, alignment, RuntimeCalls.F(1365123137, new hh(viewConfiguration,
                    currentTouchTargetSize, isLeft, semanticsModifier, offsetProvider), composer), composer,
                    offsetProviderBits | 0x180);
        } else {
            composer.Q();
            currentTouchTargetSize = minTouchTargetSize;
        }
        final kn5 scope = composer.r();
        if (scope != null) {
            scope.d = new ih(offsetProvider, isStartHandle, direction, handlesCrossed, currentTouchTargetSize,
                    lineHeight, modifier, changed);
        }
    }

    /**
     * Places a 25 by 25 element whose drawing comes from nh, which gets iconVisible and isLeft.
     * Apart from the size, nothing else is drawn here.
     */
    public static final void SelectionHandleIcon(final fk4 modifier, kj2 iconVisible, boolean isLeft,
            ScreenComposer composer, int changed) {
        composer.X(2111672474);
        int dirty = ((changed & 6) == 0 ? (composer.f(modifier) ? 4 : 2) | changed : changed)
                | (composer.h(iconVisible) ? 32 : 16) | (composer.g(isLeft) ? 256 : 128);
        if (composer.N(dirty & 1, (dirty & 0x93) != 146)) {
            b78.g(composer, oc7.d(androidx.compose.foundation.layout.d.k(modifier, 25.0F, 25.0F),
                    new nh(iconVisible, isLeft)));
        } else {
            composer.Q();
        }
        kn5 scope = composer.r();
        if (scope != null) {
            scope.d = new kh(modifier, iconVisible, isLeft, changed);
        }
    }

    /**
     * Opens a dialog through x21.c holding a wc4 body. The body gets the range, callbacks, label
     * function, modifier, title, extra text and a remembered slider value. When defaults apply,
     * the label, range, extra text and extra action are filled in first.
     */
    public static final void SliderDialog(fk4 modifier, String title, float value, mj2 valueLabel, dm0 range,
            mj2 onValueChange, kj2 onDismiss, String extraText, kj2 onExtraAction, ScreenComposer composer, int changed,
            int defaults) {
        composer.X(-1290171417);
        boolean defaultModifier = (defaults & 1) != 0;
        int dirty;
        fk4 currentModifier = modifier;
        if (defaultModifier) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.c(value) ? 256 : 128;
        }
        mj2 currentValueLabel = valueLabel;
        if ((changed & 0xc00) == 0) {
            // When bit 8 of defaults marks valueLabel as defaulted, the slot takes the lower code
            // 1024 without a check. That slot is later cleared once the default label is built.
            dirty |= (defaults & 8) == 0 && composer.h(valueLabel) ? 2048 : 1024;
        }
        // range is never checked. Its slot is forced to 0x2000 and cleared from
        // dirtyAfterDefaults, while onDismiss gets no slot and is only seen through changed.
        dirty |= 0x2000;
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onValueChange) ? 131072 : 65536;
        }
        boolean defaultExtraText = (defaults & 0x80) != 0;
        String currentExtraText = extraText;
        if (defaultExtraText) {
            dirty |= 0xc00000;
        } else {
            dirty |= composer.f(extraText) ? 8388608 : 4194304;
        }
        boolean defaultExtraAction = (defaults & 0x100) != 0;
        kj2 currentExtraAction = onExtraAction;
        if (defaultExtraAction) {
            dirty |= 0x6000000;
        } else {
            dirty |= composer.h(onExtraAction) ? 67108864 : 33554432;
        }
        dm0 currentRange;
        if (composer.N(dirty & 1, (dirty & 0x2492493) != 38347922)) {
            composer.S();
            au4 empty = ks0.a;
            int dirtyAfterDefaults;
            if ((changed & 1) != 0 && !composer.x()) {
                composer.Q();
                dirtyAfterDefaults = ((defaults & 8) != 0 ? dirty & ~0x1c00 : dirty) & ~0xe000;
                currentRange = range;
            } else {
                if (defaultModifier) {
                    currentModifier = ck4.g;
                }
                if ((defaults & 8) != 0) {
                    // The default label qw2 captures value. It is rebuilt when value's slot holds
                    // 256, so the label follows a new value.
                    boolean labelInvalid = (dirty & 0x380) == 256;
                    Object label = composer.K();
                    if (labelInvalid || label == empty) {
                        label = new qw2(value, (byte) 1);
                        composer.g0(label);
                    }
                    currentValueLabel = (mj2) label;
                    dirty &= ~0x1c00;
                }
                // On the defaults path the range is always 0 to 100. The range argument is used
                // only when bit 0 of changed is set and composer.x() is false.
                currentRange = new dm0(0.0F, 100.0F);
                dirtyAfterDefaults = dirty & ~0xe000;
                if (defaultExtraText) {
                    currentExtraText = null;
                }
                if (defaultExtraAction) {
                    currentExtraAction = null;
                }
            }
            composer.q();
            // The u45 slider state starts at value and is rebuilt only when value's slot holds
            // 256. Movements stored in it therefore survive passes where value stays the same.
            boolean invalid = (dirtyAfterDefaults & 0x380) == 256;
            Object remembered = composer.K();
            if (invalid || remembered == empty) {
                remembered = new u45(value);
                composer.g0(remembered);
            }
            u45 sliderValue = (u45) remembered;
            x21.c(onDismiss, new jo1(4, false, false),
                    RuntimeCalls.F(-1222348418, new wc4(currentRange, onDismiss, currentExtraAction, currentValueLabel,
                            onValueChange, currentModifier, sliderValue, title, currentExtraText), composer),
                    composer, 438, 0);
        } else {
            composer.Q();
            currentRange = range;
        }
        kn5 scope = composer.r();
        if (scope != null) {
            scope.d = new qg6(currentModifier, title, value, currentValueLabel, currentRange, onValueChange,
                    onDismiss, currentExtraText, currentExtraAction, changed, defaults);
        }
    }

    /**
     * Double-checked creation of a Handler on the main looper. The unsynchronized first read skips
     * the lock once the field is set. The second read inside the lock stops two threads that both
     * saw null from each creating one.
     */
    public static Handler getMainHandler() {
        if (mainHandler == null) {
            synchronized (lock) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return mainHandler;
    }

    /**
     * Builds one semicolon-separated line and sends it to logger.d under code 4007. The line holds
     * os.arch, SUPPORTED_ABIS when readable, CPU_ABI, CPU_ABI2, then the ELF bytes and debugInfo
     * when each is non-null. Nothing happens when logger is null.
     */
    public static final void logArchDiagnostics(byte[] elfHeader, String debugInfo, hka logger) {
        if (logger == null) {
            return;
        }
        final StringBuilder archInfo = new StringBuilder("os.arch:");
        archInfo.append(System.getProperty("os.arch")).append(";");
        try {
            // Reads the static SUPPORTED_ABIS field through reflection with a null receiver. A
            // missing field or denied access skips only this part.
            final String[] supportedAbis = (String[]) Build.class.getField("SUPPORTED_ABIS").get(null);
            if (supportedAbis != null) {
                archInfo.append("supported_abis:").append(Arrays.toString(supportedAbis)).append(";");
            }
        } catch (NoSuchFieldException | IllegalAccessException ignored) {
            // The field is not available; report the remaining values only.
        }
        archInfo.append("CPU_ABI:")
                .append(Build.CPU_ABI)
                .append(";CPU_ABI2:")
                .append(Build.CPU_ABI2)
                .append(";");
        if (elfHeader != null) {
            archInfo.append("ELF:").append(Arrays.toString(elfHeader)).append(";");
        }
        if (debugInfo != null) {
            archInfo.append("dbg:").append(debugInfo).append(";");
        }
        logger.d(4007, archInfo.toString());
    }

    /**
     * Joins a prefix and name with a dot. The prefix is sh3.b(...).e() when qd3.g finds a class
     * descriptor in the container, otherwise zv8.f(descriptor, eu4.Q).
     */
    public static final String qualifiedName(lk4 descriptor, String name) {
        lh2 container = qm1.g(descriptor).i();
        pj0 classDescriptor = qd3.g(container);
        String prefix;
        if (classDescriptor != null) {
            prefix = sh3.b(classDescriptor).e();
        } else {
            prefix = zv8.f(descriptor, eu4.Q);
        }
        return new StringBuilder(prefix).append('.').append(name).toString();
    }

    // MurmurHash3 mixing step for a single 32-bit value.
    public static int smear(int hashCode) {
        // Each multiplication is done in long and cast back to int. This keeps the same low 32
        // bits that plain int multiplication would produce, so the result matches the usual int
        // arithmetic.
        return (int) (Integer.rotateLeft((int) (hashCode * -862048943L), 15) * 461845907L);
    }

    /**
     * Calls ew1.a on target with two uy6 values. The first is built from 0, 0, 1 and yx6.G. The
     * second spans the static ew1.a to ew1.b fields with 0 and yx6.E.
     */
    public static final void configureDefaults(u target) {
        uy6 first = new uy6(0, 0, 1, yx6.G);
        yx6 mode = yx6.E;
        int start = ew1.a;
        int end = ew1.b;
        ew1.a(target, first, new uy6(start, end, 0, mode));
    }

    public static boolean isSupportedArch(tx8 arch) {
        int ordinal = arch.ordinal();
        // True for ordinals 1 to 5 of tx8 only. Ordinal 0 and anything above 5 return false, so
        // adding enum constants or reordering them changes the answer.
        return ordinal == 1 || ordinal == 2 || ordinal == 3 || ordinal == 4 || ordinal == 5;
    }

    /**
     * Parses pairs of hex digits into bytes, taking either case through Character.digit. An empty
     * string yields an empty array. An odd length or any non-hex character reports through Errors.illegalArgument
     * and returns null.
     */
    public static byte[] hexToBytes(String hex) {
        if ((hex.length() & 1) == 0) {
            int size = hex.length() >> 1;
            byte[] bytes = new byte[size];
            for (int index = 0; index < size; index++) {
                int position = index + index;
                int high = Character.digit(hex.charAt(position), 16);
                int low = Character.digit(hex.charAt(position + 1), 16);
                if (high == -1 || low == -1) {
                    Errors.illegalArgument("input is not hexadecimal");
                    return null;
                }
                // Values above 127 wrap when cast. "1f" gives 31, while "ff" gives 255, which is
                // stored as -1.
                bytes[index] = (byte) (high * 16 + low);
            }
            return bytes;
        }
        Errors.illegalArgument("Expected a string of even length");
        return null;
    }

    /**
     * Reads the ELF header of one .so file under the app's lib directory and maps its machine
     * field to a tx8. When there is no lib directory or no .so file, it falls back to the device's
     * reported ABI strings. The final choice is logged under code 5018.
     */
    public static final tx8 detectArch(Context context, hka logger) {
        File libDir = new File(new File(context.getApplicationInfo().dataDir), "lib");
        boolean exists = libDir.exists();
        tx8 x86 = tx8.X86;
        tx8 arm7 = tx8.ARM7;
        tx8 x86_64 = tx8.X86_64;
        tx8 arm64 = tx8.ARM64;
        tx8 riscv64 = tx8.RISCV64;
        tx8 unknown = tx8.UNKNOWN;
        tx8 unsupported = tx8.UNSUPPORTED;
        tx8 detected;
        detection: {
            if (!exists) {
                if (logger != null) {
                    logger.d(5017, "No lib/");
                }
                detected = unknown;
            } else {
                // Pattern flag 2 is CASE_INSENSITIVE, so names ending in ".SO" also match.
                // File.listFiles does not promise any order, so files[0] is whichever file it
                // returns first.
                File[] files = libDir.listFiles(new n58(Pattern.compile(".*\\.so$", 2)));
                if (files != null && files.length != 0) {
                    try {
                        unreadable: {
                            // Closed by try-with-resources before control leaves by break
                            // detection, break unreadable or an IOException.
                            try (FileInputStream stream = new FileInputStream(files[0])) {
                                byte[] header = new byte[20];
                                // A header shorter than 20 bytes cannot hold the machine field at
                                // offsets 18 and 19, so it is treated as unsupported.
                                if (stream.read(header) != 20) {
                                    break unreadable;
                                }
                                byte[] machine = {0, 0};
                                // EI_DATA == 2 means a big-endian ELF file
                                if (header[5] == 2) {
                                    logArchDiagnostics(header, null, logger);
                                    break unreadable;
                                }
                                // e_machine, stored little-endian at offset 18
                                machine[0] = header[19];
                                // Putting byte 19 first turns the little-endian field into the
                                // big-endian order ByteBuffer reads by default. For example, bytes
                                // 18 = 183 and 19 = 0 become {0, 183}, giving 183, which maps to
                                // arm64.
                                machine[1] = header[18];
                                short machineType = ByteBuffer.wrap(machine).getShort();
                                // Only the machine values 3, 40, 62, 183 and 243 are mapped. Any
                                // other value logs the header and yields unsupported.
                                if (machineType == 3) {
                                    detected = x86;
                                } else if (machineType == 40) {
                                    detected = arm7;
                                } else if (machineType == 62) {
                                    detected = x86_64;
                                } else if (machineType == 183) {
                                    detected = arm64;
                                } else if (machineType == 243) {
                                    detected = riscv64;
                                } else {
                                    logArchDiagnostics(header, null, logger);
                                    detected = unsupported;
                                }
                            }
                            break detection;
                        }
                        // Reached only through break unreadable, that is, on a short header or a
                        // big-endian file.
                        detected = unsupported;
                    } catch (IOException e) {
                        logArchDiagnostics(null, e.toString(), logger);
                        detected = unsupported;
                    }
                } else {
                    if (logger != null) {
                        logger.d(5017, "No .so");
                    }
                    detected = unknown;
                }
            }
        }
        tx8 result;
        if (detected == unknown) {
            // When os.arch is already "i686" or "armv71", it is used directly and the ABI lookups
            // are skipped.
            HashSet<String> knownArchs = new HashSet<>(Arrays.asList(new String[]{"i686", "armv71"}));
            String arch = System.getProperty("os.arch");
            resolved: {
                if (TextUtils.isEmpty(arch) || !knownArchs.contains(arch)) {
                    try {
                        // Takes the first SUPPORTED_ABIS entry when the array is non-empty.
                        // Otherwise, or when reflection fails, it uses Build.CPU_ABI, and
                        // Build.CPU_ABI2 if that is null.
                        String[] supportedAbis = (String[]) Build.class.getField("SUPPORTED_ABIS").get(null);
                        if (supportedAbis != null && supportedAbis.length > 0) {
                            arch = supportedAbis[0];
                            break resolved;
                        }
                    } catch (NoSuchFieldException e) {
                        if (logger != null) {
                            logger.c(2024, 0L, e);
                        }
                    } catch (IllegalAccessException e) {
                        if (logger != null) {
                            logger.c(2024, 0L, e);
                        }
                    }
                    arch = Build.CPU_ABI;
                    if (arch == null) {
                        arch = Build.CPU_ABI2;
                    }
                }
            }
            if (TextUtils.isEmpty(arch)) {
                logArchDiagnostics(null, "Empty dev arch", logger);
                result = unsupported;
            } else if (arch.equalsIgnoreCase("i686") || arch.equalsIgnoreCase("x86")) {
                result = x86;
            } else if (arch.equalsIgnoreCase("x86_64")) {
                result = x86_64;
            } else if (arch.equalsIgnoreCase("arm64-v8a")) {
                result = arm64;
            } else if (arch.equalsIgnoreCase("armeabi-v7a") || arch.equalsIgnoreCase("armv71")) {
                result = arm7;
            } else if (arch.equalsIgnoreCase("riscv64")) {
                result = riscv64;
            } else {
                logArchDiagnostics(null, arch, logger);
                result = unsupported;
            }
        } else {
            result = detected;
        }
        if (logger != null) {
            logger.d(5018, result.name());
        }
        return result;
    }

    /**
     * Produces one SHA digest over the contents of every file in list order. It is fetched by the
     * name "SHA256", and the files are hashed as if they were joined end to end. The same files in
     * another order give another result, and an empty list gives the digest of empty input.
     */
    public static String hashFiles(List list) throws IOException, NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA256");
        byte[] buffer = new byte[8192];
        for (File file : (List<File>) list) {
            try (InputStream stream = new FileInputStream(file)) {
                int read;
                do {
                    read = stream.read(buffer);
                    // Only positive counts are fed to the digest. The loop ends on -1, so a read
                    // of 0 simply tries again.
                    if (read > 0) {
                        digest.update(buffer, 0, read);
                    }
                } while (read != -1);
            }
        }
        // Base64 flags 11 combine URL_SAFE (8), NO_WRAP (2) and NO_PADDING (1), so the text has no
        // line breaks or trailing '=' characters.
        return Base64.encodeToString(digest.digest(), 11);
    }

    public static gc2 buffer(gc2 flow, int capacity) {
        // Accepts capacities of 0 or more plus the special values -1 and -2. Any other negative
        // value reports through Errors.k with the message and returns null.
        if (capacity < 0 && capacity != -2 && capacity != -1) {
            Errors.k(xk6.n(capacity, "Buffer size should be non-negative, BUFFERED, or CONFLATED, but was "));
            return null;
        }
        ea0 overflow;
        // -1 becomes capacity 0 with DROP_OLDEST. Every other accepted value, including -2, keeps
        // its number and uses SUSPEND.
        if (capacity == -1) {
            capacity = 0;
            overflow = ea0.DROP_OLDEST;
        } else {
            overflow = ea0.SUSPEND;
        }
        // A dl2 flow goes through sna.C with a null context and flag 1. Any other flow is wrapped
        // in a new kh0 with flag 2.
        if (flow instanceof dl2) {
            return sna.C((dl2) flow, null, capacity, overflow, 1);
        }
        return new kh0(flow, null, capacity, overflow, 2);
    }

    /**
     * Passes key and list straight to source.b and adds no checks of its own.
     */
    public static final void collectInto(o25 source, kh2 key, ArrayList list) {
        source.b(key, list);
    }

    /**
     * Converts value to the unit of multiplier 1 and caps the result at 4611686018427387903
     * (Long.MAX_VALUE >> 1). Ordinals 2 to 6 select multipliers 1, 1000, 60000, 3600000 and
     * 86400000. Any other ordinal reports through ld1.f and returns 0.
     */
    public static final long toMillisSaturated(long value, lv1 unit) {
        int ordinal = unit.ordinal();
        long multiplier;
        if (ordinal == 2) {
            multiplier = 1L;
        } else if (ordinal == 3) {
            multiplier = 1000L;
        } else if (ordinal == 4) {
            multiplier = 60000L;
        } else if (ordinal == 5) {
            multiplier = 3600000L;
        } else if (ordinal == 6) {
            multiplier = 86400000L;
        } else {
            ld1.f(unit, "Wrong unit for millisMultiplier: ");
            return 0L;
        }
        if (value == 0L) {
            return 0L;
        }
        if (value == 1L) {
            if (multiplier <= 4611686018427387903L) {
                return multiplier;
            }
        } else if (multiplier == 1L) {
            if (value <= 4611686018427387903L) {
                return value;
            }
        } else {
            // Number of significant bits the product may need
            int bits = 128 - Long.numberOfLeadingZeros(value) - Long.numberOfLeadingZeros(multiplier);
            if (bits < 63) {
                return value * multiplier;
            }
            // With exactly 63 bits, a non-negative product still fits in a long but may exceed the
            // cap, so it is computed and compared. Anything wider is capped without multiplying.
            if (bits <= 63) {
                long product = value * multiplier;
                if (product <= 4611686018427387903L) {
                    return product;
                }
            }
        }
        return 4611686018427387903L;
    }

    /**
     * Draws into a shared square bitmap kept in x21's static fields and returns it. Each call
     * redraws the same bitmap, so a caller must use the result before the next call.
     */
    public static final pf obtainCornerBitmap(kd0 drawScope, float size) {
        // The cast binds before the multiplication: size 7.3 gives ceil 8 and then 16.
        int bitmapSize = (int) (float) Math.ceil(size) * 2;
        pf bitmap = x21.j;
        pc canvas = x21.k;
        nf0 canvasScope = x21.l;
        // The bitmap and its canvas are replaced only when missing or too small in either
        // dimension, so the cache only grows. A returned bitmap may be larger than 2 × ceil(size).
        if (bitmap == null || canvas == null || bitmapSize > bitmap.a.getWidth()
                || bitmapSize > bitmap.a.getHeight()) {
            bitmap = s08.e(bitmapSize, bitmapSize, 1);
            x21.j = bitmap;
            canvas = new pc();
            canvas.a = new Canvas(n61.j(bitmap));
            x21.k = canvas;
        }
        if (canvasScope == null) {
            canvasScope = new nf0();
            x21.l = canvasScope;
        }
        mf0 drawParams = canvasScope.g;
        sr3 layoutDirection = drawScope.g.getLayoutDirection();
        Bitmap androidBitmap = bitmap.a;
        float width = androidBitmap.getWidth();
        float height = androidBitmap.getHeight();
        // Packs width into the high 32 bits and height into the low 32, each as raw float bits.
        // This matches how start, end and the size passed to rt1.T are packed.
        long packedSize = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
        // The four fields of canvasScope.g are saved here and restored after drawing. Code sharing
        // that scope afterwards sees its earlier density, direction, canvas and size.
        jl1 previousDensity = drawParams.a;
        sr3 previousDirection = drawParams.b;
        lf0 previousCanvas = drawParams.c;
        long previousSize = drawParams.d;
        drawParams.a = drawScope;
        drawParams.b = layoutDirection;
        drawParams.c = canvas;
        drawParams.d = packedSize;
        canvas.i();
        // The first rt1.T covers the whole area from canvasScope.e() with dn0.b before the
        // size-based shapes are drawn. Leftovers from a previous, larger size are painted over.
        rt1.T(canvasScope, dn0.b, 0L, canvasScope.e(), 0.0F, null, 58);
        rt1.T(canvasScope, sd1.c(4278190080L), 0L,
                (long) Float.floatToRawIntBits(size) << 32 | Float.floatToRawIntBits(size) & 0xffffffffL, 0.0F, null,
                120);
        rt1.e0(canvasScope, sd1.c(4278190080L), size,
                (long) Float.floatToRawIntBits(size) << 32 | Float.floatToRawIntBits(size) & 0xffffffffL, null, 120);
        canvas.p();
        drawParams.a = previousDensity;
        drawParams.b = previousDirection;
        drawParams.c = previousCanvas;
        drawParams.d = previousSize;
        return bitmap;
    }

    /**
     * Removes every trigger whose name rs6.P matches against "room_fts_content_sync_", using DROP
     * TRIGGER IF EXISTS.
     */
    public static final void dropFtsSyncTriggers(m06 connection) {
        r14 triggerNames = n61.p();
        s06 statement = connection.S("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            // All names are read, and the statement closed through cw8.j, before any DROP runs.
            // The schema is never changed while the query over sqlite_master is still open.
            while (statement.M()) {
                triggerNames.add(statement.E(0));
            }
        } catch (Throwable e) {
            cw8.j(statement, e);
            throw e;
        }
        cw8.j(statement, null);
        // Iterates the n61.l form of the collected names. The DROP loop works from that and does
        // not iterate triggerNames itself.
        ListIterator iterator = n61.l(triggerNames).listIterator(0);
        while (iterator.hasNext()) {
            String triggerName = (String) iterator.next();
            if (rs6.P(triggerName, "room_fts_content_sync_")) {
                of1.q(connection, "DROP TRIGGER IF EXISTS ".concat(triggerName));
            }
        }
    }

    /**
     * Rejects a context where context.J(ug1.I) finds an element, reporting through c15.j and
     * returning null. A context equal to a02.g returns the flow unchanged. Otherwise a dl2 goes
     * through sna.C and any other flow is wrapped in kh0, both with capacity 0.
     */
    public static final gc2 flowOn(gc2 flow, d11 context) {
        if (context.J(ug1.I) == null) {
            if (context.equals(a02.g)) {
                return flow;
            }
            if (flow instanceof dl2) {
                return sna.C((dl2) flow, context, 0, null, 6);
            }
            return new kh0(flow, context, 0, null, 12);
        }
        c15.j(context, "Flow context cannot contain job in it. Had ");
        return null;
    }

    /**
     * When the root's layout node passes both J() and I(), it seeds a Region with the root's
     * bounds and collects the uncovered nodes into a 48-capacity map. Otherwise it returns aa3.a.
     * The trace section is closed by finally on both returns.
     */
    public static final vn4 getUncoveredSemanticsNodes(s66 owner) {
        Trace.beginSection("getAllUncoveredSemanticsNodesToIntObjectMap");
        vn4 result;
        try {
            p66 root = owner.a();
            js3 layoutNode = root.c;
            if (layoutNode.J() && layoutNode.I()) {
                vn4 nodes = new vn4(48);
                ka9 unaccountedSpace = new ka9((byte) 22);
                fa3 bounds = np0.F(root.g());
                ((Region) unaccountedSpace.r).set(bounds.a, bounds.b, bounds.c, bounds.d);
                collectUncoveredNodes(unaccountedSpace, root, nodes, root, new ka9((byte) 22));
                return nodes;
            }
            result = aa3.a;
        } finally {
            Trace.endSection();
        }
        return result;
    }

    /**
     * Depth-first pass that records each node with the part of its bounds still inside
     * unaccountedSpace. A node that covers siblings removes its own bounds from that space. The
     * root is stored under id -1.
     */
    public static final void collectUncoveredNodes(ka9 unaccountedSpace, p66 root, vn4 nodes, p66 node,
            ka9 regionHolder) {
        int rootId = root.g;
        // regionHolder's Region is shared by every recursive call and overwritten on entry. After
        // the recursion below, only the copied bounds and visibleRect can be relied on.
        Region region = (Region) regionHolder.r;
        js3 layoutNode = node.c;
        int nodeId = node.g;
        boolean visible = layoutNode.J() && layoutNode.I();
        Region unaccounted = (Region) unaccountedSpace.r;
        // A node is processed while uncovered space remains, or when it is the root, and only if
        // it passes J() and I() or has e set.
        if ((!unaccounted.isEmpty() || nodeId == rootId) && (visible || node.e)) {
            n66 outerNode = node.f();
            vn5 nodeBounds;
            // Bounds come from one of three places. Without an f() node they come from the layout
            // node's E coordinator. An f() node whose modifier is not attached (g.O false) gets
            // vn5.e. Otherwise they come from the coordinator found by a58.z: taken relative to
            // sna.B's result when the j66.b key is absent, or from p1() when it is present.
            if (outerNode == null) {
                nodeBounds = ((d83) layoutNode.f0.E).p1();
            } else {
                ek4 modifierNode = ((ek4) outerNode).g;
                k66 config = node.d;
                boolean hasKey = config.g.g(j66.b) != null;
                if (!modifierNode.g.O) {
                    nodeBounds = vn5.e;
                } else if (!hasKey) {
                    ou4 coordinator = a58.z(modifierNode, 8);
                    nodeBounds = sna.B(coordinator).N(coordinator, true);
                } else {
                    nodeBounds = a58.z(modifierNode, 8).p1();
                }
            }
            fa3 bounds = np0.F(nodeBounds);
            region.set(bounds.a, bounds.b, bounds.c, bounds.d);
            if (nodeId == rootId) {
                nodeId = -1;
            }
            // Region.op stores the intersection in region and returns whether it is non-empty. The
            // node is recorded with only the part that is still uncovered.
            if (region.op(unaccounted, Region.Op.INTERSECT)) {
                Rect visibleBounds = region.getBounds();
                fa3 visibleRect = new fa3(visibleBounds.left, visibleBounds.top, visibleBounds.right,
                        visibleBounds.bottom);
                nodes.h(nodeId, new r66(node, visibleRect));
                List children = p66.j(4, node);
                // Children are visited from last to first and skipped when their config holds
                // t66.z. A later child removes its area before earlier siblings are tested against
                // what remains.
                for (int index = children.size() - 1; -1 < index; index--) {
                    k66 childConfig = ((p66) children.get(index)).k();
                    if (!childConfig.g.c(t66.z)) {
                        collectUncoveredNodes(unaccountedSpace, root, nodes, (p66) children.get(index),
                                regionHolder);
                    }
                }
                // The subtraction happens after the children were visited. A node's own
                // descendants are never hidden by the node itself.
                if (coversSiblings(node)) {
                    unaccounted.op(bounds.a, bounds.b, bounds.c, bounds.d, Region.Op.DIFFERENCE);
                }
            } else {
                // A node with e set but no uncovered area is still recorded. It gets its parent's
                // bounds when that parent passes J(), otherwise defaultRoundedRect, and its
                // children are not visited.
                if (node.e) {
                    p66 parent = node.l();
                    js3 parentLayoutNode;
                    vn5 parentBounds;
                    if (parent != null && (parentLayoutNode = parent.c) != null && parentLayoutNode.J()) {
                        parentBounds = parent.g();
                    } else {
                        parentBounds = defaultRoundedRect;
                    }
                    nodes.h(nodeId, new r66(node, np0.F(parentBounds)));
                    return;
                }
                // Only the root reaches this. After the failed op, region is empty, so the root is
                // recorded with an all-zero rectangle.
                if (nodeId == -1) {
                    Rect regionBounds = region.getBounds();
                    fa3 regionRect = new fa3(regionBounds.left, regionBounds.top, regionBounds.right,
                            regionBounds.bottom);
                    nodes.h(nodeId, new r66(node, regionRect));
                }
            }
        }
    }

    public static long getColor(Context context, int colorRes) {
        // Resolves the color against the context's current theme before passing the int to sd1.b.
        return sd1.b(context.getResources().getColor(colorRes, context.getTheme()));
    }

    public static final boolean contains(o25 source, kh2 key) {
        // Passes key straight to source.a and returns its answer unchanged.
        return source.a(key);
    }

    public static final boolean hasSemanticsContent(p66 node) {
        ou4 coordinator = node.d();
        oo4 properties = node.d.g;
        // True when the coordinator's d1() holds, or when the node's properties contain t66.p or
        // t66.o. A null coordinator counts as false for the first test.
        return (coordinator != null ? coordinator.d1() : false) || properties.c(t66.p) || properties.c(t66.o);
    }

    /**
     * Returns false for any node that hasSemanticsContent accepts. Otherwise it returns true when
     * config.y is set, or when any key in the config's property map has its c flag set.
     */
    public static final boolean coversSiblings(p66 node) {
        if (!hasSemanticsContent(node)) {
            k66 config = node.d;
            if (!config.y) {
                oo4 properties = config.g;
                Object[] keys = properties.b;
                long[] metadata = properties.a;
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    // Walk the occupied slots of the hash map, eight per metadata word
                    while (true) {
                        long slots = metadata[group];
                        // -9187201950435737472L is the same mask as 0x8080808080808080L. A group
                        // is skipped only when all eight control bytes have the top bit set and
                        // bit 0 clear, so no byte below 128 can be in it.
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            // (group - lastGroup) is negative before the last group, so the shift
                            // yields 0 and all 8 slots are scanned. On the last group it yields 1,
                            // so only 7 slots are scanned, after which the loop returns false.
                            int slotCount = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // A control byte below 128 marks an occupied slot, and only then
                                // is keys[group * 8 + slot] read. Each shift by 8 moves the next
                                // slot's byte into the low position.
                                if ((0xffL & slots) < 128L) {
                                    int index = (group << 3) + slot;
                                    if (((w66) keys[index]).c) {
                                        return true;
                                    }
                                }
                                slots >>= 8;
                            }
                            if (slotCount != 8) {
                                return false;
                            }
                        }
                        if (group == lastGroup) {
                            return false;
                        }
                        group++;
                    }
                }
                return false;
            }
            return true;
        }
        return false;
    }
}
