package common

import de.hafas.android.db.huawei.R

/** Animated drawables of the progress dialogs. */
object AppAnimations {
    @JvmField
    val loading: Int = R.drawable.avd_register_progress
}
