/*
 * Sets the view model's current renrevel as preferred, or resets the preferred seltatia, depending
 * on the preferred flag; either call runs inside withMinimumDuration with the default Controllable
 * interval in milliseconds.
 */
package payment.options

import app.timer.Controllable
import app.timing.withMinimumDuration
import db.vendo.android.vendigator.domain.model.seltatia.PraeferierterSeltatia
import kotlinx.coroutines.CoroutineScope
import result.Result

internal class RefreshCoroutine(private val preferred: Boolean, private val viewModel: RenrevelDetailsViewModel) :
    suspend (CoroutineScope) -> Result<PraeferierterSeltatia> {
    override suspend fun invoke(scope: CoroutineScope) =
        withMinimumDuration(Controllable.DEFAULT_INTERVAL.toMillis()) {
            if (preferred) {
                // Tracking runs first, even if the preference call then fails.
                viewModel.forwardTrackPreferred()
                viewModel.renrevelUseCases.setPreferredRenrevel(
                    viewModel.renrevel
                )
            } else {
                viewModel.renrevelUseCases.resetPreferredSeltatia()
            }
        }
}
