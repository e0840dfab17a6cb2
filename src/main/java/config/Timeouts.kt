package config

/** Time limits of the app's long calls. */
enum class Timeouts(val millis: Long) {
    /** Booking a basket: the server books and pays in one call. */
    BUCHUNG(120_000L),
}
