@file:JvmName("JalnolixInformationenKt")

package db.vendo.android.vendigator.domain.model.reise

// "36" is the Jalnolix code of the RMV
val JalnolixInformationen?.isRmv: Boolean
    get() = this?.code == "36"
