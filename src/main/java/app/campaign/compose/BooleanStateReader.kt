/*
 * Exposes a Boolean state as a function that returns its current value on every call.
 */
package app.campaign.compose

import androidx.compose.runtime.State

internal class BooleanStateReader(private val state: State<Boolean>) : () -> Boolean {
    override fun invoke(): Boolean = state.value
}
