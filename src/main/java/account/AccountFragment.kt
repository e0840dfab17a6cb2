/*
 * Shows the signed-in customer's account cards and routes taps on them through the view model.
 * onViewCreated observes the UI state, which bindAccount writes into the cards. It also observes
 * navigation actions, which open other screens through the hosting MainActivity or the
 * personal-data address screens. Cards and buttons only report taps to the view model, which
 * answers with an action. onStart starts the view model and loads the customer, onStop stops it,
 * and the customer is loaded again when the fragment is shown after being hidden.
 */
package account

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.login.KundenProfileViewModel
import app.login.NavigationAction
import app.ui.binding2.AccountCardsBinding
import app.ui.model.AccountUiModel
import db.vendo.android.vendigator.feature.personaldata.view.PersonalDataActivity
import db.vendo.android.vendigator.feature.personaldata.viewmodel.address.AddressType
import db.vendo.android.vendigator.view.main.MainActivity
import de.hafas.android.db.huawei.R
import ui.extensions.toVisibility
import ui.extensions.viewBinding

/**
 * The customer's account, opened from the profile's personal-data card: name, customer number, birth date, contact
 * e-mail and addresses (layout account_cards). Its cards open the screens that change them, the address cards the
 * personal-data screens' address form.
 */
class AccountFragment : HiltFragmentBaseA(R.layout.account_cards) {

    /**
     * viewModels() scopes the view model to this fragment, so it survives view recreation.
     */
    val viewModel: KundenProfileViewModel by viewModels()

    private val binding by viewBinding<AccountCardsBinding>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner drops both observers when the view is destroyed.
        viewModel.getUiState().observe(viewLifecycleOwner) { bindAccount(it) }
        viewModel.getActions().observe(viewLifecycleOwner) { action ->
            val main = activity as MainActivity
            when (action) {
                NavigationAction.NavigateToChangePersonalData.INSTANCE -> main.openProfileData()
                NavigationAction.NavigateToBirthday.INSTANCE -> main.openBirthday()
                NavigationAction.NavigateToEditContactMail.INSTANCE -> main.openContactMail()
                NavigationAction.NavigateToEditOfficialAddress.INSTANCE -> editAddress(AddressType.OFFICIAL)
                NavigationAction.NavigateToEditDeliveryAddress.INSTANCE -> editAddress(AddressType.DELIVERY)
                // An address action opens the address form for the matching address type.
                NavigationAction.NavigateToEditBillingAddress.INSTANCE -> editAddress(AddressType.BILLING)
                is NavigationAction.NavigateToAddressSelection ->
                    if (action.addOfficialAddress) editAddress(AddressType.OFFICIAL)
                    else startActivity(PersonalDataActivity.createAddressSelectionIntent(requireContext()))
                else -> Unit
            }
        }
        // A card and its more or add buttons call the same view-model method, so they lead to the
        // same action.
        binding.officialAddressCard.setOnClickListener { viewModel.emitSecondAction() }
        binding.addressCardMoreButton.setOnClickListener { viewModel.emitSecondAction() }
        binding.deliveryAddressCard.setOnClickListener { viewModel.emitFirstAction() }
        binding.billingAddressCard.setOnClickListener { viewModel.emitFourthAction() }
        // Both add-address views call onProfileChecked rather than one of the emit methods.
        binding.addAddressCard.setOnClickListener { viewModel.onProfileChecked() }
        binding.addressCardAddButton.setOnClickListener { viewModel.onProfileChecked() }
        binding.personalDataCard.setOnClickListener { viewModel.emitThirdAction() }
        binding.personalDataMoreButton.setOnClickListener { viewModel.emitThirdAction() }
        binding.birthdayCard.setOnClickListener { viewModel.emitFifthAction() }
        binding.birthdayMoreButton.setOnClickListener { viewModel.emitFifthAction() }
        binding.birthdayAddButton.setOnClickListener { viewModel.emitFifthAction() }
        binding.mailCard.setOnClickListener { viewModel.emitSixthAction() }
        binding.mailCardMoreButton.setOnClickListener { viewModel.emitSixthAction() }
        binding.mailCardAddButton.setOnClickListener { viewModel.emitSixthAction() }
    }

    override fun onStart() {
        super.onStart()
        // The view model is started before the customer is loaded.
        viewModel.start()
        viewModel.loadKunde()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Shown again when a screen opened from here closes: the data may have changed there.
        if (!hidden) viewModel.loadKunde()
    }

    override fun onStop() {
        // The view model is stopped before the fragment's own onStop.
        viewModel.stop()
        super.onStop()
    }

    private fun bindAccount(model: AccountUiModel) = with(binding) {
        personalDataCardText.text = model.personalData
        numberText.text = model.kundennummer
        val birthday = model.birthday
        // With no birthday the text is set to null, the card is hidden, and the add button and its
        // description are shown.
        birthdayCardText.text = birthday?.birthday
        birthdayCardText.contentDescription = birthday?.birthdayContentDesc
        birthdayCard.visibility = (birthday != null).toVisibility()
        birthdayAddButton.visibility = (birthday == null).toVisibility()
        birthdayAddButtonDesc.visibility = (birthday == null).toVisibility()
        val contactMail = model.contactMail
        // The contact mail follows the same rule: the card is shown when a mail exists, otherwise
        // the add button and its description are.
        mailCardText.text = contactMail?.contactMail
        mailCardText.contentDescription = contactMail?.contactMailContentDesc
        mailCard.visibility = (contactMail != null).toVisibility()
        mailCardAddButton.visibility = (contactMail == null).toVisibility()
        mailCardAddButtonDesc.visibility = (contactMail == null).toVisibility()
        addressHeader.text = model.addressHeader
        addressCardText.text = model.officialAddress
        billingCardText.text = model.billingAddress
        deliveryAddressCardText.text = model.deliveryAddress
    }

    /** The address of [type] in the personal-data screens' address form, which loads it from the profile. */
    private fun editAddress(type: AddressType) =
        startActivity(PersonalDataActivity.createAddressEditIntent(requireContext(), type))

    companion object {
        // Takes no arguments; everything shown is loaded by the view model.
        fun newInstance(): AccountFragment = AccountFragment()
    }
}
