/*
 * Works out whether a remembered chain id exists for reconContext. It writes that boolean into the
 * shared AtomicReference instead of returning it, so the caller reads the reference after this
 * finishes.
 */
package app.beldalin

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

class LoginStateCheckCoroutine(
    private val reisewunschViewModel: ReisewunschViewModel,
    private val reconContext: String,
    private val isLoggedIn: AtomicReference<Boolean?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val verbindungsResult = reisewunschViewModel.reiseUseCases.getLocalVerbindungResult(
            reconContext = reconContext,
        )

        isLoggedIn.set(verbindungsResult.getIdGemerkteReisekette() != null)
    }
}
