package offerdetails

import app.booking4.ShowAngebotDetails
import app.ui.binding2.AngebotsDetailsKonditionBinding
import app.ui.binding2.AngebotsDetailsTeilpreisInfoBinding
import app.ui.binding2.InfoMessageBinding
import booking.offerdetails.AngebotsDetailsContentUiModel

/** The names under which OfferDetailsFragment uses its Hilt base and its list adapters (DetailsFieldSetters sets them). */
typealias FragmentComponentImpl = BaseInjectedFragment

typealias KciButtonUiModel = TravelersAdapter

typealias TeilpreisInfoAdapter = PriceInfoAdapter

typealias KonditionIconMapper = ConditionsAdapter

/** The part-price section's views (angebots_details_teilpreis_info) under the names the fragment uses. */
val AngebotsDetailsTeilpreisInfoBinding.angebotsDetailsTeilpreisInfoContainer get() = container

val AngebotsDetailsTeilpreisInfoBinding.angebotsDetailsTeilpreisInfoTitle get() = header

val AngebotsDetailsTeilpreisInfoBinding.angebotsDetailsTeilpreisInfoList get() = infoList

val AngebotsDetailsContentUiModel.teilpreisInfoHin: AngebotsDetailsContentUiModel.TeilpreisInfoUiModel? get() = teilpreisInfoHinfahrt

val AngebotsDetailsContentUiModel.teilpreisInfoRueck: AngebotsDetailsContentUiModel.TeilpreisInfoUiModel? get() = teilpreisInfoRueckfahrt

/** The section title: a string resource. */
val AngebotsDetailsContentUiModel.TeilpreisInfoUiModel.title: Int get() = header

val AngebotsDetailsContentUiModel.TeilpreisInfoUiModel.teilpreise: List<AngebotsDetailsContentUiModel.TeilpreisInfoItemUiModel>
    get() = teilpreisInfos

val ShowAngebotDetails.hinfahrt get() = isHinfahrt

/** The not-bookable info box's text and the route section's condition views under the names the fragment uses. */
val InfoMessageBinding.infoboxText get() = text

val AngebotsDetailsKonditionBinding.angebotsDetailsKonditionIcon get() = konditionIcon

val AngebotsDetailsKonditionBinding.angebotsDetailsKonditionTitle get() = konditionTitle

val AngebotsDetailsKonditionBinding.angebotsDetailsKonditionText get() = konditionText
