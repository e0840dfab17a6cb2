package common

import de.hafas.android.db.huawei.R

/** Animated icons of the progress dialogs. */
object ProgressDrawables {
    /** The card being loaded (the profile's card dialog uses it too). */
    val PROGRESS_ICON = R.drawable.avd_tortatra_progress
}
