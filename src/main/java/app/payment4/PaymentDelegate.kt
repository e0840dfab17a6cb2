/*
 * Adapter delegate that renders PaymentUiModel entries as payment rows. Each bind resets every
 * view of a recycled PaymentViewHolder from the item: icons, error text, owner lines, badges,
 * divider and an extra-data frame. Row taps go to onItemClick or onExtraClick, chosen by the
 * item's clickTarget. Taps on the extra-data frame go to onExtraClick.
 */
package app.payment4

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import de.hafas.android.db.huawei.R
import payment.ui.AdditionalDataType
import payment.ui.PaymentUiModel
import ui.extensions.hide
import ui.extensions.makeInvisible
import ui.extensions.setVisibleText as setTextOrGone
import ui.extensions.show
import ui.extensions.zeroIfTrue

class PaymentDelegate : AdapterDelegate<List<Any>>() {

	/**
	 * Both callbacks are looked up at tap time, so setters called after binding reach rows already
	 * shown; a null callback turns the matching tap into a no-op.
	 */
	private var onItemClick: ((PaymentUiModel) -> Unit)? = null
	private var onExtraClick: ((PaymentUiModel) -> Unit)? = null

	override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
		val inflater = LayoutInflater.from(parent.context)
		return PaymentViewHolder(inflater.inflate(R.layout.renrevel_list_item, parent, false))
	}

	override fun isForViewType(items: List<Any>, position: Int): Boolean = items[position] is PaymentUiModel
	override fun onBindViewHolder(
		items: List<Any>,
		position: Int,
		holder: RecyclerView.ViewHolder,
		payloads: MutableList<Any>
	) {
		val item = items[position] as PaymentUiModel
		(holder as PaymentViewHolder).apply {
			rootFrame.setOnClickListener {
				// The target comes from the item captured at bind time. With a null target the
				// first tap invokes nothing and makes the row unclickable. A later rebind calls
				// setOnClickListener again, which makes the view clickable again.
				when (item.clickTarget) {
					AdditionalDataType.DEFAULT -> onItemClick?.invoke(item)
					AdditionalDataType.ZUSATZDATEN -> onExtraClick?.invoke(item)
					null -> {
						// Without a click target the row stops reacting to clicks
						rootFrame.isClickable = false
					}
				}
			}
			// Both branches write the view because holders are recycled; without the else branch,
			// a row that once had an icon would keep it. A missing icon uses makeInvisible rather
			// than hide.
			item.actionIcon?.let {
				rightIcon.setImageResource(it)
				rightIcon.show()
			} ?: run { rightIcon.makeInvisible() }
			icon.setImageResource(item.paymentIconId)
			text.setText(item.paymentInfoText)

			item.errorState.errorText?.let {
				errorText.show()
				errorText.setText(it)
			} ?: errorText.hide()

			inhaber.setTextOrGone(item.paymentInhaber)
			inhaberExtraLine.setTextOrGone(item.paymentInhaberExtraLine)
			// The badge and its spacer share the preferred flag, so they appear and vanish
			// together; each visibility comes from zeroIfTrue on its flag.
			badge.visibility = item.preferred.zeroIfTrue()
			badgeSpace.visibility = item.preferred.zeroIfTrue()
			businessBadge.visibility = item.business.zeroIfTrue()
			divider.visibility = item.showDivider.zeroIfTrue()

			additionalFrame.apply {
				visibility = item.hasAdditionalData.zeroIfTrue()
				// The listener is attached even when hasAdditionalData leaves the frame hidden.
				setOnClickListener {
					onExtraClick?.invoke(item)
				}
			}
		}
	}

	fun setOnExtraClickListener(onExtraClick: ((PaymentUiModel) -> Unit)?) {
		this.onExtraClick = onExtraClick
	}

	fun setOnItemClickListener(onItemClick: ((PaymentUiModel) -> Unit)?) {
		this.onItemClick = onItemClick
	}

	class PaymentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
		private val rootView: View = itemView.findViewById(R.id.rootViewZahlungsmittelitem)
		val rootFrame = itemView.findViewById<View>(R.id.rootViewZahlungsmittelitemFrame)
		val rightIcon = itemView.findViewById<ImageView>(R.id.renrevelRightIcon)
		val icon = itemView.findViewById<ImageView>(R.id.renrevelIcon)
		val text = itemView.findViewById<TextView>(R.id.renrevelText)
		val errorText = itemView.findViewById<TextView>(R.id.renrevelErrorText)
		val inhaber = itemView.findViewById<TextView>(R.id.renrevelInhaber)
		val inhaberExtraLine = itemView.findViewById<TextView>(R.id.profileRenrevelBankname)
		val badge = itemView.findViewById<TextView>(R.id.profileRenrevelBadge)
		val badgeSpace = itemView.findViewById<View>(R.id.profileRenrevelBadgeSpace)
		val businessBadge = itemView.findViewById<View>(R.id.profileRenrevelBusinessBadge)
		val additionalFrame = itemView.findViewById<View>(R.id.renrevelAdditionalFrame)
		val divider = itemView.findViewById<View>(R.id.profileRenrevelDivider)
	}
}
