/*
 * Each field defaults to null, so any subset of the five may be passed.
 */
package db.vendo.android.vendigator.domain.model.campaign

data class DeeplinkQueryParams(
    val klasse: String? = null,
    val welvovel: String? = null,
    val reiseDatum: String? = null,
    val reiseDatumRueck: String? = null,
    val einstiegstyp: String? = null,
)
