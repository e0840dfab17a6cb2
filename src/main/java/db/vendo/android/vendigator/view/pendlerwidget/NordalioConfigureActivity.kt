/*
 * Lets the user set up a newly placed widget. It reads the widget id from the launching intent,
 * opens location search for a start and a destination, saves the chosen pair as that widget's
 * configuration and asks the widget provider to redraw. The result is set to canceled first and
 * becomes OK only once a configuration has been saved. Leaving the search without a result
 * therefore reports a canceled setup to the host.
 */
package db.vendo.android.vendigator.view.pendlerwidget

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import app.ui.common.EndpointBlockedUi
import dagger.hilt.android.AndroidEntryPoint
import db.vendo.android.vendigator.domain.model.pendlerwidget.NordalioWidgetConfiguration
import db.vendo.android.vendigator.view.locationsearch.LocationSearchActivity
import javax.inject.Inject
import logging.AppLogger
import app.nordalio.NordalioWidgetManager

@AndroidEntryPoint
class NordalioConfigureActivity : BaseNordalioConfigureActivity() {

    @Inject
    lateinit var nordalioUseCases: NordalioWidgetManager

    /**
     * Stays INVALID_APPWIDGET_ID until onCreate reads the launching intent.
     * saveConfigurationAndUpdateWidget puts it into both the saved configuration and the result
     * intent.
     */
    private var widgetId = AppWidgetManager.INVALID_APPWIDGET_ID

    private lateinit var endpointBlockedDialog: AlertDialog

    private fun saveConfigurationAndUpdateWidget(llData: Intent?) {

        // A null intent or missing extra becomes an empty string rather than null, so a
        // configuration is still built. For example, a result without "result_location_id_dest"
        // saves an empty destination id.
        val startId = llData?.extras?.getString("result_location_id").orEmpty()
        val startName = llData?.extras?.getString("result_location_name").orEmpty()

        val destId = llData?.extras?.getString("result_location_id_dest").orEmpty()
        val destName = llData?.extras?.getString("result_location_name_dest").orEmpty()

        // The constructor takes each name before its id.
        val wc = NordalioWidgetConfiguration(widgetId, startName, startId, destName, destId)
        nordalioUseCases.saveConfiguration(NordalioWidgetManager.SaveNordalioConfigParams(wc))
        val resultValue = Intent()
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)

        // Replaces the RESULT_CANCELED set in onCreate, telling the host that setup for this
        // widget id succeeded.
        setResult(RESULT_OK, resultValue)

        // Push a widget update so the new configuration is shown
        val intent = Intent(this, NordalioWidget::class.java)
        intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(widgetId))
        sendBroadcast(intent)
    }

    /**
     * Registered as a property initializer, so it exists before the activity starts, which
     * registerForActivityResult requires.
     */
    private val locationSearchLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult -> handleSearchResult(this, result) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        endpointBlockedDialog = EndpointBlockedUi.createEndpointBlockedDialog(this)
        EndpointBlockedUi.showEndpointBlockedDialog(this, endpointBlockedDialog)


        // Find the widget id from the intent.
        val intent = intent
        widgetId = intent?.extras?.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID) ?: AppWidgetManager.INVALID_APPWIDGET_ID

        // Set before anything else, so finish() below, or backing out of the search, reports a
        // canceled setup.
        setResult(RESULT_CANCELED)

        // If this activity was started with an intent without an app widget ID, finish with an error.
        if (AppWidgetManager.INVALID_APPWIDGET_ID != widgetId) {
            locationSearchLauncher.launch(LocationSearchActivity.intentStartBeforeDestinationWidget(this))
        } else {
            AppLogger.Forest.d("Starting NordalioConfigureActivity without valid widgetId, finishing activity!")
            finish()
        }
    }

    companion object {
        private fun handleSearchResult(activity: NordalioConfigureActivity, result: ActivityResult){

            // Any result other than RESULT_OK skips saving. In both cases the activity then
            // finishes.
            if (result.resultCode == RESULT_OK) {
                val llData = result.data

                activity.saveConfigurationAndUpdateWidget(llData)
            }

            activity.finish()
        }
    }


}
