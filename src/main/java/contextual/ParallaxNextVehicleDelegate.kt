/*
 * Binds ContextualParallaxFahrzeugAbschnitt entries into the next-vehicle row layout of an
 * AdapterDelegate-based list. onBindViewHolder fills the texts, the optional duration, the type
 * icon and the garnetia label, sets the dotted walk perl from getDottedType, and finally calls
 * updateStopIcon. That method picks the stop drawable from solidProgress at once and posts the
 * solid progress update, which needs the perl heights measured by layout. The holder carries no
 * per-bind state; each posted update captures the item and holder it was created with.
 */
package contextual

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import db.vendo.android.vendigator.view.verbindungsdetails.DottedPerlView
import db.vendo.android.vendigator.view.verbindungsdetails.SolidPerlView

import de.hafas.android.db.huawei.R

import focus.GleisChipStyler.INSTANCE as GleisChipStyler

import app.checkin2.TimeState
import app.contextual.ContextualParallaxFahrzeugAbschnitt
import app.contextual.DelayType

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

class ParallaxNextVehicleDelegate : AdapterDelegate<List<*>>() {

    /**
     * Caches the row's child views, which are looked up once when the row is inflated and reused
     * across binds.
     */
    class NextVehicleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val duration: TextView = itemView.findViewById(R.id.parallaxAbschnittDuration)
        val realTime: TextView = itemView.findViewById(R.id.parallaxRealTime)
        val progressPerl: SolidPerlView = itemView.findViewById(R.id.parallaxPerlProgress)
        val stationIcon: ImageView = itemView.findViewById(R.id.parallaxPerlStation)
        val walkPerl: DottedPerlView = itemView.findViewById(R.id.parallaxPerlWalk)
        val gleis: TextView = itemView.findViewById(R.id.parallaxGleis)
        val location: TextView = itemView.findViewById(R.id.parallaxLocation)
        val time: TextView = itemView.findViewById(R.id.parallaxTime)
        val typeIcon: ImageView = itemView.findViewById(R.id.parallaxTypeIcon)
        val garnetia: TextView = itemView.findViewById(R.id.parallaxGarnetia)

        private var nextRootView: View = itemView.findViewById(R.id.parallaxNextRoot)
    }

    private fun updateStopIcon(item: ContextualParallaxFahrzeugAbschnitt, vh: NextVehicleViewHolder) {
        when {
            // The threshold is 1.0: a solidProgress of 0.6 keeps ic_perl_stop, while 1.0 or above
            // switches to ic_perl_stop_past. Here the icon follows solidProgress, whereas
            // setPerlState follows getDottedType.
            item.solidProgress < 1.0f -> vh.stationIcon.setImageDrawable(ResourcesCompat.getDrawable(vh.stationIcon.resources, R.drawable.ic_perl_stop, null))
            else -> vh.stationIcon.setImageDrawable(ResourcesCompat.getDrawable(vh.stationIcon.resources, R.drawable.ic_perl_stop_past, null))
        }

        // Progress depends on the measured heights, so wait for layout
        vh.progressPerl.post {
            // Runs after the pending layout pass with the item captured at bind time, so the
            // heights read in updateProgress are measured values rather than the zero of an
            // unmeasured view.
            updateProgress(item, vh)
        }
    }

    private fun updateProgress(item: ContextualParallaxFahrzeugAbschnitt, vh: NextVehicleViewHolder) {
        // Non-positive or NaN progress skips clampedOffset and sets 0. A positive value is passed
        // with the progress perl height first and the walk perl height second.
        if (item.solidProgress > 0.0f) {
            vh.progressPerl.setProgress(GleisChipStyler.clampedOffset(item.solidProgress, vh.progressPerl.height, vh.walkPerl.height))
        } else {
            vh.progressPerl.setProgress(0f)
        }
        // This delegate never hides the progress perl and does not read solidType.
        vh.progressPerl.visibility = View.VISIBLE
    }

    /**
     * Only the dotted walk perl is touched here; the stop icon is handled by updateStopIcon.
     */
    private fun setPerlState(state: TimeState, view: DottedPerlView) {
        when (state) {
            TimeState.PAST -> {
                view.visibility = View.VISIBLE
                view.setInPast(true)
            }
            TimeState.FUTURE -> {
                view.visibility = View.VISIBLE
                view.setInPast(false)
            }
            TimeState.NONE -> {
                // NONE hides the perl but keeps its space, and it leaves the past flag from the
                // previous bind unchanged.
                view.visibility = View.INVISIBLE
            }
            else -> {
                // Do nothing
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return NextVehicleViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.contextual_next_abschnitt_list_item, parent, false))
    }

    override fun isForViewType(items: List<*>, position: Int): Boolean {
        // ParallaxPreviousVehicleDelegate tests for the same item type. An out-of-range position
        // throws from the list lookup.
        return items[position] is ContextualParallaxFahrzeugAbschnitt
    }

    override fun onBindViewHolder(items: List<*>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        // The item is read at position, the same index that isForViewType checks.
        val item = items[position] as ContextualParallaxFahrzeugAbschnitt
        (holder as NextVehicleViewHolder).run {
            time.text = item.time
            // With no ezTime the label is GONE. Otherwise BIG_DELAY gets the big-delay background
            // and any other value gets the small one.
            if (item.ezTime != null) {
                realTime.text = item.ezTime
                when (item.ezTimeDelay) {
                    DelayType.BIG_DELAY -> realTime.setBackgroundResource(R.drawable.background_contextual_big_delay)
                    else -> realTime.setBackgroundResource(R.drawable.background_contextual_small_delay)
                }
                realTime.visibility = View.VISIBLE
            } else {
                realTime.visibility = View.GONE
            }
            location.text = item.location
            gleis.apply {
                text = item.gleis
                GleisChipStyler.styleChip(this, item.gleisChanged)
            }
            item.duration?.let {
                duration.text = it
                duration.visibility = View.VISIBLE
            } ?: run {
                duration.visibility = View.INVISIBLE
            }
            // iconId is a drawable resource id loaded through ResourcesCompat. A null id hides the
            // icon but keeps its space, just as a null duration or garnetia does for its view.
            item.iconId?.let {
                typeIcon.setImageDrawable(ResourcesCompat.getDrawable(typeIcon.resources, it, null))
                typeIcon.visibility = View.VISIBLE
            } ?: run {
                typeIcon.visibility = View.INVISIBLE
            }
            item.garnetia?.let {
                garnetia.text = it
                garnetia.visibility = View.VISIBLE
            } ?: run {
                garnetia.visibility = View.INVISIBLE
            }
            setPerlState(item.getDottedType(), walkPerl)
            // updateStopIcon runs on every bind, so each bind posts one more progress update for
            // this holder.
            updateStopIcon(item, this)
        }
    }
}
