package result

/**
 * Outcome of a call of the app: a [Success] carrying the value or a [Failure] carrying the error
 * (usually a ServiceError or an endpoint error). Callers switch on the two cases.
 */
sealed class Result<out T>

data class Success<out T>(val value: T) : Result<T>() {
    /** The same value; part of the code reads it under this name. */
    val data: T get() = value
}

/** The error is of the called endpoint's own type (mostly a ServiceError), so it is not typed here. */
data class Failure(val error: Any?) : Result<Nothing>() {
    /** The same error; part of the code reads it under this name. */
    val value: Any? get() = error
}

/** The value of a [Success], null for a [Failure]. */
fun <T> Result<T>.getOrNull(): T? = (this as? Success<T>)?.value

fun <T> Result<T>.valueOrNull(): T? = getOrNull()

/** The error of a [Failure], null for a [Success]. */
fun Result<*>.errorOrNull(): Any? = (this as? Failure)?.error

inline fun <T> Result<T>.onSuccess(action: (T) -> Unit): Result<T> {
    if (this is Success<T>) action(value)
    return this
}

inline fun <T> Result<T>.onFailure(action: (Any?) -> Unit): Result<T> {
    if (this is Failure) action(error)
    return this
}

inline fun <T, R> Result<T>.fold(success: (T) -> R, failure: (Any?) -> R): R = when (this) {
    is Success<T> -> success(value)
    is Failure -> failure(error)
}

/** Java access to the helpers above. */
object ResultExtensions {
    @JvmStatic
    fun getOrNull(result: Result<*>): Any? = result.getOrNull()

    @JvmStatic
    fun errorOrNull(result: Result<*>): Any? = result.errorOrNull()

    /** The value of a [Success]; a [Failure] is thrown as an [IllegalStateException] naming its error. */
    @JvmStatic
    fun unwrap(result: Result<*>): Any? = when (result) {
        is Success<*> -> result.value
        is Failure -> throw IllegalStateException("Result is a failure: ${result.error}")
    }
}
