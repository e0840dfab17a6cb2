/*
 * Bundles two flags, an aftersales URL and a nullable bdOtNummer.
 */
package db.vendo.android.vendigator.domain.model.reise

data class Bestandsdaten(
    val bdOtNummer: String?,
    val bdNvsAbo: Boolean,
    val aftersalesUrl: String,
    val bdTaggenau: Boolean,
)
