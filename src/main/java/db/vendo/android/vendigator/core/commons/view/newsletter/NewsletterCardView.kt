/*
 * A FrameLayout that shows one switch row for a newsletter subscription and drives it from a
 * NewsletterViewModel taken from the view tree's ViewModelStoreOwner. Callers must call observe
 * only after the view is attached. observe registers observers for permission, navigation and
 * loading state, then sets screenContext and typ and starts the view model. Toggle changes go to
 * publishSubscriptionState. Navigation events open confirm or error AlertDialogs, and their
 * buttons clear the pending event before refreshing, updating or resubscribing. Loading state
 * shows or dismisses a ProgressDialogFragment in the host fragment's child fragment manager, found
 * by a fixed tag.
 */
package db.vendo.android.vendigator.core.commons.view.newsletter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import app.ui.common.ProgressDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import newsletter.bindNewsletter
import ui.extensions.hide
import de.hafas.android.db.huawei.R
import app.dialog2.DialogState
import app.dialog2.NewsletterViewModel
import app.dialog2.ServiceType
import app.ui.binding3.SwitchRowBinding
import app.ui.model2.DialogUiModel

@AndroidEntryPoint
class NewsletterCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Lazy, so the owner lookup waits until first use rather than running in the constructor; if
     * that first use finds no owner, null is cached for good and every viewModel?. call becomes a
     * no-op.
     */
    private val viewModelLazy = lazy {
        findViewTreeViewModelStoreOwner()?.let { viewModelStoreOwner ->
            ViewModelProvider(viewModelStoreOwner)[NewsletterViewModel::class.java]
        }
    }
    private val viewModel by viewModelLazy

    /**
     * Read from the fragment manager by tag on every access instead of kept in a field;
     * findFragment throws if this view is not hosted inside a fragment.
     */
    private val progressDialog: ProgressDialogFragment?
        get() = findFragment<Fragment>().childFragmentManager.findFragmentByTag(PROGRESS_DIALOG_FRAGMENT) as? ProgressDialogFragment

    /**
     * Inflated with attachToParent true, so the row is added as this FrameLayout's child during
     * construction.
     */
    private val binding: SwitchRowBinding = SwitchRowBinding.inflate(LayoutInflater.from(context), this, true)

    private fun dismissProgressDialog() {
        // This dismisses the fragment so it is removed from the fragment manager.
        this@NewsletterCardView.progressDialog?.dismiss()
    }

    /**
     * Cancel calls refreshPermissionState and leaves the subscription alone; confirm passes
     * subscribe to updateSubscription.
     */
    private fun showConfirmDialog(dialogUiModel: DialogUiModel, subscribe: Boolean) {
        AlertDialog.Builder(context)
                .setTitle(dialogUiModel.title)
                .setMessage(dialogUiModel.message)
                .setNegativeButton(R.string.cancel) { _, _ ->
                    viewModel?.navigationEvents?.clearPending()
                    viewModel?.refreshPermissionState()
                }
                .setPositiveButton(dialogUiModel.confirmText) { _, _ ->
                    viewModel?.navigationEvents?.clearPending()
                    viewModel?.updateSubscription(subscribe)
                }
                .show()
    }

    /**
     * Driven by loadingLiveData: true shows the dialog, false dismisses it.
     */
    private fun updateProgress(show: Boolean) {
        if (show) showProgressDialog()
        else dismissProgressDialog()
    }

    private fun showProgressDialog() {
        // Checking for an existing tagged fragment keeps repeated true emissions from stacking a
        // second progress dialog.
        if (progressDialog == null)
            ProgressDialogFragment.newInstance(R.drawable.avd_register_progress, R.string.pleaseWait)
                .show(findFragment<Fragment>().childFragmentManager, PROGRESS_DIALOG_FRAGMENT)
    }

    /**
     * message is a string resource id; OK refreshes permission state, and Retry calls resubscribe.
     */
    private fun showErrorDialog(message: Int) {
        AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(R.string.ok) { _, _ ->
                    viewModel?.navigationEvents?.clearPending()
                    viewModel?.refreshPermissionState()
                }
                .setNeutralButton(R.string.retry) { _, _ ->
                    viewModel?.navigationEvents?.clearPending()
                    viewModel?.resubscribe()
                }
                .show()
    }

    /**
     * These fields are set before start, and observe calls this only after its observers are
     * registered.
     */
    private fun loadScreen(screenContext: ServiceType, typ: String) {
        viewModel?.screenContext = screenContext
        viewModel?.typ = typ
        viewModel?.start()
    }

    /**
     * Null whenever no view model was found.
     */
    val navEvent: LiveData<app.dialog2.PasswordState>?
        get() = viewModel?.sessionExpiredLiveData

    /**
     * true does not show the dialog itself; it only calls resubscribe, and the dialog appears if
     * loadingLiveData then emits true.
     */
    fun setProgressVisible(visible: Boolean) {
        if (!visible) {
            viewModel?.refreshPermissionState()
            dismissProgressDialog()
        } else {
            viewModel?.resubscribe()
        }
    }

    fun observe(screenContext: ServiceType, typ: String) {
        // Without a lifecycle owner nothing can be observed, so the row is hidden and the view
        // model is never started.
        val lifecycleOwner = findViewTreeLifecycleOwner() ?: kotlin.run {
            binding.root.hide()
            return
        }

        viewModel?.permissionLiveData?.observe(lifecycleOwner) {
            // The listener is removed while binding, so setting the toggle from code does not call
            // publishSubscriptionState; it is attached again afterwards.
            binding.toggle.setOnCheckedChangeListener(null)
            binding.bindNewsletter(it)
            binding.toggle.setOnCheckedChangeListener { _, isChecked ->
                viewModel?.publishSubscriptionState(isChecked)
            }
        }
        viewModel?.navigationEvents?.observe(lifecycleOwner) {
            // The two confirm states map to subscribe true and false, and the two error states
            // pick the message shown.
            when (it) {
                is DialogState.ConfirmSubscribe -> showConfirmDialog(it.dialogUiModel(), true)
                is DialogState.ConfirmUnsubscribe -> showConfirmDialog(it.dialogUiModel(), false)
                is DialogState.ConnectivityError -> showErrorDialog(R.string.errorMsgNoConnection)
                is DialogState.GenericError -> showErrorDialog(R.string.errorMsgGeneric)
            }
        }
        viewModel?.loadingLiveData?.observe(lifecycleOwner) { updateProgress(it) }
        loadScreen(screenContext, typ)
    }

    companion object {
        /**
         * The same tag is used for showing and looking up, which is how an existing dialog is
         * found.
         */
        private const val PROGRESS_DIALOG_FRAGMENT = "PROGRESS_DIALOG_FRAGMENT"
    }

}
