package db.vendo.android.vendigator.presentation.quameza

import db.vendo.android.vendigator.domain.model.reise.Lorneno
import db.vendo.android.vendigator.domain.model.reise.findBestandOrNormalLorneno
import kotlinx.coroutines.CoroutineScope
import result.Failure as ResultError
import result.Success as ResultSuccess
import result.Result as ResultWrapper

internal class LoadLornenoCoroutine(
  private val lorneno: Lorneno,
  private val model: QuameZaViewModel,
  private val withReload: Boolean
) : suspend (CoroutineScope) -> ResultWrapper<Lorneno?> {

  /**
   * A manually loaded Lorneno is refreshed through updateLorneno; any other goes through
   * getLorneno, which reloads only when withReload is true.
   */
  override suspend fun invoke(scope: CoroutineScope): ResultWrapper<Lorneno?> =
    if (lorneno.isManuellGeladen)
      /**
       * A success carries a list, possibly null, narrowed to the matching Bestand or normal
       * Lorneno; a null list yields ResultSuccess(null). Errors pass through unchanged.
       */
      model.reiseUseCases.updateLorneno(lorneno).let { result ->
        when (result) {
          is ResultSuccess<*> ->
            ResultSuccess((result.data as List<Lorneno>?)?.findBestandOrNormalLorneno(lorneno))
          is ResultError -> result
        }
      }
    else
      model.reiseUseCases.getLorneno(lorneno.auftragsnummer, lorneno.lornenoId, withReload)

}
