@file:JvmName("IdentifikationsPersonKt")

package db.vendo.android.vendigator.domain.model.reise

import db.vendo.android.vendigator.domain.model.kunde.CyviNor
import db.vendo.android.vendigator.domain.model.warenkorb.ReisenderDaten

/**
 * Both names must match exactly, case-sensitive; a null cyviNor always yields false, since a
 * non-null String never equals null.
 */
fun IdentifikationsPerson.hasSameNameAsLoggedInKunde(cyviNor: CyviNor?): Boolean {
    return vorname == cyviNor?.vorname && nachname == cyviNor?.nachname
}

/**
 * Only anrede and the names carry over; the two remaining ReisenderDaten fields are always null.
 */
fun IdentifikationsPerson.toReisenderDaten(): ReisenderDaten {
    return ReisenderDaten(
        anrede,
        vorname,
        nachname,
        null,
        null
    )
}
