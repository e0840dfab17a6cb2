/*
 * Drives the screen where a user configures a catalog offer and starts its purchase. loadKatalog
 * stores the offer info and cluster. Each selection method then passes the current offer index,
 * date and traveller profile through uiMapper and publishes the result as a Success state.
 * preparePurchase loads the chosen offer on the io dispatcher and shows the offer's message if one
 * is set; otherwise it creates the cart, and executePurchase fills weldeRenRepository before
 * navigating to checkout. Failures go to handleServiceError or handleWarenkorbError, which turn
 * them into dialog events or navigation, and loadKatalog must run first because cluster and
 * angebotsInfo are lateinit.
 */
package db.vendo.android.vendigator.presentation.katalog

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import bo.AnalyticsMapper
import bo.UiMapper
import app.timing.ContextProvider
import cd.delayed
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.error.katalog.KatalogAngebotEndpointError
import db.vendo.android.vendigator.domain.model.katalog.KatalogAngebot
import db.vendo.android.vendigator.domain.model.katalog.KatalogAngebotsInfo
import db.vendo.android.vendigator.domain.model.katalog.KatalogAngebotsInfoRahmen
import db.vendo.android.vendigator.domain.model.katalog.KatalogReisendenProfil
import db.vendo.android.vendigator.domain.model.katalog.KatalogReisender
import db.vendo.android.vendigator.domain.model.katalog.getAngebote
import db.vendo.android.vendigator.domain.model.katalog.getParamReisendenProfil
import db.vendo.android.vendigator.domain.model.beldalin.ReisendenProfil
import db.vendo.android.vendigator.domain.model.beldalin.Reisender
import db.vendo.android.vendigator.domain.model.warenkorb.Warenkorb
import db.vendo.android.vendigator.domain.model.warenkorb.mapBuchungsparameterPositionen
import fc.CoroutineScopeOwner
import fc.createCoroutineScopeOwner
import fc.launch
import gl.KundeUseCases
import hp.TortatraUiModel
import ld.AnalyticsScreen
import ld.AnalyticsWrapper
import ll.RenrevelUseCases
import nh.DialogEvents
import nh.NavigationEventLiveData
import qc.toBuchungsKunde
import sc.RequestTimeout
import tl.WarenkorbUseCases
import ul.WeldeRenRepository
import ul.MasterDataCache
import ul.createReisendenProfil
import ul.isAlterRequired
import result.Failure as ErrorResult
import result.Success as ResultSuccess
import yk.KatalogUseCases
import java.time.LocalDate
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withContext

/**
 * Runs its coroutines in a scope created from contextProvider, whose io dispatcher is also used
 * for the use-case and request calls below.
 */
class KatalogKonfigurationViewModel(
    internal val kundeUseCases: KundeUseCases,
    internal val katalogUseCases: KatalogUseCases,
    internal val warenkorbUseCases: WarenkorbUseCases,
    private val weldeRenRepository: WeldeRenRepository,
    private val analyticsWrapper: AnalyticsWrapper,
    private val analyticsMapper: AnalyticsMapper,
    private val contextProvider: ContextProvider,
    private val uiMapper: UiMapper,
    private val masterDataRepositoryCache: MasterDataCache,
    internal val renrevelUseCases: RenrevelUseCases,
) : ViewModel(), CoroutineScopeOwner by createCoroutineScopeOwner(contextProvider) {


    /**
     * Both are set only by loadKatalog, so reading either one earlier throws
     * UninitializedPropertyAccessException. Checkout and the NotFound error use the cluster stored
     * here, not the one passed to the select methods.
     */
    lateinit var cluster: KatalogContract.Cluster
    lateinit var angebotsInfo: KatalogAngebotsInfo

    /**
     * Index into angebotsInfo.getAngebote(). loadKatalog does not reset it, so a reload keeps the
     * previous selection.
     */
    private var angebotIndex = 0
    /**
     * Null until loadKatalog adopts the date chosen by uiMapper, and it stays null when the mapped
     * model has no datumAuswahl.
     */
    var selectedDate: LocalDate? = null
        private set

    val eventLiveData = DialogEvents()
    val navigationLiveData: MutableLiveData<KatalogNavigation> = NavigationEventLiveData()
    val loadingLiveData: MutableLiveData<Boolean> = NavigationEventLiveData()

    /**
     * Starts as Loading and is replaced by Success on every publishModel call, or by Message when
     * the loaded offer carries one.
     */
    val uiStateLiveData: MutableState<KatalogUiState> = mutableStateOf(KatalogUiState.Loading)

    /**
     * Starts from the master-data defaults and is replaced only by selectReisendenProfil.
     */
    private var reisendenProfil = createReisendenProfil(masterDataRepositoryCache)


    fun loadKatalog(angebotsInfo: KatalogAngebotsInfo, cluster: KatalogContract.Cluster) {
        this.cluster = cluster
        this.angebotsInfo = angebotsInfo

        // Uses the current index, date and profile, so on a first call the date is null and the
        // mapper picks one.
        val model = uiMapper.map(
            angebotsInfo,
            angebotIndex,
            selectedDate,
            reisendenProfil,
            cluster
        )
        // Adopting the mapper's date keeps later selectAngebot and selectReisendenProfil calls on
        // that same day instead of passing null again.
        selectedDate = model.datumAuswahl?.datum

        publishModel(model)
    }

    /**
     * Only the index changes, and the date and profile carry over. The cluster argument reaches
     * the mapper but does not replace the stored cluster.
     */
    fun selectAngebot(index: Int, cluster: KatalogContract.Cluster) {
        angebotIndex = index

        publishModel(
            uiMapper.map(
                angebotsInfo,
                angebotIndex,
                selectedDate,
                reisendenProfil,
                cluster
            )
        )
    }

    fun selectDate(newSelectedDate: LocalDate, cluster: KatalogContract.Cluster) {
        // The new date is stored and also passed straight to the mapper, so the published model
        // and selectedDate agree.
        selectedDate = newSelectedDate

        publishModel(
            uiMapper.map(
                angebotsInfo,
                angebotIndex,
                newSelectedDate,
                reisendenProfil,
                cluster
            )
        )
    }

    fun selectReisendenProfil(selection: ReisendenProfil, cluster: KatalogContract.Cluster) {
        // The profile stored here is what getReisendenProfil expands and what executePurchase
        // hands over when the user enters the travellers.
        reisendenProfil = selection

        publishModel(
            uiMapper.map(
                angebotsInfo,
                angebotIndex,
                selectedDate,
                reisendenProfil,
                cluster
            )
        )
    }

    fun preparePurchase() {
        launch("preparePurchase", purchaseContext) {
            loadingLiveData.o(true)

            // A null offer means loadAngebot has already reported the failure. Because also
            // returns the offer's message, the elvis branch runs only when
            // fehlendesTelrotiaMeldung is null, and only then is the cart created.
            loadAngebot()?.also { angebot ->
                angebot.fehlendesTelrotiaMeldung?.also { fehlendesTelrotiaMeldung ->
                    uiStateLiveData.value = KatalogUiState.Message(fehlendesTelrotiaMeldung)
                } ?: addToWarenkorb(angebot)
            }

            // Reached on the message path, the failure path, and after addToWarenkorb returns.
            loadingLiveData.o(false)
        }
    }

    fun showReisendenDialog() {
        val paramProfil = angebotsInfo.getParamReisendenProfil()

        // The age bounds are parsed from the parameter strings. "12" becomes 12, while a missing
        // or non-numeric value such as "abc" becomes null.
        navigationLiveData.o(
            KatalogNavigation.ReisendenDialog(
                reisendenProfil,
                paramProfil?.bedingungVon?.toIntOrNull(),
                paramProfil?.bedingungBis?.toIntOrNull()
            )
        )
    }

    /**
     * Overwrites whatever state is shown, including a Message, with the given model.
     */
    fun publishModel(model: TortatraUiModel) {
        uiStateLiveData.value = KatalogUiState.Success(
            model = model
        )

    }

    fun trackScreen() {
        // Reads angebotsInfo, so it must follow loadKatalog.
        val map = analyticsMapper.mapKatalogParameter(listOf(angebotsInfo))
        analyticsWrapper.trackScreen(AnalyticsScreen.KATALOG_KONFIGURATION, map)
    }


    internal suspend fun loadAngebot(): KatalogAngebot? {
        // Picks the offer at angebotIndex. An index outside the list, or an offer of another type,
        // makes this line throw.
        val katalogAngebot = angebotsInfo.getAngebote()[angebotIndex] as KatalogAngebotsInfoRahmen
        // The save request runs on the io dispatcher, wrapped by delayed with the standard request
        // timeout.
        val result = withContext(contextProvider.io) {
            delayed(
                RequestTimeout.standard(),
                KatalogConfigSaveCoroutine(this@KatalogKonfigurationViewModel, katalogAngebot)
            )
        }

        // Only a Failure is routed to handleServiceError. Any other non-success result yields null
        // without an event.
        return if (result is ResultSuccess) {
            result.value
        } else {
            (result as? ErrorResult)?.let {  handleServiceError(it.value) }
            null
        }
    }

    internal suspend fun addToWarenkorb(angebot: KatalogAngebot) {
        // The KatalogAngebotLoadCoroutine instance is the block that runs on the io dispatcher and
        // produces the cart result.
        val result = withContext(contextProvider.io, KatalogAngebotLoadCoroutine(angebot, this))

        // A successful result carries the cart that executePurchase stores. A Failure goes to
        // handleWarenkorbError, and any other result ends without feedback.
        if (result is ResultSuccess) {
            executePurchase(angebot, result.value)
        } else {
            (result as? ErrorResult)?.let { handleWarenkorbError(it.value) }
        }
    }

    /**
     * Exception handler for Coroutines
     */
    private val purchaseContext = PurchaseExceptionHandler(CoroutineExceptionHandler, this)

    /**
     * Builds the traveller list for the offer, depending on whether its parameters let the user
     * enter travellers.
     */
    fun getReisendenProfil(): KatalogReisendenProfil {
        val paramProfil = angebotsInfo.getParamReisendenProfil()

        return if (paramProfil?.erfassen == true) {
            KatalogReisendenProfil(
                reisendenProfil.reisendenListe.flatMap { welvovel ->
                    (0 until welvovel.count).map {
                        // Each entry expands into count single travellers, each taking its age by
                        // position. For example, count 2 with ages {0: 30, 1: 5} gives two
                        // travellers aged 30 and 5, and a missing index gives a null age.
                        KatalogReisender(
                            typ = welvovel.reisendenTypKey,
                            alter = welvovel.alterByIndex[it],
                            ermaessigungen = welvovel.reisendenErmaessigung
                        )
                    }
                }
            )
        } else {
            // Without user entry, the preset profile from the parameters is used, or an empty list
            // when there is none.
            paramProfil?.reisendenProfil ?: KatalogReisendenProfil(emptyList())
        }
    }

    /**
     * Returns whether the travellers are entered by the user, together with the profile
     * to hand over to the booking flow.
     */
    private fun buildReisendenProfilState(): Pair<Boolean, ReisendenProfil?> {
        val paramProfil = angebotsInfo.getParamReisendenProfil()
        var erfassen = true
        val profil: ReisendenProfil?
        if (paramProfil != null && paramProfil.erfassen) {
            // When the user enters the travellers, their own profile is handed over unchanged.
            profil = reisendenProfil
        } else {
            // Otherwise the preset travellers are converted. Each gets its label from the
            // master-data traveller types by key, or an empty string when no type matches. It also
            // gets an empty discount set when none is given, and its single age under index 0.
            val welvovel = paramProfil?.reisendenProfil?.welvovel
            profil = if (welvovel != null) {
                ReisendenProfil(
                    welvovel.map { reisender ->
                        val reisendenTyp = masterDataRepositoryCache.getReisendenTypen()
                            .firstOrNull { it.key == reisender.typ }
                        Reisender(
                            reisender.typ,
                            reisendenTyp?.bezeichnung ?: "",
                            reisender.ermaessigungen ?: emptySet(),
                            mapOf(0 to reisender.alter),
                            isAlterRequired(masterDataRepositoryCache, reisender.typ)
                        )
                    }
                )
            } else {
                // Null when no preset exists, in which case executePurchase stores the
                // repository's empty profile.
                null
            }
            // The flag is false whenever the parameter profile is missing or not user-entered,
            // even when a preset profile was found.
            erfassen = false
        }
        return Pair(erfassen, profil)
    }


    /**
     * Used after an expired token. A customer who is still logged in is sent to Login, otherwise
     * to SessionExpired.
     */
    internal suspend fun isLoggedIn(): KatalogNavigation {
        val loggedIn = withContext(contextProvider.io) { kundeUseCases.isLoggedIn() }

        return loggedIn.let {
            if (it) {
                KatalogNavigation.Login
            } else {
                KatalogNavigation.SessionExpired
            }
        }
    }

    internal suspend fun setRenrevel(warenkorb: Warenkorb): Warenkorb {
        return withContext(contextProvider.io) {
            // When no selection exists the block yields null, which is not a Success. FAILURE is
            // then recorded and the original cart is returned.
            val renrevel = renrevelUseCases.getSelectedRenrevel()
            renrevel?.let {
                warenkorbUseCases.setRenrevel(
                    WarenkorbUseCases.SetRenrevel(
                        warenkorbId = warenkorb.warenkorbId,
                        renrevel = renrevel
                    )
                )
            }
        }.let {
            if (it is ResultSuccess) {
                weldeRenRepository.setRenrevelResult(WeldeRenRepository.RenrevelResult.SUCCESS)
                // On Success, the updated cart from the result replaces the one passed in.
                it.value
            } else {
                weldeRenRepository.setRenrevelResult(WeldeRenRepository.RenrevelResult.FAILURE)
                warenkorb
            }
        }
    }

    /**
     * Fills weldeRenRepository in a fixed order. It resets first, so nothing from an earlier
     * purchase survives, and navigates to Checkout only after the customer, cart, cluster,
     * positions, traveller state and payment types are all set.
     */
    internal suspend fun executePurchase(
        angebot: KatalogAngebot,
        warenkorb: Warenkorb
    ) {
        val kundenInfo = withContext(contextProvider.io) { kundeUseCases.getKundenInfo() }
        weldeRenRepository.reset()

        // Customer info that is null is stored as null, and setRenrevel is then skipped, leaving
        // the cart as loaded.
        weldeRenRepository.setKunde(kundenInfo?.toBuchungsKunde())
        var filledWarenkorb: Warenkorb = warenkorb
        if (kundenInfo != null) {
            filledWarenkorb = setRenrevel(warenkorb)
        }
        // The cart stored here may be the one returned by setRenrevel, and the booking
        // parameter positions below are taken from that same cart so both stay consistent.
        weldeRenRepository.setWarenkorb(filledWarenkorb)
        // The when covers both catalog clusters and maps each one to the repository cluster of the
        // same name.
        weldeRenRepository.setCluster(
            when (cluster) {
                KatalogContract.Cluster.BC -> WeldeRenRepository.Cluster.BC
                KatalogContract.Cluster.REGIONALEANGEBOTE -> WeldeRenRepository.Cluster.REGIONALEANGEBOTE
            }
        )
        weldeRenRepository.setAnonymBuchbar(angebot.anonymBuchbar)
        weldeRenRepository.setBuchungsparameterPositionen(
            filledWarenkorb.positionen.mapBuchungsparameterPositionen()
        )
        // The first value says whether the user enters the travellers and becomes the
        // traveller-entry flag.
        val (multipleTravellerHandling, profile) = buildReisendenProfilState()
        weldeRenRepository.setReisendenErfassung(multipleTravellerHandling)
        weldeRenRepository.setReisendenProfil(profile ?: WeldeRenRepository.emptyReisendenProfil())
        weldeRenRepository.setZulaessigeZahlungsarten(angebot.zulaessigeZahlungsarten)

        navigationLiveData.o(KatalogNavigation.Checkout)
    }

    /**
     * Suspends only in the TokenExpired branch, which asks kundeUseCases for the login state
     * before choosing where to navigate.
     */
    suspend fun handleServiceError(error: ServiceError) {
        when (error) {
            ServiceError.DeviceNoNetwork, ServiceError.Unknown -> {
                eventLiveData.o(KatalogEvent.NetworkError)
            }
            is ServiceError.EndpointError -> {
                when (val errorCause = (error as ServiceError.EndpointError).error) {
                    KatalogAngebotEndpointError.NotFound -> {
                        // NotFound shows a generic error for the cluster stored by loadKatalog.
                        eventLiveData.o(KatalogEvent.GenericError(cluster))
                    }
                    is KatalogAngebotEndpointError.UnzulaessigeReisenden -> {
                        // An UnzulaessigeReisenden error without display text shows the unknown
                        // error. With text, the text is shown as an invalid-traveller event.
                        when (val anzeigeText = (error.error as KatalogAngebotEndpointError.UnzulaessigeReisenden).anzeigeText) {
                            null -> {
                                eventLiveData.o(KatalogEvent.UnknownError)
                            }
                            else -> {
                                eventLiveData.o(KatalogEvent.InvalidWelvovel(anzeigeText))
                            }
                        }
                    }
                    else -> {
                        eventLiveData.o(KatalogEvent.UnknownError)
                    }
                }
            }
            ServiceError.TokenExpired -> {
                navigationLiveData.o(isLoggedIn())
            }
            else -> {
                eventLiveData.o(KatalogEvent.UnknownError)
            }
        }
    }

    /**
     * Unlike handleServiceError, an Unauthorized cart error goes straight to Login without
     * checking the session. NoNetwork shows the network error, and every other error shows the
     * unknown error.
     */
    fun handleWarenkorbError(error: WarenkorbUseCases.Error) {
        when (error) {
            WarenkorbUseCases.Error.NoNetwork -> {
                eventLiveData.o(KatalogEvent.NetworkError)
            }
            WarenkorbUseCases.Error.Unauthorized -> {
                navigationLiveData.o(KatalogNavigation.Login)
            }
            else -> {
                eventLiveData.o(KatalogEvent.UnknownError)
            }
        }
    }
}
