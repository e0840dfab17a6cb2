package app.login

import result.Result
import result.getOrNull

/** The value of a successful result, null for a failure (typed form of result.ResultExtensions). */
internal object ServiceResultHelper {

    fun <T> getOrNull(result: Result<T>): T? = result.getOrNull()
}
