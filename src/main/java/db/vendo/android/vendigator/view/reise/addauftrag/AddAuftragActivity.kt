/*
 * Shows a form for adding an order by order number and last name, with both fields optionally
 * prefilled from the launching intent. Each edit of either field sends both values to the view
 * model for validation, and the add button sends them for submission. The view model's LiveData
 * streams then drive the progress dialog, the error dialog, the button's enabled state and the
 * error shown on each field. A router emission finishes the activity with RESULT_OK and a result
 * intent that carries at most one navigation extra.
 */
package db.vendo.android.vendigator.view.reise.addauftrag

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import app.auftrag.AuftragView as AddAuftragContract
import auftrag.AddAuftragResult
import app.auftrag.AddAuftragViewModel
import app.auftrag.ErrorDialogState
import app.auftrag.ValidationResult
import app.ui.binding2.AddAuftragBinding
import de.hafas.android.db.huawei.R
import app.di2.ActivityTransitions
import ui.extensions.clearError
import ui.extensions.dismissProgressDialog
import ui.extensions.setErrorResource
import ui.extensions.showProgressDialog

class AddAuftragActivity : InjectableAddAuftragActivity() {
    /**
     * The delegate creates an activity-scoped AddAuftragViewModel, which the activity uses only
     * through the contract type.
     */
    val viewModel: AddAuftragContract by viewModels<AddAuftragViewModel>()

    /**
     * Unsynchronized lazy creation is used because the binding is only touched from lifecycle
     * callbacks and view listeners.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { AddAuftragBinding.inflate(layoutInflater) }



    /**
     * The getter reads the intent extras again on each access and returns null when the key is
     * absent, so onCreate copies the value into a local once.
     */
    private val auftragsnummerExtra: String? get() = ActivityTransitions.getIntentExtras(this).getString(EXTRA_AUFTRAGSNUMMER)

    private val nameExtra: String? get() = ActivityTransitions.getIntentExtras(this).getString(EXTRA_NAME)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val auftragsnummer = auftragsnummerExtra
        val name = nameExtra

        setContentView(binding.root)

        binding.toolbar.apply {
            setSupportActionBar(toolbar)
            toolbar.setContentInsetStartWithNavigation(0)
            setTitle(R.string.addAuftrag)
            toolbar.setNavigationIcon(R.drawable.ic_close)
            toolbar.setNavigationContentDescription(R.string.close)
            toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        }

        binding.addButton.setOnClickListener {
            submitForm()
        }

        // The prefill happens before the watcher is attached, so it does not trigger updateForm;
        // the explicit call further down handles prefilled values instead.
        auftragsnummer?.let { binding.orderNumberEdit.setText(it) }
        binding.orderNumberEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateForm()
            }
        })

        name?.let { binding.lastNameEdit.setText(it) }
        binding.lastNameEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateForm()
            }
        })

        // When either field was prefilled, the values are validated once and also submitted if the
        // add button is enabled at this moment.
        if (auftragsnummer != null || name != null) {
            updateForm(true)
        }

        observeViewModel()
    }

    override fun onStart() {
        super.onStart()
        // The reset runs every time the activity becomes visible, including on return from another
        // screen.
        viewModel.reset()
    }

    private fun dismissProgressDialog() {
        supportFragmentManager.dismissProgressDialog()
    }

    private fun showProgressDialog() {
        supportFragmentManager.showProgressDialog(
            R.drawable.avd_more_tickets,
            R.string.addAuftragAuftragProgressDialogMsg
        )
    }

    private fun submitForm() {
        // Null text becomes an empty string, so the view model always receives non-null values.
        val orderNumber = binding.orderNumberEdit.text?.toString() ?: ""
        val lastName = binding.lastNameEdit.text?.toString() ?: ""

        viewModel.showDialog(orderNumber, lastName)
    }

    /**
     * Text watchers use the default false and only re-validate; onCreate alone passes true to
     * allow an automatic submit.
     */
    private fun updateForm(submit: Boolean = false) {
        val orderNumber = binding.orderNumberEdit.text?.toString() ?: ""
        val name = binding.lastNameEdit.text?.toString() ?: ""
        viewModel.showNotice(orderNumber, name)

        if (submit && binding.addButton.isEnabled) {
            submitForm()
        }
    }

    private fun setSubmitEnabled(enabled: Boolean) {
        binding.addButton.isEnabled = enabled
    }

    /**
     * The positive button resubmits the current field contents only when isCancelable is true.
     * Both buttons clear the pending state before dismissing the dialog, and the negative button
     * exists only when a negative label resource is given.
     */
    private fun showErrorDialog(errorDialogEvent: ErrorDialogState) {
        AlertDialog.Builder(this)
            .setTitle(errorDialogEvent.titleRes)
            .setMessage(errorDialogEvent.messageRes)
            .setPositiveButton(errorDialogEvent.positiveButtonRes) { dialog, _ ->
                if (errorDialogEvent.isCancelable) {
                    submitForm()
                }
                viewModel.state.clearPending()
                dialog.dismiss()
            }
            .apply {
                errorDialogEvent.negativeButtonRes?.let { negativeButtonRes ->
                    setNegativeButton(negativeButtonRes) { dialog, _ ->
                        viewModel.state.clearPending()
                        dialog.dismiss()
                    }
                }
            }
            .show()
    }

    private fun observeViewModel() {
        // A true value shows the progress dialog and a false value dismisses it.
        viewModel.result.observe(this) {
            if (it) showProgressDialog()
            else dismissProgressDialog()
        }
        viewModel.state.observe(this) { showErrorDialog(it) }
        // Every router emission ends the activity. The caller can tell the outcome by which extra
        // is present, and Other returns an intent with no extras.
        viewModel.router.observe(this) {
            val intent = Intent()

            when (it) {
                is AddAuftragResult.Quameza -> {
                    intent.putExtra(EXTRA_NAVIGATE_TO_QUAMEZA, it.argument)
                }

                AddAuftragResult.VergangeneReise -> {
                    intent.putExtra(EXTRA_NAVIGATE_TO_VERGANGEN_REISE, true)
                }

                is AddAuftragResult.Abo -> {
                    intent.putExtra(EXTRA_NAVIGATE_TO_ABO, it.argument)
                }

                AddAuftragResult.Other -> {
                    // wir machen nichts.
                }
            }
            setResult(Activity.RESULT_OK, intent)

            finish()
        }

        // The emitted boolean directly sets whether the add button is enabled.
        viewModel.error.observe(this) {
            setSubmitEnabled(it)
        }

        // This stream carries the validation result for the order number field, where Invalid
        // shows its message resource.
        viewModel.loading.observe(this) {

            when (it) {
                is ValidationResult.Invalid -> binding.orderNumberInput.setErrorResource(it.message)

                is ValidationResult.Valid -> binding.orderNumberInput.clearError()
            }
        }

        // This stream carries the validation result for the last name field.
        viewModel.events.observe(this) {
            when (it) {
                is ValidationResult.Invalid -> binding.lastNameInput.setErrorResource(it.message)
                is ValidationResult.Valid -> binding.lastNameInput.clearError()
            }
        }

    }



    companion object {

        /**
         * The input keys are written by createIntent and read back by the extra getters.
         */
        private const val EXTRA_AUFTRAGSNUMMER = "EXTRA_AUFTRAGSNUMMER"

        private const val EXTRA_NAME = "EXTRA_NAME"

        /**
         * The result keys go on the intent passed to setResult, with at most one of them set per
         * result.
         */
        private const val EXTRA_NAVIGATE_TO_QUAMEZA = "EXTRA_NAVIGATE_TO_QUAMEZA"

        private const val EXTRA_NAVIGATE_TO_VERGANGEN_REISE = "EXTRA_NAVIGATE_TO_VERGANGEN_REISE"

        private const val EXTRA_NAVIGATE_TO_ABO = "EXTRA_NAVIGATE_TO_ABO"


        fun createIntent(context: Context, auftragsUri: String? = null) = Intent(context, AddAuftragActivity::class.java).apply {
            auftragsUri?.let { uriString ->
                Uri.parse(uriString)?.let { uri ->
                    uri.getQueryParameter("on")?.let { putExtra(EXTRA_AUFTRAGSNUMMER, it) }
                    uri.getQueryParameter("name")?.let { putExtra(EXTRA_NAME, it) }
                }
            }
        }
    }
}
