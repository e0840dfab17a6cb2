/*
 * Holds one pending Callback at a time; success or failure calls the matching consumer and then
 * clears it, so any later result is ignored.
 */
package com.welletix.abomodule.callback

class CallbackManager<T, S> {

    var callback: Callback<T, S>? = null

    public fun success(value: T){
        callback?.success?.accept(value);
        callback = null;
    }

    public fun failure(value: S){
        callback?.failure?.accept(value);
        callback = null;
    }

    /**
     * Replaces any pending callback without calling it.
     */
    public fun storeCallback(callback: Callback<T, S>){
        this.callback = callback
    }

}
