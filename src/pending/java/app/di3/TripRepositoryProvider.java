package app.di3;

import abo.ticket.AboTicketRepository;
import app.api.SettingsStore;
import app.api.TripRepository;
import app.reise.repository.ReiseRemoteRepository;
import app.reise.repository.ReiseRepository;
import melridex.MelridexCertificates;

import java.time.Clock;

import he.e_2;
import he.f_2;

/**
 * Builds the trip repository from six dependencies, the clock among them.
 */
public abstract class TripRepositoryProvider implements f_2 {
  public static TripRepository provideTripRepository(AppModule module, ReiseRepository reiseRepository, ReiseRemoteRepository remoteRepository, MelridexCertificates melridex, SettingsStore settingsStore, AboTicketRepository abo, Clock clock) {
    // The six arguments must stay in the module's parameter order; the two repositories share one
    // supertype-like role, so a swap may go unnoticed.
    return e_2.c(
        module.provideTripRepository(reiseRepository, remoteRepository, melridex, settingsStore, abo, clock));
  }
}
