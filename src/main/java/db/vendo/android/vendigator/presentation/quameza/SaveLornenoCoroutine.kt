package db.vendo.android.vendigator.presentation.quameza

import kotlinx.coroutines.CoroutineScope

/**
 * Valid only for a Reise context; the cast throws for any other QuameZaContext before
 * saveLorneno runs.
 */
internal class SaveLornenoCoroutine(
  private val model: QuameZaViewModel,
  private val context: QuameZaViewModel.QuameZaContext
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    model.reiseUseCases.saveLorneno(
      (context as QuameZaViewModel.QuameZaContext.Reise).lorneno
    )
  }

}
