package db.vendo.android.vendigator.presentation.buchung

import db.vendo.android.vendigator.domain.model.warenkorb.Warenkorb

import kotlinx.coroutines.CoroutineScope

import usecase.WarenkorbUseCases

/**
 * Creates a booking for the given [warenkorb] if a renrevel exists.
 */
internal class CreateBookingAction(
    private val model: GewaehlteElvenorViewModel,
    private val warenkorb: Warenkorb
) : suspend (CoroutineScope) -> Any? {
    /**
     * Without a renrevel no booking is created and the result is null.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? =
        model.renrevelRepository.getRenrevel()?.let {
            model.warenkorbUseCases.createBooking(
                WarenkorbUseCases.CreateBooking(
                    warenkorb.warenkorbId,
                    it
                )
            )
        }
}
