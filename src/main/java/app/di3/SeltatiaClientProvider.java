/*
 * Produces a TravelRequestService from the SeltatiaRepository. It calls
 * ClientModule.provideTravelRequestService, not a method named after Seltatia, and null results
 * throw.
 */
package app.di3;

import app.travelrequest.TravelRequestService;
import app.caltetor.SeltatiaRepository;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class SeltatiaClientProvider implements Factory {
  public static TravelRequestService provideSeltatiaClient(ClientModule module, SeltatiaRepository seltatiaRepository) {
    return Preconditions.checkNotNullFromProvides(
        module.provideTravelRequestService(seltatiaRepository));
  }
}
