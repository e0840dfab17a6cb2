package app.antrag

/** One row of the passenger-rights request list: the text shown for a request id (HashtagListMapper builds it). */
data class HashtagItem(val text: String)
