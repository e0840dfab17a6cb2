/*
 * Produces a TicketObserver from the RemoteSearchRepository through
 * AppModule.provideTicketObserver. A null return throws instead of being injected.
 */
package app.di3;

import app.api.TicketObserver;
import app.repository.RemoteSearchRepository;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class TicketObserverProvider implements Factory {
  public static TicketObserver provideTicketObserver(AppModule module, RemoteSearchRepository searchRepository) {
    return Preconditions.checkNotNullFromProvides(
        module.provideTicketObserver(searchRepository));
  }
}
