/*
 * Builds an info screen whose state comes from a fragment-scoped view model through four observed
 * streams. Navigation events switch between progress, content and error states. Content events
 * start one of three activity-for-result flows. Dialog models raise an alert, and a boolean shows
 * or dismisses a progress dialog. The content state fills the header, number, status columns and a
 * Compose switch from one UI model, and each activity result sends control back into the view
 * model or leaves the screen.
 */
package db.vendo.android.vendigator.feature.peltelin.view

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import peltelin.PelteLinCardUiModel
import peltelin.PelteLinInfoContentUiModel
import peltelin.PelteLinInfoErrorUiModel
import peltelin.PelteLinInfoProgressUiModel
import peltelin.PelteLinInfoSubscribedUiModel
import peltelin.PelteLinInfoUiModel
import app.peltelin.compose.PelteLinSammelwunschCompose.PelteLinSammelwunschSwitch
import app.ui.common.GenericErrorViewBinder
import app.ui.common.ProgressDialogFragment
import ui.compose.setComposeContent
import app.ui.binding.ResultsScreenBinding
import app.ui.binding.SummaryCardBinding
import db.vendo.android.vendigator.core.commons.personaldata.PersonalDataContext
import app.personaldata.EntryPoints
import ui.extensions.hide
import ui.extensions.show
import ui.extensions.toVisibility
import ui.extensions.viewBinding
import navigation.DeviceAuthIntents
import passwordflow.AlertDialogModel
import app.passwordflow.PelteLinViewModel
import app.passwordflow.ConfirmPasswordViewModel
import app.passwordflow.PasswordConfirmContent
import res.DrawableResources
import res.IDs
import app.resources.ResourceIds
import res.StringResources
import app.support2.AppStrings
import app.support2.ContextActionsKt
import app.support2.NetworkUtils

class PelteLinInfoFragment :
    PelteLinInfoFragmentBase(ResourceIds.secondResourceId) {

    /**
     * Scoped to this fragment by viewModels(), so it outlives view recreation but not the fragment
     * itself.
     */
    val viewModel: PelteLinViewModel by viewModels<PelteLinViewModel>()

    private val binding by viewBinding<ResultsScreenBinding>()

    /**
     * All three launchers are registered as property initializers because
     * registerForActivityResult must be called before the fragment is created. This launcher and
     * secondLauncher start the same reauth intent and differ only in what a successful result
     * triggers.
     */
    private val firstLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            it.onFirstLauncherResult()
        }

    /**
     * Results go to onLoginResult, which only acts on RESULT_OK; any other code leaves the screen
     * unchanged.
     */
    private val personalDataLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onLoginResult)

    private val secondLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            it.onSecondLauncherResult()
        }

    /**
     * On RESULT_OK, showDialog runs the view model flow again; any other code, including a cancel,
     * dispatches a back press and leaves the screen.
     */
    private fun ActivityResult.onFirstLauncherResult() {
        if (resultCode == Activity.RESULT_OK) {
            viewModel.showDialog()
        } else {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Same outcome for failure as the first launcher, but success ends with navigateBack instead
     * of re-entering showDialog.
     */
    private fun ActivityResult.onSecondLauncherResult() {
        if (resultCode == Activity.RESULT_OK) {
            viewModel.navigateBack()
        } else {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Hides the content list and progress bar first so only the error layout shows. Its button
     * retries through showDialog.
     */
    private fun showErrorState(pelteLinInfoUiModel: PelteLinInfoErrorUiModel) {
        setContentVisible(false)
        setProgressVisibility(false)
        GenericErrorViewBinder.instance.bindGenericError(
            binding.progressHeaderBinding,
            pelteLinInfoUiModel.iconId,
            pelteLinInfoUiModel.titleId,
            pelteLinInfoUiModel.msgId,
            pelteLinInfoUiModel.btnText
        ) {
            viewModel.showDialog()
        }
    }

    /**
     * Progress and error layout are cleared before the content is shown. Each bind step below sets
     * visibility explicitly from its flag, so a later emission with different flags also hides
     * views that an earlier one showed.
     */
    private fun showContentState(pelteLinInfoUiModel: PelteLinInfoContentUiModel) {
        setProgressVisibility(false)
        GenericErrorViewBinder.instance.hideErrorLayout(binding.progressHeaderBinding)
        setContentVisible(true)
        bindEmptyState(pelteLinInfoUiModel.showSubscribedButton)
        bindLinkVisibility(pelteLinInfoUiModel.showUnsubscribeButton)
        setPointsVisible(pelteLinInfoUiModel.showBenefits, pelteLinInfoUiModel.showAppDownload)
        bindNumberSection(pelteLinInfoUiModel.pelteLinInfoPunkteUiModel)
        showPelteLinSammelwunschSwitchChecked(pelteLinInfoUiModel.pelteLinSammelwunschSwitchChecked)
    }

    /**
     * Both reauth launchers get an identical intent; the launcher chosen alone decides how the
     * result is handled.
     */
    private fun openFirstLauncher() {
        firstLauncher.launch(DeviceAuthIntents.INSTANCE.createReauthIntent(requireContext()))
    }

    private fun openSecondLauncherIntent() {
        secondLauncher.launch(DeviceAuthIntents.INSTANCE.createReauthIntent(requireContext()))
    }

    private fun openPersonalDataLauncher() {
        personalDataLauncher.launch(
            EntryPoints.instance.buildIntent(
                requireContext(),
                PersonalDataContext.PELTELIN,
                null
            )
        )
    }

    private fun navigateToLogin() {
        findNavController().navigate(IDs.loginAction)
    }

    private fun navigateToDetails() {
        findNavController().navigate(IDs.detailsAction)
    }

    /**
     * Runs on every start, including after returning from an activity launched here, so the view
     * model restarts each time the screen becomes visible.
     */
    override fun onStart() {
        super.onStart()
        viewModel.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        viewModel.showDialog()
        // LinkMovementMethod makes links inside footerView's text respond to taps.
        binding.destinationView.setOnClickListener(::onShareClick)
        binding.priceLabelView.setOnClickListener(::onInfoClick)
        binding.headerBinding.footerView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they are removed when the view is destroyed
     * and are not stacked when it is recreated.
     */
    private fun observeViewModel() {
        viewModel.navigationEvents.observe(viewLifecycleOwner, ::onNavigationEvents)
        viewModel.content.observe(viewLifecycleOwner, ::onBindContent)
        viewModel.repository.observe(viewLifecycleOwner, ::showAlertDialog)
        // The progress dialog is shown and looked up under one fixed tag; a repeated true emission
        // adds nothing while an instance with that tag exists, and false dismisses the one the
        // lookup returns.
        viewModel.progressDialogVisible.observe(viewLifecycleOwner) { visible ->
            if (visible) {
                if (parentFragmentManager.findFragmentByTag("PROGRESS_DIALOG_FRAGMENT") == null) {
                    ProgressDialogFragment.newInstance(
                        DrawableResources.progressDialogIcon,
                        StringResources.progressDialogText
                    ).show(parentFragmentManager, "PROGRESS_DIALOG_FRAGMENT")
                }
            } else {
                // Only dismiss if the tagged fragment is really the progress dialog
                (parentFragmentManager.findFragmentByTag("PROGRESS_DIALOG_FRAGMENT") as? ProgressDialogFragment)
                    ?.dismiss()
            }
        }
    }

    /**
     * PersonalDataContent is matched by equality with its single INSTANCE and the other two by
     * type. Any other PasswordConfirmContent value launches nothing.
     */
    private fun onBindContent(configuration: PasswordConfirmContent) {
        if (configuration == PasswordConfirmContent.PersonalDataContent.INSTANCE) {
            openPersonalDataLauncher()
        } else if (configuration is PasswordConfirmContent.ConfirmPasswordInitContent) {
            openFirstLauncher()
        } else if (configuration is PasswordConfirmContent.ConfirmPasswordSetPelteLinPreference) {
            openSecondLauncherIntent()
        }
    }

    /**
     * The positive button only clears the pending dialog. The negative button also navigates back.
     * Cancelling with back or an outside tap runs neither listener, so clearPending is not called
     * then.
     */
    private fun showAlertDialog(errorDialog: AlertDialogModel) {
        AlertDialog.Builder(requireContext())
            .setMessage(errorDialog.message)
            .setPositiveButton(AppStrings.dialogPositiveButton, ::onDialogDismissPositive)
            .setNegativeButton(AppStrings.dialogNegativeButton, ::onDialogConfirm)
            .show()
    }

    private fun onDialogDismissPositive(dialog: DialogInterface, which: Int) {
        viewModel.repository.clearPending()
    }

    private fun onDialogConfirm(dialog: DialogInterface, which: Int) {
        viewModel.repository.clearPending()
        viewModel.navigateBack()
    }

    /**
     * One flag drives emptyView and both dividers together. The click listener is attached even
     * when they are hidden, and a tap calls showError.
     */
    private fun bindEmptyState(isClickable: Boolean) {
        val visibility = isClickable.toVisibility()
        binding.emptyView.visibility = visibility
        binding.topDivider.visibility = visibility
        binding.bottomDivider.visibility = visibility
        binding.emptyView.setOnClickListener(::onRefreshClick)
    }

    private fun bindLinkVisibility(isClickable: Boolean) {
        val visibility = isClickable.toVisibility()
        binding.changesView.visibility = visibility
        binding.leftSpacer.visibility = visibility
        binding.changesView.setOnClickListener(::onLinkClick)
    }

    /**
     * A null model hides the whole header and returns before any child view is touched.
     */
    private fun bindNumberSection(data: PelteLinInfoSubscribedUiModel?) {
        if (data == null) {
            binding.headerBinding.root.hide()
            return
        }
        binding.headerBinding.root.show()

        // setOnClickListener returns Unit, so the let block never yields null and the elvis branch
        // runs only when peltelinNummer is null, hiding footerGroup.
        data.peltelinNummer?.let {
            binding.headerBinding.firstLabel.text = it
            binding.headerBinding.footerGroup.show()
            // The listener reads data.peltelinNummer, which is already known to be non-null
            // inside this let block, and is shared by the number text and the copy button so both
            // copy the same value.
            val listener = { _: View ->
                ContextActionsKt.copyToClipboard(requireContext(), StringResources.peltelinNumberLabel, data.peltelinNummer)
            }
            binding.headerBinding.firstLabel.setOnClickListener(listener)
            binding.headerBinding.secondIconView.setOnClickListener(listener)
        } ?: binding.headerBinding.footerGroup.hide()

        // When locked, footerView replaces the details and the status columns keep whatever they
        // were last bound with. When unlocked, laufzeit is optional and both columns are rebound.
        if (data.isLocked) {
            binding.headerBinding.footerView.show()
            binding.headerBinding.detailGroup.hide()
            binding.headerBinding.secondLabel.hide()
        } else {
            binding.headerBinding.footerView.hide()
            binding.headerBinding.detailGroup.show()

            data.laufzeit?.let {
                binding.headerBinding.secondLabel.show()
                binding.headerBinding.secondLabel.text = it
            } ?: binding.headerBinding.secondLabel.hide()

            binding.headerBinding.firstColumn.bindStatusItem(data.statusPoints)
            binding.headerBinding.secondColumn.bindStatusItem(data.bonusPoints)
        }
    }

    /**
     * One color resource is resolved once and applied to all three texts so they always match.
     * valueView is hidden whenever statusLevelTitle is null.
     */
    private fun SummaryCardBinding.bindStatusItem(data: PelteLinCardUiModel) {
        val color = ContextCompat.getColor(requireContext(), data.statusLevelTextColor)
        valueView.setTextColor(color)
        labelView.setTextColor(color)
        detailView.setTextColor(color)

        labelView.text = data.points
        detailView.setText(data.statusPointsType)
        container.setBackgroundResource(data.statusLevelBackground)

        data.statusLevelTitle?.let {
            valueView.setText(it)
            valueView.show()
        } ?: valueView.hide()
    }

    /**
     * container and dividerView follow showAppDowload together; detailGroup follows only
     * showBenefits.
     */
    private fun setPointsVisible(
        showBenefits: Boolean,
        showAppDowload: Boolean
    ) {
        binding.container.visibility = showAppDowload.toVisibility()
        binding.dividerView.visibility = showAppDowload.toVisibility()
        binding.detailGroup.visibility = showBenefits.toVisibility()
    }

    private fun setContentVisible(isVisible: Boolean) {
        binding.contentList.visibility = isVisible.toVisibility()
    }

    /**
     * The composition is disposed when the view tree's lifecycle is destroyed. Each content
     * emission replaces the composed content with the new checked value. The switch callback calls
     * navigateBack.
     */
    private fun showPelteLinSammelwunschSwitchChecked(checked: Boolean) {
        val viewComp = binding.headerBinding.composeView
        viewComp.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        viewComp.setComposeContent {
            PelteLinSammelwunschSwitch(checked, {
                viewModel.navigateBack()
            }, currentComposer, 0)
        }
        viewComp.show()
    }

    /**
     * The progress state only swaps progress bar and scroll view; it leaves the content list and
     * error layout as they were.
     */
    private fun onNavigationEvents(infoUiModel: PelteLinInfoUiModel) {
        when (infoUiModel) {
            is PelteLinInfoProgressUiModel -> setProgressVisibility(true)
            is PelteLinInfoContentUiModel -> showContentState(infoUiModel)
            is PelteLinInfoErrorUiModel -> showErrorState(infoUiModel)
        }
    }

    private fun onRefreshClick(view: View) {
        viewModel.showError()
    }

    private fun onLinkClick(view: View) {
        navigateToDetails()
    }

    /**
     * On RESULT_OK from the personal-data flow this navigates to the login destination; any other
     * result does nothing.
     */
    private fun onLoginResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            navigateToLogin()
        }
    }

    /**
     * context is null when the fragment is detached, and the tap is then ignored.
     */
    private fun onInfoClick(view: View) {
        context?.let {
            NetworkUtils.openUrlFromResource(it, StringResources.infoPageUrl)
        }
    }

    private fun onShareClick(view: View) {
        context?.let {
            NetworkUtils.shareText(it, getString(StringResources.shareText))
        }
    }

    /**
     * progressBar and scrollView are always set to opposite visibility, so exactly one of them
     * shows after each call.
     */
    private fun setProgressVisibility(isVisible: Boolean) {
        if (isVisible) {
            binding.progressBar.show()
            binding.scrollView.hide()
        } else {
            binding.progressBar.hide()
            binding.scrollView.show()
        }
    }
}
