/*
 * Pairs a nullable Zahlungsintervall with the non-null flag hinterlegtesRenrevelErforderlich.
 */
package db.vendo.android.vendigator.domain.model.beldalin

data class AboZahlungsdaten(
    val zahlungsintervall: Zahlungsintervall?,
    val hinterlegtesRenrevelErforderlich: Boolean
)
