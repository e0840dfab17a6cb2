/*
 * Starts HeadlessService operations for abo search, ticket check and ticket list, and returns
 * results through the caller's success and failure consumers. Each call first stores a Callback
 * that wraps both consumers in the callback manager for its operation. It then builds an intent
 * with the shared stage, variant and timestamp extras and starts the service. A later call of the
 * same kind replaces the stored callback. Stage and variant are fixed when the object is
 * constructed.
 */
package com.welletix.abomodule

import android.content.Context
import android.content.Intent
import android.util.Log
import com.welletix.abomodule.callback.Callback
import com.welletix.abomodule.callback.CallbackManagerHeadlessInjector
import com.welletix.abomodule.model.AboSearchError
import com.welletix.abomodule.model.TicketCheckError
import com.welletix.abomodule.model.TicketHuelle
import com.welletix.abomodule.model.TicketListError
import com.welletix.abomodule.service.HeadlessService
import java.util.function.Consumer

class AboLib(private val stage: AboStage, private val aboVariant: AboVariant) :
    CallbackManagerHeadlessInjector,
    AboLibInterface {

    fun searchAbo(
        context: Context,
        abonummer: String,
        nachname: String,
        success: Consumer<TicketHuelle>,
        failure: Consumer<AboSearchError>
    ) {
        // If either value is empty, the call succeeds at once with an empty TicketHuelle, starts
        // no service and never calls failure.
        if (abonummer.isEmpty() || nachname.isEmpty()) {
            success.accept(TicketHuelle())
            return
        }
        // The callback is stored before the service starts, so it is already in place when the
        // service reports back.
        callbackManagerSearchAbo().callback = Callback(success, failure)
        val intent = createIntentWithCommonData(context, "SEARCH_TICKET_HEADLESS")
        intent.putExtra(ABONUMMER, abonummer)
        intent.putExtra(NACHNAME, nachname)
        startService(context, intent)
    }

    /**
     * Uses the same action as the search by number and name, but sends only a TOKEN extra. An
     * empty token gets the same immediate empty result.
     */
    fun searchAbo(
        context: Context,
        token: String,
        success: Consumer<TicketHuelle>,
        failure: Consumer<AboSearchError>
    ) {
        Log.d("AboLib", "searchAbo")
        if (token.isEmpty()) {
            success.accept(TicketHuelle())
            return
        }
        callbackManagerSearchAbo().callback = Callback(success, failure)
        val intent = createIntentWithCommonData(context, "SEARCH_TICKET_HEADLESS")
        intent.putExtra(TOKEN, token)
        startService(context, intent)
    }

    /**
     * Every intent targets HeadlessService and carries the ACTION, STAGE, VARIANT and TS extras.
     * Callers add only the extras specific to their operation.
     */
    private fun createIntentWithCommonData(context: Context, action: String): Intent {
        val intent = Intent(context, HeadlessService::class.java)
        intent.putExtra(ACTION, action)
        intent.putExtra(STAGE, stage.stage)
        intent.putExtra(VARIANT, aboVariant.variant)
        intent.putExtra(TS, formattedDateString)
        return intent
    }

    /**
     * There is no input check here, so this call always starts the service.
     */
    fun ticketCheck(
        context: Context,
        success: Consumer<Array<TicketHuelle>>,
        failure: Consumer<TicketCheckError>
    ) {
        Log.d("AboLib", "ticketCheck")
        callbackManagerTicketCheck().callback = Callback(success, failure)
        val intent = createIntentWithCommonData(context, "CHECK_TICKETS")
        startService(context, intent)
    }

    fun ticketList(
        context: Context,
        success: Consumer<Array<TicketHuelle>>,
        failure: Consumer<TicketListError>
    ) {
        Log.d("AboLib", "ticketList")
        callbackManagerTicketList().callback = Callback(success, failure)
        val intent = createIntentWithCommonData(context, "GET_TICKETS")
        startService(context, intent)
    }
}
