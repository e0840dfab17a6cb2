/*
 * Builds the traveller-selection UI model from a class, a traveller profile and optional count
 * limits, using string and plural resources from the Android context. createTravellerState reads
 * the launch mode: in kiosk mode the entry type's allowed class and traveller types set the class
 * restriction and whether another traveller may be added, otherwise only the given maximum does.
 * Each traveller becomes a row with icon, count text and discount lines looked up in master data,
 * and the profile is summarised as a traveller count plus an optional bicycle count.
 */
package app.travel

import android.content.Context
import androidx.annotation.StringRes
import app.api.LaunchMode
import app.api.MasterDataReader
import app.api.SelectionState
import app.api.ViewStateHolder
import app.api.getEntryType
import app.api.isFahrrad
import app.api.isRabattierbar
import app.api.joinErmaessigungBezeichnungenLines
import app.deeplink3.DeepLinkDefault
import app.beldalin.ui.WelvovelOptionsUiModel
import app.beldalin.ui.ReisenderUiModel
import db.vendo.android.vendigator.domain.model.master.EinstiegsTyp
import db.vendo.android.vendigator.domain.model.master.Ermaessigung
import db.vendo.android.vendigator.domain.model.master.ErlaubterReisendenTyp
import db.vendo.android.vendigator.domain.model.master.isOnlyOneReisenderErlaubt
import db.vendo.android.vendigator.domain.model.beldalin.Klasse
import db.vendo.android.vendigator.domain.model.beldalin.ReisendenProfil
import db.vendo.android.vendigator.domain.model.beldalin.Reisender
import db.vendo.android.vendigator.domain.model.beldalin.countAllWelvovel

import de.hafas.android.db.huawei.R

class TravellerUiMapper(
    private val context: Context,
    private val masterDataCache: MasterDataReader,
    private val appModeRepository: SelectionState,
    private val reisewunschRepository: ViewStateHolder,
) {

    /**
     * Allows another traveller while the summed maxima exceed the profile's current count: maxima
     * 2 and 1 with 3 travellers give 3 > 3, so false. An empty list sets no limit.
     */
    fun List<ErlaubterReisendenTyp>.canAddTraveller(reisendenProfil: ReisendenProfil) : Boolean {
        // A type without a maximum means there is no overall limit
        return when {
            isEmpty() -> true
            any { it.maxAnzahl == null } -> true
            else -> sumOf { it.maxAnzahl!! } > reisendenProfil.countAllWelvovel()
        }
    }

    private fun buildTravellerLabel(profil: ReisendenProfil): String {
        // Bicycle entries are counted apart from people; each count is passed twice, once to
        // choose the plural form and once as the format argument.
        val travellerCount = profil.reisendenListe.filter { !it.isFahrrad }.sumOf { it.count }
        val travellerText = context.resources.getQuantityString(
            R.plurals.welvovelLabel,
            travellerCount,
            travellerCount,
        )
        val bicycleCount = profil.reisendenListe.filter { it.isFahrrad }.sumOf { it.count }
        // The comma-separated bicycle part is appended only when at least one bicycle is in the
        // profile.
        val bicycleText = if (bicycleCount > 0) {
            ", " + context.resources.getQuantityString(R.plurals.bicycleLabel, bicycleCount, bicycleCount)
        } else ""
        return travellerText + bicycleText
    }

    private fun Reisender.toTravellerItem(): ReisenderUiModel {
        // The master data discount list is cast to List<Ermaessigung> and serves both discount
        // line lookups below.
        val regionen = masterDataCache.ermaessigungen as List<Ermaessigung>
        val ageExtensionText : String = ageExtensionText(
            context,
        )
        // All arguments are positional, so their order must match ReisenderUiModel's constructor.
        return ReisenderUiModel(
            getTravellerIcon(),
            TravellerFormatter.formatTravelerCount(
                reisendenTyp = reisendenTypKey,
                count = count,
                masterDataCache = masterDataCache,
            ) + ageExtensionText,
            if (masterDataCache.isRabattierbar(reisendenTypKey)) {
                // Discount lines appear only for traveller types master data marks as
                // discountable; otherwise the row gets null.
                regionen.joinErmaessigungBezeichnungenLines(reisendenErmaessigung)
            } else {
                null
            },
            if (invalidErmaessigungen.isNotEmpty()) {
                // Invalid discounts get their own lines, null when there are none.
                regionen.joinErmaessigungBezeichnungenLines(invalidErmaessigungen)
            } else {
                null
            },
            reisendenTypKey,
        )
    }

    /**
     * Bike icon for bicycle traveller types according to master data, person icon otherwise.
     */
    private fun Reisender.getTravellerIcon() = when (masterDataCache.isFahrrad(reisendenTypKey)) {
        true -> R.drawable.ic_bike_round
        false -> R.drawable.ic_traveller
    }

    /**
     * Both limits give the combined string, e.g. min 1 and max 5; a single limit picks its plural
     * form by its value; no limits give null.
     */
    fun buildLimitText(min: Int?, max: Int?): String? = when {
        min != null && max != null -> context.getString(R.string.welvovelBegrenzungMinMax, min, max)
        min != null -> context.resources.getQuantityString(R.plurals.welvovelBegrenzungMin, min, min)
        max != null -> context.resources.getQuantityString(R.plurals.welvovelBegrenzungMax, max, max)
        else -> null
    }

    fun createTravellerState(
        klasse: Klasse,
        reisendenProfil: ReisendenProfil,
        min: Int?,
        max: Int?,
    ): WelvovelOptionsUiModel {
        val launchMode = appModeRepository.getLaunchMode()
        val isKiosk = launchMode is LaunchMode.Kiosk
        // Outside kiosk mode the class is never restricted; in kiosk mode a null label means the
        // entry type allows no specific class.
        val klasseBeschraenkt = if (isKiosk) getKlasseLabelRes(
            klasse = reisewunschRepository.getEntryType().erlaubteFahrscheinklasse,
        ) else {
            null
        }
        // True only in kiosk mode with a DeepLinkDefault deep link that sets the entry type
        // explicitly; any other deep link type gives false.
        val klasseKiosk = isKiosk && (launchMode.getDeepLink() as? DeepLinkDefault)?.isExplicitEinstiegsTyp ?: false
        val travelerCountRestricted = if (isKiosk) {
            reisewunschRepository.getEntryType().erlaubteReisendenTypen.isOnlyOneReisenderErlaubt()
        } else {
            false
        }
        // Kiosk mode ignores max here and uses the entry type's traveller types; otherwise max 5
        // with 5 travellers gives false, and no max always allows adding.
        val canAddTraveller = when {
            isKiosk -> reisewunschRepository.getEntryType()
                .erlaubteReisendenTypen.canAddTraveller(reisendenProfil)

            max != null -> reisendenProfil.countAllWelvovel() < max
            else -> true
        }
        // A traveller counts as invalid only when its discount was prefilled and some discounts
        // are invalid.
        val invalidWelvovel = reisendenProfil.reisendenListe.filter { reisender ->
            reisender.invalidErmaessigungen.isNotEmpty() && reisender.ermaessigungPrefilled
        }
        val prefilledWelvovel = reisendenProfil.reisendenListe.filter { reisender ->
            reisender.ermaessigungPrefilled
        }
        // Class choice is offered only when unrestricted and not KLASSENLOS. The two prefill flags
        // cannot both be true, and both are false when nothing was prefilled.
        return WelvovelOptionsUiModel(
            klasseBeschraenkt == null && klasse != Klasse.KLASSENLOS,
            klasse,
            klasseBeschraenkt,
            buildLimitText(min, max),
            reisendenProfil.reisendenListe.map { it.toTravellerItem() },
            !travelerCountRestricted,
            canAddTraveller,
            prefilledWelvovel.isNotEmpty() && invalidWelvovel.isEmpty(),
            invalidWelvovel.isNotEmpty(),
            buildTravellerLabel(reisendenProfil),
            klasseKiosk,
        )
    }


    /**
     * Only first and second class map to a label; any other value or null returns null, which
     * leaves the class choice open.
     */
    @StringRes
    fun getKlasseLabelRes(klasse: EinstiegsTyp.ErlaubteKlasse?) : Int? {
        return when (klasse) {
            EinstiegsTyp.ErlaubteKlasse.KLASSE_1 -> R.string.firstClass
            EinstiegsTyp.ErlaubteKlasse.KLASSE_2 -> R.string.secondClass
            else -> null
        }
    }

}
