package unnamed

// The view models' events that EventFilter tells apart, as their handlers read them: ViewModelSuspendLambda
// kinds 1 to 7 take each event's handler (and a SelectEvent's decoration), ClipboardItemsCollector
// kinds 0 to 2 the triggers. The screens that send them are not in the tree.

/** An intent of the DIY theme screen (the events EventFilter tells apart). */
interface ThemeIntent

class IntentEvent(@JvmField val handler: Any?) : ThemeIntent
class LoadEvent(@JvmField val handler: Any?) : ThemeIntent
class RefreshEvent(@JvmField val handler: Any?) : ThemeIntent
class SelectEvent(@JvmField val decoration: Any?, @JvmField val handler: Any?) : ThemeIntent
class DismissEvent(@JvmField val handler: Any?) : ThemeIntent
class ToggleEvent(@JvmField val handler: Any?) : ThemeIntent
class SubmitEvent(@JvmField val handler: Any?) : ThemeIntent
class ContentTrigger
class UpdateTrigger
class ReloadTrigger
