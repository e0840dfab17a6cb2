/*
 * Shows the account, billing and delivery addresses that the view model publishes, and turns taps
 * into view-model calls. The view model answers through its `state` LiveData: one event fills the
 * views, and the other events open `AddressFragment` for one address type. Before each such
 * navigation the fragment registers a result listener on the activity's fragment manager. A
 * returned address is either handed back to the caller, which closes this screen, or makes the
 * view model reload. The entry context has to come from `createArguments`, because `entryContext`
 * is read on every navigation and on every result.
 */
package db.vendo.android.vendigator.feature.personaldata.view.address

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.address.AddressSelectionUiModel
import addressselection.AddressNavigationEvent
import addressselection.AddressSelectionViewModel
import dagger.hilt.android.AndroidEntryPoint
import db.vendo.android.vendigator.feature.personaldata.databinding.FragmentProfileAddressSelectionBinding
import db.vendo.android.vendigator.feature.personaldata.viewmodel.address.AddressEntryContext
import db.vendo.android.vendigator.feature.personaldata.viewmodel.address.AddressType
import app.support2.ColorRes
import ui.extensions.hide
import ui.extensions.show
import ui.extensions.viewBindingLazy
import resources.LayoutIds
import resources.Layouts

@AndroidEntryPoint
internal class AddressSelectionFragment : HiltAddressSelectionFragment(Layouts.PROFILE_ADDRESS_SELECTION) {

    val viewModel: AddressSelectionViewModel by viewModels()

    // The binding is created reflectively from the fragment's view
    private val binding by viewBindingLazy(
        {
            // `requireView()` means the binding can only be touched once the view exists, which is
            // from `onViewCreated` onward. The second lambda gives `viewBindingLazy` the view's
            // lifecycle owner.
            FragmentProfileAddressSelectionBinding::class.java
                .getMethod("bind", View::class.java)
                .invoke(null, requireView()) as FragmentProfileAddressSelectionBinding
        },
        { viewLifecycleOwner },
    )

    /**
     * Wired to `detailLayout` in `onViewCreated`.
     */
    private fun onConfirmClicked(v: View) {
        viewModel.showAddressSearch()
    }

    private fun observeState() {
        // The observer is bound to the view lifecycle, so it is dropped when the view is destroyed
        // and registered again by the next `onCreateView`. `ShowAddressSelection` fills the
        // screen, and each of the other three events opens the editor for its address type.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is AddressNavigationEvent.ShowAddressSelection -> bindAddress(state.uiModel)
                is AddressNavigationEvent.NavigateToDeliveryAddress -> openDeliveryAddress()
                is AddressNavigationEvent.NavigateToBillingAddress -> openBillingAddress()
                is AddressNavigationEvent.NavigateToOfficialAddress -> openOfficialAddress()
            }
        }
    }

    /**
     * The account, billing and delivery addresses go into `noteText`, `subtitleText` and
     * `dateText`. The additional-info view is visible only when the model carries a non-null text.
     */
    private fun bindAddress(uiModel: AddressSelectionUiModel) = with(binding) {
        noteText.text = uiModel.accountAddress
        subtitleText.text = uiModel.billingAddress
        dateText.text = uiModel.deliveryAddress
        if (uiModel.additionalInfo != null) {
            addressSelectionAdditionalInfo.show()
            addressSelectionAdditionalInfo.text = uiModel.additionalInfo
        } else {
            addressSelectionAdditionalInfo.hide()
        }
        // When other addresses are disabled, header and footer get the plain background and text
        // colour and lose their "more" buttons, and no click listeners are set. The enabled branch
        // sets only the titles and listeners and leaves colours and button visibility as they are.
        if (uiModel.otherAddressesDisabled) {
            headerLayout.setBackgroundColor(
                ResourcesCompat.getColor(
                    resources,
                    ColorRes.backgroundColor,
                    context?.theme,
                ),
            )
            priceText.text = uiModel.billingAddressTitle
            priceText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    ColorRes.textColor,
                ),
            )
            addressSelectionBillingMoreBtn.hide()
            footerLayout.setBackgroundColor(
                ResourcesCompat.getColor(
                    resources,
                    ColorRes.backgroundColor,
                    context?.theme,
                ),
            )
            timeText.text = uiModel.deliveryAddressTitle
            timeText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    ColorRes.textColor,
                ),
            )
            addressSelectionDeliveryMoreBtn.hide()
        } else {
            priceText.text = uiModel.billingAddressTitle
            headerLayout.setOnClickListener { v->onBillingEditClicked(v) }
            timeText.text = uiModel.deliveryAddressTitle
            footerLayout.setOnClickListener { v-> onDeliveryEditClicked(v) }
        }
    }

    /**
     * Header tap, attached only when other addresses are enabled.
     */
    private fun onBillingEditClicked(v: View) {
        viewModel.showSavedAddresses()
    }

    /**
     * Footer tap, attached only when other addresses are enabled.
     */
    private fun onDeliveryEditClicked(v: View) {
        viewModel.showNewAddressForm()
    }

    /**
     * Forwards the received address bundle unchanged under `REQUEST_CODE_ADDRESS_SELECTED`, then
     * pops this screen so the caller sees the result.
     */
    private fun returnSelectedAddress(bundle: Bundle) {
        requireActivity().supportFragmentManager.setFragmentResult(REQUEST_CODE_ADDRESS_SELECTED, bundle)
        findNavController().popBackStack()
    }

    /**
     * Read fresh from the arguments on each access.
     */
    private val entryContext: AddressEntryContext
        get() {
            val args = arguments
            val context = if (args != null) {
                // The typed getSerializable overload exists only from API 33 on
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    args.getSerializable(EXTRA_ADDRESS_ENTRY_CONTEXT, AddressEntryContext::class.java)
                } else {
                    // Before API 33 the untyped lookup plus safe cast gives null for a missing or
                    // wrongly typed value.
                    args.getSerializable(EXTRA_ADDRESS_ENTRY_CONTEXT) as? AddressEntryContext
                }
            } else {
                null
            }
            // Throws `NullPointerException` when the arguments are absent or hold no
            // `AddressEntryContext`.
            return context!!
        }

    // ---------- address navigation ---------------------------

    private fun openOfficialAddress() = navigateTo(AddressType.OFFICIAL)

    private fun openDeliveryAddress() = navigateTo(AddressType.DELIVERY)

    private fun openBillingAddress() = navigateTo(AddressType.BILLING)

    private fun navigateTo(addressType: AddressType) {
        // Registered before navigating so the editor's result is caught. With `this` as lifecycle
        // owner, delivery waits until this fragment is started again, and a new registration
        // replaces any earlier listener for the same key.
        requireActivity().supportFragmentManager.setFragmentResultListener(REQUEST_CODE_ADDRESS, this) { requestKey: String, bundle: Bundle ->
            onAddressResultReceived(
                requestKey = requestKey,
                bundle = bundle,
            )
        }
        findNavController().navigate(
            LayoutIds.ADDRESS,
            AddressFragment.createArguments(
                addressType,
                null,
                entryContext,
            ),
        )
    }

    private fun onAddressResultReceived(requestKey: String, bundle: Bundle) {
        // An empty bundle changes nothing, but the listener is still cleared below.
        if (!bundle.isEmpty) {
            // In the `PROFIL` context the address is passed straight back and this screen closes.
            // In any other context the screen reloads to show the change.
            if (entryContext == AddressEntryContext.PROFIL) {
                returnSelectedAddress(bundle)
            } else {
                viewModel.loadAddress()
            }
        }
        // Clearing the listener means each navigation handles at most one result.
        requireActivity().supportFragmentManager.clearFragmentResultListener(REQUEST_CODE_ADDRESS)
    }

    // ---------- fragment lifecycle --------------------------------

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Called before `super` returns the view, so the observer is in place before `loadAddress`
        // runs in `onViewCreated`.
        observeState()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // A hidden fragment does not start the view model.
        if (!isHidden) {
            viewModel.start()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.detailLayout.setOnClickListener(this::onConfirmClicked)
        // Runs on every view creation, so returning from the back stack reloads the addresses.
        viewModel.loadAddress()
    }

    companion object {
        private const val REQUEST_CODE_ADDRESS = "requestCodeAddress"
        private const val REQUEST_CODE_ADDRESS_SELECTED = "requestCodeAddressSelected"
        private const val EXTRA_ADDRESS_ENTRY_CONTEXT = "addressEntryContextExtra"

        /**
         * Builds the only argument that `entryContext` reads.
         */
        fun createArguments(entryContext: AddressEntryContext) =
            Bundle().apply {
                putSerializable(EXTRA_ADDRESS_ENTRY_CONTEXT, entryContext)
            }
    }
}
