package app.offers.ui

import androidx.annotation.StringRes

// The plain rows of the offer list that carry no data of their own (the mapper puts them between the offers, the
// offer selection content draws them), and the message row shown in place of a cluster that failed to load.

/** Vertical space between sections. */
object SpacerItem : OfferListItem(null)

/** A thin line between sections. */
object DividerItem : OfferListItem(null)

/** A ghost offer shown while a cluster's offers load. */
object PlaceholderItem : OfferListItem(null)

/** A cluster's loading error: the message and a retry button. */
data class MessageItem(@StringRes val messageRes: Int) : OfferListItem(null)
