/*
 * Drives the account profile screen: it turns the state and events of the profile view model into
 * views, dialogs and calls on the host activity. In onCreate it observes four streams. Navigation
 * events become host or launcher calls, loading events show or dismiss progress dialogs, errors
 * open alert dialogs, and side effects start a worker, cancel notifications or move the card
 * pager. Each profileState emission goes through bindProfileData, which redraws every section
 * (personal data, payment, cards, the PelteLin card, favorites) from one model. The view model is
 * started and stopped with the fragment's visibility, and three activity-result launchers send
 * login and link results back into the view models.
 */
package account

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.viewModels
import app.campaign.overview.InquiryStatus
import app.campaign.overview.TeaserViewModel
import app.intents.IntentFactory
import app.ui.model.FavoriteContent as FavoritenTeaser
import app.ui.model.ProfileRenrevelContentModel as ProfilePayment
import app.ui.model.ProfileContentModel as ReisePersoenlicherBereich
import com.google.android.material.tabs.TabLayoutMediator
import app.tortatra.profile.SynoLiaShowMoreUiModel.INSTANCE as AddTortaTraItem
import app.tortatra.profile.SynoLiaUiModel
import app.login.TortaTraError
import app.login.TortaTraSideEffect
import app.login.LoadingEvent
import app.login.ProfileContract
import app.login.SyncProfileJob
import app.login.ScreenNavigation
import app.mfk.balance.ProfileCardAdapter as MfkAdapter
import account.ProfileDataCardBinder.bindProfileDataCard
import db.vendo.android.vendigator.view.main.MainActivity
import db.vendo.android.vendigator.worker.SyncReiseUebersichtWorker
import de.hafas.android.db.huawei.R
import peltelin.PelteLinContentState as PelteLinState
import ui.extensions.Toasts
import ui.extensions.disableSwipe
import ui.extensions.invisible
import ui.extensions.isChildVisible
import ui.extensions.toVisibility
import ui.extensions.viewBinding
import ui.extensions.visible
import app.support2.isBlankText
import app.support2.NetworkUtils.openUrl
import ui.compose.setComposeContent
import app.ui.binding2.ProfileBinding as FragmentProfileBinding
import app.ui.binding2.*
import app.ui.common.ProgressDialogFragment
import app.profile.BeldalinNavigation
import app.support2.NetworkUtils
import tortatra.TortaTraAdapter
import app.campaign.compose.CampaignTeaserScreen

/**
 * Profile screen of the main activity. Many handlers cast the host to MainActivity or
 * BeldalinNavigation without a check, so the fragment must only be hosted by an activity that
 * is both; a different host throws ClassCastException on the first click or event.
 */
class ProfileFragment : HiltFragmentBaseG(R.layout.fragment_profile) {
    /**
     * Takes no arguments; the only outside input is the host intent extra read in
     * consumeLoadBahnCardsFlag.
     */
    companion object Factory {
        fun newInstance() = ProfileFragment()
    }

    /**
     * Must be assigned before onViewCreated runs, because setupTortaTraPager reads it there; an
     * unassigned adapter throws UninitializedPropertyAccessException.
     */
    lateinit var tortaTraAdapter: TortaTraAdapter

    /**
     * Same rule as tortaTraAdapter: setupMfkSection reads it in onViewCreated.
     */
    lateinit var mfkAdapter: MfkAdapter

    /**
     * The instance is a SyncProfileJob, used only through the ProfileContract type, so every call
     * in this fragment goes through that contract.
     */
    private val profileViewModel: ProfileContract by viewModels<SyncProfileJob>()

    /**
     * Supplies the campaign teasers for the Compose teaser and is asked to refetch them with
     * InquiryStatus.PROFIL whenever the screen becomes visible or the login state changes.
     */
    private val teaserViewModel: TeaserViewModel by viewModels()

    /**
     * Every bind and setup method reads views through this delegate, so each of them needs the
     * fragment's view to exist.
     */
    private val binding by viewBinding(FragmentProfileBinding::bind)

    /**
     * Handles the result of the ordinary login flow; on RESULT_OK the profile view model is told
     * about the login and the teasers are reloaded, because they can depend on the login state.
     */
    private val loginLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            profileViewModel.onLoginSuccess()
            teaserViewModel.fetchTeasers(InquiryStatus.PROFIL)
        }
    }

    /**
     * Handles the login started for the MFK section; on RESULT_OK it calls setSaving(true) instead
     * of onLoginSuccess, so the two logins lead to different follow-up work in the view model.
     */
    private val loginForMfkLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            profileViewModel.setSaving(true)
            teaserViewModel.fetchTeasers(InquiryStatus.PROFIL)
        }
    }

    /**
     * Result of the TortaTra link flow; only RESULT_OK reloads the cards, a cancelled flow leaves
     * the list as it was.
     */
    private val intentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            profileViewModel.loadBahnCards()
        }
    }

    /**
     * Kept as one value so the payment title link, the card and the empty card all share the same
     * handler.
     */
    private val renrevelClickListener: (View) -> Unit = {
        (activity as MainActivity).openRenrevel()
    }

    /**
     * Shared by every favorites view that opens the favorites screen: the more link, the card, the
     * additional count and the empty card.
     */
    private val favoritenClickListener: (View) -> Unit = {
        (activity as MainActivity).openFavoriten()
    }

    /**
     * Assigned to the payment tiles when no one is logged in, so a tap asks the view model to
     * start the login rather than opening the payment screen.
     */
    private val loginClickListener: (View) -> Unit = {
        profileViewModel.onLoginClicked()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The observers are registered in onCreate with the fragment as lifecycle owner, so each
        // is added once per fragment instance and not once per view. Events that no branch names
        // fall through to the else branch and are ignored.
        profileViewModel.events.observe(this) {
            when (it) {
                is ScreenNavigation.NavigateToDataProtection -> onDataProtectionRequested()
                is ScreenNavigation.NavigateToFaq -> onFaqRequested()
                is ScreenNavigation.NavigateToImprint -> onImprintRequested()
                is ScreenNavigation.NavigateToTermsOfUse -> onProfileActionRequested()
                is ScreenNavigation.NavigateToLoginOrRegister -> onLoginRequested(it.isForMfk)
                is ScreenNavigation.NavigateToRaldeRo -> openRaldeRo()
                is ScreenNavigation.NavigateToPreferences -> openSystemSettings()
                is ScreenNavigation.NavigateToLicenses -> onLicensesRequested()
                is ScreenNavigation.NavigateToVergangeneReisen -> onVergangeneReisenRequested()
                is ScreenNavigation.NavigateToConfirmTortaTraPassword -> openTortaTraLink()
                is ScreenNavigation.NavigateToHome -> onOpenMainNav()
                is ScreenNavigation.NavigateToOverview -> openOverview()
                is ScreenNavigation.NavigateToRechtlicheHinweise -> (activity as MainActivity).openLegalNotices()
                is ScreenNavigation.NavigateToYourAccount -> (activity as MainActivity).openAccount()
                is ScreenNavigation.NavigateToPelteLinInfo -> (activity as MainActivity).openPelteLin()
                is ScreenNavigation.NavigateToMfkGuthaben -> (activity as MainActivity).openMfkGuthaben()
                is ScreenNavigation.ExternalUrl -> context?.let { ctx -> openUrl(ctx, it.url) }
                else -> Unit
            }
        }

        // The ImpersonificationLoadingEvent dialog is tagged differently from the TortaTra and
        // logout dialogs; GoneState dismisses both tags so either kind is closed.
        profileViewModel.tortaTraEvents.observe(this) {
            when (it) {
                is LoadingEvent.TortaTraLoadingEvent -> showTortaTraLoading()
                is LoadingEvent.ImpersonificationLoadingEvent -> showProgressDialog()
                is LoadingEvent.GoneState -> dismissTortaTraLoading()
                is LoadingEvent.LogoutLoadingEvent -> showLogoutProgress()
                else -> Unit
            }
        }

        // Each emission redraws the whole screen through bindProfileData; no partial updates are
        // made.
        profileViewModel.profileState.observe(this) {
            bindProfileData(it)
        }

        // The error dialogs opened here each clear this stream from their buttons. The no-network
        // case instead passes wasRefresh, so its retry calls the same load method that failed.
        profileViewModel.loading.observe(this) {
            when (it) {
                is TortaTraError.TortaTraGenericError -> showTortaTraGenericError()
                is TortaTraError.TortaTraLoadingError -> showTortaTraLoadingError()
                is TortaTraError.TortaTraNotFoundHint -> showTortaTraNotFound()
                is TortaTraError.TortaTraNotYetAvailable -> showTortaTraNotYetAvailable()
                is TortaTraError.TortaTraNoNetworkError -> showConnectionError(it.wasRefresh)
                else -> Unit // no-op
            }
        }

        // ScrollToTortaTraList calls bindCampaignState with no argument, so the selection is taken
        // from the current profileState value.
        profileViewModel.syncState.observe(this) {
            when (it) {
                is TortaTraSideEffect.ProfileSyncSuccessSideEffect -> enqueueSyncWorker()
                is TortaTraSideEffect.ShowGenericError -> showGenericError()
                is TortaTraSideEffect.ShowLogoutSuccess -> onLogoutSuccess()
                is TortaTraSideEffect.ScrollToTortaTraList -> bindCampaignState()
                is TortaTraSideEffect.RemovePossibleTortaTraNotification -> cancelNotifications(it.tags)
                else -> Unit
            }
        }
    }

    /**
     * Hiding the fragment stops the view model, and showing it refetches the teasers and starts
     * the view model again. This pairs with onStart and onStop, which skip a hidden fragment, so
     * start and stop are never both driven by one change.
     */
    override fun onHiddenChanged(isHidden: Boolean) {
        super.onHiddenChanged(isHidden)
        if (!isHidden) {
            teaserViewModel.fetchTeasers(InquiryStatus.PROFIL)
            profileViewModel.start()
        } else {
            profileViewModel.stop()
        }
    }

    /**
     * Starts only while the fragment is shown; a hidden fragment that reaches onStart waits for
     * onHiddenChanged(false) instead.
     */
    override fun onStart() {
        super.onStart()
        if (!isHidden) {
            profileViewModel.start()
            teaserViewModel.fetchTeasers(InquiryStatus.PROFIL)
        }
    }

    /**
     * Stops only a visible fragment, because a hidden one was already stopped in onHiddenChanged;
     * stop runs before super.onStop.
     */
    override fun onStop() {
        if (!isHidden) {
            profileViewModel.stop()
        }
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The build info label is formatted from a string resource with two fixed arguments.
        val buildInformation = StringBuilder()
            .append(resources.getString(R.string.buildInformation, "24.16.0", 240000026))
            .toString()
        binding.buildInfo.text = buildInformation

        binding.preferencesButton.setOnClickListener { profileViewModel.onPreferencesClicked() }
        binding.loginButton.setOnClickListener { profileViewModel.onLoginClicked() }
        binding.profilePersonalData.profileDataHeader.setOnClickListener { profileViewModel.onPersonalDataClicked() }
        binding.profilePersonalData.profileDataEditButton.setOnClickListener { profileViewModel.onPersonalDataClicked() }
        binding.cancelContractsButton.setOnClickListener { profileViewModel.onCancelContractsClicked() }
        binding.faqButton.setOnClickListener { profileViewModel.onFaqClicked() }
        binding.dataProtectionButton.setOnClickListener { profileViewModel.onDataProtectionClicked() }
        binding.imprintButton.setOnClickListener { profileViewModel.onImprintClicked() }
        // The pager setups must run after super.onViewCreated and need tortaTraAdapter and
        // mfkAdapter already assigned. The campaign teaser is composed last, after the view model
        // has been started through onLogin.
        setupBottomNavigation()
        setupTortaTraPager()
        setupMfkSection()
        val loginSecurityClickListener = View.OnClickListener { openLoginSecurity() }
        binding.profileLoginSecurity.profileDataEditButton.setOnClickListener(loginSecurityClickListener)
        binding.profileLoginSecurity.profileDataHeader.setOnClickListener(loginSecurityClickListener)
        binding.profileInfoCard.root.setOnClickListener { profileViewModel.onInfoCardClicked() }

        // onLogin runs before consumeLoadBahnCardsFlag, so the view model learns whether to force
        // a TortaTra sync only after it has started loading.
        profileViewModel.onLogin()
        consumeLoadBahnCardsFlag()
        setupCampaignTeaserPager()
    }

    /**
     * Chooses logged-in or logged-out layout by whether personalData is present. It then binds the
     * cards, PelteLin and favorites in both cases and finally shows the footer.
     */
    private fun bindProfileData(data: ReisePersoenlicherBereich) {
        binding.profileContent.visibility = View.VISIBLE
        val personalData = data.personalData
        if (personalData != null) {
            binding.preferencesButton.visibility = View.VISIBLE
            binding.profilePersonalData.root.visibility = View.VISIBLE
            showProfileTitle()
            val personalDataBinding = binding.profilePersonalData
            bindProfileDataCard(personalDataBinding, personalData)
            val loginSecurity = data.loginSecurity
            if (loginSecurity != null) {
                binding.profileLoginSecurity.root.visibility = View.VISIBLE
                val loginSecurityBinding = binding.profileLoginSecurity
                bindProfileDataCard(loginSecurityBinding, loginSecurity)
            } else {
                binding.profileLoginSecurity.root.visibility = View.GONE
            }
            binding.profileRenrevel.profileRenrevelTitle.visibility = View.VISIBLE
            binding.profileRenrevel.profileRenrevelMore.visibility = View.VISIBLE
            // Picks the payment layout from additionalCount. With 0 one method is shown; any other
            // value, for example 2, shows the first method plus a plural "2 more" label; a null
            // payment shows the empty tile.
            data.renrevel?.let { payment ->
                if (payment.additionalCount == 0) {
                    showSinglePaymentMethod(payment)
                } else {
                    showMultiplePaymentMethods(payment)
                }
            } ?: showNoPaymentMethods()
            // The info card follows the model flag only when logged in; the logged-out branch
            // always hides it.
            binding.profileInfoCard.root.visibility = data.showInfoCard.toVisibility()
        } else {
            // Logged out: personal data, login security and the more link are hidden, and only the
            // empty payment tile stays visible.
            showLoggedOutState()
            binding.preferencesButton.visibility = View.GONE
            binding.profilePersonalData.root.visibility = View.GONE
            binding.profileLoginSecurity.root.visibility = View.GONE
            val renrevel = binding.profileRenrevel
            renrevel.profileRenrevelTitle.visibility = View.VISIBLE
            renrevel.profileRenrevelMore.visibility = View.GONE
            renrevel.profileRenrevelGroup.visibility = View.GONE
            renrevel.profileAdditionalRenrevelGroup.visibility = View.GONE
            renrevel.profileEmptyRenrevelGroup.visibility = View.VISIBLE
            renrevel.profileRenrevelMore.setOnClickListener(null)
            // Without a login every payment tile leads to the login
            renrevel.profileRenrevelCard.setOnClickListener(loginClickListener)
            renrevel.profileEmptyRenrevelCard.setOnClickListener(loginClickListener)
            binding.profileInfoCard.root.invisible()
        }
        // These three bind calls run for both login states, and each one decides its own
        // visibility from its part of the model.
        bindBahnCards(data.bahnCards)
        bindPelteLin(data.pelteLin)
        bindFavorites(data.favoriten)
        (activity as? MainActivity)?.navigateToDetails()
        binding.profileFooter.visibility = View.VISIBLE
        binding.profileFooterButton.setOnClickListener { profileViewModel.onFooterClicked() }
    }

    private fun onDataProtectionRequested() {
        (activity as MainActivity).openDataProtection()
    }

    private fun onFaqRequested() {
        (activity as MainActivity).openFaq()
    }

    private fun onImprintRequested() {
        (activity as MainActivity).openImprint()
    }

    private fun onProfileActionRequested() {
        (activity as MainActivity).openTermsOfUse()
    }

    /**
     * One login intent is built for both cases; the launcher decides which result handler runs,
     * loginForMfkLauncher for isForMfk and loginLauncher otherwise.
     */
    private fun onLoginRequested(isForMfk: Boolean) {
        val intent = NetworkUtils.loginIntent(requireContext(), isForMfk)
        if (isForMfk) {
            loginForMfkLauncher.launch(intent)
        } else {
            loginLauncher.launch(intent)
        }
    }

    /**
     * The settings intent comes from IntentFactory and is started through the host activity, which
     * is also passed to build it.
     */
    private fun openSystemSettings() {
        val mainActivity = activity as MainActivity
        mainActivity.startActivity(IntentFactory.instance.getSettingsIntent(mainActivity))
    }

    private fun onLicensesRequested() {
        (activity as MainActivity).openLicenses()
    }

    private fun onVergangeneReisenRequested() {
        (activity as MainActivity).openVergangeneReisen()
    }

    /**
     * Started through intentLauncher, so a successful link reloads the cards.
     */
    private fun openTortaTraLink() {
        intentLauncher.launch(NetworkUtils.tortaTraLinkIntent(requireContext()))
    }

    private fun onOpenMainNav() {
        (activity as? MainActivity)?.openHome()
    }

    private fun showTortaTraLoading() {
        // Shown under the tag "tortatra_loading_dialog", which dismissTortaTraLoading looks up;
        // showLogoutProgress reuses the same tag, so GoneState dismisses it too.
        ProgressDialogFragment.newInstance(
            drawableRes = R.drawable.avd_tortatra_progress,
            textRes = R.string.profileTortaTraLoadingMessage
        ).show(parentFragmentManager, "tortatra_loading_dialog")
    }

    /**
     * Dismisses both the TortaTra or logout dialog and the impersonification dialog; a missing tag
     * is ignored through the safe casts.
     */
    private fun dismissTortaTraLoading() {
        (parentFragmentManager.findFragmentByTag("tortatra_loading_dialog")
                as? ProgressDialogFragment)?.dismiss()
        findProgressDialog()?.dismiss()
    }

    /**
     * Looks up the dialog tagged "PROGRESS_DIALOG_FRAGMENT" that showProgressDialog creates;
     * returns null when none is attached or when the tag belongs to another fragment type.
     */
    private fun findProgressDialog(): ProgressDialogFragment? {
        return parentFragmentManager.findFragmentByTag("PROGRESS_DIALOG_FRAGMENT")
                as? ProgressDialogFragment
    }

    /**
     * Not cancellable, so OK is the only way out and it always clears the loading stream.
     */
    private fun showTortaTraGenericError() {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.profileTortaTraGenericError)
            .setCancelable(false)
            .setPositiveButton(R.string.ok) { _, _ -> profileViewModel.loading.clear() }
            .show()
    }

    private fun showTortaTraLoadingError() {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.profileTortaTraLoadingError)
            .setCancelable(false)
            .setPositiveButton(R.string.errorRetry, this::onRetryTortaTraLoad)
            .setNegativeButton(R.string.cancel, this::onLoadingCancel)
            .show()
    }

    /**
     * Retry first starts a new card load, then clears the error so the dialog is not shown again
     * for the old value.
     */
    private fun onRetryTortaTraLoad(dialog: DialogInterface, which: Int) {
        profileViewModel.loadBahnCards()
        profileViewModel.loading.clear()
    }

    private fun onLoadingCancel(dialog: DialogInterface, which: Int) {
        profileViewModel.loading.clear()
    }

    /**
     * Offers the add-card flow from the not-found hint; both buttons clear the loading stream.
     */
    private fun showTortaTraNotFound() {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.profileTortaTraNotFoundTitle)
            .setMessage(R.string.profileTortaTraNotFoundMessage)
            .setCancelable(false)
            .setPositiveButton(
                R.string.profileTortaTraNotFoundAction,
                this::onTortaTraNotFoundAction
            )
            .setNegativeButton(R.string.cancel, this::onTortaTraNotFoundCancel)
            .show()
    }

    /**
     * Runs the same add path as the pager button and the add-card item before clearing the error.
     */
    private fun onTortaTraNotFoundAction(dialog: DialogInterface, which: Int) {
        onAddTortaTra()
        profileViewModel.loading.clear()
    }

    private fun onTortaTraNotFoundCancel(dialog: DialogInterface, which: Int) {
        profileViewModel.loading.clear()
    }

    private fun showTortaTraNotYetAvailable() {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.profileTortaTraNotFoundTitle)
            .setMessage(R.string.profileTortaTraNotYetAvailable)
            .setCancelable(false)
            .setPositiveButton(R.string.ok, this::onNotYetAvailableOk)
            .show()
    }

    private fun onNotYetAvailableOk(dialog: DialogInterface, which: Int) {
        profileViewModel.loading.clear()
    }

    /**
     * This dialog stays cancellable and does not clear the loading stream; OK only closes it.
     */
    private fun showConnectionError(forBackNavigation: Boolean) {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.connectionErrorTitle)
            .setMessage(R.string.connectionErrorMessage)
            .setPositiveButton(R.string.errorRetry) {
                    dialog: DialogInterface, which: Int -> onConnectionRetry(forBackNavigation, dialog, which)
            }
            .setNeutralButton(R.string.ok, this::onDialogDismiss)
            .show()
    }

    /**
     * forBackNavigation carries the event's wasRefresh. With true the cards are refreshed, with
     * false they are loaded, so the retry repeats the kind of request that hit the network error.
     */
    private fun onConnectionRetry(forBackNavigation: Boolean, dialog: DialogInterface, which: Int) {
        when(forBackNavigation) {
            true -> {
                profileViewModel.refreshBahnCards()
            }
            false -> {
                profileViewModel.loadBahnCards()
            }
        }
    }

    private fun onDialogDismiss(dialog: DialogInterface, which: Int) {
    }

    /**
     * context may be null once detached, and the returned toast may be null, so both steps are
     * null-tolerant.
     */
    private fun showGenericError() {
        Toasts.makeToast(context, R.string.errorMsgGeneric, Toast.LENGTH_SHORT)?.show()
    }

    private fun showLogoutProgress() {
        ProgressDialogFragment.newInstance(
            drawableRes = R.drawable.avd_login_progress,
            textRes = R.string.logoutDialogMessage
        ).show(parentFragmentManager, "tortatra_loading_dialog")
    }

    /**
     * Shown only when no dialog with this tag exists, so repeated impersonification events do not
     * stack dialogs.
     */
    private fun showProgressDialog() {
        if (findProgressDialog() == null) {
            ProgressDialogFragment.newInstance(
                drawableRes = R.drawable.avd_document_progress,
                textRes = R.string.pleaseWait
            ).show(parentFragmentManager, "PROGRESS_DIALOG_FRAGMENT")
        }
    }

    /**
     * Scrolls the profile to the top, confirms the logout, reloads the teasers for the logged-out
     * state and then asks the host to navigate to start, back and details, in that order.
     */
    private fun onLogoutSuccess()  {
        binding.profileDataContainer.scrollTo(0, 0)
        Toasts.makeToast(context, R.string.successMsgLogout, Toast.LENGTH_SHORT)?.show()
        teaserViewModel.fetchTeasers(InquiryStatus.PROFIL)
        val navigation = activity as BeldalinNavigation
        navigation.navigateToStart()
        navigation.navigateToBack()
        navigation.navigateToDetails()
    }

    private fun openOverview() {
        (activity as BeldalinNavigation).openTortaTraOverview()
    }

    private fun openRaldeRo() {
        (activity as MainActivity).openRaldeRo()
    }

    private fun openLoginSecurity() {
        (activity as MainActivity).openLoginSecurity()
    }

    /**
     * The default argument reads the current profile state, so calls without a model use the
     * latest emission. The result is null when the model or its selection is null, which means
     * nothing was changed.
     */
    private fun bindCampaignState(
        model: SynoLiaUiModel? = profileViewModel.profileState.value?.bahnCards
    ): Unit? {
        val pager = binding.profileBahnCards.profileTortaTraPager
        return model?.selection?.let { selection ->
            if (selection.focus) {
                val container = binding.profileDataContainer
                val bahnCardsRoot = binding.profileBahnCards.root
                // Focus is requested only while the TortaTra section is off screen, to bring it
                // into view.
                if (!container.isChildVisible(bahnCardsRoot)) {
                    pager.requestFocus()
                }
            }
            // A position of -1 or below means no selection. For example, with selection 2 and
            // current page 0 the pager jumps to 2 at once, then again 100 ms later.
            if (selection.position > -1 && pager.currentItem != selection.position) {
                pager.setCurrentItem(selection.position, false)
                // Selects the page again once the pager has laid out its new items
                pager.postDelayed({ pager.setCurrentItem(selection.position, false) }, 100L)
            }
        }
    }

    /**
     * Runs from a posted message, so the view may be gone by then; the early return avoids
     * touching the binding without a view.
     */
    private fun refreshCampaignPager() {
        view ?: return
        binding.profileBahnCards.profileTortaTraPager.requestTransform()
    }

    /**
     * The teaser is composed once per view. DisposeOnViewTreeLifecycleDestroyed releases the
     * composition when the view tree's lifecycle owner is destroyed, so a new view composes it
     * again.
     */
    private fun setupCampaignTeaserPager() {
        val campaignCompose = binding.profileCampaignTeaser
        campaignCompose.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        val product = InquiryStatus.PROFIL
        campaignCompose.setComposeContent {
            CampaignTeaserScreen(
                teaserViewModel,
                product,
                OpenMainScreenAction(this@ProfileFragment, product),
                OpenCampaignAction(this@ProfileFragment, product)
            )
        }
        campaignCompose.visible()
    }

    private fun setupBottomNavigation() {
        binding.profileHelpButton.setOnClickListener { profileViewModel.onHelpClicked() }
    }

    /**
     * Wires every card action to the view model or host: item taps open details by id, retry
     * loads, refresh refreshes, shop opens the shop, and both add paths call onAddTortaTra.
     */
    private fun setupTortaTraPager() {
        tortaTraAdapter.setOnTortaTraClickListener { tortaTraId -> openTortaTraDetail(tortaTraId) }
        tortaTraAdapter.setOnRetryClickListener { profileViewModel.loadBahnCards() }
        tortaTraAdapter.setOnRefreshClickListener { profileViewModel.refreshBahnCards() }
        tortaTraAdapter.setOnShopClickListener {
            (activity as BeldalinNavigation).openTortaTraShop()
        }
        tortaTraAdapter.setOnAddTortaTraClickListener { onAddTortaTra() }
        binding.profileBahnCards.profileTortaTraAddButton.setOnClickListener { onAddTortaTra() }
        binding.profileBahnCards.profileTortaTraPager.adapter = tortaTraAdapter
        val pager = binding.profileBahnCards.profileTortaTraPager
        // Swiping is turned off, so pages change through the tabs or through setCurrentItem in
        // bindCampaignState.
        pager.disableSwipe()
        // The configure callback is empty, so the tabs get no text or icon and only mirror the
        // pager's pages.
        TabLayoutMediator(
            binding.profileBahnCards.profileTortaTraTabs,
            binding.profileBahnCards.profileTortaTraPager
        ) { _, _ -> }.attach()
    }

    /**
     * Only the Abos and Mfk card types start an action; any other type is ignored.
     */
    private fun setupMfkSection() {
        mfkAdapter.setClickListener { selection ->
            when (selection) {
                MfkAdapter.ProfileCardType.Abos -> profileViewModel.onAbosSelected()
                MfkAdapter.ProfileCardType.Mfk -> profileViewModel.onMfkSelected()
                else -> Unit
            }
        }
        binding.profileMfk.profileMfkPager.adapter = mfkAdapter
        val pager = binding.profileMfk.profileMfkPager
        pager.disableSwipe()
        binding.profileMfk.profileMfkTitle.setText(R.string.profileMfkTitleWithAbos)
        TabLayoutMediator(binding.profileMfk.profileMfkTabs, binding.profileMfk.profileMfkPager) { _, _ -> }.attach()
        // Forces the MFK pager to redraw its pages once the adapter and tabs are attached.
        mfkAdapter.notifyDataSetChanged()
    }

    private fun openTortaTraDetail(tortaTraId: Long) {
        (activity as MainActivity).openTortaTraDetails(tortaTraId)
    }

    private fun onAddTortaTra() {
        profileViewModel.onAddTortaTraClicked()
    }

    /**
     * Skipped when the fragment has no context.
     */
    private fun enqueueSyncWorker() {
        context?.let { SyncReiseUebersichtWorker.enqueue(it) }
    }

    /**
     * Each tag is turned into a notification id, so the tag's hashCode must equal the id used when
     * the notification was posted. An empty list cancels nothing.
     */
    private fun cancelNotifications(tags: List<String>) {
        for (tag in tags) {
            NotificationManagerCompat.from(requireContext()).cancel(tag.hashCode())
        }
    }

    /**
     * Reads the one-shot "loadBahnCards" extra from the host intent; a missing activity, intent or
     * extra counts as false.
     */
    private fun consumeLoadBahnCardsFlag() {
        val forceSync = activity?.intent?.extras?.getBoolean("loadBahnCards") ?: false
        if (forceSync) {
            // The extra is removed after reading so it is used only once and does not force the
            // sync again later.
            activity?.intent?.removeExtra("loadBahnCards")
        }
        // The flag is always passed on, so false is sent explicitly when no forced sync was
        // requested.
        profileViewModel.setLoadBahnCards(forceSync)
    }

    private fun showMultiplePaymentMethods(value: ProfilePayment) {
        val renrevel = binding.profileRenrevel
        renrevel.profileEmptyRenrevelGroup.invisible()
        renrevel.profileRenrevelMore.setOnClickListener(renrevelClickListener)
        renrevel.profileRenrevelGroup.visible()
        renrevel.profileRenrevelCard.setOnClickListener(renrevelClickListener)
        renrevel.profileAdditionalRenrevelGroup.visible()
        renrevel.profileAdditionalRenrevel.visible()
        bindPaymentMethod(value)
        // The plural is chosen and formatted with the same count; with additionalCount 3 the
        // quantity form for 3 is used with 3 as the argument.
        binding.profileRenrevel.profileAdditionalRenrevel.text = resources.getQuantityString(
            R.plurals.profileWeitereRenrevel,
            value.additionalCount,
            value.additionalCount
        )
    }

    /**
     * Same as the multiple layout but without the additional-count group.
     */
    private fun showSinglePaymentMethod(value: ProfilePayment) {
        val renrevel = binding.profileRenrevel
        renrevel.profileEmptyRenrevelGroup.invisible()
        renrevel.profileRenrevelMore.setOnClickListener(renrevelClickListener)
        renrevel.profileRenrevelCard.invisible()
        renrevel.profileRenrevelCard.setOnClickListener(renrevelClickListener)
        renrevel.profileRenrevelGroup.visible()
        renrevel.profileAdditionalRenrevelGroup.invisible()
        bindPaymentMethod(value)
    }

    /**
     * Even with no payment method, the more link and the empty tile open the payment screen, not
     * the login.
     */
    private fun showNoPaymentMethods() {
        val renrevel = binding.profileRenrevel
        renrevel.profileRenrevelMore.setOnClickListener(renrevelClickListener)
        renrevel.profileRenrevelGroup.invisible()
        renrevel.profileAdditionalRenrevelGroup.invisible()
        renrevel.profileEmptyRenrevelGroup.visible()
        renrevel.profileEmptyRenrevelCard.setOnClickListener(renrevelClickListener)
    }

    /**
     * Fills the shared payment views; the single and multiple layouts both call it after setting
     * their own visibility.
     */
    private fun bindPaymentMethod(value: ProfilePayment) {
        val renrevel = binding.profileRenrevel
        renrevel.profileRenrevelIcon.setImageResource(value.iconRes)
        renrevel.profileRenrevelName.setText(value.name)
        // A null customer hides the customer line; otherwise its text is shown.
        value.customer?.let { customer ->
            renrevel.profileRenrevelCustomer.visible()
            renrevel.profileRenrevelCustomer.text = customer
        } ?: run {
            renrevel.profileRenrevelCustomer.invisible()
        }
        renrevel.profileRenrevelHint.visibility = value.showHint.toVisibility()
        renrevel.profileRenrevelWarning.visibility = value.showWarning.toVisibility()
        renrevel.profileRenrevelInfo.visibility = value.showInfo.toVisibility()
    }

    /**
     * Both this method and showProfileTitle set the same action bar title; they differ only in
     * whether the login layout is shown.
     */
    private fun showLoggedOutState() {
        (activity as AppCompatActivity).supportActionBar?.setTitle(R.string.profile)
        binding.profileLoginLayout.visible()
    }

    private fun showProfileTitle() {
        (activity as AppCompatActivity).supportActionBar?.setTitle(R.string.profile)
        binding.profileLoginLayout.invisible()
    }

    /**
     * A null model leaves the card section exactly as it was drawn last.
     */
    private fun bindBahnCards(model: SynoLiaUiModel?) {
        if (model != null) {
            // The list is the cards in model order, followed by the add-card item when
            // showAddCardItem is set. For example, two cards plus the flag give three items.
            val items = buildList {
                addAll(model.bahnCards)
                if (model.showAddCardItem) {
                    add(AddTortaTraItem)
                }
            }
            // The adapter is reset only when the new list differs by equality, so identical
            // emissions do not redraw the pager or lose its page.
            if (tortaTraAdapter.items != items) {
                tortaTraAdapter.items = items
                tortaTraAdapter.notifyDataSetChanged()
                binding.profileBahnCards.profileTortaTraPager.post { refreshCampaignPager() }
            }
            binding.profileBahnCards.profileTortaTraAddButton.visibility = model.showAddButton.toVisibility()
            binding.profileBahnCards.profileTortaTraTabs.visibility = model.showTabs.toVisibility()
            // ViewPager2 rejects a limit of 0. The coercion turns an empty list into 1, while
            // three items give 3, so all pages stay created.
            binding.profileBahnCards.profileTortaTraPager.offscreenPageLimit = tortaTraAdapter.items.size.coerceAtLeast(1)
            bindCampaignState(model)
        }
    }

    /**
     * Each state sets the container and both cards. A null state, or any state not listed, changes
     * nothing.
     */
    private fun bindPelteLin(state: PelteLinState?) {
        when (state) {
            is PelteLinState.Hidden -> {
                binding.profilePelteLin.profilePelteLinContainer.invisible()
            }
            is PelteLinState.NotRegistered -> {
                val pelteLin = binding.profilePelteLin
                pelteLin.profilePelteLinContainer.visible()
                pelteLin.profilePelteLinCard.root.invisible()
                pelteLin.profilePelteLinEmptyCard.visible()
                pelteLin.profilePelteLinEmptyHint.visibility = state.showHint.toVisibility()
                pelteLin.profilePelteLinEmptyCard.setOnClickListener { profileViewModel.onPelteLinClicked() }
            }
            is PelteLinState.PelteLinContent -> {
                val pelteLin = binding.profilePelteLin
                pelteLin.profilePelteLinContainer.visible()
                pelteLin.profilePelteLinCard.root.visible()
                pelteLin.profilePelteLinCard.pelteLinStatus.setText(state.statusText)
                // A resource id of 0 sets no drawable, so without a warning the end icon is
                // removed.
                val warningIcon = if (state.warning) R.drawable.ic_hint_red_small else 0
                pelteLin.profilePelteLinCard.pelteLinStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, warningIcon, 0)
                // Without points both point labels are hidden; with points both texts are set and
                // shown.
                state.points?.let { points ->
                    pelteLin.profilePelteLinCard.pelteLinBonusPoints.setText(points.bonusPoints)
                    pelteLin.profilePelteLinCard.pelteLinStatusPoints.setText(points.statusPoints)
                    pelteLin.profilePelteLinCard.pelteLinBonusPoints.visible()
                    pelteLin.profilePelteLinCard.pelteLinStatusPoints.visible()
                } ?: run {
                    pelteLin.profilePelteLinCard.pelteLinBonusPoints.invisible()
                    pelteLin.profilePelteLinCard.pelteLinStatusPoints.invisible()
                }
                pelteLin.profilePelteLinCard.root.setOnClickListener { profileViewModel.onPelteLinClicked() }
                pelteLin.profilePelteLinEmptyCard.invisible()
            }
            else -> Unit
        }
    }

    /**
     * Both content types show the card and the more link. A single favorite shows only a name, a
     * route shows start and destination names, and NoFavorites shows the empty tile. A null value
     * changes nothing.
     */
    private fun bindFavorites(favoriten: FavoritenTeaser?) {
        val favoritenBinding = binding.profileFavoriten
        when (favoriten) {
            is FavoritenTeaser.FavoriteContentModel -> {
                favoritenBinding.profileFavoritenTitle.visible()
                favoritenBinding.profileFavoritenMore.visible()
                favoritenBinding.profileFavoritenMore.setOnClickListener(favoritenClickListener)
                favoritenBinding.profileEmptyFavoritenGroup.invisible()
                favoritenBinding.profileFavoritenGroup.visible()
                favoritenBinding.profileFavoritenCard.setOnClickListener(favoritenClickListener)
                favoritenBinding.favoriteName.setText(favoriten.name)
                favoritenBinding.favoriteName.visible()
                favoritenBinding.favoriteDestName.invisible()
                favoritenBinding.favoriteIcon.setImageResource(R.drawable.ic_favorite_on)
                // The favorite icon is hidden when the name is blank.
                favoritenBinding.favoriteIcon.visibility = (!isBlankText(favoriten.name)).toVisibility()
                // The additional label appears only for 1 or more. With 4 it shows the plural text
                // for 4; with 0 the group is hidden.
                if (favoriten.additionalCount >= 1) {
                    favoritenBinding.profileAdditionalFavoritenGroup.visible()
                    favoritenBinding.profileAdditionalFavoriten.setOnClickListener(favoritenClickListener)
                    favoritenBinding.profileAdditionalFavoriten.visibility
                    favoritenBinding.profileAdditionalFavoriten.text = resources.getQuantityString(
                        R.plurals.profileWeitereFavoriten,
                        favoriten.additionalCount,
                        favoriten.additionalCount
                    )
                } else {
                    favoritenBinding.profileAdditionalFavoritenGroup.invisible()
                }
            }
            is FavoritenTeaser.RennoZoContentModel -> {
                favoritenBinding.profileFavoritenTitle.visible()
                favoritenBinding.profileFavoritenMore.visible()
                favoritenBinding.profileFavoritenMore.setOnClickListener(favoritenClickListener)
                favoritenBinding.profileEmptyFavoritenGroup.invisible()
                favoritenBinding.profileFavoritenGroup.visible()
                favoritenBinding.profileFavoritenCard.setOnClickListener(favoritenClickListener)
                favoritenBinding.favoriteName.setText(favoriten.startName)
                favoritenBinding.favoriteName.visible()
                favoritenBinding.favoriteDestName.setText(favoriten.destName)
                val destName = favoriten.destName
                // The destination line is shown only when destName is neither null nor empty.
                favoritenBinding.favoriteDestName.visibility = (!destName.isNullOrEmpty()).toVisibility()
                favoritenBinding.favoriteIcon.setImageResource(R.drawable.ic_single_trip)
                if (favoriten.additionalCount >= 1) {
                    favoritenBinding.profileAdditionalFavoritenGroup.visible()
                    favoritenBinding.profileAdditionalFavoriten.setOnClickListener(favoritenClickListener)
                    favoritenBinding.profileAdditionalFavoriten.visible()
                    favoritenBinding.profileAdditionalFavoriten.text = resources.getQuantityString(
                        R.plurals.profileWeitereFavoriten,
                        favoriten.additionalCount,
                        favoriten.additionalCount
                    )
                } else {
                    favoritenBinding.profileAdditionalFavoritenGroup.invisible()
                }
            }
            is FavoritenTeaser.NoFavorites -> {
                // The empty tile also opens the favorites screen through the shared listener.
                favoritenBinding.profileFavoritenTitle.visible()
                favoritenBinding.profileEmptyFavoritenGroup.visible()
                favoritenBinding.profileFavoritenGroup.invisible()
                favoritenBinding.favoriteDestName.invisible()
                favoritenBinding.favoriteName.invisible()
                favoritenBinding.profileAdditionalFavoritenGroup.invisible()
                favoritenBinding.profileEmptyFavoritenCard.setOnClickListener(favoritenClickListener)
            }
            else -> Unit
        }
    }

}
