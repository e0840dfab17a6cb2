package app.ui.view

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

/** Short messages as toasts; without a context (detached fragment) nothing is shown. */
object ToastHelper {
    fun makeText(context: Context?, @StringRes textRes: Int, duration: Int): Toast? =
        context?.let { Toast.makeText(it, textRes, duration) }

    fun showToast(context: Context?, @StringRes textRes: Int, duration: Int) {
        makeText(context, textRes, duration)?.show()
    }
}
