/*
 * Holds PDF bytes and builds a file name containing the given auftragsnummer unchanged.
 */
package db.vendo.android.vendigator.domain.model.reise

class Rechnung(val pdf: ByteArray) {
    fun createFileName(auftragsnummer: String): String {
        return "Railco Rechnung $auftragsnummer.pdf"
    }
}
