package db.vendo.android.vendigator.feature.jalnolix.view

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments the list screen hands to the Jalnolix start page (JalnolixListFragmentDirections): the tariff
 * code, which names the Jalnolix; null when the destination was opened without it.
 */
data class JalnolixListFragmentArgs(val name: String?) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putString("code", name) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): JalnolixListFragmentArgs = JalnolixListFragmentArgs(bundle.getString("code"))
    }
}
