/*
 * Wraps a DatalakeEventSender as a DataLakeService through ClientModule.provideDatalakeClient. A
 * null return raises an exception instead of being injected.
 */
package app.di3;

import app.datalake2.DataLakeService;
import app.datalake3.DatalakeEventSender;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class DatalakeClientProvider implements Factory {
  public static DataLakeService provideDatalakeClient(ClientModule module, DatalakeEventSender impl) {
    return Preconditions.checkNotNullFromProvides(
        module.provideDatalakeClient(impl));
  }
}
