/*
 * Pairs a required success consumer with a failure consumer; with the one-argument constructor,
 * failure stays null.
 */
package com.welletix.abomodule.callback

import java.util.function.Consumer

class Callback<T, S> {

    val success: Consumer<T>
    val failure: Consumer<S>?

    constructor(success: Consumer<T>, failure: Consumer<S>) {
        this.success = success
        this.failure = failure
    }

    constructor(success: Consumer<T>) {
        this.success = success
        this.failure = null
    }
}
