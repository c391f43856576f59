/*
 * Runs one of six suspending jobs chosen by a mode byte, with their inputs kept in six untyped
 * slots that each branch casts to the types it needs. Mode 0 launches animation updates from
 * channel items, and mode 1 extracts a zip file into a directory. Mode 2 waits on lifecycle events
 * through an observer, mode 3 hands a value-saving step to a lifecycle owner, and mode 4 runs a
 * settings step in an input scope. Every other mode drives a recomposer. The mode and the filled
 * slots must match the casts in the chosen branch, or that branch throws ClassCastException.
 */
package unnamed

import android.util.Log
import android.view.View
import androidx.compose.runtime.Recomposer
import androidx.lifecycle.LifecycleOwner as ThemeDownloadRequest

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job as TaskRunnable
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.ToolbarActionHost as ActionHost

/**
 * Each public constructor below fixes which of these slots stay null.
 */
class MultiModeTask private constructor(
    private val mode: Byte,
    private var first: Any?,
    private var second: Any?,
    private var third: Any?,
    private var fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?
) {
    /**
     * This is the mode 3 constructor, which fills all six slots in the order runModeThree reads
     * them back.
     */
    constructor(
        request: ThemeDownloadRequest,
        style: ColorPaletteState,
        onHighlight: BooleanCallback,
        onSave: ColorSettingHolder,
        onCancel: MutableValue,
        onPreview: MutableValue
    ) : this(3, request, style, onHighlight, onSave, onCancel, onPreview)

    /**
     * first and second stay null, so this fits modes 0 and 2, which read only the third to sixth
     * slots.
     */
    constructor(third: Any?, fourth: Any?, fifth: Any?, sixth: Any?, mode: Byte) :
        this(mode, null, null, third, fourth, fifth, sixth)

    /**
     * Only second stays null, which fits mode 4 and the default branch, since neither reads it.
     */
    constructor(first: Any?, third: Any?, fourth: Any?, fifth: Any?, sixth: Any?, mode: Byte) :
        this(mode, first, null, third, fourth, fifth, sixth)

    /**
     * This is the mode 1 constructor, which sets only fifth and sixth, holding the zip path and
     * the extraction directory.
     */
    constructor(zipFilePath: String, extractedPath: String) :
        this(1, null, null, null, null, zipFilePath, extractedPath)

    /**
     * Any mode outside 0 to 4 goes to runDefault.
     */
    suspend fun run(scope: CoroutineScope) {
        when (mode) {
            0.toByte() -> runModeZero(scope)
            1.toByte() -> runModeOne()
            2.toByte() -> runModeTwo(scope)
            3.toByte() -> runModeThree(scope)
            4.toByte() -> runModeFour(scope)
            else -> runDefault(scope)
        }
    }

    /**
     * Reads the channel until its iterator reports no more items, launching one
     * AnimationUpdateTask in scope on each pass.
     */
    private suspend fun runModeZero(scope: CoroutineScope) {
        val channel = third as ChannelSource
        val iterator = channel.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            // a newer value already waiting replaces the one just received
            val latest = ChannelResults.valueOrNull(channel.tryReceive()) ?: item
            // For example, with A and B both queued, next() yields A and tryReceive takes B, so
            // one task is launched with B and A is never passed on.
            CoroutineBuilders.launch(
                scope, null, null,
                AnimationUpdateTask(
                    latest,
                    fourth as AnimationController2,
                    fifth as MutableValue,
                    sixth as MutableValue,
                    null,
                    1
                ),
                3
            )
        }
    }

    /**
     * Extracts each zip entry into the target directory and yields between entries. It skips names
     * that start with __MACOSX or a dot, and throws SecurityException for any entry whose
     * canonical path falls outside the target directory.
     */
    private suspend fun runModeOne() {
        val zipFilePath = fifth as String
        val extractedPath = sixth as String
        Log.d("FileUtil:unzipThrow", "unzipThrow: zipFilePath=$zipFilePath, extractedPath=$extractedPath")
        
        // Entry data is copied through this buffer, so no single read moves more than 1024 bytes.
        val buffer = ByteArray(1024)
        // count holds only the length of the latest read, and it ends at -1 after each copied
        // entry.
        val counter = ZipCounter()
        val targetDir = File("$extractedPath/")
        
        if (!targetDir.isDirectory) {
            targetDir.mkdirs()
        }
        
        // Closing the ZipInputStream in the finally block also closes this file stream.
        var closeables = FileInputStream(zipFilePath)
        val inputStream = ZipInputStream(closeables)
        try {
        
        val entryHolder = ResultHolder2()
        entryHolder.value = inputStream.nextEntry
        
        // An archive with no entries leaves only the created target directory.
        if (entryHolder.value == null) {
            inputStream.close()
            return
        }
        
        while (true) {
            // let other work run between entries
            CoroutineHelpers.yieldNow()
            val currentEntry = entryHolder.value as ZipEntry
            val name = currentEntry.getName()
            // Each skip fetches the next entry itself, because continue bypasses the advance at
            // the end of the loop.
            if (name.startsWith("__MACOSX")) {
                entryHolder.value = inputStream.nextEntry
                if (entryHolder.value == null) break
                continue
            }
            
            val entryName = currentEntry.getName()
            // Only the start of the full name is checked, so an entry named a/.x is still
            // extracted.
            if (entryName.startsWith(".")) {
                entryHolder.value = inputStream.nextEntry
                if (entryHolder.value == null) break
                continue
            }

            if (!currentEntry.isDirectory()) {
                val relativePath = currentEntry.getName()
                val outFile = File(extractedPath, relativePath)
                // Canonical resolution collapses .. segments, so an entry ../x with target /data/t
                // resolves to /data/x and fails the prefix test.
                val canonicalPath = outFile.getCanonicalPath()
                // The trailing separator stops a sibling such as /data/t2 from passing as a prefix
                // of /data/t.
                val targetPath = targetDir.canonicalPath.let { if (it.endsWith(File.separator)) it else it + File.separator }
                if (canonicalPath.startsWith(targetPath)) {
                    outFile.parentFile?.mkdirs()
                    val outputStream = FileOutputStream(outFile)
                    try {
                        while (true) {
                            // read returns -1 at the end of the current entry, not at the end of
                            // the archive.
                            val len = inputStream.read(buffer)
                            counter.count = len
                            if (len == -1) break
                            outputStream.write(buffer, 0, len)
                        }
                        inputStream.closeEntry()
                    } finally {
                        outputStream.close()
                    }
                } else {
                    // An escaping entry aborts the whole extraction, and files written before it
                    // stay on disk.
                    inputStream.close()
                    throw SecurityException("Error while extract zip file!")
                }
            } else {
                val relativePath = currentEntry.getName()
                val dir = File("$extractedPath/$relativePath")
                val dirTargetPath = targetDir.canonicalPath.let { if (it.endsWith(File.separator)) it else it + File.separator }
                // Adding the separator to the directory path lets an entry that resolves to the
                // target directory itself pass this check.
                if (!(dir.canonicalPath + File.separator).startsWith(dirTargetPath)) {
                    throw SecurityException("Error while extract zip file!")
                }
                if (!dir.isDirectory()) {
                    dir.mkdirs()
                }
            }
            
            entryHolder.value = inputStream.nextEntry
            if (entryHolder.value == null) break
        }
        } finally {
            inputStream.close()
        }
    }

    /**
     * Returns at once when the registry is DESTROYED. Otherwise it suspends, and on every exit it
     * cancels any job left in jobHolder and removes the registered observer.
     */
    private suspend fun runModeTwo(scope: CoroutineScope) {
        val sourceFlow = third as SourceFlow
        // The same object is used as a SourceFlow and as a LifecycleStateRegistry, so it must
        // implement both.
        if ((sourceFlow as LifecycleStateRegistry).currentState == Lifecycle2State.DESTROYED) {
            return
        }
        val jobHolder = ResultHolder2()
        val observerHolder = ResultHolder2()
        
        try {
            val state = fourth as Lifecycle2State
            val launchScope = fifth as CoroutineScope
            val block = sixth as SuspendFunction
            // Suspends until the continuation handed to the observer is completed or the coroutine
            // is cancelled.
            suspendCancellableCoroutine<Unit> { continuation ->
                val startEvent = when (state.ordinal) {
                    // Ordinals 2, 3 and 4 pair ON_CREATE with ON_DESTROY, ON_START with ON_STOP,
                    // and ON_RESUME with ON_PAUSE. Any other state leaves both events null.
                    2 -> LifecycleEvent.ON_CREATE
                    3 -> LifecycleEvent.ON_START
                    4 -> LifecycleEvent.ON_RESUME
                    else -> null
                }
                val endEvent = when (state.ordinal) {
                    2 -> LifecycleEvent.ON_DESTROY
                    3 -> LifecycleEvent.ON_STOP
                    4 -> LifecycleEvent.ON_PAUSE
                    else -> null
                }
                val observer = LifecycleObserverAdapter(
                    startEvent, jobHolder, launchScope, endEvent,
                    continuation,
                    SimpleMutex(),
                    block
                )
                // The observer is stored before addObserver, so the finally block can remove it
                // even if the wait is cancelled.
                observerHolder.value = observer
                sourceFlow.addObserver(observer)
            }
        } finally {
            (jobHolder.value as TaskRunnable?)?.cancel(null)
            (observerHolder.value as Observer2?)?.let { sourceFlow.removeObserver(it) }
        }
    }

    /**
     * Casts all six slots and runs a ValueHolderStep built from them through runWithOwner, using
     * the lifecycle owner held in first.
     */
    private suspend fun runModeThree(scope: CoroutineScope) {
        val request = first as ThemeDownloadRequest
        val style = second as ColorPaletteState
        val onHighlight = third as BooleanCallback
        val onSave = fourth as ColorSettingHolder
        val onCancel = fifth as MutableValue
        val saver = ValueHolderStep(
            null,
            onHighlight,
            onSave,
            onCancel,
            sixth as MutableValue,
            style
        )
        LifecycleOwnerSupport.runWithOwner(request, saver)
    }

    /**
     * Wraps the listener in an ActionHost, then runs a SettingsStep holding the content, the three
     * toggle callbacks and that host through InputScopes.runIn on the same listener.
     */
    private suspend fun runModeFour(scope: CoroutineScope) {
        val listener = first as ToolbarClickListener
        val host = ActionHost(listener)
        val content = third as ComposableLambda2
        val onDarkMode = fourth as BooleanCallback
        val onDynamicColor = fifth as BooleanCallback
        val onPatternStyle = sixth as BooleanCallback
        
        val step = SettingsStep(
            scope, content, onDarkMode, onDynamicColor, onPatternStyle, host, null
        )
        InputScopes.runIn(listener, step)
    }

    /**
     * If first's holder contains a FloatStateOwner, this seeds its float from the context flow and
     * launches a ViewCompositionStep before entering the recomposer loop. On every exit it cancels
     * that job and removes the window observer from the owner's lifecycle.
     */
    private suspend fun runDefault(scope: CoroutineScope) {
        val observer = fifth as WindowLifecycleObserver
        val owner = fourth as ThemeDownloadRequest
        
        var jobRef: TaskRunnable? = null
        try {
            val composition = (first as ResultHolder2).value as FloatStateOwner?
            if (composition != null) {
                val scaleFlow = ContextStateFlows.forContext((sixth as View).context.applicationContext)
                // The value is read as a Number, so any numeric type the flow holds is turned into
                // a Float.
                val initialValue = (scaleFlow.getValue() as Number).toFloat()
                composition.state.setFloatValue(initialValue)
                jobRef = CoroutineBuilders.launch(scope, null, null, ViewCompositionStep(
                    scaleFlow,
                    composition,
                    null,
                    16
                ), 3)
            }
            // The cache step is the recomposer's recompose-and-apply loop, run until it is closed.
            val store = third as Recomposer
            store.runRecomposeAndApplyChanges()
        } finally {
            // jobRef stays null when first held no FloatStateOwner, and then there is nothing to
            // cancel.
            jobRef?.cancel(null)
            // This runs even when the recomposer loop ends through cancellation, so the observer
            // never stays registered after this call.
            owner.lifecycle.removeObserver(observer)
        }
    }
}
