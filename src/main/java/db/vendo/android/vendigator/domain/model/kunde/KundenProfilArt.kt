package db.vendo.android.vendigator.domain.model.kunde

/**
 * Gibt an, ob es sich um ein Geschäftskunden- oder Privatkunden-Profil handelt.
 */
enum class KundenProfilArt {
    /**
     * GE marks a business profile, and only GE profiles are checked against erlaubteZahlungsarten.
     */
    GE,
    PR
}
