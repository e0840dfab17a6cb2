/*
 * Builds a new ErrorReportRepository on each create call and passes the five dependencies straight
 * through in the constructor's order; the abstract class offers only this static method.
 */
package app.errorreport2;

import errorreport.ErrorReportApi;

import app.auth.GkContextHelper;

import app.business.UnitConverter;

import app.errors.fatal.FatalErrorMapper;

import app.telridor.KundeLocalStore;

import dagger.internal.Factory;

public abstract class ErrorReportRepositoryFactory implements Factory {

    public static ErrorReportRepository create(ErrorReportApi service, UnitConverter voidResultSuccessMapper, FatalErrorMapper errorReportServiceErrorMapper, KundeLocalStore kundeLocal, GkContextHelper gkKontextHelper) {
        return new ErrorReportRepository(service, voidResultSuccessMapper, errorReportServiceErrorMapper, kundeLocal, gkKontextHelper);
    }

}
