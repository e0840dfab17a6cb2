/*
 * Builds the start row of a Wellerex leg list from a FahrzeugAbschnittStartUiModel, showing
 * planned and real-time departure, start stop, coloured platform, a leg line and a start marker.
 * The delegate manager matches the type in isForViewType, inflates and caches views in
 * onCreateViewHolder, then rebinds a possibly recycled holder in onBindViewHolder. Every
 * conditional view state is set in both branches so nothing carries over from a previous item. The
 * click properties are read at tap time.
 */
package app.checkin2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.journey.segment.FahrzeugAbschnittStartUiModel
import db.vendo.android.vendigator.view.verbindungsdetails.SolidPerlView
import de.hafas.android.db.huawei.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

/**
 * Binds FahrzeugAbschnittStartUiModel rows in the Wellerex list. The callbacks are optional and do
 * nothing while null.
 */
class WellerexStartAdapterDelegate :
    AdapterDelegate<List<Any?>>() {
    /**
     * Receives haltIndex from the note row lambda; it stays a no-op while null.
     */
    var stationClick: Function1<Int, Unit>? = null
    var itemClick: Function1<FahrzeugAbschnittStartUiModel, Unit>? = null

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false; RecyclerView adds the row to the list itself.
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.wellerex_fahrzeug_abschnitt_start_list_item, parent, false
        )
        return WellerexStartViewHolder(view)
    }

    override fun isForViewType(items: List<Any?>, position: Int): Boolean {
        // Any FahrzeugAbschnittStartUiModel matches regardless of position.
        return items[position] is FahrzeugAbschnittStartUiModel
    }

    override fun onBindViewHolder(
        items: List<Any?>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // The item is read at the position argument, the same index that isForViewType checks.
        val item = items[position] as FahrzeugAbschnittStartUiModel
        val viewHolder = holder as WellerexStartViewHolder

        viewHolder.startTime.text = item.startTime

        val realTimeStartTime = viewHolder.realTimeStartTime
        // Both null and empty hide the real-time field, so an empty string never leaves a blank
        // visible view. ezStartTimeColor is only resolved when there is text to show.
        if (item.ezStartTime.isNullOrEmpty()) {
            realTimeStartTime.visibility = View.GONE
        } else {
            realTimeStartTime.visibility = View.VISIBLE
            realTimeStartTime.text = item.ezStartTime
            realTimeStartTime.setTextColor(
                ContextCompat.getColor(realTimeStartTime.context, item.ezStartTimeColor)
            )
        }

        // An evaNr makes the start name a link that hands the bound item to itemClick. Otherwise
        // clickability and any recycled listener are cleared.
        if (item.startOrt?.evaNr == null) {
            viewHolder.startLocation.text = item.startLocation
            viewHolder.startLocation.isClickable = false
            viewHolder.startLocation.setOnClickListener(null)
        } else {
            viewHolder.startLocation.text =
                JourneyDetailsViews.createLinkText(
                    item.startLocation, viewHolder.startLocation
                        .context
                )
            viewHolder.startLocation.isClickable = true
            viewHolder.startLocation.setOnClickListener {
                itemClick?.invoke(item)
            }
        }

        val startGleis = viewHolder.startGleis
        // startGleisColor must be a color resource id for ContextCompat.getColor.
        startGleis.text = item.startGleis
        startGleis.setTextColor(
            ContextCompat.getColor(startGleis.context, item.startGleisColor)
        )

        this.bindProgress(item, viewHolder)

        viewHolder.listItem.contentDescription = item.contentDesc

        // Uses notizenStart, the notes for the start stop, and the lambda forwards haltIndex to
        // stationClick.
        JourneyDetailsViews.showNotes(
            viewHolder.notesLayout, item.notizenStart
        ) {
            stationClick?.invoke(item.haltIndex)
        }
    }

    /**
     * The start marker is the only stop icon that is not past at exactly 0f. Any other value, such
     * as 0.01f or 1f, selects ic_perl_stop_past. The same progress value then goes to the leg
     * line.
     */
    private fun bindProgress(item: FahrzeugAbschnittStartUiModel, holder: WellerexStartViewHolder) {
        // ---- Perl Location
        val perlStop = if (item.progress == 0f)
            R.drawable.ic_perl_stop
        else
            R.drawable.ic_perl_stop_past

        holder.perlStart.setImageDrawable(
            ResourcesCompat.getDrawable(holder.perlStart.resources, perlStop, null)
        )

        // ---- Perlschnur progress
        holder.legProgress.setProgress(item.progress)
    }

    class WellerexStartViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Typed as a plain View because only contentDescription is set on it.
         */
        val listItem: View
        val startTime: TextView
        val realTimeStartTime: TextView
        val startLocation: TextView
        val startGleis: TextView
        val legProgress: SolidPerlView
        val perlStart: ImageView
        val notesLayout: LinearLayout

        /**
         * Lookups run once per holder; a missing id in the start layout would surface here.
         */
        init {
            listItem = itemView.findViewById<View>(R.id.wellerexListItem)
            startTime = itemView.findViewById<TextView>(R.id.wellerexStartTime)
            realTimeStartTime = itemView.findViewById<TextView>(R.id.wellerexRealTimeStartTime)
            startLocation = itemView.findViewById<TextView>(R.id.wellerexStartLocation)
            startGleis = itemView.findViewById<TextView>(R.id.wellerexStartGleis)
            legProgress = itemView.findViewById<SolidPerlView>(R.id.perlschnurLegProgress)
            perlStart = itemView.findViewById<ImageView>(R.id.wellerexPerlStart)
            notesLayout = itemView.findViewById<LinearLayout>(R.id.wellerexStartAbschnittNotizen)
        }
    }
}
