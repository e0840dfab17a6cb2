package crosssell2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.confirmation.model.CrossSellCardUiModel

/**
 * The cross-sell pager for Kotlin callers: it is written in compiled form (Java, with the composer passed
 * explicitly), so it is called with this composition's composer.
 */
@Composable
fun CrossSellPager(items: List<CrossSellCardUiModel>, onItemClick: (CrossSellCardUiModel) -> Unit) =
    CrossSellPager.CrossSellPager(items, onItemClick, currentComposer, 0)
