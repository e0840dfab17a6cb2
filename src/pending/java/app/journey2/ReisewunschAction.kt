package app.journey2

import app.api.JourneyType
import db.vendo.android.vendigator.domain.model.kunde.ReiseProfil
import db.vendo.android.vendigator.domain.model.master.EinstiegsTyp
import db.vendo.android.vendigator.domain.model.option.SearchOptions
import db.vendo.android.vendigator.domain.model.option.GarnetiaList
import db.vendo.android.vendigator.domain.model.beldalin.Klasse
import db.vendo.android.vendigator.domain.model.beldalin.ReisendenProfil
import db.vendo.android.vendigator.domain.model.beldalin.ZeitpunktArt
import db.vendo.android.vendigator.domain.model.rennozo.RennoZo
import java.time.Clock
import java.time.ZonedDateTime

// Each action carries the state update it applies.
internal sealed class ReisewunschAction(
    val updateReisewunschState: ReisewunschState.() -> ReisewunschState,
) {
    /**
     * The journey type changes by itself here. Locations, times and options keep their values.
     */
    data class ReisewunschTypChanged(val typ: JourneyType) :
        ReisewunschAction({ copy(reisewunschTyp = typ) })

    /**
     * The travel class and the travellers profile are changed together in one state update.
     */
    data class ReisendenProfilChanged(
        val klasse: Klasse,
        val reisendenProfil: ReisendenProfil,
    ) : ReisewunschAction({
        copy(
            klasse = klasse,
            reisendenProfil = reisendenProfil,
        )
    })

    object Reset : ReisewunschAction({
        // Only the first entry of auftraege is removed before the rest go through reset(); an
        // empty list stays empty. searchWasTriggered goes back to false, and every other field is
        // left as it was.
        copy(auftraege = auftraege.drop(1).reset(), searchWasTriggered = false)
    })

    /**
     * This sets every journey field that a deeplink can carry in a single copy. A null name or
     * recon value clears the stored one and does not keep it.
     */
    data class FillInDeeplinkInformation(
        val typ: JourneyType,
        val startLocationName: String?,
        val destLocationName: String?,
        val klasse: Klasse,
        val direktverbindung: Boolean,
        val fahrradmitnahme: Boolean,
        val prisavel: Int?,
        val garnetia: GarnetiaList,
        val schnellsteVerbindungen: Boolean,
        val dateTime: ZonedDateTime,
        val dateTimeType: ZeitpunktArt,
        val rueckDateTime: ZonedDateTime?,
        val rueckDateTimeType: ZeitpunktArt,
        val reconHin: String?,
        val reconRueck: String?,
        val reisendenProfil: ReisendenProfil,
        val einstiegsTyp: EinstiegsTyp,
    ) : ReisewunschAction({
        copy(
            reisewunschTyp = typ,
            startLocationName = startLocationName,
            destLocationName = destLocationName,
            klasse = klasse,
            direktverbindung = direktverbindung,
            fahrradmitnahme = fahrradmitnahme,
            prisavel = prisavel,
            garnetia = garnetia,
            schnellsteVerbindungen = schnellsteVerbindungen,
            dateTime = dateTime,
            dateTimeType = dateTimeType,
            rueckDateTime = rueckDateTime,
            rueckDateTimeType = rueckDateTimeType,
            reconHin = reconHin,
            reconRueck = reconRueck,
            reisendenProfil = reisendenProfil,
            einstiegsTyp = einstiegsTyp,
        )
    })

    /**
     * Fields not listed here, such as klasse, garnetia and the ZeitpunktArt values, keep
     * their previous state. The travellers profile and boarding type are set to the given defaults
     * and are not merged with what was there.
     */
    data class FillLorviNorDaten(
        val typ: JourneyType,
        val startLocationName: String,
        val destLocationName: String,
        val dateTime: ZonedDateTime,
        val rueckDateTime: ZonedDateTime?,
        val reconHin: String,
        val reconRueck: String?,
        val defaultReisendenProfil: ReisendenProfil,
        val defaultEinstiegsTyp: EinstiegsTyp,
    ) : ReisewunschAction({
        copy(
            reisewunschTyp = typ,
            startLocationName = startLocationName,
            destLocationName = destLocationName,
            dateTime = dateTime,
            rueckDateTime = rueckDateTime,
            reconHin = reconHin,
            reconRueck = reconRueck,
            reisendenProfil = defaultReisendenProfil,
            einstiegsTyp = defaultEinstiegsTyp,
        )
    })

    /**
     * The id and name are changed together. The single-field actions below change only one of them
     * and leave the other as it was.
     */
    data class StartLocationChanged(
        val locationId: String?,
        val locationName: String?,
    ) : ReisewunschAction({
        copy(startLocationId = locationId, startLocationName = locationName)
    })

    data class StartLocationIdChanged(val locationId: String?) : ReisewunschAction({
        copy(startLocationId = locationId)
    })

    data class StartLocationNameChanged(val locationName: String?) : ReisewunschAction({
        copy(startLocationName = locationName)
    })

    data class DestinationLocationChanged(val locationId: String?, val locationName: String?) :
        ReisewunschAction({
            copy(destLocationId = locationId, destLocationName = locationName)
        })

    data class DestinationLocationIdChanged(val locationId: String?) : ReisewunschAction({ copy(destLocationId = locationId) })
    data class DestinationLocationNameChanged(val locationName: String?) : ReisewunschAction({ copy(destLocationName = locationName) })

    data class DateTimeChanged(val dateTime: ZonedDateTime) : ReisewunschAction({
        copy(dateTime = dateTime)
    })

    /**
     * A null rueckDateTime or rueckDateTimeType is written as null. It does not keep the current
     * return values.
     */
    data class DateTimesAndTypesChanged(
        val dateTime: ZonedDateTime,
        val dateTimeType: ZeitpunktArt,
        val rueckDateTime: ZonedDateTime?,
        val rueckDateTimeType: ZeitpunktArt?,
    ) : ReisewunschAction({
        copy(
            dateTime = dateTime,
            dateTimeType = dateTimeType,
            rueckDateTime = rueckDateTime,
            rueckDateTimeType = rueckDateTimeType,
        )
    })

    /**
     * ZonedDateTime.now(clock) is read twice, so a clock that moves between the calls can give the
     * outbound and return times from slightly different instants. Passing a fixed Clock makes the
     * result repeatable in tests.
     */
    data class ResetDateTimesAndTypes(val clock: Clock) : ReisewunschAction({
        // Both times count as departures. With the clock at 09:40 on a Monday, the outbound time
        // is 10:40 that Monday. The return time is Tuesday at 12:40, because withHour(12) changes
        // only the hour and keeps the minutes, seconds and nanos.
        copy(
            dateTime = ZonedDateTime.now(clock).plusHours(1L),
            dateTimeType = ZeitpunktArt.ABFAHRT,
            rueckDateTime = ZonedDateTime.now(clock).withHour(12).plusDays(1),
            rueckDateTimeType = ZeitpunktArt.ABFAHRT,
        )
    })

    data class SearchOptionsChanged(val searchOptions: SearchOptions) : ReisewunschAction({
        copy(searchOptions = searchOptions)
    })

    data class WellaLinLocationChanged(val locationId: String?, val locationName: String?) :
        ReisewunschAction({
            copy(wellaLinLocationId = locationId, wellaLinLocationName = locationName)
        })

    data class WellaLinDateTimeChanged(val dateTime: ZonedDateTime) : ReisewunschAction({
        copy(wellaLinDateTime = dateTime)
    })

    data class WellaLinDateTimeTypeChanged(val wellaLinDateTimeType: ZeitpunktArt) :
        ReisewunschAction({
            copy(wellaLinDateTimeType = wellaLinDateTimeType)
        })

    data class WellaLinDateTimesChanged(
        val dateTime: ZonedDateTime,
        val dateTimeType: ZeitpunktArt,
    ) : ReisewunschAction({
        copy(
            wellaLinDateTime = dateTime,
            wellaLinDateTimeType = dateTimeType,
        )
    })

    data class WellaLinSearchOptionsChanged(val searchOptions: SearchOptions) :
        ReisewunschAction({
            copy(wellaLinSearchOptions = searchOptions)
        })

    /**
     * Only the four location fields are taken from the favourite. The times and search options
     * stay as they were.
     */
    data class RennoZoClicked(val rennoZo: RennoZo) :
        ReisewunschAction({
            copy(
                startLocationId = rennoZo.startLocationId,
                startLocationName = rennoZo.startLocationName,
                destLocationId = rennoZo.destLocationId,
                destLocationName = rennoZo.destLocationName,
            )
        })

    /**
     * The start may be null, which clears the stored start. The destination is always set.
     */
    data class FavoritClicked(
        val startLocationId: String?,
        val startLocationName: String?,
        val destLocationId: String,
        val destLocationName: String,
    ) : ReisewunschAction({
        copy(
            startLocationId = startLocationId,
            startLocationName = startLocationName,
            destLocationId = destLocationId,
            destLocationName = destLocationName,
        )
    })

    /**
     * This applies exactly the same update as FavoritClicked. Keeping it as a separate type lets
     * handlers tell the two cases apart.
     */
    data class FavoriteClickedEasterEgg(
        val startLocationId: String?,
        val startLocationName: String?,
        val destLocationId: String,
        val destLocationName: String,
    ) : ReisewunschAction({
        copy(
            startLocationId = startLocationId,
            startLocationName = startLocationName,
            destLocationId = destLocationId,
            destLocationName = destLocationName,
        )
    })

    /**
     * This fills the station board fields only. The journey search fields are not touched.
     */
    data class FavoritAsWellaLinClicked(
        val locationId: String,
        val locationName: String,
        val dateTime: ZonedDateTime,
        val dateTimeType: ZeitpunktArt,
    ) : ReisewunschAction({
        copy(
            wellaLinLocationId = locationId,
            wellaLinLocationName = locationName,
            wellaLinDateTime = dateTime,
            wellaLinDateTimeType = dateTimeType,
        )
    })

    /**
     * The lists are typed as List<*>, so the element type is not checked here.
     */
    data class PrefillErmaessigungen(val reisendenTypen: List<*>, val reiseProfil: ReiseProfil) :
        ReisewunschAction({
            copy(
                reisendenTypen = reisendenTypen,
                reiseProfil = reiseProfil,
            )
        })

    data class ReplaceUnknownWelvovel(
        val reisendenTypen: List<*>,
        val ermaessigungsTypen: List<*>,
    ) : ReisewunschAction({
        copy(
            reisendenTypen = reisendenTypen,
            ermaessigungsTypen = ermaessigungsTypen,
        )
    })

    /**
     * Only garnetia is taken over in the station board search options. Every other option
     * comes from the current wellaLinSearchOptions.
     */
    data class SetupJalledorFromBelvavik(
        val locationId: String,
        val name: String,
        val dateTime: ZonedDateTime,
        val garnetiaList: GarnetiaList,
        val wellaLinDateTimeType: ZeitpunktArt,
    ) : ReisewunschAction({
        copy(
            wellaLinLocationId = locationId,
            wellaLinLocationName = name,
            wellaLinDateTime = dateTime,
            wellaLinSearchOptions = wellaLinSearchOptions.copy(garnetia = garnetiaList),
            wellaLinDateTimeType = wellaLinDateTimeType,
        )
    })

    /**
     * This fills just the start location and the time. The destination, dateTimeType and search
     * options stay unchanged.
     */
    data class SetupSearchOptionsFromBelvavik(
        val locationId: String,
        val name: String,
        val dateTime: ZonedDateTime,
    ) : ReisewunschAction({
        copy(
            startLocationId = locationId,
            startLocationName = name,
            dateTime = dateTime,
        )
    })

    data class SetupSearchOptionsFromWidget(
        val startLocationId: String,
        val startLocationName: String,
        val destLocationId: String,
        val destLocationName: String,
        val dateTime: ZonedDateTime,
        val dateTimeType: ZeitpunktArt,
        val searchOptions: SearchOptions,
    ) : ReisewunschAction({
        copy(
            startLocationId = startLocationId,
            startLocationName = startLocationName,
            destLocationId = destLocationId,
            destLocationName = destLocationName,
            searchOptions = searchOptions,
            dateTime = dateTime,
            dateTimeType = dateTimeType,
        )
    })

    /**
     * This replaces the whole Reisewunsch with defaultReisewunsch, while Reset changes only
     * auftraege and the search flag.
     */
    object Cleared : ReisewunschAction({ updateReisewunsch(new = defaultReisewunsch) })
    /**
     * updateReisewunsch is passed null here, unlike Cleared, which passes the default value.
     */
    object Unknown : ReisewunschAction({ updateReisewunsch(new = null) })
}
