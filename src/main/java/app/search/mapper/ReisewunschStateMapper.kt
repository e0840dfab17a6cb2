/*
 * Converts in both directions between the stored ReisewunschOptionsParams record and the in-memory
 * ReisewunschState. Reading goes through toReisewunschState, which resolves the outbound, return
 * and wellaLin times against a supplied now and falls back to defaults for unknown enum names. It
 * hands the JSON fields (traveller profile and both garnetia lists) to SearchJsonMapper, with
 * defaults built from master data. Writing goes through toReisewunschOptionsParams, which stores
 * times as wall-clock values and the profile and lists as JSON, so times read back keep their
 * clock time but take the system default zone.
 */
package app.search.mapper

import app.api.JourneyType
import app.api.MasterDataReader
import app.api.TravelerLookupKt.buildReisendenProfileFromState
import app.api.nextNoonDate
import app.converters.LocalDateTimeConverter
import app.journey2.ReisewunschState
import data.reisewunsch.params.ReisewunschOptionsParams
import db.vendo.android.vendigator.domain.model.master.EinstiegsTyp
import db.vendo.android.vendigator.domain.model.master.Ermaessigung
import db.vendo.android.vendigator.domain.model.master.ReisendenTyp
import db.vendo.android.vendigator.domain.model.option.SearchOptions
import db.vendo.android.vendigator.domain.model.option.GarnetiaList
import db.vendo.android.vendigator.domain.model.beldalin.Klasse
import db.vendo.android.vendigator.domain.model.beldalin.ReisendenProfil
import db.vendo.android.vendigator.domain.model.beldalin.ZeitpunktArt
import db.vendo.android.vendigator.domain.model.beldalin.replaceUnkownWelvovelOrErmaessigungen
import java.time.ZoneId
import java.time.ZonedDateTime

open class ReisewunschStateMapper(
    private val masterDataRepositoryCache: MasterDataReader,
    private val jsonMapper: SearchJsonMapper,
    private val localDateTimeConverter: LocalDateTimeConverter
) {

    /**
     * Returns the departure time and a flag telling whether it was moved. A positive dateTime is
     * deserialized and placed in the system default zone, giving (today, true) if it lies before
     * today and (that time, false) otherwise. A value of 0 or less, or one the converter yields
     * nothing for, gives (today, false), so only a past time sets the flag.
     */
    private fun resolveDepartureTime(
        dateTime: Long,
        today: ZonedDateTime
    ): Pair<ZonedDateTime, Boolean> {
        return (if (dateTime > 0) dateTime else null)?.let {
            localDateTimeConverter.deserialize(it)?.atZone(ZoneId.systemDefault())
        }?.let { dateAsZoned ->
            if (dateAsZoned.isBefore(today)) {
                today to true
            } else {
                dateAsZoned to false
            }
        } ?: (today to false)
    }

    /**
     * A missing or non-positive rueckDateTime means no return leg, so the second value is null. If
     * the outbound time was moved because it lay in the past, the stored return is replaced by
     * defaultRueckDateTime whatever its value; otherwise it is deserialized unchanged. For
     * example, with a stored outbound of yesterday and any positive return, the result is
     * (defaultDateTime, defaultRueckDateTime).
     */
    fun resolveTimes(
        dateTime: Long,
        rueckDateTime: Long?,
        defaultDateTime: ZonedDateTime,
        defaultRueckDateTime: ZonedDateTime
    ): Pair<ZonedDateTime, ZonedDateTime?> {
        val (dateAsDate, isOneDate) = resolveDepartureTime(
            dateTime,
            defaultDateTime
        )
        return dateAsDate to (if (rueckDateTime == null || rueckDateTime <= 0) {
            null
        } else if (isOneDate) {
            defaultRueckDateTime
        } else {
            localDateTimeConverter.deserialize(rueckDateTime)
                ?.atZone(ZoneId.systemDefault())
        })
    }

    /**
     * Uses the stored profile JSON if it parses, else a profile built from master data; either
     * result gets default counts inside SearchJsonMapper and then goes through
     * replaceUnkownWelvovelOrErmaessigungen with the master data's reisendenTypen and
     * ermaessigungen.
     */
    private fun buildReisendenProfil(reisewunschParams: ReisewunschOptionsParams): ReisendenProfil {
        return jsonMapper.parseReisendenProfil(reisewunschParams) {
            buildReisendenProfileFromState(
                masterDataRepositoryCache
            )
        }.replaceUnkownWelvovelOrErmaessigungen(
            masterDataRepositoryCache.reisendenTypen as List<ReisendenTyp>,
            masterDataRepositoryCache.ermaessigungen as List<Ermaessigung>
        )
    }

    /**
     * Starts from SearchOptions.default, so any field not stored in the record keeps its default
     * value; a garnetiaJson that is missing or fails to parse becomes a new GarnetiaList().
     */
    private fun buildSearchOptions(reisewunschParams: ReisewunschOptionsParams): SearchOptions {
        // An prisavel of 0 means none was set and maps to null; toReisewunschOptionsParams
        // writes null back as 0, so the round trip holds.
        return SearchOptions.default.copy(
            direktverbindung = reisewunschParams.isDirektverbindung,
            fahrradmitnahme = reisewunschParams.isFahrradmitnahme,
            prisavel = if (reisewunschParams.prisavel == 0) null else reisewunschParams.prisavel,
            garnetia = jsonMapper.parseReturnGarnetia(reisewunschParams) { GarnetiaList() },
            schnellsteVerbindungen = reisewunschParams.isSchnellsteVerbindungen
        )
    }

    /**
     * Only the garnetia list of the wellaLin options is stored, so every other field is reset to
     * SearchOptions.default on each read.
     */
    private fun buildDefaultSearchOptions(reisewunschParams: ReisewunschOptionsParams): SearchOptions {
        return SearchOptions.default.copy(
            garnetia = jsonMapper.parseOutboundGarnetia(reisewunschParams) { GarnetiaList() }
        )
    }

    /**
     * Konvertiert [ReisewunschOptionsParams] in einen [ReisewunschState].
     * Dabei wird auf die default values eigegangen, wenn parameter auf 0 sind.
     *
     * Resets dates, if needed
     */
    fun toReisewunschState(
        reisewunschOptionsParams: ReisewunschOptionsParams,
        now: ZonedDateTime,
        defaultEinstiegsTyp: EinstiegsTyp
    ): ReisewunschState {
        val (startdate, enddate) = resolveTimes(
            reisewunschOptionsParams.dateTime,
            reisewunschOptionsParams.rueckDateTime,
            now,
            now.nextNoonDate()
        )

        // An unrecognised typName makes valueOf throw, and the journey then falls back to
        // EINZELFAHRT instead of failing the whole conversion.
        val journeyType = try {
            JourneyType.valueOf(reisewunschOptionsParams.typName)
        } catch (e: IllegalArgumentException) {
            JourneyType.EINZELFAHRT
        }
        val startStationId = reisewunschOptionsParams.startLocationId
        val startStationName = reisewunschOptionsParams.startLocationName
        val endStationId = reisewunschOptionsParams.destLocationId
        val endStationName = reisewunschOptionsParams.destLocationName
        // The outbound type falls back to ZeitpunktArt.default, while rueckDateTimeType stays null
        // when unparseable, in line with a return time that may itself be null.
        val dateTimeType = ZeitpunktArt.getZeitpunktArtFromString(reisewunschOptionsParams.dateTimeType)
            ?: ZeitpunktArt.default
        val rueckDateTimeType =
            ZeitpunktArt.getZeitpunktArtFromString(reisewunschOptionsParams.rueckDateTimeType)
        val searchOptions = buildSearchOptions(reisewunschOptionsParams)

        val wellaLinId = reisewunschOptionsParams.wellaLinLocationId
        val wellaLinLocName = reisewunschOptionsParams.wellaLinLocationName
        // Clamped to now like the outbound time, but the reset flag is dropped because no other
        // time depends on it.
        val wellaLinDateTime =
            resolveDepartureTime(reisewunschOptionsParams.wellaLinDateTime, now).first
        val wellaLinDateTimeType =
            ZeitpunktArt.getZeitpunktArtFromString(reisewunschOptionsParams.wellaLinDateTimeType)
                ?: ZeitpunktArt.default
        val wellaLinSearhOptions = buildDefaultSearchOptions(reisewunschOptionsParams)

        val klasse = Klasse.getKlasseFromString(reisewunschOptionsParams.klasse) ?: Klasse.default
        val reisendenProfil = buildReisendenProfil(reisewunschOptionsParams)

        // Arguments are positional, so their order must follow the ReisewunschState constructor.
        return ReisewunschState(
            journeyType,
            startStationId,
            startStationName,
            endStationId,
            endStationName,
            startdate,
            dateTimeType,
            enddate,
            rueckDateTimeType,
            searchOptions,
            wellaLinId,
            wellaLinLocName,
            wellaLinDateTime,
            wellaLinDateTimeType,
            wellaLinSearhOptions,
            klasse,
            null,
            null,
            reisendenProfil,
            defaultEinstiegsTyp
        )
    }

    /**
     * Applies no clamping: past times are written as they are and only corrected on the next
     * toReisewunschState.
     */
    fun toReisewunschOptionsParams(
        reisewunschState: ReisewunschState
    ): ReisewunschOptionsParams {
        val typName = reisewunschState.journeyType.name
        val startLocationId = reisewunschState.startLocationId
        val startLocationName = reisewunschState.startLocationName
        val destLocationId = reisewunschState.destLocationId
        val destLocationName = reisewunschState.destLocationName

        // toLocalDateTime drops the zone, so only the wall-clock time is stored.
        val dateTime = localDateTimeConverter.serialize(reisewunschState.dateTime.toLocalDateTime())
        val dateTimeType = reisewunschState.dateTimeType.name
        // A null return time stays null, which toReisewunschState reads back as no return leg.
        val rueckDateTime = reisewunschState.rueckDateTime?.let {
            localDateTimeConverter.serialize(it.toLocalDateTime())
        }
        val rueckDateTimeType = reisewunschState.rueckDateTimeType?.name
        val klasse = reisewunschState.klasse.name
        val reisendenProfilJson = jsonMapper.reisendenProfilToJson(reisewunschState.reisendenProfil)

        val isDirektverbindung = reisewunschState.searchOptions.direktverbindung
        val isFahrradmitnahme = reisewunschState.searchOptions.fahrradmitnahme
        val prisavel = reisewunschState.searchOptions.prisavel?.toInt() ?: 0
        val garnetiaJson =
            jsonMapper.garnetiaListToJson(reisewunschState.searchOptions.garnetia)
        val isDorraNia = reisewunschState.searchOptions.schnellsteVerbindungen

        val wellaLinId = reisewunschState.wellaLinLocationId
        val wellaLinName = reisewunschState.wellaLinLocationName
        val wellaLinDateTime =
            localDateTimeConverter.serialize(reisewunschState.wellaLinDateTime.toLocalDateTime())
        val wellaLinDateTimeType = reisewunschState.wellaLinDateTimeType.name
        val wellaLinGarnetiaJson =
            jsonMapper.garnetiaListToJson(reisewunschState.wellaLinSearchOptions.garnetia)

        // Positional as well; note that isDorraNia carries schnellsteVerbindungen.
        return ReisewunschOptionsParams(
            typName,
            startLocationId,
            startLocationName,
            destLocationId,
            destLocationName,
            dateTime,
            dateTimeType,
            rueckDateTime,
            rueckDateTimeType,
            klasse,
            reisendenProfilJson,
            isDirektverbindung,
            isFahrradmitnahme,
            prisavel,
            garnetiaJson,
            isDorraNia,
            wellaLinId,
            wellaLinName,
            wellaLinDateTime,
            wellaLinDateTimeType,
            wellaLinGarnetiaJson
        )
    }
}
