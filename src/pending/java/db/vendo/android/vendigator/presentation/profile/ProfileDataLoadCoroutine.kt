/*
 * Coroutine body that loads KundenInfo and then BahnCards, maps them with uiMapper, and returns
 * the mapped result paired with the KundenInfo.
 */
package db.vendo.android.vendigator.presentation.profile

import db.vendo.android.vendigator.domain.model.kunde.KundenInfo
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope

internal class ProfileDataLoadCoroutine(
    private val model: ProfileViewModel
) : suspend (CoroutineScope) -> Pair<Any?, KundenInfo?> {
    override suspend fun invoke(scope: CoroutineScope): Pair<Any?, KundenInfo?> {
        // today comes from the view model's clock, while date comes separately from dateProvider;
        // both go into the mapping.
        val today = LocalDate.now(model.clock)
        val date = model.dateProvider.getDate()
        val kundenInfo = model.loadKundenInfo()
        val angebotsParameter = model.loadBahnCards()
        // displayDB is always false here; kundenInfo may be null and is returned unchanged as the
        // pair's second element.
        return model.uiMapper.map(
            angebotsParameter,
            date,
            today,
            kundenInfo,
            displayDB = false
        ) to kundenInfo
    }
}
