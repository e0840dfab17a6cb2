package app.auth

/** The single-event LiveData under the name the profile's contact-mail screen uses for its dialogs. */
typealias DialogLiveEvent<T> = SingleEventLiveData<T>
