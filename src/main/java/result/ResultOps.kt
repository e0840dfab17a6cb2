package result

import db.vendo.android.vendigator.domain.commons.model.ServiceError

/** A [Failure] carrying [error]. */
fun failureOf(error: Any?): Result<Nothing> = Failure(error)

/** Maps the value of a [Success]; a [Failure] passes through. Inline, so the mapping may suspend. */
inline fun <T, R> Result<T>.mapSuccess(transform: (T) -> R): Result<R> = when (this) {
    is Success<T> -> Success(transform(value))
    is Failure -> this
}

/** Replaces the [ServiceError] of a [Failure] by the mapped error; a [Success] passes through. */
inline fun <T> Result<T>.recoverMap(transform: (ServiceError<*>) -> Any?): Result<T> = when (this) {
    is Success<T> -> this
    is Failure -> Failure(transform(error as ServiceError<*>))
}

/** Runs [action] with the value of a [Success] and returns the result unchanged. */
inline fun <T> Result<T>.doOnSuccess(action: (T) -> Unit): Result<T> = onSuccess(action)

/** A [Success] carrying [value]. */
fun <T> successOf(value: T): Result<T> = Success(value)

/** The same result under the value type the caller expects (for results from untyped Java interfaces). */
@Suppress("UNCHECKED_CAST")
fun <T> Result<*>.toResult(): Result<T> = this as Result<T>
