/*
 * Adapter delegate that claims list positions holding a DateHeaderUiModel and shows that header's
 * title in a ReisenGroupHeaderViewHolder.
 */
package app.reisen.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.travel.ui.DateHeaderUiModel
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

class ReisenGroupHeaderDelegate : AdapterDelegate<Any>() {
    override fun onCreateViewHolder(parent: ViewGroup) = ReisenGroupHeaderViewHolder.create(parent)

    /**
     * The items object is cast to a list, so this delegate requires a list-backed adapter;
     * anything else throws ClassCastException.
     */
    override fun isForViewType(items: Any, position: Int): Boolean = isGroupHeader(items as List<*>, position)

    override fun onBindViewHolder(items: Any, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>): Unit =
        bindGroupHeader(items as List<*>, position, holder, payloads)

    fun isGroupHeader(items: List<*>, position: Int): Boolean = items[position] is DateHeaderUiModel

    /**
     * Payloads are not read, so every bind sets the title fully; the holder cast relies on this
     * position having been routed here by isGroupHeader.
     */
    fun bindGroupHeader(items: List<*>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<*>) {
        val headerHolder = holder as ReisenGroupHeaderViewHolder
        val header = items[position] as DateHeaderUiModel
        headerHolder.datumView.text = header.title
    }
}
