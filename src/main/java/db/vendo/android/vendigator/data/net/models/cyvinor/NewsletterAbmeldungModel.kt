/*
 * Wraps a single required typ string as the whole payload.
 */
package db.vendo.android.vendigator.data.net.models.cyvinor

data class NewsletterAbmeldungModel(
    val typ: String
)
