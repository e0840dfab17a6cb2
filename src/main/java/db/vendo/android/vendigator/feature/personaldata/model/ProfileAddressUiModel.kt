/*
 * Holds the editable state of one profile address field as a serializable data class whose var
 * properties can be changed in place while the form is edited.
 */
package db.vendo.android.vendigator.feature.personaldata.model

import personaldata.ui.ProfileCompanyUiModel
import personaldata.ui.ProfileEmailUiModel
import java.io.Serializable

/**
 * Java serialization of an instance succeeds only if any non-null emailModel, gkCompanyUiModel and
 * pkCompanyUiModel are serializable too, and country and countryCode have no defaults, so every
 * caller must supply them.
 */
data class ProfileAddressUiModel(
    val fieldTitle: Int?,
    var postfachAllowed: Boolean = false,
    var postfachSelected: Boolean = false,
    var postfach: String = "",
    var street: String = "",
    var addressExtra: String = "",
    var zipCode: String = "",
    var city: String = "",
    var country: String,
    var countryCode: String,
    var emailModel: ProfileEmailUiModel? = null,
    var didFallbackForCountry : Boolean = false,
    val gkCompanyUiModel: ProfileCompanyUiModel? = null,
    val pkCompanyUiModel: ProfileCompanyUiModel? = null,
    val addressPreview: String? = null,
    val isInEditMode: Boolean
) : Serializable
