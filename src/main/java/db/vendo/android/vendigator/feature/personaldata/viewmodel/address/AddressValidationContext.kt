/*
 * Lists the seven contexts in which an address is validated, as plain constants carrying no data.
 */
package db.vendo.android.vendigator.feature.personaldata.viewmodel.address

enum class AddressValidationContext {
    PELTELIN,
    PROFILE_UPDATE,
    RENREVEL_MELDEADRESSE,
    BUCHUNG_MELDEADRESSE,
    BUCHUNG_LIEFERADRESSE,
    BUCHUNG_RECHNUNGSADRESSE,
    RECHNUNGSABRUF
}
