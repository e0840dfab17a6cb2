package preview

import android.content.Context
import android.widget.Toast
import de.hafas.android.db.huawei.R

/** The short notice a train information screen shows when the connection it was opened for is no longer held. */
object PreviewToast {
    fun show(context: Context) {
        Toast.makeText(context, R.string.verbindungsdetailsNoConnectionAvailable, Toast.LENGTH_LONG).show()
    }
}
