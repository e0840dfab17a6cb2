/*
 * Holds one required field, pdfDocument, kept as a String.
 */
package db.vendo.android.vendigator.data.net.models.rechnung

data class RechnungModel(
    val pdfDocument: String,
)
