/*
 * Asks kundeUseCases to impersonate the stored kundenId and returns its Result unchanged, whose
 * SessionLink may be null; the coroutine scope argument is never used.
 */
package db.vendo.android.vendigator.presentation.quameza

import kotlinx.coroutines.CoroutineScope

internal class DelayedSaveCoroutine(
  private val model: QuameZaViewModel,
  private val kundenId: String
) : suspend (CoroutineScope) -> result.Result<db.vendo.android.vendigator.domain.model.idm.SessionLink?> {

  /** The session link that opens the given URL signed in. */
  override suspend fun invoke(scope: CoroutineScope): result.Result<db.vendo.android.vendigator.domain.model.idm.SessionLink?> =
      model.kundeUseCases.impersonate(kundenId)

}
