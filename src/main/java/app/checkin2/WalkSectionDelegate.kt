/*
 * Binds list rows for FusswegAbschnittUiModel items. onCreateViewHolder inflates the row and
 * WalkViewHolder finds its views once. onBindViewHolder then copies times, places and walkDistance
 * into the views and picks the icons from the model's past flags and the item's position. The row
 * sets no click listeners, and its notes get a null callback.
 */
package app.checkin2

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import db.vendo.android.vendigator.view.verbindungsdetails.DottedPerlView
import de.hafas.android.db.huawei.R
import ui.extensions.hide
import app.journey.segment.FusswegAbschnittUiModel
import app.journey.segment.VerbindungsdetailsNotizUiModel

class WalkSectionDelegate : AdapterDelegate<List<Any?>>() {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.verbindungsdetails_walk_list_item,
            parent,
            false
        )
        return WalkViewHolder(itemView)
    }

    /**
     * Claims a position only for a FusswegAbschnittUiModel, which is what lets onBindViewHolder
     * cast without checking.
     */
    override fun isForViewType(items: List<Any?>, position: Int): Boolean = items[position] is FusswegAbschnittUiModel

    override fun onBindViewHolder(items: List<Any?>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        val item = items[position] as FusswegAbschnittUiModel
        val vh = holder as WalkViewHolder
        vh.startTime.text = item.startTime
        vh.endTime.text = item.endTime
        vh.startLocation.text = item.startLocation
        vh.endLocation.text = item.endLocation
        // The duration view is hidden on every bind and never filled, so only the distance shows.
        vh.transferDuration.hide()
        vh.transferDistance.text = item.walkDistance
        // The dotted line follows endIsInPast, while the start icon follows startIsInPast.
        vh.perlWalk.setInPast(item.endIsInPast)
        vh.startPerl.setImageDrawable(
            ResourcesCompat.getDrawable(
                vh.startPerl.resources, if (item.startIsInPast) {
                    R.drawable.ic_perl_stop_past
                } else {
                    R.drawable.ic_perl_stop
                },
                null
            )
        )
        // The end icon depends on whether this item is last in the whole list, not only among walk
        // items. For example, with three items, position 2 gets a destination icon and earlier
        // walk items get a stop icon, each in its past variant when endIsInPast is true.
        val isLast = position == items.lastIndex
        vh.endPerl.setImageDrawable(
            ResourcesCompat.getDrawable(
                vh.endPerl.resources, when {
                    isLast && item.endIsInPast -> R.drawable.ic_perl_destination_past
                    isLast -> R.drawable.ic_perl_destination
                    item.endIsInPast -> R.drawable.ic_perl_stop_past
                    else -> R.drawable.ic_perl_stop
                },
                null
            )
        )
        JourneyDetailsViews.showNotes(vh.walkNotes, item.notizen as List<VerbindungsdetailsNotizUiModel>, null)
    }

    /**
     * Holds the row's views, found once at creation and reused on every bind.
     */
    class WalkViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val startTime: TextView = itemView.findViewById(R.id.verbindungsdetailsStartTime)
        val startLocation: TextView = itemView.findViewById(R.id.verbindungsdetailsStartLocation)
        val transferDistance: TextView = itemView.findViewById(R.id.verbindungsdetailsTransferDistance)
        val transferDuration: TextView = itemView.findViewById(R.id.verbindungsdetailsTransferDuration)
        val perlWalk: DottedPerlView = itemView.findViewById(R.id.verbindungsdetailsPerlWalk)
        val startPerl: ImageView = itemView.findViewById(R.id.verbindungsdetailsPerlStart)
        val walkNotes: LinearLayout = itemView.findViewById(R.id.verbindungsdetailsWalkNotizen)
        val endTime: TextView = itemView.findViewById(R.id.verbindungsdetailsEndTime)
        val endLocation: TextView = itemView.findViewById(R.id.verbindungsdetailsEndLocation)
        val endPerl: ImageView = itemView.findViewById(R.id.verbindungsdetailsPerlEnd)
    }
}
