package app.lorvinor

import lorvinor.ShareItem

/** What the overlay shares for a connection: the title and the text TripShareTextBuilder writes (with its web link). */
data class LorviNorIntentModel(override val title: String, override val text: String) : ShareItem
