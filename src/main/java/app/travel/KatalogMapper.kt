/*
 * Turns catalog offer domain data into the UI models for the offer list, the offer detail card,
 * the filter entries and the order configuration screen. Prices, classes and dates are formatted
 * through the shared formatters and localized strings from the injected context, and icons come
 * from the master data reader. Card labels and the configuration screen order an offer's price
 * frames the same way: the main offer first, then the reference offers in their order. That lets
 * an index picked from the card labels be passed into toBestellSelection.
 */
package app.travel

import android.content.Context

import app.katalog3.KatalogAuswahlTortaTraUiModel
import app.katalog3.KatalogAuswahlRegionalesAngebotUiModel
import app.katalog3.KatalogAngebotState
import app.katalog3.KatalogDetailsUiModel
import app.katalog.model.KatalogFilterUiModel
import app.katalog3.KatalogKonfigAngebotsItemUiModel
import app.katalog3.KatalogKonfigAuswahlHeaderUiModel
import app.katalog3.KatalogKonfigReisedatumUiModel
import app.katalog3.KatalogKonfigWelvovelUiModel
import app.katalog3.KatalogKonfigUiModel
import app.api.MasterDataReader
import app.travel.format.ClassFormatter
import app.travel.format.DateFormatter

import db.vendo.android.vendigator.domain.model.katalog.Auspraegung
import db.vendo.android.vendigator.domain.model.katalog.FilterKriterium
import db.vendo.android.vendigator.domain.model.katalog.KatalogAnfrageParameter
import db.vendo.android.vendigator.domain.model.katalog.KatalogAngebotsInfo
import db.vendo.android.vendigator.domain.model.katalog.KatalogAngebotsInfoRahmen
import db.vendo.android.vendigator.domain.model.katalog.paramReisendenProfil
import db.vendo.android.vendigator.domain.model.katalog.paramReisetag
import db.vendo.android.vendigator.domain.model.beldalin.Preis
import db.vendo.android.vendigator.domain.model.beldalin.ReisendenInformation
import db.vendo.android.vendigator.domain.model.beldalin.ReisendenProfil
import db.vendo.android.vendigator.domain.model.beldalin.countAllWelvovel
import db.vendo.android.vendigator.presentation.katalog.KatalogContract.Cluster

import de.hafas.android.db.huawei.R

import java.time.Clock
import java.time.LocalDate
import java.time.Period

/**
 * All date logic reads today from clock, so a fixed clock gives repeatable travel-day windows and
 * today/tomorrow labels.
 */
class KatalogMapper(
    private val context: Context,
    private val clock: Clock,
    private val masterDataCache: MasterDataReader,
) {
    /**
     * The returned drawable id is used both by TortaTra list items and by the BC detail card.
     */
    private fun resolveReferenzIcon(referenzIconId: String?): Int {
        // An unknown or null name falls back to the default TortaTra reference.
        val item = referenzIconId?.let { masterDataCache.findTortatraRefItem(it) }
            ?: masterDataCache.meineTortatra

        return item.drawableId
    }

    /**
     * The when is exhaustive over both clusters, so adding a Cluster value makes this expression
     * and the one in mapAngebote fail to compile until the new value is handled.
     */
    private fun clusterIconRes(cluster: Cluster) = when (cluster) {
        Cluster.BC -> R.drawable.ic_tortatra
        Cluster.REGIONALEANGEBOTE -> R.drawable.ic_katalog_ticket
    }

    private fun formatAbPreis(preis: Preis, cluster: Cluster): String {
        val preisStr = TravelFormatter.INSTANCE.formatPrice(preis)
        // Only regional offers get the "ab" wording. TortaTra prices are shown as the bare price.
        return if (cluster == Cluster.REGIONALEANGEBOTE) context.getString(R.string.katalogAbPreis, preisStr) else preisStr
    }

    /**
     * Joins class and price with a space. listOfNotNull drops the class when formatKlasse returns
     * null, so such a frame yields only the price string.
     */
    private fun formatRahmenLabel(rahmen: KatalogAngebotsInfoRahmen, cluster: Cluster): String =
        listOfNotNull(ClassFormatter.formatKlasse(rahmen.klasse, context), formatAbPreis(rahmen.abPreis, cluster)).joinToString(" ")

    /**
     * The index is the offer's position in the list given to mapAngebote. The model gets one main
     * label plus one label per reference offer.
     */
    private fun buildTortatraItem(index: Int, item: KatalogAngebotsInfo, cluster: Cluster) =
        KatalogAuswahlTortaTraUiModel(
            item.anzeigeName,
            index,
            formatRahmenLabel(item.hauptangebot, cluster),
            item.refAngebote.map { formatRahmenLabel(it, cluster) },
            resolveReferenzIcon(item.referenzIconId),
        )

    /**
     * Produces one label per price frame, each prefixed with the offer name. An offer with two
     * reference offers gives three labels, in the same order as the frame list in
     * toBestellSelection.
     */
    private fun buildAngebotLabels(item: KatalogAngebotsInfo, cluster: Cluster): List<String> =
        buildList {
            add("${item.anzeigeName}, ${formatRahmenLabel(item.hauptangebot, cluster)}")
            addAll(item.refAngebote.map { "${item.anzeigeName}, ${formatRahmenLabel(it, cluster)}" })
        }

    /**
     * Always uses the ab-price wording, since mapAngebote only reaches this for regional offers.
     * Bullets come from KATALOG_TEASER texts, pairing the condition icon with the short text.
     */
    private fun buildTeaserItem(index: Int, item: KatalogAngebotsInfo) =
        KatalogAuswahlRegionalesAngebotUiModel(
            item.anzeigeName,
            index,
            item.anzeigeTexte
                .filter { it.kategorie == "KATALOG_TEASER" }
                .map { KonditionIconMapper.iconFor(it.iconId).iconRes to it.textKurz },
            context.getString(R.string.katalogAbPreis, TravelFormatter.INSTANCE.formatPrice(item.hauptangebot.abPreis)),
        )

    /**
     * Returns null when the offer has no traveller-profile parameter or it is not to be captured,
     * and the configuration then has no traveller row. Otherwise travellers are grouped, counted
     * for the passenger icon and summarized. A null summary becomes the emptyString resource.
     */
    private fun buildReisendenInfo(
        angebotsInfo: KatalogAngebotsInfo,
        selectedReisendenProfil: ReisendenProfil,
    ): KatalogKonfigWelvovelUiModel? {
        val param = angebotsInfo.paramReisendenProfil
        if (param?.erfassen != true) return null
        val hinweise = masterDataCache.reisendenTypen
        @Suppress("UNCHECKED_CAST")
        val groupedTravelers = TravelFormatter.INSTANCE.groupTravelers(selectedReisendenProfil.reisendenListe) as List<ReisendenInformation>
        val klasse = ClassFormatter.countTravelers(groupedTravelers)
        val passengerIconRes = TravelFormatter.INSTANCE.getPassengerIconRes(klasse)
        val label = TravelFormatter.INSTANCE.getTravelerSummary(groupedTravelers, hinweise, masterDataCache, false, context)
            ?: context.getString(R.string.emptyString)
        return KatalogKonfigWelvovelUiModel(passengerIconRes, label, selectedReisendenProfil)
    }

    /**
     * True from two upwards; toBestellSelection uses it for showHinweis.
     */
    private fun hasMultipleWelvovel(selectedReisendenProfil: ReisendenProfil): Boolean =
        selectedReisendenProfil.countAllWelvovel() > 1

    /**
     * Each cluster yields a different UI model type, hence List<Any>. Indices follow the input
     * order, and an empty input gives an empty list.
     */
    fun mapAngebote(
        angebotsInfos: List<KatalogAngebotsInfo>,
        cluster: Cluster,
    ): List<Any> {
        return angebotsInfos.mapIndexed { index, item ->
            when (cluster) {
                Cluster.BC -> buildTortatraItem(index, item, cluster)
                Cluster.REGIONALEANGEBOTE -> buildTeaserItem(index, item)
            }
        }
    }

    /**
     * The state here is always SELECTABLE. Each heading takes the first text of its category, or
     * null. The advantage and notice lists become null rather than empty when no text matches, and
     * advantages use the long text where teasers use the short one. Only the BC cluster gets a
     * reference icon and the TortaTra button text.
     */
    fun toAngebotCard(
        angebot: KatalogAngebotsInfo,
        cluster: Cluster,
    ): KatalogDetailsUiModel {
        val angebotState = KatalogAngebotState.SELECTABLE
        return KatalogDetailsUiModel(
            angebot.anzeigeTexte.firstOrNull { it.kategorie == "KATALOG_UEBERSCHRIFT" }?.textKurz,
            buildAngebotLabels(angebot, cluster),
            if (cluster == Cluster.BC) resolveReferenzIcon(angebot.referenzIconId) else null,
            angebot.anzeigeTexte.firstOrNull { it.kategorie == "KATALOG_VORTEILE_UEBERSCHRIFT" }?.textKurz,
            angebot.anzeigeTexte
                .filter { it.kategorie == "KATALOG_VORTEILE" }
                .map { KonditionIconMapper.iconFor(it.iconId).iconRes to it.textLang }
                .takeIf { it.isNotEmpty() },
            angebot.anzeigeTexte.firstOrNull { it.kategorie == "KATALOG_HINWEIS_UEBERSCHRIFT" }?.textLang,
            angebot.anzeigeTexte
                .filter { it.kategorie == "KATALOG_HINWEIS" }
                .map { it.textLang }
                .takeIf { it.isNotEmpty() },
            angebotState,
            if (cluster == Cluster.BC) R.string.katalogTortatraAuswaehlen else R.string.katalogAngebotAuswaehlen,
        )
    }

    /**
     * Produces one entry per criterion, in input order. Selected values are looked up by criterion
     * id and joined: two values A and B give "A, B", and a criterion without a selection gets an
     * empty string.
     */
    fun mapFilterKriterien(
        filterKriteriumList: List<FilterKriterium>,
        selectedFilter: Map<String, List<Auspraegung>>,
    ): List<KatalogFilterUiModel> {
        return filterKriteriumList.map { filterKriterium ->
            val selectedAuspraegungen = selectedFilter[filterKriterium.id]
            val selectedText = selectedAuspraegungen?.joinToString(separator = ", ") { it.anzeigeName } ?: ""
            KatalogFilterUiModel(
                filterKriterium.id,
                filterKriterium.anzeigeName,
                selectedText,
            )
        }
    }

    /**
     * selectedRahmenIndex counts into the main offer followed by the reference offers and must lie
     * within that list, or the lookup throws.
     */
    fun toBestellSelection(
        angebotsInfo: KatalogAngebotsInfo,
        selectedRahmenIndex: Int,
        date: LocalDate?,
        selectedReisendenProfil: ReisendenProfil,
        cluster: Cluster,
    ): KatalogKonfigUiModel {
        val rahmenList = listOf(angebotsInfo.hauptangebot) + angebotsInfo.refAngebote
        val selected = rahmenList[selectedRahmenIndex]

        val auswahlHeader = KatalogKonfigAuswahlHeaderUiModel(
            angebotsInfo.anzeigeName,
            formatAbPreis(selected.abPreis, cluster),
            clusterIconRes(cluster),
        )

        // With a single frame the items carry null instead of a selected flag. With three frames
        // and index 1, the items get false, true, false.
        val isCombiSelection = rahmenList.size > 1

        val angebotsItems = rahmenList.mapIndexed { index, rahmen ->
            val prefix = ClassFormatter.formatKlasse(rahmen.klasse, context)
            KatalogKonfigAngebotsItemUiModel(
                prefix?.let { "$it, " },
                formatAbPreis(rahmen.abPreis, cluster),
                if (!isCombiSelection) null else (index == selectedRahmenIndex),
            )
        }

        val infoTexte = angebotsInfo.anzeigeTexte
            .filter { it.kategorie == "KATALOG_PRUEFEN" }
            .map { it.textLang }

        // A travel-day parameter that is absent or not to be captured leaves reisetagInfo null.
        val paramReisetag = angebotsInfo.paramReisetag
            ?.let { if (it.erfassen) it else null }
        val reisetagInfo = paramReisetag?.let { buildReisetagInfo(it, date) }
        val reisendenInfo = buildReisendenInfo(angebotsInfo, selectedReisendenProfil)

        val showHinweis = hasMultipleWelvovel(selectedReisendenProfil)
        // The order button is enabled only while the traveller count lies within the offer's
        // bounds.
        val zurBestellungEnabled = isReisendenAnzahlInRange(angebotsInfo, selectedReisendenProfil)

        return KatalogKonfigUiModel(
            auswahlHeader,
            angebotsItems,
            infoTexte,
            reisetagInfo,
            reisendenInfo,
            showHinweis,
            zurBestellungEnabled,
            false,
            R.string.katalogTortatraAuswahlZurBestellung,
        )
    }

    /**
     * Bounds are parsed from the parameter strings. A missing parameter or a non-numeric bound
     * falls back to 0 or Int.MAX_VALUE. Both ends are inclusive, so with bounds "1" and "5" a
     * count of 3 passes and 6 fails.
     */
    fun isReisendenAnzahlInRange(
        angebotsInfo: KatalogAngebotsInfo,
        selectedReisendenProfil: ReisendenProfil,
    ): Boolean {
        val param = angebotsInfo.paramReisendenProfil
        val min = param?.bedingungVon?.toIntOrNull() ?: 0
        val max = param?.bedingungBis?.toIntOrNull() ?: Int.MAX_VALUE
        val count = selectedReisendenProfil.countAllWelvovel()
        return count in min..max
    }

    /**
     * Both bounds are ISO-8601 periods added to today, so "P1D" means tomorrow. An unparsable
     * string makes Period.parse throw.
     */
    fun buildReisetagInfo(
        anfrageParameter: KatalogAnfrageParameter,
        date: LocalDate?,
    ): KatalogKonfigReisedatumUiModel {
        val today = LocalDate.now(clock)
        val paramDate = date ?: today
        val minDate = anfrageParameter.bedingungVon?.let { today.plus(Period.parse(it)) }
        val maxDate = anfrageParameter.bedingungBis?.let { today.plus(Period.parse(it)) }
        // Clamp the requested date into the allowed travel-day window
        val preselectedDate = when {
            // A date before the window moves to minDate. With bounds P1D and P30D and no date
            // given, the date starts at today, which lies before today plus one day, so tomorrow
            // is preselected. When a bound is missing, the date is compared with today instead and
            // kept as given.
            paramDate.isBefore(minDate ?: today) -> minDate ?: paramDate
            paramDate.isAfter(maxDate ?: today) -> maxDate ?: paramDate
            else -> paramDate
        }
        // Today and tomorrow get the localized words, judged against the same clock. Any other
        // date uses the shared date formatter.
        val label =
            when {
                DateFormatter.isToday(preselectedDate, clock) -> context.getString(R.string.today)
                DateFormatter.isTomorrow(preselectedDate, clock) -> context.getString(R.string.tomorrow)
                else -> TravelFormatter.INSTANCE.getDateFormatter().format(preselectedDate)
            }
        return KatalogKonfigReisedatumUiModel(
            preselectedDate,
            label,
            minDate,
            maxDate,
        )
    }

    companion object
}
