/*
 * A single process-wide CallbackManager for ticket lists, where success carries an array of
 * TicketHuelle and failure a TicketListError.
 */
package com.welletix.abomodule.callback

import com.welletix.abomodule.model.TicketHuelle
import com.welletix.abomodule.model.TicketListError

object CallbackManagerTicketList {
    var callbackManager: CallbackManager<Array<TicketHuelle>, TicketListError> = CallbackManager<Array<TicketHuelle>, TicketListError>()

    /**
     * Returns the current value of the public var.
     */
    public fun callbackManagerTicketList(): CallbackManager<Array<TicketHuelle>,TicketListError> {
        return callbackManager
    }
}
