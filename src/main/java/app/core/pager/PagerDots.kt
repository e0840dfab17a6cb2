package app.core.pager

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import indicator.pagerIndicator

/** The pager's dots ([pagerIndicator]) under the name the onboarding calls; the pager's own page count is [pageCount]. */
@Composable
fun PagerDots(pagerState: PagerState, pageCount: Int, activeColor: Color, inactiveColor: Color) =
    pagerIndicator(pagerState, pagerState.currentPage, activeColor = activeColor, inactiveColor = inactiveColor)
