package reservation

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the check-in's add-reservation fragment: the number of the connection section to check in and the id
 * of the Lorneno it belongs to.
 */
data class KciAddReservationFragmentArgs(val verbindungsabschnittsnummer: Int, val kciProvider: String) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): KciAddReservationFragmentArgs {
            bundle.classLoader = KciAddReservationFragmentArgs::class.java.classLoader
            require(bundle.containsKey("verbindungsabschnittsnummer")) { "Required argument \"verbindungsabschnittsnummer\" is missing and does not have an android:defaultValue" }
            val kciProvider = requireNotNull(bundle.getString("kciProvider")) { "Argument \"kciProvider\" is missing and does not have an android:nullable=\"true\" attribute." }
            return KciAddReservationFragmentArgs(bundle.getInt("verbindungsabschnittsnummer"), kciProvider)
        }
    }
}
