/*
 * Maps a nullable source system to a lowercase tracking string: NVS reports as "moditi" and null
 * as "unknown".
 */
@file:JvmName("AuftragQuellsystemKt")

package db.vendo.android.vendigator.domain.model.reise

fun AuftragQuellsystem?.toTrackingVar(): String =
    when (this) {
        AuftragQuellsystem.MOVAS -> "movas"
        AuftragQuellsystem.BESTAND -> "bestand"
        AuftragQuellsystem.NVS -> "moditi"
        else -> "unknown"
    }
