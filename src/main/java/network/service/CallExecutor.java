package network.service;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import db.vendo.android.vendigator.domain.commons.exceptions.EmptyBodyException;
import db.vendo.android.vendigator.domain.commons.exceptions.GenericRemoteException;
import db.vendo.android.vendigator.domain.commons.model.ServiceError;
import db.vendo.android.vendigator.domain.commons.model.SpecificServiceError;

import app.network.errors.ErrorMapper;
import app.network.errors.ExceptionErrorMapper;
import app.network.errors.HttpStatusErrorMapper;
import app.network.errors.ResponseParser;
import app.network.errors.SpecificErrorMapper;
import app.net.response.ResponseExtensionsKt;

import kotlin.text.StringsKt;

import java.io.IOException;

import kotlin.jvm.JvmClassMappingKt;

import retrofit2.Call;
import retrofit2.Response;

import kotlin.reflect.KClass;

import kotlin.Unit;

/**
 *
 * @param gson Json-Parser instance to deserialize the responseBody into a Model
 * @param defaultClientExceptionMapper If want to overwrite pre configured exeptions tp other connectivity , enter here timeout etc.
 * @param defaultClientErrorMapper If want to overwrite pre configured non successful Http-Status codes. e.g: 418, or if server should only return serviceSpefic 200 Representations of Errors.
 * @param successMapper Represents the Datamodell to deserialize an successfull responsebody into.
 * @param serviceErrorMapper Represent the pre defined "commonError Model", that can be returned from server. so it can be parsed only once
 * @param endpointErrorMapper Represent the pre defined "specific error Model", that can be returned from server as alternative to [commonError Model]. so it can be parsed only once
 */
public final class CallExecutor {

    private final Gson gson;

    private ExceptionErrorMapper exceptionMapper;

    private HttpStatusErrorMapper errorMapper;

    private final ResponseParser successMapper;

    private final ErrorMapper serviceErrorMapper;

    private final SpecificErrorMapper endpointErrorMapper;

    public CallExecutor(
            Gson gson,
            ExceptionErrorMapper defaultClientExceptionMapper,
            HttpStatusErrorMapper defaultClientErrorMapper,
            ResponseParser successMapper,
            ErrorMapper serviceErrorMapper,
            SpecificErrorMapper endpointErrorMapper
            )
    {
        this.gson = gson;
        this.exceptionMapper = defaultClientExceptionMapper;
        this.errorMapper = defaultClientErrorMapper;
        this.successMapper = successMapper;
        this.serviceErrorMapper = serviceErrorMapper;
        this.endpointErrorMapper = endpointErrorMapper; // may be null
    }

    /**
     * executes the [call] from this created instance of call-executor.
     * Parses into [ServiceResult] instance returned.
     * Is doing so by comparing the [retrofit2.Response] of call, to '*' Types of [ServiceResult]
     * if the response is not successful
     * then :  request-specific > service-specific > default-server
     *
     *
     * exceptions like connectivity exceptions or timeouts, would be parsed into the given Error type with  [ExceptionErrorMapper].
     *
     * @param call Request that should be executed
     * @return [ServiceResult] that represents the response of the execution, if could be parsed, otherwise
     * @throws Exception would be rethrown, if call has not caused an expected exception (via [ExceptionErrorMapper])
     */
    public final ServiceResult execute(Call call) {
        // Order matters: 304 and 204 are checked before isSuccessful, since a 204 also counts as
        // successful but has no body to parse.
        ServiceResult result;
        try {
            // Every exception from here on, including EmptyBodyException and
            // GenericRemoteException, passes through exceptionMapper.
            final Response serviceResponse = call.execute();
            if (ResponseExtensionsKt.isNotModified(serviceResponse)) {
                result = ServiceResult.Companion.notModified();
            } else if (ResponseExtensionsKt.isNoContent(serviceResponse)) {
                result = ServiceResult.Companion.noContent();
            } else if (serviceResponse.isSuccessful()) {
                result = ServiceResult.Companion.success(extractSuccessBody(serviceResponse));
            } else {
                result = ServiceResult.Companion.error(toServiceError(serviceResponse));
            }
        } catch (Exception exception) {
            ServiceError mappedError = exceptionMapper.mapException(exception);
            // A null mapping means the exception is not an expected one; it is rethrown unchanged
            // rather than wrapped.
            if (mappedError != null) {
                result = ServiceResult.Companion.error(mappedError);
            } else {
                throw sneakyThrow(exception);
            }
        }

        return result;
    }

    /**
     * [ServiceError] created from this [Response].
     *
     * @param serviceResponse : [Response] to create the [ServiceError] from
     *
     * @return Error specific to the endpoint requests if endpoint-specific error format is provided and can be parsed
     * Error from HTTP status (mapped via [HttpStatusErrorMapper]) if no endpoint-specific error can be returned
     */
    public final ServiceError toServiceError(Response serviceResponse) throws IOException {
        Object errorModel = null;
        // Reading the error body consumes it, so the text read here is handed to the ErrorResponse
        // and reused in the fallback throw below.
        String rawErrorBody = serviceResponse.errorBody() != null
                ? serviceResponse.errorBody().string()
                : null;
        if (rawErrorBody != null) {
           String nonEmptyRawErrorBody = rawErrorBody;
           // Blank bodies are not deserialized; errorModel stays null and the mappers see only
           // status, headers and message.
           if (!StringsKt.isBlank(nonEmptyRawErrorBody)) {
               try {
                   errorModel = deserialize(nonEmptyRawErrorBody, serviceErrorMapper.getErrorType());
               } catch (JsonParseException ignored) {
                   errorModel = null;
               }
           }
        }
        ErrorResponse errorResponse = ErrorResponse.Companion.fromResponse(serviceResponse, errorModel, rawErrorBody);
        ServiceError existingSpecificError = null;
        // Precedence is endpoint-specific, then service, then default HTTP-status mapper; each
        // later mapper runs only when the earlier one returned null.
        if (endpointErrorMapper != null) {
            SpecificServiceError specificServiceError = endpointErrorMapper.mapSpecificError(errorResponse);
            if ( specificServiceError != null ) {
                existingSpecificError = ServiceError.EndpointError.Companion.toApiError(specificServiceError);
            }

        }
        ServiceError existingServiceError = null;
        if (existingSpecificError == null) {
            existingServiceError = serviceErrorMapper.mapError(errorResponse);
            if (existingServiceError == null){
                existingServiceError = errorMapper.mapError(errorResponse);
            }
        }

        ServiceError errorToReturn = existingSpecificError != null
                ? existingSpecificError
                : existingServiceError;
        // Reached only when all mappers return null; the thrown exception then goes through
        // exceptionMapper in execute.
        if (errorToReturn == null) {
            throw sneakyThrow(new GenericRemoteException(
                    serviceResponse.code(),
                    serviceResponse.message(),
                    rawErrorBody
            ));
        }
        return errorToReturn;
    }

    /** Extracts the success body from [response] via the success mapper.
     *
     * Throws an [EmptyBodyException] if there is no [response] or it has no body.
     */
    public final Object extractSuccessBody(Response response) throws EmptyBodyException {
        // A null body on a successful response is an error, not an empty success; 204 is handled
        // before this point.
        if (response != null && response.body() != null) {
            return successMapper.parseResponse(response.body(), response.headers(), response.code());
        }
        throw new EmptyBodyException();
    }

    public final Object deserialize(String body, KClass kClass) {
        // An error type of Unit means the service has no error model, so nothing is parsed and
        // null is returned.
        return kClass.isInstance(Unit.INSTANCE)
                ? null
                : gson.fromJson(body, JvmClassMappingKt.getJavaClass(kClass));
    }

    // rethrows the exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception escape without being declared; the
        // RuntimeException return type exists only so callers can write throw.
        throw (T) thrown;
    }
}
