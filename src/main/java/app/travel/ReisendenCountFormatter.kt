/*
 * Sums the counts of a profile's travellers of one type and appends the type key without a
 * separator, e.g. counts 1 and 2 give "3" plus the key.
 */
package app.travel

import db.vendo.android.vendigator.domain.model.master.ReisendenTyp
import db.vendo.android.vendigator.domain.model.beldalin.ReisendenProfil

class ReisendenCountFormatter {

    fun invoke(reisendenProfil: ReisendenProfil, reisendenTyp: ReisendenTyp): String =
        reisendenProfil.reisendenListe.filter { it.reisendenTypKey == reisendenTyp.key }
            .sumOf { it.count }.toString() + reisendenTyp.key
}
