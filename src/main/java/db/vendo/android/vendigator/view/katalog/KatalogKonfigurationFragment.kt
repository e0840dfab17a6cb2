/*
 * Hosts the catalog configuration screen as a Compose view and turns view-model output into
 * dialogs, activity launches and navigation. onCreateView initialises the view model from the
 * navigation arguments and renders the screen, handing it callbacks for the date picker and for
 * going back. onViewCreated then subscribes to three observable streams. Error states open alert
 * dialogs whose buttons call clearPending before retrying, navigating back or updating traveller
 * age bounds, while result actions start login, re-authentication, payment or the Welvovel options
 * activity. Results from the two activity launchers flow back into the view model: a successful
 * login restarts the purchase, and a returned ReisendenProfil is selected for args.cluster.
 */
package db.vendo.android.vendigator.view.katalog

import android.app.Activity
import android.app.DatePickerDialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.compose.runtime.currentComposer
import navigation.DeviceAuthIntents
import ui.compose.DBComposeKt
import ui.compose.createComposeView
import db.vendo.android.vendigator.domain.model.beldalin.ReisendenProfil
import db.vendo.android.vendigator.presentation.katalog.KatalogContract
import db.vendo.android.vendigator.view.buchung.WeldeRenActivity
import db.vendo.android.vendigator.view.welvovel.WelvovelOptionsActivity
import app.katalog.KatalogErrorState
import app.katalog.KatalogKonfigurationViewModel
import app.katalog.WelvovelOptionsAction
import app.katalog3.KatalogKonfigReisedatumUiModel
import app.katalog.ui.KatalogKonfigurationFragmentArgs
import app.katalog.ui.KatalogKonfigurationComposeKt
import app.ui.common.ProgressDialogFragment
import java.time.LocalDate
import java.time.ZoneId

class KatalogKonfigurationFragment : KatalogKonfigurationBaseFragment() {

    /**
     * Supplies selectedAngebot and cluster. The same cluster is passed to initialize, selectDate
     * and selectReisendenProfil, so every call names the cluster the screen was opened for.
     */
    val args by navArgs<KatalogKonfigurationFragmentArgs>()
    val viewModel by viewModels<KatalogKonfigurationViewModel>()

    private var datePickerDialog: DatePickerDialog? = null
    /**
     * Registered as a property initializer, so it exists before the fragment is created, as
     * registerForActivityResult requires; shared by the login and re-authentication flows.
     */
    private val loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onLoginResult(result)
    }
    private val welvovelLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onWelvovelResult(result)
    }

    /**
     * Looked up by tag on each access rather than stored, so a dialog the fragment manager
     * restores after recreation is still found.
     */
    private val progressDialog: ProgressDialogFragment?
        get() = parentFragmentManager.findFragmentByTag("PROGRESS_DIALOG_FRAGMENT") as? ProgressDialogFragment

    /**
     * Any other result code, including cancellation, is ignored, so the purchase only resumes
     * after a successful login or re-authentication.
     */
    private fun onLoginResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.startPurchase()
        }
    }

    /**
     * Writes force_reload into the katalogAuswahlFragment back-stack entry before popping, so that
     * destination can read the flag once it is current again. With inclusive false the target
     * stays on the stack. getBackStackEntry throws if that destination is absent.
     */
    private fun navigateBackToKatalogAuswahlWithReload() {
        androidx.navigation.fragment.NavHostFragment.findNavController(this)
            .getBackStackEntry(de.hafas.android.db.huawei.R.id.katalogAuswahlFragment).savedStateHandle.set("force_reload", true)
        androidx.navigation.fragment.NavHostFragment.findNavController(this)
            .popBackStack(de.hafas.android.db.huawei.R.id.katalogAuswahlFragment, false)
    }

    /**
     * The profile and min/max bounds come from the action; the activity's answer returns through
     * welvovelLauncher to onWelvovelResult.
     */
    private fun navigateToWelvovelOptions(action: WelvovelOptionsAction.ToWelvovelOptions) {
        welvovelLauncher.launch(
            WelvovelOptionsActivity.createWelvovelLimitsIntent(
                requireContext(),
                action.reisendenProfil,
                action.minWelvovel,
                action.maxWelvovel
            )
        )
    }

    private fun observeEvents() {
        // Each error variant has its own dialog, and each button in those dialogs calls
        // clearPending before doing anything else.
        viewModel.navigationEvents.observe(viewLifecycleOwner, { error ->
            when (error) {
                KatalogErrorState.ConnectivityError.INSTANCE -> showConnectionError()
                is KatalogErrorState.NotFoundError -> showClusterError(error.cluster)
                KatalogErrorState.SystemError.INSTANCE -> showSystemError()
                is KatalogErrorState.UnzulaessigeReisendenError -> showReisendenError(error.text)
            }
        })

        // Only true and false act; a null value matches neither branch and leaves any shown dialog
        // as it is.
        viewModel.bookingState.observe(viewLifecycleOwner) { isLoading ->
            when {
                isLoading == true -> showProgressDialog()
                isLoading == false -> dismissProgressDialog()
            }
        }
    }

    private fun observeResults() {
        // ConfirmPassword and Login both launch through loginLauncher, with a re-auth or a login
        // intent, so either continues via onLoginResult.
        viewModel.resultState.observe(viewLifecycleOwner, { action ->
            when (action) {
                WelvovelOptionsAction.ConfirmPassword.INSTANCE -> showReisendenDialogLogin()
                WelvovelOptionsAction.Login.INSTANCE -> showLoginDecision()
                WelvovelOptionsAction.ToPayment.INSTANCE ->
                    startActivity(WeldeRenActivity.createIntent(requireContext()))

                is WelvovelOptionsAction.ToWelvovelOptions -> navigateToWelvovelOptions(action)
            }
        })
    }

    /**
     * From API 33 the type-checked getSerializableExtra overload is used; older versions use the
     * deprecated one with a safe cast, giving null for an extra of another type. A non-OK result,
     * missing intent or missing extra selects nothing.
     */
    private fun onWelvovelResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { intent ->
                val profil = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra(
                        "welvovel",
                        ReisendenProfil::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    intent.getSerializableExtra("welvovel") as? ReisendenProfil
                }
                profil?.let {
                    viewModel.selectReisendenProfil(it, args.cluster)
                }
            }
        }
    }

    /**
     * Retry clears the event and starts the purchase again at once; OK only clears it and stays on
     * this screen.
     */
    private fun showConnectionError() {
        androidx.appcompat.app.AlertDialog.Builder(requireContext())
            .setTitle(de.hafas.android.db.huawei.R.string.connectionErrorTitle)
            .setMessage(de.hafas.android.db.huawei.R.string.connectionErrorMessage)
            .setPositiveButton(de.hafas.android.db.huawei.R.string.retry) { _, _ ->
                viewModel.navigationEvents.clearPending()
                viewModel.startPurchase()
            }
            .setNegativeButton(de.hafas.android.db.huawei.R.string.ok) { _, _ ->
                viewModel.navigationEvents.clearPending()
            }
            .show()
    }

    /**
     * The dialog is built once and reused; later calls only move it to the selected date.
     * DatePicker months are zero-based, so Month.ordinal fits directly: MARCH has ordinal 2, the
     * picker's index for March.
     */
    private fun showDatePicker(model: KatalogKonfigReisedatumUiModel) {
        if (datePickerDialog == null) {
            datePickerDialog = DatePickerDialog(
                requireContext(),
                { view, year, month, dayOfMonth ->
                    onDateSet(
                        view,
                        year,
                        month,
                        dayOfMonth
                    )
                },
                model.selectedDate.year,
                model.selectedDate.month.ordinal,
                model.selectedDate.dayOfMonth
            )
        } else {
            datePickerDialog?.updateDate(
                model.selectedDate.year,
                model.selectedDate.month.ordinal,
                model.selectedDate.dayOfMonth
            )
        }
        // Each bound is converted to epoch milliseconds at the start of that day in the device's
        // time zone.
        model.minReiseDatum?.let { minDate ->
            datePickerDialog?.datePicker?.minDate =
                minDate.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        }
        model.maxReiseDatum?.let { maxDate ->
            datePickerDialog?.datePicker?.maxDate =
                maxDate.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        }
        datePickerDialog?.show()
    }

    private fun onDateSet(datePicker: DatePicker, year: Int, month: Int, day: Int) {
        // DatePicker months are zero-based
        val date = LocalDate.of(year, month + 1, day)
        // The cluster from the navigation arguments goes along with the date.
        viewModel.selectDate(date, args.cluster)
    }

    private fun showClusterError(cluster: KatalogContract.Cluster) {
        // An exhaustive when expression over the two clusters; REGIONALEANGEBOTE reuses the
        // system-error message text.
        val messageResId = when (cluster) {
            KatalogContract.Cluster.BC -> de.hafas.android.db.huawei.R.string.katalogTortaTraPurchaseNotFoundErrorMsg
            KatalogContract.Cluster.REGIONALEANGEBOTE -> de.hafas.android.db.huawei.R.string.katalogPreparePurchaseSystemErrorMsg
        }
        // The only button clears the event and returns to katalogAuswahlFragment with the reload
        // flag set.
        androidx.appcompat.app.AlertDialog.Builder(requireContext())
            .setMessage(messageResId)
            .setPositiveButton(de.hafas.android.db.huawei.R.string.zurDallato) { _, _ ->
                viewModel.navigationEvents.clearPending()
                navigateBackToKatalogAuswahlWithReload()
            }
            .show()
    }

    private fun showProgressDialog() {
        // The tag check keeps repeated true values from stacking several progress dialogs.
        if (progressDialog == null) {
            ProgressDialogFragment.newInstance(
                de.hafas.android.db.huawei.R.drawable.avd_document_progress,
                de.hafas.android.db.huawei.R.string.preparingPurchaseProgressMsg
            ).show(parentFragmentManager, "PROGRESS_DIALOG_FRAGMENT")
        }
    }

    /**
     * Does nothing when no dialog with the tag is found.
     */
    private fun dismissProgressDialog() {
        progressDialog?.dismiss()
    }

    private fun showSystemError() {
        androidx.appcompat.app.AlertDialog.Builder(requireContext())
            .setTitle(de.hafas.android.db.huawei.R.string.systemError)
            .setMessage(de.hafas.android.db.huawei.R.string.katalogPreparePurchaseSystemErrorMsg)
            .setPositiveButton(de.hafas.android.db.huawei.R.string.zurDallato) { _, _ ->
                viewModel.navigationEvents.clearPending()
                navigateBackToKatalogAuswahlWithReload()
            }
            .show()
    }

    /**
     * The message text comes from the error itself rather than from a resource.
     */
    private fun showReisendenError(text: String) {
        androidx.appcompat.app.AlertDialog.Builder(requireContext())
            .setMessage(text)
            .setPositiveButton(de.hafas.android.db.huawei.R.string.customizeTravelers) { _, _ ->
                viewModel.navigationEvents.clearPending()
                // Runs after clearPending, so the age-bound update starts with the error already
                // cleared.
                viewModel.updateReisendenAgeBounds()
            }
            .show()
    }

    private fun showReisendenDialogLogin() {
        loginLauncher.launch(DeviceAuthIntents.INSTANCE.createReauthIntent(requireContext()))
    }

    private fun showLoginDecision() {
        loginLauncher.launch(DeviceAuthIntents.INSTANCE.createLoginIntent(requireContext(), false))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Runs on every view creation, before the Compose content is built, so the screen renders
        // from state set up with selectedAngebot and cluster.
        viewModel.initialize(args.selectedAngebot, args.cluster)
        return requireContext().createComposeView {
            Box {
                // Receives the view model, the cluster and two callbacks: picking a date opens the
                // platform DatePickerDialog, and the back action pops to the catalog selection
                // with a reload.
                KatalogKonfigurationComposeKt.katalogKonfigScreen(
                    viewModel,
                    args.cluster,
                    { showDatePicker(it) },
                    ::navigateBackToKatalogAuswahlWithReload,
                    currentComposer,
                    0,
                )
                // Declared after the screen in the same Box, so the shadow is drawn on top of it.
                DBComposeKt.dropShadowTop(currentComposer, 0)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Placed in onStart so the screen is tracked again each time the fragment becomes visible,
        // for example on returning from the payment or options activity.
        viewModel.trackScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are bound to viewLifecycleOwner, which exists only once the view is created,
        // so they are registered here and removed with the view.
        observeEvents()
        observeResults()
    }
}
