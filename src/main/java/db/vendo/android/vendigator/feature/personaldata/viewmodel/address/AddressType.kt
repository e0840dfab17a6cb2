/*
 * Names three kinds of address: official, billing and delivery.
 */
package db.vendo.android.vendigator.feature.personaldata.viewmodel.address

enum class AddressType {
    OFFICIAL, BILLING, DELIVERY
}
