package app.feature

import app.lorvinor.LorviNorIntentModel
import app.session2.FeatureFlag
import app.share.ConnectionSplitMapper
import app.timer.Controllable
import app.trip.TripShareTextBuilder
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung
import java.util.Locale
import java.util.UUID

// ShareTravelViewModel calls its mappers, the feature flag and the shared interval by these names.

/** The share text of [verbindung] (no order, so no class line), with its web link when [uuid] is known. */
internal fun TripShareTextBuilder.toIntentUiModel(verbindung: Verbindung, locale: Locale, uuid: UUID?): LorviNorIntentModel =
    buildShareText(verbindung, uuid, locale, null).let { LorviNorIntentModel(it.title, it.description) }

internal fun ConnectionSplitMapper.toVerbindungsdaten(verbindung: Verbindung) = toSplitData(verbindung)

internal val FeatureFlag.enabled: Boolean
    get() = condition

internal val Controllable.Interval.millis: Long
    get() = intervalMillis
