/*
 * Two reservation categories, SITZPLATZ and STELLPLATZ, used as the kategorie of a
 * ReservierungsPosition.
 */
package db.vendo.android.vendigator.domain.model.warenkorb

enum class ReservierungsKategorie {
    SITZPLATZ,
    STELLPLATZ,
}
