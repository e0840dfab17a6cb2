/*
 * Returns the login check from the model's kundeUseCases as a Boolean and ignores the passed
 * scope.
 */
package db.vendo.android.vendigator.presentation.quameza

import kotlinx.coroutines.CoroutineScope

internal class CheckStatusCoroutine(
  private val model: QuameZaViewModel
) : suspend (CoroutineScope) -> Boolean {

  override suspend fun invoke(scope: CoroutineScope): Boolean =
    model.kundeUseCases.isLoggedIn()

}
