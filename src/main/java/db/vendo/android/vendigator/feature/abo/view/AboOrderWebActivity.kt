/*
 * Hosts a web order flow in Compose and connects the page's file upload requests to the Android
 * gallery, camera and PDF pickers. The content hands over a WebView callback, which is stored
 * until a picker, the permission flow or the page-finished handler answers it with a URI, null or
 * an empty array, and is then cleared. The awaitingFileResult flag is set before each picker
 * opens, so onPageFinished does not cancel a selection that is still pending. Navigation events
 * from the view model become activity results with extras, and the activity then finishes.
 */
package db.vendo.android.vendigator.feature.abo.view

import abo2.OrderViewModel
import abo3.AboOrderContent
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.webkit.ValueCallback
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageAndVideo
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import ui.compose.setActivityContent
import app.dialog.CameraPermissionDialog
import java.io.File
import java.io.IOException
import logging.AppLogger

class AboOrderWebActivity : AboOrderWebActivityBase() {

	private val viewModel: OrderViewModel by viewModels()

	/**
	 * Each answer path, complete or cancel, sets this back to null, so the stored callback gets at
	 * most one value from these paths.
	 */
	private var filePathCallback: ValueCallback<Array<Uri>>? = null
	/**
	 * TakePicture reports only a boolean, so this field supplies the URI to return when the
	 * capture succeeds.
	 */
	private var pendingImageUri: Uri? = null

	// True while a file chooser result is pending; suppresses the empty-result
	// notification from the content's onPageFinished callback.
	private var awaitingFileResult = false

	// PDF documents
	private val pickPdf = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
		completeFileChooser(uri)
	}

	private val takePicture =
		registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
			completeFileChooser(if (success) pendingImageUri else null)
		}

	private val pickGallery =
		registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
			completeFileChooser(uri)
		}

	/**
	 * When permission is granted, openCamera runs again, now finds the permission and launches the
	 * camera.
	 */
	private val requestCamera =
		registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
			if (granted) openCamera() else {
				// A denied permission answers the chooser with an empty array.
				cancelFileChooser()
			}
		}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		setActivityContent {
			Box(modifier = Modifier.testTag("Abo_WebView")) {
				AboOrderContent(
					viewModel = viewModel,
					onBack = { viewModel.emitBackToCaller() },
					onIntercept = { viewModel.handleDeepLink(it) },
					onShowFileChooser = { setFilePathCallback(it) },
					onFileRequestPickGallery = {
						awaitingFileResult = true
						openGallery()
					},
					onFileRequestTakePicture = {
						awaitingFileResult = true
						openCamera()
					},
					onFileRequestPickPdf = {
						awaitingFileResult = true
						openPdfPicker()
					},
					onPageFinished = {
						// Reports an empty selection unless a chooser result is still pending.
						if (!awaitingFileResult) cancelFileChooser()
					},
				)
			}
		}

		// Every event finishes the activity. BackToCaller and MeineReisen both return
		// RESULT_CANCELED, and MeineReisen adds target_meine_reisen so the two can be told apart.
		// MeineReisenAndLoadAbo returns RESULT_OK with abonummer and nachname.
		viewModel.events.observe(this) { event ->
			when (event) {
				OrderViewModel.NavigationEvent.BackToCaller.instance -> {
					setResult(Activity.RESULT_CANCELED)
					finish()
				}

				OrderViewModel.NavigationEvent.MeineReisen.instance -> {
					setResult(Activity.RESULT_CANCELED, Intent().apply {
						putExtra("target_meine_reisen", true)
					})
					finish()
				}

				is OrderViewModel.NavigationEvent.MeineReisenAndLoadAbo ->
					setResult(Activity.RESULT_OK, Intent().apply {
						putExtra("abonummer", event.abonummer)
						putExtra("nachname", event.nachname)
					}).also { finish() }
			}
		}

		// Without a bestell_url extra there is nothing to load, so the activity cancels and
		// finishes at once.
		val orderUrl = intent.getExtras()?.getString("bestell_url")
		if (orderUrl != null) viewModel.showOrder(orderUrl)
		else {
			setResult(Activity.RESULT_CANCELED)
			finish()
		}
	}

	/** Called by the Compose host when WebView requests a file chooser. */
	private fun setFilePathCallback(callback: ValueCallback<Array<Uri>>?): Boolean {
		// A callback that is already stored is overwritten without being answered, and the return
		// value is always true.
		filePathCallback = callback
		return true
	}

	private fun completeFileChooser(uri: Uri?) {
		// A null uri passes null to the callback, not an empty array as cancelFileChooser does.
		// For example, a failed capture sends null.
		filePathCallback?.onReceiveValue(uri?.let { arrayOf(it) })
		filePathCallback = null
		// Clearing the flag lets the next onPageFinished cancel the chooser again.
		awaitingFileResult = false
	}

	/** Answers the chooser with an empty selection and clears the callback, as completeFileChooser does. */
	private fun cancelFileChooser() {
		filePathCallback?.onReceiveValue(emptyArray())
		filePathCallback = null
		awaitingFileResult = false
	}

	private fun openGallery() {
		pickGallery.launch(PickVisualMediaRequest(mediaType = ImageAndVideo))
	}

	private fun openPdfPicker() {
		pickPdf.launch("application/pdf")
	}

	private fun openCamera() {
		// If permission is granted, the camera starts directly. If a rationale is due, a dialog is
		// shown whose callback cancels the chooser. Otherwise the system permission request runs.
		when {
			checkSelfPermission(Manifest.permission.CAMERA) ==
				PackageManager.PERMISSION_GRANTED -> launchCamera()

			ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA) ->
				CameraPermissionDialog.show(this) { cancelFileChooser() }

			else -> requestCamera.launch(Manifest.permission.CAMERA)
		}
	}

	private fun launchCamera() {
		val uri = createImageUri() ?: return completeFileChooser(null)
		// The URI is saved before launch because the result callback receives only success or
		// failure.
		pendingImageUri = uri
		takePicture.launch(uri)
	}

	/**
	 * Returns null when external storage is unavailable or the directory cannot be made;
	 * launchCamera then answers the chooser with null instead of launching.
	 */
	private fun createImageUri(): Uri? {
		val dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: return null
		// mkdir creates only the last level of the path, and a failure ends with null.
		if (!dir.exists() && !dir.mkdir()) return null
		// Every capture reuses this fixed name, so the old file is emptied first.
		val file = File(dir, "imagecapture.jpg")
		resetImageFile(file)
		// The content URI lets the camera app write into this app-specific file.
		return FileProvider.getUriForFile(
			this,
			"${packageName}.fileprovider",
			file,
		)
	}

	private fun resetImageFile(file: File) {
		// A file is recreated empty only when it existed and was deleted. A missing file is left
		// for the camera to create, and a failed delete keeps the old file.
		if (file.exists() && file.delete()) {
			try {
				val created = file.createNewFile()
				if (!created) AppLogger.log("New image file was not created!!")
			} catch (eShouldNotOccur: IOException) {
				AppLogger.log("Exception while creating new image file.", eShouldNotOccur)
			}
		}
	}

	companion object
}
