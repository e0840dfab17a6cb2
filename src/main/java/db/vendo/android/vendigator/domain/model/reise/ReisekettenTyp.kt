/*
 * Three travel-chain types; declaration order fixes each constant's ordinal.
 */
package db.vendo.android.vendigator.domain.model.reise

enum class ReisekettenTyp {
    FREI,
    AUFTRAG,
    WIEDERHOLEND
}
