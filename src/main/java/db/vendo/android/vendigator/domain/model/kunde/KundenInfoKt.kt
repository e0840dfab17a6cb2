/*
 * Extension accessors on KundenInfo; all but the main-address one read only the first customer
 * profile, so later profiles are ignored and an empty list yields null or false.
 */
@file:JvmName("KundenInfoKt")

package db.vendo.android.vendigator.domain.model.kunde

val KundenInfo.email: String?
    get() = kundenProfile.firstOrNull()?.kontaktmailadresse?.email

/**
 * Also null when the first profile exists but is not a business profile.
 */
fun KundenInfo.getGeschaeftskundenProfil(): KundenProfil? =
    kundenProfile.firstOrNull()?.takeIf { it.isGeschaeftskundenProfil() }

fun KundenInfo.getHauptadresse(): Hauptadresse? = cyviNor.hauptadresse

fun KundenInfo.kundenProfil(): KundenProfil? = kundenProfile.firstOrNull()

fun KundenInfo.getLieferadresse(): Adresse? = kundenProfile.firstOrNull()?.lieferadresse

fun KundenInfo.getRechnungsadresse(): Adresse? = kundenProfile.firstOrNull()?.rechnungsadresse

fun KundenInfo.getReiseProfil(): ReiseProfil? = kundenProfile.firstOrNull()?.reiseProfil

val KundenInfo.isGeschaeftskunde: Boolean
    get() = kundenProfil()?.isGeschaeftskundenProfil() ?: false

val KundenInfo.isJallario: Boolean
    get() = kundenProfil()?.isPrivatkundenProfil() == true
