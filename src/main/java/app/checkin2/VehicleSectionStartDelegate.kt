/*
 * Binds one RecyclerView row for a FahrzeugAbschnittStartUiModel item. onCreateViewHolder inflates
 * the row layout and wraps it in VehicleStartViewHolder, which looks up every child view once.
 * onBindViewHolder fills those views from the model on every bind. Clicks go to three optional
 * lambdas set through the setters here, and to the onEdit, onStatusClick and onLongClick
 * callbacks, which this class does not declare. All of these are read when a click happens rather
 * than at bind time. Because holders are recycled, most bind steps either set or clear both a
 * view's content and its listener, so state from a previously bound row does not stay behind.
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
import db.vendo.android.vendigator.view.verbindungsdetails.DottedPerlView
import db.vendo.android.vendigator.view.verbindungsdetails.SolidPerlView
import de.hafas.android.db.huawei.R
import ui.extensions.hide
import ui.extensions.show
import ui.extensions.zeroIfTrue
import app.journey.segment.FahrzeugAbschnittStartUiModel
import traininfo.TrainInformationTab
import traininfo.TrainInformationType

class VehicleSectionStartDelegate : KciButtonDelegate() {
    /**
     * Receives the holder's adapter position at click time and the model's abschnittIndex. It is
     * invoked from the whole list item and, when no boarding info entry is reserved, from the
     * reservation area.
     */
    private var positionClickListener: ((Int, Int) -> Unit)? = null
    /**
     * Receives abschnittIndex when the attributes container is tapped.
     */
    private var locationClickListener: ((Int) -> Unit)? = null
    /**
     * Receives the whole model when the start location is tapped; it is only wired when startOrt
     * has an evaNr.
     */
    private var onRowClick: ((FahrzeugAbschnittStartUiModel) -> Unit)? = null

    /**
     * Passing null turns the callback off. Rows that are already bound read the field when
     * clicked, so they pick up the change without a rebind.
     */
    fun setLocationClickListener(listener: ((Int) -> Unit)?) {
        locationClickListener = listener
    }

    fun setOnRowClick(listener: ((FahrzeugAbschnittStartUiModel) -> Unit)?) {
        onRowClick = listener
    }

    fun setPositionClickListener(listener: ((Int, Int) -> Unit)?) {
        positionClickListener = listener
    }

    /**
     * The layout is inflated against parent so its root layout params resolve, with attachToRoot
     * false because RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.verbindungsdetails_fahrzeug_abschnitt_start_list_item,
            parent,
            false
        )
        return VehicleStartViewHolder(itemView)
    }

    /**
     * Claims a position only for a FahrzeugAbschnittStartUiModel. The adapter routes items by this
     * check, which is what lets onBindViewHolder cast without checking.
     */
    override fun isForViewType(items: List<Any?>, position: Int): Boolean = items[position] is FahrzeugAbschnittStartUiModel

    /**
     * payloads is ignored, so a partial rebind repeats the full bind.
     */
    override fun onBindViewHolder(items: List<Any?>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        // The item is read at the position argument, the same index that isForViewType checks, so the
        // cast holds.
        val item = items[position] as FahrzeugAbschnittStartUiModel
        val vh = holder as VehicleStartViewHolder
        vh.startTime.text = item.startTime
        // A null ezStartTime hides the real-time field with GONE, so it takes no space. Otherwise
        // the text is set and the colour resource ezStartTimeColor is resolved against the view's
        // context.
        item.ezStartTime?.let {
            vh.realTimeStartTime.apply {
                text = it
                setTextColor(ContextCompat.getColor(context, item.ezStartTimeColor))
            }
            vh.realTimeStartTime.visibility = View.VISIBLE
        } ?: run { vh.realTimeStartTime.visibility = View.GONE }
        // Only a start place with an evaNr becomes a link: createLinkText builds the text and a
        // tap passes the item to onRowClick. Otherwise the plain text is shown, and the
        // clickability and listener left over from a previously bound row are removed.
        if (item.startOrt?.evaNr != null) {
            vh.startLocation.text = JourneyDetailsViews.createLinkText(item.startLocation, vh.startLocation.context)
            vh.startLocation.isClickable = true
            vh.startLocation.setOnClickListener { onRowClick?.invoke(item) }
        } else {
            vh.startLocation.text = item.startLocation
            vh.startLocation.isClickable = false
            vh.startLocation.setOnClickListener(null)
        }

        vh.startPlatform.apply {
            text = item.startGleis
            // The background drawable is only applied when startGleis has text, so no drawable
            // shows around an empty platform field.
            background = if (item.startGleis.isNotEmpty()) ContextCompat.getDrawable(context, item.startGleisBackground) else null
        }

        bindHeader(item, vh)
        // A null direction or sprinter hides the related views and a non-null one fills and shows
        // them. The sprinter text and icon are always shown or hidden together.
        item.direction?.let {
            vh.direction.text = it
            vh.direction.show()
        } ?: vh.direction.hide()
        item.sprinter?.let {
            vh.sprinterText.text = it
            vh.sprinterText.show()
            vh.sprinterIcon.show()
        } ?: run {
            vh.sprinterText.hide()
            vh.sprinterIcon.hide()
        }
        // The dotted line follows startPerlType, while the start icon and the solid progress line
        // follow item.progress.
        applyPerlState(item.startPerlType, vh.startPerl)
        bindPerlIcon(item, vh)
        // vh.adapterPosition is evaluated when the click happens, not when the row is bound.
        vh.listItem.setOnClickListener { positionClickListener?.invoke(vh.adapterPosition, item.abschnittIndex) }
        // Tapping the attributes container reports only the section index, not a position.
        vh.attributesContainer.setOnClickListener { locationClickListener?.invoke(item.abschnittIndex) }
        vh.listItem.contentDescription = item.contentDesc
        vh.stopovers.text = item.zwischenhalteText
        // Start notes report abschnittIndex and haltIndex to onEdit, while section notes report
        // only abschnittIndex to onStatusClick.
        JourneyDetailsViews.showNotes(vh.startNotes, item.notizenStart) {
            onEdit?.invoke(item.abschnittIndex, item.haltIndex)
        }
        JourneyDetailsViews.showNotes(vh.sectionNotes, item.notizen) {
            onStatusClick?.invoke(item.abschnittIndex)
        }
        JourneyDetailsViews.showAttributes(vh.attributesContainer, item.attribute)
        // This inflater comes from the row's context and is passed on so boarding info entries can
        // be built inside reservationInfo.
        val inflater = LayoutInflater.from(vh.itemView.context)
        bindReservationInfo(item, vh, inflater)
        bind(item.kciButtonUiModel, vh)
        // bindActions runs last for startPlatform and transportChip: it clears both listeners and
        // then sets them again only for the matching train information type.
        bindActions(item, vh)
    }

    /**
     * The branches differ only in the click target. If any einstiegsInfo entry is reserved, a tap
     * goes to onStatusClick with abschnittIndex; otherwise it goes to positionClickListener with
     * the adapter position at click time. Both branches fill the container the same way, and its
     * visibility depends on whether einstiegsInfo is non-empty.
     */
    private fun bindReservationInfo(item: FahrzeugAbschnittStartUiModel, holder: VehicleStartViewHolder, inflater: LayoutInflater) {
        if (item.einstiegsInfo.any { it.reserved }) {
            holder.reservationInfo.setOnClickListener { onStatusClick?.invoke(item.abschnittIndex) }

            JourneyDetailsViews.showBoardingInfos(holder.reservationInfo, item.einstiegsInfo, inflater)
            holder.reservationInfo.visibility = item.einstiegsInfo.isNotEmpty().zeroIfTrue()
        } else {
            holder.reservationInfo.setOnClickListener { positionClickListener?.invoke(holder.adapterPosition, item.abschnittIndex) }

            JourneyDetailsViews.showBoardingInfos(holder.reservationInfo, item.einstiegsInfo, inflater)
            holder.reservationInfo.visibility = item.einstiegsInfo.isNotEmpty().zeroIfTrue()
        }
    }

    /**
     * Makes the platform view open the VELDEREN tab through onLongClick, passing the section index
     * and its trainInformations.
     */
    private fun bindCarriageLink(item: FahrzeugAbschnittStartUiModel, holder: VehicleStartViewHolder) {
        holder.startPlatform.setOnClickListener { onLongClick?.invoke(item.abschnittIndex, item.trainInformations, TrainInformationTab.VELDEREN) }
    }

    /**
     * With trainInformations NONE, the button is hidden and both link listeners are removed.
     * Otherwise the button always opens the FAHRTVERLAUF tab, both listeners are cleared, and the
     * chip, the platform or both get a listener depending on the type. For example,
     * FAHRTVERLAUF_UND_VELDEREN wires the chip to FAHRTVERLAUF and the platform to VELDEREN. Any
     * other type leaves only the button active.
     */
    private fun bindActions(item: FahrzeugAbschnittStartUiModel, holder: VehicleStartViewHolder) {
        if (item.trainInformations == TrainInformationType.NONE) {
            holder.trainInfoButton.visibility = View.GONE
            holder.startPlatform.setOnClickListener(null)
            holder.transportChip.setOnClickListener(null)
        } else {
            holder.trainInfoButton.visibility = View.VISIBLE
            holder.trainInfoButton.setOnClickListener { onLongClick?.invoke(item.abschnittIndex, item.trainInformations, TrainInformationTab.FAHRTVERLAUF) }
            holder.startPlatform.setOnClickListener(null)
            holder.transportChip.setOnClickListener(null)
            when (item.trainInformations) {
                TrainInformationType.FAHRTVERLAUF -> bindRouteLink(item, holder)
                TrainInformationType.VELDEREN -> bindCarriageLink(item, holder)
                TrainInformationType.FAHRTVERLAUF_UND_VELDEREN -> {
                    bindRouteLink(item, holder)
                    bindCarriageLink(item, holder)
                }

                else -> {}
            }
        }
    }

    /**
     * Colour resources are resolved against the chip's context. The foreground colour is used for
     * both the garnetia text and the separator. The background colour tints the chip through
     * backgroundTintList, which keeps the chip's own drawable shape.
     */
    private fun bindHeader(item: FahrzeugAbschnittStartUiModel, holder: VehicleStartViewHolder) {
        val foregroundColor = ContextCompat.getColor(holder.transportChip.context, item.garnetiaForegroundColor)
        val backgroundColor = ContextCompat.getColor(holder.transportChip.context, item.garnetiaBackgroundColor)
        holder.transport.text = item.garnetia
        holder.transportChip.backgroundTintList = ColorStateList.valueOf(backgroundColor)
        holder.transport.setTextColor(foregroundColor)
        holder.transportSeparator.setBackgroundColor(foregroundColor)
        holder.typeIcon.setImageDrawable(ResourcesCompat.getDrawable(holder.typeIcon.resources, item.iconId, null))
    }

    /**
     * A chip tap opens the FAHRTVERLAUF tab through onLongClick with the section index.
     */
    private fun bindRouteLink(item: FahrzeugAbschnittStartUiModel, holder: VehicleStartViewHolder) {
        holder.transportChip.apply {
            setOnClickListener { onLongClick?.invoke(item.abschnittIndex, item.trainInformations, TrainInformationTab.FAHRTVERLAUF) }
        }
    }

    /**
     * A progress of exactly 0f shows ic_perl_stop; any other value, for example 0.4f or 1f, shows
     * ic_perl_stop_past. The same value is then passed to progressPerl.
     */
    private fun bindPerlIcon(item: FahrzeugAbschnittStartUiModel, holder: VehicleStartViewHolder) {
        when {
            item.progress == 0f -> holder.startPerlIcon.setImageDrawable(
                ResourcesCompat.getDrawable(
                    holder.startPerlIcon.resources,
                    R.drawable.ic_perl_stop, null
                )
            )

            else -> holder.startPerlIcon.setImageDrawable(
                ResourcesCompat.getDrawable(
                    holder.startPerlIcon.resources,
                    R.drawable.ic_perl_stop_past,
                    null
                )
            )
        }
        holder.progressPerl.setProgress(item.progress)
    }

    /**
     * Finds every child view once when the holder is created, so binds do not repeat findViewById.
     * attributesContainer is a var with a private setter, so only the holder can reassign it.
     */
    class VehicleStartViewHolder(itemView: View) : KciButtonDelegate.KciViewHolder(itemView) {
        val startPlatform: TextView = itemView.findViewById(R.id.verbindungsdetailsStartGleis)
        val typeIcon: ImageView = itemView.findViewById(R.id.verbindungsdetailsTypeIcon)
        val transport: TextView = itemView.findViewById(R.id.verbindungsdetailsGarnetia)
        val transportChip: LinearLayout = itemView.findViewById(R.id.verbindungsdetailsGarnetiaChip)
        val transportSeparator: View = itemView.findViewById(R.id.verbindungsdetailsGarnetiaSeparator)
        val startPerl: DottedPerlView = itemView.findViewById(R.id.perlschnurLegStart)
        val progressPerl: SolidPerlView = itemView.findViewById(R.id.perlschnurLegProgress)
        val startPerlIcon: ImageView = itemView.findViewById(R.id.verbindungsdetailsPerlStart)
        val listItem: View = itemView.findViewById(R.id.verbindungsdetailsListItem)
        val stopovers: TextView = itemView.findViewById(R.id.verbindungsdetailsZwischenhalte)
        val sectionNotes: LinearLayout = itemView.findViewById(R.id.verbindungsdetailsAbschnittNotizen)
        val startNotes: LinearLayout = itemView.findViewById(R.id.verbindungsdetailsStartAbschnittNotizen)
        var attributesContainer: LinearLayout = itemView.findViewById(R.id.verbindungsdetailsAbschnittAttribute)
            private set
        val reservationInfo: ViewGroup = itemView.findViewById(R.id.verbindungsdetailsReservierungsInfo)
        val direction: TextView = itemView.findViewById(R.id.verbindungsdetailsDirection)
        val trainInfoButton: Button = itemView.findViewById(R.id.trainInformationButton)
        val sprinterIcon: ImageView = itemView.findViewById(R.id.verbindungsdetailsSprinterIcon)
        val sprinterText: TextView = itemView.findViewById(R.id.verbindungsdetailsSprinterText)
        val startTime: TextView = itemView.findViewById(R.id.verbindungsdetailsStartTime)
        val realTimeStartTime: TextView = itemView.findViewById(R.id.verbindungsdetailsRealTimeStartTime)
        val startLocation: TextView = itemView.findViewById(R.id.verbindungsdetailsStartLocation)
    }

    /**
     * PAST and FUTURE show the dotted view and set its past flag to true and false respectively.
     * NONE hides it with GONE. Any other TimeState leaves the visibility and flag as the recycled
     * view last had them.
     */
    private fun applyPerlState(timeState: TimeState, view: DottedPerlView) {
        when (timeState) {
            TimeState.PAST -> {
                view.visibility = View.VISIBLE
                view.setInPast(true)
            }

            TimeState.FUTURE -> {
                view.visibility = View.VISIBLE
                view.setInPast(false)
            }

            TimeState.NONE -> view.visibility = View.GONE
            else -> {}
        }
    }
}
