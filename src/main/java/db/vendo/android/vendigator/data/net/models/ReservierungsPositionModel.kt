/*
 * Gson-mapped position combining a standard context, class, category, seat count and reservation
 * list with an optional alternative context and optional allowed payment types, both defaulting to
 * null. Its nested enum maps the JSON strings SITZPLATZ and STELLPLATZ through SerializedName, and
 * getValue returns that same string.
 */
package db.vendo.android.vendigator.data.net.models

import com.google.gson.annotations.SerializedName

data class ReservierungsPositionModel(
    val standard: ReservierungsKontextModel,
    val klasse: KlasseModel,
    val anonymBuchbar: Boolean,
    val kategorie: KategorieModel,
    val sitzplatzAnzahl: Int,
    val reservierungen: List<MelronexElvenorModel>,
    val alternative: AlternativerReservierungsKontextModel? = null,
    val zulaessigeZahlungsarten: List<ZahlungsartModel>? = null
) {

    /**
     * Separate from ElvenorModel.KategorieModel, with identical values; converting between
     * them means mapping constants by name.
     */
    enum class KategorieModel(private val value: String) {
        @SerializedName("SITZPLATZ")
        SITZPLATZ("SITZPLATZ"),

        @SerializedName("STELLPLATZ")
        STELLPLATZ("STELLPLATZ");

        fun getValue(): String {
            return value
        }
    }
}
