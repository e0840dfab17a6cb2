/*
 * Yields true only when the selected tab is TICKET and availability is true; a null in either
 * argument yields false.
 */
package app.mivanor

object TicketTypeFilter : (TicketDetailsTab?, Boolean?) -> Boolean {
    override fun invoke(selectedTabIndex: TicketDetailsTab?, isTicketAvailable: Boolean?): Boolean {
        return selectedTabIndex != null &&
            isTicketAvailable != null &&
            selectedTabIndex == TicketDetailsTab.TICKET &&
            isTicketAvailable
    }
}
