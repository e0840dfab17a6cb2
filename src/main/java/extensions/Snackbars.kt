package extensions

import android.view.View
import androidx.annotation.StringRes
import ui.extensions.createSnackbar

/** Shows the app's snackbar ([createSnackbar]); with [onAction] it gets the action icon. */
fun View.showSnackbar(@StringRes msgRes: Int, bottomMargin: Int = 0, anchorView: View? = null, onAction: (() -> Unit)?) =
    createSnackbar(msgRes, bottomMargin = bottomMargin, anchor = anchorView, onAction = onAction?.let { action -> { _: View -> action() } }).show()
