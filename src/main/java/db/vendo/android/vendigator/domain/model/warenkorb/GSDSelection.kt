/*
 * Ties a WagenUndSitzplatzNummern selection to an abschnittsNummer and can be serialized.
 */
package db.vendo.android.vendigator.domain.model.warenkorb

import java.io.Serializable

data class GSDSelection(
    val abschnittsNummer: Int,
    val selection: WagenUndSitzplatzNummern
) : Serializable
