package config

/**
 * The app's remotely set values (each holds its default): the wait
 * before the booking asks the server again about a basket after a booking step that the server finishes later.
 */
class RemoteConfig private constructor() {

    fun pollDelay(): Long = POLL_DELAY_MILLIS

    companion object {
        private const val POLL_DELAY_MILLIS = 1_000L

        val instance = RemoteConfig()
    }
}
