/*
 * Contract for seven ticket operations, each returning a Result. Five take WarenkorbInteractor
 * parameter objects, and two take a trip id; saveTicketList also takes an untyped list.
 */
package ticket.api;

import java.util.List;

import app.warenkorb3.WarenkorbInteractor;

import result.Result;

public interface TicketApi {

    Result updateTicket(WarenkorbInteractor.PatchPlatzauswahlParams params);

    Result saveTicketList(String tripId, List ticket);

    Result fetchTicket(String tripId);

    Result createTicket(WarenkorbInteractor.AddVelvilixParams params);

    Result deleteTicket(WarenkorbInteractor.AddZahlungsartParams params);

    Result validateTicket(WarenkorbInteractor.UpdateWarenkorbParams params);

    Result refundTicket(WarenkorbInteractor.CreateWarenkorbFullParams params);

}
