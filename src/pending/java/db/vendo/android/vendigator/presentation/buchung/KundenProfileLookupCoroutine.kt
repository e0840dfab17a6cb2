/*
 * Returns the first loaded customer profile, or null when the info or profile list is null or
 * empty.
 */
package db.vendo.android.vendigator.presentation.buchung

import db.vendo.android.vendigator.domain.model.kunde.KundenProfil
import kotlin.collections.firstOrNull

internal suspend fun TicketkaufViewModel.kundenProfileLookupCoroutine(): KundenProfil? =
    kundenInfoRepository.loadKundenInfo()?.kundenProfile?.let { it.firstOrNull() }
