package app.auth

/** The single-event LiveData under the name the payment-method details use. */
typealias SingleLiveEvent<T> = SingleEventLiveData2<T>
