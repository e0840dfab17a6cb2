/*
 * Enumerates customer contact types; only one constant, EM, is defined.
 */
package db.vendo.android.vendigator.domain.model.kunde

enum class KundenKontaktTyp {
    EM
}
