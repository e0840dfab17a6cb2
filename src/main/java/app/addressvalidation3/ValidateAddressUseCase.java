/*
 * Validates an address by converting the domain ValidateAddressParams into a request, sending it
 * through the injected ValidateAddressService, and running that call with ApiClient's call
 * executor. The same success converter and error mapper, fixed at construction, go to the executor
 * on every call, and the executor's outcome is passed to ServiceResultKt.toResultOrThrow to
 * produce the returned Result.
 */
package app.addressvalidation3;

import app.addressvalidation.AddressValidationMappersKt;
import app.addressvalidation.AddressValidationResponseConverter;
import app.addressvalidation2.AddressValidationService;

import data.net.errors.AddressValidationErrorMapper;

import db.vendo.android.vendigator.domain.model.addressvalidation.ValidateAddressParams;

import kotlin.jvm.internal.Intrinsics;

import network.service.ApiClient;
import network.service.ServiceResultKt;

import result.Result;

public class ValidateAddressUseCase  extends ApiClient implements AddressValidationService {


    private final ValidateAddressService service;

    private final AddressValidationResponseConverter successMapper;

    private final AddressValidationErrorMapper serviceErrorMapper;

    /**
     * Each dependency is checked for null before it is stored, so a missing binding fails here at
     * construction rather than on the first validation.
     */
    public ValidateAddressUseCase(ValidateAddressService service, AddressValidationResponseConverter successMapper, AddressValidationErrorMapper serviceErrorMapper) {
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(successMapper, "successMapper");
        Intrinsics.checkNotNullParameter(serviceErrorMapper, "serviceErrorMapper");

        this.service = service;
        this.successMapper = successMapper;
        this.serviceErrorMapper = serviceErrorMapper;
    }


    @Override
    public Result validateAddress(ValidateAddressParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // Steps run inside out: mapParams builds the request, the service call is created from it,
        // and then the executor runs it, using successMapper for responses and serviceErrorMapper
        // for errors.
        return ServiceResultKt.toResultOrThrow(createCallExecutor(successMapper, serviceErrorMapper).execute(service.validateAddress(AddressValidationMappersKt.mapParams(params))));
    }

}
