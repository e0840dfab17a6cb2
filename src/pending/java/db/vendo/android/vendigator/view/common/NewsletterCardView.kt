/*
 * Hosts a newsletter switch card whose state and side effects come from a NewsletterCardViewModel
 * found through the view tree, so the card works only once it is attached inside a Fragment that
 * owns a ViewModelStore and a lifecycle. observeViewModel is the entry point: it subscribes to
 * card state, view events and loading, and only then starts the view model. Flipping the switch
 * sends the new value to the view model. The answers come back as events that open confirm or
 * error dialogs, and each dialog button calls consume on viewEvents before refreshing or updating.
 * Loading is shown as a tagged ProgressDialogFragment in the enclosing fragment's child fragment
 * manager.
 */
package db.vendo.android.vendigator.view.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import db.vendo.android.vendigator.R
import db.vendo.android.vendigator.presentation.common.NewsletterCardEvent
import db.vendo.android.vendigator.presentation.common.NewsletterCardViewModel
import ft.NewsletterSwitchBinder
import po.DialogContent
import sq.ScreenContext
import tc.ProgressDialogFragment
import app.ui.binding3.SwitchRowBinding as NewsletterCardViewBinding
import yc.LayoutUtils

class NewsletterCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCardView(context, attrs, defStyleAttr) {

    /**
     * The lookup is deferred to first use, when the view can be attached. If no
     * ViewModelStoreOwner is found it yields null, and every viewModel?. call in this class then
     * does nothing.
     */
    private val viewModelLazy = lazy {
        findViewTreeViewModelStoreOwner()?.let {
            ViewModelProvider(it).get(NewsletterCardViewModel::class.java)
        }
    }

    private val viewModel get() = viewModelLazy.value

    private val binding = NewsletterCardViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The dialog is looked up by tag on every access instead of being held, so a fragment
     * recreated by the manager is still found. findFragment throws when the view is not inside a
     * Fragment.
     */
    private val progressDialog get() = findFragment<Fragment>().childFragmentManager.findFragmentByTag("PROGRESS_DIALOG_FRAGMENT") as? ProgressDialogFragment

    val navEvent get() = viewModel?.authEvents

    /**
     * Showing progress only re-checks the permission state. Hiding it refreshes the card and also
     * dismisses any progress dialog that is still showing.
     */
    fun setProgressVisible(visible: Boolean) {
        if (visible) {
            viewModel?.refreshPermissionState()
        } else {
            viewModel?.refreshCardState()
            hideProgressDialog()
        }
    }

    private fun hideProgressDialog() {
        progressDialog?.dismissProgress()
    }

    /**
     * The permission flag is forwarded unchanged to updatePermission from the positive button. The
     * negative button instead refreshes the card state, which resets the switch to what the view
     * model reports.
     */
    private fun showConfirmDialog(dialogContent: DialogContent, permission: Boolean) {
        AlertDialog.Builder(context)
            .setTitle(dialogContent.title)
            .setMessage(dialogContent.message)
            .setNegativeButton(R.string.okay_text) { _, _ ->
                viewModel?.viewEvents?.consume()
                viewModel?.refreshCardState()
            }
            .setPositiveButton(dialogContent.negativeText) { _, _ ->
                viewModel?.viewEvents?.consume()
                viewModel?.updatePermission(permission)
            }
            .show()
    }

    private fun updateProgress(loading: Boolean) {
        if (loading) {
            showProgressDialog()
        } else {
            hideProgressDialog()
        }
    }

    private fun showProgressDialog() {
        // This check prevents a second dialog from stacking when loading emits true twice in a
        // row.
        if (progressDialog == null) {
            ProgressDialogFragment.newInstance(R.drawable.ic_loading, R.string.progress_wait_text)
                .show(findFragment<Fragment>().childFragmentManager, "PROGRESS_DIALOG_FRAGMENT")
        }
    }

    /**
     * Retry refreshes the card state, while cancel only re-checks the permission state.
     */
    private fun showErrorDialog(@StringRes exceptionMessage: Int) {
        AlertDialog.Builder(context)
            .setMessage(exceptionMessage)
            .setPositiveButton(R.string.again) { _, _ ->
                viewModel?.viewEvents?.consume()
                viewModel?.refreshCardState()
            }
            .setNeutralButton(R.string.cancel) { _, _ ->
                viewModel?.viewEvents?.consume()
                viewModel?.refreshPermissionState()
            }
            .show()
    }

    /**
     * The screen context and type are set before start, so start runs with both already in place.
     */
    private fun setupViewModel(
        screenContext: ScreenContext,
        type: String
    ) {
        viewModel?.setScreenContext(screenContext)
        viewModel?.setType(type)
        viewModel?.start()
    }

    fun observeViewModel(
        screenContext: ScreenContext,
        typ: String
    ) {
        val lifecycleOwner = findViewTreeLifecycleOwner()
        // With no lifecycle owner, a layout error is shown instead of the card, no observers are
        // added and the view model is never started.
        if (lifecycleOwner == null) {
            LayoutUtils.showLayoutError(binding.root)
            return
        }

        viewModel?.cardState?.observe(lifecycleOwner) { uiModel ->
            binding.apply {
                // The listener is cleared while binding, so setting the checked state from the
                // model does not echo back as a user permission change.
                toggle.setOnCheckedChangeListener(null)

                NewsletterSwitchBinder.bind(this, uiModel)

                toggle.setOnCheckedChangeListener { _, isChecked ->
                    viewModel?.emitPermissionChange(isChecked)
                }
            }
        }

        viewModel?.viewEvents?.observe(lifecycleOwner) { viewEvent ->
            when (viewEvent) {
                is NewsletterCardEvent.PermissionSuccessEvent -> showConfirmDialog(viewEvent.dialogContent, true)
                is NewsletterCardEvent.PermissionUnchangedEvent -> showConfirmDialog(viewEvent.dialogContent, false)
                NewsletterCardEvent.NetworkErrorEvent -> showErrorDialog(R.string.network_error_text)
                NewsletterCardEvent.GenericErrorEvent -> showErrorDialog(R.string.generic_error_text)
            }
        }

        viewModel?.loading?.observe(lifecycleOwner) { updateProgress(it) }

        // The view model is started only after all three observers exist, so whatever start emits
        // reaches them.
        setupViewModel(screenContext, typ)
    }
}
