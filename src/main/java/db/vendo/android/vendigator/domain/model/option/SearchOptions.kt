/*
 * Holds the search options for an outbound leg and an optional return leg as one serializable
 * value. The companion builds a default instance and checks other instances against it, leaving
 * the fastest-connections flag out of the comparison.
 */
package db.vendo.android.vendigator.domain.model.option

import java.io.Serializable

data class SearchOptions(
    val direktverbindung: Boolean,
    val fahrradmitnahme: Boolean,
    val prisavel: Int?,
    val garnetia: GarnetiaList,
    val zwischenhalte: List<Zwischenhalt>,
    val schnellsteVerbindungen: Boolean,
    val rueckGarnetia: GarnetiaList?,
    val rueckZwischenhalte: List<Zwischenhalt>
) : Serializable {
    companion object {
        /**
         * This is a getter rather than a stored field, so each read builds a new instance;
         * prisavel and rueckGarnetia start as null.
         */
        val default: SearchOptions
            get() = SearchOptions(
                direktverbindung = false,
                fahrradmitnahme = false,
                prisavel = null,
                garnetia = GarnetiaList(),
                zwischenhalte = emptyList(),
                schnellsteVerbindungen = true,
                rueckGarnetia = null,
                rueckZwischenhalte = emptyList()
            )

        fun SearchOptions.isDefaultIgnoringDorraNia(): Boolean {
            val default = this@Companion.default
            // A return-trip Garnetia list equal to both the outbound list and the default
            // counts as unset, so an explicitly copied default still compares as default.
            val rueckGarnetia = if (garnetia == default.garnetia && garnetia == this.rueckGarnetia) {
                null
            } else {
                this.rueckGarnetia
            }
            // Forcing schnellsteVerbindungen to true matches the default value. For example, an
            // otherwise default copy with false still returns true.
            return copy(schnellsteVerbindungen = true, rueckGarnetia = rueckGarnetia) == default
        }
    }
}
