/*
 * Enum mapping short string codes to constants, with UNDEFINED as the fallback.
 */
package db.vendo.android.vendigator.domain.model.master

enum class FormOfAddressKey(val value: String) {
    UNDEFINED(""),
    HERR("HR"),
    FRAU("FR"),
    FIRMA("FI"),
    NEUTRALE_ANREDE("NA");

    companion object {
        /**
         * Linear search over entries; an unmatched code such as "XY" yields UNDEFINED, never null
         * or an exception.
         */
        fun get(value: String): FormOfAddressKey {
            return entries.firstOrNull { it.value == value } ?: UNDEFINED
        }
    }
}
