/*
 * Suspending list source: loadSuspend returns the plain items, fetchSuspend a Result-wrapped list.
 */
package app.api

interface SuspendableApi<T> {
    suspend fun loadSuspend(): List<T>

    suspend fun fetchSuspend(): result.Result<List<T>>
}
