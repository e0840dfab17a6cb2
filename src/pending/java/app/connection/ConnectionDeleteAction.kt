/*
 * Suspend lambda object that removes the connection stored under one Reise UUID through the view
 * model's reise use cases.
 */
package app.connection

import java.util.UUID
import kotlinx.coroutines.CoroutineScope

/**
 * Entfernt die Verbindung mit der übergebenen Reise-UUID.
 */
internal class ConnectionDeleteAction(
    private val viewModel: VerbindungDetailsViewModel,
    private val reiseUuid: UUID,
) : suspend (CoroutineScope) -> Any? {

    /**
     * Returns whatever removeVerbindung yields, widened to Any?. Exceptions are not caught here
     * and reach the launching coroutine's handler.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? =
        viewModel.reiseUseCases.removeVerbindung(reiseUuid)
}
