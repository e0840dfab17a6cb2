/*
 * Turns the link this activity was started with into a single navigation step. The view model is
 * built from the intent's data string, and onCreate collects its controller events, handling each
 * one by opening the main screen with a target, opening a URL in a custom tab, or showing the
 * fallback screen. The main-screen and URL paths finish this activity afterwards, while the
 * fallback path leaves it open.
 */
package db.vendo.android.vendigator.view.deeplink

import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.support2.NetworkUtils
import db.vendo.android.vendigator.view.main.MainActivity
import de.hafas.android.db.huawei.R
import app.deeplink3.SerializableMarker
import fallback.AlternativeSuchenUiMapper
import javax.inject.Inject
import kotlinx.coroutines.launch
import navigation.DeepLinkContract
import app.navigation.DeepLinkViewModel
import navigation.NavigationEvent
import app.ui.view.ToastHelper

class DeepLinkActivity : DeepLinkBaseActivity() {

    @Inject
    lateinit var deepLinkViewModelFactory: DeepLinkViewModel.AssistedFactory

    private val viewModel: DeepLinkContract by viewModels<DeepLinkViewModel> {
        // When the intent or its data is null, the factory receives an empty string instead of a
        // link.
        return@viewModels DeepLinkViewModel.provideFactory(deepLinkViewModelFactory, intent?.data?.toString() ?: "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // Collection stops when the activity falls below STARTED and restarts when it comes
            // back, so events are not handled while it is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.controller.collect {
                    when (it) {
                        NavigationEvent.NoOp -> Unit
                        is NavigationEvent.OpenMainScreen -> openMainScreen(it.target)
                        is NavigationEvent.OpenUrl -> openUrlInCustomTab(Uri.parse(it.url))
                        NavigationEvent.ShowFallback -> showFallback()
                    }
                }
            }
        }
    }

    private fun openMainScreen(target: SerializableMarker) {
        MainActivity.startWithTarget(this, target)
        // Finishing takes this activity off the back stack once the target has been handed to
        // MainActivity.
        finish()
    }

    private fun showFallback() {
        AlternativeSuchenUiMapper.showFallbackScreen(this)
    }

    private fun openUrlInCustomTab(uri: Uri) {
        // The lambda shows a short toast with the custom-tabs-unsupported text.
        NetworkUtils.openCustomTab(this, uri, true) {
            ToastHelper.makeText(this, R.string.chromeCustomTabsNotSupported, Toast.LENGTH_SHORT)?.show()
        }
        // The activity finishes whether or not the tab could be opened.
        finish()
    }
}
