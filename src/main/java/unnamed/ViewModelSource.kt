package unnamed

import androidx.lifecycle.asLiveData
import com.android.inputmethod.keyboard.gif.GifKeyboardView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/**
 * The GIF panel's data. Kind 0 makes, for each refresh of the panel, a LiveData of its categories
 * (as the text-art panel's TextArtLambda kind 0): the empty initial state, then the loaded names
 * (StickerLoaderTask kind 1 over the panel's GifCategoriesSource) or the failure, on the IO
 * dispatcher. Kind 1 shows each state: loading (mode 1), failed (mode 2)
 * or loaded (mode 3: the tabs get the names and the first is selected).
 */
class ViewModelSource(@JvmField val view: GifKeyboardView, @JvmField val kind: Byte) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind.toInt()) {
        0 -> ContinuationResult(FlowCollectorTask(12, null, StickerLoaderTask(1.toByte(), null, view.gifRepository)), 15)
            .flowOn(Dispatchers.IO)
            .asLiveData()
        else -> {
            when (value) {
                is FailureResult -> view.setMode(2)
                is EmptyInitial -> view.setMode(1)
                is LoadedUiState -> {
                    view.setMode(3)
                    val adapter = view.giphyTabAdapter
                    adapter.items.clear()
                    @Suppress("UNCHECKED_CAST")
                    adapter.items.addAll(value.data as List<String>)
                    adapter.notifyDataSetChanged()
                    adapter.select(0)
                }
            }
            Unit
        }
    }
}
