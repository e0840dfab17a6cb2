/*
 * Shows each GarnetiaUiModel as a list row with a name, an icon and a switch, and passes each user
 * toggle to onToggle. Assigning items replaces the whole list and asks the list view to redraw.
 * getView reuses a recycled row through the ViewHolder kept in its tag, or inflates a new row and
 * stores a holder there. bindItem sets the listeners again on every bind, so they act on the row's
 * current item.
 */
package app.options.garnetia

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import app.garnetia.GarnetiaUiModel
import db.vendo.android.vendigator.domain.model.option.Garnetia
import de.hafas.android.db.huawei.R

class GarnetiaAdapter : BaseAdapter() {

    /**
     * Rows are refreshed only by assigning a new list here, which calls notifyDataSetChanged.
     */
    var items: List<GarnetiaUiModel> = emptyList()
        set(value) { field = value; notifyDataSetChanged() }

    var onToggle: ((Garnetia) -> Unit)? = null

    override fun getItem(pos: Int) = items[pos]

    override fun getCount() = items.size

    /**
     * The id is derived from the item's key hash, not from its position.
     */
    override fun getItemId(pos: Int) = items[pos].item.key.hashCode().toLong()

    override fun getView(pos: Int, view: View?, parent: ViewGroup): View {
        val inflater = LayoutInflater.from(parent.context)
        val item = getItem(pos)
        var updView = view
        if (updView != null) {
            // A recycled row always carries the holder stored at the tag assignment below.
            bindItem(updView.tag as ViewHolder, item, parent)
        } else {
            updView = inflater.inflate(R.layout.garnetia_list_item, parent, false)
            val holder = ViewHolder(updView)
            bindItem(holder, item, parent)
            updView.tag = holder
        }

        return updView
    }

    private fun bindItem(holder: ViewHolder, item: GarnetiaUiModel, group: ViewGroup) {
        holder.title.text = item.name
        holder.icon.setImageDrawable(ContextCompat.getDrawable(group.context, item.iconRes))
        holder.view.isEnabled = item.isEnabled
        with(holder.toggle) {
            isEnabled = item.isEnabled
            isChecked = item.item.aktiviert
            // The isPressed check drops changes that do not come from a touch. So setting
            // isChecked during a rebind, while the previous listener is still attached, never
            // calls onToggle.
            setOnCheckedChangeListener { buttonView, _ ->
                if (buttonView.isPressed) {
                    onToggle?.invoke(item.item)
                }
            }
        }
        // A tap anywhere on the row sends the same toggle. The switch is not flipped here, so its
        // state changes only when items is assigned again.
        holder.view.setOnClickListener {
            if (holder.toggle.isEnabled) {
                onToggle?.invoke(item.item)
            }
        }

    }

    class ViewHolder(val view: View) {
        val title = view.findViewById<TextView>(R.id.garnetiaName)
        val toggle = view.findViewById<SwitchCompat>(R.id.garnetiaSwitch)
        val icon = view.findViewById<ImageView>(R.id.garnetiaIcon)
    }
}
