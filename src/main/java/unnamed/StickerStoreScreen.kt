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
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brivitra.ime.data.model.jsonEntity.RemoteStickerEntity
import com.dalriro.keyboard.theme.leds.keyscafe.R

/**
 * The sticker store (the route "sticker"; its body is not in the tree): the synced sticker packs of
 * the sticker screen's view model, each a card that opens its pack (sticker/{name}, where it is
 * downloaded), marked when its folder holds a download.
 */
@Composable
fun StickerStoreScreen(navController: Navigator) {
    val model: StickerDetailViewModel = graphViewModel()
    LaunchedEffect(model) { model.loadPacks() }
    val state by model.packs.collectAsState()
    Column(Modifier.fillMaxSize()) {
        Text(stringResource(R.string.sticker), Modifier.padding(16.dp), style = MaterialTheme.typography.titleLarge)
        when (val packs = state) {
            null -> CircularProgressIndicator(Modifier.padding(16.dp))
            is LoadedUiState -> LazyColumn(Modifier.fillMaxSize()) {
                @Suppress("UNCHECKED_CAST")
                items(packs.items as List<RemoteStickerEntity>) { pack ->
                    Row(Modifier.fillMaxWidth().clickable { navController.navigate("sticker/" + pack.folder) }.padding(16.dp)) {
                        Text(pack.name, Modifier.weight(1f))
                        if (model.isDownloaded(pack.folder)) Text(stringResource(R.string.sticker_downloaded))
                    }
                }
            }
            else -> Text(stringResource(R.string.sticker_keyboard_failed_message), Modifier.padding(16.dp))
        }
    }
}
