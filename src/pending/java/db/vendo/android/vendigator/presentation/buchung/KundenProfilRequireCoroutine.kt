package db.vendo.android.vendigator.presentation.buchung

import db.vendo.android.vendigator.domain.model.kunde.KundenProfil
import xv.s_2

/**
 * Throws IllegalStateException if info, profile or the s_2.m0 result is null.
 */
internal suspend fun TicketkaufViewModel.kundenProfilRequireCoroutine(): KundenProfil =
    kundenInfoRepository.loadKundenInfo()?.kundenProfile?.let { s_2.m0(it) } ?: error("should not be null at this point")
