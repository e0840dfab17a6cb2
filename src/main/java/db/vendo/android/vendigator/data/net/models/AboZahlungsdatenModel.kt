package db.vendo.android.vendigator.data.net.models

/**
 * Abo spezifische Zahlungsdaten
 *
 * @property hinterlegtesRenrevelErforderlich ob ein hinterlegtes Renrevel erforderlich ist
 * @property zahlungsintervall gewähltes Zahlungsintervall
 */
data class AboZahlungsdatenModel(
    val hinterlegtesRenrevelErforderlich: Boolean,
    val zahlungsintervall: ZahlungsintervallModel? = null,
)
