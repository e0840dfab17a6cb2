/*
 * Converts an ErrorReport into the network ErrorReportRequestModel by copying five of its fields.
 */
package app.errorreport;

import db.vendo.android.vendigator.data.net.models.errorreport.ErrorReportRequestModel;
import db.vendo.android.vendigator.domain.model.errorreport.ErrorReport;

import kotlin.jvm.internal.Intrinsics;

public abstract class ErrorReportRequestMapper {
  public static final ErrorReportRequestModel toRequestModel(ErrorReport report) {
    Intrinsics.checkNotNullParameter(report, "<this>");
    // Values are passed by position, so their order must match the request model's constructor.
    return new ErrorReportRequestModel(
        report.getCustomerMessage(),
        report.getStackTrace(),
        report.isLoggedIn(),
        report.getInstallationId(),
        report.getCyvinorId());
  }
}
