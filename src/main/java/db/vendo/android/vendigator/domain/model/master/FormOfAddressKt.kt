/*
 * Nullable extension property that is true for both null and UNDEFINED keys.
 */
@file:JvmName("FormOfAddressKt")

package db.vendo.android.vendigator.domain.model.master

val FormOfAddressKey?.isUndefined: Boolean
    get() = (this == null || this == FormOfAddressKey.UNDEFINED)
