/*
 * Holds the editable state of one profile name field as a serializable data class with label
 * resources, name text and choice lists.
 */
package db.vendo.android.vendigator.feature.personaldata.model

import java.io.Serializable
import resources.ProfileConstants

/**
 * The two selected index fields are meant as positions in formsOfAddresses and academicTitles, but
 * nothing here checks that they fall within those lists' bounds.
 */
data class ProfileNameUiModel(
    val fieldTitle: Int? = null,
    val namePreview: String?,
    val firstNameLabel: Int = ProfileConstants.FIRST_NAME_LABEL,
    var firstName: String,
    val lastNameLabel: Int = ProfileConstants.LAST_NAME_LABEL,
    var lastName: String,
    val formsOfAddressesLabel: Int = ProfileConstants.FORMS_OF_ADDRESSES_LABEL,
    val formsOfAddresses: List<String>,
    val academicTitles: List<String>,
    var selectedFormOfAddressIndex: Int,
    var selectedAcademicTitleIndex: Int,
    val isInEditMode: Boolean
) : Serializable
