package app.reservation2

import android.view.View
import app.basket.model.WarenkorbUiModel
import app.ui.binding2.PriceDetailsBinding

/** The payment method's fee row of the reservation's price panel; without a fee the row is hidden. */
object ZahlungsmittelentgeltBinder {
    @JvmStatic
    fun bind(binding: PriceDetailsBinding, info: WarenkorbUiModel.ZahlungsmittelentgeltInfo?) {
        binding.root.visibility = if (info != null) View.VISIBLE else View.GONE
        info ?: return
        binding.ticketIcon.setImageResource(info.iconId)
        binding.ticketHeader.text = info.title
        binding.detailName.text = info.name
        binding.detailPrice.text = info.price
    }
}
