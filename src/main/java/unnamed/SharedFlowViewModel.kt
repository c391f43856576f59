package unnamed

class SharedFlowViewModel(
    val repository: ThemeRepository3?,
    val application: ThemeHolder,
    val handle: ThemeHolder
) : pu7() {
    val events: lc6<Any>
    val eventState: wm5<Any>
    val actionEvents: lc6<Any>
    val actionState: wm5<Any>

    init {
        // With one slot and DROP_OLDEST, an unread event is replaced by the newest one.
        this.events = mc6.a(1, 1, da0.DROP_OLDEST)
        var initial: EmptyInitial
        this.eventState =
            zb3.D(va0.i(events, Step(this, null, 1)), su7.a(this), dn6(0L, Long.MAX_VALUE),
                SettingsState(false, false, EmptyInitial.also { initial = it }, false, false)
            )
        // DROP_LATEST discards a new action while the slot is full.
        this.actionEvents =
            mc6.a(1, 1, da0.DROP_LATEST)
        this.actionState =
            zb3.D(va0.i(actionEvents, Step(this, null, 2)), su7.a(this),
            dn6(0L, Long.MAX_VALUE),
            initial
        )
    }
}
