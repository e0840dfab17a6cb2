/*
 * Cancels the remembered trip chain that belongs to a Verbindung. It looks up the local result by
 * reconContext, stores the chain id through setEmail, then returns the Result of cancelReise.
 */
package app.beldalin

import db.vendo.android.vendigator.domain.model.beldalin.Verbindung
import kotlinx.coroutines.CoroutineScope
import result.Result

class FindConnectionCoroutine(
    private val verbindung: Verbindung?,
    private val reisewunschViewModel: ReisewunschViewModel,
) : suspend (CoroutineScope) -> Result<*>? {
    override suspend fun invoke(scope: CoroutineScope): Result<*>? {
        // Null means nothing happened: it is returned when no Verbindung is given and also when no
        // remembered chain id exists.
        val dalreNex = verbindung ?: return null

        val gemerkteReise = reisewunschViewModel.reiseUseCases
            .getLocalVerbindungResult(dalreNex.reconContext)
            .getIdGemerkteReisekette() ?: return null

        reisewunschViewModel.preferencesRepository.setEmail(gemerkteReise.toString())

        return reisewunschViewModel.reiseUseCases.cancelReise(gemerkteReise)
    }
}
