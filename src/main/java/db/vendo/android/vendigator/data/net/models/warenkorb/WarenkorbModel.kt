/*
 * Holds one Warenkorb as exchanged over the network; id, price, partial-price flag, PDF flag, both
 * position lists and identification parameters are always required.
 */
package db.vendo.android.vendigator.data.net.models.warenkorb

/**
 * The last four properties are nullable and default to null when omitted from the constructor.
 */
data class WarenkorbModel(
    val warenkorbId: String,
    val preis: PreisModel,
    val istTeilpreis: Boolean,
    val ticketAlsPdfVersendbar: Boolean,
    val positionen: List<PositionModel>,
    val velvilixPositionen: List<VelvilixPositionModel>,
    val identifikationsparameter: IdentifikationsparameterModel,
    val kundenprofilId: String? = null,
    val zmePosition: ZahlungsmittelentgeltPositionModel? = null,
    val avisiertePelteLinPunkte: Int? = null,
    val vorgeseheneZahlungsart: ZahlungsartModel? = null
)
