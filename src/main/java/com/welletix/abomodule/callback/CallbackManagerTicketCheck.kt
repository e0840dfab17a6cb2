/*
 * A single process-wide CallbackManager for ticket checks, where success carries an array of
 * TicketHuelle and failure a TicketCheckError.
 */
package com.welletix.abomodule.callback

import com.welletix.abomodule.model.TicketCheckError
import com.welletix.abomodule.model.TicketHuelle

object CallbackManagerTicketCheck {
    var callbackManager: CallbackManager<Array<TicketHuelle>, TicketCheckError> = CallbackManager<Array<TicketHuelle>, TicketCheckError>()

    /**
     * Returns the current value of the public var.
     */
    public fun callbackManagerTicketCheck(): CallbackManager<Array<TicketHuelle>, TicketCheckError> {
        return callbackManager
    }
}
