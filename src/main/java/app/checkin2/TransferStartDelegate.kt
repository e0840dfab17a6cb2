/*
 * Renders one start-of-transfer row in the AdapterDelegates-based RecyclerView, claiming only
 * positions whose item is a TransferStartUiModel. onCreateViewHolder inflates the row layout into
 * a TransferStartViewHolder, and onBindViewHolder delegates to bindTransferStart. That method
 * fills the time, location, distance and icon, chooses the stop image from isInPast, and shows or
 * hides the optional title and duration. Every bind rewrites each view because holders are
 * recycled across rows.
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
import app.journey.segment.TransferStartUiModel
import db.vendo.android.vendigator.view.verbindungsdetails.DottedPerlView
import de.hafas.android.db.huawei.R
import ui.extensions.hide
import ui.extensions.show

class TransferStartDelegate : AdapterDelegate<List<Any>>() {

    /**
     * Claiming only TransferStartUiModel items is what makes the casts in bindTransferStart valid.
     */
    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return isTransferStart(items as List<Any>, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val layout = R.layout.verbindungsdetails_transfer_start_list_item
        val inflatedView = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // the layout-param context.
        return TransferStartViewHolder(inflatedView)
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payload: MutableList<Any>
    ) {
        bindTransferStart(items as List<Any>, position, holder, payload)
    }

    fun isTransferStart(items: List<Any>, position: Int): Boolean {
        return items[position] is TransferStartUiModel
    }

    fun bindTransferStart(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // These casts throw ClassCastException if the adapter ever pairs this delegate with
        // another item type or holder.
        val item = items[position] as TransferStartUiModel
        val startHolder = holder as TransferStartViewHolder

        startHolder.startTime.text = item.time
        startHolder.startLocation.text = item.location
        startHolder.transferDistance.text = item.distance
        // The walk line and the stop image below both follow the same isInPast flag, so the two
        // parts of the row always agree.
        startHolder.perlStartWalk.setInPast(item.isInPast)

        startHolder.typeIcon.setImageResource(item.iconId)

        // One of the two images is set on every bind, so a recycled holder never keeps the
        // previous row's image. For example, a row with isInPast false, bound into a holder that
        // last showed a past row, gets ic_perl_stop again.
        if (item.isInPast) {
            startHolder.perlStart.setImageDrawable(ResourcesCompat.getDrawable(
                startHolder.perlStart.resources,
                R.drawable.ic_perl_stop_past,
                null
            ))
        } else {
            startHolder.perlStart.setImageDrawable(ResourcesCompat.getDrawable(
                startHolder.perlStart.resources,
                R.drawable.ic_perl_stop,
                null
            ))
        }

        // This row reads titleText, not an umstieg-style field like the other transfer rows. A
        // null value hides the view, so a reused holder drops the prior row's title.
        if (item.titleText != null) {
            startHolder.transferTitle.text = item.titleText
            startHolder.transferTitle.show()
        } else {
            startHolder.transferTitle.hide()
        }

        // The duration follows the same fill-or-hide rule as the title, for the same recycling
        // reason.
        if (item.duration != null) {
            startHolder.transferDuration.text = item.duration
            startHolder.transferDuration.show()
        } else {
            startHolder.transferDuration.hide()
        }


        // The notes go into the startNotes container, and the third argument is passed as null
        // here too.
        JourneyDetailsViews.showNotes(startHolder.startNotes, item.notizen, null)
    }

    /**
     * Views are looked up once, when the holder is constructed. The inflated layout must provide
     * every id listed below.
     */
    class TransferStartViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        val startTime: TextView =
            itemView.findViewById(R.id.verbindungsdetailsStartTime)
        val startLocation: TextView =
            itemView.findViewById(R.id.verbindungsdetailsStartLocation)
        val transferTitle: TextView =
            itemView.findViewById(R.id.verbindungsdetailsTransferTitle)
        val transferDistance: TextView =
            itemView.findViewById(R.id.verbindungsdetailsTransferDistance)
        val transferDuration: TextView =
            itemView.findViewById(R.id.verbindungsdetailsTransferDuration)
        val perlStartWalk: DottedPerlView =
            itemView.findViewById( R.id.verbindungsdetailsPerlStartWalk)
        val perlStart: ImageView =
            itemView.findViewById( R.id.verbindungsdetailsPerlStart)
        val startNotes: LinearLayout =
            itemView.findViewById(R.id.verbindungsdetailsStartNotiz)
        val typeIcon: ImageView =
            itemView.findViewById(R.id.verbindungsdetailsTypeIcon)
    }
}
