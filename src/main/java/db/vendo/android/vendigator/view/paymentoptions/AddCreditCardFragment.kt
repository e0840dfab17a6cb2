/*
 * Shows a web-based credit card form in a WebView and passes its outcome to
 * AddCreditCardViewModel. The view model drives the screen through three LiveData streams: state()
 * for page loading, form visibility and error screens; uiEvent() for progress and result dialogs;
 * and navigationEvent() for re-authentication, page submission and leaving the screen. The page's
 * script calls JsBridge under the name "htmlout", and each call is posted to the UI thread before
 * it reaches the view model. The ScreenContext set in onViewCreated decides which switches show
 * and where the screen goes when finished. The window is marked secure from onStart to onDestroy,
 * and onStop wipes the WebView's form data, history and cache.
 */
package db.vendo.android.vendigator.view.paymentoptions

import payment.options.AddCreditCardViewModel
import payment.options.AddCreditCardViewModel.FlowCommand
import payment.options.AddCreditCardViewModel.UiEvent
import payment.options.AddCreditCardViewModel.ViewState
import payment.options.DisplayNoNetworkError
import payment.options.DisplayRequestError
import payment.options.DisplayRetryOnError
import payment.options.DisplayRetryOnLoadingFailedError
import payment.options.DisplaySystemError
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import config.ServerConfig
import app.ui.binding2.AddCreditCardBinding
import db.vendo.android.vendigator.view.paymentoptions.RenrevelActivity.Companion.ScreenContext
import de.hafas.android.db.huawei.R
import navigation.DeviceAuthIntents
import app.ui.common.ProgressDialogFragment
import app.support2.WebViewUtils
import app.util.WindowFlags
import ui.extensions.hide as hideView
import ui.extensions.toVisibility
import viewbinding.viewBinding

class AddCreditCardFragment : HiltLayoutFragment(R.layout.fragment_add_credit_card) {
    private val viewModel by viewModels<AddCreditCardViewModel>()
    private val binding by viewBinding(AddCreditCardBinding::bind)
    /**
     * Same view as binding.addCreditCardWebView, assigned in setupWebView; it is read only in
     * onDestroyView to destroy the WebView.
     */
    private var webView: WebView? = null
    /**
     * Inner class, so its callbacks reach this fragment's activity and viewModel; setupWebView
     * registers it with the WebView.
     */
    private var jsBridge = JsBridge()

    /**
     * Starts as BOOKING and is replaced in onViewCreated; onNavigateBack and updateFormVisibility
     * read it, so they act as BOOKING if they run earlier.
     */
    private var screenContext: ScreenContext = ScreenContext.BOOKING

    companion object CreditCardFragmentFactory {
        /**
         * Passed as resultAfterTimeout to the web-view loading dialog; when it elapses, the
         * REQUEST_CODE_DIALOG_TIMEOUT listener in showWebViewLoading stops loading and shows the
         * server error screen. It lives in the companion, so all instances share it.
         */
        private var loadingTimeout = 30L

        /**
         * Stores the context under "EXTRA_SCREEN_CONTEXT", the key onViewCreated checks first with
         * getSerializable.
         */
        fun newInstance(screenContext: ScreenContext): AddCreditCardFragment {
            return AddCreditCardFragment().apply {
                arguments = bundleOf("EXTRA_SCREEN_CONTEXT" to screenContext)
            }
        }
    }

    inner class JsBridge {
        @JavascriptInterface
        fun checkSuccess(response: String) {
            activity?.runOnUiThread {
                viewModel.saveCardFromPayOne(response)
            }
        }

        @JavascriptInterface
        fun checkFailed(response: String) {
            activity?.runOnUiThread {
                viewModel.onPayOneCardCheckFailed(response)
            }
        }

        @JavascriptInterface
        fun pageLoadFinished() {
            activity?.runOnUiThread {
                viewModel.loadSeltatia()
            }
        }
    }

    /**
     * Registered as a property initialiser so it exists before the fragment is created, as the
     * Activity Result API requires. It handles request code 1: RESULT_OK reports
     * onPasswordConfirmResult(1), and any other result, cancel included, reports
     * onPasswordRequestResult(1).
     */
    private val onBookingResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.onPasswordConfirmResult(1)
        } else {
            viewModel.onPasswordRequestResult(1)
        }
    }

    /**
     * Counterpart for request code 0, reporting onPasswordConfirmResult(0) or
     * onPasswordRequestResult(0).
     */
    private val onProfileResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.onPasswordConfirmResult(0)
        } else {
            viewModel.onPasswordRequestResult(0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The host is handed over before the view exists, so the view model has it before the
        // Loading state can reach the observer registered in onViewCreated.
        viewModel.setUrlSuffix(ServerConfig.getHost(requireContext()))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The secure flag set in every onStart is cleared only here, so it stays on while the
        // fragment is stopped but not destroyed.
        activity?.window?.let { window -> WindowFlags.clearSecureFlag(window) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        webView?.destroy()
    }

    override fun onResume() {
        // Runs before super.onResume on every resume, including the return from the
        // re-authentication activity.
        viewModel.startCreditCardCheck()
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        viewModel.start()
        activity?.window?.let { window -> WindowFlags.setSecureFlag(window) }
    }

    override fun onStop() {
        // Removes typed card data, navigation history and cached files (true includes disk)
        // whenever the fragment leaves the foreground. Only then is the view model stopped.
        binding.addCreditCardWebView.run {
            clearFormData()
            clearHistory()
            clearCache(true)
        }
        viewModel.stop()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding
        // Observers bound to viewLifecycleOwner receive values only after the view is started, so
        // screenContext below is already set when the first state arrives.
        observeFormState()
        observeCardResult()
        observeSaveResult()
        // Both switch listeners forward only presses by the user (see onSaveCheckedChanged). A tap
        // on the surrounding row sends the inverse of the switch's current value instead.
        binding.addCreditCardProfilSwitch.setOnCheckedChangeListener { button, isChecked ->
            onSaveCheckedChanged(button, isChecked)
        }
        binding.addCreditCardPreferedSwitch.preferedRenrevelSwitch.setOnCheckedChangeListener { button, isChecked ->
            onSecondCheckedChanged(button, isChecked)
        }
        binding.addCreditCardPreferedSwitch.preferedRenrevelSwitchLayout.setOnClickListener {
            viewModel.setDefaultSwitchChecked(!binding.addCreditCardPreferedSwitch.preferedRenrevelSwitch.isChecked)
        }
        binding.addCreditCardProfilLayout.setOnClickListener {
            viewModel.setSaveInProfileChecked(!binding.addCreditCardProfilSwitch.isChecked)
        }
        binding.cvcHelp.setOnClickListener { showCreditCardCvcAction() }
        binding.processInfoHelp.setOnClickListener { openProfileFlow() }
        setupWebView()

        // The screen context is read from the fragment arguments that newInstance fills, else from
        // the hosting activity's intent under "screen_context"; with neither or an unknown
        // value it falls back to BOOKING.
        @Suppress("DEPRECATION")
        val screenContextFromArgs: ScreenContext = (arguments?.getSerializable("EXTRA_SCREEN_CONTEXT") as? ScreenContext)
            ?: getActivity()?.intent?.extras?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("screen_context", ScreenContext::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable("screen_context") as? ScreenContext
            }
        } ?: ScreenContext.BOOKING

        screenContext = screenContextFromArgs
        // PROFILE relabels the confirm button and hides the profile-save row. BOOKING resets
        // saving to the profile to false. ANONYM hides both the profile row and the preferred
        // block. updateFormVisibility recomputes these rows from screenContext when the form is
        // shown.
        when (screenContext) {
            ScreenContext.PROFILE -> {
                binding.addCreditCardConfirm.text = getString(R.string.addCreditCardSave)
                binding.addCreditCardProfilLayout.visibility = View.GONE
            }
            ScreenContext.BOOKING -> {
                viewModel.setSaveInProfileChecked(false)
            }
            ScreenContext.ANONYM -> {
                binding.addCreditCardProfilLayout.hideView()
                binding.addCreditCardPreferedSwitch.root.hideView()
            }
        }
        viewModel.screenContext = screenContext
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        val binding = binding
        webView = binding.addCreditCardWebView

        // JavaScript must be on for the form and the bridge to work. LOAD_NO_CACHE makes every
        // load fetch the page again. The confirm button only asks the view model to submit; the
        // page itself is submitted when the view model emits FlowCommand.SubmitForm.
        binding.addCreditCardWebView.settings.javaScriptEnabled = true
        binding.addCreditCardWebView.settings.allowUniversalAccessFromFileURLs = false
        binding.addCreditCardWebView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        binding.addCreditCardWebView.addJavascriptInterface(jsBridge, "htmlout")
        binding.addCreditCardConfirm.setOnClickListener { viewModel.submitForm() }

        WebViewUtils.enableForceDark(binding.addCreditCardWebView)
    }

    private fun showWebViewLoading() {
        // Runs only when AddCreditCardViewModel.isEnabled(). The lookup by the "LOAD_WEBVIEW" tag
        // keeps a repeated ShowLoadWebViewDialog(true) from stacking a second dialog and a second
        // timeout listener.
        if (AddCreditCardViewModel.isEnabled()) {
            val loadingFragment = ProgressDialogFragment.find(parentFragmentManager, "LOAD_WEBVIEW")

            if (loadingFragment == null) {
                // A dialog timeout aborts loading and shows the server error screen
                setFragmentResultListener("REQUEST_CODE_DIALOG_TIMEOUT") { requestKey, _ ->
                    binding.addCreditCardWebView.stopLoading()
                    showServerErrorDialog()
                    // Clears the stored result so it is not delivered again to a later listener
                    // under the same key.
                    clearFragmentResult(requestKey)
                }
                ProgressDialogFragment.newInstance(
                    drawableRes = R.drawable.avd_creditcard_progress,
                    textRes = R.string.loading,
                    resultAfterTimeout = loadingTimeout,
                ).show(parentFragmentManager, "LOAD_WEBVIEW")
            }
        }
    }

    private fun showSaveLoading() {
        // The "SAVE_CC" tag lookup avoids duplicate dialogs. Unlike the loading dialog, this one
        // has no timeout.
        val loadingFragment = ProgressDialogFragment.find(parentFragmentManager, "SAVE_CC")
        if (loadingFragment == null) {
            ProgressDialogFragment.newInstance(
                drawableRes = R.drawable.avd_creditcard_progress,
                textRes = R.string.addCreditCardProgress,
            ).show(parentFragmentManager, "SAVE_CC")
        }
    }

    private fun dismissLoadingDialog() {
        // dismissAllowingStateLoss does not throw after the state is saved, so these dismissals
        // also work when an event arrives late in the lifecycle.
        ProgressDialogFragment.find(parentFragmentManager, "LOAD_WEBVIEW")
            ?.dismissAllowingStateLoss()
    }

    private fun dismissSaveDialog() {
        ProgressDialogFragment.find(parentFragmentManager, "SAVE_CC")
            ?.dismissAllowingStateLoss()
    }

    private fun onSaveCheckedChanged(view: View, isChecked: Boolean) {
        // isPressed is true only for a touch. Setting isChecked in code, as observeFormState does,
        // also fires this listener, but the call is not echoed back to the view model.
        if (view.isPressed) viewModel.setSaveInProfileChecked(isChecked)
    }

    private fun onSecondCheckedChanged(view: View, isChecked: Boolean) {
        if (view.isPressed) viewModel.setDefaultSwitchChecked(isChecked)
    }

    private fun loadUrlWithRedirect(
        url: String,
        redirect: String,
    ) {
        // Hides the native rows and any error container while the page loads. The redirect script
        // comes from ViewState.Loading.additionalPreLoadJavaScript and is handed to
        // JavascriptInjectingWebViewClient together with the binding before loadUrl starts the
        // request.
        binding.run {
            addCreditCardProfilLayout.visibility = View.GONE
            addCreditCardPreferedSwitch.preferedRenrevelSwitchLayout.visibility = View.GONE
            addCreditCardContainer.visibility = View.GONE
            addCreditCardFatalErrorContainer.visibility = View.GONE
            addCreditCardWebView.webViewClient = JavascriptInjectingWebViewClient(
                binding = this,
                script = redirect
            )
            addCreditCardWebView.loadUrl(url)
        }
    }

    private fun submitWebForm() {
        // The null callback discards the script's return value; the outcome comes back through
        // JsBridge.checkSuccess or checkFailed.
        binding.addCreditCardWebView.evaluateJavascript("window.submitForm()", null)
    }

    private fun onNavigateBack() {
        // PROFILE returns to the list in the hosting RenrevelActivity. BOOKING and ANONYM both
        // finish the activity.
        when (screenContext) {
            ScreenContext.PROFILE -> {
                navigateToProfile()
            }
            ScreenContext.BOOKING -> {
                activity?.finish()
            }
            ScreenContext.ANONYM -> {
                activity?.finish()
            }
        }
    }

    private fun showErrorLayout() {
        // Shared by the three error screens. It hides the form and shows the fatal container; the
        // callers then fill in its title, button text, icon and retry action.
        binding.run {
            addCreditCardConfirm.visibility = View.GONE
            addCreditCardProfilLayout.visibility = View.GONE
            addCreditCardPreferedSwitch.root.visibility = View.GONE
            addCreditCardContainer.visibility = View.GONE
            addCreditCardFatalErrorContainer.visibility = View.VISIBLE
        }
        dismissLoadingDialog()
    }

    private fun showServerErrorDialog() {
        showErrorLayout()
        with(binding) {
            addCreditCardFatalErrorContainerTitle.text = getString(R.string.systemError)
            addCreditCardErrorRetry.text = getString(R.string.errorRetry)
            addCreditCardFatalErrorContainerIcon.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_illu_servererror, null))
            // Hides the error container and restarts through retryCardCheck instead of reloading
            // the page directly.
            addCreditCardErrorRetry.setOnClickListener {
                addCreditCardFatalErrorContainer.visibility = View.GONE
                viewModel.retryCardCheck()
            }
        }
    }

    private fun showPaymentErrorDialog() {
        showErrorLayout()
        with(binding) {
            addCreditCardFatalErrorContainerTitle.text = getString(R.string.systemError)
            addCreditCardErrorRetry.text = getString(R.string.systemErrorRenrevelButton)
            addCreditCardFatalErrorContainerIcon.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_illu_servererror, null))
            // Leads back through the view model: navigateToRenrevelList returns as
            // FlowCommand.NavigateToRenrevelList, which calls navigateToProfile.
            addCreditCardErrorRetry.setOnClickListener {
                addCreditCardFatalErrorContainer.visibility = View.GONE
                viewModel.navigateToRenrevelList()
            }
        }
    }

    private fun showConnectionErrorDialog() {
        showErrorLayout()
        with(binding) {
            addCreditCardFatalErrorContainerTitle.text = getString(R.string.connectionErrorTitle)
            addCreditCardFatalErrorContainerText.text = getString(R.string.connectionErrorMessage)
            addCreditCardErrorRetry.text = getString(R.string.errorRetry)
            addCreditCardFatalErrorContainerIcon.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_illu_nointernet, null))
            addCreditCardErrorRetry.setOnClickListener {
                addCreditCardFatalErrorContainer.visibility = View.GONE
                viewModel.retryCardCheck()
            }
        }
    }

    private fun observeSaveResult() {
        // ShowProgress toggles the "SAVE_CC" dialog and ShowLoadWebViewDialog toggles
        // "LOAD_WEBVIEW". The three Display singletons open alert dialogs, and events that match
        // no branch are ignored.
        viewModel.uiEvent().observe(viewLifecycleOwner) { event ->
            when {
                event is UiEvent.ShowProgress -> {
                    when (event.show) {
                        true -> showSaveLoading()
                        else -> dismissSaveDialog()
                    }
                }
                event is UiEvent.ShowLoadWebViewDialog -> {
                    when (event.show) {
                        true -> showWebViewLoading()
                        else -> dismissLoadingDialog()
                    }
                }
                event == UiEvent.DisplayAddCreditCardFailedInconsistentDialog -> {
                    showSaveSuccessDialog()
                }
                event == UiEvent.DisplayAddCreditCardFailedInBuchungDialog -> {
                    showSaveFailedDialog()
                }
                event == UiEvent.DisplayAddCreditCardFailedInProfileDialog -> {
                    showProfileSaveFailedDialog()
                }
            }
        }
    }

    private fun observeCardResult() {
        viewModel.navigationEvent().observe(viewLifecycleOwner) { event ->
            when (event) {
                is FlowCommand.StartConfirmPassword -> {
                    requireContext().apply {
                        // The view model's request code picks the launcher; see startIntentFor.
                        val requestCode = event.requestCode
                        startIntentFor(requestCode)
                    }
                }
                FlowCommand.SubmitForm -> {
                    submitWebForm()
                }
                FlowCommand.NavigateToNextScreenInFlow -> {
                    onNavigateBack()
                }
                FlowCommand.NavigateToRenrevelList -> {
                    navigateToProfile()
                }
            }
        }
    }

    /**
     * Only codes 0 and 1 are handled; any other code launches nothing. For example, code 1 uses
     * onBookingResult, whose result returns to the view model as onPasswordConfirmResult(1) or
     * onPasswordRequestResult(1).
     */
    private fun Context.startIntentFor(requestCode: Int) {
        val intent = DeviceAuthIntents.INSTANCE.createReauthIntent(this)
        when (requestCode) {
            1 -> onBookingResult.launch(intent)
            0 -> onProfileResult.launch(intent)
        }
    }

    private fun observeFormState() {
        // Loading starts the page load and ShowWebViewContainer reveals the form and syncs both
        // switches. The error singletons map to screens: DisplayRetryOnError and
        // DisplayRequestError give the request dialog, DisplayNoNetworkError the connection
        // screen, DisplayRetryOnLoadingFailedError the server screen, and DisplaySystemError the
        // payment screen.
        viewModel.state().observe(viewLifecycleOwner) { event ->
            when {
                event is ViewState.Loading -> {
                    loadUrlWithRedirect(
                        event.htmlPath,
                        event.additionalPreLoadJavaScript,
                    )
                }

                event is ViewState.ShowWebViewContainer -> {
                    val isPaymentTypeAllowed = event.praeferierterSeltatiaAllowed
                    updateFormVisibility(isPaymentTypeAllowed)
                    // Setting the switches here fires their change listeners, but isPressed is
                    // false, so no value returns to the view model.
                    binding.addCreditCardPreferedSwitch.preferedRenrevelSwitch.isChecked = event.preferredRenrevelSwitchChecked
                    binding.addCreditCardProfilSwitch.isChecked = event.addCreditCardProfilSwitchChecked
                }
                event == DisplayRetryOnError.INSTANCE -> {
                    showRequestErrorDialog()
                }
                event == DisplayNoNetworkError.INSTANCE -> {
                    showConnectionErrorDialog()
                }
                event == DisplayRetryOnLoadingFailedError.INSTANCE -> {
                    showServerError()
                }
                event == DisplayRequestError.INSTANCE -> {
                    showRequestErrorDialog()
                }
                event == DisplaySystemError.INSTANCE -> {
                    showPaymentErrorDialog()
                }
            }
        }
    }

    private fun showSaveSuccessDialog() {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.addRenrevelDialogSuccessMsg)
            .setPositiveButton(R.string.ok) { _, _ ->
                viewModel.navigateToNextScreenAfterSave()
                // The OK button calls clearPending on uiEvent() after acting, as the two failure
                // dialogs below also do.
                viewModel.uiEvent().clearPending()
            }
            .show()
    }

    private fun navigateToProfile() {
        // This cast throws if the fragment is hosted by any activity other than
        // RenrevelActivity; the same holds for the CVC and process-info actions.
        val parentActivity = activity as RenrevelActivity
        dismissLoadingDialog()
        parentActivity.popToRenrevelList()
    }

    private fun showServerError() = showServerErrorDialog()

    private fun showRequestErrorDialog() {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.requestErrorMessage)
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .setNeutralButton(R.string.errorRetry) { _, _ -> viewModel.submitForm() }
            .show()
    }

    private fun showSaveFailedDialog() {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.saveCreditCardFailedInContextBookingErrorMsg)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
                // Booking failure continues with navigateToNext; the profile failure dialog below
                // only closes.
                viewModel.navigateToNext()
                viewModel.uiEvent().clearPending()
            }
            .show()
    }

    private fun showProfileSaveFailedDialog() {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.saveCreditCardFailedInContextProfileErrorMsg)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
                viewModel.uiEvent().clearPending()
            }
            .show()
    }

    private fun updateFormVisibility(isPaymentTypeAllowed: Boolean) {
        binding.run {
            // Example: BOOKING with isPaymentTypeAllowed false shows the profile row and the
            // preferred block, hides the preferred switch row, and shows the hint and the divider
            // instead. ANONYM hides the profile row and the whole preferred block whatever the
            // flag is. The native form and the confirm button are always made visible.
            addCreditCardProfilLayout.visibility = (screenContext == ScreenContext.BOOKING).toVisibility()
            addCreditCardPreferedSwitch.root.visibility = (screenContext != ScreenContext.ANONYM).toVisibility()
            addCreditCardPreferedSwitch.preferedRenrevelSwitchLayout.visibility = isPaymentTypeAllowed.toVisibility()
            addCreditCardPreferedSwitch.preferedRenrevelSwitchHint.visibility = (!isPaymentTypeAllowed).toVisibility()
            addCreditCardPreferedSwitchDivider.visibility = (!isPaymentTypeAllowed).toVisibility()
            addCreditCardContainer.visibility = View.VISIBLE
            addCreditCardConfirm.visibility = View.VISIBLE
        }
    }

    private fun showCreditCardCvcAction() {
        (activity as RenrevelActivity).showCreditCardCvc()
    }

    /**
     * Bound to processInfoHelp; shows the credit card process info in the hosting
     * RenrevelActivity.
     */
    private fun openProfileFlow() {
        (activity as RenrevelActivity).showCreditCardProcessInfo()
    }
}
