package resources

import de.hafas.android.db.huawei.R

/** Drawables that screens read by name. */
object AppDrawables {
    /** The share overlay's progress animation. */
    @JvmField
    val progress = R.drawable.avd_document_progress
}
