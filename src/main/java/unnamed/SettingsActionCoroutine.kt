/*
 * One suspend-lambda class holds 23 bodies, chosen by the kind byte (0 to 22), for settings and UI
 * work: saving background, sound and option preferences and emitting the new state, copying a
 * picked image and averaging its bottom edge colour, collecting or merging flows, building a
 * text-selection toolbar, and running a block while holding a controller's mutex. q casts its
 * scope argument and calls p. p builds a fresh instance with the same kind, slots and captured
 * value, and u runs that instance. u is the state machine. While started is false it does the
 * kind's set-up and calls the suspending work with itself as continuation, returning
 * COROUTINE_SUSPENDED if that call suspended. When resumed with started true, it only checks the
 * result and finishes. Several kinds keep values in slot0 and slot1 across the suspension.
 */
package unnamed

import android.content.ClipData
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.util.Log
import android.view.ActionMode
import com.dalriro.keyboard.theme.leds.keyscafe.R
import java.io.File
import java.io.FileOutputStream
import java.util.ArrayList
import java.util.Objects
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Suspend block shared by several callers; [kind] selects which body runs.
 * [slot0] and [slot1] hold the block's argument and captured values, [captured] the last captured value.
 */
class SettingsActionCoroutine : SuspendLambdaAdapter, Function2Adapter {
    /**
     * Picks which half of u runs. It is false in every new instance, and u sets it to true just
     * before the kind's suspending call. Any later resume of the same instance then takes the
     * branch that only checks the delivered result and finishes.
     */
    @JvmField
    var started: Boolean = false

    /**
     * Fixed when the instance is built. p passes the same kind to the copy it creates, so q, p and
     * u all follow the same branch for one instance. Any value outside 0 to 21 falls into the last
     * branch, and p turns it into kind 22.
     */
    @JvmField
    val kind: Byte

    /**
     * Cast to a different type in each branch of p and u. A value of the wrong type fails with
     * ClassCastException only when the branch that casts it runs.
     */
    @JvmField
    val captured: Any?

    @JvmField
    var slot0: Any? = null

    /**
     * Set by the two slot-taking constructors. Kinds 12, 13, 16 and 19 also overwrite it during
     * the first run, to keep a value needed after the suspension.
     */
    @JvmField
    var slot1: Any? = null

    /**
     * Fills both slots. p uses this constructor for kinds 6, 14, 17, 20 and 22, whose bodies need
     * two values besides captured and do not read the invoke argument. The 2 passed to the
     * superclass matches the two arguments q receives.
     */
    constructor(
        slot0: Any?,
        slot1: Any?,
        captured: Any?,
        completion: oz0?,
        kind: Byte
    ) : super(2, completion) {
        this.kind = kind
        this.slot0 = slot0
        this.slot1 = slot1
        this.captured = captured
    }

    /**
     * Leaves slot0 null. p fills it right after construction with the argument the block was
     * invoked with, through apply.
     */
    constructor(
        slot1: Any?,
        captured: Any?,
        completion: oz0?,
        kind: Byte
    ) : super(2, completion) {
        this.kind = kind
        this.slot1 = slot1
        this.captured = captured
    }

    /**
     * Leaves both slots null. It is used for kinds 12, 13, 16 and 19, whose bodies read only
     * captured, plus slot0 for 12 and 13.
     */
    constructor(kind: Byte, completion: oz0?, captured: Any?) : super(2, completion) {
        this.kind = kind
        this.captured = captured
    }

    /**
     * Creates the instance that actually runs, so a new invocation never disturbs this instance's
     * started flag or slots. For most kinds, value ends up in slot0 of the copy. Kinds 6, 14, 16,
     * 17, 19, 20 and 22 drop value: their slot0 either is copied from this instance or stays null.
     */
    override fun p(completion: oz0?, value: Any?): oz0 {
        val captured = this.captured
        when (kind.toInt()) {
            0 -> {
                return SettingsActionCoroutine(slot1 as mn5?, captured as qk4?, completion, 0).apply {
                    slot0 = value
                }
            }

            1 -> {
                return SettingsActionCoroutine(slot1 as nn6?, captured as ff0?, completion, 1).apply {
                    slot0 = value
                }
            }

            2 -> {
                return SettingsActionCoroutine(slot1 as pp0?, captured as Function2Adapter?, completion, 2).apply {
                    slot0 = value
                }
            }

            3 -> {
                return SettingsActionCoroutine(slot1 as vf?, captured as p46?, completion, 3).apply {
                    slot0 = value
                }
            }

            4 -> {
                return SettingsActionCoroutine(slot1 as p46?, captured as Function2Adapter?, completion, 4).apply {
                    slot0 = value
                }
            }

            5 -> {
                return SettingsActionCoroutine(slot1 as mn6?, captured as wi?, completion, 5).apply {
                    slot0 = value
                }
            }

            6 -> {
                // Kinds 6, 14, 17, 20 and 22 carry slot0 over from this instance instead of the
                // invoke argument.
                return SettingsActionCoroutine(
                    slot0 as sz3?,
                    slot1 as ColorPaletteState?,
                    captured as ro4?,
                    completion,
                    6
                )
            }

            7 -> {
                return SettingsActionCoroutine(slot1 as AdRepository?, captured as TransparentNavEvent?, completion, 7).apply {
                    slot0 = value
                }
            }

            8 -> {
                return SettingsActionCoroutine(slot1 as AdRepository?, captured as DimBackgroundEvent?, completion, 8).apply {
                    slot0 = value
                }
            }

            9 -> {
                return SettingsActionCoroutine(slot1 as AdRepository?, captured as SyncEvent?, completion, 9).apply {
                    slot0 = value
                }
            }

            10 -> {
                return SettingsActionCoroutine(slot1 as AdRepository?, captured as ImagePickedEvent?, completion, 10).apply {
                    slot0 = value
                }
            }

            11 -> {
                return SettingsActionCoroutine(slot1 as AdRepository?, captured as UseBackgroundEvent?, completion, 11).apply {
                    slot0 = value
                }
            }

            12 -> {
                // Kinds 12 and 13 store only the holder in captured. The selection event passed to
                // invoke becomes slot0, which u reads on the first run.
                return SettingsActionCoroutine(12, completion, captured as AdConfigHolder?).apply {
                    slot0 = value
                }
            }

            13 -> {
                return SettingsActionCoroutine(13, completion, captured as AdConfigHolder?).apply {
                    slot0 = value
                }
            }

            14 -> {
                return SettingsActionCoroutine(
                    slot0 as sz3?,
                    slot1 as ConnectivityStateHolder?,
                    captured as Context?,
                    completion,
                    14
                )
            }

            15 -> {
                return SettingsActionCoroutine(slot1 as ConnectivityStateHolder?, captured as NetworkState?, completion, 15).apply {
                    slot0 = value
                }
            }

            16 -> {
                // Kind 16 needs nothing but the captured manager, so the invoke value is
                // discarded.
                return SettingsActionCoroutine(16, completion, captured as n67?)
            }

            17 -> {
                return SettingsActionCoroutine(
                    slot0 as ra7?,
                    slot1 as ro4?,
                    captured as ro4?,
                    completion,
                    17
                )
            }

            18 -> {
                return SettingsActionCoroutine(slot1 as List<*>?, captured as ThemeRepository?, completion, 18).apply {
                    slot0 = value
                }
            }

            19 -> {
                return SettingsActionCoroutine(19, completion, captured as ConfigHolder?)
            }

            20 -> {
                return SettingsActionCoroutine(
                    slot0 as AdRepository?,
                    slot1 as AdLoadRequest?,
                    captured as ro4?,
                    completion,
                    20
                )
            }

            21 -> {
                return SettingsActionCoroutine(slot1 as ClosedFlag?, captured as Context?, completion, 21).apply {
                    slot0 = value
                }
            }

            else -> {
                return SettingsActionCoroutine(
                    slot0 as EffectSourcePool?,
                    slot1 as AnimationType?,
                    captured as oy4?,
                    completion,
                    22
                )
            }
        }
    }

    /**
     * The entry point for invoking the lambda. It casts scope to the type that kind's body
     * expects, and a non-null value of another type throws ClassCastException before anything
     * runs. Kinds without their own case here, including the ones that ignore the value, still go
     * through the n11 cast.
     */
    override fun q(scope: Any?, completion: Any?): Any? {
        val unit = Unit
        val value: Any? = when (kind.toInt()) {
            3 -> scope as n46?
            4 -> scope as x36?
            7, 8, 9, 10, 11, 15, 18 -> scope as gc2?
            12 -> scope as SelectPrimaryOption?
            13 -> scope as SelectSecondaryOption?
            21 -> scope as bf5?
            else -> scope as n11?
        }
        // Passing Unit as the first result lets the opening ResultChecks.throwOnFailure in u pass
        // on the first run.
        return (p(completion as oz0?, value) as SettingsActionCoroutine).u(unit)
    }

    /**
     * Returns COROUTINE_SUSPENDED when the awaited call suspended. The same instance is then
     * resumed later with that call's outcome as result, and with started true it goes down the
     * resume path. Otherwise it returns Unit, or a body-specific value for kinds 12 and 13. Every
     * first run checks result before doing any work. Every resume checks result first too, so a
     * failed outcome is rethrown from here, except in kind 2, which catches it.
     */
    override fun u(result: Any?): Any? {
        var unit: Any? = Unit
        val captured = this.captured
        // Returns from the suspending callees are compared with this marker to decide whether to
        // return it up the chain or to finish right away.
        val coroutineSingletons: Any = COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    // First run of kind 0: scope, task and this instance as continuation go to
                    // target.h. The marker is returned whatever h returns, so this body completes
                    // only when this continuation is resumed.
                    ResultChecks.throwOnFailure(result)
                    val scope = slot0 as n11?
                    val target = slot1 as mn5
                    val task = captured as qk4?
                    started = true
                    target.h(scope, task, this)
                    unit = coroutineSingletons
                }
                return unit
            }

            1 -> {
                // slot0 is read before the branch because the first run clears it before
                // collecting.
                val scope = slot0 as n11?
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Collects flow with a ThemeLoadingContinuation wrapping target and scope.
                    // Collection suspends this body until the flow finishes or fails.
                    val flow = slot1 as nn6?
                    val target = captured as ff0?
                    val action = ThemeLoadingContinuation(target, scope, null, 6.toByte())
                    // The resume path does not use scope, so the reference is dropped before a
                    // possible suspension.
                    slot0 = null
                    started = true
                    if (FlowCalls.collect(flow, action, this) == coroutineSingletons) {
                        return coroutineSingletons
                    }
                }
                return unit
            }

            2 -> {
                // Kind 2 completes deferred with whatever the block produced, whether the block
                // returned or threw.
                val deferred: re3
                val outcome: Any?
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    deferred = slot0 as pp0
                    // On resume the result is checked inside try, so a failure delivered to this
                    // continuation is caught and wrapped in ov5, the same way as a throw from the
                    // block on the first run.
                    outcome = try {
                        ResultChecks.throwOnFailure(result)
                        result
                    } catch (th: Throwable) {
                        ov5(th)
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = slot0 as n11?
                    deferred = slot1 as pp0
                    val block = captured as Function2Adapter
                    outcome = try {
                        // The deferred is moved into slot0 before the block runs, because the
                        // resume path reads it from slot0, not from slot1.
                        slot0 = deferred
                        started = true
                        block.q(scope, this)
                    } catch (th: Throwable) {
                        ov5(th)
                    }
                    if (outcome === coroutineSingletons) {
                        return coroutineSingletons
                    }
                }
                // If sv5.a(outcome) returns null, outcome goes to deferred.W as it is. Otherwise
                // the error it returned goes to W wrapped in sp0 with false.
                val error = sv5.a(outcome)
                if (error == null) {
                    deferred.W(outcome)
                } else {
                    deferred.W(sp0(error, false))
                }
                return unit
            }

            3 -> {
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Scope and logic are packed into a jx3 with tag 7, and owner.q runs it with
                    // this instance as continuation.
                    val scope = slot0 as n46?
                    val owner = slot1 as vf
                    val logic = captured as p46?
                    val block = jx3(scope, logic, 7.toByte())
                    started = true
                    if (owner.q(block, this) == coroutineSingletons) {
                        return coroutineSingletons
                    }
                }
                return unit
            }

            4 -> {
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = slot0 as x36?
                    val logic = slot1 as p46
                    // logic.j is assigned before the block starts. The block receives logic.k as
                    // its scope, not the invoke argument.
                    logic.j = scope
                    val block = captured as Function2Adapter
                    val nestedScope = logic.k
                    started = true
                    if (block.q(nestedScope, this) == coroutineSingletons) {
                        return coroutineSingletons
                    }
                }
                return unit
            }

            5 -> {
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = slot0 as n11?
                    val source = slot1 as mn6?
                    val producer = e66(source, 1.toByte())
                    // source is wrapped by e66, then si6, then WrappedFlow with tag 15. The result
                    // is collected by a ForwardingCollector that passes items to target together
                    // with scope.
                    val snapshot = si6(producer, null)
                    val flow = WrappedFlow(snapshot, 15.toByte())
                    val target = captured as wi?
                    val collector = ForwardingCollector(target, scope, 13.toByte())
                    started = true
                    if (flow.b(collector, this) == coroutineSingletons) {
                        return coroutineSingletons
                    }
                }
                return unit
            }

            6 -> {
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Kinds 6 and 14 work the same way: they build a block from slot1 and captured
                    // and hand it to uu9.J together with the sz3 from slot0.
                    val gestureScope = slot0 as sz3?
                    val paletteState = slot1 as ColorPaletteState?
                    val flag = captured as ro4?
                    val block = ColorPaletteLoaderCoroutine(paletteState, flag, 2.toByte())
                    started = true
                    if (uu9.J(gestureScope, block, this) == coroutineSingletons) {
                        return coroutineSingletons
                    }
                }
                return unit
            }

            // Kinds 7 to 11 each save one background setting through
            // AdRepository.backgroundPreferences. Each then emits a ConfigHolderState holding only
            // that change to the gc2 passed to invoke, suspending if the emit suspends. The
            // collector is read into a local before the branch, because the first run clears slot0
            // before emitting.
            7, 8, 9, 10, 11 -> {
                val adRepository2 = slot1 as AdRepository
                val collector = slot0 as gc2?

                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val updatedConfig: ConfigHolderState
                    when (kind.toInt()) {
                        7 -> {
                            val updateEvent = captured as TransparentNavEvent
                            val prefsCp = adRepository2.backgroundPreferences
                            val enabledDp = updateEvent.enabled
                            val sp = prefsCp.preferences
                            // SharedPreferences.apply updates the in-memory values at once and
                            // writes to disk in the background, so the setting is visible to
                            // readers before the state is emitted.
                            sp.edit().putBoolean("custom_background_transparent_nav", enabledDp).apply()

                            val transparentNav: Boolean? = updateEvent.enabled
                            // Only the transparent-navigation field is passed, and every other
                            // field takes the ConfigHolderState constructor's defaults. Kinds 8, 9
                            // and 11 follow the same pattern with their own field.
                            updatedConfig = ConfigHolderState(
                                customBackgroundTransparentNav = transparentNav
                            )
                        }

                        8 -> {
                            val refreshEvent = captured as DimBackgroundEvent
                            val prefsCp = adRepository2.backgroundPreferences
                            val enabledDp = refreshEvent.enabled
                            val sp = prefsCp.preferences
                            sp.edit().putBoolean("dim_custom_background_image", enabledDp).apply()

                            val dim: Boolean? = refreshEvent.enabled
                            updatedConfig = ConfigHolderState(
                                dimCustomBackgroundImage = dim
                            )
                        }

                        9 -> {
                            val syncEvent = captured as SyncEvent
                            val apCcp = adRepository2.backgroundPreferences
                            val enabledApp = syncEvent.enabled
                            val spAp = apCcp.preferences
                            spAp.edit().putBoolean("blur_custom_background_image", enabledApp).apply()

                            val blurImage: Boolean? = syncEvent.enabled
                            updatedConfig = ConfigHolderState(
                                blurCustomBackgroundImage = blurImage
                            )
                        }

                        10 -> {
                            // Kind 10 copies the picked image into app storage, records its path,
                            // turns the custom background on and stores an average colour for the
                            // image's bottom edge, all before emitting the new state.
                            val context = adRepository2.context
                            val prefsCp = adRepository2.backgroundPreferences
                            Log.d("debugBackground", "Set Custom Background Image")
                            val root = context.filesDir
                            val outDir = File(root, "custom_background")
                            // u82.W runs on the folder first, and mkdirs then makes sure the
                            // folder exists before the new file is opened.
                            u82.W(outDir)
                            outDir.mkdirs()

                            // The name embeds the current time in milliseconds, as in
                            // image_<millis>.png, so each pick gets a new file in the
                            // custom_background folder.
                            val outFile = File(outDir, "image_" + System.currentTimeMillis() + ".png")
                            // Copy selected image
                            val inUri = (captured as ImagePickedEvent).uri

                            // If the resolver returns null, the !! throws NullPointerException
                            // before any preference is written. The nested use blocks close both
                            // streams even when aq2.n throws partway through.
                            val input = context.contentResolver.openInputStream(inUri)!!
                            input.use { inp ->
                                FileOutputStream(outFile).use { os ->
                                    aq2.n(inp, os)
                                }
                            }

                            // Persist path
                            val outPath = outFile.path
                            // The path is stored before the use flag is set, so anything reacting
                            // to the flag can already read the new path.
                            prefsCp.preferences.edit().putString("use_custom_background_path", outPath).apply()
                            prefsCp.setUseCustomBackground(true)

                            // Compute average color of bottom 5%
                            val bmp: Bitmap = BitmapFactory.decodeFile(outFile.path)
                            val w = bmp.width
                            val fullH = bmp.height
                            // Height of the sampled band: 5% of the image, truncated, and at least
                            // one row. A 1920-pixel-tall image gives 96 rows starting at y 1824. A
                            // 10-pixel-tall image gives 0.5, truncated to 0 and raised to 1, so
                            // only the last row (y 9) is read.
                            val h = (fullH * 0.05f).toInt().coerceAtLeast(1)
                            val yStart = fullH - h
                            // Holds exactly the band. Passing w as the stride makes getPixels lay
                            // out one full image row per w entries.
                            val px = IntArray(w * h)
                            bmp.getPixels(px, 0, w, 0, yStart, w, h)

                            var sumA = 0L
                            var sumR = 0L
                            var sumG = 0L
                            var sumB = 0L
                            var count = 0
                            // Fully transparent pixels are skipped so they do not pull the average
                            // toward zero. The sums are Long to stay clear of Int overflow on
                            // large images. Example: one opaque red (255,255,0,0), one opaque blue
                            // (255,0,0,255) and one transparent pixel give count 2 and average
                            // (255,127,0,127), using integer division.
                            for (p in px) {
                                val a = Color.alpha(p)
                                if (a == 0) continue
                                sumA += a
                                sumR += Color.red(p)
                                sumG += Color.green(p)
                                sumB += Color.blue(p)
                                count++
                            }

                            // If every sampled pixel is fully transparent, count stays 0 and 0 is
                            // stored instead of dividing by zero.
                            val avgColor = if (count == 0) 0 else Color.argb(
                                (sumA / count).toInt(),
                                (sumR / count).toInt(),
                                (sumG / count).toInt(),
                                (sumB / count).toInt()
                            )

                            // The pixels are already copied into px, so the bitmap's memory is
                            // freed before the colour is saved.
                            bmp.recycle()
                            prefsCp.preferences.edit().putInt("custom_background_bottom_color", avgColor)
                                .apply()

                            // Update UI config
                            val uri = Uri.fromFile(outFile)
                            // The emitted state points at the new file through a file URI, turns
                            // the background on and carries the current time as updatedAt.
                            updatedConfig = ConfigHolderState(
                                customBackgroundUri = uri,
                                useCustomBackground = true,
                                updatedAt = System.currentTimeMillis()
                            )
                        }

                        else -> {
                            // Kind 11 only flips the use flag, through setUseCustomBackground,
                            // without touching the stored path or colour.
                            val updateEvent = captured as UseBackgroundEvent
                            adRepository2.backgroundPreferences.setUseCustomBackground(updateEvent.enabled)

                            val useCustom: Boolean? = updateEvent.enabled
                            updatedConfig = ConfigHolderState(
                                useCustomBackground = useCustom
                            )
                        }
                    }

                    // The collector is already held in a local, and the resume path only finishes,
                    // so slot0 is released before the emit can suspend.
                    slot0 = null
                    started = true
                    // The gc2 scope must be non-null here, or !! throws. The state is handed to l
                    // with this instance as continuation.
                    if (collector!!.l(updatedConfig, this) == coroutineSingletons) {
                        return coroutineSingletons
                    }
                }
                return unit
            }

            12 -> {
                // Kind 12 toggles the primary option. Selecting the option that is already active
                // saves PrimaryOption.None, and selecting another one saves that one. Example:
                // with A active, choosing A stores None, and choosing B stores B.
                val holder = captured as AdConfigHolder
                val event = slot0 as SelectPrimaryOption?
                val option: PrimaryOption?
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    option = slot1 as PrimaryOption?
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The active option is read from the holder's store state, which must be an
                    // OptionsState or the cast throws.
                    val current = (holder.store.state.getValue() as OptionsState).primary
                    var chosen = event!!.option
                    // Choosing the active option again clears it.
                    if (current == chosen) {
                        chosen = PrimaryOption.None
                    }
                    option = chosen
                    val repository = holder.repository
                    slot0 = null
                    // The chosen option is kept in slot1, so that after savePrimary resumes this
                    // instance the resume path can still build the returned value.
                    slot1 = option
                    started = true
                    if (repository.savePrimary(option, this) == coroutineSingletons) {
                        return coroutineSingletons
                    }
                }
                // Both paths return a WrappedFlow, tag 9, around PrimaryOptionChanged carrying the
                // option that was saved, which may be None.
                return WrappedFlow(PrimaryOptionChanged(option), 9.toByte())
            }

            13 -> {
                // Kind 13 mirrors kind 12 for the secondary option, with saveSecondary and
                // SecondaryOptionChanged.
                val holder = captured as AdConfigHolder
                val event = slot0 as SelectSecondaryOption?
                val option: SecondaryOption?
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    option = slot1 as SecondaryOption?
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val current = (holder.store.state.getValue() as OptionsState).secondary
                    var chosen = event!!.option
                    // Choosing the active option again clears it.
                    if (current == chosen) {
                        chosen = SecondaryOption.None
                    }
                    option = chosen
                    val repository = holder.repository
                    slot0 = null
                    slot1 = option
                    started = true
                    if (repository.saveSecondary(option, this) == coroutineSingletons) {
                        return coroutineSingletons
                    }
                }
                return WrappedFlow(SecondaryOptionChanged(option), 9.toByte())
            }

            14 -> {
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Kind 14 builds a ContinuationTask from the connectivity holder and context,
                    // tag 26, and runs it through uu9.J like kind 6.
                    val gestureScope = slot0 as sz3?
                    val stateHolder = slot1 as ConnectivityStateHolder?
                    val context = captured as Context?
                    val block = ContinuationTask(stateHolder, context, null, 26.toByte())
                    started = true
                    if (uu9.J(gestureScope, block, this) == coroutineSingletons) {
                        return coroutineSingletons
                    }
                }
                return unit
            }

            15 -> {
                // Kind 15 saves the sound switch under sound_on, reads it back and emits a
                // SoundState to the gc2 collector from slot0.
                val soundSettings = (slot1 as ConnectivityStateHolder).soundSettings
                val collector = slot0 as gc2?
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val bPlaySound = (captured as NetworkState).enabled
                    val preferences = (soundSettings.store as PreferenceSource).preferences as SharedPreferences
                    // The new value comes from the captured NetworkState's enabled field and is
                    // written through the preferences behind soundSettings.store.
                    preferences.edit().putBoolean("sound_on", bPlaySound).apply()
                    val source = soundSettings.store as PreferenceSource
                    // apply has already placed the value in memory, so this read returns the value
                    // just written. The resource default config_default_sound_enabled applies only
                    // when sound_on is absent.
                    val enabled = (source.preferences as SharedPreferences).getBoolean(
                        "sound_on",
                        (source.context as Context).resources.getBoolean(R.bool.config_default_sound_enabled)
                    )
                    val soundState = SoundState(enabled)
                    slot0 = null
                    started = true
                    if (collector!!.l(soundState, this) == coroutineSingletons) {
                        return coroutineSingletons
                    }
                }
                return unit
            }

            16 -> {
                // Kind 16 works out which text actions to offer (copy, cut, paste, select all,
                // autofill) and where, then hands them to the toolbar callback, starting an
                // ActionMode or refreshing the one already shown.
                val manager = captured as n67
                val copyAction: l67?
                val cutAction: l67?
                var checkClip = false
                var clip: Any? = null
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    cutAction = slot1 as l67?
                    copyAction = slot0 as l67?
                    ResultChecks.throwOnFailure(result)
                    clip = result
                    checkClip = true
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Nothing is shown if manager.h() is false, or if manager.d exists and its q
                    // value is false. In both cases the body returns Unit without touching the
                    // toolbar.
                    if (!manager.h()) {
                        return unit
                    }
                    val textState = manager.d
                    if (textState != null && !(textState.q.getValue() as Boolean)) {
                        return unit
                    }
                    // copyAction (tag 1) is offered only when v77.b on the packed selection
                    // manager.j().b is false. cutAction (tag 2) additionally needs manager.g() to
                    // be true.
                    copyAction = if (!v77.b(manager.j().b)) l67(manager, 1.toByte()) else null
                    cutAction = if (!v77.b(manager.j().b) && manager.g()) l67(manager, 2.toByte()) else null
                    if (manager.g()) {
                        // The clipboard is consulted only when manager.g() is true and manager.h
                        // is non-null. Otherwise checkClip stays false and no paste action is
                        // built.
                        val clipboard = manager.h
                        if (clipboard != null) {
                            slot0 = copyAction
                            slot1 = cutAction
                            started = true
                            // The primary clip is read straight from the platform ClipboardManager
                            // reached through clipboard.a.a. A null clip leaves clip null, so
                            // paste is not offered.
                            val primaryClip: ClipData? = (clipboard as sc).a.a.primaryClip
                            clip = if (primaryClip != null) vk0(primaryClip) else null
                            if (clip === coroutineSingletons) {
                                return coroutineSingletons
                            }
                            checkClip = true
                        }
                    }
                }
                // Paste is offered only when the clipboard holds text.
                val entry = if (checkClip) clip as vk0? else null
                val pasteAction =
                    if (entry != null && entry.a.description.hasMimeType("text/*")) l67(manager, 3.toByte()) else null
                // Select all is offered when v77.c on the selection differs from the length of the
                // text in manager.j().a.r.
                val selectAllAction =
                    if (v77.c(manager.j().b) != manager.j().a.r.length) l67(manager, 4.toByte()) else null
                // Autofill (tag 0) uses the opposite test on v77.b from copy and cut, and also
                // needs manager.g().
                val autofillAction =
                    if (manager.g() && v77.b(manager.j().b)) l67(manager, 0.toByte()) else null
                // The rest runs only when a toolbar exists. If there is none, the actions are
                // built but never delivered.
                val toolbar = manager.j
                if (toolbar != null) {
                    // Bounds are computed only for a present layout state whose p flag is false.
                    // Otherwise the fallback un5.e is used.
                    var layoutState = manager.d
                    val bounds: un5
                    if (layoutState != null) {
                        if (layoutState.p) {
                            layoutState = null
                        }
                        if (layoutState != null) {
                            // The selection is a Long with the start offset in the high 32 bits
                            // and the end in the low 32 bits. For b = (3L shl 32) or 7, start is 3
                            // and end is 7, and both then go through manager.b.f.
                            val start = manager.b.f((manager.j().b shr 32).toInt())
                            val end = manager.b.f((manager.j().b and 0xffffffffL).toInt())
                            val startState = manager.d
                            val startCoordinates = startState?.c()
                            // P returns a packed Long with x in the high 32 bits and y in the low
                            // 32 bits, each stored as Float bits. A missing state or missing
                            // coordinates give 0L, which decodes as (0.0, 0.0).
                            val startPosition =
                                if (startState != null && startCoordinates != null) startCoordinates.P(manager.i(true)) else 0L
                            val endState = manager.d
                            val endCoordinates = endState?.c()
                            val endPosition =
                                if (endState != null && endCoordinates != null) endCoordinates.P(manager.i(false)) else 0L
                            val startTopState = manager.d
                            val startTopCoordinates = startTopState?.c()
                            val startTop: Float
                            if (startTopState != null && startTopCoordinates != null) {
                                val layout = layoutState.d()
                                val top = if (layout != null) layout.a.c(start).b else 0.0f
                                // The point (0, top of the line containing start) is packed the
                                // same way and mapped through P. Only the low 32 bits, the mapped
                                // y, are kept as startTop.
                                startTop = Float.fromBits(
                                    (startTopCoordinates.P(
                                        (0.0f.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
                                    ) and 0xffffffffL).toInt()
                                )
                            } else {
                                startTop = 0.0f
                            }
                            val endTopState = manager.d
                            val endTopCoordinates = endTopState?.c()
                            val endTop: Float
                            if (endTopState != null && endTopCoordinates != null) {
                                val layout = layoutState.d()
                                val top = if (layout != null) layout.a.c(end).b else 0.0f
                                endTop = Float.fromBits(
                                    (endTopCoordinates.P(
                                        (0.0f.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
                                    ) and 0xffffffffL).toInt()
                                )
                            } else {
                                endTop = 0.0f
                            }
                            // Bounds cover both handles. With start at (10,50), end at (80,90) and
                            // line tops 30 and 70, left is 10, right 80, top 30 and bottom 90. The
                            // padding is then added to bottom.
                            val startX = (startPosition shr 32).toInt()
                            val endX = (endPosition shr 32).toInt()
                            val left = Math.min(Float.fromBits(startX), Float.fromBits(endX))
                            val right = Math.max(Float.fromBits(startX), Float.fromBits(endX))
                            val top = Math.min(startTop, endTop)
                            val bottom = Math.max(
                                Float.fromBits((startPosition and 0xffffffffL).toInt()),
                                Float.fromBits((endPosition and 0xffffffffL).toInt())
                            )
                            // layoutState.a.g.a() times 25 is added below the lower handle, which
                            // extends the rectangle downward.
                            val paddedBottom = layoutState.a.g.a() * 25.0f + bottom
                            bounds = un5(left, top, right, paddedBottom)
                        } else {
                            bounds = un5.e
                        }
                    } else {
                        bounds = un5.e
                    }
                    // Bounds and all five actions are written into the toolbar's callback before
                    // the mode starts or is refreshed, so the callback reads the current values
                    // either way.
                    val toolbarImpl = toolbar as rh
                    val callback = toolbarImpl.c
                    callback.r = bounds
                    callback.y = copyAction
                    callback.F = cutAction
                    callback.E = pasteAction
                    callback.G = selectAllAction
                    callback.H = autofillAction
                    // Only one ActionMode exists at a time: a new one is started only when none is
                    // stored, and the one startActionMode returns is kept in toolbarImpl.b.
                    val actionMode: ActionMode? = toolbarImpl.b
                    if (actionMode == null) {
                        toolbarImpl.d = e87.Shown
                        // The state is set to Shown before startActionMode is called with the
                        // callback wrapped in cc2.
                        toolbarImpl.b = toolbarImpl.a.startActionMode(cc2(callback), 1)
                    } else {
                        // invalidate makes the platform ask the callback to prepare the menu
                        // again, so the actions assigned above replace the old ones.
                        actionMode.invalidate()
                    }
                }
                return unit
            }

            17 -> {
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Kind 17 launches with the input of the pending item held in slot1's state,
                    // then sets the captured flag to false.
                    val launcher = slot0 as ra7
                    val pending = ((slot1 as ro4).getValue() as PendingLaunchState).pending
                    val input = if (pending != null) pending.input else null
                    // If there is no pending item, or its input is null, requireNonNull throws
                    // NullPointerException before a4.f runs, and the flag is left unchanged.
                    val request = o87(Objects.requireNonNull(input))
                    started = true
                    a4.f(launcher, request)
                    if (unit == coroutineSingletons) {
                        return coroutineSingletons
                    }
                }
                (captured as ro4).setValue(java.lang.Boolean.FALSE)
                // The flag is reset only after a4.f returns without throwing.
                return unit
            }

            18 -> {
                // Kind 18 observes every name in the list across three tables and emits the
                // combined result to the gc2 collector from slot0.
                val names = slot1 as List<*>
                val repository = captured as ThemeRepository
                val collector = slot0 as gc2?
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Each name gets its own observed query on the theme table, so a change to
                    // theme re-runs every query. The per-name flows are then merged with tag 2.
                    val themeFlows = names.map { name ->
                        val themeDao = repository.themeDao
                        Flows.observe(
                            themeDao.database,
                            false,
                            arrayOf("theme"),
                            ThemeQuery(name as String, themeDao, 11.toByte())
                        )
                    }.toList().toTypedArray()
                    val themes = MergedFlows(themeFlows, 2.toByte())
                    val apkThemeFlows = names.map { name ->
                        val remoteThemeDao = repository.remoteThemeDao
                        Flows.observe(
                            remoteThemeDao.database,
                            false,
                            arrayOf("apk_theme"),
                            RemoteThemeQuery(name as String, remoteThemeDao, 2.toByte())
                        )
                    }.toList().toTypedArray()
                    val apkThemes = MergedFlows(apkThemeFlows, 3.toByte())
                    val remoteThemeFlows = names.map { name ->
                        val remoteThemeDao = repository.remoteThemeDao
                        Flows.observe(
                            remoteThemeDao.database,
                            false,
                            arrayOf("remote_theme"),
                            RemoteThemeQuery(name as String, remoteThemeDao, 1.toByte())
                        )
                    }.toList().toTypedArray()
                    // The theme, apk_theme and remote_theme streams, plus a MergedAdFlow(4, null,
                    // 1), are joined by rm3.E into one flow. The remote stream also passes through
                    // MappedFlows with the repository.
                    val combined = rm3.E(
                        themes,
                        apkThemes,
                        MappedFlows(remoteThemeFlows, repository, 21.toByte()),
                        MergedAdFlow(4, null, 1.toByte())
                    )
                    // The collector is already held in a local, so slot0 is released before
                    // emitAll can suspend. emitAll forwards every value of the combined flow until
                    // it completes.
                    slot0 = null
                    started = true
                    if (FlowCalls.emitAll(collector, combined, this) == coroutineSingletons) {
                        unit = coroutineSingletons
                    }
                }
                return unit
            }

            19 -> {
                // Kind 19 registers the controller as Ready under its key, then waits on
                // controller.mutex and refreshes the controller's value while holding it.
                var holder = captured as ConfigHolder?
                val mutex: ip4
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    holder = slot1 as ConfigHolder?
                    mutex = slot0 as ip4
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Registration happens before the wait, so the registry sees the controller
                    // even while mutex.a is suspended.
                    val controller = holder as AnimationController
                    (Registries.controllerRegistry.getValue() as ControllerRegistry)
                        .register(controller, ControllerStage.Ready, controller.key)
                    mutex = controller.mutex
                    slot0 = mutex
                    slot1 = holder
                    started = true
                    // The mutex and holder go into slot0 and slot1 first, because after a resume
                    // they are read back from there rather than from captured.
                    if (mutex.a(this) == coroutineSingletons) {
                        return coroutineSingletons
                    }
                }
                // resolveValue runs twice: once to set value and once to complete any pending
                // result through c. pendingResult is then cleared so it is completed only once.
                try {
                    val controller = holder as AnimationController
                    controller.value = controller.resolveValue()
                    val pending = controller.pendingResult
                    if (pending != null) {
                        pending.c(controller.resolveValue())
                    }
                    controller.pendingResult = null
                } finally {
                    // The finally block runs mutex.e(null) even when resolveValue or c throws, so
                    // the mutex reached through mutex.a is always passed to e.
                    mutex.e(null)
                }
                return unit
            }

            20 -> {
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Kind 20 collects the repository's events flow with a
                    // ThemeLoadingContinuation built from the load request and the captured flag,
                    // tag 9.
                    val events = (slot0 as AdRepository).events
                    val request = slot1 as AdLoadRequest?
                    val flag = captured as ro4?
                    val action = ThemeLoadingContinuation(request, flag, null, 9.toByte())
                    started = true
                    if (FlowCalls.collect(events, action, this) == coroutineSingletons) {
                        unit = coroutineSingletons
                    }
                }
                return unit
            }

            21 -> {
                // Kind 21 registers a QueueCloseCallback for the producer with the helper first,
                // then passes the producer and a FinishAction (holding closedFlag and the same
                // handler) to yg1.g, which may suspend.
                val closedFlag = slot1 as ClosedFlag
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val producer = slot0 as bf5?
                    val handler = QueueCloseCallback(producer, 2.toByte())
                    (closedFlag.helper as HelperOrientation).register(
                        captured as Context?,
                        ListenerOptions(2.toByte()),
                        handler
                    )
                    // The FinishAction receives the same handler instance that was registered, so
                    // it can refer to that exact registration later.
                    val closedCallback = FinishAction(closedFlag, handler, 9.toByte())
                    started = true
                    if (yg1.g(producer, closedCallback, this) == coroutineSingletons) {
                        unit = coroutineSingletons
                    }
                }
                return unit
            }

            else -> {
                // Kind 22, and any other kind, merges the effect flows of every filter in the pool
                // that matches the animation type, and forwards their items, tagged with that
                // type, to the captured sink.
                val animationType = slot1 as AnimationType
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val pool = slot0 as EffectSourcePool
                    // The filters must be an ArrayList, or the cast throws. The order of matching
                    // filters is kept in mList and in the resulting array.
                    val filters = pool.filters as ArrayList<*>
                    val mList = ArrayList<Any?>()
                    for (item in filters) {
                        if ((item as EffectSourceFilter).matches(animationType)) {
                            mList.add(item)
                        }
                    }
                    val flows = mList.map { item ->
                        (item as EffectSourceFilter).flowFor(animationType.key)
                    }.toList().toTypedArray()
                    // The matching flows are merged with tag 4 and passed through nj7.F before
                    // collection. With no matching filter the array is empty.
                    val flow = nj7.F(MergedFlows(flows, 4.toByte()))
                    val sink = captured as oy4?
                    val collector = ForwardingCollector(sink, animationType, 18.toByte())
                    started = true
                    if (flow.b(collector, this) == coroutineSingletons) {
                        unit = coroutineSingletons
                    }
                }
                return unit
            }
        }
    }
}
