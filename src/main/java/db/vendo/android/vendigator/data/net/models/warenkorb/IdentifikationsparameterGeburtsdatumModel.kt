/*
 * Holds a required flag and optional von and bis LocalDate values.
 */
package db.vendo.android.vendigator.data.net.models.warenkorb

import java.time.LocalDate

data class IdentifikationsparameterGeburtsdatumModel(
    val required: Boolean,
    val von: LocalDate? = null,
    val bis: LocalDate? = null,
)
