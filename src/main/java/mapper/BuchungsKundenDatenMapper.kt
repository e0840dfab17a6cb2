package mapper

/** The booking steps' name for the mapper of the customer data a booking sends. */
typealias BuchungsKundenDatenMapper = app.travel.BookingCustomerMapper
