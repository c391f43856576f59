package unnamed

/** EventReporter's configuration: the parameters every event starts with. */
class ReportConfig(@JvmField val params: Map<Any?, Any?>)

/** The clock EventReporter keeps. */
interface ReportClock

/** The ads SDK's flags EventReporter reads (the build's FlagStore is the editor's preferences). */
object FlagKeys {
    /** Whether the PECR event is reported: off, as no ads service is reached (see FlagRegistry). */
    @JvmField val PECR_FLAG = FlagKey(java.lang.Boolean.FALSE)
}
