/*
 * Draws the rows of a mixed list whose item is a TextOptionUiModel. The adapter's delegate manager
 * asks isForViewType which delegate owns a position. This delegate then inflates the text row and
 * fills in its name and value. A row tap passes the bound item to the listener last given to
 * setOnItemClick.
 */
package partner.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.options.TextOptionUiModel
import de.hafas.android.db.huawei.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

/**
 * Renders a [TextOptionUiModel] row with a name/value pair and forwards click events
 * via [onItemClick].
 */
class TextOptionDelegate : AdapterDelegate<List<Any>>() {

    /**
     * While this is null, taps on a row are ignored.
     */
    private var onItemClick: ((TextOptionUiModel) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.options_list_item_text, parent, false)
        return TextOptionViewHolder(view)
    }

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is TextOptionUiModel
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>,
    ) {
        // This cast relies on isForViewType having matched this position.
        val item = items[position] as TextOptionUiModel
        val viewHolder = holder as TextOptionViewHolder
        viewHolder.nameView.text = item.name
        viewHolder.valueView.text = item.value
        // The listener is replaced on every bind, so a recycled holder reports its current item.
        // The lambda reads onItemClick when the tap happens, so a listener set after binding still
        // applies.
        viewHolder.container.setOnClickListener { onItemClick?.invoke(item) }
    }

    fun setOnItemClick(listener: ((TextOptionUiModel) -> Unit)?) {
        onItemClick = listener
    }

    /**
     * The ids must exist in options_list_item_text, or findViewById returns null and the holder
     * fails when it is built.
     */
    class TextOptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val container: View = itemView.findViewById(R.id.optionsTextItem)
        val nameView: TextView = itemView.findViewById(R.id.optionsTextItemName)
        val valueView: TextView = itemView.findViewById(R.id.optionsTextItemValue)
    }
}
