package network.service;

import com.google.gson.Gson;

import app.network.errors.ErrorMapper;
import app.network.errors.ExceptionErrorMapper;
import app.network.errors.HttpStatusErrorMapper;
import app.network.errors.ResponseParser;
import app.network.errors.SpecificErrorMapper;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base class for the service-group specific API clients.
 */
public abstract class ApiClient {
    /**
     * Both mappers are created once per client and shared by every CallExecutor it creates, so
     * they must hold no per-call state.
     */
    private final ExceptionErrorMapper exceptionMapper = new ExceptionErrorMapper();
    private final HttpStatusErrorMapper errorMapper = new HttpStatusErrorMapper();

    /**
     * The Gson instance to be used to parse the responses of the ApiClient.
     *
     * Its initialized from [ApiClientConfigurator]
     */
    public Gson gson;

    /**
     * Variant with no endpoint-specific mapper, so failed responses go straight to the service and
     * status mappers.
     */
    public final CallExecutor createCallExecutor(ResponseParser successMapper, ErrorMapper serviceErrorMapper) {
        return this.createCallExecutor(successMapper, serviceErrorMapper, null);
    }

    public final CallExecutor createCallExecutor(ResponseParser successMapper, ErrorMapper serviceErrorMapper, SpecificErrorMapper endpointErrorMapper) {
        // Reads gson through getGson, so creating an executor before ApiClientConfigurator.setGson
        // fails immediately rather than later on the first parse.
        return new CallExecutor(this.getGson(), exceptionMapper, errorMapper, successMapper, serviceErrorMapper, endpointErrorMapper);
    }

    /**
     * The three-mapper variant under the name the endpoint-specific clients call it by.
     */
    public final CallExecutor createEndpointCallExecutor(ResponseParser successMapper, ErrorMapper serviceErrorMapper, SpecificErrorMapper endpointErrorMapper) {
        return this.createCallExecutor(successMapper, serviceErrorMapper, endpointErrorMapper);
    }

    public final Gson getGson() {
        Gson gson = this.gson;
        if (gson != null) {
            return gson;
        }
        // throws, as the gson instance has not been set yet
        Intrinsics.throwUninitializedPropertyAccessException("gson");
        return null;
    }
}
