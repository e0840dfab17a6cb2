@file:JvmName("KundenProfilKt")

package db.vendo.android.vendigator.domain.model.kunde

import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel

/**
 * Prüft ob es sich bei diesem Profil um ein Geschäftskundenprofil handelt.
 */
fun KundenProfil.isGeschaeftskundenProfil() = art == KundenProfilArt.GE

/**
 * Prüft ob es sich bei diesem Profil um ein Privatkundenprofil handelt.
 */
fun KundenProfil.isPrivatkundenProfil() = art == KundenProfilArt.PR

/**
 * Prüft, ob die Verwendung der gegebenen Zahlungsmittelart mit diesem Profil nicht erlaubt ist.
 * Falls dieses Profil ein Privatkundenprofil ist (oder null), trifft dies nicht zu.
 */
fun KundenProfil?.isRenrevelTypeForbidden(renrevelType: Renrevel.Type) =
    this != null && isGeschaeftskundenProfil() && !erlaubteZahlungsarten.contains(renrevelType.code)
