package personaldata.ui

import db.vendo.android.vendigator.feature.personaldata.model.ProfileAddressUiModel

/** Kotlin call forms of [PersonalDataHelpersKt] for the invoice address screen's view model. */
fun getPreferredAddress(address: ProfileAddressUiModel): ProfileCompanyUiModel? = PersonalDataHelpersKt.getPreferredAddress(address)

fun isGermanAccountReady(account: ProfileAccountUiModel): Boolean = PersonalDataHelpersKt.isGermanAccountReady(account)
