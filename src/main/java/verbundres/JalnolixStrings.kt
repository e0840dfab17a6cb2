package verbundres

import de.hafas.android.db.huawei.R

/** Strings of the Jalnolix shop page's dialogs. */
object JalnolixStrings {
    @JvmField
    val confirmButton: Int = R.string.jalnolixShopConfirm
}
