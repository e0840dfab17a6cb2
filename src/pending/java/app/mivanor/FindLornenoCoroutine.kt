/*
 * Loads the current data for a Lorneno and wraps it in a Result, choosing the source by whether
 * the Lorneno was loaded manually.
 */
package app.mivanor

import result.Failure
import result.Result
import result.Success
import db.vendo.android.vendigator.domain.model.reise.Lorneno
import db.vendo.android.vendigator.domain.model.reise.findBestandOrNormalLorneno
import kotlinx.coroutines.CoroutineScope

internal class FindLornenoCoroutine(
    private val lorneno: Lorneno,
    private val viewModel: QuameZaViewModel,
    private val forceReload: Boolean,
) : suspend (CoroutineScope) -> Result {
    override suspend fun invoke(scope: CoroutineScope): Result {
        // A Lorneno that was not loaded manually is refetched by auftragsnummer and lornenoId,
        // with forceReload passed as confirmed.
        return if (lorneno.isManuellGeladen == false) {
            viewModel.manager.fetchLornenoByAuftrag(
                auftragsnummer = lorneno.auftragsnummer,
                lornenoId = lorneno.lornenoId,
                confirmed = forceReload
            )
        } else {

            // Otherwise the Kundenwuensche list is fetched, and findBestandOrNormalLorneno picks
            // the matching entry, which is wrapped in Success; a null list gives Success(null),
            // and a Failure is returned unchanged.
            when (val result = viewModel.manager.fetchKundenwuensche(freieReisekette = lorneno)) {
                is Success -> {
                    val lornenoList = result.value as List<Lorneno>?
                    val kw = lornenoList?.findBestandOrNormalLorneno(
                        reisenderKw = lorneno
                    )

                    Success(kw)
                }
                is Failure -> result

            }
        }
    }
}
