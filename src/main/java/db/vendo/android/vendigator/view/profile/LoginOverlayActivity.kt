/*
 * Runs the login or re-authentication flow in an external page and hands the outcome back to the
 * caller as an activity result. onStart reads the login mode, display type and skip-loading flag
 * from the intent and starts the presenter; onResume then either asks the presenter to start a
 * login or, once a request model is stored, handles the redirect that arrives through onNewIntent.
 * The stored AuthRequestModel is the shared state that tells a first start from a return, and it
 * is saved and restored across recreation. Every exit path goes through setFlags, which sets the
 * result and finishes.
 */
package db.vendo.android.vendigator.view.profile

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle

import auth.AuthUrlBuilder.DisplayType
import auth.AuthUrlBuilder.UiMode

import app.ui.common.ProgressDialogFragment

import app.login.AuthRequestModel
import app.login.ContactScreen
import app.login.SignupScreen

import de.hafas.android.db.huawei.R

import app.dialog.ErrorDialog

import app.di2.ActivityTransitions
import app.di2.DarkModeUtils
import app.di2.KeycloakUrls

import config.ServerConfig

import navigation.ExternalAppLauncher
import navigation.LoginMode

import account.UrlOpener

class LoginOverlayActivity : InjectableProfileActivity(), SignupScreen {

    /**
     * Must be assigned before onStart, which calls it unconditionally; an unassigned lateinit
     * throws on first access.
     */
    lateinit var presenter: ContactScreen

    lateinit var loginRedirector: UrlOpener

    /**
     * Stays null until openLoginPage runs or a saved state restores it; onResume treats null as
     * "no login page opened yet".
     */
    private var authRequestModel: AuthRequestModel? = null
    private var loginMode: LoginMode = LoginMode.LOGIN_OR_REGISTER
    private var displayType: DisplayType = DisplayType.NONE

    /**
     * Looked up by tag on each access, so a dialog that survived recreation is still found and
     * reused.
     */
    private val progressDialog: ProgressDialogFragment?
        get() = supportFragmentManager.findFragmentByTag(PROGRESS_DIALOG_FRAGMENT) as? ProgressDialogFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // API 33+ uses the typed overload; older versions cast. A missing or wrong-type value
        // leaves the model null, so onResume starts a fresh login.
        authRequestModel = savedInstanceState?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(STATE_HANDLE, AuthRequestModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(STATE_HANDLE) as? AuthRequestModel
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the intent is what lets onResume read the redirect data; without it,
        // intent.data would still come from the launching intent.
        setIntent(intent)
        presenter.cancelDelayedLogin()
    }

    override fun onResume() {
        super.onResume()
        // onStart has already run by this point, so loginMode and displayType reflect the current
        // intent.
        if (authRequestModel == null) {
            // Erster Start
            val baseUrl = KeycloakUrls.appendPath(ServerConfig.getAuthBaseUrl(this), "protocol/openid-connect/")
            val uiMode = if (DarkModeUtils.isDarkModeEnabled(this)) {
                UiMode.DARK
            } else {
                UiMode.LIGHT
            }
            // Only REAUTH passes displayType; every other mode sends the fixed value "auth"
            // instead.
            if (loginMode == LoginMode.REAUTH) {
                presenter.startReauthentication(baseUrl, displayType, uiMode)
            } else {
                presenter.startLogin(baseUrl, "auth", uiMode)
            }
        } else if (intent.data == null) {
            presenter.showDialog()
        } else {
            handleRedirectUri(intent.data)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keeps the request model so a redirect can still be matched after the activity is
        // recreated.
        outState.putSerializable(STATE_HANDLE, authRequestModel)
    }

    override fun onStart() {
        super.onStart()
        // Re-read on every start; an absent or wrong-type extra falls back to LOGIN_OR_REGISTER,
        // and likewise to NONE for displayType below.
        loginMode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("IS_REAUTH", LoginMode::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("IS_REAUTH") as? LoginMode
        } ?: LoginMode.LOGIN_OR_REGISTER
        displayType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(LOGIN_DISPLAY_TYPE_EXTRA, DisplayType::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(LOGIN_DISPLAY_TYPE_EXTRA) as? DisplayType
        } ?: DisplayType.NONE
        // A missing SKIP_LOADING_EXTRA counts as false.
        presenter.updateActive(intent.getBooleanExtra(SKIP_LOADING_EXTRA, false))
        presenter.start()
    }

    override fun openLoginPage(url: String, authRequestModel: AuthRequestModel) {
        // The model is stored after the URL is opened; from then on onResume takes the redirect
        // branches.
        loginRedirector.openUrl(this@LoginOverlayActivity, url, authRequestModel.redirectParameter())
        this.authRequestModel = authRequestModel
    }

    override fun clearErrors() {
        // Both buttons end the activity as cancelled with reloadOffers false; the positive one
        // also launches another app or its store page.
        AlertDialog.Builder(this)
            .setTitle(R.string.titleLoginFailed)
            .setMessage(R.string.msgLoginFailedAsGkOpenBusinessNavigatorInstead)
            .setPositiveButton(R.string.openBusinessNavigator) { dialog, _ ->
                dialog.dismiss()
                setFlags(false, true, false)
                ExternalAppLauncher.INSTANCE.openAppOrStore(this, "de.hafas.android.db.business")
            }
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
                setFlags(false, true, false)
            }
            .show()
    }

    override fun setPhone(correlationId: String) {
        // The correlationId is passed to ErrorDialog as its support id.
        showMessageDialog(
            R.string.titleLoginFailed,
            R.string.msgLoginFailedNoCyvinorId,
            R.string.close,
            correlationId
        )
    }

    override fun setFirstName(correlationId: String) {
       // Passes a callback that calls presenter.loadGkKontext, next to the retry label, so the
       // dialog can offer another attempt.
       showMessageDialog(
           R.string.systemError,
           R.string.errorSupportTextGkKontext,
           R.string.cancel,
           correlationId,
       ) {
           presenter.loadGkKontext()
       }
    }

    override fun setLastName(correlationId: String) {
        showMessageDialog(
            R.string.titleTechnicalError,
            R.string.systemErrorMessageTryAgain,
            R.string.cancel,
            correlationId
        )
    }

    override fun isValid(): Boolean {
        // True in STARTED and RESUMED, false once stopped or before start.
        return lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
    }

    override fun showLoading() {
        // Shows nothing if a dialog with this tag already exists, so repeated calls don't stack
        // dialogs.
        if (progressDialog == null) {
            ProgressDialogFragment
                .newInstance(R.drawable.avd_login_progress, R.string.pleaseWait)
                .show(supportFragmentManager, PROGRESS_DIALOG_FRAGMENT)
        }
    }

    override fun hideLoading() {
        progressDialog?.dismiss()
    }

    override fun showHelp() {
        AlertDialog.Builder(this)
            .setTitle(R.string.connectionErrorTitle)
            .setMessage(R.string.connectionErrorMessage)
            .setPositiveButton(R.string.retry) { dialog, _ ->
                dialog.dismiss()
                // Retries with the stored model, which may still be null.
                presenter.setContact(authRequestModel)
            }
            .setNegativeButton(R.string.close) { dialog, _ ->
                dialog.dismiss()
                setFlags(false, true, false)
            }
            .show()
    }

    override fun showTitle(supportId: String) {
        // Unlike showMessageDialog, no fragment-result listener is registered here.
        val dismissAction: () -> Unit = { setFlags(false, true, false) }
        ErrorDialog.instance.showErrorDialog(
            this,
            supportFragmentManager,
            supportId,
            R.string.systemError,
            R.string.errorSupportTextLogin,
            null, false, R.string.retry, null,
            R.string.ok,
            dismissAction,
            null
        )
    }

    override fun submit() {
        AlertDialog.Builder(this)
            .setTitle(R.string.connectionErrorTitle)
            .setMessage(R.string.connectionErrorMessage)
            .setPositiveButton(R.string.retry) { _, _ ->
                presenter.loadGkKontext()
            }
            .setNegativeButton(R.string.cancel) { _, _ ->
                setFlags(false, true, false)
            }
            .show()
    }

    override fun setFlags(success: Boolean, animate: Boolean, reloadOffers: Boolean) {
        // Example: setFlags(false, true, false) gives RESULT_CANCELED with
        // RELOAD_OFFERS_EXTRA=false and then calls overrideActivityTransition with zero values.
        val result = if (success) Activity.RESULT_OK else Activity.RESULT_CANCELED
        val i = Intent()
        // The extra is set on every result, OK or cancelled.
        i.putExtra(RELOAD_OFFERS_EXTRA, reloadOffers)
        setResult(
            result,
            i
        )
        finish()
        // The transition call comes after finish, so it applies to this activity's exit.
        if (animate) {
            ActivityTransitions.overrideActivityTransition(this, false, 0, 0)
        }
    }

    private fun handleRedirectUri(uri: Uri?) {
        // Compared as a whole string. A null uri turns into "null", so it takes the else branch
        // and reports null code and state.
        if (uri.toString() == "appnav://app.example/login/back") {
            presenter.showDialog()
        } else {
            val authCode = uri?.getQueryParameter("code")
            val state = uri?.getQueryParameter("state")
            // Either query parameter may be null if it is absent; the presenter receives them as
            // they are.
            presenter.onAuthCodeReceived(authCode, state, authRequestModel)
        }
    }

    private fun showMessageDialog(
        @StringRes titleRes: Int,
        @StringRes messageRes: Int,
        @StringRes buttonRes: Int,
        supportId: String,
        closeAction: (() -> Unit)? = null,
    ) {
        val dismissAction: () -> Unit = { setFlags(false, true, false) }
        // Registering again for the same key replaces the earlier listener. Tied to this
        // activity's lifecycle, it finishes the activity when the dialog reports
        // MESSAGE_DIALOG_DISMISSED.
        supportFragmentManager.setFragmentResultListener(MESSAGE_DIALOG_DISMISSED, this) { _, _ ->
            dismissAction()
        }
        ErrorDialog.instance.showErrorDialog(
            this,
            supportFragmentManager,
            supportId,
            titleRes,
            messageRes,
            null, false, R.string.retry, closeAction,
            buttonRes,
            dismissAction,
            null
        )
    }

    companion object {
        private const val PROGRESS_DIALOG_FRAGMENT = "PROGRESS_DIALOG_FRAGMENT"

        /**
         * Bundle key for the saved AuthRequestModel.
         */
        private const val STATE_HANDLE = "state"

        /**
         * Public so that callers can read the result extra and set the launch extras.
         */
        const val RELOAD_OFFERS_EXTRA = "RELOAD_ANGEBOTE"
        const val LOGIN_DISPLAY_TYPE_EXTRA = "LOGIN_DISPLAY_TYPE"

        const val SKIP_LOADING_EXTRA = "skipLoadingTortaTra"

        const val MESSAGE_DIALOG_DISMISSED = "MessageDialogDismissed"
    }
}
