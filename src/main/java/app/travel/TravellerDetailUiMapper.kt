package app.travel

import android.content.Context
import app.api.MasterDataReader
import app.api.TravelerLookupKt
import app.beldalin.ui.ReisendenSelectionUiModel
import app.welvovel.MaxCountList
import db.vendo.android.vendigator.domain.model.master.Ermaessigung
import de.hafas.android.db.huawei.R
import travelers.ui.TravelerCountUiModel
import travelers.ui.TravelerTypeUiModel

/**
 * Builds the traveller detail screen's state from the master data, and applies discount choices: "no discount"
 * (the entry that is no Ermaessigung) excludes every real discount and the other way round.
 */
class TravellerDetailUiMapper(
    private val context: Context,
    private val masterDataReader: MasterDataReader,
) {

    /**
     * [maxCountList] lists the allowed types with their limits (kiosk mode); an empty list allows every type.
     * Discounts can only be chosen for a discountable type; up to [COLLAPSED_ERMAESSIGUNGEN] are shown before the
     * "more discounts" line, which otherwise carries the invalid-combination note (empty without one).
     */
    fun buildInputState(
        typ: String,
        count: Int,
        ermaessigungen: List<String>,
        invalidCombination: Boolean,
        newlyAdded: Boolean,
        maxCountList: MaxCountList,
    ): TravelerTypeUiModel {
        val allowed = maxCountList.entries.map { it.key }
        val reisendenTypen = masterDataReader.reisendenTypen
        val reisendenTyp = reisendenTypen.firstOrNull { it.key == typ }
        val rabattierbar = reisendenTyp?.istRabattierbar ?: false
        val alleErmaessigungen = masterDataReader.ermaessigungen
        val typLabel = reisendenTyp?.let { if (count == 1) it.bezeichnung else it.plural } ?: typ
        val countLabel = TravelerCountUiModel(
            count.toString(),
            context.getString(R.string.travellerDetailTypeCount, count, typLabel),
            TravelerLookupKt.joinErmaessigungBezeichnungenSemicolon(alleErmaessigungen, ermaessigungen.toSet()),
        )
        // An invalid combination shows every discount, with the note below them.
        val allVisible = alleErmaessigungen.size <= COLLAPSED_ERMAESSIGUNGEN || invalidCombination
        return TravelerTypeUiModel(
            reisendenTypen.map {
                ReisendenSelectionUiModel(it.key == typ, it.bezeichnung, it.key, allowed.isEmpty() || it.key in allowed)
            },
            alleErmaessigungen.map { ReisendenSelectionUiModel(it.key in ermaessigungen, it.bezeichnung, it.key, rabattierbar) },
            allVisible,
            when {
                !allVisible -> context.getString(R.string.travellerDetailMoreDiscounts)
                invalidCombination -> context.getString(R.string.travellerDetailInvalidCombination)
                else -> ""
            },
            if (allVisible) R.drawable.ic_info else R.drawable.ic_chevron_down,
            countLabel,
            newlyAdded,
        )
    }

    /** Checks or unchecks [ermaessigung] in [selected]; an empty result is left to the caller. */
    fun toggleErmaessigung(selected: MutableSet<String>, ermaessigung: String, checked: Boolean): Set<String> {
        if (checked) {
            val keine = masterDataReader.ermaessigungen.filter { !it.istErmaessigung }.map { it.key }
            if (ermaessigung in keine) selected.clear() else selected.removeAll(keine)
            selected.add(ermaessigung)
        } else {
            selected.remove(ermaessigung)
        }
        return selected
    }

    /** True if a chosen key is unknown to [ermaessigungen], or "no discount" is chosen together with a discount. */
    fun hasInvalidCombination(ermaessigungen: List<Ermaessigung>, selected: List<String>): Boolean {
        val byKey = ermaessigungen.associateBy { it.key }
        return selected.any { it !in byKey } ||
            (selected.size > 1 && selected.any { byKey[it]?.istErmaessigung == false })
    }

    companion object {
        const val COLLAPSED_ERMAESSIGUNGEN = 4
    }
}
