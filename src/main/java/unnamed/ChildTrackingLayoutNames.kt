package unnamed

import android.content.Context
import android.view.View

// The types ChildTrackingLayout (a view group of child views, none measured) makes that the tree does not hold.

/** Its map of children's sizes, kept by kind. */
class ChildMap(@JvmField val kind: Byte) : LinkedHashMap<Any?, Any?>()
/** One child view. */
class ChildView(context: Context) : View(context)
