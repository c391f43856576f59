@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier

/** Whether the route's purchase state (PurchaseViewModel.purchaseFlow) is paid; PurchaseContent provides it. */
val LocalPurchased = compositionLocalOf { false }

/**
 * The purchase button's content (PurchaseUi.PurchaseScreen): a full-width button with the button
 * text, enabled once the options are loaded and while the user has not paid, that calls onPurchase.
 */
class PurchaseButtonContent(
    @JvmField val state: ResultBase?,
    @JvmField val text: String,
    @JvmField val onPurchase: ActionCallback,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Button(onClick = { onPurchase.invoke() }, modifier = Modifier.fillMaxWidth(), enabled = state is LoadedUiState && !LocalPurchased.current) {
                Text(text)
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** The purchase route's top bar (kind 18; the kind picks nothing here): a back button that calls onBack. */
@OptIn(ExperimentalMaterial3Api::class)
class TopBarContent(@JvmField val onBack: ActionCallback, @JvmField val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = { onBack.invoke() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) }
                },
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
