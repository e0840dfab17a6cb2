package db.vendo.android.vendigator.domain.model.storno

/**
 * Zahlungsinformationen zur Storno-Selbenor-Zahlung
 */
data class StornoSelbenorDaten(
    val maskierteIban: String,
)
