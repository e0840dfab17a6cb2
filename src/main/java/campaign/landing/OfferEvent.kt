package campaign.landing

/**
 * One-off events of the campaign landing page (LandingPageViewModel.event), handled once by the screen
 * (app.campaign.compose.ShowScreen) and then cleared.
 */
sealed class OfferEvent {
    /** Open a web page or a deep link. */
    data class OpenUrl(val url: String) : OfferEvent()

    /** Open a PDF document in a viewer. */
    data class OpenPdf(val url: String) : OfferEvent()

    /** Sign in again (the session expired); the page is loaded again after a successful sign-in. */
    object OpenProfile : OfferEvent()

    /** Leave the campaign screen for the customer's profile. */
    object Close : OfferEvent()
}
