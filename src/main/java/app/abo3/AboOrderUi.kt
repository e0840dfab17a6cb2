/*
 * Shows an order flow in a web view and, when the page asks for a file, a modal bottom sheet
 * offering three ways to supply one. Camera permission results are passed back to the page's
 * pending permission request. AboOrderContent draws nothing in the empty state; in an order
 * process it wraps OrderWebView in a ModalBottomSheetLayout whose sheet is FileChooser, built from
 * FileChooserRow entries. handleRedirect sorts app-scheme URIs into cancel and success callbacks.
 * A Context extension shows a dialog that leads to the system settings.
 */
package app.abo3

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.net.Uri
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import androidx.activity.compose.BackHandler
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.launch
import core.AppColors
import app.support2.AppStrings
import core.openSettings
import ui.compose.OrderWebView
import ui.model.ToolbarAction
import app.resources.icons.ResourceIdsIcons
import app.resources.icons.ResourceStrings
import app.abo.order.url
import abo2.OrderViewModel

@OptIn(ExperimentalMaterialApi::class, ExperimentalPermissionsApi::class)
@Composable
internal fun AboOrderContent(
    viewModel: OrderViewModel,
    onAbbrechenUrl: () -> Unit,
    onMaterialisierungsUrl: (Uri) -> Unit,
    onShowFileChooser: (callback: ValueCallback<Array<Uri>>) -> Unit,
    onSelectImage: () -> Unit,
    onTakePicture: () -> Unit,
    onSelectFile: () -> Unit,
    onFileChooserHidden: () -> Unit
) {
    val context = LocalContext.current
    // bottom sheet for file chooser web element
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
    )
    // web requests camera permission -> request it and handover response
    val request = remember { AtomicReference<PermissionRequest?>(null) }
    // The permission result goes to whatever PermissionRequest the reference holds when the result
    // arrives. If it is still null, the safe calls make both branches do nothing, and the page
    // gets neither grant nor deny.
    val cameraPermission = rememberPermissionState(permission = Manifest.permission.CAMERA) { granted ->
        if (granted) {
            // Only the video capture resource is granted, even if the page's request also listed
            // other resources.
            request.get()?.grant(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE))
        } else {
            request.get()?.deny()
        }
    }

    // The sheet state, the request reference and the permission state are remembered above this
    // branch, so they survive switching between the empty state and the order process.
    when (val state = viewModel.uiState.value) {
        OrderViewModel.UiState.EmptyState.instance -> {}
        is OrderViewModel.UiState.OrderProcess -> {
            val scope = rememberCoroutineScope()
            // Picking an image or taking a picture starts hiding the sheet in a coroutine and
            // calls the callback at once, without waiting for the hide animation to finish.
            ModalBottomSheetLayout(
                sheetContent = {
                    FileChooser(
                        onSelectImage = {
                            scope.launch { sheetState.hide() }
                            onSelectImage()
                        },
                        onTakePicture = {
                            scope.launch { sheetState.hide() }
                            onTakePicture()
                        },
                        onSelectFile = LaunchAndRun(scope, onSelectFile, sheetState),
                    )
                },
                sheetState = sheetState
            ) {
                // Back is intercepted only while the sheet is visible, and then it closes the
                // sheet. Otherwise back presses fall through to other handlers.
                BackHandler(sheetState.isVisible, LaunchBlock(scope, sheetState))
                // The effect is restarted each time the sheet's current value changes.
                LaunchedEffect(sheetState.currentValue, HiddenCheckSuspend(sheetState, onFileChooserHidden))
                // This is keyed on both callbacks, so if the caller passes new lambdas, a new
                // checker is built instead of one that calls stale callbacks.
                val onCheckUrlRequest = remember(onAbbrechenUrl, onMaterialisierungsUrl) {
                    UrlRequestCheck(onAbbrechenUrl, onMaterialisierungsUrl)
                }
                // This is keyed on state, so a new OrderProcess state gets its own adapter.
                val onHttpAuthRequest = remember(state) { HttpAuthHandlerAdapter(state) }
                val onCancel = remember(onAbbrechenUrl) { RunCallback(onAbbrechenUrl) }
                // The web view is disabled while the sheet is visible, so it cannot be used behind
                // the open sheet.
                OrderWebView(
                    state.uiModel.url,
                    onCheckUrlRequest = onCheckUrlRequest,
                    onHttpAuthRequest = onHttpAuthRequest,
                    abortAction = ToolbarAction(AppStrings.cancel, onCancel),
                    onFileChooser = FileChooserCallback(scope, onShowFileChooser, sheetState),
                    enabled = !sheetState.isVisible,
                    onRequestPermission = VideoCapturePermission(cameraPermission, context, request),
                )
            }
        }
    }
}

@Composable
internal fun FileChooser(
    onSelectImage: () -> Unit,
    onTakePicture: () -> Unit,
    onSelectFile: () -> Unit,
) {
    // The rows appear as take picture, select image, then select file. Only the last row omits its
    // divider, so no line is drawn below the final row.
    Column {
        FileChooserRow(
            onClick = onTakePicture,
            icon = ResourceIdsIcons.iconTrain,
            label = ResourceStrings.fileChooserTakePicture,
        )
        FileChooserRow(
            onClick = onSelectImage,
            icon = ResourceIdsIcons.iconTicket,
            label = ResourceStrings.fileChooserSelectImage,
        )
        FileChooserRow(
            onClick = onSelectFile,
            icon = ResourceIdsIcons.iconWarning,
            label = ResourceStrings.fileChooserSelectFile,
            showDivider = false,
        )
    }
}

@Composable
internal fun FileChooserRow(
    onClick: () -> Unit,
    @DrawableRes icon: Int,
    @StringRes label: Int,
    showDivider: Boolean = true,
) {
    // clickable comes before padding, so the whole row, including its 12.dp padding, responds to
    // taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .background(colorResource(id = AppColors.rowBackground))
            .padding(12.dp),
    ) {
        // With a null content description, accessibility services skip the icon and rely on the
        // text label.
        Image(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier.padding(start = 12.dp, end = 12.dp).size(20.dp, 20.dp),
            alignment = Alignment.Center,
        )
        Text(
            text = stringResource(id = label),
            modifier = Modifier.align(Alignment.CenterVertically).padding(end = 12.dp),
            textAlign = TextAlign.Center,
        )
    }
    if (showDivider) {
        Divider(color = colorResource(id = AppColors.divider))
    }
}

/**
 * Handles redirects back into the app, based on the application scheme.
 * @return True, if the URL is null or has been handled by the application. Otherwise, false.
 */
internal fun handleRedirect(
    uri: Uri?,
    onCancel: () -> Unit,
    onSuccess: (Uri) -> Unit,
): Boolean {
    // The cancel URI must match exactly, while success is matched by prefix. For example,
    // ".../abo/success?id=7" calls onSuccess with the full URI, and any other scheme or path
    // returns false.
    if (uri != null) {
        if (uri.toString() == "orderapp://app.example/abo/cancel") {
            onCancel()
        } else if (uri.toString().startsWith("orderapp://app.example/abo/success")) {
            onSuccess(uri)
        } else {
            return false
        }
    }
    return true
}

/**
 * setCancelable(false) stops the back key and outside taps from closing the dialog, so it closes
 * only through a button. Both buttons dismiss it, so onDismiss runs after either choice.
 */
internal fun Context.showIdentityVerificationCameraPermissionDialog(
    onDismiss: () -> Unit
): AlertDialog = AlertDialog.Builder(this)
    .setTitle(AppStrings.cameraPermissionTitle)
    .setMessage(ResourceStrings.cameraPermissionMessage)
    .setPositiveButton(AppStrings.settings) { dialogInterface, _ ->
        dialogInterface.dismiss()
        // The dialog is dismissed before settings are opened, so onDismiss has already been
        // triggered when settings appear.
        openSettings()
    }
    .setNegativeButton(AppStrings.cancel, null)
    .setOnDismissListener {
        onDismiss()
    }
    .setCancelable(false)
    .show()
