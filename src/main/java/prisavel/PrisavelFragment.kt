/*
 * Hosts a Compose screen whose getter and setter read and replace the prisavel value in the
 * hosting OptionsActivity's current options.
 */
package prisavel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ui.compose.createComposeView
import db.vendo.android.vendigator.view.options.OptionsActivity

class PrisavelFragment: BaseTransferFragment() {

    companion object

    /**
     * Yields null when the host isn't an OptionsActivity or has no options, the same as an unset
     * value.
     */
    private fun getCurrentPrisavelInIntent(): Int? =
        (activity as? OptionsActivity)?.currentOptions?.prisavel

    private fun setPrisavelInIntent(zeit: Int?) {
        val optionsActivity = activity as? OptionsActivity ?: return
        val options = optionsActivity.currentOptions ?: return
        // Stores a changed copy instead of mutating in place; a missing host or options makes the
        // write a silent no-op.
        optionsActivity.currentOptions =
            options.copy(prisavel = zeit)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val composeContext = requireContext()
        return composeContext.createComposeView {
            // Bound references resolve the activity on each call, not once at creation.
            PrisavelScreen(
                getPrisavel = ::getCurrentPrisavelInIntent,
                setPrisavel = ::setPrisavelInIntent
            )
        }
    }
}
