package db.vendo.android.vendigator.view.main

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import app.api.JourneyType
import app.api.LaunchMode
import app.api.SelectionState
import app.api.ViewStateHolder
import app.deeplink3.DeepLinkDefault
import app.deeplink3.DeepLinkUtilsKt
import app.deeplink3.SerializableMarker
import app.journey2.ReisewunschAction
import app.support2.toOffsetDateTime
import app.verbindung.data.CaltatraRepository
import db.vendo.android.vendigator.domain.model.beldalin.ZeitpunktArt
import db.vendo.android.vendigator.domain.model.caltatra.CaltatraDaten
import deeplinkmodel.VbidDeeplink
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import navigation.startMainActivity
import result.Success

/*
 * The targets the main screen is started for: a deep link's search (DeepLinkActivity) and a
 * connection of the commuter widget (NordalioWidget). Both restart the task with the main screen
 * as its root and carry the target as extras, which the main screen applies on its first start.
 */

private const val EXTRA_TARGET = "deepLinkTarget"
private const val EXTRA_WIDGET_START_NAME = "widgetStartName"
private const val EXTRA_WIDGET_START_ID = "widgetStartId"
private const val EXTRA_WIDGET_DEST_NAME = "widgetDestName"
private const val EXTRA_WIDGET_DEST_ID = "widgetDestId"
private const val EXTRA_WIDGET_TIMESTAMP = "widgetTimestamp"
private const val EXTRA_WIDGET_VERBINDUNGS_ID = "widgetVerbindungsId"
private const val EXTRA_WIDGET_CONTEXT_ID = "widgetContextId"

/** What the main screen shows for the target it was started with. */
internal enum class LaunchScreen { HOME, CONNECTION_SEARCH, SHARED_CONNECTION }

internal fun Context.startMainActivityWithTarget(target: SerializableMarker) =
    startMainActivity(bundleOf(EXTRA_TARGET to target))

internal fun Context.startMainActivityFromWidget(
    startName: String,
    startId: String,
    destName: String,
    destId: String,
    timestamp: String,
    verbindungsId: String,
    contextId: String?,
) = startMainActivity(
    bundleOf(
        EXTRA_WIDGET_START_NAME to startName,
        EXTRA_WIDGET_START_ID to startId,
        EXTRA_WIDGET_DEST_NAME to destName,
        EXTRA_WIDGET_DEST_ID to destId,
        EXTRA_WIDGET_TIMESTAMP to timestamp,
        EXTRA_WIDGET_VERBINDUNGS_ID to verbindungsId,
        EXTRA_WIDGET_CONTEXT_ID to contextId,
    ),
)

/**
 * Puts the intent's target into the search form and returns the screen to show, or null when the
 * intent carries no target.
 * - A deep link's search parameters fill in the form, and the app runs in the deep link's launch
 *   mode (LaunchMode.Kiosk, which the form, traveller and header mappers read). The link names
 *   stations by name only, so the form opens on the home tab to be completed, unless the link
 *   starts the search (sts=true). A link naming a shared connection (VbidDeeplink) is loaded by
 *   [loadSharedConnection].
 * - A widget connection sets the widget's stations and departure time and opens the connection
 *   search for them.
 */
internal fun Intent.applyLaunchTarget(
    reisewunschRepository: ViewStateHolder,
    appModeRepository: SelectionState,
): LaunchScreen? {
    @Suppress("DEPRECATION")
    val target = getSerializableExtra(EXTRA_TARGET) as? SerializableMarker
    if (target != null) {
        appModeRepository.setLaunchMode(LaunchMode.Kiosk(target))
        if (target is DeepLinkDefault) {
            reisewunschRepository.handleAction(target.toFormAction())
            if (target.startSuche) return LaunchScreen.CONNECTION_SEARCH
        }
        return if (target is VbidDeeplink) LaunchScreen.SHARED_CONNECTION else LaunchScreen.HOME
    }
    val startId = getStringExtra(EXTRA_WIDGET_START_ID) ?: return null
    val state = reisewunschRepository.getState().value
    reisewunschRepository.handleAction(
        ReisewunschAction.SetupSearchOptionsFromWidget(
            startLocationId = startId,
            startLocationName = getStringExtra(EXTRA_WIDGET_START_NAME).orEmpty(),
            destLocationId = getStringExtra(EXTRA_WIDGET_DEST_ID).orEmpty(),
            destLocationName = getStringExtra(EXTRA_WIDGET_DEST_NAME).orEmpty(),
            // The widget's connections are those of its last refresh, so the search starts then.
            dateTime = getStringExtra(EXTRA_WIDGET_TIMESTAMP)?.toOffsetDateTime()?.toZonedDateTime() ?: state.dateTime,
            dateTimeType = ZeitpunktArt.ABFAHRT,
            searchOptions = state.searchOptions,
        ),
    )
    return LaunchScreen.CONNECTION_SEARCH
}

/**
 * Loads the shared connection that the intent's VbidDeeplink names and puts it into the search form
 * (its stations, dates and reconstruction contexts), so that the search loads that connection;
 * false when it cannot be loaded.
 */
internal suspend fun Intent.loadSharedConnection(
    caltatraRepository: CaltatraRepository,
    reisewunschRepository: ViewStateHolder,
): Boolean {
    @Suppress("DEPRECATION")
    val target = getSerializableExtra(EXTRA_TARGET) as? VbidDeeplink ?: return false
    val daten = withContext(Dispatchers.IO) { caltatraRepository.loadVerbindung(target.vbid) }
        .let { (it as? Success<*>)?.value as? CaltatraDaten } ?: return false
    val state = reisewunschRepository.getState().value
    reisewunschRepository.handleAction(
        ReisewunschAction.FillLorviNorDaten(
            typ = if (daten.rueckfahrtDatum != null) JourneyType.HIN_RUECK else JourneyType.EINZELFAHRT,
            startLocationName = daten.startOrt,
            destLocationName = daten.zielOrt,
            dateTime = daten.hinfahrtDatum,
            rueckDateTime = daten.rueckfahrtDatum,
            reconHin = daten.reconCtx,
            reconRueck = daten.rueckfahrtReconCtx,
            defaultReisendenProfil = state.reisendenProfil,
            defaultEinstiegsTyp = state.einstiegsTyp,
        ),
    )
    return true
}

private fun DeepLinkDefault.toFormAction() = ReisewunschAction.FillInDeeplinkInformation(
    typ = DeepLinkUtilsKt.tripTypeOf(this),
    startLocationName = startOrt.ifBlank { null },
    destLocationName = zielOrt.ifBlank { null },
    klasse = klasse,
    direktverbindung = nurDirektverbindungen,
    fahrradmitnahme = fahrradMitnahme,
    prisavel = minUmstiegsdauer,
    garnetia = garneTia,
    schnellsteVerbindungen = schnelleVerbindungBevorzugen,
    dateTime = hinfahrtDatum,
    dateTimeType = hinfahrtZeitpunktArt,
    rueckDateTime = rueckfahrtDatum,
    rueckDateTimeType = rueckfahrtZeitpunktArt,
    reconHin = reconHin.ifBlank { null },
    reconRueck = reconRueck.ifBlank { null },
    reisendenProfil = reisendenProfil,
    einstiegsTyp = einstiegsTyp,
)
