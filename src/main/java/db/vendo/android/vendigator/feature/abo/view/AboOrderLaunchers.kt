package db.vendo.android.vendigator.feature.abo.view

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher

/** Launches with a Uri that may be null (AboOrderWebActivity passes on the Uri createImageUri gives, null or not). */
@Suppress("UNCHECKED_CAST")
internal fun ActivityResultLauncher<Uri>.launch(uri: Uri?) = (this as ActivityResultLauncher<Uri?>).launch(uri)
