/*
 * Wraps an already inflated invoice-address form. The constructor finds four section containers
 * and the issue button on the root, and each section class then finds its own inputs inside its
 * container only. Callers go through bind, which does no checks of its own and returns a new
 * holder each time. Because section lookups are scoped, an id has to be unique only within its
 * section, and every container is cast to LinearLayout when its section is built.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import de.hafas.android.db.huawei.R;

/**
 * Views of res/layout/fragment_profile_address.xml (view.invoice.InvoiceProfileAddressFragment): the name part
 * (secondSection), the company part (thirdSection), the address part (personSection), the mail part (summarySection)
 * and the button that issues the invoice (deleteButton).
 */
public final class FragmentProfileAddressBinding implements ViewBinding {
    /**
     * Kept so that getRoot can return the very view bind was given. It is typed as plain View, so
     * any root layout is accepted.
     */
    @NonNull private final View rootView;
    @NonNull public final AddressSection personSection;
    @NonNull public final NameSection secondSection;
    @NonNull public final CompanySection thirdSection;
    @NonNull public final MailSection summarySection;
    @NonNull public final Button deleteButton;

    /**
     * Each section field wraps the container of the upper-case id in its line, and the section
     * class decides what that container is read as; PERSON_SECTION, for one, is read as the
     * address part.
     */
    private FragmentProfileAddressBinding(View rootView) {
        this.rootView = rootView;
        this.personSection = new AddressSection(rootView.findViewById(R.id.PERSON_SECTION));
        this.secondSection = new NameSection(rootView.findViewById(R.id.SECOND_SECTION));
        this.thirdSection = new CompanySection(rootView.findViewById(R.id.THIRD_SECTION));
        this.summarySection = new MailSection(rootView.findViewById(R.id.SUMMARY_SECTION));
        // The button is searched in the whole root, not inside a section, and is bound after all
        // four sections.
        this.deleteButton = rootView.findViewById(R.id.DELETE_BUTTON);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProfileAddressBinding bind(@NonNull View rootView) {
        // There is no inflate step and no caching: each call builds fresh section wrappers from
        // the given root.
        return new FragmentProfileAddressBinding(rootView);
    }

    /** The address part: street or post box, address extra, zip code, city and country. */
    public static final class AddressSection {
        /**
         * Public final fields, each set once in the constructor from a lookup in the container.
         */
        @NonNull public final LinearLayout root;
        @NonNull public final TextView profileAddressTitle;
        @NonNull public final View profileAddressTitleDivider;
        @NonNull public final AppCompatSpinner profileAddressTypeSpinner;
        @NonNull public final TextInputLayout profileAddressStreetInput;
        @NonNull public final TextInputEditText profileAddressStreet;
        @NonNull public final TextInputLayout profileAddressPostfachInput;
        @NonNull public final TextInputLayout profileAddressExtraInput;
        @NonNull public final TextInputEditText profileAddressExtra;
        @NonNull public final TextInputLayout profileZipCodeInput;
        @NonNull public final TextInputEditText profileZipCode;
        @NonNull public final TextInputLayout profileCityInput;
        @NonNull public final TextInputEditText profileCity;
        @NonNull public final TextInputLayout profileCountryInput;
        @NonNull public final TextInputEditText profileCountry;
        /**
         * The container has to be a LinearLayout because of this cast, and all lookups below
         * search only its subtree.
         */
        AddressSection(View root) {
            this.root = (LinearLayout) root;
            this.profileAddressTitle = root.findViewById(R.id.profileAddressTitle);
            // The divider field holds the view with the id profileAddressPaddingTop.
            this.profileAddressTitleDivider = root.findViewById(R.id.profileAddressPaddingTop);
            this.profileAddressTypeSpinner = root.findViewById(R.id.streetTypeSpinner);
            this.profileAddressStreetInput = root.findViewById(R.id.streetLayout);
            this.profileAddressStreet = root.findViewById(R.id.streetEditText);
            // Only the post-box layout is bound; unlike the street, no edit text of its own is
            // kept.
            this.profileAddressPostfachInput = root.findViewById(R.id.postfachLayout);
            this.profileAddressExtraInput = root.findViewById(R.id.addressAdditionLayout);
            this.profileAddressExtra = root.findViewById(R.id.addressAdditionEditText);
            this.profileZipCodeInput = root.findViewById(R.id.zipCodeLayout);
            this.profileZipCode = root.findViewById(R.id.zipCodeEditText);
            this.profileCityInput = root.findViewById(R.id.cityLayout);
            this.profileCity = root.findViewById(R.id.cityEditText);
            // The country layout is the view with the id addressEndIconLayout, paired with the
            // edit text countryEditText.
            this.profileCountryInput = root.findViewById(R.id.addressEndIconLayout);
            this.profileCountry = root.findViewById(R.id.countryEditText);
        }
    }

    /** The name part: form of address, academic title, first and last name. */
    public static final class NameSection {
        @NonNull public final LinearLayout root;
        @NonNull public final TextView profileAddressHeader;
        @NonNull public final View profileAddressHeaderDivider;
        @NonNull public final TextInputLayout profileAddressEditNameFormOfAddressInput;
        @NonNull public final AppCompatSpinner profileAddressEditNameFormOfAddressSpinner;
        /**
         * Academic title is a spinner alone, with no TextInputLayout around it bound here.
         */
        @NonNull public final AppCompatSpinner profileAddressEditNameAcademicTitleSpinner;
        @NonNull public final TextInputLayout profileAddressEditNameFirstNameInput;
        @NonNull public final TextInputEditText profileAddressEditNameFirstName;
        @NonNull public final TextInputLayout profileAddressEditNameLastNameInput;
        @NonNull public final TextInputEditText profileAddressEditNameLastName;
        NameSection(View root) {
            this.root = (LinearLayout) root;
            this.profileAddressHeader = root.findViewById(R.id.profileAddressHeader);
            // The header divider is found by the id DIVIDER, searched inside the name container
            // only.
            this.profileAddressHeaderDivider = root.findViewById(R.id.DIVIDER);
            this.profileAddressEditNameFormOfAddressInput = root.findViewById(R.id.formOfAddressLayout);
            this.profileAddressEditNameFormOfAddressSpinner = root.findViewById(R.id.formOfAddressSpinner);
            this.profileAddressEditNameAcademicTitleSpinner = root.findViewById(R.id.academicTitleSpinner);
            this.profileAddressEditNameFirstNameInput = root.findViewById(R.id.firstNameLayout);
            this.profileAddressEditNameFirstName = root.findViewById(R.id.firstNameEditText);
            this.profileAddressEditNameLastNameInput = root.findViewById(R.id.lastNameLayout);
            this.profileAddressEditNameLastName = root.findViewById(R.id.lastNameEditText);
        }
    }

    /** The company part, shown only when the address has a company. */
    public static final class CompanySection {
        @NonNull public final LinearLayout root;
        @NonNull public final TextView profileCompanyHeader;
        @NonNull public final TextInputLayout profileCompanyNameInput;
        @NonNull public final TextInputEditText profileCompanyName;
        CompanySection(View root) {
            // findViewById also finds hidden views, so these lookups succeed whether or not the
            // company part is shown.
            this.root = (LinearLayout) root;
            this.profileCompanyHeader = root.findViewById(R.id.profileCompanyHeader);
            this.profileCompanyNameInput = root.findViewById(R.id.companyLayout);
            this.profileCompanyName = root.findViewById(R.id.companyNameEditText);
        }
    }

    /** The mail part. */
    public static final class MailSection {
        @NonNull public final LinearLayout root;
        @NonNull public final TextInputLayout changeMailInput;
        MailSection(View root) {
            this.root = (LinearLayout) root;
            // Only the mail layout is bound; its edit text is reachable through
            // TextInputLayout.getEditText.
            this.changeMailInput = root.findViewById(R.id.emailLayout);
        }
    }
}
