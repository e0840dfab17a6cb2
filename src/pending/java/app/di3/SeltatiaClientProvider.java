package app.di3;

import app.travelrequest.TravelRequestService;
import app.caltetor.SeltatiaRepository;

import he.e_2;
import he.f_2;

/**
 * Builds the travel request service from the payment route repository.
 */
public abstract class SeltatiaClientProvider implements f_2 {
  public static TravelRequestService provideSeltatiaClient(ClientModule module, SeltatiaRepository seltatiaRepository) {
    // Only forwards the repository; the module picks the client.
    return e_2.c(
        module.provideSeltatiaClient(seltatiaRepository));
  }
}
