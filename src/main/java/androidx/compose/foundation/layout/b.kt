@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The app build's shortened name for foundation-layout's BoxScope instance (a; align is a). */
object b {
    @JvmField
    val a = BoxScopeNames
}

object BoxScopeNames {
    /** BoxScope.align */
    @JvmStatic
    fun a(modifier: Modifier, alignment: Alignment): Modifier = with(BoxScopeInstance) { modifier.align(alignment) }
}
