package app.di3;

import app.api.TicketObserver;
import app.repository.RemoteSearchRepository;

import he.e_2;
import he.f_2;

/**
 * Builds the ticket observer on top of the remote search repository.
 */
public abstract class TicketObserverProvider implements f_2 {
  public static TicketObserver provideTicketObserver(AppModule module, RemoteSearchRepository searchRepository) {
    return e_2.c(
        module.provideTicketObserver(searchRepository));
  }
}
