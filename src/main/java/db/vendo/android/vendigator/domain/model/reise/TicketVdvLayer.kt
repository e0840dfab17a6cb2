/*
 * Immutable value of one Int and three String fields, compared field by field.
 */
package db.vendo.android.vendigator.domain.model.reise

data class TicketVdvLayer(
    val dauerApp: Int,
    val textApp: String,
    val countTypApp: String,
    val countFormatApp: String
)
