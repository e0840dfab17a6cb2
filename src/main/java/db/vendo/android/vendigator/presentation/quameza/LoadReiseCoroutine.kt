/*
 * Loads the Reise of a FreieReisekette context by its reisekette rkUuid.
 */
package db.vendo.android.vendigator.presentation.quameza

import kotlinx.coroutines.CoroutineScope

internal class LoadReiseCoroutine(
  private val model: QuameZaViewModel,
  private val context: QuameZaViewModel.QuameZaContext
) : suspend (CoroutineScope) -> result.Result<*> {

  /**
   * Any other context throws ClassCastException at the cast, before getReise runs.
   */
  override suspend fun invoke(scope: CoroutineScope): result.Result<*> =
    model.reiseUseCases.getReise(
      (context as QuameZaViewModel.QuameZaContext.FreieReisekette).reisekette.rkUuid
    )

}
