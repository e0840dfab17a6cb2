/*
 * Shows the details of one Mehrfahrtenkarte, passed in as an argument together with a call
 * context. onCreate turns the call context into an invoice strategy and attaches it to the view
 * model's flow manager. onStart reports the call context for tracking. onViewCreated binds the
 * invoice list, observes the view model's UI models, and then hands over the card. The adapter's
 * click handler reads rechnungUiStrategy, which is set only when the call context argument is
 * present.
 */
package app.mfk.balance

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.ui.binding2.MfkDetailsBinding as FragmentMfkDetailsBinding
import db.vendo.android.vendigator.domain.model.mfk.Mehrfahrtenkarte
import de.hafas.android.db.huawei.R
import java.io.Serializable
import logging.AppLogger
import app.mfk.MfkCallContext
import app.mfk.MfkDetailsActions
import app.mfk.MfkDetailsViewModel
import app.ticket.MfkAbschnitteState
import mfkview.bindUiModel
import rechnung.RechnungUiStrategy
import rechnung.RechnungUiStrategyFactory
import ui.extensions.gone
import bindingdelegate.viewBinding
import ui.extensions.visible

class MfkDetailsFragment : HiltFragment(R.layout.fragment_mfk_details) {

    /**
     * The fragment itself, used as the store, extras and factory source for the view model below.
     */
    private val owner by lazy(LazyThreadSafetyMode.NONE) { this@MfkDetailsFragment as ViewModelStoreOwner }
    /**
     * Scoped to this fragment's own ViewModelStore, so the view model lives as long as the
     * fragment does. When the owner does not implement HasDefaultViewModelProviderFactory, empty
     * extras and the fragment's default factory are used instead.
     */
    val viewModel: MfkDetailsActions by createViewModelLazy(
        MfkDetailsViewModel::class,
        storeProducer = { owner.viewModelStore },
        extrasProducer = { (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty },
        factoryProducer = { (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: defaultViewModelProviderFactory },
    )
    /**
     * ViewBindingLoader binds the current view, so the binding may only be read while the view
     * exists.
     */
    private val binding: FragmentMfkDetailsBinding by viewBinding(ViewBindingLoader, ViewLifecycleOwnerProvider)
    /**
     * The strategy is read when a row is clicked, not when the adapter is built, so it only has to
     * be set by then.
     */
    private var adapter = InvoiceAdapter { invoice -> viewModel.startFlow(rechnungUiStrategy, invoice) }
    lateinit var rechnungUiStrategy: RechnungUiStrategy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no call context in the arguments, no strategy is created.
        requireArguments().getSerializableCompat<MfkCallContext>("EXTRA_CALL_CONTEXT")?.let { callContext ->
            val type = when (callContext) {
                MfkCallContext.FREI -> RechnungUiStrategyFactory.Type.MFK_DETAILS
                MfkCallContext.VERBRAUCHT -> RechnungUiStrategyFactory.Type.MFK_DETAILS_ABGELAUFEN
            }
            // Runs on every onCreate, so a recreated fragment attaches a new strategy to the view
            // model's flow manager.
            rechnungUiStrategy = RechnungUiStrategyFactory.create(type, this) { isActive() }.apply {
                attach(viewModel.rechnungsFlowManager)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back to the fragment tracks the call context again.
        requireArguments().getSerializableCompat<MfkCallContext>("EXTRA_CALL_CONTEXT")?.let { callContext ->
            viewModel.trackCallContext(callContext)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.entwertungList.adapter = adapter

        // Observing with viewLifecycleOwner ends the observation when the view is destroyed.
        viewModel.navigationEvents.observe(viewLifecycleOwner) { uiModel ->
            binding.apply {
                bindUiModel(uiModel)
                // The empty state shows only the label. The filled state replaces the adapter's
                // rows and shows the list and its shadow.
                when (val abschnitteState = uiModel.abschnitteState) {
                    is MfkAbschnitteState.MfkEmptyStateModel -> {
                        entwertungList.gone()
                        dropShadow.gone()
                        noAbschnitteLabel.visible()
                    }
                    is MfkAbschnitteState.MfkAbschnitteUiModel -> {
                        adapter.setItems(abschnitteState.einloesungen)
                        // Redraws every row after the full replacement.
                        adapter.notifyDataSetChanged()
                        entwertungList.visible()
                        dropShadow.visible()
                        noAbschnitteLabel.gone()
                    }
                }
            }
        }

        // Called after the observer is registered, so the model the view model publishes is seen.
        // Without the card, only a debug log is written.
        with(requireArguments().getSerializableCompat<Mehrfahrtenkarte>("EXTRA_MEHRFAHRTENKARTE")) {
            if (this != null) {
                viewModel.showMehrfahrtenkarte(this)
            } else {
                AppLogger.d("Could not load Mfk Details. Missing auftragsnummer.")
            }
        }
    }

    /**
     * True in CREATED, STARTED and RESUMED; false before creation and after destruction.
     */
    private fun isActive(): Boolean {
        return lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)
    }

    companion object {
        /**
         * The keys must match the reads above. The title key is written here but not read in this
         * class.
         */
        fun newInstance(callContext: MfkCallContext, mehrfahrtenkarte: Mehrfahrtenkarte) = MfkDetailsFragment().apply {
            arguments = bundleOf(
                "EXTRA_MAIN_ACTIVITY_TITLE" to mehrfahrtenkarte.anzeigeName,
                "EXTRA_CALL_CONTEXT" to callContext,
                "EXTRA_MEHRFAHRTENKARTE" to mehrfahrtenkarte
            )
        }
    }
}

// Reads a serializable argument with the typed API from API level 33 on
private inline fun <reified T : Serializable> Bundle.getSerializableCompat(key: String): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializable(key, T::class.java)
    } else {
        // On older releases, as? yields null for a value of another type instead of throwing.
        getSerializable(key) as? T
    }
