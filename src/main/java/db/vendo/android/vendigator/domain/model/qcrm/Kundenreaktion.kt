/*
 * Ties two source codes to a KundenreaktionType; gutscheinnummer may be null.
 */
package db.vendo.android.vendigator.domain.model.qcrm

data class Kundenreaktion(
    val kundenanspracheSourceCode: String,
    val kampagnenSourceCode: String,
    val kundenreaktionType: KundenreaktionType,
    val gutscheinnummer: String?
)
