/*
 * Books the cart by putting its id and the given renrevel into a BookingRequest for bookWarenkorb
 * and returning that call's result unchanged.
 */
package db.vendo.android.vendigator.presentation.buchung

import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel
import db.vendo.android.vendigator.domain.model.warenkorb.Warenkorb
import usecase.WarenkorbUseCases.BookingRequest

internal suspend fun TicketkaufViewModel.warenkorbBookingCoroutine(
    warenkorb: Warenkorb,
    renrevel: Renrevel,
) =
    warenkorbUseCases.bookWarenkorb(
        BookingRequest(
            warenkorb.warenkorbId,
            renrevel
        )
    )
