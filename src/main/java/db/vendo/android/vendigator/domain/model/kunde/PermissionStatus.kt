/*
 * Opt-in status values; the double opt-in kind adds a third value, U.
 */
package db.vendo.android.vendigator.domain.model.kunde

sealed interface PermissionStatus {
    enum class SingleOptInStatus : PermissionStatus {
        J, N
    }

    enum class DoubleOptInStatus : PermissionStatus {
        J, N, U
    }
}
