package app.di3;

import app.api.ErrorReportApi;
import app.errorreport4.ErrorReportSender;
import he.e_2;
import he.f_2;

/**
 * Delegates to AppModule.provideErrorReportApi with the sender.
 */
public abstract class ErrorReportApiProvider implements f_2 {
    public static ErrorReportApi provideErrorReportApi(AppModule instance, ErrorReportSender send) {
        return (ErrorReportApi) e_2.c(instance.provideErrorReportApi(send));
    }
}
