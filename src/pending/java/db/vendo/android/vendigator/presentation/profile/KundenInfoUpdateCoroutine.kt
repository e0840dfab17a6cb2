package db.vendo.android.vendigator.presentation.profile

import db.vendo.android.vendigator.domain.model.kunde.kundenProfil
import java.time.LocalDate

/**
 * Receives each new TortaTra list and pushes a freshly mapped profile; KundenInfo is reloaded
 * every time rather than cached.
 */
internal class KundenInfoUpdateCoroutine(
    private val model: ProfileViewModel
) : suspend (List<*>) -> Unit {
    override suspend fun invoke(
        bahnCards: List<*>
    ) {
        val kundenInfo = model.loadKundenInfo()
        val today = LocalDate.now(model.clock)
        val date = model.dateProvider.getDate()
        val displayRabatte = model.uiMapper.map(
            bahnCards,
            date,
            today,
            kundenInfo,
            displayDB = false
        )
        model.updateProfile(
            angebot = displayRabatte,
            prof = kundenInfo?.kundenProfil()
        )
    }
}
