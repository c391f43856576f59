// AbortFlowException and the layout elements below are internal to their libraries.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE")

package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.dalriro.keyboard.theme.leds.keyscafe.R
import kotlinx.coroutines.flow.internal.AbortFlowException
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.lang.annotation.Annotation
import java.math.BigInteger
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.locks.ReentrantLock

abstract class SettingsDialog {
    companion object {
        /** kotlin's start until end, as AnimationFrameUpdater reads it. */
        @JvmStatic
        fun until(start: Int, end: Int): IndexRange = IndexRange(start, end - 1)

        /** PreviewComposables kind 26's section; its body is not in the tree: its title. */
        @JvmStatic
        fun SliderSection(
            titleRes: Int, value: Float, first: Boolean, second: Boolean, scope: ThemeScope, onReset: ActionCallback, onReset2: ActionCallback,
            onText: ActionCallback, onSlider: ActionCallback, onSlider2: ActionCallback, onSlider3: ActionCallback, onRange: ActionCallback,
            onRange2: ActionCallback, onRange3: ActionCallback, composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int,
        ) = showPreview(composer) { androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(titleRes)) }

        /**
         * Written only by isInstantApp2, together with isInstantAppCache. It holds the application
         * context whose instant-app result is cached. The next call compares its argument's
         * application context with this one by identity to decide whether the cached result still
         * applies.
         */
        @JvmField
        var appContext: Context? = null

        /**
         * Null means no result is cached, and isInstantApp2 treats that as stale. It is also set
         * back to null just before a new query, so a query that throws leaves nothing cached.
         */
        @JvmField
        var isInstantAppCache: Boolean? = null

        /**
         * Null until getEditIcon first runs. After that, getEditIcon returns this same instance,
         * so the path is built once unless something else resets the field.
         */
        @JvmField
        var editIcon: m33? = null

        /**
         * Zero-length array that toArray returns for an empty collection, so empty results share
         * one instance instead of allocating. Having no elements, it has no slot a caller could
         * overwrite.
         */
        @JvmField
        val EMPTY_OBJECTS: Array<Any?> = arrayOfNulls(0)

        @JvmField
        val falseFlag = u33(false)

        @JvmField
        val sharedMarker = nh6(1.toByte())

        @JvmField
        val sharedHolder = wg6()

        @JvmField
        val sharedOptions = vw9(12.toByte())

        /**
         * Emits one row holding a warning icon, a text that takes the remaining width through
         * LayoutWeightElement, and a button wired to onClick. Bit 0 of defaults means the modifier
         * was omitted. changed carries two bits per parameter: the modifier in bits 1-2 and
         * onClick in bits 4-5. Any slot the caller left at zero is filled in here before the row
         * is either emitted or the qs.Q path is taken.
         */
        @JvmStatic
        fun KeyboardNotActivatedAlert(modifier: dk4?, onClick: hj2, qs: ComposerOps, changed: Int, defaults: Int) {
            qs.X(187263262)
            // Kept in its own value because it is read twice: here to mark the modifier slot with
            // 6, and again inside the drawing branch to swap in plain Modifier.
            val modifierDefault = defaults and 1
            val modifierDirty: Int
            var currentModifier: dk4?
            if (modifierDefault != 0) {
                // With the default taken, the slot is set to 6 (both bits), so the argument itself
                // is never compared; the drawing branch replaces it with Modifier anyway.
                modifierDirty = changed or 6
                currentModifier = modifier
            } else if ((changed and 6) == 0) {
                currentModifier = modifier
                // The argument goes to qs.f only when the caller left bits 1-2 at zero, and the
                // result picks 4 or 2 for the slot. A caller that already filled bits 1-2 keeps
                // its own value.
                modifierDirty = changed or (if (qs.f(modifier)) 4 else 2)
            } else {
                currentModifier = modifier
                modifierDirty = changed
            }
            // onClick's slot is bits 4-5 (mask 0x30). When the caller left it at zero, it becomes
            // 32 or 16 from qs.h(onClick), the same choice the modifier slot makes with 4 or 2 one
            // slot lower.
            val dirty = if ((changed and 0x30) == 0) modifierDirty or (if (qs.h(onClick)) 32 else 16) else modifierDirty
            // 0x13 keeps bit 0 plus the low bit of each slot (bits 1 and 4), and 18 is 2 plus 16,
            // both slots at their low mark. Example: changed = 0 with both checks false gives
            // dirty = 18; 18 and 0x13 = 18, so the second argument is false. If onClick's check is
            // true, dirty = 34; 34 and 0x13 = 2, so it is true.
            if (qs.N(dirty and 1, (dirty and 0x13) != 18)) {
                val base = Modifier
                if (modifierDefault != 0) {
                    // This replacement happens only inside the drawing branch. When the qs.Q path
                    // runs instead, currentModifier still holds the raw argument handed to the
                    // stored lambda.
                    currentModifier = base
                }
                val rowModifier = androidx.compose.foundation.layout.a.m(
                    androidx.compose.foundation.a.b(
                        androidx.compose.foundation.layout.d.c(currentModifier, 1.0F), Color(4294959234L).value.toLong(), RectangleShape
                    ), 12.0F, 4.0F, 12.0F, 4.0F
                )
                val verticalCenter = Alignment.CenterVertically
                // Children are placed from the start edge and centred vertically, so the icon, the
                // text and the button share one vertical centre.
                val rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.Start, verticalCenter, qs, 48)
                val keyHash = CompositionSupport.compositeKeyHash(qs)
                val localMap = qs.l()
                val materialized = ComposeUiCalls.materializeModifier(qs, rowModifier)
                val factory = NodeSetters.CONSTRUCTOR
                // qs.S selects exactly one of two calls, qs.k(factory) or qs.j0(). The same pair
                // recurs before every node emitted in this file, and each is followed by the same
                // four NodeUpdater steps.
                qs.Z()
                if (qs.S) {
                    qs.k(factory)
                } else {
                    qs.j0()
                }
                // The setters run in a fixed order: measure policy, local map, key hash, then the
                // materialized modifier. All four values were computed before qs.Z().
                NodeUpdater.set(qs, NodeSetters.SET_MEASURE_POLICY, rowPolicy)
                NodeUpdater.set(qs, NodeSetters.SET_LOCAL_MAP, localMap)
                val setKeyHash = NodeSetters.SET_KEY_HASH
                // The key hash is written through KeyHashSupport.applyKeyHash only when qs.S is
                // true or qs.K() returns something not equal to keyHash; an equal value skips the
                // write.
                if (qs.S || !RuntimeCalls.areEqual(qs.K(), keyHash)) {
                    KeyHashSupport.applyKeyHash(keyHash, qs, keyHash, setKeyHash)
                }
                NodeUpdater.set(qs, NodeSetters.SET_MODIFIER, materialized)
                // The warning vector is built once and kept in RememberCalls.roundedWarning, so later calls reuse it
                // instead of rebuilding the path.
                var warningIcon = RememberCalls.roundedWarning
                if (warningIcon == null) {
                    // The builder gets the name "Rounded.Warning" and four 24.0F values. The path
                    // below is three groups of commands, each ending in path.a(), and is added
                    // with the hj6 fill built from ColorValues.BLACK.
                    val builder = l33("Rounded.Warning", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96)
                    val fill = hj6(ColorValues.BLACK)
                    val path = sx1(3.toByte())
                    path.h(4.47F, 21.0F)
                    path.e(15.06F)
                    path.c(1.54F, 0.0F, 2.5F, -1.67F, 1.73F, -3.0F)
                    path.f(13.73F, 4.99F)
                    path.c(-0.77F, -1.33F, -2.69F, -1.33F, -3.46F, 0.0F)
                    path.f(2.74F, 18.0F)
                    path.c(-0.77F, 1.33F, 0.19F, 3.0F, 1.73F, 3.0F)
                    path.a()
                    path.h(12.0F, 14.0F)
                    path.c(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F)
                    path.m(-2.0F)
                    path.c(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F)
                    path.k(1.0F, 0.45F, 1.0F, 1.0F)
                    path.m(2.0F)
                    path.c(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F)
                    path.a()
                    path.h(13.0F, 18.0F)
                    path.e(-2.0F)
                    path.m(-2.0F)
                    path.e(2.0F)
                    path.m(2.0F)
                    path.a()
                    l33.a(builder, path.a, fill)
                    warningIcon = builder.b()
                    // Stored only after builder.b() returns, so a throw while building leaves the
                    // cache null and the next call builds again.
                    RememberCalls.roundedWarning = warningIcon
                }
                // Drawn before the text and the button, so it takes the first, start-side position
                // in the row.
                z13.a(warningIcon, null, null, Color(4294551589L).value.toLong(), qs, 3120, 4)
                val text = ComposeUiHelpers.stringResource(R.string.keyboard_not_activate_alert, qs)
                val textModifier = androidx.compose.foundation.layout.a.n(
                    LayoutWeightElement(1.0F, true), 4.0F, 0.0F, 0.0F, 0.0F, 14
                )
                val fontSize = yg1.w(12)
                TextViews.text(text, textModifier, ColorValues.BLACK, fontSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, qs, 3456, 0, 131056)
                // ((dirty shr 3) and 0xe) moves onClick's slot from bits 4-5 down to bits 1-2, the
                // slot of the callee's first argument, which is onClick. Example: dirty = 34 gives
                // 34 shr 3 = 4, and 4 and 0xe = 4. The fixed 0x30000030 is added on top.
                UiKit.button(
                    onClick, androidx.compose.foundation.layout.d.d(base, 32.0F), false, null, null, null, null,
                    u25(16.0F, 0.0F, 16.0F, 0.0F), xk7.W, qs, ((dirty shr 3) and 0xe) or 0x30000030, 380
                )
                qs.p(true)
            } else {
                // Taken when the row is not drawn on this pass. No node or icon work happens, but
                // the lambda below is still registered.
                qs.Q()
            }
            // The lambda gets the caller's original changed and defaults, not dirty, so a re-run
            // recomputes the slot bits from scratch.
            val scope = qs.r()
            if (scope != null) {
                // The stored lambda captures currentModifier, which is Modifier when the default was
                // taken, so a re-run reuses the resolved value rather than the raw argument.
                scope.d = jw2(currentModifier, onClick, changed, defaults, 0.toByte())
            }
        }

        /**
         * Emits a column holding a card and then an options block. The card shows either a preview
         * of the w71 image or a dashed placeholder, then either two buttons labelled by
         * changeLabel and removeLabel or one labelled by selectLabel, then an optional switch. The
         * options block holds blur and dim rows and an optional transparent-navigation row, dimmed
         * to alpha 0.4 unless the background is enabled and has an image. User actions go to
         * handler, and the request launcher's callback is built with the pick launcher.
         */
        @JvmStatic
        fun KeyboardBackgroundSettings(
            modifier: dk4?,
            background: x91?,
            handler: yq1,
            isBackgroundEnabled: Boolean,
            showBackgroundToggle: Boolean,
            uri: Uri?,
            showTransparentNavigation: Boolean,
            isTransparentNavigation: Boolean,
            enabled: Boolean,
            qs: ComposerOps,
            changed: Int,
            defaults: Int,
        ) {
            val spacedArrangement = w.Q
            val verticalCenter = Alignment.CenterVertically
            // Parameters are copied into vars because the drawing branch overwrites them with
            // defaults. The copies, not the raw parameters, are what the lambda at the end
            // receives.
            var backgroundEnabled = isBackgroundEnabled
            var toggleVisible = showBackgroundToggle
            var currentUri = uri
            var navigationVisible = showTransparentNavigation
            var transparentNavigation = isTransparentNavigation
            var isEnabled = enabled
            qs.X(2106193592)
            // Bit i of defaults marks parameter i as omitted: 1 for modifier, 8 for
            // isBackgroundEnabled, 0x10 for showBackgroundToggle, 0x20 for uri, 0x40 for
            // showTransparentNavigation, 0x80 for isTransparentNavigation, 0x100 for enabled.
            // background and handler have no default bit.
            val modifierDefault = defaults and 1
            var dirty: Int = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 6) == 0) {
                (if (qs.f(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (qs.f(background)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                // handler's slot is bits 7-8. Bit 0x200 of changed chooses qs.h over qs.f for the
                // comparison, and either result picks 256 or 128. The same 0x200 test reappears in
                // each handler check below.
                dirty = dirty or (if (if ((changed and 0x200) == 0) qs.f(handler) else qs.h(handler)) 256 else 128)
            }
            val backgroundEnabledDefault = defaults and 8
            // An omitted parameter gets both bits of its slot (here 0xc00), a value no single
            // comparison produces, so its argument is not compared; the drawing branch then
            // replaces it with the default. Example: defaults = 0x30 fills 0x6000 and 0x30000, and
            // later sets toggleVisible to false and currentUri to null.
            if (backgroundEnabledDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (qs.g(backgroundEnabled)) 2048 else 1024)
            }
            val toggleDefault = defaults and 0x10
            if (toggleDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (qs.g(toggleVisible)) 16384 else 8192)
            }
            val uriDefault = defaults and 0x20
            if (uriDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (qs.h(uri)) 131072 else 65536)
            }
            val navigationDefault = defaults and 0x40
            if (navigationDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (qs.g(navigationVisible)) 1048576 else 524288)
            }
            val transparentDefault = defaults and 0x80
            if (transparentDefault != 0) {
                dirty = dirty or 0xc00000
            } else if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (qs.g(transparentNavigation)) 8388608 else 4194304)
            }
            val enabledDefault = defaults and 0x100
            if (enabledDefault != 0) {
                dirty = dirty or 0x6000000
            } else if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (qs.g(isEnabled)) 67108864 else 33554432)
            }
            val currentModifier: dk4?
            if (qs.N(dirty and 1, (dirty and 0x2492493) != 38347922)) {
                val base = Modifier
                // Defaults are applied only here, inside the drawing branch: Modifier,
                // backgroundEnabled true, toggle hidden, uri null, navigation row hidden,
                // transparent navigation off, enabled true.
                currentModifier = if (modifierDefault != 0) base else modifier
                if (backgroundEnabledDefault != 0) {
                    backgroundEnabled = true
                }
                if (toggleDefault != 0) {
                    toggleVisible = false
                }
                if (uriDefault != 0) {
                    currentUri = null
                }
                if (navigationDefault != 0) {
                    navigationVisible = false
                }
                if (transparentDefault != 0) {
                    transparentNavigation = false
                }
                isEnabled = if (enabledDefault != 0) true else isEnabled
                val density = qs.j(it0.h) as il1
                val context = qs.j(LocalContext) as Context
                val pickContract = y6(5.toByte())
                // handler's slot bits, kept for this check and the five like it below. Each treats
                // handler as changed when these bits equal 256, or when bit 0x200 is set and
                // qs.h(handler) is true, and each recomputes that test rather than reusing
                // handlerChanged.
                val handlerBits = dirty and 0x380
                val handlerChanged = if (handlerBits != 256 && ((dirty and 0x200) == 0 || !qs.h(handler))) 0 else 1
                var onPicked = qs.K()
                val empty = androidx.compose.runtime.Composer.Empty
                // x61 is rebuilt and passed to qs.g0 only when handler counts as changed or qs.K()
                // returned Composer.Empty; otherwise the qs.K() value is reused. The x61 instances
                // in this function take the bytes 0 to 4, one per control.
                if (handlerChanged != 0 || onPicked === empty) {
                    onPicked = x61(handler, 0.toByte())
                    qs.g0(onPicked)
                }
                // pickLauncher has to exist before onRequestResult, because s9 receives it. The
                // request launcher's result callback therefore holds the pick launcher.
                val pickLauncher = RememberCalls.rememberLauncher(pickContract, onPicked as jj2, qs, 8)
                val requestContract = y6(1.toByte())
                // onRequestResult is rebuilt when the uri, the context or the pick launcher
                // changes, the three values s9 receives.
                val requestChanged = qs.h(currentUri) or qs.h(context) or qs.h(pickLauncher)
                var onRequestResult = qs.K()
                if (requestChanged || onRequestResult === empty) {
                    onRequestResult = s9(currentUri, context, pickLauncher, 4.toByte())
                    qs.g0(onRequestResult)
                }
                val requestLauncher = RememberCalls.rememberLauncher(requestContract, onRequestResult as jj2, qs, 0)
                val start = Alignment.Start
                val columnArrangement = Arrangement.Top
                // Outer column: children stacked from the top and start-aligned. It holds the card
                // first, then the options block.
                val outerPolicy = ColumnLayout.columnMeasurePolicy(columnArrangement, start, qs, 0)
                val outerHash = CompositionSupport.compositeKeyHash(qs)
                val outerLocals = qs.l()
                val outerModifier = ComposeUiCalls.materializeModifier(qs, currentModifier)
                val factory = NodeSetters.CONSTRUCTOR
                qs.Z()
                if (qs.S) {
                    qs.k(factory)
                } else {
                    qs.j0()
                }
                val setPolicy = NodeSetters.SET_MEASURE_POLICY
                NodeUpdater.set(qs, setPolicy, outerPolicy)
                val setLocals = NodeSetters.SET_LOCAL_MAP
                NodeUpdater.set(qs, setLocals, outerLocals)
                val setKeyHash = NodeSetters.SET_KEY_HASH
                if (qs.S || !RuntimeCalls.areEqual(qs.K(), outerHash)) {
                    KeyHashSupport.applyKeyHash(outerHash, qs, outerHash, setKeyHash)
                }
                val setModifier = NodeSetters.SET_MODIFIER
                NodeUpdater.set(qs, setModifier, outerModifier)
                val horizontalCenter = Alignment.CenterHorizontally
                // The card's wrapper takes the full width and is centred horizontally by
                // HorizontalAlignElement; its box policy aligns content to TopStart.
                val boxModifier = androidx.compose.foundation.layout.d.c(base, 1.0F).e(HorizontalAlignElement(horizontalCenter))
                val boxPolicy = BoxSupport.measurePolicy(Alignment.TopStart, false)
                val boxHash = CompositionSupport.compositeKeyHash(qs)
                val boxLocals = qs.l()
                val boxMaterialized = ComposeUiCalls.materializeModifier(qs, boxModifier)
                qs.Z()
                if (qs.S) {
                    qs.k(factory)
                } else {
                    qs.j0()
                }
                NodeUpdater.set(qs, setPolicy, boxPolicy)
                NodeUpdater.set(qs, setLocals, boxLocals)
                if (qs.S || !RuntimeCalls.areEqual(qs.K(), boxHash)) {
                    KeyHashSupport.applyKeyHash(boxHash, qs, boxHash, setKeyHash)
                }
                NodeUpdater.set(qs, setModifier, boxMaterialized)
                val shapes = ec6.a
                // The card and the options block both take (qs.j(shapes) as dc6).d as their shape,
                // and lo0's c at alpha 0.4 as their colour, so the two look alike.
                val cardShape = (qs.j(shapes) as dc6).d
                val colors = no0.a
                val cardModifier = androidx.compose.foundation.layout.a.j(
                    androidx.compose.foundation.a.b(
                        androidx.compose.foundation.layout.d.c(base, 1.0F),
                        ColorValues.withAlpha(0.4F, (qs.j(colors) as lo0).c), cardShape
                    ), 12.0F
                )
                val cardPolicy = ColumnLayout.columnMeasurePolicy(columnArrangement, horizontalCenter, qs, 48)
                val cardHash = CompositionSupport.compositeKeyHash(qs)
                val cardLocals = qs.l()
                val cardMaterialized = ComposeUiCalls.materializeModifier(qs, cardModifier)
                qs.Z()
                if (qs.S) {
                    qs.k(factory)
                } else {
                    qs.j0()
                }
                NodeUpdater.set(qs, setPolicy, cardPolicy)
                NodeUpdater.set(qs, setLocals, cardLocals)
                if (qs.S || !RuntimeCalls.areEqual(qs.K(), cardHash)) {
                    KeyHashSupport.applyKeyHash(cardHash, qs, cardHash, setKeyHash)
                }
                NodeUpdater.set(qs, setModifier, cardMaterialized)
                // A b71 background takes the placeholder path. A w71 needs a uri that is neither
                // null nor Uri.EMPTY. Example: a w71 holding Uri.EMPTY gives hasImage false, so
                // the dashed box and the single button are shown and the options block stays at
                // alpha 0.4.
                val isDefaultBackground = background is b71
                val imageBackground = background as? w71
                val hasImage = imageBackground != null && imageBackground.a != null && imageBackground.a != Uri.EMPTY
                if (!isDefaultBackground && hasImage) {
                    qs.V(833971034)
                    val image = (background as w71).a
                    // When backgroundEnabled is false, the preview uses jl9.K(base) in place of
                    // base; the options block below makes the same swap.
                    val previewModifier = androidx.compose.foundation.layout.d.d(if (!backgroundEnabled) jl9.K(base) else base, 100.0F)
                    // background's slot is bits 4-6 (mask 0x70). Only the value 32 rebuilds the p0
                    // callback, so a background marked unchanged keeps the previous one.
                    val backgroundChanged = if ((dirty and 0x70) == 32) 1 else 0
                    var onPreviewState = qs.K()
                    if (backgroundChanged != 0 || onPreviewState === empty) {
                        onPreviewState = p0(background, 6.toByte())
                        qs.g0(onPreviewState)
                    }
                    mp0.b(image, null, previewModifier, oy0.b, onPreviewState as jj2, qs, 24624, 1000)
                    qs.p(false)
                } else {
                    qs.V(833084496)
                    // The stroke width is 1.5 converted through density.b0. The interval array
                    // passed to dashPathEffect gives 10 drawn, 10 skipped, repeating.
                    val strokeWidth = density.b0(1.5F)
                    val dashEffect = androidx.compose.ui.graphics.PathEffect.dashPathEffect(floatArrayOf(10.0F, 10.0F))
                    val stroke = os6(strokeWidth, 0.0F, 0, 0, dashEffect, 14)
                    val outlineColor = (qs.j(colors) as lo0).q
                    val placeholderModifier = androidx.compose.foundation.layout.d.j(
                        androidx.compose.foundation.layout.a.n(base, 0.0F, 16.0F, 0.0F, 0.0F, 13), 100.0F
                    ).e(HorizontalAlignElement(horizontalCenter))
                    // The outline callback depends on both the colour and the stroke, so both are
                    // checked. stroke is a new os6 on every pass, so whether it counts as changed
                    // rests on qs.h.
                    val strokeChanged = qs.e(outlineColor) or qs.h(stroke)
                    var drawOutline = qs.K()
                    if (strokeChanged || drawOutline === empty) {
                        drawOutline = fl0(outlineColor, stroke, 1.toByte())
                        qs.g0(drawOutline)
                    }
                    BoxSupport.box(androidx.compose.ui.draw.a.a(placeholderModifier, drawOutline as jj2), qs, 0)
                    qs.p(false)
                }
                // Same test as the preview branch, so the preview always comes with the two-button
                // row and the placeholder always with the single button.
                if (!isDefaultBackground && hasImage) {
                    qs.V(835360454)
                    val buttonsModifier = androidx.compose.foundation.layout.a.n(
                        HorizontalAlignElement(horizontalCenter), 0.0F, 6.0F, 0.0F, 0.0F, 13
                    )
                    // The two buttons are spaced 6 apart through vs(6.0F, true, spacedArrangement)
                    // and centred vertically.
                    val buttonsPolicy = RowLayout.rowMeasurePolicy(vs(6.0F, true, spacedArrangement), verticalCenter, qs, 54)
                    val buttonsHash = CompositionSupport.compositeKeyHash(qs)
                    val buttonsLocals = qs.l()
                    val buttonsMaterialized = ComposeUiCalls.materializeModifier(qs, buttonsModifier)
                    qs.Z()
                    if (qs.S) {
                        qs.k(factory)
                    } else {
                        qs.j0()
                    }
                    NodeUpdater.set(qs, setPolicy, buttonsPolicy)
                    NodeUpdater.set(qs, setLocals, buttonsLocals)
                    if (qs.S || !RuntimeCalls.areEqual(qs.K(), buttonsHash)) {
                        KeyHashSupport.applyKeyHash(buttonsHash, qs, buttonsHash, setKeyHash)
                    }
                    NodeUpdater.set(qs, setModifier, buttonsMaterialized)
                    // Both image callbacks are z61 instances built from requestLauncher: byte 1
                    // here and byte 0 for the single button. Both paths therefore start at the
                    // request launcher.
                    val launcherChanged = qs.h(requestLauncher)
                    var onChangeImage = qs.K()
                    if (launcherChanged || onChangeImage === empty) {
                        onChangeImage = z61(requestLauncher, 1.toByte())
                        qs.g0(onChangeImage)
                    }
                    // ((dirty shr 18) and 0x380) moves isEnabled's slot from bits 25-26 to bits
                    // 7-8, the slot of the callee's third argument, which is isEnabled. Example:
                    // 67108864 shr 18 = 256.
                    UiKit.button(
                        onChangeImage as hj2, base, isEnabled, null, null, null, null, null, ComposeUiCalls.changeLabel, qs,
                        ((dirty shr 18) and 0x380) or 0x30000030, 504
                    )
                    val removeChanged = if (handlerBits != 256 && ((dirty and 0x200) == 0 || !qs.h(handler))) 0 else 1
                    var onRemove = qs.K()
                    if (removeChanged != 0 || onRemove === empty) {
                        // bd names handler's onRemoveBackground by name and signature, so the
                        // removal callback calls straight into handler. It is rebuilt only when
                        // handler counts as changed.
                        val removeReference = bd(0, handler, yq1::class.java, "onRemoveBackground", "onRemoveBackground()V", 0, 3.toByte())
                        qs.g0(removeReference)
                        onRemove = removeReference
                    }
                    val shownBackground = background as? w71
                    // Remove is enabled only when the shown w71 has a non-null uri and isEnabled
                    // is true. A w71 holding Uri.EMPTY never reaches this branch, because hasImage
                    // excludes it.
                    rc7.b(onRemove as hj2, null, shownBackground?.a != null && isEnabled, null, null, ComposeUiCalls.removeLabel, qs, 1572864, 58)
                    qs.p(true)
                    qs.p(false)
                } else {
                    qs.V(834664256)
                    // The single button is centred by HorizontalAlignElement and receives the same
                    // isEnabled slot shift as the two-button row.
                    val buttonModifier = androidx.compose.foundation.layout.a.n(
                        androidx.compose.foundation.layout.d.o(HorizontalAlignElement(horizontalCenter), 120.0F, 0.0F, 2),
                        0.0F, 6.0F, 0.0F, 0.0F, 13
                    )
                    val launcherChanged = qs.h(requestLauncher)
                    var onSelectImage = qs.K()
                    if (launcherChanged || onSelectImage === empty) {
                        onSelectImage = z61(requestLauncher, 0.toByte())
                        qs.g0(onSelectImage)
                    }
                    UiKit.button(
                        onSelectImage as hj2, buttonModifier, isEnabled, null, null, null, null, null, ComposeUiCalls.selectLabel, qs,
                        ((dirty shr 18) and 0x380) or 0x30000000, 504
                    )
                    qs.p(false)
                }
                qs.p(true)
                // The switch appears only when toggleVisible is true; the defaults leave it false.
                if (toggleVisible) {
                    qs.V(174399782)
                    val switchModifier = mm5.w(androidx.compose.foundation.layout.a.j(base, 6.0F), 0.8F, 0.8F)
                    val defaultColors = tz2.p(qs)
                    val primary = (qs.j(colors) as lo0).a
                    // The switch colours copy all sixteen defaults except the second. That one
                    // becomes lo0's a, unless a equals 16L, in which case the default is kept.
                    val switchColors = gy6(
                        defaultColors.a, if (primary == 16L) defaultColors.b else primary, defaultColors.c,
                        defaultColors.d, defaultColors.e, defaultColors.f, defaultColors.g, defaultColors.h,
                        defaultColors.i, defaultColors.j, defaultColors.k, defaultColors.l, defaultColors.m,
                        defaultColors.n, defaultColors.o, defaultColors.p
                    )
                    val toggleChanged = if (handlerBits != 256 && ((dirty and 0x200) == 0 || !qs.h(handler))) 0 else 1
                    var onToggle = qs.K()
                    if (toggleChanged != 0 || onToggle === empty) {
                        onToggle = x61(handler, 2.toByte())
                        qs.g0(onToggle)
                    }
                    // (dirty shr 9) and 0xe moves backgroundEnabled from bits 10-11 to bits 1-2.
                    // 0x180 fills the third slot. (dirty shr 12) and 0xe000 moves isEnabled from
                    // bits 25-26 to bits 13-14. Example: 67108864 shr 12 = 16384.
                    androidx.compose.material3.a.a(
                        backgroundEnabled, onToggle as jj2, switchModifier, isEnabled, switchColors, qs,
                        ((dirty shr 9) and 0xe) or 0x180 or ((dirty shr 12) and 0xe000), 72
                    )
                    qs.p(false)
                } else {
                    qs.V(174891814)
                    qs.p(false)
                }
                qs.p(true)
                val isImageBackground = background is w71
                // optionsActive needs both backgroundEnabled and an image. It sets the alpha of
                // every text, divider and switch in the block, and together with isEnabled it
                // enables each switch.
                val optionsActive = if (backgroundEnabled && hasImage) 1 else 0
                val optionsAlpha = if (optionsActive != 0) 1.0F else 0.4F
                // A disabled background wraps base with jl9.K before the 12.0F top value is
                // applied, the same swap the preview makes.
                val optionsModifier = androidx.compose.foundation.layout.d.c(
                    androidx.compose.foundation.layout.a.n(if (!backgroundEnabled) jl9.K(base) else base, 0.0F, 12.0F, 0.0F, 0.0F, 13),
                    1.0F
                ).e(HorizontalAlignElement(horizontalCenter))
                val optionsShape = (qs.j(shapes) as dc6).d
                val optionsBackground = androidx.compose.foundation.layout.a.m(
                    androidx.compose.foundation.a.b(optionsModifier, ColorValues.withAlpha(0.4F, (qs.j(colors) as lo0).c), optionsShape),
                    12.0F, 6.0F, 12.0F, 6.0F
                )
                // Rows in the options column are start-aligned and spaced 6 apart through vs.
                val optionsPolicy = ColumnLayout.columnMeasurePolicy(vs(6.0F, true, spacedArrangement), start, qs, 6)
                val optionsHash = CompositionSupport.compositeKeyHash(qs)
                val optionsLocals = qs.l()
                val optionsMaterialized = ComposeUiCalls.materializeModifier(qs, optionsBackground)
                qs.Z()
                if (qs.S) {
                    qs.k(factory)
                } else {
                    qs.j0()
                }
                NodeUpdater.set(qs, setPolicy, optionsPolicy)
                NodeUpdater.set(qs, setLocals, optionsLocals)
                if (qs.S || !RuntimeCalls.areEqual(qs.K(), optionsHash)) {
                    KeyHashSupport.applyKeyHash(optionsHash, qs, optionsHash, setKeyHash)
                }
                NodeUpdater.set(qs, setModifier, optionsMaterialized)
                val rowArrangement = Arrangement.Start
                val blurPolicy = RowLayout.rowMeasurePolicy(rowArrangement, verticalCenter, qs, 48)
                val blurHash = CompositionSupport.compositeKeyHash(qs)
                val blurLocals = qs.l()
                val blurMaterialized = ComposeUiCalls.materializeModifier(qs, base)
                qs.Z()
                if (qs.S) {
                    qs.k(factory)
                } else {
                    qs.j0()
                }
                NodeUpdater.set(qs, setPolicy, blurPolicy)
                NodeUpdater.set(qs, setLocals, blurLocals)
                if (qs.S || !RuntimeCalls.areEqual(qs.K(), blurHash)) {
                    KeyHashSupport.applyKeyHash(blurHash, qs, blurHash, setKeyHash)
                }
                NodeUpdater.set(qs, setModifier, blurMaterialized)
                TextViews.text(
                    ComposeUiHelpers.stringResource(R.string.blur_background, qs), b06.a(base.alpha(optionsAlpha), 1.0F), 0L, 0L, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, qs, 0, 0, 131068
                )
                // blurChecked is false for anything but a w71, and otherwise reads its b field;
                // the dim row reads c the same way.
                val blurSource = if (isImageBackground) background as w71 else null
                val blurChecked = blurSource != null && blurSource.b
                val blurChanged = if (handlerBits != 256 && ((dirty and 0x200) == 0 || !qs.h(handler))) 0 else 1
                var onBlurChange = qs.K()
                if (blurChanged != 0 || onBlurChange === empty) {
                    onBlurChange = x61(handler, 3.toByte())
                    qs.g0(onBlurChange)
                }
                // The flag word is 0 here, so no slot information is passed to the callee.
                androidx.compose.material3.a.a(
                    blurChecked, onBlurChange as jj2, base.alpha(optionsAlpha), optionsActive != 0 && isEnabled, null, qs, 0, 104
                )
                qs.p(true)
                // Dividers sit between the rows and fade with the same alpha as the texts.
                Dividers.horizontalDivider(base.alpha(optionsAlpha), 0.0F, 0L, qs, 0, 6)
                val dimPolicy = RowLayout.rowMeasurePolicy(rowArrangement, verticalCenter, qs, 48)
                val dimHash = CompositionSupport.compositeKeyHash(qs)
                val dimLocals = qs.l()
                val dimMaterialized = ComposeUiCalls.materializeModifier(qs, base)
                qs.Z()
                if (qs.S) {
                    qs.k(factory)
                } else {
                    qs.j0()
                }
                NodeUpdater.set(qs, setPolicy, dimPolicy)
                NodeUpdater.set(qs, setLocals, dimLocals)
                if (qs.S || !RuntimeCalls.areEqual(qs.K(), dimHash)) {
                    KeyHashSupport.applyKeyHash(dimHash, qs, dimHash, setKeyHash)
                }
                NodeUpdater.set(qs, setModifier, dimMaterialized)
                TextViews.text(
                    ComposeUiHelpers.stringResource(R.string.dim_background, qs), b06.a(base.alpha(optionsAlpha), 1.0F), 0L, 0L, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, qs, 0, 0, 131068
                )
                val dimSource: w71? = if (isImageBackground) background as w71 else null
                val dimChecked = dimSource != null && dimSource.c
                val dimChanged = if (handlerBits != 256 && ((dirty and 0x200) == 0 || !qs.h(handler))) 0 else 1
                var onDimChange = qs.K()
                if (dimChanged != 0 || onDimChange === empty) {
                    onDimChange = x61(handler, 4.toByte())
                    qs.g0(onDimChange)
                }
                androidx.compose.material3.a.a(
                    dimChecked, onDimChange as jj2, base.alpha(optionsAlpha), optionsActive != 0 && isEnabled, null, qs, 0, 104
                )
                qs.p(true)
                // The third row and its divider are added only when navigationVisible is true,
                // which is also false by default.
                if (navigationVisible) {
                    qs.V(-714902459)
                    Dividers.horizontalDivider(base.alpha(optionsAlpha), 0.0F, 0L, qs, 0, 6)
                    val navigationPolicy = RowLayout.rowMeasurePolicy(rowArrangement, verticalCenter, qs, 48)
                    val navigationHash = CompositionSupport.compositeKeyHash(qs)
                    val navigationLocals = qs.l()
                    val navigationMaterialized = ComposeUiCalls.materializeModifier(qs, base)
                    qs.Z()
                    if (qs.S) {
                        qs.k(factory)
                    } else {
                        qs.j0()
                    }
                    NodeUpdater.set(qs, setPolicy, navigationPolicy)
                    NodeUpdater.set(qs, setLocals, navigationLocals)
                    if (qs.S || !RuntimeCalls.areEqual(qs.K(), navigationHash)) {
                        KeyHashSupport.applyKeyHash(navigationHash, qs, navigationHash, setKeyHash)
                    }
                    NodeUpdater.set(qs, setModifier, navigationMaterialized)
                    TextViews.text(
                        ComposeUiHelpers.stringResource(R.string.transparent_navigation, qs), b06.a(base.alpha(optionsAlpha), 1.0F), 0L, 0L, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, qs, 0, 0, 131068
                    )
                    val navigationChanged = if (handlerBits != 256 && ((dirty and 0x200) == 0 || !qs.h(handler))) 0 else 1
                    var onNavigationChange = qs.K()
                    if (navigationChanged != 0 || onNavigationChange === empty) {
                        onNavigationChange = x61(handler, 1.toByte())
                        qs.g0(onNavigationChange)
                    }
                    // (dirty shr 21) and 0xe moves transparentNavigation's slot from bits 22-23 to
                    // bits 1-2, the slot of the checked argument. Example: 8388608 shr 21 = 4.
                    androidx.compose.material3.a.a(
                        transparentNavigation, onNavigationChange as jj2, base.alpha(optionsAlpha),
                        optionsActive != 0 && isEnabled, null, qs, (dirty shr 21) and 0xe, 104
                    )
                    qs.p(true)
                    qs.p(false)
                } else {
                    qs.V(-714117322)
                    qs.p(false)
                }
                qs.p(true)
                qs.p(true)
            } else {
                // When the block is not drawn, currentModifier gets the raw argument and the
                // copied vars keep the caller's values, because the defaults were never applied.
                qs.Q()
                currentModifier = modifier
            }
            val scope = qs.r()
            if (scope != null) {
                // Receives the resolved values, not the raw parameters, together with the original
                // changed and defaults.
                scope.d = y61(
                    currentModifier, background, handler, backgroundEnabled, toggleVisible, currentUri,
                    navigationVisible, transparentNavigation, isEnabled, changed, defaults
                )
            }
        }

        /**
         * Emits a full-width box that centres one column of two centred texts. The first is the
         * keyscafe string in (qs.j(bl7.a) as zk7).d style; the second is make_your_own_keyboard in
         * lo0's o colour at alpha 0.7. It takes no input besides changed, which alone feeds the
         * check below and the stored re-run lambda.
         */
        @JvmStatic
        fun HomeHeader(changed: Int, qs: ComposerOps) {
            qs.X(97499558)
            if (qs.N(changed and 1, changed != 0)) {
                val base = Modifier
                val boxModifier = androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.d.c(base, 1.0F), 230.0F)
                val boxPolicy = BoxSupport.measurePolicy(Alignment.Center, false)
                val boxHash = CompositionSupport.compositeKeyHash(qs)
                val boxLocals = qs.l()
                val boxMaterialized = ComposeUiCalls.materializeModifier(qs, boxModifier)
                val factory = NodeSetters.CONSTRUCTOR
                qs.Z()
                if (qs.S) {
                    qs.k(factory)
                } else {
                    qs.j0()
                }
                val setPolicy = NodeSetters.SET_MEASURE_POLICY
                NodeUpdater.set(qs, setPolicy, boxPolicy)
                val setLocals = NodeSetters.SET_LOCAL_MAP
                NodeUpdater.set(qs, setLocals, boxLocals)
                val setKeyHash = NodeSetters.SET_KEY_HASH
                if (qs.S || !RuntimeCalls.areEqual(qs.K(), boxHash)) {
                    KeyHashSupport.applyKeyHash(boxHash, qs, boxHash, setKeyHash)
                }
                val setModifier = NodeSetters.SET_MODIFIER
                NodeUpdater.set(qs, setModifier, boxMaterialized)
                val horizontalCenter = Alignment.CenterHorizontally
                val columnModifier = ComposeUiCalls.semantics(base, se(3, 4.toByte()))
                val columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.Top, horizontalCenter, qs, 48)
                val columnHash = CompositionSupport.compositeKeyHash(qs)
                val columnLocals = qs.l()
                val columnMaterialized = ComposeUiCalls.materializeModifier(qs, columnModifier)
                qs.Z()
                if (qs.S) {
                    qs.k(factory)
                } else {
                    qs.j0()
                }
                NodeUpdater.set(qs, setPolicy, columnPolicy)
                NodeUpdater.set(qs, setLocals, columnLocals)
                if (qs.S || !RuntimeCalls.areEqual(qs.K(), columnHash)) {
                    KeyHashSupport.applyKeyHash(columnHash, qs, columnHash, setKeyHash)
                }
                NodeUpdater.set(qs, setModifier, columnMaterialized)
                TextViews.text(
                    ComposeUiHelpers.stringResource(R.string.keyscafe, qs), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (qs.j(bl7.a) as zk7).d, qs, 0, 0, 65534
                )
                TextViews.text(
                    ComposeUiHelpers.stringResource(R.string.make_your_own_keyboard, qs), null, ColorValues.withAlpha(0.7F, (qs.j(no0.a) as lo0).o), 0L, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, qs, 0, 0, 131066
                )
                qs.p(true)
                qs.p(true)
            } else {
                qs.Q()
            }
            val scope = qs.r()
            if (scope != null) {
                scope.d = z01(changed, 9.toByte())
            }
        }

        /**
         * Draws a divider over the caller's modifier with a 0.5 value and lo0's s colour at alpha
         * 0.3. Its one slot is bits 1-2: the flag passes that slot through with (dirty and 0xe)
         * and adds 0x30 for the second argument.
         */
        @JvmStatic
        fun ThinDivider(modifier: dk4, qs: ComposerOps, changed: Int) {
            qs.X(-1041338155)
            // (dirty and 3) != 2 is false only when the modifier slot reads 2 and bit 0 is clear.
            // Example: changed = 0 with qs.f false gives dirty = 2.
            val dirty = if ((changed and 6) == 0) (if (qs.f(modifier)) 4 else 2) or changed else changed
            if (qs.N(dirty and 1, (dirty and 3) != 2)) {
                Dividers.horizontalDivider(modifier, 0.5F, ColorValues.withAlpha(0.3F, (qs.j(no0.a) as lo0).s), qs, (dirty and 0xe) or 0x30, 0)
            } else {
                qs.Q()
            }
            val scope = qs.r()
            if (scope != null) {
                scope.d = ow2(modifier, changed, 0.toByte())
            }
        }

        /**
         * Emits one row wrapped with clickAction. It holds an icon box with an optional red dot at
         * TopEnd, a weighted column with title and subtitle, and, when showSwitch is true, a short
         * divider and a switch bound to onCheckedChange. Slots: modifier 1-2, iconRes 4-5, title
         * 7-8, subtitle 10-11, checked 16-17, showBadge 19-20, onCheckedChange 22-23, onClick
         * 25-26. showSwitch gets no dirty bits of its own.
         */
        @JvmStatic
        fun SettingsItem(
            modifier: dk4?,
            iconRes: Int,
            title: String,
            subtitle: String,
            showSwitch: Boolean,
            checked: Boolean,
            showBadge: Boolean,
            onCheckedChange: jj2?,
            onClick: hj2?,
            qs: ComposerOps,
            changed: Int,
            defaults: Int,
        ) {
            var isChecked = checked
            var badgeVisible = showBadge
            qs.X(127075289)
            val modifierDefault = defaults and 1
            val modifierDirty: Int
            var currentModifier: dk4?
            if (modifierDefault != 0) {
                modifierDirty = changed or 6
                currentModifier = modifier
            } else {
                currentModifier = modifier
                // Unlike the other functions here, a non-default modifier is compared on every
                // call, whatever changed already holds in bits 1-2.
                modifierDirty = changed or (if (qs.f(modifier)) 4 else 2)
            }
            // iconRes, title and subtitle are likewise compared on every call, giving 32 or 16,
            // 256 or 128, and 2048 or 1024.
            var dirty = modifierDirty or (if (qs.d(iconRes)) 32 else 16) or (if (qs.f(title)) 256 else 128) or
                (if (qs.f(subtitle)) 2048 else 1024)
            val checkedDefault = defaults and 0x20
            if (checkedDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (qs.g(isChecked)) 131072 else 65536)
            }
            val badgeDefault = defaults and 0x40
            if (badgeDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (qs.g(badgeVisible)) 1048576 else 524288)
            }
            val checkedChangeDefault = defaults and 0x80
            var currentOnCheckedChange: jj2?
            if (checkedChangeDefault != 0) {
                dirty = dirty or 0xc00000
                currentOnCheckedChange = onCheckedChange
            } else {
                currentOnCheckedChange = onCheckedChange
                // A given callback is always compared with qs.h. An omitted one gets 0xc00000 or
                // 0x6000000 and becomes null in the drawing branch.
                dirty = dirty or (if (qs.h(onCheckedChange)) 8388608 else 4194304)
            }
            val clickDefault = defaults and 0x100
            var currentOnClick: hj2?
            if (clickDefault != 0) {
                dirty = dirty or 0x6000000
                currentOnClick = onClick
            } else {
                currentOnClick = onClick
                dirty = dirty or (if (qs.h(onClick)) 67108864 else 33554432)
            }
            if (qs.N(dirty and 1, (dirty and 0x2492493) != 38347922)) {
                val base = Modifier
                if (modifierDefault != 0) {
                    currentModifier = base
                }
                if (checkedDefault != 0) {
                    // checked defaults to true, so a row that omits it shows its switch on
                    // whenever showSwitch is set.
                    isChecked = true
                }
                if (badgeDefault != 0) {
                    badgeVisible = false
                }
                if (checkedChangeDefault != 0) {
                    currentOnCheckedChange = null
                }
                if (clickDefault != 0) {
                    currentOnClick = null
                }
                val fillModifier = androidx.compose.foundation.layout.d.c(currentModifier, 1.0F)
                // The click wrapper is rebuilt only when onClick's slot reads 67108864, the
                // changed mark. SettingsRowClick receives currentOnClick, which may be null.
                val clickChanged = if ((dirty and 0xe000000) == 67108864) 1 else 0
                var clickAction = qs.K()
                val empty = androidx.compose.runtime.Composer.Empty
                if (clickChanged != 0 || clickAction === empty) {
                    clickAction = SettingsRowClick(currentOnClick, 15.toByte())
                    qs.g0(clickAction)
                }
                val rowModifier = androidx.compose.foundation.layout.a.m(
                    androidx.compose.foundation.a.e(fillModifier, null, clickAction as hj2, 7), 16.0F, 12.0F, 16.0F, 12.0F
                )
                val rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, qs, 48)
                val rowHash = CompositionSupport.compositeKeyHash(qs)
                val rowLocals = qs.l()
                val rowMaterialized = ComposeUiCalls.materializeModifier(qs, rowModifier)
                val factory = NodeSetters.CONSTRUCTOR
                qs.Z()
                if (qs.S) {
                    qs.k(factory)
                } else {
                    qs.j0()
                }
                val setPolicy = NodeSetters.SET_MEASURE_POLICY
                NodeUpdater.set(qs, setPolicy, rowPolicy)
                val setLocals = NodeSetters.SET_LOCAL_MAP
                NodeUpdater.set(qs, setLocals, rowLocals)
                val setKeyHash = NodeSetters.SET_KEY_HASH
                if (qs.S || !RuntimeCalls.areEqual(qs.K(), rowHash)) {
                    KeyHashSupport.applyKeyHash(rowHash, qs, rowHash, setKeyHash)
                }
                val setModifier = NodeSetters.SET_MODIFIER
                NodeUpdater.set(qs, setModifier, rowMaterialized)
                val iconBoxPolicy = BoxSupport.measurePolicy(Alignment.TopStart, false)
                val iconBoxHash = CompositionSupport.compositeKeyHash(qs)
                val iconBoxLocals = qs.l()
                val iconBoxMaterialized = ComposeUiCalls.materializeModifier(qs, base)
                qs.Z()
                if (qs.S) {
                    qs.k(factory)
                } else {
                    qs.j0()
                }
                NodeUpdater.set(qs, setPolicy, iconBoxPolicy)
                NodeUpdater.set(qs, setLocals, iconBoxLocals)
                if (qs.S || !RuntimeCalls.areEqual(qs.K(), iconBoxHash)) {
                    KeyHashSupport.applyKeyHash(iconBoxHash, qs, iconBoxHash, setKeyHash)
                }
                NodeUpdater.set(qs, setModifier, iconBoxMaterialized)
                // (dirty shr 3) and 0xe moves iconRes's slot from bits 4-5 to bits 1-2, the first
                // argument's slot. Example: 32 shr 3 = 4.
                val painter = RuntimeCalls.painterResource(iconRes, qs, (dirty shr 3) and 0xe)
                val iconModifier = androidx.compose.foundation.layout.d.j(androidx.compose.foundation.layout.a.j(base, 6.0F), 28.0F)
                val boxScope = androidx.compose.foundation.layout.b.a
                // ColorValues.UNSPECIFIED goes in as the tint, and the icon is placed at
                // Alignment.Center of its box through boxScope.
                z13.b(painter, null, boxScope.a(iconModifier, Alignment.Center), ColorValues.UNSPECIFIED, qs, 3120, 0)
                // The badge is a circle of size 6, placed inside the icon box by TopEnd. Because it
                // is drawn after the icon, it sits on top.
                if (badgeVisible) {
                    qs.V(-1566471919)
                    val circle = lz5.a
                    ComposeUiCalls.spacer(
                        qs,
                        boxScope.a(
                            androidx.compose.foundation.layout.d.j(androidx.compose.foundation.a.b(base, ColorValues.RED, circle), 6.0F),
                            Alignment.TopEnd
                        )
                    )
                    qs.p(false)
                } else {
                    qs.V(-1315772045)
                    qs.p(false)
                }
                qs.p(true)
                // LayoutWeightElement(1.0F, true) lets the text column take the width left over
                // after the icon box and the optional switch.
                val textsModifier = androidx.compose.foundation.layout.a.n(base, 8.0F, 0.0F, 0.0F, 0.0F, 14)
                    .e(LayoutWeightElement(1.0F, true))
                val textsPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.Top, Alignment.Start, qs, 0)
                val textsHash = CompositionSupport.compositeKeyHash(qs)
                val textsLocals = qs.l()
                val textsMaterialized = ComposeUiCalls.materializeModifier(qs, textsModifier)
                qs.Z()
                if (qs.S) {
                    qs.k(factory)
                } else {
                    qs.j0()
                }
                NodeUpdater.set(qs, setPolicy, textsPolicy)
                NodeUpdater.set(qs, setLocals, textsLocals)
                if (qs.S || !RuntimeCalls.areEqual(qs.K(), textsHash)) {
                    KeyHashSupport.applyKeyHash(textsHash, qs, textsHash, setKeyHash)
                }
                NodeUpdater.set(qs, setModifier, textsMaterialized)
                val typography = bl7.a
                val titleStyle = (qs.j(typography) as zk7).h
                // (dirty shr 6) and 0xe moves title's slot from bits 7-8 to bits 1-2. Example: 256
                // shr 6 = 4. The subtitle call below shifts by 9 instead, for bits 10-11.
                TextViews.text(title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, qs, (dirty shr 6) and 0xe, 0, 65534)
                val subtitleStyle = (qs.j(typography) as zk7).l
                TextViews.text(
                    subtitle, null, (qs.j(no0.a) as lo0).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, qs,
                    (dirty shr 9) and 0xe, 0, 65530
                )
                qs.p(true)
                // Everything in this branch depends on showSwitch alone. Without it no switch is
                // emitted and onCheckedChange is never wired.
                if (showSwitch) {
                    qs.V(-874311476)
                    ThinDivider(androidx.compose.foundation.layout.d.n(androidx.compose.foundation.layout.d.d(base, 24.0F), 0.5F), qs, 6)
                    val switchModifier = androidx.compose.foundation.layout.a.n(mm5.w(base, 0.8F, 0.8F), 6.0F, 0.0F, 0.0F, 0.0F, 14)
                    // onCheckedChange's slot is bits 22-24 (mask 0x1c00000). Only 8388608 rebuilds
                    // the ForwardingCallback, which receives the possibly null
                    // currentOnCheckedChange.
                    val callbackChanged = if ((dirty and 0x1c00000) == 8388608) 1 else 0
                    var onSwitch = qs.K()
                    if (callbackChanged != 0 || onSwitch === empty) {
                        onSwitch = ForwardingCallback(currentOnCheckedChange, 4.toByte())
                        qs.g0(onSwitch)
                    }
                    // ((dirty shr 15) and 0xe) moves checked from bits 16-17 to bits 1-2 (e.g.
                    // 131072 shr 15 = 4), and 0x180 fills the modifier's slot. The fourth argument
                    // is the constant false.
                    androidx.compose.material3.a.a(isChecked, onSwitch as jj2, switchModifier, false, null, qs, ((dirty shr 15) and 0xe) or 0x180, 120)
                    qs.p(false)
                } else {
                    qs.V(-873941491)
                    qs.p(false)
                }
                qs.p(true)
            } else {
                qs.Q()
            }
            val scope = qs.r()
            if (scope != null) {
                // Gets isChecked and badgeVisible after defaults, so a re-run passes them as
                // values while the original defaults bits still travel along in defaults.
                scope.d = fw2(
                    currentModifier, iconRes, title, subtitle, showSwitch, isChecked, badgeVisible,
                    currentOnCheckedChange, currentOnClick, changed, defaults
                )
            }
        }

        /**
         * Builds the home screen. When the view models are not supplied, both are obtained from
         * the ViewModelStoreOwner. Five of their flows are collected as state, a lifecycle effect
         * is registered, and the collected state goes to ef4.b together with xk7.g and a
         * remembered side lambda. Two remembered booleans drive a keyboard-not-enabled dialog and
         * an exit dialog. The slots for homeViewModel, localHandler and themeViewModel are never
         * compared.
         */
        @JvmStatic
        fun HomeScreen(
            homeViewModel: gx2?,
            onExit: hj2,
            onNavigate: Function2Adapter,
            onOpenMenu: hj2,
            localHandler: ScreenLogger?,
            themeViewModel: pa4?,
            qs: ComposerOps,
            changed: Int,
        ) {
            qs.X(-1920483992)
            // changed or 2 puts homeViewModel's slot at 2, and 0x12000 puts 8192 and 65536 into
            // localHandler's and themeViewModel's slots. Those three therefore read as unchanged
            // with no comparison; only the three callbacks are compared.
            val dirty = changed or 2 or (if (qs.h(onExit)) 32 else 16) or (if (qs.h(onNavigate)) 256 else 128) or
                (if (qs.h(onOpenMenu)) 2048 else 1024) or 0x12000
            var currentViewModel = homeViewModel
            var currentHandler: ScreenLogger?
            var currentThemeViewModel: pa4?
            if (qs.N(dirty and 1, (0x12493 and dirty) != 74898)) {
                qs.S()
                val resolvedViewModel: gx2
                val resolvedDirty: Int
                val resolvedThemeViewModel: pa4
                // With bit 0 of changed set and qs.x() false, the arguments are used as given and
                // must be non-null, since both are forced with !!. Otherwise both view models come
                // from the owner and the arguments are ignored.
                if ((changed and 1) != 0 && !qs.x()) {
                    qs.Q()
                    resolvedViewModel = homeViewModel!!
                    resolvedThemeViewModel = themeViewModel!!
                    // 0x7e00e covers bits 1-3 and 13-18, the slots of homeViewModel, localHandler
                    // and themeViewModel. Clearing them leaves only the callbacks' slots for
                    // checks such as navigateBits.
                    resolvedDirty = dirty and 0x7e00e.inv()
                    currentHandler = localHandler
                } else {
                    qs.W(1890788296)
                    val owner = h44.a(qs)
                    // Without a store owner, error is called and the function returns before the
                    // re-run lambda is registered.
                    if (owner == null) {
                        error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return
                    }
                    val factory = bq2.k(owner, qs)
                    qs.W(1729797275)
                    // The owner's own extras from e() are used when it is an mu2; any other owner
                    // falls back to a41.b.
                    val extras: c41 = if (owner is mu2) owner.e() else a41.b
                    val created = q28.H(gx2::class.java, owner, factory, extras, qs)
                    qs.p(false)
                    qs.p(false)
                    // The cast follows q28.H's result. The theme model below goes through the same
                    // steps with its own owner lookup and its own null check.
                    resolvedViewModel = created as gx2
                    // On this path localHandler is ignored, and the handler is whatever
                    // qs.j(nm7.b) returns.
                    currentHandler = qs.j(nm7.b) as ScreenLogger
                    qs.W(1890788296)
                    val themeOwner = h44.a(qs)
                    if (themeOwner == null) {
                        error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return
                    }
                    val themeFactory = bq2.k(themeOwner, qs)
                    qs.W(1729797275)
                    val themeExtras: c41 = if (themeOwner is mu2) themeOwner.e() else a41.b
                    val themeCreated = q28.H(pa4::class.java, themeOwner, themeFactory, themeExtras, qs)
                    qs.p(false)
                    qs.p(false)
                    resolvedThemeViewModel = themeCreated as pa4
                    resolvedDirty = dirty and 0x7e00e.inv()
                }
                qs.q()
                val context = qs.j(LocalContext) as Context
                val lifecycleOwner = qs.j(LocalLifecycleOwner) as sz3
                val activity = qs.j(r34.a) as Activity
                var promptState = qs.K()
                val empty = androidx.compose.runtime.Composer.Empty
                // Created with no keys, so the same state object persists across passes. It is
                // handed to vf, dw2 and fo0.
                if (promptState === empty) {
                    promptState = RuntimeCalls.mutableStateOf(false)
                    qs.g0(promptState)
                }
                val showPrompt = promptState as ro4
                var exitState = qs.K()
                if (exitState === empty) {
                    exitState = RuntimeCalls.mutableStateOf(false)
                    qs.g0(exitState)
                }
                val showExitDialog = exitState as ro4
                // Five flows are collected: M and N from the home model, and Z, b0 and U from the
                // theme model.
                val homeState = ComposeFlowStates.collectAsState(resolvedViewModel.M, qs)
                val homeEvents = ComposeFlowStates.collectAsState(resolvedViewModel.N, qs)
                val themeState = ComposeFlowStates.collectAsState(resolvedThemeViewModel.Z, qs)
                val themeExtrasState = ComposeFlowStates.collectAsState(resolvedThemeViewModel.b0, qs)
                val themeFlags = ComposeFlowStates.collectAsState(resolvedThemeViewModel.U, qs)
                val navigateBits = resolvedDirty and 0x380
                // The effect is rebuilt when the lifecycle owner, the home model or onNavigate
                // changes; navigateBits == 256 is onNavigate's changed mark.
                val effectChanged = qs.h(lifecycleOwner) or qs.h(resolvedViewModel) or (navigateBits == 256)
                var lifecycleEffect = qs.K()
                if (effectChanged || lifecycleEffect === empty) {
                    lifecycleEffect = vf(lifecycleOwner, resolvedViewModel, onNavigate, showPrompt, null, 9.toByte())
                    qs.g0(lifecycleEffect)
                }
                tz2.g(qs, lifecycleEffect as Function2Adapter, lifecycleOwner)
                val topContent = xk7.g
                // The side lambda gets the theme extras and flag states. The main content below
                // gets themeState, homeState and homeEvents.
                val sideContent = ComposeCalls.rememberComposableLambda(
                    1564247457,
                    yv2(
                        resolvedThemeViewModel, onOpenMenu, activity, context, resolvedViewModel, themeExtrasState,
                        themeFlags, onNavigate, showExitDialog
                    ),
                    qs
                )
                // Ten inputs decide whether ScreenContent is rebuilt. showPrompt is passed in but
                // not checked, since it is the state object created once above.
                val contentChanged = qs.f(themeState) or qs.h(activity) or qs.h(currentHandler) or qs.h(context) or
                    (navigateBits == 256) or qs.f(homeState) or qs.h(lifecycleOwner) or qs.h(resolvedViewModel) or
                    qs.h(resolvedThemeViewModel) or qs.f(homeEvents)
                var content = qs.K()
                if (contentChanged || content === empty) {
                    content = ScreenContent(
                        themeState, activity, currentHandler, context, onNavigate, showPrompt, resolvedViewModel,
                        homeState, lifecycleOwner, resolvedThemeViewModel, homeEvents
                    )
                    qs.g0(content)
                }
                ef4.b(null, topContent, sideContent, content as Function2Adapter, qs, 432)
                // Reading showPrompt.value here decides on each pass whether the dialog is
                // emitted. onConfirm is rebuilt when context changes; onDismiss is built once
                // because it holds only the state.
                if (showPrompt.value as Boolean) {
                    qs.V(1251256636)
                    val contextChanged = qs.h(context)
                    var onConfirm = qs.K()
                    if (contextChanged || onConfirm === empty) {
                        onConfirm = dw2(context, showPrompt, 0.toByte())
                        qs.g0(onConfirm)
                    }
                    var onDismiss = qs.K()
                    if (onDismiss === empty) {
                        onDismiss = fo0(showPrompt, 5.toByte())
                        qs.g0(onDismiss)
                    }
                    HomeDialogs.keyboardNotEnabled(onConfirm as hj2, onDismiss as hj2, qs, 48)
                    qs.p(false)
                } else {
                    qs.V(134761306)
                    qs.p(false)
                }
                // Assigned only on the drawing path, so on the other path the homeViewModel
                // argument reaches the stored lambda.
                currentViewModel = resolvedViewModel
                if (showExitDialog.value as Boolean) {
                    qs.V(134836109)
                    // The exit dialog takes io1(4, false, false) as its properties. Its confirm
                    // lambda receives onExit and the state; its dismiss lambda receives only the
                    // state.
                    val properties = io1(4, false, false)
                    var onDismissExit = qs.K()
                    if (onDismissExit === empty) {
                        onDismissExit = fo0(showExitDialog, 6.toByte())
                        qs.g0(onDismissExit)
                    }
                    val confirmButton = ComposeCalls.rememberComposableLambda(-580745954, v8(onExit, showExitDialog, 10.toByte()), qs)
                    val dismissButton = ComposeCalls.rememberComposableLambda(1746416416, xf(showExitDialog, 1.toByte()), qs)
                    mp0.a(
                        onDismissExit as hj2, confirmButton, null, dismissButton, xk7.E, xk7.F, xk7.G, null,
                        0L, 0L, 0L, 0L, properties, qs, 1797174, 3072, 8068
                    )
                    qs.p(false)
                } else {
                    qs.V(135894170)
                    qs.p(false)
                }
                // Built once with no keys. fo0 receives showExitDialog here with byte 9, a
                // different byte from the dialog's dismiss callback.
                var onBack = qs.K()
                if (onBack === empty) {
                    onBack = fo0(showExitDialog, 9.toByte())
                    qs.g0(onBack)
                }
                gw8.e(48, qs, onBack as hj2, false)
                // Runs on every pass that takes the drawing branch, with the fixed name
                // "HomeScreen".
                ScreenTracking.trackScreen("HomeScreen", null, qs, 6)
                currentThemeViewModel = resolvedThemeViewModel
            } else {
                qs.Q()
                currentHandler = localHandler
                currentThemeViewModel = themeViewModel
            }
            val scope = qs.r()
            if (scope != null) {
                // On the other path currentHandler and currentThemeViewModel are the raw
                // arguments, so a re-run starts from the same inputs.
                scope.d = ty1(currentViewModel, onExit, onNavigate, onOpenMenu, currentHandler, currentThemeViewModel, changed, 1.toByte())
            }
        }

        /**
         * Emits a bar through vn.b with colours from topAppBarColors on a transparent container.
         * The title lambda is built from titleIndex and titleProgress, the navigation lambda from
         * onNavigationClick, and the actions lambda from content, the two flags, the remembered
         * menuExpanded state and the menu and item callbacks. Fourteen parameters need two words:
         * changed holds ten two-bit slots at bits 1-29, and changed1 holds the last four at bits
         * 1-11.
         */
        @JvmStatic
        fun HomeTopBarLayout(
            titleIndex: Int,
            titleProgress: Float,
            showMenu: Boolean,
            highlighted: Boolean,
            content: KeyedComposableLambda,
            onMenuAction: hj2,
            onNavigationClick: hj2,
            onFirstItemClick: hj2,
            onSecondItemClick: hj2,
            onThirdItemClick: hj2,
            onFourthItemClick: hj2,
            onFifthItemClick: hj2,
            onSixthItemClick: hj2,
            onSeventhItemClick: hj2,
            qs: ComposerOps,
            changed: Int,
            changed1: Int,
        ) {
            qs.X(1156061824)
            var dirty = if ((changed and 6) == 0) (if (qs.d(titleIndex)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (qs.c(titleProgress)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (qs.g(showMenu)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (qs.g(highlighted)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (qs.h(content)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (qs.h(onMenuAction)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (qs.h(onNavigationClick)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (qs.h(onFirstItemClick)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (qs.h(onSecondItemClick)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (qs.h(onThirdItemClick)) 536870912 else 268435456)
            }
            // changed1 restarts the numbering: onFourthItemClick occupies bits 1-2,
            // onFifthItemClick 4-5, onSixthItemClick 7-8 and onSeventhItemClick 10-11.
            var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (qs.h(onFourthItemClick)) 4 else 2) else changed1
            if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (qs.h(onFifthItemClick)) 32 else 16)
            }
            if ((changed1 and 0x180) == 0) {
                dirty1 = dirty1 or (if (qs.h(onSixthItemClick)) 256 else 128)
            }
            val lastDirty = if ((changed1 and 0xc00) == 0) dirty1 or (if (qs.h(onSeventhItemClick)) 2048 else 1024) else dirty1
            // The second argument is false only when both words show the all-unchanged pattern:
            // 306783378 = 0x12492492 under mask 0x12492493 for changed, and 1170 = 0x492 under
            // 0x493 for changed1.
            if (qs.N(dirty and 1, (0x12492493 and dirty) != 306783378 || (lastDirty and 0x493) != 1170)) {
                // Created once with no keys, so the menu state object persists across passes and
                // is shared with the actions lambda.
                var menuState = qs.K()
                if (menuState === androidx.compose.runtime.Composer.Empty) {
                    menuState = RuntimeCalls.mutableStateOf(false)
                    qs.g0(menuState)
                }
                val menuExpanded = menuState as ro4
                val barColors = ComposeCalls.topAppBarColors(ColorValues.TRANSPARENT, 0L, 0L, 0L, 0L, 0L, qs, 62)
                val title = ComposeCalls.rememberComposableLambda(-222459324, kw2(titleIndex, titleProgress), qs)
                val navigationIcon = ComposeCalls.rememberComposableLambda(-621965754, e6(onNavigationClick, 11.toByte()), qs)
                val actions = ComposeCalls.rememberComposableLambda(
                    -748872721,
                    lw2(
                        content, showMenu, onMenuAction, menuExpanded, onFirstItemClick, onThirdItemClick,
                        onFourthItemClick, onSecondItemClick, highlighted, onFifthItemClick, onSixthItemClick,
                        onSeventhItemClick
                    ),
                    qs
                )
                vn.b(title, Modifier, navigationIcon, actions, 0.0F, null, barColors, qs, 3510, 176)
            } else {
                qs.Q()
            }
            val scope = qs.r()
            if (scope != null) {
                scope.d = mw2(
                    titleIndex, titleProgress, showMenu, highlighted, content, onMenuAction, onNavigationClick,
                    onFirstItemClick, onSecondItemClick, onThirdItemClick, onFourthItemClick, onFifthItemClick,
                    onSixthItemClick, onSeventhItemClick, changed, changed1
                )
            }
        }

        /**
         * Calls ComposeCalls.lazyVerticalGrid. When the defaults path runs, a saveable state, an
         * lh1 fling from ll6.a's decay and the overscroll from e25.a are built, and scrolling is
         * forced on; otherwise the given values are used. The cell layout is a dy3 remembered on
         * columns and contentPadding.
         */
        @JvmStatic
        fun VerticalGrid(
            columns: cm6,
            modifier: dk4?,
            state: gy3?,
            contentPadding: u25,
            spacing: Float,
            arrangement: us,
            flingBehavior: nb2?,
            userScrollEnabled: Boolean,
            overscroll: df?,
            content: jj2,
            qs: ComposerOps,
            changed: Int,
        ) {
            var scrollEnabled = userScrollEnabled
            qs.X(-578931208)
            // Only columns and contentPadding are compared. The constants 0xb0 and 0x16406000 fill
            // the other slots, and content gets its own word, contentDirty, at bits 1-2.
            val dirty = changed or (if (qs.f(columns)) 4 else 2) or 0xb0 or (if (qs.f(contentPadding)) 2048 else 1024) or 0x16406000
            val contentDirty = if (qs.h(content)) 4 else 2
            val currentState: gy3?
            val currentModifier: dk4?
            val currentOverscroll: df?
            val currentFling: nb2?
            if (qs.N(dirty and 1, (0x12492493 and dirty) != 306783378 || (contentDirty and 3) != 2)) {
                qs.S()
                val empty = androidx.compose.runtime.Composer.Empty
                val resolvedDirty: Int
                // As in HomeScreen, bit 0 of changed with qs.x() false keeps every argument.
                // Otherwise state, fling, overscroll and modifier are built fresh, and
                // userScrollEnabled is replaced by true.
                if ((changed and 1) != 0 && !qs.x()) {
                    qs.Q()
                    currentModifier = modifier
                    currentFling = flingBehavior
                    // The mask clears bit groups 7-9, 22-24 and 28-30 and keeps the rest; both
                    // branches apply the same value.
                    resolvedDirty = dirty and 0x8e3ffc7f.toInt()
                    currentState = state
                    currentOverscroll = overscroll
                } else {
                    val inputs = arrayOfNulls<Any>(0)
                    val saver = gy3.x
                    val indexChanged = qs.d(0) or qs.d(0)
                    var initialState = qs.K()
                    if (indexChanged || initialState === empty) {
                        initialState = v75(0, 14.toByte())
                        qs.g0(initialState)
                    }
                    // The state comes from RememberCalls.rememberSaveable with no inputs, saver
                    // gy3.x and the v75 initializer built with 0.
                    currentState = RememberCalls.rememberSaveable(inputs, saver, initialState as hj2, qs, 0, 4) as gy3
                    val decay = ll6.a(qs)
                    val decayChanged = qs.f(decay)
                    var fling = qs.K()
                    if (decayChanged || fling === empty) {
                        // lh1 is rebuilt only when the decay from ll6.a changes.
                        fling = lh1(decay)
                        qs.g0(fling)
                    }
                    currentFling = fling as lh1
                    currentOverscroll = e25.a(qs)
                    currentModifier = Modifier
                    resolvedDirty = dirty and 0x8e3ffc7f.toInt()
                    scrollEnabled = true
                }
                qs.q()
                val arrangementSpacing = arrangement.a()
                // Repacks two slots for the check below. columns stays in bits 1-3, 0x30 fills
                // bits 4-5, and contentPadding moves from bits 10-12 down to 7-9. Example: 2048
                // shr 3 = 256.
                val slotsDirty = (resolvedDirty and 0xe) or 0x30 or ((resolvedDirty shr 3) and 0x380)
                // Per slot: 4 (or 256) counts as changed outright. An unset slot gives 0 xor 6 = 6
                // > 4 and is sent to qs.f. A slot of 2 gives 2 xor 6 = 4, which is not above 4, so
                // it counts as unchanged. For padding, 128 xor 0x180 = 256, likewise not above
                // 256, so it also counts as unchanged.
                val slotsChanged = (if (((slotsDirty and 0xe) xor 6) > 4 && qs.f(columns) || (slotsDirty and 6) == 4) 1 else 0) or
                    (if (((slotsDirty and 0x380) xor 0x180) > 256 && qs.f(contentPadding) || (slotsDirty and 0x180) == 256) 1 else 0)
                var slots = qs.K()
                if (slotsChanged != 0 || slots === empty) {
                    // dy3 wraps a be built from contentPadding, columns and arrangement.
                    slots = dy3(be(contentPadding, columns, arrangement, 4.toByte()))
                    qs.g0(slots)
                }
                // (resolvedDirty shl 3) and 0xe000 moves contentPadding's bits 10-12 up to 13-15
                // (e.g. 2048 shl 3 = 16384). content's 4 or 2 becomes 32 or 16 in the second word.
                ComposeCalls.lazyVerticalGrid(
                    currentState, slots as dy3, currentModifier, contentPadding, currentFling, scrollEnabled,
                    currentOverscroll, spacing, arrangementSpacing, content, qs,
                    0x30c30c30 or (0xe000 and (resolvedDirty shl 3)), (contentDirty shl 3) and 0x70
                )
            } else {
                qs.Q()
                currentModifier = modifier
                currentState = state
                currentFling = flingBehavior
                currentOverscroll = overscroll
            }
            val scope = qs.r()
            if (scope != null) {
                scope.d = px3(
                    columns, currentModifier, currentState, contentPadding, spacing, arrangement, currentFling,
                    scrollEnabled, currentOverscroll, content, changed
                )
            }
        }

        /**
         * Clears local storage in three independent steps. First, it deletes the
         * "OfflineUpload.db" database when the flag py8 reports for x29.W6 is true and context is
         * non-null. Second, it calls c(false), c(true), h() and D() on three stores obtained from
         * context. Third, it empties the "query_info_shared_prefs" file. An IOException in the
         * second step is logged and does not stop the third.
         */
        @JvmStatic
        fun clearStorageOnIdleMode(context: Context?) {
            if ((py8.e.c.a(x29.W6) as Boolean) && context != null) {
                context.deleteDatabase("OfflineUpload.db")
            }
            try {
                val primaryStore = cna.f(context)
                val secondaryStore = dna.f(context)
                val tertiaryStore = ena.B(context)
                // Each call to primaryStore.c holds the cna class monitor on its own, false before
                // true, so another thread taking that monitor can run between the two calls.
                synchronized(cna::class.java) { primaryStore.c(false) }
                synchronized(cna::class.java) { primaryStore.c(true) }

                secondaryStore.h()
                tertiaryStore.D()
            } catch (e: IOException) {
                uxb.B.h.d("clearStorageOnIdlessMode", e)
            }

            try {
                // commit() writes synchronously and returns false on failure; that result is
                // turned into an IOException so the catch below logs it. context!! throws
                // NullPointerException for a null context, and that exception is not caught here.
                if (!context!!.getSharedPreferences("query_info_shared_prefs", 0).edit().clear().commit()) {
                    throw IOException("Failed to remove query_info_shared_prefs")
                }
            } catch (e: IOException) {
                uxb.B.h.d("clearStorageOnIdlessMode_scar", e)
            }
        }

        /**
         * Builds a Bundle from SharedPreferences as described by spec, a JSON array of objects
         * with "bk" (the bundle key), "sk" (the preference key) and "type". An entry is copied
         * only when both keys are non-empty, the type is known, a stored value exists and its
         * runtime type matches; anything else is dropped silently. An empty or unparseable spec
         * returns Bundle.EMPTY.
         */
        @JvmStatic
        fun readPreferencesBundle(context: Context, spec: String?): Bundle {
            var array: JSONArray?
            if (!TextUtils.isEmpty(spec)) {
                try {
                    // A JSONException is logged through q2a.e and then treated like an empty spec.
                    array = JSONArray(spec)
                } catch (e: JSONException) {
                    q2a.e("JSON parsing error", e)
                    array = null
                }
            } else {
                array = null
            }
            if (array == null) {
                return Bundle.EMPTY
            }
            val bundle = Bundle()
            for (i in 0 until array.length()) {
                val entry = array.optJSONObject(i)
                val bundleKey = entry.optString("bk")
                val preferenceKey = entry.optString("sk")
                // A missing "type" reads as -1 and maps to 0, so the entry is skipped.
                val type = entry.optInt("type", -1)
                // 1: string, 2: number, 3: boolean, 0: unsupported
                val valueKind = when (type) {
                    0 -> 1
                    1 -> 2
                    2 -> 3
                    else -> 0
                }
                if (!TextUtils.isEmpty(bundleKey) && !TextUtils.isEmpty(preferenceKey) && valueKind != 0) {
                    val parts: List<*> = UpdateServiceComponent.f(hta('/')).q(preferenceKey)
                    val value: Any?
                    if (parts.size <= 2 && parts.isNotEmpty()) {
                        val preferences: SharedPreferences
                        val key: String
                        if (parts.size == 1) {
                            preferences = PreferenceManager.getDefaultSharedPreferences(context)
                            key = parts[0] as String
                        } else {
                            preferences = context.getSharedPreferences(parts[0] as String, 0)
                            key = parts[1] as String
                        }
                        value = preferences.all[key]
                    } else {
                        value = null
                    }
                    if (value != null) {
                        // valueKind - 1 selects the put. 0 needs a String; 1 accepts Int, Long or
                        // Float, and any other type is dropped; anything else needs a Boolean.
                        // Example: type 1 with a stored Long 5 calls putLong(bk, 5).
                        when (valueKind - 1) {
                            0 -> if (value is String) {
                                bundle.putString(bundleKey, value)
                            }
                            1 -> if (value is Int) {
                                bundle.putInt(bundleKey, value)
                            } else if (value is Long) {
                                bundle.putLong(bundleKey, value)
                            } else if (value is Float) {
                                bundle.putFloat(bundleKey, value)
                            }
                            else -> if (value is Boolean) {
                                bundle.putBoolean(bundleKey, value)
                            }
                        }
                    }
                }
            }
            // Returned even when no entry matched, so the caller then gets a new empty Bundle
            // rather than Bundle.EMPTY.
            return bundle
        }

        /**
         * Maps a class to its primitive counterpart. A primitive class is returned as it is, and
         * the nine wrapper names map to their primitives, with Void mapping to Void.TYPE. Any
         * other class gives null. toWrapperClass maps the other way.
         */
        @JvmStatic
        fun toPrimitiveClass(rawType: ij3): Class<*>? {
            // rawType has to be a bj0; any other ij3 throws ClassCastException. getRawClass and
            // toWrapperClass use the same cast.
            val jClass = (rawType as bj0).a()

            if (jClass.isPrimitive) {
                return jClass
            }

            return when (jClass.name) {
                "java.lang.Integer" -> Int::class.javaPrimitiveType
                "java.lang.Float" -> Float::class.javaPrimitiveType
                "java.lang.Short" -> Short::class.javaPrimitiveType
                "java.lang.Character" -> Char::class.javaPrimitiveType
                "java.lang.Boolean" -> Boolean::class.javaPrimitiveType
                "java.lang.Byte" -> Byte::class.javaPrimitiveType
                "java.lang.Long" -> Long::class.javaPrimitiveType
                "java.lang.Void" -> Void.TYPE
                "java.lang.Double" -> Double::class.javaPrimitiveType
                else -> null
            }
        }

        /**
         * Copies a collection into a new Object array, treating size only as a first guess. If the
         * iterator yields more elements the array grows; if it yields fewer the array is trimmed.
         * The result is therefore exactly as long as what was iterated.
         */
        @JvmStatic
        fun toArray(collection: Collection<*>): Array<Any?> {
            val length = collection.size
            if (length == 0) {
                return EMPTY_OBJECTS
            }
            val iterator = collection.iterator()
            // size can be stale, so an iterator that is already empty also yields EMPTY_OBJECTS.
            if (!iterator.hasNext()) {
                return EMPTY_OBJECTS
            }
            var result: Array<Any?> = arrayOfNulls(length)
            var i = 0
            while (true) {
                val next = i + 1
                result[i] = iterator.next()
                if (next >= result.size) {
                    if (!iterator.hasNext()) {
                        return result
                    }
                    // Grow by about half
                    var newLength = (next * 3 + 1) ushr 1
                    if (newLength <= next) {
                        newLength = 2147483645
                        if (next >= 2147483645) {
                            throw OutOfMemoryError()
                        }
                    }
                    result = result.copyOf(newLength)
                } else if (!iterator.hasNext()) {
                    // The iterator gave fewer elements than size, so the trailing nulls are
                    // dropped by copying the first next entries.
                    return result.copyOf(next)
                }
                i = next
            }
        }

        /**
         * Fills the caller's array when it is large enough, writing a null just after the last
         * element if space remains. Otherwise it makes a new array of the same component type and
         * grows or trims it like toArray does. An empty collection only sets array[0] to null, and
         * only when the array has a slot.
         */
        @JvmStatic
        fun toTypedArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
            val length = collection.size
            if (length == 0) {
                if (array.isNotEmpty()) {
                    array[0] = null
                    return array
                }
            } else {
                val iterator = collection.iterator()
                if (iterator.hasNext()) {
                    var result: Array<Any?> = if (length <= array.size) {
                        array
                    } else {
                        // Reflection keeps the runtime component type, so a String[] argument
                        // yields a String[] result.
                        java.lang.reflect.Array.newInstance(array.javaClass.componentType, length) as Array<Any?>
                    }
                    var i = 0
                    while (true) {
                        val next = i + 1
                        result[i] = iterator.next()
                        if (next >= result.size) {
                            if (!iterator.hasNext()) {
                                return result
                            }
                            var newLength = (next * 3 + 1) ushr 1
                            if (newLength <= next) {
                                newLength = 2147483645
                                if (next >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                            }
                            result = result.copyOf(newLength)
                        } else if (!iterator.hasNext()) {
                            // When the caller's array had room, the slot right after the last
                            // element is set to null and that same array is returned; an array
                            // made here is trimmed instead. Example: 2 elements in a length-4
                            // array leave [e0, e1, null, old].
                            if (result === array) {
                                array[next] = null
                                return array
                            }
                            return result.copyOf(next)
                        }
                        i = next
                    }
                }
                // Reached when size was non-zero but the iterator was already empty; this is
                // handled like an empty collection.
                if (array.isNotEmpty()) {
                    array[0] = null
                }
            }
            return array
        }

        /**
         * Binary search over a longs array sorted ascending. It returns the index of key if
         * present, otherwise -(insertion point) - 1, so a negative result always means absent.
         * With duplicates, whichever matching index the halving reaches is returned. Example: [1,
         * 3, 5] with key 4 probes 3, then 5, and returns -(2 + 1) = -3.
         */
        @JvmStatic
        fun binarySearchLong(longs: LongArray, key: Long): Int {
            var low = 0
            var high = longs.size - 1
            while (low <= high) {
                // Infix ushr binds more loosely than +, so this is (high + low) ushr 1. The
                // unsigned shift keeps the midpoint right even if the sum wraps negative.
                val mid = high + low ushr 1
                val midVal = longs[mid]
                if (key > midVal) {
                    low = mid + 1
                } else if (key >= midVal) {
                    // key is neither greater nor less than midVal here, so it is equal.
                    return mid // key found
                } else {
                    high = mid - 1
                }
            }
            return -(low + 1)
        }

        /**
         * Compares count bytes of a starting at startA with b starting at startB. A count of 0 or
         * less returns true without touching either array. A range running past either end throws
         * ArrayIndexOutOfBoundsException unless a mismatch is found first.
         */
        @JvmStatic
        fun equals(startA: Int, startB: Int, count: Int, a: ByteArray, b: ByteArray): Boolean {
            for (i in 0..<count) {
                if (a[i + startA] != b[i + startB]) {
                    return false
                }
            }
            return true
        }

        /**
         * Renders e9a's bytes as an escaped literal. Quotes, backslash and the C control escapes
         * get two-character forms, printable ASCII from space to '~' is copied as is, and every
         * other byte becomes a backslash followed by three octal digits.
         */
        @JvmStatic
        fun escapeBytes(input: e9a): String {
            val builder = StringBuilder(input.g())
            for (i in 0..<input.g()) {
                val c = input.b(i)
                when (c) {
                    ('\"'.code).toByte() -> {
                        builder.append("\\\"")
                    }

                    ('\''.code).toByte() -> {
                        builder.append("\\'")
                    }

                    ('\\'.code).toByte() -> {
                        builder.append("\\\\")
                    }

                    ('\u0007'.code).toByte() -> { // bell
                        builder.append("\\a")
                    }

                    ('\b'.code).toByte() -> {
                        builder.append("\\b")
                    }

                    ('\u000C'.code).toByte() -> { // form feed
                        builder.append("\\f")
                    }

                    ('\n'.code).toByte() -> {
                        builder.append("\\n")
                    }

                    ('\r'.code).toByte() -> {
                        builder.append("\\r")
                    }

                    ('\t'.code).toByte() -> {
                        builder.append("\\t")
                    }

                    ('\u000B'.code).toByte() -> { // vertical tab
                        builder.append("\\v")
                    }

                    else -> {
                        if (c >= ' '.code.toByte() && c <= '~'.code.toByte()) {
                            builder.append(Char(c.toUShort()))
                        } else {
                            builder.append('\\')
                            // The masks make sign extension harmless. Byte -1 becomes int -1, and
                            // (ushr 6) and 3, (ushr 3) and 7, and and 7 give 3, 7, 7, so it prints
                            // \377; byte 1 prints \001.
                            builder.append(('0'.code + (c.toInt().ushr(6) and 3)).toChar())
                            builder.append(('0'.code + (c.toInt().ushr(3) and 7)).toChar())
                            builder.append(('0'.code + (c.toInt() and 7)).toChar())
                        }
                    }
                }
            }
            return builder.toString()
        }

        /**
         * Passes codes, amount - 1 and 1 to da3, the same end-minus-one step that until above
         * applies. amount Int.MIN_VALUE returns da3.E instead, because MIN_VALUE - 1 would wrap to
         * Int.MAX_VALUE.
         */
        @JvmStatic
        fun incrementCode(codes: Int, amount: Int): da3 {
            if (amount <= Int.MIN_VALUE) {

                return da3.E
            }

            return da3(codes, amount - 1, 1)
        }

        /**
         * Shifts ordinals 0 through 12 up by one, so 0 gives 1 and 12 gives 13; any other value,
         * negatives included, gives 0.
         */
        @JvmStatic
        fun ordinalToCode(ordinal: Int): Int {
            return when (ordinal) {
                0 -> 1
                1 -> 2
                2 -> 3
                3 -> 4
                4 -> 5
                5 -> 6
                6 -> 7
                7 -> 8
                8 -> 9
                9 -> 10
                10 -> 11
                11 -> 12
                12 -> 13
                else -> 0
            }
        }

        /**
         * Converts a JSONObject into an nt map recursively. Nested arrays go through toList,
         * nested objects through toMap again, and JSONObject.NULL becomes a real null. Key order
         * follows obj.keys().
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun toMap(obj: JSONObject): nt<String, Any?> {
            val map = nt<String, Any?>(0)
            val keysItr: Iterator<String> = obj.keys()
            while (keysItr.hasNext()) {
                val key: String = keysItr.next()
                var value: Any? = obj.get(key)
                value = when (value) {
                    is JSONArray -> {
                        toList(value)
                    }

                    is JSONObject -> {
                        toMap(value)
                    }

                    // when compares with equals, and JSONObject.NULL is equal both to itself and
                    // to null, so a sentinel value maps to null here.
                    JSONObject.NULL -> {
                        null
                    }

                    else -> value
                }
                map.put(key, value)
            }
            return map
        }

        /**
         * Returns the claims in a JWT's payload without checking its signature: the second
         * dot-separated part is base64url-decoded as UTF-8 JSON and converted by toMap. Too few
         * parts, an unknown charset, an empty payload, or a JSON or conversion error each give
         * Collections.EMPTY_MAP. The first two are logged as errors; the JSON failure is logged
         * only at debug level, when that level is loggable.
         */
        @JvmStatic
        fun decodeJwtPayload(jwtToken: String): Map<*, *> {
            uu9.p(jwtToken)

            // split keeps empty segments between dots, so "a..c" gives three parts. The empty
            // payload decodes to an empty string, which returns the empty map below.
            val jwtParts: List<String> = jwtToken.split(".")
            if (jwtParts.size < 2) {
                Log.e("FirebaseAppCheck", "Invalid token (too few subsections)", null)
                return Collections.EMPTY_MAP
            }
            val base64EncodedPayload: String = jwtParts[1]

            val decodedJwtPayload: String
            try {
                // URL_SAFE with NO_PADDING matches the unpadded base64url form of a JWT. Malformed
                // input makes Base64.decode throw IllegalArgumentException, which the catch below
                // does not cover.
                val decodedBytes: ByteArray = Base64.decode(base64EncodedPayload, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)

                decodedJwtPayload = String(decodedBytes, charset("UTF-8"))
            } catch (uee: UnsupportedEncodingException) {
                Log.e("FirebaseAppCheck", "Unable to decode token (charset unknown):\n$uee", null)
                return Collections.EMPTY_MAP
            }

            if (TextUtils.isEmpty(decodedJwtPayload)) {
                return Collections.EMPTY_MAP
            }
            try {
                val contentJson = JSONObject(decodedJwtPayload)

                if (contentJson !== JSONObject.NULL) {
                    return toMap(contentJson)
                }
            } catch (e: Exception) {
                val message = "Failed to parse JSONObject into Map:\n$e"
                if (Log.isLoggable("FirebaseAppCheck", Log.DEBUG)) {
                    Log.d("FirebaseAppCheck", message, null)
                }
            }
            return Collections.EMPTY_MAP
        }

        /**
         * Array counterpart of toMap, recursing the same way. JSONObject.NULL elements are kept as
         * they are rather than turned into null.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun toList(array: JSONArray): ArrayList<Any?> {
            val list = ArrayList<Any?>()
            for (i in 0 until array.length()) {
                var value = array[i]
                if (value is JSONArray) {
                    value = toList(value)
                } else if (value is JSONObject) {
                    value = toMap(value)
                }
                list.add(value)
            }
            return list
        }

        /**
         * Looks up the activities for intent and the default handler, both with
         * MATCH_DEFAULT_ONLY. It returns the default only when an activity with the same class
         * name is among the matches, and it appends every match to resolveList as a side effect. A
         * throw anywhere is logged and returns what was found before it, which is null unless the
         * match was already made.
         */
        @JvmStatic
        fun getDefaultBrowserResolver(intent: Intent, resolveList: ArrayList<ResolveInfo>, context: Context): ResolveInfo? {
            var defaultBrowserResolver: ResolveInfo? = null
            return try {
                val packageManager = context.packageManager

                    ?: return null

                val systemBrowserResolveInfoList = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                val defaultBrowserResolveInfo = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)

                if ((systemBrowserResolveInfoList != null) && (defaultBrowserResolveInfo != null)) {
                    for (i in 0..<systemBrowserResolveInfoList.size) {
                        val resolveInfo = systemBrowserResolveInfoList[i]

                        // Only activityInfo.name is compared, not the package name, and the loop
                        // stops at the first match.
                        if (defaultBrowserResolveInfo.activityInfo.name == resolveInfo.activityInfo.name) {
                            defaultBrowserResolver = defaultBrowserResolveInfo

                            break
                        }
                    }
                }

                // Runs after the search, so resolveList gets the full match list whether or not a
                // default was found.
                resolveList.addAll(systemBrowserResolveInfoList)

                defaultBrowserResolver
            }
            catch (t: Throwable) {
                uxb.B.h.d("OpenSystemBrowserHandler.getDefaultBrowserResolverForIntent", t)

                defaultBrowserResolver
            }
        }

        @JvmStatic
        fun toExplicitIntent(intent: Intent, info: ResolveInfo): Intent {
            // Copying first leaves the caller's intent untouched. setClassName then pins the copy
            // to the resolved package and class.
            val explicitIntent = Intent(intent)
            val activityInfo: ActivityInfo = info.activityInfo
            explicitIntent.setClassName(activityInfo.packageName, activityInfo.name)
            return explicitIntent
        }

        /**
         * Wraps sha1Base64's result in a one-element list. Because sha1Base64 returns null when
         * SHA-1 is unavailable, the list can hold a single null. The UnsupportedEncodingException
         * branch logs through uh2.p and returns null.
         */
        @JvmStatic
        fun hashedList(pe: pe6): ArrayList<String?>? =
            try {
                val list = ArrayList<String?>(1)
                list.add(sha1Base64(pe))
                list
            }
            catch (uee: UnsupportedEncodingException) { uh2.p(uee); null
            }

        /**
         * Returns true when the offset is zero or negative, and also for NaN, since NaN > 0 is
         * false. When q() is true the offset is -displacement; otherwise it is the main-axis half
         * of p(). Example: q() true and displacement 3 give -3, so the result is true.
         */
        @JvmStatic
        fun isOffsetZero(currentScrollOffset: o35, displacement: Float): Boolean {
            currentScrollOffset.l()
            val currentOffset = if (currentScrollOffset.q()) -displacement else mainAxisValue(currentScrollOffset)
            return !(currentOffset > 0)
        }

        @JvmStatic
        @Synchronized
        fun isInstantApp2(context: Context): Boolean { // Check whether cache is stale.

            val applicationContext: Context = context.applicationContext

            val isStale: Boolean =
                (appContext == null) || (isInstantAppCache == null) || (appContext !== applicationContext)

            if (isStale) {
                // Cleared first so that if isInstantApp throws, the cache stays empty and
                // appContext keeps its old value. The next call then queries again instead of
                // returning a value for the wrong context.
                isInstantAppCache = null

                isInstantAppCache = applicationContext.packageManager.isInstantApp

                // Store application context to identify cache staleness next time we query.
                appContext = applicationContext
            }

            // Return the cached value.
            return isInstantAppCache!!
        }

        @JvmStatic
        fun getRawClass(rawType: ij3): Class<*> {
            // Same bj0 cast as toPrimitiveClass, with no mapping afterwards.
            return (rawType as bj0).a()
        }

        @JvmStatic
        fun toProgression(range: da3): ba3 {
            // Keeps range.g and range.r and replaces the step with 2 or -2, chosen only by the
            // sign of y; a y of 0 gives -2.
            return ba3(range.g, range.r, if (range.y > 0) 2 else -2)
        }

        /**
         * Returns a j16 from rememberSaveable with saver j16.F and no inputs; its t23 initializer
         * is created once. On every call, its y field is set again to what qs.j returns for n16.a,
         * so y is refreshed even when the state itself is restored.
         */
        @JvmStatic
        fun rememberSavedState(qs: ComposerOps): j16 {
            qs.V(1967008021)
            val inputs = arrayOfNulls<Any>(0)
            var initial = qs.K()
            if (initial === androidx.compose.runtime.Composer.Empty) {
                initial = t23(28.toByte())
                qs.g0(initial)
            }
            val init = initial as hj2
            // Arrays.copyOf(inputs, 0) passes a new zero-length array, so there are no inputs to
            // compare.
            val state = RememberCalls.rememberSaveable(Arrays.copyOf(inputs, 0), j16.F, init, qs, 3456, 0) as j16
            state.y = qs.j(n16.a) as l16
            qs.p(false)
            return state
        }

        /**
         * Builds an nr7 from an m33 once for each pair of density value and image.j, keeping it
         * through qs.K and qs.g0. The layer tree is copied by copyLayerTree, the default size is
         * image.b and image.c scaled by density.b0, and the viewport falls back to that size
         * wherever d or e is NaN.
         */
        @JvmStatic
        fun rememberVectorPainter(image: m33, qs: ComposerOps): nr7 {
            val density = qs.j(it0.h) as il1
            val imageKey = image.j
            val densityValue = density.a()
            // Both floats are packed into one long so a single comparison covers them: the
            // density's raw bits go in the low 32 bits and image.j's in the high 32. Example:
            // density 2.0 contributes 0x40000000 to the low half.
            val changed = qs.e((densityValue.toRawBits().toLong() and 0xffffffffL) or (imageKey.toRawBits().toLong() shl 32))
            var cached = qs.K()
            if (changed || cached === androidx.compose.runtime.Composer.Empty) {
                val root = ft2()
                copyLayerTree(root, image.f)
                val defaultWidth = density.b0(image.b)
                val defaultHeight = density.b0(image.c)
                // Width goes in the high 32 bits and height in the low 32; the two fallbacks below
                // unpack the same halves.
                val defaultSize = (defaultWidth.toRawBits().toLong() shl 32) or (defaultHeight.toRawBits().toLong() and 0xffffffffL)
                val viewportWidth = image.d
                val viewportHeight = image.e
                // Example: d NaN with a default width of 48 gives a viewport width of 48, while a
                // set d is kept. Width and height fall back independently.
                val width = if (viewportWidth.isNaN()) Float.fromBits((defaultSize shr 32).toInt()) else viewportWidth
                val height = if (viewportHeight.isNaN()) Float.fromBits((defaultSize and 0xffffffffL).toInt()) else viewportHeight
                val viewportSize = (width.toRawBits().toLong() shl 32) or (0xffffffffL and height.toRawBits().toLong())
                val painter = nr7(root)
                val name = image.a
                val tint = image.g
                val blendMode = image.h
                // 16 marks an unspecified tint color
                val colorFilter = if (tint != 16L) y60(tint, blendMode) else null
                val autoMirror = image.i
                val size = nf6(defaultSize)
                // Size and mirroring go into painter.e and painter.f, and the colour filter,
                // viewport and name go into painter.g, all before qs.g0 stores the painter.
                painter.e.value = size
                painter.f.value = autoMirror
                val vector = painter.g
                vector.g.value = colorFilter
                vector.i.value = nf6(viewportSize)
                vector.c = name
                qs.g0(painter)
                cached = painter
            }
            return cached as nr7
        }

        /** Returns the value of the system property [name] that's expected to contain a [Long]. */
        @JvmStatic
        fun getSystemLongProperty(name: String, default: Long, min: Long, max: Long): Long {

            // A SecurityException is treated like an unset property. Both return default, which is
            // not range-checked.
            val value: String = try {System.getProperty(name)
            } catch (e: SecurityException) { null

            } ?: return default

            // A set but non-numeric value such as "abc" throws IllegalStateException, and so does
            // a number outside min..max through check. Only a valid value or the default comes
            // back.
            val parsed: Long = value.toLongOrNull() ?: throw IllegalStateException("System property '$name' has unrecognized value '$value'")

            check((min <= parsed) && (parsed <= max)) { "System property '$name' should be in range $min..$max, but is '$parsed'" }

            return parsed
        }

        @JvmStatic
        fun getSystemIntProperty(name: String, default: Int, flags: Int): Int {
            // The range is 1 to Int.MAX_VALUE when bit 3 of flags (8) is set, and 1 to 2097150
            // otherwise, so a checked value always fits in Int. Example: flags 0 with the property
            // set to 3000000 throws IllegalStateException.
            return getSystemLongProperty(name, default.toLong(), 1L, if ((flags and 8) != 0) Int.MAX_VALUE.toLong() else 2097150L).toInt()
        }

        @JvmStatic
        fun annotationToType(annotation: Annotation): ij3 {
            // Only the annotation's declared type is used; its member values play no part in the
            // result.
            val annotationType = annotation.annotationType()
            return rq5.a.b(annotationType)
        }

        /**
         * Clamps value into [minimumValue, maximumValue]; equal bounds are allowed. A NaN value
         * fails both comparisons and comes back as NaN. A NaN bound fails the require and throws
         * IllegalArgumentException.
         */
        @JvmStatic
        fun coerceInDouble(value: Double, minimumValue: Double, maximumValue: Double): Double {
            require(minimumValue <= maximumValue) {
                "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue."
            }
            if (value < minimumValue) return minimumValue
            if (value > maximumValue) return maximumValue
            return value
        }

        /**
         * Ensures that this value is not less than the specified [minimumValue] and not greater than the specified [maximumValue].
         *
         * @return this value if it's in the range from [minimumValue] to [maximumValue], and a [minimumValue] or [maximumValue] otherwise.
         */
        @JvmStatic
        fun coerceInFloat(value: Float, minimumValue: Float, maximumValue: Float): Float {
            // As with the Double version, a NaN value passes through unchanged and a NaN bound
            // throws.
            require(minimumValue <= maximumValue) {
                "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue."
            }
            if (value < minimumValue) return minimumValue
            if (value > maximumValue) return maximumValue
            return value
        }

        /**
         * Same clamp for Int. min > max throws IllegalArgumentException before value is looked at,
         * so (5, 3, 1) throws rather than returning 3 or 1.
         */
        @JvmStatic
        fun coerceInInt(value: Int, minimumValue: Int, maximumValue: Int): Int {
            require(minimumValue <= maximumValue) {
                "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue."
            }
            if (value < minimumValue) return minimumValue
            if (value > maximumValue) return maximumValue
            return value
        }

        /**
         * Same rules for Long. With Long.MIN_VALUE and Long.MAX_VALUE as bounds, every value comes
         * back unchanged.
         */
        @JvmStatic
        fun coerceInLong(value: Long, minimumValue: Long, maximumValue: Long): Long {
            require(minimumValue <= maximumValue) {
                "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue."
            }
            if (value < minimumValue) return minimumValue
            if (value > maximumValue) return maximumValue
            return value
        }

        /**
         * Ensures that this value lies in the specified [range].
         *
         * @return this value if it's in the [range], or `range.start` if this value is less than `range.start`, or `range.endInclusive` if this value is greater than `range.endInclusive`.
         */
        @JvmStatic
        fun coerceInRange(value: Float, range: dm0): Comparable<*> {
            val end = range.b
            val start = range.a
            // dm0.a decides both comparisons below. start is returned only when dm0.a(value,
            // start) holds and dm0.a(start, value) does not, and end by the mirrored test. A value
            // that dm0.a treats as equal to a bound comes back as value.
            require(start <= end) { "Cannot coerce value to an empty range: $range." }
            if (dm0.a(value, start) && !dm0.a(start, value)) return start
            return if (dm0.a(end, value) && !dm0.a(value, end)) end else value
        }

        /**
         * A null bound leaves that side open. With both bounds set, min > max goes to
         * EmptyRangeError.raise, and null is returned if raise comes back. Example: value 5, no
         * minimum and maximum 3 give 3.
         */
        @JvmStatic
        fun coerceInBoxed(value: Int, minimumValue: Int?, maximumValue: Int?): Int? {
            if (minimumValue != null && maximumValue != null) {
                if (minimumValue > maximumValue) {
                    EmptyRangeError.raise("Cannot coerce value to an empty range: maximum ", maximumValue, " is less than minimum ", minimumValue, 46)
                    return null
                }
                if (value < minimumValue) return minimumValue
                if (value > maximumValue) return maximumValue
            } else {
                if (minimumValue != null && value < minimumValue) return minimumValue
                if (maximumValue != null && value > maximumValue) return maximumValue
            }
            return value
        }

        /**
         * Throws unless the span from offset of length byteCount lies within size. (offset or
         * byteCount) < 0 tests both values for negativity at once, since the sign bit survives OR.
         * size - offset avoids the overflow that offset + byteCount could hit. Example: size 10,
         * offset 8 and byteCount 3 give 2 < 3, so it throws.
         */
        @JvmStatic
        fun checkBounds(size: Long, offset: Long, byteCount: Long) {
            if ((offset or byteCount) < 0L || offset > size || size - offset < byteCount) {
                throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
            }
        }

        @JvmStatic
        fun <T : Comparable<T>> compareNullable(lhs: T?, rhs: T?): Int {
            // Nulls sort first: two nulls are equal, null against a value gives -1, a value
            // against null gives 1, and otherwise compareTo decides.
            if(lhs == null) if (rhs == null) {return 0} else {return -1} else if(rhs == null) return 1 else {return lhs.compareTo(rhs)}
        }

        /**
         * Copies the children of r into modifier, one level per call. Each or7 becomes an i55 and
         * each kr7 becomes an ft2 that is filled the same way and then recursed into. Every
         * property write is followed by c(), and the new child is inserted with e at its source
         * index i. Children of any other type are not copied.
         */
        @JvmStatic
        fun copyLayerTree(
            modifier: ft2,
            r: kr7
        ) {
            val list = r.K
            val toManyTimes = list.size

            for (i in 0 until toManyTimes) {
                val alpha = list[i]

                when (alpha) {
                    is or7 -> {
                        val shapeModifier = i55()

                        shapeModifier.d = alpha.r
                        shapeModifier.n = true
                        shapeModifier.c()
                        shapeModifier.s.f(alpha.y)
                        shapeModifier.c()
                        shapeModifier.c()
                        shapeModifier.b = alpha.E
                        shapeModifier.c()
                        shapeModifier.c = alpha.F
                        shapeModifier.c()
                        shapeModifier.g = alpha.G
                        shapeModifier.c()
                        shapeModifier.e = alpha.H
                        shapeModifier.c()
                        shapeModifier.f = alpha.I
                        shapeModifier.o = true
                        shapeModifier.c()
                        shapeModifier.h = alpha.J
                        shapeModifier.o = true
                        shapeModifier.c()
                        shapeModifier.i = alpha.K
                        shapeModifier.o = true
                        shapeModifier.c()
                        shapeModifier.j = alpha.L
                        shapeModifier.o = true
                        shapeModifier.c()
                        shapeModifier.k = alpha.M
                        shapeModifier.p = true
                        shapeModifier.c()
                        shapeModifier.l = alpha.N
                        shapeModifier.p = true
                        shapeModifier.c()
                        shapeModifier.m = alpha.O
                        shapeModifier.p = true
                        shapeModifier.c()

                        // Children that are not copied still advance i, so later copies keep their
                        // source index rather than being packed together.
                        modifier.e(i, shapeModifier)
                    }
                    is kr7 -> {
                        val recore = ft2()

                        recore.k = alpha.g
                        recore.c()
                        recore.l = alpha.r
                        recore.s = true
                        recore.c()
                        recore.o = alpha.F
                        recore.s = true
                        recore.c()
                        recore.p = alpha.G
                        recore.s = true
                        recore.c()
                        recore.q = alpha.H
                        recore.s = true
                        recore.c()
                        recore.r = alpha.I
                        recore.s = true
                        recore.c()
                        recore.m = alpha.y
                        recore.s = true
                        recore.c()
                        recore.n = alpha.E
                        recore.s = true
                        recore.c()
                        recore.f = alpha.J
                        recore.g = true
                        recore.c()

                        // Recursion happens after the group's own properties are set and before
                        // the group is inserted, so the whole subtree is complete by the time it
                        // reaches modifier.
                        copyLayerTree(recore, alpha)

                        modifier.e(i, recore)
                    }
                }
            }
        }

        /**
         * Computes an rx7 from two parts: a size class derived from the current window bounds in
         * dp, and a posture derived from the fold features of a flow that is built again only when
         * the context changes. The bounds source depends on the SDK level, and the features
         * backend is created lazily and stored in ie6.c.
         */
        @JvmStatic
        fun currentWindowInfo(qs: ComposerOps): rx7 {
            val landscape = df2.E
            val portrait = df2.y
            qs.V(-304719366)
            val density = qs.j(it0.h) as il1
            qs.j(LocalConfiguration)
            val metricsCalculator = pz7.b
            val localContext = LocalContext
            val context = qs.j(localContext) as Context
            val sdk = Build.VERSION.SDK_INT
            // SDK 34 and above uses kl1.r, 30 to 33 uses h80.r, and anything lower uses au4.M. All
            // three are passed the same context and metricsCalculator.g.
            val rect: Rect = (if (sdk >= 34) kl1.r else if (sdk >= 30) h80.r else au4.M)
                .l(context, metricsCalculator.g as jl1).a.c()
            val windowSize = density.q(mp0.Q(mp0.c(rect.width(), rect.height())))
            qs.p(false)
            val widthDp = is1.b(windowSize)
            val heightDp = is1.a(windowSize)
            // Width classes 0, 600 and 840 and height classes 0, 480 and 900 each take the highest
            // threshold reached. Example: 700 by 500 dp gives (600, 480).
            val widthClass = if (widthDp >= 840.0F) 840 else if (widthDp >= 600.0F) 600 else 0
            val heightClass = if (heightDp >= 900.0F) 900 else if (heightDp >= 480.0F) 480 else 0
            val sizeClass = xz7(widthClass, heightClass)
            val featureContext = qs.j(localContext) as Context
            val contextChanged = qs.f(featureContext)
            var featuresFlow = qs.K()
            if (contextChanged || featuresFlow === androidx.compose.runtime.Composer.Empty) {
                var backend = dy7.b.value as ux7?
                if (backend == null) {
                    // Double-checked locking on ie6.d: the second null test, inside the lock,
                    // stops two first callers from both building the backend.
                    if (ie6.c == null) {
                        val lock: ReentrantLock = ie6.d
                        lock.lock()
                        try {
                            if (ie6.c == null) {
                                var extension: ge6?
                                try {
                                    val version = fe6.b()
                                    if (version != null) {
                                        val minimum = ds7.G
                                        val current = version.F.value as BigInteger
                                        val required = minimum.F.value as BigInteger
                                        // The extension is used only when fe6.b() reports a
                                        // version at least as high as ds7.G's and e() on the new
                                        // ge6 returns true. A lower or missing version, a false
                                        // e(), or any Throwable leaves it null.
                                        if (current.compareTo(required) >= 0) {
                                            extension = ge6(featureContext)
                                            if (!extension.e()) {
                                                extension = null
                                            }
                                        } else {
                                            extension = null
                                        }
                                    } else {
                                        extension = null
                                    }
                                } catch (e: Throwable) {
                                    extension = null
                                }
                                // Stored even when extension is null, so the version probe runs
                                // once and later calls reuse the result.
                                ie6.c = ie6(extension)
                            }
                        } finally {
                            lock.unlock()
                        }
                    }
                    backend = ie6.c
                }
                i8a(25.toByte())
                in4(11.toByte())
                j52.a()
                val tracker = vv8()
                tracker.g = backend
                val layoutFlow = rd1.e(kn5(tracker, featureContext, null, 21.toByte()))
                val dispatchedFlow = fj2.t(layoutFlow, qa4.a)
                featuresFlow = g2(dispatchedFlow, 1.toByte())
                qs.g0(featuresFlow)
            }
            // a02.g is the initial value until the flow emits, and the current value is cast to
            // List.
            val features = ComposeCalls.collectAsState(featuresFlow as ec2, a02.g, qs, 48, 2).value as List<*>
            val occluding = cf2.E
            val halfOpened = ef2.d
            val foldFeatures = ArrayList<Any?>()
            var isTableTop = false
            for (item in features) {
                val feature = item as lu2
                val bounds = feature.a
                // landscape is chosen when bounds.b() exceeds bounds.a(). A landscape feature in
                // the ef2.d state sets isTableTop.
                val orientation = if (bounds.b() > bounds.a()) landscape else portrait
                val featureBounds = feature.a
                val state = feature.c
                if (orientation == landscape && state == halfOpened) {
                    isTableTop = true
                }
                val featureRect = featureBounds.c().toComposeRect()
                val isFlat = state == ef2.c
                val verticalBounds = feature.a
                val isVertical = (if (verticalBounds.b() > verticalBounds.a()) landscape else portrait) == portrait
                val occlusion = feature.b
                // && binds more tightly than ||, so this reads as ku2.E, or ku2.y together with
                // the half-opened state.
                val isSeparating = occlusion == ku2.E || occlusion == ku2.y && state == halfOpened
                // A feature whose b() or a() is zero falls to cf2.y, so only bounds with both
                // dimensions non-zero count as occluding.
                val isOccluding = (if (featureBounds.b() != 0 && featureBounds.a() != 0) occluding else cf2.y) == occluding
                foldFeatures.add(jv2(featureRect, isFlat, isVertical, isSeparating, isOccluding))
            }
            val posture = gb5(foldFeatures, isTableTop)
            return rx7(sizeClass, posture)
        }

        /**
         * Hands value to the collector, then always throws AbortFlowException carrying owner. It
         * never returns normally, hence the Nothing return type.
         */
        @JvmStatic
        suspend fun collectSafely(collector: gc2, value: Any?, owner: Any): Nothing {
            collector.l(value)
            throw AbortFlowException(owner)
        }

        /**
         * Returns an nj4 that matches the layout direction, resolved style, density and font
         * resolver. The caller's previous instance is checked first, then the single shared nj4.h.
         * Direction and resolver must be the same objects, the style must equal resolveDefaults'
         * result, and density.a() must equal c.g. A miss builds a new nj4 and overwrites nj4.h, so
         * the shared slot holds the most recent miss.
         */
        @JvmStatic
        fun resolveCached(previous: nj4?, layoutDirection: rr3, style: c87, density: il1, fontFamilyResolver: kf2): nj4 {
            if (previous != null && layoutDirection === previous.a && ComposeUiHelpers.resolveDefaults(style, layoutDirection) == previous.b &&
                density.a() == previous.c.g && fontFamilyResolver === previous.d
            ) {
                return previous
            }
            val cached = nj4.h
            if (cached != null && layoutDirection === cached.a && ComposeUiHelpers.resolveDefaults(style, layoutDirection) == cached.b &&
                density.a() == cached.c.g && fontFamilyResolver === cached.d
            ) {
                return cached
            }
            val resolvedStyle = ComposeUiHelpers.resolveDefaults(style, layoutDirection)
            val densityValue = density.a()
            val fontScale = density.W()
            val snapshot = ll1(densityValue, fontScale)
            val created = nj4(layoutDirection, resolvedStyle, snapshot, fontFamilyResolver)
            nj4.h = created
            return created
        }

        /**
         * Returns editIcon when it is set. Otherwise it builds the "Rounded.Edit" vector from two
         * groups of path commands, each ending in path.a(), with a ColorValues.BLACK fill, stores
         * it, and returns it.
         */
        @JvmStatic
        fun getEditIcon(): m33 {
            val cached = editIcon
            if (cached != null) {
                return cached
            }
            val builder = l33("Rounded.Edit", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96)
            val fill = hj6(ColorValues.BLACK)
            val path = sx1(3.toByte())
            path.h(3.0F, 17.46F)
            path.m(3.04F)
            path.c(0.0F, 0.28F, 0.22F, 0.5F, 0.5F, 0.5F)
            path.e(3.04F)
            path.c(0.13F, 0.0F, 0.26F, -0.05F, 0.35F, -0.15F)
            path.f(17.81F, 9.94F)
            path.g(-3.75F, -3.75F)
            path.f(3.15F, 17.1F)
            path.c(-0.1F, 0.1F, -0.15F, 0.22F, -0.15F, 0.36F)
            path.a()
            path.h(20.71F, 7.04F)
            path.c(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F)
            path.g(-2.34F, -2.34F)
            path.c(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F)
            path.g(-1.83F, 1.83F)
            path.g(3.75F, 3.75F)
            path.g(1.83F, -1.83F)
            path.a()
            l33.a(builder, path.a, fill)
            val icon = builder.b()
            editIcon = icon
            return icon
        }

        /**
         * SHA-1 over pe.a's UTF-8 bytes, encoded as URL-safe base64 with no padding or line
         * breaks, so the 20-byte digest always gives 27 characters. A missing SHA-1 provider is
         * logged through uh2.p and gives null.
         */
        @JvmStatic
        fun sha1Base64(pe: pe6) : String? {
            val bytes = pe.a.toByteArray(Charset.forName("UTF-8"))
            return try {
                val instance = MessageDigest.getInstance("SHA-1")
                instance.update(bytes, 0, bytes.size)
                Base64.encodeToString(instance.digest(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
            }
            catch (nsae: NoSuchAlgorithmException) { uh2.p(nsae); null
            }
        }

        /**
         * p() packs two floats into one long. g15.Horizontal takes the high 32 bits and anything
         * else takes the low 32. Example: 0x3F800000_40000000 gives 1.0 horizontally and 2.0
         * otherwise.
         */
        @JvmStatic
        fun mainAxisValue(scrollState: o35): Float =
            if (scrollState.l().e == g15.Horizontal) Float.fromBits((scrollState.p() shr 32).toInt())
            else Float.fromBits((scrollState.p() and 0xffffffffL).toInt())

        /**
         * Reverse of toPrimitiveClass. Each of the nine primitive names maps to its wrapper, with
         * void mapping to java.lang.Void, and a non-primitive class is returned unchanged.
         */
        @JvmStatic
        fun toWrapperClass(rawType: ij3): Class<*> {
            val nessesaryJavaClass = (rawType as bj0).a()

            if (nessesaryJavaClass.isPrimitive) {
                when (nessesaryJavaClass.name) {
                    "double" -> return java.lang.Double::class.java
                    "int" -> return java.lang.Integer::class.java
                    "byte" -> return java.lang.Byte::class.java
                    "char" -> return java.lang.Character::class.java
                    "long" -> return java.lang.Long::class.java
                    "void" -> return java.lang.Void::class.java
                    "boolean" -> return java.lang.Boolean::class.java
                    "float" -> return java.lang.Float::class.java
                    "short" -> return java.lang.Short::class.java
                }
            }

            return nessesaryJavaClass
        }

        /**
         * Formats int as unsigned hex with no leading zeros. Eight nibbles, taken from the top
         * down, are looked up in mp0.b, and the leading '0' characters are then skipped. Zero
         * returns "0" early, since stripping would leave nothing. A negative number keeps all
         * eight digits, because its top nibble is non-zero; -1 gives eight copies of mp0.b[15].
         */
        @JvmStatic
        fun toHexString(int: Int): String? {
            if (int == 0) {
                return "0"
            }
            val digits = mp0.b
            val chars = charArrayOf(
                digits[(int shr 28).and(0xf)], digits[(int shr 24).and(0xf)],
                digits[(int shr 20).and(0xf)], digits[(int shr 16).and(0xf)],
                digits[(int shr 12).and(0xf)], digits[(int shr 8).and(0xf)],
                digits[(int shr 4).and(0xf)], digits[int.and(0xf)]
            )
            var start = 0

            // start stops at the first character that is not '0', at most 8, and the String is
            // built from there to the end.
            while (start < 8 && chars[start] == '0') { start++ }

            if (start >= 0) {
                if (start <= 8) {
                    return String(chars, start, 8 - start)
                }
                Errors.illegalArgument("startIndex: $start > endIndex: 8")
                return null
            }
            Errors.indexOutOfBounds("startIndex: $start, endIndex: 8, size: 8")
            return null
        }

    }
}
