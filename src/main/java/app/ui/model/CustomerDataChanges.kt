@file:JvmName("CustomerDataChanges")

package app.ui.model

import db.vendo.android.vendigator.domain.model.master.FormOfAddressKey
import db.vendo.android.vendigator.domain.model.warenkorb.KundenDaten

/** The named form of [CustomerDataComparison.isCustomerDataChanged]: whether the form differs from the stored data. */
fun isCustomerDataChanged(
    kundenDaten: KundenDaten,
    currentFormOfAddressKey: FormOfAddressKey,
    currentAcademicTitleKey: String?,
    currentFirstName: String,
    currentLastName: String,
): Boolean = CustomerDataComparison.isCustomerDataChanged(
    kundenDaten, currentFormOfAddressKey, currentAcademicTitleKey, currentFirstName, currentLastName,
)
