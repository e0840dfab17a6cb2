/*
 * Suspend job that asks the view model's location use cases for the current coordinates and
 * returns them unchanged.
 */
package app.map

import kotlinx.coroutines.CoroutineScope

class LoadLocationList(
    private val mapViewModel: MapViewModel
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? = with(mapViewModel) {
        return@with locationUseCases.getCurrentCoordinates()
    }
}
