package unnamed

import android.os.Build
import android.os.LocaleList

/** AppLocaleList's platform list (androidx.core keeps its LocaleListPlatformWrapper private). */
class LocaleListWrapper(@JvmField val localeList: LocaleList) {
    override fun equals(other: Any?) = other is LocaleListWrapper && localeList == other.localeList

    override fun hashCode() = localeList.hashCode()
}

/** The platform version AppLocaleList reads before each tag. */
object LocaleCompat {
    @JvmField val version = Build.VERSION.SDK_INT
}
