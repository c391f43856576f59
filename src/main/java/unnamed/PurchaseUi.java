/*
 * Collects static helpers for a Compose purchase screen, along with several unrelated jobs: ad
 * request classification, file and directory handling, a CMAC key builder, Flow buffering, SQLite
 * column and trigger helpers, duration conversion and a scan for uncovered semantics nodes. The
 * composables form one tree: PurchaseScreen lays out a header, a FreeProRow heading, FeatureRow
 * lines, a PlanList of PlanCard entries and a purchase button, while RtlAwareBox shows a selection
 * handle through ProvideThemedContent's popup. Each composable opens a restart group, builds
 * per-parameter dirty bits, closes its node groups in reverse order of opening and stores a
 * restarter for recomposition. The semantics scan goes from getAllUncoveredSemanticsNodes into
 * collectUncoveredNodes, which calls hasVisibleChildren and shouldSkipNode. The only shared state
 * is a set of lazily filled static caches for the main thread, a main-thread Handler and the image
 * pipeline trace.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Region;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Trace;
import android.text.TextUtils;
import android.util.Pair;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.HandlePositionProvider;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.foundation.text.selection.SelectionHandlesKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.collection.IntObjectMap;
import androidx.collection.IntObjectMapKt;
import androidx.collection.MutableIntObjectMap;
import androidx.collection.MutableScatterMap;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsNodeWithAdjustedBounds;
import androidx.compose.ui.semantics.SemanticsOwner;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.IntRectKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.ui.Alignment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.window.AndroidPopup_androidKt;
import androidx.compose.ui.window.PopupProperties;
import androidx.compose.ui.window.SecureFlagPolicy;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalriro.keyboard.theme.leds.keyscafe.R;
import com.facebook.imagepipeline.systrace.DefaultFrescoSystrace;
import com.facebook.imagepipeline.systrace.FrescoSystrace;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.ScheduledExecutorService;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.text.StringsKt;
import kotlin.time.DurationUnit;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl;
import kotlinx.coroutines.flow.internal.FusibleFlow;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * Every member is static, so the class is used only through its static methods; it adds no
 * instance behaviour to the interface it names.
 */
public abstract class PurchaseUi implements AeadPrimitive {

    public static ScheduledExecutorService scheduledExecutor;
    public static final LoggingLevel defaultLogLevel = LoggingLevel.QUIET;
    public static final ColorSchemeKeyTokens defaultColor = ColorSchemeKeyTokens.OutlineVariant;
    public static final float defaultScale = 1.0f;
    /**
     * Fallback bounds that collectUncoveredNodes gives to a fake node whose parent is missing or
     * not placed.
     */
    public static final androidx.compose.ui.geometry.Rect defaultRect = new androidx.compose.ui.geometry.Rect(0.0f, 0.0f, 10.0f, 10.0f);
    public static final ByteTag defaultEntry = new ByteTag((byte) 7);

    /**
     * Maps the query_info_type extra to a numeric requester code. The codes skip 2:
     * requester_type_0 gives 1, requester_type_1 gives 3, and each later suffix adds one, up to
     * requester_type_8, which gives 10. Missing, empty or unknown types all give 2, so 2 is the
     * only code that several inputs share. Example: a bundle whose nested adapter bundle holds
     * query_info_type requester_type_3 returns 5.
     */
    public static int getRequesterType(Bundle bundle) {
        // When the nested adapter bundle exists, the method reads only from it and never looks at
        // the outer bundle's own query_info_type.
        Bundle adMobBundle = bundle.getBundle("com.google.ads.mediation.admob.AdMobAdapter");
        if (adMobBundle != null) {
            bundle = adMobBundle;
        }
        String queryInfoType = bundle.getString("query_info_type");
        if (!TextUtils.isEmpty(queryInfoType)) {
            switch (queryInfoType) {
                case "requester_type_0":
                    return 1;
                case "requester_type_1":
                    return 3;
                case "requester_type_2":
                    return 4;
                case "requester_type_3":
                    return 5;
                case "requester_type_4":
                    return 6;
                case "requester_type_5":
                    return 7;
                case "requester_type_6":
                    return 8;
                case "requester_type_7":
                    return 9;
                case "requester_type_8":
                    return 10;
                default:
                    break;
            }
        }
        return 2;
    }

    /**
     * Decides whether the node itself matters for accessibility. A node that shouldSkipNode
     * rejects gives false. A node that merges its descendants' semantics gives true. Otherwise the
     * answer is true only if some property key in the node's unmerged configuration is marked
     * important for accessibility. collectUncoveredNodes uses the answer to decide whether the
     * node's area is removed from the space left for nodes visited after it.
     */
    public static final boolean hasVisibleChildren(SemanticsNode semanticsNode) {
        if (shouldSkipNode(semanticsNode)) {
            return false;
        }
        SemanticsConfiguration nodeConfig = semanticsNode.getUnmergedConfig$ui_release();
        if (nodeConfig.isMergingSemanticsOfDescendants()) {
            return true;
        }
        // The property map is walked through its raw arrays instead of an iterator. keys and
        // values share slot indexes, and metadata packs one control byte per slot, eight to a
        // long.
        MutableScatterMap propertyMap = nodeConfig.getProps$ui_release();
        Object[] keys = propertyMap.keys;
        Object[] values = propertyMap.values;
        long[] metadata = propertyMap.metadata;
        // lastGroup is the index of the last metadata word scanned. With a metadata array of
        // length 3 it is 1, so words 0 and 1 are visited. With a length below 2 it is negative,
        // nothing is scanned and the method returns false.
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long slot = metadata[group];
                // only groups that hold at least one used slot are scanned
                if ((((~slot) << 7) & slot & (-9187201950435737472L)) != (-9187201950435737472L)) {
                    int slotBits = 8;
                    // count is 8 for every word before lastGroup and 7 for lastGroup itself. For
                    // group 0 with lastGroup 1, group - lastGroup is -1, ~(-1) is 0 and the shift
                    // gives 0. For group 1 the difference is 0, ~0 is -1 and the unsigned shift by
                    // 31 gives 1.
                    int count = 8 - ((~(group - lastGroup)) >>> 31);
                    for (int j = 0; j < count; j++) {
                        // The low byte of the shifted word is the current slot's control byte. A
                        // value below 128 marks a slot that holds an entry, and only those slots
                        // are read.
                        if ((255 & slot) < 128) {
                            int index = (group << 3) + j;
                            Object key = keys[index];
                            Object value = values[index];
                            if (((SemanticsPropertyKey) key).isImportantForAccessibility$ui_release()) {
                                return true;
                            }
                        }
                        // Shifting right by 8 moves the next slot's control byte into the low
                        // position.
                        slot >>= slotBits;
                    }
                    // A count other than 8 occurs only on the last word, so finishing that word
                    // ends the scan.
                    if (count != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        return false;
    }

    public static FrescoSystrace.Systrace sharedInstance;

    /** The image pipeline's trace, made once (Fresco's default, which traces through android.os.Trace). */
    public static final void initSharedInstance() {
        if (sharedInstance == null) {
            synchronized (PurchaseUi.class) {
                sharedInstance = new DefaultFrescoSystrace();
            }
        }
    }

    public static List moveGroup(SlotWriter from, int index, SlotWriter to, boolean updateFromCursor, boolean updateToCursor, boolean removeSourceGroup) {
        // The move is the runtime's own (SlotWriter.Companion.moveGroup), private to it and working
        // on the writers' private groups, slots and gaps: it is called there.
        try {
            Method move = SlotWriter.Companion.class.getDeclaredMethod("moveGroup", SlotWriter.class, int.class, SlotWriter.class, boolean.class, boolean.class, boolean.class);
            move.setAccessible(true);
            return (List) move.invoke(SlotWriter.Companion, from, index, to, updateFromCursor, updateToCursor, removeSourceGroup);
        } catch (ReflectiveOperationException e) {
            // An InvocationTargetException is unwrapped, so the runtime's own exception becomes
            // the cause. Lookup and access failures are wrapped unchanged.
            throw new IllegalStateException(e instanceof InvocationTargetException ? e.getCause() : e);
        }
    }

    /**
     * Reads until length bytes have arrived or the stream ends, filling buffer from index 0, and
     * returns the number of bytes actually read. A result below length means the stream ended
     * first. A length of 0 returns 0 without reading. Example: with length 10, a stream that
     * yields 4 bytes and then 6 is read twice and the method returns 10; a stream that yields 4
     * bytes and then -1 gives 4.
     */
    public static int readFully(InputStream inputStream, byte[] buffer, int length) throws IOException {
        // Dereferences the stream first, so a null stream fails before anything is read.
        inputStream.getClass();
        int total = 0;
        if (length >= 0) {
            while (total < length) {
                // Each read asks only for the bytes still missing and writes them after the part
                // already filled, so earlier data is never overwritten.
                int read = inputStream.read(buffer, total, length - total);
                if (read == -1) {
                    break;
                }
                total = read + total;
            }
            return total;
        }
        // A negative length goes to Checks.fail; the return 0 after it runs only if that call
        // returns.
        Checks.fail("len is negative");
        return 0;
    }

    /**
     * Joins the package name and the given name with a dot: package a.b and name Key give a.b.Key.
     * When getPackage() yields null, the KClass's toString() is used as the prefix instead.
     */
    public static final String getQualifiedName(KClass keyInfoRef, String name) {
        // kotlin-reflect's descriptors are not in the build: the class's package is the JVM's.
        Package packageDescriptor = JvmClassMappingKt.getJavaClass(keyInfoRef).getPackage();
        String prefix;
        if (packageDescriptor != null) {
            prefix = packageDescriptor.getName();
        } else {
            prefix = keyInfoRef.toString();
        }
        return prefix + '.' + name;
    }

    /**
     * Returns true when the node should be left out of accessibility: its bounds coordinator is
     * transparent, or its unmerged configuration holds the hide-from-accessibility or
     * invisible-to-user property. A node without a coordinator is not treated as transparent, so
     * only those two properties can exclude it.
     */
    public static final boolean shouldSkipNode(SemanticsNode semanticsNode) {
        NodeCoordinator coordinator = semanticsNode.findCoordinatorToGetBounds$ui_release();
        SemanticsConfiguration propertyMap = semanticsNode.getUnmergedConfig$ui_release();
        return (coordinator != null ? coordinator.isTransparent() : false)
                || propertyMap.contains(SemanticsProperties.INSTANCE.getHideFromAccessibility())
                || propertyMap.contains(SemanticsProperties.INSTANCE.getInvisibleToUser());
    }

    /**
     * Mixes an int by multiplying it by one odd constant, rotating it left 15 bits and multiplying
     * by a second odd constant, all modulo 2^32. Multiplying by an odd number and rotating can
     * both be reversed, so distinct inputs always give distinct outputs, and 0 maps to 0.
     */
    public static int hashInt(int value) {
        int mixed = value * (-862048943);
        return Integer.rotateLeft(mixed, 15) * 461845907;
    }

    /**
     * Returns the path fileName inside directoryName under file, creating the directory (but not
     * the file) through ensureFile. If either name is empty or null, the method returns null and
     * creates nothing. Example: base directory base with names cache and a.bin creates base/cache
     * if it is missing and returns base/cache/a.bin.
     */
    public static File buildFile(String directoryName, String fileName, File file) {
        if (TextUtils.isEmpty(directoryName) || TextUtils.isEmpty(fileName)) {
            return null;
        }
        return new File(ensureFile(file, directoryName), fileName);
    }

    /**
     * Records resultBase with the elapsedRealtime() clock, which counts from boot, includes deep
     * sleep and ignores wall-clock changes. A null result is dropped before eventSink is touched,
     * so eventSink may be null in that case.
     */
    public static void reportEvent(EventSink eventSink, ResultBase resultBase, String... strArr) {
        if (resultBase == null) {
            return;
        }
        eventSink.record(resultBase, SystemClock.elapsedRealtime(), strArr);
    }

    public static Thread mainThread;
    /**
     * Caches the main looper's thread on first use. Every thread that fills the cache stores the
     * same Thread, so a repeated lookup on another thread only repeats the work and gives the same
     * answer.
     */
    public static boolean isMainThread(Thread thread) {
        Thread knownMainThread = mainThread;
        if (knownMainThread == null) {
            knownMainThread = Looper.getMainLooper().getThread();
            mainThread = knownMainThread;
        }
        return thread == knownMainThread;
    }

    public static volatile Handler mainHandler;
    public static final Object mainHandlerLock = new Object();
    /**
     * Creates the main-thread Handler once using double-checked locking. The unlocked test skips
     * the lock once the handler exists. The second test inside the lock stops two racing threads
     * from each creating a handler. Because the field is volatile, readers that skip the lock see
     * the fully built Handler.
     */
    public static Handler getMainHandler() {
        if (mainHandler == null) {
            Object lock = mainHandlerLock;
            synchronized (lock) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return mainHandler;
    }

    /**
     * Strips the requester_type_ prefix from the nine known values, so requester_type_4 becomes 4.
     * An empty or null input becomes unspecified, and any other string is returned unchanged.
     * Unlike getRequesterType, this keeps the suffix digit instead of remapping it:
     * requester_type_1 gives 1 here but code 3 there.
     */
    public static String normalizeRequesterType(String requesterType) {
        if (TextUtils.isEmpty(requesterType)) {
            return "unspecified";
        }
        switch (requesterType) {
            case "requester_type_8":
                return "8";
            case "requester_type_7":
                return "7";
            case "requester_type_6":
                return "6";
            case "requester_type_5":
                return "5";
            case "requester_type_4":
                return "4";
            case "requester_type_3":
                return "3";
            case "requester_type_2":
                return "2";
            case "requester_type_1":
                return "1";
            case "requester_type_0":
                return "0";
            default:
                return requesterType;
        }
    }

    /**
     * Builds a CMAC primitive over the key in keyHolder. If a GeneralSecurityException occurs, it
     * returns a plain SecretBytes wrapper of the same key instead; this happens when the Conscrypt
     * provider is missing or when Mac.getInstance rejects AESCMAC. The return type is Object
     * because either type can come back, so callers must check which one they received.
     */
    public static Object createAesCmac(KeyHolder keyHolder) {
        // The fallback value is built first, before any provider work, so it is ready on every
        // exception path below.
        SecretBytes secretBytes = new SecretBytes(((KeyWrapper) keyHolder.keyData.value).toByteArray());
        try {
            Provider provider = ErrorReporter.conscryptProvider();
            if (provider == null) {
                throw new GeneralSecurityException("Conscrypt not available");
            }
            // The Mac instance is discarded. The call only checks that the provider supports
            // AESCMAC; if it does not, the call throws NoSuchAlgorithmException, a
            // GeneralSecurityException, and the fallback is returned.
            Mac.getInstance("AESCMAC", provider);
            byte[] keyBytes = ((KeyWrapper) keyHolder.keyData.value).toByteArray();
            CmacParams cmacParams = new CmacParams();
            if (!StreamUtils.isFipsCompatible(1)) {
                ContinuationChecks.unsupported("Cannot use AES-CMAC in FIPS-mode, as BoringCrypto module is not available");
                throw null;
            }
            // The raw key bytes are stored as an AES SecretKeySpec together with the provider, and
            // this happens only after the FIPS check has passed.
            cmacParams.keySpec = new SecretKeySpec(keyBytes, "AES");
            cmacParams.provider = provider;
            return new CmacPrimitive(secretBytes, cmacParams);
        } catch (GeneralSecurityException unused) {
            return secretBytes;
        }
    }

    /**
     * Writes bytes to file, replacing any earlier contents. Returns true on success and false on
     * any IOException; any other throwable is rethrown. The stream is closed on each of the three
     * paths.
     */
    public static boolean writeFileBytes(File file, byte[] bytes) {
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            // On API 34 and above, the file is made read-only after the stream is already open.
            // The open descriptor keeps its write access, so the write below still goes through,
            // while later attempts to open the file for writing are refused. The result of
            // setReadOnly is ignored.
            if (Build.VERSION.SDK_INT >= 34) {
                file.setReadOnly();
            }
            outputStream.write(bytes);
            outputStream.flush();
            LifecycleScopes.closeQuietly(outputStream);
            return true;
        } catch (IOException unused) {
            LifecycleScopes.closeQuietly(outputStream);
            return false;
        } catch (Throwable throwable) {
            LifecycleScopes.closeQuietly(outputStream);
            throw throwable;
        }
    }

    /**
     * Returns the path name under file, creating it and any missing parents as directories. An
     * empty or null name gives null. Because replaceFile is false, an existing plain file at that
     * path is kept, and the returned path then names a file rather than a directory.
     */
    public static File ensureFile(File file, String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        File child = new File(file, name);
        ensureDirectory(child, false);
        return child;
    }

    /**
     * A null queryInfo gives unspecified. Otherwise the extras value is returned as it is, which
     * is null when the key is absent.
     */
    public static String getQueryInfoType(QueryInfo queryInfo) {
        return queryInfo != null ? queryInfo.extras.getString("query_info_type") : "unspecified";
    }

    /**
     * With replaceFile set, a plain file at the path is deleted first so that mkdirs can create
     * the directory there. If anything already exists at the path, the method returns at once. The
     * results of delete and mkdirs are ignored, so callers cannot learn from this method whether
     * the directory now exists.
     */
    public static void ensureDirectory(File file, boolean replaceFile) {
        if (replaceFile && file.exists() && !file.isDirectory()) {
            file.delete();
        }
        if (file.exists()) {
            return;
        }
        file.mkdirs();
    }

    /**
     * Does nothing unless the reporting flag in FlagRegistry is on. Otherwise it hands the event
     * to the background executor and returns before the event is processed.
     */
    public static void postEvent(EventContext eventContext, String name, Pair... pairs) {
        FlagKey flagKey = FlagRegistry.REPORTING_ENABLED;
        if (!(Boolean) FlagRegistry.INSTANCE.flags.get(flagKey)) {
            return;
        }
        BackgroundExecutors.DEFAULT.execute(new EventTask(eventContext, name, pairs, (byte) 18));
    }

    /**
     * Deletes file and, for a directory, everything under it, depth first. Returns true only if
     * every entry and file itself were removed; a missing path counts as already deleted and gives
     * true. A failure on one child does not stop the loop, so as much as possible is removed.
     * listFiles returns null for a plain file or on an I/O error, and the method then goes
     * straight to deleting file itself.
     */
    public static boolean deleteRecursively(File file) {
        if (!file.exists()) {
            return true;
        }
        File[] listFiles = file.listFiles();
        boolean allDeleted = true;
        if (listFiles != null) {
            for (int i = 0; i < listFiles.length; i++) {
                File child = listFiles[i];
                // Once allDeleted turns false it stays false. A null entry in the array also
                // counts as a failure.
                if (child == null || !deleteRecursively(child) || !allDeleted) {
                    allDeleted = false;
                }
            }
        }
        // file.delete() runs even after a child failed; for a directory that still has entries,
        // that delete fails as well.
        return file.delete() && allDeleted;
    }

    /**
     * Classifies a request. A preloaded request gives 2 whatever its query info. Otherwise: no
     * request options and no request id gives 1, options only gives 3, id only gives 4, and both
     * give 5. Example: options set and id null passes the outer test and fails the both-present
     * test; since options is non-null, the result is 3. A request that is not preloaded must carry
     * a non-null queryInfo.
     */
    public static int classifyAdRequest(AdRequestParcel adRequest) {
        if (adRequest.preloaded) {
            return 2;
        }
        QueryInfo queryInfo = adRequest.queryInfo;
        RequestOptions requestOptions = queryInfo.requestOptions;
        String requestId = queryInfo.requestId;
        if (requestOptions != null || requestId != null) {
            return (requestOptions == null || requestId == null) ? requestOptions != null ? 3 : 4 : 5;
        }
        return 1;
    }

    /**
     * Lays out the purchase screen as a vertically scrolling column. At the top is a 210 dp header
     * with a faded image and a large premium title. Below it, a padded column holds the Free/Pro
     * heading, four feature rows, a block that depends on state, the purchase button and the terms
     * text. state selects the block: EmptyInitial shows a centred progress indicator,
     * LoadedUiState shows PlanList, and any other state shows nothing.
     */
    public static final void PurchaseScreen(Modifier modifier, ResultBase state, FeatureItem selectedItem, AnnotatedString termsText, ActionCallback onPurchase, BooleanCallback onSelect, ComposerImpl composer, int changed) {
        Alignment topStart = Alignments.TOP_START;
        Alignment.Horizontal start = Alignments.START;
        composer.startRestartGroup(-323531277);
        // Each parameter has a three-bit field in dirty; within a field, 4 means the value changed
        // since the last composition and 2 means it did not. modifier is compared only when the
        // caller supplied no bits for it, while state and selectedItem are always compared here.
        int dirty = ((changed & 6) == 0 ? (composer.changed(modifier) ? 4 : 2) | changed : changed)
                | (composer.changed(state) ? 32 : 16) | (composer.changedInstance(selectedItem) ? 256 : 128);
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(termsText) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(onPurchase) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 131072 : 65536;
        }
        // The mask 74899 keeps bit 0 and the low bit of each of the six fields (1 + 2 + 16 + 128 +
        // 1024 + 8192 + 65536). The body can be skipped only when the masked value equals 74898,
        // which means every field reads unchanged and bit 0 is clear. A changed field leaves its
        // low bit clear, so the comparison fails and the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 74899) != 74898)) {
            // The measured height starts at 0 dp and is kept in the slot table across
            // recompositions, so the terms text below always reads the last value stored in it.
            Object remembered = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (remembered == empty) {
                remembered = RuntimeCalls.mutableStateOf(new DpBox(0.0F));
                composer.updateRememberedValue(remembered);
            }
            MutableState measuredHeight = (MutableState) remembered;
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            String buttonText;
            // The button label is "subscribe" only for a subs product with recurrenceMode 1; any
            // other selection, or none, gives "purchase". The null test short-circuits, so
            // recurrenceMode is read only after selectedItem is known to be a subs item.
            if (Intrinsics.areEqual(selectedItem != null ? selectedItem.productType : null, "subs") && selectedItem.recurrenceMode == 1) {
                // Each label sits in a replace group with its own key, so switching labels
                // replaces the group instead of reusing the other branch's slots.
                composer.startReplaceGroup(-1675893216);
                buttonText = ComposeUiHelpers.stringResource(R.string.feature_purchase_subscribe_now, composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1675890587);
                buttonText = ComposeUiHelpers.stringResource(R.string.feature_purchase_purchase, composer);
                composer.end(false);
            }
            // The scroll is added to the caller's modifier, so the whole screen, header included,
            // scrolls as one column.
            Modifier scrollModifier = ScrollKt.verticalScroll(modifier, ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.TOP, start, composer, 0);
            int keyHash = CompositionSupport.compositeKeyHash(composer);
            CompositionLocalMap localMap = composer.currentLocalMap();
            Modifier materialized = ModifierSupport.materializeModifier(composer, scrollModifier);
            ComposeUiNodeDefaults.COMPANION.getClass();
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            // Every node here is set up in the same fixed order: start the reusable node, create
            // it when inserting or reuse it otherwise, then set the measure policy, the
            // composition locals, the key hash and the modifier. Each later node block repeats
            // this order.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = NodeSetters.SET_LOCAL_MAP;
            NodeUpdater.set(composer, setLocalMap, localMap);
            Function2 setKeyHash = NodeSetters.SET_KEY_HASH;
            // The key hash is written only on insert or when the remembered value differs, so
            // unchanged recompositions skip that write.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                KeyHashSupport.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Function2 setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(composer, setModifier, materialized);
            Modifier base = EmptyModifier.INSTANCE;
            // The header box is full width and 210 dp tall. It holds the image and the premium
            // title, and the end(true) after the title closes it.
            Modifier headerModifier = androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.d.c(base, 1.0F), 210.0F);
            MeasurePolicy headerPolicy = BoxSupport.measurePolicy(topStart, false);
            int headerKeyHash = CompositionSupport.compositeKeyHash(composer);
            CompositionLocalMap headerLocalMap = composer.currentLocalMap();
            Modifier headerMaterialized = ModifierSupport.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, headerPolicy);
            NodeUpdater.set(composer, setLocalMap, headerLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerKeyHash)) {
                KeyHashSupport.applyKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, headerMaterialized);
            Modifier imageModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d.c, 0.0F, 0.0F, 0.0F,
                    12.0F, 7);
            imageModifier.getClass();
            // The gradient stops go from transparent at 0.3 of the height to black at the bottom;
            // the gradient is drawn over the header image.
            kotlin.Pair[] stops = new kotlin.Pair[2];
            Float firstStop = 0.3F;
            long transparent = ColorValue.TRANSPARENT;
            ColorValue firstColor = new ColorValue(transparent);
            stops[0] = new kotlin.Pair(firstStop, firstColor);
            Float lastStop = 1.0F;
            long black = ColorValue.BLACK;
            ColorValue lastColor = new ColorValue(black);
            stops[1] = new kotlin.Pair(lastStop, lastColor);
            kotlin.Pair[] stopsCopy = Arrays.copyOf(stops, 2);
            // An offset packs x into the high 32 bits of a long and y into the low 32 bits.
            // startOffset is (0, 0) and endOffset is (0, +infinity), so the gradient runs straight
            // down to the bottom of whatever area it fills.
            long startOffset = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            long endOffset = (long) Float.floatToRawIntBits(0.0F) << 32
                    | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL;
            int colorCount = stopsCopy.length;
            // The stop pairs are split into parallel colour and position lists, index for index,
            // which is the form linearGradient takes.
            ArrayList colors = new ArrayList<>(colorCount);
            for (int i = 0; i < colorCount; i++) {
                ColorValue color = (ColorValue) stopsCopy[i].getSecond();
                long colorBits = color.value;
                colors.add(color);
            }
            int positionCount = stopsCopy.length;
            ArrayList positions = new ArrayList<>(positionCount);
            for (int i = 0; i < positionCount; i++) {
                positions.add(Float.valueOf(((Number) stopsCopy[i].getFirst()).floatValue()));
            }
            Brush gradient = Brushes.linearGradient(colors, positions, startOffset, endOffset);
            Modifier imageDrawModifier = androidx.compose.ui.draw.a.c(androidx.compose.ui.graphics.a.b(imageModifier, 0.0F, null, 65535),
                    new BrushDrawer(gradient, (byte) 11));
            // The image uses the Crop content scale, so it fills the header box and whatever
            // overflows is cut off.
            PurchaseComposables.image(RuntimeCalls.painterResource(2131231019, composer, 0), imageDrawModifier, null, ContentScale.Companion.getCrop(), 0.0F, composer, 24624, 104);
            String premiumText = ComposeUiHelpers.stringResource(R.string.feature_purchase_premium, composer);
            Alignment bottomCenter = Alignments.BOTTOM_CENTER;
            androidx.compose.foundation.layout.BoxScopeNames boxScope = androidx.compose.foundation.layout.b.a;
            Modifier premiumModifier = boxScope.a(base, bottomCenter);
            ProvidableCompositionLocal typographyLocal = TypeLocals.TYPOGRAPHY;
            TextStyle displayStyle = UiUtils.typography(composer).displayStyle;
            // The premium title is 68 sp, bold and in the onPrimary colour. It is placed at the
            // bottom centre of the header, over the dark end of the gradient.
            long premiumSize = TextUnits.sp(68);
            ProvidableCompositionLocal colorsLocal = no0.a;
            TextViews.text(premiumText, premiumModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyles.copy(displayStyle, UiUtils.colorScheme(composer).onPrimary, premiumSize, null, null, FontWeights.BOLD, 0L, 0L, null, 16777180), composer, 0, 0, 65532);
            // Closes the header box node.
            composer.end(true);
            Modifier featuresModifier = androidx.compose.foundation.layout.a.n(base, 16.0F, 16.0F, 16.0F, 0.0F, 8);
            // Children of the feature column are spaced 18 dp apart, and the column has 16 dp
            // padding on its start, top and end.
            MeasurePolicy featuresPolicy = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(18.0F, true, SpacedAlignments.CENTER), start, composer, 6);
            int featuresKeyHash = CompositionSupport.compositeKeyHash(composer);
            CompositionLocalMap featuresLocalMap = composer.currentLocalMap();
            Modifier featuresMaterialized = ModifierSupport.materializeModifier(composer, featuresModifier);
            ComposeUiNodeDefaults.COMPANION.getClass();
            Function0 featuresConstructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(featuresConstructor);
            } else {
                composer.useNode();
            }
            Function2 featuresSetMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(composer, featuresSetMeasurePolicy, featuresPolicy);
            Function2 featuresSetLocalMap = NodeSetters.SET_LOCAL_MAP;
            NodeUpdater.set(composer, featuresSetLocalMap, featuresLocalMap);
            Function2 featuresSetKeyHash = NodeSetters.SET_KEY_HASH;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), featuresKeyHash)) {
                KeyHashSupport.applyKeyHash(featuresKeyHash, composer, featuresKeyHash, featuresSetKeyHash);
            }
            Function2 featuresSetModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(composer, featuresSetModifier, featuresMaterialized);
            // The heading comes first, then one row per feature; the no-ads row is the only one
            // marked as not included in the free plan.
            FreeProRow(null, composer, 0);
            FeatureRow(null, R.drawable.feature_purchase_ic_theme, ComposeUiHelpers.stringResource(R.string.feature_purchase_all_themes, composer), true, composer, 27648, 1);
            FeatureRow(null, R.drawable.feature_purchase_ic_diy, ComposeUiHelpers.stringResource(R.string.feature_purchase_diy, composer), true, composer, 27648, 1);
            FeatureRow(null, R.drawable.feature_purchase_ic_effect, ComposeUiHelpers.stringResource(R.string.feature_purchase_typing_effect, composer), true, composer, 27648, 1);
            FeatureRow(null, R.drawable.feature_purchase_ic_no_ads, ComposeUiHelpers.stringResource(R.string.feature_purchase_no_ads, composer), false, composer, 27648, 1);
            // A 2 dp spacer separates the feature rows from the state block.
            ComposeUiCalls.spacer(composer, androidx.compose.foundation.layout.d.d(base, 2.0F));
            // Each branch opens a replace group with its own key, and other states open an empty
            // one, so a change of state swaps a whole group instead of mixing slots between
            // branches.
            if (state instanceof EmptyInitial) {
                composer.startReplaceGroup(402327869);
                Modifier loaderModifier = androidx.compose.foundation.layout.d.c(base, 1.0F);
                MeasurePolicy loaderPolicy = BoxSupport.measurePolicy(topStart, false);
                int loaderKeyHash = CompositionSupport.compositeKeyHash(composer);
                CompositionLocalMap loaderLocalMap = composer.currentLocalMap();
                Modifier loaderMaterialized = ModifierSupport.materializeModifier(composer, loaderModifier);
                // The loader box fills the width and centres the indicator. end(true) closes the
                // box node and end(false) then closes the replace group, in that order.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(featuresConstructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, featuresSetMeasurePolicy, loaderPolicy);
                NodeUpdater.set(composer, featuresSetLocalMap, loaderLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), loaderKeyHash)) {
                    KeyHashSupport.applyKeyHash(loaderKeyHash, composer, loaderKeyHash, featuresSetKeyHash);
                }
                NodeUpdater.set(composer, featuresSetModifier, loaderMaterialized);
                PurchaseComposables.circularProgress(composer, boxScope.a(base, Alignments.CENTER));
                composer.end(true);
                composer.end(false);
            } else if (state instanceof LoadedUiState) {
                composer.startReplaceGroup(402566228);
                List items = (List) ((LoadedUiState) state).items;
                // 0x70000 isolates onSelect's field. A value of exactly 131072 means the callback
                // changed, which forces a new CallbackAdapter even though one is already
                // remembered.
                int onSelectChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
                Object selectCallback = composer.rememberedValue();
                if (onSelectChanged != 0 || selectCallback == empty) {
                    selectCallback = new CallbackAdapter(onSelect, (byte) 8);
                    composer.updateRememberedValue(selectCallback);
                }
                // dirty & 0x380 forwards selectedItem's field, which sits at the same bit position
                // in PlanList, and 0x200 tells PlanList to compare selectedItem by instance.
                PlanList(items, selectedItem, (BooleanCallback) selectCallback, composer, dirty & 0x380 | 0x206);
                composer.end(false);
            } else {
                composer.startReplaceGroup(402883265);
                composer.end(false);
            }
            // The button has 12 dp top padding and is centred horizontally in the column. Its
            // content lambda is remembered under a fixed key and receives state, the label and
            // onPurchase.
            Modifier buttonModifier = androidx.compose.foundation.layout.a.n(base, 0.0F, 12.0F, 0.0F, 0.0F, 13);
            Alignment.Horizontal centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            PurchaseComposables.button(buttonModifier.then(new HorizontalAlignElement(centerHorizontally)), ComposeCalls.rememberComposableLambda(642809630, new PurchaseButtonContent(state, buttonText, onPurchase), composer), composer, 48);
            // The terms text has 2 dp top and 16 dp bottom padding. Its size modifier gets
            // measuredHeight's current value as the first bound and NaN as the second.
            Modifier termsModifier = androidx.compose.foundation.layout.d.e(androidx.compose.foundation.layout.a.n(base, 0.0F, 2.0F,
                    0.0F, 16.0F, 5), ((DpBox) measuredHeight.getValue()).value, Float.NaN);
            // The SizeObserver holds both density and measuredHeight. It is rebuilt whenever
            // density changes, so it never keeps an old density.
            boolean densityChanged = composer.changed(density);
            Object sizeObserver = composer.rememberedValue();
            if (densityChanged || sizeObserver == empty) {
                sizeObserver = new SizeObserver(density, measuredHeight, (byte) 25);
                composer.updateRememberedValue(sizeObserver);
            }
            Modifier observedModifier = androidx.compose.ui.layout.a.d(termsModifier, (BooleanCallback) sizeObserver);
            TextStyle captionStyle = UiUtils.typography(composer).captionStyle;
            long termsSize = TextUnits.sp(12);
            // dirty >> 9 & 0xe moves termsText's field (bits 10 to 12) down to the first-parameter
            // position that the text call expects.
            PurchaseComposables.annotatedText(termsText, observedModifier, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, null,
                    TextStyles.copy(captionStyle, ColorValue.withAlpha(0.8F, UiUtils.colorScheme(composer).onSurface), termsSize, null, null, null, 0L, 0L, null, 16744444), composer,
                    dirty >> 9 & 0xe);
            // Closes the feature column, and the next line closes the scrolling root column.
            composer.end(true);
            composer.end(true);
        } else {
            // Skipping keeps the previous output; the restarter below is stored either way.
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restarter keeps the original changed value rather than dirty, so a recomposition
            // started from this scope runs its comparisons again.
            scope.block = new PurchaseScreenRestarter(modifier, state, selectedItem, termsText, onPurchase, onSelect, changed, (byte) 1);
        }
    }

    /**
     * Shows content in a popup positioned by a HandlePositionProvider built from alignment and
     * offsetProvider. The provider is remembered and rebuilt only when alignment or offsetProvider
     * reads as changed. The popup is not focusable, is dismissed on back press and on clicks
     * outside it, inherits the secure flag, is excluded from system gestures and is not clipped to
     * the window.
     */
    public static final void ProvideThemedContent(OffsetProvider offsetProvider, Alignment alignment, Function2 content, ComposerImpl composer, int changed) {
        composer.startRestartGroup(476043083);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 of changed decides how offsetProvider is compared: by identity with
            // changedInstance, or by equality with changed.
            dirty = (((changed & 8) == 0 ? composer.changed(offsetProvider) : composer.changedInstance(offsetProvider)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(alignment) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        int changedFlag = 1;
        // The mask 147 = 1 + 2 + 16 + 128 covers bit 0 and the low bit of the three fields; 146
        // means all three are unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            // invalid is set when alignment's field reads changed, when offsetProvider's field
            // reads changed, or when bit 8 is set and a second changed() check on offsetProvider
            // reports a difference.
            int invalid = ((dirty & 0x70) == 32 ? 1 : 0)
                    | ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changed(offsetProvider)) ? 0 : changedFlag);
            Object positionProvider = composer.rememberedValue();
            if (invalid != 0 || positionProvider == ComposerConstants.EMPTY) {
                positionProvider = new HandlePositionProvider(alignment, offsetProvider);
                composer.updateRememberedValue(positionProvider);
            }
            // dirty << 3 & 0x1c00 moves content's field (bits 7 to 9) to bits 10 to 12, the
            // fourth-parameter position in Popup. 0x180 sets bits 7 and 8, in the properties
            // field.
            AndroidPopup_androidKt.Popup((HandlePositionProvider) positionProvider, null, new PopupProperties(false, true, true, SecureFlagPolicy.Inherit, true, false), content, composer, dirty << 3 & 0x1c00 | 0x180, 2);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new HandlePopupRestarter(offsetProvider, alignment, content, changed, (byte) 0);
        }
    }

    /**
     * Draws one feature line: a 24 dp icon tinted with the primary colour, the label taking the
     * remaining width, then a 52 dp Free column and a 52 dp Pro column separated by a 2 dp spacer.
     * These widths match FreeProRow's heading (24 dp, weighted space, 52 dp, 2 dp, 52 dp), so the
     * Free and Pro marks line up under their titles. Bit 1 of defaults means modifier was not
     * supplied, and the empty modifier is used instead.
     */
    public static final void FeatureRow(Modifier modifier, int iconRes, String text, boolean included, ComposerImpl composer, int changed, int defaults) {
        // A null text fails right here, before the restart group opens.
        text.getClass();
        composer.startRestartGroup(324635651);
        int defaultModifier = defaults & 1;
        int dirty;
        Modifier rowModifier;
        if (defaultModifier != 0) {
            // When modifier is defaulted, its field is filled with 6 so no comparison is made.
            dirty = changed | 6;
            rowModifier = modifier;
        } else if ((changed & 6) == 0) {
            rowModifier = modifier;
            dirty = changed | (composer.changed(modifier) ? 4 : 2);
        } else {
            rowModifier = modifier;
            dirty = changed;
        }
        int dirtyAll = dirty | (composer.changedInt(iconRes) ? 32 : 16) | (composer.changed(text) ? 256 : 128);
        // The mask is 9363 = 1 + 2 + 16 + 128 + 1024 + 8192. included's field (bits 10 to 12) is
        // never filled here, so the body can be skipped only when the caller's value already sets
        // 1024 and 8192, as the 27648 that callers pass does.
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 9363) != 9362)) {
            Modifier base = EmptyModifier.INSTANCE;
            if (defaultModifier != 0) {
                rowModifier = base;
            }
            Modifier paddedModifier = androidx.compose.foundation.layout.a.l(rowModifier, 0.0F, 0.0F, 3);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48);
            int keyHash = CompositionSupport.compositeKeyHash(composer);
            CompositionLocalMap localMap = composer.currentLocalMap();
            Modifier materialized = ModifierSupport.materializeModifier(composer, paddedModifier);
            ComposeUiNodeDefaults.COMPANION.getClass();
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeSetters.SET_MEASURE_POLICY, rowPolicy);
            NodeUpdater.set(composer, NodeSetters.SET_LOCAL_MAP, localMap);
            Function2 setKeyHash = NodeSetters.SET_KEY_HASH;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                KeyHashSupport.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, materialized);
            // dirtyAll >> 3 & 0xe moves iconRes's field into the first-parameter position of
            // painterResource.
            Painter icon = RuntimeCalls.painterResource(iconRes, composer, dirtyAll >> 3 & 0xe);
            Modifier iconModifier = androidx.compose.foundation.layout.d.j(base, 24.0F);
            ProvidableCompositionLocal colorsLocal = no0.a;
            IconViews.painterIcon(icon, null, iconModifier, UiUtils.colorScheme(composer).primary, composer, 432, 0);
            TextViews.text(text, androidx.compose.foundation.layout.a.n(base, 12.0F, 0.0F, 0.0F, 0.0F, 14)
                    .then(new LayoutWeightElement(1.0F, true)), 0L, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    UiUtils.typography(composer).labelStyle, composer, dirtyAll >> 6 & 0xe, 3072, 57340);
            // The Free column shows a green check when included is true and a minus tinted
            // onSurface otherwise.
            Painter freeIcon = RuntimeCalls.painterResource(included ? R.drawable.feature_purchase_ic_check : R.drawable.feature_purchase_ic_minus, composer, 0);
            Modifier freeModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.d.n(base, 52.0F), 16.0F,
                    0.0F, 2);
            long freeTint;
            if (included) {
                composer.startReplaceGroup(-1566812430);
                composer.end(false);
                freeTint = ColorValue.GREEN;
            } else {
                composer.startReplaceGroup(-1566811056);
                freeTint = UiUtils.colorScheme(composer).onSurface;
                composer.end(false);
            }
            IconViews.painterIcon(freeIcon, null, freeModifier, freeTint, composer, 432, 0);
            ComposeUiCalls.spacer(composer, androidx.compose.foundation.layout.d.n(base, 2.0F));
            // The Pro column always shows a green check, whatever included is.
            Painter proIcon = RuntimeCalls.painterResource(R.drawable.feature_purchase_ic_check, composer, 0);
            Modifier proModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.d.n(base, 52.0F), 16.0F,
                    0.0F, 2);
            composer.startReplaceGroup(-1566796750);
            composer.end(false);
            IconViews.painterIcon(proIcon, null, proModifier, ColorValue.GREEN, composer, 432, 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new FeatureRowRestarter(rowModifier, iconRes, text, included, changed, defaults);
        }
    }

    /**
     * Draws the heading of the feature table: a 24 dp blank, weighted space, then centred Free and
     * Pro labels in 52 dp boxes separated by 2 dp, with Pro in medium weight. The modifier
     * argument is never applied; the row uses only its own 6 dp vertical padding.
     */
    public static final void FreeProRow(Modifier modifier, ComposerImpl composer, int changed) {
        composer.startRestartGroup(14842502);
        // Forcing 6 into the modifier field means that parameter is never compared. With no other
        // parameters, only bit 0 decides whether the body can be skipped, since the mask 3 then
        // compares equal to 2.
        int dirty = changed | 6;
        Modifier rowModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Modifier base = EmptyModifier.INSTANCE;
            Modifier paddedModifier = androidx.compose.foundation.layout.a.n(base, 0.0F, 6.0F, 0.0F, 6.0F, 5);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48);
            int keyHash = CompositionSupport.compositeKeyHash(composer);
            CompositionLocalMap localMap = composer.currentLocalMap();
            Modifier materialized = ModifierSupport.materializeModifier(composer, paddedModifier);
            ComposeUiNodeDefaults.COMPANION.getClass();
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeSetters.SET_MEASURE_POLICY, rowPolicy);
            NodeUpdater.set(composer, NodeSetters.SET_LOCAL_MAP, localMap);
            Function2 setKeyHash = NodeSetters.SET_KEY_HASH;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                KeyHashSupport.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, materialized);
            ComposeUiCalls.spacer(composer, androidx.compose.foundation.layout.d.j(base, 24.0F));
            ComposeUiCalls.spacer(composer, new LayoutWeightElement(1.0F, true));
            String freeText = ComposeUiHelpers.stringResource(R.string.feature_purchase_free, composer);
            Modifier freeModifier = androidx.compose.foundation.layout.d.n(base, 52.0F);
            Object centered = TextStyles.align(3);
            ProvidableCompositionLocal typographyLocal = TypeLocals.TYPOGRAPHY;
            TextViews.text(freeText, freeModifier, 0L, 0L, null, 0L, null, centered, 0L, 0, false, 0, 0, null, UiUtils.typography(composer).labelStyle, composer, 48, 0, 65020);
            ComposeUiCalls.spacer(composer, androidx.compose.foundation.layout.d.n(base, 2.0F));
            TextViews.text(ComposeUiHelpers.stringResource(R.string.feature_purchase_pro, composer), androidx.compose.foundation.layout.d.n(base, 52.0F), 0L, 0L,
                    null, 0L, null, TextStyles.align(3), 0L, 0, false, 0, 0, null,
                    TextStyles.copy(UiUtils.typography(composer).labelStyle, 0L, 0L, FontWeights.MEDIUM, null, null, 0L, 0L, null, 16777211), composer, 48, 0, 65020);
            composer.end(true);
            rowModifier = base;
        } else {
            composer.skipToGroupEnd();
            rowModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new FreeProRowRestarter(rowModifier, changed, (byte) 0);
        }
    }

    /**
     * Draws one selectable plan: a full-width card with 16 dp rounded corners, a border and an
     * optional sale badge, holding a weighted column of title, price and description followed by a
     * radio button. Selection adds a 15 % primary tint, swaps the 0.8 dp outline-coloured border
     * for a 2.5 dp gradient border, and gives the badge the same gradient. Clicking the card and
     * clicking the radio button both call onClick. When onSale is true, originalPrice must be
     * non-null, because it is dereferenced before being drawn.
     */
    public static final void PlanCard(Modifier modifier, boolean selected, String title, String description, String price, boolean onSale, String originalPrice, Integer discount, ActionCallback onClick, ComposerImpl composer, int changed, int defaults) {
        Float one = 1.0F;
        Float zero = 0.0F;
        // description and onClick must be non-null; both checks run before the restart group
        // opens.
        description.getClass();
        onClick.getClass();
        composer.startRestartGroup(363210226);
        int defaultModifier = defaults & 1;
        int dirty;
        Modifier cardModifier;
        if (defaultModifier != 0) {
            dirty = changed | 6;
            cardModifier = modifier;
        } else if ((changed & 6) == 0) {
            cardModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            cardModifier = modifier;
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedBoolean(selected) ? 32 : 16;
        }
        int dirtyTexts = ((changed & 384) == 0 ? dirty | (composer.changed(title) ? 256 : 128) : dirty) | (composer.changed(description) ? 2048 : 1024);
        if ((changed & 24576) == 0) {
            dirtyTexts |= composer.changed(price) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirtyTexts |= composer.changedBoolean(onSale) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirtyTexts |= composer.changed(originalPrice) ? 1048576 : 524288;
        }
        // Bit 128 of defaults marks discount as not supplied. Its field is then filled with
        // 12582912 (bits 22 and 23) so it is never compared, and the value becomes null inside the
        // body.
        int defaultDiscount = defaults & 128;
        int dirtyDiscount;
        Integer discountValue;
        if (defaultDiscount != 0) {
            dirtyDiscount = dirtyTexts | 12582912;
            discountValue = discount;
        } else {
            discountValue = discount;
            dirtyDiscount = dirtyTexts | (composer.changed(discount) ? 8388608 : 4194304);
        }
        int dirtyAll = (changed & 0x6000000) == 0 ? dirtyDiscount | (composer.changedInstance(onClick) ? 67108864 : 33554432) : dirtyDiscount;
        // The mask keeps bit 0 and the low bit of each of the nine fields; 38347922 is the value
        // in which every field reads unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x2492493) != 38347922)) {
            Modifier base = EmptyModifier.INSTANCE;
            if (defaultModifier != 0) {
                cardModifier = base;
            }
            if (defaultDiscount != 0) {
                discountValue = null;
            }
            // The tint is applied after the clip, so the 15 % primary background follows the
            // rounded corners.
            composer.startReplaceGroup(1152692313);
            Modifier clipped = UiUtils.clip(androidx.compose.foundation.layout.d.c(cardModifier, 1.0F), RoundedShapes.rounded(16.0F));
            if (selected) {
                clipped = androidx.compose.foundation.a.b(clipped, ColorValue.withAlpha(0.15F, UiUtils.colorScheme(composer).primary), RectangleShapeKt.getRectangleShape());
            }
            composer.end(false);
            Shape borderShape = RoundedShapes.rounded(16.0F);
            // Selected: a 2.5 dp border painted with the fixed two-colour gradient. Unselected:
            // 0.8 dp, with both stops set to the outline colour, which draws a flat outline.
            float borderWidth = selected ? 2.5F : 0.8F;
            Brush borderBrush;
            if (selected) {
                composer.startReplaceGroup(1152703345);
                composer.end(false);
                kotlin.Pair[] stops = new kotlin.Pair[2];
                long startColor = ColorMath.color(4287507938L);
                ColorValue startValue = new ColorValue(startColor);
                stops[0] = new kotlin.Pair(zero, startValue);
                long endColor = ColorMath.color(4283039968L);
                ColorValue endValue = new ColorValue(endColor);
                stops[1] = new kotlin.Pair(one, endValue);
                borderBrush = Brushes.linearGradient(stops);
            } else {
                composer.startReplaceGroup(1152707824);
                kotlin.Pair[] stops = new kotlin.Pair[2];
                ProvidableCompositionLocal colorsLocal = no0.a;
                long startColor = UiUtils.colorScheme(composer).outline;
                ColorValue startValue = new ColorValue(startColor);
                stops[0] = new kotlin.Pair(zero, startValue);
                long endColor = UiUtils.colorScheme(composer).outline;
                ColorValue endValue = new ColorValue(endColor);
                stops[1] = new kotlin.Pair(one, endValue);
                borderBrush = Brushes.linearGradient(stops);
                composer.end(false);
            }
            // The border is added after the clip and the background, and the click handler wraps
            // all of them, so the whole rounded card is the click target.
            Modifier clickable = androidx.compose.foundation.a.e(Brushes.border(clipped, borderWidth, borderBrush, borderShape), null, onClick, 7);
            MeasurePolicy boxPolicy = BoxSupport.measurePolicy(Alignments.TOP_START, false);
            int keyHash = CompositionSupport.compositeKeyHash(composer);
            CompositionLocalMap localMap = composer.currentLocalMap();
            Modifier materialized = ModifierSupport.materializeModifier(composer, clickable);
            ComposeUiNodeDefaults.COMPANION.getClass();
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(composer, setMeasurePolicy, boxPolicy);
            Function2 setLocalMap = NodeSetters.SET_LOCAL_MAP;
            NodeUpdater.set(composer, setLocalMap, localMap);
            Function2 setKeyHash = NodeSetters.SET_KEY_HASH;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                KeyHashSupport.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Function2 setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(composer, setModifier, materialized);
            if (onSale) {
                composer.startReplaceGroup(1876208140);
                // The badge text is the localised sale label, a space, the discount and a percent
                // sign; with discount 30 it ends in " 30%".
                String saleText = ComposeUiHelpers.stringResource(R.string.feature_purchase_sale_off, composer) + " " + discountValue + "%";
                TextStyle labelStyle = UiUtils.typography(composer).labelStyle;
                Modifier badgeModifier = androidx.compose.foundation.layout.a.n(base, 0.0F, 0.0F, 0.0F, 0.0F, 11);
                Shape badgeShape = RoundedShapes.roundedCorners(0.0F, 0.0F, 16.0F, 7);
                Brush badgeBrush;
                if (selected) {
                    composer.startReplaceGroup(-1186389705);
                    composer.end(false);
                    kotlin.Pair[] stops = new kotlin.Pair[2];
                    long startColor = ColorMath.color(4287507938L);
                    ColorValue startValue = new ColorValue(startColor);
                    stops[0] = new kotlin.Pair(zero, startValue);
                    long endColor = ColorMath.color(4283039968L);
                    ColorValue endValue = new ColorValue(endColor);
                    stops[1] = new kotlin.Pair(one, endValue);
                    badgeBrush = Brushes.linearGradient(stops);
                } else {
                    composer.startReplaceGroup(-1186384809);
                    kotlin.Pair[] stops = new kotlin.Pair[2];
                    ProvidableCompositionLocal colorsLocal = no0.a;
                    long startColor = UiUtils.colorScheme(composer).outline;
                    ColorValue startValue = new ColorValue(startColor);
                    stops[0] = new kotlin.Pair(zero, startValue);
                    long endColor = UiUtils.colorScheme(composer).outline;
                    ColorValue endValue = new ColorValue(endColor);
                    stops[1] = new kotlin.Pair(one, endValue);
                    badgeBrush = Brushes.linearGradient(stops);
                    composer.end(false);
                }
                Modifier badgeBackground = androidx.compose.foundation.a.a(badgeModifier, badgeBrush, badgeShape, 4);
                Alignment topEnd = Alignments.TOP_END;
                // The badge is aligned to the top end of the card, with white centred text and 12
                // and 3 dp of padding.
                TextViews.text(saleText,
                        androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.b.a.a(badgeBackground, topEnd), 12.0F,
                        3.0F), ColorValue.WHITE, 0L, null, 0L, null, TextStyles.align(3), 0L, 0, false, 0, 0, null, labelStyle, composer, 384, 0, 65016);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1877088726);
                composer.end(false);
            }
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            // The content row has 18 dp start padding and 12 dp on the other sides, and centres
            // its children vertically.
            Modifier rowPadding = androidx.compose.foundation.layout.a.m(base, 18.0F, 12.0F, 12.0F, 12.0F);
            Arrangement.Horizontal startArrangement = Arrangements.START;
            MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
            int rowKeyHash = CompositionSupport.compositeKeyHash(composer);
            CompositionLocalMap rowLocalMap = composer.currentLocalMap();
            Modifier rowMaterialized = ModifierSupport.materializeModifier(composer, rowPadding);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
            NodeUpdater.set(composer, setLocalMap, rowLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                KeyHashSupport.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, rowMaterialized);
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            // The text column takes the remaining width (weight 1), so the radio button keeps its
            // own size at the end; the column's children are 4 dp apart.
            MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(4.0F, true, SpacedAlignments.CENTER), Alignments.START, composer, 6);
            int columnKeyHash = CompositionSupport.compositeKeyHash(composer);
            CompositionLocalMap columnLocalMap = composer.currentLocalMap();
            Modifier columnMaterialized = ModifierSupport.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composer, setLocalMap, columnLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                KeyHashSupport.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, columnMaterialized);
            TextStyle titleStyle = TextStyles.copy(UiUtils.typography(composer).titleStyle, 0L, TextUnits.sp(16), null, null, null, 0L, 0L, null, 16777213);
            // The title is 16 sp in onSurface and limited to one line; dirtyAll >> 6 & 0xe
            // forwards title's field.
            TextViews.text(title, null, UiUtils.colorScheme(composer).onSurface, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composer, dirtyAll >> 6 & 0xe, 3120,
                    55290);
            // When on sale, the price line is a row: the original price struck through at half
            // alpha, then the current price in the secondary colour, 4 dp apart. Otherwise only
            // the price is shown, in onSurface.
            if (onSale) {
                composer.startReplaceGroup(359077764);
                MeasurePolicy priceRowPolicy = RowLayout.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
                int priceKeyHash = CompositionSupport.compositeKeyHash(composer);
                CompositionLocalMap priceLocalMap = composer.currentLocalMap();
                Modifier priceMaterialized = ModifierSupport.materializeModifier(composer, base);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, setMeasurePolicy, priceRowPolicy);
                NodeUpdater.set(composer, setLocalMap, priceLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), priceKeyHash)) {
                    KeyHashSupport.applyKeyHash(priceKeyHash, composer, priceKeyHash, setKeyHash);
                }
                NodeUpdater.set(composer, setModifier, priceMaterialized);
                originalPrice.getClass();
                TextStyle originalPriceStyle = TextStyles.copy(UiUtils.typography(composer).bodyStyle, 0L, TextUnits.sp(16), null, null, null, 0L, 0L, null, 16777213);
                TextViews.text(originalPrice, null, ColorValue.withAlpha(0.5F, UiUtils.colorScheme(composer).onSurface), 0L, null, 0L, TextDecorations.LINE_THROUGH, null, 0L, 0, false, 0, 0, null, originalPriceStyle, composer,
                        100663296, 0, 65274);
                Modifier priceModifier = androidx.compose.foundation.layout.a.n(base, 4.0F, 0.0F, 0.0F, 0.0F, 14);
                TextStyle priceStyle = TextStyles.copy(UiUtils.typography(composer).captionStyle, 0L, TextUnits.sp(18), null, null, null, 0L, 0L, null, 16777213);
                // dirtyAll >> 12 & 0xe forwards price's field (bits 13 to 15) to the text call.
                TextViews.text(price, priceModifier, UiUtils.colorScheme(composer).secondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, priceStyle, composer,
                        dirtyAll >> 12 & 0xe | 0x30, 0, 65528);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(359955684);
                TextStyle priceStyle = TextStyles.copy(UiUtils.typography(composer).captionStyle, 0L, TextUnits.sp(18), null, null, null, 0L, 0L, null, 16777213);
                TextViews.text(price, base, UiUtils.colorScheme(composer).onSurface, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, priceStyle, composer,
                        dirtyAll >> 12 & 0xe | 0x30, 0, 65528);
                composer.end(false);
            }
            TextStyle descriptionStyle = TextStyles.copy(UiUtils.typography(composer).captionStyle, 0L, TextUnits.sp(12), null, new FontStyleValue(1), null, 0L, 0L, null, 16777205);
            TextViews.text(description, null, UiUtils.colorScheme(composer).onSurface, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, dirtyAll >> 9 & 0xe, 0,
                    65530);
            composer.end(true);
            // The radio button gets selected's field shifted down to its first position, and
            // onClick's field (bits 25 to 27) shifted by 21 to its second.
            PurchaseComposables.radioButton(selected, onClick, null, false, null, composer, dirtyAll >> 3 & 0xe | dirtyAll >> 21 & 0x70, 60);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // discountValue is passed as resolved in the body, so after a defaulted call the
            // restarter carries null.
            scope.block = new PlanCardRestarter(cardModifier, selected, title, description, price, onSale, originalPrice, discountValue, onClick, changed, defaults);
        }
    }

    public static final void PinnableItem(Object key, int index, LazyLayoutPinnedItemList pinnedItems, Function2 content, ComposerImpl composer, int changed) {
        // The pinnable state and its disposer are foundation's own (private to it): its composable
        // keeps them.
        LazyLayoutPinnableItemKt.LazyLayoutPinnableItem(key, index, pinnedItems, content, composer, changed);
    }

    /**
     * Emits one full-width PlanCard per item, in list order. A card is selected when its item
     * equals selectedItem. Its price line joins the formatted price and the localised period
     * title: price 4.99 and period month give "4.99 - month", while an empty period leaves just
     * "4.99". Each card's click handler is remembered by position and rebuilt when onSelect
     * changed or when the item object differs from the last one at that position.
     */
    public static final void PlanList(List list, FeatureItem selectedItem, BooleanCallback onSelect, ComposerImpl composer, int changed) {
        list.getClass();
        onSelect.getClass();
        composer.startRestartGroup(-1946874708);
        int dirty;
        if ((changed & 48) == 0) {
            // Bit 64 of changed decides whether list is compared by identity or by equality; bit
            // 512 does the same for selectedItem.
            dirty = (((changed & 64) == 0 ? composer.changed(list) : composer.changedInstance(list)) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 384) == 0) {
            dirty |= ((changed & 512) == 0 ? composer.changed(selectedItem) : composer.changedInstance(selectedItem)) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 2048 : 1024;
        }
        // The mask 1169 = 1 + 16 + 128 + 1024 checks bit 0 and the low bit of the three fields;
        // 1168 means none of them changed.
        if (composer.shouldExecute(dirty & 1, (dirty & 1169) != 1168)) {
            Iterator iterator = list.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // The index serves only to fail on int overflow after more than Integer.MAX_VALUE
                // items; it has no other use.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                FeatureItem item = (FeatureItem) next;
                String period = ComposeUiHelpers.stringResource(item.titleRes, composer);
                Modifier cardModifier = androidx.compose.foundation.layout.d.c(EmptyModifier.INSTANCE, 1.0F);
                boolean selected = Intrinsics.areEqual(selectedItem, item);
                String title = item.name;
                String price = item.formattedPrice.concat(period.length() > 0 ? " - ".concat(period) : "");
                String description = ComposeUiHelpers.stringResource(item.renewalRes, composer);
                boolean onSale = item.onSale;
                String originalPrice = item.originalPrice;
                Integer discount = item.discountPercent;
                // 0x1c00 isolates onSelect's field; a value of 2048 means the callback changed.
                boolean invalid = (dirty & 0x1c00) == 2048 | composer.changedInstance(item);
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == ComposerConstants.EMPTY) {
                    onClick = new PlanClickHandler(onSelect, item, (byte) 17);
                    composer.updateRememberedValue(onClick);
                }
                // changed 6 marks the modifier field so PlanCard does not compare it, and defaults
                // 0 means discount is passed through whether or not it is null.
                PlanCard(cardModifier, selected, title, description, price, onSale, originalPrice, discount, (ActionCallback) onClick, composer, 6, 0);
                index = nextIndex;
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PlanListRestarter((byte) 3, changed, list, selectedItem, onSelect);
        }
    }

    /**
     * Entry point for the purchase screen. It resolves a PurchaseViewModel, collects the model's
     * product, selection and purchase flows as state, and renders a scaffold. The scaffold's top
     * bar calls onBack, and its body receives the model, the Activity, the layout direction and
     * the three states. It also launches an effect once and records the screen as Screen_Purchase.
     * The composition's LocalContext must be an Activity; any other context fails with a
     * ClassCastException at the cast.
     */
    public static final void PurchaseRoute(PurchaseViewModel viewModel, ActionCallback onBack, ComposerImpl composer, int changed) {
        PurchaseViewModel model;
        onBack.getClass();
        composer.startRestartGroup(-1807181420);
        // The viewModel field is forced to 2, so viewModel itself is never compared; only onBack
        // decides whether the body can be skipped.
        int dirty = changed | 2 | (composer.changedInstance(onBack) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            composer.startDefaults();
            // Between startDefaults and endDefaults, a restart with valid defaults keeps the model
            // that was passed in. On every other path the model comes from the current
            // ViewModelStoreOwner, and the viewModel argument is not used.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                model = viewModel;
            } else {
                composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
                // Without an owner, ContinuationChecks.illegalState is called and the method
                // returns.
                if (owner == null) {
                    ContinuationChecks.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = SnapshotHelpers.defaultFactory(owner, composer);
                composer.startReplaceableGroup(1729797275);
                // The creation extras come from the owner when it provides defaults, and are the
                // empty set otherwise.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                // viewModel returns the PurchaseViewModel already stored in the owner, creating it
                // with factory on the first request, so every composition under the same owner
                // shares one model.
                ViewModel created = ViewModelKt.viewModel(PurchaseViewModel.class, owner, null, factory, extras, composer, 0, 0);
                composer.end(false);
                composer.end(false);
                model = (PurchaseViewModel) created;
            }
            composer.endDefaults();
            Object context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            context.getClass();
            Activity activity = (Activity) context;
            androidx.compose.ui.unit.LayoutDirection layoutDirection = (androidx.compose.ui.unit.LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            State productsState = PurchaseComposables.collectAsState(model.productsFlow, composer);
            State selectedState = PurchaseComposables.collectAsState(model.selectedFlow, composer);
            State purchaseState = PurchaseComposables.collectAsState(model.purchaseFlow, composer);
            PurchaseComposables.scaffold(null, ComposeCalls.rememberComposableLambda(-1514661040, new TopBarContent(onBack, (byte) 18), composer), null, null, null, 0, 0L, 0L, null,
                    ComposeCalls.rememberComposableLambda(1643096165, new PurchaseContent(layoutDirection, model, activity, productsState, selectedState, purchaseState, (byte) 2), composer), composer, 805306416, 509);
            Object effect = composer.rememberedValue();
            // The effect object is remembered once and the launched effect is keyed on a constant,
            // so it starts when the route enters composition and recomposition does not restart
            // it.
            if (effect == ComposerConstants.EMPTY) {
                effect = new PurchaseEffect(2, null, (byte) 5);
                composer.updateRememberedValue(effect);
            }
            Effects.launchedEffect(composer, (SuspendFunction) effect, UnitValue.INSTANCE);
            ScreenTracking.trackScreen("Screen_Purchase", null, composer, 6);
        } else {
            composer.skipToGroupEnd();
            model = viewModel;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restarter stores the resolved model, so a restarted composition passes it back
            // as viewModel.
            scope.block = new PurchaseRouteRestarter(model, onBack, changed, (byte) 15);
        }
    }

    /**
     * Shows one selection handle in a popup. It first works out whether the handle points left. A
     * start handle points left in left-to-right text when the handles have not crossed, or in
     * right-to-left text when they have; an end handle points left in exactly the other cases. A
     * left-pointing handle is aligned by its top-right corner and a right-pointing one by its
     * top-left.
     */
    public static final void RtlAwareBox(OffsetProvider offsetProvider, boolean isStartHandle, androidx.compose.ui.text.style.ResolvedTextDirection direction, boolean handlesCrossed, long minTouchTargetSize, float handleWidth, Modifier modifier, ComposerImpl composer, int changed) {
        composer.startRestartGroup(-466280168);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(offsetProvider) : composer.changedInstance(offsetProvider)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedBoolean(isStartHandle) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(direction) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedBoolean(handlesCrossed) ? 2048 : 1024;
        }
        // When the caller supplies no bits for minTouchTargetSize, its field is set to 0x2000, the
        // unchanged reading, without comparing the value.
        if ((changed & 0x6000) == 0) {
            dirty |= 0x2000;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composer.changed(modifier) ? 1048576 : 524288;
        }
        long size;
        // The mask 0x82493 keeps bit 0 and the low bit of the fields for offsetProvider,
        // isStartHandle, direction, handlesCrossed, minTouchTargetSize and modifier; 533650 means
        // all of them are unchanged.
        if (composer.shouldExecute(dirty & 1, (0x82493 & dirty) != 533650)) {
            composer.startDefaults();
            int dirtyDefaults;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Both branches clear minTouchTargetSize's field (0xe000), so the later forwarding
                // of dirtyDefaults never carries it.
                dirtyDefaults = dirty & ~0xe000;
            } else {
                dirtyDefaults = dirty & ~0xe000;
            }
            composer.endDefaults();
            androidx.compose.ui.text.style.ResolvedTextDirection rtl = androidx.compose.ui.text.style.ResolvedTextDirection.Rtl;
            androidx.compose.ui.text.style.ResolvedTextDirection ltr = androidx.compose.ui.text.style.ResolvedTextDirection.Ltr;
            boolean isLeft;
            if (isStartHandle) {
                SemanticsPropertyKey defaultKey = SelectionHandlesKt.getSelectionHandleInfoKey();
                // Example: a start handle in Ltr text with handles not crossed gives isLeft true,
                // so the popup aligns by TopRight. The same handle in Rtl text with crossed
                // handles is also left-pointing.
                isLeft = direction == ltr && !handlesCrossed || direction == rtl && handlesCrossed;
            } else {
                SemanticsPropertyKey defaultKey = SelectionHandlesKt.getSelectionHandleInfoKey();
                if (direction == ltr && !handlesCrossed || direction == rtl && handlesCrossed) {
                    isLeft = false;
                } else {
                    isLeft = true;
                }
            }
            Alignment alignment = isLeft ? androidx.compose.ui.AbsoluteAlignment.INSTANCE.getTopRight() : androidx.compose.ui.AbsoluteAlignment.INSTANCE.getTopLeft();
            int offsetDirty = dirtyDefaults & 14;
            // The remembered semantics are rebuilt when offsetProvider's field reads changed, when
            // bit 8 requests an identity check that finds a new object, when isStartHandle
            // changed, or when the computed isLeft differs from the last composition.
            boolean invalid = (offsetDirty == 4 || (dirtyDefaults & 8) != 0 && composer.changedInstance(offsetProvider)) | (dirtyDefaults & 0x70) == 32 | composer.changedBoolean(isLeft);
            Object semantics = composer.rememberedValue();
            if (invalid || semantics == ComposerConstants.EMPTY) {
                semantics = new HandleSemantics(offsetProvider, isStartHandle, isLeft);
                composer.updateRememberedValue(semantics);
            }
            Modifier semanticsModifier = SemanticsModifierKt.semantics(modifier, false, (Function1) semantics);
            androidx.compose.ui.platform.ViewConfiguration viewConfiguration = (androidx.compose.ui.platform.ViewConfiguration) composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            // Only offsetProvider's field is forwarded, and 0x180 marks the content lambda's
            // field. size is assigned inside the argument list so that the restarter below gets
            // the same value on both branches.
            ProvideThemedContent(offsetProvider, alignment, ComposeCalls.rememberComposableLambda(1365123137, new HandleContent(viewConfiguration, size = minTouchTargetSize, isLeft, semanticsModifier, offsetProvider), composer), composer, offsetDirty | 0x180);
        } else {
            composer.skipToGroupEnd();
            size = minTouchTargetSize;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new HandleRestarter(offsetProvider, isStartHandle, direction, handlesCrossed, size, handleWidth, modifier, changed);
        }
    }

    /**
     * Draws a 25 by 25 dp selection handle as a spacer whose modifier paints the handle, with
     * isLeft choosing the direction it points. iconVisible is handed on as a Function0, so the
     * object passed must also implement Function0 or the cast fails.
     */
    public static final void ClickableIcon(Modifier modifier, ActionCallback iconVisible, boolean isLeft, ComposerImpl composer, int changed) {
        composer.startRestartGroup(2111672474);
        int dirty = ((changed & 6) == 0 ? (composer.changed(modifier) ? 4 : 2) | changed : changed)
                | (composer.changedInstance(iconVisible) ? 32 : 16) | (composer.changedBoolean(isLeft) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            SemanticsPropertyKey defaultKey = SelectionHandlesKt.getSelectionHandleInfoKey();
            ComposeUiCalls.spacer(composer, AndroidSelectionHandles_androidKt.drawSelectionHandle(androidx.compose.foundation.layout.d.k(modifier, 25.0F, 25.0F), (Function0) iconVisible, isLeft));
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ClickableIconRestarter(modifier, iconVisible, isLeft, changed);
        }
    }

    /**
     * Returns a SupervisorJob with no parent: a failing child cancels neither the job nor its
     * other children.
     */
    public static CompletableJob createEmptyHolder() {
        return SupervisorKt.SupervisorJob(null);
    }

    /**
     * Adds a buffer to flow. capacity must be 0 or more, or -2 or -1, the kotlinx channel codes
     * for BUFFERED and CONFLATED; any other negative value is rejected through
     * Checks.failArgument. Example: capacity 64 gives a 64-slot buffer whose emitter suspends when
     * the buffer is full.
     */
    public static Flow buffer(Flow flow, int capacity) {
        BufferOverflow overflowPolicy;
        if (capacity < 0 && capacity != -2 && capacity != -1) {
            Checks.failArgument(Messages.withInt(capacity, "Buffer size should be non-negative, BUFFERED, or CONFLATED, but was "));
            return null;
        }
        // CONFLATED becomes capacity 0 with DROP_OLDEST, so a waiting value is replaced by each
        // newer one. Example: buffer(flow, -1) fuses or wraps with capacity 0 and DROP_OLDEST.
        if (capacity == -1) {
            capacity = 0;
            overflowPolicy = OverflowPolicy.DROP_OLDEST;
        } else {
            overflowPolicy = OverflowPolicy.SUSPEND;
        }
        // A fusible flow merges the request into its own channel instead of adding another stage;
        // any other flow is wrapped in a channel operator.
        if (flow instanceof FusibleFlow) {
            return ((FusibleFlow) flow).fuse(EmptyCoroutineContext.INSTANCE, capacity, overflowPolicy);
        }
        return new ChannelFlowOperatorImpl(flow, EmptyCoroutineContext.INSTANCE, capacity, overflowPolicy);
    }

    /**
     * Both arguments are null-checked before delegating; the list is passed through unchecked.
     */
    public static final void dispatchMessage(MessageBus messageBus, Message message, ArrayList arrayList) {
        messageBus.getClass();
        message.getClass();
        messageBus.dispatch(message, arrayList);
    }

    /**
     * Finds a column by exact, case-sensitive name and returns the index of the first match, so
     * duplicate names resolve to the lowest index. If no column matches, it searches again with
     * the name wrapped by QuoteUtils.surround. -1 means neither form was found.
     */
    public static final int getColumnIndexCompat(SqlStatement statement, String name) {
        statement.getClass();
        int columnCount = statement.getColumnCount();
        int quotedIndex = 0;
        int index = 0;
        while (true) {
            if (index >= columnCount) {
                index = -1;
                break;
            }
            if (name.equals(statement.getColumnName(index))) {
                break;
            }
            index++;
        }
        if (index >= 0) {
            return index;
        }
        // retry with the name wrapped in backticks
        String quotedName = QuoteUtils.surround('`', "`", name);
        // The column count is read again for the second pass; the search there follows the same
        // first-match rule.
        int quotedColumnCount = statement.getColumnCount();
        while (true) {
            if (quotedIndex >= quotedColumnCount) {
                quotedIndex = -1;
                break;
            }
            if (quotedName.equals(statement.getColumnName(quotedIndex))) {
                break;
            }
            quotedIndex++;
        }
        if (quotedIndex >= 0) {
            return quotedIndex;
        }
        return -1;
    }

    /**
     * Converts value in unit to milliseconds and saturates at 4611686018427387903 (2^62 − 1).
     * Ordinals 2 to 6 are milliseconds, seconds, minutes, hours and days, with multipliers 1,
     * 1000, 60000, 3600000 and 86400000. Any smaller unit is refused through UnitErrors.wrongUnit.
     */
    public static final long toMillis(long value, DurationUnit unit) {
        long multiplier;
        switch (unit.ordinal()) {
            case 2:
                multiplier = 1L;
                break;
            case 3:
                multiplier = 1000L;
                break;
            case 4:
                multiplier = 60000L;
                break;
            case 5:
                multiplier = 3600000L;
                break;
            case 6:
                multiplier = 86400000L;
                break;
            default:
                UnitErrors.wrongUnit(unit, "Wrong unit for millisMultiplier: ");
                return 0L;
        }
        if (value == 0L) {
            return 0L;
        }
        // Fast paths: a value of 1 returns the multiplier, and a multiplier of 1 returns the
        // value, each only if it does not exceed the ceiling.
        if (value == 1L) {
            if (multiplier <= 4611686018427387903L) {
                return multiplier;
            }
        } else if (multiplier == 1L) {
            if (value <= 4611686018427387903L) {
                return value;
            }
        } else {
            // bits is the sum of the two operands' bit lengths, and a product never needs more
            // bits than that sum. Example: 3 seconds gives 2 + 10 = 12 bits, under 63, so 3 × 1000
            // = 3000 is returned directly. At exactly 63 bits the product still fits in a long and
            // is compared with the ceiling; at 64 or more it could overflow, so the ceiling is
            // returned.
            int bits = 128 - Long.numberOfLeadingZeros(value) - Long.numberOfLeadingZeros(multiplier);
            if (bits < 63) {
                return value * multiplier;
            }
            if (bits <= 63) {
                long product = value * multiplier;
                if (product <= 4611686018427387903L) {
                    return product;
                }
            }
        }
        return 4611686018427387903L;
    }

    public static final ImageBitmap obtainDrawCache(CacheDrawScope cacheScope, float radius) {
        // The shared bitmap, canvas and draw scope are foundation's cache (its handle image).
        return AndroidSelectionHandles_androidKt.createHandleImage(cacheScope, radius);
    }

    /**
     * Resolves the colour resource against the context's current theme, then converts the ARGB int
     * to a colour long with ColorMath.color.
     */
    public static long getColorLong(Context context, int colorRes) {
        return ColorMath.color(context.getResources().getColor(colorRes, context.getTheme()));
    }

    /**
     * Returns the 5-bit field that starts at bit shift, a value from 0 to 31. Example: value 96
     * (binary 1100000) with shift 5 gives 3.
     */
    public static final int bitSegment(int value, int shift) {
        return value >> shift & 0x1f;
    }

    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }

    /**
     * Drops every trigger whose name starts with room_fts_content_sync_ (case-sensitive) and
     * leaves other triggers alone. All trigger names are read and the statement is closed before
     * any DROP runs, so no query over sqlite_master is still open while the schema changes. IF
     * EXISTS means a trigger that is already gone does not cause an error.
     */
    public static final void dropFtsSyncTriggers(SqlConnection connection) {
        connection.getClass();
        List triggerNames = CollectionsKt.createListBuilder();
        SqlStatement statement = connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (statement.step()) {
                triggerNames.add(statement.getString(0));
            }
        } catch (Throwable e) {
            // On failure, closeFinally closes the statement and attaches any close error to the
            // original one as suppressed; the original error then propagates.
            try {
                throw e;
            } finally {
                AutoCloseableKt.closeFinally(statement, e);
            }
        }
        AutoCloseableKt.closeFinally(statement, null);
        // The built list is read-only, and iteration starts at index 0.
        ListIterator iterator = CollectionsKt.build(triggerNames).listIterator(0);
        while (true) {
            ListIterator names = iterator;
            if (!names.hasNext()) {
                return;
            }
            String name = (String) names.next();
            // The prefix test is case-sensitive, because false disables ignoreCase.
            if (StringsKt.startsWith(name, "room_fts_content_sync_", false)) {
                SqlExec.execSql(connection, "DROP TRIGGER IF EXISTS ".concat(name));
            }
        }
    }

    /**
     * Rejects a context that holds a Job and returns flow unchanged for the empty context.
     * Otherwise a fusible flow fuses the context into itself, and any other flow is wrapped in a
     * channel operator; both paths use the same capacity -3 and the SUSPEND policy.
     */
    public static final Flow withContextCompat(Flow flow, CoroutineContext context) {
        if (context.get(Job.Key) != null) {
            Failures.contextError(context, "Flow context cannot contain job in it. Had ");
            return null;
        }
        if (context.equals(EmptyCoroutineContext.INSTANCE)) {
            return flow;
        }
        if (flow instanceof FusibleFlow) {
            return ((FusibleFlow) flow).fuse(context, -3, BufferOverflow.SUSPEND);
        }
        return new ChannelFlowOperatorImpl(flow, context, -3, BufferOverflow.SUSPEND);
    }

    /**
     * Maps semantics node ids to nodes paired with the part of their bounds that nodes visited
     * before them do not cover. The root's rounded bounds start as the unaccounted space.
     * collectUncoveredNodes walks the tree, records each node that still overlaps that space and
     * subtracts the areas of nodes that matter for accessibility. The root is stored under id -1.
     * If the root layout node is not both placed and attached, an empty map is returned.
     */
    public static final IntObjectMap getAllUncoveredSemanticsNodes(SemanticsOwner semanticsOwner) {
        Trace.beginSection("getAllUncoveredSemanticsNodesToIntObjectMap");
        IntObjectMap result;
        try {
            SemanticsNode root = semanticsOwner.getUnmergedRootSemanticsNode();
            LayoutNode layoutNode = root.getLayoutNode$ui_release();
            if (layoutNode.isPlaced() && layoutNode.isAttached()) {
                // The initial capacity of 48 only sizes the map; it grows as needed.
                MutableIntObjectMap keyframeMap = new MutableIntObjectMap(48);
                RegionHolder unaccountedSpace = new RegionHolder((byte) 22);
                IntRect rootBounds = IntRectKt.roundToIntRect(root.getBoundsInRoot());
                ((Region) unaccountedSpace.value).set(rootBounds.getLeft(), rootBounds.getTop(), rootBounds.getRight(), rootBounds.getBottom());
                // The second RegionHolder is a scratch region that every recursive call reuses for
                // the current node's bounds.
                collectUncoveredNodes(unaccountedSpace, root, keyframeMap, root, new RegionHolder((byte) 22));
                // Returning inside try still runs the finally block, so the trace section is
                // closed on every path.
                return keyframeMap;
            }
            result = IntObjectMapKt.emptyIntObjectMap();
            result.getClass();
        } finally {
            Trace.endSection();
        }
        return result;
    }

    /**
     * Applies the same null checks as dispatchMessage and returns whatever the bus's consume
     * reports.
     */
    public static final boolean consumeEvent(MessageBus messageBus, Message message) {
        messageBus.getClass();
        message.getClass();
        return messageBus.consume(message);
    }

    /**
     * Visits current only while some unaccounted space is left, though the root is always visited,
     * and only if current's layout node is placed and attached or current is a fake node. It
     * computes current's touch area and clips it to the remaining space. If anything is left, it
     * records current with those clipped bounds and recurses into the children; a node that
     * matters for accessibility then removes its full area from the space, so nodes visited
     * afterwards cannot claim it.
     */
    public static final void collectUncoveredNodes(RegionHolder unaccountedSpace, SemanticsNode root, MutableIntObjectMap keyframeMap, SemanticsNode current, RegionHolder regionHolder) {
        int rootId = root.getId();
        Region region = (Region) regionHolder.value;
        LayoutNode layoutNode = current.getLayoutNode$ui_release();
        int currentId = current.getId();
        boolean placed = layoutNode.isPlaced();
        int clickable = 0;
        int notPlaced = placed && layoutNode.isAttached() ? 0 : 1;
        Region space = (Region) unaccountedSpace.value;
        // notPlaced is 0 or 1; a fake node passes this test even when its layout node is not
        // placed.
        if ((!space.isEmpty() || currentId == rootId) && (notPlaced == 0 || current.isFake$ui_release())) {
            Modifier.Node outerNode = current.getOuterSemanticsNode$ui_release();
            androidx.compose.ui.geometry.Rect touchBounds;
            // Without an outer semantics modifier node, the inner coordinator's touch bounds in
            // root are used.
            if (outerNode == null) {
                touchBounds = layoutNode.getNodes$ui_release().getInnerCoordinator$ui_release().touchBoundsInRoot();
            } else {
                Modifier.Node modifierNode = outerNode.getNode();
                SemanticsConfiguration config = current.getUnmergedConfig$ui_release();
                SemanticsPropertyKey onClickKey = SemanticsActions.INSTANCE.getOnClick();
                Object action = config.getProps$ui_release().get(onClickKey);
                // A node with an onClick action counts as clickable and uses the coordinator's
                // touch bounds. Other nodes use their bounding box in root, clipped by their
                // ancestors because of the true argument.
                if ((action == null ? null : action) != null) {
                    clickable = 1;
                }
                // A detached modifier node gets zero bounds, which can never intersect the space.
                if (!modifierNode.getNode().isAttached()) {
                    touchBounds = androidx.compose.ui.geometry.Rect.Companion.getZero();
                } else if (clickable == 0) {
                    NodeCoordinator coordinator = SemanticsScan.requireSemanticsCoordinator(modifierNode);
                    touchBounds = LayoutCoordinatesKt.findRootCoordinates(coordinator).localBoundingBoxOf(coordinator, true);
                } else {
                    touchBounds = SemanticsScan.requireSemanticsCoordinator(modifierNode).touchBoundsInRoot();
                }
            }
            IntRect bounds = IntRectKt.roundToIntRect(touchBounds);
            region.set(bounds.getLeft(), bounds.getTop(), bounds.getRight(), bounds.getBottom());
            // The root is recorded under -1 instead of its own id.
            if (currentId == rootId) {
                currentId = -1;
            }
            // Region.op replaces region with its intersection with space and returns true only
            // when the result is not empty.
            if (region.op(space, Region.Op.INTERSECT)) {
                Rect visible = region.getBounds();
                IntRect visibleBounds = new IntRect(visible.left, visible.top, visible.right, visible.bottom);
                keyframeMap.put(currentId, new SemanticsNodeWithAdjustedBounds(current, visibleBounds));
                List children = current.getChildren$ui_release(false, false, false);
                // Children are visited from last to first, so a later child can remove its area
                // from space before an earlier sibling is clipped against it. Example: a root at
                // 0,0,100,100 with two children that both sit at 0,0,50,50 and matter for
                // accessibility. The later child is recorded and removes that square, so the
                // earlier child, if it is not fake, finds no space and is not recorded.
                for (int i = children.size() - 1; -1 < i; i--) {
                    SemanticsConfiguration childConfig = ((SemanticsNode) children.get(i)).getConfig();
                    SemanticsPropertyKey linkMarker = SemanticsProperties.INSTANCE.getLinkTestMarker();
                    // Children that carry the link test marker are skipped, together with their
                    // subtrees.
                    if (!childConfig.getProps$ui_release().contains(linkMarker)) {
                        collectUncoveredNodes(unaccountedSpace, root, keyframeMap, (SemanticsNode) children.get(i), regionHolder);
                    }
                }
                // A node removes its own area only after all its children have been visited, so
                // its children are never clipped against their parent's area.
                if (hasVisibleChildren(current)) {
                    space.op(bounds.getLeft(), bounds.getTop(), bounds.getRight(), bounds.getBottom(), Region.Op.DIFFERENCE);
                    return;
                }
            } else {
                // A fake node outside the space is still recorded. It gets its parent's bounds in
                // root when the parent is placed, and defaultRect (0, 0, 10, 10) otherwise.
                if (current.isFake$ui_release()) {
                    SemanticsNode parent = current.getParent();
                    LayoutNode parentLayoutNode;
                    androidx.compose.ui.geometry.Rect parentBounds;
                    if (parent != null && (parentLayoutNode = parent.getLayoutNode$ui_release()) != null && parentLayoutNode.isPlaced()) {
                        parentBounds = parent.getBoundsInRoot();
                    } else {
                        parentBounds = defaultRect;
                    }
                    IntRect fakeBounds = IntRectKt.roundToIntRect(parentBounds);
                    keyframeMap.put(currentId, new SemanticsNodeWithAdjustedBounds(current, fakeBounds));
                    return;
                }
                // Reached only for the root, which is still recorded under -1 when nothing
                // intersects, with the empty bounds of region.
                if (currentId == -1) {
                    Rect visible = region.getBounds();
                    IntRect visibleBounds = new IntRect(visible.left, visible.top, visible.right, visible.bottom);
                    keyframeMap.put(currentId, new SemanticsNodeWithAdjustedBounds(current, visibleBounds));
                }
            }
        }
    }
}
