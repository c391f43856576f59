package unnamed

/** The crash reporter's start-up work: its report controller. */
class StartupReportTask(@JvmField val controller: Any?)
