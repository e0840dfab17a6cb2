/*
 * Renders one journey section (a FahrzeugAbschnittUiModel) as a RecyclerView row inside a
 * delegate-based adapter. isForViewType claims the list positions holding such models,
 * onCreateViewHolder inflates the row and SectionViewHolder looks up its child views, and
 * onBindViewHolder runs a fixed series of private binders over times, platforms, station links,
 * perl line, notes, reservations and train-info actions. Click handlers read the three callback
 * fields only when a tap happens, so the setters may be called before or after binding. The order
 * matters for startGleisView and garnetiaChip, whose listeners bindActions clears and then sets
 * last.
 */
package app.checkin2

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import de.hafas.android.db.huawei.R

import app.journey.segment.FahrzeugAbschnittUiModel
import db.vendo.android.vendigator.domain.model.beldalin.Ort

import db.vendo.android.vendigator.view.verbindungsdetails.DottedPerlView
import db.vendo.android.vendigator.view.verbindungsdetails.SolidPerlView

import traininfo.TrainInformationTab
import traininfo.TrainInformationType

import ui.extensions.hide
import ui.extensions.show
import ui.extensions.zeroIfTrue

class SectionItemAdapter : KciButtonDelegate() {

    /**
     * Receives the section's abschnittIndex when the attribute row is tapped; while null, that tap
     * does nothing.
     */
    private var ortClickCallback: Function1<Any?, Unit>? = null
    
    /**
     * Receives a copy of the section that keeps only the tapped station's Ort, the other one set
     * to null.
     */
    private var stationClickCallback: Function1<Any?, Unit>? = null

    /**
     * Called with the row's current adapter position and the section's abschnittIndex, from the
     * row click and from the reservation area when nothing is reserved.
     */
    private var sectionActionCallback: Function2<Int, Any?, Unit>? = null
    
    /**
     * Picks the icons by exact float comparison of progress, so only exactly 0f and 1f count as
     * not started and finished; for example progress 0.5 on a middle row gives a past start icon
     * and a plain stop end icon, while 1f on the last row gives the past destination icon.
     */
    private fun bindPerlIcons(item: FahrzeugAbschnittUiModel, holder: SectionViewHolder, isLastItem: Boolean) {
        val startStationPerlId = when {
            item.progress == 0f -> R.drawable.ic_perl_stop
            else -> R.drawable.ic_perl_stop_past
        }

        val endStationPerlId = when {
            item.progress == 1f && isLastItem -> R.drawable.ic_perl_destination_past
            item.progress == 1f -> R.drawable.ic_perl_stop_past
            isLastItem -> R.drawable.ic_perl_destination
            else -> R.drawable.ic_perl_stop
        }

        holder.perlStartIcon.setImageDrawable(
            ResourcesCompat.getDrawable(holder.perlStartIcon.resources,
                startStationPerlId, null)
        )

        holder.perlEndIcon.setImageDrawable(
            ResourcesCompat.getDrawable(holder.perlEndIcon.resources, endStationPerlId, null)
        )

        holder.perlLegProgress.setProgress(item.progress)
    }

    /**
     * NONE removes the dotted segment from layout entirely; PAST and FUTURE both show it and
     * differ only in the past flag.
     */
    private fun setPerlVisibility(state: TimeState, view: DottedPerlView) {
        when (state) {
            TimeState.PAST -> {
                view.setVisibility(View.VISIBLE)
                view.setInPast(true)
            }

            TimeState.FUTURE -> {
                view.setVisibility(View.VISIBLE)
                view.setInPast(false)
            }

            TimeState.NONE -> view.setVisibility(View.GONE)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Not attached here because RecyclerView adds the row to its parent itself.
        val itemView = inflater.inflate(R.layout.verbindungsdetails_fahrzeug_abschnitt_list_item, parent, false)
        return SectionViewHolder(itemView)
    }


    /**
     * Claims a position only when the item there is a FahrzeugAbschnittUiModel, which the casts in
     * onBindViewHolder rely on.
     */
    override fun isForViewType(items: List<*>, i: Int) = items[i] is FahrzeugAbschnittUiModel


    /**
     * Every binder sets each view state in both branches (text, visibility, listener), because
     * rows are recycled and would otherwise keep the previous section's values.
     */
    override fun onBindViewHolder(items: List<Any?>, i: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        val item = items[i] as FahrzeugAbschnittUiModel
        val sectionHolder = holder as SectionViewHolder

        bindTimes(item, sectionHolder)

        bindStationNames(item, sectionHolder)

        // A start station is only linked when its Ort carries an evaNr; without one the plain text
        // is shown and the old listener is removed so a recycled row stops being clickable.
        if (item.startOrt?.evaNr != null) {
            sectionHolder.startLocationView.text =
                JourneyDetailsViews.createLinkText(item.startLocation, sectionHolder.startLocationView.context)
            sectionHolder.startLocationView.isClickable = true
            sectionHolder.startLocationView.setOnClickListener {
                // withOrte copies the section with the end Ort set to null, so the callback can
                // tell that the start station was tapped.
                stationClickCallback?.invoke(item.withOrte(item.startOrt, null))
            }
        } else {
            sectionHolder.startLocationView.text = item.startLocation
            sectionHolder.startLocationView.isClickable = false
            sectionHolder.startLocationView.setOnClickListener(null)
        }

        if (item.endOrt?.evaNr != null) {
            sectionHolder.endLocationView.text =
                JourneyDetailsViews.createLinkText(item.endLocation, sectionHolder.endLocationView.context)
            sectionHolder.endLocationView.isClickable = true
            sectionHolder.endLocationView.setOnClickListener {
                stationClickCallback?.invoke(item.withOrte(null, item.endOrt))
            }
        } else {
            sectionHolder.endLocationView.text = item.endLocation
            sectionHolder.endLocationView.isClickable = false
            sectionHolder.endLocationView.setOnClickListener(null)
        }

        // Set regardless of whether the section has attributes.
        sectionHolder.attributeContainer.setOnClickListener {
            ortClickCallback?.invoke(item.abschnittIndex)
        }

        sectionHolder.durationView.setText(item.abschnittDauer)

        // The let block ends in an assignment and so yields Unit, so the elvis branch runs only
        // when direction is null.
        item.direction?.let {
            sectionHolder.directionView.text = it
            sectionHolder.directionView.visibility = View.VISIBLE
        } ?: apply {
            sectionHolder.directionView.visibility = View.GONE
        }

        item.sprinter?.let {
            sectionHolder.sprinterTextView.text = it
            sectionHolder.sprinterTextView.show()
            sectionHolder.sprinterIcon.show()
        } ?: apply {
            sectionHolder.sprinterTextView.hide()
            sectionHolder.sprinterIcon.hide()
        }

        setPerlVisibility(item.startPerlType, sectionHolder.perlLegStart)

        setPerlVisibility(item.endPerlType, sectionHolder.perlLegEnd)

        JourneyDetailsViews.showAttributes(sectionHolder.attributeContainer, item.attribute)

        bindLegColors(item, sectionHolder)

        bindNotes(item, sectionHolder)

        // Compared with the last index of the whole adapter list, not the last section, so if an
        // item of another type follows, no section gets the destination icon.
        val isLastItem = i == items.lastIndex

        bindPerlIcons(item, sectionHolder, isLastItem)

        sectionHolder.listItemView.contentDescription = item.contentDesc

        bindClickListeners(sectionHolder, item)

        // Used by bindReservationInfo to inflate one view per boarding info.
        val inflater = LayoutInflater.from(sectionHolder.itemView.context)
        bindReservationInfo(item, sectionHolder, inflater)

        // Inherited from KciButtonDelegate; it receives the section's button model together with
        // this holder.
        bind(item.kciButtonUiModel, sectionHolder)

        bindActions(item, sectionHolder)

    }

    fun setOrtClickCallback(callback: Function1<Any?, Unit>?) {
        ortClickCallback = callback
    }

    fun setStationClickCallback(callback: Function1<Any?, Unit>?) {
        stationClickCallback = callback
    }

    fun setSectionActionCallback(callback: Function2<Int, Any?, Unit>?) {
        sectionActionCallback = callback
    }

    private fun bindReservationInfo(
        item: FahrzeugAbschnittUiModel,
        holder: SectionViewHolder,
        inflater: LayoutInflater
    ) {
        // With a reserved boarding info the click opens the section, otherwise it expands the item
        val hasReservations = item.einstiegsInfo.any { it.reserved }
        if (hasReservations) {
            holder.reservationInfo.setOnClickListener {
                onStatusClick?.invoke(item.abschnittIndex)
            }
        } else {
            holder.reservationInfo.setOnClickListener {
                // adapterPosition is read at tap time, so it reflects moves made after binding;
                // RecyclerView reports NO_POSITION (-1) once the row is no longer in the adapter.
                sectionActionCallback?.invoke(holder.adapterPosition, item.abschnittIndex)
            }
        }
        JourneyDetailsViews.showBoardingInfos(holder.reservationInfo, item.einstiegsInfo, inflater)
        // Visibility follows whether any boarding info exists, not whether any of it is reserved.
        holder.reservationInfo.visibility = item.einstiegsInfo.isNotEmpty().zeroIfTrue()
    }

    /**
     * The start and end notes pass the section index plus the matching halt index to onEdit, while
     * the notes of the section itself go to onStatusClick with only the section index.
     */
    private fun bindClickListeners(holder: SectionViewHolder, item: FahrzeugAbschnittUiModel) {
        JourneyDetailsViews.showNotes(holder.startNotesContainer, item.notizenStart) {
            onEdit?.invoke(item.abschnittIndex, item.startHaltIndex)
        }
        JourneyDetailsViews.showNotes(holder.notesContainer, item.notizen) {
            onStatusClick?.invoke(item.abschnittIndex)
        }
        JourneyDetailsViews.showNotes(holder.endNotesContainer, item.notizenEnd) {
            onEdit?.invoke(item.abschnittIndex, item.endHaltIndex)
        }
    }

    private fun bindStationNames(
        item: FahrzeugAbschnittUiModel,
        holder: SectionViewHolder
    ) {
        with(holder.startGleisView) {
            text = item.startGleis
            // The background drawable is only set for a non-empty platform; null clears a
            // background left by the previous item in a recycled row.
            background = if (item.startGleis.isNotEmpty()) {
                ContextCompat.getDrawable(context, item.startGleisBackground)
            } else {
                null
            }
        }
        with(holder.endGleisView) {
            text = item.endGleis
            background = if (item.endGleis.isNotEmpty()) {
                ContextCompat.getDrawable(context, item.endGleisBackground)
            } else {
                null
            }
        }
    }

    private fun bindTimes(item: FahrzeugAbschnittUiModel, holder: SectionViewHolder) {
        holder.startTimeView.text = item.startTime

        // The real-time start line is shown only when ezStartTime is present, colored from the
        // item's color resource id; otherwise it is removed from layout.
        if (item.ezStartTime != null) {
            holder.realTimeStartView.apply {
                text = item.ezStartTime
                setTextColor(ContextCompat.getColor(context, item.ezStartTimeColor))
                visibility = View.VISIBLE
            }
        } else {
            holder.realTimeStartView.visibility = View.GONE
        }

        holder.endTimeView.text = item.endTime

        // The same rule applies to the end time.
        if (item.ezEndTime != null) {
            holder.realTimeEndView.apply {
                text = item.ezEndTime
                setTextColor(ContextCompat.getColor(context, item.ezEndTimeColor))
                visibility = View.VISIBLE
            }
        } else {
            holder.realTimeEndView.visibility = View.GONE
        }
    }

    private fun bindLegColors(
        item: FahrzeugAbschnittUiModel,
        holder: SectionViewHolder
    ) {
        // Both values are color resource ids resolved against the chip's context; the foreground
        // color serves both the text and the separator.
        val fgColor = ContextCompat.getColor(holder.garnetiaChip.context, item.garnetiaForegroundColor)
        val bgColor = ContextCompat.getColor(holder.garnetiaChip.context, item.garnetiaBackgroundColor)
        holder.garnetiaView.text = item.garnetia
        holder.garnetiaChip.backgroundTintList = ColorStateList.valueOf(bgColor)
        holder.garnetiaView.setTextColor(fgColor)
        holder.garnetiaSeparator.setBackgroundColor(fgColor)
        holder.typeIconView.setImageDrawable(ResourcesCompat.getDrawable(holder.typeIconView.resources, item.iconId, null))
    }

    /**
     * A tap on the chip opens the FAHRTVERLAUF tab of the train information.
     */
    private fun bindRouteClick(item: FahrzeugAbschnittUiModel, holder: SectionViewHolder) {
        holder.garnetiaChip.setOnClickListener {
            onLongClick?.invoke(item.abschnittIndex, item.trainInformations, TrainInformationTab.FAHRTVERLAUF)
        }
    }

    /**
     * A tap on the start platform opens the VELDEREN tab.
     */
    private fun bindStartSectionClick(item: FahrzeugAbschnittUiModel, holder: SectionViewHolder) {
        holder.startGleisView.setOnClickListener {
            onLongClick?.invoke(item.abschnittIndex, item.trainInformations, TrainInformationTab.VELDEREN)
        }
    }

    private fun bindActions(item: FahrzeugAbschnittUiModel, holder: SectionViewHolder) {
        // Without train information the button is hidden and both optional listeners are cleared
        // before returning, so nothing from a recycled row stays tappable.
        if (item.trainInformations == TrainInformationType.NONE) {
            holder.trainInfoButton.visibility = View.GONE
            holder.startGleisView.setOnClickListener(null)
            holder.garnetiaChip.setOnClickListener(null)
            return
        }
        // With any other type the button is always shown and always opens FAHRTVERLAUF.
        holder.trainInfoButton.visibility = View.VISIBLE
        holder.trainInfoButton.setOnClickListener {
            onLongClick?.invoke(item.abschnittIndex, item.trainInformations, TrainInformationTab.FAHRTVERLAUF)
        }
        // Cleared first so that, for example, a row reused from a FAHRTVERLAUF section and now
        // bound to a VELDEREN one no longer opens the route from its chip.
        holder.startGleisView.setOnClickListener(null)
        holder.garnetiaChip.setOnClickListener(null)
        // FAHRTVERLAUF_UND_VELDEREN enables both targets; any other value leaves only the button.
        when (item.trainInformations) {
            TrainInformationType.FAHRTVERLAUF -> bindRouteClick(item, holder)
            TrainInformationType.VELDEREN -> bindStartSectionClick(item, holder)
            TrainInformationType.FAHRTVERLAUF_UND_VELDEREN -> {
                bindRouteClick(item, holder)
                bindStartSectionClick(item, holder)
            }

            else -> Unit
        }
    }


    private fun bindNotes(
        item: FahrzeugAbschnittUiModel,
        holder: SectionViewHolder
    ) {

        // Null and empty text are treated the same: the stop list and its toggle are removed and
        // the row itself stops reacting to taps.
        if (item.zwischenhalteText.isNullOrEmpty()) {
            holder.zwischenhalteView.visibility = View.GONE
            holder.zwischenhalteToggle.visibility = View.GONE
            holder.listItemView.setOnClickListener(null)
        } else {
            holder.zwischenhalteView.visibility = View.VISIBLE
            holder.zwischenhalteToggle.visibility = View.VISIBLE
            // Only rows with stop text get a row click, which passes the current position and
            // section index to sectionActionCallback.
            holder.listItemView.setOnClickListener {
                sectionActionCallback?.invoke(holder.adapterPosition, item.abschnittIndex)
            }
            holder.zwischenhalteView.text = item.zwischenhalteText
        }
    }


    /**
     * Every lookup must find its view in the inflated layout, since a null result assigned to
     * these non-null properties fails as soon as the holder is built.
     */
    class SectionViewHolder(itemView: View) : KciButtonDelegate.KciViewHolder(itemView) {
        val startTimeView: TextView =
            itemView.findViewById(R.id.verbindungsdetailsStartTime)
        val realTimeStartView: TextView =
            itemView.findViewById(R.id.verbindungsdetailsRealTimeStartTime)
        val startLocationView: TextView =
            itemView.findViewById(R.id.verbindungsdetailsStartLocation)
        val startGleisView: TextView =
            itemView.findViewById(R.id.verbindungsdetailsStartGleis)
        val typeIconView: ImageView =
            itemView.findViewById(R.id.verbindungsdetailsTypeIcon)
        val garnetiaView: TextView =
            itemView.findViewById(R.id.verbindungsdetailsGarnetia)
        val garnetiaChip: LinearLayout =
            itemView.findViewById(R.id.verbindungsdetailsGarnetiaChip)
        val garnetiaSeparator: View =
            itemView.findViewById(R.id.verbindungsdetailsGarnetiaSeparator)
        val endTimeView: TextView =
            itemView.findViewById(R.id.verbindungsdetailsEndTime)
        val realTimeEndView: TextView =
            itemView.findViewById(R.id.verbindungsdetailsRealTimeEndTime)
        val endLocationView: TextView =
            itemView.findViewById(R.id.verbindungsdetailsEndLocation)
        val endGleisView: TextView =
            itemView.findViewById(R.id.verbindungsdetailsEndGleis)
        val durationView: TextView =
            itemView.findViewById(R.id.verbindungsdetailsAbschnittDuration)
        val perlLegStart: DottedPerlView =
            itemView.findViewById(R.id.perlschnurLegStart)
        val perlLegProgress: SolidPerlView =
            itemView.findViewById(R.id.perlschnurLegProgress)
        val perlLegEnd: DottedPerlView =
            itemView.findViewById(R.id.perlschnurLegEnd)
        val perlStartIcon: ImageView =
            itemView.findViewById(R.id.verbindungsdetailsPerlStart)
        val perlEndIcon: ImageView =
            itemView.findViewById(R.id.verbindungsdetailsPerlEnd)
        val zwischenhalteView: TextView =
            itemView.findViewById(R.id.verbindungsdetailsZwischenhalte)
        val zwischenhalteToggle: ImageView =
            itemView.findViewById(R.id.verbindungsdetailsZwischenhalteToggle)
        val listItemView: View =
            itemView.findViewById(R.id.verbindungsdetailsListItem)
        val notesContainer: LinearLayout =
            itemView.findViewById(R.id.verbindungsdetailsAbschnittNotizen)
        val startNotesContainer: LinearLayout =
            itemView.findViewById(R.id.verbindungsdetailsStartAbschnittNotizen)
        val endNotesContainer: LinearLayout =
            itemView.findViewById(R.id.verbindungsdetailsEndAbschnittNotizen)
        val reservationInfo: ViewGroup =
            itemView.findViewById(R.id.verbindungsdetailsReservierungsInfo)
        val directionView: TextView =
            itemView.findViewById(R.id.verbindungsdetailsDirection)
        val trainInfoButton: Button =
            itemView.findViewById(R.id.trainInformationButton)
        val sprinterIcon: ImageView =
            itemView.findViewById(R.id.verbindungsdetailsSprinterIcon)
        val sprinterTextView: TextView =
            itemView.findViewById(R.id.verbindungsdetailsSprinterText)
        val attributeContainer: LinearLayout =
            itemView.findViewById(R.id.verbindungsdetailsAbschnittAttribute)
    }
}

/** The same section with only the given stations, so a tapped station name opens that station. */
private fun FahrzeugAbschnittUiModel.withOrte(startOrt: Ort?, endOrt: Ort?) = copy(
    startTime, ezStartTime, ezStartTimeColor, startLocation, startGleis, startGleisColor, startGleisBackground,
    endTime, ezEndTime, ezEndTimeColor, endLocation, endGleis, endGleisColor, endGleisBackground, abschnittDauer, iconId,
    garnetia, garnetiaForegroundColor, garnetiaBackgroundColor, direction, startPerlType, progress, endPerlType,
    zwischenhalteText, abschnittIndex, contentDesc, notizen, notizenStart, notizenEnd, startHaltIndex, endHaltIndex,
    einstiegsInfo, attribute, enableSelfCheckIn, kciCheckedIn, trainInformations, umcheckenMoeglich, kciButtonUiModel,
    startOrt, endOrt, startDateTime, endDateTime, sprinter,
)
