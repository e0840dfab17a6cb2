/*
 * Suspend lambda object that saves a connection with the given SaveParams through the view model's
 * reise use cases.
 */
package app.connection

import kotlinx.coroutines.CoroutineScope
import reise.ReiseUseCases

/**
 * Speichert die Verbindung mit den übergebenen Parametern.
 */
internal class ConnectionSaveAction(
    private val viewModel: VerbindungDetailsViewModel,
    private val params: ReiseUseCases.SaveParams,
) : suspend (CoroutineScope) -> Any? {

    /**
     * The save result is returned as Any?. Exceptions are not caught here and reach the launching
     * coroutine's handler.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? =
        viewModel.reiseUseCases.saveVerbindung(params)
}
