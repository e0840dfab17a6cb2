package db.vendo.android.vendigator.data.net.models.buchung

/**
 * If tortatraNummer is absent, it stays null even when sammelwunsch is true.
 */
data class PeltelinModel (
    /** true = Sammelwunsch wurde gebucht */
    val sammelwunsch: Boolean,
    /** TortaTra-Nummer */
    val tortatraNummer: String? = null
)
