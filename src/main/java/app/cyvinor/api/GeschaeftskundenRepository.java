/*
 * Refreshes a business-customer context by sending the business-customer id and the booking-office
 * id for one customer profile and converting the response with a context converter. When the
 * parameters carry an access token the authenticated endpoint is called with a Bearer value,
 * otherwise the endpoint without authentication is used.
 */
package app.cyvinor.api;

import db.vendo.android.vendigator.data.net.models.cyvinor.GeschaeftskundendatenAnfrageModel;

import app.business.GkKontextConverter;
import app.cyvinor.ServiceErrorMapper;
import nl.SingleActionApi;
import result.Result;
import params.BackendParams.RefreshGkKontextParams;

import kotlin.jvm.internal.Intrinsics;

import network.service.ApiClient;
import network.service.ServiceResultKt;

import retrofit2.Call;

public final class GeschaeftskundenRepository extends ApiClient implements SingleActionApi {

    private final BusinessCustomerApi service;
    /**
     * Converts the successful response; errors go only through the general service error mapper.
     */
    private final GkKontextConverter kontextMapper;
    private final ServiceErrorMapper serviceErrorMapper;

    public GeschaeftskundenRepository(BusinessCustomerApi service, GkKontextConverter geschaeftskundenKontextHolderMapper, ServiceErrorMapper serviceErrorMapper) {
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(geschaeftskundenKontextHolderMapper, "geschaeftskundenKontextHolderMapper");
        Intrinsics.checkNotNullParameter(serviceErrorMapper, "serviceErrorMapper");
        this.service = service;
        this.kontextMapper = geschaeftskundenKontextHolderMapper;
        this.serviceErrorMapper = serviceErrorMapper;
    }

    /**
     * Both endpoint variants receive the same cyvinor id, Kundenprofil id and request body; only
     * the header differs. For example, token "xyz" is sent as "Bearer xyz", while a null token
     * selects the other call.
     */
    @Override
    public Result sendAction(RefreshGkKontextParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        GeschaeftskundendatenAnfrageModel model = new GeschaeftskundendatenAnfrageModel(params.getGeschaeftskundenId(), params.getBuchungsstellenId());
        String accessToken = params.getAccessToken();
        // Without an access token the request is sent unauthenticated
        Call call = accessToken != null
                ? this.service.validateBusinessCustomer("Bearer " + accessToken, params.getCyvinorId(), params.getKundenprofilId(), model)
                : this.service.validateBusinessCustomerNoAuth(params.getCyvinorId(), params.getKundenprofilId(), model);
        return ServiceResultKt.toResultOrThrow(this.createCallExecutor(this.kontextMapper, this.serviceErrorMapper).execute(call));
    }
}
