/*
 * Binds a row for an earlier transfer in the parallax part of the list. isForViewType claims
 * ContextualParallaxUmstiegAbschnitt items, and onCreateViewHolder inflates
 * contextual_previous_umstieg_list_item into a ParallaxViewHolder. onBindViewHolder fills time,
 * real-time time, location, platform chip and walk details. A stop icon plus a solid progress line
 * and a dotted walk line follow solidType, dottedType and solidProgress; the solid line's progress
 * is set in a posted callback once the views are measured.
 */
package contextual

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.checkin2.TimeState
import app.contextual.ContextualParallaxUmstiegAbschnitt
import app.contextual.DelayType
import db.vendo.android.vendigator.view.verbindungsdetails.DottedPerlView
import db.vendo.android.vendigator.view.verbindungsdetails.SolidPerlView
import de.hafas.android.db.huawei.R
import focus.GleisChipStyler.INSTANCE as GleisChipStyler
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

@Suppress("DEPRECATION")
class ParallaxUmstiegDelegate : AdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.contextual_previous_umstieg_list_item, parent, false)
        return ParallaxViewHolder(view)
    }

    override fun isForViewType(items: List<Any>, position: Int): Boolean =
        items[position] is ContextualParallaxUmstiegAbschnitt

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // Reads the item at the bound position, the index that isForViewType checks.
        val item = items[position] as ContextualParallaxUmstiegAbschnitt
        val vh = holder as ParallaxViewHolder

        vh.time.text = item.time

        // BIG_DELAY selects the big-delay background, any other ezTimeDelay the small one; the
        // else branch hides the view so a recycled row loses its old real time.
        if (item.ezTime != null) {
            vh.realTime.text = item.ezTime
            vh.realTime.setBackgroundResource(
                when (item.ezTimeDelay) {
                    DelayType.BIG_DELAY -> R.drawable.background_contextual_big_delay
                    else -> R.drawable.background_contextual_small_delay
                }
            )
            vh.realTime.visibility = View.VISIBLE
        } else {
            vh.realTime.visibility = View.GONE
        }

        vh.location.text = item.location
        vh.gleis.text = item.gleis
        // Text is set here first; styleChip then receives only the view and the changed flag.
        GleisChipStyler.styleChip(vh.gleis, item.gleisChanged)

        // A null dauer hides walkDuration; both branches run on every bind.
        item.dauer?.let {
            vh.walkDuration.text = it
            show(vh.walkDuration)
        } ?: hide(vh.walkDuration)

        vh.typeIcon.setImageResource(item.walkIcon)
        vh.walkDistance.text = item.walkDistance

        bindPerlStop(item, vh)
        applyPerlVisibility(item.dottedType, vh.perlWalk)
    }

    private fun bindPerlStop(item: ContextualParallaxUmstiegAbschnitt, vh: ParallaxViewHolder) {
        // Examples: solidProgress 1.0 gives the past icon; 0.5 with solidType NONE and dottedType
        // PAST is also past; 0.5 with dottedType FUTURE gives the regular icon.
        val isPast = item.solidProgress >= 1f ||
            (item.solidType == TimeState.NONE && item.dottedType == TimeState.PAST)
        vh.perlStation.setImageDrawable(
            ResourcesCompat.getDrawable(
                vh.perlStation.resources,
                if (isPast) R.drawable.ic_perl_stop_past else R.drawable.ic_perl_stop,
                null,
            ),
        )

        // With solidType NONE the line is only made invisible and no update is posted, so
        // updateProgress runs only for a visible line.
        if (item.solidType == TimeState.NONE) {
            vh.perlProgress.visibility = View.INVISIBLE
        } else {
            vh.perlProgress.visibility = View.VISIBLE
            // Posted because perlProgress and perlWalk heights can still be 0 before layout.
            vh.perlProgress.post { updateProgress(vh, item) }
        }
    }

    private fun updateProgress(vh: ParallaxViewHolder, item: ContextualParallaxUmstiegAbschnitt) {
        // The offset comes from solidProgress and the measured heights of the solid and dotted
        // lines.
        vh.perlProgress.setProgress(
            GleisChipStyler.clampedOffset(item.solidProgress, vh.perlProgress.height, vh.perlWalk.height),
        )
    }

    /**
     * inPast is written only for PAST and FUTURE; NONE leaves the previous value in place, but the
     * view is then invisible.
     */
    private fun applyPerlVisibility(state: TimeState, view: DottedPerlView) {
        when (state) {
            TimeState.NONE -> view.visibility = View.INVISIBLE
            TimeState.PAST -> {
                view.visibility = View.VISIBLE
                view.inPast = true
            }
            TimeState.FUTURE -> {
                view.visibility = View.VISIBLE
                view.inPast = false
            }
        }
    }

    /**
     * Holds the child lookups, done once per inflated row.
     */
    class ParallaxViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var previousRoot: View = itemView.findViewById(R.id.parallaxPreviousRoot)
        val time = itemView.findViewById<TextView>(R.id.parallaxTime)
        val realTime = itemView.findViewById<TextView>(R.id.parallaxRealTime)
        val location = itemView.findViewById<TextView>(R.id.parallaxLocation)
        val gleis = itemView.findViewById<TextView>(R.id.parallaxGleis)
        val walkDuration = itemView.findViewById<TextView>(R.id.parallaxWalkDuration)
        val walkDistance = itemView.findViewById<TextView>(R.id.parallaxWalkDistance)
        val typeIcon = itemView.findViewById<ImageView>(R.id.parallaxTypeIcon)
        val perlWalk = itemView.findViewById<DottedPerlView>(R.id.parallaxPerlWalk)
        val perlProgress = itemView.findViewById<SolidPerlView>(R.id.parallaxPerlProgress)
        val perlStation = itemView.findViewById<ImageView>(R.id.parallaxPerlStation)
    }
}
