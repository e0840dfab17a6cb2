/*
 * Runs a screen where the user configures a catalog offer. It keeps the chosen offer index, travel
 * date and traveller profile, rebuilds the UI model through the mapper after each change and
 * publishes it in viewState. initialize must run before anything else, because it sets the
 * lateinit angebotsInfo and cluster that the other methods read. startPurchase fetches the
 * selected offer, reserves it into a basket, may attach a stored payment method, fills the
 * BookingSession and then posts ToPayment. Failures become navigationEvents or resultState
 * actions, and bookingState is set to true and back to false around the purchase.
 */
package app.katalog

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

import app.api.BookingSession
import app.api.MasterDataReader
import app.api.buildReisendenProfileFromState
import app.api.isFahrrad
import app.auth.SingleEventLiveData
import app.auth.SingleEventLiveData2
import app.timer.Controllable
import app.katalog2.KatalogAngebotUseCase
import app.katalog3.KatalogKonfigUiModel
import app.customer.toKundenDaten
import app.evvatec.KundenUseCases
import app.payment.RenrevelService
import result.Failure
import result.Result
import result.Success
import result.getOrNull
import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import app.support2.PresenterScope
import app.support2.createPresenterScope
import app.support2.launchUniqueJob
import app.timing.ContextProvider
import app.timing.withMinimumDuration
import app.travel.KatalogMapper
import app.travel.TrackingDataBuilder
import app.warenkorb3.WarenkorbInteractor
import app.warenkorb3.WarenkorbInteractor.AddZahlungsartParams

import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.error.katalog.KatalogAngebotEndpointError
import db.vendo.android.vendigator.domain.model.katalog.KatalogAngebot
import db.vendo.android.vendigator.domain.model.katalog.KatalogAngebotsInfo
import db.vendo.android.vendigator.domain.model.katalog.KatalogReisender
import db.vendo.android.vendigator.domain.model.katalog.KatalogReisendenProfil
import db.vendo.android.vendigator.domain.model.katalog.angebote
import db.vendo.android.vendigator.domain.model.katalog.paramReisendenProfil
import db.vendo.android.vendigator.domain.model.beldalin.ReisendenProfil
import db.vendo.android.vendigator.domain.model.beldalin.Reisender
import db.vendo.android.vendigator.domain.model.warenkorb.Warenkorb
import db.vendo.android.vendigator.domain.model.warenkorb.mapBuchungsparameterPositionen
import db.vendo.android.vendigator.presentation.katalog.KatalogContract

import java.time.LocalDate

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withContext

/**
 * Coroutines started here run in the presenter scope built from the same contextProvider that
 * supplies the IO context for the suspend helpers.
 */
class KatalogKonfigurationViewModel(
    private val kundeUseCases: KundenUseCases,
    internal val katalogUseCases: KatalogAngebotUseCase,
    internal val warenkorbUseCases: WarenkorbInteractor,
    private val weldeRenRepository: BookingSession,
    private val analyticsWrapper: AnalyticsWrapper,
    private val analyticsMapper: TrackingDataBuilder,
    private val contextProvider: ContextProvider,
    private val uiMapper: KatalogMapper,
    private val masterDataRepositoryCache: MasterDataReader,
    private val renrevelUseCases: RenrevelService,
) : ViewModel(),
    PresenterScope by createPresenterScope(contextProvider) {
    /**
     * Starts as null. initialize replaces it with the date the mapper picked, and selectDate
     * overwrites it. Only this class can set it.
     */
    var selectedDate: LocalDate? = null
        private set
    /**
     * Index into angebotsInfo.angebote, starting at the first offer. It must be a valid index
     * whenever fetchAngebot runs.
     */
    private var selectedIndex = 0
    /**
     * Default traveller profile taken from master data. selectReisendenProfil replaces it, and it
     * feeds every UI rebuild and the purchase.
     */
    private var reisendenProfil: ReisendenProfil = buildReisendenProfileFromState(masterDataRepositoryCache)
    lateinit var angebotsInfo: KatalogAngebotsInfo
    /**
     * Used by launchUniqueJob in startPurchase, so exceptions thrown during a purchase go to this
     * handler.
     */
    private val exceptionHandler = PurchaseExceptionHandler(CoroutineExceptionHandler.Key, this)
    lateinit var cluster: KatalogContract.Cluster

    /**
     * Carries error states to show. resultState carries next-step actions, and bookingState is the
     * busy flag of a purchase.
     */
    val navigationEvents = SingleEventLiveData<KatalogErrorState>()
    val resultState = SingleEventLiveData2<WelvovelOptionsAction>()
    val bookingState = SingleEventLiveData2<Boolean>()
    /**
     * Stays Loading until postViewState or startPurchase sets it.
     */
    val viewState = mutableStateOf<KatalogKonfigState>(KatalogKonfigState.Loading)

    /**
     * Loads the offer on the IO context, wrapped in withMinimumDuration with the default interval.
     * It returns null after reporting the error, so startPurchase stops there.
     */
    private suspend fun fetchAngebot(): KatalogAngebot? {
        val params = angebotsInfo.angebote[selectedIndex]
        val product = withContext(contextProvider.ioContext()) {
            withMinimumDuration(
                Controllable.DEFAULT_INTERVAL.intervalMillis,
                AngebotSuspendAction(this@KatalogKonfigurationViewModel, params),
            )
        } as Result<*>

        // On failure the error handler runs first, and let then turns its result into null.
        return when (product) {
            is Success<*> -> product.value as KatalogAngebot
            is Failure -> handleServiceError(product.error as ServiceError<*>).let { null }
        }
    }

    /**
     * DelayedAngebotLambda is the block run on the IO context. A Success carries the reserved
     * basket and a Failure carries a ReservationError.
     */
    private suspend fun addAngebotToWarenkorb(angebot: KatalogAngebot) {
        when (val result = withContext(
            contextProvider.ioContext(),
            DelayedAngebotLambda(angebot, this),
        )) {
            is Success<*> -> doAddToBasket(angebot, result.value as Warenkorb)
            is Failure -> handleAngebotError(result.error as WarenkorbInteractor.ReservationError)
        }
    }

    /**
     * Picks the traveller data for the session. If erfassen is set, it returns true with the
     * user's current profile. Otherwise a preset welvovel list becomes a profile: each entry turns
     * into one Reisender named after its master-data type, with an empty name if the type is
     * unknown. With no preset list it returns false with null, and doAddToBasket then uses the
     * default profile.
     */
    private  fun buildReisendenSelection(): Pair<Boolean, ReisendenProfil?> {
        angebotsInfo.paramReisendenProfil?.let {
            if (it.erfassen) {
                return true to reisendenProfil
            }
            it.reisendenProfil?.welvovel?.let { welvovel ->
                val list = welvovel.map { katalogReisender ->
                    val hinweis = masterDataRepositoryCache.reisendenTypen.find { hinweis -> hinweis.key == katalogReisender.typ }
                    // A missing discount set counts as no discounts.
                    val ermaessigungen = katalogReisender.ermaessigungen ?: emptySet()
                    Reisender(
                        katalogReisender.typ,
                        hinweis?.bezeichnung ?: "",
                        ermaessigungen,
                        mutableMapOf(0 to katalogReisender.alter),
                        masterDataRepositoryCache.isFahrrad(katalogReisender.typ),
                    )
                }
                return false to ReisendenProfil(list)
            }
        }

        return false to null
    }

    /**
     * Chooses where to go after the token has expired: ConfirmPassword when a customer is still
     * logged in, otherwise Login.
     */
    private suspend fun isLoginValid(): WelvovelOptionsAction {
        val isLoggedIn = withContext(contextProvider.ioContext()) {
            kundeUseCases.isLoggedIn()
        }

        return if (isLoggedIn) WelvovelOptionsAction.ConfirmPassword.INSTANCE else WelvovelOptionsAction.Login.INSTANCE
    }

    /**
     * Adds the current payment method, if one exists, to the basket and returns the updated
     * basket. If there is no payment method or the addition does not succeed, the basket passed in
     * is returned unchanged.
     */
    private suspend fun applyRenrevel(warenkorb: Warenkorb): Warenkorb {
        return withContext(contextProvider.ioContext()) {
            val renrevel = renrevelUseCases.getCurrentRenrevel()
            renrevel?.let {
                warenkorbUseCases.addZahlungsart(AddZahlungsartParams(warenkorb.warenkorbId, renrevel))
            }
        }?.getOrNull() as Warenkorb? ?: warenkorb
    }

    /**
     * The order matters. The session is reset first so earlier bookings leave nothing behind, then
     * filled with customer, basket, channel and traveller data. ToPayment is posted last, once
     * everything is set.
     */
    private suspend fun doAddToBasket(angebot: KatalogAngebot, warenkorb: Warenkorb) {
        val kundenInfo = withContext(contextProvider.ioContext()) {
            kundeUseCases.getKundenInfo()
        }
        weldeRenRepository.reset()
        weldeRenRepository.setKundenDaten(kundenInfo?.toKundenDaten())
        // Without customer info the basket is used unchanged. The payment method is applied only
        // for a known customer.
        val finalWarenkorb = warenkorb.takeIf { kundenInfo == null }
            ?: applyRenrevel(warenkorb)
        weldeRenRepository.setWarenkorb(finalWarenkorb, false)

        // Maps the cluster stored by initialize onto the booking channel. Each of the two clusters
        // has its own channel.
        val channel = when (cluster) {
            KatalogContract.Cluster.BC -> BookingSession.BookingChannel.BC
            KatalogContract.Cluster.REGIONALEANGEBOTE -> BookingSession.BookingChannel.REGIONALEANGEBOTE
        }
        weldeRenRepository.setChannel(channel)
        weldeRenRepository.setKombiRueckEnabled(angebot.anonymBuchbar)
        weldeRenRepository.setReiseAngebote(finalWarenkorb.positionen.mapBuchungsparameterPositionen())
        // enabled is true only when the offer asks the user to enter travellers.
        val (enabled, profil) = buildReisendenSelection()
        weldeRenRepository.setKombiEnabled(enabled)
        weldeRenRepository.setReisendenProfil(profil ?: BookingSession.COMPANION.defaultProfile())
        weldeRenRepository.setSelectedIds(angebot.zulaessigeZahlungsarten)
        resultState.postValue(WelvovelOptionsAction.ToPayment.INSTANCE)
    }

    /**
     * Suspends because token expiry first checks the login state on the IO context. No network and
     * Unknown both count as connectivity errors.
     */
    suspend fun handleServiceError(e: ServiceError<*>) {
        when (e) {
            ServiceError.DeviceNoNetwork, ServiceError.Unknown -> navigationEvents.postValue(KatalogErrorState.ConnectivityError.INSTANCE)
            is ServiceError.EndpointError<*> -> {
                when (val err = e.error) {
                    KatalogAngebotEndpointError.NotFound -> navigationEvents.postValue(KatalogErrorState.NotFoundError(cluster))
                    is KatalogAngebotEndpointError.UnzulaessigeReisenden -> {
                        // Without display text, the generic system error is shown instead.
                        err.anzeigeText?.let {
                            navigationEvents.postValue(KatalogErrorState.UnzulaessigeReisendenError(it))
                        } ?: navigationEvents.postValue(KatalogErrorState.SystemError.INSTANCE)
                    }
                    else -> navigationEvents.postValue(KatalogErrorState.SystemError.INSTANCE)
                }
            }
            ServiceError.TokenExpired -> resultState.postValue(isLoginValid())
            else -> navigationEvents.postValue(KatalogErrorState.SystemError.INSTANCE)
        }
    }

    /**
     * Unlike handleServiceError, an expired token here goes straight to ConfirmPassword without
     * checking the login.
     */
    fun handleAngebotError(error: WarenkorbInteractor.ReservationError) {
        when (error) {
            WarenkorbInteractor.ReservationError.ConnectionError -> navigationEvents.postValue(KatalogErrorState.ConnectivityError.INSTANCE)
            WarenkorbInteractor.ReservationError.TokenExpired -> resultState.postValue(WelvovelOptionsAction.ConfirmPassword.INSTANCE)
            else -> navigationEvents.postValue(KatalogErrorState.SystemError.INSTANCE)
        }
    }

    /**
     * Stores the inputs and builds the first UI model from the current index, date and profile. It
     * then takes the mapper's chosen date, possibly null, so later rebuilds keep it.
     */
    fun initialize(angebotsInfo: KatalogAngebotsInfo, cluster: KatalogContract.Cluster) {
        this.cluster = cluster
        this.angebotsInfo = angebotsInfo
        val selection = uiMapper.toBestellSelection(
            angebotsInfo = angebotsInfo,
            selectedRahmenIndex = selectedIndex,
            date = selectedDate,
            selectedReisendenProfil = reisendenProfil,
            cluster = cluster,
        )

        selectedDate = selection.reiseDatum?.selectedDate
        postViewState(selection)
    }

    /**
     * The cluster argument only affects this rebuild. The booking channel still comes from the
     * cluster stored in initialize.
     */
    fun selectAngebotIndex(index: Int, cluster: KatalogContract.Cluster) {
        selectedIndex = index
        postViewState(
            uiMapper.toBestellSelection(
                angebotsInfo = angebotsInfo,
                selectedRahmenIndex = selectedIndex,
                date = selectedDate,
                selectedReisendenProfil = reisendenProfil,
                cluster = cluster,
            ),
        )
    }

    /**
     * Stores the date, then rebuilds the UI with it.
     */
    fun selectDate(newSelectedDate: LocalDate, cluster: KatalogContract.Cluster) {
        selectedDate = newSelectedDate

        postViewState(
            uiMapper.toBestellSelection(
                angebotsInfo = angebotsInfo,
                selectedRahmenIndex = selectedIndex,
                date = newSelectedDate,
                selectedReisendenProfil = reisendenProfil,
                cluster = cluster,
            ),
        )
    }

    /**
     * The new profile is used by later rebuilds, and by the purchase when travellers are entered
     * by the user.
     */
    fun selectReisendenProfil(selection: ReisendenProfil, cluster: KatalogContract.Cluster) {
        reisendenProfil = selection

        postViewState(
            uiMapper.toBestellSelection(
                angebotsInfo = angebotsInfo,
                selectedRahmenIndex = selectedIndex,
                date = selectedDate,
                selectedReisendenProfil = reisendenProfil,
                cluster = cluster,
            ),
        )
    }

    /**
     * Sets bookingState to true, loads the offer and then clears the flag. If the offer carries
     * fehlendesTelrotiaMeldung, that text becomes the Error view state and no basket is created.
     * If an exception escapes, the handler takes over and the reset to false below does not run.
     */
    fun startPurchase() {
        launchUniqueJob("preparePurchase", exceptionHandler) {
            bookingState.postValue(true)
            fetchAngebot()?.let { angebot ->
                angebot.fehlendesTelrotiaMeldung?.let {
                    // The assignment yields Unit, so the elvis branch runs only when the message
                    // is null.
                    viewState.value = KatalogKonfigState.Error(message = it)
                } ?: addAngebotToWarenkorb(angebot)
            }

            bookingState.postValue(false)
        }
    }

    /**
     * Parses the preset age bounds from text. For example, "6" becomes 6, while a missing or
     * non-numeric value becomes null, which means that side has no bound.
     */
    fun updateReisendenAgeBounds() {
        val paramReisendenProfil = angebotsInfo.paramReisendenProfil
        resultState.postValue(
            WelvovelOptionsAction.ToWelvovelOptions(
                reisendenProfil,
                paramReisendenProfil?.bedingungVon?.toIntOrNull(),
                paramReisendenProfil?.bedingungBis?.toIntOrNull(),
            ),
        )
    }

    /**
     * When travellers are entered, each Reisender expands into count entries. For example, count 2
     * with ages {0: 30, 1: 8} gives two travellers aged 30 and 8, with the same type and
     * discounts. Otherwise it returns the preset profile or an empty one.
     */
    fun buildKatalogReisendenProfil(): KatalogReisendenProfil {
        val paramReisendenProfil = angebotsInfo.paramReisendenProfil
        return if (paramReisendenProfil?.erfassen == true) {
            KatalogReisendenProfil(
                welvovel = reisendenProfil.reisendenListe.flatMap { welvovel ->
                    (0 until welvovel.count).map {
                        KatalogReisender(
                            typ = welvovel.reisendenTypKey,
                            alter = welvovel.alterByIndex[it],
                            ermaessigungen = welvovel.reisendenErmaessigung,
                        )
                    }
                },
            )
        } else {
            paramReisendenProfil?.reisendenProfil ?: KatalogReisendenProfil(listOf())
        }
    }

    /**
     * Replaces any Loading or Error state with the new model.
     */
    fun postViewState(model: KatalogKonfigUiModel) {
        viewState.value = KatalogKonfigState.Success(model)
    }

    /**
     * Reads angebotsInfo, so it may only run after initialize.
     */
    fun trackScreen() {
        val params = analyticsMapper.katalogParams(listOf(angebotsInfo))
        analyticsWrapper.trackScreen(Screen.KATALOG_KONFIGURATION, params)
    }
}
