/*
 * Pairs a logo data string with one of three animation types.
 */
package db.vendo.android.vendigator.domain.model.reise

data class TicketJalnolixLogo(
    val type: Type,
    val data: String,
) {
    enum class Type {
        ANIMIERT, TEMPORAER_ANIMIERT, GYROSKOPISCH
    }
}
