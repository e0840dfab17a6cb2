package db.vendo.android.vendigator.data.net.models.buchung

/**
 * Gson ignores Kotlin defaults, so a missing priority arrives as null and text or key can also
 * arrive null despite their types.
 */
data class AttributNotizModel (
    /** Freier Text */
    val text: String,
    /** Notizschlüssel */
    val key: String,
    /** Optionale Prioritätsangabe */
    val priority: Int? = null
)
