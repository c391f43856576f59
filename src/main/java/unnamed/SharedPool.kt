/*
 * Serves as one object for many unrelated callback and factory roles. The role is fixed by kind,
 * and the role's state is held in the untyped delegate. Each constructor sets kind and a matching
 * delegate, and most methods cast delegate to the type their role expects, so calling a method
 * meant for another role fails with a ClassCastException. Methods shared by several roles, such as
 * perform, get and toString, branch on kind instead. The companion also keeps a small free list of
 * instances, linked through delegate under poolLock, and a lazily built instance guarded by the
 * class lock.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.viewpager2.widget.ViewPager2
import androidx.work.impl.constraints.trackers.Trackers as DeepLinkHolder

import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.material.behavior.d
import androidx.recyclerview.widget.decorInsets

import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.EnumMap
import java.util.EnumSet

open class SharedPool : ChunkConsumer, LifecycleCallbacks, ViewCommand, ValueFactory, ChildBoundsCallback,
    VelocityTransform, ValueSupplier, PageChangeCallback, SettingsContinuation, InstanceConstructor, LazyFactory {
    @JvmField
    val kind: Byte
    @JvmField
    var delegate: Any? = null

    /**
     * Builds the constraint controllers for kind 25. The network state tracker backs the
     * connected, unmetered, roaming and metered controllers.
     */
    constructor(holder: DeepLinkHolder) {
        kind = 25
        val chargingController = TrackerController(holder.batteryChargingTracker as ConstraintTracker, 0)
        val batteryController = TrackerController(holder.batteryNotLowTracker as BatteryNotLowTracker, 1)
        val storageController = TrackerController(holder.storageNotLowTracker as ConstraintTracker, 4)
        val networkTracker = holder.networkStateTracker as ConstraintTracker
        val connectedController = TrackerController(networkTracker, 2)
        val unmeteredController = TrackerController(networkTracker, 3)
        val roamingController = NetworkRoamingController(networkTracker)
        val meteredController = NetworkMeteredController(networkTracker)
        val requestController: NetworkRequestController?
        if (Build.VERSION.SDK_INT >= 28) {
            val context = holder.context as Context
            val manager = context.getSystemService("connectivity") as ConnectivityManager
            requestController = NetworkRequestController(manager)
        } else {
            requestController = null
        }
        delegate = ArrayUtils.filterNotNull(
            arrayOf<ConstraintControllerBase?>(
                chargingController, batteryController, storageController, connectedController,
                unmeteredController, roamingController, meteredController, requestController,
            )
        )
    }

    constructor(kind: Byte) {
        this.kind = kind
        // Kinds 9 and 29 get an empty set or map for addNode, removeNode and the purpose setters,
        // and 15 gets a TimeoutTracker. Every other kind, including 1 from obtain, leaves delegate
        // null.
        when (kind.toInt()) {
            9 -> delegate = HashtableValue(NodeComparators.depthOrder)
            12 -> delegate = null
            15 -> delegate = TimeoutTracker(500L, 0)
            29 -> delegate = EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
            else -> {}
        }
    }

    constructor(context: Context) {
        kind = 0
        // Reuses the process-wide AdPreferenceStore and creates it on first use; getInstance runs
        // this under the class lock.
        var store = AdPreferenceStore.instance
        if (store == null) {
            store = AdPreferenceStore(context)
            AdPreferenceStore.instance = store
        }
        delegate = store
    }

    constructor(map: EnumMap<*, *>) {
        kind = 29
        // Copies into a fresh map so later purpose updates do not change the caller's map.
        val copy = EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
        delegate = copy
        @Suppress("UNCHECKED_CAST")
        copy.putAll(map as Map<ConsentType, ConsentSource>)
    }

    constructor(store: SettingsStore) {
        kind = 23
        delegate = store
    }

    constructor(host: ItemHost) {
        kind = 2
        delegate = host
    }

    constructor(source: KeyedSource) {
        kind = 5
        delegate = SourceWrapper(source)
    }

    constructor(density: DensityRef) {
        kind = 20
        val friction = FlingDefaults.friction
        val config = DecayConfig(0)
        config.friction = friction
        val scale = density.getDensity()
        // Scales with screen density; a density of 2.0 gives about 2 × 386.0878 × 160 × 0.84 ≈
        // 103780.4.
        config.physicalCoefficient = scale * 386.0878f * 160.0f * 0.84f
        delegate = config
    }

    constructor(pool: LruBufferPool) {
        kind = 17
        Guards.checkNotNull(true)
        delegate = pool
    }

    constructor(value: Any?, kind: Byte) {
        this.kind = kind
        delegate = value
    }

    constructor(size: Int) {
        kind = 16
        // Wraps an array of size ints, all starting at zero.
        delegate = IntBuffers.wrap(IntArray(size))
    }

    override fun accept(chunk: Chunk?) {
        (delegate as ChunkHandler).accept(chunk)
    }

    override fun provide(): Any? {
        // The holder's component is the parent graph; its switching provider 24 is handed out.
        val holder = delegate as ComponentHolder
        return ServiceProvider2(holder.component() as AppComponent, 24)
    }

    override fun onCreate(owner: LifecycleOwnerRef?) {
        delegate as LifecycleTarget
    }

    override fun onStart(owner: LifecycleOwnerRef?) {
        delegate as LifecycleTarget
    }

    override fun onStop(owner: LifecycleOwnerRef?) {
        delegate as LifecycleTarget
    }

    override fun perform(view: View): Boolean {
        var handled = true
        when (kind.toInt()) {
            21 -> {
                val behavior = delegate as SwipeDismissBehavior<*>
                if (behavior.canSwipeDismissView(view)) {
                    val isRtl = view.layoutDirection == 1
                    // With isRtl false and behavior.d equal to 0, the view moves right by its
                    // width. With isRtl true and behavior.d 0, or isRtl false and behavior.d 1, it
                    // moves left by its width.
                    val direction = behavior.d
                    // Slide the view out to the side it is being dismissed towards.
                    view.offsetLeftAndRight(
                        if (direction.toInt() == 0 && isRtl || direction.toInt() == 1 && !isRtl) -view.width
                        else view.width
                    )
                    view.alpha = 0.0f
                    behavior.listener?.onDismiss(view)
                } else {
                    // False tells the caller the view was left in place.
                    handled = false
                }
                return handled
            }
            else -> {
                // The next page number is read from the view passed in but set on the holder's
                // pager, and only when that pager accepts user input; true is returned either way.
                val pager = view as ViewPager2
                val holder = delegate as PagerHolder
                val item = pager.currentItem + 1
                val target = holder.pager as ViewPager2
                if (target.isUserInputEnabled) {
                    target.setCurrentItem(item, true)
                }
                return true
            }
        }
    }

    override fun create(): Any? {
        // Builds a ContextService from the context of the component's app module; delegate must be
        // an AppComponent.
        val context = ((delegate as AppComponent).appModule as AppModule).context
        return ContextService(context)
    }

    override fun getChildStart(view: View): Int {
        val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as RecyclerLayoutParams
        // Gives the child's outer top edge, including decoration inset and margin; top 100, inset
        // 8 and margin 4 give 88.
        return view.top - (view.layoutParams as RecyclerLayoutParams).decorInsets.top - layoutParams.topMargin
    }

    override fun transform(x: Float, y: Float): Long {
        val matrix = delegate as FloatArray
        // Packs the point, maps it through the matrix in delegate and repacks the mapped x and y
        // as a velocity.
        val mapped = MatrixMath.map(Offsets.pack(x, y), matrix)
        return Velocities.pack(OffsetBits.getX(mapped), OffsetBits.getY(mapped))
    }

    override fun get(): Any? {
        // Kind 13 supplies the application's component, on the App it was made with.
        if (kind.toInt() == 13) {
            return AppComponent(AppModule(delegate as Context))
        }
        // Sizes a cache from the app's memory class in bytes: below 32 MiB it gets 4 MiB, below 64
        // MiB it gets 6 MiB, and otherwise a quarter. A memory class of 256 gives 268435456 bytes
        // and a limit of 67108864.
        val min = Math.min((delegate as ActivityManager).memoryClass * 1048576, Int.MAX_VALUE)
        return CacheLimits(
            if (min < 33554432) 4194304 else if (min < 67108864) 6291456 else min / 4,
            256, Int.MAX_VALUE, Int.MAX_VALUE,
        )
    }

    override fun onPageSelected(position: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(position: Int, offset: Float) {}

    override fun getParentStart(): Int = (delegate as ListLayoutManager).getPaddingTop()

    /**
     * Parent bounds run from the top padding to the height minus the bottom padding, matching the
     * child edges from getChildStart and getChildEnd.
     */
    override fun getParentEnd(): Int {
        val manager = delegate as ListLayoutManager
        return manager.height - manager.getPaddingBottom()
    }

    override fun getChildAt(index: Int): View? = (delegate as ListLayoutManager).getChildAt(index)

    override fun getChildEnd(view: View): Int {
        val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as RecyclerLayoutParams
        // Outer bottom edge; bottom 200, inset 8 and margin 4 give 212.
        return view.bottom + (view.layoutParams as RecyclerLayoutParams).decorInsets.bottom + layoutParams.bottomMargin
    }

    override fun then(value: Any?): TaskRef? {
        val settings = value as AppSettings?
        val task = delegate as StartupReportTask
        // Both paths return an already completed task with a null value, so the chain goes on
        // whether or not reports are sent.
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null)
            return TaskUtil.forValue(null)
        }
        val controller = task.controller as ReportController
        controller.prepareReports()
        controller.reportUploader.sendReports(null, controller.workers.executor as ReportExecutor)
        // reportsSentTask is completed only after sendReports has been called.
        controller.reportsSentTask.trySetResult(null)
        return TaskUtil.forValue(null)
    }

    override fun construct(): Any? {
        val type = delegate as Type
        // Only a parameterized EnumSet whose first type argument is a Class yields an empty set. A
        // raw type, or a wildcard or type-variable argument, goes to JsonErrors.invalidType.
        if (type is ParameterizedType) {
            val argument = type.actualTypeArguments[0]
            if (argument is Class<*>) {
                @Suppress("UNCHECKED_CAST")
                return EnumSet.noneOf(argument as Class<Nothing>)
            }
            JsonErrors.invalidType(type, "Invalid EnumSet type: ")
            return null
        }
        JsonErrors.invalidType(type, "Invalid EnumSet type: ")
        return null
    }

    fun addNode(node: LayoutNodeRef) {
        // The attachment check only reports through NodeChecks.logError before the set in delegate
        // is touched.
        if (!node.isAttached()) {
            NodeChecks.logError("DepthSortedSet.add called on an unattached node")
        }
        (delegate as HashtableValue).add(node)
    }

    fun removeNode(node: LayoutNodeRef): Boolean {
        if (!node.isAttached()) {
            NodeChecks.logError("DepthSortedSet.remove called on an unattached node")
        }
        return (delegate as HashtableValue).remove(node)
    }

    fun collect(collector: ValueCollector, continuation: ContinuationFrame?) {
        // Reuse the caller's frame when it is this call being resumed.
        val frame: CollectFrame = if (continuation is CollectFrame && (continuation.label and Int.MIN_VALUE) != 0) {
            // The top bit of label marks a resumed call, and clearing it restores the real state,
            // so 0x80000001 becomes 1.
            continuation.label = continuation.label - Int.MIN_VALUE
            continuation
        } else {
            CollectFrame(this, continuation)
        }
        val result = frame.result
        val label = frame.label
        if (label != 0) {
            if (label != 1) {
                StateChecks.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return
            }
            ResultChecks.throwOnFailure(result)
            // A resume at label 1 passes no value back from the flow: after the failure check it
            // goes to NothingChecks.throwNothingValue.
            NothingChecks.throwNothingValue()
            return
        }
        ResultChecks.throwOnFailure(result)
        val flow = delegate as ValueFlow
        // The label is set before flow.collect so that a resume of this frame enters the label-1
        // branch.
        frame.label = 1
        flow.collect(collector, frame)
    }

    fun setPaidV2Enabled(paidv2Enabled: Boolean) {
        // Shares the class lock with getInstance.
        synchronized(SharedPool::class.java) {
            val store = delegate as AdPreferenceStore
            store.putBoolean(paidv2Enabled, "paidv2_publisher_option")
            // Remove the persisted values if the toggle was disabled.
            if (!paidv2Enabled) {
                // These four entries are touched only on the disable path; enabling the option
                // keeps any stored ids and times.
                store.remove("paidv2_creation_time")
                store.remove("paidv2_id")
                store.remove("vendor_scoped_gpid_v2_id")
                store.remove("vendor_scoped_gpid_v2_creation_time")
            }
        }
    }

    fun setPurposeFromCode(key: ConsentType, code: Int) {
        val value: ConsentSource =
            when (code) {
                -30 -> ConsentSource.TCF
                -20 -> ConsentSource.API
                -10 -> ConsentSource.MANIFEST
                0 -> ConsentSource.API
                30 -> ConsentSource.INITIALIZATION
                else -> ConsentSource.UNSET
            }
        @Suppress("UNCHECKED_CAST")
        (delegate as EnumMap<ConsentType, ConsentSource>)[key] = value
    }

    fun setPurposeStatus(key: ConsentType, value: ConsentSource) {
        @Suppress("UNCHECKED_CAST")
        (delegate as EnumMap<ConsentType, ConsentSource>)[key] = value
    }

    override fun toString(): String =
        when (kind.toInt()) {
            9 -> (delegate as HashtableValue).toString()
            29 ->
                with(StringBuilder("1")) {
                    ConsentType.values().forEach {
                        val source = (delegate as EnumMap<*, *>)[it] as ConsentSource? ?: ConsentSource.UNSET
                        append(source.code)
                    }
                    this.toString()
                }

            else -> super.toString()
        }

    fun updateSettings(autoImportEnabled: Boolean, fromBackup: Boolean, continuation: ContinuationFrame?): Any? {
        // Reuse the caller's frame when it is this call being resumed.
        val frame: UpdateFrame = if (continuation is UpdateFrame && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label = continuation.label - Int.MIN_VALUE
            continuation
        } else {
            UpdateFrame(this, continuation)
        }
        val result = frame.result
        val label = frame.label
        if (label != 0) {
            if (label != 1) {
                StateChecks.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val store = delegate as SettingsStore
            val update = UpdateFlagsLambda(autoImportEnabled, fromBackup, null)
            // The label is set to 1 before updateData so a later resume finishes in the label-1
            // branch and returns Unit.
            frame.label = 1
            val outcome = store.updateData(update, frame)
            val suspended = CoroutineState.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        return UnitValue.INSTANCE
    }

    // Returns this instance to the pool, which keeps at most five instances linked through delegate.
    fun recycle() {
        // When the pool already holds five, this instance is not kept. Otherwise its delegate is
        // overwritten with the old head, dropping any role state it held, while its kind stays as
        // it was.
        synchronized(poolLock) {
            var count = poolCount
            if (count < 5) {
                count++
                poolCount = count
                val head = pooledHead
                if (head != null) {
                    this.delegate = head
                } else {
                    this.delegate = null
                }
                pooledHead = this
            }
        }
    }

    fun getItemCount(): Int = ((delegate as ItemHost).adapter as ItemAdapter).getItemCount()

    fun getMaxCount(): Int = ((delegate as ItemHost).adapter as ItemAdapter).getMaxCount()

    @Throws(IOException::class)
    fun copyStream(input: InputStream, output: OutputStream) {
        val pool: BufferPool = delegate as LruBufferPool
        // Each read uses the same 16384-byte buffer, and the buffer goes back to the pool in
        // finally, even when read or write throws. A read of 0 bytes writes nothing and loops
        // again.
        val buffer: ByteArray = pool.get(16384) as ByteArray
        try {
            while (true) {
                val bytesRead = input.read(buffer, 0, 16384)
                if (bytesRead == -1) {
                    return
                }
                output.write(buffer, 0, bytesRead)
            }
        } finally {
            pool.put(buffer)
        }
    }

    companion object {
        /**
         * Top of the free list. Each pooled instance's delegate points to the next one, and the
         * last one's delegate is null.
         */
        @JvmField
        var pooledHead: SharedPool? = null

        /**
         * Number of instances on the free list, kept between 0 and 5 by recycle and obtain.
         */
        @JvmField
        var poolCount: Int = 0

        @JvmField
        var instance: SharedPool? = null

        /**
         * Guards pooledHead and poolCount; instance uses the class lock instead.
         */
        @JvmField
        val poolLock: Any = Any()

        @JvmStatic
        fun obtain(): SharedPool {
            synchronized(poolLock) {
                val result: SharedPool? = pooledHead
                if (result != null) {
                    // Unlinks the head and clears its delegate, so the caller gets an instance
                    // with no role state but whatever kind it was built with.
                    pooledHead = result.delegate as SharedPool?
                    result.delegate = null
                    poolCount--
                    return result
                }
            }

            // Fall back to a new instance if the pool is empty.
            return SharedPool(1.toByte())
        }

        @JvmStatic
        fun getInstance(context: Context): SharedPool =
            synchronized(SharedPool::class.java) {
                // Builds the kind 0 instance once and returns that same one on every later call.
                instance ?: SharedPool(context).also { instance = it }
            }
    }
}
