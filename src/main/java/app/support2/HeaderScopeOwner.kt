package app.support2

/** The view models' coroutine scope ([PresenterScope]) under the name the contact-mail view model uses. */
typealias HeaderScopeOwner = PresenterScope
