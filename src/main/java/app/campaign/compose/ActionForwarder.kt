/*
 * Wraps a no-argument lambda in a class whose invocation simply calls it.
 */
package app.campaign.compose

class ActionForwarder(private val action: () -> Unit) : () -> Unit {
        override operator fun invoke() {
            action()
        }
    }
