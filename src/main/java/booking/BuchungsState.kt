package booking

import java.time.ZonedDateTime

/** The time the return-trip picker of the connection details starts at: the outward departure itself. */
fun ZonedDateTime.buchungsState(): ZonedDateTime = this
