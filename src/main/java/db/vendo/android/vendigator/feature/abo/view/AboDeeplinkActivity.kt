package db.vendo.android.vendigator.feature.abo.view

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import abo2.AboDeeplinkViewModel
import app.abo.AboAction
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import result.ResultSender

/**
 * Handles an incoming Abo deeplink and hands the resulting action back as a result.
 */
@AndroidEntryPoint
class AboDeeplinkActivity : AboDeeplinkActivityBase() {
    /**
     * Injected by Hilt; viewModel is first read inside the coroutine launched in onCreate, which
     * runs after super.onCreate has completed.
     */
    @Inject
    lateinit var viewModelFactory: AboDeeplinkViewModel.AssistedFactory
    private val viewModel: AboDeeplinkViewModel by viewModels {
        // The launching intent's data URI, as a string, is handed to the factory; when the intent
        // or its data is null, an empty string is passed instead.
        AboDeeplinkViewModel.createFactory(
          viewModelFactory,
          intent?.data?.toString() ?: ""
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // Collection starts each time the activity reaches STARTED and is cancelled when it
            // stops, so states are only handled while the activity is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.getState().collect {
                    when (it) {
                        // Loading takes no action, so the activity stays open until a state that
                        // carries an action arrives.
                        AboDeeplinkViewModel.DeeplinkState.Loading -> {}
                        is AboDeeplinkViewModel.DeeplinkState.OpenReisenUebersicht -> returnDeeplinkResult(AboAction.Uebersicht.instance)
                        is AboDeeplinkViewModel.DeeplinkState.OpenAddAbo -> returnDeeplinkResult(AboAction.AddAboWithToken(it.token))
                    }
                }
            }
        }
    }

    private fun returnDeeplinkResult(action: AboAction) {
        // The action is stored under the "reisenUebersichtDeeplink" key and sent before finish
        // closes the activity.
        ResultSender.sendResult(this, bundleOf("reisenUebersichtDeeplink" to action))
        finish()
    }
}
