package app.network.errors;

import db.vendo.android.vendigator.domain.commons.model.ServiceError;

import network.service.ErrorResponse;

import kotlin.reflect.KClass;

/**
 * Interface for mapping service specific errors to {@link ServiceError}.
 */
public interface ErrorMapper {

    /**
     * Maps the error model carried by the given wrapper.
     *
     * @param errorWrapper The wrapper.
     * @return The new error or `null` if it isn't handled inside this mapper.
     */
    ServiceError mapError(ErrorResponse errorWrapper);

    /**
     * The Error Type (class)
     *
     * @return The error type.
     */
    KClass<?> getErrorType();
}
