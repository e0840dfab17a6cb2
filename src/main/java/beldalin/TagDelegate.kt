/*
 * Shows BeldalinDayUiModel rows as a single date line: the adapter routes such items here through
 * isForViewType, onCreateViewHolder inflates the row and looks up its text view once, and
 * onBindViewHolder writes the item's datum into it.
 */
package beldalin

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import de.hafas.android.db.huawei.R

import app.beldalin.ui.BeldalinDayUiModel

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

class TagDelegate : AdapterDelegate<List<Any?>>() {

    override fun isForViewType(items: List<Any?>, position: Int): Boolean =
        items[position] is BeldalinDayUiModel

    override fun onBindViewHolder(
        items: List<Any?>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        val viewHolder = holder as TagViewHolder
        val item = items[position] as BeldalinDayUiModel
        viewHolder.dateView.text = item.datum
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.beldalin_tag_list_item,
            parent,
            false
        )

        return TagViewHolder(view)
    }

    class TagViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Resolved once per holder and reused on every rebind; the private setter keeps code
         * outside the holder from swapping the view.
         */
        var dateView: TextView = view.findViewById(R.id.beldalinTagDatum)
            private set
    }
}
