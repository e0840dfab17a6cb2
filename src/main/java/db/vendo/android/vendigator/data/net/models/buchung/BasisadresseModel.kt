package db.vendo.android.vendigator.data.net.models.buchung

/**
 * Minimale Adressinformationen
 */
data class BasisadresseModel (
    val titel: String? = null,
    val strasse: String? = null,
    val plz: String? = null,
    val ort: String? = null,
    val land: String? = null,
    val adresszusatz: String? = null,
    /** Anschrift für Postfächer */
    val postfach: String? = null
)
