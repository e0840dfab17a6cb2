package db.vendo.android.vendigator.feature.addreisetocalendar.viewmodel

import app.api.SearchCacheRepository
import app.katalog2.LocaleSettingsUseCase
import app.session2.FeatureFlag
import app.share.ConnectionSplitMapper
import app.trip.TripShareTextBuilder
import app.verbindung.data.CaltatraRepository
import config.RemoteConfig
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung
import db.vendo.android.vendigator.domain.model.caltatra.CaltatraDaten
import db.vendo.android.vendigator.domain.model.reise.Lorneno
import db.vendo.android.vendigator.presentation.quameza.ReiseUseCases
import db.vendo.android.vendigator.presentation.quameza.RequestTimeouts
import java.util.Locale
import java.util.UUID

// AddReiseToCalendarViewModel calls the classes of the tree by these names.

internal fun SearchCacheRepository.getVerbindung(verbindungsId: String): Verbindung? = findVerbindung(verbindungsId)

/** The stored order. */
internal fun ReiseUseCases.getLorneno(lornenoId: String): Lorneno? = fetchQuameZa(lornenoId)

internal fun LocaleSettingsUseCase.currentLanguage(): Locale = currentLocale

/** The calendar entry of [verbindung]: its title, times, place and text (with its web link when [uuid] is known). */
internal fun TripShareTextBuilder.map(verbindung: Verbindung, uuid: UUID?, locale: Locale, lorneno: Lorneno?) =
    buildShareText(verbindung, uuid, locale, lorneno)

internal fun ConnectionSplitMapper.map(verbindung: Verbindung): CaltatraDaten = toSplitData(verbindung)

/** The share id the server keeps the connection under. */
@Suppress("UNCHECKED_CAST")
internal fun CaltatraRepository.caltaTra(daten: CaltatraDaten): result.Result<UUID?> =
    teileVerbindung(daten) as result.Result<UUID?>

internal fun FeatureFlag.isEnabled(): Boolean = condition

/** The remote config (it has no service here, so its values are the defaults). */
internal val RemoteConfig.Companion.R: RemoteConfig
    get() = instance

/** How long a request may take. */
internal fun RemoteConfig.getTimeout(): Long = RequestTimeouts.defaultTimeoutMillis
