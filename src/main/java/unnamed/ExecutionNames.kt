package unnamed

/** A crash report's execution (`ExecutionData`) and the parts it holds beside its threads, signal and binaries. */
abstract class ExecutionBase
interface ExceptionInfo
interface AppExitInfo
interface ProfilingInfo
