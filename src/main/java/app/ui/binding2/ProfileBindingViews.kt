/*
 * Gives ProfileFragment its own names for the views of fragment_profile and of its included cards,
 * as read-only extension properties on the generated bindings. Each getter reads the binding's
 * field on every access and keeps no state of its own. Some properties return the nested binding
 * of an included card rather than a view. That lets a chain such as
 * binding.profilePersonalData.profileDataHeader reach a card's views through the extensions
 * further down. Several names can point at the same view.
 */
package app.ui.binding2

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

/*
 * The names account.ProfileFragment gives the views of fragment_profile (ProfileBinding) and of
 * its included cards. Each name reads the view the binding holds for that place in the layout.
 */

// fragment_profile
val ProfileBinding.profileContent: ScrollView get() = dataContainer
/**
 * Reads the same dataContainer as profileContent, so the two names are interchangeable, and a
 * change made through one shows through the other.
 */
val ProfileBinding.profileDataContainer: ScrollView get() = dataContainer
val ProfileBinding.profileCampaignTeaser: ComposeView get() = teaserCompose
val ProfileBinding.profileLoginLayout: View get() = loginLayout
/**
 * Returns the card's nested binding, and profileLoginSecurity returns a second one of the same
 * type, so both cards share the profile_data_card extensions below.
 */
val ProfileBinding.profilePersonalData: ProfileDataCardBinding get() = personalData
val ProfileBinding.profileLoginSecurity: ProfileDataCardBinding get() = loginSecurity
/**
 * The payment card's binding; its own names follow under profile_payment.
 */
val ProfileBinding.profileRenrevel: ProfilePaymentBinding get() = renrevel
val ProfileBinding.profileFavoriten: ProfileFavoritesBinding get() = favorites
val ProfileBinding.profileBahnCards: ProfileTortaTraBinding get() = bahnCards
val ProfileBinding.profilePelteLin: ProfilePelteLinCardBinding get() = pelteLin
val ProfileBinding.profileMfk: ProfileMfkBinding get() = mfk
val ProfileBinding.profileInfoCard: ProfileRaldeRoBinding get() = raldeRo
/**
 * Typed only as View, so callers can set visibility on the group but cannot use anything specific
 * to its class.
 */
val ProfileBinding.profileFooter: View get() = preferencesAndMoreGroup
/**
 * The fragment's footer button name reads logoutButton.
 */
val ProfileBinding.profileFooterButton: Button get() = logoutButton
val ProfileBinding.profileHelpButton: TextView get() = rechtlicheHinweiseButton

// profile_data_card
val ProfileDataCardBinding.profileDataHeader: TextView get() = profileDataCardTitle
/**
 * Returned as a TextView, so it is clicked like a button but typed as text.
 */
val ProfileDataCardBinding.profileDataEditButton: TextView get() = profileDataCardMore

// profile_payment
val ProfilePaymentBinding.profileRenrevelTitle: TextView get() = paymentTitle
val ProfilePaymentBinding.profileRenrevelMore: TextView get() = paymentMore
val ProfilePaymentBinding.profileRenrevelCard: View get() = paymentCard
/**
 * A ConstraintLayout Group, so setting its visibility shows or hides every view it references
 * together.
 */
val ProfilePaymentBinding.profileRenrevelGroup: Group get() = paymentGroup
val ProfilePaymentBinding.profileRenrevelIcon: ImageView get() = paymentIcon
val ProfilePaymentBinding.profileRenrevelName: TextView get() = paymentEntry
val ProfilePaymentBinding.profileRenrevelCustomer: TextView get() = paymentCustomer
val ProfilePaymentBinding.profileRenrevelHint: TextView get() = paymentBadge
val ProfilePaymentBinding.profileRenrevelWarning: ImageView get() = paymentAlert
val ProfilePaymentBinding.profileRenrevelInfo: TextView get() = paymentBusinessLabel
val ProfilePaymentBinding.profileAdditionalRenrevel: TextView get() = additionalPaymentLabel
/**
 * Groups the additional-payment label, so that row can be hidden as one unit.
 */
val ProfilePaymentBinding.profileAdditionalRenrevelGroup: Group get() = additionalPaymentGroup
val ProfilePaymentBinding.profileEmptyRenrevelCard: View get() = emptyPaymentCard
/**
 * With profileEmptyRenrevelCard, this gives the empty state its own card and group, separate from
 * the filled payment card.
 */
val ProfilePaymentBinding.profileEmptyRenrevelGroup: Group get() = emptyPaymentGroup

// profile_favorites
val ProfileFavoritesBinding.profileFavoritenTitle: TextView get() = favoritesTitle
val ProfileFavoritesBinding.profileFavoritenMore: TextView get() = favoritesMore
val ProfileFavoritesBinding.profileFavoritenCard: View get() = favoritesCard
val ProfileFavoritesBinding.profileFavoritenGroup: Group get() = favoritesGroup
/**
 * This and the next two read the unprefixed name, destName and icon fields of the favourites
 * binding.
 */
val ProfileFavoritesBinding.favoriteName: TextView get() = name
val ProfileFavoritesBinding.favoriteDestName: TextView get() = destName
val ProfileFavoritesBinding.favoriteIcon: ImageView get() = icon
val ProfileFavoritesBinding.profileAdditionalFavoriten: TextView get() = additionalFavorites
val ProfileFavoritesBinding.profileAdditionalFavoritenGroup: Group get() = additionalFavoritesGroup
val ProfileFavoritesBinding.profileEmptyFavoritenCard: View get() = emptyFavoritesCard
/**
 * The group for the empty favourites state, kept apart from profileFavoritenGroup.
 */
val ProfileFavoritesBinding.profileEmptyFavoritenGroup: Group get() = emptyFavoritesGroup

// profile_torta_tra
val ProfileTortaTraBinding.profileTortaTraTabs: TabLayout get() = profileTortaTraPagerTab
/**
 * A TextView named add button on the fragment side and more button in the layout.
 */
val ProfileTortaTraBinding.profileTortaTraAddButton: TextView get() = profileTortaTraMoreButton

// profile_pelte_lin_card (the subscribed card is pelte_lin)
val ProfilePelteLinCardBinding.profilePelteLinContainer: ConstraintLayout get() = container
/**
 * Returns a further nested binding, two levels below fragment_profile, for the subscribed state of
 * the card.
 */
val ProfilePelteLinCardBinding.profilePelteLinCard: PelteLinBinding get() = profilePelteLinSubscribedContainer
val ProfilePelteLinCardBinding.profilePelteLinEmptyHint: ImageView get() = profilePelteLinEmptyMarker
/**
 * Defined on PelteLinBinding itself, so it works on the binding returned by profilePelteLinCard.
 */
val PelteLinBinding.pelteLinStatus: TextView get() = pelteLinSubscribedText

// profile_mfk
val ProfileMfkBinding.profileMfkTitle: TextView get() = profileMfkCardTitle
/**
 * The TabLayout of the profile_mfk card, under the fragment's name.
 */
val ProfileMfkBinding.profileMfkTabs: TabLayout get() = profileMfkPagerTab
