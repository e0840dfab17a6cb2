package payment.ui

/** The rows of the saved payment methods list, in display order (built by PaymentOptionsBuilder). */
class PaymentMethodsList(val items: List<RenrevelUiModel>)

/** A section title above a group of payment methods. */
class HeaderItem(val text: String) : RenrevelUiModel(null)

/** The gap after a group of payment methods. */
object SpacerItem : RenrevelUiModel(null)
