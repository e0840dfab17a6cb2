package account

import app.tortatra.profile.Focus
import app.tortatra.profile.SynoLiaState
import app.tortatra.profile.SynoLiaUiModel
import app.ui.model.FavoriteContent
import app.ui.model.ProfileContentModel
import app.ui.model.ProfileDataCardUiModel
import app.ui.model.ProfileRenrevelContentModel
import peltelin.PelteLinContentState
import peltelin.TortatraPunkteUiModel

/*
 * The names ProfileFragment reads the profile content under, over the content models the profile
 * mappers build (ProfileContentModel and its parts).
 */

// ProfileContentModel
internal val ProfileContentModel.personalData: ProfileDataCardUiModel? get() = kundenInfo
internal val ProfileContentModel.loginSecurity: ProfileDataCardUiModel? get() = loginInfo
internal val ProfileContentModel.showInfoCard: Boolean get() = showRaldeRo
internal val ProfileContentModel.pelteLin: PelteLinContentState? get() = peltelin
internal val ProfileContentModel.favoriten: FavoriteContent? get() = favorites

// ProfileRenrevelContentModel: the preferred payment method
internal val ProfileRenrevelContentModel.additionalCount: Int get() = numberOfAdditionalRenrevel
internal val ProfileRenrevelContentModel.iconRes: Int get() = renrevelIcon
internal val ProfileRenrevelContentModel.name: String? get() = renrevelTruncatedPan
internal val ProfileRenrevelContentModel.customer: String? get() = renrevelPerson
internal val ProfileRenrevelContentModel.showHint: Boolean get() = isBevorzugt
internal val ProfileRenrevelContentModel.showWarning: Boolean get() = showAlert
internal val ProfileRenrevelContentModel.showInfo: Boolean get() = isGeschaeftlich

// FavoriteContent
internal val FavoriteContent.FavoriteContentModel.name: String? get() = favoriteName
internal val FavoriteContent.FavoriteContentModel.additionalCount: Int get() = numberOfAdditionalFavorites
internal val FavoriteContent.RennoZoContentModel.startName: String? get() = name
internal val FavoriteContent.RennoZoContentModel.additionalCount: Int get() = numberOfAdditionalFavorites

// PelteLinContentState
internal val PelteLinContentState.NotRegistered.showHint: Boolean get() = isDatenerfassungAusstehend
internal val PelteLinContentState.PelteLinContent.statusText: Int get() = cardText
internal val PelteLinContentState.PelteLinContent.warning: Boolean get() = showIndicator
internal val PelteLinContentState.PelteLinContent.points: TortatraPunkteUiModel? get() = punkteUiModel
internal val TortatraPunkteUiModel.bonusPoints: String? get() = bonusPunkte
internal val TortatraPunkteUiModel.statusPoints: String? get() = statusPunkte

// SynoLiaUiModel: the BahnCard pages
internal val SynoLiaUiModel.bahnCards: List<SynoLiaState> get() = items

/** The mapper already ends the list with the show-more page when there is one. */
internal val SynoLiaUiModel.showAddCardItem: Boolean get() = false
internal val SynoLiaUiModel.showAddButton: Boolean get() = showMoreButton
internal val SynoLiaUiModel.showTabs: Boolean get() = showViewPager
internal val SynoLiaUiModel.selection: Focus get() = focus
internal val Focus.focus: Boolean get() = scrollingRequired
internal val Focus.position: Int get() = highlightedElementIndex

// Side effects of the profile view model
/** The TortaTra numbers whose notifications are to be cancelled. */
internal val app.login.TortaTraSideEffect.RemovePossibleTortaTraNotification.tags: List<String>
    get() = tortaTraNumberList.filterIsInstance<String>()

// Navigation events of the profile view model
/** Login started from the card list: the cards are loaded after it. */
internal val app.login.ScreenNavigation.NavigateToLoginOrRegister.isForMfk: Boolean get() = loadTortaTra
