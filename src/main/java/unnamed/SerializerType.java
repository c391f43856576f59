/*
 * One class serves many unrelated interfaces. A byte type chosen at construction steers the few
 * methods that switch on it: type 2 creates, reads and writes SystemSoundSetting messages, every
 * other value uses IdNameMessage, and type 10 prints as Start. Shared instances are exposed as
 * numbered constants and as a lazily created type-0 instance. The other methods are independent
 * helpers: a protobuf message-info lookup, byte copying, a horizontal gradient builder, a
 * visible-area calculation for an activity, a base64 image data URL decoder, byte extraction from
 * a bitmap resource and assembly of an ad request snapshot. Many interface callbacks are empty,
 * and two always throw.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Base64;
import android.view.Display;

import androidx.compose.ui.unit.LayoutDirection;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.protobuf.Internal;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public class SerializerType implements mh4, ByteBufferTranscoder, v76, wa0, qq0, c11, nq7, l22, jf8, nc0, VisibilityErrorReporter, dv5, qn3 {
    /**
     * Read by the switch statements below. Only 2 and 10 change behavior there; all other values
     * take the default branches.
     */
    public final byte type;

    public SerializerType(byte type) {
        this.type = type;
    }

    public static final SerializerType TYPE_ONE = new SerializerType((byte)1);

    /**
     * The only constant whose type, 2, selects SystemSoundSetting in the three message methods.
     */
    public static final SerializerType TYPE_SYSTEM_SOUND = new SerializerType((byte)2);

    public static final SerializerType TYPE_THREE = new SerializerType((byte)3);

    public static final LayoutDirection defaultLayoutDirection;

    static {
        defaultLayoutDirection = LayoutDirection.Ltr;
    }

    public static final ml1 unitScale = new ml1(1.0f, 1.0f);

    public static final SerializerType TYPE_FOUR = new SerializerType((byte)4);

    public static SerializerType instance;

    /**
     * Synchronized, so concurrent first calls create a single type-0 instance, and later calls
     * return the stored one.
     */
    public static synchronized SerializerType getInstance() {
        SerializerType result;
        if ((instance) == null) {
            SerializerType typedInstance = new SerializerType((byte)0);
            instance = typedInstance;
            result = typedInstance;
        } else {
            result = (instance) ;
        }
        return result;
    }

    /**
     * Linear scan of y03.I for an entry whose g equals value. The first match wins when there are
     * duplicates, and the result is null when none matches.
     */
    public static y03 findByValue(int value) {
        Iterator iterator = y03.I.iterator();
        while (iterator.hasNext()) {
            Object entry = iterator.next();
            if (((y03) entry).g == value) {
                return (y03) entry;
            }
        }
        return null;
    }

    /**
     * Copies the stops first, then builds parallel lists of colors and offsets in stop order, so
     * index i of each list comes from stop i. An empty array gives two empty lists.
     */
    public static n04 horizontalGradient(z35[] colorStops) {
        z35[] stops = Arrays.copyOf(colorStops, colorStops.length);
        // Offsets packed as two float bit patterns: (0, 0) and (+Infinity, 0).
        long start = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
        long end = (long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY) << 32
                | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
        int length = stops.length;
        ArrayList colors = new ArrayList<>(length);
        for (int i = 0; i < length; i++) {
            // The cast requires every stop's r to be a PackedColorValue; any other type throws
            // ClassCastException.
            PackedColorValue color = (PackedColorValue) stops[i].r;
            long packedColor = color.a;
            colors.add(color);
        }
        ArrayList offsets = new ArrayList<>(length);
        for (int i = 0; i < length; i++) {
            // Each stop's g is read as a Number and stored as a float, so a Double 0.5 becomes
            // 0.5f.
            offsets.add(Float.valueOf(((Number) stops[i].g).floatValue()));
        }
        return new n04(colors, offsets, start, end);
    }

    public static final SerializerType TYPE_FIVE = new SerializerType((byte)5);

    public static final SerializerType TYPE_SIX = new SerializerType((byte)6);

    public static final SerializerType TYPE_SEVEN = new SerializerType((byte)7);

    public static final SerializerType TYPE_EIGHT = new SerializerType((byte)8);

    public static final SerializerType TYPE_NINE = new SerializerType((byte)9);

    public static final SerializerType TYPE_TEN = new SerializerType((byte)10);

    public static final SerializerType TYPE_ELEVEN = new SerializerType((byte)11);

    public static final SerializerType TYPE_TWELVE = new SerializerType((byte)12);

    public static final SerializerType TYPE_THIRTEEN = new SerializerType((byte)13);

    public static zc9 factory;

    @Override
    public boolean isSupportedType(Class type) {
        // Accepts GeneratedMessage itself and every subclass of it.
        if (GeneratedMessage.class.isAssignableFrom(type)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public RawMessageInfo getMessageInfo(Class type) {
        if (GeneratedMessage.class.isAssignableFrom(type)) {
            try {
                // Gets the registered default instance for the class and asks it for message info
                // through dynamicMethod with code 3. Any exception on this path is reported
                // through c15.p and turns into a null result.
                GeneratedMessage defaultMessage = (GeneratedMessage) Internal.getDefaultInstance(type.asSubclass(GeneratedMessage.class));
                return (RawMessageInfo) (defaultMessage.dynamicMethod(3, null));
            } catch (Exception e) {
                c15.p("Unable to get message info for " + type.getName(), e);
                return null;
            }
        } else {
            // Unsupported classes go to Errors.illegalArgument and yield null if that call
            // returns.
            Errors.illegalArgument("Unsupported message type: " + type.getName());
            return null;
        }
    }

    @Override
    public byte[] copyBytes(byte[] bytes, int offset, int length) {
        // Returns a new array of exactly length bytes. arraycopy throws IndexOutOfBoundsException
        // when offset plus length runs past the source, and a negative length fails when the array
        // is allocated.
        byte[] copy = new byte[length];
        System.arraycopy(bytes, offset, copy, 0, length);
        return copy;
    }

    @Override
    public long e() {
        // Both packed float halves hold the NaN bit pattern.
        return 9205357640488583168L;
    }

    @Override
    public jl1 a() {
        return unitScale;
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return defaultLayoutDirection;
    }

    @Override
    public Object createDefaultMessage() {
        // Type 2 builds a SystemSoundSetting with v set to system_sound and u set to 0. Any other
        // type builds an IdNameMessage with id none and name None. Each write to the builder's r
        // message comes right after a call to c().
        switch(type) {
            case 2:
                GeneratedMessageBuilder b2 = SystemSoundSetting.s();
                b2.c();
                ((SystemSoundSetting) (b2.r)).v("system_sound");
                b2.c();
                ((SystemSoundSetting) (b2.r)).u(0);
                return (SystemSoundSetting) (b2.a());
            default:
                GeneratedMessageBuilder b = IdNameMessage.r();
                b.c();
                ((IdNameMessage) (b.r)).setId("none");
                b.c();
                ((IdNameMessage) (b.r)).setName("None");
                return (IdNameMessage) (b.a());
        }
    }

    @Override
    public Object parseMessage(InputStream stream) {
        // Must stay consistent with createDefaultMessage and writeMessage, because the same type
        // selects the same message class in all three.
        switch(type) {
            case 2:
                return SystemSoundSetting.t(stream);
            default:
                return IdNameMessage.s(stream);
        }
    }

    @Override
    public void writeMessage(Object message, OutputStream stream) {
        // The cast throws ClassCastException when the message class does not match the one this
        // type selects.
        switch(type) {
            case 2:
                ((SystemSoundSetting) message).c(stream);
                break;
            default:
                ((IdNameMessage) message).c(stream);
        }
    }

    @Override
    public Object interpolate(qg3 frontUpperLeft, float targetCenterX) {
        return bh3.b(frontUpperLeft, targetCenterX);
    }

    @Override
    public void l() {
    }

    @Override
    public void r(int visibility) {
    }

    @Override
    public void w(u83 classDescriptor) {

    }

    @Override
    public void k(int insertAt, boolean removed) {
    }

    @Override
    public void o() {
    }

    @Override
    public void q(String intensity) {
    }

    @Override
    public void y(int top, int left, boolean bottomVisible) {
    }

    @Override
    public void t() {
    }

    @Override
    public void z() {
    }

    @Override
    public void u() {
    }

    @Override
    public void b(int endGroup, int focusedSize, int visibilityMask, boolean xIndex) {

    }

    @Override
    public void c(int color) {
    }

    @Override
    public void n(u83 depth) {
    }

    /**
     * Throws for every argument, with the source's string form in the message.
     */
    @Override
    public void p(ud0 classpathSource) {
        throw new IllegalStateException("Cannot infer visibility for " + classpathSource);
    }

    @Override
    public void m(lk4 name, ArrayList unresolved) {
        // Always throws, listing the class name and the unresolved classes.
        throw new IllegalStateException("Incomplete hierarchy for class " + name.getName() + ", unresolved classes " + unresolved);
    }

    /**
     * Starts from the display's rect size. In single-window mode it adds the navigation bar height
     * back on whichever edge then matches the display's real size.
     */
    @Override
    public Rect getVisibleRect(Activity activity) {
        int navigationBarHeight;
        Rect rect = new Rect();
        Display display = activity.getWindowManager().getDefaultDisplay();
        display.getRectSize(rect);
        // In multi-window mode the rect is returned unchanged.
        if (!activity.isInMultiWindowMode()) {
            Point totalSize = new Point();
            display.getRealSize(totalSize);
            Resources resources = activity.getResources();
            // The variable first holds a resource id. getIdentifier returns 0 when the platform
            // dimension is missing, and then the delta stays 0.
            navigationBarHeight = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            int delta = 0;
            if (navigationBarHeight > 0) {
                delta = resources.getDimensionPixelSize(navigationBarHeight);
            }
            // Example: bottom 1800, bar 120 and real height 1920 give a bottom of 1920. If the
            // bottom misses but right plus bar equals the real width, the right edge grows
            // instead. If neither matches, the rect keeps its size.
            navigationBarHeight = rect.bottom + delta;
            if (navigationBarHeight == totalSize.y) {
                rect.bottom = navigationBarHeight;
            } else {
                navigationBarHeight = rect.right + delta;
                if (navigationBarHeight == totalSize.x) {
                    rect.right = navigationBarHeight;
                }
            }
        }
        return rect;
    }

    @Override
    public Object createMap() {
        // Returns a new TreeMap on every call, so keys iterate in sorted order.
        return new TreeMap();
    }

    @Override
    public Object createExecutorScheduler(gv8 scheduledExecutorService) {
        Object injectedExecutor = scheduledExecutorService.r(new al5(km7.class, Executor.class));
        return zv8.k((Executor) injectedExecutor);
    }


    @Override
    public ou5 toByteBufferResult(ou5 resource, f15 options) {
        // Unwraps the resource down to a read-only view of the bitmap's byte buffer.
        wo2 bitmapResource = (wo2)resource.get();
        cp2 bitmapDrawable = (cp2)bitmapResource.g.b;
        ByteBuffer buffer = bitmapDrawable.a_2.d.asReadOnlyBuffer();
        AtomicReference bufferRef = ic0.a;
        // Reuse the backing array only when it is writable and covers the whole buffer.
        sxb safeArray;
        if (!buffer.isReadOnly() && buffer.hasArray()) {
            byte[] backing = buffer.array();
            int arrayOffset = buffer.arrayOffset();
            int limit = buffer.limit();
            safeArray = new sxb(0);
            safeArray.y = backing;
            safeArray.g = arrayOffset;
            safeArray.r = limit;
        } else {
            safeArray = null;
        }
        byte[] data;
        if (safeArray != null && safeArray.g == 0 && safeArray.r == ((byte[]) safeArray.y).length) {
            data = buffer.array();
        } else {
            // Copies from a fresh view, from position 0 up to its limit, so the source buffer's
            // position is not moved. A limit of 4096 gives a 4096-byte array.
            ByteBuffer readOnlyBuffer = buffer.asReadOnlyBuffer();
            data = new byte[readOnlyBuffer.limit()];
            ((Buffer) readOnlyBuffer).position(0);
            readOnlyBuffer.get(data);
        }
        fk cresult = new fk(data);
        return cresult;
    }

    @Override
    public String toString() {
        // Only type 10 has a custom name. Every other type uses Object's class-name-and-hash form.
        switch(type) {
            case 10:
                return "Start";
            default:
                return super.toString();
        }
    }

    /**
     * Accepts only strings that start with data:image and whose header before the first comma ends
     * in ;base64, and then decodes everything after that comma. In data:image/png;base64,AAAA the
     * comma is at index 21, so decoding starts at index 22.
     */
    public static ByteArrayInputStream decodeDataUrl(String dataUrl) {
        int dataStartIndex;
        ByteArrayInputStream result;
        if (dataUrl.startsWith("data:image")) {
            dataStartIndex = dataUrl.indexOf(',');
            if (dataStartIndex != -1) {
                int prefixLength;
                if (dataUrl.substring(0, dataStartIndex).endsWith(";base64")) {
                    prefixLength = dataStartIndex + 1;
                    // Flag 0 is Base64.DEFAULT. Input that is not valid base64 makes decode throw
                    // IllegalArgumentException.
                    byte[] data = Base64.decode(dataUrl.substring(prefixLength), 0);
                    result = new ByteArrayInputStream(data);
                } else {
                    // Each rejected form goes to Errors.illegalArgument and yields null if that
                    // call returns.
                    Errors.illegalArgument("Not a base64 image data URL.");
                    result = null;
                }
            } else {
                Errors.illegalArgument("Missing comma in data URL.");
                result = null;
            }
        } else {
            Errors.illegalArgument("Not a valid image data URL.");
            result = null;
        }
        return result;
    }

    /**
     * Copies the request configuration's fields into a new rpb snapshot. It adds whether this
     * device is a test device and the class that called a known loadAd entry point, and fills the
     * other arguments with constants.
     */
    public static rpb buildRequest(Context context,
                                   y5a campaignId) {
        String adString = campaignId.a;
        Bundle mediationExtrascampaignId = campaignId.d;
        Set<String> keywordsHashSetcampaignId = campaignId.c;
        List keywordsListcampaignId = null;
        // An empty keyword set leaves the list null, not empty.
        if (!keywordsHashSetcampaignId.isEmpty()) {
            keywordsListcampaignId = Collections.unmodifiableList(new ArrayList(keywordsHashSetcampaignId));
        }
        st5 adSettings = uaa.d().j;

        wba adRequestSnapshot = bx8.g.a;
        Set<String> rawTestDevices = campaignId.h;
        String deviceAdvertisingId = wba.c(context);
        // The device counts as a test device if its id appears in the request's own set or in the
        // global settings list.
        boolean isTestDevice =
                rawTestDevices.contains(deviceAdvertisingId) || new ArrayList(adSettings.a).contains(deviceAdvertisingId);

        Bundle requestBundlecampaignId = mediationExtrascampaignId.getBundle(AdMobAdapter.class.getName());
        String requestAgentcampaignId = campaignId.e;
        String source = null;
        Context applicationContext = context.getApplicationContext();

        if (applicationContext != null) {
            String packageName = applicationContext.getPackageName();
            // Find the caller of the SDK's loadAd entry point.
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            int i2 = 0;
            // Stops one short of the end, so stackTrace[i2 + 1], the frame that called the
            // matching loadAd, always exists. The first matching frame wins.
            while (i2 + 1 < stackTrace.length) {
                StackTraceElement stackTraceElement = stackTrace[i2];
                String className = stackTraceElement.getClassName();
                if ("loadAd".equalsIgnoreCase(stackTraceElement.getMethodName())) {
                    boolean isKnownSdkEntryPoint = wba.c.equalsIgnoreCase(className)
                            || wba.d.equalsIgnoreCase(className)
                            || wba.e.equalsIgnoreCase(className)
                            || wba.f.equalsIgnoreCase(className)
                            || wba.g.equalsIgnoreCase(className)
                            || wba.h.equalsIgnoreCase(className);
                    if (isKnownSdkEntryPoint) {
                        source = stackTrace[i2 + 1].getClassName();
                        break;
                    }
                }
                i2++;
            }

            if (packageName != null) {
                // Keep at most the first three package segments.
                StringTokenizer tokenizer = new StringTokenizer(packageName, ".");
                StringBuilder builder = new StringBuilder();
                // Counts the segments after the first one, so a.b.c.d is cut to a.b.c, while a.b
                // stays a.b.
                int packageDepth = 2;
                if (tokenizer.hasMoreElements()) {
                    builder.append(tokenizer.nextToken());
                    while (packageDepth > 0 && tokenizer.hasMoreElements()) {
                        builder.append(".");
                        builder.append(tokenizer.nextToken());
                        packageDepth--;
                    }
                    packageName = builder.toString();
                }
                // The source is kept only when it is found and lies outside the app's package
                // prefix. With prefix a.b.c, a caller named a.b.c.X is cleared.
                if (source == null || source.contains(packageName)) {
                    source = null;
                }
            } else {
                source = null;
            }
        }

        boolean nonPersonalizedAdFlag = campaignId.k;
        uaa.d();
        // Values below -1 are raised to -1.
        int maxAdContentRating = Math.max(campaignId.g, -1);
        String identifier =
                (String)
                        Collections.max(
                                Arrays.asList(new String[] {null, ""}),
                                db7.I);
        ArrayList categoryExclusions = new ArrayList(campaignId.b);
        rpb snapshot =
                new rpb(8, -1L, requestBundlecampaignId, -1, keywordsListcampaignId, isTestDevice, maxAdContentRating, false, requestAgentcampaignId, null, null, adString, mediationExtrascampaignId, campaignId.i, Collections.unmodifiableList(new ArrayList(campaignId.j)), campaignId.f, source, nonPersonalizedAdFlag, null, -1, identifier, categoryExclusions, 60000, null, 0, campaignId.l, 0L);
        return snapshot;
    }
}
