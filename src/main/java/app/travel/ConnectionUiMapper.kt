/*
 * Turns a booked connection and its sections into the UI models for the connection detail screen,
 * and later refreshes the time-dependent state on those models. buildConnectionUiModel walks the
 * sections once. Vehicle sections become full models with seat, reservation and check-in rows.
 * First, last, single and intermediate walk, transfer or change sections become start, end, single
 * or mid models. Each builder at once runs the matching update function, which reads "now" from
 * the injected clock. updateProgress reruns the same functions on an existing list. The lastIndex
 * field, set by buildConnectionUiModel, is read when arrival state is worked out, so a connection
 * must be built before its models are updated.
 */
package app.travel

import android.content.Context
import app.util.ConnectionTextUtils
import app.katalog.model.IconLabel
import app.travel.format.ClassFormatter.findElvenor as findReservation
import app.travel.AttributeIconMapper as AttributeListBuilder
import booking.formatDate
import booking.formatLongDate
import app.journey3.JourneyDescriptions
import app.journey3.JourneyFormatter
import logging.AppLogger
import app.api.MasterDataReader
import app.colors.ProductColors
import tracking2.TransitMapChecker
import app.connection.BeldalinTarget
import app.connection.VerbindungStateKt.isHinOrRueckfahrt
import app.journey.segment.AbschnittUiModel
import app.journey.segment.FahrzeugAbschnittStartUiModel
import app.journey.segment.FahrzeugAbschnittUiModel
import app.journey.segment.FusswegAbschnittUiModel
import app.journey.segment.KciButtonStateUiModel
import app.journey.segment.IxleLioModel
import app.journey.segment.SectionEndUiModel
import app.journey.segment.SectionEntryInfoUiModel
import app.journey.segment.TransferEndeUiModel
import app.journey.segment.TransferMidUiModel
import app.journey.segment.TransferStartUiModel
import app.journey.segment.VerbindungsdetailsNotizUiModel
import app.journey.segment.VerbindungsdetailsTripNotizUiModel
import app.journey.segment.VerbindungsdetailsUiModel
import app.journey.segment.ZwischenhaltUiModel
import app.support2.TextNormalizer
import app.support2.DurationFormatter.formatDuration as formatTravelDuration
import app.checkin2.KciButtonDelegate
import app.checkin2.TimeState as PerlType
import db.vendo.android.vendigator.domain.model.reise.EinstiegsInformationen
import db.vendo.android.vendigator.domain.model.reise.Elvenor
import db.vendo.android.vendigator.domain.model.reise.TicketStatus
import db.vendo.android.vendigator.domain.model.reise.hasBeenUmreserviert
import db.vendo.android.vendigator.domain.model.reise.useSeatsFromEinstiegsInfo
import db.vendo.android.vendigator.domain.model.reise.kci.KciStatus
import db.vendo.android.vendigator.domain.model.reise.kci.Platz
import db.vendo.android.vendigator.domain.model.reise.kci.getKciStatusForVerbindungsabschnitt
import db.vendo.android.vendigator.domain.model.beldalin.AttributNotiz
import db.vendo.android.vendigator.domain.model.beldalin.Klasse
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung
import db.vendo.android.vendigator.domain.model.beldalin.Verbindungsabschnitt
import db.vendo.android.vendigator.domain.model.beldalin.abgang
import db.vendo.android.vendigator.domain.model.beldalin.getSprinterText
import db.vendo.android.vendigator.domain.model.beldalin.isFussweg
import db.vendo.android.vendigator.domain.model.beldalin.isTransfer
import db.vendo.android.vendigator.domain.model.beldalin.isUmstieg
import db.vendo.android.vendigator.domain.model.beldalin.isJalnolixStrecke
import db.vendo.android.vendigator.domain.model.warenkorb.ReservierungsKategorie
import db.vendo.android.vendigator.domain.model.master.Anschlussbewertung

import de.hafas.android.db.huawei.R

import java.time.Clock
import java.time.Duration
import java.time.ZonedDateTime

/**
 * Every ZonedDateTime.now call in this class reads the injected clock, so a caller that supplies a
 * fixed clock gets repeatable progress values and past flags. The same clock is also handed to the
 * StopListBuilder base.
 */
open class ConnectionUiMapper(
    private val context: Context,
    private val masterDataCache: MasterDataReader,
    private val riMapsWrapper: TransitMapChecker,
    private val clock: Clock
) : StopListBuilder(context, clock) {

    /**
     * Returns the constructor clock, so the overridable accessor and this class's own time reads
     * use one instance.
     */
    override fun getClock(): Clock = clock

    /**
     * Returns the elapsed share of item between its departure (abgang) and its section arrival, in
     * the range 0 to 1; the second argument is the vehicle section before it. Example: departure
     * 10:00, arrival 10:40, now 10:10 gives 600 / 2400 = 0.25. If now is before departure the
     * result stays 0. If the arrival is already past, the result is 1.
     */
    fun getAbschnittProgress(
        item: Verbindungsabschnitt,
        verbindungsabschnitt: Verbindungsabschnitt?
    ): Float {
        val now = ZonedDateTime.now(clock)
        var progress = 0.0f
        // No progress while the previous vehicle section has not arrived yet
        if (verbindungsabschnitt != null && verbindungsabschnitt.getSectionArrival().isAfter(now)) {
            return progress
        }
        // A departure exactly at now counts as started, because only a departure after now is
        // excluded.
        if (!item.abgang.isAfter(now)) {
            progress = if (item.getSectionArrival().isBefore(now)) {
                1.0f
            } else {
                val duration = Duration.between(item.abgang, item.getSectionArrival())
                // Whole seconds are used on both sides, so sub-second parts are dropped before
                // dividing.
                Duration.between(item.abgang, now).seconds.toFloat() / duration.seconds
            }
        }
        return progress
    }

    /**
     * Scans only the indices after i for the first section typed "FAHRZEUG". It returns null when
     * none follows, and also when i is the last index, because the range is then empty. Inside
     * let, the name i is the found index, not the parameter.
     */
    fun findNextVehicleSection(verbindungsabschnitte: List<Verbindungsabschnitt>, i: Int) =
        (i + 1..<verbindungsabschnitte.size)
            .find { verbindungsabschnitte[it].typ == "FAHRZEUG" }
            .let { i -> if (i != null) verbindungsabschnitte[i] else null }

    /**
     * True only when the map checker answers true for the arrival place's evaNr as a string, the
     * section has at least two stops, and the first and last stop report different gleis values. A
     * null answer from the checker, or any failed condition, gives false.
     */
    suspend fun isTransitMapAvailable(abschnitt: Verbindungsabschnitt): Boolean =
        riMapsWrapper.checkTransitMap(abschnitt.ankunftsOrt.evaNr.toString())
            ?.takeIf { it && abschnitt.halte.size >= 2 }
            ?.takeIf { abschnitt.halte.first().gleis != abschnitt.halte.last().gleis } != null

    /**
     * Last section index of the connection most recently passed to buildConnectionUiModel, handed
     * to getArrivalState as the end of the journey. It stays 0 until that method runs. Because one
     * instance holds it, models built or updated afterwards compare against the last connection
     * built, not necessarily their own.
     */
    private var lastIndex: Int = 0;

    /**
     * Picks the seat rows of one section by a fixed priority. A section capable of check-in shows
     * its check-in seats, the KCI variant when withMap is true, plus any Stellplatz reservation;
     * seat reservations are not shown in those two branches. Without check-in, any reservation
     * gives seat and Stellplatz rows. Otherwise the entry information's coaches are used when it
     * says so. Failing that, a ticket with status GUELTIG gets a class and platform-section row.
     * listOfNotNull drops builders that return null, so the result holds zero to two rows.
     */
    open fun buildTripSeatInfos(
        verbindungsabschnitt: Verbindungsabschnitt,
        reservierungen: List<Elvenor>,
        status: TicketStatus?,
        checkInFaehig: Boolean,
        kciStatus: KciStatus?,
        withMap: Boolean,
    ): List<SectionEntryInfoUiModel> {
        // Each reservation category is looked up on its own, and either result may be null. Only
        // the null check in hasElvenor below uses them outside the builders.
        val sitzElvenor =
            findReservation(
                verbindungsabschnitt,
                reservierungen,
                ReservierungsKategorie.SITZPLATZ
            )
        val stellplatzElvenor =
            findReservation(
                verbindungsabschnitt,
                reservierungen,
                ReservierungsKategorie.STELLPLATZ
            )
        val hasElvenor = sitzElvenor != null || stellplatzElvenor != null;
        return if (checkInFaehig && !withMap)
            listOfNotNull(buildCheckedInSeatInfo(verbindungsabschnitt, kciStatus), buildReservationInfo(verbindungsabschnitt, stellplatzElvenor))
        else if (checkInFaehig && withMap)
            listOfNotNull(buildKciSeatInfo(verbindungsabschnitt, kciStatus), buildReservationInfo(verbindungsabschnitt, stellplatzElvenor))
        else if (hasElvenor)
            listOfNotNull(buildReservationInfo(verbindungsabschnitt, sitzElvenor), buildReservationInfo(verbindungsabschnitt, stellplatzElvenor))
        else if (verbindungsabschnitt.einstiegsInformationen?.useSeatsFromEinstiegsInfo() == true)
            listOfNotNull(buildEntryCarInfo(verbindungsabschnitt.einstiegsInformationen))
         else  if (status == TicketStatus.GUELTIG)
            listOfNotNull(buildEntryClassInfo(verbindungsabschnitt.einstiegsInformationen))
        else emptyList()
    }


    /**
     * Groups seat numbers by coach number in the order they first appear and joins each group with
     * ", ". Example: (coach 5, seat 12), (5, 14), (7, 3) gives "5" -> "12, 14" and "7" -> "3".
     * Null input gives null, and an empty list also gives null through takeIf, so callers can
     * treat "no seats" as one case.
     */
    fun groupPlaetzeByWagen(plaetze: List<Platz>?): List<IxleLioModel>? {
        val grouped = plaetze?.groupBy({ it.wagennummer }, { it.platznummer })
        return grouped?.map { (wagennummer, platznummern) ->
            IxleLioModel(wagennummer.toString(), platznummern.joinToString(", "), null, null)
        }?.takeIf { it.isNotEmpty() }
    }

    /**
     * Builds the collapsed model for the single section at index i, with its map flag true only
     * when the section nummer equals mapNummer. Seat rows are built with withMap false, and each
     * row's content description is appended to the item's own, separated by a space, so screen
     * readers hear the seats after the section text.
     */
    open fun mapToFahrzeugAbschnitt(
        items: List<Verbindungsabschnitt>,
        i: Int,
        reservierungen: List<Elvenor>,
        status: KciStatus? = null,
        mapNummer: Int? = null,
        klasse: Klasse,
        status2: TicketStatus?,
    ): AbschnittUiModel {
        val verbindungsabschnitt = items[i]
        val item = buildFahrzeugItem(items, i, status, verbindungsabschnitt.nummer == mapNummer, klasse)
        // enableSelfCheckIn decides whether the check-in branch of buildTripSeatInfos is taken.
        item.setEinstiegsInfo(buildTripSeatInfos(verbindungsabschnitt, reservierungen, status2, item.enableSelfCheckIn, status, false))
        // Only rows of type SectionEntryInfoUiModel add to the description; rows of any other type
        // in einstiegsInfo are skipped.
        for (seat in item.einstiegsInfo.filterIsInstance<SectionEntryInfoUiModel>()) {
            seat.contentDesc?.let { contentDesc ->
                item.setContentDesc(item.contentDesc + " " + contentDesc)
            }
        }
        return item
    }

    /**
     * The when branches are checked in order. A vehicle section always takes the first branch,
     * whatever its position. A lone non-vehicle section becomes a single item. Otherwise the first
     * section gets a start item and the last one an end item. Only sections in between that are
     * transfer, change or walk become mid items, and any other section yields null and is left
     * out. The connection must have at least one section, because first() below throws on an empty
     * list.
     */
    fun buildConnectionUiModel(
        verbindung: Verbindung,
        reservierungen: List<Elvenor>,
        status: KciStatus?,
        klasse: Klasse,
        status2: TicketStatus?,
        callContext: BeldalinTarget
    ): VerbindungsdetailsUiModel {
        val items = mutableListOf<AbschnittUiModel>()
        // A copy, so the caller's list is not changed. Every reservation matched to a vehicle
        // section is removed here, and whatever remains sets the "unassigned reservations" flag of
        // the result.
        val leftOverReservierungen = reservierungen.toMutableList()
        // Set before the loop, because the update functions run inside each builder read it to
        // work out arrival state.
        lastIndex = verbindung.verbindungsAbschnitte.lastIndex
        for ((i, verbindungsabschnitt) in verbindung.verbindungsAbschnitte.withIndex()) {
            val item: AbschnittUiModel? = when {
                verbindungsabschnitt.typ == "FAHRZEUG" -> {
                    // Vehicle items on the overview never show the map, so showMap is false here.
                    val item = buildFahrzeugItem(verbindung.verbindungsAbschnitte, i, status, false, klasse)
                    val plainElvenor =
                        findReservation(
                            verbindungsabschnitt,
                            reservierungen,
                            ReservierungsKategorie.SITZPLATZ
                        )
                    if (plainElvenor != null) {
                        leftOverReservierungen.remove(plainElvenor)
                    }
                    val stellplatzElvenor =
                        findReservation(
                            verbindungsabschnitt,
                            reservierungen,
                            ReservierungsKategorie.STELLPLATZ
                        )
                    if (stellplatzElvenor != null) {
                        leftOverReservierungen.remove(stellplatzElvenor)
                    }

                    // The full reservation list is passed here, not the leftovers, so removing a
                    // reservation only affects the leftover flag and not which rows a section
                    // shows.
                    item.setEinstiegsInfo(buildTripSeatInfos(verbindung.verbindungsAbschnitte[i], reservierungen, status2, item.enableSelfCheckIn, status, false))
                    for (seat in item.einstiegsInfo.filterIsInstance<SectionEntryInfoUiModel>()) {
                        seat.contentDesc?.let { contentDesc ->
                            item.setContentDesc(item.contentDesc + " " + contentDesc)
                        }
                    }
                    item
                }
                // Only reached for a non-vehicle section, because a lone vehicle section was
                // already taken by the first branch.
                i == 0 && verbindung.verbindungsAbschnitte.size == 1 -> {
                    buildSingleSectionItem(verbindungsabschnitt, i)
                }
                i == 0 -> {
                    buildDepartureSectionItem(verbindungsabschnitt, i)
                }
                i == verbindung.verbindungsAbschnitte.lastIndex -> {
                    buildArrivalSectionItem(verbindungsabschnitt, i)
                }
                // Only sections between the first and the last reach this branch.
                // buildMidSectionItem can still return null, which also leaves the section out.
                verbindungsabschnitt.isTransfer || verbindungsabschnitt.isUmstieg || verbindungsabschnitt.isFussweg -> {
                    buildMidSectionItem(verbindung.verbindungsAbschnitte, i)
                }
                else -> null
            }
            if (item != null) items.add(item)
        }
        // Wraps the formatted total travel time into the duration label string.
        val formattedDuration = context.getString(
            R.string.verbindungDurationLabel,
            formatTravelDuration(verbindung.reiseDauer, context)
        )
        // The short and the long date string both come from the first section's planned departure
        // date.
        val dateString =
            formatDate(verbindung.verbindungsAbschnitte.first().abgangsDatum.toLocalDateTime(), context)
        val dateStringFormatted =
            formatLongDate(verbindung.verbindungsAbschnitte.first().abgangsDatum.toLocalDateTime(), context)
        val tripNotiz = buildHimNotice(verbindung)
        // -1 marks an arrived connection. Otherwise the value is the total travel time in
        // milliseconds.
        val durationMs: Long =
            if (verbindung.hasArrived()) -1L else TravelFormatter.INSTANCE.getDurationMillis(verbindung.reiseDauer)
        return VerbindungsdetailsUiModel(
            dateString,
            dateStringFormatted,
            formattedDuration,
            tripNotiz,
            items,
            verbindung.alternative,
            buildNotices(verbindung, klasse, callContext),
            leftOverReservierungen.isNotEmpty(),
            durationMs,
            verbindung.echtzeitNotizen.firstOrNull()?.text,
        )
    }

    /**
     * Replaces each model with the result of its update function. Those functions change fields on
     * the object they get and return it, so the list holds the same instances. Index-based lookups
     * use getOrNull, so a model whose section index is out of range comes back unchanged. Any
     * model type not listed throws IllegalArgumentException with an empty message, so the list
     * must contain only the types these builders produce.
     */
    fun updateProgress(
        uiModels: List<AbschnittUiModel>,
        abschnitte: List<Verbindungsabschnitt>
    ): List<AbschnittUiModel> {
        return uiModels.map { item ->
            when (item) {
                is FahrzeugAbschnittUiModel -> updateFahrzeugProgress(item, abschnitte)
                is SectionEndUiModel -> updateArrivalProgress(item, abschnitte)
                is FahrzeugAbschnittStartUiModel -> updateDepartureProgress(item, abschnitte)
                is FusswegAbschnittUiModel -> updateSingleSectionStatus(
                    item,
                    abschnitte.getOrNull(item.abschnittIndex)
                )

                is TransferStartUiModel -> updateDepartureStatus(
                    item,
                    abschnitte.getOrNull(item.abschnittIndex)
                )

                is TransferEndeUiModel -> updateTransferEndStatus(
                    item,
                    abschnitte.getOrNull(item.abschnittIndex)
                )

                is ZwischenhaltUiModel -> updateZwischenhaltProgress(
                    item,
                    abschnitte.getOrNull(item.abschnittIndex)
                )
                is TransferMidUiModel -> updateTransferMidStatus(item, abschnitte)
                else -> throw IllegalArgumentException("")
            }
        }
    }

    /**
     * Marks a mid item as past only when the vehicle section found before it has arrived and the
     * next vehicle section has already departed. Example: previous arrival 10:00, next departure
     * 10:12; at 10:05 the flag is false and at 10:15 it is true. A missing previous or next
     * vehicle section gives false, and a missing section leaves the model unchanged.
     */
    fun updateTransferMidStatus(
        transferMidModel: TransferMidUiModel,
        abschnitte: List<Verbindungsabschnitt>,
    ): TransferMidUiModel {
        abschnitte.getOrNull(transferMidModel.abschnittIndex) ?: return transferMidModel
        val previousFahrzeug = findVehicleSection(abschnitte, transferMidModel.abschnittIndex)
        val nextFahrzeug = findNextVehicleSection(abschnitte, transferMidModel.abschnittIndex)
        val now = ZonedDateTime.now(clock)
        transferMidModel.isInPast = previousFahrzeug?.let {
            it.getSectionArrival().isBefore(now) && nextFahrzeug?.abgang?.isBefore(now) == true
        } ?: false
        return transferMidModel
    }

    /**
     * Builds the expanded rows of one vehicle section: a departure item, the intermediate stops,
     * then an arrival item, in display order. The map button is shown when the section nummer
     * equals platformIndex. The arrival item's state depends on lastIndex, so it follows the last
     * connection built.
     */
    fun buildSectionItems(
        verbindungsabschnitte: List<Verbindungsabschnitt>,
        index: Int,
        reservierungen: List<Elvenor>,
        status: KciStatus?,
        platformIndex: Int,
        klasse: Klasse,
        status2: TicketStatus?,
    ): List<Any?> {
        val createdChildren = ArrayList<Any?>();
        val abschnitt = verbindungsabschnitte[index];
        // Computed once so all intermediate stops share the same current-stop position.
        val currentStopIndex = findCurrentStopIndex(abschnitt.halte)
        val departure = buildDepartureItem(verbindungsabschnitte, index, status, abschnitt.nummer == platformIndex, klasse);
        // withMap is true here, so a section capable of check-in takes the KCI seat branch of
        // buildTripSeatInfos.
        departure.setEinstiegsInfo(buildTripSeatInfos(abschnitt, reservierungen, status2, departure.enableSelfCheckIn, status, true))
        createdChildren.add(departure)

        createdChildren.addAll(createIntermediateStops(abschnitt.halte, index, currentStopIndex, klasse, null))

        val arrival = buildArrivalItem(verbindungsabschnitte, index)
        createdChildren.add(arrival)
        return createdChildren;
    }

    /**
     * Uses the text of the first HIM note and flags whether more than one exists, for example
     * three notes gives true. No notes gives null.
     */
    fun buildHimNotice(verbindung: Verbindung): VerbindungsdetailsTripNotizUiModel? =
        verbindung.himNotizen.firstOrNull()?.let { firstNotiz ->
            VerbindungsdetailsTripNotizUiModel(
                firstNotiz.text,
                verbindung.himNotizen.size > 1,
            )
        }

    /**
     * Builds the start row of an expanded section with departure data only. Progress and state are
     * filled with placeholders and then overwritten by updateDepartureProgress before the model is
     * returned.
     */
    private fun buildDepartureItem(
        verbindungsabschnitte: List<Verbindungsabschnitt>,
        i: Int,
        status: KciStatus?,
        showMap: Boolean,
        klasse: Klasse
    ): FahrzeugAbschnittStartUiModel {
        val verbindungsabschnitt = verbindungsabschnitte[i]
        val startLocal = verbindungsabschnitt.abgangsDatum.toLocalDateTime()
        // Despite its name this holds the realtime departure. It is null without realtime data,
        // and then actualDeparture is null too.
        val endRealtimeLocal = verbindungsabschnitt.ezAbgangsDatum?.toLocalDateTime()

        val actualDeparture = endRealtimeLocal?.format(StopListBuilder.`access$getTimeFormatter`())

        val formatter = JourneyFormatter.INSTANCE
        val start = verbindungsabschnitt.halte.getOrNull(0)
        val startPlatformColor = getPlatformColor(start)
        val startPlatformBackground = getPlatformChipBackground(start)
        val caption = formatter.getPlatform(start)?.let {
            context.getString(R.string.platformTemplate, it)
        } ?: ""
        // Compares the planned departure with the realtime one, passing defaultTextColor as the
        // colour argument.
        val startRealtimeColor = formatter.delayColor(
            startLocal,
            endRealtimeLocal,
            R.color.defaultTextColor
        )
        val title = verbindungsabschnitt.langtext?.let { TextNormalizer.normalize(it) } ?: ""
        val directionText =
            verbindungsabschnitt.richtung?.let { context.getString(R.string.directionTo, it) }
        // Notes of the first stop in a fixed order: service, then realtime, then HIM. A section
        // without stops gives an empty list.
        val startNotice =
            verbindungsabschnitt.halte.firstOrNull()?.let { firstStop ->
                buildList {
                    addAll(mapServiceNotes(firstStop.serviceNotiz))
                    addAll(mapRealtimeNotes(firstStop.echtzeitNotizen))
                    addAll(mapHimNotes(firstStop.himNotizen))
                }
            } ?: emptyList()
        // The spoken title is the line text followed by a space and the direction text when a
        // direction exists, or the bare line text otherwise.
        val contentDesc = JourneyDescriptions.instance.departureDescription(
            context,
            title + (directionText?.let { " $it" } ?: ""),
            formatter.formatTemporal(startLocal),
            actualDeparture,
            verbindungsabschnitt.abgangsOrt.name,
            start,
            startNotice.asSequence().map { it.notizText }.toList(),
        )
        // Section-level notes in display order: occupancy for the chosen class, realtime, HIM,
        // reservation messages, entry hints, then attribute notes.
        val descSb = buildList {
            addAll(AuslastungMapper.INSTANCE.buildAuslastungList(verbindungsabschnitt.auslastungsInfos, klasse, true))
            addAll(mapRealtimeNotes(verbindungsabschnitt.echtzeitNotizen))
            addAll(mapHimNotes(verbindungsabschnitt.himNotizen))
            addAll(mapReservationMessages(verbindungsabschnitt.reservierungsMeldungen))
            addAll(buildEntryHints(verbindungsabschnitt.einstiegsInformationen))
            addAll(mapAttributNotes(verbindungsabschnitt.attributNotizen))
        }
        val attributes = limitAttributes(verbindungsabschnitt.attributNotizen)
        // The pair's first value is kciFaehig, stored here as platzReserviert, and the second is
        // the checked-in flag. With no KCI entry for the section, platzReserviert is false and
        // checkedIn is null.
        val seatStatus = getKciSeatStatus(status, verbindungsabschnitt)
        val platzReserviert = seatStatus?.first ?: false;
        val checkedIn = seatStatus?.second;
        // A seat change counts as possible only when the flag is true and a check-in id also
        // exists.
        val umcheckenMoeglich = getUmcheckenMoeglich(status, verbindungsabschnitt) == true && getKciCheckinId(status, verbindungsabschnitt) != null
        val sprinterText = verbindungsabschnitt.getSprinterText()
        val sectionStartTime = formatter.formatTemporal(startLocal)
        val productIcon = gattungIconRes(verbindungsabschnitt.produktGattung)
        val lineTextColor = ProductColors.INSTANCE.getProductForegroundColor(verbindungsabschnitt.produktGattung)
        val lineBackgroundColor = ProductColors.INSTANCE.getProductColor(verbindungsabschnitt.produktGattung)
        val intermediates = calculateSmartIntermediate(verbindungsabschnitt.halte)
        // The tracking state is computed once at build time. updateProgress does not recompute it.
        val timeState = verbindungsabschnitt.trackingStateOf(ZonedDateTime.now(clock))
        val kciButtons = buildCheckinInfo(verbindungsabschnitt, status, showMap)

        // Progress 0.0f and PerlType.NONE are placeholders, and the empty seat list is filled
        // later by the caller through setEinstiegsInfo. The time argument falls back to the
        // planned departure when there is no realtime value.
        return FahrzeugAbschnittStartUiModel(
            sectionStartTime,
            actualDeparture,
            startRealtimeColor,
            verbindungsabschnitt.abgangsOrt.name,
            caption,
            startPlatformColor,
            startPlatformBackground,
            productIcon,
            title,
            lineTextColor,
            lineBackgroundColor,
            directionText,
            PerlType.NONE,
            intermediates,
            0.0f,
            i,
            contentDesc,
            descSb,
            startNotice,
            attributes,
            0,
            emptyList<SectionEntryInfoUiModel>(),
            platzReserviert,
            checkedIn,
            timeState,
            umcheckenMoeglich,
            kciButtons,
            verbindungsabschnitt.abgangsOrt,
            null,
            endRealtimeLocal ?: startLocal,
            null,
            sprinterText,
        ).also { uiModel -> updateDepartureProgress(uiModel, verbindungsabschnitte) }
    }

    /**
     * Builds the collapsed vehicle model, which carries both departure and arrival data. Both
     * state fields and the progress are placeholders until updateFahrzeugProgress runs in the also
     * block.
     */
    private fun buildFahrzeugItem(
        verbindungsabschnitte: List<Verbindungsabschnitt>,
        i: Int,
        status: KciStatus?,
        showMap: Boolean,
        klasse: Klasse
    ): FahrzeugAbschnittUiModel {
        val verbindungsabschnitt = verbindungsabschnitte[i]
        val startLocal = verbindungsabschnitt.abgangsDatum.toLocalDateTime()
        val endLocal = verbindungsabschnitt.ankunftsDatum.toLocalDateTime()
        // The names are swapped against their content: endRealtimeLocal holds the realtime
        // departure and startRealtimeLocal the realtime arrival. The colours below pair each
        // planned time with its matching realtime value.
        val endRealtimeLocal = verbindungsabschnitt.ezAbgangsDatum?.toLocalDateTime()
        val startRealtimeLocal = verbindungsabschnitt.ezAnkunftsDatum?.toLocalDateTime()

        val actualDeparture = endRealtimeLocal?.format(StopListBuilder.`access$getTimeFormatter`())
        val actualArrival = startRealtimeLocal?.format(StopListBuilder.`access$getTimeFormatter`())

        val formatter = JourneyFormatter.INSTANCE
        val arrivalRealtimeColor = formatter.delayColor(
            endLocal,
            startRealtimeLocal,
            R.color.defaultTextColor
        )
        val startRealtimeColor = formatter.delayColor(
            startLocal,
            endRealtimeLocal,
            R.color.defaultTextColor
        )
        val start = verbindungsabschnitt.halte.getOrNull(0)
        // This is -1 when the section has no stops, so getOrNull then gives a null end, and the
        // platform caption and end notes fall back to empty.
        val lastHaltIndex = verbindungsabschnitt.halte.lastIndex
        val end = verbindungsabschnitt.halte.getOrNull(lastHaltIndex)

        val departurePlatformColor = getPlatformColor(start)
        val departurePlatformBackground = getPlatformChipBackground(start)
        val caption = formatter.getPlatform(start)?.let {
            context.getString(R.string.platformTemplate, it)
        } ?: ""
        val arrivalPlatformColor = getPlatformColor(end)
        val arrivalPlatformBackground = getPlatformChipBackground(end)
        val subtitle2: String = formatter.getPlatform(end)?.let {
            context.getString(R.string.platformTemplate, it)
        } ?: ""
        val title = verbindungsabschnitt.langtext?.let { TextNormalizer.normalize(it) } ?: ""
        val directionText =
            verbindungsabschnitt.richtung?.let { context.getString(R.string.directionTo, it) }
        val formattedDuration = formatter.formatDuration(context, verbindungsabschnitt.abschnittsDauer)
        // Same order of section notes as in buildDepartureItem: occupancy, realtime, HIM,
        // reservation messages, entry hints, attribute notes.
        val descSb = AuslastungMapper.INSTANCE.buildAuslastungList(verbindungsabschnitt.auslastungsInfos, klasse, true) +
                mapRealtimeNotes(verbindungsabschnitt.echtzeitNotizen) +
                mapHimNotes(verbindungsabschnitt.himNotizen) +
                mapReservationMessages(verbindungsabschnitt.reservierungsMeldungen) +
                buildEntryHints(verbindungsabschnitt.einstiegsInformationen) +
                mapAttributNotes(verbindungsabschnitt.attributNotizen)
        val hasNoticeToStart =
            start?.let {
                mapServiceNotes(it.serviceNotiz) + mapRealtimeNotes(it.echtzeitNotizen) + mapHimNotes(it.himNotizen)
            } ?: emptyList()
        val hasNoticeToEnd =
            end?.let {
                mapServiceNotes(it.serviceNotiz) + mapRealtimeNotes(it.echtzeitNotizen) + mapHimNotes(it.himNotizen)
            } ?: emptyList()
        // The spoken text is the departure description and the arrival description joined by a
        // single space.
        val contentDesc = JourneyDescriptions.instance.departureDescription(
            context,
            title + (directionText?.let { " $it" } ?: ""),
            formatter.formatTemporal(startLocal),
            actualDeparture,
            verbindungsabschnitt.abgangsOrt.name,
            start,
            hasNoticeToStart.asSequence().map { it.notizText }.toList(),
        ) + " " + JourneyDescriptions.instance.arrivalDescription(
            context,
            formatter.formatTemporal(
                endLocal
            ), actualArrival,
            verbindungsabschnitt.ankunftsOrt.name,
            end,
            hasNoticeToEnd.asSequence().map { it.notizText }.toList()
        )
        val attributes = limitAttributes(verbindungsabschnitt.attributNotizen)
        val seatStatus = getKciSeatStatus(status, verbindungsabschnitt)
        val platzReserviert = seatStatus?.first ?: false;
        val checkedIn = seatStatus?.second;
        val umcheckenMoeglich = getUmcheckenMoeglich(status, verbindungsabschnitt) == true && getKciCheckinId(status, verbindungsabschnitt) != null
        val sprinterText = verbindungsabschnitt.getSprinterText()
        val sectionStartTime = formatter.formatTemporal(startLocal)
        val sectionEndTime = formatter.formatTemporal(endLocal)
        val productIcon = gattungIconRes(verbindungsabschnitt.produktGattung)
        val lineTextColor = ProductColors.INSTANCE.getProductForegroundColor(verbindungsabschnitt.produktGattung)
        val lineBackgroundColor = ProductColors.INSTANCE.getProductColor(verbindungsabschnitt.produktGattung)
        val intermediates = calculateSmartIntermediate(verbindungsabschnitt.halte)
        val timeState = verbindungsabschnitt.trackingStateOf(ZonedDateTime.now(clock))
        val kciButtons = buildCheckinInfo(verbindungsabschnitt, status, showMap)

        // Both time arguments at the end fall back to the planned time when realtime is missing:
        // departure first, then arrival.
        return FahrzeugAbschnittUiModel(
            sectionStartTime,
            actualDeparture,
            startRealtimeColor,
            verbindungsabschnitt.abgangsOrt.name,
            caption,
            departurePlatformColor,
            departurePlatformBackground,
            sectionEndTime,
            actualArrival,
            arrivalRealtimeColor,
            verbindungsabschnitt.ankunftsOrt.name,
            subtitle2,
            arrivalPlatformColor,
            arrivalPlatformBackground,
            formattedDuration,
            productIcon,
            title,
            lineTextColor,
            lineBackgroundColor,
            directionText,
            PerlType.NONE,
            0.0f,
            PerlType.NONE,
            intermediates,
            i,
            contentDesc,
            descSb,
            hasNoticeToStart,
            hasNoticeToEnd,
            0,
            lastHaltIndex,
            emptyList<SectionEntryInfoUiModel>(),
            attributes,
            platzReserviert,
            checkedIn,
            timeState,
            umcheckenMoeglich,
            kciButtons,
            verbindungsabschnitt.abgangsOrt,
            verbindungsabschnitt.ankunftsOrt,
            endRealtimeLocal ?: startLocal,
            startRealtimeLocal ?: endLocal,
            sprinterText,
        ).also { uiModel -> updateFahrzeugProgress(uiModel, verbindungsabschnitte) }
    }

    /**
     * Builds the end row of an expanded section. Here actualArrival holds the planned arrival, and
     * actualDeparture holds the formatted realtime arrival. updateArrivalProgress sets the
     * progress and end state, and it reads the shared lastIndex.
     */
    private fun buildArrivalItem(
        verbindungsabschnitte: List<Verbindungsabschnitt>,
        i: Int
    ): SectionEndUiModel {
        val verbindungsabschnitt = verbindungsabschnitte[i]
        val actualArrival = verbindungsabschnitt.ankunftsDatum.toLocalDateTime()
        val endRealtimeLocal = verbindungsabschnitt.ezAnkunftsDatum?.toLocalDateTime()
        val actualDeparture = endRealtimeLocal?.format(StopListBuilder.`access$getTimeFormatter`())
        val delayColor = JourneyFormatter.INSTANCE.delayColor(
            actualArrival,
            endRealtimeLocal,
            R.color.defaultTextColor
        )
        val lastHaltIndex = verbindungsabschnitt.halte.lastIndex
        val stop = verbindungsabschnitt.halte.getOrNull(lastHaltIndex)
        val platformColor = getPlatformColor(stop)
        val platformBackground = getPlatformChipBackground(stop)
        val caption = JourneyFormatter.INSTANCE.getPlatform(stop)?.let {
            context.getString(R.string.platformTemplate, it)
        } ?: ""
        // Notes of the last stop: service, realtime, then HIM. A section without stops gives an
        // empty list.
        val hasNoticeToAnkunft =
            verbindungsabschnitt.halte.lastOrNull()?.let { lastStop ->
                mapServiceNotes(lastStop.serviceNotiz) + mapRealtimeNotes(lastStop.echtzeitNotizen) + mapHimNotes(lastStop.himNotizen)
            } ?: emptyList()
        val contentDesc = JourneyDescriptions.instance.arrivalDescription(
            context, JourneyFormatter.INSTANCE.formatTemporal(
                actualArrival
            ),
            actualDeparture,
            verbindungsabschnitt.ankunftsOrt.name,
            stop,
            hasNoticeToAnkunft.asSequence().map { it.notizText }.toList()
        )

        return SectionEndUiModel(
            JourneyFormatter.INSTANCE.formatTemporal(actualArrival),
            actualDeparture,
            delayColor,
            verbindungsabschnitt.ankunftsOrt.name,
            caption,
            platformColor,
            platformBackground,
            0.0f,
            PerlType.NONE,
            contentDesc,
            hasNoticeToAnkunft,
            i,
            lastHaltIndex,
            null,
            verbindungsabschnitt.ankunftsOrt,
            null,
            endRealtimeLocal ?: actualArrival,
        ).also { uiModel -> updateArrivalProgress(uiModel, verbindungsabschnitte) }
    }

    /**
     * Used only when the whole connection is one non-vehicle section. Both past flags start as
     * false and are set by updateSingleSectionStatus before return.
     */
    private fun buildSingleSectionItem(
        verbindungsabschnitt: Verbindungsabschnitt,
        i: Int
    ): FusswegAbschnittUiModel {
        val routeText = ConnectionTextUtils.formatChangeText(verbindungsabschnitt, context)
        val startTime = verbindungsabschnitt.abgang.toLocalDateTime()
        val endTime = verbindungsabschnitt.getSectionArrival().toLocalDateTime()
        val descNotes = mapRealtimeNotes(verbindungsabschnitt.echtzeitNotizen) + mapHimNotes(verbindungsabschnitt.himNotizen)
        return FusswegAbschnittUiModel(
            verbindungsabschnitt.abgangsOrt.name,
            startTime.format(StopListBuilder.`access$getTimeFormatter`()),
            routeText,
            false,
            descNotes,
            verbindungsabschnitt.ankunftsOrt.name,
            endTime.format(StopListBuilder.`access$getTimeFormatter`()),
            false,
            i,
        ).also { uiModel ->
            updateSingleSectionStatus(
                uiModel,
                verbindungsabschnitt
            )
        }
    }

    /**
     * First section of a connection with several sections, when it is not a vehicle. A transfer
     * gets the transfer icon, a title, the transfer time text and the verfuegbareZeit duration.
     * Anything else gets the walk icon, the change text and no title or duration. The shown time
     * and place are the departure ones, but updateDepartureStatus marks the item past only once
     * the section's arrival has passed.
     */
    private fun buildDepartureSectionItem(
        verbindungsabschnitt: Verbindungsabschnitt,
        i: Int
    ): TransferStartUiModel {
        val uiModel = if (verbindungsabschnitt.isTransfer) {
            val title = context.getString(R.string.verbindungTransfer)
            val transferText = JourneyFormatter.INSTANCE.formatTransferTime(context, verbindungsabschnitt)
            val duration = verbindungsabschnitt.verfuegbareZeit?.let { JourneyFormatter.INSTANCE.formatDuration(context, it) }
            val time = verbindungsabschnitt.abgang.toLocalDateTime()
            val notes = mapRealtimeNotes(verbindungsabschnitt.echtzeitNotizen) + mapHimNotes(verbindungsabschnitt.himNotizen)
            val name = verbindungsabschnitt.abgangsOrt.name
            val formattedTime = StopListBuilder.`access$getTimeFormatter`().format(time)
            TransferStartUiModel(R.drawable.ic_transfer_30, name, formattedTime, title, transferText, duration, false, notes, i)
        } else {
            val routeText = ConnectionTextUtils.formatChangeText(verbindungsabschnitt, context)
            val time = verbindungsabschnitt.abgang.toLocalDateTime()
            val notes = mapRealtimeNotes(verbindungsabschnitt.echtzeitNotizen) + mapHimNotes(verbindungsabschnitt.himNotizen)
            val name = verbindungsabschnitt.abgangsOrt.name
            val formattedTime = StopListBuilder.`access$getTimeFormatter`().format(time)
            TransferStartUiModel(R.drawable.ic_walk, name, formattedTime, null, routeText, null, false, notes, i)
        }
        updateDepartureStatus(uiModel, verbindungsabschnitt)
        return uiModel
    }

    /**
     * Last section when it is not a vehicle. This mirrors buildDepartureSectionItem, but uses the
     * arrival time and arrival place. The item counts as past once that arrival is before now.
     */
    private fun buildArrivalSectionItem(
        verbindungsabschnitt: Verbindungsabschnitt,
        i: Int
    ): TransferEndeUiModel {
        val uiModel = if (verbindungsabschnitt.isTransfer) {
            val title = context.getString(R.string.verbindungTransfer)
            val transferText = JourneyFormatter.INSTANCE.formatTransferTime(context, verbindungsabschnitt)
            val duration = verbindungsabschnitt.verfuegbareZeit?.let { JourneyFormatter.INSTANCE.formatDuration(context, it) }
            val time = verbindungsabschnitt.getSectionArrival().toLocalDateTime()
            val notes = mapRealtimeNotes(verbindungsabschnitt.echtzeitNotizen) + mapHimNotes(verbindungsabschnitt.himNotizen)
            val name = verbindungsabschnitt.ankunftsOrt.name
            val formattedTime = StopListBuilder.`access$getTimeFormatter`().format(time)
            TransferEndeUiModel(R.drawable.ic_transfer_30, name, formattedTime, title, transferText, duration, false, notes, i)
        } else {
            val routeText = ConnectionTextUtils.formatChangeText(verbindungsabschnitt, context)
            val time = verbindungsabschnitt.getSectionArrival().toLocalDateTime()
            val notes = mapRealtimeNotes(verbindungsabschnitt.echtzeitNotizen) + mapHimNotes(verbindungsabschnitt.himNotizen)
            val name = verbindungsabschnitt.ankunftsOrt.name
            val formattedTime = StopListBuilder.`access$getTimeFormatter`().format(time)
            TransferEndeUiModel(R.drawable.ic_walk, name, formattedTime, null, routeText, null, false, notes, i)
        }
        updateTransferEndStatus(uiModel, verbindungsabschnitt)
        return uiModel
    }

    /**
     * The flags are tested as walk, then change, then transfer, so a section with several flags
     * gets the first match. A change section takes its duration from abschnittsDauer and its notes
     * from the connection rating, while walk and transfer use verfuegbareZeit.
     * buildConnectionUiModel calls this only when one of the three flags holds.
     */
    private fun buildMidSectionItem(
        verbindungsabschnitte: List<Verbindungsabschnitt>,
        i: Int
    ): TransferMidUiModel? {
        val verbindungsabschnitt = verbindungsabschnitte[i]
        val uiModel = if (verbindungsabschnitt.isFussweg) {
            val routeText = ConnectionTextUtils.formatChangeText(verbindungsabschnitt, context)
            val duration = verbindungsabschnitt.verfuegbareZeit?.let { JourneyFormatter.INSTANCE.formatDuration(context, it) }
            val notes = mapRealtimeNotes(verbindungsabschnitt.echtzeitNotizen) + mapHimNotes(verbindungsabschnitt.himNotizen)
            TransferMidUiModel(R.drawable.ic_walk, null, routeText, duration, false, notes, false, i)
        } else if (verbindungsabschnitt.isUmstieg) {
            val changeText = context.getString(R.string.change)
            val notes = buildAnschlussbewertungNotes(verbindungsabschnitt)
            val duration = JourneyFormatter.INSTANCE.formatDuration(context, verbindungsabschnitt.abschnittsDauer)
            TransferMidUiModel(R.drawable.ic_change_30, null, changeText, duration, false, notes, false, i)
        } else if (verbindungsabschnitt.isTransfer) {
            val title = context.getString(R.string.verbindungTransfer)
            val transferText = JourneyFormatter.INSTANCE.formatTransferTime(context, verbindungsabschnitt)
            val duration = verbindungsabschnitt.verfuegbareZeit?.let { JourneyFormatter.INSTANCE.formatDuration(context, it) }
            val notes = mapRealtimeNotes(verbindungsabschnitt.echtzeitNotizen) + mapHimNotes(verbindungsabschnitt.himNotizen)
            TransferMidUiModel(R.drawable.ic_transfer_30, title, transferText, duration, false, notes, false, i)
        } else {
            null
        }
        uiModel?.let { updateTransferMidStatus(it, verbindungsabschnitte) }
        return uiModel
    }

    /**
     * Gives at most one note: the master-data rating whose key matches the section's key. It
     * returns an empty list when the section has no key or no entry matches. filterIsInstance
     * skips entries that are not Anschlussbewertung.
     */
    private fun buildAnschlussbewertungNotes(
        verbindungsabschnitt: Verbindungsabschnitt
    ): List<VerbindungsdetailsNotizUiModel> {
        val notes = mutableListOf<VerbindungsdetailsNotizUiModel>()
        val anschlussbewertungKey = verbindungsabschnitt.anschlussbewertungKey ?: return notes
        val anschlussbewertung =
            masterDataCache.getAnschlussbewertungen().filterIsInstance<Anschlussbewertung>().firstOrNull { it.key == anschlussbewertungKey }
        if (anschlussbewertung != null) {
            notes.add(
                VerbindungsdetailsNotizUiModel(
                    anschlussbewertung.text,
                    getAnschlussbewertungColor(anschlussbewertung.key),
                    TravelFormatter.INSTANCE.getStatusIconRes(anschlussbewertung.key)
                )
            )
        }
        return notes
    }

    /**
     * Keys "1" and "2" map to the default colour and "4" and "5" to red. Every other key,
     * including "3", maps to grey.
     */
    private fun getAnschlussbewertungColor(key: String): Int = when (key) {
        "1", "2" -> R.color.anschlussbewertungDefault
        "4", "5" -> R.color.dbRed
        else -> R.color.defaultTextColorGrey
    }

    /**
     * Example: five stops give a count of 3, which is used both to choose the plural form and as
     * its format argument.
     */
    private fun calculateSmartIntermediate(halte: List<*>): String? {
        // The first and the last stop are not counted as intermediate stops
        val count = halte.size - 2
        // A section with two stops or fewer yields null.
        return if (count <= 0) null else context.resources.getQuantityString(R.plurals.countStops, count, count)
    }

    // Keeps at most five distinct attributes and always appends the "more attributes" entry
    private fun limitAttributes(attributNotizen: List<AttributNotiz>?): List<IconLabel> {
        // A new attribute mapper is created on every call.
        val attributeListBuilder = AttributeListBuilder(context)
        val attributes = attributNotizen?.let { attributeListBuilder.toAttributeItems(it).filterIsInstance<IconLabel>() } ?: emptyList()
        // With no attributes the empty list is returned without the "more" entry.
        if (attributes.isEmpty()) {
            return attributes
        }
        // distinctBy keeps the first attribute of each icon. Example: 8 distinct attributes leave
        // dropLast(3) = 5, plus the "more" entry makes 6 items. Three distinct attributes give 3
        // plus "more", so 4 items.
        val distinctAttributes = attributes.distinctBy { it.iconId }
        val limitedAttributes = (if (distinctAttributes.size >= 6) {
            distinctAttributes.dropLast(distinctAttributes.size - 5)
        } else {
            distinctAttributes
        }).toMutableList()
        limitedAttributes.add(IconLabel(R.drawable.ic_attr_more, context.getString(R.string.more_attributes)))
        return limitedAttributes
    }

    /**
     * Returns null when the status, its section list or the entry for this section nummer is
     * missing; the elvis return covers every one of those cases.
     */
    private fun getKciSeatStatus(
        status: KciStatus?,
        verbindungsabschnitt: Verbindungsabschnitt
    ): Pair<Boolean, Boolean?>? {
        val kciAbschnitt = status?.kciVerbindungsabschnittListe?.let {
            it.getKciStatusForVerbindungsabschnitt(verbindungsabschnitt.nummer)
        } ?: return null
        return Pair(kciAbschnitt.kciFaehig, kciAbschnitt.kciCheckedIn.isCheckedin())
    }

    /**
     * Each KCI getter below repeats the same per-section lookup and returns null, or 0 for the
     * count, when any link in the chain is missing.
     */
    private fun getKciCheckinId(status: KciStatus?, verbindungsabschnitt: Verbindungsabschnitt): String? =
        status?.kciVerbindungsabschnittListe?.let {
            it.getKciStatusForVerbindungsabschnitt(verbindungsabschnitt.nummer)
        }?.checkinId

    /**
     * Counts the KCI seats of the section, 0 when there is no entry or no seat list.
     */
    private fun getKciPlatzCount(status: KciStatus?, verbindungsabschnitt: Verbindungsabschnitt): Int =
        status?.kciVerbindungsabschnittListe?.let {
            it.getKciStatusForVerbindungsabschnitt(verbindungsabschnitt.nummer)
        }?.plaetze?.size ?: 0

    private fun getUmcheckenMoeglich(status: KciStatus?, verbindungsabschnitt: Verbindungsabschnitt): Boolean? =
        status?.kciVerbindungsabschnittListe?.let {
            it.getKciStatusForVerbindungsabschnitt(verbindungsabschnitt.nummer)
        }?.umcheckenMoeglich

    /**
     * Marks the end item past when the section arrival is strictly before now. A missing section
     * leaves the model unchanged.
     */
    private fun updateTransferEndStatus(
        j: TransferEndeUiModel,
        abschnitt: Verbindungsabschnitt?
    ): TransferEndeUiModel {
        abschnitt ?: return j;
        val end = abschnitt.getSectionArrival()
        j.isInPast = end.isBefore(ZonedDateTime.now(clock))
        return j
    }

    /**
     * Uses the section arrival, not its departure, so a start item turns past only after the whole
     * section is over.
     */
    private fun updateDepartureStatus(
        j: TransferStartUiModel,
        abschnitt: Verbindungsabschnitt?
    ): TransferStartUiModel {
        abschnitt ?: return j;
        val end = abschnitt.getSectionArrival()
        j.isInPast = end.isBefore(ZonedDateTime.now(clock))
        return j
    }

    /**
     * Needs the stop at haltIndex and both of its neighbours. At the first or last stop a
     * neighbour is missing, so the call logs and returns the model unchanged. Otherwise
     * applyProgress gets the current-stop index and the three stops.
     */
    fun updateZwischenhaltProgress(
        zusteigen: ZwischenhaltUiModel,
        abschnitt: Verbindungsabschnitt?
    ): ZwischenhaltUiModel {
        abschnitt ?: return zusteigen
        val currentStopIndex = findCurrentStopIndex(abschnitt.halte)
        val currentHalt =
            abschnitt.halte.getOrNull(zusteigen.haltIndex)
        if (currentHalt == null) {
            AppLogger.d("Unable to update Zwischenhalt Progress because currentHalt didn't exist.")
            return zusteigen;
        }
        val haltBefore =
            abschnitt.halte.getOrNull(zusteigen.haltIndex - 1)
        if (haltBefore == null) {
            AppLogger.d("Unable to update Zwischenhalt Progress because haltBefore didn't exist.")
            return zusteigen;
        }
        val haltAfter =
            abschnitt.halte.getOrNull(zusteigen.haltIndex + 1)
        if (haltAfter == null) {
            AppLogger.d("Unable to update Zwischenhalt Progress because haltAfter didn't exist.")
            return zusteigen;
        }
        return applyProgress(
            zusteigen,
            currentStopIndex,
            currentHalt,
            haltBefore,
            haltAfter
        )
    }

    /**
     * Progress covers only the last leg, between the next-to-last and the last stop. The end state
     * is taken from the section arrival, this index, the shared lastIndex and the departure of the
     * next vehicle section, or null when none follows.
     */
    private fun updateArrivalProgress(
        zusteigen: SectionEndUiModel,
        abschnitt: List<Verbindungsabschnitt>
    ): SectionEndUiModel {
        val abschnittItem = abschnitt.getOrNull(zusteigen.abschnittIndex)
        abschnittItem ?: return zusteigen
        val lastHaltIndex = abschnittItem.halte.lastIndex;
        val lastHalte = abschnittItem.halte.getOrNull(lastHaltIndex);
        val currentStopIndex = findCurrentStopIndex(abschnittItem.halte)
        val nextFahrzeug = findNextVehicleSection(abschnitt, zusteigen.abschnittIndex)
        // Reads the next-to-last stop by direct index, so a section with fewer than two stops
        // gets no progress.
        zusteigen.progress = if (lastHalte != null && lastHaltIndex >= 1) progressBefore(
            abschnittItem.halte.lastIndex,
            currentStopIndex,
            abschnittItem.halte[abschnittItem.halte.lastIndex - 1],
            lastHalte
        ) else 0.0f;
        zusteigen.endPerlType = getArrivalState(
            abschnittItem.getSectionArrival(),
            zusteigen.abschnittIndex,
            lastIndex,
            nextFahrzeug?.abgang
        )
        return zusteigen
    }

    /**
     * The start state is set from the departure and the previous vehicle's arrival before anything
     * can return early. Progress over the first leg is computed only when there is no previous
     * vehicle or it has arrived, and the section has a first stop. Example: a previous vehicle
     * arriving at 10:20 with now 10:15 keeps progress at 0.
     */
    private fun updateDepartureProgress(
        zusteigen: FahrzeugAbschnittStartUiModel,
        abschnitt: List<Verbindungsabschnitt>
    ): FahrzeugAbschnittStartUiModel {
        val abschnittItem = abschnitt.getOrNull(zusteigen.abschnittIndex)
        abschnittItem ?: return zusteigen
        val previousFahrzeug = findVehicleSection(abschnitt, zusteigen.abschnittIndex)
        val firstHalte = abschnittItem.halte.getOrNull(0);
        val currentStopIndex = findCurrentStopIndex(abschnittItem.halte)
        zusteigen.startPerlType = getDepartureState(
            abschnittItem.abgang,
            zusteigen.abschnittIndex,
            previousFahrzeug?.getSectionArrival()
        )
        zusteigen.progress = if (previousFahrzeug?.getSectionArrival()
                ?.isAfter(ZonedDateTime.now(clock)) != true && firstHalte != null
        ) {
            val second = abschnittItem.halte.getOrNull(1)
            // A section with exactly one stop logs and returns here, so the progress keeps its
            // prior value instead of being set.
            if (second == null) {
                AppLogger.d("Unable to update AbschnittStart Progress because haltAfter didn't exist.")
                return zusteigen
            }
            progressAfter(
                0,
                currentStopIndex,
                firstHalte,
                second
            )
        } else 0.0f
        return zusteigen
    }

    /**
     * startIsInPast needs the departure strictly before now, and endIsInPast needs now strictly
     * after the arrival. Each reads the clock on its own.
     */
    private fun updateSingleSectionStatus(
        j: FusswegAbschnittUiModel,
        abschnitt: Verbindungsabschnitt?
    ): FusswegAbschnittUiModel {
        abschnitt ?: return j;
        j.startIsInPast = abschnitt.abgang.isBefore(ZonedDateTime.now(clock));
        j.endIsInPast = ZonedDateTime.now(clock).isAfter(abschnitt.getSectionArrival())
        return j
    }

    /**
     * Sets the start state, the progress through getAbschnittProgress, and the end state, in that
     * order. The previous vehicle section holds progress at 0 until it arrives, and the next one
     * feeds the arrival state together with the shared lastIndex.
     */
    private fun updateFahrzeugProgress(
        zusteigen: FahrzeugAbschnittUiModel,
        abschnitt: List<Verbindungsabschnitt>
    ): FahrzeugAbschnittUiModel {
        // For vehicle items abschnittIndex holds the section index, as passed to the model builder.
        val abschnittItem = abschnitt.getOrNull(zusteigen.abschnittIndex)
        abschnittItem ?: return zusteigen
        val previousFahrzeug = findVehicleSection(abschnitt, zusteigen.abschnittIndex)
        val nextFahrzeug = findNextVehicleSection(abschnitt, zusteigen.abschnittIndex)
        zusteigen.startPerlType = getDepartureState(
            abschnittItem.abgang,
            zusteigen.abschnittIndex,
            previousFahrzeug?.getSectionArrival()
        )
        zusteigen.progress = getAbschnittProgress(abschnittItem, previousFahrzeug);
        zusteigen.endPerlType = getArrivalState(
            abschnittItem.getSectionArrival(),
            zusteigen.abschnittIndex,
            lastIndex,
            nextFahrzeug?.abgang
        )
        return zusteigen;
    }

    /**
     * Builds the seat row from the KCI seat list of this section. It returns null before building
     * when there are no grouped seats, meaning no entry, a null list or an empty list, so any
     * model returned has a count above zero and the seat icon.
     */
    private fun buildCheckedInSeatInfo(
        verbindungsabschnitt: Verbindungsabschnitt,
        kciStatus: KciStatus?
    ): SectionEntryInfoUiModel? {
        val abschnitt = kciStatus?.kciVerbindungsabschnittListe?.let {
            it.getKciStatusForVerbindungsabschnitt(verbindungsabschnitt.nummer)
        }
        val gesamtPlatzCount = abschnitt?.plaetze?.size

        val groupedSeats = groupPlaetzeByWagen(abschnitt?.plaetze)
        val contentDesc = groupedSeats?.let { groupedSeats ->
            TravelFormatter.INSTANCE.getSeatReservationText(context, groupedSeats)
        }
        val platzIcon =
            if (gesamtPlatzCount == null || gesamtPlatzCount <= 0) null else R.drawable.ic_seat_aisle_light_grey
        val platzPlurals =
            if (gesamtPlatzCount == null || gesamtPlatzCount <= 0) null else R.plurals.bookingConfirmationSeatQuantity
        if (groupedSeats == null) return null;
        return SectionEntryInfoUiModel(
            platzIcon,
            platzPlurals,
            gesamtPlatzCount,
            groupedSeats,
            false,
            contentDesc,
        )
    }

    /**
     * hasBeenUmreserviert is called on the possibly null entry information. When it is true, one
     * "seats changed" hint is returned, otherwise an empty list.
     */
    private fun buildEntryHints(
        informationen: EinstiegsInformationen?,
    ): List<VerbindungsdetailsNotizUiModel> {
        return if (informationen.hasBeenUmreserviert()) listOf(
            VerbindungsdetailsNotizUiModel(
                context.getString(R.string.seatsHasBeenChanged),
                R.color.defaultTextColor,
                R.drawable.ic_hint_normal,
            )
        ) else emptyList()
    }

    /**
     * Derives the check-in button state and text for a section. platzReserviert here is the
     * kciFaehig flag, and a seat change needs both the flag and a check-in id.
     */
    fun buildCheckinInfo(
        item: Verbindungsabschnitt,
        status: KciStatus?,
        showMap: Boolean
    ): KciButtonStateUiModel {
        val seatStatus = getKciSeatStatus(status, item)
        val platzReserviert = seatStatus?.first ?: false;
        val checkedIn = seatStatus?.second;
        val checkInId = getKciCheckinId(status, item)
        val umcheckenMoeglich = getUmcheckenMoeglich(status, item) == true && checkInId != null
        val kciPlatzCount = getKciPlatzCount(status, item)
        // The plural count is at least 1, so a section with no KCI seats still picks the singular
        // form. Example: 0 seats gives 1, 3 seats gives 3.
        val displayPlatzCount = maxOf(kciPlatzCount, 1)
        val checkinState = resolveCheckinState(checkedIn, umcheckenMoeglich, platzReserviert)
        val buttonText = checkinText(checkinState, displayPlatzCount)
        return KciButtonStateUiModel(
            checkinState,
            buttonText,
            item.nummer,
            showMap,
        )
    }

    /**
     * ChangeSeats uses the plural with the count only as the quantity, without a format argument.
     * CheckedIn and SelfCheckinEnabled use fixed strings, and null or any other state gives an
     * empty string.
     */
    private fun checkinText(
        checkinState: KciButtonDelegate.KciState?,
        displayPlatzCount: Int
    ) = when (checkinState) {
        KciButtonDelegate.KciState.ChangeSeats.INSTANCE -> context.resources.getQuantityString(
            R.plurals.changeSeats,
            displayPlatzCount
        )

        KciButtonDelegate.KciState.CheckedIn.INSTANCE -> context.getString(R.string.checkedIn)
        KciButtonDelegate.KciState.SelfCheckinEnabled.INSTANCE -> context.getString(R.string.komfortCheckin)
        else -> ""
    }

    /**
     * Decision table: checkedIn null gives null. true with a seat change possible gives
     * ChangeSeats, and true without it gives CheckedIn. false with platzReserviert gives
     * SelfCheckinEnabled, and false without it gives null.
     */
    private fun resolveCheckinState(
        checkedIn: Boolean?,
        umcheckenMoeglich: Boolean,
        platzReserviert: Boolean
    ) = if (checkedIn != null) if (checkedIn) if (umcheckenMoeglich) KciButtonDelegate.KciState.ChangeSeats.INSTANCE else KciButtonDelegate.KciState.CheckedIn.INSTANCE else if (platzReserviert) KciButtonDelegate.KciState.SelfCheckinEnabled.INSTANCE else null else null

    /**
     * The icon is null for a count of 0 or less. Otherwise it is the seat icon when
     * platzReserviert is true and the bike icon when false. The plural depends only on that flag.
     * Example: count 2 and false give the bike icon with the bike-place plural.
     */
    private fun seatOrBikeIcon(
        platzCount: Int,
        platzReserviert: Boolean
    ): Pair<Int?, Int> {
        val platzIcon =
            if (platzCount <= 0) null else if (platzReserviert.not()) R.drawable.ic_fahrrad_light_grey else R.drawable.ic_seat_aisle_light_grey;
        val platzPlurals =
            if (platzReserviert) R.plurals.bookingConfirmationSeatQuantity else R.plurals.bookingConfirmationBikePlaceQuantity
        return Pair(platzIcon, platzPlurals)
    }

    private fun buildEntryCarInfo(
        informationen: EinstiegsInformationen?,
    ): SectionEntryInfoUiModel? {
        if (informationen == null) {
            return null
        }
        val wagen =
            TravelFormatter.INSTANCE.toCoachSeatItems(context, informationen.wagen, informationen.gleisAbschnitt)
        // The count is fixed at 0, so seatOrBikeIcon gives no icon but still the seat plural.
        val gesamtPlatzCount = 0
        val platzReserviert = true
        val (platzIcon, platzPlurals) = seatOrBikeIcon(gesamtPlatzCount, platzReserviert)
        val umreserviert = informationen.hasBeenUmreserviert()
        return SectionEntryInfoUiModel(
            platzIcon,
            platzPlurals,
            gesamtPlatzCount,
            wagen,
            umreserviert,
            null,
        ).also { it.contentDesc = TravelFormatter.INSTANCE.getBoardingInfoText(context, it, platzReserviert) }
    }

    /**
     * Needs both a class and a platform section, otherwise it returns null. The single row carries
     * only the class short label and the platform section, with no coach or seat numbers.
     */
    private fun buildEntryClassInfo(einstiegsInformationen: EinstiegsInformationen?): SectionEntryInfoUiModel? {
        if (einstiegsInformationen?.klasse != null && einstiegsInformationen.gleisAbschnitt != null) {
            return SectionEntryInfoUiModel(
                null,
                null,
                null,
                listOf(
                    IxleLioModel(
                        null,
                        null,
                        TravelFormatter.INSTANCE.getKlasseShortLabelRes(einstiegsInformationen.klasse),
                        einstiegsInformationen.gleisAbschnitt
                    )
                ),
                false,
                null,
            ).also { it ->
                it.contentDesc = TravelFormatter.INSTANCE.getBoardingInfoText(context, it, true)
            }
        }
        return null
    }

    /**
     * Chooses where the coach list comes from. A seat reservation marked rebooked, meaning
     * umreserviert set to anything but NEIN, uses the entry information's coaches. A seat
     * reservation marked NEIN, and any Stellplatz reservation, use the reservation's own coaches.
     * A seat reservation without an umreserviert value uses the entry coaches when present and not
     * empty, otherwise the reservation's. The count is anzahlPlaetze.
     */
    private fun buildReservationInfo(
        abschnitt: Verbindungsabschnitt,
        sitzElvenorOrStellplatz: Elvenor?,
    ): SectionEntryInfoUiModel? {
        return if (sitzElvenorOrStellplatz != null) {
            val isSitzElvenor = sitzElvenorOrStellplatz.kategorie == ReservierungsKategorie.SITZPLATZ
            val einstiegsInformationen = abschnitt.einstiegsInformationen
            val umreserviert = einstiegsInformationen.hasBeenUmreserviert()
            val wagen =
                if (isSitzElvenor && einstiegsInformationen?.umreserviert != null && einstiegsInformationen.umreserviert != EinstiegsInformationen.Umreserviert.NEIN) {
                    val wagen =
                        abschnitt.einstiegsInformationen?.wagen
                    wagen
                } else if (isSitzElvenor && einstiegsInformationen?.umreserviert == EinstiegsInformationen.Umreserviert.NEIN) {
                    val wagen = sitzElvenorOrStellplatz.wagen
                    wagen
                } else if (isSitzElvenor.not()) {
                    val wagen = sitzElvenorOrStellplatz.wagen
                    wagen
                } else {
                    val wagen = if (einstiegsInformationen?.wagen.isNullOrEmpty()
                            .not()
                    ) abschnitt.einstiegsInformationen?.wagen else sitzElvenorOrStellplatz.wagen
                    wagen
                }
            val wagenItems =
                TravelFormatter.INSTANCE.toCoachSeatItems(context, wagen, einstiegsInformationen?.gleisAbschnitt)
            val gesamtPlatzCount = sitzElvenorOrStellplatz.anzahlPlaetze
            val (platzIcon, platzPlurals) = seatOrBikeIcon(gesamtPlatzCount, isSitzElvenor)
            SectionEntryInfoUiModel(
                platzIcon,
                platzPlurals,
                gesamtPlatzCount,
                wagenItems,
                umreserviert,
                null,
            ).also {
                it.contentDesc = TravelFormatter.INSTANCE.getBoardingInfoText(
                    context,
                    it,
                    isSitzElvenor
                )
            }
        } else {
            null
        }
    }

    /**
     * Same seat grouping and description as buildCheckedInSeatInfo, used when the map is shown. It
     * returns null when the section has no KCI seats, so a returned model always has the seat icon
     * and plural.
     */
    private fun buildKciSeatInfo(
        verbindungsabschnitt: Verbindungsabschnitt,
        kciStatus: KciStatus?
    ): SectionEntryInfoUiModel? {
        val abschnitt = kciStatus?.kciVerbindungsabschnittListe?.let {
            it.getKciStatusForVerbindungsabschnitt(verbindungsabschnitt.nummer)
        }
        val groupedPlace = abschnitt?.plaetze

        val groupedSeats = groupPlaetzeByWagen(abschnitt?.plaetze)
        val contentDesc = groupedSeats?.let { groupedSeats ->
            TravelFormatter.INSTANCE.getSeatReservationText(context, groupedSeats)
        }
        val platzIcon =
            if (abschnitt == null || groupedPlace == null || groupedPlace.size <= 0) null else R.drawable.ic_seat_aisle_light_grey
        val platzPlurals =
            if (abschnitt == null || groupedPlace == null || groupedPlace.size <= 0) null else R.plurals.bookingConfirmationSeatQuantity
        if (groupedSeats == null) return null;
        val gesamtPlatzCount = abschnitt?.plaetze?.size
        return SectionEntryInfoUiModel(
            platzIcon,
            platzPlurals,
            gesamtPlatzCount,
            groupedSeats,
            false,
            contentDesc,
        )
    }

    /**
     * Starts from a copy of the offer messages and drops the first one when the connection is
     * fully booked with a price for the chosen class. It then puts at most one message in front.
     * The Jalnolix message is used for a Hin or Rück target on a Jalnolix route. Otherwise, for an
     * AutonomeElvenor target, the fehlendesTelrotiaMeldung text is used when it is present.
     */
    private fun buildNotices(verbindung: Verbindung, klasse: Klasse, callContext: BeldalinTarget): List<String> {
        val angebotsMeldungen = verbindung.angebotsMeldungen.toMutableList()
        if (verbindung.isFullyBookedWithPrice(klasse)) {
            angebotsMeldungen.removeFirst()
        }
        if (isHinOrRueckfahrt(callContext) && verbindung.isJalnolixStrecke) {
            angebotsMeldungen.add(
                0,
                context.getString(R.string.jalnolixNotAvailableAsHinRueckMessage)
            )
        } else if (callContext is BeldalinTarget.AutonomeElvenor) {
            verbindung.fehlendesTelrotiaMeldung?.let {
                angebotsMeldungen.add(0, it)
            }
        }
        return angebotsMeldungen
    }

    companion object
}
