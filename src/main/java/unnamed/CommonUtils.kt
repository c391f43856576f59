/*
 * Holds static helpers in the companion object. They cover numeric narrowing and parsing, an MP4
 * header sniffer, reference-counted image and holder references, Compose UI for a sticker tab,
 * pointer waiting, Kotlin type-system helpers (type expansion, enhancement wrapping,
 * type-parameter substitution), Android builders for StaticLayout, NetworkRequest and the WebView
 * provider factory, sticker config loading, and autofill structure filling from semantics. Most
 * helpers stand alone. sniff relies on isCompatibleBrand and its compatibleBrands table, and both
 * substituteTypeParameters overloads report nulls through reportNull. TabBackgroundScreen renders
 * through StickerPreviewContent, and outlinedInfo caches its icon in outlinedInfoIcon.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.content.Context
import android.net.NetworkRequest
import android.net.Uri
import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.text.TextUtils
import android.util.Log
import android.view.ViewStructure
import android.view.autofill.AutofillId
import android.view.autofill.AutofillValue
import android.webkit.WebView
import com.brivitra.ime.data.model.jsonEntity.RemoteStickerEntity
import com.google.android.gms.ads.internal.util.client.zzr
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.AbstractCollection
import java.util.Arrays
import java.util.Collections
import java.util.Objects
import org.json.JSONObject

/**
 * Subclasses supply process and deliver; every other member lives in the companion and needs no
 * instance.
 */
abstract class CommonUtils : ComposeHost {

    abstract fun process(p0: Payload)

    abstract fun deliver(p0: Any?)

    companion object {
        /** ChoiceLambda kind 0's choice. Placeholder: its body is in no file. */
        @JvmStatic
        fun primaryChoice(changed: Int, composer: UiComposer, onClick: ActionCallback?, modifier: ComposeModifier?, tag: String?) {}

        /** The bitmap reference of a still-open cached image, or null; the given reference is closed. */
        @JvmStatic
        fun takeIfOpen(ref: CloseableRef?): CloseableRef? = try {
            // Only a valid ref whose value is a BitmapImage yields a clone. An invalid ref, a null
            // ref or any other image type gives null.
            if (CloseableRef.isValid(ref)) CloseableRef.cloneOrNull((ref!!.get() as? BitmapImage)?.bitmap) else null
        } finally {
            // Closing runs in finally, so ref is released even when get() or the clone throws.
            CloseableRef.closeQuietly(ref)
        }

        const val modeNone: Int = 0

        const val defaultFlags: Int = 0

        const val indexNone: Int = 0

        // These four blocks, and the one built in init, differ only in their fixed group key and
        // the byte handed to ContentLambdas.
        @JvmField
        val surfaceShape: ComposableBlock = ComposableBlock(-2056132980, false, ContentLambdas(11.toByte()))

        @JvmField
        val primaryShape: ComposableBlock = ComposableBlock(1070047121, false, ContentLambdas(12.toByte()))

        @JvmField
        val secondaryShape: ComposableBlock = ComposableBlock(465413951, false, ContentLambdas(13.toByte()))

        @JvmField
        val tertiaryShape: ComposableBlock = ComposableBlock(-1567381808, false, ContentLambdas(14.toByte()))

        init {
            ComposableBlock(100502476, false, ContentLambdas(15.toByte()))
        }

        @JvmField
        val surfaceContainerColor: ColorRole = ColorRole.SurfaceContainer

        const val defaultElevation: Float = 3.0f

        @JvmField
        val cornerExtraSmallShape: ShapeRole = ShapeRole.CornerExtraSmall

        // Brand codes accepted as compatible MP4 file types
        @JvmField
        val compatibleBrands: IntArray = intArrayOf(
            1769172845, 1769172786, 1769172787, 1769172788, 1769172789, 1769172790, 1769172793, 1635148593,
            1752589105, 1751479857, 1635135537, 1836069937, 1836069938, 862401121, 862401122, 862417462, 862417718,
            862414134, 862414646, 1295275552, 1295270176, 1714714144, 1801741417, 1295275600, 1903435808,
            1297305174, 1684175153, 1769172332, 1885955686
        )

        @JvmField
        val sharedHandler: StaticHandler = StaticHandler(7.toByte())

        // Starts null. outlinedInfo() fills it on its first call and returns it on every later
        // call.
        @JvmField
        var outlinedInfoIcon: VectorIcon? = null

        // Narrows by truncation, then checks the round trip. For example, 3_000_000_000L truncates
        // to -1294967296, which no longer equals the input, so the check receives false together
        // with the out-of-range message.
        @JvmStatic
        fun castToInt(long: Long): Int {
            val int: Int = long.toInt()
            CheckUtils.checkArgument(long, "Out of range: %s", int.toLong() == long)
            return int
        }

        // Returns at once for any non-null value; a null goes to ProvidesErrors with the fixed
        // message.
        @JvmStatic
        fun checkNotNullFromProvides(value: Any?) {
            if (value != null) {
                return
            }
            ProvidesErrors.throwNullPointer("Cannot return null from a non-@Nullable @Provides method")
        }

        // Clamps instead of truncating: 3_000_000_000L gives Int.MAX_VALUE, -3_000_000_000L gives
        // Int.MIN_VALUE, and in-range values pass through unchanged.
        @JvmStatic
        fun saturatedCast(value: Long): Int {
            if (value > 2147483647L) {
                return Int.MAX_VALUE
            }
            if (value < -2147483648L) {
                return Int.MIN_VALUE
            }
            return value.toInt()
        }

        @JvmStatic
        @Throws(zzr::class)
        fun loadAdsModule(context: Context): RemoteModule {
            try {
                // Any exception from loading, checked or unchecked, is rethrown as zzr(e) with the
                // original as its argument.
                return RemoteModule.load(context, RemoteModule.preferRemote, "com.google.android.gms.ads.dynamite")
            } catch (e: Exception) {
                throw zzr(e)
            }
        }

        // Walks the leading boxes of an MP4 stream looking for a compatible brand and fragmentation markers.
        @JvmStatic
        @Throws(IOException::class)
        fun sniff(input: MediaInput, fragmentedExpected: Boolean, acceptHeic: Boolean): SniffResult? {
            val inputLength = input.getLength()
            // Searches at most 4096 bytes. A known length at or below that limits the search to
            // the whole input, and an unknown length (-1) keeps 4096.
            val searchLimit = if (inputLength != -1L && inputLength <= 4096L) inputLength else 4096L
            // One scratch buffer is reused for every box header and for the ftyp payload; reset()
            // sets how many bytes it will read.
            val buffer = ByteScanner(64)
            var bytesToSearch = searchLimit.toInt()
            var isFragmented = false
            var bytesSearched = 0
            var foundGoodFileType = false
            while (bytesSearched < bytesToSearch) {
                // Reads by peeking, so the input's read position is not consumed. When
                // peekFullyOrEnd returns false, the walk ends.
                buffer.reset(8)
                if (!input.peekFullyOrEnd(buffer.data, 0, 8, true)) {
                    break
                }
                // The size is read as an unsigned 32-bit value. A size of 1 means a 64-bit size
                // follows the type field, and a size of 0 means the box runs to the end of the
                // input.
                var atomSize = buffer.readUnsignedInt()
                val atomType = buffer.readInt()
                val headerSize: Int
                if (atomSize == 1L) {
                    // The 64-bit size sits in bytes 8 to 15. The header grows to 16 bytes, and the
                    // limit is raised before that size is read.
                    input.peekFully(buffer.data, 8, 8)
                    headerSize = 16
                    buffer.setLimit(16)
                    atomSize = buffer.readUnsignedLongToLong()
                } else {
                    if (atomSize == 0L) {
                        val endPosition = input.getLength()
                        if (endPosition != -1L) {
                            // Size 0 with a known length becomes the bytes left from the peek
                            // position plus the 8 header bytes already peeked. For example, length
                            // 1000 with the peek position at 108 gives 1000 - 108 + 8 = 900. With
                            // an unknown length the size stays 0 and fails the next check.
                            atomSize = endPosition - input.getPeekPosition() + 8L
                        }
                    }
                    headerSize = 8
                }
                val headerSizeLong = headerSize.toLong()
                // A declared size smaller than its own header is invalid except in the tolerated
                // case just below.
                if (atomSize < headerSizeLong) {
                    // A short "free" box with a plain header is tolerated
                    if (atomType == 1718773093 && headerSize == 8) {
                        atomSize = 8L
                    } else {
                        // Stops the whole sniff and reports the box type, the header size and the
                        // declared size.
                        return AtomTooSmallResult(atomType, headerSize, atomSize)
                    }
                }
                // Only the header is counted here. The payload is added further down, and only for
                // boxes that are actually skipped.
                bytesSearched += headerSize
                // "moov": extend the search over its contents
                if (atomType == 1836019574) {
                    // The moov payload is not skipped. Continue leaves the peek position at its
                    // first child, so the next pass reads the children. The limit grows by the box
                    // size but never past a known input length.
                    bytesToSearch += atomSize.toInt()
                    if (inputLength != -1L && bytesToSearch > inputLength) {
                        bytesToSearch = inputLength.toInt()
                    }
                    continue
                }
                // These three container types fall through with nothing added or skipped, so the
                // walk also steps into their children.
                if (atomType != 1953653099 && atomType != 1835297121 && atomType != 1835626086) {
                    // Either of these two types marks the input as fragmented and ends the walk at
                    // once.
                    if (atomType == 1836019558 || atomType == 1836475768) {
                        isFragmented = true
                        break
                    }
                    // This box type alone also counts as a good file type, even without an
                    // accepted ftyp brand.
                    foundGoodFileType = foundGoodFileType or (atomType == 1835295092)
                    // Meeting a box of this type larger than 1,000,000 bytes ends the walk instead
                    // of skipping it.
                    if (atomType == 1937007212 && atomSize > 1000000L) {
                        break
                    }
                    // Stops when the payload would reach the search limit. For example, with 100
                    // bytes counted, an 8-byte header and a limit of 4096, atomSize 4000 gives 100
                    // + 3992 = 4092 and the walk goes on, while atomSize 4010 gives 4102 and stops
                    // it.
                    if (bytesSearched + atomSize - headerSizeLong >= bytesToSearch) {
                        break
                    }
                    val atomDataSize = (atomSize - headerSizeLong).toInt()
                    bytesSearched += atomDataSize
                    // "ftyp": check the major and compatible brands
                    if (atomType == 1718909296) {
                        // The payload needs at least 8 bytes: 4 for the major brand and 4 for the
                        // minor version.
                        if (atomDataSize < 8) {
                            return AtomTooSmallResult(1718909296, 8, atomDataSize.toLong())
                        }
                        buffer.reset(atomDataSize)
                        input.peekFully(buffer.data, 0, atomDataSize)
                        val majorBrand = buffer.readInt()
                        foundGoodFileType = isCompatibleBrand(majorBrand, acceptHeic) or foundGoodFileType
                        // Skips the minor version. The bytes left are compatible brands at 4 bytes
                        // each, so a 24-byte payload gives (24 - 8) / 4 = 4 brands.
                        buffer.skipBytes(4)
                        val compatibleBrandCount = buffer.bytesLeft() / 4
                        var brands: IntArray? = null
                        // Compatible brands are read only when the major brand failed. On failure
                        // every brand has been read into brands, and brands stays null when the
                        // payload lists none.
                        if (!foundGoodFileType && compatibleBrandCount > 0) {
                            val read = IntArray(compatibleBrandCount)
                            brands = read
                            for (index in 0 until compatibleBrandCount) {
                                read[index] = buffer.readInt()
                                if (isCompatibleBrand(read[index], acceptHeic)) {
                                    foundGoodFileType = true
                                    break
                                }
                            }
                        }
                        if (!foundGoodFileType) {
                            return UnsupportedBrandsResult(brands, majorBrand)
                        }
                    } else if (atomDataSize != 0) {
                        // Every other box has its payload skipped by moving the peek position; an
                        // empty payload needs no move.
                        input.advancePeekPosition(atomDataSize)
                    }
                }
            }
            // A walk that never met an accepted brand fails, however well formed its boxes were.
            if (!foundGoodFileType) {
                return ConstantHolder.noDeclaredBrand
            }
            // The fragmentation seen must equal fragmentedExpected. The returned constant names
            // which way they differ, and null means the input passed every check.
            if (fragmentedExpected != isFragmented) {
                if (isFragmented) {
                    return FragmentationMismatch.fileFragmented
                }
                return FragmentationMismatch.fileNotFragmented
            }
            return null
        }

        @JvmStatic
        fun isCompatibleBrand(brand: Int, acceptHeic: Boolean): Boolean {
            // Dropping the low byte accepts every brand whose top three bytes equal this prefix,
            // whatever its last byte.
            if (brand ushr 8 == 3368816) {
                return true
            }
            // This one brand is accepted only while acceptHeic is set.
            if (brand == 1751476579 && acceptHeic) {
                return true
            }
            // The bound 29 equals the number of entries in compatibleBrands, so adding a brand to
            // the table also needs this bound raised.
            for (index in 0 until 29) {
                if (compatibleBrands[index] == brand) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun intFromBytes(b1: Byte, b2: Byte, b3: Byte, b4: Byte): Int {
            // Big-endian. b1 keeps its sign as the top byte, and the other three are masked to
            // 0..255 so sign extension cannot set higher bits. For example, bytes 0x01, 0xFF,
            // 0x00, 0x80 give 0x01FF0080.
            return (b1.toInt() shl 24) or ((b2.toInt() and 0xff) shl 16) or ((b3.toInt() and 0xff) shl 8) or
                (b4.toInt() and 0xff)
        }

        @JvmStatic
        fun toIntArray(collection: AbstractCollection<*>): IntArray {
            if (collection is IntArrayList) {
                // An IntArrayList copies only its live range, from start to end, straight from the
                // backing array.
                return Arrays.copyOfRange(collection.array, collection.start, collection.end)
            }
            val items = collection.toTypedArray()
            val length = items.size
            val result = IntArray(length)
            for (index in 0 until length) {
                // Other collections go through boxed elements. A null element throws at !!, a
                // non-Number throws ClassCastException, and Long or Double values are narrowed by
                // toInt().
                val item = items[index]!!
                result[index] = (item as Number).toInt()
            }
            return result
        }

        @JvmStatic
        fun asIntList(vararg values: Int): List<*> {
            val length = values.size
            if (length == 0) {
                // An empty vararg returns the shared immutable empty list. Otherwise an
                // IntArrayList over values with the range 0 to length is returned.
                return Collections.EMPTY_LIST
            }
            return IntArrayList(0, length, values)
        }

        @JvmStatic
        fun tryParse(string: String): Int? {
            var parsed: Long? = null
            if (string.isNotEmpty()) {
                val first = string[0]
                var index = if (first == '-') 1 else 0
                if (index != string.length) {
                    val firstChar = string[index++]
                    // A char at or above 0x80 maps to -1. Below that, the table entry counts as a
                    // digit only when it lies in 0..9; anything else ends parsing with a null
                    // result.
                    val firstDigit: Int = if (firstChar < '\u0080') Digits.table[firstChar.code].toInt() else -1
                    if (firstDigit >= 0 && firstDigit < 10) {
                        // Accumulates negatively so that Long.MIN_VALUE can be represented
                        var accum = -firstDigit.toLong()
                        while (true) {
                            if (index >= string.length) {
                                // Negative input keeps the negative accumulator. Positive input is
                                // negated, except for Long.MIN_VALUE, which has no positive
                                // counterpart and leaves parsed null.
                                if (first == '-') {
                                    parsed = accum
                                } else if (accum != Long.MIN_VALUE) {
                                    parsed = -accum
                                }
                                break
                            }
                            val c = string[index++]
                            val digit: Int = if (c < '\u0080') Digits.table[c.code].toInt() else -1
                            // An accumulator below Long.MIN_VALUE / 10 would overflow when
                            // multiplied by 10, so parsing gives up and returns null. A non-digit
                            // in the middle does the same.
                            if (digit < 0 || digit >= 10 || accum < -922337203685477580L) {
                                break
                            }
                            val scaled = accum * 10L
                            val digitLong = digit.toLong()
                            // Also stops if subtracting the digit would pass Long.MIN_VALUE. For
                            // example, scaled -9223372036854775800 stops with digit 9, because MIN
                            // + 9 is larger, but reaches exactly Long.MIN_VALUE with digit 8.
                            if (scaled < Long.MIN_VALUE + digitLong) {
                                break
                            }
                            accum = scaled - digitLong
                        }
                    }
                }
            }
            // Only values that fit in an Int survive. "2147483648" parses as a long but fails the
            // round trip and returns null, while "-2147483648" returns Int.MIN_VALUE.
            if (parsed != null && parsed == parsed.toInt().toLong()) {
                return parsed.toInt()
            }
            return null
        }

        @JvmStatic
        fun reportNull(i: Int): Nothing {
            // Code 4 reports a null return. Every other code reports a null argument and picks its
            // parameter name: 1 and 6, 2 and 7, 3 and 8 pair up, and any other code names
            // typeParameters. For example, reportNull(2) names 'newContainingDeclaration' of
            // DescriptorSubstitutor.substituteTypeParameters.
            val format = if (i != 4) "Argument for @NotNull parameter '%s' of %s.%s must not be null"
            else "@NotNull method %s.%s must not return null"
            val args = arrayOfNulls<Any>(if (i != 4) 3 else 2)
            when (i) {
                1, 6 -> args[0] = "originalSubstitution"
                2, 7 -> args[0] = "newContainingDeclaration"
                3, 8 -> args[0] = "result"
                4 -> args[0] = "kotlin/reflect/jvm/internal/impl/types/DescriptorSubstitutor"
                else -> args[0] = "typeParameters"
            }
            if (i != 4) {
                args[1] = "kotlin/reflect/jvm/internal/impl/types/DescriptorSubstitutor"
            } else {
                args[1] = "substituteTypeParameters"
            }
            if (i != 4) {
                args[2] = "substituteTypeParameters"
            }
            val message = String.format(format, *args)
            // Always throws: IllegalStateException for the return case, IllegalArgumentException
            // otherwise. The Nothing return type lets callers treat later code as unreachable.
            throw if (i != 4) IllegalArgumentException(message) else IllegalStateException(message)
        }

        @JvmStatic
        fun TabBackgroundScreen(dk: UiModifier?, cv: StickerTabViewModel, qs: NodeComposer, i: Int) {
            qs.startRestartGroup(1122277419)
            // The 32/16 pair records whether cv is a different instance than at the last
            // composition (32) or the same one (16). OR-ing in 6 sets fixed flags for the first
            // slot.
            val flags = i or 6 or (if (qs.changedInstance(cv)) 32 else 16)
            val modifier: UiModifier?
            if (qs.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
                val stickerTabStateFlow = FlowStates.collectAsState(cv.tabState, qs)
                val pagerState = qs.consume(Locals.focusController) as FocusController
                val stickerState = FlowStates.collectAsState(cv.previewState, qs)
                val featureState = LifecycleStates.collectWithLifecycle(cv.featureState, qs)
                val emptyModifier = EmptyModifier.instance
                val padded = androidx.compose.foundation.layout.a.n(emptyModifier, 10.0f, 0.0f, 10.0f, 0.0f, 10)
                val activeEmoji = (stickerTabStateFlow.getValue() as TabUiState).activeEmoji
                val activeSticker = (stickerTabStateFlow.getValue() as TabUiState).activeSticker
                val isKeyboardVisible = (stickerTabStateFlow.getValue() as TabUiState).isKeyboardVisible
                val active = (stickerTabStateFlow.getValue() as TabUiState).active
                val joke = (stickerTabStateFlow.getValue() as TabUiState).joke
                // Passes 0 as the changed flags, so StickerPreviewContent compares each argument
                // itself instead of trusting flags from here.
                StickerPreviewContent(
                    padded, activeEmoji, activeSticker, isKeyboardVisible, active,
                    (stickerTabStateFlow.getValue() as TabUiState).lastUpdate, joke, TabActions(pagerState, cv),
                    (stickerTabStateFlow.getValue() as TabUiState).pendingAsset, stickerState.getValue() as PreviewState,
                    (featureState.getValue() as FeatureState).enabled, qs, 0
                )
                // The effect is rebuilt when pagerState or cv changed. (flags and 0x70) == 32
                // takes the cv-changed answer from the flags and avoids a second compare.
                val invalid = qs.changedInstance(pagerState) or ((flags and 0x70) == 32 || qs.changedInstance(cv))
                var effect = qs.rememberedValue()
                // ComposerConstants.empty marks that nothing has been remembered in this slot yet,
                // as on the first composition.
                if (invalid || effect === ComposerConstants.empty) {
                    effect = TabEffect(pagerState, cv, 0.toByte())
                    qs.updateRememberedValue(effect)
                }
                // Keyed on pagerState, so a different focus controller disposes the old effect and
                // starts a new one.
                Effects.disposableEffect(pagerState, effect as EffectFactory, qs, 6)
                ScreenTracking.trackScreen("TabBackgroundScreen", null, qs, 6)
                // After running the body, the restart lambda receives EmptyModifier.instance
                // rather than dk. The skip path below keeps dk.
                modifier = emptyModifier
            } else {
                qs.skipToGroupEnd()
                modifier = dk
            }
            val endRestartGroup = qs.endRestartGroup()
            if (endRestartGroup != null) {
                // Registers the block the composer calls to recompose only this scope, with the
                // same cv and i.
                endRestartGroup.block = TabBackgroundRestart(modifier, cv, i, 3.toByte())
            }
        }

        @JvmStatic
        fun StickerPreviewContent(
            dk: UiModifier,
            activeEmoji: Uri?,
            activeSticker: Boolean,
            isKeyboardVisible: Boolean,
            active: Boolean,
            lastUpdate: Long,
            joke: Boolean,
            emoji: TabActions,
            pendingAsset: Uri?,
            previewGif: PreviewState,
            dropdown: Boolean,
            stickerIndices: NodeComposer,
            i: Int
        ) {
            stickerIndices.startRestartGroup(1540629513)
            val modifierChanged = stickerIndices.changed(dk)
            var dropdownFlags = 4
            // Each parameter gets a bit pair: the higher bit when it changed, the lower when it
            // did not. For example, activeSticker uses 256/128 and lastUpdate 131072/65536.
            // dropdown does not fit in this Int, so it uses dropdownFlags: 4 when changed, 2 when
            // not.
            val changed = i or (if (modifierChanged) 4 else 2) or
                (if (stickerIndices.changedInstance(activeEmoji)) 32 else 16) or
                (if (stickerIndices.changedFlag(activeSticker)) 256 else 128) or
                (if (stickerIndices.changedFlag(isKeyboardVisible)) 2048 else 1024) or
                (if (stickerIndices.changedFlag(active)) 16384 else 8192) or
                (if (stickerIndices.changedLong(lastUpdate)) 131072 else 65536) or
                (if (stickerIndices.changedFlag(joke)) 1048576 else 524288) or
                (if (stickerIndices.changed(emoji)) 8388608 else 4194304) or
                (if (stickerIndices.changedInstance(pendingAsset)) 67108864 else 33554432) or
                (if (stickerIndices.changedInstance(previewGif)) 536870912 else 268435456)
            if (!stickerIndices.changedFlag(dropdown)) {
                dropdownFlags = 2
            }
            // The unchanged bits 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288 + 4194304 + 33554432
            // + 268435456 add up to 306783378. The mask adds bit 0. Skipping therefore needs every
            // pair unchanged, bit 0 clear and dropdown unchanged.
            if (stickerIndices.shouldExecute(
                    changed and 1,
                    (changed and 0x12492493) != 306783378 || (dropdownFlags and 3) != 2
                )
            ) {
                val maxWidthIsCompact = LayoutHelpers.rememberScrollPosition(stickerIndices)
                val adaptiveInfo = StickerPreviewParts.currentWindowInfo(stickerIndices)
                val fillMax: UiModifier = androidx.compose.foundation.layout.d.c
                val topStart = Alignments.topStart
                val biasAlignmentAbsoluteVertical0 = BoxPolicies.boxMeasurePolicy(topStart, false)
                val savedComposition = CheckUtils.currentCompositeKeyHash(stickerIndices)
                val local = stickerIndices.currentLocalMap()
                val modifier0 = ComposeUi.materializeModifier(stickerIndices, fillMax)
                val factory0 = NodeSetters.nodeFactory
                // Each layout node is emitted the same way. The node is created while inserting
                // and reused otherwise, then its measure policy, locals, key hash and modifier are
                // set in that order.
                stickerIndices.startReusableNode()
                if (stickerIndices.inserting) {
                    stickerIndices.createNode(factory0)
                } else {
                    stickerIndices.useNode()
                }
                val setPolicy = NodeSetters.setMeasurePolicy
                NodeUpdater.set(stickerIndices, setPolicy, biasAlignmentAbsoluteVertical0)
                val setLocals = NodeSetters.setLocalMap
                NodeUpdater.set(stickerIndices, setLocals, local)
                val setHash = NodeSetters.setCompositeKeyHash
                // The key hash is written only on insert or when the remembered hash differs from
                // the current one, avoiding an update on every recomposition.
                if (stickerIndices.inserting || !Equality.areEqual(stickerIndices.rememberedValue(), savedComposition)) {
                    InlineHelpers.updateCompositeKeyHash(savedComposition, stickerIndices, savedComposition, setHash)
                }
                val setModifier = NodeSetters.setModifier
                NodeUpdater.set(stickerIndices, setModifier, modifier0)

                // The outer box uses fillMax alone. dk applies only to the column inside, which is
                // aligned to the bottom center.
                val filled = dk.then(androidx.compose.foundation.layout.d.b)
                val bottomCenter = Alignments.bottomCenter
                val boxScope = androidx.compose.foundation.layout.b.a
                val aligned = boxScope.a(filled, bottomCenter)
                // At a width of at least 600, the aligned modifier goes through d.n with 550;
                // narrower windows use it as is. Either result is then passed to scrollVertically
                // with maxWidthIsCompact.
                val columnModifier = LayoutHelpers.scrollVertically(
                    if (adaptiveInfo.sizeClass.isWidthAtLeast(600)) androidx.compose.foundation.layout.d.n(aligned, 550.0f)
                    else aligned,
                    maxWidthIsCompact
                )
                // Column children are placed 12 apart and centered horizontally.
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(
                    SpacedArrangement(12.0f, true, NodeLambda.centerAlignment), Alignments.centerHorizontally,
                    stickerIndices, 6
                )
                val columnHash = CheckUtils.currentCompositeKeyHash(stickerIndices)
                val columnLocals = stickerIndices.currentLocalMap()
                val columnMaterialized = ComposeUi.materializeModifier(stickerIndices, columnModifier)
                stickerIndices.startReusableNode()
                if (stickerIndices.inserting) {
                    stickerIndices.createNode(factory0)
                } else {
                    stickerIndices.useNode()
                }
                NodeUpdater.set(stickerIndices, setPolicy, columnPolicy)
                NodeUpdater.set(stickerIndices, setLocals, columnLocals)
                if (stickerIndices.inserting || !Equality.areEqual(stickerIndices.rememberedValue(), columnHash)) {
                    InlineHelpers.updateCompositeKeyHash(columnHash, stickerIndices, columnHash, setHash)
                }
                NodeUpdater.set(stickerIndices, setModifier, columnMaterialized)

                val emptyModifier = EmptyModifier.instance
                val fillWidth = androidx.compose.foundation.layout.d.c(emptyModifier, 1.0f)
                val previewData = PreviewData(activeEmoji, activeSticker, isKeyboardVisible, lastUpdate)
                // Rebuilds the panel's flags by moving each bit pair to its argument's slot.
                // emoji's bits 22 and 23 shift right 15 into 0x380, joke's bits 19 and 20 and
                // pendingAsset's 25 and 26 shift right 9 into 0x1c00 and 0x70000, active's 13 and
                // 14 shift left 9 into 0x1c00000, and dropdownFlags shifts into 0xe000000.
                // 0x186006 sets fixed flags for fillWidth and both literal true arguments.
                val shifted = changed shr 9
                StickerPreviewParts.PreviewPanel(
                    fillWidth, previewData, emoji, joke, true, pendingAsset, true, active, dropdown, stickerIndices,
                    ((changed shr 15) and 0x380) or 0x186006 or (shifted and 0x1c00) or (shifted and 0x70000) or
                        (0x1c00000 and (changed shl 9)) or ((dropdownFlags shl 24) and 0xe000000),
                    0
                )
                // The overlay is shown only while the preview is visible, dropdown is set and the
                // content is not EmptyContent. Each branch uses its own group key, so the two
                // never share slots.
                if (previewGif.isVisible() && dropdown && previewGif.content !is EmptyContent) {
                    stickerIndices.startReplaceGroup(-1503490164)
                    val overlayModifier = androidx.compose.foundation.layout.d.c(emptyModifier, 1.0f)
                    val overlayPolicy = BoxPolicies.boxMeasurePolicy(topStart, false)
                    val overlayHash = CheckUtils.currentCompositeKeyHash(stickerIndices)
                    val overlayLocals = stickerIndices.currentLocalMap()
                    val overlayMaterialized = ComposeUi.materializeModifier(stickerIndices, overlayModifier)
                    stickerIndices.startReusableNode()
                    if (stickerIndices.inserting) {
                        stickerIndices.createNode(factory0)
                    } else {
                        stickerIndices.useNode()
                    }
                    NodeUpdater.set(stickerIndices, setPolicy, overlayPolicy)
                    NodeUpdater.set(stickerIndices, setLocals, overlayLocals)
                    if (stickerIndices.inserting || !Equality.areEqual(stickerIndices.rememberedValue(), overlayHash)) {
                        InlineHelpers.updateCompositeKeyHash(overlayHash, stickerIndices, overlayHash, setHash)
                    }
                    NodeUpdater.set(stickerIndices, setModifier, overlayMaterialized)
                    ContentRenderers.render(
                        previewGif.content, boxScope.a(emptyModifier, bottomCenter), null, stickerIndices, 0, 12
                    )
                    // endGroup(true) closes the overlay node and endGroup(false) its replace
                    // group. The else branch opens and closes an empty group to keep the group
                    // structure balanced.
                    stickerIndices.endGroup(true)
                    stickerIndices.endGroup(false)
                } else {
                    stickerIndices.startReplaceGroup(636690229)
                    stickerIndices.endGroup(false)
                }
                // A 12-unit spacer ends the column. The two endGroup(true) calls then close the
                // column node and the outer box node, in that order.
                ComposeUi.Spacer(stickerIndices, androidx.compose.foundation.layout.d.d(emptyModifier, 12.0f))
                stickerIndices.endGroup(true)
                stickerIndices.endGroup(true)
            } else {
                stickerIndices.skipToGroupEnd()
            }
            val endRestartGroup = stickerIndices.endRestartGroup()
            if (endRestartGroup != null) {
                // Captures every argument, including i, so a recomposition of this scope repeats
                // the same call.
                endRestartGroup.block = StickerPreviewRestart(
                    dk, activeEmoji, activeSticker, isKeyboardVisible, active, lastUpdate, joke, emoji,
                    pendingAsset, previewGif, dropdown, i
                )
            }
        }

        // Waits for a main-pass event in which every pointer has just gone down.
        @JvmStatic
        suspend fun awaitFirstPress(scope: PointerScope): Any? {
            while (true) {
                val event = scope.awaitPointerEvent(PointerPass.Main) as PointerEventData
                val type = event.type
                val changes = event.changes
                // Events whose type has neither of the bits in 0x42 are skipped without looking at
                // their changes.
                if ((type and 0x42) != 0) {
                    var allPressed = true
                    val size = changes.size
                    for (index in 0 until size) {
                        val change = changes[index] as PointerChange
                        // A change that is already consumed, was already pressed before, or is not
                        // pressed now rejects the whole event, and the loop waits for the next
                        // one.
                        if (change.isConsumed || change.previousPressed || !change.pressed) {
                            allPressed = false
                            break
                        }
                    }
                    if (allPressed) {
                        return changes[0]
                    }
                }
            }
        }

        @JvmStatic
        fun checkRadix(radix: Int) {
            // Accepts 2 through 36 inclusive. Values such as 1 or 37 go to throwRangeError with a
            // message built from radix and the range 2..36.
            if (2 <= radix && radix < 37) {
                return
            }
            ErrorThrowers.throwRangeError(TextConcat.concat(radix, "radix ", " was not in valid range "), IntSpan(2, 36, 1))
        }

        @JvmStatic
        fun computeExpandedType(type: TypeMarker, visited: HashSet<Any?>): TypeMarker? {
            val context = TypeSystemContext.instance
            val constructor = context.typeConstructor(type)
            // visited collects every constructor met during this expansion. Meeting one again
            // returns null, which ends cycles through bounds or underlying types.
            if (visited.add(constructor)) {
                val typeParameter = TypeChecks.typeParameterOf(constructor)
                // A constructor that is not a type parameter is either an inline class, expanded
                // through its underlying type, or any other type, returned as it is.
                if (typeParameter == null) {
                    if (TypeChecks.isInlineClass(constructor)) {
                        val underlying: SimpleTypeRef?
                        if (type is KotlinTypeRef) {
                            underlying = InlineClassTypes.underlyingType(type)
                        } else {
                            // Only a KotlinTypeRef can give an underlying type. Any other marker
                            // goes to throwStateError with its class name appended to the message.
                            val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ")
                                .append(type).append(", ")
                            val typeClass = type.javaClass
                            ErrorThrowers.throwStateError(
                                InlineHelpers.appendKClassName(ReflectionBridge.factory, typeClass, builder)
                            )
                            underlying = null
                        }
                        if (underlying == null) {
                            return null
                        }
                        val expanded = computeExpandedType(underlying, visited) ?: return null
                        // A non-null inline type returns its expansion directly. A nullable one
                        // returns the expansion made nullable only when that expansion is non-null
                        // and not primitive; otherwise the inline type itself is returned.
                        if (!TypeChecks.isNullableType(type)) {
                            return expanded
                        }
                        if (!TypeChecks.isNullableType(expanded) &&
                            (expanded !is SimpleTypeMarkerRef || !TypeChecks.isPrimitiveType(expanded))
                        ) {
                            return context.makeNullable(expanded)
                        }
                    }
                    return type
                }
                // A type parameter expands through its representative upper bound, with the same
                // visited set.
                val upperBound = TypeParameterUtils.representativeUpperBound(typeParameter)
                val expanded = computeExpandedType(upperBound, visited)
                if (expanded != null) {
                    val boundIsPrimitiveOrInline = TypeChecks.isInlineClass(context.typeConstructor(upperBound)) ||
                        (upperBound is SimpleTypeMarkerRef && TypeChecks.isPrimitiveType(upperBound))
                    // When the parameter is nullable, the bound is primitive or an inline class,
                    // and the expansion is primitive, the result is the nullable bound rather than
                    // a nullable primitive.
                    if (expanded is SimpleTypeMarkerRef && TypeChecks.isPrimitiveType(expanded) &&
                        TypeChecks.isNullableType(type) && boundIsPrimitiveOrInline
                    ) {
                        return context.makeNullable(upperBound)
                    }
                    // A parameter marked nullable gets its non-null expansion made nullable, so
                    // the mark is not lost during expansion.
                    if (!TypeChecks.isNullableType(expanded) && type is SimpleTypeMarkerRef &&
                        TypeChecks.isMarkedNullable(type)
                    ) {
                        return context.makeNullable(expanded)
                    }
                    return expanded
                }
            }
            // Reached when the constructor was already visited or the bound could not be expanded.
            return null
        }

        @JvmStatic
        fun cloneUnderlyingReference(ref: SharedRef?): SharedRef? {
            var copy: SharedRef? = null
            var found = false
            try {
                // Only a valid ref that holds a WrappedRefHolder yields a copy. The inner ref is
                // cloned while holding the holder's monitor, so the clone is serialized with other
                // code that locks the holder.
                if (SharedRef.isValid(ref) && ref!!.get() is WrappedRefHolder) {
                    val holder = ref.get() as WrappedRefHolder
                    copy = synchronized(holder) {
                        SharedRef.cloneOrNull(holder.innerRef)
                    }
                    found = true
                }
            } catch (e: Throwable) {
                // On any throwable the given ref is closed before the exception is rethrown.
                SharedRef.closeSafely(ref)
                throw e
            }
            // Every path releases the given ref: closeSafely when no holder was found, close()
            // after copying. The returned copy, which may be null, is separate from ref.
            if (!found) {
                SharedRef.closeSafely(ref)
                return null
            }
            ref!!.close()
            return copy
        }

        @JvmStatic
        fun createStaticLayout(
            text: CharSequence,
            paint: TextPaint,
            width: Int,
            end: Int,
            textDirection: TextDirectionHeuristic,
            alignment: Layout.Alignment,
            maxLines: Int,
            ellipsize: TextUtils.TruncateAt?,
            ellipsizedWidth: Int,
            justificationMode: Int,
            includePadding: Boolean,
            breakStrategy: Int,
            lineBreakStyle: Int,
            lineBreakWordStyle: Int,
            hyphenationFrequency: Int
        ): StaticLayout {
            // The layout always starts at index 0 and covers text up to end, so end must lie in
            // 0..text.length.
            if (end < 0) {
                Require.fail("invalid start value")
            }
            val length = text.length
            if (end < 0 || end > length) {
                Require.fail("invalid end value")
            }
            if (maxLines < 0) {
                Require.fail("invalid maxLines value")
            }
            if (width < 0) {
                Require.fail("invalid width value")
            }
            if (ellipsizedWidth < 0) {
                Require.fail("invalid ellipsizedWidth value")
            }
            // maxLines, width and ellipsizedWidth must not be negative. Require.fail rejects such
            // values before the builder sees them.
            val builder = StaticLayout.Builder.obtain(text, 0, end, paint, width)
            builder.setTextDirection(textDirection)
            builder.setAlignment(alignment)
            builder.setMaxLines(maxLines)
            builder.setEllipsize(ellipsize)
            builder.setEllipsizedWidth(ellipsizedWidth)
            // Extra spacing 0 and multiplier 1 leave line height as the font gives it, and null
            // indents clear any per-line indents.
            builder.setLineSpacing(0.0f, 1.0f)
            builder.setIncludePad(includePadding)
            builder.setBreakStrategy(breakStrategy)
            builder.setHyphenationFrequency(hyphenationFrequency)
            builder.setIndents(null, null)
            builder.setJustificationMode(justificationMode)
            // Newer options are set only on API levels that have them: fallback line spacing from
            // 28, line-break style from 33, bounds for width from 35. Below 33, lineBreakStyle and
            // lineBreakWordStyle have no effect.
            val sdk = Build.VERSION.SDK_INT
            if (sdk >= 28) {
                LayoutApi28.setUseFallbackLineSpacing(builder)
            }
            if (sdk >= 33) {
                LayoutApi33.setLineBreakConfig(builder, lineBreakStyle, lineBreakWordStyle)
            }
            if (sdk >= 35) {
                LayoutApi35.setUseBoundsForWidth(builder)
            }
            return builder.build()
        }

        @JvmStatic
        fun createNetworkRequest(capabilities: IntArray, transports: IntArray): NetworkRequestHolder {
            val builder = NetworkRequest.Builder()
            // A capability the platform rejects with IllegalArgumentException is skipped rather
            // than failing the request. The warning is logged only when the logger's minimum level
            // is at most 5, the warn level.
            for (capability in capabilities) {
                try {
                    builder.addCapability(capability)
                } catch (e: IllegalArgumentException) {
                    val logger = WorkLogger.get()
                    val tag = NetworkRequestHolder.tag
                    val message = "Ignoring adding capability '$capability'"
                    if (logger.minLevel <= 5) {
                        Log.w(tag, message, e)
                    }
                }
            }
            val defaults = PlatformDefaults.defaultCapabilities
            // The builder starts with default capabilities. Each of the first three entries of
            // defaultCapabilities is removed unless the caller listed it, so those defaults remain
            // only when requested.
            for (index in 0 until 3) {
                val capability = defaults[index]
                if (!ArrayUtils.containsInt(capabilities, capability)) {
                    try {
                        builder.removeCapability(capability)
                    } catch (e: IllegalArgumentException) {
                        val logger = WorkLogger.get()
                        val tag = NetworkRequestHolder.tag
                        val message = "Ignoring removing default capability '$capability'"
                        if (logger.minLevel <= 5) {
                            Log.w(tag, message, e)
                        }
                    }
                }
            }
            // Transport types have no guard, so a rejected transport throws out of this method.
            for (transport in transports) {
                builder.addTransportType(transport)
            }
            val request = builder.build()
            return NetworkRequestHolder(Objects.requireNonNull(request))
        }

        @JvmStatic
        fun charsEqual(first: Char, second: Char, ignoreCase: Boolean): Boolean {
            if (first == second) {
                return true
            }
            if (!ignoreCase) {
                return false
            }
            // Compares upper case first, then the lower case of both upper-cased chars, which
            // catches letters whose case mappings are not symmetric. For example, 'a' and 'A'
            // already match at the upper-case step.
            val upperFirst = Character.toUpperCase(first)
            val upperSecond = Character.toUpperCase(second)
            return upperFirst == upperSecond || Character.toLowerCase(upperFirst) == Character.toLowerCase(upperSecond)
        }

        @JvmStatic
        @Throws(
            ClassNotFoundException::class,
            IllegalAccessException::class,
            NoSuchMethodException::class,
            InvocationTargetException::class
        )
        fun createWebViewProviderFactory(): InvocationHandler? {
            val webViewClassLoader: ClassLoader?
            if (Build.VERSION.SDK_INT >= 28) {
                webViewClassLoader = WebView.getWebViewClassLoader()
            } else {
                val factory: Any?
                try {
                    val declaredMethod: Method = WebView::class.java.getDeclaredMethod("getFactory")
                    declaredMethod.isAccessible = true
                    factory = declaredMethod.invoke(null)
                } catch (e: NoSuchMethodException) {
                    // Each reflection failure goes to wrapAndThrow. The return null after it runs
                    // only if wrapAndThrow returns.
                    Throwers.wrapAndThrow(e)
                    return null
                } catch (e: InvocationTargetException) {
                    Throwers.wrapAndThrow(e)
                    return null
                } catch (e: IllegalAccessException) {
                    Throwers.wrapAndThrow(e)
                    return null
                }
                webViewClassLoader = factory!!.javaClass.classLoader
            }
            // Loads the glue class from that loader without initializing it, calls its static
            // factory method and casts the result to InvocationHandler.
            return Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, webViewClassLoader)
                .getDeclaredMethod("createWebViewProviderFactory").invoke(null) as InvocationHandler?
        }

        @JvmStatic
        fun getEnhancement(type: KotlinTypeRef): KotlinTypeRef? {
            // Only an EnhancedType carries an enhancement; every other type gives null.
            if (type is EnhancedType) {
                return type.enhancement()
            }
            return null
        }

        @JvmStatic
        fun outlinedInfo(): VectorIcon {
            // The icon is built once and cached, so every later call returns that same instance.
            val cached = outlinedInfoIcon
            if (cached != null) {
                return cached
            }
            // Viewport and size are both 24. The path draws two bars from x 11 to 13, covering
            // rows 7 to 9 and 11 to 17, and a ring between a radius-10 and a radius-8 circle
            // around (12, 12), filled black.
            val builder = IconBuilder("Outlined.Info", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = SolidFill(ColorOps.black)
            val path = PathSteps(3.toByte())
            path.moveTo(11.0f, 7.0f)
            path.horizontalLineToRelative(2.0f)
            path.verticalLineToRelative(2.0f)
            path.horizontalLineToRelative(-2.0f)
            path.close()
            path.moveTo(11.0f, 11.0f)
            path.horizontalLineToRelative(2.0f)
            path.verticalLineToRelative(6.0f)
            path.horizontalLineToRelative(-2.0f)
            path.close()
            path.moveTo(12.0f, 2.0f)
            path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
            path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f)
            path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f)
            path.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f)
            path.close()
            path.moveTo(12.0f, 20.0f)
            path.curveToRelative(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f)
            path.reflectiveCurveToRelative(3.59f, -8.0f, 8.0f, -8.0f)
            path.reflectiveCurveToRelative(8.0f, 3.59f, 8.0f, 8.0f)
            path.reflectiveCurveToRelative(-3.59f, 8.0f, -8.0f, 8.0f)
            path.close()
            IconBuilder.addPath(builder, path.nodes, fill)
            val icon = builder.build()
            outlinedInfoIcon = icon
            return icon
        }

        // Reads the sticker config and marks each entry as missing, incomplete or downloaded.
        @JvmStatic
        fun loadStickers(context: Context, mapper: JsonMapper): List<*> {
            val filesDir = context.filesDir
            val stickerRoot = File(filesDir, "Sticker")
            val configFile = File(stickerRoot, "config_sticker")
            val exists = configFile.exists()
            val empty = EmptyLists.empty
            // A missing config file returns the shared empty list without touching the adapter.
            if (exists) {
                val adapter = mapper.adapter(TypeFactory.parameterized(List::class.java, RemoteStickerEntity::class.java))
                val stream = FileInputStream(configFile)
                val reader = BufferedReader(InputStreamReader(stream, TextCharsets.utf8), 8192)
                // use closes the reader and the stream under it, even when reading throws.
                val content = reader.use { IoUtils.readText(it) }
                // A blank file also returns the empty list. Otherwise the items array of the JSON
                // object is serialized again and parsed as a list of RemoteStickerEntity, and
                // malformed JSON throws JSONException out of this method.
                if (StringTrim.trim(content).toString().length != 0) {
                    val list = adapter.fromJson(JSONObject(content).getJSONArray("items").toString()) as List<*>?
                    if (list != null) {
                        for (item in list) {
                            val entity = item as RemoteStickerEntity
                            // Starts as incomplete. An existing folder that lacks the tray file,
                            // lacks the stickers directory, or misses any listed sticker file
                            // keeps this status.
                            var status: StickerStatus = StickerIncomplete.instance
                            val folder = File(File(context.filesDir, "Sticker"), entity.folderName)
                            if (!folder.exists()) {
                                status = StickerMissing.instance
                            } else if (File(folder, entity.trayFile).exists()) {
                                val stickersDir = File(folder, "stickers")
                                if (stickersDir.exists()) {
                                    val files = stickersDir.listFiles()
                                    val names: List<Any?>
                                    if (files != null) {
                                        val collected = ArrayList<Any?>(files.size)
                                        for (file in files) {
                                            collected.add(file.name)
                                        }
                                        names = collected
                                    } else {
                                        names = empty
                                    }
                                    // Downloaded only when every name in entity.stickers is among
                                    // the file names. The first missing name ends the check, and
                                    // an empty stickers list counts as downloaded.
                                    val iterator = entity.stickers.iterator()
                                    while (true) {
                                        if (!iterator.hasNext()) {
                                            status = ConstantHolder.stickerDownloaded
                                            break
                                        }
                                        if (!names.contains(iterator.next() as String)) {
                                            break
                                        }
                                    }
                                }
                            }
                            // The status is written onto the parsed entity itself, so the list
                            // returned below carries the statuses.
                            entity.status = status
                        }
                        return list
                    }
                }
            }
            return empty
        }

        @JvmStatic
        fun inheritEnhancement(type: UnwrappedTypeRef, origin: KotlinTypeRef): UnwrappedTypeRef? {
            // Attaches origin's enhancement, if it has one, to type through wrapEnhancement.
            return wrapEnhancement(type, getEnhancement(origin))
        }

        @JvmStatic
        fun measureAndLayoutOwner(node: NodeRef) {
            LayoutHelpers.requireOwner(node).measureAndLayout()
        }

        @JvmStatic
        fun isWhitespaceChar(c: Char): Boolean {
            // Combines both JDK tests, so no-break spaces such as U+00A0, which isWhitespace
            // rejects but isSpaceChar accepts, also count.
            return Character.isWhitespace(c) || Character.isSpaceChar(c)
        }

        @JvmStatic
        fun multiplyAlpha(fraction: Float, color: Long): Long {
            // NaN and fractions of 1 or more return color unchanged. Otherwise alpha is scaled, so
            // alpha 0.8 with fraction 0.5 gives 0.4.
            if (!fraction.isNaN() && fraction < 1.0f) {
                return ColorOps.copyWithAlpha(ColorOps.alpha(color) * fraction, color)
            }
            return color
        }

        @JvmStatic
        fun populateViewStructure(
            structure: ViewStructure,
            node: SemanticsNodeInfo,
            rootId: AutofillId,
            packageName: String?,
            boundsManager: BoundsManager
        ) {
            var autofillType: Number? = 1
            var contentDataType: ContentDataKind? = null
            var hasSetTextAction = false
            var toggleState: ToggleState? = null
            var contentType: ContentKind? = null
            var selected: Boolean? = null
            var role: RoleInfo? = null
            var isPassword = false
            var maxTextLength: Number? = null
            var editableText: StyledText? = null
            val config = node.semanticsConfig()
            if (config != null) {
                val props = config.props
                val keys = props.keys
                val values = props.values
                val metadata = props.metadata
                // Scans the property map's metadata words, each holding 8 control bytes. The
                // loop's last group is metadata.size - 2.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var group = 0
                    while (true) {
                        var slot = metadata[group]
                        // This bit test skips a group in which every byte has its high bit set,
                        // meaning it holds no full slot. A byte below 128 marks an occupied slot.
                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // Every group before the last scans 8 slots, and the last scans 7. For
                            // example, with lastIndex 2, groups 0 and 1 scan 8 slots and group 2
                            // scans 7.
                            val count = 8 - ((group - lastIndex).inv() ushr 31)
                            for (offset in 0 until count) {
                                if ((slot and 0xffL) < 128L) {
                                    // The slot index, group * 8 + offset, addresses keys and
                                    // values in parallel.
                                    val index = (group shl 3) + offset
                                    val key = keys[index] as SemanticsKey
                                    val value = values[index]
                                    // Some keys set the structure directly. Others only record
                                    // values for the decisions made after both passes.
                                    when {
                                        Equality.areEqual(key, SemanticsKeys.contentDataType) ->
                                            contentDataType = value as ContentDataKind
                                        Equality.areEqual(key, SemanticsKeys.contentDescription) -> {
                                            val description = ListUtils.firstOrNull(value as List<*>) as String?
                                            if (description != null) {
                                                structure.setContentDescription(description)
                                            }
                                        }
                                        Equality.areEqual(key, SemanticsKeys.contentType) ->
                                            contentType = value as ContentKind
                                        Equality.areEqual(key, SemanticsKeys.editableText) ->
                                            editableText = value as StyledText
                                        Equality.areEqual(key, SemanticsKeys.focused) ->
                                            structure.setFocused(value as Boolean)
                                        Equality.areEqual(key, SemanticsKeys.maxTextLength) ->
                                            maxTextLength = value as Int
                                        // Only the presence of the password key counts; its value
                                        // is never read.
                                        Equality.areEqual(key, SemanticsKeys.password) -> isPassword = true
                                        Equality.areEqual(key, SemanticsKeys.role) -> role = value as RoleInfo
                                        Equality.areEqual(key, SemanticsKeys.selected) -> selected = value as Boolean
                                        Equality.areEqual(key, SemanticsKeys.toggleableState) ->
                                            toggleState = value as ToggleState
                                        Equality.areEqual(key, SemanticsActionKeys.onClick) ->
                                            structure.setClickable(true)
                                        Equality.areEqual(key, SemanticsActionKeys.onLongClick) ->
                                            structure.setLongClickable(true)
                                        Equality.areEqual(key, SemanticsActionKeys.requestFocus) ->
                                            structure.setFocusable(true)
                                        Equality.areEqual(key, SemanticsActionKeys.setText) -> hasSetTextAction = true
                                    }
                                }
                                slot = slot shr 8
                            }
                            // Only the last group scans fewer than 8 slots, so the scan ends
                            // there.
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == lastIndex) {
                            break
                        }
                        group++
                    }
                }
            }
            // Merge the configuration of descendants that do not merge on their own
            var merged = node.semanticsConfig()
            // Only a node that merges descendants and does not clear semantics gets a merged view.
            // Merging works on a copy, so the node's own config stays as it was.
            if (merged != null && merged.mergingDescendants && !merged.clearingSemantics) {
                merged = merged.copy()
                val stack = NodeStack((node.childrenInfo() as NodeList).size)
                stack.addAll(node.childrenInfo())
                while (stack.isNotEmpty()) {
                    // Depth-first with an explicit stack. Children that have no config or that
                    // merge their own descendants are skipped along with their subtrees, and a
                    // child that clears semantics adds its own config but not its descendants'.
                    val child = stack.removeAt(stack.size - 1) as SemanticsNodeInfo
                    val childConfig = child.semanticsConfig()
                    if (childConfig != null && !childConfig.mergingDescendants) {
                        merged.mergeChild(childConfig)
                        if (!childConfig.clearingSemantics) {
                            stack.addAll(child.childrenInfo())
                        }
                    }
                }
            }
            // The second pass reads only disabled and text from the merged config, so these two
            // also reflect merged descendants.
            var textList: List<*>? = null
            if (merged != null) {
                val props = merged.props
                val keys = props.keys
                val values = props.values
                val metadata = props.metadata
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var group = 0
                    while (true) {
                        var slot = metadata[group]
                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val count = 8 - ((group - lastIndex).inv() ushr 31)
                            for (offset in 0 until count) {
                                if ((slot and 0xffL) < 128L) {
                                    val index = (group shl 3) + offset
                                    val key = keys[index] as SemanticsKey
                                    val value = values[index]
                                    if (Equality.areEqual(key, SemanticsKeys.disabled)) {
                                        structure.setEnabled(false)
                                    } else if (Equality.areEqual(key, SemanticsKeys.text)) {
                                        textList = value as List<*>
                                    }
                                }
                                slot = slot shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == lastIndex) {
                            break
                        }
                        group++
                    }
                }
            }
            var semanticsId: Int? = node.semanticsId
            // A node without a parent gets id -1 instead of its semanticsId.
            if (node.parentInfo() == null) {
                semanticsId = null
            }
            val id = semanticsId ?: -1
            structure.setAutofillId(rootId, id)
            structure.setId(id, packageName, null, null)
            // autofillType stays 1 only for nodes with a content data type or a set-text action.
            // Otherwise it becomes 2 when a toggle state exists and null when none does, and null
            // sets no autofill type.
            if (contentDataType == null && !hasSetTextAction) {
                autofillType = if (toggleState != null) 2 else null
            }
            if (autofillType != null) {
                structure.setAutofillType(autofillType.toInt())
            }
            if (contentType != null) {
                val hints = SupportFunctions.autofillHints(contentType)
                if (hints != null) {
                    structure.setAutofillHints(hints)
                }
            }
            // Bounds are looked up by semanticsId and written into the structure by
            // StructureBoundsSetter.
            boundsManager.rects.withRect(node.semanticsId, StructureBoundsSetter(structure, 1.toByte()))
            if (selected != null) {
                structure.setSelected(selected)
            }
            if (toggleState != null) {
                structure.setCheckable(true)
                structure.setChecked(toggleState == ToggleState.On)
            } else if (selected != null && (role == null || role.value != 4)) {
                structure.setCheckable(true)
                structure.setChecked(selected)
            }
            // Besides the password key, a content type whose autofill hints include the first
            // password hint also marks the data as sensitive.
            val passwordHint = ArrayUtils.firstOrNull(SupportFunctions.autofillHints(ContentTypes.password)) as String?
            val contentHints = if (contentType != null) SupportFunctions.autofillHints(contentType) else null
            val isPasswordContent = contentHints != null && ArrayUtils.containsElement(passwordHint, contentHints)
            val isSensitive = isPassword || isPasswordContent
            if (isSensitive) {
                structure.setDataIsSensitive(true)
            }
            // Visibility is 0 (visible) unless the outer coordinator is transparent, which gives 4
            // (invisible).
            structure.setVisibility(if (!(node.nodeChain.outerCoordinator as LayoutCoordinator).isTransparent()) 0 else 4)
            if (textList != null) {
                val size = textList.size
                // Every text item is appended through appendWithChar with '\n', and the joined
                // text goes to the structure.
                var text = ""
                for (index in 0 until size) {
                    val item = textList[index] as StyledText
                    text = TextConcat.appendWithChar(StringBuilder(text), item.text, '\n')
                }
                structure.setText(text)
                structure.setClassName("android.widget.TextView")
            }
            // Later setClassName calls win: EditText overrides the role name, which overrides
            // TextView. The role name applies only to leaf nodes.
            if ((node.childrenInfo() as NodeList).isEmpty() && role != null) {
                val className = PlatformDefaults.roleClassName(role.value)
                if (className != null) {
                    structure.setClassName(className)
                }
            }
            if (hasSetTextAction) {
                structure.setClassName("android.widget.EditText")
                if (Build.VERSION.SDK_INT >= 28 && maxTextLength != null) {
                    structure.setMaxTextLength(maxTextLength.toInt())
                }
                if (editableText != null) {
                    structure.setAutofillValue(AutofillValue.forText(editableText.text))
                }
                if (isSensitive) {
                    // 129 is the text class combined with the password variation, set only for
                    // sensitive editable nodes.
                    structure.setInputType(129)
                }
            }
        }

        @JvmStatic
        fun substituteTypeParameters(
            typeParameters: List<*>,
            originalSubstitution: SubstitutionRef?,
            newContainingDeclaration: DeclarationRef?,
            result: ArrayList<Any?>?
        ): TypeSubstitutorRef? {
            // Each null check passes its own code so that reportNull names the parameter. Because
            // reportNull always throws, later code sees non-null values.
            if (originalSubstitution == null) {
                reportNull(1)
            }
            if (newContainingDeclaration == null) {
                reportNull(2)
            }
            if (result == null) {
                reportNull(3)
            }
            // Delegates without change tracking. A null result, when a bound failed to substitute,
            // becomes an assertion error through throwAssertionError.
            val substitutor = substituteTypeParameters(
                typeParameters, originalSubstitution, newContainingDeclaration, result, null
            )
            if (substitutor != null) {
                return substitutor
            }
            ErrorThrowers.throwAssertionError("Substitution failed")
            return null
        }

        @JvmStatic
        fun substituteTypeParameters(
            typeParameters: List<*>,
            originalSubstitution: SubstitutionRef?,
            newContainingDeclaration: DeclarationRef?,
            result: MutableList<Any?>?,
            wereChanges: BooleanArray?
        ): TypeSubstitutorRef? {
            if (originalSubstitution == null) {
                reportNull(6)
            }
            if (newContainingDeclaration == null) {
                reportNull(7)
            }
            if (result == null) {
                reportNull(8)
            }
            // First pass: each original gets a fresh parameter with the same name, variance,
            // reification, annotations and source, owned by newContainingDeclaration and indexed
            // by its position. Each original constructor maps to the fresh parameter's default
            // type.
            val substitutionMap = HashMap<Any?, Any?>()
            val mapping = HashMap<Any?, Any?>()
            var index = 0
            for (element in typeParameters) {
                val descriptor = element as TypeParameter
                val annotations = descriptor.getAnnotations()
                val reified = descriptor.isReified()
                val variance = descriptor.variance()
                val name = descriptor.getName()
                val substituted = TypeParameterImpl.createForFurtherModification(
                    index, annotations, newContainingDeclaration, descriptor.source(), name, variance, reified
                )
                substitutionMap[descriptor.typeConstructor()] = TypeProjectionRef(substituted.defaultType())
                mapping[descriptor] = substituted
                // result receives the fresh parameters in order before any of their bounds are
                // set.
                result.add(substituted)
                index++
            }
            val substitution = ConstructorSubstitution(substitutionMap, 1.toByte())
            // Both chains apply the original substitution and then the new mapping. The second
            // wraps the original in WrappedSubstitution first.
            val substitutor = TypeSubstitutorRef.createChained(originalSubstitution, substitution)
            val nonApproximating = TypeSubstitutorRef.createChained(
                WrappedSubstitution(originalSubstitution, 1.toByte()), substitution
            )
            for (element in typeParameters) {
                val descriptor = element as TypeParameter
                val substituted = mapping[descriptor] as TypeParameterImpl
                for (bound in descriptor.getUpperBounds() as List<*>) {
                    val upperBound = bound as KotlinTypeRef
                    val classifier = upperBound.constructorRef().descriptor()
                    // A bound that is a type parameter with a recursive bound goes through the
                    // plain chain; every other bound goes through the wrapped chain.
                    val target = if (classifier is TypeParameter &&
                        TypeParameterUtils.hasRecursiveBound(classifier, null, 6)
                    ) substitutor else nonApproximating
                    // A bound that substitutes to null ends everything with null, leaving result
                    // already filled with fresh parameters.
                    val substitutedBound = target.substitute(upperBound, VarianceKind.OUT_VARIANCE) ?: return null
                    // wereChanges[0] becomes true when any bound comes back as a different object.
                    // This method never resets it to false.
                    if (substitutedBound !== upperBound && wereChanges != null) {
                        wereChanges[0] = true
                    }
                    if (!substituted.initialized) {
                        // Default bounds are not added, so a parameter whose only bound is the
                        // default ends with an empty upperBounds list.
                        if (SupportFunctions.isDefaultBound(substitutedBound)) {
                            continue
                        }
                        substituted.upperBounds.add(substitutedBound)
                        continue
                    }
                    // Adding a bound to an already initialized parameter goes to illegalState;
                    // bounds may be added only before initialization.
                    StateErrors.illegalState(
                        "Type parameter descriptor is already initialized: " + substituted.nameForAssertions()
                    )
                    return null
                }
                if (!substituted.initialized) {
                    // Set after the bounds loop, so each fresh parameter takes bounds only during
                    // this call.
                    substituted.initialized = true
                    continue
                }
                StateErrors.illegalState(
                    "Type parameter descriptor is already initialized: " + substituted.nameForAssertions()
                )
                return null
            }
            return substitutor
        }

        @JvmStatic
        fun wrapEnhancement(type: UnwrappedTypeRef, enhancement: KotlinTypeRef?): UnwrappedTypeRef? {
            // An already enhanced type is unwrapped to its origin first, so enhancements never
            // nest and the new one replaces the old.
            if (type is EnhancedType) {
                return wrapEnhancement(type.origin(), enhancement)
            }
            var wrapped: UnwrappedTypeRef? = type
            // A null enhancement, or one equal to type, returns type unchanged.
            if (enhancement != null && !enhancement.equals(type)) {
                if (type is SimpleTypeRef) {
                    return EnhancedSimpleType(type, enhancement)
                }
                if (type is FlexibleTypeRef) {
                    return EnhancedFlexibleType(type, enhancement)
                }
                // A type that is neither simple nor flexible goes to noWhenBranchMatched.
                Throwers.noWhenBranchMatched()
                wrapped = null
            }
            return wrapped
        }
    }
}
