package customer

import app.api.BookingSession
import app.api.CustomerApi

/**
 * The customer account calls as the ticket purchase makes them: whether a customer is signed in is answered from
 * the booking's customer data (held in memory), which the booking's start took from the signed-in account, so the
 * purchase's screen does not read the database on the main thread. Every other call goes to [api].
 */
class BookingCustomerApi(private val api: CustomerApi, private val session: BookingSession) : CustomerApi by api {
    override fun isLoggedIn(): Boolean = session.kundenDaten?.cyviNorDaten != null
}
