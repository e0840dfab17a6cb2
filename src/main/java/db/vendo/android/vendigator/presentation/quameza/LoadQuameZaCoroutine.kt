package db.vendo.android.vendigator.presentation.quameza

import db.vendo.android.vendigator.domain.model.reise.QuameZa
import kotlinx.coroutines.CoroutineScope
import result.Result as ResultWrapper

/**
 * Loads details keyed only by the rkUuid of the given QuameZa and returns the use case's
 * wrapper unchanged.
 */
internal class LoadQuameZaCoroutine(
  private val quameZa: QuameZa,
  private val model: QuameZaViewModel
) : suspend (CoroutineScope) -> ResultWrapper<QuameZa?> {

  override suspend fun invoke(scope: CoroutineScope): ResultWrapper<QuameZa?> =
    model.reiseUseCases.getQuameZa(quameZa.rkUuid)

}
