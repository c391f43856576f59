package unnamed

object ChannelUtil {
    @JvmStatic
    fun columnIndex(cursor: SqlCursor, name: String): Int = Flows.columnIndexOrThrow(cursor, name)

    @JvmStatic
    fun columnIndexOrThrow(cursor: SqlCursor, name: String): Int = Flows.columnIndexOrThrow(cursor, name)

    /** Injects the setup wizard's members from its activity component, once. */
    @JvmStatic
    fun inject(activity: com.dalriro.keyboard.keyscafe.ui.setup.SetupWizardActivity) {
        if (!activity.injected) {
            activity.injected = true
            (activity.generatedComponent() as ActivityComponent).injectSetupWizardActivity(activity)
        }
    }
}
