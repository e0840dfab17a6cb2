/*
 * The three values held in Kundenreaktion.kundenreaktionType.
 */
package db.vendo.android.vendigator.domain.model.qcrm

enum class KundenreaktionType {

    AKZEPTIERT,

    VERSCHOBEN,

    ANGEZEIGT

}
