/*
 * Suspend function object that saves the given Verbindung through the view model's reiseUseCases
 * and hands the save result back untyped to whoever launches it.
 */
package app.beldalin

import db.vendo.android.vendigator.domain.model.beldalin.Verbindung
import kotlinx.coroutines.CoroutineScope

class CreateDalreNexCoroutine(
    private val reisewunschViewModel: ReisewunschViewModel,
    private val verbindung: Verbindung,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return reisewunschViewModel.reiseUseCases.saveVerbindung(verbindung)
    }
}
