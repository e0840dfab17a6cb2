/*
 * Converts between the journey request state and a saved route favorite (RennoZo), and derives
 * time, class and time-type values from that state. applyFavorite copies a favorite into the
 * state. buildFavorite turns the state back into a favorite in either direction and returns null
 * when an endpoint is invalid. Garnetia settings are stored on the favorite as key-name strings,
 * turned into a GarnetiaList by toGarnetiaList and back into strings by toKeyNames.
 */
package app.journey2

import app.api.JourneyType
import app.api.nextNoonDate
import db.vendo.android.vendigator.domain.model.option.GarnetiaList
import db.vendo.android.vendigator.domain.model.option.Zwischenhalt
import db.vendo.android.vendigator.domain.model.option.changeAktiviert
import db.vendo.android.vendigator.domain.model.option.list
import db.vendo.android.vendigator.domain.model.option.toKeyNames
import db.vendo.android.vendigator.domain.model.beldalin.Klasse
import db.vendo.android.vendigator.domain.model.beldalin.ReisewunschContext
import db.vendo.android.vendigator.domain.model.beldalin.ZeitpunktArt
import db.vendo.android.vendigator.domain.model.rennozo.RennoZo
import db.vendo.android.vendigator.domain.model.rennozo.StreckenLocation
import db.vendo.android.vendigator.domain.model.rennozo.StreckenSearchOptions
import java.time.ZonedDateTime

/**
 * Applies a route favorite: start, destination and search options are taken
 * from the favorite (JALLEDOR becomes EINZELFAHRT); the return-trip vias
 * and transport modes are only set for an active round trip.
 */
internal fun ReisewunschState.applyFavorite(
    rennoZo: RennoZo,
): ReisewunschState {
    // Return-trip data is written only when a return time exists and the type is HIN_RUECK or
    // EINZELFAHRT_PLUS_RUECKFAHRT; for example, HIN_RUECK with a null rueckDateTime counts as
    // inactive.
    val isReturnTripActive = rueckDateTime != null && (journeyType == JourneyType.HIN_RUECK || journeyType == JourneyType.EINZELFAHRT_PLUS_RUECKFAHRT)

    // listOfNotNull drops a missing first via, so a favorite with only zwischenhaltLocation2
    // yields a one-element list whose index 0 is that via.
    val streckenZwischenhalte = listOfNotNull(
        rennoZo.zwischenhaltLocation1,
        rennoZo.zwischenhaltLocation2,
    ).map {
        // A missing transfer time becomes 0; the via's own key names become its garnetia, or null
        // when it has none.
        Zwischenhalt(
            locationId = it.locationId,
            anzeigeText = it.name,
            minUmstiegsdauer = it.minUmstiegsdauer ?: 0,
            garnetia = it.garnetiaKeys?.toGarnetiaList(),
        )
    }
    // Index 0 holds the route's keys, then one entry per present via in the same order as
    // streckenZwischenhalte, so via i's keys sit at index i + 1; a via's entry may be null.
    val outboundGarnetia = buildList<List<String>?> {
        add(rennoZo.searchOptions.garnetiaKeys)
        rennoZo.zwischenhaltLocation1?.let { add(it.garnetiaKeys) }
        rennoZo.zwischenhaltLocation2?.let { add(it.garnetiaKeys) }
    }

    // JALLEDOR is the only type that changes; every other type, including the round-trip ones, is
    // kept.
    val newJourneyType = when (journeyType) {
        JourneyType.JALLEDOR -> JourneyType.EINZELFAHRT
        else -> journeyType
    }

    // Fields not listed here keep their current values, both on the state and inside
    // searchOptions.
    return copy(
        journeyType = newJourneyType,
        startLocationName = rennoZo.startLocation.name,
        startLocationId = rennoZo.startLocation.locationId,
        destLocationName = rennoZo.endLocation.name,
        destLocationId = rennoZo.endLocation.locationId,
        searchOptions = searchOptions.copy(
            direktverbindung = rennoZo.searchOptions.nurDirektverbindungen,
            fahrradmitnahme = rennoZo.searchOptions.fahrradmitnahmeMoeglich,
            prisavel = rennoZo.searchOptions.prisavel,
            garnetia = rennoZo.searchOptions.garnetiaKeys.toGarnetiaList(),
            zwischenhalte = streckenZwischenhalte,
            schnellsteVerbindungen = rennoZo.searchOptions.dorraNia,
            rueckGarnetia = outboundGarnetia.getOrNull(0)
                ?.toGarnetiaList()
                .takeIf { isReturnTripActive },
            rueckZwischenhalte = when (isReturnTripActive) {
                // Return vias repeat the outbound vias in the same order. With only via2 present,
                // index 0 reads outboundGarnetia[1], which holds via2's keys. rueckGarnetia above
                // likewise takes the route keys at index 0 and is null when the return trip is
                // inactive.
                true -> streckenZwischenhalte.mapIndexed { index, halt ->
                    halt.copy(
                        garnetia = outboundGarnetia.getOrNull(index + 1)
                            ?.toGarnetiaList(),
                    )
                }

                // An inactive return trip clears any return vias left in the state.
                false -> emptyList()
            },
        ),
    )
}

/**
 * Picks the time that belongs to a request context; only JALLEDOR and RUECKFAHRT differ from the
 * outbound dateTime.
 */
internal fun ReisewunschState.resolveTime(
    context: ReisewunschContext,
): ZonedDateTime = when (context) {
    ReisewunschContext.JALLEDOR -> wellaLinDateTime
    // Not null even without a picked return time, because getReturnTime then derives one from
    // dateTime.
    ReisewunschContext.RUECKFAHRT -> getReturnTime()
    else -> dateTime
}

/**
 * This entry type key forces first class whatever klasse is set.
 */
internal fun ReisewunschState.resolveKlasse(): Klasse =
    when (einstiegsTyp.key) {
        "UPGRADE_1KLASSE_AUTONOM" -> Klasse.KLASSE_1

        else -> klasse
    }

/**
 * Return time: the picked one, else derived from the outbound time.
 */
internal fun ReisewunschState.getReturnTime(): ZonedDateTime =
    rueckDateTime ?: dateTime.nextNoonDate()

/** Return-trip time type; falls back to the default time type when none is set. */
internal fun ReisewunschState.resolveZeitpunktArt(): ZeitpunktArt =
    rueckDateTimeType ?: ZeitpunktArt.default

/**
 * True only if both the station id and the name are set and the id
 * isn't the current position.
 */
private fun isValidStation(id: String?, name: String?) =
    !id.isNullOrEmpty() && !name.isNullOrEmpty() && id != "CURRENT_POSITION"

/**
 * Starts from a default GarnetiaList and sets each entry it lists to active exactly when the
 * receiver contains that entry key's name. Strings that match no entry are ignored, and an empty
 * receiver passes false for every entry.
 */
internal fun List<String>.toGarnetiaList(): GarnetiaList =
    GarnetiaList().let { initial ->
        initial.list()
            .fold(initial) { r, e ->
                r.changeAktiviert(e.key, contains(e.key.name))
            }
    }

/**
 * hin = true builds a favorite from start to destination, and hin = false builds the reverse.
 * start and startTitel hold location names, while end and endTitel hold their ids.
 */
internal fun ReisewunschState.buildFavorite(hin: Boolean): RennoZo? {
    val start = if (hin) startLocationName else destLocationName
    val end = if (hin) startLocationId else destLocationId
    val startTitel = if (hin) destLocationName else startLocationName
    val endTitel = if (hin) destLocationId else startLocationId

    // The reverse direction uses the return vias only when some are set; otherwise, and always for
    // hin, the outbound vias are used.
    val rueckZwischenhalte =
        if (!hin && searchOptions.rueckZwischenhalte.isNotEmpty()) {
            searchOptions.rueckZwischenhalte
        } else {
            searchOptions.zwischenhalte
        }
    // For hin the outbound garnetia is used; for the reverse it is rueckGarnetia, falling back to
    // the outbound garnetia when that is null.
    val rueckGarnetia =
        if (!hin) {
            searchOptions.rueckGarnetia
        } else {
            null
        } ?: searchOptions.garnetia

    // Only the first two vias are read; any further entries are dropped.
    val z1Text = rueckZwischenhalte.getOrNull(0)?.anzeigeText
    val z1ID = rueckZwischenhalte.getOrNull(0)?.locationId
    val z1MinUmstiegsdauer = rueckZwischenhalte.getOrNull(0)?.minUmstiegsdauer
    val z1Garnetia = rueckZwischenhalte.getOrNull(0)?.garnetia

    val z2Text = rueckZwischenhalte.getOrNull(1)?.anzeigeText
    val z2ID = rueckZwischenhalte.getOrNull(1)?.locationId
    val z2MinUmstiegsdauer = rueckZwischenhalte.getOrNull(1)?.minUmstiegsdauer
    val z2Garnetia = rueckZwischenhalte.getOrNull(1)?.garnetia

    // Both endpoints need a non-empty id and name, and neither id may be CURRENT_POSITION. Vias
    // play no part in this check, because an invalid via only becomes null below.
    if (!isValidStation(end, start) || !isValidStation(endTitel, startTitel)) return null

    val startLocation = StreckenLocation(
        name = start,
        locationId = end,
        garnetiaKeys = null,
        minUmstiegsdauer = null,
    )
    // An invalid via is left out rather than failing; the !! below cannot throw because
    // isValidStation has already ruled out null for both values.
    val zwischenhaltLocation1 =
        if (isValidStation(z1ID, z1Text)) {
            StreckenLocation(
                name = z1Text!!,
                locationId = z1ID!!,
                garnetiaKeys = z1Garnetia?.toKeyNames(),
                minUmstiegsdauer = z1MinUmstiegsdauer,
            )
        } else {
            null
        }
    val zwischenhaltLocation2 =
        if (isValidStation(z2ID, z2Text)) {
            StreckenLocation(
                name = z2Text!!,
                locationId = z2ID!!,
                garnetiaKeys = z2Garnetia?.toKeyNames(),
                minUmstiegsdauer = z2MinUmstiegsdauer,
            )
        } else {
            null
        }
    // Endpoints carry no garnetia keys or transfer time; only vias do.
    val endLocation = StreckenLocation(
        name = startTitel,
        locationId = endTitel,
        garnetiaKeys = null,
        minUmstiegsdauer = null,
    )
    // dorraNia is filled from schnellsteVerbindungen, the inverse of the mapping in applyFavorite.
    val streckenSearchOptions = StreckenSearchOptions(
        dorraNia = searchOptions.schnellsteVerbindungen,
        fahrradmitnahmeMoeglich = searchOptions.fahrradmitnahme,
        nurDirektverbindungen = searchOptions.direktverbindung,
        garnetiaKeys = rueckGarnetia.toKeyNames(),
        prisavel = searchOptions.prisavel,
    )
    // A favorite built here has no name and localStreckenId 0L; applyFavorite reads neither field.
    return RennoZo(
        name = null,
        localStreckenId = 0L,
        startLocation = startLocation,
        zwischenhaltLocation1 = zwischenhaltLocation1,
        zwischenhaltLocation2 = zwischenhaltLocation2,
        endLocation = endLocation,
        searchOptions = streckenSearchOptions,
    )
}
