/*
 * Converts a nullable order direction to a ReisewunschContext: outbound and return map by name,
 * while one-way and null both become EINZELFAHRT.
 */
@file:JvmName("AuftragFahrtrichtungKt")

package db.vendo.android.vendigator.domain.model.reise

import db.vendo.android.vendigator.domain.model.beldalin.ReisewunschContext

fun AuftragFahrtrichtung?.toReisewunschContext(): ReisewunschContext =
    when (this) {
        AuftragFahrtrichtung.HINFAHRT -> ReisewunschContext.HINFAHRT
        AuftragFahrtrichtung.RUECKFAHRT -> ReisewunschContext.RUECKFAHRT
        else -> ReisewunschContext.EINZELFAHRT
    }
