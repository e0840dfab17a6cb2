/*
 * Answers a WebView permission request that includes the camera: it grants it, shows a dialog
 * given a callback that denies it, or stores it in pending and calls state.b(); other requests are
 * denied.
 */
package app.abo3

import android.content.Context
import android.webkit.PermissionRequest
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import java.util.concurrent.atomic.AtomicReference

@OptIn(ExperimentalPermissionsApi::class)
internal class VideoCapturePermission(
    private val state: PermissionState,
    private val context: Context,
    private val pending: AtomicReference<PermissionRequest?>
) : (PermissionRequest) -> Unit {
    override fun invoke(request: PermissionRequest) {
        // Endast förfrågningar om kamera hanteras, övriga nekas
        if (request.resources.contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE)) {
            if (state.a().f()) {
                // Only the camera resource is granted, even if the request also asked for other
                // resources.
                request.grant(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE))
            } else if (state.a().e()) {
                showCameraPermissionDialog(context, DenyPermission(request))
            } else {
                // Spara förfrågan och be om kamerabehörighet
                pending.set(request)
                // pending holds one request, so set replaces any earlier unanswered one.
                state.b()
            }
        } else request.deny()
    }

    class DenyPermission(private val request: PermissionRequest) : () -> Unit {
        override fun invoke() {
            request.deny()
        }
    }

}
