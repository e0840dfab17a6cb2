/*
 * Shows a profile screen that loads PelteLin info through the view model and renders a loading,
 * error or content state. The content state includes an info card with a number, points and a
 * Compose Sammelwunsch switch. The view model drives the screen through four observed streams: UI
 * state, navigation events, dialog messages and a progress-dialog flag. Navigation events launch
 * activities for results, and the three launchers send each result back into the view model, into
 * navigation, or off the screen. Loading starts in onViewCreated after the observers are attached,
 * and the view model's start runs again on every onStart.
 */
package db.vendo.android.vendigator.view.profile.peltelin

import android.app.Activity
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import composables.BahnBonusSammelwunschSwitch
import contextutils.copyToClipboard
import contextutils.sendEmail
import db.vendo.android.vendigator.R
import db.vendo.android.vendigator.core.commons.compose.setThemedContent
import db.vendo.android.vendigator.databinding.FragmentPeltelinInfoBinding
import db.vendo.android.vendigator.databinding.LayoutItemView
import db.vendo.android.vendigator.feature.personaldata.view.PersonalDataActivity
import db.vendo.android.vendigator.feature.personaldata.viewmodel.PersonalDataContext
import db.vendo.android.vendigator.presentation.profile.peltelin.PelteLinInfoNavigationEvent
import db.vendo.android.vendigator.presentation.profile.peltelin.PelteLinInfoViewModel
import dialogs.ProgressDialogFragment
import errorview.ErrorLayout
import helpers.IntentFactory
import helpers.ViewUtils
import uistate.BahnBonusInfoItem
import uistate.ContentState
import uistate.ErrorState
import uistate.InfoCard
import uistate.LoadingState
import viewmodel.BahnBonusInfoContract
import viewmodel.DialogMessage
import viewutils.hide
import viewutils.show
import viewutils.viewBinding
import viewutils.visibility
import ui.extensions.showProgressDialog

class PelteLinInfoFragment : LayoutFragment(R.layout.fragment_peltelin_info) {

    private val binding: FragmentPeltelinInfoBinding by viewBinding(FragmentPeltelinInfoBinding::bind)

    /**
     * Declared as BahnBonusInfoContract but created as PelteLinInfoViewModel, so the fragment only
     * uses members of the contract.
     */
    val viewModel: BahnBonusInfoContract by viewModels<PelteLinInfoViewModel>()

    // Reloads the info on success, otherwise leaves the screen.
    private val intentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.loadPelteLinInfo()
            } else {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }

    /**
     * The launchers are registered as fields because Android requires registration before the
     * fragment is started. On a successful result this one navigates to the PelteLin destination.
     * Unlike the other two launchers, a cancelled personal-data flow leaves this screen as it is.
     */
    private val personalDataLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                navigateToPelteLin()
            }
        }


    // Retries the Sammelwunsch action on success, otherwise leaves the screen.
    private val secondIntentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.onSammelwunschClicked()
            } else {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }

    /**
     * Runs on every start, so returning from a launched activity or from the back stack calls
     * start again, in addition to the load in onViewCreated.
     */
    override fun onStart() {
        super.onStart()
        viewModel.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached first, so the states the load emits are rendered through them.
        observeViewModel()

        viewModel.loadPelteLinInfo()

        // The app name string is the value passed to ViewUtils.setInternetLink. The context is
        // null-checked because the click can arrive after the fragment is detached.
        binding.pelteLinAppButton.setOnClickListener {
            context?.let {
                ViewUtils.setInternetLink(it, getString(R.string.pelteLinAppName))
            }
        }

        binding.pelteLinFeedbackButton.setOnClickListener {
            context?.let {
                sendEmail(it, R.string.email_text_feedback_peltelin)
            }
        }

        // LinkMovementMethod makes link spans in the locked-info text respond to taps. Without it
        // they would be drawn but not clickable.
        binding.pelteLinCardContainer.pelteLinLockedInfo.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Hides the content and spinner before showing the error layout. Its button retries by loading
     * the info again, which starts the state cycle anew.
     */
    private fun showError(uiState: ErrorState) {
        setContentVisible(false)
        setLoading(false)

        with(binding.pelteLinErrorContainer) {
            ErrorLayout.show(
                this,
                uiState.title,
                uiState.subtitle,
                uiState.buttonText,
                uiState.buttonVisibility
            ) { viewModel.loadPelteLinInfo() }
        }
    }

    /**
     * Each content state sets every part of the screen again, so no view keeps a visibility from
     * an earlier state: spinner off, error hidden, sections switched, card and switch bound again.
     */
    private fun showContent(state: ContentState) {
        setLoading(false)
        ErrorLayout.hide(binding.pelteLinErrorContainer)
        setContentVisible(true)
        setSectionButtons(state.sectionButtonsVisible)
        setOtherSection(state.otherSectionVisible)
        setSectionVisibility(
            state.trainroamingVisible,
            state.peltelinVisible
        )
        bindCard(state.card)
        showPelteLinSammelwunschSwitchChecked(state.sammelwunschChecked)
    }

    /**
     * Builds the same intent as openSecondIntent; only the launcher differs. A RESULT_OK here
     * reloads the info, while on the second launcher it repeats onSammelwunschClicked.
     */
    private fun openFirstIntent() {
        val userIntent = IntentFactory.createIntent(requireContext())
        intentLauncher.launch(userIntent)
    }

    private fun openSecondIntent() {
        val secondIntent = IntentFactory.createIntent(requireContext())
        secondIntentLauncher.launch(secondIntent)
    }

    private fun openPersonalData() {
        personalDataLauncher.launch(
            PersonalDataActivity.createIntent(requireContext(), PersonalDataContext.PELTELIN)
        )
    }

    private fun navigateToPelteLin() {
        findNavController().navigate(R.id.action_peltelin_fragment)
    }

    private fun navigateToSecond() {
        findNavController().navigate(R.id.action_peltelin_second_fragment)
    }

    private fun observeViewModel() {
        viewModel.uiState.observe(viewLifecycleOwner) {
            // Only three state types are handled. LoadingState shows the spinner without touching
            // the error layout or the content visibility.
            when (it) {
                is ContentState -> showContent(it)
                is ErrorState -> showError(it)
                is LoadingState -> setLoading(true)
            }
        }

        viewModel.navigationEvent.observe(viewLifecycleOwner) {
            when (it) {
                // PERSONAL_DATA is matched by equality, while the two intent events are matched by
                // type.
                PelteLinInfoNavigationEvent.PERSONAL_DATA -> openPersonalData()
                is PelteLinInfoNavigationEvent.OpenFirstIntent -> openFirstIntent()
                is PelteLinInfoNavigationEvent.OpenSecondIntent -> openSecondIntent()
            }
        }

        viewModel.dialogEvent.observe(viewLifecycleOwner) {
            showDialog(it)
        }

        viewModel.showProgressDialog.observe(viewLifecycleOwner) {
            // True shows the progress dialog on the parent fragment manager. False looks the
            // dialog up by tag. If nothing is found, or the fragment is not a
            // ProgressDialogFragment, the as? cast yields null and nothing is dismissed.
            if (it) {
                parentFragmentManager.showProgressDialog(
                    R.drawable.ic_auslastung_10,
                    R.string.ui_progress_circular_description
                )
            } else {
                (
                    parentFragmentManager.findFragmentByTag(
                        "PROGRESS_DIALOG_FRAGMENT"
                    ) as? ProgressDialogFragment
                    )?.dismiss()
            }
        }
    }

    private fun bindDetailItem(view: LayoutItemView, detailItem: BahnBonusInfoItem) {
        // One colour resource drives title, text and subtitle, so all three always match. It is
        // resolved against the current context.
        val itemColor: Int = ContextCompat.getColor(requireContext(), detailItem.colorRes)
        view.peltelinItemTitle.setTextColor(itemColor)
        view.peltelinItemText.setTextColor(itemColor)
        view.peltelinItemSubtitle.setTextColor(itemColor)

        view.peltelinItemText.text = detailItem.text
        view.peltelinItemSubtitle.text = detailItem.subtitle
        view.peltelinItemBackground.setBackgroundResource(detailItem.backgroundRes)

        // The title is a string resource id.
        val titleRes = detailItem.titleRes
        // titleRes is converted with toInt before being used. A null title hides the view so text
        // from an earlier item is not left showing.
        if (titleRes != null) {
            view.peltelinItemTitle.setText(titleRes.toInt())

            view.peltelinItemTitle.show()
        } else {
            view.peltelinItemTitle.hide()
        }
    }

    private fun bindCard(detailItem: InfoCard?) {
        // A null card hides the whole container. Everything below runs only for a present card.
        if (detailItem != null) {
            binding.pelteLinCardContainer.root.show()

            detailItem.cardNumber?.let {
                binding.pelteLinCardContainer.peltelinNumber.text = it
                binding.pelteLinCardContainer.peltelinNumberGroup.show()

                // One listener serves both the number text and the copy button, and it copies
                // detailItem.cardNumber under the clipboard label.
                val clickListener = View.OnClickListener {
                    requireContext().copyToClipboard(
                        R.string.clipboard_label_bahnbonuscard_number, detailItem.cardNumber
                    )
                }

                binding.pelteLinCardContainer.peltelinNumber.setOnClickListener(clickListener)
                binding.pelteLinCardContainer.peltelinNumberCopyButton.setOnClickListener(clickListener)
            } ?: binding.pelteLinCardContainer.peltelinNumberGroup.hide()

            // A locked card shows only the locked info. The point items are not bound again in
            // this branch; their group is hidden instead.
            if (detailItem.isLocked) {
                binding.pelteLinCardContainer.pelteLinLockedInfo.show()
                binding.pelteLinCardContainer.peltelinContentGroup.hide()
                binding.pelteLinCardContainer.peltelinDetailLaufzeit.hide()
            } else {
                binding.pelteLinCardContainer.pelteLinLockedInfo.hide()
                binding.pelteLinCardContainer.peltelinContentGroup.show()

                // Without a Laufzeit the line is hidden, so a value from an earlier card does not
                // remain.
                detailItem.laufzeit?.let {
                    binding.pelteLinCardContainer.peltelinDetailLaufzeit.show()
                    binding.pelteLinCardContainer.peltelinDetailLaufzeit.text = it
                } ?: binding.pelteLinCardContainer.peltelinDetailLaufzeit.hide()

                bindDetailItem(binding.pelteLinCardContainer.peltelinDetailStatuspunkte, detailItem.statuspunkte)
                bindDetailItem(binding.pelteLinCardContainer.peltelinDetailPraemienpunkte, detailItem.praemienpunkte)
            }
        } else {
            binding.pelteLinCardContainer.root.hide()
        }
    }

    private fun setContentVisible(visible: Boolean) {
        binding.pelteLinInfoContent.visibility = visible.visibility()
    }

    private fun showPelteLinSammelwunschSwitchChecked(switchChecked: Boolean) {
        with(binding.pelteLinCardContainer.peltelinSammelwunschSwitch) {
            // The Compose content is disposed when the view detaches from the window. The content
            // is set again on each content state, using the checked value from that state.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
            setThemedContent(this) {
                // A tap is passed to the view model's onSammelwunschClicked. The checked value
                // shown comes only from the state passed in.
                BahnBonusSammelwunschSwitch(switchChecked) { viewModel.onSammelwunschClicked() }
            }

            show()
        }
    }

    /**
     * The Peltelin section title and text always share one visibility; the Trainroaming section
     * is switched on its own.
     */
    private fun setSectionVisibility(trainroamingVisible: Boolean, peltelinVisible: Boolean) {
        binding.pelteLinSectionTitle.visibility = peltelinVisible.visibility()
        binding.pelteLinSectionText.visibility = peltelinVisible.visibility()
        binding.trainroamingSection.visibility = trainroamingVisible.visibility()
    }

    /**
     * Spinner and scroll content exclude each other: one is shown while the other is hidden.
     */
    private fun setLoading(loading: Boolean) {
        if (loading) {
            binding.pelteLinInfoProgress.show()
            binding.pelteLinInfoScrollViewContent.hide()
        } else {
            binding.pelteLinInfoProgress.hide()
            binding.pelteLinInfoScrollViewContent.show()
        }
    }

    /**
     * The positive button carries the cancel label and only resets the event. The negative button,
     * labelled delete, resets the event and then repeats onSammelwunschClicked.
     */
    private fun showDialog(message: DialogMessage) {
        AlertDialog.Builder(requireContext())
            .setMessage(message.message)
            .setPositiveButton(R.string.ui_button_cancel) { _, _ ->
                viewModel.dialogEvent.reset()
            }
            .setNegativeButton(R.string.ui_button_delete) { _, _ ->
                viewModel.dialogEvent.reset()

                viewModel.onSammelwunschClicked()
            }
            .show()
    }

    /**
     * Called with the state's sectionButtonsVisible, and all three views share that one
     * visibility. The listener is set again on each content state, replacing the earlier one.
     */
    private fun setSectionButtons(trainroamingVisible: Boolean) {
        val visibility = trainroamingVisible.visibility()

        binding.sectionButton.visibility = visibility
        binding.sectionButtonLabel.visibility = visibility
        binding.sectionButtonSeparator.visibility = visibility

        binding.sectionButton.setOnClickListener {
            viewModel.onSectionButtonClicked()
        }
    }

    /**
     * Called with otherSectionVisible. The button navigates straight to the second destination
     * without going through the view model.
     */
    private fun setOtherSection(peltelinVisible: Boolean) {
        binding.otherSectionButton.visibility = peltelinVisible.visibility()
        binding.otherSectionSeparator.visibility = peltelinVisible.visibility()

        binding.otherSectionButton.setOnClickListener { navigateToSecond() }
    }
}
