/*
 * Bundles many unrelated callback roles into one class: a fixed byte type code, an untyped
 * delegate and one boolean flag, which each role reads in its own way. Depending on how it was
 * built, an instance acts as a toolbar menu callback, a nested-scroll handler, a cache-directory
 * visitor, a signals bundle consumer, a resource-recycle dispatcher, a comma-joined index printer,
 * a JSON text writer, an offline-signal flush step, a bit-set builder, a billing logger, or the
 * driver of a bytecode interpreter. Most methods cast the delegate to the one type their role
 * needs, so calling a method from another role fails with ClassCastException. The flag serves as a
 * reentrancy guard, a first-item marker, a built marker or an initialised marker, depending on the
 * role. For the interpreter, the value stack must be filled by init or by the setup inside lock
 * before any program step runs.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.SparseBooleanArray
import com.google.android.gms.internal.ads.zzatp
import com.google.android.gms.internal.ads.zzatt
import com.google.android.gms.internal.ads.zzaun
import com.google.android.gms.internal.ads.zzauo
import com.google.android.gms.internal.ads.zzaus
import com.google.android.gms.internal.ads.zzaut
import com.google.android.gms.internal.ads.zzauv
import com.google.android.gms.internal.ads.zzauw
import com.google.android.gms.internal.ads.zzauz
import com.google.android.gms.internal.ads.zzavd
import com.google.android.gms.internal.ads.zzicg
import java.io.File
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections
import java.util.Optional
import java.util.function.Function

/**
 * Implements several callback interfaces so the same object can be registered in whichever role
 * matches its delegate; type never changes after construction, while delegate and active may.
 */
class TypedHolder : MenuCloseCallback, FileTreeVisitor, DatabaseFunction, IndexVisitor, SignalsCallback,
    NestedScrollHandler {

    /**
     * Chooses the setup done by the type-only constructor and, for code 3, the output of toString.
     */
    @JvmField
    val type: Byte

    /**
     * Role-specific collaborator; its runtime type must match the cast made by whichever method is
     * called, otherwise that method throws ClassCastException.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * Shared per-role flag; see each method for its meaning, since the same field serves as guard,
     * marker or state bit.
     */
    @JvmField
    var active: Boolean = false

    /**
     * Code 10 builds a fresh interpreter context whose reader starts at offset 0 of the default
     * program image with a plain codec; 11 leaves delegate null; 14 creates the bit array used by
     * markBitSet and build; every other code creates the main-looper Handler that dispatchPreDraw
     * posts to.
     */
    constructor(type: Byte) {
        this.type = type
        when (type.toInt()) {
            10 -> {
                val stack = ValueStack(2.toByte())
                val codecFactory = CodecFactory(15.toByte())
                val codec = PlainCodec(15.toByte())
                val image = ProgramImage.DEFAULT
                val reader = BytecodeReader(image, 0, codec)
                // The factory is attached before the reader is wrapped into the context, so the
                // context is created with a fully configured reader.
                reader.codecFactory = codecFactory
                delegate = VmContext(stack, reader)
                // False here means the value stack is still empty; init or lock must fill it
                // before any program runs.
                active = false
            }
            11 -> Unit
            14 -> delegate = SparseBooleanArray()
            else -> {
                val mainLooper = Looper.getMainLooper()
                val callback = RecycleCallback(1.toByte())
                // Messages posted by dispatchPreDraw are handled by this callback on the main
                // thread.
                delegate = Handler(mainLooper, callback)
            }
        }
    }

    /**
     * The boolean argument is not stored, so active keeps its default of false.
     */
    constructor(o: Any?, b: Byte, z: Boolean) {
        type = b
        delegate = o
    }

    /**
     * Only this constructor lets the caller choose the initial active value together with the
     * type.
     */
    constructor(o: Any?, z: Boolean, b: Byte) {
        type = b
        delegate = o
        active = z
    }

    /**
     * Starts with active true; for onIndex that means no separator before the first index, and for
     * logEvent it means every event is skipped.
     */
    constructor(o: Any?, b: Byte) {
        type = b
        delegate = o
        active = true
    }

    /**
     * Fixes the type at 9 and treats any nonzero flag as true, e.g. flag 4 gives active true.
     */
    constructor(source: LinkedSource, flag: Int) {
        type = 9
        delegate = source
        active = flag != 0
    }

    /**
     * Forwards the sub-menu to the host window callback with the same feature id that onCloseMenu
     * later reports, and returns true so the caller treats the open as handled.
     */
    override fun onOpenSubMenu(menu: OptionsMenu): Boolean {
        (delegate as ToolbarMenuHost).windowCallback.onMenuOpened(108, menu)
        return true
    }

    override fun onCloseMenu(menu: OptionsMenu, allMenusAreClosing: Boolean) {
        val host = delegate as ToolbarMenuHost
        // The flag works as a reentrancy guard: any call that arrives while it is set, including
        // one made from inside this method, returns at once, so the panel close is reported only
        // once per outer call.
        if (active) {
            return
        }
        active = true
        val menuView = host.toolbarWrapper.toolbar.menuView
        if (menuView != null) {
            val presenter = menuView.mPresenter
            if (presenter != null) {
                // The overflow menu is hidden first, and the action-button popup is then dismissed
                // only if it is still showing, so a popup that is already gone is not dismissed
                // again.
                presenter.hideOverflowMenu()
                val popup = presenter.actionButtonPopup
                if (popup != null && popup.isShowing()) {
                    popup.popup.dismiss()
                }
            }
        }
        // Reported before the guard is cleared, so a close request triggered by this callback is
        // ignored too.
        host.windowCallback.onPanelClosed(108, menu)
        active = false
    }

    /**
     * Returns the velocity left over after this handler takes its share: zero when inactive;
     * otherwise l1 minus the consumed part, which is zero while a fling is already running and
     * otherwise the value animateFling reports for l1.
     */
    override suspend fun invokeSuspend(l: Long, l1: Long): Any {
        var d = 0L
        if (active) {
            val logic = delegate as ScrollLogic
            // While a fling is in progress nothing is consumed here, so the whole of l1 is passed
            // on as remaining.
            val a = if (logic.isFlinging) 0L else logic.animateFling(l1).packedValue
            d = FlingVelocity.minus(l1, a)
        }
        return FlingVelocity(d)
    }

    /**
     * When active and no scroll is running, converts the offset to a float, flips it into the
     * scrollable's direction, dispatches it as a raw delta, flips the consumed amount back and
     * converts it to an offset; in every other case it reports 0 consumed.
     */
    override fun getTime(l: Long, l1: Long, i: Int): Long =
        if (active && !(delegate as ScrollLogic).scrollableState.isScrollInProgress())
            (delegate as ScrollLogic).floatToOffset(
                (delegate as ScrollLogic).reverseIfNeeded(
                    (delegate as ScrollLogic).scrollableState.dispatchRawDelta(
                        (delegate as ScrollLogic).reverseIfNeeded((delegate as ScrollLogic).offsetToFloat(l1))
                    )
                )
            )
        else 0L

    /**
     * While active, only files the holder can parse may survive: a .cnt file is kept, and a .tmp
     * file is kept if it changed less than 30 minutes ago (e.g. 10 minutes old kept, 40 minutes
     * old deleted). Unparsable files, and every file while inactive, are deleted.
     */
    override fun delete(file: File) {
        if (active) {
            val holder = delegate as MultiHolder
            val info = holder.parseFileInfo(file)
            if (info != null) {
                val b = info.type
                if (b != ".tmp") {
                    // Any parsed type other than .tmp must be .cnt; a different type fails the
                    // state check instead of being deleted.
                    Checks.checkState(b == ".cnt")
                    return
                }
                // Temporary files younger than 30 minutes are kept.
                if (file.lastModified() > System.currentTimeMillis() - 1800000L) {
                    return
                }
            }
        }
        file.delete()
    }

    override fun add(file: File) {
        // Sets the flag when the walk reaches the holder's target, so the cleanup in delete and
        // remove applies only from that point on.
        if (!active && file == ((delegate as MultiHolder).target as File)) {
            active = true
        }
    }

    /**
     * Deletes the file unless it is the holder's source or the walk is inside the target; the flag
     * is cleared only afterwards, so the target itself is never deleted by its own remove call.
     */
    override fun remove(file: File) {
        val holder = delegate as MultiHolder
        if (!(holder.source as File).equals(file) && !active) {
            file.delete()
        }
        // Clears the flag only when leaving the same target that add matched, so active is true
        // exactly between those two calls.
        if (active && file == (holder.target as File)) {
            active = false
        }
    }

    /**
     * Lifecycle hooks with no behaviour.
     */
    fun onStart() {}
    fun onStop() {}

    /**
     * Turns a signals bundle into a MultiHolder result: requested ad formats, a NetworkInfo
     * message and a network state. It does nothing if the collector's future has already finished.
     */
    override fun resolve(o: Any?) {
        val collector = delegate as SignalCollector
        val signals = o as SignalsBundle
        // Once the future is done the result sink is left untouched, so a late bundle cannot
        // overwrite a result that was already set.
        if ((collector.future as CancellableTask).isDone()) return
        val a = signals.bundle
        val obj = a.get("ad_types")
        // Accepts either a List or a String array under ad_types and keeps only String elements,
        // e.g. ["banner", 3, "native"] becomes ["banner", "native"]; a missing key or any other
        // type gives an empty list.
        val list: List<String> = when (obj) {
            is List<*> -> Collections.unmodifiableList(ArrayList<String>(obj.size).also {
                for (e in obj) if (e is String) it.add(e)
            })
            is Array<*> -> if (obj.isArrayOf<String>()) {
                Collections.unmodifiableList(ArrayList<String>(obj.size).also {
                    for (e in obj) if (e is String) it.add(e)
                })
            } else Collections.emptyList()
            else -> Collections.emptyList()
        }
        val formats = ArrayList<AdFormatType>()
        list.forEach {
            // Each name maps to one format and unknown names still add an entry, e.g. ["native",
            // "video"] gives NATIVE_APP_INSTALL then AD_FORMAT_TYPE_UNSPECIFIED, so the output
            // list has the same length as the input list.
            formats.add(when (it) {
                "banner" -> AdFormatType.BANNER
                "interstitial" -> AdFormatType.INTERSTITIAL
                "rewarded" -> AdFormatType.REWARD_BASED_VIDEO_AD
                "native" -> AdFormatType.NATIVE_APP_INSTALL
                else -> AdFormatType.AD_FORMAT_TYPE_UNSPECIFIED
            })
        }
        val dReadHeader = Bundles.getBundle("device", a)
        val dReadHeader1 = Bundles.getBundle("network", dReadHeader)
        // A missing key reads as -1, and any code absent from NETWORK_STATES falls back to
        // UNSPECIFIED.
        val int1 = dReadHeader1.getInt("active_network_state", -1)
        val networkState = SignalCollector.NETWORK_STATES.get(int1, NetworkState.UNSPECIFIED) as NetworkState
        val builder = NetworkInfo.newBuilder()
        // Absent cnt reads as -2, which is not -1, so it still counts as connected with connection
        // type 1; only an explicit -1 sets connectionState 2 and leaves the NetworkInfo builder
        // empty.
        val int = a.getInt("cnt", -2)
        val int2 = a.getInt("", 0)
        var cellularType = 2
        if (int == -1) {
            collector.connectionState = 2
        } else {
            collector.connectionState = 1
            when (int) {
                0 -> 2
                1 -> 3
                else -> 1
            }.also {
                // Protobuf-lite builders must copy-on-write before their instance is mutated, so
                // messages already built from this builder stay unchanged.
                builder.copyOnWrite()
                (builder.instance as NetworkInfo).setConnectionType(it)
            }
            // Groups the raw code into a cellular type: the codes in the first list keep 2, those
            // in the second get 3, 13 gets 4, and any other value, including 0, gets 1.
            when (int2) {
                1, 2, 4, 7, 11, 16 -> {}
                3, 5, 6, 8, 9, 10, 12, 14, 15, 17 -> cellularType = 3
                13 -> cellularType = 4
                else -> cellularType = 1
            }
            builder.copyOnWrite()
            (builder.instance as NetworkInfo).setCellularType(cellularType)
        }
        val info = builder.build() as NetworkInfo
        // The current flag is copied into the result, so later changes to active do not affect a
        // result already sent.
        val flag = active
        val holder = MultiHolder()
        holder.source = this
        holder.flag = flag
        holder.target = formats
        holder.details = info
        holder.context = networkState
        (collector.resultSink as SettableResult).set(holder)
    }

    /**
     * Synchronized so checking and setting the guard cannot interleave between threads. If a
     * recycle is already running, or the caller asks to defer, the resource is posted as message 1
     * to the main-looper handler instead of being recycled inside another recycle.
     */
    @Synchronized
    fun dispatchPreDraw(resource: RecyclableResource, deferred: Boolean) {
        if (active || deferred) {
            (delegate as Handler).obtainMessage(1, resource).sendToTarget()
        } else {
            // The guard is held only while recycle runs, so a recycle requested from inside it is
            // posted to the handler rather than nested.
            active = true
            resource.recycle()
            active = false
        }
    }

    /**
     * Clears the flag from outside.
     */
    fun resetActive() {
        active = false
    }

    /**
     * Appends indices separated by commas. active true means the next index is the first: starting
     * true with indices 3, 5, 8 gives "3, 5, 8", and the first call clears the flag.
     */
    override fun onIndex(source: IndexSource, index: Int) {
        val builder = delegate as StringBuilder
        if (active) {
            active = false
        } else {
            builder.append(", ")
        }
        builder.append(index)
    }

    /**
     * Widens to Long and appends the decimal text, e.g. byte -5 appends "-5"; printInt and
     * printShort do the same.
     */
    fun printByte(value: Byte) {
        (delegate as JsonBuffer).append(value.toLong().toString())
    }

    /**
     * Writes the character raw, with no quoting or escaping, after making room for one more slot
     * at the current size.
     */
    fun printChar(value: Char) {
        val buffer = delegate as JsonBuffer
        buffer.ensureCapacity(buffer.size, 1)
        (buffer.array as CharArray)[buffer.size++] = value
    }

    fun printInt(value: Int) {
        (delegate as JsonBuffer).append(value.toLong().toString())
    }

    fun printLong(value: Long) {
        (delegate as JsonBuffer).append(value.toString())
    }

    fun printShort(value: Short) {
        (delegate as JsonBuffer).append(value.toLong().toString())
    }

    // Writes the string in quotes; escaping only starts at the first character that needs it.
    fun printQuoted(value: String) {
        val buffer = delegate as JsonBuffer
        // Reserves room for the fast path only: opening quote, every character copied as is, and
        // closing quote.
        buffer.ensureCapacity(buffer.size, value.length + 2)
        val chars = buffer.array as CharArray
        val start = buffer.size
        val first = start + 1
        chars[start] = '"'
        val length = value.length
        // Copies the whole string right after the opening quote before checking anything, so a
        // string that needs no escaping is written with a single copy.
        value.toCharArray(chars, first, 0, length)
        val end = length + first
        // A zero marker, or a code at or beyond the marker table's length, means the character is
        // kept as is.
        for (index in first until end) {
            val c = chars[index]
            val markers = JsonEscapes.escapeMarkers
            if (c.code < markers.size && markers[c.code].toInt() != 0) {
                // Rewrites the output from the first escapable character onward over the raw copy;
                // index - first maps the buffer slot back to a string position. Example: value a"b
                // at start 0 finds the quote at buffer index 2, so pos=2 and charIndex=1.
                var pos = index
                for (charIndex in index - first until value.length) {
                    // Escapes make the output longer than the reserved length+2, so each step
                    // reserves at least two more slots from pos.
                    buffer.ensureCapacity(pos, 2)
                    val ch = value[charIndex]
                    val escapeMarkers = JsonEscapes.escapeMarkers
                    if (ch.code < escapeMarkers.size) {
                        val marker = escapeMarkers[ch.code]
                        if (marker.toInt() != 0) {
                            // Marker 1 selects a whole replacement string from escapeStrings; any
                            // other nonzero marker writes a backslash followed by the marker value
                            // as a character.
                            if (marker.toInt() == 1) {
                                val escaped = JsonEscapes.escapeStrings[ch.code]
                                buffer.ensureCapacity(pos, escaped.length)
                                escaped.toCharArray(buffer.array as CharArray, pos, 0, escaped.length)
                                pos += escaped.length
                                // size is advanced on escape steps, and plain characters only move
                                // pos; the final size is set after the closing quote.
                                buffer.size = pos
                                continue
                            }
                            val target = buffer.array as CharArray
                            target[pos] = '\\'
                            target[pos + 1] = marker.toInt().toChar()
                            pos += 2
                            buffer.size = pos
                            continue
                        }
                    }
                    (buffer.array as CharArray)[pos] = ch
                    pos++
                }
                // Closes the quote after the rewritten text, and returns so the fast-path ending
                // below is skipped.
                buffer.ensureCapacity(pos, 1)
                (buffer.array as CharArray)[pos] = '"'
                buffer.size = pos + 1
                return
            }
        }
        // Fast path: e.g. "ab" at start 0 fills slots 0..2, puts the closing quote at end=3 and
        // sets size to 4.
        chars[end] = '"'
        buffer.size = end + 1
    }

    override fun onFailure(e: Throwable?) {
        // Only logs; no result is set here, so the collector's sink is not completed by this path.
        AdLog.error("Failed to get signals bundle")
    }

    /**
     * Fills the interpreter's value stack once: 82 table entries looked up by ids -1 down to -82,
     * then null values up to 1159 entries in total. It sets active so that later calls skip the
     * setup.
     */
    @Throws(zzatt::class)
    fun init() {
        val stack = (delegate as VmContext).stack
        val r = active
        // Prefix for the message thrown when a slot id is missing.
        val s = EncodedStrings.decode("")
        if (!r) {
            try {
                val slotsById = SlotRegistry.byId
                // Maps each named slot to its value, either a small long constant or a handler
                // function; the loop below reads this table by id.
                val tableBuilder = TableCodec(4, 26.toByte())
                tableBuilder.put(VmSlot.OP_39, VmValue.ofFunction(MoreOpHandlers.OP_39))
                tableBuilder.put(VmSlot.CONST_0, ConstantValues.ofLong(0L))
                tableBuilder.put(VmSlot.CONST_1, ConstantValues.ofLong(1L))
                tableBuilder.put(VmSlot.CONST_2, ConstantValues.ofLong(2L))
                tableBuilder.put(VmSlot.CONST_3, ConstantValues.ofLong(3L))
                tableBuilder.put(VmSlot.CONST_4, ConstantValues.ofLong(4L))
                tableBuilder.put(VmSlot.CONST_7, ConstantValues.ofLong(7L))
                tableBuilder.put(VmSlot.CONST_MINUS_1, ConstantValues.ofLong(-1L))
                tableBuilder.put(VmSlot.CONST_MINUS_2, ConstantValues.ofLong(-2L))
                tableBuilder.put(VmSlot.OP_1, VmValue.ofFunction(OpHandlers.OP_1))
                tableBuilder.put(VmSlot.OP_3, VmValue.ofFunction(OpHandlers.OP_3))
                tableBuilder.put(VmSlot.OP_9, VmValue.ofFunction(OpHandlers.OP_9))
                tableBuilder.put(VmSlot.OP_10, VmValue.ofFunction(OpHandlers.OP_10))
                tableBuilder.put(VmSlot.OP_13, VmValue.ofFunction(OpHandlers.OP_13))
                tableBuilder.put(VmSlot.OP_34, VmValue.ofFunction(MoreOpHandlers.OP_34))
                tableBuilder.put(VmSlot.OP_5, VmValue.ofFunction(OpHandlers.OP_5))
                tableBuilder.put(VmSlot.OP_6, VmValue.ofFunction(OpHandlers.OP_6))
                tableBuilder.put(VmSlot.OP_7, VmValue.ofFunction(OpHandlers.OP_7))
                tableBuilder.put(VmSlot.OP_8, VmValue.ofFunction(OpHandlers.OP_8))
                tableBuilder.put(VmSlot.OP_28, VmValue.ofFunction(MoreOpHandlers.OP_28))
                tableBuilder.put(VmSlot.OP_30, VmValue.ofFunction(MoreOpHandlers.OP_30))
                tableBuilder.put(VmSlot.OP_14, VmValue.ofFunction(OpHandlers.OP_14))
                tableBuilder.put(VmSlot.OP_15, VmValue.ofFunction(OpHandlers.OP_15))
                tableBuilder.put(VmSlot.OP_18, VmValue.ofFunction(OpHandlers.OP_18))
                tableBuilder.put(VmSlot.OP_19, VmValue.ofFunction(OpHandlers.OP_19))
                tableBuilder.put(VmSlot.OP_20, VmValue.ofFunction(OpHandlers.OP_20))
                tableBuilder.put(VmSlot.OP_21, VmValue.ofFunction(OpHandlers.OP_21))
                tableBuilder.put(VmSlot.OP_22, VmValue.ofFunction(MoreOpHandlers.OP_22))
                tableBuilder.put(VmSlot.OP_24, VmValue.ofFunction(MoreOpHandlers.OP_24))
                tableBuilder.put(VmSlot.OP_25, VmValue.ofFunction(MoreOpHandlers.OP_25))
                tableBuilder.put(VmSlot.OP_26, VmValue.ofFunction(MoreOpHandlers.OP_26))
                tableBuilder.put(VmSlot.OP_31, VmValue.ofFunction(MoreOpHandlers.OP_31))
                tableBuilder.put(VmSlot.OP_32, VmValue.ofFunction(MoreOpHandlers.OP_32))
                tableBuilder.put(VmSlot.OP_36, VmValue.ofFunction(MoreOpHandlers.OP_36))
                tableBuilder.put(VmSlot.OP_37, VmValue.ofFunction(MoreOpHandlers.OP_37))
                tableBuilder.put(VmSlot.OP_41, VmValue.ofFunction(MoreOpHandlers.OP_41))
                tableBuilder.put(VmSlot.OP_42, VmValue.ofFunction(MoreOpHandlers.OP_42))
                tableBuilder.put(VmSlot.OP_43, VmValue.ofFunction(ExtraOpHandlers.OP_43))
                tableBuilder.put(VmSlot.OP_45, VmValue.ofFunction(ExtraOpHandlers.OP_45))
                tableBuilder.put(VmSlot.OP_46, VmValue.ofFunction(ExtraOpHandlers.OP_46))
                tableBuilder.put(VmSlot.OP_51, VmValue.ofFunction(ExtraOpHandlers.OP_51))
                tableBuilder.put(VmSlot.OP_52, VmValue.ofFunction(ExtraOpHandlers.OP_52))
                tableBuilder.put(VmSlot.OP_55, VmValue.ofFunction(ExtraOpHandlers.OP_55))
                tableBuilder.put(VmSlot.OP_58, VmValue.ofFunction(ExtraOpHandlers.OP_58))
                tableBuilder.put(VmSlot.OP_16, VmValue.ofFunction(OpHandlers.OP_16))
                tableBuilder.put(VmSlot.OP_53, VmValue.ofFunction(ExtraOpHandlers.OP_53))
                tableBuilder.put(VmSlot.OP_11, VmValue.ofFunction(OpHandlers.OP_11))
                tableBuilder.put(VmSlot.OP_48, VmValue.ofFunction(ExtraOpHandlers.OP_48))
                tableBuilder.put(VmSlot.OP_49, VmValue.ofFunction(ExtraOpHandlers.OP_49))
                tableBuilder.put(VmSlot.OP_29, VmValue.ofFunction(MoreOpHandlers.OP_29))
                tableBuilder.put(VmSlot.OP_57, VmValue.ofFunction(ExtraOpHandlers.OP_57))
                tableBuilder.put(VmSlot.OP_33, VmValue.ofFunction(MoreOpHandlers.OP_33))
                tableBuilder.put(VmSlot.OP_56, VmValue.ofFunction(ExtraOpHandlers.OP_56))
                tableBuilder.put(VmSlot.OP_23, VmValue.ofFunction(MoreOpHandlers.OP_23))
                tableBuilder.put(VmSlot.OP_44, VmValue.ofFunction(ExtraOpHandlers.OP_44))
                tableBuilder.put(VmSlot.OP_17, VmValue.ofFunction(OpHandlers.OP_17))
                tableBuilder.put(VmSlot.OP_54, VmValue.ofFunction(ExtraOpHandlers.OP_54))
                tableBuilder.put(VmSlot.OP_4, VmValue.ofFunction(OpHandlers.OP_4))
                tableBuilder.put(VmSlot.OP_47, VmValue.ofFunction(ExtraOpHandlers.OP_47))
                tableBuilder.put(VmSlot.OP_40, VmValue.ofFunction(MoreOpHandlers.OP_40))
                tableBuilder.put(VmSlot.OP_2, VmValue.ofFunction(OpHandlers.OP_2))
                tableBuilder.put(VmSlot.OP_50, VmValue.ofFunction(ExtraOpHandlers.OP_50))
                tableBuilder.put(VmSlot.OP_35, VmValue.ofFunction(MoreOpHandlers.OP_35))
                tableBuilder.put(VmSlot.OP_12, VmValue.ofFunction(OpHandlers.OP_12))
                tableBuilder.put(VmSlot.OP_38, VmValue.ofFunction(MoreOpHandlers.OP_38))
                tableBuilder.put(VmSlot.OP_27, VmValue.ofFunction(MoreOpHandlers.OP_27))
                val table = tableBuilder.build(true)
                var id = -1L
                // Pushes in id order -1, -2, …, -82, so stack entry n holds the value for id
                // -(n+1); an id with no registered slot aborts the setup.
                while (id >= -82L) {
                    val slot = slotsById[id] as VmSlot?
                    if (slot != null) {
                        stack.push(table[slot] as VmValue)
                        id--
                    } else throw zzauz(s + id.toString())
                }
                // Pads the stack from entry 82 to 1158 with nulls (1077 more), giving 1159 entries
                // in all.
                var i = 82
                while (i < 1159) {
                    stack.push(VmValue.wrap(null))
                    i++
                }
                // Set only after every push succeeds, so a setup that fails runs again on the next
                // call.
                active = true
            } catch (e: zzauw) {
                // Errors of type zzauw raised during setup are reported as SETUP_FAILED.
                throw zzatt(VmFailure.SETUP_FAILED, e)
            }
        }
    }

    /**
     * When active, deletes the whole offline database and returns. Otherwise it reads and parses
     * every stored signal, builds a stats message, records the newest timestamp among signals with
     * status 2, attaches the stats and the current config to the logger record, logs, and then
     * clears the stored signals and counters.
     */
    override fun flushOfflineSignals(o: Any?): Any? {
        val uploader = delegate as OfflineSignalUploader
        val r = active
        val database = o as SQLiteDatabase
        if (r) {
            (uploader.context as Context).deleteDatabase("OfflineUpload.db")
            return null
        } else {
            val list = ArrayList<Any>()
            // Reads every row, with no filter or ordering, and fetches only the serialized column.
            val cursor = database.query("offline_signal_contents",
                arrayOf("serialized_proto_data"),
                null, null, null, null, null)
            while (cursor.moveToNext()) {
                val i = cursor.getColumnIndexOrThrow("serialized_proto_data")
                val blob = cursor.getBlob(i)
                // A row that fails to parse is logged and skipped, so one bad row does not stop
                // the flush.
                try {
                    list.add(OfflineSignal.parseFrom(blob))
                } catch (e: zzicg) {
                    AdLog.error("Unable to deserialize proto from offline signals database:")
                    AdLog.error(e.message)
                }
            }
            cursor.close()
            val context = uploader.context as Context
            val statsBuilder = OfflineSignalStats.newBuilder()
            val packageName = context.packageName
            statsBuilder.copyOnWrite()
            (statsBuilder.instance as OfflineSignalStats).setPackageName(packageName)
            val model = Build.MODEL
            statsBuilder.copyOnWrite()
            (statsBuilder.instance as OfflineSignalStats).setDeviceModel()
            // Each count read from the store is passed to the setter it is handed to; a missing
            // statistic is whatever readCount returns.
            val i1 = OfflineSignalStore.readCount(database, 0)
            statsBuilder.copyOnWrite()
            (statsBuilder.instance as OfflineSignalStats).setFailedRequestCount(i1)
            statsBuilder.copyOnWrite()
            (statsBuilder.instance as OfflineSignalStats).addAllSignals(list)
            val i2 = OfflineSignalStore.readCount(database, 1)
            statsBuilder.copyOnWrite()
            (statsBuilder.instance as OfflineSignalStats).setTotalRequestCount(i2)
            val i3 = OfflineSignalStore.readCount(database, 3)
            statsBuilder.copyOnWrite()
            (statsBuilder.instance as OfflineSignalStats).setCompletedRequestCount(i3)
            val currentTimeMillis = System.currentTimeMillis()
            statsBuilder.copyOnWrite()
            (statsBuilder.instance as OfflineSignalStats).setTimestamp(currentTimeMillis)
            // An empty cursor leaves the last success time at 0; the cursor is closed in both
            // cases.
            val n = OfflineSignalStore.queryStatistic(database, 2)
            var l = 0L
            if (n.count > 0) {
                n.moveToNext()
                l = n.getLong(n.getColumnIndexOrThrow("value"))
            }
            n.close()
            statsBuilder.copyOnWrite()
            (statsBuilder.instance as OfflineSignalStats).setLastSuccessfulRequestTime(l)
            val t = statsBuilder.build() as OfflineSignalStats
            // Finds the newest timestamp among signals with status 2, e.g. (2,100), (1,300),
            // (2,250) gives 250; 0 means none was found.
            var j = 0L
            val size = list.size
            var i5 = 0
            while (i5 < size) {
                val q = list[i5] as OfflineSignal
                val i6 = q.getStatus()
                if (i6 == 2 && q.getTimestamp() > j) {
                    j = q.getTimestamp()
                }
                i5++
            }
            // The stored last-success time is overwritten only when a status-2 signal was found.
            if (j != 0L) {
                val contentValues = ContentValues()
                contentValues.put("value", j)
                database.update("offline_signal_statistics",
                    contentValues,
                    "statistic_name = 'last_successful_request_time'",
                    null)
            }
            val logger = uploader.logger as ClearcutLogger
            // Record changes happen under the logger's lock and only while it is enabled; a
            // NullPointerException is reported rather than thrown, so the flush continues.
            synchronized(logger) {
                if (logger.enabled) {
                    try {
                        val recordBuilder = logger.logBuilder
                        recordBuilder.copyOnWrite()
                        (recordBuilder.instance as ClearcutRecord).setOfflineStats(t)
                    } catch (e: NullPointerException) {
                        AdsRuntime.shared.exceptionReporter.report("AdMobClearcutLogger.modify", e)
                    }
                }
            }
            val settings = uploader.settings as OfflineSettings
            val k: Int
            val configBuilder = OfflineConfig.newBuilder()
            val limit = settings.limit
            configBuilder.copyOnWrite()
            (configBuilder.instance as OfflineConfig).setLimit(limit)
            val interval = settings.interval
            configBuilder.copyOnWrite()
            (configBuilder.instance as OfflineConfig).setInterval(interval)
            // Mode is 2 when offline settings are disabled and 0 when enabled.
            val k2 = settings.enabled xor true
            if (k2) {
                k = 2
            } else {
                k = 0
            }
            configBuilder.copyOnWrite()
            (configBuilder.instance as OfflineConfig).setMode(k)
            val config = configBuilder.build() as OfflineConfig
            synchronized(logger) {
                if (logger.enabled) {
                    try {
                        val recordBuilder = logger.logBuilder
                        // The stored client info is immutable, so it is copied to a builder, given
                        // the config, rebuilt and written back into the record.
                        val clientInfoBuilder =
                            (recordBuilder.instance as ClearcutRecord).getClientInfo().toBuilder() as ClientInfoBuilder
                        clientInfoBuilder.copyOnWrite()
                        (clientInfoBuilder.instance as ClientInfo).setOfflineConfig(config)
                        recordBuilder.copyOnWrite()
                        (recordBuilder.instance as ClearcutRecord).setClientInfo(clientInfoBuilder.build() as ClientInfo)
                    } catch (e: NullPointerException) {
                        AdsRuntime.shared.exceptionReporter.report("AdMobClearcutLogger.modify", e)
                    }
                }
            }
            // The event is logged before the rows are deleted, so the stats attached above already
            // include the signals being cleared.
            logger.log(10004)
            database.delete("offline_signal_contents", null, null)
            OfflineSignalStore.resetStatistic(database, "failed_requests")
            OfflineSignalStore.resetStatistic(database, "total_requests")
            OfflineSignalStore.resetStatistic(database, "completed_requests")
            return null
        }
    }

    /**
     * Allowed only before build; append expects keys in increasing order for its fast path.
     */
    fun markBitSet(i: Int) {
        Assertions.checkState(!active)
        (delegate as SparseBooleanArray).append(i, true)
    }

    /**
     * A second build, or markBitSet after build, fails the state check; BitFlags wraps the same
     * array this instance filled.
     */
    fun build(): BitFlags {
        Assertions.checkState(!active)
        active = true
        return BitFlags(delegate as SparseBooleanArray)
    }

    fun logEvent(entry: BillingLogEntry) {
        // active true means initialization failed, so events are dropped with a warning.
        if (active) {
            BillingLog.warn("BillingLogger", "Skipping logging since initialization failed.")
            return
        }
        try {
            (delegate as EventTransport)
                .schedule(TransportEvent(entry, EventPriority.DEFAULT), ScheduleCallback(11.toByte()))
        } catch (e: Throwable) {
            BillingLog.warn("BillingLogger", "logging failed.")
        }
    }

    /**
     * Runs the program image from offset 96 with one argument and returns the value left on top of
     * the stack. Setup is done inline if needed, then the header is checked, the decoding key is
     * installed and operations are dispatched until no frames remain.
     */
    @Throws(zzatp::class, zzatt::class)
    fun lock(optional: Optional<Any>): Any? {
        val context = delegate as VmContext
        val frames = context.frames
        val stack = context.stack
        val reader = context.reader
        try {
            // Same setup as init, but with a table built by a different TableCodec constructor and
            // buildTable.
            if (!active) {
                val s = EncodedStrings.decode("")
                try {
                    val slotsById = SlotRegistry.byId
                    val tableBuilder = TableCodec(26.toByte())
                    tableBuilder.put(VmSlot.OP_39, VmValue.ofFunction(MoreOpHandlers.OP_39))
                    tableBuilder.put(VmSlot.CONST_0, ConstantValues.ofLong(0L))
                    tableBuilder.put(VmSlot.CONST_1, ConstantValues.ofLong(1L))
                    tableBuilder.put(VmSlot.CONST_2, ConstantValues.ofLong(2L))
                    tableBuilder.put(VmSlot.CONST_3, ConstantValues.ofLong(3L))
                    tableBuilder.put(VmSlot.CONST_4, ConstantValues.ofLong(4L))
                    tableBuilder.put(VmSlot.CONST_7, ConstantValues.ofLong(7L))
                    tableBuilder.put(VmSlot.CONST_MINUS_1, ConstantValues.ofLong(-1L))
                    tableBuilder.put(VmSlot.CONST_MINUS_2, ConstantValues.ofLong(-2L))
                    tableBuilder.put(VmSlot.OP_1, VmValue.ofFunction(OpHandlers.OP_1))
                    tableBuilder.put(VmSlot.OP_3, VmValue.ofFunction(OpHandlers.OP_3))
                    tableBuilder.put(VmSlot.OP_9, VmValue.ofFunction(OpHandlers.OP_9))
                    tableBuilder.put(VmSlot.OP_10, VmValue.ofFunction(OpHandlers.OP_10))
                    tableBuilder.put(VmSlot.OP_13, VmValue.ofFunction(OpHandlers.OP_13))
                    tableBuilder.put(VmSlot.OP_34, VmValue.ofFunction(MoreOpHandlers.OP_34))
                    tableBuilder.put(VmSlot.OP_5, VmValue.ofFunction(OpHandlers.OP_5))
                    tableBuilder.put(VmSlot.OP_6, VmValue.ofFunction(OpHandlers.OP_6))
                    tableBuilder.put(VmSlot.OP_7, VmValue.ofFunction(OpHandlers.OP_7))
                    tableBuilder.put(VmSlot.OP_8, VmValue.ofFunction(OpHandlers.OP_8))
                    tableBuilder.put(VmSlot.OP_28, VmValue.ofFunction(MoreOpHandlers.OP_28))
                    tableBuilder.put(VmSlot.OP_30, VmValue.ofFunction(MoreOpHandlers.OP_30))
                    tableBuilder.put(VmSlot.OP_14, VmValue.ofFunction(OpHandlers.OP_14))
                    tableBuilder.put(VmSlot.OP_15, VmValue.ofFunction(OpHandlers.OP_15))
                    tableBuilder.put(VmSlot.OP_18, VmValue.ofFunction(OpHandlers.OP_18))
                    tableBuilder.put(VmSlot.OP_19, VmValue.ofFunction(OpHandlers.OP_19))
                    tableBuilder.put(VmSlot.OP_20, VmValue.ofFunction(OpHandlers.OP_20))
                    tableBuilder.put(VmSlot.OP_21, VmValue.ofFunction(OpHandlers.OP_21))
                    tableBuilder.put(VmSlot.OP_22, VmValue.ofFunction(MoreOpHandlers.OP_22))
                    tableBuilder.put(VmSlot.OP_24, VmValue.ofFunction(MoreOpHandlers.OP_24))
                    tableBuilder.put(VmSlot.OP_25, VmValue.ofFunction(MoreOpHandlers.OP_25))
                    tableBuilder.put(VmSlot.OP_26, VmValue.ofFunction(MoreOpHandlers.OP_26))
                    tableBuilder.put(VmSlot.OP_31, VmValue.ofFunction(MoreOpHandlers.OP_31))
                    tableBuilder.put(VmSlot.OP_32, VmValue.ofFunction(MoreOpHandlers.OP_32))
                    tableBuilder.put(VmSlot.OP_36, VmValue.ofFunction(MoreOpHandlers.OP_36))
                    tableBuilder.put(VmSlot.OP_37, VmValue.ofFunction(MoreOpHandlers.OP_37))
                    tableBuilder.put(VmSlot.OP_41, VmValue.ofFunction(MoreOpHandlers.OP_41))
                    tableBuilder.put(VmSlot.OP_42, VmValue.ofFunction(MoreOpHandlers.OP_42))
                    tableBuilder.put(VmSlot.OP_43, VmValue.ofFunction(ExtraOpHandlers.OP_43))
                    tableBuilder.put(VmSlot.OP_45, VmValue.ofFunction(ExtraOpHandlers.OP_45))
                    tableBuilder.put(VmSlot.OP_46, VmValue.ofFunction(ExtraOpHandlers.OP_46))
                    tableBuilder.put(VmSlot.OP_51, VmValue.ofFunction(ExtraOpHandlers.OP_51))
                    tableBuilder.put(VmSlot.OP_52, VmValue.ofFunction(ExtraOpHandlers.OP_52))
                    tableBuilder.put(VmSlot.OP_55, VmValue.ofFunction(ExtraOpHandlers.OP_55))
                    tableBuilder.put(VmSlot.OP_58, VmValue.ofFunction(ExtraOpHandlers.OP_58))
                    tableBuilder.put(VmSlot.OP_16, VmValue.ofFunction(OpHandlers.OP_16))
                    tableBuilder.put(VmSlot.OP_53, VmValue.ofFunction(ExtraOpHandlers.OP_53))
                    tableBuilder.put(VmSlot.OP_11, VmValue.ofFunction(OpHandlers.OP_11))
                    tableBuilder.put(VmSlot.OP_48, VmValue.ofFunction(ExtraOpHandlers.OP_48))
                    tableBuilder.put(VmSlot.OP_49, VmValue.ofFunction(ExtraOpHandlers.OP_49))
                    tableBuilder.put(VmSlot.OP_29, VmValue.ofFunction(MoreOpHandlers.OP_29))
                    tableBuilder.put(VmSlot.OP_57, VmValue.ofFunction(ExtraOpHandlers.OP_57))
                    tableBuilder.put(VmSlot.OP_33, VmValue.ofFunction(MoreOpHandlers.OP_33))
                    tableBuilder.put(VmSlot.OP_56, VmValue.ofFunction(ExtraOpHandlers.OP_56))
                    tableBuilder.put(VmSlot.OP_23, VmValue.ofFunction(MoreOpHandlers.OP_23))
                    tableBuilder.put(VmSlot.OP_44, VmValue.ofFunction(ExtraOpHandlers.OP_44))
                    tableBuilder.put(VmSlot.OP_17, VmValue.ofFunction(OpHandlers.OP_17))
                    tableBuilder.put(VmSlot.OP_54, VmValue.ofFunction(ExtraOpHandlers.OP_54))
                    tableBuilder.put(VmSlot.OP_4, VmValue.ofFunction(OpHandlers.OP_4))
                    tableBuilder.put(VmSlot.OP_47, VmValue.ofFunction(ExtraOpHandlers.OP_47))
                    tableBuilder.put(VmSlot.OP_40, VmValue.ofFunction(MoreOpHandlers.OP_40))
                    tableBuilder.put(VmSlot.OP_2, VmValue.ofFunction(OpHandlers.OP_2))
                    tableBuilder.put(VmSlot.OP_50, VmValue.ofFunction(ExtraOpHandlers.OP_50))
                    tableBuilder.put(VmSlot.OP_35, VmValue.ofFunction(MoreOpHandlers.OP_35))
                    tableBuilder.put(VmSlot.OP_12, VmValue.ofFunction(OpHandlers.OP_12))
                    tableBuilder.put(VmSlot.OP_38, VmValue.ofFunction(MoreOpHandlers.OP_38))
                    tableBuilder.put(VmSlot.OP_27, VmValue.ofFunction(MoreOpHandlers.OP_27))
                    val table = tableBuilder.buildTable()
                    var id = -1L
                    while (id >= -82L) {
                        val slot = slotsById[id] as VmSlot?
                        if (slot != null) {
                            stack.push(table[slot] as VmValue)
                            id--
                        } else throw zzauz(s + id.toString())
                    }
                    var i = 82
                    while (i < 1159) {
                        stack.push(VmValue.wrap(null))
                        i++
                    }
                } catch (e: zzauw) {
                    throw zzatt(VmFailure.SETUP_FAILED, e)
                }
                // Set only after the whole setup succeeds, inside the if, so a later call skips
                // setup.
                active = true
            }
            try {
                // Failure to seek to the start is treated as impossible and raised as
                // AssertionError rather than a checked error.
                reader.seek(0L)
            } catch (e: zzaun) {
                throw AssertionError(EncodedStrings.decode(""), e)
            } catch (e: zzauo) {
                throw AssertionError(EncodedStrings.decode(""), e)
            }
            // The header is read with a plain codec, before any key is known.
            reader.codec = PlainCodec(15.toByte())
            val s = EncodedStrings.decode("")
            val s1 = EncodedStrings.decode("")
            val k = try {
                reader.readInt()
            } catch (e: zzauo) {
                throw zzatp(EncodedStrings.decode(""), e)
            }
            // The header holds two 16-bit values followed by a 32-bit tag.
            val temp = k.toShort().toInt()
            // Both halves are sign-extended shorts, e.g. k = 0x0005FFFF gives temp = -1 and temp1
            // = 5.
            val temp1 = (k shr 16).toShort().toInt()
            if (temp != -14426) {
                val temp2 = String.format(EncodedStrings.decode(""), temp.toShort())
                // A mismatch in either half throws zzatp with a prefixed, formatted value, before
                // anything is executed.
                throw zzatp(s + temp2)
            }
            if (temp1 != 5) {
                val temp2 = String.format(EncodedStrings.decode(""), temp1.toShort())
                throw zzatp(s1 + temp2)
            }
            val s2 = EncodedStrings.decode("")
            val k1 = try {
                reader.readInt()
            } catch (e: zzauo) {
                throw zzatp(EncodedStrings.decode(""), e)
            }
            // The second word must equal this fixed tag, otherwise the run stops with zzatp.
            if (k1 != 1182321202) {
                val temp2 = String.format(EncodedStrings.decode(""), k1)
                throw zzatp(s2 + temp2)
            }
            try {
                // The third word seeds the key stream; from here on every read goes through the
                // table codec, and a read failure is reported as DECODER_FAILED.
                val intArray = intArrayOf(reader.readInt())
                val keyStream = KeyStream(KeySchedule.table, intArray[0])
                reader.codec = TableCodec(keyStream)
            } catch (e: zzauo) {
                throw zzatt(VmFailure.DECODER_FAILED, e)
            }
            try {
                // Execution starts at this fixed offset; the other overload takes the start offset
                // from its caller.
                reader.seek(96L)
            } catch (e: zzaun) {
                throw AssertionError(EncodedStrings.decode(""), e)
            } catch (e: zzauo) {
                throw AssertionError(EncodedStrings.decode(""), e)
            }
            // An empty Optional takes the default argument; values that are already VmValue are
            // pushed unwrapped.
            val o = optional.orElseGet(DefaultArgument.supplier)
            stack.push(if (o is VmValue) o else VmValue.of(o))
            // Placeholder pushed above the argument; after a balanced run the top entry is the one
            // returned below.
            stack.push(VmValue.wrap(null))
            // The loop runs until this initial frame and every frame pushed after it have been
            // popped.
            frames.pushFrame(0L, 0L, stack.count)
            while (!(frames.entries as ArrayDeque<*>).isEmpty()) {
                // Position before the operation, used to report where an unrecoverable error
                // occurred.
                val g = reader.position()
                // Each step reads a stack index, fetches that entry, requires it to be callable
                // and applies it to the context; failure at each stage maps to its own VmError,
                // and a successful handler's result must itself be an Optional.
                val o1: Any? = run {
                    val j = try {
                        reader.readOperand()
                    } catch (e: zzauo) {
                        return@run Optional.of(VmError.READ_FAILED)
                    }
                    val value = try {
                        stack.valueAt(j)
                    } catch (e: zzauv) {
                        return@run Optional.of(VmError.BAD_REGISTER)
                    }
                    val function = try {
                        value.asFunction()
                    } catch (e: zzavd) {
                        return@run Optional.of(VmError.NOT_CALLABLE)
                    }
                    try {
                        (function as Function<Any?, Any?>).apply(context)
                    } catch (e: Throwable) {
                        Optional.of(VmError.CALL_FAILED)
                    }
                }
                val optional2 = o1 as Optional<*>
                if (optional2.isPresent) {
                    // Errors outside the recoverable set end the run with the position captured
                    // before the step.
                    if (!RecoverableErrors.codes.contains(optional2.get())) {
                        throw zzatt(VmFailure.EXECUTION_FAILED, optional2.get() as VmError, g)
                    }
                    val o2 = optional2.get()
                    val g1 = reader.position()
                    // Unwinds frames until the handler frame is reached.
                    do {
                        val c1 = try {
                            // Pops frames until one of kind 2. Running out of frames raises the
                            // original error; after each pop a pending ABORTED raises the original
                            // error, and any other pending error is raised in its place.
                            frames.popFrame().kind
                        } catch (e: zzaut) {
                            throw zzatt(VmFailure.EXECUTION_FAILED, o2 as VmError, g1)
                        }
                        val optional3 = context.pendingError()
                        if (optional3.isPresent && optional3.get() === VmError.ABORTED) {
                            throw zzatt(VmFailure.EXECUTION_FAILED, o2 as VmError, g1)
                        }
                        if (optional3.isPresent) {
                            throw zzatt(VmFailure.EXECUTION_FAILED, optional3.get() as VmError, g1)
                        }
                    } while (c1 != 2L)
                }
            }
            try {
                // Pops the top entry as the result, then discards one more entry.
                val result = stack.pop()
                stack.pop()
                return result.unwrap()
            } catch (e: zzauv) {
                // An empty stack gives RESULT_UNAVAILABLE, and a value that cannot be unwrapped
                // gives BAD_RESULT.
                throw zzatt(VmFailure.RESULT_UNAVAILABLE, e)
            } catch (e: zzavd) {
                throw zzatt(VmFailure.BAD_RESULT, e)
            }
        } catch (e: zzauw) {
            // Errors of type zzauw outside setup become STATE_ERROR, and zzaus anywhere becomes
            // INTERNAL_ERROR.
            throw zzatt(VmFailure.STATE_ERROR, e)
        } catch (e: zzaus) {
            throw zzatt(VmFailure.INTERNAL_ERROR, e)
        }
    }

    /**
     * Same run as the other overload, but it reuses init for setup and starts execution at the
     * caller's offset instead of 96.
     */
    @Throws(zzatp::class, zzatt::class)
    fun lock(offset: Long, optional: Optional<Any>): Any? {
        val context = delegate as VmContext
        val frames = context.frames
        val stack = context.stack
        val reader = context.reader
        try {
            if (!active) {
                // init sets active itself, so setup happens once per instance across both
                // overloads.
                init()
            }
            try {
                reader.seek(0L)
            } catch (e: zzaun) {
                throw AssertionError(EncodedStrings.decode(""), e)
            } catch (e: zzauo) {
                throw AssertionError(EncodedStrings.decode(""), e)
            }
            reader.codec = PlainCodec(15.toByte())
            val k = try {
                reader.readInt()
            } catch (e: zzauo) {
                throw zzatp(EncodedStrings.decode(""), e)
            }
            val temp = k.toShort().toInt()
            val temp1 = (k shr 16).toShort().toInt()
            if (temp != -14426) {
                val temp2 = String.format(EncodedStrings.decode(""), temp.toShort())
                throw zzatp(EncodedStrings.decode("") + temp2)
            }
            if (temp1 != 5) {
                val temp2 = String.format(EncodedStrings.decode(""), temp1.toShort())
                throw zzatp(EncodedStrings.decode("") + temp2)
            }
            // The same header tag as the other overload: both read the one program image.
            val i10 = 1182321202
            val k1 = try {
                reader.readInt()
            } catch (e: zzauo) {
                throw zzatp(EncodedStrings.decode(""), e)
            }
            if (k1 != i10) {
                val temp2 = String.format(EncodedStrings.decode(""), k1)
                throw zzatp(EncodedStrings.decode("") + temp2)
            }
            try {
                val intArray = intArrayOf(reader.readInt())
                val keyStream = KeyStream(KeySchedule.table, intArray[0])
                reader.codec = TableCodec(keyStream)
            } catch (e: zzauo) {
                throw zzatt(VmFailure.DECODER_FAILED, e)
            }
            try {
                // The start offset is not validated here; a failed seek is raised as
                // AssertionError like the other seeks.
                reader.seek(offset)
            } catch (e: zzaun) {
                throw AssertionError(EncodedStrings.decode(""), e)
            } catch (e: zzauo) {
                throw AssertionError(EncodedStrings.decode(""), e)
            }
            val o = optional.orElseGet(DefaultArgument.supplier)
            stack.push(if (o is VmValue) o else VmValue.of(o))
            stack.push(VmValue.wrap(null))
            frames.pushFrame(0L, 0L, stack.count)
            // Checks for an empty frame stack before each step, so returning happens inside the
            // loop rather than after it.
            while (true) {
                if ((frames.entries as ArrayDeque<*>).isEmpty()) {
                    try {
                        val result = stack.pop()
                        stack.pop()
                        return result.unwrap()
                    } catch (e: zzauv) {
                        throw zzatt(VmFailure.RESULT_UNAVAILABLE, e)
                    } catch (e: zzavd) {
                        throw zzatt(VmFailure.BAD_RESULT, e)
                    }
                }
                val g = reader.position()
                val o1: Any? = run {
                    val j = try {
                        reader.readOperand()
                    } catch (e: zzauo) {
                        return@run Optional.of(VmError.READ_FAILED)
                    }
                    val value = try {
                        stack.valueAt(j)
                    } catch (e: zzauv) {
                        return@run Optional.of(VmError.BAD_REGISTER)
                    }
                    val function = try {
                        value.asFunction()
                    } catch (e: zzavd) {
                        return@run Optional.of(VmError.NOT_CALLABLE)
                    }
                    try {
                        (function as Function<Any?, Any?>).apply(context)
                    } catch (e: Throwable) {
                        Optional.of(VmError.CALL_FAILED)
                    }
                }
                val optional1 = o1 as Optional<*>
                // A step with no error goes straight to the next operation.
                if (!optional1.isPresent) {
                    continue
                }
                // Unrecoverable errors are reported with the position before the step, and the
                // unwinding below uses the position after it.
                if (!RecoverableErrors.codes.contains(optional1.get())) {
                    throw zzatt(VmFailure.EXECUTION_FAILED, optional1.get() as VmError, g)
                }
                val o2 = optional1.get()
                val g1 = reader.position()
                // Unwinds frames until the handler frame is reached.
                do {
                    val c1 = try {
                        frames.popFrame().kind
                    } catch (e: zzaut) {
                        throw zzatt(VmFailure.EXECUTION_FAILED, o2 as VmError, g1)
                    }
                    val optional2 = context.pendingError()
                    if (optional2.isPresent && optional2.get() === VmError.ABORTED) {
                        throw zzatt(VmFailure.EXECUTION_FAILED, o2 as VmError, g1)
                    }
                    if (optional2.isPresent) {
                        throw zzatt(VmFailure.EXECUTION_FAILED, optional2.get() as VmError, g1)
                    }
                } while (c1 != 2L)
            }
        } catch (e: zzauw) {
            throw zzatt(VmFailure.STATE_ERROR, e)
        } catch (e: zzaus) {
            throw zzatt(VmFailure.INTERNAL_ERROR, e)
        }
    }

    /**
     * For type 3, returns "FALL_THROUGH" while active, otherwise the delegate's text ("null" when
     * the delegate is null); every other type uses the default Object form.
     */
    override fun toString(): String = when (type.toInt()) {
        3 -> if (active) "FALL_THROUGH" else delegate.toString()
        else -> super.toString()
    }
}
