/*
 * Links a renrevel to an existing Warenkorb through warenkorbUseCases and passes back the result
 * of that call.
 */
package db.vendo.android.vendigator.presentation.gewaehltesangebot

import db.vendo.android.vendigator.domain.model.warenkorb.Warenkorb
import result.Result as ResultWrapper
import usecase.WarenkorbUseCases

internal suspend fun GewaehltesAngebotViewModel.createBooking(warenkorb: Warenkorb): ResultWrapper<*>? {
    // A null renrevel ends the call early with null, so setRenrevel never runs.
    val renrevel = renrevelUseCasesOf().getRenrevel() ?: return null
    return warenkorbUseCases.setRenrevel(
        WarenkorbUseCases.SetRenrevelParams(
            warenkorbId = warenkorb.warenkorbId,
            renrevel = renrevel,
        ),
    )
}
