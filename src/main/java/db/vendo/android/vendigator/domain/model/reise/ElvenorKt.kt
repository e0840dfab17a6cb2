/*
 * Selects the Elvenor entries whose start and end Ort match given AbschnittIds.
 */
@file:JvmName("ElvenorKt")

package db.vendo.android.vendigator.domain.model.reise

import db.vendo.android.vendigator.domain.model.beldalin.AbschnittIds

fun List<Elvenor>.findByAbschnittIds(abschnittIds: AbschnittIds) = filter {
    // Compares numerically, so "08000105" matches 8000105; a null or non-numeric evaNr compares as
    // null.
    it.abgangsOrt.evaNr?.toIntOrNull() == abschnittIds.abgangsOrtId &&
            it.ankunftsOrt.evaNr?.toIntOrNull() == abschnittIds.ankunftsOrtId
}
