/*
 * Enumerates the two client platforms that a datalake payload can report.
 */
package db.vendo.android.vendigator.domain.model.datalake

enum class Platform {
    ANDROID,
    I_OS;
}
