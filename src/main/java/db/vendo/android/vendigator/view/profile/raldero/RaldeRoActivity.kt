/*
 * Shows a screen of newsletter permission cards with switches, passes each toggle to the view
 * model, and answers view-model signals with confirmation dialogs, error dialogs and a progress
 * dialog. `onCreate` sets the Compose tree (`RaldeRoScreen` → `RaldeRoContent` → one
 * `NewsletterCard` per card) and starts observing `viewModel.navigator`. A toggle becomes
 * `onPermissionChanged(card.typ, checked)`. Each `UnsubscribeState` from the navigator opens a
 * dialog whose buttons call `clearPending` and sometimes `viewModel.finish()`. Showing and hiding
 * the progress dialog share one fragment, found in `supportFragmentManager` by the tag
 * "PROGRESS_DIALOG_FRAGMENT".
 */
package db.vendo.android.vendigator.view.profile.raldero

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.model2.NewsletterCardUiModel
import composeui.CardSeparator
import db.vendo.android.vendigator.core.commons.compose.DisposableLifecycleEffect
import composeui.ToggleSwitch
import db.vendo.android.vendigator.core.commons.compose.textResource as resolveText
import ui.compose.setActivityContent
import db.vendo.android.vendigator.core.commons.compose.composedClickable
import de.hafas.android.db.huawei.R
import app.ui.common.ProgressDialogFragment
import app.tooltip.TooltipButton
import app.raldero.RaldeRoUiModel
import flow.FlowView
import flow.RaldeRoViewModel
import flow.UnsubscribeState

class RaldeRoActivity : InjectableRaldeRoActivity() {

    /**
     * Built by `viewModels<RaldeRoViewModel>()` but held through the `FlowView` type, so the
     * screen code only uses members reachable from `FlowView`. The instance is scoped to this
     * activity and kept across configuration changes.
     */
    val viewModel: FlowView by viewModels<RaldeRoViewModel>()

    /**
     * The fragment is looked up again on every read, not cached, so a dialog the fragment manager
     * restored after recreation is still found. The value is null when no fragment with the tag is
     * attached.
     */
    private val progressDialog: ProgressDialogFragment?
        get() = supportFragmentManager.findFragmentByTag("PROGRESS_DIALOG_FRAGMENT") as? ProgressDialogFragment

    /**
     * Holds no state of its own: the row click sends `!uiModel.isChecked` and the switch sends its
     * new value, both through `onSwitchChecked`. The switch only moves when a new `uiModel`
     * arrives. With prefix "news", the tags are "newsCard", "newsSwitch", "newsSwitchText",
     * "newsTooltipButton" and "newsTooltipText".
     */
    @Composable
    fun NewsletterCard(
        uiModel: NewsletterCardUiModel,
        testTagPrefix: String,
        onSwitchChecked: (checked: Boolean) -> Unit
    ) {
        Column {
            Column(
                modifier = Modifier
                    .background(colorResource(id = R.color.lightBackground))
                    .padding(start = 24.dp, top = 20.dp, end = 24.dp)
                    .testTag("${testTagPrefix}Card")
            ) {
                Row(modifier = Modifier.fillMaxWidth()) {
                    // `titleText` and `toggleText` are string resource ids, while
                    // `additionalInfoText` below is passed to `Text` as is.
                    Text(
                        text = stringResource(id = uiModel.titleText),
                        modifier = Modifier
                            .weight(1f)
                            .padding(end = 22.dp, bottom = 20.dp),
                        fontSize = 20.sp,
                        lineHeight = 26.sp
                    )
                    TooltipButton(
                        resolveText(uiModel.tooltipText),
                        "${testTagPrefix}TooltipButton",
                        "${testTagPrefix}TooltipText"
                    )
                }
                Text(
                    text = uiModel.additionalInfoText,
                    modifier = Modifier.padding(bottom = 20.dp),
                    lineHeight = 20.sp
                )
                Divider(
                    modifier = Modifier.fillMaxWidth(),
                    color = colorResource(id = R.color.lineDivider)
                )
                // The whole row is clickable, so tapping the label toggles the same way as the
                // switch.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .composedClickable { onSwitchChecked(!uiModel.isChecked) },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(id = uiModel.toggleText),
                        modifier = Modifier
                            .weight(1f)
                            .testTag("${testTagPrefix}SwitchText"),
                        color = colorResource(id = R.color.defaultTextColorGrey)
                    )
                    ToggleSwitch(
                        checked = uiModel.isChecked,
                        onCheckedChange = { onSwitchChecked(it) },
                        modifier = Modifier.testTag("${testTagPrefix}Switch")
                    )
                }
            }
            CardSeparator()
        }
    }

    /**
     * When `uiModel` is null, or has no cards, only the top bar is drawn.
     */
    @Composable
    fun RaldeRoContent(
        uiModel: RaldeRoUiModel?,
        navIconOnClick: () -> Unit,
        onPermissionToggled: (NewsletterCardUiModel, Boolean) -> Unit
    ) {
        Scaffold(
            topBar = {
                TopAppBar(
                    title = {},
                    navigationIcon = {
                        IconButton(onClick = navIconOnClick) {
                            Icon(Icons.Filled.ArrowBack, contentDescription = null)
                        }
                    }
                )
            }
        ) { paddingValues ->
            Column(modifier = Modifier.padding(paddingValues)) {
                // Each card's own `testTagPrefix` keeps the test tags distinct between cards.
                uiModel?.cards?.forEach { card ->
                    NewsletterCard(
                        uiModel = card,
                        testTagPrefix = card.testTagPrefix,
                        onSwitchChecked = { checked -> onPermissionToggled(card, checked) }
                    )
                }
            }
        }
    }

    @Composable
    fun RaldeRoScreen(
        screenViewModel: FlowView,
        navIconOnClick: () -> Unit,
        showProgressDialog: () -> Unit,
        hideProgressDialog: () -> Unit,
        closeScreen: () -> Unit
    ) {

        // Read on each recomposition, so a new value from the view model redraws the cards.
        val uiModel = screenViewModel.tracker

        RaldeRoContent(
            uiModel = uiModel,
            navIconOnClick = navIconOnClick,
            onPermissionToggled = { contradiceKey, userInputValue ->
                screenViewModel.onPermissionChanged(contradiceKey.typ, userInputValue)
            }
        )

        // `start` is handed to `DisposableLifecycleEffect` as its `onStart` handler.
        DisposableLifecycleEffect(
            onStart = {
                screenViewModel.start()
            }
        )

        // Launchers are registered during composition, so the view model can open the login and
        // settings screens from `handleEvents`. Each result is sent back through `onLoginResult`
        // or `onSettingsResult`.
        val loginLauncher = rememberLauncherForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            screenViewModel.onLoginResult(result)
        }
        val settingsLauncher = rememberLauncherForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            screenViewModel.onSettingsResult(result)
        }

        // The progress dialog is a fragment, so it is toggled from the composition
        if (screenViewModel.isConnected) {
            // This runs on every recomposition while `isConnected` is true. The null check in
            // `showProgressDialog` keeps it to a single fragment.
            showProgressDialog()
        } else {
            hideProgressDialog()
        }

        // The effect restarts only when the `screenEvents` object changes. Its coroutine scope is
        // passed as `scope`, so work started in `handleEvents` is cancelled when this screen
        // leaves the composition.
        LaunchedEffect(key1 = screenViewModel.screenEvents) {
            screenViewModel.handleEvents(
                scope = this,
                loginLauncher = loginLauncher,
                activity = this@RaldeRoActivity,
                settingsLauncher = settingsLauncher,
                screenClose = closeScreen
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // `navIconOnClick` and `closeScreen` both end in `finish()`, so the back arrow and a close
        // event from the view model have the same effect.
        setActivityContent {
            RaldeRoScreen(
                screenViewModel = viewModel,
                navIconOnClick = { finish() },
                showProgressDialog = { showProgressDialog() },
                hideProgressDialog = { hideProgressDialog() },
                closeScreen = { finish() }
            )
        }
        // Registered once per activity instance, with the activity as lifecycle owner.
        observeUnsubscribeConfirmation()
    }

    private fun observeUnsubscribeConfirmation() {
        viewModel.navigator.observe(this) { unsubscribeState ->
            when (unsubscribeState) {
                // The BahnDe and Emfv dialogs use the "unsubscribe" button label, while the Mza
                // dialog uses "contradict".
                UnsubscribeState.ConfirmBahnDeUnsubscribe.INSTANCE -> showConfirmDialog(
                    R.string.permissionBahnDeConfirmUnsubscribeTitle,
                    R.string.permissionConfirmUnsubscribeMessage,
                    R.string.unsubscribe
                )

                UnsubscribeState.ConfirmEmfvUnsubscribe.INSTANCE -> showConfirmDialog(
                    R.string.permissionEmfvConfirmUnsubscribeTitle,
                    R.string.permissionEmfvConfirmUnsubscribeMessage,
                    R.string.unsubscribe
                )

                UnsubscribeState.ConfirmMzaUnsubscribe.INSTANCE -> showConfirmDialog(
                    R.string.permissionMzaConfirmUnsubscribeTitle,
                    R.string.permissionMzaConfirmUnsubscribeMessage,
                    R.string.contradict
                )

                UnsubscribeState.PermissionConnectivityError.INSTANCE -> showConnectionErrorDialog()
                UnsubscribeState.PermissionSystemError.INSTANCE -> showSystemErrorDialog()
            }
        }
    }

    /**
     * Both buttons call `clearPending`. The positive button calls it before `viewModel.finish()`,
     * so the pending state is cleared before the action runs.
     */
    private fun showConfirmDialog(@StringRes title: Int, @StringRes message: Int, @StringRes positiveButton: Int) {
        AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton(R.string.cancel) { _, _ -> viewModel.navigator.clearPending() }
            .setPositiveButton(positiveButton) { _, _ ->
                viewModel.navigator.clearPending()
                viewModel.finish()
            }
            .show()
    }

    /**
     * The OK button only clears the pending state.
     */
    private fun showConnectionErrorDialog() {
        AlertDialog.Builder(this)
            .setMessage(R.string.connectionErrorMessage)
            .setPositiveButton(R.string.ok) { _, _ -> viewModel.navigator.clearPending() }
            .setNegativeButton(R.string.retry) { _, _ ->
                viewModel.navigator.clearPending()
                viewModel.finish()
            }
            .show()
    }

    /**
     * Has the same buttons as the connection error dialog but shows the system error message.
     */
    private fun showSystemErrorDialog() {
        AlertDialog.Builder(this)
            .setMessage(R.string.permissionSystemErrorMessage)
            .setPositiveButton(R.string.ok) { _, _ -> viewModel.navigator.clearPending() }
            .setNegativeButton(R.string.retry) { _, _ ->
                viewModel.navigator.clearPending()
                viewModel.finish()
            }
            .show()
    }

    /**
     * Uses the same tag as the `progressDialog` getter, which makes the null check a test for a
     * dialog already on screen.
     */
    private fun showProgressDialog() {
        if (progressDialog == null) {
            ProgressDialogFragment.newInstance(R.drawable.avd_register_progress, R.string.raldeRoDialogMsg)
                .show(supportFragmentManager, "PROGRESS_DIALOG_FRAGMENT")
        }
    }

    private fun hideProgressDialog() {
        // Does nothing when no progress fragment is attached.
        progressDialog?.dismiss()
    }

    companion object {
        /**
         * Builds an explicit intent with no extras, since the screen loads its own data through
         * the view model.
         */
        fun newIntent(context: Context) =
            Intent(context, RaldeRoActivity::class.java)
    }
}
