/*
 * Passes the rkUuid of the given QuameZa and the chosen UeberwachungsStatus to
 * updateUeberwachungsStatus and returns its Result with the type erased.
 */
package db.vendo.android.vendigator.presentation.quameza

import db.vendo.android.vendigator.domain.model.reise.QuameZa
import db.vendo.android.vendigator.domain.model.reise.UeberwachungsStatus
import kotlinx.coroutines.CoroutineScope
import result.Result

internal class UpdateUeberwachungsStatusCoroutine(
  private val model: QuameZaViewModel,
  private val details: QuameZa,
  private val status: UeberwachungsStatus
) : suspend (CoroutineScope) -> Result<*> {

  /**
   * Only rkUuid is read from details.
   */
  override suspend fun invoke(scope: CoroutineScope): Result<*> =
    model.reiseUseCases.updateUeberwachungsStatus(details.rkUuid, status)

}
