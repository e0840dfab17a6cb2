package db.vendo.android.vendigator.feature.jalnolix.view

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the Jalnolix shop page (JalnolixStartseiteFragmentDirections' action to the shop): the code of the
 * association whose shop is opened.
 */
data class JalnolixShopArgs(val params: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): JalnolixShopArgs {
            bundle.classLoader = JalnolixShopArgs::class.java.classLoader
            val code = requireNotNull(bundle.getString("code")) { "Argument \"code\" is missing and does not have an android:nullable=\"true\" attribute." }
            return JalnolixShopArgs(code)
        }
    }
}
