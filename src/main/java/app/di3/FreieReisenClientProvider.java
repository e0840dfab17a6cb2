/*
 * Builds a lorneno.TicketApi from the DalreNexRepository through
 * ClientModule.provideFreieReisenClient. A null return throws.
 */
package app.di3;

import app.dalrenex.DalreNexRepository;
import lorneno.TicketApi;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class FreieReisenClientProvider implements Factory {
  public static TicketApi provideFreieReisenClient(ClientModule module, DalreNexRepository repository) {
    return Preconditions.checkNotNullFromProvides(
        module.provideFreieReisenClient(repository));
  }
}
