/*
 * Shows the customer's payment options in a pull-to-refresh list and hands every user action to
 * RenrevelPresenter. The presenter answers through three LiveData streams. Navigation events are
 * routed to RenrevelActivity screens. Error events become a toast or a dialog. UI state fills the
 * adapter and drives the progress dialog and the loading indicators. Steps that need the password
 * confirmed again (syncing, adding a Selbenor) first record a PendingAction, then launch a reauth
 * intent, and run only when that intent returns RESULT_OK. The presenter is initialized from the
 * arguments that newInstance writes, and start and stop follow onStart and onStop.
 */
package db.vendo.android.vendigator.view.paymentoptions

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.common.ProgressDialogFragment
import app.ui.details.DisabledItemAnimator
import navigation.DeviceAuthIntents
import db.vendo.android.vendigator.databinding.FragmentRenrevelListBinding
import db.vendo.android.vendigator.domain.model.kunde.KundenInfo
import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel
import de.hafas.android.db.huawei.R
import payment.options.PaymentOptionsEvents
import payment.options.RenrevelPresenter
import payment.ui.PaymentErrorState
import payment.ui.PaymentMethodsList
import paymentlist.ZahlungsmittelAdapter
import ui.extensions.Toasts as ToastUtils
import util.setLoadingVisible
import ui.extensions.viewBindingLazy

class RenrevelListFragment :
    HiltChoiceFragment(R.layout.fragment_renrevel_list) {

    /**
     * Scoped to this fragment, so the presenter and its LiveData outlive a view that is destroyed
     * and recreated.
     */
    val viewModel: RenrevelPresenter by viewModels()
    /**
     * Created once per fragment instance and attached again to the RecyclerView each time a view
     * is created.
     */
    private var adapter: ZahlungsmittelAdapter = ZahlungsmittelAdapter()

    // Action to resume once the password confirmation returns successfully
    private var pendingAction: PendingAction? = null

    /**
     * Each variant is one step that is waiting for the password confirmation result; AddSelbenor
     * carries the renrevelId exactly as the navigation event delivered it, including null.
     */
    sealed class PendingAction {
        data object SyncPaymentOptions : PendingAction()
        data class AddSelbenor(val renrevelId: String?) : PendingAction()
    }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is created. A result other than RESULT_OK leaves pendingAction untouched
     * until the next launch overwrites it.
     */
    private val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Copied into a local val so the smart cast in the AddSelbenor branch can read
                // renrevelId.
                when (val action = pendingAction) {
                    PendingAction.SyncPaymentOptions ->
                        viewModel.synchronizePaymentOptions(true)

                    is PendingAction.AddSelbenor ->
                        viewModel.onRenrevelSelected(
                            Renrevel.Type.SELBENOR,
                            action.renrevelId
                        )

                    // An OK result with nothing pending does nothing.
                    null -> {}
                }
                // Cleared after running so a later OK result cannot repeat the same sync or
                // Selbenor step.
                pendingAction = null
            }
        }

    private val binding by viewBindingLazy<FragmentRenrevelListBinding>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // All three observers use viewLifecycleOwner, so they detach when the view is destroyed
        // and are registered again for the next view.
        observeNavigationEvents()
        observeActionEvents()
        observeUiState()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Paired with stop() in onStop, so the presenter is active only while the fragment is
        // started.
        viewModel.start()
    }

    override fun onStop() {
        viewModel.stop()
        // Hides the activity-level loading indicator, which updateLoading may have left visible
        // while the fragment was stopped.
        activity?.setLoadingVisible(false)
        super.onStop()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.container.setColorSchemeResources(R.color.red)

        // From API 33 (TIRAMISU) the typed getSerializable is used, and older versions cast the
        // untyped result safely. In both branches a missing or wrongly typed argument gives null,
        // and checkNotNull then throws IllegalStateException.
        val screenContext =
            checkNotNull(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments?.getSerializable(
                        "EXTRA_SCREEN_CONTEXT",
                        RenrevelActivity.Companion.ScreenContext::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    arguments?.getSerializable("EXTRA_SCREEN_CONTEXT") as? RenrevelActivity.Companion.ScreenContext
                }
            ) { "Screen context needs to be set" }

        // Null when the caller passed no list, which leaves the allowed types up to the presenter.
        // Each entry must match a Renrevel.Type name exactly; an unknown string makes
        // valueOf throw and crashes view setup.
        val zulaessigeRenrevel =
            getArguments()
                ?.getStringArrayList("EXTRA_ZULAESSIGE_RENREVEL")
                ?.map { Renrevel.Type.valueOf(it) }
                ?.toSet()
        // Called on every view creation, before the adapter listeners below can send any user
        // action.
        viewModel.initialize(
            screenContext = screenContext,
            selections = zulaessigeRenrevel
        )

        binding.paymentList.layoutManager = LinearLayoutManager(context)
        binding.paymentList.adapter = adapter
        binding.paymentList.itemAnimator = DisabledItemAnimator()

        // Adding from the list always passes a null id, whereas a resumed AddSelbenor passes the
        // id from its event.
        adapter.setOnAddClickListener {
            viewModel.onRenrevelSelected(it, null)
        }
        adapter.setOnDetailsClickListener {
            viewModel.onDetailsRequested(it.paymentOptionId)
        }
        adapter.setOnItemClickListener {
            // The third argument is true only when the item's error state is
            // PaymentErrorState.Expired.
            viewModel.onRenrevelClicked(
                it.paymentOptionId,
                it.paymentType,
                it.errorState is PaymentErrorState.Expired
            )
        }

        // Pull-to-refresh forces a sync with true, the same call that a confirmed
        // SyncPaymentOptions makes.
        binding.container.setOnRefreshListener { viewModel.synchronizePaymentOptions(true) }
    }

    private fun observeNavigationEvents() {
        // Each branch maps one presenter event to one action. The two StartConfirmPassword events
        // take the reauth path instead of a screen change.
        viewModel.navigationEvents.observe(viewLifecycleOwner) { event ->
            when (event) {

                PaymentOptionsEvents.PaymentOptionsNavigation.NavigateToAddCreditCard ->
                    navigateFinish()

                is PaymentOptionsEvents.PaymentOptionsNavigation.NavigateToAddOrRenewSepaSelbenor ->
                    navigatePaymentInfo(
                        event.kundenInfo,
                        event.mandatstext,
                        event.renrevelId
                    )

                is PaymentOptionsEvents.PaymentOptionsNavigation.NavigateToCreditCardDetails ->
                    navigateMessageH(event.renrevelId)

                is PaymentOptionsEvents.PaymentOptionsNavigation.NavigateToSelbenorDetails ->
                    navigateMessageI(event.renrevelId)

                PaymentOptionsEvents.PaymentOptionsNavigation.NavigateBack ->
                    popBackStack()

                PaymentOptionsEvents.PaymentOptionsNavigation.NavigateToPayDirektDetails ->
                    navigateActionJ()

                PaymentOptionsEvents.PaymentOptionsNavigation.NavigateToPayPalDetails ->
                    navigateActionK()

                is PaymentOptionsEvents.PaymentOptionsNavigation.StartConfirmPasswordAddSelbenor ->
                    launchAddDirectDebit(event.renrevelId)

                // Unlike a pull-to-refresh, this sync runs only after the password confirmation
                // returns RESULT_OK.
                PaymentOptionsEvents.PaymentOptionsNavigation.StartConfirmPasswordRenrevelSync ->
                    launchSyncPaymentOptions()

                is PaymentOptionsEvents.PaymentOptionsNavigation.NavigateToZusatzdaten ->
                    navigateActionL(event.renrevelId)

                // Safe cast, so nothing happens when hosted outside RenrevelActivity; the
                // navigate helpers below use a hard cast and throw in that case.
                PaymentOptionsEvents.PaymentOptionsNavigation.FinishRenrevel -> {
                    (activity as? RenrevelActivity)?.closeActivity()
                }
            }
        }
    }

    /**
     * Requires the host to be RenrevelActivity; any other host throws ClassCastException.
     */
    private fun navigateFinish() {
        val activity = activity as RenrevelActivity
        activity.showAddCreditCard()
    }

    private fun navigatePaymentInfo(
        kundenInfo: KundenInfo,
        mandatstext: String,
        it: String?
    ) {
        val activity = activity as RenrevelActivity
        activity.showSepaSelbenorOrPersonalData(kundenInfo, mandatstext, it)
    }

    private fun navigateMessageH(renrevelId: String) {
        val activity = activity as RenrevelActivity
        activity.showCreditCardDetails(renrevelId)
    }

    private fun navigateMessageI(renrevelId: String) {
        val activity = activity as RenrevelActivity
        activity.showSelbenorDetails(renrevelId)
    }

    private fun navigateActionJ() {
        val activity = activity as RenrevelActivity
        activity.showPaydirektDetails()
    }

    private fun navigateActionK() {
        val activity = activity as RenrevelActivity
        activity.showPaypalDetails()
    }

    private fun navigateActionL(renrevel: String) {
        val activity = activity as RenrevelActivity
        activity.showZusatzdaten(renrevel)
    }

    private fun observeActionEvents() {
        // Pending state is cleared as soon as any error event arrives. Events other than
        // GenericError and MandateTextError are cleared without showing anything.
        viewModel.errorEvents.observe(viewLifecycleOwner) { event ->
            viewModel.errorEvents.clearPending()
            if (event == PaymentOptionsEvents.SepaMandateError.GenericError) {
                showSyncError()
            } else if (event == PaymentOptionsEvents.SepaMandateError.MandateTextError) {
                showSystemErrorDialog()
            }
        }
    }

    private fun observeUiState() {
        // A null renrevel leaves the list as it is, but both loading flags are still applied on
        // every emission.
        viewModel.state.observe(viewLifecycleOwner) { model ->
            model.renrevel?.let { renrevel ->
                applyUiModel(renrevel)
            }
            updateProgressDialog(model.showLoadingDialog)
            updateLoading(model.showLoadingBar)
        }
    }

    private fun showSyncError() {
        ToastUtils.makeToast(
            activity,
            R.string.errorSyncingRenrevel,
            Toast.LENGTH_LONG
        )?.show()
        viewModel.errorEvents.clearPending()
    }

    private fun showSystemErrorDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.systemError)
            .setMessage(R.string.systemErrorMessageTryAgain)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                viewModel.errorEvents.clearPending()
                dialog.dismiss()
            }
            .show()
    }

    private fun launchAddDirectDebit(renrevelId: String?) {
        pendingAction = PendingAction.AddSelbenor(renrevelId)
        activityLauncher.launch(
            DeviceAuthIntents.INSTANCE.createReauthIntent(requireContext())
        )
    }

    private fun launchSyncPaymentOptions() {
        pendingAction = PendingAction.SyncPaymentOptions
        activityLauncher.launch(
            DeviceAuthIntents.INSTANCE.createReauthIntent(requireContext())
        )
    }

    private fun updateLoading(isLoading: Boolean) {
        // Guards against emissions that reach the fragment after it has been removed from its
        // activity.
        if (isAdded.not()) return

        activity?.setLoadingVisible(isLoading)
        // Keeps the swipe spinner in line with the presenter's flag, which also ends a refresh the
        // user started.
        binding.container.isRefreshing = isLoading
    }

    /**
     * The tag lookup keeps repeated emissions of showLoadingDialog = true from stacking a second
     * dialog. Dismissing only acts when a ProgressDialogFragment with that tag exists.
     */
    private fun updateProgressDialog(showDialog: Boolean) {
        if (showDialog) {
            val existingFragment =
                parentFragmentManager.findFragmentByTag("PROGRESS_DIALOG_FRAGMENT")
            if (existingFragment != null) {
                return
            }
            ProgressDialogFragment.newInstance(
                R.drawable.avd_creditcard_progress,
                R.string.pleaseWait
            ).show(parentFragmentManager, "PROGRESS_DIALOG_FRAGMENT")
        } else {
            (parentFragmentManager.findFragmentByTag(
                "PROGRESS_DIALOG_FRAGMENT"
            ) as? ProgressDialogFragment)?.dismiss()
        }
    }

    /**
     * Pops the host activity's fragment manager, not parentFragmentManager. Under any other host
     * this does nothing.
     */
    fun popBackStack() {
        (activity as? RenrevelActivity)
            ?.supportFragmentManager?.popBackStack()
    }

    fun applyUiModel(uiModel: PaymentMethodsList) {
        adapter.setItems(uiModel.items)
        // The whole list is rebound after every state update that carries a renrevel model.
        adapter.notifyDataSetChanged()
    }

    companion object {

        /**
         * A null list leaves EXTRA_ZULAESSIGE_RENREVEL unset; an empty list is still stored
         * and reaches the presenter as an empty set.
         */
        fun newInstance(
            screenContext: RenrevelActivity.Companion.ScreenContext,
            zulaessigeRenrevel: List<String>? = null
        ): RenrevelListFragment {
            // Example: newInstance(ctx, listOf("SELBENOR")) stores both keys, and onViewCreated
            // turns the list into setOf(Renrevel.Type.SELBENOR).
            val result = RenrevelListFragment()
            val args =
                bundleOf("EXTRA_SCREEN_CONTEXT" to screenContext)
            // The list is copied into an ArrayList because putStringArrayList takes only an
            // ArrayList.
            zulaessigeRenrevel?.let { list ->
                args.putStringArrayList(
                    "EXTRA_ZULAESSIGE_RENREVEL",
                    ArrayList<String>(list)
                )
            }

            result.arguments = args
            return result
        }
    }
}
