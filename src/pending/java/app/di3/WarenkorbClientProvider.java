package app.di3;

import app.warenkorb.WarenkorbRepository;
import ticket.api.TicketApi;

import he.e_2;
import he.f_2;

/**
 * Builds the ticket API from the shopping cart repository.
 */
public abstract class WarenkorbClientProvider implements f_2 {
  public static TicketApi provideWarenkorbClient(ClientModule module, WarenkorbRepository warenkorbRepository) {
    return e_2.c(
        module.provideWarenkorbClient(warenkorbRepository));
  }
}
