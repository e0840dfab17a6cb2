/*
 * A contract for sending one error report and returning the outcome as a Result.
 */
package app.errorreport.domain;

import androidx.annotation.NonNull;

import db.vendo.android.vendigator.domain.model.errorreport.ErrorReport;

import result.Result;

public interface ErrorReportSender {

       @NonNull
       Result sendErrorReport(@NonNull ErrorReport errorReport);

}
