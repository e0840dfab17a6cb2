/*
 * Maps an identified UI model to its id, returned as Any.
 */
package jalledor.compose

import app.beldalin.ui.IdentifiedUiModel

internal object KeyExtractor : (IdentifiedUiModel) -> Any {

    override fun invoke(item: IdentifiedUiModel): Any =
        item.id

}
