/*
 * Holds a customer profile for the network layer, with required id, version, profile kind, payment
 * list and preference flag, plus optional nested business, address, contact and travel data.
 */
package db.vendo.android.vendigator.data.net.models.cyvinor

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class KundenprofilModel(
    val id: String,
    val version: BigDecimal,
    val kundenProfilArt: KundenProfilArtModel,
    val erlZahlungsarten: List<Int>,
    val praeferenzPelteLin: Boolean,
    val bmisNr: String? = null,
    val identifikationsart: String? = null,
    val geschaeftskundendaten: GeschaeftskundendatenModel? = null,
    val name: String? = null,
    val lieferadresse: AdresseModel? = null,
    val rechnungsadresse: AdresseModel? = null,
    val kontaktmailadresse: KontaktmailadresseModel? = null,
    val reiseprofil: ReiseprofilModel? = null
) {

    enum class KundenProfilArtModel(val value: String) {
        @SerializedName("GE")
        GE("GE"),
        @SerializedName("PR")
        PR("PR")
    }
}
