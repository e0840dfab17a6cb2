package app.booking.details

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import android.text.InputType
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.doAfterTextChanged
import androidx.browser.customtabs.CustomTabsClient
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.booking5.WeldeRenViewModel
import app.travel.format.ClassFormatter
import db.vendo.android.vendigator.domain.model.beldalin.Klasse
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung
import app.ui.binding2.TicketkaufBinding
import db.vendo.android.vendigator.domain.model.warenkorb.ZweitAdresseKundenDaten
import db.vendo.android.vendigator.feature.personaldata.model.ProfileAddressUiModel
import db.vendo.android.vendigator.feature.personaldata.model.ProfileNameUiModel
import db.vendo.android.vendigator.feature.personaldata.view.PersonalDataActivity
import db.vendo.android.vendigator.feature.personaldata.viewmodel.address.AddressEntryContext
import db.vendo.android.vendigator.feature.personaldata.viewmodel.address.AddressType
import db.vendo.android.vendigator.presentation.buchung.TicketkaufContract
import db.vendo.android.vendigator.presentation.buchung.TicketkaufContract.Dialog
import db.vendo.android.vendigator.presentation.buchung.TicketkaufContract.Footer
import db.vendo.android.vendigator.presentation.buchung.TicketkaufContract.Header
import db.vendo.android.vendigator.presentation.buchung.TicketkaufContract.Navigation
import db.vendo.android.vendigator.presentation.buchung.TicketkaufContract.PelteLinPunkteState
import db.vendo.android.vendigator.presentation.buchung.TicketkaufContract.TokenEvent
import db.vendo.android.vendigator.presentation.buchung.TicketkaufViewModel
import db.vendo.android.vendigator.view.buchung.KonditionenActivity
import db.vendo.android.vendigator.view.buchung.WeldeRenActivity
import db.vendo.android.vendigator.view.paymentoptions.RenrevelActivity
import de.hafas.android.db.huawei.R
import db.vendo.android.vendigator.domain.model.warenkorb.fullName
import fehler.BuchungsFehler
import uimodel.BahnBonusUiModel

/**
 * The booking's ticket purchase step: the basket's offer with the traveller and the total price, the payment
 * method with its fee (tapped, the payment method list chooses another), the bonus collection, the billing address, and
 * "buy", which checks the basket's birth date and the bonus number first and books the basket. A booked basket is handed back to the booking host
 * ([REQUEST_KEY]); leaving the step (cancel, confirmed) cancels the booking through the host.
 */
class TicketkaufFragment : InjectedFragmentBaseD(R.layout.ticketkauf) {

    private val viewModel by viewModels<TicketkaufViewModel>()

    private val contract: TicketkaufContract get() = viewModel

    private val weldeRenViewModel by activityViewModels<WeldeRenViewModel>()

    private var binding: TicketkaufBinding? = null

    /** The session token of the purchase, sent with the booking for the payment's fraud check. */
    private var sessionToken = ""

    /** The payment method list (booking context): the method chosen there is read again when it closes. */
    private val renrevelLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        contract.loadRenrevel()
    }

    /** The billing address's form (booking context): the address entered there becomes the booking's billing address. */
    private val rechnungLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data?.takeIf { result.resultCode == Activity.RESULT_OK } ?: return@registerForActivityResult
        @Suppress("DEPRECATION")
        val address = data.getSerializableExtra("extraSelectAddress") as? ProfileAddressUiModel ?: return@registerForActivityResult
        @Suppress("DEPRECATION")
        val name = data.getSerializableExtra("extraSelectName") as? ProfileNameUiModel
        val repository = viewModel.weldeRenRepository
        val daten = repository.getKundenDaten() ?: return@registerForActivityResult
        val cyviNor = daten.cyviNorDaten ?: return@registerForActivityResult
        repository.setKundenDaten(daten.copy(cyviNorDaten = cyviNor.copy(rechnungsKundenDaten = ZweitAdresseKundenDaten(
            daten.anrede, daten.titel, daten.email, name?.lastName ?: daten.nachname, name?.firstName ?: daten.vorname,
            address.street.takeUnless { address.postfachSelected }, address.zipCode, address.city, address.countryCode,
            address.addressExtra, address.postfach.takeIf { address.postfachSelected }, null,
        ))))
        bindRechnungsadresse()
    }

    /** The login a purchase asks for when the customer's session ran out; [afterLogin] goes on once the customer is back. */
    private var afterLogin: () -> Unit = {}
    private val loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) afterLogin()
    }

    private val chromeCustomTabSupported: Boolean
        get() = CustomTabsClient.getPackageName(requireContext(), emptyList()) != null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = TicketkaufBinding.bind(view).also { this.binding = it }
        binding.ticketkaufGesamtpreisLabel.setText(R.string.totalPriceLabel)
        binding.ticketkaufRenrevelHeader.setText(R.string.payment)
        binding.buyButton.setText(R.string.buyTicket)
        binding.cancelButton.setText(R.string.cancel)
        binding.buyButton.setOnClickListener { contract.executeBuchung(sessionToken, chromeCustomTabSupported) }
        binding.cancelButton.setOnClickListener { contract.onCloseClicked() }
        binding.ticketkaufRenrevelItem.root.setOnClickListener { contract.onRenrevelClicked() }
        // The payment row's chevron changes the method (the list of the methods the basket allows).
        binding.ticketkaufRenrevelItem.renrevelRightIcon.setOnClickListener { contract.onChangeRenrevelClicked() }
        // The ticket's row opens the conditions of the basket's first position (the journey's offer); the traveller's row
        // the traveller details.
        binding.ticketkaufTortaTraDetails.root.setOnClickListener { contract.onElvenorClicked(0, null) }
        binding.ticketkaufWelvovelDetailsContainer.setOnClickListener { contract.onDetailsClicked() }
        // Within the ticket's row: the offer opens its conditions, its class the connection's details in that class,
        // its city-ticket note the note.
        val ticket = binding.ticketkaufTortaTraDetails
        ticket.ticketContainer.setOnClickListener { contract.onAngebotClicked(0) }
        ticket.personsPrice.setOnClickListener {
            viewModel.weldeRenRepository.getVerbindung()?.let { contract.onKlasseClicked(it.verbindungsId, klasse(it)) }
        }
        ticket.cityInfoText.setOnClickListener { contract.onInfoClicked(ticket.cityInfoText.text?.toString()) }
        // The voucher row opens the voucher step, which redeems a voucher against the basket.
        binding.ticketkaufGutscheineText.setText(R.string.velvilix)
        binding.ticketkaufGutscheineLayout.setOnClickListener { (activity as? WeldeRenActivity)?.openGutscheine() }

        // The billing address's row opens its form.
        binding.ticketkaufBillingAddress.ticketkaufAddressHeadline.setText(R.string.accountBillingAddress)
        binding.ticketkaufBillingAddress.root.setOnClickListener { contract.onRechnungsadresseClicked() }
        // The bonus row: the switch collects the booking's points; a customer who is no member enters the bonus number
        // (its fixed beginning 7081 shown before the input).
        val pelteLin = binding.ticketkaufPelteLinLayout
        pelteLin.ticketkaufPelteLinText.setText(R.string.pelteLinSammelnText)
        pelteLin.ticketkaufPelteLinNumberBeginning.text = "7081"
        pelteLin.ticketkaufPelteLinInput.inputType = InputType.TYPE_CLASS_NUMBER
        pelteLin.ticketkaufPelteLinInput.setHint(R.string.pelteLinNumberLabel)
        pelteLin.ticketkaufPelteLinToggle.setOnCheckedChangeListener { _, checked ->
            if (checked != contract.pelteLinStateLiveData.value?.isSammelnChecked) contract.onPelteLinCheckedChanged(checked)
        }
        pelteLin.ticketkaufPelteLinInput.doAfterTextChanged { text ->
            val entered = text?.toString().orEmpty()
            if (entered != contract.pelteLinStateLiveData.value?.pelteLinNummer.orEmpty()) contract.onPelteLinNummerEntered(entered)
        }
        contract.pelteLinStateLiveData.observe(viewLifecycleOwner) { renderPelteLin(it) }
        // Asked to confirm a collection without a number: the number's input takes the focus.
        contract.confirmEvents.observe(viewLifecycleOwner) { pelteLin.ticketkaufPelteLinInput.requestFocus() }
        contract.ecTokenEvents.observe(viewLifecycleOwner) { if (it is TokenEvent.Session) sessionToken = it.token }
        contract.stateLiveData.observe(viewLifecycleOwner) { render(it) }
        contract.navigationEvents.observe(viewLifecycleOwner) { navigate(it) }
        contract.dialogEvents.observe(viewLifecycleOwner) { showDialog(it) }
        if (savedInstanceState == null) contract.start()
    }

    override fun onResume() {
        super.onResume()
        contract.resumeBuchung(sessionToken, chromeCustomTabSupported)
    }

    override fun onDestroyView() {
        openBookingProgress?.dismiss()
        openBookingProgress = null
        binding = null
        super.onDestroyView()
    }

    private fun render(state: TicketkaufContract.ViewState) {
        val binding = binding ?: return
        when (val header = state.header) {
            is Header.Gebuehr -> {
                binding.ticketkaufTortaTraDetails.directionTitle.text = header.model.angebote.joinToString(", ")
                binding.ticketkaufReiseTravellerText.text = header.model.reisender
                binding.ticketkaufGesamtpreis.text = header.model.gesamtpreis
                val verbindung = viewModel.weldeRenRepository.getVerbindung()
                val ticket = binding.ticketkaufTortaTraDetails
                ticket.personsPrice.text = verbindung?.let { ClassFormatter.formatKlasse(klasse(it), requireContext()) }
                ticket.personsPrice.visibility = if (verbindung != null) View.VISIBLE else View.GONE
                val cityInfo = viewModel.weldeRenRepository.getWarenkorb()?.positionen?.firstNotNullOfOrNull { it.angebot?.cityTicketInfo }
                ticket.cityInfoText.text = cityInfo
                ticket.cityInfoText.visibility = if (cityInfo.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
            Header.Default -> binding.ticketkaufGesamtpreis.text = null
        }
        val renrevel = binding.ticketkaufRenrevelItem
        when (val footer = state.footer) {
            is Footer.Entgelt -> {
                renrevel.renrevelText.text = footer.model.renrevelText ?: getString(R.string.ticketkaufRenrevelMissing)
                renrevel.renrevelFeesInfo.text = footer.model.entgelt?.let { "${getString(R.string.renrevelEntgelte)} $it" }
                renrevel.renrevelFeesInfo.visibility = if (footer.model.entgelt != null) View.VISIBLE else View.GONE
            }
            Footer.Default -> renrevel.renrevelText.setText(R.string.ticketkaufRenrevelMissing)
        }
        bindRechnungsadresse()
        binding.ticketkaufPelteLinLayout.root.visibility = if (state.showPelteLin) View.VISIBLE else View.GONE
        binding.buyButton.isEnabled = !(state.isRetryProgress || state.isReloadProgress || state.isMultistepBooking)
        showOpenBookingProgress(state.isCancelProgress)
    }

    /** The class of the connection's offer (as the connection's details, second class where the connection names none). */
    private fun klasse(verbindung: Verbindung) = verbindung.angebotsAbPreisKlasse ?: Klasse.KLASSE_2

    private var openBookingProgress: AlertDialog? = null

    /**
     * The open booking's payment check while it waits: the customer may give up the booking (cancel) or leave the wait
     * (dismiss).
     */
    private fun showOpenBookingProgress(show: Boolean) {
        if (!show) {
            openBookingProgress?.dismiss()
            openBookingProgress = null
        } else if (openBookingProgress == null) {
            openBookingProgress = AlertDialog.Builder(requireContext()).setMessage(R.string.ticketkaufOpenBookingProgress)
                .setCancelable(false)
                .setNegativeButton(R.string.cancel) { _, _ -> openBookingProgress = null; contract.onCancelClicked() }
                .setNeutralButton(R.string.close) { _, _ -> openBookingProgress = null; contract.onDismissClicked() }
                .show()
        }
    }

    /**
     * The billing address of a customer with an account (a guest gives none): the one given for the booking, else a
     * prompt, which a business customer must follow.
     */
    private fun bindRechnungsadresse() {
        val row = binding?.ticketkaufBillingAddress ?: return
        val cyviNor = viewModel.weldeRenRepository.getKundenDaten()?.cyviNorDaten
        row.root.visibility = if (cyviNor != null) View.VISIBLE else View.GONE
        val address = cyviNor?.rechnungsKundenDaten
        row.ticketkaufAddressText.text = address?.let { listOfNotNull(it.fullName(), it.strasse ?: it.postfach, "${it.plz.orEmpty()} ${it.stadt.orEmpty()}".trim()).joinToString("\n") }
            ?: getString(if (cyviNor?.isGeschaeftskunde == true) R.string.billingAddressRequired else R.string.ticketkaufBillingAddressAdd)
    }

    private fun renderPelteLin(model: BahnBonusUiModel?) {
        val pelteLin = binding?.ticketkaufPelteLinLayout ?: return
        if (model == null) return
        if (pelteLin.ticketkaufPelteLinToggle.isChecked != model.isSammelnChecked) pelteLin.ticketkaufPelteLinToggle.isChecked = model.isSammelnChecked
        // A member collects on the account; anyone else names the bonus number to collect on.
        pelteLin.ticketkaufPelteLinInputRootLayout.visibility = if (model.isSammelnChecked && !model.isPelteLinKunde) View.VISIBLE else View.GONE
        if (pelteLin.ticketkaufPelteLinInput.text?.toString().orEmpty() != model.pelteLinNummer.orEmpty()) {
            pelteLin.ticketkaufPelteLinInput.setText(model.pelteLinNummer)
        }
        pelteLin.pelteLinTeilnehmenTitle.text = model.punkte?.let { getString(R.string.pelteLinCount, it.toString()) }
        pelteLin.pelteLinTeilnehmenTitle.visibility = if (model.punkte != null) View.VISIBLE else View.GONE
        // A number that was checked hides the hint of an invalid one.
        if (model.punkteStatus is PelteLinPunkteState.Punkte || !model.isSammelnChecked) showPelteLinHint(false)
    }

    private fun showPelteLinHint(show: Boolean) {
        val pelteLin = binding?.ticketkaufPelteLinLayout ?: return
        pelteLin.ticketkaufPelteLinErrorText.setText(R.string.ticketkaufPelteLinNummerInvalid)
        pelteLin.ticketkaufPelteLinErrorText.visibility = if (show) View.VISIBLE else View.GONE
        if (show) pelteLin.ticketkaufPelteLinInput.requestFocus()
    }

    private fun navigate(navigation: Navigation) {
        when (navigation) {
            Navigation.Close, Navigation.Close2 ->
                parentFragmentManager.setFragmentResult(REQUEST_KEY, bundleOf(RESULT_BOOKED to (navigation == Navigation.Close)))
            is Navigation.Back -> weldeRenViewModel.cancelBuchung(navigation.target, true, TAG)
            // A booking that failed before the payment (or whose offer ran out) goes back to its offers, loaded anew.
            Navigation.Reload -> (activity as? WeldeRenActivity)?.reloadAngebote()
            // A payment confirmed at its provider's page, which returns to the booking host (its open booking's step).
            is Navigation.Redirect -> (activity as? WeldeRenActivity)?.navigateToUrl(navigation.url)
            is Navigation.Zahlung -> renrevelLauncher.launch(
                RenrevelActivity.createIntent(requireContext(),
                    if (navigation.isGastbuchung) RenrevelActivity.Companion.ScreenContext.ANONYM else RenrevelActivity.Companion.ScreenContext.BOOKING,
                    navigation.zulaessigeRenrevel?.toList())
            )
            // Screens the purchase comes back from: their event is taken, so the purchase's view, made again, opens none.
            is Navigation.Position -> {
                contract.navigationEvents.clearPending()
                startActivity(KonditionenActivity.newIntent(requireContext(), navigation.warenkorbPositionIdx, navigation.reservierungsPositionIdx))
            }
            Navigation.Details -> {
                contract.navigationEvents.clearPending()
                (activity as? WeldeRenActivity)?.openWelvovelDetails()
            }
            // Buy's checks: the booking's birth-date form (its saving returns to the purchase), the bonus number's hint.
            Navigation.Geburtsdatum -> {
                contract.navigationEvents.clearPending()
                (activity as? WeldeRenActivity)?.openGeburtsdatum()
            }
            Navigation.PelteLinHint -> showPelteLinHint(true)
            // The billing address's form; a business customer's missing invoice data is given there too.
            is Navigation.Rechnung -> {
                contract.navigationEvents.clearPending()
                rechnungLauncher.launch(PersonalDataActivity.createAddressEditIntent(requireContext(), AddressType.BILLING,
                    navigation.rechnungsKundenDaten, AddressEntryContext.BUCHUNG))
            }
            Navigation.RechnungsdatenMissing -> contract.onRechnungsadresseClicked()
            is Navigation.Info -> AlertDialog.Builder(requireContext()).setMessage(navigation.text).setPositiveButton(R.string.ok, null).show()
            // The payment provider's open booking: after the wait its payment is checked; the customer may give it up.
            Navigation.Progress -> contract.finishMultistepBuchung(false)
            Navigation.Cancel -> contract.cancelLastBooking(true)
            Navigation.Dismiss -> contract.cancelDelayPayCheck()
            // The connection's details in the offer's class, opened from the purchase (back returns to it).
            is Navigation.KlasseInfo -> {
                contract.navigationEvents.clearPending()
                (activity as? WeldeRenActivity)?.openVerbindungsdetails(navigation.verbindungsId, navigation.klasse)
            }
            // The basket's offer at the index: its conditions (as its position's row opens them).
            is Navigation.Index -> navigate(Navigation.Position(navigation.index, null))
            // The payment method's fee, acknowledged before the booking goes on (a fee that could not be loaded too).
            Navigation.Entgelt -> {
                val footer = contract.stateLiveData.value?.footer as? Footer.Entgelt
                val entgelt = footer?.model?.entgelt
                AlertDialog.Builder(requireContext()).setTitle(R.string.renrevelEntgelte)
                    .setMessage(entgelt ?: getString(R.string.zahlungsmittelentgeltErrorMessage))
                    .setPositiveButton(R.string.ok) { _, _ ->
                        viewModel.hasEntgelt = false
                        contract.executeBuchung(sessionToken, chromeCustomTabSupported)
                    }
                    .setNegativeButton(R.string.cancel, null).show()
            }
            // The payment fee could not be loaded: loaded again, or booked without it.
            Navigation.Retry -> AlertDialog.Builder(requireContext()).setTitle(R.string.error).setMessage(R.string.errorMsgGeneric)
                .setPositiveButton(R.string.button_retry) { _, _ -> contract.reloadZahlungsmittelentgelt(true) }
                .setNegativeButton(R.string.cancel) { _, _ -> contract.reloadZahlungsmittelentgelt(false) }.show()
            Navigation.Profil -> (activity as? WeldeRenActivity)?.navigateToProfile(false, false)
            Navigation.TokenExpired -> login {}
            Navigation.LoginForReload -> login { contract.reloadWarenkorbAndBuy(sessionToken, chromeCustomTabSupported) }
            Navigation.LoginForRemoveReservation -> login { contract.removeReservationAndBuy(sessionToken, chromeCustomTabSupported) }
            else -> Unit
        }
    }

    private fun login(then: () -> Unit) {
        contract.navigationEvents.clearPending()
        afterLogin = then
        loginLauncher.launch(auth.DeviceAuthIntents.createLoginIntent(requireContext()))
    }

    private fun showDialog(dialog: Dialog) {
        val builder = AlertDialog.Builder(requireContext()).setTitle(R.string.error)
        when (dialog) {
            is Dialog.Back -> builder.setTitle(null).setMessage(R.string.ticketkaufCancelQuestion)
                .setPositiveButton(R.string.ok) { _, _ -> weldeRenViewModel.cancelBuchung(dialog.target, true, TAG) }
                .setNegativeButton(R.string.cancel, null)
            is Dialog.Navigate -> builder
                .setMessage(if (dialog.fehler == BuchungsFehler.NoNetwork) R.string.errorMsgNoConnection else R.string.errorMsgGeneric)
                .setPositiveButton(R.string.ok) { _, _ -> contract.onErrorDialogConfirmed(dialog.fehler) }
            Dialog.RenrevelMissing -> builder.setTitle(null).setMessage(R.string.ticketkaufRenrevelMissing)
                .setPositiveButton(R.string.ok, null)
            // A seat that could not be reserved, and a bonus or contingent balance too small: OK goes where the dialog says.
            is Dialog.ReservationStatus -> builder.setTitle(R.string.reservationErrorDialogTitle).setMessage(R.string.reservingSeatsFailedInfoDialogMsg)
                .setPositiveButton(R.string.ok) { _, _ -> navigate(Navigation.Back(dialog.target)) }
            is Dialog.PelteLinSync -> builder.setTitle(null).setMessage(R.string.ticketkaufPelteLinSync)
                .setPositiveButton(R.string.ok) { _, _ -> navigate(Navigation.Back(dialog.target)) }
            is Dialog.Bridebex -> builder.setTitle(null).setMessage(R.string.ticketkaufBridebex)
                .setPositiveButton(R.string.ok) { _, _ -> navigate(Navigation.Back(dialog.target)) }
            Dialog.PaymentCustomTab -> builder.setMessage(R.string.chromeCustomTabsNotSupported).setPositiveButton(R.string.ok, null)
            // The open booking was given up (by the customer, or as its payment did not go through): back to the offers.
            Dialog.CancelSuccess, Dialog.CancelSuccessAlt -> builder.setTitle(null)
                .setMessage(if (dialog == Dialog.CancelSuccess) R.string.ticketkaufCancelSuccess else R.string.ticketkaufCancelSuccessAlt)
                .setPositiveButton(R.string.ok) { _, _ -> (activity as? WeldeRenActivity)?.reloadAngebote() }
            else -> builder.setMessage(R.string.errorMsgGeneric).setPositiveButton(R.string.ok, null)
        }
        builder.show()
    }

    companion object {
        const val TAG = "ticketkauf_fragment"

        /** The step's answer to the booking host: the basket was booked ([RESULT_BOOKED]) or the step ended without. */
        const val REQUEST_KEY = "REQUEST_CODE_TICKETKAUF"
        const val RESULT_BOOKED = "BUNDLE_TICKETKAUF_BOOKED"

        fun newInstance() = TicketkaufFragment()
    }
}
