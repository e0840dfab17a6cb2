/*
 * Groups three Boolean flags with a required, non-null IdentifikationsparameterGeburtsdatumModel.
 */
package db.vendo.android.vendigator.data.net.models.warenkorb

data class IdentifikationsparameterModel(
    val aenderbar: Boolean,
    val geburtsdatum: IdentifikationsparameterGeburtsdatumModel,
    val hauptadresse: Boolean,
    val lieferadresse: Boolean,
)
