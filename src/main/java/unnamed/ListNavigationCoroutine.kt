package unnamed

import kotlinx.coroutines.CoroutineScope

class ListNavigationCoroutine(
    private val pager: PagerState,
    private val variant: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant.toInt()) {
            0 -> {
                // Steps back one from j(); nothing happens when that would go below 0.
                val targetPage = pager.j() - 1
                if (targetPage >= 0) {
                    PagerState.g(pager, targetPage)
                }
            }

            1 -> {
                val targetPage = pager.j() + 1
                // m() acts as an exclusive upper bound, so stepping past the last page is skipped.
                if (targetPage < pager.m()) {
                    PagerState.g(pager, targetPage)
                }
            }

            2 -> {
                PagerState.s(
                    pager,
                    MutatePriority.Default,
                    ScrollBlock(2, null, 6)
                )
            }

            3 -> {
                PagerState.g(
                    pager,
                    0
                )
            }

            else -> {
                // Any variant other than 0 to 3 jumps to page 1.
                PagerState.g(
                    pager,
                    1
                )
            }
        }
    }
}
