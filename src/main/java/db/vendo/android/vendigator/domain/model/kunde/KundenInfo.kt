/*
 * Groups tokens, the master record and customer profiles; profiles default to an empty list.
 */
package db.vendo.android.vendigator.domain.model.kunde

data class KundenInfo(
    val tokens: KundeToken,
    val cyviNor: CyviNor,
    val kundenProfile: List<KundenProfil> = listOf()
)
