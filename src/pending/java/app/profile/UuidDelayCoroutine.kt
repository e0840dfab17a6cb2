package app.profile

import app.timer.Controllable
import app.timing.withMinimumDuration
import java.util.UUID
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the data for the given UUID, taking at least the default interval.
 */
class UuidDelayCoroutine(
    private val presenter: TravelSearchPresenter,
    private val uuid: UUID
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // The minimum duration is fixed at the default interval and does not depend on the uuid.
        val delay = Controllable.DEFAULT_INTERVAL.millis()
        // Fast loads are held back to at least that interval; the load result is returned
        // unchanged.
        return withMinimumDuration(delay) {
            presenter.caltatraUseCases.loadByUuid(uuid)
        }
    }
}
