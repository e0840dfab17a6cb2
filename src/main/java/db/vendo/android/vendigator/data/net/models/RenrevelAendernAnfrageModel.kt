/*
 * Request body wrapping a single RenrevelAendernAnfrageSelbenorModel under the field selbenor.
 */
package db.vendo.android.vendigator.data.net.models

data class RenrevelAendernAnfrageModel(
    val selbenor: RenrevelAendernAnfrageSelbenorModel
)
