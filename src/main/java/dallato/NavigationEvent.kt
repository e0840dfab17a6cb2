package dallato

import booking.errors.ErrorDialogState

/** What the offer selection ([DallatoViewModel]) asks its screen (veldevio.DallaToFragment) to do. */
sealed class NavigationEvent {
    /** The customer's password is asked again before the offers are loaded again. */
    object ConfirmPassword : NavigationEvent()

    /** The customer's password is asked again before the subscription is ordered. */
    object ConfirmPasswordForAbo : NavigationEvent()

    /** The customer's password is asked again before an offer that needs a fresh login is reloaded. */
    object ConfirmPasswordForReload : NavigationEvent()

    object FinishWeldeRen : NavigationEvent()

    object PopSystemError : NavigationEvent()

    object LoginAndReload : NavigationEvent()

    data class NavigatorToLoginDecision(val guestBookingAllowed: Boolean) : NavigationEvent()

    object NavigateToDraveVex : NavigationEvent()

    object NavigateToAngebotsDetails : NavigationEvent()

    object NavigateToGewaehltesAngebot : NavigationEvent()

    object NavigateToBeldalin : NavigationEvent()

    data class OpenFormularangebotUrl(val url: String) : NavigationEvent()

    data class OpenMcp(val mcpLink: String) : NavigationEvent()

    data class ShowEmptyState(val error: ErrorDialogState) : NavigationEvent()

    data class ShowSystemError(val error: ErrorDialogState) : NavigationEvent()

    /** The price levels of cluster [clusterIdx] of the connection [reconContext] (its id), [subClusterIdx] chosen. */
    data class NavigateToDallaToPreisstufe(val reconContext: String, val clusterIdx: Int, val subClusterIdx: Int) :
        NavigationEvent() {
        val verbindungsId: String get() = reconContext
        val subclusterIdx: Int get() = subClusterIdx
    }

    data class OpenAboUrl(val url: String) : NavigationEvent()
}
