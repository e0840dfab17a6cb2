package newsletter

/** The newsletter card's navigation event (its view model's app.dialog2.PasswordState: the password must be confirmed). */
typealias NewsletterNavEvent = app.dialog2.PasswordState
