package androidx.recyclerview.widget

import android.graphics.Rect

/** A child's item-decoration insets (RecyclerView keeps them in its layout params, package-private). */
val RecyclerView.LayoutParams.decorInsets: Rect
    get() = mDecorInsets
