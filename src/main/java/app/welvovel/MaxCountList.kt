package app.welvovel

import java.io.Serializable

/**
 * The per-traveller-type limits (one MaxCount per allowed type), passed as one Serializable extra
 * from the traveller list to the type chooser.
 */
data class MaxCountList(val entries: List<MaxCount>) : Serializable
