package app.abo3

import android.content.Context
import android.net.Uri
import android.webkit.ValueCallback
import androidx.compose.material.ModalBottomSheetState
import app.dialog.CameraPermissionDialog
import kotlinx.coroutines.CoroutineScope

/** Shows the camera permission dialog; [onDismiss] runs on every dismissal. */
internal fun showCameraPermissionDialog(context: Context, onDismiss: () -> Unit) =
    CameraPermissionDialog.showCameraPermissionDialog(context) { onDismiss() }

/** [FileChooserCallback] for a chooser that takes the web view's callback and always handles it. */
@Suppress("UNCHECKED_CAST")
internal fun FileChooserCallback(
    scope: CoroutineScope,
    chooser: (ValueCallback<Array<Uri>>) -> Unit,
    state: ModalBottomSheetState,
): FileChooserCallback {
    val handler: (ValueCallback<*>?) -> Boolean = { callback ->
        chooser(callback as ValueCallback<Array<Uri>>)
        true
    }
    return FileChooserCallback(scope, handler, state)
}
