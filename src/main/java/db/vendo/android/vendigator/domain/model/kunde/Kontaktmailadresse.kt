/*
 * Pairs a contact e-mail with its id, and data-class equality compares both.
 */
package db.vendo.android.vendigator.domain.model.kunde

data class Kontaktmailadresse(val id: String, val email: String)
