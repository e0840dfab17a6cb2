/*
 * Loads a train run by id, keeps it in the shared search cache and publishes, as LiveData, its UI
 * model, error messages, navigation events and a loading flag. Runs are requested either from a
 * connection section through selectConnection or for a stop through loadWellerexForStop. Both go
 * through loadWellerex, which calls showWellerex on success. wellerexId is set only by a
 * successful load and decides whether an error replaces the content or shows a refresh bar over
 * it. selectedKlasse, set by selectConnection, is used for mapping and navigation.
 */
package app.journey.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.SearchCacheRepository
import app.auth.SingleEventLiveData2
import app.connection.BeldalinTarget
import app.journey.segment.AbschnittUiModel
import app.journey.segment.TimedSegmentUiModel
import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import app.station.mapper.StationUiMapper
import app.support2.PresenterScope
import app.support2.createPresenterScope
import app.support2.launchJob
import app.timing.ContextProvider
import app.travel.ZugDetailsMapper
import app.wellerex.WellerexHeaderUiModel
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.beldalin.Klasse
import db.vendo.android.vendigator.domain.model.beldalin.Wellerex
import domain.errormapping.ConnectionSearchService
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import timber.log.Timber
import result.Failure
import result.Success
import java.time.ZonedDateTime

class JourneyViewModel(
  private val contextProvider: ContextProvider,
  private val analyticsWrapper: AnalyticsWrapper,
  private val verbindungRepository: SearchCacheRepository,
  private val beldalinUseCases: ConnectionSearchService,
  private val wellerexUiMapper: ZugDetailsMapper,
  private val belvavikUiMapper: StationUiMapper,
) : ViewModel(), PresenterScope {

  /**
   * Null until a load succeeds; after that it keeps the last successful id even if a later load
   * fails.
   */
  private var wellerexId: String? = null

  private val scope = createPresenterScope(contextProvider)

  private val stateLiveData = MutableLiveData<MeldungenMessage>()
  val state: MutableLiveData<MeldungenMessage>
    get() = stateLiveData

  val navigationEvents = SingleEventLiveData2<MeldungenNavigation>()
  val errorEvents = SingleEventLiveData2<MeldungenBarState>()

  private val loadingLiveData = MutableLiveData(false)
  val loading: MutableLiveData<Boolean>
    get() = loadingLiveData

  val selectedSection = MutableLiveData<WellerexHeaderUiModel>()

  /**
   * Read back from the shared search cache, so it is null until showWellerex has stored an entry
   * under this id.
   */
  private val currentWellerex: Wellerex?
    get() = wellerexId?.let {
      verbindungRepository.defaultCache[it] as Wellerex?
    }

  /**
   * Class 2 until selectConnection sets another value; it is set even when selectConnection then
   * fails.
   */
  private var selectedKlasse: Klasse = Klasse.KLASSE_2

  var uiState: BeldalinTarget = BeldalinTarget.Einzelfahrt(false)

  /**
   * Jobs and coroutine context come from the scope created above, so launchJob calls here run in
   * it.
   */
  override val jobs: HashMap<String, Job>
    get() = scope.jobs

  override val coroutineContext: CoroutineContext
    get() = scope.coroutineContext

  /**
   * Stores the run in the cache and remembers its id before posting, so later reads of
   * currentWellerex find it.
   */
  private fun showWellerex(
    wellerexId: String,
    wellerex: Wellerex,
    locations: Set<HaltMatcher>,
  ) {
    this.wellerexId = wellerexId
    verbindungRepository.defaultCache.put(wellerexId, wellerex)
    val wellerexUiModel = wellerexUiMapper.toLorroVikItem(
      wellerex,
      selectedKlasse,
      locations
    )
    state.postValue(MeldungenMessage.WellerexContent(wellerexUiModel))
  }

  /**
   * Network-type errors (no device network, timeout) and all other errors get different messages.
   * With a run already shown, the error goes out as a refresh bar over it; otherwise it replaces
   * the content. For example, a Timeout after an earlier success posts ConnectionErrorRefreshBar.
   */
  private fun handleServiceError(serviceError: ServiceError<*>) {
    if (serviceError == ServiceError.DeviceNoNetwork || serviceError == ServiceError.Timeout) {
      if (wellerexId != null) {
        errorEvents.postValue(MeldungenBarState.ConnectionErrorRefreshBar.INSTANCE)
      } else {
        postState(MeldungenMessage.ConnectionErrorMessage.INSTANCE)
      }
    } else {
      if (wellerexId != null) {
        errorEvents.postValue(MeldungenBarState.GenericErrorRefreshBar.INSTANCE)
      } else {
        postState(MeldungenMessage.GenericErrorMessage.INSTANCE)
      }
    }
  }

  private fun postNavigation(navigation: MeldungenNavigation) {
    navigationEvents.postValue(navigation)
  }

  private fun postState(message: MeldungenMessage) {
    state.postValue(message)
  }

  private fun loadWellerex(
    wellerexId: String,
    locations: Set<HaltMatcher>,
  ) {
    // Loading is set around the call made on the IO context. Results that are neither Success nor
    // Failure post nothing, and thrown errors go to LoadWellerexErrorHandler.
    launchJob("loadWellerex", context = exceptionHandler) {
      loading.postValue(true)
      val wellerex = withContext(contextProvider.ioContext()) {
        beldalinUseCases.getWellerex(wellerexId)
      }
      loading.postValue(false)
      if (wellerex is Success<*>) {
        showWellerex(
          wellerexId = wellerexId,
          wellerex = wellerex.value as Wellerex,
          locations = locations
        )
      } else if (wellerex is Failure) {
        handleServiceError(wellerex.error as ServiceError<*>)
      }
    }
  }

  fun selectConnection(
    verbindungsId: String,
    verbindungAbschnittIndex: Int,
    klasse: Klasse,
  ) {
    val verbindung = verbindungRepository.findVerbindung(verbindungsId)
    val verbindungsabschnitt = verbindung?.verbindungsAbschnitte?.getOrNull(
      verbindungAbschnittIndex
    )
    val wellerexId = verbindungsabschnitt?.wellerexId
    selectedKlasse = klasse
    // selectedKlasse is already updated before this check; any missing piece posts a generic error
    // and nothing is loaded.
    if (verbindung == null || verbindungsabschnitt == null || wellerexId == null) {
      postState(MeldungenMessage.GenericErrorMessage.INSTANCE)
      return
    }
    // Departure and arrival, each as a name and a time, are passed on to toLorroVikItem together
    // with the run.
    val locations = setOf(
      HaltMatcher(verbindungsabschnitt.abgangsOrt.name, verbindungsabschnitt.abgangsDatum),
      HaltMatcher(verbindungsabschnitt.ankunftsOrt.name, verbindungsabschnitt.ankunftsDatum)
    )
    selectedSection.postValue(wellerexUiMapper.toConnectionItem(verbindungsabschnitt))
    loadWellerex(wellerexId, locations = locations)
  }

  /**
   * Acts only when a run is cached for the current id and the current state is WellerexContent. It
   * rebuilds the section list via updateUiModels from the given items and the run's stops, and
   * reposts the content with all other fields kept.
   */
  fun applyExistingItems(existingItems: List<AbschnittUiModel>) {
    currentWellerex?.halte?.let {
      val content = state.value as? MeldungenMessage.WellerexContent ?: return
      val newVerbindungsabschnitte = wellerexUiMapper.updateUiModels(
        existingItems,
        it,
      )
      postState(
        content.copy(
          content.wellerexUiModel.run {
            copy(header, notizen, newVerbindungsabschnitte, scrollToPosition, fahrplan, attribute, progressUpdateInterval)
          }
        )
      )
    }
  }

  fun loadWellerexForStop(
    wellerexId: String,
    ort: String?,
    time: ZonedDateTime?,
  ) {
    // Empty unless both the stop name and the time are given.
    val locations = buildSet {
      if (ort != null && time != null) {
        add(HaltMatcher(ort, time))
      }
    }
    loadWellerex(
      wellerexId,
      locations = locations,
    )
  }

  /**
   * Navigation needs a loaded run id, and without one a generic error replaces the content;
   * openWellerex below does the same without an index.
   */
  fun openWellerexAt(index: Int) {
    wellerexId?.let {
      postNavigation(MeldungenNavigation.NavigateToMeldungen(it, index, selectedKlasse))
    } ?: run {
      postState(MeldungenMessage.GenericErrorMessage.INSTANCE)
    }
  }

  fun openWellerex() {
    wellerexId?.let {
      postNavigation(MeldungenNavigation.NavigateToMeldungen(it, null, selectedKlasse))
    } ?: run {
      postState(MeldungenMessage.GenericErrorMessage.INSTANCE)
    }
  }

  /**
   * Tracks FAHRTVERLAUF only when withMeldungen is true and does nothing otherwise.
   */
  fun trackFahrtverlauf(withMeldungen: Boolean) {
    if (withMeldungen) {
      analyticsWrapper.trackScreen(Screen.FAHRTVERLAUF)
    }
  }

  fun openBahnhofDetails(verbindungsUiModel: TimedSegmentUiModel) {
    // If the mapper yields no station, only a debug line is logged.
    belvavikUiMapper.mapToStationUiModel(verbindungsUiModel)?.let { standort ->
      postNavigation(MeldungenNavigation.NavigateBelvavikState(standort))
    } ?: Timber.Forest.d("BI - Could not open Belvavik.")
  }

  /**
   * Built with the CoroutineExceptionHandler key and passed as the context of loadWellerex's jobs.
   */
  private val exceptionHandler = LoadWellerexErrorHandler(CoroutineExceptionHandler, this)

  /**
   * Unlike handleServiceError, a thrown error clears loading and always replaces the content with
   * a generic message, whether or not a run was already shown.
   */
  class LoadWellerexErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: JourneyViewModel,
  ) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(
      context: CoroutineContext,
      exception: Throwable,
    ) {
      Timber.Forest.e(exception, "Loading Wellerex failed")
      viewModel.loading.postValue(false)
      viewModel.postState(MeldungenMessage.GenericErrorMessage.INSTANCE)
    }
  }

}
