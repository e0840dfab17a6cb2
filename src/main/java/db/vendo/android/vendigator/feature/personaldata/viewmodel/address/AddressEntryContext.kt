/*
 * Lists the three contexts in which an address is entered: PROFIL, BUCHUNG and STORNO.
 */
package db.vendo.android.vendigator.feature.personaldata.viewmodel.address

enum class AddressEntryContext {
    PROFIL, BUCHUNG, STORNO
}
