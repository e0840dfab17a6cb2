/*
 * Pairs two non-null Ort values, an abgangsOrt and an ankunftsOrt.
 */
package db.vendo.android.vendigator.domain.model.reise

import db.vendo.android.vendigator.domain.model.beldalin.Ort

data class RaeumlicheGueltigkeit(
    val abgangsOrt: Ort,
    val ankunftsOrt: Ort,
)
