/*
 * Static forwarders that let Java callers reach Kotlin's equality and compare intrinsics,
 * Compose's state and changed-flag helpers, and a theme colour lookup. Several members are plain
 * aliases of one another: e and areEqual, the two throw methods, and the three changed-flag
 * methods. No state is kept.
 */
package unnamed

import kotlin.jvm.internal.Intrinsics

/**
 * The tree's name for kotlin.jvm.internal.Intrinsics.
 */
object KotlinIntrinsics {
    /**
     * Null-tolerant equality: two nulls are equal, a single null is unequal, and otherwise the
     * first argument's equals decides.
     */
    @JvmStatic fun e(first: Any?, second: Any?): Boolean = Intrinsics.areEqual(first, second)

    /** Compose's mutableStateOf (AnimationState's value). */
    @JvmStatic fun mutableValueOf(value: Any?): androidx.compose.runtime.MutableState<Any?> = androidx.compose.runtime.mutableStateOf(value)

    /**
     * Unlike mutableValueOf, this goes through RuntimeCalls and casts the result, so a result that
     * is not a MutableState fails here with a ClassCastException.
     */
    @JvmStatic fun v(value: Any?): androidx.compose.runtime.MutableState<Any?> = RuntimeCalls.mutableStateOf(value) as androidx.compose.runtime.MutableState<Any?>

    @JvmStatic fun areEqual(first: Any?, second: Any?): Boolean = Intrinsics.areEqual(first, second)

    /**
     * The sign gives the order, e.g. compare(3, 7) is negative; it compares rather than subtracts,
     * so extreme values do not overflow.
     */
    @JvmStatic fun compare(first: Int, second: Int): Int = Intrinsics.compare(first, second)

    /**
     * Declared Nothing, so callers can use it as an expression; it never returns normally.
     */
    @JvmStatic fun throwUninitializedProperty(propertyName: String): Nothing =
        Preconditions.throwUninitializedPropertyAccessException(propertyName)

    @JvmStatic fun throwUninitialized(propertyName: String): Nothing =
        Preconditions.throwUninitializedPropertyAccessException(propertyName)

    /** The flags a restarted composable passes on (the Compose runtime's updateChangedFlags). */
    @JvmStatic fun updateChangedFlags(flags: Int): Int = RuntimeCalls.updateChangedFlags(flags)

    @JvmStatic fun changedFlags(flags: Int): Int = RuntimeCalls.updateChangedFlags(flags)

    @JvmStatic fun adjustFlags(flags: Int): Int = RuntimeCalls.updateChangedFlags(flags)

    /** The theme's colour for a guide item (the keyboard background's only when it is solid). */
    @JvmStatic fun colorOf(theme: Converter2, item: ItemRequest): Int? = theme.colorScheme.run {
        // Every ItemRequest case is listed with no else branch, so a new case must be mapped here
        // before this compiles.
        when (item) {
            ItemRequest.ButtonText -> buttonText
            ItemRequest.ButtonNormal -> buttonNormal
            ItemRequest.ButtonPress -> buttonPress
            ItemRequest.FuncNormal -> funcNormal
            ItemRequest.FuncPress -> funcPress
            ItemRequest.FuncText -> funcText
            ItemRequest.ToolbarIcon -> toolbarIcon
            ItemRequest.ToolbarIconSelect -> toolbarIconSelect
            ItemRequest.ToolbarBackground -> toolbarBackground
            // A background style that is not solid gives null rather than a colour.
            ItemRequest.KeyboardBackground -> (style as? SolidBackgroundStyle)?.color
        }
    }
}
