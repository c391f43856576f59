/*
 * Runs ten flow steps of the form (collector, value, continuation), with taskId picking the step
 * and receiver holding the object it works on. invoke checks receiver's type for the step, builds
 * a fresh instance with the same taskId holding the collector and value, and runs it. The first
 * invokeSuspend takes both fields, clears them, sets hasStarted and hands the collector a flow, a
 * combined flow or a single value. A resumption after suspension only rethrows a failure. Most
 * steps build a BlockFlow from a lambda, and steps 0, 5 and 6 pass it through flowOn with the
 * background dispatcher.
 */
package unnamed

import android.graphics.PointF
import android.util.Log
import com.android.inputmethod.keyboard.BackgroundKeyboardView
import com.android.inputmethod.keyboard.searchResult.SearchResultView
import com.dalriro.keyboard.keyscafe.ui.picker.ImagePickerView
import com.prirovo.keyboard.database.entity.RemoteThemeEntity

class UiTaskCoroutine(
    @JvmField val taskId: Byte,
    completion: CoroutineContinuation?,
    @JvmField val receiver: Any?
) : SuspendingLambda(3, completion), ThreeArgCallable {
    /**
     * Set just before the suspending call, so the resumption skips the step's work.
     */
    @JvmField
    var hasStarted = false

    /**
     * Collector given to invoke; cleared before the suspending call so the instance no longer
     * holds it.
     */
    @JvmField
    var flowCollector: FlowSink? = null
    /**
     * Input value from invoke; its type depends on taskId, for example PointF for 3, Throwable for
     * 7 and an Array of lists for 9.
     */
    @JvmField
    var chainInput: Any? = null

    /**
     * Builds the error step, taskId 7, for repository.
     */
    constructor(repository: SessionStateRepository, completion: CoroutineContinuation) :
            this(7, completion, repository)

    /**
     * A receiver of the wrong type fails with a ClassCastException here, before any work starts.
     */
    override fun invoke(o: Any?, o2: Any?, o3: Any?): Any? {
        val collector = o as FlowSink
        return when (taskId.toInt()) {
            0 -> {
                // Every branch does the same setup; only the receiver cast and, for 7 and 9, the
                // value cast differ.
                val task = UiTaskCoroutine(0, o3 as CoroutineContinuation, receiver as BackgroundKeyboardView)
                task.flowCollector = collector
                task.chainInput = o2
                task.invokeSuspend(UnitResult.INSTANCE)
            }

            1 -> {
                val task = UiTaskCoroutine(1, o3 as CoroutineContinuation, receiver as AdViewModel)
                task.flowCollector = collector
                task.chainInput = o2
                task.invokeSuspend(UnitResult.INSTANCE)
            }

            2 -> {
                val task = UiTaskCoroutine(2, o3 as CoroutineContinuation, receiver as CombinedStateModel)
                task.flowCollector = collector
                task.chainInput = o2
                task.invokeSuspend(UnitResult.INSTANCE)
            }

            3 -> {
                val task = UiTaskCoroutine(3, o3 as CoroutineContinuation, receiver as ImagePickerView)
                task.flowCollector = collector
                task.chainInput = o2
                task.invokeSuspend(UnitResult.INSTANCE)
            }

            4 -> {
                val task = UiTaskCoroutine(4, o3 as CoroutineContinuation, receiver as LanguageSettingsModel)
                task.flowCollector = collector
                task.chainInput = o2
                task.invokeSuspend(UnitResult.INSTANCE)
            }

            5 -> {
                val task = UiTaskCoroutine(5, o3 as CoroutineContinuation, receiver as SpoofMatcher)
                task.flowCollector = collector
                task.chainInput = o2
                task.invokeSuspend(UnitResult.INSTANCE)
            }

            6 -> {
                val task = UiTaskCoroutine(6, o3 as CoroutineContinuation, receiver as SearchResultView)
                task.flowCollector = collector
                task.chainInput = o2
                task.invokeSuspend(UnitResult.INSTANCE)
            }

            7 -> {
                // Step 7 needs the value to be a Throwable.
                val t = o2 as Throwable
                val task = UiTaskCoroutine(receiver as SessionStateRepository, o3 as CoroutineContinuation)
                task.flowCollector = collector
                task.chainInput = t
                task.invokeSuspend(UnitResult.INSTANCE)
            }

            8 -> {
                val task = UiTaskCoroutine(8, o3 as CoroutineContinuation, receiver as StateOwner)
                task.flowCollector = collector
                task.chainInput = o2
                task.invokeSuspend(UnitResult.INSTANCE)
            }

            else -> {
                // Any taskId above 8 runs step 9, whose value must be an Array.
                val inputs = o2 as Array<*>
                val task = UiTaskCoroutine(9, o3 as CoroutineContinuation, receiver as RemoteThemeMapper)
                task.flowCollector = collector
                task.chainInput = inputs
                task.invokeSuspend(UnitResult.INSTANCE)
            }
        }
    }

    /**
     * Returns COROUTINE_SUSPENDED when the collector suspends, otherwise Unit.
     */
    override fun invokeSuspend(o: Any?): Any? {
        val task = receiver
        var result: Any? = UnitResult.INSTANCE
        val suspended = CoroutineSignal.COROUTINE_SUSPENDED
        when (taskId.toInt()) {
            0 -> {
                if (hasStarted) {
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    val collector = flowCollector
                    // Step 0 builds its block from the background value and the view, and runs it
                    // on the background dispatcher.
                    val background = chainInput as KeyboardBackground
                    val view = task as BackgroundKeyboardView
                    val block = FlowBlockLambda(background, view, null, 0)
                    val flow = BlockFlow(block, 15)
                    val backgroundFlow = FlowContexts.flowOn(flow, DispatcherPool.background)
                    // The fields are not read again after this, so clearing them drops the
                    // references while the collector may be suspended.
                    flowCollector = null
                    chainInput = null
                    hasStarted = true
                    // The !! throws if this instance was not made by invoke, since the collector
                    // is then null.
                    if (FlowEmitters.emitAll(collector!!, backgroundFlow, this) == suspended) {
                        result = suspended
                    }
                }
            }

            1 -> {
                if (hasStarted) {
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    val collector = flowCollector
                    // True picks native ads, false picks banners.
                    val useNative = chainInput as Boolean
                    val format =
                        if (useNative) AdDisplayMode.ForceNative else AdDisplayMode.ForceBanner
                    // The loader's flow is passed whole to the collector.
                    val adFlow = (task as AdViewModel).adLoader.load(
                        format, "ca-app-pub-0000000000000000/0000000000"
                    )
                    flowCollector = null
                    chainInput = null
                    hasStarted = true
                    if (FlowEmitters.emitAll(collector!!, adFlow, this) == suspended) {
                        result = suspended
                    }
                }
            }

            2 -> {
                val vm = task as CombinedStateModel
                if (hasStarted) {
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    val collector = flowCollector
                    // Step 2 combines the key source's flow with a transformed view of the
                    // settings data.
                    val vaultKeyFlow = (vm.keyStore.source as KeySource).observe()
                    val themeSettingFlow = (vm.settingsStore.dataStore as SettingsDataStore).data
                    val coupledFlow = FlowTransform(themeSettingFlow, 5)
                    val mapFn = CombineLambda(3, null, 1)
                    flowCollector = null
                    chainInput = null
                    hasStarted = true
                    CoroutineHelpers.checkActive(collector!!)
                    val flows = arrayOf<FlowSource>(vaultKeyFlow, coupledFlow)
                    // Both flows go to combineInto with the collector and a CombineTransform
                    // wrapping mapFn; the result is compared to COROUTINE_SUSPENDED like the
                    // others.
                    val combined = CoroutineHelpers.combineInto(
                        this, collector, ArraySuppliers.defaultFactory, CombineTransform(mapFn, null, 3), flows
                    )
                    if (combined == suspended) {
                        result = suspended
                    }
                }
            }

            3 -> {
                if (hasStarted) {
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    val collector = flowCollector
                    // Only the touch point's x and y are kept, copied into the lambda when the
                    // flow is built.
                    val touch = chainInput as PointF
                    val view = task as ImagePickerView
                    val x = touch.x
                    val y = touch.y
                    val block = ImageTouchLambda(view, x, y, null)
                    // Steps 3 and 4 hand their BlockFlow to the collector without a dispatcher
                    // change.
                    val flow = BlockFlow(block, 15)
                    flowCollector = null
                    chainInput = null
                    hasStarted = true
                    if (FlowEmitters.emitAll(collector!!, flow, this) == suspended) {
                        result = suspended
                    }
                }
            }

            4 -> {
                if (hasStarted) {
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    val collector = flowCollector
                    val action = chainInput as SystemLanguageOption
                    // Step 4 hands the chosen language option and the model to a SuspendTask that
                    // forms the flow's block.
                    val block = SuspendTask(task as LanguageSettingsModel, action, null, 19.toByte())
                    val flow = BlockFlow(block, 15)
                    flowCollector = null
                    chainInput = null
                    hasStarted = true
                    if (FlowEmitters.emitAll(collector!!, flow, this) == suspended) {
                        result = suspended
                    }
                }
            }

            5 -> {
                if (hasStarted) {
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    val collector = flowCollector
                    // Step 5 builds its block from the matcher's scope and runs it on the
                    // background dispatcher.
                    val source = (task as SpoofMatcher).scope
                    val block = FlowBlockLambda(8, null, source)
                    val flow = BlockFlow(block, 15)
                    val backgroundFlow = FlowContexts.flowOn(flow, DispatcherPool.background)
                    flowCollector = null
                    chainInput = null
                    hasStarted = true
                    if (FlowEmitters.emitAll(collector!!, backgroundFlow, this) == suspended) {
                        result = suspended
                    }
                }
            }

            6 -> {
                if (hasStarted) {
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    val collector = flowCollector
                    // Step 6 takes a string. HandlerLambda is attached before flowOn, so the
                    // handler wraps the block upstream of the dispatcher change.
                    val themeTemplate = chainInput as String
                    val block = ResumableCoroutine2(22.toByte(), null, themeTemplate)
                    val flow = BlockFlow(block, 15)
                    val handler = HandlerLambda(2, null, 11)
                    val handledFlow = FlowWithHandler(flow, handler)
                    val backgroundFlow = FlowContexts.flowOn(handledFlow, DispatcherPool.background)
                    flowCollector = null
                    chainInput = null
                    hasStarted = true
                    if (FlowEmitters.emitAll(collector!!, backgroundFlow, this) == suspended) {
                        result = suspended
                    }
                }
            }

            7 -> {
                if (hasStarted) {
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    val collector = flowCollector
                    val t = chainInput as Throwable
                    // Step 7 does not rethrow the error. It creates a new session, logs the
                    // message (printed as null if absent) with the new session id, and emits one
                    // fallback snapshot holding it.
                    val out = (task as SessionStateRepository).sessionFactory.create(null)
                    val fallback = SessionSnapshot(out, null, null)
                    Log.d(
                        "FirebaseSessions",
                        "Init session datastore failed with exception message: "
                                + t.message
                                + ". Emit fallback session "
                                + out.sessionId
                    )
                    flowCollector = null
                    // Unlike the other steps, chainInput keeps the Throwable here; only the
                    // collector is cleared.
                    hasStarted = true
                    if (collector!!.emit(fallback, this) == suspended) {
                        result = suspended
                    }
                }
            }

            8 -> {
                if (hasStarted) {
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    val collector = flowCollector
                    // Step 8 emits a single snapshot of the store.
                    val theme = (task as StateOwner).store.snapshot()
                    flowCollector = null
                    chainInput = null
                    hasStarted = true
                    CoroutineHelpers.checkActive(collector!!)
                    if (collector.emit(theme, this) == suspended) {
                        result = suspended
                    }
                }
            }

            else -> {
                if (hasStarted) {
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    val collector = flowCollector
                    // Step 9 flattens the lists into one list in order; for example, [[a, b], [c]]
                    // gives [a, b, c].
                    val list = ListCopies.toArrayList(
                        ArrayFlattening.flatten(chainInput as Array<List<*>>)
                    )
                    // Each entity's status is set in place from the mapper's source before the
                    // list is emitted.
                    for (remoteTheme in list as ArrayList<RemoteThemeEntity>) {
                        remoteTheme.status =
                            RemoteThemeMapper.resolve((task as RemoteThemeMapper).source, remoteTheme)
                    }
                    flowCollector = null
                    chainInput = null
                    hasStarted = true
                    // The emitted list is the same ArrayList whose entities were just updated.
                    if (collector!!.emit(list, this) == suspended) {
                        result = suspended
                    }
                }
            }
        }
        return result
    }
}
