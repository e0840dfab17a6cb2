package ui.extensions

import android.app.Activity
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import app.ui.common.ProgressDialogFragment

/** Call names of hide/show used by the screens. */
fun View.gone() = hide()

fun View.visible() = show()

/** The progress bar of the screen's toolbar (ViewIds.loadingProgress): shown or hidden, endless or with a percentage. */
fun Activity.showToolbarProgress(show: Boolean, isIndeterminate: Boolean = true) = setLoadingState(show, isIndeterminate)

fun Activity.setToolbarProgress(progress: Int) = setLoadingProgress(progress)

private const val PROGRESS_DIALOG_TAG = "PROGRESS_DIALOG_FRAGMENT"

/** Shows the blocking progress dialog once; a second call while it is open adds none. */
fun FragmentManager.showProgressDialog(@DrawableRes drawableRes: Int, @StringRes textRes: Int) {
    if (ProgressDialogFragment.find(this, PROGRESS_DIALOG_TAG) == null) {
        ProgressDialogFragment.newInstance(drawableRes, textRes).show(this, PROGRESS_DIALOG_TAG)
    }
}

fun FragmentManager.dismissProgressDialog() {
    ProgressDialogFragment.find(this, PROGRESS_DIALOG_TAG)?.dismissAllowingStateLoss()
}
