/*
 * Forwards an ErrorReport to ErrorReportSender.sendErrorReport after a null check and returns its
 * Result as given.
 */
package app.repository;

import app.api.ErrorReportApi;
import app.errorreport.domain.ErrorReportSender;
import db.vendo.android.vendigator.domain.model.errorreport.ErrorReport;
import kotlin.jvm.internal.Intrinsics;
import result.Result;

public final class ErrorReportRepository implements ErrorReportApi {

    private final ErrorReportSender remoteStore;

    public ErrorReportRepository(ErrorReportSender remote) {
        Intrinsics.checkNotNullParameter(remote, "remote");
        this.remoteStore = remote;
    }

    @Override
    public Result sendErrorReport2(ErrorReport report) {
        Intrinsics.checkNotNullParameter(report, "report");
        return remoteStore.sendErrorReport(report);
    }
}
