package livedata

import app.auth.SingleEventLiveData

/** One-shot navigation events of a screen: delivered to the observer once. */
typealias NavigationEventLiveData<T> = SingleEventLiveData<T>

/** One-shot dialog events of a screen; a confirmed dialog is cleared so it is not shown again. */
typealias DialogEvents<T> = SingleEventLiveData<T>
