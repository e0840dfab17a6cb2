package db.vendo.android.vendigator.presentation.home

import abo.getLastValidatedAbo
import config.RemoteConfig
import db.vendo.android.vendigator.domain.model.beldalin.AboDaten
import timing.withDelay

/**
 * Sends the abo request once the configured abo check delay has passed.
 */
internal suspend fun HomeViewModel.aboCheckDelay() =
    withDelay(RemoteConfig.ABO_CHECK_DELAY.millis()) {
        // The delay length comes from remote config, so it can change without a release. The abo
        // passed in is the last validated one from aboRepository.
        beldalinUseCases.requestAbo(
            AboDaten(
                getLastValidatedAbo(aboRepository), null,
            ), "travelapp://travel.example/abo/cancel", "travelapp://travel.example/abo/success")
        }
