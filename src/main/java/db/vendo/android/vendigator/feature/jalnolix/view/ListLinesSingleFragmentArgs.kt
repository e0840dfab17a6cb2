package db.vendo.android.vendigator.feature.jalnolix.view

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments the start page hands to the single-lines (shop) screen (JalnolixStartseiteFragmentDirections): the
 * tariff code the screen is titled with; null when it was opened without it.
 */
data class ListLinesSingleFragmentArgs(val lineName: String?) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putString("code", lineName) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ListLinesSingleFragmentArgs = ListLinesSingleFragmentArgs(bundle.getString("code"))
    }
}
