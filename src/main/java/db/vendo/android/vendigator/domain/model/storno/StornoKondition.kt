package db.vendo.android.vendigator.domain.model.storno

import db.vendo.android.vendigator.domain.model.beldalin.Preis

/**
 * Zu erwartender Auszahlungsbetrag bei Durchführung des Stornos
 * @angerechneterAgRabatt: Angerechneter AG-Rabatt, optional
 */
data class StornoKondition(
    val ueArt: UeArt,
    val textLang: String,
    val auszahlungsbetrag: Preis,
    val angerechneterAgRabatt: Preis? = null,
)
