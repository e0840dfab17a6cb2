/*
 * Single call that submits an ErrorReport and returns an untyped result.Result.
 */
package app.api;

import db.vendo.android.vendigator.domain.model.errorreport.ErrorReport;

public interface ErrorReportApi {
    result.Result sendErrorReport2(ErrorReport report);
}
