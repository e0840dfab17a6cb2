package db.vendo.android.vendigator.feature.abo.view

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher

/** Launches with a Uri that may be null. */
@Suppress("UNCHECKED_CAST")
internal fun ActivityResultLauncher<Uri>.launch(uri: Uri?) = (this as ActivityResultLauncher<Uri?>).launch(uri)
