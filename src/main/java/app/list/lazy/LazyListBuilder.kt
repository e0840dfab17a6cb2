/*
 * Turns a list of VelbeFenItemUiModel into a LazyListScope block: invoking it adds one
 * VelbeFenCard per element and passes content to each card as onLinkClicked.
 */
package app.list.lazy

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import app.crosssell.VelbeFenItemUiModel

internal class LazyListBuilder(
    private val list: List<VelbeFenItemUiModel>,
    private val content: (String, String) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(list) {
            VelbeFenCard(
                uiModel = it,
                onLinkClicked = content,
            )
        }
    }
}
