/*
 * Renders a mixed list of service blocks and selectable cancellation conditions as vertical rows
 * built in code, with no layout files. setItems only replaces the list and does not notify the
 * RecyclerView, so the caller has to request a redraw afterwards. Each bind clears the row and
 * rebuilds its views, and clicks go back to the owner through the listener given to
 * setOnOptionSelected.
 */
package adapter

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cancellation.ui.CancellableServiceItem
import cancellation.ui.CancellableServiceList
import cancellation.ui.StornoCondition

/**
 * The cancellation options list of StornoOptionenFragment (written from its calls): for each option the services it
 * cancels (CancellableServiceList) and then its condition with the refund amount (StornoCondition), which can be
 * selected. A tap on a condition reports its position and new checked state to [setOnOptionSelected]'s listener.
 */
class StornoOptionenAdapter : RecyclerView.Adapter<StornoOptionenAdapter.Holder>() {

    var items: List<Any> = emptyList()
        private set

    private var onOptionSelected: (Int, Boolean) -> Unit = { _, _ -> }

    fun setItems(items: List<*>) {
        // Nulls are dropped, so positions here can differ from the caller's list: from [a, null,
        // b], b ends up at position 1, and that is the position the listener reports.
        this.items = items.filterNotNull()
    }

    fun setOnOptionSelected(listener: (Int, Boolean) -> Unit) {
        onOptionSelected = listener
    }

    override fun getItemCount() = items.size

    /**
     * Anything that is not a StornoCondition gets the services type; an item of a third kind
     * matches neither branch of onBindViewHolder and stays an empty row.
     */
    override fun getItemViewType(position: Int) = if (items[position] is StornoCondition) TYPE_CONDITION else TYPE_SERVICES

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val row = holder.itemView as LinearLayout
        // Holders are recycled, so without this the views of the previously bound item would stay
        // above the new ones.
        row.removeAllViews()
        val context = row.context
        fun text(value: CharSequence) = row.addView(TextView(context).apply { text = value })
        when (val item = items[position]) {
            is CancellableServiceList -> {
                item.auftragFahrtrichtung?.let { text(it) }
                item.leistungen.filterIsInstance<CancellableServiceItem>().forEach { leistung ->
                    val klasse = leistung.klasseId?.let { " (" + context.getString(it) + ")" }.orEmpty()
                    // A count of 2 gives "2× Name (class)  price"; a count of zero or less drops
                    // the prefix.
                    val personen = if (leistung.anzahlPersonen > 0) "${leistung.anzahlPersonen}× " else ""
                    text("$personen${leistung.leistung}$klasse  ${leistung.preis}")
                }
                item.stornoHintText?.let { text(context.getString(it)) }
            }
            is StornoCondition -> {
                // ueArt is used as a string resource id; zero or less means there is no heading.
                if (item.ueArt > 0) text(context.getString(item.ueArt))
                text(item.description)
                row.addView(CheckBox(context).apply {
                    text = item.erstattungsbetrag
                    contentDescription = item.switchContentDescription
                    isChecked = item.isSelected
                    // The position is read at click time, so it stays correct after the list
                    // moves; isChecked already holds the state after the toggle, and the adapter
                    // leaves item.isSelected unchanged.
                    setOnClickListener { onOptionSelected(holder.bindingAdapterPosition, isChecked) }
                })
            }
        }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    private companion object {
        const val TYPE_SERVICES = 0
        const val TYPE_CONDITION = 1
    }
}
