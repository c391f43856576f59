package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

class ListNavigationCoroutine(
    private val pager: PagerState,
    private val variant: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant.toInt()) {
            0 -> {
                // Steps back one from currentPage; nothing happens when that would go below 0.
                val targetPage = pager.currentPage - 1
                if (targetPage >= 0) {
                    pager.animateScrollToPage(targetPage)
                }
            }

            1 -> {
                val targetPage = pager.currentPage + 1
                // pageCount acts as an exclusive upper bound, so stepping past the last page is skipped.
                if (targetPage < pager.pageCount) {
                    pager.animateScrollToPage(targetPage)
                }
            }

            2 -> {
                pager.scroll(
                    MutatePriority.Default,
                    ScrollBlock(2, null, 6)
                )
            }

            3 -> {
                pager.animateScrollToPage(
                    0
                )
            }

            else -> {
                // Any variant other than 0 to 3 jumps to page 1.
                pager.animateScrollToPage(
                    1
                )
            }
        }
    }
}
