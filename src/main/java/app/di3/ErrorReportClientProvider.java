/*
 * Makes an ErrorReportSender from the ErrorReportRepository. It calls
 * ClientModule.provideErrorReportSender, and a null result raises an exception.
 */
package app.di3;

import app.errorreport.domain.ErrorReportSender;
import app.errorreport2.ErrorReportRepository;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class ErrorReportClientProvider implements Factory {
  public static ErrorReportSender provideErrorReportClient(ClientModule module, ErrorReportRepository impl) {
    return Preconditions.checkNotNullFromProvides(
        module.provideErrorReportSender(impl));
  }
}
