/*
 * Describes one booking parameter with its display texts, count, direction and key; only the
 * constraint bedingung is optional, defaulting to null.
 */
package db.vendo.android.vendigator.data.net.models.warenkorb

data class BuchungsParameterModel(
        val typ: String,
        val infoText: String,
        val anzahl: Int,
        val angebotInstanzId: String,
        val fahrtrichtung: FahrtrichtungModel,
        val typUI: String,
        val key: String,
        val label: String,
        val bezeichnung: String,
        val genaueAnzahlErfassen: Boolean,
        val bedingung: BedingungModel? = null
)
