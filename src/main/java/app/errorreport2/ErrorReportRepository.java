/*
 * Sends an ErrorReport to the backend through ErrorReportApi.postErrorReport and returns a Result
 * whose success value is Unit. Before each send it reads the stored access token from
 * KundeLocalStore and an optional gkKontext from GkContextHelper, and adds each one as a request
 * header only when it is present. The call runs through the inherited ApiClient call executor,
 * which uses voidResultSuccessMapper for success and errorReportServiceErrorMapper for errors.
 */
package app.errorreport2;

import errorreport.ErrorReportApi;

import app.auth.GkContextHelper;

import app.errorreport.ErrorReportRequestMapper;

import app.errorreport.domain.ErrorReportSender;

import app.errors.fatal.FatalErrorMapper;

import app.business.UnitConverter;

import app.telridor.KundeLocalStore;

import db.vendo.android.vendigator.domain.model.errorreport.ErrorReport;
import db.vendo.android.vendigator.domain.model.kunde.KundeToken;
import db.vendo.android.vendigator.domain.model.kunde.KundenInfo;

import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import network.service.ApiClient;
import network.service.ServiceResultKt;

import result.Failure;
import result.Result;
import result.Success;

public final class ErrorReportRepository extends ApiClient implements ErrorReportSender {
    private final ErrorReportApi service;
    private final UnitConverter voidResultSuccessMapper;
    private final FatalErrorMapper errorReportServiceErrorMapper;
    private final KundeLocalStore kundeLocal;
    private final GkContextHelper gkKontextHelper;

    /**
     * Each dependency is checked for null up front, so a wiring error fails at construction
     * instead of on the first report.
     */
    public ErrorReportRepository(ErrorReportApi service, UnitConverter voidResultSuccessMapper, FatalErrorMapper errorReportServiceErrorMapper, KundeLocalStore kundeLocal, GkContextHelper gkKontextHelper) {
        super();
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(voidResultSuccessMapper, "voidResultSuccessMapper");
        Intrinsics.checkNotNullParameter(errorReportServiceErrorMapper, "errorReportServiceErrorMapper");
        Intrinsics.checkNotNullParameter(kundeLocal, "kundeLocal");
        Intrinsics.checkNotNullParameter(gkKontextHelper, "gkKontextHelper");
        this.service = service;
        this.voidResultSuccessMapper = voidResultSuccessMapper;
        this.errorReportServiceErrorMapper = errorReportServiceErrorMapper;
        this.kundeLocal = kundeLocal;
        this.gkKontextHelper = gkKontextHelper;
    }

    /**
     * Returns the Authorization value, or null when there is no customer info, no tokens or no
     * access token; an access token abc gives "Bearer abc".
     */
    private final String authorizationHeader() {
        KundenInfo kundenInfo = this.kundeLocal.getKundenInfo();
        KundeToken tokens;
        String accessToken;
        if (kundenInfo != null && (tokens = kundenInfo.getTokens()) != null) {
            accessToken = tokens.getAccessToken();
        } else {
            accessToken = null;
        }
        return accessToken != null ? "Bearer " + accessToken : null;
    }

    @Override
    public Result sendErrorReport(ErrorReport report) {
        Intrinsics.checkNotNullParameter(report, "report");
        String authorizationHeader = this.authorizationHeader();
        GkContextHelper.BusinessCustomerData customerData = this.gkKontextHelper.buildCustomerData();
        String gkKontext;
        if (customerData != null) {
            gkKontext = customerData.getGkKontext();
        } else {
            gkKontext = null;
        }

        // Only non-null values go into the builder, so a user with nothing stored sends an empty
        // header map instead of headers with null values.
        Map headers = MapsKt.createMapBuilder();
        if (authorizationHeader != null) {
            headers.put("Authorization", authorizationHeader);
        }

        if (gkKontext != null) {
            headers.put("X-OrgContext", gkKontext);
        }

        Map readOnlyHeaders = MapsKt.build(headers);
        // The request body comes from ErrorReportRequestMapper, and toResult turns the executor's
        // outcome into a Result.
        Result result = ServiceResultKt.toResult(this.createCallExecutor(this.voidResultSuccessMapper, this.errorReportServiceErrorMapper).execute(this.service.postErrorReport(readOnlyHeaders, ErrorReportRequestMapper.toRequestModel(report))));
        // A Success is rebuilt with Unit so callers never see the mapped response; a Failure is
        // returned unchanged, and any other Result subtype throws NoWhenBranchMatchedException.
        if (result instanceof Success) {
            result = new Success(Unit.INSTANCE);
        } else if (!(result instanceof Failure)) {
            throw new NoWhenBranchMatchedException();
        }

        return result;
    }
}
