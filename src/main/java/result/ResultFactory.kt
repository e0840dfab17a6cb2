package result

/** Builds the two cases of [Result]; Java calls it statically. */
object ResultFactory {
    @JvmStatic
    fun <T> success(value: T): Result<T> = Success(value)

    @JvmStatic
    fun failure(error: Any?): Result<Nothing> = Failure(error)

    @JvmStatic
    fun error(error: Any?): Result<Nothing> = Failure(error)

    /** A [Success] for a value, a [Failure] with [Unit] when there is none. */
    @JvmStatic
    fun <T : Any> ofNullable(value: T?): Result<T> = if (value != null) Success(value) else Failure(Unit)
}
