/*
 * Pairs an academic title key with its beschreibung text.
 */
package db.vendo.android.vendigator.domain.model.master

data class AcademicTitle(
    val key: String,
    val beschreibung: String
)
