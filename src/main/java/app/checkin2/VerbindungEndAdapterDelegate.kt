/*
 * Turns each SectionEndUiModel in a connection-details list into a row with planned and real-time
 * arrival, end stop, platform, a leg line, a dotted leg end and an end marker. The delegate
 * manager first asks isForViewType, then onCreateViewHolder builds a VerbindungEndViewHolder that
 * caches its child views, and onBindViewHolder fills that holder for each item it is reused for.
 * Because holders are recycled, every conditional step below sets its view in both branches.
 * itemClick and stationClick are read only when a tap happens, so they can be set or replaced
 * after rows are bound.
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
import db.vendo.android.vendigator.view.verbindungsdetails.DottedPerlView
import db.vendo.android.vendigator.view.verbindungsdetails.SolidPerlView
import de.hafas.android.db.huawei.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

/**
 * Binds SectionEndUiModel rows in the connection details list. Unlike the Wellerex variant, it
 * draws a dotted leg end, a platform background and stop or destination icons.
 */
class VerbindungEndAdapterDelegate : AdapterDelegate<List<Any?>>() {
    /**
     * Receives abschnittIndex first and haltIndex second, forwarded from the lambda given to
     * showNotes for this row.
     */
    var stationClick: Function2<Int, Int, Unit>? = null
    var perlClick: Function1<SectionEndUiModel, Unit>? = null
    /**
     * Only wired up when the end stop has an evaNr; rows without one never call it.
     */
    var itemClick: Function1<SectionEndUiModel, Unit>? = null

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent only
        // supplies layout params.
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.verbindungsdetails_fahrzeug_abschnitt_end_list_item, parent, false
        )
        return VerbindungEndViewHolder(view)
    }

    override fun isForViewType(items: List<Any?>, position: Int): Boolean {
        // Matches on type alone, so any SectionEndUiModel at any position uses this delegate; the
        // cast in onBindViewHolder depends on this check.
        return items[position] is SectionEndUiModel
    }

    override fun onBindViewHolder(
        items: List<Any?>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        val item = items[position] as SectionEndUiModel
        val viewHolder = holder as VerbindungEndViewHolder

        viewHolder.endTime.text = item.endTime

        val realTimeEndTime = viewHolder.realTimeEndTime
        // Only null hides the real-time field; an empty string still shows a visible empty view.
        // ezEndtimeColor must be a color resource id, since it is resolved through
        // ContextCompat.getColor.
        if (item.ezEndTime != null) {
            realTimeEndTime.text = item.ezEndTime
            realTimeEndTime.setTextColor(
                ContextCompat.getColor(realTimeEndTime.context, item.ezEndtimeColor)
            )
            realTimeEndTime.visibility = View.VISIBLE
        } else {
            realTimeEndTime.visibility = View.GONE
        }

        // Clearing the listener and clickability matters because a recycled holder may still carry
        // the listener from an earlier item that had an evaNr.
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
            // The lambda captures this bound item, so a tap reports the item shown at bind time.
            viewHolder.endLocation.setOnClickListener {
                itemClick?.invoke(item)
            }
        }

        val endGleis = viewHolder.endGleis
        endGleis.text = item.endGleis
        // An empty platform gets a null background, which also removes one left over from a
        // recycled row. For example, "" gives no background, while "7" gets the endGleisBackground
        // drawable.
        endGleis.setBackground(
            if (item.endGleis.length > 0)
                ContextCompat.getDrawable(endGleis.context, item.endGleisBackground)
            else
                null
        )

        // endPerlType chooses the dotted end: PAST and FUTURE show it with the matching past flag,
        // and NONE hides it.
        this.bindStopState(item.endPerlType, viewHolder.dottedLegEnd)

        // the last entry of the list is drawn as the destination
        this.bindProgress(item, viewHolder, position == items.lastIndex)

        viewHolder.listItem.contentDescription = item.contentDesc

        JourneyDetailsViews.showNotes(
            viewHolder.notesLayout, item.notizen
        ) {
            stationClick?.invoke(item.abschnittIndex, item.haltIndex)
        }
    }

    /**
     * The when covers all three TimeState values, and every branch sets visibility, so no earlier
     * state carries over.
     */
    private fun bindStopState(timeState: TimeState, dottedPerlView: DottedPerlView) {
        when (timeState) {
            TimeState.PAST -> {
                dottedPerlView.visibility = View.VISIBLE
                dottedPerlView.setInPast(true)
            }

            TimeState.FUTURE -> {
                dottedPerlView.visibility = View.VISIBLE
                dottedPerlView.setInPast(false)
            }

            TimeState.NONE -> dottedPerlView.visibility = View.GONE
        }
    }

    /**
     * Picks the end icon from two inputs. Progress exactly 1f on the last row gives
     * destination_past, and 1f on any other row gives stop_past. With 0.8f, the last row gives
     * destination and any other row gives stop. The comparison is an exact float match.
     */
    private fun bindProgress(item: SectionEndUiModel, holder: VerbindungEndViewHolder, isEnd: Boolean) {
        // ---- Perl Location
        val perlDestination = if (item.progress == 1f)
            if (isEnd) R.drawable.ic_perl_destination_past else R.drawable.ic_perl_stop_past
        else
            if (isEnd) R.drawable.ic_perl_destination else R.drawable.ic_perl_stop

        holder.perlEnd.setImageDrawable(
            ResourcesCompat.getDrawable(holder.perlEnd.resources, perlDestination, null)
        )

        // ---- Perlschnur progress
        holder.legProgress.setProgress(item.progress)
    }

    class VerbindungEndViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val listItem: ConstraintLayout
        val endTime: TextView
        val realTimeEndTime: TextView
        val endLocation: TextView
        val endGleis: TextView
        val legProgress: SolidPerlView
        val dottedLegEnd: DottedPerlView
        val perlEnd: ImageView
        val notesLayout: LinearLayout

        /**
         * Each lookup runs once per holder, so bind calls do no view searches.
         */
        init {
            listItem = itemView.findViewById<ConstraintLayout>(R.id.verbindungsdetailsListItem)
            endTime = itemView.findViewById<TextView>(R.id.verbindungsdetailsEndTime)
            realTimeEndTime = itemView.findViewById<TextView>(R.id.verbindungsdetailsRealTimeEndTime)
            endLocation = itemView.findViewById<TextView>(R.id.verbindungsdetailsEndLocation)
            endGleis = itemView.findViewById<TextView>(R.id.verbindungsdetailsEndGleis)
            legProgress = itemView.findViewById<SolidPerlView>(R.id.perlschnurLegProgress)
            dottedLegEnd = itemView.findViewById<DottedPerlView>(R.id.perlschnurLegEnd)
            perlEnd = itemView.findViewById<ImageView>(R.id.verbindungsdetailsPerlEnd)
            notesLayout = itemView.findViewById<LinearLayout>(R.id.verbindungsdetailsEndAbschnittNotizen)
        }
    }
}
