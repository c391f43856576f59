package unnamed

import androidx.arch.core.executor.ArchTaskExecutor
import java.util.concurrent.Executor

/** The base of MainThreadGuard (the build's AccountIconCache is another class). */
abstract class MainThreadGuardBase

/** arch-core's shared executors: kind 0 posts to the main thread, any other kind runs on the disk IO thread. */
class ThreadExecutor(private val kind: Byte) : Executor {
    override fun execute(command: Runnable) {
        if (kind.toInt() == 0) ArchTaskExecutor.getMainThreadExecutor().execute(command)
        else ArchTaskExecutor.getIOThreadExecutor().execute(command)
    }
}
