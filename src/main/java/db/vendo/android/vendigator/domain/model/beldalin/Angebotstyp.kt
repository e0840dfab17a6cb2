/*
 * Lists the two Angebotstyp cases, FORMULARANGEBOT and REISEANGEBOT, which carry no data of their
 * own.
 */
package db.vendo.android.vendigator.domain.model.beldalin

enum class Angebotstyp {
    FORMULARANGEBOT,
    REISEANGEBOT
}
