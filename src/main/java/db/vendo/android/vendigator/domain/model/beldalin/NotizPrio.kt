/*
 * Two-valued enum with the constants NORMAL and HOCH.
 */
package db.vendo.android.vendigator.domain.model.beldalin

enum class NotizPrio {
    NORMAL,
    HOCH
}
