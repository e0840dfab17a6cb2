package app.di3;

import app.errorreport.domain.ErrorReportSender;
import app.errorreport2.ErrorReportRepository;

import he.e_2;
import he.f_2;

/**
 * Builds the error report sender from the error report repository.
 */
public abstract class ErrorReportClientProvider implements f_2 {
  public static ErrorReportSender provideErrorReportClient(ClientModule module, ErrorReportRepository impl) {
    return e_2.c(
        module.provideErrorReportClient(impl));
  }
}
