package app.ui.view

import android.view.View
import androidx.annotation.StringRes
import ui.extensions.createSnackbar

/**
 * Shows an error snackbar over this view, lifted by [contextualBottomMargin] and anchored to the bottom navigation
 * when there is one; its close action runs [onAction].
 */
fun View.showErrorSnackbar(
    @StringRes msgRes: Int,
    contextualBottomMargin: Int = 0,
    mainNavigationView: View? = null,
    onAction: () -> Unit,
) {
    createSnackbar(msgRes, bottomMargin = contextualBottomMargin, anchor = mainNavigationView) { onAction() }.show()
}
