/*
 * Renders intermediate-stop rows for a RecyclerView list that holds mixed item types.
 * isForViewType claims positions holding a ZwischenhaltUiModel, onCreateViewHolder inflates the
 * row and caches its child views in ViewHolder, and onBindViewHolder fills in times, stop name,
 * platform, timeline graphics and notes from the model. The two optional callbacks are stored in
 * fields and only read when a tap happens, so a listener set after binding still reaches rows that
 * are already bound.
 */
package app.checkin2

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.journey.segment.ZwischenhaltUiModel
import db.vendo.android.vendigator.view.verbindungsdetails.SolidPerlView
import de.hafas.android.db.huawei.R

class ZwischenhaltAdapter : AdapterDelegate<List<Any?>>() {

    /**
     * Receives the item's abschnittIndex and haltIndex when the notes area reports a click; while
     * null, such clicks do nothing.
     */
    private var secondaryClickListener: ((abschnittIndex: Int, zwischenhaltIndex: Int) -> Unit)? = null
    /**
     * Receives the whole model when the stop name is tapped.
     */
    private var itemClickListener: ((item: ZwischenhaltUiModel) -> Unit)? = null

    /**
     * The listener is looked up at tap time, so a null listener turns the tap into a no-op.
     */
    private fun handleItemClick(item: ZwischenhaltUiModel, v: View) =
        itemClickListener?.let { it(item) }

    private fun handleDetailsClick(item: ZwischenhaltUiModel, v: View) =
        secondaryClickListener?.invoke(item.abschnittIndex, item.haltIndex)

    private fun bindTexts(holder: ViewHolder, item: ZwischenhaltUiModel) {
        // A non-null ezAnkunft wins over the scheduled ankunft; for example, with ezAnkunft null
        // and ankunft "12:05" the view shows "12:05". The colour always comes from ezAnkunftColor,
        // even on fallback, and an empty result hides the view.
        val ankunftEz = item.ezAnkunft ?: item.ankunft
        val ankunftView = holder.arrivalView
        if (ankunftEz.isEmpty()) {
            ankunftView.visibility = View.GONE
        } else {
            ankunftView.visibility = View.VISIBLE
            ankunftView.text = ankunftEz
            ankunftView.setTextColor(
                ContextCompat.getColor(ankunftView.context, item.ezAnkunftColor)
            )
        }

        // Same rule for departure: ezAbfahrt falls back to abfahrt, the colour comes from
        // ezAbfahrtColor, and an empty result hides the view.
        val abfahrtEz = item.ezAbfahrt ?: item.abfahrt
        val abfahrtView = holder.departureView
        if (abfahrtEz.isEmpty()) {
            abfahrtView.visibility = View.GONE
        } else {
            abfahrtView.visibility = View.VISIBLE
            abfahrtView.text = abfahrtEz
            abfahrtView.setTextColor(
                ContextCompat.getColor(abfahrtView.context, item.ezAbfahrtColor)
            )
        }

        // This checks the scheduled strings, not the ez ones, so the spacer shows only when both
        // arrival and departure exist; a stop with an empty abfahrt hides it.
        if (item.abfahrt.isEmpty() || item.ankunft.isEmpty()) {
            holder.spaceView.visibility = View.GONE
        } else {
            holder.spaceView.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.verbindungsdetails_zwischenhalt_list_item, parent, false)
        return ViewHolder(view)
    }

    override fun isForViewType(items: List<Any?>, position: Int): Boolean {
        // Positions holding any other type are left to other delegates.
        return items[position] is ZwischenhaltUiModel
    }

    override fun onBindViewHolder(
        items: List<Any?>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // Both casts depend on isForViewType having matched this position and on
        // onCreateViewHolder having created this ViewHolder type.
        val item = items[position] as ZwischenhaltUiModel
        val zwischenhaltHolder = holder as ViewHolder

        bindTexts(zwischenhaltHolder, item)

        zwischenhaltHolder.locationView.text = item.ort
        // Only stops with a station number can be clicked
        if (item.startOrt?.evaNr != null) {
            zwischenhaltHolder.locationView.isClickable = true
            zwischenhaltHolder.locationView.setOnClickListener { v ->
                handleItemClick(item, v)
            }
        } else {
            // Clickability and the listener are both reset because a recycled holder may still
            // carry the listener of an earlier clickable stop.
            zwischenhaltHolder.locationView.isClickable = false
            zwischenhaltHolder.locationView.setOnClickListener(null)
        }

        val gleisView = zwischenhaltHolder.platformView
        gleisView.text = item.gleis
        gleisView.setTextColor(
            ContextCompat.getColor(gleisView.context, item.gleisColor)
        )

        zwischenhaltHolder.perlBeforeView.setProgress(item.progressBefore)
        zwischenhaltHolder.perlAfterView.setProgress(item.progressAfter)

        // Below 1f the normal marker is drawn, and at 1f or above the past variant; for example,
        // 0.4f gives ic_perl_zwischenhalt and 1f gives ic_perl_zwischenhalt_past.
        if (item.progressBefore < 1f) {
            zwischenhaltHolder.perlView.setImageDrawable(
                ResourcesCompat.getDrawable(
                    zwischenhaltHolder.perlView.resources,
                    R.drawable.ic_perl_zwischenhalt, null
                )
            )
        } else {
            zwischenhaltHolder.perlView.setImageDrawable(
                ResourcesCompat.getDrawable(
                    zwischenhaltHolder.perlView.resources,
                    R.drawable.ic_perl_zwischenhalt_past, null
                )
            )
        }

        // Set on the whole row container, so accessibility services read one description for the
        // stop.
        zwischenhaltHolder.container.contentDescription = item.contentDesc

        // Note taps are routed through handleDetailsClick, which forwards them to the secondary
        // listener.
        JourneyDetailsViews.showNotes(
            zwischenhaltHolder.notesView,
            item.notizen
        ) { v -> handleDetailsClick(item, v) }
    }

    /**
     * Passing null clears the listener, so later taps on stop names do nothing.
     */
    fun setOnItemClickListener(listener: ((item: ZwischenhaltUiModel) -> Unit)?) {
        itemClickListener = listener
    }

    fun setOnSecondaryClickListener(listener: ((abschnittIndex: Int, zwischenhaltIndex: Int) -> Unit)?) {
        secondaryClickListener = listener
    }

    /**
     * Looks up every child view once per inflated row, so each bind reuses these references
     * instead of searching the layout again.
     */
    class ViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        val container: ConstraintLayout =
            itemView.findViewById(R.id.verbindungsdetailsZwischenhaltListItem)
        val arrivalView: TextView = itemView.findViewById(
            R.id.verbindungsdetailsZwischenhaltAnkunft
        )
        val departureView: TextView = itemView.findViewById(
            R.id.verbindungsdetailsZwischenhaltAbfahrt
        )
        val spaceView: Space = itemView.findViewById(
            R.id.verbindungsdetailsZwischenhaltSpace
        )
        val locationView: TextView = itemView.findViewById(
            R.id.verbindungsdetailsZwischenhaltLocation
        )
        val platformView: TextView = itemView.findViewById(
            R.id.verbindungsdetailsZwischenhaltGleis
        )
        val perlBeforeView: SolidPerlView = itemView.findViewById(
            R.id.verbindungsdetailsZwischenhaltPerlschnurBefore
        )
        val perlView: ImageView = itemView.findViewById(
            R.id.verbindungsdetailsZwischenhaltPerl
        )
        val perlAfterView: SolidPerlView = itemView.findViewById(
            R.id.verbindungsdetailsZwischenhaltPerlschnurAfter
        )
        val notesView: LinearLayout =
            itemView.findViewById(R.id.verbindungsdetailsZwischenhaltNotizen)
    }
}
