package app.beldalin.ui

/**
 * The journey an alternative is searched for, as ConnectionSummaryFactory.toSummary describes it: its destination,
 * the line naming the connection (stations and times) and its start.
 */
data class ConnectionSummary(
    val destinationName: String,
    val previousConnection: String,
    val startLocation: String,
)
