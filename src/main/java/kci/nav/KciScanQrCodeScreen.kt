/*
 * Builds a Compose screen that shows a live camera preview, darkens everything except a square
 * window, and passes QR codes found by ML Kit on to the view model. KciScanQrCodeScreen turns
 * view-model state into dialogs, a progress indicator and navigation. KciScanQrCodeContent binds a
 * lifecycle camera controller to a PreviewView and installs the analyzer. The overlay reports the
 * window's layout position to the BarcodeUrlDetector through updateBounds, while the MlKitAnalyzer
 * callback hands detected barcodes to that same detector, which was built with the view model's
 * onScanResult. After every request-flow event the screen asks the view model to reactivate
 * scanning after one second.
 */
package kci.nav

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.widget.LinearLayout
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.ImageAnalysis
import androidx.camera.mlkit.vision.MlKitAnalyzer
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import app.checkin.KciScanViewModel
import app.kci.seating.SeatSelectionResult
import db.vendo.android.vendigator.domain.model.reise.kci.KciZugPlaetze
import app.checkin.KciScanViewModel.Companion.ScanError
import app.checkin.KciScanViewModel.Companion.ScanEvent
import app.ids.KciStrings
import app.login.LoginIntents
import app.support2.SupportColors
import app.support2.SupportDrawables
import app.support2.SupportStrings
import toolbar.ToolbarWithNavIcon
import ui.compose.dpToSp
import ui.compose.observeFlowAsEvent

@Composable
fun KciScanQrCodeContent(handleScanResult: (String) -> Unit, paddingValues: PaddingValues) {
    val context: Context = LocalContext.current
    val lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current
    // remember keeps a single controller across recompositions, so each recomposition does not
    // create another camera controller.
    val cameraController: LifecycleCameraController =
        remember { LifecycleCameraController(context) }
    // This runs on every recomposition and ties the camera's start and stop to the current
    // lifecycle owner.
    cameraController.bindToLifecycle(lifecycleOwner)
    // remember has no keys, so the detector keeps the first handleScanResult it received; a
    // different lambda passed in on a later recomposition is not picked up.
    val barcodeUrlDetector = remember { BarcodeUrlDetector(handleScanResult) }
    // The analyzer holds the same detector instance that the overlay updates, so bounds set by
    // layout and barcodes from the camera meet in one object.
    val scanLauncher = remember { createScanner(context, barcodeUrlDetector) }
    Box(
        modifier = Modifier.padding(paddingValues)
    ) {
        // The factory runs once when the view is created, so the controller is assigned only at
        // that point.
        AndroidView(
            factory = { ctx ->
                PreviewView(ctx).apply {
                    // MATCH_PARENT together with fillMaxSize lets the preview cover the whole
                    // padded Box under the overlay.
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                    )
                    setBackgroundColor(
                        ContextCompat.getColor(
                            ctx,
                            SupportColors.cameraBackground
                        )
                    )
                    controller = cameraController
                }
            },
            modifier = Modifier.fillMaxSize()
        )
        // The overlay is the later child of the Box, so it draws on top of the camera preview.
        KciScanQrCodeOverlay(
            setFilterBounds = { layoutCoordinates, offset ->
                barcodeUrlDetector.updateBounds(layoutCoordinates, offset)
            }
        )
    }
    // This is reapplied on each recomposition, and analyzer callbacks run on the main thread.
    cameraController.setImageAnalysisAnalyzer(
        ContextCompat.getMainExecutor(context),
        scanLauncher
    )
}

@Composable
fun KciScanQrCodeOverlay(setFilterBounds: (coordinates: LayoutCoordinates, strokeMarginPx: Int) -> Unit) {
    // Header, scan area and footer share this 75 percent opaque colour, so the darkened frame
    // looks continuous.
    val overlayColor = colorResource(id = SupportColors.overlay).copy(alpha = .75f)
    BoxWithConstraints {
        // The canvas asks for the overlay's whole height, so it takes whatever space the header
        // leaves, and the footer fills only what remains.
        val scanAreaSize = maxHeight
        Column(Modifier.fillMaxSize()) {
            KciScanQrCodeOverlayHeader(overlayColor)
            KciScanQrCodeOverlayScanArea(scanAreaSize, overlayColor, setFilterBounds)
            KciScanQrCodeOverlayFooter(overlayColor)
        }
    }
}

@Composable
fun KciScanQrCodeOverlayFooter(overlayColor: Color) {
    // It has no children and only paints the overlay colour over the space left below the scan
    // area.
    Column(
        Modifier
            .background(color = overlayColor)
            .fillMaxSize()
            .padding(horizontal = 70.dp)
    ) {
    }
}

@Composable
fun KciScanQrCodeOverlayHeader(overlayColor: Color) {
    Column(
        modifier = Modifier
            .background(color = overlayColor)
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 24.dp, top = 24.dp, end = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // UI tests can find the header text through this tag.
        Text(
            modifier = Modifier
                .testTag("TESTTAG_KCI_QR_CODE_SCREEN_HEADER_TEXT"),
            text = stringResource(id = KciStrings.scanQrCodeHeader),
            color = colorResource(
                id = SupportColors.overlayText
            ),
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            lineHeight = dpToSp(20)
        )
    }
}

@Composable
fun KciScanQrCodeOverlayScanArea(
    scanAreaSize: Dp,
    overlayColor: Color,
    setFilterBounds: (coordinates: LayoutCoordinates, strokeMarginPx: Int) -> Unit
) {
    val density = LocalDensity.current
    val scanAreaStroke = 24.dp
    // This sets the margin between the canvas edge and the cut-out. For example, at density 2.75
    // the 24 dp margin becomes 66 px.
    val strokeMarginPx = with(density) { scanAreaStroke.toPx() }
    val scanAreaCornerRadius = 5.dp
    val cornerRadiusPx = with(density) { scanAreaCornerRadius.toPx() }
    Canvas(
        modifier = Modifier
            .fillMaxWidth()
            .height(scanAreaSize)
            .onGloballyPositioned {
                // This fires after layout placement. The margin is truncated to Int, so at density
                // 1.75 the value 42.0 becomes 42, and the detector gets the canvas coordinates
                // plus that margin.
                setFilterBounds(it, strokeMarginPx.toInt())
            }
            .testTag("TESTTAG_KCI_QR_CODE_SCREEN_SCAN_AREA")
    ) {
        // The cut-out is a square sized by the available width
        val completeWidth = size.width - (2 * strokeMarginPx)
        // The square's height equals its width whatever the canvas height is. For example, with a
        // 1080 px width and a 66 px margin, the cut-out is 948 by 948 px starting at (66, 66).
        val squareSize = Size(completeWidth, completeWidth)
        // The whole canvas is painted first, so the cut-out below has something to clear.
        drawRect(color = overlayColor)
        // BlendMode.Clear erases these pixels so the camera preview shows through. The transparent
        // colour has no visible effect under Clear, and the corners are rounded by 5 dp.
        drawRoundRect(
            topLeft = Offset(strokeMarginPx, strokeMarginPx),
            color = Color.Transparent,
            size = squareSize,
            cornerRadius = CornerRadius(
                x = cornerRadiusPx,
                y = cornerRadiusPx
            ),
            blendMode = BlendMode.Clear
        )
    }
}

@Composable
fun KciScanQrCodeScreen(
    viewModel: KciScanViewModel = hiltViewModel(),
    navigateToPlatzAuswahl: (zugPlaetze: KciZugPlaetze, anzahlWelvovel: Int) -> Unit,
    navigateToStartWithResult: (result: SeatSelectionResult?) -> Unit,
    showProgressDialog: (progessCaption: Int, prgressOwner: Int) -> Unit,
    hideProgressDialog: () -> Unit,
    navigateUp: () -> Unit
) {
    // The last scan is retried only when login returns RESULT_OK. On any other result nothing
    // happens here.
    val checkinLoginLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.retryLastScan()
            }
        }
    )
    val context = LocalContext.current

    // The effect is keyed on the error value, so a dialog opens once for each new non-null value.
    // A null value shows nothing.
    val errorDialog by viewModel.resultState.collectAsStateWithLifecycle()
    LaunchedEffect(errorDialog) {
        val event = errorDialog
        if (event != null) {
            // Every way the dialog closes calls restartScan through its dismiss listener. A fatal
            // error also navigates back with a null result.
            showErrorDialog(
                context = context,
                event,
                resetErrorDialog = { viewModel.restartScan() },
                onFinish = { result ->
                    navigateToStartWithResult(result)
                }
            )
        }
    }
    // Unlike resultState, this uses collectAsState, which keeps collecting while the composable
    // stays composed, regardless of lifecycle state.
    val loading by viewModel.loadingState.collectAsState()
    LaunchedEffect(loading) {
        if (loading) {
            showProgressDialog(SupportDrawables.progressIcon, KciStrings.scanProgressCaption)
        } else {
            hideProgressDialog()
        }
    }
    // Each event is handled once. Whichever branch runs, reactivateScanAfter is then called with
    // 1,000 ms, so scanning resumes one second later.
    observeFlowAsEvent(
        flow = viewModel.requestFlow,
        onEvent = { scanEvent ->
            when (scanEvent) {
                is ScanEvent.FinishWithResult -> navigateToStartWithResult(scanEvent.result)
                is ScanEvent.PlatzAuswahl -> navigateToPlatzAuswahl(
                    scanEvent.result,
                    scanEvent.anzahlWelvovel
                )

                is ScanEvent.LoginRequired -> checkinLoginLauncher.launch(
                    LoginIntents.createLoginIntent(
                        context
                    )
                )
            }
            viewModel.reactivateScanAfter(1_000L)
        }
    )
    // The Unit key runs initialize once, each time this screen enters the composition.
    LaunchedEffect(Unit) {
        viewModel.initialize()
    }
    Scaffold(
        modifier = Modifier.semantics { },
        topBar = {
            val kciString = stringResource(KciStrings.scanQrCodeTitle)
            ToolbarWithNavIcon(
                title = kciString,
                icon = SupportDrawables.navigationIcon,
                contentDescription = stringResource(id = SupportStrings.navigationIconDescription),
                onBack = navigateUp
            )
        }
    ) {
        // Passing the Scaffold padding keeps the preview and overlay below the toolbar.
        KciScanQrCodeContent(
            handleScanResult = viewModel::onScanResult,
            paddingValues = it
        )
    }
}

/**
 * This restricts ML Kit to QR codes and wraps the client in an analyzer the camera controller can
 * run on each frame.
 */
private fun createScanner(
    context: Context,
    barcodeUrlDetector: BarcodeUrlDetector
): MlKitAnalyzer {
    // Define allowed qr codes
    val scannerOptions = BarcodeScannerOptions.Builder()
        .setBarcodeFormats(Barcode.FORMAT_QR_CODE)
        .build()

    // Initialize
    val barcodeScanner = BarcodeScanning.getClient(scannerOptions)
    // COORDINATE_SYSTEM_VIEW_REFERENCED reports barcode positions in the preview view's coordinate
    // space, the same view the overlay covers.
    val scannerLauncher = MlKitAnalyzer(
        listOf(barcodeScanner),
        ImageAnalysis.COORDINATE_SYSTEM_VIEW_REFERENCED,
        ContextCompat.getMainExecutor(context)
    ) { result: MlKitAnalyzer.Result? ->

        val byProduct =
            result?.getValue(barcodeScanner)

        // If result is null or holds no value for this scanner, null is passed on, so the detector
        // receives a nullable list.
        barcodeUrlDetector.onBarcodesDetected(byProduct)
    }
    return scannerLauncher
}

private fun showErrorDialog(
    context: Context,
    dialogEvent: ScanError,
    resetErrorDialog: () -> Unit,
    onFinish: (result: SeatSelectionResult?) -> Unit
) {
    // A non-cancelable dialog can be closed only by its buttons, and each of them dismisses it and
    // so triggers resetErrorDialog.
    val dialogBuilder = AlertDialog.Builder(context)
        .setCancelable(false)
        .setOnDismissListener { resetErrorDialog() }
        .setTitle(dialogEvent.title)
        .setMessage(dialogEvent.message)
        .setPositiveButton(dialogEvent.buttonText) { dialog: DialogInterface, _: Int ->
            dialog.dismiss()
            // dialog.dismiss() runs before this check, so a fatal error restarts scanning and also
            // finishes with a null result.
            if (dialogEvent is ScanError.Fatal) {
                onFinish(null)
            }
        }
    // The optional second button, labelled with secondaryButtonText, only dismisses, which leads
    // only to the scan restart.
    val icon = dialogEvent.secondaryButtonText
    if (icon != null) {
        dialogBuilder
            .setNegativeButton(icon) { dialog, _ ->
                dialog.dismiss()
            }
    }

    // show() builds and displays the dialog in one step. Nothing keeps a reference to it, so it
    // closes only through its buttons.
    dialogBuilder.show()
}
