/*
 * Draws a horizontal row of equal dots, one for each page the pager state reports, and paints the
 * dot whose index equals the selected page in the active colour and all others in the inactive
 * colour. The selected index is worked out once from currentPage, which is passed in rather than
 * read from the pager state. It is then compared with each dot's index while the row is built.
 */
@file:JvmName("PagerIndicatorKt")

package indicator

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * One dot per page of the pager, the dot of [currentPage] in [activeColor]. [pageIndexMapping]
 * maps the shown page to the page it stands for (e.g. for a looping pager).
 */
@Composable
@JvmName("pagerIndicator")
fun pagerIndicator(
    pagerState: PagerState,
    currentPage: Int,
    modifier: Modifier = Modifier,
    pageIndexMapping: ((Int) -> Int)? = null,
    activeColor: Color = Color.DarkGray,
    inactiveColor: Color = Color.LightGray,
    indicatorWidth: Dp = 8.dp,
    indicatorHeight: Dp = indicatorWidth,
    spacing: Dp = indicatorWidth,
    indicatorShape: Shape = CircleShape,
) {
    // Without a mapping, currentPage is used as is. With mapping { it % 3 }, page 7 becomes 1 and
    // the second dot lights up. A result outside 0 until pageCount leaves every dot inactive.
    val selected = pageIndexMapping?.invoke(currentPage) ?: currentPage
    // spacedBy puts the gap only between dots, so n dots take n * width + (n - 1) * spacing. With
    // the defaults, 3 dots are 3 * 8 + 2 * 8 = 40dp wide.
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(spacing)) {
        // The dot count follows pagerState.pageCount, not the range of the mapping. A page count
        // of 0 gives an empty row.
        repeat(pagerState.pageCount) { page ->
            Box(
                modifier = Modifier
                    .size(width = indicatorWidth, height = indicatorHeight)
                    .background(if (page == selected) activeColor else inactiveColor, indicatorShape),
            )
        }
    }
}
