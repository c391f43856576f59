package unnamed

/*
 * The names ThemeConfigModifier.java uses (the build's ThemeConfig is the remote-config data and
 * its ThemeSpec the theme screen's list holder; these are the modifier's own).
 */

/** A change applied to a theme spec. */
interface ThemeSpecModifier {
    fun apply(themeSpec: ThemeModeSpec): ThemeModeSpec
}

/** The dark and the light theme modifiers ThemeConfigModifier.apply tells apart. */
object DarkThemeConfig : ThemeConfigModifier

object LightThemeConfig : ThemeConfigModifier

/**
 * The 14-field theme spec the modifier copies; the fields' names are in no file, so they go by
 * position.
 */
data class ThemeModeSpec(
    @JvmField val value0: Any?, @JvmField val value1: Any?, @JvmField val value2: Any?, @JvmField val value3: Any?,
    @JvmField val value4: Any?, @JvmField val value5: Any?, @JvmField val value6: Any?, @JvmField val flag7: Boolean,
    @JvmField val value8: Any?, @JvmField val flag9: Boolean, @JvmField val value10: Any?, @JvmField val flag11: Boolean,
    @JvmField val flag12: Boolean, @JvmField val flag13: Boolean,
) {
    companion object {
        /** The data class's copy with the defaults mask (bit n set keeps field n). */
        @JvmStatic
        fun copy(
            spec: ThemeModeSpec, value0: Any?, value1: Any?, value2: Any?, value3: Any?, value4: Any?, value5: Any?,
            value6: Any?, flag7: Boolean, value8: Any?, flag9: Boolean, value10: Any?, flag11: Boolean, flag12: Boolean,
            flag13: Boolean, defaults: Int,
        ): ThemeModeSpec {
            fun keep(index: Int) = defaults and (1 shl index) != 0
            return ThemeModeSpec(
                if (keep(0)) spec.value0 else value0, if (keep(1)) spec.value1 else value1,
                if (keep(2)) spec.value2 else value2, if (keep(3)) spec.value3 else value3,
                if (keep(4)) spec.value4 else value4, if (keep(5)) spec.value5 else value5,
                if (keep(6)) spec.value6 else value6, if (keep(7)) spec.flag7 else flag7,
                if (keep(8)) spec.value8 else value8, if (keep(9)) spec.flag9 else flag9,
                if (keep(10)) spec.value10 else value10, if (keep(11)) spec.flag11 else flag11,
                if (keep(12)) spec.flag12 else flag12, if (keep(13)) spec.flag13 else flag13,
            )
        }
    }
}

/** The exhaustive when's missing branch. */
object xh2 {
    @JvmStatic
    fun q(): Nothing = throw NoWhenBranchMatchedException()
}
