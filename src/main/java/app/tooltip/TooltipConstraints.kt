package app.tooltip

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/** Constraints of the first box of a tooltip (see TooltipContent): at the top, centred horizontally. */
object ArrowConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}

/**
 * Constraints of the second box of a tooltip: right below [first], placed along it so that the tip sits at the
 * fraction [TooltipArrowState.getAnchorFraction] of the bubble (0 = start, 1 = end).
 */
class BubbleConstraints(
    private val first: ConstrainedLayoutReference,
    private val arrowState: TooltipArrowState,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(first.bottom)
            linkTo(first.start, first.end, bias = arrowState.anchorFraction)
        }
    }
}
