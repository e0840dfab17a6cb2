/*
 * Renders one mid-transfer row in the AdapterDelegates-based RecyclerView, claiming only positions
 * whose item is a TransferMidUiModel. The flow is the same as for the other transfer rows: match
 * the item, inflate the row layout into a TransferMidViewHolder, then bind it in bindTransferMid.
 * This row has no time or location. It binds the type icon, the optional duration and title, the
 * distance, the walk line's past state and the notes.
 */
package app.checkin2

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.journey.segment.TransferMidUiModel
import db.vendo.android.vendigator.view.verbindungsdetails.DottedPerlView
import de.hafas.android.db.huawei.R
import ui.extensions.hide
import ui.extensions.show

class TransferMidDelegate : AdapterDelegate<List<Any>>() {
    // Only stored; not invoked by this delegate
    private var callback: ((String) -> Unit)? = null

    /**
     * Returns true only for TransferMidUiModel items, which the casts in bindTransferMid rely on.
     */
    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return isTransferMid(items as List<Any>, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val layout = R.layout.verbindungsdetails_transfer_mid_list_item
        val inflatedView = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        // attachToRoot is false because RecyclerView adds the inflated row to the list itself.
        return TransferMidViewHolder(inflatedView)
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payload: MutableList<Any>
    ) {
        bindTransferMid(items as List<Any>, position, holder, payload)
    }

    fun isTransferMid(items: List<Any>, position: Int): Boolean {
        return items[position] is TransferMidUiModel
    }

    fun bindTransferMid(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // A position or holder that this delegate did not claim or create makes these casts throw
        // ClassCastException.
        val item = items[position] as TransferMidUiModel
        val midHolder = holder as TransferMidViewHolder


        midHolder.typeIcon.setImageResource(item.iconId)

        // Each optional text is either filled and shown or hidden. Because holders are reused, a
        // missing duration or title must actively hide whatever the previous row displayed.
        if (item.duration != null) {
            midHolder.transferDuration.text = item.duration
            midHolder.transferDuration.show()
        } else {
            midHolder.transferDuration.hide()
        }

        if (item.umsteigTitle != null) {
            midHolder.transferTitle.text = item.umsteigTitle
            midHolder.transferTitle.show()
        } else {
            midHolder.transferTitle.hide()
        }

        // distance is assigned without a null branch, so the view always stays in whatever
        // visibility the layout gives it.
        midHolder.transferDistance.text = item.distance
        midHolder.perlWalk.setInPast(item.isInPast)

        JourneyDetailsViews.showNotes(midHolder.walkNotes, item.notizen, null)
    }

    /**
     * Replaces any earlier function; passing null clears it.
     */
    fun setCallback(callback: ((String) -> Unit)?) {
        this.callback = callback
    }

    /**
     * Child views are resolved once at construction. The inflated layout must contain each id,
     * including the private frame that binding never touches.
     */
    class TransferMidViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        val transferTitle: TextView =
            itemView.findViewById(R.id.verbindungsdetailsTransferTitle)
        val transferDistance: TextView =
            itemView.findViewById(R.id.verbindungsdetailsTransferDistance)
        val transferDuration: TextView = itemView.findViewById(
            R.id.verbindungsdetailsTransferDuration
        )
        val perlWalk: DottedPerlView = itemView.findViewById(
            R.id.verbindungsdetailsPerlWalk
        )
        val walkNotes: LinearLayout =
            itemView.findViewById(R.id.verbindungsdetailsWalkNotizen)
        private val umstiegMapFrame: View =
            itemView.findViewById(R.id.verbindungsdetailsUmstiegKarteFrame)
        val typeIcon: ImageView =
            itemView.findViewById(R.id.verbindungsdetailsTypeIcon)
    }

    companion object
}
