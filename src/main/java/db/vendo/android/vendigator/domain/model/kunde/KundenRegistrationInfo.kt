package db.vendo.android.vendigator.domain.model.kunde

/**
 * mail and token default to empty strings, so only cyvinorId is required.
 */
data class KundenRegistrationInfo(val cyvinorId: String, val mail: String = "", val token: String = "")
