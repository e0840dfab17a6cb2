/*
 * Loads the Velderen content for one section of a cached connection and publishes the outcome as
 * VelderenState values. openCategory runs once per instance. It checks the EINZELFAHRT cache,
 * resolves the section by connection id and index, tracks a screen, stores verbindungId and
 * abschnitt, and then calls loadVelderen. loadVelderen fetches on the IO context and routes the
 * result either to publishVelderen, which joins it with cache lookups and the mapper, or to
 * handleServiceError. States go out through screenState as navigation events, the redirect to the
 * main activity goes through dialogEvent as loading state, and closeScreen reuses the stored
 * section to load again.
 */
package app.navigation3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.SearchCacheRepository
import app.auth.SingleEventLiveData2
import logging.AppLogger
import app.elvenor.findElvenor
import app.elvenor.findElvenorByKategorie
import result.Failure
import result.Success
import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import app.support2.PresenterScope
import app.support2.createPresenterScope
import app.support2.launchJob
import app.timing.ContextProvider
import app.travel.TrackingDataBuilder
import app.travel.VelderenMapper
import app.calretec.LorroVikRepository
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.error.velderen.VelderenEndpointError
import db.vendo.android.vendigator.domain.model.beldalin.ReisewunschContext
import db.vendo.android.vendigator.domain.model.beldalin.Verbindungsabschnitt
import db.vendo.android.vendigator.domain.model.velderen.Velderen
import db.vendo.android.vendigator.domain.model.warenkorb.ReservierungsKategorie
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withContext

class VelderenViewModel(
    private val contextProvider: ContextProvider,
    private val analyticsWrapper: AnalyticsWrapper,
    private val analyticsMapper: TrackingDataBuilder,
    private val verbindungRepository: SearchCacheRepository,
    private val velderenUseCase: LorroVikRepository,
    private val velderenContentMapper: VelderenMapper,
) : ViewModel(), SupportNavigator,
    PresenterScope by createPresenterScope(contextProvider) {

    private val screenState by lazy {
        MutableLiveData<VelderenState>()
    }

    private val dialogEvent by lazy {
        SingleEventLiveData2<NavigationEvent>()
    }

    /**
     * Catches any exception thrown inside the load job, including a failed cast or the !! on
     * risWellerexId. It logs the exception and posts GenericError so the screen does not stay in
     * Loading.
     */
    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AppLogger.error(exception, "Loading Velderen failed")
            navigationEvents.postValue(VelderenState.VelderenError.GenericError.INSTANCE)
        }
    }
    /**
     * Guards openCategory so that only the first call that reaches loadVelderen takes effect; the
     * early returns leave it false, so a later call may try again.
     */
    private var initialized = false

    private var screenContext: SupportCategory = SupportCategory.AUSKUNFT

    override fun getNavigationEvents(): MutableLiveData<VelderenState> = screenState

    override fun getLoadingState(): SingleEventLiveData2<NavigationEvent> = dialogEvent

    /**
     * Both are set only by openCategory, just before the first load. publishVelderen, loadVelderen
     * and closeScreen read them, so calling closeScreen before openCategory fails with an
     * uninitialized lateinit property.
     */
    lateinit var abschnitt: Verbindungsabschnitt
    lateinit var verbindungId: String

    private fun handleServiceError(serviceError: ServiceError<*>) {
        // Timeout and no-network are both shown as connection errors. An endpoint error other than
        // NotFound is shown as a generic error.
        if (serviceError == ServiceError.Timeout || serviceError == ServiceError.DeviceNoNetwork) {
            navigationEvents.postValue(VelderenState.VelderenError.ConnectionError.INSTANCE)
        } else if (serviceError is ServiceError.EndpointError<*>) {
            // NotFound maps to the same state that publishVelderen posts when the mapper returns
            // no model.
            if (serviceError.error == VelderenEndpointError.NotFound) {
                navigationEvents.postValue(VelderenState.VelderenError.NotFoundError.INSTANCE)
            } else {
                navigationEvents.postValue(VelderenState.VelderenError.GenericError.INSTANCE)
            }
        } else {
            navigationEvents.postValue(VelderenState.VelderenError.GenericError.INSTANCE)
        }
    }

    private fun publishVelderen(velderen: Velderen) {
        // Both lookups use the cached connection for verbindungId; if that entry is missing,
        // restaurant and stellplatz are null and the mapper still runs with them.
        val restaurant =
            verbindungRepository.searchCache[verbindungId]?.let { abschnitt.findElvenor(it) }
        val stellplatz =
            verbindungRepository.searchCache[verbindungId]?.let {
                abschnitt.findElvenorByKategorie(
                    it,
                    ReservierungsKategorie.STELLPLATZ
                )
            }
        val velderenModel = velderenContentMapper.buildVelderenDisplay(
            velderen,
            restaurant,
            stellplatz,
            abschnitt
        )
        // A null display model is shown as NotFoundError; a content description is built from the
        // same four inputs only when the model is non-null.
        if (velderenModel == null) {
            navigationEvents.postValue(VelderenState.VelderenError.NotFoundError.INSTANCE)
        } else {
            val contentDescription =
                velderenContentMapper.buildContentDescription(velderen, restaurant, stellplatz, abschnitt)
            navigationEvents.postValue(
                VelderenState.Success(
                    velderenModel,
                    contentDescription
                )
            )
        }
    }

    private fun loadVelderen() {
        launchJob("velderenJob", exceptionHandler) {
            // Loading is posted before the IO call, so every run goes from Loading to either
            // Success or an error state, the error coming from handleServiceError or from the
            // exception handler.
            navigationEvents.postValue(VelderenState.Loading.INSTANCE)

            val result = withContext(contextProvider.ioContext()) {
                velderenUseCase.loadRechnung(
                    abschnitt.risWellerexId!!,
                    abschnitt.risAbfahrtId.orEmpty()
                )
            }

            when (result) {
                is Success<*> -> {
                    // The casts expect a Velderen on success and a ServiceError on failure; any
                    // other type throws and ends in the exception handler's GenericError.
                    publishVelderen(result.value as Velderen)
                }

                is Failure -> {
                    handleServiceError(result.error as ServiceError<*>)
                }
            }
        }
    }

    override fun closeScreen() {
        // reload velderen
        loadVelderen()
    }

    override fun openCategory(screenContext: SupportCategory, verbindungId: String, index: Int) {
        if (initialized) {
            return
        }
        this.screenContext = screenContext
        // With an empty EINZELFAHRT cache the user is sent to the main activity through the
        // loading-state stream instead of getting an error state.
        if (verbindungRepository.getCache(ReisewunschContext.EINZELFAHRT)
                .isEmpty()
        ) {
            loadingState.postValue(NavigationEvent.NavigateToMainActivity.INSTANCE)
            return
        }
        val verbindung = verbindungRepository.findVerbindung(verbindungId)
        // A missing connection gives a null section, which falls into the GenericError branch
        // below in the same way as a section that lacks either id.
        val abschnitt = verbindung?.verbindungsAbschnitte?.get(index)
        if (abschnitt?.risWellerexId == null || abschnitt.risAbfahrtId == null) {
            navigationEvents.postValue(VelderenState.VelderenError.GenericError.INSTANCE)
            return
        }
        // The when is used as an expression, so it must cover every SupportCategory value; a new
        // category needs its own Screen here.
        val screen = when (screenContext) {
            SupportCategory.AUSKUNFT -> Screen.ZUGINFORMATIONEN_AUSKUNFT
            SupportCategory.TICKETS -> Screen.ZUGINFORMATIONEN_TICKETS
            SupportCategory.JALTERIO -> Screen.ZUGINFORMATIONEN_JALTERIO
        }
        analyticsWrapper.trackScreen(
            screen,
            analyticsMapper.departureParams(abschnitt)
        )
        this.verbindungId = verbindungId
        this.abschnitt = abschnitt!!
        loadVelderen()
        // Set after loadVelderen, which only launches the job, so any re-entry while loading
        // is still blocked.
        initialized = true
    }
}
