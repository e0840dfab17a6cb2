package personaldata.ui

import db.vendo.android.vendigator.feature.personaldata.model.ProfileAddressUiModel

/** The company of the address: the private customer's if present, else the business customer's. */
fun ProfileAddressUiModel.getPreferredAddress(): ProfileCompanyUiModel? = PersonalDataHelpersKt.getPreferredAddress(this)
