package app.travel

import app.katalog3.KatalogAngebotState
import app.katalog3.KatalogDetailsUiModel
import app.katalog3.KatalogKonfigAngebotsItemUiModel
import app.katalog3.KatalogKonfigAuswahlHeaderUiModel
import app.katalog3.KatalogKonfigUiModel
import db.vendo.android.vendigator.domain.model.beldalin.TortatraInfo
import db.vendo.android.vendigator.domain.model.warenkorb.Warenkorb
import db.vendo.android.vendigator.domain.model.warenkorb.hasTortaTraAngebot
import de.hafas.android.db.huawei.R
import android.content.Context
import app.api.MasterDataReader
import app.travel.format.ClassFormatter

/**
 * The card (TortaTra) offered along with a journey as the cross-sell details show it, in the form of the catalogue's
 * card details: its name, class and price, the advantages and notes of its display texts, and its icon; while the card
 * is in the basket [warenkorb] it is SELECTED (it can be removed), its button changes it.
 */
class TortatraOfferItemFactory(private val context: Context, private val masterDataCache: MasterDataReader) {

    fun createOfferItem(tortatraInfo: TortatraInfo, warenkorb: Warenkorb?): KatalogDetailsUiModel {
        val texts = tortatraInfo.anzeigeTexte
        return KatalogDetailsUiModel(
            texts.firstOrNull { it.kategorie == "KATALOG_UEBERSCHRIFT" }?.textKurz ?: tortatraInfo.anzeigeName,
            listOf("${tortatraInfo.anzeigeName}, ${ClassFormatter.formatKlasse(tortatraInfo.klasse, context)}, ${TravelFormatter.INSTANCE.formatPrice(tortatraInfo.preis)}"),
            (tortatraInfo.tortatraReferenzIconId?.let { masterDataCache.findTortatraRefItem(it) } ?: masterDataCache.meineTortatra).drawableId,
            texts.firstOrNull { it.kategorie == "KATALOG_VORTEILE_UEBERSCHRIFT" }?.textKurz,
            texts.filter { it.kategorie == "KATALOG_VORTEILE" }.map { KonditionIconMapper.iconFor(it.iconId).iconRes to it.textLang }.takeIf { it.isNotEmpty() },
            texts.firstOrNull { it.kategorie == "KATALOG_HINWEIS_UEBERSCHRIFT" }?.textLang,
            texts.filter { it.kategorie == "KATALOG_HINWEIS" }.map { it.textLang }.takeIf { it.isNotEmpty() },
            if (warenkorb.hasTortaTraAngebot()) KatalogAngebotState.SELECTED else KatalogAngebotState.SELECTABLE,
            R.string.change,
        )
    }

    /**
     * The card as its configuration shows it before it is added: read-only (its name, price and icon, its class under
     * them), the notes to check, and the button that adds it.
     */
    fun createOverviewItem(tortatraInfo: TortatraInfo): KatalogKonfigUiModel {
        val preis = TravelFormatter.INSTANCE.formatPrice(tortatraInfo.preis)
        return KatalogKonfigUiModel(
            KatalogKonfigAuswahlHeaderUiModel(
                tortatraInfo.anzeigeName,
                preis,
                (tortatraInfo.tortatraReferenzIconId?.let { masterDataCache.findTortatraRefItem(it) } ?: masterDataCache.meineTortatra).drawableId,
            ),
            listOf(KatalogKonfigAngebotsItemUiModel(ClassFormatter.formatKlasse(tortatraInfo.klasse, context), preis, null)),
            tortatraInfo.anzeigeTexte.filter { it.kategorie == "KATALOG_PRUEFEN" }.map { it.textLang },
            null,
            null,
            false,
            true,
            true,
            R.string.add,
        )
    }
}
