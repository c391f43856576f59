package unnamed

// The settings messages ContinuationImpl's kinds 3 to 5 update (as `Settings` in
// SwitchActionNames.kt is written): each its field and its builder.

/** Kind 3's message: its timeout. */
class TimeoutSettings {
    var timeout = 0

    fun o(): Any = TimeoutSettingsBuilder(this)
}

class TimeoutSettingsBuilder(instance: TimeoutSettings) : EditedSettingsBuilder<TimeoutSettings>(instance)

/** Kind 4's message: its retries. */
class RetrySettings {
    var retries = 0

    fun o(): Any = RetrySettingsBuilder(this)
}

class RetrySettingsBuilder(instance: RetrySettings) : EditedSettingsBuilder<RetrySettings>(instance)

/** The other kinds' message: its state. */
class StateSettings {
    var state = 0

    fun o(): Any = StateSettingsBuilder(this)
}

class StateSettingsBuilder(instance: StateSettings) : EditedSettingsBuilder<StateSettings>(instance)
