/*
 * Models an EinstiegsTyp as a key plus its EinstiegsArt, texts with Translations, allowed trip
 * directions, allowed traveller types and an optional class limit. It implements Serializable, so
 * serializing an instance succeeds only if Translation and the list it holds are serializable too.
 */
package db.vendo.android.vendigator.domain.model.master

import java.io.Serializable

data class EinstiegsTyp(
    val key: String,
    val art: EinstiegsArt,
    val beschreibung: String,
    val beschreibungTranslation: Translation,
    val anzeigename: String?,
    val anzeigenameTranslation: Translation?,
    val zulaessigeAngebotsRichtungen: Fahrtrichtung,
    val bestpreisSucheAllowed: Boolean,
    val erlaubteReisendenTypen: List<ErlaubterReisendenTyp>,
    val erlaubteFahrscheinklasse: ErlaubteKlasse?
) : Serializable {

    companion object {
        /**
         * Known values for key. Because key is a plain String, nothing forces an instance to use
         * one of them.
         */
        const val REQUIRED_EINSTIEGSTYP_KEY_STANDARD = "STANDARD"
        const val REQUIRED_EINSTIEGSTYP_KEY_UPGRADE_1KLASSE_AUTONOM = "UPGRADE_1KLASSE_AUTONOM"
        const val REQUIRED_EINSTIEGSTYP_KEY_UPGRADE_1KLASSE_EMAIL = "UPGRADE_1KLASSE_EMAIL"
        const val REQUIRED_EINSTIEGSTYP_KEY_STRECKENZEITKARTE = "STRECKENZEITKARTE"

        const val BUNDESWEHR = "BUNDESWEHR"
    }

    enum class EinstiegsArt {
        STANDARD,
        ZUGANGSGUTSCHEIN,
        AUFTRAGSBEZUG,
        SPEZIAL
    }

    enum class Fahrtrichtung {
        EINFACHEFAHRT_ODER_HINRUECK,
        NUR_EINFACHEFAHRT,
        NUR_HINRUECK
    }

    enum class ErlaubteKlasse {
        KLASSE_1,
        KLASSE_2
    }
}
