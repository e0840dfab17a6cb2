/*
 * Binds a transfer-section row in a RecyclerView list of mixed items. isForViewType claims
 * positions holding a ContextualUmstiegAbschnitt, and onCreateViewHolder inflates the section
 * layout into a ContextualViewHolder. onBindViewHolder copies start time, real-time time,
 * location, platform, walk details, row buttons and the pearl-line graphics from the item onto the
 * cached views. The two pearl legs get their progress from beforeProgress and actualProgress in a
 * posted callback, after the views have a height. Apart from the rating and map buttons, every row
 * button is hidden here, and a map click hands the item's abschnittsIndex to the constructor's
 * listener.
 */
package contextual

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.checkin2.LineStyle
import app.contextual.ContextualUmstiegAbschnitt
import app.contextual.DelayType
import db.vendo.android.vendigator.view.main.contextual.ContextualPerlView
import de.hafas.android.db.huawei.R
import focus.GleisChipStyler.INSTANCE as GleisChipStyler
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

@Suppress("DEPRECATION")
class ContextualUmstiegDelegate(
    private val umstiegMapClickListener: (Any) -> Unit,
) : AdapterDelegate<List<Any>>() {

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself; all view
     * lookups then happen once, in the holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.contextual_verbindungsdetails_abschnitt_list_item, parent, false)
        return ContextualViewHolder(view)
    }

    /**
     * Decides by the runtime type of the item at that position; onBindViewHolder's casts depend on
     * the adapter choosing this delegate only where this returns true.
     */
    override fun isForViewType(items: List<Any>, position: Int): Boolean =
        items[position] is ContextualUmstiegAbschnitt

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // Both casts hold only because this delegate pairs ContextualUmstiegAbschnitt with
        // ContextualViewHolder; any other pairing throws ClassCastException.
        val item = items[position] as ContextualUmstiegAbschnitt
        val vh = holder as ContextualViewHolder

        // --- Start stop ---
        vh.startTime.text = item.startTime

        // BIG_DELAY picks the big-delay background; any other ezStartTimeDelay, null included,
        // gets the small-delay one. The else branch hides the view, so a recycled holder never
        // shows a previous row's real time.
        if (item.ezStartTime != null) {
            vh.realStartTime.text = item.ezStartTime
            vh.realStartTime.setBackgroundResource(
                when (item.ezStartTimeDelay) {
                    DelayType.BIG_DELAY -> R.drawable.background_contextual_big_delay
                    else -> R.drawable.background_contextual_small_delay
                }
            )
            vh.realStartTime.visibility = View.VISIBLE
        } else {
            vh.realStartTime.visibility = View.GONE
        }

        vh.startLocation.text = item.startLocation
        // The platform view is filled through GleisChipStyler.setGleisText with the text and the
        // changed flag, not by setting text directly.
        GleisChipStyler.setGleisText(vh.startGleis, item.startGleis, item.startGleisChanged)

        // Either branch runs on every bind, so a null abschnittDauer hides the view that a
        // recycled holder may have shown.
        item.abschnittDauer?.let {
            vh.abschnittDuration.text = it
            show(vh.abschnittDuration)
        } ?: hide(vh.abschnittDuration)

        vh.garnetia.text = item.walkDistance
        vh.typeIcon.setImageResource(item.walkIcon)

        // walkDuration goes into additionalInfo; a null value hides that view.
        item.walkDuration?.let {
            show(vh.additionalInfo)
            vh.additionalInfo.text = it
        } ?: hide(vh.additionalInfo)

        bindButtons(vh, item, position)

        // The leg before the stop follows the item's beforePerlType, while the current section's
        // leg is always dotted.
        applyPerlStyle(item.beforePerlType, vh.legBefore)
        applyPerlStyle(LineStyle.DOTTED, vh.legActual)

        bindStartIcon(item, vh)
    }

    private fun bindStartIcon(item: ContextualUmstiegAbschnitt, vh: ContextualViewHolder) {
        // Any beforeProgress outside the range from 0 inclusive to 1 exclusive counts as past: 1.0
        // gives the past stop icon, 0.4 the regular one.
        val isPast = !(item.beforeProgress >= 0f && item.beforeProgress < 1f)
        vh.startPerl.setImageDrawable(
            ResourcesCompat.getDrawable(
                vh.startPerl.resources,
                if (isPast) R.drawable.ic_perl_stop_past_contextual else R.drawable.ic_perl_stop_contextual,
                null,
            ),
        )
        // Posted so the update runs after pending layout; before layout the two legs can report a
        // height of 0, which would feed wrong values into the progress calculation.
        vh.legBefore.post { updateStartProgress(vh, item) }
    }

    /**
     * Uses the measured heights of both legs, so it must only run from the posted callback, never
     * directly during bind.
     */
    private fun updateStartProgress(vh: ContextualViewHolder, item: ContextualUmstiegAbschnitt) {
        vh.legActual.setProgress(
            GleisChipStyler.clampedRatio(item.actualProgress, vh.legBefore.height, vh.legActual.height),
        )
        vh.legBefore.setProgress(
            GleisChipStyler.clampedOffset(item.beforeProgress, vh.legBefore.height, vh.legActual.height),
        )
    }

    /**
     * NONE uses INVISIBLE rather than GONE, so the leg keeps its space and the row layout does not
     * shift.
     */
    private fun applyPerlStyle(style: LineStyle, view: ContextualPerlView) {
        when (style) {
            LineStyle.NONE -> view.visibility = View.INVISIBLE
            LineStyle.DOTTED -> {
                view.styleDotted = true
                view.visibility = View.VISIBLE
            }
            LineStyle.SOLID -> {
                view.styleDotted = false
                view.visibility = View.VISIBLE
            }
        }
    }

    private fun bindButtons(
        vh: ContextualViewHolder,
        item: ContextualUmstiegAbschnitt,
        position: Int
    ) {
        // Scroll back to the start when the holder shows another position
        val tag = position.toString()
        // Example: a holder last bound to position 3 and now bound to 5 sees tag "3" differ from
        // "5" and scrolls left; rebinding position 5 keeps the user's scroll.
        if (vh.buttonScrollView.tag != tag) vh.buttonScrollView.fullScroll(View.FOCUS_LEFT)
        vh.buttonScrollView.tag = tag

        // The button frame appears only when there is a rating or a map; otherwise the whole frame
        // is gone.
        if (item.anschlussbewertung != null || item.hasUmstiegMap) {
            vh.buttonFrame.visibility = View.VISIBLE

            // These buttons share the layout with other contextual rows but are never shown for a
            // transfer section.
            vh.meldungen.visibility = View.GONE
            vh.kciCheckinButton.visibility = View.GONE
            vh.icePortal.visibility = View.GONE
            vh.seatReservation.visibility = View.GONE
            vh.stellplatzReservation.visibility = View.GONE

            val bewertungButton = vh.anschlussbewertung
            val bewertung = item.anschlussbewertung
            if (bewertung != null) {
                bewertungButton.visibility = View.VISIBLE
                bewertungButton.text = bewertung.text
                // The rating's icon is placed at the start side, with no top, end or bottom
                // drawable.
                bewertungButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ContextCompat.getDrawable(bewertungButton.context, bewertung.iconId),
                    null, null, null
                )
            } else {
                bewertungButton.visibility = View.GONE
            }

            // Looked up on each bind through itemView instead of a holder field.
            val mapButton = vh.itemView.findViewById<AppCompatButton>(R.id.contextualUmstiegMapButton)
            if (item.hasUmstiegMap) {
                mapButton.visibility = View.VISIBLE
                // The listener takes the section index, as the other contextual row buttons do.
                mapButton.setOnClickListener { umstiegMapClickListener(item.abschnittsIndex) }
            } else {
                mapButton.visibility = View.GONE
            }
        } else {
            vh.buttonFrame.visibility = View.GONE
        }
    }

    /**
     * Caches every child lookup once per inflated row, so binds only set values; legBefore and
     * legActual are the views whose heights drive the progress calculation.
     */
    class ContextualViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val startTime = itemView.findViewById<TextView>(R.id.contextualStartTime)
        val realStartTime = itemView.findViewById<TextView>(R.id.contextualRealTimeStartTime)
        val startLocation = itemView.findViewById<TextView>(R.id.contextualStartLocation)
        val startGleis = itemView.findViewById<TextView>(R.id.contextualStartGleis)
        val abschnittDuration = itemView.findViewById<TextView>(R.id.contextualAbschnittDuration)
        val typeIcon = itemView.findViewById<ImageView>(R.id.contextualTypeIcon)
        val garnetia = itemView.findViewById<TextView>(R.id.contextualGarnetia)
        val additionalInfo = itemView.findViewById<TextView>(R.id.contextualAdditionalInfo)
        val legBefore = itemView.findViewById<ContextualPerlView>(R.id.perlschnurLegBefore)
        val legActual = itemView.findViewById<ContextualPerlView>(R.id.perlschnurLegActual)
        val startPerl = itemView.findViewById<ImageView>(R.id.contextualPerlStart)

        val buttonFrame = itemView.findViewById<View>(R.id.contextualButtonFrame)
        val anschlussbewertung = itemView.findViewById<AppCompatButton>(R.id.contextualAnschlussbewertung)
        val buttonScrollView = itemView.findViewById<HorizontalScrollView>(R.id.contextualButtonScrollView)
        val meldungen = itemView.findViewById<AppCompatButton>(R.id.contextualMeldungen)
        val kciCheckinButton = itemView.findViewById<AppCompatButton>(R.id.contextualKciCheckinButton)
        val icePortal = itemView.findViewById<AppCompatButton>(R.id.contextualIcePortal)
        val seatReservation = itemView.findViewById<AppCompatButton>(R.id.contextualSeatReservation)
        val stellplatzReservation = itemView.findViewById<AppCompatButton>(R.id.contextualStellplatzReservation)
        private val umstiegMapButton = itemView.findViewById<AppCompatButton>(R.id.contextualUmstiegMapButton)
        private var listItem: View = itemView.findViewById(R.id.contextualListItem)
    }
}
