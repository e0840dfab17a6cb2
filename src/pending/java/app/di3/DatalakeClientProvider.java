package app.di3;

import app.datalake2.DataLakeService;
import app.datalake3.DatalakeEventSender;

import he.e_2;
import he.f_2;

/**
 * Builds the data lake service from the event sender.
 */
public abstract class DatalakeClientProvider implements f_2 {
  public static DataLakeService provideDatalakeClient(ClientModule module, DatalakeEventSender impl) {
    return e_2.c(
        module.provideDatalakeClient(impl));
  }
}
