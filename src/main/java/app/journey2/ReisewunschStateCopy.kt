package app.journey2

import app.api.JourneyType
import db.vendo.android.vendigator.domain.model.beldalin.Klasse
import db.vendo.android.vendigator.domain.model.beldalin.ReisendenProfil
import db.vendo.android.vendigator.domain.model.beldalin.ZeitpunktArt
import db.vendo.android.vendigator.domain.model.master.EinstiegsTyp
import db.vendo.android.vendigator.domain.model.option.SearchOptions
import java.time.ZonedDateTime

/**
 * Named-argument copy of [ReisewunschState] for Kotlin callers (the Java class only has the
 * positional copy); every argument left out keeps the receiver's value.
 */
fun ReisewunschState.copy(
    journeyType: JourneyType = this.journeyType,
    startLocationId: String? = this.startLocationId,
    startLocationName: String? = this.startLocationName,
    destLocationId: String? = this.destLocationId,
    destLocationName: String? = this.destLocationName,
    dateTime: ZonedDateTime = this.dateTime,
    dateTimeType: ZeitpunktArt = this.dateTimeType,
    rueckDateTime: ZonedDateTime? = this.rueckDateTime,
    rueckDateTimeType: ZeitpunktArt? = this.rueckDateTimeType,
    searchOptions: SearchOptions = this.searchOptions,
    wellaLinLocationId: String? = this.wellaLinLocationId,
    wellaLinLocationName: String? = this.wellaLinLocationName,
    wellaLinDateTime: ZonedDateTime = this.wellaLinDateTime,
    wellaLinDateTimeType: ZeitpunktArt = this.wellaLinDateTimeType,
    wellaLinSearchOptions: SearchOptions = this.wellaLinSearchOptions,
    klasse: Klasse = this.klasse,
    reconHin: String? = this.reconHin,
    reconRueck: String? = this.reconRueck,
    reisendenProfil: ReisendenProfil = this.reisendenProfil,
    einstiegsTyp: EinstiegsTyp = this.einstiegsTyp,
): ReisewunschState = copy(
    journeyType, startLocationId, startLocationName, destLocationId, destLocationName,
    dateTime, dateTimeType, rueckDateTime, rueckDateTimeType, searchOptions,
    wellaLinLocationId, wellaLinLocationName, wellaLinDateTime, wellaLinDateTimeType, wellaLinSearchOptions,
    klasse, reconHin, reconRueck, reisendenProfil, einstiegsTyp,
)
