/*
 * Builds the navigation action from the check-in start screen to the next step, carrying the
 * provider name and the connection section number as Bundle arguments.
 */
package db.vendo.android.vendigator.feature.kci.view

import android.os.Bundle
import androidx.navigation.NavDirections
import de.hafas.android.db.huawei.R

/** The start screen's way on to the add-reservation step, with the arguments that step reads. */
class KciStartFragmentDirections private constructor() {

    private data class ActionKciStartFragmentToNext(
        val kciProvider: String,
        val verbindungsabschnittsnummer: Int,
    ) : NavDirections {
        override val actionId: Int = R.id.action_kciStartFragment_to_next

        /**
         * A new Bundle is built on each read; its keys must match the names the destination reads.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("kciProvider", kciProvider)
                putInt("verbindungsabschnittsnummer", verbindungsabschnittsnummer)
            }
    }

    companion object {
        /**
         * Returns the NavDirections interface, so callers never see the private class.
         */
        fun actionKciStartFragmentToNext(kciProvider: String, verbindungsabschnittsnummer: Int): NavDirections =
            ActionKciStartFragmentToNext(kciProvider, verbindungsabschnittsnummer)
    }
}
