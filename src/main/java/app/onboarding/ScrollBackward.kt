package app.onboarding

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

// Animates the pager to the page before the current one
internal class ScrollBackward(private val pagerState: PagerState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // On page 0 this requests page -1; the pager state decides how that is handled.
        pagerState.animateScrollToPage(pagerState.currentPage - 1)
    }
}
