package db.vendo.android.vendigator.presentation.buchung

import db.vendo.android.vendigator.domain.model.kunde.KundenProfil
import kotlin.collections.first

/**
 * Throws IllegalStateException if info, profile or the first() result is null.
 */
internal suspend fun TicketkaufViewModel.kundenProfilRequireCoroutine(): KundenProfil =
    kundenInfoRepository.loadKundenInfo()?.kundenProfile?.let { it.first() } ?: error("should not be null at this point")
