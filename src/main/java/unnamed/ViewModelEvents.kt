package unnamed

// The view models' events that ua1 tells apart, as their handlers read them: ViewModelSuspendLambda
// kinds 1 to 7 take each event's handler (and a SelectEvent's decoration), ClipboardItemsCollector
// kinds 0 to 2 the triggers. The screens that send them are not in the tree.
class IntentEvent(@JvmField val handler: Any?)
class LoadEvent(@JvmField val handler: Any?)
class RefreshEvent(@JvmField val handler: Any?)
class SelectEvent(@JvmField val decoration: Any?, @JvmField val handler: Any?)
class DismissEvent(@JvmField val handler: Any?)
class ToggleEvent(@JvmField val handler: Any?)
class SubmitEvent(@JvmField val handler: Any?)
class ContentTrigger
class UpdateTrigger
class ReloadTrigger
