package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brivitra.ime.data.model.jsonEntity.RemoteStickerEntity
import com.dalriro.keyboard.theme.leds.keyscafe.R

/**
 * The sticker store (the route "sticker"; its body is not in the tree): the synced sticker packs of
 * the sticker screen's view model, each a card that opens its pack (sticker/{name}, where it is
 * downloaded), marked when its folder holds a download. A locked pack (reward_ads) shows the reward
 * dialog (HomeScreenContentLambda kind 7) first: its OK shows the rewarded ad, whose reward unlocks
 * the pack and opens it.
 */
@Composable
fun StickerStoreScreen(navController: Navigator) {
    val model: StickerDetailViewModel = graphViewModel()
    LaunchedEffect(model) { model.loadPacks() }
    val state by model.packs.collectAsState()
    val activity = LocalContext.current as android.app.Activity
    val rewards = remember { ((activity.application as GeneratedComponentManager).generatedComponent() as AppComponent).rewardRepositoryProvider.get() as RewardRepository }
    // The locked pack chosen; while one is, a rewarded ad is asked for (as ContinuationTask kind 21 does).
    var locked by remember { mutableStateOf<RemoteStickerEntity?>(null) }
    LaunchedEffect(locked) { if (locked != null) rewards.events.tryEmit(PurchaseRequest) }
    Column(Modifier.fillMaxSize()) {
        Text(stringResource(R.string.sticker), Modifier.padding(16.dp), style = MaterialTheme.typography.titleLarge)
        locked?.let { pack ->
            val animation = remember { mutableStateOf<com.airbnb.lottie.LottieComposition?>(null) }
            val dismiss = { locked = null }
            val confirm = {
                rewards.show(activity) {
                    model.unlocked += pack.folder
                    locked = null
                    navController.navigate("sticker/" + pack.folder)
                }
            }
            Column { HomeScreenContentLambda(animation, dismiss, confirm, 7).invoke(this, ComposerAdapter.of(currentComposer), 0) }
        }
        when (val packs = state) {
            null -> CircularProgressIndicator(Modifier.padding(16.dp))
            is LoadedUiState -> LazyColumn(Modifier.fillMaxSize()) {
                @Suppress("UNCHECKED_CAST")
                items(packs.items as List<RemoteStickerEntity>) { pack ->
                    Row(Modifier.fillMaxWidth().clickable {
                        if (pack.rewardAds && pack.folder !in model.unlocked && !model.isDownloaded(pack.folder)) locked = pack
                        else navController.navigate("sticker/" + pack.folder)
                    }.padding(16.dp)) {
                        Text(pack.name, Modifier.weight(1f))
                        if (model.isDownloaded(pack.folder)) Text(stringResource(R.string.sticker_downloaded))
                    }
                }
            }
            else -> Text(stringResource(R.string.sticker_keyboard_failed_message), Modifier.padding(16.dp))
        }
    }
}
