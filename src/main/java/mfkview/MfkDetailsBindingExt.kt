package mfkview

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import app.beldalin.ui.MfkEinheitenUiModel
import app.beldalin.ui.MfkMappingKt
import app.colors.DBTiles
import app.ticket.MfkGuthabenItemUiModel
import app.ui.binding2.MfkDetailsBinding
import ui.extensions.loadImage
import ui.extensions.zeroIfTrue

/**
 * Shows a multi-trip card's details (MfkDetailsFragment): the card as in the balance list, with its booking date,
 * and the footnote for redemptions that are no app orders. The redemption list is bound by the fragment.
 */
fun MfkDetailsBinding.bindUiModel(uiModel: MfkGuthabenItemUiModel) = with(ticket) {
    root.contentDescription = uiModel.contentDescription
    mfkGuthabenTicketName.text = uiModel.ticketName
    mfkGuthabenTicketName.setTextColor(ContextCompat.getColor(root.context, uiModel.ticketNameColorId))
    mfkGuthabenProviderIcon.loadImage(uiModel.icon)
    mfkGuthabenCardTypeIcon.setImageResource(uiModel.ticketIconId)
    mfkGuthabenSubtitle.text = uiModel.subtitle
    mfkGuthabenSubtitle.setTextColor(ContextCompat.getColor(root.context, uiModel.subtitleColorId))
    uiModel.subtitleIconId?.let { mfkGuthabenSubtitle.setCompoundDrawablesWithIntrinsicBounds(it, 0, 0, 0) }
    mfkGuthabenBookingDate.text = uiModel.bookingDateText
    mfkGuthabenVerfuegbareAbschnitte.text = uiModel.anzahlVerfuegbareAbschnitte
    mfkGuthabenAbschnitte.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    mfkGuthabenAbschnitte.setContent {
        DBTiles(
            tileUiModels = uiModel.einheiten.map { MfkMappingKt.toMfkUiModel(it as MfkEinheitenUiModel) },
            tileTestTag = "TESTTAG_MFK_ITEM",
        )
    }
    footnote.visibility = uiModel.showFootnote.zeroIfTrue()
}
