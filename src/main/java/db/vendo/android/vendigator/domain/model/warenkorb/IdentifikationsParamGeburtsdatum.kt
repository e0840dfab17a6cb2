/*
 * Serializable birth-date rule: a required flag plus optional von and bis dates.
 */
package db.vendo.android.vendigator.domain.model.warenkorb

import java.io.Serializable
import java.time.LocalDate

data class IdentifikationsParamGeburtsdatum(
    val required: Boolean,
    val von: LocalDate?,
    val bis: LocalDate?,
) : Serializable
