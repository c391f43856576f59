package unnamed

/** Crash reporting's report session (the build's `Session` is a listener's): a value with a builder. */
abstract class ReportSession {
    abstract fun toBuilder(): ReportSessionBuilder
}

/** A report session's builder: its fields, and setFlags, the bits of the primitive fields set. */
class ReportSessionBuilder {
    @JvmField var generator: String? = null
    @JvmField var identifier: String? = null
    @JvmField var appQualitySessionId: String? = null
    @JvmField var startedAt = 0L
    @JvmField var endedAt: Long? = null
    @JvmField var crashed = false
    @JvmField var app: SessionApp? = null
    @JvmField var user: SessionUser? = null
    @JvmField var os: SessionOs? = null
    @JvmField var device: SessionDevice? = null
    @JvmField var events: List<*>? = null
    @JvmField var generatorType = 0
    @JvmField var setFlags: Byte = 0
}

/** A report session's application. */
abstract class SessionApp

/** A report session's user. */
abstract class SessionUser

/** A report session's operating system. */
abstract class SessionOs

/** A report session's device. */
abstract class SessionDevice
