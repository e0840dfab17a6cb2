/*
 * Immutable, Serializable value holding an editable flag, a birth-date rule and two address flags.
 */
package db.vendo.android.vendigator.domain.model.warenkorb

import java.io.Serializable

data class IdentifikationsParam(
    val aenderbar: Boolean,
    val geburtsdatum: IdentifikationsParamGeburtsdatum,
    val hauptadresse: Boolean,
    val lieferadresse: Boolean,
) : Serializable
