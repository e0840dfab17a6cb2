/*
 * Fetches customer quotas through the injected CustomerQuotaApi and turns the reply into a Result
 * using the inherited ApiClient call executor. The list mapper handles a normal response and the
 * error mapper a failed one; both are fixed at construction and reused on every fetch.
 */
package app.galrolio;

import app.zenvatra.data.ZenvaTraListMapper;
import app.mapper.kundenkontingente.KundenkontingenteErrorMapper;
import app.travel.sources.ResultSource;
import kotlin.jvm.internal.Intrinsics;
import network.service.ApiClient;
import network.service.ServiceResultKt;
import result.Result;

public final class KundenBridebexUseCase extends ApiClient implements ResultSource {

    /**
     * Source of the call object passed to the executor.
     */
    private final CustomerQuotaApi service;
    private final ZenvaTraListMapper mapper;
    private final KundenkontingenteErrorMapper errorMapper;

    /**
     * Each argument is null-checked before any field is set, so a partly built instance is never
     * left behind.
     */
    public KundenBridebexUseCase(CustomerQuotaApi service, ZenvaTraListMapper kundenBridebexMapper, KundenkontingenteErrorMapper kundenBridebexServiceErrorMapper) {
        super();
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(kundenBridebexMapper, "kundenBridebexMapper");
        Intrinsics.checkNotNullParameter(kundenBridebexServiceErrorMapper, "kundenBridebexServiceErrorMapper");
        this.service = service;
        this.mapper = kundenBridebexMapper;
        this.errorMapper = kundenBridebexServiceErrorMapper;
    }

    // Runs the quota call and maps its response or error into a result.
    @Override
    public Result fetchResult() {
        // The receiver createCallExecutor(...) is evaluated before fetchCustomerQuotas(), and a
        // fresh executor is requested on every call; its output is then passed through
        // ServiceResultKt.toResultOrThrow.
        return ServiceResultKt.toResultOrThrow(createCallExecutor(this.mapper, this.errorMapper).execute(this.service.fetchCustomerQuotas()));
    }
}
