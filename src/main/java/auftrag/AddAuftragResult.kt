package auftrag

/**
 * Where the add-order screen goes once an order is loaded (AddAuftragViewModel posts it,
 * AddAuftragActivity puts it into its result).
 */
sealed class AddAuftragResult {
    /** The one current journey of the order. */
    data class Quameza(val argument: String) : AddAuftragResult()

    /** Every journey of the order lies in the past. */
    object VergangeneReise : AddAuftragResult()

    /** A subscription that must be opened, by its reference id. */
    data class Abo(val argument: String) : AddAuftragResult()

    object Other : AddAuftragResult()
}
