package db.vendo.android.vendigator.presentation.quameza

import config.RemoteConfig
import kotlinx.coroutines.CoroutineScope
import timing.withMinimumDelay

internal class DelayedSaveCoroutine(
  private val model: QuameZaViewModel,
  private val kundenId: String
) : suspend (CoroutineScope) -> Any? {

  /**
   * The impersonation call takes at least the remotely configured IMPERSONATION_DELAY, even when
   * it finishes earlier.
   */
  override suspend fun invoke(scope: CoroutineScope): Any? =
    withMinimumDelay(RemoteConfig.IMPERSONATION_DELAY.millis()) {
      model.kundeUseCases.impersonate(kundenId)
    }

}
