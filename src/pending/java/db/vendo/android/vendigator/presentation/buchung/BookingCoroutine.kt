/*
 * Wraps the cart booking call in DelayUtils.runWithTimeout, using the remote-config booking
 * timeout in milliseconds as its limit.
 */
package db.vendo.android.vendigator.presentation.buchung

import config.RemoteConfig
import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel
import db.vendo.android.vendigator.domain.model.warenkorb.Warenkorb
import util.DelayUtils

internal suspend fun TicketkaufViewModel.bookingCoroutine(
    warenkorb: Warenkorb,
    renrevel: Renrevel
) = DelayUtils.runWithTimeout(RemoteConfig.BUCHUNG_TIMEOUT.getTimeOutInMillis()) {
    warenkorbBookingCoroutine(warenkorb, renrevel)
}
