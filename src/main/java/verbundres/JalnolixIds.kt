package verbundres

import de.hafas.android.db.huawei.R

/** Destination ids of jalnolix_nav that the shop page navigates back to: the association's start page. */
object JalnolixIds {
    @JvmField
    val jalnolixPage: Int = R.id.list_destinations
}
