/*
 * Pairs a newsletter typ with its anmeldequelle; both strings are required.
 */
package db.vendo.android.vendigator.data.net.models.cyvinor

data class NewsletterAnmeldungModel(
    val typ: String,
    val anmeldequelle: String
)
