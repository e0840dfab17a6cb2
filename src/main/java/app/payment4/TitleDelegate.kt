/*
 * Adapter delegate that shows HeaderItem entries as section titles, writing each item's text into
 * the single TextView of a title row.
 */
package app.payment4

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import de.hafas.android.db.huawei.R
import payment.ui.HeaderItem

class TitleDelegate : AdapterDelegate<List<Any>>() {

	override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
		val inflater = LayoutInflater.from(parent.context)
		return TitleViewHolder(inflater.inflate(R.layout.renrevel_title_item, parent, false))
	}

	/**
	 * Claims only HeaderItem positions, which makes the cast in onBindViewHolder hold.
	 */
	override fun isForViewType(items: List<Any>, position: Int): Boolean = items[position] is HeaderItem
	override fun onBindViewHolder(
		items: List<Any>,
		position: Int,
		holder: RecyclerView.ViewHolder,
		payloads: MutableList<Any>
	) {
		// No listener or other state is bound, so rebinding a recycled holder only replaces the
		// title text.
		val item = items[position] as HeaderItem
		(holder as TitleViewHolder).titleView.setText(item.text)
	}

	/**
	 * The title view is looked up once, when the holder is created, so each bind only sets text.
	 */
	class TitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
		val titleView: TextView = itemView.findViewById(R.id.renrevelTitel)
	}
}
