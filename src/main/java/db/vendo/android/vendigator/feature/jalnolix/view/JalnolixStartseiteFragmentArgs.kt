package db.vendo.android.vendigator.feature.jalnolix.view

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the Jalnolix start page (JalnolixListFragmentDirections, JalnolixActivity's start by id): the
 * tariff code of the selected Jalnolix.
 */
data class JalnolixStartseiteFragmentArgs(val selectedJalnolix: String) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putString("code", selectedJalnolix) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): JalnolixStartseiteFragmentArgs {
            bundle.classLoader = JalnolixStartseiteFragmentArgs::class.java.classLoader
            val code = requireNotNull(bundle.getString("code")) { "Argument \"code\" is missing and does not have an android:nullable=\"true\" attribute." }
            return JalnolixStartseiteFragmentArgs(code)
        }
    }
}
