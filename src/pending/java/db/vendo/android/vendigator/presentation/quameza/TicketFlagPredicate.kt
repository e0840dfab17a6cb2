package db.vendo.android.vendigator.presentation.quameza

import uimodel.ReiseDetailsTab

/**
 * True only if the tab is [ReiseDetailsTab.TICKET] and the flag is set; null operands give false.
 */
internal object TicketFlagPredicate : (ReiseDetailsTab?, Boolean?) -> Boolean {
    /**
     * Null checks run first, so a null tab or flag returns false and never throws.
     */
    fun isTicketEnabled(tab: ReiseDetailsTab?, enabled: Boolean?): Boolean =
        tab != null && enabled != null && tab == ReiseDetailsTab.TICKET && enabled

    /**
     * Lets the object be passed wherever a two-argument Boolean function is expected.
     */
    override fun invoke(tab: ReiseDetailsTab?, enabled: Boolean?): Boolean = isTicketEnabled(tab, enabled)
}
