/*
 * Thin wrapper that forwards error reports to the domain-layer ErrorReportSender of the same
 * simple name.
 */
package errorreport;

import db.vendo.android.vendigator.domain.model.errorreport.ErrorReport;
import kotlin.jvm.internal.Intrinsics;
import result.Result;

public final class ErrorReportSender {
    /**
     * Fully qualified because this class shares its simple name.
     */
    private final app.errorreport.domain.ErrorReportSender backendRemote;

    public ErrorReportSender(app.errorreport.domain.ErrorReportSender backendRemote) {
        Intrinsics.checkNotNullParameter(backendRemote, "backendRemote");
        this.backendRemote = backendRemote;
    }

    /**
     * Rejects a null report, then returns the backend's Result unchanged.
     */
    public final Result sendErrorReport(ErrorReport report) {
        Intrinsics.checkNotNullParameter(report, "report");
        return backendRemote.sendErrorReport(report);
    }
}
