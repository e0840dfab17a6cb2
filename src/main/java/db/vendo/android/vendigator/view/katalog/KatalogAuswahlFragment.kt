/*
 * Shows the catalogue selection screen as a Compose view and turns the view model's navigation
 * events into navigation, closing the activity or a password prompt. When the view is created, it
 * loads the catalogue for the cluster from its nav arguments. The load is forced if the activity
 * flagged this back stack entry. Filter settings are applied again whenever they appear in the
 * entry's saved state. A confirmed device re-authentication starts another forced load, and any
 * other result posts an error.
 */
package db.vendo.android.vendigator.view.katalog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Alignment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.compose.runtime.currentComposer
import app.katalog.ui.KatalogAuswahlComposableKt
import app.katalog.ui.KatalogAuswahlFragmentArgs
import navigation.DeviceAuthIntents
import ui.compose.DBComposeKt
import ui.compose.createComposeView
import db.vendo.android.vendigator.domain.model.katalog.KatalogAngebotsInfo
import db.vendo.android.vendigator.domain.model.katalog.KatalogFilterSettings
import db.vendo.android.vendigator.presentation.katalog.KatalogContract
import app.katalog.KatalogNavigation
import app.katalog.KatalogViewModel

class KatalogAuswahlFragment : KatalogAuswahlBaseFragment() {

    private val navArgs: KatalogAuswahlFragmentArgs by navArgs()

    private val viewModel: KatalogViewModel by viewModels()

    /**
     * Registered in a field initializer, because result launchers must be registered before the
     * fragment is started.
     */
    private val passwordLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult(), ::onPasswordResult)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Observing with the view lifecycle drops the observer with each view and adds it again
        // when the view is rebuilt.
        observeEvents()
        return requireContext().createComposeView {
            Box(contentAlignment = Alignment.TopCenter) {
                KatalogAuswahlComposableKt.katalogAuswahlScreen(viewModel, navArgs.cluster, currentComposer, 0)
                DBComposeKt.dropShadowTop(currentComposer, 0)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The activity's onNewIntent sets this flag on this entry; if the flag is absent, a normal
        // load runs.
        val isForceReload: Boolean =
            findNavController().currentBackStackEntry
                ?.savedStateHandle?.get<Boolean>("force_reload")
                ?: false
        viewModel.loadKatalog(navArgs.cluster, isForceReload)

        // getLiveData also delivers a value already stored under filterSettings, and it fires
        // again on each change; each value re-filters the current cluster.
        findNavController().currentBackStackEntry
            ?.savedStateHandle?.getLiveData<KatalogFilterSettings>("filterSettings")
            ?.observe(viewLifecycleOwner) { filter ->
                viewModel.applyFilterSettings(navArgs.cluster, filter)
            }
    }

    private fun launchPasswordConfirmation() {
        passwordLauncher.launch(DeviceAuthIntents.INSTANCE.createReauthIntent(requireContext()))
    }

    private fun KatalogAuswahlFragment.finishActivity() {
        activity?.finish()
    }

    // Reloads the catalogue once the password has been confirmed
    private fun onPasswordResult(result: ActivityResult) {
        // Only RESULT_OK counts as confirmed; cancelling and every other code are logged and
        // reported through postError.
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.loadKatalog(navArgs.cluster, true)
        } else {
            timber.log.Timber.i("Password confirmation aborted or not successful.")
            viewModel.postError()
        }
    }

    private fun KatalogAuswahlFragment.navigateToDetails(
        angebotsInfo: KatalogAngebotsInfo,
        cluster: KatalogContract.Cluster,
    ) {
        // The offer goes into the details screen's arguments, where the activity's destination
        // listener reads it for the toolbar title.
        findNavController().navigate(
            KatalogAuswahlFragmentDirections.actionToKatalogDetailsFragment(
                angebotsInfo,
                cluster,
            ),
        )
    }

    private fun KatalogAuswahlFragment.navigateToFilter(filterSettings: KatalogFilterSettings) {
        findNavController().navigate(
            KatalogAuswahlFragmentDirections.actionToKatalogFilterFragment(filterSettings),
        )
    }

    private fun KatalogAuswahlFragment.observeEvents() {
        viewModel.getEvents().observe(viewLifecycleOwner) { event ->
            when (event) {
                KatalogNavigation.FinishNavigation.INSTANCE -> finishActivity()
                is KatalogNavigation.NavigateToAngebot -> navigateToDetails(
                    event.angebotsInfo,
                    event.cluster,
                )

                KatalogNavigation.StartConfirmPassword.INSTANCE -> launchPasswordConfirmation()
                is KatalogNavigation.NavigateToFilter -> navigateToFilter(event.filterSettings)
            }
        }
    }

    companion object
}
