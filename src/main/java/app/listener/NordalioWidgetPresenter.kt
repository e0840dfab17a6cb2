/*
 * Turns stored widget configurations, looked up by widget id, into callbacks on an attached
 * ProgressListener. Each update method reads the configuration from NordalioWidgetManager, maps it
 * for display and drives the visibility, item and progress callbacks for that id. A missing
 * configuration leads either to a timed generic error or to a log line alone, depending on the
 * method. Last-refresh times are written and read back as ISO offset date-time text taken from the
 * injected clock. attachView must run before any method that touches the view.
 */
package app.listener

import app.nordalio.NordalioWidgetManager
import app.zalvimex.AnalyticsEvent
import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import app.support2.toOffsetDateTime
import app.timer.Controllable
import app.timing.ContextProvider
import app.travel.NordalioWidgetMapper
import logging.AppLogger
import de.hafas.android.db.huawei.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.time.Clock
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

class NordalioWidgetPresenter(
    private val mapper: NordalioWidgetMapper,
    private val useCases: NordalioWidgetManager,
    private val contextProvider: ContextProvider,
    private val analyticsWrapper: AnalyticsWrapper,
    private val clock: Clock
) : Controllable {
    companion object {
        // How long an error message stays visible before it is removed again
        private const val ERROR_DISPLAY_DURATION_MS = 2000L
    }

    private val dateFormatter: DateTimeFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
    /**
     * Any view callback before attachView throws UninitializedPropertyAccessException, and only
     * the most recently attached view receives callbacks.
     */
    private lateinit var view: ProgressListener

    fun attachView(view: ProgressListener) {
        this.view = view
    }

    fun startLoading(id: Int) {
        view.onVisibilityChanged(true, id)
        view.onProgress(id)
    }

    fun updateWidget2(id: Int) {
        // Visibility, item and progress are sent in that order; a null configuration shows the
        // generic error instead.
        val config = useCases.getConfiguration(id)?.also {
            view.onVisibilityChanged(true, id)
            view.onItem(mapper.toViewModel(it), id)
            view.onProgress(id)
        } ?: run {
            showGenericError(id)
            AppLogger.d("updateWidget() can't find config for id:$id")
        }
    }

    fun setWidgetState(enabled: Boolean, id: Int) {
        view.onEnabledChanged(enabled, id)
    }

    /**
     * The message is shown at once, then onError fires for the same id after
     * ERROR_DISPLAY_DURATION_MS. Each call opens its own scope on contextProvider.context(), so
     * two errors in a row schedule two separate onError calls.
     */
    private fun showErrorMessage(strRes: Int, id: Int) {
        view.onRange(strRes, id)
        CoroutineScope(contextProvider.context()).launch {
            delay(ERROR_DISPLAY_DURATION_MS)
            view.onError(id)
        }
    }

    fun showNoInternetError(id: Int) =
        showErrorMessage(R.string.nordalioWidgetNoInternetError, id)

    fun showGenericError(id: Int) = showErrorMessage(R.string.nordalioWidgetGenericError, id)

    /**
     * Unlike updateWidget2, this pushes only the mapped item and leaves visibility and progress as
     * they are.
     */
    fun updateLocation2(id: Int) {
        val config = useCases.getConfiguration(id)?.also {
            view.onItem(mapper.toViewModel(it), id)
        } ?: run {
            showGenericError(id)
            AppLogger.d("updateLocation() can't find config for id:$id")
        }
    }

    fun resetLocations(id: Int) {
        // A non-null result from startSwitching switches the widget into its visible, in-progress
        // state.
        useCases.startSwitching(id)?.also {
            view.onVisibilityChanged(true, id)
            view.onProgress(id)
        } ?: run {
            showGenericError(id)
            AppLogger.d("switchLocations() can't find config for id:$id")
        }
    }

    fun updateLastUpdate(id: Int) {
        useCases.getConfiguration(id)?.also {
            // The timestamp keeps its offset in text form, and it takes effect only once
            // saveConfiguration persists the mutated configuration.
            it.lastUpdateDateTime = OffsetDateTime.now(clock).format(dateFormatter)
            useCases.saveConfiguration(NordalioWidgetManager.SaveNordalioConfigParams(it))
        } ?: AppLogger.w("Can't find config for widget with it $id")
    }

    fun showLastUpdate(id: Int) {
        useCases.getConfiguration(id)?.also {
            // toLocalDateTime drops the offset and keeps the recorded wall-clock time; a widget
            // never stamped passes null to lastRefreshText.
            val lastUpdateTimestamp = it.lastUpdateDateTime?.toOffsetDateTime()?.toLocalDateTime()
            view.onMessage(id, mapper.lastRefreshText(lastUpdateTimestamp))
        } ?: AppLogger.w("Can't find config for widget with it $id")
    }

    fun switchLocations2(id: Int, verbindungsId: String, icon: String?) {
        useCases.getConfiguration(id)?.run {
            // When no refresh was recorded, the current time is passed instead but is not saved to
            // the configuration.
            view.onTrackInfo(startName, startId, destName, destId, lastUpdateDateTime ?: OffsetDateTime.now(clock).format(dateFormatter), verbindungsId, icon)
        } ?: AppLogger.d("switchLocations() can't find config for id:$id")
    }

    fun hideLoading(id: Int) {
        view.onVisibilityChanged(false, id)
    }

    fun deleteWidget(id: Int) {
        // Only the stored configuration is removed; no view callback follows.
        useCases.deleteConfiguration(id)
    }

    fun trackWidgetRemoved() =
        analyticsWrapper.trackEvent(Screen.WIDGET, AnalyticsEvent.WIDGET_REMOVED)

    fun trackWidgetAdded() =
        analyticsWrapper.trackEvent(Screen.WIDGET, AnalyticsEvent.WIDGET_ADDED)
}
