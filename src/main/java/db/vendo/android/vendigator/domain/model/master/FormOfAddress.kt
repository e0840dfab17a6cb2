/*
 * Pairs a FormOfAddressKey with two texts; pickerName falls back to displayInName when omitted.
 */
package db.vendo.android.vendigator.domain.model.master

data class FormOfAddress(
    val key: FormOfAddressKey,
    val displayInName: String,
    val pickerName: String = displayInName
)
