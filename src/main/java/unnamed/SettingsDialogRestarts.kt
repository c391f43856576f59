/*
 * Each class is a two-argument function: its first argument is cast to ComposerOps and used as the
 * composer, and its second is never read. The flags come from the values captured when the scope
 * was stored. The captured changed value gets its lowest bit set with or 1 and goes through
 * RuntimeCalls.updateChangedFlags before the call, while a defaults mask is passed on as it was.
 * No invoke reads the tag fields, and every invoke returns Unit.
 */
package unnamed

import android.net.Uri

/*
 * The blocks that recompose SettingsDialog's composables (stored in their restart scopes): each
 * calls its composable again with the captured arguments and the changed flags passed on, with
 * the composer the scope is recomposed with. The tag is the body's number in the app build's
 * merged lambda classes; these bodies are the ones SettingsDialog builds.
 */

/** KeyboardNotActivatedAlert's restart (tag 0). */
class jw2(val modifier: dk4?, val onClick: hj2, val changed: Int, val defaults: Int, val tag: Byte) : (Any?, Any?) -> Any? {
    /**
     * The changed parameter shadows the captured field, so the flags must be read as this.changed.
     * A composer that is not a ComposerOps makes the cast throw ClassCastException.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        SettingsDialog.KeyboardNotActivatedAlert(modifier, onClick, composer as ComposerOps, RuntimeCalls.updateChangedFlags(this.changed or 1), defaults)
        return kotlin.Unit
    }
}

/** KeyboardBackgroundSettings' restart. */
class y61(
    val modifier: dk4?, val background: x91?, val handler: yq1, val isBackgroundEnabled: Boolean,
    val showBackgroundToggle: Boolean, val uri: Uri?, val showTransparentNavigation: Boolean,
    val isTransparentNavigation: Boolean, val enabled: Boolean, val changed: Int, val defaults: Int,
) : (Any?, Any?) -> Any? {
    /**
     * The captured arguments are passed by position in the order KeyboardBackgroundSettings
     * declares them, so a field moved here must be moved in the call too.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        SettingsDialog.KeyboardBackgroundSettings(
            modifier, background, handler, isBackgroundEnabled, showBackgroundToggle, uri, showTransparentNavigation,
            isTransparentNavigation, enabled, composer as ComposerOps, RuntimeCalls.updateChangedFlags(this.changed or 1), defaults,
        )
        return kotlin.Unit
    }
}

/** HomeHeader's restart (tag 9). */
class z01(val changed: Int, val tag: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // HomeHeader takes its flags before the composer, unlike the other composables called
        // here, so the argument order is reversed.
        SettingsDialog.HomeHeader(RuntimeCalls.updateChangedFlags(this.changed or 1), composer as ComposerOps)
        return kotlin.Unit
    }
}

/** ThinDivider's restart (tag 0). */
class ow2(val modifier: dk4, val changed: Int, val tag: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // ThinDivider has no defaults mask, so only the changed flags follow the composer.
        SettingsDialog.ThinDivider(modifier, composer as ComposerOps, RuntimeCalls.updateChangedFlags(this.changed or 1))
        return kotlin.Unit
    }
}

/** SettingsItem's restart. */
class fw2(
    val modifier: dk4?, val iconRes: Int, val title: String, val subtitle: String, val showSwitch: Boolean,
    val isChecked: Boolean, val badgeVisible: Boolean, val onCheckedChange: jj2?, val onClick: hj2?,
    val changed: Int, val defaults: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // onCheckedChange and onClick may be null; they are handed on exactly as captured.
        SettingsDialog.SettingsItem(
            modifier, iconRes, title, subtitle, showSwitch, isChecked, badgeVisible, onCheckedChange, onClick,
            composer as ComposerOps, RuntimeCalls.updateChangedFlags(this.changed or 1), defaults,
        )
        return kotlin.Unit
    }
}

/** HomeScreen's restart (tag 1). */
class ty1(
    val homeViewModel: gx2?, val onExit: hj2, val onNavigate: Function2Adapter, val onOpenMenu: hj2, val localHandler: ScreenLogger?,
    val themeViewModel: pa4?, val changed: Int, val tag: Byte,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // HomeScreen has no defaults mask; the nullable view models and localHandler are passed on
        // as captured.
        SettingsDialog.HomeScreen(homeViewModel, onExit, onNavigate, onOpenMenu, localHandler, themeViewModel, composer as ComposerOps, RuntimeCalls.updateChangedFlags(this.changed or 1))
        return kotlin.Unit
    }
}

/** HomeTopBarLayout's restart. */
class mw2(
    val titleIndex: Int, val titleProgress: Float, val showMenu: Boolean, val highlighted: Boolean, val content: KeyedComposableLambda,
    val onMenuAction: hj2, val onNavigationClick: hj2, val onFirstItemClick: hj2, val onSecondItemClick: hj2,
    val onThirdItemClick: hj2, val onFourthItemClick: hj2, val onFifthItemClick: hj2, val onSixthItemClick: hj2,
    val onSeventhItemClick: hj2, val changed: Int, val changed1: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Only the first flags word gets or 1; changed1, the second word, goes through
        // updateChangedFlags without it.
        SettingsDialog.HomeTopBarLayout(
            titleIndex, titleProgress, showMenu, highlighted, content, onMenuAction, onNavigationClick, onFirstItemClick,
            onSecondItemClick, onThirdItemClick, onFourthItemClick, onFifthItemClick, onSixthItemClick, onSeventhItemClick,
            composer as ComposerOps, RuntimeCalls.updateChangedFlags(this.changed or 1), RuntimeCalls.updateChangedFlags(changed1),
        )
        return kotlin.Unit
    }
}

/** VerticalGrid's restart. */
class px3(
    val columns: cm6, val modifier: dk4?, val state: gy3?, val contentPadding: u25, val spacing: Float,
    val arrangement: us, val flingBehavior: nb2?, val userScrollEnabled: Boolean, val overscroll: df?,
    val content: jj2, val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // VerticalGrid takes no defaults mask, so a null modifier, state, fling behaviour or
        // overscroll reaches it as null.
        SettingsDialog.VerticalGrid(
            columns, modifier, state, contentPadding, spacing, arrangement, flingBehavior, userScrollEnabled, overscroll,
            content, composer as ComposerOps, RuntimeCalls.updateChangedFlags(this.changed or 1),
        )
        return kotlin.Unit
    }
}
