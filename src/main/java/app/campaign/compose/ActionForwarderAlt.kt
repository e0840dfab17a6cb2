/*
 * Same forwarding wrapper, internal to the module, calling the stored lambda on each invoke.
 */
package app.campaign.compose

internal class ActionForwarderAlt(private val action: () -> Unit) : () -> Unit {
        override fun invoke() = action()
    }
