/*
 * Draws the rows of a mixed list whose item is a ToggleOptionUiModel, each with a label and a
 * switch set from the item's value. A tap on the row or on the switch flips the switch. The
 * switch's listener then passes the item and the new state to the callback last given to
 * setOnToggleChanged. Binding sets the switch state with its listener detached.
 */
package partner.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import app.options.ToggleOptionUiModel
import de.hafas.android.db.huawei.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

/**
 * Renders a [ToggleOptionUiModel] row with a label and [SwitchCompat], and forwards switch
 * interactions via [onToggleChanged].
 */
class ToggleOptionDelegate : AdapterDelegate<List<Any>>() {

    /**
     * While this is null, toggles change the switch on screen but are reported nowhere.
     */
    private var onToggleChanged: ((ToggleOptionUiModel, Boolean) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.options_list_item_toggle, parent, false)
        return ToggleOptionViewHolder(view)
    }

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is ToggleOptionUiModel
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>,
    ) {
        val item = items[position] as ToggleOptionUiModel
        val viewHolder = holder as ToggleOptionViewHolder
        viewHolder.nameView.text = item.name
        // Detached first, so that setting the state of a recycled holder does not fire the
        // previous item's callback. For example, rebinding a switch that shows on to an item with
        // value false would otherwise report false for the old item.
        viewHolder.switchView.setOnCheckedChangeListener(null)
        viewHolder.switchView.isChecked = item.value
        viewHolder.container.setOnClickListener {
            // The row tap only flips the switch, and that change reaches the callback through the
            // switch's listener, so row and switch taps report the same way.
            viewHolder.switchView.isChecked = !viewHolder.switchView.isChecked
        }
        // The item's value is not changed here. Unless the caller submits an updated item, a later
        // rebind resets the switch to item.value.
        viewHolder.switchView.setOnCheckedChangeListener { _, isChecked ->
            onToggleChanged?.invoke(item, isChecked)
        }
    }

    fun setOnToggleChanged(listener: ((ToggleOptionUiModel, Boolean) -> Unit)?) {
        onToggleChanged = listener
    }

    class ToggleOptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val container: View = itemView.findViewById(R.id.optionsToggleItem)
        val nameView: TextView = itemView.findViewById(R.id.optionsToggleItemName)
        val switchView: SwitchCompat = itemView.findViewById(R.id.optionsToggleItemSwitch)
    }
}
