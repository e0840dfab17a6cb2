package db.vendo.android.vendigator.data.net.models.storno

/**
 * Only reisendenTyp is required; alter and ermaessigungen default to null when omitted.
 */
data class ReisenderModel (
    val reisendenTyp: String,
    // Alter des Reisenden.
    val alter: Int? = null,
    // Liste aller Ermaessigungen des Reisenden.
    val ermaessigungen: List<String>? = null
)
