package db.vendo.android.vendigator.domain.model.error.reise

import db.vendo.android.vendigator.domain.commons.model.SpecificServiceError

/**
 * Service errors specific to the free-trip (Reiseketten) and monitoring endpoints; each case is a
 * stateless singleton.
 */
interface ReisekettenEndpointError : SpecificServiceError {

    data object ConnectionInPast : ReisekettenEndpointError

    data object ReiseketteNotFound : ReisekettenEndpointError

    data object WiederholendeReisenLimitErreicht : ReisekettenEndpointError
}
