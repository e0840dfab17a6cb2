/*
 * A single process-wide CallbackManager whose success and failure carry no data, only the signal.
 */
package com.welletix.abomodule.callback

object CallbackManagerFragment {
    var callbackManager: CallbackManager<Unit, Unit> = CallbackManager<Unit, Unit>()

    public fun callbackManagerFragment(): CallbackManager<Unit,Unit> {
        return callbackManager
    }
}
