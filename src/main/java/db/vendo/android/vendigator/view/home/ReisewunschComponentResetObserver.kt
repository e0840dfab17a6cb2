package db.vendo.android.vendigator.view.home

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.time.Clock
import java.util.concurrent.TimeUnit

class ReisewunschComponentResetObserver(
    private val clock: Clock,
    private val onResetReisewunschDateTimesAndTypesRequired: () -> Unit
) : DefaultLifecycleObserver {

    companion object {
        /**
         * 150 minutes expressed in milliseconds: 150 × 60 × 1000 = 9,000,000.
         */
        private val RESET_INTERVAL_MILLIS = TimeUnit.MILLISECONDS.convert(
            150,
            TimeUnit.MINUTES
        )

        /**
         * Lives in the companion, so it is shared by every instance; it is cleared after the
         * first reset on start.
         */
        private var shouldResetOnStart = true
    }

    private var pausedAtMillis: Long? = null

    override fun onStart(owner: LifecycleOwner) {
        if (shouldResetOnStart) {
            onResetReisewunschDateTimesAndTypesRequired.invoke()
            shouldResetOnStart = false
        }
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        // Reset if the recorded timestamp is older than the reset interval
        pausedAtMillis?.also { pausedAt ->
            val pausedTime = clock.millis() - pausedAt
            // Strictly greater, so a pause of exactly 150 minutes does not trigger a reset.
            if (pausedTime > RESET_INTERVAL_MILLIS) {
                onResetReisewunschDateTimesAndTypesRequired.invoke()
            }
            // Cleared after each check so one pause is judged at most once.
            pausedAtMillis = null
        }
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        // Overwrites any earlier timestamp; only the most recent onPause call counts.
        pausedAtMillis = clock.millis()
        super.onPause(owner)
    }
}
