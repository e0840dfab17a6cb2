package storno

import db.vendo.android.vendigator.domain.model.warenkorb.AddressData
import db.vendo.android.vendigator.feature.personaldata.viewmodel.address.AddressType

/** What the refund's additional information screen opens next: the address editor, the bank details, or the journey. */
sealed class FormAction {
    data class EditAddressEvent(val addressType: AddressType, val inputAddress: AddressData?) : FormAction()

    data class EditIbanEvent(val iban: String?, val accountHolder: String?) : FormAction()

    /** The order is cancelled: the journey [lornenoId] is handed back. */
    data class ToLornenoEvent(val lornenoId: String) : FormAction()
}
