package app.hilt.callback

import androidx.compose.runtime.internal.composableLambdaInstance

import androidx.compose.foundation.lazy.LazyListScope

import app.selnorel.BridebexUiModel

/**
 * Feeds every entry of the list to a lazy list, one BridebexItemRow per index.
 */
class BridebexListContent(private val list: List<BridebexUiModel>) :
    (LazyListScope) -> Unit {

    override fun invoke(listScope: LazyListScope) {
        // The item count is list.size, so the row's list[index] lookup never goes out of range.
        listScope.items(list.size, null, ListItemAccessor(list), composableLambdaInstance(-1091073711, true, BridebexItemRow(list)))
    }
}
