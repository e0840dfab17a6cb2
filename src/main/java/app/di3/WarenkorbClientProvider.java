/*
 * Wraps the WarenkorbRepository as a ticket.api.TicketApi through
 * ClientModule.provideWarenkorbClient. A null module result throws.
 */
package app.di3;

import app.warenkorb.WarenkorbRepository;
import ticket.api.TicketApi;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class WarenkorbClientProvider implements Factory {
  public static TicketApi provideWarenkorbClient(ClientModule module, WarenkorbRepository warenkorbRepository) {
    return Preconditions.checkNotNullFromProvides(
        module.provideWarenkorbClient(warenkorbRepository));
  }
}
