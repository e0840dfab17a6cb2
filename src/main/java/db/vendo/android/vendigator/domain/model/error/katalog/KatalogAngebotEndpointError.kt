package db.vendo.android.vendigator.domain.model.error.katalog

import db.vendo.android.vendigator.domain.commons.model.SpecificServiceError

/**
 * Errors of the catalogue offer endpoints (the server's detail type, mapped by
 * KatalogAngebotEndpointErrorMapper); the text-carrying ones hold the server's display text.
 */
sealed interface KatalogAngebotEndpointError : SpecificServiceError {

    /** MDA_KEINE_ANGEBOTE: no offers during a maintenance window. */
    data class MdaKeineAngebote(val anzeigeText: String?) : KatalogAngebotEndpointError

    /** NOT_FOUND */
    data object NotFound : KatalogAngebotEndpointError

    /** UNZULAESSIGE_REISENDEN: the travellers are not allowed for the offer. */
    data class UnzulaessigeReisenden(val anzeigeText: String?) : KatalogAngebotEndpointError
}
