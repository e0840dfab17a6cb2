/*
 * Defines every change that can be made to a journey request held in ReisewunschState. Each
 * subclass hands the sealed base a lambda with the state as receiver, and that lambda returns a
 * new state built with copy from the state it is applied to. The fields fall into four groups: the
 * outbound route (start, destination, times, search options), the return time, a separate wellaLin
 * location with its own time and options, and the travellers profile. No action validates its
 * input, and nullable values are stored exactly as given. Fields an action does not list are
 * carried over from whatever state it runs on, so the result depends on the order in which actions
 * are applied.
 */
package app.journey2

import app.api.JourneyType
import db.vendo.android.vendigator.domain.model.kunde.ReiseProfil
import db.vendo.android.vendigator.domain.model.master.EinstiegsTyp
import db.vendo.android.vendigator.domain.model.master.Ermaessigung
import db.vendo.android.vendigator.domain.model.master.ReisendenTyp
import db.vendo.android.vendigator.domain.model.option.SearchOptions
import db.vendo.android.vendigator.domain.model.option.GarnetiaList
import db.vendo.android.vendigator.domain.model.beldalin.Klasse
import db.vendo.android.vendigator.domain.model.beldalin.ReisendenProfil
import db.vendo.android.vendigator.domain.model.beldalin.ZeitpunktArt
import db.vendo.android.vendigator.domain.model.rennozo.RennoZo
import db.vendo.android.vendigator.domain.model.beldalin.clearAlter
import db.vendo.android.vendigator.domain.model.beldalin.prefillErmaessigungen
import db.vendo.android.vendigator.domain.model.beldalin.replaceUnkownWelvovelOrErmaessigungen
import java.time.Clock
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime

// Each action carries the state update it applies.
internal sealed class ReisewunschAction(
    val updateState: ReisewunschState.() -> ReisewunschState,
) {
    /**
     * Only journeyType changes. Any stored rueckDateTime and return options stay as they are,
     * whatever the new type.
     */
    data class ReisewunschTypChanged(val typ: JourneyType) :
        ReisewunschAction({ copy(journeyType = typ) })

    /**
     * Class and profile are set in the same copy, so no state arises in which only one of them has
     * changed.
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

    /**
     * As a parameterless object it has a single instance, so every Reset equals every other.
     */
    object Reset : ReisewunschAction({
        // Only the reconstruction strings are dropped; every other field is left as it was.
        copy(reconHin = null, reconRueck = null)
    })

    /**
     * This sets every journey field that a deeplink can carry in a single copy. A null name or
     * recon value clears the stored one and does not keep it; the location ids are cleared, as a
     * deeplink carries names only. The return modes are only kept for a return trip.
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
        // Example: with rueckDateTime set, rueckGarnetia becomes the same list as garnetia; with
        // rueckDateTime null, rueckGarnetia becomes null. Because searchOptions is copied rather
        // than replaced, options the deeplink does not carry, such as zwischenhalte, survive from
        // the previous state. The wellaLin fields are left untouched.
        copy(
            journeyType = typ,
            startLocationId = null,
            startLocationName = startLocationName,
            destLocationId = null,
            destLocationName = destLocationName,
            klasse = klasse,
            searchOptions = searchOptions.copy(
                direktverbindung = direktverbindung,
                fahrradmitnahme = fahrradmitnahme,
                prisavel = prisavel,
                garnetia = garnetia,
                schnellsteVerbindungen = schnellsteVerbindungen,
                rueckGarnetia = if (rueckDateTime != null) garnetia else null,
            ),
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
        // The location ids are not cleared here, unlike in FillInDeeplinkInformation, so an id
        // from the previous state stays next to the new name. reconHin is non-null in this action,
        // while reconRueck may be null and then clears the stored value.
        copy(
            journeyType = typ,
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
     * Id and name are replaced together, and a null in either one clears that field.
     */
    data class StartLocationChanged(
        val locationId: String?,
        val locationName: String?,
    ) : ReisewunschAction({
        copy(startLocationId = locationId, startLocationName = locationName)
    })

    /**
     * Only the id changes, and the stored name is kept, so id and name can come from different
     * updates.
     */
    data class StartLocationIdChanged(val locationId: String?) : ReisewunschAction({
        copy(startLocationId = locationId)
    })

    /**
     * Only the name changes, and the stored id is kept.
     */
    data class StartLocationNameChanged(val locationName: String?) : ReisewunschAction({
        copy(startLocationName = locationName)
    })

    /**
     * Mirrors StartLocationChanged for the destination. Passing nulls clears both destination
     * fields.
     */
    data class DestinationLocationChanged(val locationId: String?, val locationName: String?) :
        ReisewunschAction({
            copy(destLocationId = locationId, destLocationName = locationName)
        })

    /**
     * Changes the destination id alone and keeps the name.
     */
    data class DestinationLocationIdChanged(val locationId: String?) : ReisewunschAction({ copy(destLocationId = locationId) })
    /**
     * Changes the destination name alone and keeps the id.
     */
    data class DestinationLocationNameChanged(val locationName: String?) : ReisewunschAction({ copy(destLocationName = locationName) })

    /**
     * dateTimeType is kept, so the new time still counts as whatever kind of time was stored
     * before.
     */
    data class DateTimeChanged(val dateTime: ZonedDateTime) : ReisewunschAction({
        copy(dateTime = dateTime)
    })

    /**
     * Both time pairs are replaced at once. A null rueckDateTime or rueckDateTimeType is stored as
     * null, and the search options are not touched, so rueckGarnetia is not adjusted here.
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
     * Passing a fixed Clock makes the result repeatable in tests.
     */
    data class ResetDateTimesAndTypes(val clock: Clock) : ReisewunschAction({
        // Both times count as departures: the outbound time is now, the return time is noon on the
        // day after the clock's date, in the system default zone.
        copy(
            dateTime = ZonedDateTime.now(clock),
            dateTimeType = ZeitpunktArt.ABFAHRT,
            rueckDateTime = ZonedDateTime.of(LocalDate.now(clock).plusDays(1), LocalTime.NOON, ZoneId.systemDefault()),
            rueckDateTimeType = ZeitpunktArt.ABFAHRT,
        )
    })

    /**
     * The whole SearchOptions object is replaced, including zwischenhalte and rueckGarnetia.
     * FillInDeeplinkInformation instead merges into the existing options.
     */
    data class SearchOptionsChanged(val searchOptions: SearchOptions) : ReisewunschAction({
        copy(searchOptions = searchOptions)
    })

    /**
     * Sets the wellaLin location. It is independent of the start and destination fields.
     */
    data class WellaLinLocationChanged(val locationId: String?, val locationName: String?) :
        ReisewunschAction({
            copy(wellaLinLocationId = locationId, wellaLinLocationName = locationName)
        })

    /**
     * Only the wellaLin time changes. Its ZeitpunktArt is kept.
     */
    data class WellaLinDateTimeChanged(val dateTime: ZonedDateTime) : ReisewunschAction({
        copy(wellaLinDateTime = dateTime)
    })

    /**
     * Only the wellaLin ZeitpunktArt changes. Its time is kept.
     */
    data class WellaLinDateTimeTypeChanged(val wellaLinDateTimeType: ZeitpunktArt) :
        ReisewunschAction({
            copy(wellaLinDateTimeType = wellaLinDateTimeType)
        })

    /**
     * Sets the wellaLin time and its type in one step.
     */
    data class WellaLinDateTimesChanged(
        val dateTime: ZonedDateTime,
        val dateTimeType: ZeitpunktArt,
    ) : ReisewunschAction({
        copy(
            wellaLinDateTime = dateTime,
            wellaLinDateTimeType = dateTimeType,
        )
    })

    /**
     * Replaces the wellaLin options whole, whereas SetupJalledorFromBelvavik overwrites only their
     * garnetia.
     */
    data class WellaLinSearchOptionsChanged(val searchOptions: SearchOptions) :
        ReisewunschAction({
            copy(wellaLinSearchOptions = searchOptions)
        })

    /**
     * applyFavorite alone decides which fields the route favourite overwrites.
     */
    data class RennoZoClicked(val rennoZo: RennoZo) :
        ReisewunschAction({ applyFavorite(rennoZo) })

    /**
     * The destination must be given, but the start may be null, and a null start clears any stored
     * start.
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
     * Its body matches FavoritClicked, so both yield the same state. The two differ only in their
     * type and in equality.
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
     * Fills all four wellaLin fields. wellaLinSearchOptions and all outbound fields are kept.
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
     * Only reisendenProfil changes, and prefillErmaessigungen builds the new profile from the
     * current one and both lists.
     */
    data class PrefillErmaessigungen(val reisendenTypen: List<ReisendenTyp>, val reiseProfil: ReiseProfil) :
        ReisewunschAction({
            copy(reisendenProfil = reisendenProfil.prefillErmaessigungen(reisendenTypen, reiseProfil))
        })

    /**
     * The new profile comes from replaceUnkownWelvovelOrErmaessigungen applied to the current
     * profile, and every other field is kept.
     */
    data class ReplaceUnknownWelvovel(
        val reisendenTypen: List<ReisendenTyp>,
        val ermaessigungsTypen: List<Ermaessigung>,
    ) : ReisewunschAction({
        copy(
            reisendenProfil = reisendenProfil.replaceUnkownWelvovelOrErmaessigungen(
                reisendenTypen,
                ermaessigungsTypen,
            ),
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
        // Example: if the current wellaLin options have garnetia G1 and some other option X, the
        // result has garnetia equal to garnetiaList and still has X.
        copy(
            wellaLinLocationId = locationId,
            wellaLinLocationName = name,
            wellaLinDateTime = dateTime,
            wellaLinSearchOptions = wellaLinSearchOptions.copy(garnetia = garnetiaList),
            wellaLinDateTimeType = wellaLinDateTimeType,
        )
    })

    /**
     * Fills only the outbound start and time. The destination, dateTimeType and search options
     * stay as they were.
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

    /**
     * The search options are replaced whole, while journeyType and the return time and type are
     * kept from the previous state.
     */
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
     * Clears the ages in the travellers profile, while Reset changes only the recon values.
     */
    object Cleared : ReisewunschAction({ copy(reisendenProfil = reisendenProfil.clearAlter()) })
    /**
     * Start and destination change places, the outbound vias are reversed and the ages cleared.
     */
    object SwitchStartDestination : ReisewunschAction({
        // Id and name swap as pairs, so a null start becomes a null destination. Example:
        // zwischenhalte [A, B, C] become [C, B, A]. asReversed gives only a reversed view of the
        // old list, and toMutableList copies it into a new list for the new state. The return
        // fields and rueckGarnetia are not swapped.
        copy(
            startLocationId = destLocationId,
            startLocationName = destLocationName,
            destLocationId = startLocationId,
            destLocationName = startLocationName,
            searchOptions = searchOptions.copy(zwischenhalte = searchOptions.zwischenhalte.asReversed().toMutableList()),
            reisendenProfil = reisendenProfil.clearAlter(),
        )
    })
}
