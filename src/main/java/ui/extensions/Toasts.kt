package ui.extensions

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * Toasts for callers that may hold no context any more (e.g. a fragment's context after detach).
 */
object Toasts {

    /** The toast for [messageId], not yet shown; null when [context] is null. */
    @JvmStatic
    fun makeToast(context: Context?, @StringRes messageId: Int, duration: Int): Toast? =
        context?.let { Toast.makeText(it, messageId, duration) }
}
