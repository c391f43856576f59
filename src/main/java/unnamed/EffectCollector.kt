// kotlinx's AbortFlowException, which ends a collection early, is internal to its library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import androidx.compose.animation.core.Animatable
// Compose's interactions under the names this file reads them by.
import androidx.compose.foundation.interaction.HoverInteraction.Enter as MarkerEvent
import androidx.compose.foundation.interaction.HoverInteraction.Exit as ResultBase
import androidx.compose.foundation.interaction.FocusInteraction.Focus as DestroyReason
import androidx.compose.foundation.interaction.FocusInteraction.Unfocus as CancelSync
import androidx.compose.foundation.interaction.PressInteraction.Press as AddEvent
import androidx.compose.foundation.interaction.PressInteraction.Release as ActionResult
import androidx.compose.foundation.interaction.PressInteraction.Cancel as PreviewAction
import androidx.compose.foundation.interaction.PressInteraction as PressEvent
import androidx.compose.foundation.interaction.DragInteraction.Start as DragStart
import androidx.compose.foundation.interaction.DragInteraction.Stop as DragStop
import androidx.compose.foundation.interaction.DragInteraction.Cancel as DragCancel
import androidx.compose.foundation.interaction.Interaction as BsCbState
import androidx.compose.ui.geometry.Offset as PackedOffset
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.brivitra.ime.data.model.jsonEntity.RemoteStickerEntity
import com.dalriro.keyboard.theme.leds.keyscafe.R
import java.io.Serializable
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingCommand as ShareCommand
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.CoroutineStart as KWorkState

/** Collector whose behaviour is selected by [kind]. */
class EffectCollector : FlowCollector<Any?> {
    /**
     * Selects which branch of emit handles each value; it is fixed at construction, and every
     * branch casts subject and extra to the types that branch needs, so a kind paired with the
     * wrong objects fails with a ClassCastException on the first emitted value.
     */
    val kind: Byte
    /**
     * Per-kind context object, such as the sticker entity for kind 0, the predicate for kind 2 or
     * the result holder for kind 3; in most branches extra holds the downstream collector or the
     * mutable interaction list instead.
     */
    val subject: Any?
    val extra: Any?

    constructor(singleNavigator: Serializable, downstream: FlowCollector<Any?>, kind: Byte) {
        // This constructor takes the serializable subject first and the downstream collector
        // second, while the other constructor takes extra before subject, so callers must mind the
        // argument order.
        this.kind = kind
        subject = singleNavigator
        extra = downstream
    }

    /**
     * Argument order here is extra, then subject, which is the reverse of the other constructor.
     */
    constructor(extra: Any?, subject: Any?, kind: Byte) {
        this.kind = kind
        this.extra = extra
        this.subject = subject
    }

    /**
     * Emits SharingCommand.START to the collector in extra at most once, and only after a positive
     * count arrives; kind 14 routes every value here.
     */
    suspend fun startWhenActive(count: Int) {
        // A count of zero or less is ignored, so values 0, 0, 2, 3 produce a single START, on the
        // 2.
        if (count > 0) {
            val started = subject as ChannelState
            // The flag on the ChannelState marks that START was already sent; it is set before
            // emitting, so a later positive count arriving during the emit does not send a second
            // START.
            if (!started.closed) {
                started.closed = true
                (extra as FlowCollector<Any?>).emit(ShareCommand.START)
            }
        }
    }

    /**
     * Dispatches on kind; each branch reads value as the type its flow carries, and most branches
     * forward a mapped result to the downstream collector held in extra.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0.toByte() -> {
                val entity = subject as RemoteStickerEntity
                val packName = entity.assetsPack
                val downstream = extra as FlowCollector<Any?>

                // Maps each fetch state to a sticker event; failure wraps the pack name and the
                // state's text in an exception, and progress passes totalBytes, pack name and
                // bytesDownloaded in that order.
                val event: Any = when (val state = value as FetchState) {
                    is FetchFailed -> StickerDownloadFailed(Exception("Fetch assets pack $packName failed, $state"))
                    is FetchCompleted -> StickerDownloaded(packName)
                    is FetchProgress -> StickerDownloadProgress(state.totalBytes, entity.assetsPack, state.bytesDownloaded)
                    is FetchRatio -> StickerDownloadFraction(state.fraction)
                }
                downstream.emit(event)
            }

            1.toByte() -> {
                val flow = value as DataFlow
                val gate = extra as StartGate
                // compareAndSet makes only the first value launch the forwarding coroutine; every
                // later value is dropped, including values that arrive while the first launch is
                // still running.
                if ((gate.started as AtomicBoolean).compareAndSet(false, true)) {
                    val scope = subject as ChannelScope
                    // UNDISPATCHED runs the block in the current thread until its first
                    // suspension, so forwarding has already begun when emit returns.
                    CoroutineRunner.launch(
                        scope,
                        null,
                        KWorkState.UNDISPATCHED,
                        ChannelForwardBlock(flow, gate, scope, null, 10.toByte()),
                        1
                    )
                }
            }

            2.toByte() -> {
                val predicate = subject as SuspendPredicate
                // Forwards values while the predicate holds; the first value that fails is not
                // emitted, and collection of the upstream ends there.
                if (predicate.test(value) as Boolean) {
                    (extra as FlowCollector<Any?>).emit(value)
                } else {
                    // Passing this collector as the owner of the abort exception lets the operator
                    // that collects the flow recognise this abort as its own early stop.
                    throw AbortFlowException(this)
                }
            }

            3.toByte() -> {
                val matcher = extra as SuspendMatcher
                // Stores the first matching value in the holder and stops collection at once, so
                // no later value is examined; values that do not match are skipped without being
                // forwarded.
                if (matcher.matches(value) as Boolean) {
                    (subject as ObjectHolder).element = value
                    throw AbortFlowException(this)
                }
            }

            4.toByte() -> {
                val action = value as BsCbState
                val list = extra as ArrayList<Any?>
                // Focus is added and Unfocus removes the Focus it refers to, so the list holds the
                // focuses still active; the stored value is true while at least one remains.
                if (action is DestroyReason) {
                    list.add(action)
                } else if (action is CancelSync) {
                    list.remove(action.focus)
                }
                (subject as SyncManager).value = !list.isEmpty()
            }

            5.toByte() -> {
                val downstream = extra as FlowCollector<Any?>
                // Kinds 5 and 6 are identical except for the owner of the mapper; each maps the
                // whole incoming list and emits the result as one value.
                val mapped = ((subject as MediaEntry).mapper as ListMapper).mapAll(value as List<*>)
                downstream.emit(mapped)
            }

            6.toByte() -> {
                val downstream = extra as FlowCollector<Any?>
                val mapped = ((subject as FetchResult).mapper as ListMapper).mapAll(value as List<*>)
                downstream.emit(mapped)
            }

            7.toByte() -> {
                val downstream = extra as FlowCollector<Any?>
                val record = value as ItemRecord?
                val converted = if (record != null) (subject as ItemRepository).converter.convert(record) else null
                downstream.emit(converted)
            }

            8.toByte() -> {
                val downstream = extra as FlowCollector<Any?>
                // Copying the list means the system sound entry is prepended to the copy, and the
                // list received from upstream is left unchanged.
                val list = ArrayList(value as List<Any?>)
                val string = ((subject as SoundSource).context as Context).getString(R.string.system_sound)
                list.add(0, SoundItem("system_sound", string, "", null, null, ""))
                downstream.emit(list)
            }

            9.toByte() -> {
                val action = value as BsCbState
                val list = extra as ArrayList<Any?>
                if (action is DestroyReason) {
                    list.add(action)
                } else if (action is CancelSync) {
                    list.remove(action.focus)
                }
                // Same focus bookkeeping as kind 4, but onFocusChanged runs only when the focused
                // state actually flips, so repeated focuses on an already focused preview call
                // nothing.
                val focused = !list.isEmpty()
                val preview = subject as GeometryPreview
                if (focused != preview.focused) {
                    preview.focused = focused
                    preview.onFocusChanged()
                }
            }

            10.toByte() -> {
                val interaction = value as BsCbState
                val monitor = subject as ProcessMonitor
                val interactions = extra as InteractionVector
                // Hover enter, focus and press start an interaction; exit, unfocus, release and
                // cancel remove the start they refer to; any other interaction leaves the vector
                // unchanged.
                if (interaction is MarkerEvent || interaction is DestroyReason || interaction is AddEvent) {
                    interactions.add(interaction)
                } else if (interaction is ResultBase) {
                    interactions.remove(interaction.enter)
                } else if (interaction is CancelSync) {
                    interactions.remove(interaction.focus)
                } else if (interaction is ActionResult) {
                    interactions.remove(interaction.press)
                } else if (interaction is PreviewAction) {
                    interactions.remove(interaction.press)
                }

                // Combine the kinds of all active interactions into a bit set
                val size = interactions.size
                // Bits are 1 for focus, 2 for hover and 4 for press; for example, a hover that is
                // still active plus a press that is still active gives 2 or 4 = 6, and an empty
                // vector gives 0.
                var flags = 0
                for (index in 0 until size) {
                    val item = interactions[index]
                    if (item is MarkerEvent) {
                        flags = flags or 2
                    } else if (item is DestroyReason) {
                        flags = flags or 1
                    } else if (item is AddEvent) {
                        flags = flags or 4
                    }
                }
                monitor.flags.intValue = flags
            }

            11.toByte() -> {
                val downstream = extra as FlowCollector<Any?>
                // True when any of the names is among the source's required or optional names
                val found = (value as List<String>).any { name ->
                    val permissions = (subject as PermissionSource).permissions
                    ArrayUtils.contains(
                        name,
                        ArrayUtils.plus(permissions.required, permissions.optional) as Array<String>
                    )
                }
                downstream.emit(found)
            }

            12.toByte() -> {
                val interaction = value as BsCbState
                val node = extra as FontFamilyCardView
                // Press interactions go to the node's own press handling, or wait in
                // pendingPresses until the node is ready; all other kinds drive the state layer.
                if (interaction is PressEvent) {
                    if (node.ready) {
                        node.handlePress(interaction)
                    } else {
                        node.pendingPresses.add(interaction)
                    }
                } else {
                    val scope = subject as TaskScope
                    var layer = node.stateLayer
                    var alphaTarget = 0.0f
                    // The state layer is created on the first non-press interaction, starting at
                    // alpha 0 with an empty list, and the draw is invalidated so the new layer is
                    // picked up.
                    if (layer == null) {
                        val bounded = node.bounded
                        val alphaProvider = node.alphaProvider
                        layer = StateLayer()
                        layer.bounded = bounded
                        layer.alphaProvider = alphaProvider
                        layer.alpha = Animatable(0.0f)
                        layer.interactions = ArrayList<Any?>()
                        NodeInvalidator.invalidateDraw(node)
                        node.stateLayer = layer
                    }
                    val list = layer.interactions as ArrayList<Any?>
                    val isHover = interaction is MarkerEvent
                    if (isHover) {
                        list.add(interaction)
                    } else if (interaction is ResultBase) {
                        list.remove(interaction.enter)
                    } else if (interaction is DestroyReason) {
                        list.add(interaction)
                    } else if (interaction is CancelSync) {
                        list.remove(interaction.focus)
                    } else if (interaction is DragStart) {
                        list.add(interaction)
                    } else if (interaction is DragStop) {
                        list.remove(interaction.start)
                    } else {
                        // Any interaction other than the hover, focus and drag kinds handled above
                        // returns without touching the list or the animation.
                        if (interaction !is DragCancel) {
                            return
                        }
                        list.remove(interaction.start)
                    }
                    // The most recently added interaction that is still active decides what the
                    // layer shows; an animation starts only when it differs from the one shown
                    // now.
                    val latest = list.lastOrNull() as BsCbState?
                    if (layer.current as BsCbState? != latest) {
                        // With an interaction still active, the layer animates to the target
                        // alpha; the target is 0.08 when the incoming interaction is a hover
                        // enter, 0.1 when it is a focus and 0.16 when it is a drag start, and it
                        // stays 0 for exits and cancels.
                        if (latest != null) {
                            (layer.alphaProvider as AlphaProvider).get()
                            // Target alpha depends on the kind of the incoming interaction
                            if (isHover) {
                                alphaTarget = 0.08f
                            } else if (interaction is DestroyReason) {
                                alphaTarget = 0.1f
                            } else if (interaction is DragStart) {
                                alphaTarget = 0.16f
                            }
                            var spec = AnimationDefaults.DEFAULT_TWEEN
                            // Focus and drag start on top use a 45 ms tween with standard easing,
                            // while hover, or anything else on top, keeps the default tween.
                            if (latest !is MarkerEvent) {
                                if (latest is DestroyReason) {
                                    spec = Tween(45, 0, Easings.standard)
                                } else if (latest is DragStart) {
                                    spec = Tween(45, 0, Easings.standard)
                                }
                            }
                            CoroutineRunner.launch(
                                scope,
                                null,
                                null,
                                LayerAnimationBlock(layer, alphaTarget, spec, null, 1.toByte()),
                                3
                            )
                        } else {
                            // When no interaction remains, the layer fades out; the spec depends
                            // on what was shown before.
                            val previous = layer.current as BsCbState?
                            var spec = AnimationDefaults.DEFAULT_TWEEN
                            // Only a drag start shown before gives the 150 ms fade; a hover or a
                            // focus shown before keeps the default tween.
                            if (previous !is MarkerEvent && previous !is DestroyReason && previous is DragStart) {
                                spec = Tween(150, 0, Easings.standard)
                            }
                            CoroutineRunner.launch(
                                scope,
                                null,
                                null,
                                LayerFadeBlock(layer, spec, null, 29.toByte()),
                                3
                            )
                        }
                        // Recording the shown interaction lets the next event compare against it,
                        // so repeated events that leave the same one on top start no new
                        // animation.
                        layer.current = latest
                    }
                }
            }

            13.toByte() -> {
                // Offset packs its two float coordinates into one Long; the masks below compare
                // the raw packed bits without unpacking them.
                val offset = value as PackedOffset
                val target = offset.packedValue
                val animationController = extra as LoadConfig2
                // Animate only between two specified offsets whose second coordinates differ; otherwise jump to the new value
                if ((animationController.value.packedValue and 0x7fffffff7fffffffL) != 9205357640488583168L
                    && (target and 0x7fffffff7fffffffL) != 9205357640488583168L
                    && Float.fromBits((animationController.value.packedValue and 0xffffffffL).toInt())
                    != Float.fromBits((target and 0xffffffffL).toInt())
                ) {
                    CoroutineRunner.launch(
                        subject as TaskScope,
                        null,
                        null,
                        OffsetAnimationBlock(animationController, target, null, 1.toByte()),
                        3
                    )
                } else {
                    // Snapping covers the first value, an unspecified offset, and a move whose
                    // second coordinate is unchanged.
                    animationController.snapTo(offset)
                }
            }

            14.toByte() -> startWhenActive((value as Number).toInt())

            15.toByte() -> {
                val downstream = extra as FlowCollector<Any?>
                val flag = value as Boolean
                val preferences = (subject as SystemImeModeListFragment).preferences
                val data = (preferences.store as DataStore<Preferences>).data
                // first() suspends until the DataStore's mapped data flow yields a value, and then
                // cancels it, so each incoming flag causes one read of the stored preference.
                val stored = (MappedFlow(data, 4.toByte()) as Flow<Any?>).first() as Boolean
                downstream.emit(StartupFlags(flag, stored))
            }

            16.toByte() -> {
                val repository = subject as RemoteSettingsRepository
                val downstream = extra as FlowCollector<Any?>

                val settingsState = value as SettingsState<*>
                // Any state that is neither the empty initial state nor the loaded state is
                // treated as a failure; its exception's text goes into the error item.
                val settings: Any = if (settingsState is EmptyInitial) {
                    PreviewVideoUnused(repository.sound)
                } else if (settingsState is LoadedSettingsState) {
                    PreviewVideoUsed(repository.sound)
                } else {
                    PreviewVideoError(repository.sound, (settingsState as FailureResult).exception.toString())
                }
                downstream.emit(settings)
            }

            17.toByte() -> {
                val interaction = value as BsCbState
                val manager = extra as StoryManager
                // Press increments and Release or Cancel decrements, so the count equals the
                // number of presses still down; for example, two presses and one release leave 1,
                // and the node stays pressed.
                if (interaction is AddEvent) {
                    manager.count++
                } else if (interaction is ActionResult) {
                    manager.count--
                } else if (interaction is PreviewAction) {
                    manager.count--
                }
                val pressed = manager.count > 0
                val node = subject as PressStateNode
                // Invalidation happens only when the pressed state flips, not on every
                // interaction.
                if (node.pressed != pressed) {
                    node.pressed = pressed
                    NodeUpdates.invalidate(node)
                }
            }

            else -> {
                // Every kind byte not matched above, such as 18, falls through here, and the
                // payload goes to the handler along with the host config held in subject.
                val payload = value as EventPayload
                (extra as PayloadHandler).handle(subject as HostConfig2, payload)
            }
        }
    }
}
