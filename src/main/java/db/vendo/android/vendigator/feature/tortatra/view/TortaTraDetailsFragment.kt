/*
 * Shows one card's details in two tabs: an information view with the card's HTML image and texts,
 * and a control view with a second HTML view or an invalid-state panel. onViewCreated reads the
 * arguments from newInstance, sets viewModel.tab, picks the starting tab, wires the buttons and
 * starts loading. Three observed streams then drive the screen: loading states open or close
 * progress and alert dialogs, navigation events finish the activity or launch a re-auth intent,
 * and detail events render the card, show an error footer or cancel a notification. The
 * imageRotated flag is shared by the rotate toggle and the caption that shows the rotate state.
 */
package db.vendo.android.vendigator.feature.tortatra.view

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayout
import app.support2.AppStrings
import common.BrightnessHandler
import common.ProgressDrawables
import common.disableScriptsAndNetwork
import common.loadBase64Data
import databinding.FragmentBahnCardDetailsBinding
import tortatra.details.TortaTraDetailsContract
import tortatra.details.TortaTraDetailsEvent
import tortatra.details.TortaTraDetailsViewModel
import tortatra.details.TortaTraLoadingState
import tortatra.details.TortaTraNavigationEvent
import tortatra.details.TortaTraTab
import details.DetailsTabIndex
import navigation.DeviceAuthIntents
import app.ui.common.ProgressDialogFragment
import app.ixroto.TortaTraDetails
import app.ixroto.TortaTraDetailsInformation
import app.ixroto.TortaTraDetailsKontrolle
import app.tortatra.ui.IconResources
import app.tortatra.ui.LayoutResources
import res.StringResources
import viewbinding.ResourceIconSpan
import ui.extensions.gone
import ui.extensions.invisible
import ui.extensions.toVisibility
import ui.extensions.viewBindingLazy
import ui.extensions.visible

class TortaTraDetailsFragment : TortaTraOtherFragmentBase(LayoutResources.LAYOUT_CARD) {

    // The binding is created through the generated binding class's static bind method, looked up by name.
    private val binding by viewBindingLazy(
        {
            // The null receiver makes this a static call. requireView() throws
            // IllegalStateException if the binding is first read before the fragment's view
            // exists.
            FragmentBahnCardDetailsBinding::class.java.getMethod("b", View::class.java)
                .invoke(null, requireView()) as FragmentBahnCardDetailsBinding
        },
        { viewLifecycleOwner },
    )
    /**
     * This is fragment-scoped through viewModels, and callers only see the contract interface.
     */
    val viewModel: TortaTraDetailsContract by viewModels<TortaTraDetailsViewModel>()
    /**
     * Assigned in onViewCreated, so openBrightnessSettings must not run before that or the
     * lateinit access throws.
     */
    private lateinit var brightnessHandler: BrightnessHandler
    /**
     * This is a plain field, so every new fragment instance starts unrotated.
     */
    private var imageRotated: Boolean = false

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so it can run several times during one view's lifetime.
        viewModel.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        brightnessHandler = BrightnessHandler(requireActivity())
        brightnessHandler.attach(binding.webPageBinding.tortaTraBild)
        brightnessHandler.attach(binding.detailPanelBinding.tortaTraKontrollSicht)
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Positions other than the two known indexes are ignored. The show methods call
            // select() themselves, and selecting the current tab only reaches onTabReselected,
            // which does nothing, so there is no loop.
            override fun onTabSelected(tab: TabLayout.Tab) = when (tab.position) {
                DetailsTabIndex.INFORMATION.index() -> showInformationTab()
                DetailsTabIndex.KONTROLLE.index() -> showKontrolleTab()
                else -> Unit
            }

            override fun onTabReselected(tab: TabLayout.Tab) = Unit
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
        })
        binding.webPageBinding.tortaTraBild.disableScriptsAndNetwork()
        binding.webPageBinding.tortaTraBild.setBackgroundColor(Color.TRANSPARENT)
        // Fixes text zoom at 100 percent so the card HTML is not scaled by a different zoom
        // setting.
        binding.webPageBinding.tortaTraBild.settings.textZoom = 100
        // On API 33 and later the typed getSerializable is used. Older versions use a safe cast,
        // so a missing or wrong-typed value falls back to PROFIL.
        val callContext = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("callContext", TortaTraTab::class.java)
            } else {
                it.getSerializable("callContext") as? TortaTraTab
            }
        } ?: TortaTraTab.PROFIL
        // Must be set before showInformationTab runs below, because rotateForTravelMode reads
        // viewModel.tab.
        viewModel.tab = callContext
        val showKontrolle = arguments?.getBoolean("showKontrolle", false) ?: false
        val showTabs = arguments?.getBoolean("showTabs", true) ?: true
        when {
            // REISE and KRV always open on the control tab, so their forced rotation only happens
            // when the user later switches to the information tab.
            showKontrolle || callContext == TortaTraTab.REISE || callContext == TortaTraTab.KRV -> showKontrolleTab()
            else -> showInformationTab()
        }
        // Hiding the tabs leaves the initially chosen panel as the only one the user can reach.
        binding.tabLayout.setVisibility(showTabs.toVisibility())
        binding.detailPanelBinding.secondaryButton.setOnClickListener(::onCloseButtonClick)
        binding.detailPanelBinding.primaryButton.setOnClickListener(::onBackButtonClick)
        binding.webPageBinding.captionText.setOnClickListener(::onRotateButtonClick)
        // imageRotated is false here, so this sets the caption to the rotate label and icon.
        updateRotateButton()
        // A missing id is passed through as -1.
        val cardId = arguments?.getLong("tortaTraId", -1L) ?: -1L
        viewModel.loadTortaTra(cardId)
        // Observers use viewLifecycleOwner, so callbacks stop when the view is destroyed.
        viewModel.loadingEvents.observe(viewLifecycleOwner, ::handleSideEffect)
        viewModel.navigationEvents.observe(viewLifecycleOwner, ::handleEvent)
        viewModel.detailsEvents.observe(viewLifecycleOwner, ::handleUiState)
    }

    private fun handleSideEffect(effect: TortaTraLoadingState) {
        when (effect) {
            TortaTraLoadingState.Idle -> closeProgressDialog()
            TortaTraLoadingState.Loading -> showProgressDialog()
            TortaTraLoadingState.Offline -> showConfirmDialog()
            TortaTraLoadingState.Error -> showRetryDialog()
        }
    }

    private fun handleEvent(event: TortaTraNavigationEvent) = when (event) {
        TortaTraNavigationEvent.NoTortaTra -> finishActivity()
        // ShowLogin leads to the brightness correction and re-auth launch in
        // openBrightnessSettings.
        TortaTraNavigationEvent.ShowLogin -> openBrightnessSettings()
    }

    private fun handleUiState(state: TortaTraDetailsEvent) = when (state) {
        TortaTraDetailsEvent.CardNotFound -> showLoadError()
        is TortaTraDetailsEvent.ShowCard -> renderState(state.details)
        is TortaTraDetailsEvent.ShowCardById -> cancelNotification(state.cardId)
    }

    private fun renderState(state: TortaTraDetails) {
        (activity as? TortaTraActivity)?.setToolbarTitle(state.information.productTitle)
        renderCard(state.information)
        renderControlState(state.kontrolle)
    }

    private fun renderCard(card: TortaTraDetailsInformation) {
        val container = binding.webPageBinding
        container.tortaTraBild.loadBase64Data(card.bildSichtHtml, card.bildSichtMimeType)
        container.footerText.text = card.productTitle
        // productTextColor is a color resource id, resolved against the current theme, and is used
        // for both footer and subtitle.
        container.footerText.setTextColor(ResourcesCompat.getColor(resources, card.productTextColor, context?.theme))
        container.subtitleText.text = card.tortaTraNumber
        container.subtitleText.setTextColor(ResourcesCompat.getColor(resources, card.productTextColor, context?.theme))
        container.titleText.text = card.validityMessage.message
        container.titleText.setTextColor(ResourcesCompat.getColor(resources, card.validityMessage.textColor, context?.theme))
        container.iconImage.setImageResource(card.validityMessage.icon)
    }

    private fun renderControlState(state: TortaTraDetailsKontrolle) {
        val container = binding.detailPanelBinding
        // When both kontrollSicht and tortaTraInvalid are null, neither frame is touched and the
        // previous visibility stays.
        when {
            state.kontrollSicht != null -> {
                container.tortaTraInvalidFrame.gone()
                container.tortaTraKontrollSichtFrame.visible()
                container.tortaTraKontrollSicht.loadBase64Data(state.kontrollSicht.kontrollSichtHtml, state.kontrollSicht.kontrollSichtMimeType)
                // In this branch the secondary button is the one tied to showUpdateButton. In the
                // invalid branch it is the primary button, and both end in navigateBack.
                container.secondaryButton.setVisibility(state.showUpdateButton.toVisibility())
            }
            state.tortaTraInvalid != null -> {
                container.tortaTraKontrollSichtFrame.gone()
                container.tortaTraInvalidFrame.visible()
                container.bodyText.text = getString(state.tortaTraInvalid.invalidTitle)
                // invalidMessage is optional; when it is null the detail line is hidden instead of
                // left with old text.
                when (val detailRes = state.tortaTraInvalid.invalidMessage) {
                    null -> container.tortaTraInvalidText.gone()
                    else -> {
                        container.tortaTraInvalidText.visible()
                        container.tortaTraInvalidText.text = getString(detailRes)
                    }
                }
                container.primaryButton.setVisibility(state.showUpdateButton.toVisibility())
            }
        }
        // The tab label is refreshed in every case, including when neither frame changed.
        setKontrolleTabIcon(state.tabIcon)
    }

    private fun onSettingsResult(result: ActivityResult) {
        // Any other result code, such as cancel, leaves the screen as it is.
        if (result.resultCode == Activity.RESULT_OK) {
            navigateBack()
        }
    }

    private fun cancelNotification(id: Long) {
        val notificationManager = NotificationManagerCompat.from(requireContext())
        // The Long is folded to an Int by Long.hashCode, which XORs the high and low 32 bits. For
        // example, 5L gives 5. The notification must have been posted under this same Int.
        notificationManager.cancel(id.hashCode())
    }

    private fun setKontrolleTabIcon(icon: Int?) {
        // Without a context, resources would throw, so nothing happens when the fragment is
        // detached.
        if (context != null) {
            val text = resources.getString(StringResources.KONTROLLE_TAB_TITLE)
            when (icon) {
                null -> binding.tabLayout.getTabAt(DetailsTabIndex.KONTROLLE.index())?.setText(text)
                else -> {
                    // Two trailing spaces are added and the span covers only the last one. For a
                    // 9-character title the builder is 11 long, the icon replaces index 10, and
                    // one space stays between text and icon.
                    val spannable = SpannableStringBuilder("$text  ")
                    spannable.setSpan(
                        ResourceIconSpan(requireContext(), icon), spannable.length - 1, spannable.length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    binding.tabLayout.getTabAt(DetailsTabIndex.KONTROLLE.index())?.setText(spannable)
                }
            }
        }
    }

    private fun showLoadError() {
        // The whole content is swapped for the footer, and its button finishes the activity.
        binding.tortaTraContent.gone()
        binding.footerBinding.root.visible()
        binding.footerBinding.titleView.setText(AppStrings.LOAD_ERROR_TITLE)
        binding.footerBinding.subtitleView.setText(AppStrings.LOAD_ERROR_SUBTITLE)
        binding.footerBinding.actionButton.setText(AppStrings.CLOSE)
        binding.footerBinding.actionButton.setOnClickListener(::onErrorCloseClick)
    }

    private fun onErrorCloseClick(view: View) {
        activity?.finish()
    }

    private fun showConfirmDialog() {
        // The dialog cannot be cancelled by back or an outside tap; only OK dismisses it.
        AlertDialog.Builder(requireContext())
            .setTitle(AppStrings.CONFIRM_TITLE)
            .setMessage(AppStrings.CONFIRM_MESSAGE)
            .setCancelable(false)
            .setPositiveButton(AppStrings.OK, ::dismissDialog)
            .show()
        viewModel.loadingEvents.clearPending()
    }

    private fun dismissDialog(dialog: DialogInterface, id: Int) {
        dialog.dismiss()
    }

    private fun showInformationTab() {
        binding.tabLayout.getTabAt(DetailsTabIndex.INFORMATION.index())?.select()
        binding.webPageBinding.root.visible()
        // invisible rather than gone keeps the hidden panel's layout space, so switching tabs does
        // not shift the layout.
        binding.detailPanelBinding.root.invisible()
        // Reached on every switch to this tab, so REISE and KRV re-apply the rotation each time.
        rotateForTravelMode()
    }

    private fun showKontrolleTab() {
        binding.tabLayout.getTabAt(DetailsTabIndex.KONTROLLE.index())?.select()
        binding.webPageBinding.root.invisible()
        binding.detailPanelBinding.root.visible()
    }

    private fun showProgressDialog() {
        // If a dialog with the tag already exists, no new one is added, so repeated Loading states
        // do not stack dialogs.
        viewModel.loadingEvents.clearPending()
        if (findProgressDialog() != null) return
        ProgressDialogFragment.newInstance(ProgressDrawables.PROGRESS_ICON, StringResources.STILL_IN_PROGRESS_TEXT)
            .show(parentFragmentManager, "PROGRESS_DIALOG_FRAGMENT")
    }

    private fun showRetryDialog() {
        // The positive button, labelled LEAVE, calls navigateBack; the negative one only
        // dismisses.
        AlertDialog.Builder(requireContext())
            .setTitle(StringResources.ERROR_TITLE)
            .setMessage(StringResources.ERROR_MESSAGE)
            .setCancelable(false)
            .setPositiveButton(AppStrings.LEAVE, ::onRetryConfirm)
            .setNegativeButton(AppStrings.CANCEL, ::onDialogDismiss)
            .show()
        viewModel.loadingEvents.clearPending()
    }

    private fun onRetryConfirm(dialog: DialogInterface, id: Int) {
        dialog.dismiss()
        navigateBack()
    }

    private fun onDialogDismiss(dialog: DialogInterface, id: Int) {
        dialog.dismiss()
    }

    private fun closeProgressDialog() {
        findProgressDialog()?.dismiss()
        viewModel.loadingEvents.clearPending()
    }

    /**
     * The lookup uses the same tag and manager that showProgressDialog uses to add the dialog.
     */
    private fun findProgressDialog(): ProgressDialogFragment? = parentFragmentManager
        .findFragmentByTag("PROGRESS_DIALOG_FRAGMENT") as? ProgressDialogFragment

    private fun onCloseButtonClick(view: View) = navigateBack()

    private fun onBackButtonClick(view: View) = navigateBack()

    private fun onRotateButtonClick(view: View) = toggleImageRotation()

    private fun finishActivity() {
        activity?.finish()
    }

    /**
     * Nothing is popped or finished here; the only effect is the view model's updateTortaTra call.
     */
    private fun navigateBack() {
        viewModel.updateTortaTra()
    }

    private fun openBrightnessSettings() {
        // Brightness is corrected first, then the intent is launched; its result arrives in
        // onSettingsResult.
        brightnessHandler.correctBrightness()
        settingsLauncher.launch(DeviceAuthIntents.INSTANCE.createReauthIntent(requireContext()))
    }

    /**
     * Registered as a property initializer, which meets the rule that registerForActivityResult
     * runs before the fragment is created.
     */
    private val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onSettingsResult(it)
    }

    /**
     * With rotate = true the rotated branch is always taken, even if the image is already rotated.
     * The default false toggles between the two states.
     */
    private fun toggleImageRotation(rotate: Boolean = false) {
        when {
            // Resets rotation, scale and offset, and gives the container back a wrap_content
            // height.
            imageRotated && !rotate -> with(binding.webPageBinding) {
                tortaTraBild.rotation = 0.0f
                tortaTraBild.scaleX = 1.0f
                tortaTraBild.scaleY = 1.0f
                tortaTraBild.translationY = 0.0f
                webContainer.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                imageRotated = false
            }
            else -> with(binding.webPageBinding) {
                // Worked example: width 1000 and height 500 give a scale of 2. The view turns 90
                // degrees, moves down 500 / 2 * 0.85 = 212.5 px, and the container becomes 1000 *
                // 2 = 2000 px high.
                val imageWidth = tortaTraBild.width.toFloat()
                val imageHeight = tortaTraBild.height.toFloat()
                val scale = imageWidth / imageHeight
                tortaTraBild.rotation = 90.0f
                tortaTraBild.scaleX = scale
                tortaTraBild.scaleY = scale
                tortaTraBild.translationY = imageHeight / scale * 0.85f
                webContainer.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    (imageWidth * scale).toInt()
                )
                imageRotated = true
            }
        }
        updateRotateButton()
    }

    /**
     * The caption's left drawable and text follow imageRotated. The caption is also the view whose
     * click toggles rotation.
     */
    private fun updateRotateButton() = with(binding.webPageBinding) {
        when {
            imageRotated -> {
                captionText.setCompoundDrawablesWithIntrinsicBounds(IconResources.ICON_SECONDARY, 0, 0, 0)
                captionText.setText(StringResources.SHOW_ORIGINAL_LABEL)
            }
            else -> {
                captionText.setCompoundDrawablesWithIntrinsicBounds(IconResources.ICON_PRIMARY, 0, 0, 0)
                captionText.setText(StringResources.ROTATE_LABEL)
            }
        }
    }

    private fun rotateForTravelMode() {
        val tab = viewModel.tab
        when (tab) {
            // Only these two contexts force the rotated view; every other tab leaves the image as
            // it is.
            TortaTraTab.REISE, TortaTraTab.KRV -> toggleImageRotation(true)
            else -> Unit
        }
    }

    companion object Factory {

        /**
         * The bundle keys must match the ones read in onViewCreated. showTabs defaults to true,
         * the same as the fallback used when reading it.
         */
        fun newInstance(
            tortaTraId: Long,
            detailsContext: TortaTraTab,
            showKontrolle: Boolean,
            showTabs: Boolean = true,
        ): TortaTraDetailsFragment {
            val fragment = TortaTraDetailsFragment()
            val arguments = Bundle()
            arguments.putLong("tortaTraId", tortaTraId)
            arguments.putSerializable("callContext", detailsContext)
            arguments.putBoolean("showKontrolle", showKontrolle)
            arguments.putBoolean("showTabs", showTabs)
            fragment.arguments = arguments
            return fragment
        }
    }
}
