/*
 * Bundles a pattern, a content type, minimum and maximum length, and a validation error text.
 */
package db.vendo.android.vendigator.data.net.models.warenkorb

data class BedingungModel(
        val pattern: String,
        val contentType: String,
        val minLength: Int,
        val maxLength: Int,
        val validierungsFehler: String
)
