package abo3

import abo2.OrderViewModel
import android.net.Uri
import android.webkit.ValueCallback
import androidx.compose.runtime.Composable

/** The order screen's content (app.abo3.AboOrderContent) under the names AboOrderWebActivity gives its callbacks. */
@Composable
fun AboOrderContent(
    viewModel: OrderViewModel,
    onBack: () -> Unit,
    onIntercept: (Uri) -> Unit,
    onShowFileChooser: (ValueCallback<Array<Uri>>) -> Unit,
    onFileRequestPickGallery: () -> Unit,
    onFileRequestTakePicture: () -> Unit,
    onFileRequestPickPdf: () -> Unit,
    onPageFinished: () -> Unit,
) = app.abo3.AboOrderContent(
    viewModel, onBack, onIntercept, onShowFileChooser,
    onFileRequestPickGallery, onFileRequestTakePicture, onFileRequestPickPdf, onPageFinished,
)
