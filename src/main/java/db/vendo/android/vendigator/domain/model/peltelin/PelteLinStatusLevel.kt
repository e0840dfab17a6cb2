/*
 * Lists the PelteLin status levels; their declaration order fixes each ordinal.
 */
package db.vendo.android.vendigator.domain.model.peltelin

enum class PelteLinStatusLevel {
    PELTELIN, SILBER, GOLD, PLATIN
}
