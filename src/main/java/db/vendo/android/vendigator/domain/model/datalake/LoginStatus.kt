/*
 * Two-value login state, OUT or IN, that Kunde requires.
 */
package db.vendo.android.vendigator.domain.model.datalake

enum class LoginStatus {
    OUT, IN
}
