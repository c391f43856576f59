/*
 * Runs fourteen different suspending tasks in one resumable class: billing purchase handling,
 * theme and sticker loading and downloading, an event loop, flow sharing, a frame loop, a
 * transition animation, an HTTPS JSON fetch, mutex and single-session runners, observer reference
 * counts, and a worker's foreground notification. A constructor stores the captured inputs in
 * payload and the state slots, and create copies them into a fresh instance tied to a completion.
 * invoke builds that copy and starts it with Unit. invokeSuspend dispatches on kind, and each
 * branch uses label to find where to continue after a suspended call returns. Values that must
 * survive a suspension are saved in state1, state2 and state3 first.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.brivitra.ime.data.model.jsonEntity.RemoteStickerEntity
import com.prirovo.keyboard.database.entity.RemoteThemeEntity
import org.json.JSONObject
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock
import javax.net.ssl.HttpsURLConnection

/*
 * Coroutine body shared by several suspending blocks: [kind] selects the block,
 * [label] holds the point to resume from.
 */
class BillingCoroutine : SuspendLambda, CoroutineFunction2 {
    /**
     * Resume point of the running body. 0 means a fresh start. Each body sets it just before a
     * call that may return COROUTINE_SUSPENDED, so that the next invokeSuspend restores its locals
     * and continues after that call. Any value a body does not expect raises the "resume before
     * invoke" illegal state.
     */
    @JvmField var label: Byte = 0
    /**
     * Chooses which body invokeSuspend runs and never changes after construction. create passes it
     * on, so the copy runs the same body. Kinds above 12 all become 13 in the copy, and 13 runs
     * the foreground-notification body.
     */
    @JvmField val kind: Byte
    /**
     * The one captured value every body reads, with a type that depends on kind. For example, it
     * is the Activity for kind 0, the purchase list for kind 1, and the ThemeViewModel for kinds 2
     * and 11.
     */
    @JvmField val payload: Any?
    @JvmField var state2: Any? = null
    /**
     * state1, together with state2 and state3, first holds the captured inputs or the invoke
     * argument. After that the body reuses these slots to save locals across suspensions, so what
     * a slot holds depends on both kind and label. Bodies set a slot to null once its value is no
     * longer needed.
     */
    @JvmField var state1: Any? = null
    @JvmField var state3: Any? = null

    /**
     * Kind 1 constructor. The create branch for kind 1 reads the purchase back from state2, the
     * data source from state1 and the consumable flag from state3, so those slots must stay in
     * this order.
     */
    constructor(
        purchase: Purchase,
        dataSource: BillingDataSource,
        consumable: BooleanRef,
        list: List<*>,
        completion: CoroutineContinuation?,
    ) : super(2, completion) {
        kind = 1
        state2 = purchase
        state1 = dataSource
        state3 = consumable
        payload = list
    }

    /**
     * Captures only payload. Kinds 2 and 4 use this constructor in create and then store the
     * invoke argument in state3.
     */
    constructor(kind: Byte, completion: CoroutineContinuation?, payload: Any?) : super(2, completion) {
        this.kind = kind
        this.payload = payload
    }

    /**
     * The captured value goes to state3. Kinds 3, 6 and 11 then receive the invoke argument in
     * state2; kind 9 receives none.
     */
    constructor(first: Any?, payload: Any?, completion: CoroutineContinuation?, kind: Byte) : super(2, completion) {
        this.kind = kind
        state3 = first
        this.payload = payload
    }

    /**
     * Kinds 7 and 10 use this constructor. create then puts the invoke argument in state1, and
     * those bodies read it there as a scope.
     */
    constructor(
        first: Any?,
        second: Any?,
        payload: Any?,
        completion: CoroutineContinuation?,
        kind: Byte,
    ) : super(2, completion) {
        this.kind = kind
        state2 = first
        state3 = second
        this.payload = payload
    }

    /**
     * Fills the three slots in order. Kinds 0, 5, 8 and the fallback kind 13 use it, and none of
     * them takes an invoke argument.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        payload: Any?,
        completion: CoroutineContinuation?,
        kind: Byte,
    ) : super(2, completion) {
        this.kind = kind
        state1 = first
        state2 = second
        state3 = third
        this.payload = payload
    }

    /**
     * Kind 12 constructor. The source goes to state3, the ids to payload and the table names to
     * state2. create then adds the collector in state1, which resumeRefCountUpdate reads.
     */
    constructor(
        source: PaletteSource,
        refCounts: IntArray,
        tables: Array<String>,
        completion: CoroutineContinuation?,
    ) : super(2, completion) {
        kind = 12
        state3 = source
        payload = refCounts
        state2 = tables
    }

    /**
     * Each start needs a new instance, so that its label and slots are not shared with an earlier
     * run. The value argument is placed in the slot its body reads as a receiver: state3 for kinds
     * 2 and 4; state2 for kinds 3, 6 and 11; state1 for kinds 7, 10 and 12. Kinds 0, 1, 5, 8, 9
     * and 13 ignore it.
     */
    override fun create(completion: CoroutineContinuation, value: Any?): CoroutineContinuation {
        val captured = payload
        // Any kind not matched here is copied as kind 13.
        return when (kind.toInt()) {
            0 -> BillingCoroutine(state1, state2, state3, captured, completion, 0)
            1 -> BillingCoroutine(
                state2 as Purchase,
                state1 as BillingDataSource,
                state3 as BooleanRef,
                captured as List<*>,
                completion,
            )
            2 -> {
                val created = BillingCoroutine(2, completion, captured)
                created.state3 = value
                created
            }
            3 -> {
                val created = BillingCoroutine(state3, captured, completion, 3)
                created.state2 = value
                created
            }
            4 -> {
                val created = BillingCoroutine(4, completion, captured)
                created.state3 = value
                created
            }
            5 -> BillingCoroutine(state1, state2, state3, payload, completion, 5)
            6 -> {
                val created = BillingCoroutine(state3, captured, completion, 6)
                created.state2 = value
                created
            }
            7 -> {
                val created = BillingCoroutine(state2, state3, captured, completion, 7)
                created.state1 = value
                created
            }
            8 -> BillingCoroutine(state1, state2, state3, captured, completion, 8)
            9 -> BillingCoroutine(state3, captured, completion, 9)
            10 -> {
                val created = BillingCoroutine(state2, state3, captured, completion, 10)
                created.state1 = value
                created
            }
            11 -> {
                val created = BillingCoroutine(state3, captured, completion, 11)
                created.state2 = value
                created
            }
            12 -> {
                val created = BillingCoroutine(
                    state3 as PaletteSource,
                    captured as IntArray,
                    state2 as Array<String>,
                    completion,
                )
                created.state1 = value
                created
            }
            else -> BillingCoroutine(state1, state2, state3, captured, completion, 13)
        }
    }

    /**
     * Starts a new run: it copies this instance bound to the given completion, then calls
     * invokeSuspend with Unit as the initial result.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val suspended = CoroutineSingleton.COROUTINE_SUSPENDED
        val unit = UnitValue.INSTANCE
        return when (kind.toInt()) {
            // When started from label 0, bodies 6 and 12 can only return COROUTINE_SUSPENDED or
            // throw. Kind 6 loops until a call suspends, and kind 12 returns the marker after
            // starting its collection. The marker is therefore returned directly.
            6, 12 -> {
                (create(completion as CoroutineContinuation, value) as BillingCoroutine).invokeSuspend(unit)
                suspended
            }
            else -> (create(completion as CoroutineContinuation, value) as BillingCoroutine).invokeSuspend(unit)
        }
    }

    /**
     * result is Unit on the first call and the outcome of the suspended call on later calls. Each
     * branch passes it to throwOnFailure first, so a failed call rethrows at the point where it
     * was made.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val suspended = CoroutineSingleton.COROUTINE_SUSPENDED
        return when (kind.toInt()) {
            // Launches a subscription purchase for the builder in state3 from the Activity in
            // payload. If exactly one existing subscription is found, its token is attached, so
            // the flow replaces that subscription.
            0 -> {
                val builder = state3 as BillingFlowParamsBuilder
                val dataSource = state1 as BillingDataSource
                // Label 1 resumes after getPurchases with the purchase list; label 2 resumes after
                // the in-process flag is emitted and only finishes.
                val resumeAt = label.toInt()
                val purchases: Any?
                if (resumeAt != 0) {
                    if (resumeAt != 1) {
                        if (resumeAt == 2) {
                            ResultChecks.throwOnFailure(result)
                            return unit
                        }
                        StateFailures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    purchases = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val skus = state2 as Array<String>
                    label = 1
                    // label is set to 1 before the call, so that if the lookup suspends, the
                    // resumption takes the branch that reads the list from result.
                    purchases = dataSource.getPurchases(skus, "subs", this)
                    if (purchases === suspended) {
                        return suspended
                    }
                }
                val list = purchases as List<*>
                val size = list.size
                // With no current subscription, no update data is added. With more than one, the
                // code only logs and still launches the flow without replacement data. With
                // exactly one, its token is used.
                if (size != 0) {
                    if (size != 1) {
                        LogResults.ignore(
                            Log.e(
                                "BillingDataSource",
                                "${list.size} subscriptions subscribed to. Upgrade not possible.",
                            )
                        )
                    } else {
                        // The token of the single existing subscription becomes the old purchase
                        // token of the update.
                        val oldToken = (list[0] as Purchase).purchaseToken
                        // TextUtils.isEmpty(null) returns true. hasOldToken therefore reduces to
                        // "oldToken is non-empty", and noExternalId is true. An empty token takes
                        // the "must be provided" error and returns null.
                        val hasOldToken = !(TextUtils.isEmpty(oldToken) && TextUtils.isEmpty(null))
                        val noExternalId = TextUtils.isEmpty(null)
                        if (hasOldToken && !noExternalId) {
                            ArgumentFailures.illegalArgument("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
                            return null
                        }
                        if (!hasOldToken && noExternalId) {
                            ArgumentFailures.illegalArgument("Old SKU purchase information(token/id) or original external transaction id must be provided.")
                            return null
                        }
                        // The replacement mode number is copied through unchanged into
                        // SubscriptionUpdateParams, which is then set on the builder.
                        val updateBuilder = SubscriptionUpdateBuilder(0)
                        updateBuilder.oldPurchaseToken = oldToken
                        updateBuilder.replacementMode = 5
                        val updateParams = SubscriptionUpdateParams()
                        updateParams.oldPurchaseToken = updateBuilder.oldPurchaseToken as String?
                        updateParams.replacementMode = updateBuilder.replacementMode
                        builder.subscriptionUpdateParams = updateParams
                    }
                }
                // The flow parameters are built from the builder here, not through a library
                // builder, so each check the code makes is written out below.
                val client = dataSource.billingClient
                val activity = payload as Activity
                // A missing or empty product list raises an illegal argument, and the body returns
                // null.
                val productParams = builder.productDetailsParamsList as ArrayList<*>?
                val hasProducts = productParams != null && !productParams.isEmpty()
                if (!hasProducts) {
                    ArgumentFailures.illegalArgument("Details of the products must be provided.")
                    return null
                }
                val paramsList = builder.productDetailsParamsList as ArrayList<ProductDetailsParams?>?
                if (paramsList != null) {
                    // Every entry must be non-null. The first null entry stops the body with an
                    // illegal argument.
                    for (params in paramsList) {
                        if (params != null) {
                            continue
                        }
                        ArgumentFailures.illegalArgument("ProductDetailsParams cannot be null.")
                        return null
                    }
                }
                // enabled is true only when the first product's details JSON has a non-empty
                // "packageName" field.
                val flowParams = BillingFlowParams()
                flowParams.enabled = hasProducts &&
                    !((builder.productDetailsParamsList as ArrayList<*>)[0] as ProductDetailsParams)
                        .productDetails.json.optString("packageName").isEmpty()
                val update = builder.subscriptionUpdateParams as SubscriptionUpdateParams
                var hasToken = false
                // As in the earlier check, the null arguments make hasToken equal to "the update's
                // old token is non-empty".
                if (!TextUtils.isEmpty(update.oldPurchaseToken as String?) || !TextUtils.isEmpty(null)) {
                    hasToken = true
                }
                val noExternalId = TextUtils.isEmpty(null)
                // The update data is copied into a fresh builder when a token is present or
                // skipValidation is set. Otherwise the "must be provided" illegal argument is
                // raised and no builder is kept.
                val updateBuilder: SubscriptionUpdateBuilder?
                if (hasToken && !noExternalId) {
                    ArgumentFailures.illegalArgument("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
                    updateBuilder = null
                } else if (update.skipValidation || hasToken || !noExternalId) {
                    updateBuilder = SubscriptionUpdateBuilder(0)
                    updateBuilder.oldPurchaseToken = update.oldPurchaseToken as String?
                    updateBuilder.replacementMode = update.replacementMode
                } else {
                    ArgumentFailures.illegalArgument("Old SKU purchase information(token/id) or original external transaction id must be provided.")
                    updateBuilder = null
                }
                // The copied update builder, an empty extras list and the product list finish the
                // flow parameters.
                flowParams.lock = updateBuilder
                flowParams.extras = ArrayList<Any?>()
                // The product list is copied into an immutable list. A null list becomes the
                // shared empty list.
                val products = builder.productDetailsParamsList as ArrayList<*>?
                val productList: ImmutableItemList = if (products != null) {
                    ImmutableItemList.copyOf(products)
                } else {
                    RegularItemList.EMPTY
                }
                flowParams.counts = productList
                // In the billing library a response code of 0 means OK. Any other code logs the
                // debug message and finishes with Unit, without marking a flow as in process.
                val billingResult = client.launchBillingFlow(activity, flowParams)
                if (billingResult.responseCode != 0) {
                    LogResults.ignore(Log.e("BillingDataSource", "Billing failed: + " + billingResult.debugMessage))
                    return unit
                }
                // After a successful launch, true is emitted on billingFlowInProcess at label 2.
                // The resumption at label 2 only finishes with Unit.
                val inProcess = dataSource.billingFlowInProcess
                label = 2
                inProcess.emit(true, this)
                if (unit !== suspended) {
                    return unit
                }
                return suspended
            }
            // Handles one new purchase. If every product is auto-consumable, it consumes the
            // purchase. Otherwise it acknowledges the purchase if needed and marks its SKUs. In
            // both cases it then publishes the products on newPurchaseFlow.
            1 -> {
                val list = payload as List<*>
                val consumable = state3 as BooleanRef
                val dataSource = state1 as BillingDataSource
                val purchaseFlow = dataSource.newPurchaseFlow
                val purchase = state2 as Purchase
                val resumeAt = label.toInt()
                var ackResult: Any? = null
                // This single-pass block works as a forward jump. Only the acknowledgement path
                // leaves it by break to reach the result check below, and every other path returns
                // inside it.
                acknowledged@ do {
                    if (resumeAt == 0) {
                        ResultChecks.throwOnFailure(result)
                        // A known auto-consume SKU sets the flag. A non-consumable SKU seen after
                        // a consumable one logs the mixture error, clears the flag and stops the
                        // scan. Example: [auto, plain] ends false, so the purchase is
                        // acknowledged; [plain, auto] ends true, so it is consumed.
                        for (sku in purchase.products) {
                            if (dataSource.knownAutoConsumeSkus.contains(sku)) {
                                consumable.element = true
                                continue
                            }
                            if (consumable.element) {
                                Log.e(
                                    "BillingDataSource",
                                    "Purchase cannot contain a mixture of consumableand non-consumable items: " +
                                        purchase.products,
                                )
                                consumable.element = false
                                break
                            }
                        }
                        if (!consumable.element) {
                            // A non-consumable purchase that is already acknowledged finishes at
                            // once, without emitting on newPurchaseFlow.
                            if (purchase.isAcknowledged) {
                                return unit
                            }
                            val client = dataSource.billingClient
                            val token = purchase.purchaseToken
                            // A purchase without a token raises an illegal argument and returns
                            // null before any acknowledgement request is sent.
                            if (token == null) {
                                ArgumentFailures.illegalArgument("Purchase token must be set")
                                return null
                            }
                            val ackParams = AcknowledgeParams(1)
                            ackParams.purchaseToken = token
                            label = 2
                            // acknowledgePurchase reports through a callback. The listener
                            // completes the deferred, and awaiting the deferred suspends at label
                            // 2 until the BillingOutcome arrives.
                            val deferred = CoreHelpers.completableDeferred()
                            val listener = AcknowledgeListener()
                            listener.deferred = deferred
                            client.acknowledgePurchase(ackParams, listener)
                            ackResult = deferred.await(this)
                            if (ackResult !== suspended) {
                                break@acknowledged
                            }
                            return suspended
                        }
                        // Consumable path: consumePurchase runs at label 1, and afterwards control
                        // falls through to publishing the products.
                        Log.d("BillingDataSource", "autoConsumePurchase: " + list)
                        label = 1
                        if (dataSource.consumePurchase(purchase, this) === suspended) {
                            return suspended
                        }
                    } else {
                        // Label 1 resumes after the consume finished. Label 2 carries the
                        // acknowledgement outcome in result and leaves the block to check it.
                        if (resumeAt != 1) {
                            if (resumeAt == 2) {
                                ResultChecks.throwOnFailure(result)
                                ackResult = result
                                break@acknowledged
                            }
                            StateFailures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultChecks.throwOnFailure(result)
                    }
                    // tryEmit does not suspend. If the flow cannot take the value right away, the
                    // value is not delivered and nothing waits for it.
                    purchaseFlow.tryEmit(purchase.products)
                    Log.d("BillingDataSource", "onNewPurchase: " + list)
                    return unit
                } while (false)
                // A non-zero acknowledgement code only logs an error. Code 0 marks every product
                // SKU as purchased and acknowledged. The products are published in both cases.
                if ((ackResult as BillingOutcome).responseCode != 0) {
                    LogResults.ignore(Log.e("BillingDataSource", "Error acknowledging purchase: " + purchase.products))
                } else {
                    for (sku in purchase.products) {
                        dataSource.setSkuState(sku, SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED)
                    }
                }
                purchaseFlow.tryEmit(purchase.products)
                Log.d("BillingDataSource", "onNewPurchase: " + list)
                return unit
            }
            // Builds the theme id for the selection in state3, loads the theme, reads the first
            // repository record for it, and marks the id as recent. Its return value is the
            // ThemeStateFlow.
            2 -> {
                val viewModel = payload as ThemeViewModel
                val selection = state3 as ThemeSelection
                val resumeAt = label.toInt()
                var themeId: ThemeId
                var recordResult: Any?
                var loaded: LoadedTheme
                // Forward jump to the result handling. Label 1 resumes with the loaded theme, and
                // label 2 resumes with the repository record after restoring themeId and loaded
                // from state1 and state2.
                observed@ do {
                    var loadResult: Any?
                    if (resumeAt != 0) {
                        if (resumeAt != 1) {
                            if (resumeAt == 2) {
                                loaded = state2 as LoadedTheme
                                themeId = state1 as ThemeId
                                ResultChecks.throwOnFailure(result)
                                recordResult = result
                                break@observed
                            }
                            StateFailures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        themeId = state1 as ThemeId
                        ResultChecks.throwOnFailure(result)
                        loadResult = result
                    } else {
                        ResultChecks.throwOnFailure(result)
                        val category = selection.category
                        val index = selection.index
                        // Categories 21 and 22 give remote ids, 23 gives a custom id and 24 gives
                        // a photo id, each with the category and index. Any other category gives a
                        // preset id built from the index alone.
                        themeId = when (category) {
                            21 -> RemoteThemeId(category, index)
                            22 -> RemoteThemeId(category, index)
                            23 -> CustomThemeId(category, index)
                            24 -> PhotoThemeId(category, index)
                            else -> PresetThemeId(index)
                        }
                        val loader = viewModel.themeLoader
                        // The selection is no longer needed once the id exists, so state3 is
                        // released. The id is kept in state1 for both later resume points.
                        state3 = null
                        state1 = themeId
                        label = 1
                        loadResult = loader.load(themeId, this)
                        if (loadResult === suspended) {
                            return suspended
                        }
                    }
                    loaded = loadResult as LoadedTheme
                    val flow = viewModel.themeRepository.observeTheme(themeId)
                    state3 = null
                    state1 = themeId
                    // The loaded theme is saved for label 2, because the repository read may
                    // suspend before ThemeStateFlow is built.
                    state2 = loaded
                    label = 2
                    recordResult = AsyncHelpers.firstValue(flow, this)
                    if (recordResult === suspended) {
                        return suspended
                    }
                } while (false)
                // A null record gives a null theme. Otherwise the record's theme is used as the
                // details for the result.
                val record = recordResult as ThemeRecord?
                val theme: ThemeModel? = if (record != null) {
                    record.theme
                } else {
                    null
                }
                val details = theme as ThemeData
                viewModel.recentThemes.select(themeId)
                val block = PendingBlock(2, null, 3)
                val wrapper = FlowWrapper(block, 15)
                // The result combines the record details, the loaded theme and the view model,
                // with a freshly wrapped pending block.
                return ThemeStateFlow(wrapper, details, loaded, viewModel, 1)
            }
            // Reports a sticker download to the collector in state2. It emits Started, forwards
            // progress updates unless the sticker is already cached, then downloads if the store
            // asks for it and emits Succeeded or Failed.
            3 -> {
                val repository = (state3 as StickerViewModel).repository as StickerRepository
                val entity = payload as RemoteStickerEntity
                val stickerId = entity.stickerId
                val collector = state2 as ResultCollector
                var downloadResult: Any? = null
                // The three nested single-pass blocks are forward jumps that let each resume label
                // enter at the right depth. Label 2 lands after the progress flow is created, 3
                // after the progress forwarding, 4 after the download, and 5 or 6 after the final
                // emit.
                download@ do {
                    progressUpdates@ do {
                        var target: ResultCollector? = null
                        var progressFlow: Any? = null
                        progress@ do {
                            // Label 0 emits Started and label 1 resumes after that emit. Both then
                            // reach the cache check.
                            when (label.toInt()) {
                                0 -> {
                                    ResultChecks.throwOnFailure(result)
                                    state2 = collector
                                    label = 1
                                    if (collector.emit(StickerDownloadStarted.INSTANCE, this) === suspended) {
                                        return suspended
                                    }
                                }
                                1 -> ResultChecks.throwOnFailure(result)
                                2 -> {
                                    target = state1 as ResultCollector
                                    ResultChecks.throwOnFailure(result)
                                    progressFlow = result
                                    break@progress
                                }
                                3 -> {
                                    ResultChecks.throwOnFailure(result)
                                    break@progressUpdates
                                }
                                4 -> {
                                    ResultChecks.throwOnFailure(result)
                                    downloadResult = result
                                    break@download
                                }
                                5, 6 -> {
                                    ResultChecks.throwOnFailure(result)
                                    return unit
                                }
                                else -> {
                                    StateFailures.illegalState("call to 'resume' before 'invoke' with coroutine")
                                    return null
                                }
                            }
                            // A cached sticker skips the progress forwarding and goes straight to
                            // the shouldDownload check.
                            if ((repository.store.cache as StickerCache).get(stickerId) != null) {
                                break@progressUpdates
                            }
                            state2 = collector
                            state1 = collector
                            label = 2
                            val store = repository.store
                            // The progress flow is built for this sticker id from the store.
                            // collector is stored in both state1 and state2 first, so label 2 can
                            // restore the emit target.
                            progressFlow = FlowBuilders.create(StickerProgressBlock(stickerId, store, null, 29))
                            if (progressFlow === suspended) {
                                return suspended
                            }
                            target = collector
                        } while (false)
                        // Each progress value is mapped together with the entity before being
                        // forwarded.
                        val flow = MappedFlow(progressFlow as DataFlow, entity, 0)
                        state2 = collector
                        state1 = null
                        label = 3
                        // emitAll forwards every mapped progress value to the collector and
                        // returns when the progress flow completes. It resumes at label 3.
                        if (FlowUtils.emitAll(target, flow, this) === suspended) {
                            return suspended
                        }
                    } while (false)
                    // When the store reports no download is needed, the body ends after Started,
                    // and after progress if there was any, without a final event.
                    if (!repository.store.shouldDownload(stickerId)) {
                        return unit
                    }
                    state2 = collector
                    label = 4
                    downloadResult = repository.store.download(entity, this)
                    if (downloadResult === suspended) {
                        return suspended
                    }
                } while (false)
                // The slots are cleared before the final emit because nothing after it reads them.
                // Labels 5 and 6 only finish the body.
                val outcome = downloadResult as Outcome
                if (outcome is OutcomeSuccess) {
                    val succeeded = StickerDownloadSucceeded(outcome.value)
                    state2 = null
                    state1 = null
                    label = 5
                    if (collector.emit(succeeded, this) !== suspended) {
                        return unit
                    }
                } else {
                    val failed = StickerDownloadFailed((outcome as OutcomeFailure).error)
                    state2 = null
                    state1 = null
                    label = 6
                    if (collector.emit(failed, this) !== suspended) {
                        return unit
                    }
                }
                return suspended
            }
            // Event loop run under the scope in state3. While the scope is active, it receives
            // events from the processor's channel. A StartEvent leads to onStart, then a tracked
            // block, then onUpdate or onCancel depending on the event the holder contains
            // afterwards. Cancellation exceptions route to onCancel, and then the loop waits for
            // the next event.
            4 -> {
                val processor = payload as EventProcessor
                var scope: ScopeHandle? = null
                var pendingRef: ObjectHolder? = null
                var pendingScope: ScopeHandle? = null
                var newRef: ObjectHolder? = null
                var eventScope: ScopeHandle? = null
                var eventRef: ObjectHolder? = null
                var received: Any? = null
                var step: Int
                // Maps the resume label to a loop step. Labels 0 and 6 wait for the next event, 1
                // handles a received event, and 2 runs the tracked block after onStart. Label 3
                // inspects the block's event, or goes to step 4 if cancelled. Labels 4 and 5 wait
                // again, or go to step 5 if cancelled.
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        scope = state3 as ScopeHandle?
                        step = 0
                    }
                    1 -> {
                        newRef = state2 as ObjectHolder?
                        eventRef = state1 as ObjectHolder?
                        eventScope = state3 as ScopeHandle?
                        ResultChecks.throwOnFailure(result)
                        received = result
                        step = 1
                    }
                    2 -> {
                        pendingRef = state1 as ObjectHolder?
                        pendingScope = state3 as ScopeHandle?
                        ResultChecks.throwOnFailure(result)
                        step = 2
                    }
                    3 -> {
                        pendingRef = state1 as ObjectHolder?
                        pendingScope = state3 as ScopeHandle?
                        step = try {
                            ResultChecks.throwOnFailure(result)
                            3
                        } catch (e: CancellationException) {
                            4
                        }
                    }
                    4, 5 -> {
                        scope = state3 as ScopeHandle?
                        step = try {
                            ResultChecks.throwOnFailure(result)
                            0
                        } catch (e: CancellationException) {
                            5
                        }
                    }
                    6 -> {
                        scope = state3 as ScopeHandle?
                        ResultChecks.throwOnFailure(result)
                        step = 0
                    }
                    else -> {
                        StateFailures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Each step is a point where work can continue. A call that returns
                // COROUTINE_SUSPENDED breaks out of this loop, and the body then returns the
                // marker.
                machine@ while (true) {
                    var current: ScopeHandle? = null
                    var event: InputEvent? = null
                    var hasEvent = false
                    when (step) {
                        0 -> {
                            current = scope
                            hasEvent = false
                        }
                        1 -> {
                            event = received as InputEvent?
                            hasEvent = true
                        }
                        // Runs the tracked block with the holder of the started event. A
                        // CancellationException from it leads, through step 4, to the onCancel
                        // step.
                        2 -> {
                            try {
                                val block = ScopedBlock(pendingRef, processor, null, 5)
                                state3 = pendingScope
                                state1 = pendingRef
                                label = 3
                                if (processor.runTracked(block, this) === suspended) {
                                    break@machine
                                }
                                step = 3
                                continue@machine
                            } catch (e: CancellationException) {
                                step = 4
                                continue@machine
                            }
                        }
                        // After the tracked block, the holder's element is read again. An
                        // UpdateEvent goes to onUpdate at label 4 and a CancelEvent to onCancel at
                        // label 5. Anything else goes straight back to waiting, as do both calls
                        // when they complete.
                        3 -> {
                            current = pendingScope
                            try {
                                val outcome = pendingRef!!.element
                                if (outcome is UpdateEvent) {
                                    state3 = current
                                    state1 = null
                                    label = 4
                                    if (processor.onUpdate(outcome, this) === suspended) {
                                        break@machine
                                    }
                                    hasEvent = false
                                } else if (outcome is CancelEvent) {
                                    state3 = current
                                    state1 = null
                                    label = 5
                                    if (processor.onCancel(this) === suspended) {
                                        break@machine
                                    }
                                    hasEvent = false
                                } else {
                                    hasEvent = false
                                }
                            } catch (e: CancellationException) {
                                scope = current
                                step = 5
                                continue@machine
                            }
                        }
                        // Step 4 only moves the scope over. The default step calls onCancel at
                        // label 6 and then returns to waiting.
                        4 -> {
                            scope = pendingScope
                            step = 5
                            continue@machine
                        }
                        else -> {
                            state3 = scope
                            state1 = null
                            label = 6
                            if (processor.onCancel(this) === suspended) {
                                break@machine
                            }
                            step = 0
                            continue@machine
                        }
                    }
                    // Handles either a pending event or waiting for one. It leaves by continue to
                    // the outer loop when a step must change, or by break when a call suspended.
                    inner@ while (true) {
                        if (hasEvent) {
                            newRef!!.element = event
                            val pending = eventRef!!.element
                            if (pending is StartEvent) {
                                state3 = eventScope
                                state1 = eventRef
                                state2 = null
                                label = 2
                                if (processor.onStart(pending, this) === suspended) {
                                    break@inner
                                }
                                pendingRef = eventRef
                                pendingScope = eventScope
                                step = 2
                                continue@machine
                            }
                            current = eventScope
                            hasEvent = false
                        } else {
                            // The loop ends with Unit once the current scope is no longer active.
                            // This is checked before each wait.
                            if (!ScopeFunctions.isActive(current)) {
                                return unit
                            }
                            // A new holder is made for every wait. It is stored in both state1 and
                            // state2, so label 1 can restore it as both the new holder and the
                            // event holder.
                            newRef = ObjectHolder()
                            val channel = processor.eventChannel
                            if (channel != null) {
                                state3 = current
                                state1 = newRef
                                state2 = newRef
                                label = 1
                                received = channel.receive(this)
                                if (received === suspended) {
                                    break@inner
                                }
                                eventScope = current
                                eventRef = newRef
                                step = 1
                                continue@machine
                            }
                            // Without a channel, a null event is handled immediately. It is not a
                            // StartEvent, so control returns to the activity check.
                            eventScope = current
                            event = null
                            eventRef = newRef
                            hasEvent = true
                        }
                    }
                    break@machine
                }
                return suspended
            }
            // Connects the upstream flow in state2 to the shared output in state3, according to
            // the sharing mode in state1.
            5 -> {
                val upstream = state2 as DataFlow
                val shared = state3 as SharedOutput
                val resumeAt = label.toInt()
                // Labels 1, 3 and 4 resume after a collection and finish. Label 2 resumes after
                // the first subscriber check and goes on to collect at label 3.
                if (resumeAt != 0) {
                    if (resumeAt == 1) {
                        ResultChecks.throwOnFailure(result)
                        return unit
                    }
                    if (resumeAt != 2) {
                        if (resumeAt != 3 && resumeAt != 4) {
                            StateFailures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultChecks.throwOnFailure(result)
                        return unit
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // EAGER collects upstream into the shared output at once, at label 1.
                    val mode = state1 as SharingMode
                    if (mode === SharingModes.EAGER) {
                        label = 1
                        if (upstream.collect(shared, this) === suspended) {
                            return suspended
                        }
                        return unit
                    }
                    // For any mode other than EAGER or LAZY, the mode turns the subscriber count
                    // into commands. Repeated commands are dropped, and collectLatest runs the
                    // scoped block for each new command at label 4.
                    if (mode !== SharingModes.LAZY) {
                        val commands = FlowOperators.distinctUntilChanged(
                            mode.commandFlow((shared as SharedFlowBase).subscriptionCount())
                        )
                        val block = ScopedBlock(upstream, shared, payload, null, 7)
                        label = 4
                        if (FlowUtils.collectLatest(commands, block, this) === suspended) {
                            return suspended
                        }
                        return unit
                    }
                    // LAZY waits until the subscriber count first satisfies the check at label 2,
                    // and only then collects upstream.
                    val counts = (shared as SharedFlowBase).subscriptionCount()
                    val check = CountCheck(2, null)
                    label = 2
                    if (AsyncHelpers.firstMatching(counts, check, this) === suspended) {
                        return suspended
                    }
                }
                label = 3
                if (upstream.collect(shared, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            // Frame loop with a progress holder that starts at 1.0. Each pass runs the frame block
            // for one frame. When the holder reads 0.0 afterwards, the loop waits on a snapshot
            // flow of the scope before the next frame. It only leaves by suspending or throwing.
            6 -> {
                val resumeAt = label.toInt()
                var progress: FloatHolder? = null
                var scope: ScopeHandle? = null
                var loopScope: ScopeHandle? = null
                var freshProgress: FloatHolder? = null
                var step: Int
                // Labels 1 and 2 restore the holder from state1 and the scope from state2, and
                // continue after the frame or after the wait.
                if (resumeAt != 0) {
                    if (resumeAt != 1) {
                        if (resumeAt != 2) {
                            StateFailures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        progress = state1 as FloatHolder?
                        scope = state2 as ScopeHandle?
                        ResultChecks.throwOnFailure(result)
                        step = 2
                    } else {
                        progress = state1 as FloatHolder?
                        scope = state2 as ScopeHandle?
                        ResultChecks.throwOnFailure(result)
                        step = 1
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    loopScope = state2 as ScopeHandle?
                    freshProgress = FloatHolder()
                    // The holder is created once per run. Later passes reuse the same holder, so
                    // it is not reset to 1.0 between frames.
                    freshProgress.element = 1.0f
                    step = 0
                }
                while (true) {
                    when (step) {
                        0 -> {
                            // The frame block gets the target, the settings, the holder and the
                            // scope. The holder is checked after each frame, so the block can
                            // pause the loop by setting it to 0.0.
                            val block = FrameBlock(state3 as FrameTarget, payload as FrameSettings, freshProgress, loopScope, 2)
                            state2 = loopScope
                            scope = loopScope
                            state1 = freshProgress
                            label = 1
                            if (FrameClock.withFrame(block, this) === suspended) {
                                return suspended
                            }
                            progress = freshProgress
                            step = 1
                        }
                        1 -> {
                            // Only an exact 0.0 triggers the wait. Any other value goes straight
                            // on to the next frame.
                            if (progress!!.element == 0.0f) {
                                val probe = ScopeProbe(scope, 27)
                                val source = SnapshotSource(probe, null)
                                val flow = FlowWrapper(source, 15)
                                val check = ResumeCheck(2, null)
                                state2 = scope
                                state1 = progress
                                label = 2
                                if (AsyncHelpers.firstMatching(flow, check, this) === suspended) {
                                    return suspended
                                }
                                step = 2
                                continue
                            }
                            step = 2
                        }
                        else -> {
                            // Carries the holder and scope into the next frame pass.
                            freshProgress = progress
                            loopScope = scope
                            step = 0
                        }
                    }
                }
            }
            // Moves the seekable transition in state2 toward the target in state3. Labels 1 and 2
            // only finish after the chosen call.
            7 -> {
                val target = state3 as TransitionTarget
                val transition = state2 as SeekableTransition
                val resumeAt = label.toInt()
                if (resumeAt != 0) {
                    if (resumeAt != 1 && resumeAt != 2) {
                        StateFailures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    return unit
                }
                ResultChecks.throwOnFailure(result)
                val scope = state1 as ScopeHandle
                // The transition's target value and progress are read once, before choosing
                // between the two paths.
                val currentTarget = transition.targetValue
                val progress = transition.progress
                // When the target differs, the transition block runs under the transition's mutex
                // at label 1. Without a duration state there is nothing to run, and the body
                // finishes with Unit.
                if (!CoreHelpers.areEqual(currentTarget.getValue(), target)) {
                    label = 1
                    val durationState = transition.durationState
                    var outcome: Any? = unit
                    if (durationState != null) {
                        outcome = ExclusiveRunner.run(
                            transition.mutex,
                            TransitionBlock(durationState, transition, target, null),
                            this,
                        )
                        if (outcome !== suspended) {
                            outcome = unit
                        }
                    }
                    if (outcome !== suspended) {
                        return unit
                    }
                } else {
                    // The duration is converted from nanoseconds to milliseconds by integer
                    // division. The tween length is progress times that duration. Example:
                    // 300,000,000 ns gives 300 ms, and progress 0.5 gives a 150 ms animation from
                    // 0.5 to 0.0.
                    val millis = ((payload as DurationState).durationNanos.getValue() as Number).toLong() / 1000000L
                    val start = progress.current()
                    val spec = AnimationSpecs.tween((progress.current() * millis).toInt(), 6, null)
                    val updater = ProgressUpdater(scope, transition, target, 7)
                    label = 2
                    if (Animations.animate(start, 0.0f, spec, updater, this, 4) !== suspended) {
                        return unit
                    }
                }
                return suspended
            }
            // Performs an HTTPS GET of the endpoint in state1 with the headers in state2. A 200
            // response body is parsed as JSON and passed to the callback in state3. Other codes
            // and exceptions are reported as text to the error callback in payload.
            8 -> {
                val onError = payload as ErrorCallback
                val resumeAt = label.toInt()
                failed@ do {
                    var error: Throwable
                    // Label 3 resumes after the final error report and finishes.
                    if (resumeAt != 0) {
                        if (resumeAt != 1 && resumeAt != 2) {
                            if (resumeAt == 3) {
                                ResultChecks.throwOnFailure(result)
                                return unit
                            }
                            StateFailures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // Labels 1 and 2 resume after the JSON callback or the bad-code report. If
                        // that call failed, its exception is reported through onError at label 3.
                        try {
                            ResultChecks.throwOnFailure(result)
                            return unit
                        } catch (e: Exception) {
                            error = e
                        }
                    } else {
                        ResultChecks.throwOnFailure(result)
                        try {
                            // A URL that does not open an HttpsURLConnection fails the cast, and
                            // that exception is reported through onError like any other exception.
                            val connection = (state1 as RemoteEndpoint).url().openConnection()
                            val httpsConnection = connection as HttpsURLConnection
                            httpsConnection.requestMethod = "GET"
                            httpsConnection.setRequestProperty("Accept", "application/json")
                            // Each map entry becomes a request header. An entry with the same name
                            // as Accept replaces it.
                            for (entry in (state2 as Map<*, *>).entries) {
                                httpsConnection.setRequestProperty(entry.key as String?, entry.value as String?)
                            }
                            val responseCode = httpsConnection.responseCode
                            // Only status 200 is read as a body. Any other status is reported as
                            // "Bad response code: " followed by the number.
                            if (responseCode == 200) {
                                val inputStream = httpsConnection.inputStream
                                // readLine drops line breaks, so the parts are joined without
                                // separators. For example, the lines "{" and "\"a\":1}" become
                                // "{\"a\":1}", which still parses as JSON.
                                val reader = BufferedReader(InputStreamReader(inputStream))
                                val builder = StringBuilder()
                                while (true) {
                                    val line = reader.readLine()
                                    if (line == null) {
                                        break
                                    }
                                    builder.append(line)
                                }
                                reader.close()
                                inputStream.close()
                                val json = JSONObject(builder.toString())
                                val callback = state3 as JsonCallback
                                label = 1
                                if (callback.invoke(json, this) === suspended) {
                                    break@failed
                                }
                                return unit
                            }
                            val message = "Bad response code: " + responseCode
                            label = 2
                            onError.invoke(message, this)
                            if (unit === suspended) {
                                break@failed
                            }
                            return unit
                        } catch (e: Exception) {
                            error = e
                        }
                    }
                    // Exceptions without a message are reported using their toString text.
                    var message = error.message
                    if (message == null) {
                        message = error.toString()
                    }
                    label = 3
                    onError.invoke(message, this)
                    if (unit !== suspended) {
                        return unit
                    }
                } while (false)
                return suspended
            }
            // Locks the mutex in state3 and runs the block in payload inside coroutineScope. The
            // mutex is unlocked after the block finishes or throws.
            9 -> {
                val resumeAt = label.toInt()
                var lock: MutexHandle
                done@ do {
                    var block: CoroutineFunction2
                    // Label 1 resumes once the lock has been taken. Label 2 resumes after the
                    // block, and on failure it unlocks before rethrowing.
                    if (resumeAt != 0) {
                        if (resumeAt != 1) {
                            if (resumeAt == 2) {
                                lock = state1 as MutexHandle
                                try {
                                    ResultChecks.throwOnFailure(result)
                                    break@done
                                } catch (e: Throwable) {
                                    lock.unlock(null)
                                    throw e
                                }
                            }
                            StateFailures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        block = state2 as CoroutineFunction2
                        lock = state1 as MutexHandle
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ResultChecks.throwOnFailure(result)
                        // The mutex and block are saved before locking, because the lock call may
                        // suspend.
                        val mutex = state3 as CoroutineMutex
                        block = payload as CoroutineFunction2
                        state1 = mutex
                        state2 = block
                        label = 1
                        if (mutex.lock(this) === suspended) {
                            return suspended
                        }
                        lock = mutex
                    }
                    // The lock is held from here on, so every exit unlocks it: the catch on a
                    // thrown error, and the line after the block on success.
                    try {
                        val scoped = ScopeBlock(block, null, 1)
                        state1 = lock
                        state2 = null
                        label = 2
                        if (ScopeFunctions.coroutineScope(scoped, this) === suspended) {
                            return suspended
                        }
                        break@done
                    } catch (e: Throwable) {
                        lock.unlock(null)
                        throw e
                    }
                } while (false)
                lock.unlock(null)
                return unit
            }
            // Runs the action in payload for a new session. Any previous session in the shared
            // reference is cancelled and awaited first. The reference is then cleared again only
            // if it still holds this run's session.
            10 -> {
                val current = state3 as AtomicReference<Any?>
                val resumeAt = label.toInt()
                var session: ScopedValue
                var error: Throwable
                failed@ do {
                    var value: Any? = null
                    produced@ do {
                        // Label 1 resumes after the previous job was joined. Label 2 carries the
                        // action's result, or its failure, which leads to clearing the reference
                        // and then rethrowing.
                        if (resumeAt != 0) {
                            if (resumeAt != 1) {
                                if (resumeAt == 2) {
                                    session = state1 as ScopedValue
                                    try {
                                        ResultChecks.throwOnFailure(result)
                                        value = result
                                        break@produced
                                    } catch (e: Throwable) {
                                        error = e
                                        break@failed
                                    }
                                }
                                StateFailures.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            session = state1 as ScopedValue
                            ResultChecks.throwOnFailure(result)
                        } else {
                            ResultChecks.throwOnFailure(result)
                            val scope = state1 as ScopeHandle
                            // The session pairs a new job made from the scope's context with the
                            // value the function in state2 produces for that scope.
                            session = ScopedValue(FlowUtils.newJob(scope.context()), (state2 as Function1<Any?, Any?>).invoke(scope))
                            // getAndSet publishes this session before the old one is stopped. A
                            // run that starts at the same moment therefore sees this session as
                            // the one to cancel.
                            val previous = current.getAndSet(session) as ScopedValue?
                            if (previous != null) {
                                // The previous session's job is cancelled and then joined at label
                                // 1, so its work has ended before this run's action starts.
                                val job = previous.job
                                state1 = session
                                label = 1
                                job.cancel(null)
                                val joined = job.join(this)
                                if ((if (joined === suspended) joined else unit) === suspended) {
                                    return suspended
                                }
                            }
                        }
                        // The action runs at label 2 on the session's value. Its result becomes
                        // the body's result, and a thrown error is kept for rethrow after cleanup.
                        try {
                            val action = payload as CoroutineFunction2
                            val input = session.value
                            state1 = session
                            label = 2
                            value = action.invoke(input, this)
                            if (value === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            error = e
                            break@failed
                        }
                    } while (false)
                    // The loop retries only while the compare-and-set fails and the reference
                    // still holds this session. If a newer session has replaced it, the newer
                    // session is left in place.
                    while (!current.compareAndSet(session, null) && current.get() === session) {
                    }
                    return value
                } while (false)
                // The same cleanup runs on the failure path before the error is rethrown.
                while (!current.compareAndSet(session, null) && current.get() === session) {
                }
                throw error
            }
            11 -> resumeThemeDownload(result)
            12 -> resumeRefCountUpdate(result)
            else -> {
                // Gets foreground details from the worker in state1. It logs an update for the
                // worker class named in state2, then runs the update on the serial executor of the
                // updater in state3 and awaits the resulting future.
                val workerClassName = (state2 as WorkSpecData).workerClassName
                val worker = state1 as BackgroundWorker
                // Label 1 resumes with the worker's foreground details, and label 2 returns the
                // value the future produced.
                val resumeAt = label.toInt()
                val foregroundResult: Any?
                if (resumeAt != 0) {
                    if (resumeAt != 1) {
                        if (resumeAt == 2) {
                            ResultChecks.throwOnFailure(result)
                            return result
                        }
                        StateFailures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    foregroundResult = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The worker's async result is awaited at label 1.
                    val foregroundInfoAsync = worker.getForegroundInfoAsync()
                    label = 1
                    foregroundResult = FutureAwait.await(foregroundInfoAsync, worker, this)
                    if (foregroundResult === suspended) {
                        return suspended
                    }
                }
                // A null result raises an illegal state naming the worker class, and the body
                // returns null.
                val info = foregroundResult as ForegroundDetails?
                if (info == null) {
                    StateFailures.illegalState(
                        TextJoin.join(
                            "Worker was marked important (",
                            workerClassName,
                            ") but did not provide ForegroundInfo",
                        )
                    )
                    return null
                }
                val tag = WorkForegroundLog.TAG
                WorkLogger.get().debug(tag, "Updating notification for " + workerClassName)
                val updater = state3 as ForegroundUpdater
                val context = payload as Context
                val id = worker.getId()
                // The update task receives the updater, the worker id, the details and the context
                // in payload, and is queued on the serial executor under the name
                // "setForegroundAsync".
                val executor = updater.taskExecutor.serialExecutor as SerialTaskQueue
                val task = ForegroundTask(updater, id, info, context, 2)
                val future = AsyncHelpers.futureOf(NamedTask(executor, "setForegroundAsync", task, 5))
                val delegate = future.delegate
                label = 2
                var outcome: Any? = null
                // A future that is already done is read without suspending. Otherwise the body
                // suspends until the future's listener resumes it.
                awaited@ do {
                    try {
                        if (delegate.isDone()) {
                            outcome = FutureBase.getDone(future)
                            break@awaited
                        }
                    } catch (e: ExecutionException) {
                        // An ExecutionException is replaced by its cause. Without a cause, a
                        // KotlinNullPointerException is thrown instead, after its stack trace is
                        // cleaned.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        val missing = KotlinNullPointerException()
                        CoreHelpers.sanitizeStackTrace(missing, CoreHelpers::class.java.name)
                        throw missing
                    }
                    // The listener runs on the inline executor and resumes the cancellable
                    // continuation. Cancelling the coroutine cancels the future. getResult returns
                    // either the value or COROUTINE_SUSPENDED.
                    val continuation = CancellableHandle(1, ScopeFunctions.intercepted(this))
                    delegate.addListener(FutureResumer(future, continuation, 12), InlineExecutor.INSTANCE)
                    continuation.invokeOnCancellation(FutureCanceller(future, 15))
                    outcome = continuation.getResult()
                } while (false)
                if (outcome !== suspended) {
                    return outcome
                }
                return suspended
            }
        }
    }

    // Downloads the requested remote theme if needed, then selects it and emits the applied theme.
    private fun resumeThemeDownload(data: Any?): Any? {
        // The request is in state3, the view model in payload and the collector in state2. The
        // nested single-pass blocks are forward jumps for the resume labels.
        var result = data
        val request = state3 as ThemeRequest
        val viewModel = payload as ThemeViewModel
        val preferences = viewModel.preferences
        val repository = viewModel.themeRepository
        val collector = state2 as ResultCollector
        val resumeAt = label.toInt()
        val unit = UnitValue.INSTANCE
        val suspended = CoroutineSingleton.COROUTINE_SUSPENDED
        var selected: ThemeId
        selection@ do {
            download@ do {
                fetch@ do {
                    prepare@ do {
                        // Label 1 resumes with the first record for the requested theme, 2 after
                        // Started was emitted, 3 with the download outcome, and 4 after Downloaded
                        // was emitted. Label 6 resumes with the record of the selected theme, and
                        // labels 5 and 7 finish.
                        when (resumeAt) {
                            0 -> {
                                ResultChecks.throwOnFailure(result)
                                val themeId = request.themeId
                                // A theme id that is not remote skips the download steps and goes
                                // straight to selecting it.
                                if (themeId !is RemoteThemeId) {
                                    break@download
                                }
                                val flow = repository.observeTheme(themeId)
                                state2 = collector
                                label = 1
                                result = AsyncHelpers.firstValue(flow, this)
                                if (result === suspended) {
                                    return suspended
                                }
                            }
                            1 -> ResultChecks.throwOnFailure(result)
                            2 -> {
                                ResultChecks.throwOnFailure(result)
                                break@prepare
                            }
                            3 -> {
                                ResultChecks.throwOnFailure(result)
                                break@fetch
                            }
                            4 -> {
                                ResultChecks.throwOnFailure(result)
                                break@download
                            }
                            5 -> {
                                ResultChecks.throwOnFailure(result)
                                return unit
                            }
                            6 -> {
                                selected = state1 as ThemeId
                                ResultChecks.throwOnFailure(result)
                                break@selection
                            }
                            7 -> {
                                ResultChecks.throwOnFailure(result)
                                return unit
                            }
                            else -> {
                                StateFailures.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                        }
                        // A theme whose status is already DOWNLOADED skips the download and the
                        // Started event.
                        val theme = (result as ThemeRecord).theme
                        if (CoreHelpers.areEqual((theme as RemoteThemeEntity).status, DownloadStatus.DOWNLOADED)) {
                            break@download
                        }
                        state2 = collector
                        state1 = null
                        label = 2
                        if (collector.emit(ThemeDownloadStarted.INSTANCE, this) === suspended) {
                            return suspended
                        }
                    } while (false)
                    // The download runs at label 3. Its outcome is a success value or a failure.
                    val downloads = viewModel.downloadRepository
                    val remoteId = request.themeId as RemoteThemeId
                    state2 = collector
                    state1 = null
                    label = 3
                    result = downloads.downloadTheme(remoteId, this)
                    if (result === suspended) {
                        return suspended
                    }
                } while (false)
                // A failed download emits ThemeDownloadFailed, using the error message or "Can't
                // download theme!" if there is none. The body then ends without selecting the
                // theme.
                val outcome = result as Outcome
                if (outcome !is OutcomeSuccess) {
                    val message = (outcome as OutcomeFailure).error.message
                    val text = message ?: "Can't download theme!"
                    val failed = ThemeDownloadFailed(text)
                    state2 = null
                    state1 = null
                    label = 5
                    if (collector.emit(failed, this) === suspended) {
                        return suspended
                    }
                    return unit
                }
                // A successful download emits ThemeDownloaded with the new record before the theme
                // is selected.
                val record = outcome.value as ThemeRecord
                val downloaded = ThemeDownloaded(record)
                state2 = collector
                state1 = null
                label = 4
                if (collector.emit(downloaded, this) === suspended) {
                    return suspended
                }
            } while (false)
            // The requested id is stored as the selection and the busy flag is cleared. The id
            // used afterwards is the one read back from preferences.
            preferences.setSelected(request.themeId)
            viewModel.busyFlag.set(false)
            selected = preferences.getSelected()
            val flow = repository.observeTheme(selected)
            state2 = collector
            state1 = selected
            label = 6
            result = AsyncHelpers.firstValue(flow, this)
            if (result === suspended) {
                return suspended
            }
        } while (false)
        // The selected id is recorded as recent before the applied event is built.
        val record = result as ThemeRecord?
        viewModel.recentThemes.select(selected)
        // A null record makes requireNonNull throw a NullPointerException, and then ThemeApplied
        // is not emitted.
        val applied = ThemeApplied(Objects.requireNonNull(record))
        state2 = null
        state1 = null
        label = 7
        if (collector.emit(applied, this) !== suspended) {
            return unit
        }
        return suspended
    }

    // Raises the observer counts for the given ids, then collects invalidations; counts are lowered again on failure.
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    private fun resumeRefCountUpdate(result: Any?): Any? {
        // The ids in payload index the counts array, the source in state3 supplies the cache, the
        // database and the invalidations, and the collector is in state1.
        val refCounts = payload as IntArray
        val mutex = state3 as PaletteSource
        val resumeAt = label.toInt()
        // Position for the decrement loop used on failure. It starts at 0, so every id is
        // decremented once.
        var index = 0
        val suspended = CoroutineSingleton.COROUTINE_SUSPENDED
        var error: Throwable
        failed@ do {
            var collector: ResultCollector
            // Label 1 resumes with the transaction context, 2 after the sync block ran, and 3
            // after the invalidation collection.
            synced@ do {
                var contextResult: Any?
                if (resumeAt != 0) {
                    if (resumeAt != 1) {
                        if (resumeAt != 2) {
                            if (resumeAt != 3) {
                                StateFailures.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            // The collection at label 3 is not expected to finish. A normal
                            // resumption is turned into KotlinNothingValueException, so it also
                            // goes through the rollback below.
                            try {
                                ResultChecks.throwOnFailure(result)
                                throw KotlinNothingValueException()
                            } catch (e: Throwable) {
                                error = e
                                break@failed
                            }
                        }
                        collector = state1 as ResultCollector
                        ResultChecks.throwOnFailure(result)
                        break@synced
                    }
                    collector = state1 as ResultCollector
                    ResultChecks.throwOnFailure(result)
                    contextResult = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    collector = state1 as ResultCollector
                    // The counts are raised while holding the cache lock, so the increments are
                    // not interleaved with other updates under the same lock.
                    val cache = mutex.cache as SharedState
                    val lock = cache.lock as ReentrantLock
                    lock.lock()
                    var changed = false
                    try {
                        val length = refCounts.size
                        for (position in 0 until length) {
                            val resId = refCounts[position]
                            val counts = cache.counts as LongArray
                            // Only a count going from 0 to 1 enables the cache and marks a change.
                            // Example: ids [3, 3] starting at 0 end at 2, and only the first
                            // increment counts as a change.
                            if (counts[resId]++ == 0L) {
                                cache.enabled = true
                                changed = true
                            }
                        }
                    } finally {
                        lock.unlock()
                    }
                    // If no count started at 0, the sync steps are skipped and collection begins
                    // at once.
                    if (!changed) {
                        break@synced
                    }
                    // The transaction context is obtained at label 1, and the sync block runs in
                    // it at label 2, before collection starts.
                    val database = mutex.database as DatabaseHandle
                    state1 = collector
                    label = 1
                    contextResult = DatabaseContexts.transactionContext(database, false, this)
                    if (contextResult === suspended) {
                        return suspended
                    }
                }
                val context = contextResult as ExecutionContext
                val sync = SyncBlock(24, null, mutex)
                state1 = collector
                label = 2
                if (ContextSwitch.withContext(context, sync, this) === suspended) {
                    return suspended
                }
            } while (false)
            // Only failures that occur here or are reported at label 3 reach the rollback.
            // Failures during the sync steps propagate directly.
            try {
                val holder = ObjectHolder()
                val invalidations = mutex.invalidations as InvalidationSource
                val block = InvalidationCollector(holder, collector, state2 as Array<String>, refCounts, 4)
                state1 = null
                label = 3
                // The collection's invalidations go to the collector through the
                // InvalidationCollector block, which also receives the table names in state2 and
                // the ids. The body then waits for a resumption at label 3.
                invalidations.collect(block, this)
                return suspended
            } catch (e: Throwable) {
                error = e
            }
        } while (false)
        // The rollback lowers every count under the same lock that the increments used.
        val cache = mutex.cache as SharedState
        val lock = cache.lock as ReentrantLock
        lock.lock()
        try {
            val length = refCounts.size
            while (index < length) {
                val resId = refCounts[index]
                val counts = cache.counts as LongArray
                // A count going from 1 to 0 also sets enabled. Example: ids [3, 3] at count 2 go
                // to 1 and then to 0, and only the second decrement sets it.
                if (counts[resId]-- == 1L) {
                    cache.enabled = true
                }
                index++
            }
        } finally {
            lock.unlock()
        }
        // The original failure is rethrown after the counts are restored.
        throw error
    }
}
