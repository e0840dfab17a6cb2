/*
 * Assembles the TripRepository from six inputs passed unchanged and in order: the local and remote
 * Reise repositories, the Melridex certificates, the settings store, the Abo ticket repository and
 * a Clock. A null module result makes checkNotNullFromProvides throw.
 */
package app.di3;

import abo.ticket.AboTicketRepository;
import app.api.SettingsStore;
import app.api.TripRepository;
import app.reise.repository.ReiseRemoteRepository;
import app.reise.repository.ReiseRepository;
import melridex.MelridexCertificates;

import java.time.Clock;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class TripRepositoryProvider implements Factory {
  public static TripRepository provideTripRepository(AppModule module, ReiseRepository reiseRepository, ReiseRemoteRepository remoteRepository, MelridexCertificates melridex, SettingsStore settingsStore, AboTicketRepository abo, Clock clock) {
    return Preconditions.checkNotNullFromProvides(
        module.provideTripRepository(reiseRepository, remoteRepository, melridex, settingsStore, abo, clock));
  }
}
