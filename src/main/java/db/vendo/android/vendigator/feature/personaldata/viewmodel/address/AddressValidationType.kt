/*
 * Lists two kinds of address validation, SAVE and SELECTION, with no attached data.
 */
package db.vendo.android.vendigator.feature.personaldata.viewmodel.address

enum class AddressValidationType {
    SAVE, SELECTION
}
