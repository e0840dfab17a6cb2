/*
 * Finds the voucher position whose positionsId equals the given name and turns it into a
 * VoucherItem with a normalized code and a formatted price; no match yields null.
 */
package app.travel

import db.vendo.android.vendigator.domain.model.warenkorb.VelvilixPosition

import app.ticketui.VoucherItem
import app.support2.TextNormalizer

class VoucherPositionMapper {

    operator fun invoke(velvilixPositionen: List<VelvilixPosition>, voucherPositionName: String?): VoucherItem? =
        velvilixPositionen.find { it.positionsId == voucherPositionName }?.let { velvilixPosition ->
            // The voucher amount is shown with negated sign
            val preis = with(velvilixPosition.preis) {
                // copy keeps the other price fields, so only the amount flips, e.g. a betrag of 10
                // becomes -10 before formatting.
                copy(betrag = betrag.negate())
            }
            VoucherItem(
                title = velvilixPosition.name,
                velvilixCode = TextNormalizer.normalize(velvilixPosition.velvilixCode),
                price = PriceFormatter.formatPriceValue(preis),
            )
        }
}
