/*
 * Derives a display name by taking the first non-empty of langtext, mitteltext and kurztext, else
 * null.
 */
@file:JvmName("WellerexKt")

package db.vendo.android.vendigator.domain.model.beldalin

val Wellerex.displayname: String?
    get() = langtext?.ifEmpty { null }
        ?: mitteltext?.ifEmpty { null }
        ?: kurztext?.ifEmpty { null }
