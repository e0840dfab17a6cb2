package app.hilt.callback

import b2.c_2

import i1.w_2

import app.selnorel.BridebexUiModel

/**
 * Feeds every entry of the list to a lazy list, one BridebexItemRow per index.
 */
class BridebexListContent(private val list: List<BridebexUiModel>) :
    (w_2) -> Unit {

    override fun invoke(listScope: w_2) {
        // The item count is list.size, so the row's list[index] lookup never goes out of range.
        listScope.e(list.size, null, ListItemAccessor(list), c_2.c(-1091073711, true, BridebexItemRow(list)))
    }
}
