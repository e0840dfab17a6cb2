/*
 * Shows a fragment whose Compose screen lists the booking's personal data (name, email, birthday,
 * official and delivery address) from PersonalDataViewModel's uiState, with a continue button
 * pinned at the bottom. Taps go straight to view model methods, and the view model answers through
 * uiEvents, which observeUiEvents turns into either an address entry activity launch or a call on
 * the host activity's BookingFlowSteps. The show-email flag lives in the fragment arguments and is
 * pushed into the view model on first creation, on every resume and after a successful address
 * entry. The view model's start() runs on every onStart.
 */
package app.injection

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.compose.viewModel
import db.vendo.android.vendigator.domain.model.warenkorb.AddressData
import db.vendo.android.vendigator.feature.personaldata.view.PersonalDataActivity
import db.vendo.android.vendigator.feature.personaldata.viewmodel.address.AddressEntryContext
import db.vendo.android.vendigator.feature.personaldata.viewmodel.address.AddressType
import de.hafas.android.db.huawei.R
import db.vendo.android.vendigator.core.commons.compose.DBPrimaryButton
import ui.compose.SectionSpacer
import ui.compose.createComposeView
import commons.drawableTestTag
import app.booking5.BookingFlowSteps
import app.address.selection.AddressFlowState.AddressSelection as AddressEditor
import app.address.selection.AddressFlowState.ContinueFlow
import app.address.selection.AddressFlowState.EditBirthday
import app.address.selection.AddressFlowState.EditEmail
import app.address.selection.AddressFlowState.EditName
import app.address.selection.PersonalDataViewModel
import app.auth.SingleEventLiveData
import personaldata.BookingPersonalDataOverviewUiModel as PersonalDataContentUiModel
import personaldata.PersonalDataMultipleContentUiModel
import personaldata.PersonalDataSimpleContentUiModel

class BuchungPersonalDataOverviewFragment : HiltBaseFragment() {
    /**
     * Scoped to this fragment through viewModels(), so the same instance outlives configuration
     * changes and is the one handed to PersonalDataScreen.
     */
    private val viewModel by viewModels<PersonalDataViewModel>()

    // Refreshes the overview once the address entry returned a result
    private val addressLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.takeIf { it.resultCode == Activity.RESULT_OK }?.data != null) {
                // Only a RESULT_OK result that carries a non-null Intent gets here; a cancelled
                // entry or one without data leaves the view model untouched.
                viewModel.setShowEmail(showEmail)
            }
        }

    /**
     * Read from the arguments on each access; it falls back to false when there are no arguments
     * or the key is absent.
     */
    private val showEmail: Boolean
        get() = arguments?.getBoolean(KEY_SHOW_EMAIL, false) ?: false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only on first creation: after a recreation the retained view model already holds the
        // flag, and onResume sends it again anyway.
        if (savedInstanceState == null) {
            viewModel.setShowEmail(showEmail)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView(requireContext()) {
        // Passes the fragment's own view model, so the viewModel() default of PersonalDataScreen
        // is not used here.
        PersonalDataScreen(viewModel)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the flag is re-sent whenever the user comes back to this
        // screen.
        viewModel.setShowEmail(showEmail)
    }

    override fun onStart() {
        super.onStart()
        // Called on every start, including each return from the background or from another
        // activity.
        viewModel.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing through viewLifecycleOwner removes the observer when the view is destroyed, so
        // a recreated view never ends up with two observers.
        observeUiEvents()
    }

    @Composable
    fun PersonalDataScreen(viewModel: PersonalDataViewModel = viewModel()) {
        // Nothing is drawn while the view model has no state yet.
        val uiModel = viewModel.uiState.value ?: return

        PersonalDataContent(
            uiModel = uiModel,
            onNameClick = viewModel::onNameClick,
            onBirthdayClick = viewModel::onBirthdayClick,
            onHauptadresseClick = viewModel::onHauptadresseClick,
            onLieferadresseClick = viewModel::onLieferadresseClick,
            onEmailClick = viewModel::onEmailClick,
            onSaveClick = viewModel::onSaveClick,
        )
    }

    @Composable
    fun PersonalDataContent(
        uiModel: PersonalDataContentUiModel,
        onNameClick: () -> Unit,
        onBirthdayClick: () -> Unit,
        onHauptadresseClick: () -> Unit,
        onLieferadresseClick: () -> Unit,
        onEmailClick: () -> Unit,
        onSaveClick: () -> Unit,
    ) {
        Box(
            modifier = Modifier
                .background(colorResource(R.color.greyBackground))
                .testTag("BuchungOverviewRoot")
        ) {
            // Bottom padding is the button height plus 32dp; a 56dp button height, for example,
            // gives 88dp of free space below the last section.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    // keeps the last section clear of the continue button
                    .padding(
                        top = 16.dp,
                        bottom = dimensionResource(R.dimen.confirm_button_height) + 32.dp,
                    )
            ) {
                // The header is shown only when the model supplies a string resource id.
                uiModel.headerTextId?.let { headerTextId ->
                    Text(
                        text = stringResource(headerTextId),
                        modifier = Modifier
                            .padding(start = 24.dp, top = 8.dp, end = 24.dp, bottom = 20.dp)
                            .testTag("HeaderText"),
                        textAlign = TextAlign.Center,
                        lineHeight = 20.sp,
                    )
                }

                // Each section appears only when its model is non-null, and only a shown section
                // is followed by a SectionSpacer.
                uiModel.nameSection?.let { section ->
                    PersonalDataSimpleContent(
                        titleId = section.titleId,
                        text = section.text,
                        subText = null,
                        icon = section.iconId,
                        onClick = onNameClick,
                        testTag = "NameSection",
                    )
                    SectionSpacer()
                }

                uiModel.emailSection?.let { section ->
                    PersonalDataSimpleContent(
                        titleId = section.titleId,
                        text = section.text,
                        subText = null,
                        icon = section.iconId,
                        onClick = onEmailClick,
                        testTag = "EmailSection",
                    )
                    SectionSpacer()
                }

                uiModel.birthdaySection?.let { section ->
                    PersonalDataSimpleContent(
                        titleId = section.titleId,
                        text = section.text,
                        subText = section.subText,
                        icon = section.iconId,
                        onClick = onBirthdayClick,
                        testTag = "BirthdaySection",
                        subTextColor = section.subTextColorId,
                    )
                    SectionSpacer()
                }

                // The address section's first row is wired to the Hauptadresse handler and its
                // optional second row to the Lieferadresse handler.
                uiModel.addressSection?.let { section ->
                    PersonalDataMultipleContent(
                        uiModel = section,
                        onMeldeadresseClick = onHauptadresseClick,
                        onLieferadresseClick = onLieferadresseClick,
                        testTag = "OfficialAddressSection",
                        testTagSecond = "DeliveryAddressSection",
                    )
                    SectionSpacer()
                }

                // The empty row draws nothing; its test tag marks the end of the scrolled content.
                Row(modifier = Modifier.testTag("BottomElement")) {}
            }

            // Sits in the Box over the scrolling column, aligned to the bottom, and is enabled by
            // uiModel.buttonEnabled; the arguments are positional, so their order must match
            // DBPrimaryButton's parameters.
            DBPrimaryButton(
                onSaveClick,
                R.string.btnNext,
                Modifier
                    .padding(horizontal = 24.dp, vertical = 16.dp)
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .testTag("ContinueButton"),
                uiModel.buttonEnabled,
            )
            SectionSpacer()
        }
    }

    /**
     * Draws a titled block whose tappable row and divider both depend on text: with text null only
     * the title appears. A null subTextColor hides the subtext even when subText is set.
     */
    @Composable
    fun PersonalDataSimpleContent(
        titleId: Int,
        text: String?,
        subText: String?,
        icon: Int?,
        onClick: () -> Unit,
        testTag: String,
        subTextColor: Int? = R.color.defaultTextColorGrey,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.lightBackground))
                .testTag(testTag)
        ) {
            Text(
                text = stringResource(titleId),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp, top = 20.dp, end = 24.dp, bottom = 18.dp),
                fontSize = 20.sp,
                fontFamily = FontFamily(Font(R.font.db_head_sceen_light)),
            )
            PersonalDataNavElement(
                text = text,
                subText = subText,
                icon = icon,
                onClick = onClick,
                subTextColor = subTextColor,
            )
        }
        // Tying the divider to text keeps a title-only block from ending in a lone line.
        if (text != null) {
            Divider(color = colorResource(R.color.lineDivider))
        }
    }

    /**
     * Draws the first address as a normal titled block and adds a second tappable row with its own
     * divider only when secondText is non-null. The first row always uses the default grey subtext
     * color, since no subTextColor is passed.
     */
    @Composable
    fun PersonalDataMultipleContent(
        uiModel: PersonalDataMultipleContentUiModel,
        onMeldeadresseClick: () -> Unit,
        onLieferadresseClick: () -> Unit,
        testTag: String,
        testTagSecond: String,
    ) {
        PersonalDataSimpleContent(
            titleId = uiModel.titleId,
            text = uiModel.text,
            subText = uiModel.subText,
            icon = uiModel.iconId,
            onClick = onMeldeadresseClick,
            testTag = testTag,
        )
        if (uiModel.secondText != null) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorResource(R.color.lightBackground))
                    .testTag(testTagSecond)
            ) {
                // 16dp top padding instead of the default 8dp, because this row has no title above
                // it.
                PersonalDataNavElement(
                    text = uiModel.secondText,
                    subText = uiModel.secondSubText,
                    icon = uiModel.secondIconId,
                    onClick = onLieferadresseClick,
                    topPadding = 16.dp,
                )
            }
            Divider(color = colorResource(R.color.lineDivider))
        }
    }

    /**
     * Draws one tappable row: an optional icon aligned to the top, the text with optional subtext,
     * and a chevron at the end. Nothing at all is emitted when text is null, so callers can pass
     * missing data without their own check. The clickable comes before the padding, so the padded
     * area also reacts to taps.
     */
    @Composable
    fun PersonalDataNavElement(
        text: String?,
        subText: String?,
        icon: Int?,
        onClick: () -> Unit,
        topPadding: Dp = 8.dp,
        subTextColor: Int? = R.color.defaultTextColorGrey,
    ) {
        if (text != null) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onClick() }
                    .padding(start = 24.dp, top = topPadding, end = 24.dp, bottom = 12.dp)
                    .testTag("ClickableNavElement"),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (icon != null) {
                    Image(
                        painter = painterResource(icon),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .align(Alignment.Top)
                            .drawableTestTag(icon),
                    )
                }
                // Weight 1 takes all width left over after the icon, which pushes the chevron to
                // the row's end.
                Column(modifier = Modifier.weight(1f)) {
                    Text(text = text, lineHeight = 20.sp)
                    // The subtext needs both a text and a color; either one being null drops it.
                    if (subText != null && subTextColor != null) {
                        Text(
                            text = subText,
                            modifier = Modifier.padding(top = 4.dp),
                            color = colorResource(subTextColor),
                            lineHeight = 20.sp,
                        )
                    }
                }
                Image(
                    painter = painterResource(R.drawable.ic_show_more),
                    contentDescription = null,
                )
            }
        }
    }

    /**
     * Builds the address edit intent with the BUCHUNG entry context before checking the type.
     * OFFICIAL and DELIVERY go through addressLauncher so their result comes back to its callback,
     * BILLING throws IllegalStateException, and any other type returns without starting anything.
     */
    private fun startAddressEntry(addressType: AddressType, selectedAddress: AddressData?) {
        val createAddressEditIntent =
            PersonalDataActivity.createAddressEditIntent(requireContext(),
                addressType,
                selectedAddress,
                AddressEntryContext.BUCHUNG)
        when (addressType) {
            AddressType.OFFICIAL, AddressType.DELIVERY -> addressLauncher.launch(
                createAddressEditIntent)
            AddressType.BILLING -> throw IllegalStateException("AddressType BILLING is not supported.")
            else -> Unit
        }
    }

    /**
     * Each event is forwarded to the hosting activity only if it implements BookingFlowSteps;
     * otherwise the event is dropped without effect.
     */
    private fun observeUiEvents() = viewModel.uiEvents.observe(viewLifecycleOwner) { uiEvent ->
        // Each event is taken once: the overview's view, made again when a form over it closes, opens none.
        (viewModel.uiEvents as SingleEventLiveData<*>).clearPending()
        // Each event maps to exactly one action; a non-BookingFlowSteps host turns the last four
        // into no-ops, and an event matching none of the branches is ignored.
        when (uiEvent) {
            is AddressEditor -> startAddressEntry(uiEvent.addressType, uiEvent.inputAddress)
            is ContinueFlow -> (activity as? BookingFlowSteps)?.continueWeldeRen()
            is EditName -> (activity as? BookingFlowSteps)?.showReservation()
            is EditBirthday -> (activity as? BookingFlowSteps)?.showBookingConfirmation()
            is EditEmail -> (activity as? BookingFlowSteps)?.resetBuchung()
        }
    }

    /**
     * Holds the argument key shared by newInstance and the showEmail getter.
     */
    companion object {
        private const val KEY_SHOW_EMAIL = "SHOW_EMAIL"

        /**
         * Creates the fragment with its show-email flag in the arguments, so the flag survives
         * recreation along with the fragment.
         */
        fun newInstance(showEmail: Boolean): BuchungPersonalDataOverviewFragment {
            val args = Bundle()
            // Stored as a boxed Boolean through putSerializable, which getBoolean in showEmail
            // reads back as the same value.
            args.putSerializable(KEY_SHOW_EMAIL, showEmail)
            val fragment = BuchungPersonalDataOverviewFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
