/*
 * Binds list entries of type ContextualParallaxUmstiegAbschnitt into the transfer row layout of a
 * RecyclerView adapter built from AdapterDelegate pieces. isForViewType claims a position when its
 * entry is that type, and onCreateViewHolder inflates the row and looks up each child view once in
 * NextTransferViewHolder. onBindViewHolder then writes the times, platform, walk text and walk
 * icon, and sets the state of the dotted and solid perls. The solid progress is applied in a
 * callback posted to run after layout. The holder's progressItem field ties that callback to the
 * bind that posted it, so a recycled holder ignores callbacks from earlier binds.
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

import ui.extensions.invisible
import ui.extensions.visible

import app.checkin2.TimeState
import app.contextual.ContextualParallaxUmstiegAbschnitt
import app.contextual.DelayType

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

class ParallaxNextTransferDelegate : AdapterDelegate<List<*>>() {

    /**
     * Holds the row's child views, found once per inflated row so that rebinding does not search
     * the view tree again. progressItem is the only field that changes after construction.
     */
    class NextTransferViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val walkDuration: TextView = itemView.findViewById(R.id.parallaxWalkDuration)
        val walkDistance: TextView = itemView.findViewById(R.id.parallaxWalkDistance)
        val realTime: TextView = itemView.findViewById(R.id.parallaxRealTime)
        val progressPerl: SolidPerlView = itemView.findViewById(R.id.parallaxPerlProgress)
        val stationIcon: ImageView = itemView.findViewById(R.id.parallaxPerlStation)
        val walkPerl: DottedPerlView = itemView.findViewById(R.id.parallaxPerlWalk)
        val gleis: TextView = itemView.findViewById(R.id.parallaxGleis)
        val location: TextView = itemView.findViewById(R.id.parallaxLocation)
        val time: TextView = itemView.findViewById(R.id.parallaxTime)
        val typeIcon: ImageView = itemView.findViewById(R.id.parallaxTypeIcon)

        private var nextRootView: View = itemView.findViewById(R.id.parallaxNextRoot)

        /**
         * Item whose posted progress callback may still apply. startProgressAnimation sets it,
         * bind clears it when solidType is NONE, and the posted callback compares it by reference.
         */
        var progressItem: ContextualParallaxUmstiegAbschnitt? = null
    }

    private fun startProgressAnimation(item: ContextualParallaxUmstiegAbschnitt, vh: NextTransferViewHolder) {
        // Progress depends on the measured heights, so wait for layout
        vh.progressItem = item
        // The callback only acts if the holder has not been rebound to a different item object or
        // reset in between; otherwise it would draw another row's progress. Reference equality
        // (===) is used, so rebinding with the same object lets every pending callback run.
        vh.progressPerl.post {
            if (vh.progressItem === item) {
                updateProgress(item, vh)
            }
        }
    }

    private fun updateProgress(item: ContextualParallaxUmstiegAbschnitt, vh: NextTransferViewHolder) {
        // Zero, negative or NaN progress fails this test and pins the perl at 0 without calling
        // clampedRatio. A value such as 0.4 is passed on with the walk perl height first and the
        // progress perl height second.
        if (item.solidProgress > 0.0f) {
            vh.progressPerl.setProgress(GleisChipStyler.clampedRatio(item.solidProgress, vh.walkPerl.height, vh.progressPerl.height))
        } else {
            vh.progressPerl.setProgress(0f)
        }
        // Visibility is set here, after layout, rather than at bind time. The NONE branch in
        // onBindViewHolder is the only place that hides the progress perl.
        vh.progressPerl.visibility = View.VISIBLE
    }

    /**
     * In this delegate the stop icon is chosen together with the walk state. For NONE the icon is
     * reset to the default stop icon and the past flag does not change.
     */
    private fun setPerlState(state: TimeState, vh: NextTransferViewHolder) {
        // PAST and FUTURE both show the walk perl. They differ only in the past flag and in the
        // stop drawable: ic_perl_stop_past for PAST, ic_perl_stop for FUTURE.
        when (state) {
            TimeState.PAST -> {
                vh.walkPerl.visibility = View.VISIBLE
                vh.walkPerl.setInPast(true)
                vh.stationIcon.setImageDrawable(ResourcesCompat.getDrawable(vh.stationIcon.resources, R.drawable.ic_perl_stop_past, null))
            }
            TimeState.FUTURE -> {
                vh.walkPerl.visibility = View.VISIBLE
                vh.walkPerl.setInPast(false)
                vh.stationIcon.setImageDrawable(ResourcesCompat.getDrawable(vh.stationIcon.resources, R.drawable.ic_perl_stop, null))
            }
            TimeState.NONE -> {
                vh.walkPerl.visibility = View.INVISIBLE
                vh.stationIcon.setImageDrawable(ResourcesCompat.getDrawable(vh.stationIcon.resources, R.drawable.ic_perl_stop, null))
            }
            else -> {
                // Do nothing
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return NextTransferViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.contextual_next_umstieg_list_item, parent, false))
    }

    override fun isForViewType(items: List<*>, position: Int): Boolean {
        // The index lookup throws if position is out of range. An entry of any other type,
        // including null, is left to other delegates.
        return items[position] is ContextualParallaxUmstiegAbschnitt
    }

    override fun onBindViewHolder(items: List<*>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        // As in the other delegates, the item is looked up at position, the index that isForViewType checks.
        val item = items[position] as ContextualParallaxUmstiegAbschnitt
        (holder as NextTransferViewHolder).run {
            time.text = item.time
            // With no ezTime the real-time label is GONE, so it takes no space. With an ezTime,
            // BIG_DELAY picks the big-delay background and any other delay value picks the small
            // one.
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
            // The platform chip's styling is reapplied on every bind because holders are reused
            // across rows with different gleisChanged flags.
            gleis.apply {
                text = item.gleis
                GleisChipStyler.styleChip(this, item.gleisChanged)
            }
            // Using INVISIBLE rather than GONE keeps the layout space when dauer is null, so
            // neighbouring views do not shift.
            item.dauer?.let {
                walkDuration.text = it
                walkDuration.visible()
            } ?: run {
                walkDuration.invisible()
            }
            walkDistance.text = item.walkDistance
            typeIcon.setImageResource(item.walkIcon)
            // The dotted perl follows getDottedType, while the solid progress follows solidType;
            // the two states are set independently.
            setPerlState(item.getDottedType(), this)
            when (item.solidType) {
                // Clearing progressItem makes any callback still posted from an earlier bind fail
                // its identity check, so it cannot make the hidden perl visible again.
                TimeState.NONE -> {
                    progressItem = null
                    progressPerl.visibility = View.INVISIBLE
                }
                else -> {
                    startProgressAnimation(item, this)
                }
            }
        }
    }
}
