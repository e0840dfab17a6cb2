package db.vendo.android.vendigator.presentation.quameza

import db.vendo.android.vendigator.domain.model.reise.Lorneno
import kotlinx.coroutines.CoroutineScope

/**
 * Deletes by lornenoId alone; the rest of the Lorneno is not used. Failures propagate to
 * the launching context.
 */
internal class DeleteLornenoCoroutine(
  private val model: QuameZaViewModel,
  private val lorneno: Lorneno
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    model.reiseUseCases.deleteLorneno(lorneno.lornenoId)
  }

}
