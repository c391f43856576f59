@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.foundation.text.selection.SelectionHandleIcon
import androidx.compose.foundation.text.selection.SelectionHandleInfo
import androidx.compose.foundation.text.selection.SelectionHandleInfoKey
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.isSpecified

/**
 * The selection handle's semantics (PurchaseUi.RtlAwareBox, the tree's copy of foundation's
 * SelectionHandle): records which handle it is, where it points and which side it leans to.
 */
class HandleSemantics(
    @JvmField val offsetProvider: OffsetProvider,
    @JvmField val isStartHandle: Boolean,
    @JvmField val isLeft: Boolean,
) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        val position = offsetProvider.provide()
        (receiver as SemanticsPropertyReceiver)[SelectionHandleInfoKey] = SelectionHandleInfo(
            if (isStartHandle) Handle.SelectionStart else Handle.SelectionEnd,
            position,
            if (isLeft) SelectionHandleAnchor.Left else SelectionHandleAnchor.Right,
            position.isSpecified,
        )
        return Unit
    }
}

/**
 * The selection handle's popup content (PurchaseUi.RtlAwareBox): the handle's icon, in a row at
 * least the minimum touch target in size (when one is given, packed as DpSize packs it) and
 * pushed to the side it leans away from; visible while its position is known.
 */
class HandleContent(
    @JvmField val viewConfiguration: ViewConfiguration,
    @JvmField val minTouchTargetSize: Long,
    @JvmField val isLeft: Boolean,
    @JvmField val semanticsModifier: Modifier,
    @JvmField val offsetProvider: OffsetProvider,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val size = DpSize(minTouchTargetSize)
        val visible = { offsetProvider.provide().isSpecified }
        val body: @Composable () -> Unit = {
            if (size.isSpecified) {
                Row(
                    horizontalArrangement = if (isLeft) Arrangement.Absolute.Right else Arrangement.Absolute.Left,
                    modifier = Modifier.requiredSizeIn(minWidth = size.width, minHeight = size.height).then(semanticsModifier),
                ) {
                    SelectionHandleIcon(Modifier, visible, isLeft)
                }
            } else {
                SelectionHandleIcon(semanticsModifier, visible, isLeft)
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
