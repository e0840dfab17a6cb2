/*
 * Renders one end-of-transfer row in a RecyclerView built with the AdapterDelegates library. For
 * each position the adapter asks isForViewType, and a row is claimed only when its item is a
 * TransferEndeUiModel. onCreateViewHolder inflates the row layout into a TransferEndViewHolder,
 * and onBindViewHolder hands the item to bindTransferEnd. Holders are recycled between rows, so
 * every bind rewrites each view, including the optional ones.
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
import app.journey.segment.TransferEndeUiModel
import db.vendo.android.vendigator.view.verbindungsdetails.DottedPerlView
import de.hafas.android.db.huawei.R
import ui.extensions.hide
import ui.extensions.show

class TransferEndDelegate : AdapterDelegate<List<Any>>() {

    /**
     * Claiming only TransferEndeUiModel positions is what keeps the two casts in bindTransferEnd
     * from failing.
     */
    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return isTransferEnd(items as List<Any>, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val layout = R.layout.verbindungsdetails_transfer_end_list_item
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the root's layout params resolve against it.
        val inflatedView = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        return TransferEndViewHolder(inflatedView)
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payload: MutableList<Any>
    ) {
        bindTransferEnd(items as List<Any>, position, holder, payload)
    }

    fun isTransferEnd(items: List<Any>, position: Int): Boolean {
        return items[position] is TransferEndeUiModel
    }

    fun bindTransferEnd(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // Both casts throw ClassCastException if they are reached for a position or holder that
        // this delegate did not claim or create.
        val item = items[position] as TransferEndeUiModel
        val endHolder = holder as TransferEndViewHolder

        endHolder.endTime.text = item.time
        endHolder.endLocation.text = item.location
        endHolder.transferDistance.text = item.distance
        endHolder.perlEndLeg.setInPast(item.isInPast)

        endHolder.typeIcon.setImageResource(item.iconId)

        // Bottom of leg
        val perlEndDrawable = if (item.isInPast) {
            R.drawable.ic_perl_destination_past
        } else {
            R.drawable.ic_perl_destination
        }

        // The image is set on every bind, so a recycled holder never keeps the past or upcoming
        // image of an earlier row. The null theme argument means the drawable is loaded without a
        // theme.
        endHolder.perlEnd.setImageDrawable(
            ResourcesCompat.getDrawable(
                endHolder.perlEnd.resources, perlEndDrawable, null
            )
        )

        // Both branches are needed because of recycling. For example, a row whose umstiegTitle is
        // null, bound after a row that had a title, would otherwise still show the old title.
        if (item.umstiegTitle != null) {
            endHolder.transferTitle.text = item.umstiegTitle
            endHolder.transferTitle.show()
        } else {
            endHolder.transferTitle.hide()
        }

        if (item.duration != null) {
            endHolder.transferDuration.text = item.duration
            endHolder.transferDuration.show()
        } else {
            endHolder.transferDuration.hide()
        }

        JourneyDetailsViews.showNotes(endHolder.endNotes, item.notizen, null)
    }

    /**
     * Each view is looked up once, when the holder is built, so binding only assigns values. The
     * inflated layout must contain every one of these ids.
     */
    class TransferEndViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        val endTime: TextView =
            itemView.findViewById(R.id.verbindungsdetailsEndTime)
        val endLocation: TextView =
            itemView.findViewById(R.id.verbindungsdetailsEndLocation)
        val transferTitle: TextView =
            itemView.findViewById(R.id.verbindungsdetailsTransferTitle)
        val transferDuration: TextView =
            itemView.findViewById(R.id.verbindungsdetailsTransferDuration)
        val transferDistance: TextView =
            itemView.findViewById(R.id.verbindungsdetailsTransferDistance)
        val perlEndLeg: DottedPerlView =
            itemView.findViewById(R.id.verbindungsdetailsPerlEndLeg)
        val perlEnd: ImageView =
            itemView.findViewById(R.id.verbindungsdetailsPerlEnd)
        val endNotes: LinearLayout =
            itemView.findViewById(R.id.verbindungsdetailsEndNotizen)
        val typeIcon: ImageView =
            itemView.findViewById(R.id.verbindungsdetailsTypeIcon)
    }
}
