package adapter

/** The offer rows of the booking shortcut sheet. */
typealias OfferAdapter = beldalin.ContextMenuOfferAdapter
