/*
 * Adapter delegate for the list entry that offers to add a payment method: it claims only
 * PaymentAddUiModel items, fills one text view per row and passes the item's payment type to an
 * optional tap callback.
 */
package app.payment4

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel.Type as PaymentType
import de.hafas.android.db.huawei.R
import payment.ui.PaymentAddUiModel

class AddPaymentDelegate : AdapterDelegate<List<Any>>() {

	/**
	 * Read when the row is tapped, not when it is bound, so a listener set or cleared later still
	 * applies; null makes taps do nothing.
	 */
	private var onAddClick: ((PaymentType) -> Unit)? = null

	override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
		val inflater = LayoutInflater.from(parent.context)
		return AddViewHolder(inflater.inflate(R.layout.renrevel_hinzufuegen_item, parent, false))
	}

	/**
	 * Claims a position only when its item is a PaymentAddUiModel, which makes the cast in
	 * onBindViewHolder hold.
	 */
	override fun isForViewType(items: List<Any>, position: Int): Boolean = items[position] is PaymentAddUiModel
	override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
		val item = items[position] as PaymentAddUiModel
		(holder as AddViewHolder).apply {
			textView.text = item.text
			// The lambda captures this item, so rebinding a recycled holder replaces it with a
			// listener for the new item's type.
			rootView.setOnClickListener { onAddClick?.invoke(item.paymentType) }
		}
	}

	fun setOnAddClickListener(onAddClick: ((PaymentType) -> Unit)?) {
		this.onAddClick = onAddClick
	}

	class AddViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
		val rootView: View = itemView.findViewById(R.id.renrevelAddRoot)
		val textView: TextView = itemView.findViewById(R.id.renrevelAddText)
	}
}
