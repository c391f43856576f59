/*
 * Runs many unrelated two-argument suspend blocks from one continuation class, choosing the block
 * by a byte fixed at construction. invoke calls create to get a fresh instance bound to the call's
 * argument, then starts that instance's invokeSuspend with Unit. In invokeSuspend, each block does
 * its setup on the first entry, sets started, and makes one suspending call. If that call returns
 * the suspended marker, the later resume comes back with the call's result, takes the started
 * branch, rethrows any failure and finishes. capture and started are the only state that changes
 * between entry and resume, and some blocks reuse capture to hold a job, a transaction or
 * preferences across the suspension.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodSubtype
import com.android.inputmethod.latin.utils.RunInLocale
import com.giphy.sdk.ui.pagination.GPHContent
import com.google.android.gms.ads.interstitial.InterstitialAd as InterstitialAdLoader
import org.json.JSONException
import org.json.JSONObject
import java.util.Arrays
import java.util.LinkedHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job as CancellableJob

// Several suspend blocks share this class; [variant] selects the block that runs.
class ResumableCoroutine2 : SuspendLambda, BinaryFunction {

  /**
   * Holds either the invocation argument (for the variants listed in create) or a value captured
   * at construction; several blocks set it to null or to their own working value before
   * suspending.
   */
  @JvmField var capture: Any? = null
  /**
   * Fixed at construction and handed unchanged to every copy that create builds, so all
   * invocations of one block share it.
   */
  @JvmField val subject: Any?
  @JvmField var started: Boolean = false
  /**
   * Selects the block in create, invoke and invokeSuspend, and is copied into every new instance.
   */
  @JvmField val variant: Byte

  /**
   * Used only for block 9, whose variant is fixed here; the relay becomes subject and the value to
   * deliver becomes capture, and 2 is the block's arity passed to the superclass.
   */
  constructor(relay: ValueRelay, any: Any?, continuation: Continuation?) : super(2, continuation) {
    variant = 9.toByte()
    subject = relay
    capture = any
  }

  /**
   * Leaves capture null; create fills it with the invocation argument right after construction for
   * argument-taking variants.
   */
  constructor(version: Byte, continuation: Continuation?, any: Any?) : super(2, continuation) {
    variant = version
    subject = any
  }

  /**
   * Copies both captured values as they are; create uses it for blocks that ignore the invocation
   * argument.
   */
  constructor(any: Any?, any2: Any?, continuation: Continuation?, version: Byte) : super(2, continuation) {
    variant = version
    capture = any
    subject = any2
  }

  /**
   * Builds the instance that actually runs. For example, a variant 0 copy gets capture = value
   * (the event), while a variant 3 copy ignores value and keeps the original capture and subject.
   */
  override fun create(continuation: Continuation?, value: Any?): Continuation {
    return when (variant.toInt()) {
      // these blocks receive the invocation argument as their state
      0, 6, 10, 13, 16, 18, 20, 21, 22, 23, 24, 27, 28 -> {
        val lambda = ResumableCoroutine2(variant, continuation, subject)
        lambda.capture = value
        lambda
      }
      // Rebuilds block 9 with the same relay and captured value; the invocation argument is
      // dropped.
      9 -> ResumableCoroutine2(subject as ValueRelay, capture, continuation)
      else -> ResumableCoroutine2(capture, subject, continuation, variant)
    }
  }

  /**
   * Always works on a fresh instance from create, so this instance's started and capture are never
   * changed by an invocation and it can be invoked again.
   */
  override fun invoke(value: Any?, continuation: Any?): Any? {
    val lambda = create(continuation as Continuation, value) as ResumableCoroutine2
    return when (variant.toInt()) {
      // Blocks 8 and 28 only stop by cancellation, so the caller is told they are suspended
      // whatever invokeSuspend returned.
      8, 28 -> {
        lambda.invokeSuspend(Unit)
        CoroutineSingletons.COROUTINE_SUSPENDED
      }
      else -> lambda.invokeSuspend(Unit)
    }
  }

  override fun invokeSuspend(result: Any?): Any? {
    val coroutine_SUSPENDED: Any = CoroutineSingletons.COROUTINE_SUSPENDED
    when (variant.toInt()) {
      0 -> {
        // Block 0 maps a start event to StartAction and a stop event to StopAction before
        // dispatching.
        val event = capture as InputEvent?
        if (started) {
          ResultKt.throwOnFailure(result)
        } else {
          ResultKt.throwOnFailure(result)
          val action: Any
          if (event is StartEvent) {
            action = StartAction.INSTANCE
          } else {
            if (event !is StopEvent) {
              // Any other event, including null, ends the block without dispatching and leaves
              // started false.
              return Unit
            }
            action = StopAction.INSTANCE
          }
          val dispatcher = subject as ActionViewModel
          // The event is no longer needed once the action is chosen, so the reference is released
          // before suspending.
          capture = null
          // started is set before the call so that, if dispatch suspends, the resume enters the
          // started branch instead of dispatching again.
          started = true
          if (dispatcher.dispatch(action, this) === coroutine_SUSPENDED) {
            return coroutine_SUSPENDED
          }
        }
        return Unit
      }
      1 -> {
        val subtypes: Any?
        if (started) {
          ResultKt.throwOnFailure(result)
          // On resume, the result is the subtype list that load produced.
          subtypes = result
        } else {
          ResultKt.throwOnFailure(result)
          val provider = capture as SubtypeProvider
          started = true
          subtypes = provider.enabledSubtypes.load()
          if (subtypes === coroutine_SUSPENDED) {
            return coroutine_SUSPENDED
          }
        }
        // Both paths meet here, so the match against the subject subtype runs once, whether or not
        // the load suspended.
        return SubtypeUtils.findMatching(subtypes as List<*>, subject as InputMethodSubtype)
      }
      // Block 2 turns a callback-based interstitial load into a suspension through
      // SafeContinuation; on resume the delivered result is returned unchanged.
      2 -> {
        if (started) {
          ResultKt.throwOnFailure(result)
          return result
        }
        ResultKt.throwOnFailure(result)
        Log.d("debugRemoveAd", "loadInterAd")
        val ctx = capture as Context
        val adLable = subject as String
        started = true
        val ad = SafeContinuation(CoroutineHelpers.intercepted(this), CoroutineSingletons.UNDECIDED)
        val builder = AdRequestBuilder(0.toByte())
        // The load callback receives the SafeContinuation, which is how the ad or failure reaches
        // this coroutine.
        InterstitialAdLoader.load(ctx, adLable, AdRequestData(builder), InterstitialLoadCallback(ad))
        // getOrThrow returns the suspended marker if the callback has not fired yet, or the value
        // or failure if it already has.
        return ad.getOrThrow()
      }
      3 -> {
        // Block 3 uses a thread-local flag to mark an active edit; every exit path below, failures
        // included, sets it back to FALSE.
        val dstore = capture as DataStoreWrapper
        val thrLocal = dstore.threadLocal
        var updated: Any? = null
        if (started) {
          try {
            ResultKt.throwOnFailure(result)
            updated = result
          } catch (e: Throwable) {
            thrLocal.set(java.lang.Boolean.FALSE)
            throw e
          }
        } else {
          ResultKt.throwOnFailure(result)
          // The flag is read before anything else, so an edit started from inside another edit on
          // the same thread stops here without touching the store.
          val current = thrLocal.get()
          val editing = java.lang.Boolean.TRUE
          // nested edit() calls would deadlock
          if (Intrinsics.areEqual(current, editing)) {
            Errors.illegalState("Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. ")
            return null
          }
          thrLocal.set(editing)
          try {
            val editAction = PreferencesEditAction(subject, null)
            started = true
            // The transform passed to updateData is a block 16 instance wrapping the edit action,
            // so the store runs the copy-and-edit step on its current preferences.
            updated = dstore.dataStore.updateData(ResumableCoroutine2(16.toByte(), null, editAction), this)
            if (updated === coroutine_SUSPENDED) {
              return coroutine_SUSPENDED
            }
          } catch (e: Throwable) {
            thrLocal.set(java.lang.Boolean.FALSE)
            throw e
          }
        }
        val preferences: MutablePreferences
        try {
          // The cast sits inside try so that even an unexpected result type clears the flag before
          // the error propagates.
          preferences = updated as MutablePreferences
        } catch (e: Throwable) {
          thrLocal.set(java.lang.Boolean.FALSE)
          throw e
        }
        thrLocal.set(java.lang.Boolean.FALSE)
        return preferences
      }
      // Block 4 waits for the first emitted preferences and returns the value stored under the
      // subject key, or null if there are no preferences or no such key.
      4 -> {
        val first: Any?
        if (started) {
          ResultKt.throwOnFailure(result)
          first = result
        } else {
          ResultKt.throwOnFailure(result)
          val dataflow = (capture as DataStoreWrapper).dataStore.data
          started = true
          first = FlowHelpers.first(dataflow, this)
          if (first === coroutine_SUSPENDED) {
            return coroutine_SUSPENDED
          }
        }
        val preferences = first as MutablePreferences?
        if (preferences != null) {
          val key = subject as PreferencesKey
          var output: Any? = preferences.preferencesMap.get(key)
          if (output is ByteArray) {
            // Byte arrays are returned as a copy, so a caller that writes to the array cannot
            // alter the array held in the preferences map.
            output = Arrays.copyOf(output, output.size)
          }
          if (output != null) {
            return output
          }
        }
        return null
      }
      // Block 5 dispatches a DeferredTask built from the subject context with tag 4, and finishes
      // when the dispatch completes.
      5 -> {
        if (started) {
          ResultKt.throwOnFailure(result)
        } else {
          ResultKt.throwOnFailure(result)
          val themeRes = (capture as SessionController).dispatcherHolder
          val contx = subject as Context
          val task = DeferredTask(contx, 4.toByte())
          started = true
          if (themeRes.dispatch(task, this) === coroutine_SUSPENDED) {
            return coroutine_SUSPENDED
          }
        }
        return Unit
      }
      // Block 6 dispatches ReloadAction only for a CompletedState; any other state, including
      // null, returns Unit without dispatching.
      6 -> {
        val state = capture as ResultState?
        if (started) {
          ResultKt.throwOnFailure(result)
        } else {
          ResultKt.throwOnFailure(result)
          if (state is CompletedState) {
            val res = ReloadAction()
            val dispatcher = subject as SessionController
            capture = null
            started = true
            if (dispatcher.dispatch(res, this) === coroutine_SUSPENDED) {
              return coroutine_SUSPENDED
            }
          }
        }
        return Unit
      }
      // Block 7 runs GestureLoops.awaitEach over the captured gesture scope, handing each step to
      // a wrapper built around the subject holder.
      7 -> {
        if (started) {
          ResultKt.throwOnFailure(result)
        } else {
          ResultKt.throwOnFailure(result)
          val scope = capture as GestureScope
          val callback = subject as PointerOffsetHolder
          val wrapper = SnapFlingCoroutine(0.toByte(), null, callback)
          started = true
          if (GestureLoops.awaitEach(scope, wrapper, this) === coroutine_SUSPENDED) {
            return coroutine_SUSPENDED
          }
        }
        return Unit
      }
      // Block 8 has no normal completion; a resume on the started branch is treated as
      // unreachable.
      8 -> {
        if (started) {
          ResultKt.throwOnFailure(result)
          NothingValue.unreachable()
          return null
        }
        ResultKt.throwOnFailure(result)
        val owner = capture as SessionOwner
        val handler = subject as SessionHandler
        started = true
        // runs until cancelled, so it is always reported as suspended
        SessionRunner.run(owner, handler, this)
        return coroutine_SUSPENDED
      }
      // Block 9 waits on the relay's channel and only then delivers the captured value, so
      // delivery always comes after await completes.
      9 -> {
        val relay = subject as ValueRelay
        if (started) {
          ResultKt.throwOnFailure(result)
        } else {
          ResultKt.throwOnFailure(result)
          val channel = relay.channel
          started = true
          if (channel.await(this) === coroutine_SUSPENDED) {
            return coroutine_SUSPENDED
          }
        }
        relay.channel.deliver(capture)
        return Unit
      }
      // Block 10 adds a global layout listener to the view and then suspends until the producer
      // scope closes.
      10 -> {
        val view = subject as View
        val scope = capture as ProducerScope?
        if (started) {
          ResultKt.throwOnFailure(result)
        } else {
          ResultKt.throwOnFailure(result)
          val listener = ViewGlobalListener(view, scope)
          view.viewTreeObserver.addOnGlobalLayoutListener(listener)
          // This runner gets the same view and listener and is passed to awaitClose, which runs it
          // when the scope closes.
          val remover = ActionRunner(view, listener, 10.toByte())
          capture = null
          started = true
          if (ProduceHelpers.awaitClose(scope, remover, this) === coroutine_SUSPENDED) {
            return coroutine_SUSPENDED
          }
        }
        return Unit
      }
      // Block 11 never suspends: it sends a DismissEvent for the subject target and returns Unit
      // on the first entry.
      11 -> {
        if (started) {
          ResultKt.throwOnFailure(result)
        } else {
          ResultKt.throwOnFailure(result)
          val dfun = capture as DiyThemeViewModel
          val lamda = DismissEvent(subject as DismissTarget)
          started = true
          dfun.onEvent(lamda)
        }
        return Unit
      }
      // Block 12 decodes the subject Uri with the captured holder's decoder and returns Unit once
      // decoding completes.
      12 -> {
        if (started) {
          ResultKt.throwOnFailure(result)
        } else {
          ResultKt.throwOnFailure(result)
          val imageDecr = (capture as ImageDecoderHolder).decoder
          val uri = subject as Uri
          started = true
          if (imageDecr.decode(uri, this) === coroutine_SUSPENDED) {
            return coroutine_SUSPENDED
          }
        }
        return Unit
      }
      // Block 13 launches a side job in the captured scope before fetching, and cancels that job
      // on every exit: success, failure, or a bad result type.
      13 -> {
        val diffNum: CancellableJob
        var fetched: Any? = null
        if (started) {
          diffNum = capture as CancellableJob
          try {
            ResultKt.throwOnFailure(result)
            fetched = result
          } catch (e: Throwable) {
            diffNum.cancel(null)
            throw e
          }
        } else {
          ResultKt.throwOnFailure(result)
          diffNum = CoroutineBuilders.launch(capture as CoroutineScope, null, null, Delayed(2, null, 10.toByte()), 3)
          try {
            val source = subject as ResultSource
            // The job replaces the scope in capture so that the resume path can still reach it and
            // cancel it.
            capture = diffNum
            started = true
            fetched = source.fetch(this)
            if (fetched === coroutine_SUSPENDED) {
              return coroutine_SUSPENDED
            }
          } catch (e: Throwable) {
            diffNum.cancel(null)
            throw e
          }
        }
        val fetchResult: FetchResult
        try {
          fetchResult = fetched as FetchResult
        } catch (e: Throwable) {
          diffNum.cancel(null)
          throw e
        }
        // On success the job is cancelled before the fetch result is returned, so it never
        // outlives the fetch.
        diffNum.cancel(null)
        return fetchResult
      }
      // Block 14 runs the subject block inside scrollState.scroll at UserInput priority, so
      // scrolling counts as user input for the duration.
      14 -> {
        if (started) {
          ResultKt.throwOnFailure(result)
        } else {
          ResultKt.throwOnFailure(result)
          val scrollState = capture as ScrollableState
          val block = subject as BinaryFunction
          started = true
          if (scrollState.scroll(InputPriority.UserInput, block, this) === coroutine_SUSPENDED) {
            return coroutine_SUSPENDED
          }
        }
        return Unit
      }
      // Block 15 waits 1000 ms and then sends ConstraintFailure(7) into the subject producer
      // scope; if the wait ends in failure, such as cancellation, throwOnFailure rethrows on
      // resume and nothing is sent.
      15 -> {
        if (started) {
          ResultKt.throwOnFailure(result)
        } else {
          ResultKt.throwOnFailure(result)
          started = true
          if (DelayHelpers.delay(1000L, this) === coroutine_SUSPENDED) {
            return coroutine_SUSPENDED
          }
        }
        Logger.get().debug(ConstraintControllerLog.TAG,
            "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after 1000 ms")
        (subject as ProducerScope).trySend(ConstraintFailure(7))
        return Unit
      }
      // Block 16 is the transform that block 3 hands to updateData; it edits a copy, never the
      // input preferences.
      16 -> {
        if (started) {
          val stuff = capture as MutablePreferences?
          ResultKt.throwOnFailure(result)
          return stuff
        }
        ResultKt.throwOnFailure(result)
        val capTmmp = (capture as MutablePreferences).asMap()
        // Copying into a new LinkedHashMap means edits made by the action do not change the map of
        // the preferences passed in.
        val curP = LinkedHashMap(capTmmp)
        val stuff = MutablePreferences(curP, false)
        val editAction = subject as PreferencesEditAction
        // The copy is kept in capture so the resume branch can return it after the edit action
        // suspends.
        capture = stuff
        started = true
        if (editAction.invoke(stuff, this) === coroutine_SUSPENDED) {
          return coroutine_SUSPENDED
        }
        return stuff
      }
      // Block 17 reads the current request state and passes the activity, the target, the label,
      // and the target again as a single-element array to the requester.
      17 -> {
        val viewModel = capture as RequestViewModel
        val stateFlow = viewModel.state
        if (started) {
          ResultKt.throwOnFailure(result)
        } else {
          ResultKt.throwOnFailure(result)
          val requester = viewModel.requester
          val actvty = subject as Activity
          val target = (stateFlow.value as RequestState).target
          val txt = (stateFlow.value as RequestState).label
          val targets = arrayOf((stateFlow.value as RequestState).target)
          started = true
          if (requester.request(actvty, target, txt, targets, this) === coroutine_SUSPENDED) {
            return coroutine_SUSPENDED
          }
        }
        return Unit
      }
      // Block 18 parses the fetched JSON into a snapshot and stores it in the settings cache.
      18 -> {
        val settings = subject as RemoteSettings
        if (started) {
          ResultKt.throwOnFailure(result)
        } else {
          ResultKt.throwOnFailure(result)
          val json = capture as JSONObject
          Log.d("FirebaseSessions", "Fetched settings: $json")
          var sessionsEnabled: Boolean? = null
          var samplingRate: Double? = null
          var sessionTimeoutSeconds: Int? = null
          var cacheDuration: Int? = null
          // Each key under app_quality is optional and stays null when missing. For example,
          // {"app_quality":{"sampling_rate":0.5}} gives samplingRate 0.5, with sessionsEnabled and
          // the timeout null and the default cache duration.
          if (json.has("app_quality")) {
            val appQuality = json.get("app_quality") as JSONObject
            try {
              sessionsEnabled = if (appQuality.has("sessions_enabled")) appQuality.get("sessions_enabled") as Boolean else null
              samplingRate = if (appQuality.has("sampling_rate")) appQuality.get("sampling_rate") as Double else null
              sessionTimeoutSeconds = if (appQuality.has("session_timeout_seconds")) appQuality.get("session_timeout_seconds") as Int else null
              if (appQuality.has("cache_duration")) {
                cacheDuration = appQuality.get("cache_duration") as Int
              }
            } catch (e: JSONException) {
              // A JSONException stops parsing at that point, but values already read are kept and
              // still stored.
              Log.e("FirebaseSessions", "Error parsing the configs remotely fetched: ", e)
            }
          }
          val cache = settings.settingsCache
          // When no cache duration was fetched, RemoteSettings.defaultCacheDuration is used, and
          // the snapshot is stamped with the current time in milliseconds.
          val duration = cacheDuration ?: RemoteSettings.defaultCacheDuration
          val fetchedAt = System.currentTimeMillis()
          val settersSnapshots = SettingsSnapshot(sessionsEnabled, samplingRate, sessionTimeoutSeconds, duration, fetchedAt)
          started = true
          if (cache.updateConfigs(settersSnapshots, this) === coroutine_SUSPENDED) {
            return coroutine_SUSPENDED
          }
        }
        return Unit
      }
      // Block 19 maps the subject input to a request and returns whatever execute returns, the
      // suspended marker included, because nothing follows that call.
      19 -> {
        val obj: Any?
        if (started) {
          ResultKt.throwOnFailure(result)
          obj = result
        } else {
          ResultKt.throwOnFailure(result)
          val session = (capture as RequestExecutor).session
          val request = RequestMapper.map(subject as RequestInput)
          started = true
          obj = RequestExecutor.execute(session, request, this)
        }
        return obj
      }
      // Block 20 collects the host's effect flow with an EffectCollector built from the host and
      // the captured scope.
      20 -> {
        if (started) {
          ResultKt.throwOnFailure(result)
        } else {
          ResultKt.throwOnFailure(result)
          val scope = capture as CoroutineScope
          val host = subject as EffectHost
          val flow = host.effects.flow
          val collector = EffectCollector(host, scope, 12.toByte())
          started = true
          // collects until cancelled, so it is always reported as suspended
          flow.collect(collector, this)
          return coroutine_SUSPENDED
        }
        return Unit
      }
      // Block 21 keeps a reference count on the scope's transaction element: it increments the
      // count on entry and decrements it on every exit.
      21 -> {
        val transaction: TransactionElement
        var obj: Any? = null
        if (started) {
          transaction = capture as TransactionElement
          try {
            ResultKt.throwOnFailure(result)
            obj = result
          } catch (e: Throwable) {
            // After the decrement, a count of zero or more means the transaction is still valid
            // and the original error is rethrown; a negative count is reported as a released or
            // unstarted transaction.
            if (transaction.referenceCount.decrementAndGet() >= 0) {
              throw e
            }
            Errors.illegalState("Transaction was never started or was already released.")
            return null
          }
        } else {
          ResultKt.throwOnFailure(result)
          // The element is looked up in the scope's coroutine context by its Key and is expected
          // to be present.
          transaction = (capture as CoroutineScope).coroutineContext.get(TransactionElement.Key) as TransactionElement
          transaction.referenceCount.incrementAndGet()
          try {
            val body = subject as TransactionBody
            capture = transaction
            started = true
            obj = body.run(this)
            if (obj === coroutine_SUSPENDED) {
              return coroutine_SUSPENDED
            }
          } catch (e: Throwable) {
            if (transaction.referenceCount.decrementAndGet() >= 0) {
              throw e
            }
            Errors.illegalState("Transaction was never started or was already released.")
            return null
          }
        }
        // Example: the count goes from 0 to 1 on entry and back to 0 here, so obj is returned; a
        // count that is already 0 at entry would reach 0 after the increment and -1 here.
        if (transaction.referenceCount.decrementAndGet() >= 0) {
          return obj
        }
        Errors.illegalState("Transaction was never started or was already released.")
        return null
      }
      // Block 22 emits a LoadedUiState holding search content built from the subject query string.
      22 -> {
        val emitter = capture as Emitter?
        if (started) {
          ResultKt.throwOnFailure(result)
        } else {
          ResultKt.throwOnFailure(result)
          val locRsd = GPHContent.searchQuery(subject as String)
          val loadChan = LoadedUiState(locRsd)
          capture = null
          started = true
          if (emitter!!.emit(loadChan, this) === coroutine_SUSPENDED) {
            return coroutine_SUSPENDED
          }
        }
        return Unit
      }
      // Block 23 builds input attributes from an empty EditorInfo and the app's package name, then
      // computes a layout under the current subtype locale and emits it.
      23 -> {
        val helper = subject as SettingsHolder
        val context = helper.context
        val emitter = capture as Emitter?
        if (started) {
          ResultKt.throwOnFailure(result)
        } else {
          ResultKt.throwOnFailure(result)
          val info = EditorInfo()
          val packageName = context.packageName
          val attributes = InputAttributes(info, false, packageName)
          val locale: RunInLocale<*> = KeyboardLocaleJob(helper, attributes, 1.toByte())
          val manager = RichInputMethodManager.INSTANCE
          // When the manager has no inputMethodManager, nothing is emitted and the block returns
          // Unit without suspending.
          if (manager.inputMethodManager != null) {
            val resources = context.resources
            // checkInitialized is called before currentSubtypeLocale is read.
            manager.checkInitialized()
            val layout = locale.runInLocale(resources, manager.currentSubtypeLocale)
            capture = null
            started = true
            if (emitter!!.emit(layout, this) === coroutine_SUSPENDED) {
              return coroutine_SUSPENDED
            }
          }
        }
        return Unit
      }
      // Block 24 detects drag gestures in the captured scope, with start and drag handlers both
      // bound to the subject drag state.
      24 -> {
        val dragState = subject as DraggableStateImpl
        if (started) {
          ResultKt.throwOnFailure(result)
        } else {
          ResultKt.throwOnFailure(result)
          val scope = capture as GestureScope
          val onStart = DragStartHandler(dragState, null)
          val onDrag = DragHandler(dragState, 2.toByte())
          started = true
          if (GestureDetectors.detectGestures(scope, onStart, onDrag, this, 3) === coroutine_SUSPENDED) {
            return coroutine_SUSPENDED
          }
        }
        return Unit
      }
      // Block 25 sets isDragging to true, runs the drag action through the state's mutator mutex
      // at UserInput priority, and sets isDragging back to false once that completes.
      25 -> {
        val dragState = capture as DraggableStateImpl
        val dragging = dragState.isDragging
        if (started) {
          ResultKt.throwOnFailure(result)
        } else {
          ResultKt.throwOnFailure(result)
          dragging.value = true
          val mutex = dragState.mutatorMutex
          val dragScope = dragState.dragScope
          val action = subject as DragAction
          started = true
          if (CoroutineHelpers.runInScope(MutateBlock(InputPriority.UserInput, mutex, action, dragScope, null), this) === coroutine_SUSPENDED) {
            return coroutine_SUSPENDED
          }
        }
        dragging.value = false
        return Unit
      }
      // Block 26 wraps the subject in a DeferredTask with tag 6 and dispatches it through the
      // controller's dispatcher holder.
      26 -> {
        if (started) {
          ResultKt.throwOnFailure(result)
        } else {
          ResultKt.throwOnFailure(result)
          val holder = (capture as SessionController).dispatcherHolder
          val block = subject
          val task = DeferredTask(block, 6.toByte())
          started = true
          if (holder.dispatch(task, this) === coroutine_SUSPENDED) {
            return coroutine_SUSPENDED
          }
        }
        return Unit
      }
      // Block 27 registers a ChannelListener on the producer scope with the controller's listener
      // registry, then suspends until the scope closes.
      27 -> {
        val controller = subject as SessionController
        val scope = capture as ProducerScope?
        if (started) {
          ResultKt.throwOnFailure(result)
        } else {
          ResultKt.throwOnFailure(result)
          val listener = ChannelListener(scope)
          System.currentTimeMillis()
          controller.listenerRegistry.get().addListener(listener)
          val onClose = EmptyCloseAction(13.toByte())
          capture = null
          started = true
          if (ProduceHelpers.awaitClose(scope, onClose, this) === coroutine_SUSPENDED) {
            return coroutine_SUSPENDED
          }
        }
        return Unit
      }
      // Block 28 collects the subject event flow into the captured emitter through a collector
      // that holds a new ChannelState; like block 8, it has no normal completion.
      28 -> {
        if (started) {
          ResultKt.throwOnFailure(result)
          NothingValue.unreachable()
          return null
        }
        ResultKt.throwOnFailure(result)
        val emitter = capture as Emitter
        val channelState = ChannelState()
        val bus = subject as EventFlow
        val collector = EffectCollector(channelState, emitter, 14.toByte())
        started = true
        // collects until cancelled, so it is always reported as suspended
        bus.collect(collector, this)
        return coroutine_SUSPENDED
      }
      else -> {
        if (started) {
          ResultKt.throwOnFailure(result)
        } else {
          ResultKt.throwOnFailure(result)
          // Any remaining variant animates the owner's float toward 0.0f using the subject config,
          // and returns Unit when the animation finishes.
          val animatable = (capture as AnimationOwner).animatable as AnimatedFloat
          val config = subject as AnimationConfig
          started = true
          if (AnimatedFloats.animateTo(animatable, 0.0f, config, null, this, 12) === coroutine_SUSPENDED) {
            return coroutine_SUSPENDED
          }
        }
        return Unit
      }
    }
  }
}
