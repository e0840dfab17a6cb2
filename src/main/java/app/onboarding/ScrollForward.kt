package app.onboarding

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

// Animates the pager to the page after the current one
internal class ScrollForward(private val pagerState: PagerState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // On the last page this requests a page past the end; the pager state decides how that is
        // handled.
        pagerState.animateScrollToPage(pagerState.currentPage + 1)
    }
}
