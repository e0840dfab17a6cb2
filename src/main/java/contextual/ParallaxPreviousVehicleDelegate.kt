/*
 * Binds ContextualParallaxFahrzeugAbschnitt entries into the previous-vehicle row layout;
 * ParallaxNextVehicleDelegate handles the same item type. onBindViewHolder fills the texts and
 * optional fields, sets the dotted walk perl from getDottedType, then calls updateStopIcon.
 * updateStopIcon chooses the stop drawable, and the visibility of the stop icon and progress perl,
 * from solidType. The progress value is set in a posted Runnable after layout. The holder
 * remembers that Runnable in pendingProgress so the next bind can cancel it before posting its
 * own.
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

class ParallaxPreviousVehicleDelegate : AdapterDelegate<List<*>>() {

    /**
     * Caches the row's child views. pendingProgress is the only field that changes after
     * construction.
     */
    class PreviousVehicleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Accessors for the two private perl views, used by the delegate's methods.
         */
        fun getPerlWalk(): DottedPerlView = perlWalk
        fun getPerlProgress(): SolidPerlView = progressPerl
        val duration: TextView = itemView.findViewById(R.id.parallaxAbschnittDuration)
        val realTime: TextView = itemView.findViewById(R.id.parallaxRealTime)
        val stationIcon: ImageView = itemView.findViewById(R.id.parallaxPerlStation)
        private val perlWalk: DottedPerlView = itemView.findViewById(R.id.parallaxPerlWalk)
        val gleis: TextView = itemView.findViewById(R.id.parallaxGleis)
        val location: TextView = itemView.findViewById(R.id.parallaxLocation)
        val time: TextView = itemView.findViewById(R.id.parallaxTime)
        val typeIcon: ImageView = itemView.findViewById(R.id.parallaxTypeIcon)
        val garnetia: TextView = itemView.findViewById(R.id.parallaxGarnetia)
        private val progressPerl: SolidPerlView = itemView.findViewById(R.id.parallaxPerlProgress)
        /**
         * The update posted for the current bind that has not yet run; it is null when nothing is
         * pending.
         */
        var pendingProgress: Runnable? = null

        private var previousRootView: View = itemView.findViewById(R.id.parallaxPreviousRoot)
    }

    /**
     * Same mapping as in the next-vehicle delegate. PAST and FUTURE show the dotted perl with the
     * matching past flag, and NONE hides it while keeping the old flag.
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
                view.visibility = View.INVISIBLE
            }

            else -> {
                // Do nothing
            }
        }
    }

    private fun updateStopIcon(item: ContextualParallaxFahrzeugAbschnitt, vh: PreviousVehicleViewHolder) {
        // Only PAST gets ic_perl_stop_past. FUTURE and NONE both get ic_perl_stop, although NONE
        // then hides the icon below.
        when (item.solidType) {
            TimeState.PAST -> vh.stationIcon.setImageDrawable(ResourcesCompat.getDrawable(vh.stationIcon.resources, R.drawable.ic_perl_stop_past, null))
            else -> vh.stationIcon.setImageDrawable(ResourcesCompat.getDrawable(vh.stationIcon.resources, R.drawable.ic_perl_stop, null))
        }
        // Any progress update still pending from a previous bind is dropped; for NONE the icon and
        // the progress perl are hidden and no progress update is posted.
        vh.pendingProgress?.let { vh.getPerlProgress().removeCallbacks(it) }
        // Cleared before the branch so the NONE case leaves no stale Runnable reference behind.
        vh.pendingProgress = null
        when (item.solidType) {
            TimeState.NONE -> {
                vh.stationIcon.visibility = View.INVISIBLE
                vh.getPerlProgress().visibility = View.INVISIBLE
            }
            else -> {
                vh.stationIcon.visibility = View.VISIBLE
                vh.getPerlProgress().visibility = View.VISIBLE
                // Progress depends on the measured heights, so wait for layout
                val update = Runnable {
                    // The Runnable clears the field before drawing, so once it has run a later
                    // bind has nothing to remove.
                    vh.pendingProgress = null
                    updateProgress(vh, item)
                }
                vh.pendingProgress = update
                // Storing the Runnable before posting lets removeCallbacks on the next bind match
                // this exact instance. For example, binding item A and then item B before layout
                // cancels A's update, so only B's progress is drawn.
                vh.getPerlProgress().post(update)
            }
        }
    }

    private fun updateProgress(vh: PreviousVehicleViewHolder, item: ContextualParallaxFahrzeugAbschnitt) {
        // solidProgress is not checked here: zero or negative values reach clampedRatio unchanged,
        // with the walk perl height first and the progress perl height second. Visibility was
        // already set in updateStopIcon.
        vh.getPerlProgress().setProgress(
                GleisChipStyler.clampedRatio(item.solidProgress, vh.getPerlWalk().height, vh.getPerlProgress().height)
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return PreviousVehicleViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.contextual_previous_abschnitt_list_item, parent, false))
    }

    override fun isForViewType(items: List<*>, position: Int): Boolean {
        // Same type test as ParallaxNextVehicleDelegate. A position out of range throws from the
        // list lookup.
        return items[position] is ContextualParallaxFahrzeugAbschnitt
    }

    override fun onBindViewHolder(items: List<*>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        // The cast relies on isForViewType having claimed this position.
        val item = items[position] as ContextualParallaxFahrzeugAbschnitt
        (holder as PreviousVehicleViewHolder).run {
            time.text = item.time
            // A missing ezTime makes the label GONE. Otherwise BIG_DELAY selects the big-delay
            // background and any other value the small one.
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
            // Each optional field (duration, iconId, garnetia) hides its view with INVISIBLE when
            // it is null, which keeps the row's layout fixed.
            item.duration?.let {
                duration.text = it
                duration.visibility = View.VISIBLE
            } ?: run {
                duration.visibility = View.INVISIBLE
            }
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
            setPerlState(item.getDottedType(), getPerlWalk())
            // Runs after setPerlState. It cancels this holder's pending update from any earlier
            // bind before posting a new one.
            updateStopIcon(item, this)
        }
    }
}
