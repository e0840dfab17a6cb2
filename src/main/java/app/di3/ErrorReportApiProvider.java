/*
 * Supplies app.api.ErrorReportApi, which AppModule builds around the ErrorReportSender; a null
 * from the module makes checkNotNullFromProvides throw.
 */
package app.di3;

import app.api.ErrorReportApi;
import app.errorreport.domain.ErrorReportSender;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class ErrorReportApiProvider implements Factory {
    public static ErrorReportApi provideErrorReportApi(AppModule instance, ErrorReportSender send) {
        return (ErrorReportApi) Preconditions.checkNotNullFromProvides(instance.provideErrorReportApi(send));
    }
}
