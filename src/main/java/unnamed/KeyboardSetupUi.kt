package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.hardware.display.DisplayManager
import android.net.Uri
import android.os.Build
import android.util.Base64
import android.view.Display
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.dalriro.keyboard.theme.leds.keyscafe.R
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.internal.AbortFlowException
import java.io.UnsupportedEncodingException
import java.lang.annotation.Annotation
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.concurrent.locks.ReentrantLock

/**
 * Holds one abstract accessor; all behaviour lives in the companion, whose members are JVM statics
 * so other code can call them without an instance.
 */
abstract class KeyboardSetupUi {

    /**
     * Implemented by subclasses; none of the companion's helpers call it.
     */
    abstract fun readValue(): Long

    companion object {
        /**
         * Always null, since it is a val initialised to null.
         */
        @JvmField
        val NONE: Any? = null

        /**
         * Set by roundedEditIcon on its first call; null until then, after which every call
         * returns this same instance.
         */
        @JvmField
        var roundedEditCache: VectorIcon? = null

        /**
         * This and the fields below are built once when the companion is initialised and then
         * shared by every reader; their byte and boolean arguments are passed through as given.
         */
        @JvmField
        val FLAG_OFF = FlagBox(false)

        @JvmField
        val SHARED_TOKEN = SharedToken(1.toByte())

        @JvmField
        val DEFAULT_ENTRY = DefaultEntry()

        @JvmField
        val MODE_MARKER = ModeMarker(12.toByte())

        /**
         * Casts to ClassBasedKClass, so any other KClassRef implementation fails with
         * ClassCastException; the Java class comes back exactly as held, primitive or not.
         */
        @JvmStatic
        fun toJavaClass(kClass: KClassRef): Class<*> = (kClass as ClassBasedKClass).jClass()

        /**
         * Maps a primitive Java class to its boxed counterpart, for example int to
         * java.lang.Integer and void to java.lang.Void. Any reference class is returned unchanged,
         * and the else branch keeps an unrecognised primitive name as it is.
         */
        @JvmStatic
        fun toWrapperClass(kClass: KClassRef): Class<*> {
            val clazz = (kClass as ClassBasedKClass).jClass()
            return if (clazz.isPrimitive) when (clazz.name) {
                "boolean" -> Boolean::class.javaObjectType
                "byte" -> Byte::class.javaObjectType
                "char" -> Char::class.javaObjectType
                "short" -> Short::class.javaObjectType
                "int" -> Int::class.javaObjectType
                "float" -> Float::class.javaObjectType
                "long" -> Long::class.javaObjectType
                "double" -> Double::class.javaObjectType
                "void" -> Void::class.java
                else -> clazz
            } else clazz
        }

        /**
         * Inverse of toWrapperClass. A primitive class comes back as is, a boxed class becomes its
         * primitive (java.lang.Long gives long, java.lang.Void gives void), and any other
         * reference class such as String yields null rather than an error.
         */
        @JvmStatic
        fun toPrimitiveClass(kClass: KClassRef): Class<*>? {
            val clazz = (kClass as ClassBasedKClass).jClass()
            return if (clazz.isPrimitive) clazz else when (clazz.name) {
                "java.lang.Boolean" -> Boolean::class.java
                "java.lang.Byte" -> Byte::class.java
                "java.lang.Character" -> Char::class.java
                "java.lang.Short" -> Short::class.java
                "java.lang.Integer" -> Int::class.java
                "java.lang.Float" -> Float::class.java
                "java.lang.Long" -> Long::class.java
                "java.lang.Double" -> Double::class.java
                "java.lang.Void" -> Void.TYPE
                else -> null
            }
        }

        /**
         * Wraps sha1Base64 in a mutable one-element list sized for exactly that entry; the element
         * itself may be null if the digest helper returned null.
         */
        @JvmStatic
        fun toDigestList(source: HashSource): ArrayList<String?>? {
            return try {
                ArrayList<String?>(1).also { it.add(sha1Base64(source)) }
            } catch (e: UnsupportedEncodingException) {
                Throwables.sneakyThrow(e)
                null
            }
        }

        /**
         * Returns true when the scroll counts as at its start edge. With reverseLayout the
         * caller's offset is negated and tested; otherwise offset is ignored and
         * mainAxisOffset(state) is tested. Either way the test is "not greater than zero", so 0,
         * negatives and NaN all count as at start. Example: reversed with offset 5 gives -5, so
         * true; reversed with offset -3 gives 3, so false.
         */
        @JvmStatic
        fun isAtStart(state: ScrollLayoutState, offset: Float): Boolean {
            state.layoutInfo()
            return !((if (state.reverseLayout()) -offset else mainAxisOffset(state)) > 0f)
        }

        /**
         * Keeps one ComposableLambdaHolder per call site across recompositions, so callers pass
         * the same object downstream and only its body changes. The first composition finds the
         * EMPTY marker, creates a tracked holder with the given key and stores it in the slot.
         * Later compositions reuse that holder and swap in the new block when SharedUtils.areEqual
         * reports it differs.
         */
        @JvmStatic
        fun rememberComposableLambda(key: Int, block: ComposableBody?, composer: UiComposer): ComposableLambdaHolder {
            var value = composer.rememberedValue()
            val emptyMarker = ComposerConstants.EMPTY
            if (value === emptyMarker) {
                value = ComposableLambdaHolder(key, true, block)
                composer.updateRememberedValue(value)
            }
            val lambda = value as ComposableLambdaHolder
            if (!SharedUtils.areEqual(lambda.body, block)) {
                // Filling a body for the first time must not invalidate anything, because no scope
                // can have read a null body.
                val wasUnset = lambda.body == null
                lambda.body = block
                // A replaced body invalidates every scope that already read the old one.
                if (!wasUnset && lambda.tracked) {
                    val scope = lambda.scope
                    if (scope != null) {
                        scope.owner?.invalidate(scope, null)
                        // Clearing the single scope after invalidating it keeps a later
                        // replacement from invalidating that same scope again.
                        lambda.scope = null
                    }
                    // Holders read from several places keep extra scopes in a list; each one is
                    // invalidated, then the list is emptied so the next swap starts with no
                    // recorded readers.
                    val scopes = lambda.scopes
                    if (scopes != null) {
                        for (index in scopes.indices) {
                            val item = scopes[index] as RestartScope
                            item.owner?.invalidate(item, null)
                        }
                        scopes.clear()
                    }
                }
            }
            return lambda
        }

        /**
         * Returns a SaveableHolder whose contents survive recreation through SaveableHolder.SAVER,
         * and points it at the current saveable registry. The work sits in its own replace group,
         * so startReplaceGroup and the endGroup below must stay paired or the composer loses its
         * place.
         */
        @JvmStatic
        fun rememberSavedBundle(composer: UiComposer): SaveableHolder {
            composer.startReplaceGroup(1967008021)
            // No inputs are given, so the saved holder is never reset by an input change; only a
            // restore or the first creation decides its contents.
            val inputs = arrayOfNulls<Any>(0)
            var value = composer.rememberedValue()
            if (value === ComposerConstants.EMPTY) {
                // The factory is remembered once and reused, so rememberSaveable sees the same
                // Action0 on every pass.
                value = SaveableHolderFactory(2.toByte())
                composer.updateRememberedValue(value)
            }
            val factory = value as Action0
            val holder = RememberSupport.rememberSaveable(inputs.copyOf(0), SaveableHolder.SAVER, factory, composer, 3456, 0) as SaveableHolder
            // Reassigned on every composition so the holder always refers to the registry
            // currently provided, even if the provider changes.
            holder.parentRegistry = composer.consume(SaveableLocals.REGISTRY) as SaveableRegistry
            composer.endGroup(false)
            return holder
        }

        /**
         * Hashes the UTF-8 bytes of source.value with SHA-1 and encodes the 20-byte digest as
         * URL-safe Base64 with no line breaks and no trailing padding: 160 bits at 6 bits per
         * character gives 27 characters. Only the missing-algorithm case is caught here; the byte
         * conversion on the first line sits outside the try, so its failures reach the caller.
         */
        @JvmStatic
        fun sha1Base64(source: HashSource): String? {
            val input = source.value.toByteArray(charset("UTF-8"))
            return try {
                val digest = MessageDigest.getInstance("SHA-1")
                digest.update(input, 0, input.size)
                // URL_SAFE uses '-' and '_' in place of '+' and '/', so the result can sit in a
                // path or query without escaping.
                Base64.encodeToString(digest.digest(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
            } catch (e: NoSuchAlgorithmException) {
                Throwables.sneakyThrow(e)
                null
            }
        }

        /**
         * Arms a timer for coroutine.time on the delay implementation of the outer continuation's
         * context, with the TimeoutCoroutine as its target, then starts block in that coroutine
         * without dispatching. The completion handler disposes the timer handle, so a block that
         * finishes before the deadline leaves no pending timeout. The return value is whatever
         * startUndispatched returns.
         */
        @JvmStatic
        fun setupTimeout(coroutine: TimeoutCoroutine, block: Action2): Any? {
            val handle = DelaySupport.delayOf(coroutine.uCont.getContext()).invokeOnTimeout(coroutine.time, coroutine, coroutine.context)
            UiKit.invokeOnCompletion(coroutine, true, DisposeOnCompletion(handle))
            return SupportKit.startUndispatched(coroutine, false, coroutine, block)
        }

        /**
         * Keeps first and last and replaces the step by 2 in the span's own direction. Example: a
         * span 1..10 with step 1 becomes first 1, last 10, step 2; a descending span with step -1
         * gets step -2. Any step size beyond its sign is discarded.
         */
        @JvmStatic
        fun withStepTwo(span: IntSpan): IntSteps {
            val first = span.first
            val last = span.last
            val step = if (span.step > 0) 2 else -2
            return IntSteps(first, last, step)
        }

        /**
         * Formats value as unsigned hexadecimal without leading zeros. Zero is handled first
         * because stripping every zero digit from eight zeros would leave nothing.
         */
        @JvmStatic
        fun toHexTrimmed(value: Int): String? {
            if (value == 0) {
                return "0"
            }
            val digits = SupportKit.HEX_DIGITS
            val chars = CharArray(8)
            // Nibbles are read from the most significant one down; masking with 0xf after the
            // arithmetic shift keeps negatives correct, so -1 yields eight digits all taken from
            // index 15 of HEX_DIGITS.
            chars[0] = digits[(value shr 28) and 0xf]
            chars[1] = digits[(value shr 24) and 0xf]
            chars[2] = digits[(value shr 20) and 0xf]
            chars[3] = digits[(value shr 16) and 0xf]
            chars[4] = digits[(value shr 12) and 0xf]
            chars[5] = digits[(value shr 8) and 0xf]
            chars[6] = digits[(value shr 4) and 0xf]
            chars[7] = digits[value and 0xf]
            // Skips leading zero digits. Example: 419 is nibbles 0,0,0,0,0,1,10,3, so start stops
            // at 5 and three characters are returned. For any nonzero value start ends between 0
            // and 7.
            var start = 0
            while (start < 8 && chars[start] == '0') {
                start++
            }
            if (start >= 0) {
                if (start <= 8) {
                    return String(chars, start, 8 - start)
                }
                Checks.illegalArgument(StringJoin.wrapInt(start, "startIndex: ", " > endIndex: 8"))
                return null
            }
            Checks.indexOutOfBounds(StringJoin.wrapInt(start, "startIndex: ", ", endIndex: 8, size: 8"))
            return null
        }

        /**
         * Builds the half-open range start until end as a closed span ending at end - 1; for
         * example until(0, 5) gives first 0, last 4, step 1. When end is Int.MIN_VALUE, end - 1
         * would wrap to Int.MAX_VALUE, so the shared EMPTY span is returned instead.
         */
        @JvmStatic
        fun until(start: Int, end: Int): IntSpan {
            if (end <= Int.MIN_VALUE) {
                return IntSpan.EMPTY
            }
            return IntSpan(start, end - 1, 1)
        }

        /**
         * A zero or negative limit fails at once, before any coroutine or timer exists. Otherwise
         * the caller's continuation is wrapped in a TimeoutCoroutine and the block is started
         * through setupTimeout; no exception is caught here.
         */
        @JvmStatic
        fun withTimeout(timeMillis: Long, block: Action2, continuation: ResumeHandle): Any? {
            if (timeMillis <= 0L) throw TimeoutCancellationException("Timed out immediately", null)
            return setupTimeout(TimeoutCoroutine(timeMillis, continuation), block)
        }

        /**
         * Suspending variant that turns this call's own timeout into a null result. It runs as a
         * small state machine kept in a TimeoutOrNullFrame: label 0 is the first entry, label 1 is
         * the resumption after the block finished or failed, and any other label is an error.
         */
        @JvmStatic
        fun withTimeoutOrNull(timeMillis: Long, block: Action2, continuation: ResumeHandle): Any? {
            val frame: TimeoutOrNullFrame
            // A frame of this type with its high bit set means this function is being resumed;
            // removing the bit recovers the plain label. Any other continuation means a fresh
            // call, so a new frame is wrapped around it.
            if (continuation is TimeoutOrNullFrame && (continuation.label and Int.MIN_VALUE) != 0) {
                frame = continuation
                frame.label = frame.label - Int.MIN_VALUE
            } else {
                frame = TimeoutOrNullFrame(continuation)
            }
            val result = frame.result
            val ref: ValueRef
            val timeout: TimeoutCancellationException
            when (frame.label) {
                0 -> {
                    SupportKit.throwOnFailure(result)
                    // A non-positive limit returns null without running block, whereas withTimeout
                    // throws for the same input.
                    if (timeMillis <= 0L) {
                        return null
                    }
                    // ref is saved in the frame before starting, because on resumption the
                    // coroutine stored in ref.element is the only way to tell this call's timeout
                    // from another one.
                    ref = ValueRef()
                    try {
                        frame.ref = ref
                        // The label is advanced before the block starts so that a resumption
                        // enters branch 1 instead of starting over.
                        frame.label = 1
                        val coroutine = TimeoutCoroutine(timeMillis, frame)
                        ref.element = coroutine
                        // If the timeout is raised while the block runs without suspending, it
                        // surfaces here and the catch below records it.
                        return setupTimeout(coroutine, block)
                    } catch (e: TimeoutCancellationException) {
                        timeout = e
                    }
                }
                1 -> {
                    ref = frame.ref
                    try {
                        // Rethrows a failure carried by the resumed result; a normal value goes
                        // straight back to the caller.
                        SupportKit.throwOnFailure(result)
                        return result
                    } catch (e: TimeoutCancellationException) {
                        timeout = e
                    }
                }
                else -> {
                    // Reached only with a label other than 0 or 1.
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            // Only the timeout of this call is swallowed; any other one goes on.
            if (timeout.coroutine !== ref.element) {
                throw timeout
            }
            return null
        }

        /**
         * Returns true only when the default display reports HDR and its HDR capabilities list
         * Dolby Vision among the supported types. A display with only other HDR types, a missing
         * DisplayManager, a missing default display or null capabilities all give false.
         */
        @JvmStatic
        fun isHdrSupported(context: Context): Boolean {
            val dm = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager?
            val display: Display = dm?.getDisplay(Display.DEFAULT_DISPLAY) ?: return false
            if (!display.isHdr) return false
            val hdr = display.hdrCapabilities ?: return false
            for (type in hdr.supportedHdrTypes) {
                if (type == Display.HdrCapabilities.HDR_TYPE_DOLBY_VISION) return true
            }
            return false
        }

        /**
         * Decodes value with the standard Base64 alphabet, or with the URL-safe one when url is
         * set. For URL input, a codec that carries a padding setting is replaced by a copy of the
         * same alphabet with padding cleared.
         */
        @JvmStatic
        fun decodeBase64(value: String, url: Boolean): ByteArray? {
            var codec: Base64Codec
            if (url) {
                codec = Base64Codec.URL_SAFE
                if (codec.padding != null) {
                    codec = Base64Variant(codec.alphabet, null)
                }
            } else {
                codec = Base64Codec.STANDARD
            }
            val bytes = codec.decode(value)
            // An empty result from non-empty input counts as a decode failure and is reported
            // through Checks.illegalArgument with the input in the message, returning null only if
            // that call comes back. Empty input legitimately decodes to an empty array and is
            // returned.
            if (bytes.isEmpty() && value.length > 0) {
                Checks.illegalArgument("Unable to decode ".plus(value))
                return null
            }
            return bytes
        }

        /**
         * Draws a full-width warning row: a fixed background colour with padding, a rounded
         * warning icon, the not-activated message taking the remaining width, and a button that
         * calls onClick. defaults bit 1 means the caller omitted modifier. changed carries what
         * the caller already knows about each argument in three-bit slots: modifier in bits 1-3
         * and onClick in bits 4-6, with bit 0 passed separately to shouldExecute.
         */
        @JvmStatic
        fun KeyboardNotActivatedAlert(modifier: UiModifier?, onClick: Action0, composer: UiComposer, changed: Int, defaults: Int) {
            composer.startRestartGroup(187263262)
            val modifierDefault = defaults and 1
            var currentModifier = modifier
            // A defaulted modifier gets slot value 6 and is never compared. If the caller left the
            // slot at 0 the composer is asked, giving 4 when modifier differs from last time and 2
            // when it is the same; otherwise the caller's slot is kept.
            val dirty = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 6) == 0) {
                changed or (if (composer.changed(modifier)) 4 else 2)
            } else {
                changed
            }
            // Same rule for onClick in the next slot, compared with changedInstance: 32 if
            // changed, 16 if not.
            val dirty1 = if ((changed and 0x30) == 0) dirty or (if (composer.changedInstance(onClick)) 32 else 16) else dirty
            // Worked case: both arguments unchanged gives 2 | 16 = 18, and 18 and 0x13 is 18, so
            // the second argument is false. A changed slot (4 or 32) clears one of those bits and
            // makes it true, and bit 0 does the same.
            if (composer.shouldExecute(dirty1 and 1, (dirty1 and 0x13) != 18)) {
                val empty = EmptyModifier.INSTANCE
                // Defaults are applied only on this branch, so the restarter below stores
                // EmptyModifier.INSTANCE rather than null when the caller omitted modifier.
                if (modifierDefault != 0) {
                    currentModifier = empty
                }
                val rowModifier = androidx.compose.foundation.layout.a.m(
                    androidx.compose.foundation.a.b(
                        androidx.compose.foundation.layout.d.c(currentModifier, 1.0f),
                        ColorMath.color(4294959234L),
                        ComposeExtras.RECTANGLE_SHAPE
                    ), 12.0f, 4.0f, 12.0f, 4.0f
                )
                val centerVertically = Alignments.CENTER_VERTICALLY
                val rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48)
                val keyHash = CompositionSupport.compositeKeyHash(composer)
                val localMap = composer.currentLocalMap()
                val materialized = ModifierSupport.materializeModifier(composer, rowModifier)
                val factory = NodeSetters.CONSTRUCTOR
                composer.startReusableNode()
                // While inserting, a new layout node is created; during recomposition the existing
                // node at this position is reused and only its properties are updated.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, NodeSetters.SET_MEASURE_POLICY, rowPolicy)
                NodeUpdater.set(composer, NodeSetters.SET_LOCAL_MAP, localMap)
                val setKeyHash = NodeSetters.SET_KEY_HASH
                // The composite key hash is written only on insertion or when it differs from the
                // remembered one, avoiding a redundant node update.
                if (composer.inserting || !SharedUtils.areEqual(composer.rememberedValue(), keyHash)) {
                    KeyHashSupport.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, materialized)
                // The warning icon is built once and stored in SharedComposables.roundedWarning;
                // later compositions reuse that vector.
                var warning = SharedComposables.roundedWarning
                if (warning == null) {
                    val builder = VectorIconBuilder("Rounded.Warning", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fill = SolidFill(ColorValues.BLACK)
                    val path = IconPathBuilder(3.toByte())
                    // Three closed subpaths: a rounded triangle outline, a bar with rounded ends
                    // spanning x 11 to 13 and y 10 to 14, and a 2 by 2 square from (11,16) to
                    // (13,18).
                    path.moveTo(4.47f, 21.0f)
                    path.horizontalLineToRelative(15.06f)
                    path.curveToRelative(1.54f, 0.0f, 2.5f, -1.67f, 1.73f, -3.0f)
                    path.lineTo(13.73f, 4.99f)
                    path.curveToRelative(-0.77f, -1.33f, -2.69f, -1.33f, -3.46f, 0.0f)
                    path.lineTo(2.74f, 18.0f)
                    path.curveToRelative(-0.77f, 1.33f, 0.19f, 3.0f, 1.73f, 3.0f)
                    path.close()
                    path.moveTo(12.0f, 14.0f)
                    path.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
                    path.verticalLineToRelative(-2.0f)
                    path.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f)
                    path.reflectiveCurveToRelative(1.0f, 0.45f, 1.0f, 1.0f)
                    path.verticalLineToRelative(2.0f)
                    path.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f)
                    path.close()
                    path.moveTo(13.0f, 18.0f)
                    path.horizontalLineToRelative(-2.0f)
                    path.verticalLineToRelative(-2.0f)
                    path.horizontalLineToRelative(2.0f)
                    path.verticalLineToRelative(2.0f)
                    path.close()
                    VectorIconBuilder.addPath(builder, path.nodes, fill)
                    warning = builder.build()
                    SharedComposables.roundedWarning = warning
                }
                // The icon is drawn with a fixed tint colour rather than the black it was built
                // with.
                IconViews.vectorIcon(warning, null, null, ColorMath.color(4294551589L), composer, 3120, 4)
                val message = TextSupport.stringResource(R.string.keyboard_not_activate_alert, composer)
                // Weight 1 lets the message take all width left over by the icon and the button.
                val textModifier = androidx.compose.foundation.layout.a.n(LayoutWeightElement(1.0f, true), 4.0f, 0.0f, 0.0f, 0.0f, 14)
                val fontSize = TextUnits.sp(12)
                TextViews.text(message, textModifier, ColorValues.BLACK, fontSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131056)
                // (dirty1 shr 3) and 0xe moves onClick's slot down into the button's first slot,
                // so the button receives this function's knowledge about onClick.
                UiKit.button(
                    onClick, androidx.compose.foundation.layout.d.d(empty, 32.0f), false, null, null, null, null,
                    ContentPadding(16.0f, 0.0f, 16.0f, 0.0f), LambdaContents.ACTIVATE_BUTTON, composer,
                    ((dirty1 shr 3) and 0xe) or 0x30000030, 380
                )
                composer.endGroup(true)
            } else {
                // Nothing changed: all children are skipped and keep their previous output.
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // A restarter is attached only when the composer hands back a scope; it reruns
                // this function with the original changed and defaults, so defaults are resolved
                // again on restart.
                scope.updateBlock = AlertRestarter(currentModifier, onClick, changed, defaults, 0.toByte())
            }
        }

        /**
         * Background chooser. The top card shows an image preview when background is an
         * ImageBackground whose uri is neither null nor Uri.EMPTY, and a dashed placeholder
         * otherwise. It then shows either Change and Remove buttons or a single pick button, plus
         * an optional on/off switch. Below it, an options card holds blur and dim switches and an
         * optional transparent-navigation switch, faded and disabled unless the background switch
         * is on and an image is set. Defaults: backgroundEnabled true, showToggle false, imageUri
         * null, both navigation flags false, enabled true.
         */
        @JvmStatic
        fun BackgroundPreviewSection(
            modifier: UiModifier?,
            background: BackgroundState?,
            controller: BackgroundController,
            backgroundEnabled: Boolean,
            showToggle: Boolean,
            imageUri: Uri?,
            showTransparentNavigation: Boolean,
            transparentNavigation: Boolean,
            enabled: Boolean,
            composer: UiComposer,
            changed: Int,
            defaults: Int
        ) {
            var isChecked = backgroundEnabled
            var toggleShown = showToggle
            var currentUri = imageUri
            var navigationShown = showTransparentNavigation
            var navigationChecked = transparentNavigation
            var isEnabled = enabled
            val centerAlign = LayoutLambda.CENTER_ALIGN
            val centerVertically = Alignments.CENTER_VERTICALLY
            composer.startRestartGroup(2106193592)
            val modifierDefault = defaults and 1
            // Slot layout of dirty: modifier in bits 1-3, background in 4-6, controller in 7-9,
            // then backgroundEnabled, showToggle, imageUri, showTransparentNavigation,
            // transparentNavigation and enabled in the next six slots. A defaulted argument gets
            // value 6 in its slot and is never compared.
            var dirty = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 6) == 0) {
                (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(background)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                // Bit 0x200 in the caller's mask selects how controller is compared: with
                // changedInstance when set, with changed otherwise.
                val controllerChanged = if ((changed and 0x200) == 0) composer.changed(controller) else composer.changedInstance(controller)
                dirty = dirty or (if (controllerChanged) 256 else 128)
            }
            val checkedDefault = defaults and 8
            if (checkedDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedBoolean(isChecked)) 2048 else 1024)
            }
            val toggleDefault = defaults and 0x10
            if (toggleDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedBoolean(toggleShown)) 16384 else 8192)
            }
            val uriDefault = defaults and 0x20
            if (uriDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.changedInstance(currentUri)) 131072 else 65536)
            }
            val navigationDefault = defaults and 0x40
            if (navigationDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.changedBoolean(navigationShown)) 1048576 else 524288)
            }
            val navigationCheckedDefault = defaults and 0x80
            if (navigationCheckedDefault != 0) {
                dirty = dirty or 0xc00000
            } else if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.changedBoolean(navigationChecked)) 8388608 else 4194304)
            }
            val enabledDefault = defaults and 0x100
            if (enabledDefault != 0) {
                dirty = dirty or 0x6000000
            } else if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.changedBoolean(isEnabled)) 67108864 else 33554432)
            }
            var currentModifier: UiModifier?
            if (composer.shouldExecute(dirty and 1, (dirty and 0x2492493) != 38347922)) {
                val empty = EmptyModifier.INSTANCE
                // Defaults are substituted only here; on the skip branch the caller's raw
                // arguments go to the restarter instead.
                currentModifier = if (modifierDefault != 0) empty else modifier
                if (checkedDefault != 0) {
                    isChecked = true
                }
                if (toggleDefault != 0) {
                    toggleShown = false
                }
                if (uriDefault != 0) {
                    currentUri = null
                }
                if (navigationDefault != 0) {
                    navigationShown = false
                }
                if (navigationCheckedDefault != 0) {
                    navigationChecked = false
                }
                isEnabled = if (enabledDefault != 0) true else isEnabled
                // Density converts the dashed border's width to pixels, and Context is captured by
                // the picker callback.
                val density = composer.consume(UiLocals.DENSITY) as ScreenDensity
                val context = composer.consume(LocalContext) as Context
                // Two result launchers are chained. imageLauncher reports its result to a
                // ControllerCallback built with byte 0, and pickerLauncher's callback is built
                // from currentUri, context and imageLauncher.
                val imageContract = ResultContract(5.toByte())
                val controllerMask = dirty and 0x380
                // controllerMask == 256 means controller's slot reports a change; with bit 0x200
                // set the instance is checked again here. In either case a new callback is
                // remembered, and otherwise the stored one is reused so the launcher keeps a
                // stable callback.
                val imageCallbackChanged = controllerMask == 256 || ((dirty and 0x200) != 0 && composer.changedInstance(controller))
                var imageCallback = composer.rememberedValue()
                val emptyMarker = ComposerConstants.EMPTY
                if (imageCallbackChanged || imageCallback === emptyMarker) {
                    imageCallback = ControllerCallback(controller, 0.toByte())
                    composer.updateRememberedValue(imageCallback)
                }
                val imageLauncher = RememberSupport.rememberLauncher(imageContract, imageCallback as Action1, composer, 8)
                val pickerContract = ResultContract(1.toByte())
                // Boolean or does not short-circuit, so every changedInstance call runs on every
                // pass and the composer sees the same sequence of checks each time.
                val pickerCallbackChanged = composer.changedInstance(currentUri) or composer.changedInstance(context) or composer.changedInstance(imageLauncher)
                var pickerCallback = composer.rememberedValue()
                if (pickerCallbackChanged || pickerCallback === emptyMarker) {
                    pickerCallback = LaunchCallback(currentUri, context, imageLauncher, 4.toByte())
                    composer.updateRememberedValue(pickerCallback)
                }
                val pickerLauncher = RememberSupport.rememberLauncher(pickerContract, pickerCallback as Action1, composer, 0)
                val startAlign = Alignments.START
                val top = Arrangements.TOP
                val columnPolicy = ColumnLayout.columnMeasurePolicy(top, startAlign, composer, 0)
                val columnHash = CompositionSupport.compositeKeyHash(composer)
                val columnMap = composer.currentLocalMap()
                val columnModifier = ModifierSupport.materializeModifier(composer, currentModifier)
                val factory = NodeSetters.CONSTRUCTOR
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setPolicy = NodeSetters.SET_MEASURE_POLICY
                NodeUpdater.set(composer, setPolicy, columnPolicy)
                val setLocalMap = NodeSetters.SET_LOCAL_MAP
                NodeUpdater.set(composer, setLocalMap, columnMap)
                val setKeyHash = NodeSetters.SET_KEY_HASH
                if (composer.inserting || !SharedUtils.areEqual(composer.rememberedValue(), columnHash)) {
                    KeyHashSupport.applyKeyHash(columnHash, composer, columnHash, setKeyHash)
                }
                val setModifier = NodeSetters.SET_MODIFIER
                NodeUpdater.set(composer, setModifier, columnModifier)
                val centerHorizontally = Alignments.CENTER_HORIZONTALLY
                // The inner box spans the full width and is centred horizontally; the card inside
                // it uses the large shape with primaryContainer at 0.4 alpha.
                val boxBase = androidx.compose.foundation.layout.d.c(empty, 1.0f).then(HorizontalAlignElement(centerHorizontally))
                val boxPolicy = BoxLayout.boxPolicy(Alignments.TOP_START, false)
                val boxHash = CompositionSupport.compositeKeyHash(composer)
                val boxMap = composer.currentLocalMap()
                val boxModifier = ModifierSupport.materializeModifier(composer, boxBase)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, setPolicy, boxPolicy)
                NodeUpdater.set(composer, setLocalMap, boxMap)
                if (composer.inserting || !SharedUtils.areEqual(composer.rememberedValue(), boxHash)) {
                    KeyHashSupport.applyKeyHash(boxHash, composer, boxHash, setKeyHash)
                }
                NodeUpdater.set(composer, setModifier, boxModifier)
                val cardBase = androidx.compose.foundation.layout.d.c(empty, 1.0f)
                val shapesLocal = ShapeLocals.SHAPES
                val cardShape = (composer.consume(shapesLocal) as ShapeSet).large
                val schemeLocal = ColorSchemes.LOCAL_SCHEME
                val cardModifier = androidx.compose.foundation.layout.a.j(
                    androidx.compose.foundation.a.b(
                        cardBase,
                        ColorValues.withAlpha(0.4f, (composer.consume(schemeLocal) as AppColorScheme).primaryContainer),
                        cardShape
                    ), 12.0f
                )
                val cardPolicy = ColumnLayout.columnMeasurePolicy(top, centerHorizontally, composer, 48)
                val cardHash = CompositionSupport.compositeKeyHash(composer)
                val cardMap = composer.currentLocalMap()
                val cardMaterialized = ModifierSupport.materializeModifier(composer, cardModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, setPolicy, cardPolicy)
                NodeUpdater.set(composer, setLocalMap, cardMap)
                if (composer.inserting || !SharedUtils.areEqual(composer.rememberedValue(), cardHash)) {
                    KeyHashSupport.applyKeyHash(cardHash, composer, cardHash, setKeyHash)
                }
                NodeUpdater.set(composer, setModifier, cardMaterialized)
                // A preview is shown only for an ImageBackground whose uri is neither null nor
                // Uri.EMPTY; a DefaultBackground, any other type, or an empty uri all fall through
                // to the placeholder. previewShown ensures exactly one of the two replace groups
                // runs.
                val isDefault = background is DefaultBackground
                var previewShown = false
                if (!isDefault) {
                    val image = if (background is ImageBackground) background else null
                    if (image?.uri != null) {
                        val imageState = background as ImageBackground
                        if (!SharedUtils.areEqual(imageState.uri, Uri.EMPTY)) {
                            // Each branch has its own group key, so switching between preview and
                            // placeholder replaces that part of the composition rather than
                            // reusing slots of the other shape.
                            composer.startReplaceGroup(833971034)
                            val uri = imageState.uri
                            // When the background switch is off, the preview gets the disabled
                            // look.
                            val previewModifier = androidx.compose.foundation.layout.d.d(if (!isChecked) ModifierEffects.disabledLook(empty) else empty, 100.0f)
                            // Value 32 in bits 4-6 means background changed, which rebuilds the
                            // image-state callback.
                            val backgroundChanged = (dirty and 0x70) == 32
                            var stateCallback = composer.rememberedValue()
                            if (backgroundChanged || stateCallback === emptyMarker) {
                                stateCallback = StateCallback(background, 6.toByte())
                                composer.updateRememberedValue(stateCallback)
                            }
                            ViewHelpers.asyncImage(uri, null, previewModifier, ContentScales.CROP, stateCallback as Action1, composer, 24624, 1000)
                            composer.endGroup(false)
                            previewShown = true
                        }
                    }
                }
                if (!previewShown) {
                    composer.startReplaceGroup(833084496)
                    // Stroke width is 1.5 converted to pixels by the current density, with dash
                    // intervals of 10 and 10.
                    val strokeWidth = density.toPx(1.5f)
                    val dash = UiKit.dashEffect(floatArrayOf(10.0f, 10.0f))
                    val stroke = StrokeStyle(strokeWidth, 0.0f, 0, 0, dash, 14)
                    val outline = (composer.consume(schemeLocal) as AppColorScheme).onSurface
                    val placeholderModifier = androidx.compose.foundation.layout.d.j(
                        androidx.compose.foundation.layout.a.n(empty, 0.0f, 16.0f, 0.0f, 0.0f, 13), 100.0f
                    ).then(HorizontalAlignElement(centerHorizontally))
                    // The drawer is remembered and rebuilt when the outline colour or the stroke
                    // object changes.
                    val drawChanged = composer.changedLong(outline) or composer.changedInstance(stroke)
                    var drawer = composer.rememberedValue()
                    if (drawChanged || drawer === emptyMarker) {
                        drawer = DashedBorderDrawer(outline, stroke, 1.toByte())
                        composer.updateRememberedValue(drawer)
                    }
                    // An empty box that carries the remembered drawer in its draw modifier.
                    BoxLayout.emptyBox(androidx.compose.ui.draw.a.a(placeholderModifier, drawer as Action1), composer, 0)
                    composer.endGroup(false)
                }
                // Same condition as the preview, checked again because the button row sits in a
                // separate group after the preview.
                var buttonsShown = false
                if (!isDefault) {
                    val isImage = background is ImageBackground
                    val image = if (isImage) background as ImageBackground else null
                    if (image?.uri != null) {
                        val imageState = background as ImageBackground
                        if (!SharedUtils.areEqual(imageState.uri, Uri.EMPTY)) {
                            composer.startReplaceGroup(835360454)
                            val rowBase = androidx.compose.foundation.layout.a.n(HorizontalAlignElement(centerHorizontally), 0.0f, 6.0f, 0.0f, 0.0f, 13)
                            // The two buttons are spaced 6 apart and centred in the row.
                            val rowPolicy = RowLayout.rowMeasurePolicy(SpacedArrangement(6.0f, true, centerAlign), centerVertically, composer, 54)
                            val rowHash = CompositionSupport.compositeKeyHash(composer)
                            val rowMap = composer.currentLocalMap()
                            val rowModifier = ModifierSupport.materializeModifier(composer, rowBase)
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(factory)
                            } else {
                                composer.useNode()
                            }
                            NodeUpdater.set(composer, setPolicy, rowPolicy)
                            NodeUpdater.set(composer, setLocalMap, rowMap)
                            if (composer.inserting || !SharedUtils.areEqual(composer.rememberedValue(), rowHash)) {
                                KeyHashSupport.applyKeyHash(rowHash, composer, rowHash, setKeyHash)
                            }
                            NodeUpdater.set(composer, setModifier, rowModifier)
                            // Change reuses pickerLauncher through a LauncherAction built with
                            // byte 1; the pick button further down uses byte 0 with the same
                            // launcher.
                            val launcherChanged = composer.changedInstance(pickerLauncher)
                            var changeAction = composer.rememberedValue()
                            if (launcherChanged || changeAction === emptyMarker) {
                                changeAction = LauncherAction(pickerLauncher, 1.toByte())
                                composer.updateRememberedValue(changeAction)
                            }
                            // (dirty shr 18) and 0x380 moves the enabled slot (bits 25-27) into
                            // bits 7-9, the third slot, matching isEnabled's position among the
                            // button's arguments.
                            UiKit.button(
                                changeAction as Action0, empty, isEnabled, null, null, null, null, null,
                                PreviewContents.CHANGE_BUTTON, composer, ((dirty shr 18) and 0x380) or 0x30000030, 504
                            )
                            val removeChanged = controllerMask == 256 || ((dirty and 0x200) != 0 && composer.changedInstance(controller))
                            var removeAction = composer.rememberedValue()
                            if (removeChanged || removeAction === emptyMarker) {
                                // A reference to controller.onRemoveBackground is remembered, so
                                // the outlined button gets the same Action0 until controller
                                // changes.
                                val reference = MemberReference(
                                    0, controller, BackgroundController::class.java, "onRemoveBackground",
                                    "onRemoveBackground()V", 0, 3.toByte()
                                )
                                composer.updateRememberedValue(reference)
                                removeAction = reference
                            }
                            val onRemove = removeAction as Action0
                            val removable = if (isImage) imageState else null
                            Layouts.outlinedButton(onRemove, null, removable?.uri != null && isEnabled, null, null, PreviewContents.REMOVE_BUTTON, composer, 1572864, 58)
                            composer.endGroup(true)
                            composer.endGroup(false)
                            buttonsShown = true
                        }
                    }
                }
                // Without a usable image only the pick button is shown, centred under the card.
                if (!buttonsShown) {
                    composer.startReplaceGroup(834664256)
                    val pickModifier = androidx.compose.foundation.layout.a.n(
                        androidx.compose.foundation.layout.d.o(HorizontalAlignElement(centerHorizontally), 120.0f, 0.0f, 2),
                        0.0f, 6.0f, 0.0f, 0.0f, 13
                    )
                    val launcherChanged = composer.changedInstance(pickerLauncher)
                    var pickAction = composer.rememberedValue()
                    if (launcherChanged || pickAction === emptyMarker) {
                        pickAction = LauncherAction(pickerLauncher, 0.toByte())
                        composer.updateRememberedValue(pickAction)
                    }
                    UiKit.button(
                        pickAction as Action0, pickModifier, isEnabled, null, null, null, null, null,
                        PreviewContents.PICK_BUTTON, composer, ((dirty shr 18) and 0x380) or 0x30000000, 504
                    )
                    composer.endGroup(false)
                }
                // Closes the card column; the optional switch below still sits inside the centred
                // box.
                composer.endGroup(true)
                // The switch shows backgroundEnabled, reports through a ControllerCallback built
                // with byte 2, is scaled to 0.8, and uses the shared palette apart from the
                // checked track.
                if (toggleShown) {
                    composer.startReplaceGroup(174399782)
                    val switchModifier = PreviewContents.scale(androidx.compose.foundation.layout.a.j(empty, 6.0f), 0.8f, 0.8f)
                    val switchDefaults = resolveColorScheme(composer)
                    val primary = (composer.consume(schemeLocal) as AppColorScheme).primary
                    // 16L is the unspecified color; the default track color is kept then.
                    val switchColors = SwitchPalette(
                        switchDefaults.checkedThumb,
                        if (primary == 16L) switchDefaults.checkedTrack else primary,
                        switchDefaults.checkedBorder,
                        switchDefaults.checkedIcon,
                        switchDefaults.uncheckedThumb,
                        switchDefaults.uncheckedTrack,
                        switchDefaults.uncheckedBorder,
                        switchDefaults.uncheckedIcon,
                        switchDefaults.disabledCheckedThumb,
                        switchDefaults.disabledCheckedTrack,
                        switchDefaults.disabledCheckedBorder,
                        switchDefaults.disabledCheckedIcon,
                        switchDefaults.disabledUncheckedThumb,
                        switchDefaults.disabledUncheckedTrack,
                        switchDefaults.disabledUncheckedBorder,
                        switchDefaults.disabledUncheckedIcon
                    )
                    val toggleChanged = controllerMask == 256 || ((dirty and 0x200) != 0 && composer.changedInstance(controller))
                    var toggleAction = composer.rememberedValue()
                    if (toggleChanged || toggleAction === emptyMarker) {
                        toggleAction = ControllerCallback(controller, 2.toByte())
                        composer.updateRememberedValue(toggleAction)
                    }
                    // The shifts forward the caller's knowledge of backgroundEnabled (bits 10-12
                    // moved to 1-3) and enabled (bits 25-27 moved to 13-15) into the switch's own
                    // mask.
                    androidx.compose.material3.a.a(
                        isChecked, toggleAction as Action1, switchModifier, isEnabled, switchColors, composer,
                        ((dirty shr 9) and 0xe) or 0x180 or ((dirty shr 12) and 0xe000), 72
                    )
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(174891814)
                    composer.endGroup(false)
                }
                // Closes the centred box holding the card and the optional switch.
                composer.endGroup(true)
                // hasImage repeats the preview test so the options card follows the same rule.
                val isImage = background is ImageBackground
                val hasImage = if (isImage) {
                    val uri = (background as ImageBackground).uri
                    uri != null && !uri.equals(Uri.EMPTY)
                } else {
                    false
                }
                // Options are active only when the background switch is on and an image is set;
                // otherwise they are drawn at 0.4 alpha. Example: switch on but uri Uri.EMPTY
                // gives alpha 0.4 and disabled option switches.
                val optionsEnabled = isChecked && hasImage
                val optionsAlpha = if (optionsEnabled) 1.0f else 0.4f
                val optionsBase = androidx.compose.foundation.layout.d.c(
                    androidx.compose.foundation.layout.a.n(if (!isChecked) ModifierEffects.disabledLook(empty) else empty, 0.0f, 12.0f, 0.0f, 0.0f, 13),
                    1.0f
                ).then(HorizontalAlignElement(centerHorizontally))
                val optionsShape = (composer.consume(shapesLocal) as ShapeSet).large
                val optionsModifier = androidx.compose.foundation.layout.a.m(
                    androidx.compose.foundation.a.b(
                        optionsBase,
                        ColorValues.withAlpha(0.4f, (composer.consume(schemeLocal) as AppColorScheme).primaryContainer),
                        optionsShape
                    ), 12.0f, 6.0f, 12.0f, 6.0f
                )
                val optionsPolicy = ColumnLayout.columnMeasurePolicy(SpacedArrangement(6.0f, true, centerAlign), startAlign, composer, 6)
                val optionsHash = CompositionSupport.compositeKeyHash(composer)
                val optionsMap = composer.currentLocalMap()
                val optionsMaterialized = ModifierSupport.materializeModifier(composer, optionsModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, setPolicy, optionsPolicy)
                NodeUpdater.set(composer, setLocalMap, optionsMap)
                if (composer.inserting || !SharedUtils.areEqual(composer.rememberedValue(), optionsHash)) {
                    KeyHashSupport.applyKeyHash(optionsHash, composer, optionsHash, setKeyHash)
                }
                NodeUpdater.set(composer, setModifier, optionsMaterialized)
                val start = Arrangements.START
                val blurPolicy = RowLayout.rowMeasurePolicy(start, centerVertically, composer, 48)
                val blurHash = CompositionSupport.compositeKeyHash(composer)
                val blurMap = composer.currentLocalMap()
                val blurModifier = ModifierSupport.materializeModifier(composer, empty)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, setPolicy, blurPolicy)
                NodeUpdater.set(composer, setLocalMap, blurMap)
                if (composer.inserting || !SharedUtils.areEqual(composer.rememberedValue(), blurHash)) {
                    KeyHashSupport.applyKeyHash(blurHash, composer, blurHash, setKeyHash)
                }
                NodeUpdater.set(composer, setModifier, blurModifier)
                TextViews.text(
                    TextSupport.stringResource(R.string.blur_background, composer), RowScopes.weight(AlphaSupport.alpha(empty, optionsAlpha), 1.0f),
                    0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068
                )
                val blurImage = if (isImage) background as ImageBackground else null
                // A non-image background always shows blur as off.
                val blurChecked = blurImage != null && blurImage.blur
                val blurChanged = controllerMask == 256 || ((dirty and 0x200) != 0 && composer.changedInstance(controller))
                var blurAction = composer.rememberedValue()
                if (blurChanged || blurAction === emptyMarker) {
                    blurAction = ControllerCallback(controller, 3.toByte())
                    composer.updateRememberedValue(blurAction)
                }
                // The blur switch reports through a ControllerCallback built with byte 3 and is
                // enabled only when options are active and the whole section is enabled.
                androidx.compose.material3.a.a(blurChecked, blurAction as Action1, AlphaSupport.alpha(empty, optionsAlpha), optionsEnabled && isEnabled, null, composer, 0, 104)
                composer.endGroup(true)
                // Dividers use the same alpha, so the whole options card fades together.
                Dividers.horizontalDivider(AlphaSupport.alpha(empty, optionsAlpha), 0.0f, 0L, composer, 0, 6)
                val dimPolicy = RowLayout.rowMeasurePolicy(start, centerVertically, composer, 48)
                val dimHash = CompositionSupport.compositeKeyHash(composer)
                val dimMap = composer.currentLocalMap()
                val dimModifier = ModifierSupport.materializeModifier(composer, empty)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, setPolicy, dimPolicy)
                NodeUpdater.set(composer, setLocalMap, dimMap)
                if (composer.inserting || !SharedUtils.areEqual(composer.rememberedValue(), dimHash)) {
                    KeyHashSupport.applyKeyHash(dimHash, composer, dimHash, setKeyHash)
                }
                NodeUpdater.set(composer, setModifier, dimModifier)
                TextViews.text(
                    TextSupport.stringResource(R.string.dim_background, composer), RowScopes.weight(AlphaSupport.alpha(empty, optionsAlpha), 1.0f),
                    0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068
                )
                val dimImage = if (isImage) background as ImageBackground else null
                // Dim mirrors blur, with its callback built with byte 4.
                val dimChecked = dimImage != null && dimImage.dim
                val dimChanged = controllerMask == 256 || ((dirty and 0x200) != 0 && composer.changedInstance(controller))
                var dimAction = composer.rememberedValue()
                if (dimChanged || dimAction === emptyMarker) {
                    dimAction = ControllerCallback(controller, 4.toByte())
                    composer.updateRememberedValue(dimAction)
                }
                androidx.compose.material3.a.a(dimChecked, dimAction as Action1, AlphaSupport.alpha(empty, optionsAlpha), optionsEnabled && isEnabled, null, composer, 0, 104)
                composer.endGroup(true)
                // The navigation row and its leading divider are emitted only when
                // showTransparentNavigation is set; the empty replace group in the else branch
                // keeps the group structure stable when it is hidden.
                if (navigationShown) {
                    composer.startReplaceGroup(-714902459)
                    Dividers.horizontalDivider(AlphaSupport.alpha(empty, optionsAlpha), 0.0f, 0L, composer, 0, 6)
                    val navigationPolicy = RowLayout.rowMeasurePolicy(start, centerVertically, composer, 48)
                    val navigationHash = CompositionSupport.compositeKeyHash(composer)
                    val navigationMap = composer.currentLocalMap()
                    val navigationModifier = ModifierSupport.materializeModifier(composer, empty)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, setPolicy, navigationPolicy)
                    NodeUpdater.set(composer, setLocalMap, navigationMap)
                    if (composer.inserting || !SharedUtils.areEqual(composer.rememberedValue(), navigationHash)) {
                        KeyHashSupport.applyKeyHash(navigationHash, composer, navigationHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, setModifier, navigationModifier)
                    TextViews.text(
                        TextSupport.stringResource(R.string.transparent_navigation, composer), RowScopes.weight(AlphaSupport.alpha(empty, optionsAlpha), 1.0f),
                        0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068
                    )
                    val navigationChanged = controllerMask == 256 || ((dirty and 0x200) != 0 && composer.changedInstance(controller))
                    var navigationAction = composer.rememberedValue()
                    if (navigationChanged || navigationAction === emptyMarker) {
                        navigationAction = ControllerCallback(controller, 1.toByte())
                        composer.updateRememberedValue(navigationAction)
                    }
                    // (dirty shr 21) and 0xe moves the transparentNavigation slot (bits 22-24)
                    // into the switch's first slot; its callback is built with byte 1.
                    androidx.compose.material3.a.a(
                        navigationChecked, navigationAction as Action1, AlphaSupport.alpha(empty, optionsAlpha),
                        optionsEnabled && isEnabled, null, composer, (dirty shr 21) and 0xe, 104
                    )
                    composer.endGroup(true)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-714117322)
                    composer.endGroup(false)
                }
                composer.endGroup(true)
                // Closes the outer column; every start above must have its end before
                // endRestartGroup.
                composer.endGroup(true)
            } else {
                // When skipped, the caller's modifier is kept as passed and the flags keep their
                // incoming values.
                composer.skipToGroupEnd()
                currentModifier = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restarter captures resolved values on the executing path and the caller's
                // values on the skip path, together with the original masks.
                scope.updateBlock = PreviewRestarter(
                    currentModifier, background, controller, isChecked, toggleShown, currentUri,
                    navigationShown, navigationChecked, isEnabled, changed, defaults
                )
            }
        }

        /**
         * Centred title block: a full-width box holding a column with the app name in
         * headlineLarge and a subtitle in onBackground at 0.7 alpha. Apart from the mask it takes
         * no arguments, so the second argument to shouldExecute is true for any nonzero changed.
         */
        @JvmStatic
        fun KeyscafeTitle(changed: Int, composer: UiComposer) {
            composer.startRestartGroup(97499558)
            if (composer.shouldExecute(changed and 1, changed != 0)) {
                val empty = EmptyModifier.INSTANCE
                val boxBase = androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.d.c(empty, 1.0f), 230.0f)
                val boxPolicy = BoxLayout.boxPolicy(Alignments.CENTER, false)
                val boxHash = CompositionSupport.compositeKeyHash(composer)
                val boxMap = composer.currentLocalMap()
                val boxModifier = ModifierSupport.materializeModifier(composer, boxBase)
                val factory = NodeSetters.CONSTRUCTOR
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setPolicy = NodeSetters.SET_MEASURE_POLICY
                NodeUpdater.set(composer, setPolicy, boxPolicy)
                val setLocalMap = NodeSetters.SET_LOCAL_MAP
                NodeUpdater.set(composer, setLocalMap, boxMap)
                val setKeyHash = NodeSetters.SET_KEY_HASH
                if (composer.inserting || !SharedUtils.areEqual(composer.rememberedValue(), boxHash)) {
                    KeyHashSupport.applyKeyHash(boxHash, composer, boxHash, setKeyHash)
                }
                val setModifier = NodeSetters.SET_MODIFIER
                NodeUpdater.set(composer, setModifier, boxModifier)
                val centerHorizontally = Alignments.CENTER_HORIZONTALLY
                val columnBase = ModifierSupport.modifyWith(empty, TitleOffset(3, 4.toByte()))
                val columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.TOP, centerHorizontally, composer, 48)
                val columnHash = CompositionSupport.compositeKeyHash(composer)
                val columnMap = composer.currentLocalMap()
                val columnModifier = ModifierSupport.materializeModifier(composer, columnBase)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, setPolicy, columnPolicy)
                NodeUpdater.set(composer, setLocalMap, columnMap)
                if (composer.inserting || !SharedUtils.areEqual(composer.rememberedValue(), columnHash)) {
                    KeyHashSupport.applyKeyHash(columnHash, composer, columnHash, setKeyHash)
                }
                NodeUpdater.set(composer, setModifier, columnModifier)
                TextViews.text(
                    TextSupport.stringResource(R.string.keyscafe, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composer.consume(TypeLocals.TYPOGRAPHY) as TypeScale).headlineLarge, composer, 0, 0, 65534
                )
                TextViews.text(
                    TextSupport.stringResource(R.string.make_your_own_keyboard, composer), null,
                    ColorValues.withAlpha(0.7f, (composer.consume(ColorSchemes.LOCAL_SCHEME) as AppColorScheme).onBackground), 0L, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066
                )
                // Two endGroup calls close the column, then the box, in reverse order of opening.
                composer.endGroup(true)
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // IntRestarter replays this call with the same changed value.
                scope.updateBlock = IntRestarter(changed, 12.toByte())
            }
        }

        /**
         * Draws a horizontal divider over modifier with thickness 0.5 and onSurfaceVariant at 0.3
         * alpha; SettingRow places one before its switch.
         */
        @JvmStatic
        fun DimmingBar(modifier: UiModifier, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(-1041338155)
            // modifier is compared only when the caller's slot is 0. Worked case: unchanged gives
            // 2, and 2 and 3 equals 2, so the second argument is false; a changed modifier gives
            // 4, whose masked value 0 makes it true.
            val dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
            if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                Dividers.horizontalDivider(
                    modifier, 0.5f,
                    ColorValues.withAlpha(0.3f, (composer.consume(ColorSchemes.LOCAL_SCHEME) as AppColorScheme).onSurfaceVariant),
                    composer, (dirty and 0xe) or 0x30, 0
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = DividerRestarter(modifier, changed, 0.toByte())
            }
        }

        /**
         * Settings list row: a clickable full-width row holding an icon with an optional red dot
         * at its top-end corner, a weighted column with title and description, and, when
         * showSwitch is set, a short divider and a scaled switch. Defaults: checked true,
         * showBadge false, both callbacks null. Unlike the other functions here, modifier,
         * iconRes, title and description are compared on every pass regardless of the caller's
         * slots, and showSwitch has no slot of its own.
         */
        @JvmStatic
        fun SettingRow(
            modifier: UiModifier?,
            iconRes: Int,
            title: String,
            description: String,
            showSwitch: Boolean,
            checked: Boolean,
            showBadge: Boolean,
            onCheckedChange: Action1?,
            onClick: Action0?,
            composer: UiComposer,
            changed: Int,
            defaults: Int
        ) {
            var isChecked = checked
            var badgeShown = showBadge
            composer.startRestartGroup(127075289)
            val modifierDefault = defaults and 1
            var currentModifier = modifier
            // A defaulted modifier gets slot value 6; otherwise the composer is always asked and
            // its answer is OR-ed into the caller's bits.
            var dirty = if (modifierDefault != 0) changed or 6 else changed or (if (composer.changed(modifier)) 4 else 2)
            dirty = dirty or (if (composer.changedInt(iconRes)) 32 else 16) or
                (if (composer.changed(title)) 256 else 128) or
                (if (composer.changed(description)) 2048 else 1024)
            val checkedDefault = defaults and 0x20
            if (checkedDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.changedBoolean(isChecked)) 131072 else 65536)
            }
            val badgeDefault = defaults and 0x40
            if (badgeDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.changedBoolean(badgeShown)) 1048576 else 524288)
            }
            val checkedChangeDefault = defaults and 0x80
            var currentOnCheckedChange = onCheckedChange
            dirty = if (checkedChangeDefault != 0) {
                dirty or 0xc00000
            } else {
                dirty or (if (composer.changedInstance(onCheckedChange)) 8388608 else 4194304)
            }
            val clickDefault = defaults and 0x100
            var currentOnClick = onClick
            dirty = if (clickDefault != 0) {
                dirty or 0x6000000
            } else {
                dirty or (if (composer.changedInstance(onClick)) 67108864 else 33554432)
            }
            // Same nine-slot test as BackgroundPreviewSection. Because nothing here sets
            // showSwitch's slot, the pattern can only match when the caller's changed already
            // carries that slot's value-2 bit.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x2492493) != 38347922)) {
                val empty = EmptyModifier.INSTANCE
                if (modifierDefault != 0) {
                    currentModifier = empty
                }
                if (checkedDefault != 0) {
                    isChecked = true
                }
                if (badgeDefault != 0) {
                    badgeShown = false
                }
                if (checkedChangeDefault != 0) {
                    currentOnCheckedChange = null
                }
                if (clickDefault != 0) {
                    currentOnClick = null
                }
                val fullWidth = androidx.compose.foundation.layout.d.c(currentModifier, 1.0f)
                // onClick's slot is bits 25-27; value 67108864 there means changed, which rebuilds
                // the ClickAction wrapping the possibly null onClick.
                val clickChanged = (dirty and 0xe000000) == 67108864
                var clickAction = composer.rememberedValue()
                val emptyMarker = ComposerConstants.EMPTY
                if (clickChanged || clickAction === emptyMarker) {
                    clickAction = ClickAction(currentOnClick, 15.toByte())
                    composer.updateRememberedValue(clickAction)
                }
                val rowBase = androidx.compose.foundation.layout.a.m(
                    androidx.compose.foundation.a.e(fullWidth, false, null, clickAction as Action0, 7),
                    16.0f, 12.0f, 16.0f, 12.0f
                )
                val rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.START, Alignments.CENTER_VERTICALLY, composer, 48)
                val rowHash = CompositionSupport.compositeKeyHash(composer)
                val rowMap = composer.currentLocalMap()
                val rowModifier = ModifierSupport.materializeModifier(composer, rowBase)
                val factory = NodeSetters.CONSTRUCTOR
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setPolicy = NodeSetters.SET_MEASURE_POLICY
                NodeUpdater.set(composer, setPolicy, rowPolicy)
                val setLocalMap = NodeSetters.SET_LOCAL_MAP
                NodeUpdater.set(composer, setLocalMap, rowMap)
                val setKeyHash = NodeSetters.SET_KEY_HASH
                if (composer.inserting || !SharedUtils.areEqual(composer.rememberedValue(), rowHash)) {
                    KeyHashSupport.applyKeyHash(rowHash, composer, rowHash, setKeyHash)
                }
                val setModifier = NodeSetters.SET_MODIFIER
                NodeUpdater.set(composer, setModifier, rowModifier)
                val boxPolicy = BoxLayout.boxPolicy(Alignments.TOP_START, false)
                val boxHash = CompositionSupport.compositeKeyHash(composer)
                val boxMap = composer.currentLocalMap()
                val boxModifier = ModifierSupport.materializeModifier(composer, empty)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, setPolicy, boxPolicy)
                NodeUpdater.set(composer, setLocalMap, boxMap)
                if (composer.inserting || !SharedUtils.areEqual(composer.rememberedValue(), boxHash)) {
                    KeyHashSupport.applyKeyHash(boxHash, composer, boxHash, setKeyHash)
                }
                NodeUpdater.set(composer, setModifier, boxModifier)
                // iconRes's slot (bits 4-6) is shifted into the painter call's first slot.
                val painter = ComposeResources.painterResource(iconRes, composer, (dirty shr 3) and 0xe)
                val iconModifier = androidx.compose.foundation.layout.d.j(androidx.compose.foundation.layout.a.j(empty, 6.0f), 28.0f)
                val center = Alignments.CENTER
                val boxScope = androidx.compose.foundation.layout.b.a
                IconViews.painterIcon(painter, null, boxScope.a(iconModifier, center), ColorValues.UNSPECIFIED, composer, 3120, 0)
                // The badge is a small red circle aligned to the top end of the icon box, drawn
                // over the icon.
                if (badgeShown) {
                    composer.startReplaceGroup(-1566471919)
                    val circle = ShapeValues.CIRCLE
                    Layouts.spacer(
                        composer,
                        boxScope.a(
                            androidx.compose.foundation.layout.d.j(androidx.compose.foundation.a.b(empty, ColorValues.RED, circle), 6.0f),
                            Alignments.TOP_END
                        )
                    )
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-1315772045)
                    composer.endGroup(false)
                }
                composer.endGroup(true)
                // The text column takes the remaining row width through weight 1.
                val textBase = androidx.compose.foundation.layout.a.n(empty, 8.0f, 0.0f, 0.0f, 0.0f, 14)
                    .then(LayoutWeightElement(1.0f, true))
                val textPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0)
                val textHash = CompositionSupport.compositeKeyHash(composer)
                val textMap = composer.currentLocalMap()
                val textModifier = ModifierSupport.materializeModifier(composer, textBase)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, setPolicy, textPolicy)
                NodeUpdater.set(composer, setLocalMap, textMap)
                if (composer.inserting || !SharedUtils.areEqual(composer.rememberedValue(), textHash)) {
                    KeyHashSupport.applyKeyHash(textHash, composer, textHash, setKeyHash)
                }
                NodeUpdater.set(composer, setModifier, textModifier)
                val typography = TypeLocals.TYPOGRAPHY
                val titleStyle = (composer.consume(typography) as TypeScale).titleMedium
                // (dirty shr 6) and 0xe forwards title's slot, and (dirty shr 9) and 0xe below
                // forwards description's slot, to the two text calls.
                TextViews.text(title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, (dirty shr 6) and 0xe, 0, 65534)
                val descriptionStyle = (composer.consume(typography) as TypeScale).bodySmall
                TextViews.text(
                    description, null, (composer.consume(ColorSchemes.LOCAL_SCHEME) as AppColorScheme).onSurfaceVariant, 0L, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, (dirty shr 9) and 0xe, 0, 65530
                )
                composer.endGroup(true)
                // showSwitch chooses between the switch group and an empty group with its own key.
                if (showSwitch) {
                    composer.startReplaceGroup(-874311476)
                    DimmingBar(androidx.compose.foundation.layout.d.n(androidx.compose.foundation.layout.d.d(empty, 24.0f), 0.5f), composer, 6)
                    val switchModifier = androidx.compose.foundation.layout.a.n(PreviewContents.scale(empty, 0.8f, 0.8f), 6.0f, 0.0f, 0.0f, 0.0f, 14)
                    // Slot bits 22-24 hold onCheckedChange; 8388608 there means it changed, and
                    // the wrapper is rebuilt.
                    val checkedChangeChanged = (dirty and 0x1c00000) == 8388608
                    var checkedChangeAction = composer.rememberedValue()
                    if (checkedChangeChanged || checkedChangeAction === emptyMarker) {
                        checkedChangeAction = CheckedChangeAction(currentOnCheckedChange, 4.toByte())
                        composer.updateRememberedValue(checkedChangeAction)
                    }
                    // (dirty shr 15) and 0xe forwards checked's slot (bits 16-18) as the switch's
                    // first slot; the fourth argument is the constant false.
                    androidx.compose.material3.a.a(
                        isChecked, checkedChangeAction as Action1, switchModifier, false, null, composer,
                        ((dirty shr 15) and 0xe) or 0x180, 120
                    )
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-873941491)
                    composer.endGroup(false)
                }
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // showSwitch goes back exactly as passed, while the optional values go back
                // resolved.
                scope.updateBlock = SettingRowRestarter(
                    currentModifier, iconRes, title, description, showSwitch, isChecked, badgeShown,
                    currentOnCheckedChange, currentOnClick, changed, defaults
                )
            }
        }

        /**
         * Home screen entry point. It resolves HomeViewModel and KeyboardViewModel from the
         * nearest ViewModelStoreOwner when they are not supplied, and reads Context, the lifecycle
         * owner and Activity from composition locals. It keeps two remembered dialog flags,
         * collects five flows as state, starts a lifecycle-bound effect, and lays out the home
         * scaffold, two optional dialogs and a back handler. SupportKit.trackScreen is called with
         * the name HomeScreen on each executing pass.
         */
        @JvmStatic
        fun HomeScreenHost(
            viewModel: HomeViewModel?,
            onStartSetupClick: Action0,
            onNavigate: Action2,
            onKeyboardEnabledChanged: Action0,
            platformService: PlatformService?,
            keyboardViewModel: KeyboardViewModel?,
            composer: UiComposer,
            changed: Int
        ) {
            composer.startRestartGroup(-1920483992)
            // viewModel, platformService and keyboardViewModel are forced to the unchanged value 2
            // (2 in slot 0, and 0x12000 for slots 4 and 5), so only the three callbacks are
            // compared. Worked case: with every callback unchanged the tested bits hold 2 + 16 +
            // 128 + 1024 + 8192 + 65536 = 74898, so the second argument below is false.
            val dirty = changed or 2 or
                (if (composer.changedInstance(onStartSetupClick)) 32 else 16) or
                (if (composer.changedInstance(onNavigate)) 256 else 128) or
                (if (composer.changedInstance(onKeyboardEnabledChanged)) 2048 else 1024) or
                0x12000
            var currentViewModel = viewModel
            var currentService: PlatformService?
            var currentKeyboardViewModel: KeyboardViewModel?
            if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
                // Argument defaults are resolved between startDefaults and endDefaults, so a later
                // pass can skip them when the caller reports them already resolved.
                composer.startDefaults()
                val resolvedViewModel: HomeViewModel
                val resolvedKeyboardViewModel: KeyboardViewModel
                val dirtyAfterDefaults: Int
                // Bit 0 of the caller's mask with defaults still valid means the earlier
                // resolution stands: the passed view models are used as given, and !! throws if
                // either is null.
                if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                    resolvedViewModel = viewModel!!
                    resolvedKeyboardViewModel = keyboardViewModel!!
                    // Clearing the slots of viewModel (0xe) and of platformService and
                    // keyboardViewModel (0x7e000) keeps later checks from reading them.
                    dirtyAfterDefaults = dirty and 0x7e00e.inv()
                    currentService = platformService
                } else {
                    composer.startReplaceableGroup(1890788296)
                    val owner = LocalStoreOwners.current(composer)
                    // Without an owner the function reports an illegal state and returns before
                    // resolving any view model.
                    if (owner == null) {
                        Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return
                    }
                    val factory = ViewModelFactories.defaultFactory(owner, composer)
                    composer.startReplaceableGroup(1729797275)
                    // Default arguments come from the owner when it offers them; otherwise an
                    // empty set is used.
                    val extras = if (owner is HasDefaultArgs) owner.defaultArgs() else EmptyArgs.INSTANCE
                    val homeModel = ViewModelLoader.viewModel(HomeViewModel::class.java, owner, factory, extras, composer)
                    composer.endGroup(false)
                    composer.endGroup(false)
                    resolvedViewModel = homeModel as HomeViewModel
                    // platformService defaults to the value provided through
                    // PlatformLocals.SERVICE, which may be null.
                    currentService = composer.consume(PlatformLocals.SERVICE) as PlatformService?
                    composer.startReplaceableGroup(1890788296)
                    // KeyboardViewModel is resolved through a second, identical owner lookup
                    // inside its own pair of groups.
                    val keyboardOwner = LocalStoreOwners.current(composer)
                    if (keyboardOwner == null) {
                        Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return
                    }
                    val keyboardFactory = ViewModelFactories.defaultFactory(keyboardOwner, composer)
                    composer.startReplaceableGroup(1729797275)
                    val keyboardExtras = if (keyboardOwner is HasDefaultArgs) keyboardOwner.defaultArgs() else EmptyArgs.INSTANCE
                    val keyboardModel = ViewModelLoader.viewModel(KeyboardViewModel::class.java, keyboardOwner, keyboardFactory, keyboardExtras, composer)
                    composer.endGroup(false)
                    composer.endGroup(false)
                    resolvedKeyboardViewModel = keyboardModel as KeyboardViewModel
                    dirtyAfterDefaults = dirty and 0x7e00e.inv()
                }
                composer.endDefaults()
                val context = composer.consume(LocalContext) as Context
                val lifecycleOwner = composer.consume(LocalLifecycleOwner) as LifecycleOwnerRef
                val activity = composer.consume(ActivityLocals.ACTIVITY) as Activity
                var settingsValue = composer.rememberedValue()
                val emptyMarker = ComposerConstants.EMPTY
                if (settingsValue === emptyMarker) {
                    // Both dialog flags start false and are remembered for the life of this
                    // composition; they are plain state and are not saved across recreation.
                    settingsValue = StateFactory.mutableStateOf(false)
                    composer.updateRememberedValue(settingsValue)
                }
                val settingsDialogShown = settingsValue as MutableValue
                var confirmValue = composer.rememberedValue()
                if (confirmValue === emptyMarker) {
                    confirmValue = StateFactory.mutableStateOf(false)
                    composer.updateRememberedValue(confirmValue)
                }
                val confirmDialogShown = confirmValue as MutableValue
                // Reading the collected states during composition subscribes this scope to every
                // new emission from those flows.
                val uiState = ComposeExtras.collectAsState(resolvedViewModel.uiState, composer)
                val events = ComposeExtras.collectAsState(resolvedViewModel.events, composer)
                val themes = ComposeExtras.collectAsState(resolvedKeyboardViewModel.themes, composer)
                val selection = ComposeExtras.collectAsState(resolvedKeyboardViewModel.selection, composer)
                val settings = ComposeExtras.collectAsState(resolvedKeyboardViewModel.settings, composer)
                // navigateMask == 256 means onNavigate's slot reported a change.
                val navigateMask = dirtyAfterDefaults and 0x380
                // The effect object is rebuilt when the lifecycle owner, the view model or
                // onNavigate changes; launchedEffect receives lifecycleOwner as its key.
                val effectChanged = composer.changedInstance(lifecycleOwner) or composer.changedInstance(resolvedViewModel) or (navigateMask == 256)
                var effect = composer.rememberedValue()
                if (effectChanged || effect === emptyMarker) {
                    effect = LifecycleEffect(lifecycleOwner, resolvedViewModel, onNavigate, settingsDialogShown, null, 9.toByte())
                    composer.updateRememberedValue(effect)
                }
                Effects.launchedEffect(composer, effect as Action2, lifecycleOwner)
                val topBar = LambdaContents.HOME_TOP_BAR
                // Content goes through rememberComposableLambda, so the scaffold gets the same
                // holder every pass, and only readers of the old body are invalidated when the
                // captured values change.
                val content = rememberComposableLambda(
                    1564247457,
                    HomeContent(
                        resolvedKeyboardViewModel, onKeyboardEnabledChanged, activity, context, resolvedViewModel,
                        selection, settings, onNavigate, confirmDialogShown
                    ),
                    composer
                )
                // The or chain does not short-circuit, so every comparison runs each pass and the
                // composer's checks stay in a fixed order; any change rebuilds HomeActions.
                val actionsChanged = composer.changed(themes) or composer.changedInstance(activity) or
                    composer.changedInstance(currentService) or composer.changedInstance(context) or (navigateMask == 256) or
                    composer.changed(uiState) or composer.changedInstance(lifecycleOwner) or
                    composer.changedInstance(resolvedViewModel) or composer.changedInstance(resolvedKeyboardViewModel) or
                    composer.changed(events)
                var actions = composer.rememberedValue()
                if (actionsChanged || actions === emptyMarker) {
                    actions = HomeActions(
                        themes, activity, currentService, context, onNavigate, settingsDialogShown, resolvedViewModel,
                        uiState, lifecycleOwner, resolvedKeyboardViewModel, events
                    )
                    composer.updateRememberedValue(actions)
                }
                Scaffolds.homeScaffold(null, topBar, content, actions as Action2, composer, 432)
                // Reading .value here makes the dialog appear and disappear as the flag changes;
                // each branch uses its own group key.
                if (settingsDialogShown.value as Boolean) {
                    composer.startReplaceGroup(1251256636)
                    val contextChanged = composer.changedInstance(context)
                    var openAction = composer.rememberedValue()
                    if (contextChanged || openAction === emptyMarker) {
                        // Rebuilt when context changes; the dismiss setter captures only the
                        // remembered flag, so it is created once.
                        openAction = OpenSettingsAction(context, settingsDialogShown, 0.toByte())
                        composer.updateRememberedValue(openAction)
                    }
                    val onOpen = openAction as Action0
                    var dismissAction = composer.rememberedValue()
                    if (dismissAction === emptyMarker) {
                        dismissAction = FlagSetter(settingsDialogShown, 5.toByte())
                        composer.updateRememberedValue(dismissAction)
                    }
                    Dialogs.settingsDialog(onOpen, dismissAction as Action0, composer, 48)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(134761306)
                    composer.endGroup(false)
                }
                if (confirmDialogShown.value as Boolean) {
                    composer.startReplaceGroup(134836109)
                    val properties = DialogProps(4, false, false)
                    var dismissAction = composer.rememberedValue()
                    if (dismissAction === emptyMarker) {
                        dismissAction = FlagSetter(confirmDialogShown, 6.toByte())
                        composer.updateRememberedValue(dismissAction)
                    }
                    val onDismiss = dismissAction as Action0
                    // Confirm and dismiss contents are stable holders keyed by fixed numbers; the
                    // confirm content captures onStartSetupClick and the dialog flag.
                    val confirmButton = rememberComposableLambda(-580745954, ConfirmAction(onStartSetupClick, confirmDialogShown, 9.toByte()), composer)
                    val dismissButton = rememberComposableLambda(1746416416, DismissAction(confirmDialogShown, 1.toByte()), composer)
                    val icon = LambdaContents.DIALOG_ICON
                    val title = LambdaContents.DIALOG_TITLE
                    val text = LambdaContents.DIALOG_TEXT
                    // Both branches record the resolved view model so the restarter receives it.
                    currentViewModel = resolvedViewModel
                    ViewHelpers.alertDialog(
                        onDismiss, confirmButton, null, dismissButton, icon, title, text, null, 0L, 0L, 0L, 0L,
                        properties, composer, 1797174, 3072, 8068
                    )
                    composer.endGroup(false)
                } else {
                    currentViewModel = resolvedViewModel
                    composer.startReplaceGroup(135894170)
                    composer.endGroup(false)
                }
                var backAction = composer.rememberedValue()
                if (backAction === emptyMarker) {
                    // The back handler's action is a FlagSetter on confirmDialogShown, created
                    // once.
                    backAction = FlagSetter(confirmDialogShown, 9.toByte())
                    composer.updateRememberedValue(backAction)
                }
                SharedComposables.backHandler(48, composer, backAction as Action0, false)
                SupportKit.trackScreen("HomeScreen", null, composer, 6)
                currentKeyboardViewModel = resolvedKeyboardViewModel
            } else {
                composer.skipToGroupEnd()
                // On skip, the caller's service and keyboard view model go to the restarter;
                // currentViewModel already holds viewModel.
                currentService = platformService
                currentKeyboardViewModel = keyboardViewModel
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = HomeRestarter(
                    currentViewModel, onStartSetupClick, onNavigate, onKeyboardEnabledChanged, currentService,
                    currentKeyboardViewModel, changed, 1.toByte()
                )
            }
        }

        /**
         * Top app bar with transparent colours: a title built from selectedImageCount and
         * keyboardCountOffset, a navigation part calling onNavigateBack, and an actions area wired
         * to the remaining callbacks plus a remembered menuExpanded flag. Fourteen arguments do
         * not fit one mask, so changed covers the first ten slots and changed1 the last four.
         */
        @JvmStatic
        fun ThemeOptionsPanel(
            selectedImageCount: Int,
            keyboardCountOffset: Float,
            keyboardActionsEnabled: Boolean,
            deleteActionEnabled: Boolean,
            content: ComposableLambdaHolder?,
            onMoveToWorkshop: Action0,
            onNavigateBack: Action0?,
            onToolbarAction: Action0?,
            onSelectionAction: Action0?,
            onMenuAction: Action0?,
            onOverflowAction: Action0?,
            onConfirmAction: Action0?,
            onCancelAction: Action0?,
            onExtraAction: Action0?,
            composer: UiComposer,
            changed: Int,
            changed1: Int
        ) {
            composer.startRestartGroup(1156061824)
            var dirty = if ((changed and 6) == 0) (if (composer.changedInt(selectedImageCount)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedFloat(keyboardCountOffset)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedBoolean(keyboardActionsEnabled)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedBoolean(deleteActionEnabled)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onMoveToWorkshop)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onNavigateBack)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onToolbarAction)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onSelectionAction)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onMenuAction)) 536870912 else 268435456)
            }
            // changed1 uses the same rule for onOverflowAction, onConfirmAction, onCancelAction
            // and onExtraAction in its slots 0 to 3.
            var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composer.changedInstance(onOverflowAction)) 4 else 2) else changed1
            if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composer.changedInstance(onConfirmAction)) 32 else 16)
            }
            if ((changed1 and 0x180) == 0) {
                dirty1 = dirty1 or (if (composer.changedInstance(onCancelAction)) 256 else 128)
            }
            val dirty2 = if ((changed1 and 0xc00) == 0) dirty1 or (if (composer.changedInstance(onExtraAction)) 2048 else 1024) else dirty1
            // The second argument is true when bit 0 is set or when any slot lacks its value-2
            // bit: 0x12492493 against 306783378 covers the ten slots of dirty, and 0x493 against
            // 1170 covers the four of dirty2.
            if (composer.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378 || (dirty2 and 0x493) != 1170)) {
                // menuExpanded is created once and shared with the actions content, so an open
                // menu stays open across recompositions of this bar.
                var value = composer.rememberedValue()
                if (value === ComposerConstants.EMPTY) {
                    value = StateFactory.mutableStateOf(false)
                    composer.updateRememberedValue(value)
                }
                val menuExpanded = value as MutableValue
                val colors = ComposeResources.topBarColors(ColorValues.TRANSPARENT, 0L, 0L, 0L, 0L, 0L, composer, 62)
                // Each content holder is keyed by a fixed number; a fresh content object is passed
                // every pass, and whether it replaces the body depends on SharedUtils.areEqual.
                val title = rememberComposableLambda(-222459324, TitleContent(selectedImageCount, keyboardCountOffset), composer)
                val navigation = rememberComposableLambda(-621965754, NavigationContent(onNavigateBack, 11.toByte()), composer)
                val actions = rememberComposableLambda(
                    -748872721,
                    ActionsContent(
                        content, keyboardActionsEnabled, onMoveToWorkshop, menuExpanded, onToolbarAction, onMenuAction,
                        onOverflowAction, onSelectionAction, deleteActionEnabled, onConfirmAction, onCancelAction, onExtraAction
                    ),
                    composer
                )
                TopBars.topAppBar(title, EmptyModifier.INSTANCE, navigation, actions, 0.0f, null, colors, composer, 3510, 176)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = OptionsRestarter(
                    selectedImageCount, keyboardCountOffset, keyboardActionsEnabled, deleteActionEnabled, content,
                    onMoveToWorkshop, onNavigateBack, onToolbarAction, onSelectionAction, onMenuAction, onOverflowAction,
                    onConfirmAction, onCancelAction, onExtraAction, changed, changed1
                )
            }
        }

        /**
         * Lays out a lazy staggered grid. It resolves default state, fling and overscroll,
         * remembers a slot provider built from columns, contentPadding and horizontalArrangement,
         * and hands everything to SharedUtils.lazyStaggeredGrid. Only columns, contentPadding and
         * content are compared with the composer; the constants OR-ed into dirty fill several
         * other slots, and content's result goes to dirty1.
         */
        @JvmStatic
        fun ThemePreviewCard(
            columns: GridCells?,
            modifier: UiModifier?,
            state: StaggeredGridState?,
            contentPadding: ContentPadding?,
            verticalSpacing: Float,
            horizontalArrangement: ItemArrangement?,
            flingBehavior: FlingSpec?,
            userScrollEnabled: Boolean,
            overscroll: OverscrollSpec?,
            content: Action1?,
            composer: UiComposer,
            changed: Int
        ) {
            composer.startRestartGroup(-578931208)
            val dirty = changed or (if (composer.changed(columns)) 4 else 2) or 0xb0 or
                (if (composer.changed(contentPadding)) 2048 else 1024) or 0x16406000
            val dirty1 = if (composer.changedInstance(content)) 4 else 2
            var currentState: StaggeredGridState?
            var currentModifier: UiModifier?
            var currentOverscroll: OverscrollSpec?
            var currentFling: FlingSpec?
            var scrollEnabled = userScrollEnabled
            // dirty1 and 3 compared with 2 adds content to the ten-slot test: 2 means unchanged.
            if (composer.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378 || (dirty1 and 3) != 2)) {
                composer.startDefaults()
                val emptyMarker = ComposerConstants.EMPTY
                val dirtyAfterDefaults: Int
                // As in HomeScreenHost, bit 0 with valid defaults keeps the passed state, fling
                // and overscroll. The and-mask 0x8e3ffc7f clears bits 7-9, 22-24 and 28-30, the
                // slots of state, userScrollEnabled and content.
                if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                    currentModifier = modifier
                    currentFling = flingBehavior
                    dirtyAfterDefaults = dirty and 0x8e3ffc7f.toInt()
                    currentState = state
                    currentOverscroll = overscroll
                } else {
                    val inputs = arrayOfNulls<Any>(0)
                    val saver = StaggeredGridState.SAVER
                    val initChanged = composer.changedInt(0) or composer.changedInt(0)
                    var initValue = composer.rememberedValue()
                    if (initChanged || initValue === emptyMarker) {
                        initValue = StateInit(0, 14.toByte())
                        composer.updateRememberedValue(initValue)
                    }
                    // rememberSaveable restores the grid state through StaggeredGridState.SAVER;
                    // the remembered StateInit creates it when nothing is restored.
                    currentState = RememberSupport.rememberSaveable(inputs, saver, initValue as Action0, composer, 0, 4) as StaggeredGridState
                    val decay = DecaySupport.rememberDecay(composer)
                    val decayChanged = composer.changed(decay)
                    var flingValue = composer.rememberedValue()
                    // The default fling is rebuilt only when the remembered decay changes.
                    if (decayChanged || flingValue === emptyMarker) {
                        flingValue = DefaultFling(decay)
                        composer.updateRememberedValue(flingValue)
                    }
                    currentFling = flingValue as DefaultFling
                    currentOverscroll = OverscrollSupport.rememberOverscroll(composer)
                    currentModifier = EmptyModifier.INSTANCE
                    dirtyAfterDefaults = dirty and 0x8e3ffc7f.toInt()
                    // The default path sets scrollEnabled to true, and this is the value the
                    // restarter receives.
                    scrollEnabled = true
                }
                composer.endDefaults()
                // horizontalArrangement has no default and !! throws if it is null; only its
                // spacing is passed on to the grid, next to verticalSpacing.
                val spacing = horizontalArrangement!!.spacing()
                // Packs columns' slot into bits 1-3 and contentPadding's slot, moved down from
                // bits 10-12, into bits 7-9, with 0x30 filling bits 4-6.
                val slotDirty = (dirtyAfterDefaults and 0xe) or 0x30 or ((dirtyAfterDefaults shr 3) and 0x380)
                // For each of the two slots, value 4 means changed, and a slot whose value xor 6
                // exceeds 4 (such as 0) is uncertain, so the composer is asked. Example: slot
                // value 0 gives 0 xor 6 = 6 > 4, so composer.changed decides; value 2 gives 4,
                // which is neither above 4 nor the changed value, so no rebuild.
                val slotsChanged = (if ((((slotDirty and 0xe) xor 6) > 4 && composer.changed(columns)) || (slotDirty and 6) == 4) 1 else 0) or
                    (if ((((slotDirty and 0x380) xor 0x180) > 256 && composer.changed(contentPadding)) || (slotDirty and 0x180) == 256) 1 else 0)
                var slots = composer.rememberedValue()
                if (slotsChanged != 0 || slots === emptyMarker) {
                    slots = SlotsProvider(SlotCalculator(contentPadding, columns, horizontalArrangement, 4.toByte()))
                    composer.updateRememberedValue(slots)
                }
                SharedUtils.lazyStaggeredGrid(
                    currentState, slots as SlotsProvider, currentModifier, contentPadding, currentFling, scrollEnabled,
                    currentOverscroll, verticalSpacing, spacing, content, composer,
                    0x30c30c30 or (0xe000 and (dirtyAfterDefaults shl 3)), (dirty1 shl 3) and 0x70
                )
            } else {
                composer.skipToGroupEnd()
                currentModifier = modifier
                currentState = state
                currentFling = flingBehavior
                currentOverscroll = overscroll
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = GridRestarter(
                    columns, currentModifier, currentState, contentPadding, verticalSpacing, horizontalArrangement,
                    currentFling, scrollEnabled, currentOverscroll, content, changed
                )
            }
        }

        /**
         * Compares byteCount bytes of a from aOffset with b from bOffset and stops at the first
         * difference. It does no range checks of its own: an index outside either array throws
         * ArrayIndexOutOfBoundsException, and a byteCount of zero or less returns true. Example: a
         * = [1,2,3], b = [9,2,3], both offsets 1 and count 2 gives true.
         */
        @JvmStatic
        fun rangeEquals(aOffset: Int, bOffset: Int, byteCount: Int, a: ByteArray, b: ByteArray): Boolean {
            for (index in 0 until byteCount) {
                if (a[index + aOffset] != b[index + bOffset]) {
                    return false
                }
            }
            return true
        }

        /**
         * Moves value to the start of a three-bit slot: slot n begins at bit 3n + 1, and n is
         * taken modulo 10, the number of slots that fit in an Int above bit 0. Example:
         * shiftLeftBy(2, 3) is 2 shl 10 = 2048, the number BackgroundPreviewSection uses when its
         * fourth argument changed; shiftLeftBy(2, 13) gives the same.
         */
        @JvmStatic
        fun shiftLeftBy(value: Int, shifts: Int): Int = value shl (shifts % 10 * 3 + 1)

        /**
         * Rejects a negative offset or byteCount, an offset past size, or a count that runs past
         * the end. OR-ing offset and byteCount tests both signs in one comparison, and size -
         * offset < byteCount avoids the overflow that offset + byteCount could cause. Example:
         * size 10, offset 4, byteCount 7 leaves 6 < 7, so it throws with all three numbers in the
         * message.
         */
        @JvmStatic
        fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
            if ((offset or byteCount) < 0L || offset > size || size - offset < byteCount) {
                throw ArrayIndexOutOfBoundsException(
                    StringJoin.builderWithLong(size, "size=", " offset=").append(offset).append(" byteCount=").append(byteCount).toString()
                )
            }
        }

        /**
         * Rejects an inverted range, then clamps. Example: (5.0, 0.0, 3.0) gives 3.0. A NaN value
         * fails both comparisons and is returned as NaN.
         */
        @JvmStatic
        fun coerceInDouble(value: Double, min: Double, max: Double): Double {
            if (min > max) {
                throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $max is less than minimum $min.")
            }
            if (value < min) {
                return min
            }
            if (value > max) {
                return max
            }
            return value
        }

        /**
         * Same rule for Float; -0.0 and 0.0 compare equal here, so a -0.0 value with min 0.0 comes
         * back as -0.0.
         */
        @JvmStatic
        fun coerceInFloat(value: Float, min: Float, max: Float): Float {
            if (min > max) {
                throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $max is less than minimum $min.")
            }
            if (value < min) {
                return min
            }
            if (value > max) {
                return max
            }
            return value
        }

        /**
         * Same rule for Int: coerceInInt(-7, 0, 10) gives 0, and equal min and max always yield
         * that single value.
         */
        @JvmStatic
        fun coerceInInt(value: Int, min: Int, max: Int): Int {
            if (min > max) {
                throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $max is less than minimum $min.")
            }
            if (value < min) {
                return min
            }
            if (value > max) {
                return max
            }
            return value
        }

        /**
         * require throws IllegalArgumentException with a lazily built message; coerceIn then
         * clamps, so 15 with 0 and 10 gives 10.
         */
        @JvmStatic
        fun coerceInLong(value: Long, min: Long, max: Long): Long {
            require(min <= max) {
                "Cannot coerce value to an empty range: maximum $max is less than minimum $min."
            }
            return value.coerceIn(min, max)
        }

        /**
         * Comparisons go through FloatRangeSpec.lessOrEqual, so the range's own ordering decides.
         * value is below start exactly when value <= start and not start <= value, and above end
         * symmetrically; otherwise value is returned as given. The empty-range test uses plain <=,
         * so a NaN bound fails it.
         */
        @JvmStatic
        fun coerceInFloatRange(value: Float?, range: FloatRangeSpec): Comparable<*>? {
            val end = range.endInclusive
            val start = range.start
            if (!(start <= end)) {
                throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
            }
            if (FloatRangeSpec.lessOrEqual(value, start) && !FloatRangeSpec.lessOrEqual(start, value)) {
                return start
            }
            return if (FloatRangeSpec.lessOrEqual(end, value) && !FloatRangeSpec.lessOrEqual(value, end)) end else value
        }

        /**
         * A null bound leaves that side open. With both bounds, an inverted pair is reported
         * through Failures.illegalArgumentOf (returning null only if that call comes back), and
         * value must be non-null because !! throws. With one bound, value is dereferenced only for
         * that bound; with none, value comes back as is, even null. Example: (7, null, 5) gives 5.
         */
        @JvmStatic
        fun coerceInNullable(value: Int?, min: Int?, max: Int?): Comparable<*>? {
            if (min != null && max != null) {
                if (min.compareTo(max) > 0) {
                    Failures.illegalArgumentOf("Cannot coerce value to an empty range: maximum ", max, " is less than minimum ", min, 46)
                    return null
                }
                if (value!!.compareTo(min) < 0) {
                    return min
                }
                if (value.compareTo(max) > 0) {
                    return max
                }
            } else {
                if (min != null && value!!.compareTo(min) < 0) {
                    return min
                }
                if (max != null && value!!.compareTo(max) > 0) {
                    return max
                }
            }
            return value
        }

        /**
         * Builds the switch colour set from the scheme's tokens once and stores it on the scheme,
         * so later calls with the same scheme return the cached palette.
         */
        @JvmStatic
        fun resolveColorScheme(composer: UiComposer): SwitchPalette {
            val scheme = composer.consume(ColorSchemes.LOCAL_SCHEME) as AppColorScheme
            val cached = scheme.switchColors
            val surface = scheme.surface
            if (cached == null) {
                val checkedThumb = ColorSchemes.fromToken(scheme, SwitchTokens.SELECTED_HANDLE)
                val checkedTrack = ColorSchemes.fromToken(scheme, SwitchTokens.SELECTED_TRACK)
                val transparent = ColorValues.TRANSPARENT
                val checkedIcon = ColorSchemes.fromToken(scheme, SwitchTokens.SELECTED_ICON)
                val uncheckedThumb = ColorSchemes.fromToken(scheme, SwitchTokens.UNSELECTED_HANDLE)
                val uncheckedTrack = ColorSchemes.fromToken(scheme, SwitchTokens.UNSELECTED_TRACK)
                val uncheckedBorder = ColorSchemes.fromToken(scheme, SwitchTokens.UNSELECTED_TRACK_OUTLINE)
                val uncheckedIcon = ColorSchemes.fromToken(scheme, SwitchTokens.UNSELECTED_ICON)
                val disabledCheckedThumbBase = ColorSchemes.fromToken(scheme, SwitchTokens.DISABLED_SELECTED_HANDLE)
                // Each disabled colour is the token colour at the token's opacity composited over
                // surface, which yields an opaque colour; both checked borders stay transparent.
                val disabledCheckedThumb = ColorMath.compositeOver(ColorValues.withAlpha(SwitchTokens.DISABLED_SELECTED_HANDLE_OPACITY, disabledCheckedThumbBase), surface)
                val disabledTrackBase = ColorSchemes.fromToken(scheme, SwitchTokens.DISABLED_SELECTED_TRACK)
                val trackOpacity = SwitchTokens.DISABLED_TRACK_OPACITY
                val disabledCheckedTrack = ColorMath.compositeOver(ColorValues.withAlpha(trackOpacity, disabledTrackBase), surface)
                val disabledCheckedIconBase = ColorSchemes.fromToken(scheme, SwitchTokens.DISABLED_SELECTED_ICON)
                val disabledCheckedIcon = ColorMath.compositeOver(ColorValues.withAlpha(SwitchTokens.DISABLED_SELECTED_ICON_OPACITY, disabledCheckedIconBase), surface)
                val disabledUncheckedThumbBase = ColorSchemes.fromToken(scheme, SwitchTokens.DISABLED_UNSELECTED_HANDLE)
                val disabledUncheckedThumb = ColorMath.compositeOver(ColorValues.withAlpha(SwitchTokens.DISABLED_UNSELECTED_HANDLE_OPACITY, disabledUncheckedThumbBase), surface)
                val disabledUncheckedTrack = ColorMath.compositeOver(ColorValues.withAlpha(trackOpacity, ColorSchemes.fromToken(scheme, SwitchTokens.DISABLED_UNSELECTED_TRACK)), surface)
                val disabledUncheckedBorder = ColorMath.compositeOver(ColorValues.withAlpha(trackOpacity, ColorSchemes.fromToken(scheme, SwitchTokens.DISABLED_UNSELECTED_TRACK_OUTLINE)), surface)
                val disabledUncheckedIconBase = ColorSchemes.fromToken(scheme, SwitchTokens.DISABLED_UNSELECTED_ICON)
                val disabledUncheckedIcon = ColorMath.compositeOver(ColorValues.withAlpha(SwitchTokens.DISABLED_UNSELECTED_ICON_OPACITY, disabledUncheckedIconBase), surface)
                val colors = SwitchPalette(
                    checkedThumb, checkedTrack, transparent, checkedIcon, uncheckedThumb, uncheckedTrack, uncheckedBorder,
                    uncheckedIcon, disabledCheckedThumb, disabledCheckedTrack, transparent, disabledCheckedIcon,
                    disabledUncheckedThumb, disabledUncheckedTrack, disabledUncheckedBorder, disabledUncheckedIcon
                )
                scheme.switchColors = colors
                return colors
            }
            return cached
        }

        /**
         * Null sorts before any value and two nulls are equal; otherwise a.compareTo(b) decides.
         * Example: (null, 3) gives -1 and (3, null) gives 1.
         */
        @JvmStatic
        fun compareNullable(a: Comparable<Any?>?, b: Comparable<Any?>?): Int {
            return when {
                a == null -> if (b == null) 0 else -1
                b == null -> 1
                else -> a.compareTo(b)
            }
        }

        /**
         * Returns the window's size class and fold posture. Bounds come from the metrics
         * calculator for API 34 and up, for 30 and up, or for older versions, and are converted
         * from pixels to dp with the current density.
         */
        @JvmStatic
        fun calculateWindowSize(composer: UiComposer): WindowInfo {
            val horizontal = FoldAxis.HORIZONTAL
            val vertical = FoldAxis.VERTICAL
            composer.startReplaceGroup(-304719366)
            val density = composer.consume(UiLocals.DENSITY) as ScreenDensity
            composer.consume(LocalConfiguration)
            val calculator = MetricsDefaults.CALCULATOR
            val contextLocal = LocalContext
            val context = composer.consume(contextLocal) as Context
            val sdk = Build.VERSION.SDK_INT
            val rect: Rect = (if (sdk >= 34) MetricsApi34.INSTANCE else if (sdk >= 30) MetricsApi30.INSTANCE else MetricsLegacy.INSTANCE)
                .computeCurrentMetrics(context, calculator.helper as DensityHelper).bounds.toRect()
            val size = density.toDpSize(ViewHelpers.toSize(ViewHelpers.intSize(rect.width(), rect.height())))
            composer.endGroup(false)
            val width = DpSizes.width(size)
            val height = DpSizes.height(size)
            // Breakpoints: width 840 and 600, height 900 and 480, each falling back to 0. Example:
            // 411 by 891 dp gives width class 0 and height class 480, since 411 < 600 and 480 <=
            // 891 < 900.
            val widthClass = if (width >= 840.0f) 840 else if (width >= 600.0f) 600 else 0
            val heightClass = if (height >= 900.0f) 900 else if (height >= 480.0f) 480 else 0
            val sizeClass = WindowSizeClass(widthClass, heightClass)
            val featureContext = composer.consume(contextLocal) as Context
            val contextChanged = composer.changed(featureContext)
            // The display-feature flow is remembered per Context and rebuilt only when the Context
            // changes.
            var flowValue = composer.rememberedValue()
            if (contextChanged || flowValue === ComposerConstants.EMPTY) {
                // The extension backend is preferred; without it, a sidecar backend is created
                // once for the process.
                var backend = WindowBackends.EXTENSION_BACKEND.value as WindowBackend?
                if (backend == null) {
                    if (SidecarBackend.instance == null) {
                        // Double-checked under the lock: the inner null test stops two threads
                        // that both saw null from each creating an instance.
                        val lock: ReentrantLock = SidecarBackend.LOCK
                        lock.lock()
                        try {
                            if (SidecarBackend.instance == null) {
                                var compat: SidecarCompat?
                                try {
                                    // The sidecar adapter is used only when a version is reported,
                                    // that version is at least V1_0, and validate() passes. Any
                                    // throwable leaves compat null, and a SidecarBackend holding
                                    // null is still stored.
                                    val version = SidecarVersions.current()
                                    if (version != null) {
                                        val minimum = ApiVersion.V1_0
                                        val current = version.bigInteger.value as BigInteger
                                        if (current.compareTo(minimum.bigInteger.value as BigInteger) >= 0) {
                                            compat = SidecarCompat(featureContext)
                                            if (!compat.validate()) {
                                                compat = null
                                            }
                                        } else {
                                            compat = null
                                        }
                                    } else {
                                        compat = null
                                    }
                                } catch (e: Throwable) {
                                    compat = null
                                }
                                SidecarBackend.instance = SidecarBackend(compat)
                            }
                        } finally {
                            lock.unlock()
                        }
                    }
                    backend = SidecarBackend.instance
                }
                ConfigBox(25.toByte())
                DecoratorToken(11.toByte())
                WindowSupport.initialize()
                val tracker = LayoutInfoTracker()
                tracker.backend = backend
                // Layout information is produced in a channel flow, moved to the main dispatcher
                // and wrapped in MappedFlow.
                val producer = FlowBuilders.channelFlow(LayoutInfoProducer(tracker, featureContext, null, 20.toByte()))
                val flow = FlowOps.flowOn(producer, MainDispatchers.MAIN)
                flowValue = MappedFlow(flow, 1.toByte())
                composer.updateRememberedValue(flowValue)
            }
            // Collection starts from an empty list, so the first composition sees no folds.
            val features = ComposeResources.collectWithInitial(flowValue as FlowRef, EmptyLists.INSTANCE, composer, 48, 2).value as List<*>
            val fullOcclusion = OcclusionKind.FULL
            val halfOpened = FoldState.HALF_OPENED
            val folds = ArrayList<FoldInfo>()
            var tableTop = false
            for (feature in features as Iterable<DisplayFeatureInfo>) {
                val bounds = feature.bounds
                // A wider-than-tall feature is horizontal; tableTop is set when any horizontal
                // feature is half opened.
                val axis = if (bounds.width() > bounds.height()) horizontal else vertical
                val state = feature.state
                if (axis == horizontal && state == halfOpened) {
                    tableTop = true
                }
                val featureRect = CompositionSupport.toRect(bounds.rect())
                val isFlat = state == FoldState.FLAT
                val isVertical = (if (feature.bounds.width() > feature.bounds.height()) horizontal else vertical) == vertical
                val kind = feature.kind
                // A hinge always separates; a fold separates only when half opened.
                val isSeparating = kind == HingeKind.HINGE || kind == HingeKind.FOLD && state == halfOpened
                // A feature with nonzero width and height counts as occluding; one with zero width
                // or zero height does not.
                val isOccluding = (if (bounds.width() != 0 && bounds.height() != 0) fullOcclusion else OcclusionKind.NONE) == fullOcclusion
                folds.add(FoldInfo(featureRect, isFlat, isVertical, isSeparating, isOccluding))
            }
            val posture = PostureInfo(folds, tableTop)
            return WindowInfo(sizeClass, posture)
        }

        /**
         * viewportSize packs two floats into one Long: the upper 32 bits are read for a horizontal
         * layout and the lower 32 bits otherwise, each turned back into a Float from its raw bits.
         */
        @JvmStatic
        fun mainAxisOffset(state: ScrollLayoutState): Float {
            if (state.layoutInfo().orientation == ScrollOrientation.Horizontal) {
                return Float.fromBits((state.viewportSize() shr 32).toInt())
            }
            return Float.fromBits((state.viewportSize() and 0xffffffffL).toInt())
        }

        /**
         * Emits value to collector and then always throws AbortFlowException carrying owner, so
         * collection stops right after this one element. owner is kept in the frame while emit is
         * suspended and restored on resumption; a null owner makes !! throw instead.
         */
        @JvmStatic
        fun emitAndAbort(collector: FlowCollectorRef, value: Any?, owner: Any?, continuation: ResumeHandle) {
            val frame: EmitAbortFrame
            if (continuation is EmitAbortFrame && (continuation.label and Int.MIN_VALUE) != 0) {
                frame = continuation
                frame.label = frame.label - Int.MIN_VALUE
            } else {
                frame = EmitAbortFrame(continuation)
            }
            val result = frame.result
            var abortOwner = owner
            when (frame.label) {
                0 -> {
                    SupportKit.throwOnFailure(result)
                    frame.owner = abortOwner
                    frame.label = 1
                    // If emit suspends, the function returns now and continues later in branch 1.
                    if (collector.emit(value, frame) === SuspendMarker.COROUTINE_SUSPENDED) {
                        return
                    }
                }
                1 -> {
                    abortOwner = frame.owner
                    SupportKit.throwOnFailure(result)
                }
                else -> {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return
                }
            }
            throw AbortFlowException(abortOwner!!)
        }

        /**
         * Plain equality of two longs.
         */
        @JvmStatic
        fun longEquals(first: Long, second: Long): Boolean = first == second

        /**
         * Reuses text layout inputs when nothing relevant changed. previous is tried first, then
         * the process-wide LayoutInputCache.last. A match needs the same layout direction
         * instance, an equal resolved style, the same density() value and the same font resolver
         * instance; otherwise a new entry is built and becomes last.
         */
        @JvmStatic
        fun cachedLayoutInput(
            previous: LayoutInputCache?,
            layoutDirection: LayoutDir,
            style: TextStyleSpec,
            density: ScreenDensity,
            fontResolver: FontResolver
        ): LayoutInputCache {
            if (previous != null && layoutDirection === previous.layoutDirection &&
                TextSupport.resolveDefaults(style, layoutDirection) == previous.style &&
                density.density() == previous.density.density && fontResolver === previous.fontResolver
            ) {
                return previous
            }
            val last = LayoutInputCache.last
            if (last != null && layoutDirection === last.layoutDirection &&
                TextSupport.resolveDefaults(style, layoutDirection) == last.style &&
                density.density() == last.density.density && fontResolver === last.fontResolver
            ) {
                return last
            }
            val resolved = TextSupport.resolveDefaults(style, layoutDirection)
            val densityValue = density.density()
            // fontScale is read only when a new entry is built; the match tests above compare
            // density() alone.
            val fontScale = density.fontScale()
            val values = DensityValues(densityValue, fontScale)
            val created = LayoutInputCache(layoutDirection, resolved, values, fontResolver)
            LayoutInputCache.last = created
            return created
        }

        /**
         * Returns the Kotlin class for the annotation's declared type through the reflection
         * factory, not the class of the annotation object itself.
         */
        @JvmStatic
        fun toAnnotationKey(annotation: Annotation): KClassRef {
            val type = annotation.annotationType()
            return ReflectionHolder.FACTORY.kClassOf(type)
        }

        /**
         * Builds the rounded edit icon on first use and caches it in roundedEditCache; its two
         * closed subpaths form the pencil body and the separate cap at its upper end.
         */
        @JvmStatic
        fun roundedEditIcon(): VectorIcon {
            val cached = roundedEditCache
            if (cached != null) {
                return cached
            }
            val builder = VectorIconBuilder("Rounded.Edit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = SolidFill(ColorValues.BLACK)
            val path = IconPathBuilder(3.toByte())
            path.moveTo(3.0f, 17.46f)
            path.verticalLineToRelative(3.04f)
            path.curveToRelative(0.0f, 0.28f, 0.22f, 0.5f, 0.5f, 0.5f)
            path.horizontalLineToRelative(3.04f)
            path.curveToRelative(0.13f, 0.0f, 0.26f, -0.05f, 0.35f, -0.15f)
            path.lineTo(17.81f, 9.94f)
            path.lineToRelative(-3.75f, -3.75f)
            path.lineTo(3.15f, 17.1f)
            path.curveToRelative(-0.1f, 0.1f, -0.15f, 0.22f, -0.15f, 0.36f)
            path.close()
            path.moveTo(20.71f, 7.04f)
            path.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
            path.lineToRelative(-2.34f, -2.34f)
            path.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
            path.lineToRelative(-1.83f, 1.83f)
            path.lineToRelative(3.75f, 3.75f)
            path.lineToRelative(1.83f, -1.83f)
            path.close()
            VectorIconBuilder.addPath(builder, path.nodes, fill)
            val icon = builder.build()
            roundedEditCache = icon
            return icon
        }
    }
}
