package db.vendo.android.vendigator.domain.model.reise

/**
 * Ein Reisender aus einem Auftrag, mit Typ und Alter, aber ohne Namen
 */
data class AuftragReisender(
    val reisendenTyp: String,
    val alter: Int?,
    val ermaessigungen: Set<String>? = null,
)
