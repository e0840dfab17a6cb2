package campaign.landing

/**
 * What the landing page's call-to-action button does (built by app.campaign3.LandingPageMapper from the page's
 * button type): go to the customer account, open a link, or open the booking entry deep link.
 */
sealed class OfferAction {
    object CustomerAccount : OfferAction()

    data class Link(val value: String) : OfferAction()

    data class BookingEntry(val value: String) : OfferAction()
}
