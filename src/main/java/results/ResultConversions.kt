package results

import db.vendo.android.vendigator.domain.commons.model.ServiceError
import result.Failure
import result.Success

/** The service error a failure carries, or null when it carries something else. */
fun Failure.asServiceError(): ServiceError<*>? = error as? ServiceError<*>

/**
 * The value of a success, or null for a failure or no result; the receiver is untyped because
 * repository calls declared in Java hand their result back as a plain object.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Any?.asSuccess(): T? = (this as? Success<*>)?.value as T?
