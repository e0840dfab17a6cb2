/*
 * Extension properties that flatten an info's offers into one list and look up request parameters
 * by fixed name.
 */
package db.vendo.android.vendigator.domain.model.katalog

const val PARAM_REISENDENPROFIL = "REISENDENPROFIL"

const val PARAM_REISETAG = "REISETAG"

/**
 * The main offer always comes first, then refAngebote in their order, so the result is never
 * empty.
 */
val KatalogAngebotsInfo.angebote: List<KatalogAngebotsInfoRahmen>
    get() = listOf(hauptangebot) + refAngebote

/**
 * Returns the first parameter whose name matches exactly, or null if there is none; later
 * duplicates are ignored.
 */
val KatalogAngebotsInfo.paramReisendenProfil: KatalogAnfrageParameter?
    get() = anfrageParameterList.find { param -> param.name == PARAM_REISENDENPROFIL }

val KatalogAngebotsInfo.paramReisetag: KatalogAnfrageParameter?
    get() = anfrageParameterList.find { param -> param.name == PARAM_REISETAG }
