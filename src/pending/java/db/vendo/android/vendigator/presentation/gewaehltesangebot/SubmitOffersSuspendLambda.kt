package db.vendo.android.vendigator.presentation.gewaehltesangebot

import usecase.WarenkorbUseCases

/**
 * Wraps the selected offers, as given, in CreateWarenkorbParams and returns the result of
 * warenkorbUseCases.createWarenkorb.
 */
internal suspend fun GewaehltesAngebotViewModel.submitOffers(selectedOffers: List<*>) =
    warenkorbUseCases.createWarenkorb(WarenkorbUseCases.CreateWarenkorbParams(selectedOffers))
