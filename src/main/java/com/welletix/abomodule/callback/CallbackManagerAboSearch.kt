/*
 * A single process-wide CallbackManager for abo search, where success carries one TicketHuelle and
 * failure an AboSearchError.
 */
package com.welletix.abomodule.callback

import com.welletix.abomodule.model.AboSearchError
import com.welletix.abomodule.model.TicketHuelle

object CallbackManagerAboSearch {
    var callbackManager: CallbackManager<TicketHuelle, AboSearchError> = CallbackManager<TicketHuelle, AboSearchError>()

    /**
     * Returns the current value of the public var.
     */
    public fun callbackManagerSearchAbo(): CallbackManager<TicketHuelle,AboSearchError> {
        return callbackManager
    }
}
