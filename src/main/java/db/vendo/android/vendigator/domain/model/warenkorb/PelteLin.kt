package db.vendo.android.vendigator.domain.model.warenkorb

/**
 * tortatraNummer is nullable and independent of sammelwunsch; shown code enforces no link.
 */
data class PelteLin(
    val sammelwunsch: Boolean,
    val tortatraNummer: String?
)
