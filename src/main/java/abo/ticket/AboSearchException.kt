package abo.ticket

import db.vendo.android.vendigator.domain.commons.model.SpecificServiceError

/**
 * AboLib could not search the subscription; message is the reason AboLib gave, if any.
 */
data class AboSearchException(val message: String?) : SpecificServiceError
