package db.vendo.android.vendigator.presentation.buchung

import db.vendo.android.vendigator.domain.model.kunde.KundenProfil
import xv.s_2

/**
 * Returns null rather than failing when no Kunden info or profile is loaded.
 */
internal suspend fun TicketkaufViewModel.kundenProfileLookupCoroutine(): KundenProfil? =
    kundenInfoRepository.loadKundenInfo()?.kundenProfile?.let { s_2.o0(it) }
