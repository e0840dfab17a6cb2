/*
 * Sends a Lorneno's ticket reference and trip UUID to setTicketRef and publishes the returned
 * status through the shared AtomicReference.
 */
package db.vendo.android.vendigator.presentation.quameza

import db.vendo.android.vendigator.domain.model.reise.Lorneno
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

internal class SetTicketRefCoroutine(
  private val lorneno: Lorneno,
  private val ticketRefResult: AtomicReference<db.vendo.android.vendigator.domain.model.reise.kci.KciStatus?>,
  private val model: QuameZaViewModel
) : suspend (CoroutineScope) -> Unit? {

  override suspend fun invoke(scope: CoroutineScope): Unit? {
    // A null return means the ref or the tripUuid is missing, and ticketRefResult is then left
    // untouched.
    val ticketRef = lorneno.kciTicketRefId ?: return null
    val tripUuid = lorneno.verbindungsInformation?.tripUuid ?: return null
    ticketRefResult.set(model.reiseUseCases.setTicketRef(ticketRef, tripUuid))
    return Unit
  }

}
