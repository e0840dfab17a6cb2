/*
 * Manages the list of travellers and the selected class, and turns them into view state and
 * navigation effects. List changes go through launchProfileUpdate, a keyed job that reconciles the
 * profile via ErmaessigungenUtils, stores it and posts a ViewState built by the ui mapper. Adding
 * or editing a traveller posts a navigation effect. That effect carries the remaining count and,
 * in kiosk mode, per-type limits from buildMaxCounts. handleAction and openSelection hand the
 * final class and profile to the view-state holder before navigating or finishing.
 */
package app.welvovel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.MasterDataReader
import app.api.SelectionState
import app.api.ViewStateHolder
import app.api.buildReisendenProfileFromState
import app.api.findErmaessigungOrFirst
import app.api.getEntryType
import app.api.isKioskMode
import app.api.reisenderForKey
import app.auth.SingleEventLiveData2
import app.di.ErmaessigungenUtils
import app.journey2.ReisewunschAction
import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import app.support2.PresenterScope
import app.support2.createPresenterScope
import app.support2.getJob
import app.support2.launchUniqueJob
import app.timing.ContextProvider
import app.travel.TravellerUiMapper
import db.vendo.android.vendigator.domain.model.master.ErlaubterReisendenTyp
import db.vendo.android.vendigator.domain.model.beldalin.Klasse
import db.vendo.android.vendigator.domain.model.beldalin.ReisendenProfil
import db.vendo.android.vendigator.domain.model.beldalin.Reisender
import db.vendo.android.vendigator.domain.model.beldalin.countAllWelvovel
import db.vendo.android.vendigator.domain.model.beldalin.countAllWelvovelWithKey
import kotlin.math.min

internal class TravellerViewModel(
    private val uiMapper: TravellerUiMapper,
    private val masterDataRepository: MasterDataReader,
    private val analyticsWrapper: AnalyticsWrapper,
    private val reisewunschRepository: ViewStateHolder,
    private val ermaessigungenUtils: ErmaessigungenUtils,
    private val contextProvider: ContextProvider,
    private val appModeRepository: SelectionState
) : ViewModel(), PresenterScope by createPresenterScope(contextProvider) {

    var ageLimit: Int? = null
        private set
    var maxTravellers: Int? = null
        private set
    private var isRemoving = false
    var selectedClass: Klasse = Klasse.default
        private set
    /**
     * Built once from master data at construction. profile starts as this value, and
     * findAddableTraveller takes its first traveller when no allowed-type list applies.
     */
    private val defaultProfile = buildReisendenProfileFromState(masterDataRepository)

    var profile = defaultProfile

    val stateLiveData = MutableLiveData<ViewState>()
    val eventLiveData = SingleEventLiveData2<ReisendenEffect>()

    fun getViewState(): ReisendenState {
        return ReisendenState(selectedClass, profile, ageLimit, maxTravellers)
    }

    fun updateSettings(
        klasse: Klasse?,
        profil: ReisendenProfil?,
        ageLimit: Int?,
        maxTravellers: Int?,
    ) {
        // The class changes only for a non-null argument, while ageLimit and maxTravellers are
        // overwritten even with null. A null profil re-runs the update for the current profile.
        klasse?.let { selectedClass = it }
        this.ageLimit = ageLimit
        this.maxTravellers = maxTravellers

        launchProfileUpdate(profil ?: profile)
    }

    /**
     * Example: maxTravellers is 5, the profile total is 4 and the traveller at the position has 2,
     * so 5 - 4 + 2 = 3 is the most that traveller may reach. Without maxTravellers, or when
     * position is outside the list, the result is 99.
     */
    fun remainingCount(reisendenProfil: ReisendenProfil, position: Int): Int =
        maxTravellers?.let { maxTravellers ->
            val reisender = reisendenProfil.reisendenListe.getOrNull(position)
            reisender?.let { maxTravellers - reisendenProfil.countAllWelvovel() + it.count }
        } ?: 99

    fun addTraveller() {

        var extras = listOf<ErlaubterReisendenTyp>()
        // Allowed types and their caps apply only in kiosk mode. Otherwise the empty list makes
        // findAddableTraveller use the default traveller.
        if (appModeRepository.isKioskMode()) {
            extras = reisewunschRepository.getEntryType().erlaubteReisendenTypen
        }

        val newTraveller = findAddableTraveller(masterDataRepository, profile, extras)

        // The profile is replaced directly rather than through launchProfileUpdate, so this call
        // posts no new ViewState. Nothing is posted when no type can be added.
        newTraveller?.let { reisender ->
            profile =
                ReisendenProfil(profile.reisendenListe.toMutableList().apply { add(reisender) })
            val position = profile.reisendenListe.lastIndex
            val remaining = remainingCount(profile, position)
            eventLiveData.postValue(
                ReisendenEffect.NavigateToSelectReisendenTyp(
                    position,
                    selectedClass,
                    profile,
                    true,
                    remaining,
                    buildMaxCounts(
                        profile,
                        extras,
                        remaining,
                        profile.reisendenListe.getOrNull(position)
                    )
                )
            )
        }
    }

    fun updateTraveller(position: Int) {
        var extras = listOf<ErlaubterReisendenTyp>()
        if (appModeRepository.isKioskMode()) {
            extras = reisewunschRepository.getEntryType().erlaubteReisendenTypen
        }

        val remaining = remainingCount(profile, position)

        // Posts the same effect as addTraveller, but with newlyAdded false and the profile left
        // unchanged.
        eventLiveData.postValue(
            ReisendenEffect.NavigateToSelectReisendenTyp(
                position,
                selectedClass,
                profile,
                false,
                remaining,
                buildMaxCounts(
                    profile,
                    extras,
                    remaining,
                    profile.reisendenListe.getOrNull(position)
                )
            )
        )
    }

    fun setSelectedClass(klasse: Klasse) {
        selectedClass = klasse
    }

    fun removeTraveller(position: Int) {
        // At least one traveller always stays in the list. position must be valid, because
        // removeAt throws otherwise.
        if (isRemoving || profile.reisendenListe.size <= 1) return
        isRemoving = true
        launchProfileUpdate(
            profile.reisendenListe.toMutableList().apply { removeAt(position) }
                .let { ReisendenProfil(it) })
        isRemoving = false
    }

    fun resetDiscounts() {
        // KLASSENLOS is kept. Any other class goes back to Klasse.default before the reset profile
        // is built for it.
        if (selectedClass != Klasse.KLASSENLOS)
            selectedClass = Klasse.default

        launchUniqueJob("resetErmaessigungen") {
            val profile = ermaessigungenUtils.resetErmaessigungen(selectedClass, true)
            launchProfileUpdate(profile)
        }
    }

    fun start() {
        analyticsWrapper.trackScreen(Screen.WELVOVEL)
    }

    fun stop() {
        // Cancels only the profile update job. getJob yields null when no such job exists.
        getJob(JOB_UPDATE_REISENDEN_PROFIL)?.cancel()
    }

    private fun launchProfileUpdate(newProfile: ReisendenProfil) {
        launchUniqueJob(JOB_UPDATE_REISENDEN_PROFIL) {
            // The reconciled profile, not the argument, becomes the current one. The view state
            // reads selectedClass, ageLimit and maxTravellers as they are when the job runs.
            profile = ermaessigungenUtils.reconcileProfile(newProfile)
            val viewState = uiMapper.createTravellerState(
                selectedClass, profile, ageLimit, maxTravellers
            )
            stateLiveData.postValue(ViewState(viewState))
        }
    }

    fun handleAction(action: BookingType?, verbindungId: String?) {
        verbindungId?.let {
            // Once verbindungId is present, the selection is sent for any action, even when no
            // navigation follows.
            sendSelection()
            when (action) {
                BookingType.TICKET ->
                    eventLiveData.postValue(ReisendenEffect.NavigateToDallaTo(verbindungId))

                BookingType.RESERVATION ->
                    eventLiveData.postValue(
                        ReisendenEffect.NavigateToSitzplatzreservierung(verbindungId)
                    )

                else -> {}
            }
        }
    }

    fun openSelection() {
        // The holder receives Cleared before the finish effect with the class and profile is
        // posted.
        reisewunschRepository.handleAction(ReisewunschAction.Cleared)
        eventLiveData.postValue(ReisendenEffect.FinishWithResult(selectedClass, profile))
    }

    private fun sendSelection() {
        reisewunschRepository.handleAction(
            ReisewunschAction.ReisendenProfilChanged(selectedClass, profile)
        )
        reisewunschRepository.refresh()
    }

    fun findAddableTraveller(
        masterDataRepository: MasterDataReader,
        reisendenProfil: ReisendenProfil,
        erlaubteReisendenTypList: List<ErlaubterReisendenTyp>
    ): Reisender? =
        if (erlaubteReisendenTypList.isNotEmpty()) masterDataRepository.reisendenTypen
            .filter { reisendenTyp ->
                erlaubteReisendenTypList.any { it.key == reisendenTyp.key }
            }
            .firstOrNull { reisendenTyp ->
                reisendenProfil.countAllWelvovelWithKey(reisendenTyp.key) <
                        erlaubteReisendenTypList.firstOrNull { it.key == reisendenTyp.key }?.maxAnzahl
                    ?: Int.MAX_VALUE
            }?.let { reisendenTyp ->
                masterDataRepository.reisendenTypen.reisenderForKey(
                    reisendenTyp.key,
                    setOf(masterDataRepository.ermaessigungen.findErmaessigungOrFirst().key)
                )
            }
        else defaultProfile.reisendenListe.firstOrNull()

    // Per allowed traveller type: how many may still be selected, never more than i
    fun buildMaxCounts(
        reisendenProfil: ReisendenProfil,
        erlaubteReisendenTypList: List<ErlaubterReisendenTyp>,
        i: Int,
        reisender: Reisender?,
    ) = MaxCountList(erlaubteReisendenTypList.ifEmpty { emptyList() }.map {
        val welvovelWithKey = reisendenProfil.countAllWelvovelWithKey(it.key)
        // The edited traveller's own count is added back because that count may be reassigned.
        // Example: maxAnzahl 4, three travellers of this type, and the edited traveller is of this
        // type with count 2, giving 4 - 3 + 2 = 3; with i = 5 the entry is 3. A null maxAnzahl
        // yields i.
        val max = it.maxAnzahl?.minus(welvovelWithKey)
            ?.plus(if (reisender?.reisendenTypKey == it.key) reisender.count else 0)
            ?: i
        MaxCount(it.key, min(i, max))
    })

    companion object {
        // launchProfileUpdate and stop share this key, so stop cancels exactly the profile update
        // job.
        const val JOB_UPDATE_REISENDEN_PROFIL = "JOB_UPDATE_REISENDEN_PROFIL"
    }
}
