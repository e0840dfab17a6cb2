/*
 * Builds the end row of a Wellerex leg list from a SectionEndUiModel, with times, end stop,
 * coloured platform text, a leg line and an end marker. onCreateViewHolder inflates the row and
 * caches its views in a WellerexEndViewHolder, and onBindViewHolder sets them again for each item
 * because holders are reused. Tap lambdas read itemClick and stationClick only when tapped.
 */
package app.checkin2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.journey.segment.SectionEndUiModel
import db.vendo.android.vendigator.view.verbindungsdetails.SolidPerlView
import de.hafas.android.db.huawei.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

/**
 * Binds SectionEndUiModel rows in the Wellerex list. Both callbacks are optional; when one is null,
 * its tap does nothing.
 */
class WellerexEndAdapterDelegate :
    AdapterDelegate<List<Any?>>() {
    /**
     * Gets only haltIndex, unlike the connection-details delegate, which also passes a section
     * index.
     */
    var stationClick: Function1<Int, Unit>? = null
    var itemClick: Function1<SectionEndUiModel, Unit>? = null

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the inflated row itself.
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.wellerex_fahrzeug_abschnitt_end_list_item, parent, false
        )
        return WellerexEndViewHolder(view)
    }

    override fun isForViewType(items: List<Any?>, position: Int): Boolean {
        // Type-only match; the cast in onBindViewHolder relies on it.
        return items[position] is SectionEndUiModel
    }

    override fun onBindViewHolder(
        items: List<Any?>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        val item = items[position] as SectionEndUiModel
        val viewHolder = holder as WellerexEndViewHolder

        viewHolder.endTime.text = item.endTime

        val realTimeEndTime = viewHolder.realTimeEndTime
        // A null real-time value hides the field, but an empty string keeps it visible.
        // ezEndtimeColor is treated as a color resource id.
        if (item.ezEndTime != null) {
            realTimeEndTime.text = item.ezEndTime
            realTimeEndTime.setTextColor(
                ContextCompat.getColor(realTimeEndTime.context, item.ezEndtimeColor)
            )
            realTimeEndTime.visibility = View.VISIBLE
        } else {
            realTimeEndTime.visibility = View.GONE
        }

        // Without an evaNr, the stop name is plain text and any listener from a recycled row is
        // removed. With one, it becomes link text whose tap passes this bound item to itemClick.
        if (item.endOrt?.evaNr == null) {
            viewHolder.endLocation.text = item.endLocation
            viewHolder.endLocation.isClickable = false
            viewHolder.endLocation.setOnClickListener(null)
        } else {
            viewHolder.endLocation.text =
                JourneyDetailsViews.createLinkText(
                    item.endLocation, viewHolder.endLocation
                        .context
                )
            viewHolder.endLocation.isClickable = true
            viewHolder.endLocation.setOnClickListener {
                itemClick?.invoke(item)
            }
        }

        val endGleis = viewHolder.endGleis
        endGleis.text = item.endGleis
        // The platform gets a text color rather than a background. endGleisColor is resolved as a
        // color resource even when endGleis is empty.
        endGleis.setTextColor(ContextCompat.getColor(endGleis.context, item.endGleisColor))

        this.bindProgress(item, viewHolder)

        viewHolder.listItem.contentDescription = item.contentDesc

        JourneyDetailsViews.showNotes(
            viewHolder.notesLayout, item.notizen
        ) {
            stationClick?.invoke(item.haltIndex)
        }
    }

    /**
     * Always uses a destination icon, because this row ends the list. Only progress exactly 1f
     * selects the past variant, so 0.99f still shows the plain destination icon.
     */
    private fun bindProgress(item: SectionEndUiModel, holder: WellerexEndViewHolder) {
        // ---- Perl Location
        val perlDestination = if (item.progress == 1f)
            R.drawable.ic_perl_destination_past
        else
            R.drawable.ic_perl_destination

        holder.perlEnd.setImageDrawable(
            ResourcesCompat.getDrawable(holder.perlEnd.resources, perlDestination, null)
        )

        // ---- Perlschnur progress
        holder.legProgress.setProgress(item.progress)
    }

    class WellerexEndViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val listItem: ConstraintLayout
        val endTime: TextView
        val realTimeEndTime: TextView
        val endLocation: TextView
        val endGleis: TextView
        val legProgress: SolidPerlView
        val perlEnd: ImageView
        val notesLayout: LinearLayout

        /**
         * View lookups happen once here; the ids must exist in the wellerex end layout.
         */
        init {
            listItem = itemView.findViewById<ConstraintLayout>(R.id.wellerexListItem)
            endTime = itemView.findViewById<TextView>(R.id.wellerexEndTime)
            realTimeEndTime = itemView.findViewById<TextView>(R.id.wellerexRealTimeEndTime)
            endLocation = itemView.findViewById<TextView>(R.id.wellerexEndLocation)
            endGleis = itemView.findViewById<TextView>(R.id.wellerexEndGleis)
            legProgress = itemView.findViewById<SolidPerlView>(R.id.perlschnurLegProgress)
            perlEnd = itemView.findViewById<ImageView>(R.id.wellerexPerlEnd)
            notesLayout = itemView.findViewById<LinearLayout>(R.id.wellerexEndAbschnittNotizen)
        }
    }
}
