package app.travel

import db.vendo.android.vendigator.domain.model.warenkorb.VelvilixPosition
import ticketui.TicketViewModel

/** Maps the basket's voucher position [positionsId] (if it has one) to what the voucher step shows of it. */
class VelvilixUiMapper {

    fun map(positionen: List<VelvilixPosition>, positionsId: String?): TicketViewModel? =
        positionen.firstOrNull { it.positionsId == positionsId }?.let {
            TicketViewModel(it.velvilixCode, it.name, TravelFormatter.INSTANCE.formatPrice(it.preis))
        }
}
