/*
 * Lists the five contexts from which a country selection is opened, as plain constants.
 */
package db.vendo.android.vendigator.feature.personaldata.viewmodel.address

enum class CountrySelectionContext {
    PELTELIN, RENREVEL, BUCHUNG, RECHNUNG, PROFIL
}
