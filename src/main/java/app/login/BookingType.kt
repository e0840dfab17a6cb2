package app.login

/** The call context of the profile's edit screens (birthday, contact e-mail): the same values as [BookingMode]. */
typealias BookingType = BookingMode

/** The call context of the contact-mail screen, the same values again. */
typealias DisplayMode = BookingMode
