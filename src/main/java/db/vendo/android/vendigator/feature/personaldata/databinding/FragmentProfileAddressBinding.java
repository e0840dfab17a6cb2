/*
 * Holds the views of the profile address form, looked up once when bind wraps an inflated root.
 * The form is split into parts. Each part's root is found by id on the whole form, and its own
 * views are then found by id only inside that part. Callers reach a view through its part object,
 * for example binding.nameSection.firstNameEditText.
 */
package db.vendo.android.vendigator.feature.personaldata.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import de.hafas.android.db.huawei.R;

/**
 * Views of res/layout/fragment_profile_address_form.xml (view.address.AddressFragment, app.profile.ui.ProfileFormBinder): name, address, email and company parts, the save-to-profile switch and the buttons.
 */
public final class FragmentProfileAddressBinding implements ViewBinding {
    /**
     * Any View is accepted; unlike the part roots, the form root is not cast.
     */
    @NonNull private final View rootView;
    /**
     * Found directly on the form root, outside every part.
     */
    @NonNull public final TextView titleText;
    @NonNull public final NameSection nameSection;
    /**
     * The field names follow the layout ids: thirdSection holds the address part, secondSection
     * the email part and firstSection a company part.
     */
    @NonNull public final AddressSection thirdSection;
    @NonNull public final EmailSection secondSection;
    @NonNull public final CompanySection firstSection;
    /**
     * Same CompanySection type as firstSection; each part searches only inside its own root, so
     * the same inner ids resolve to different views in the two parts.
     */
    @NonNull public final CompanySection secondaryCompanySection;
    @NonNull public final StatusSection statusSection;
    /**
     * Both buttons are found on the whole form, not inside a part.
     */
    @NonNull public final Button primaryButton;
    @NonNull public final Button profileAddressDelete;

    /**
     * Every field is filled here, so each lookup runs once per binding and not on each access.
     */
    private FragmentProfileAddressBinding(View rootView) {
        this.rootView = rootView;
        this.titleText = rootView.findViewById(R.id.titleText);
        // Each part root is found on the form, then that part's constructor looks up its children
        // below it.
        this.nameSection = new NameSection(rootView.findViewById(R.id.nameSection));
        this.thirdSection = new AddressSection(rootView.findViewById(R.id.thirdSection));
        this.secondSection = new EmailSection(rootView.findViewById(R.id.secondSection));
        this.firstSection = new CompanySection(rootView.findViewById(R.id.firstSection));
        this.secondaryCompanySection = new CompanySection(rootView.findViewById(R.id.secondaryCompanySection));
        this.statusSection = new StatusSection(rootView.findViewById(R.id.statusSection));
        this.primaryButton = rootView.findViewById(R.id.primaryButton);
        this.profileAddressDelete = rootView.findViewById(R.id.profileAddressDelete);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProfileAddressBinding bind(@NonNull View rootView) {
        // Each call creates a new binding with its own lookups; bindings never share fields.
        return new FragmentProfileAddressBinding(rootView);
    }

    /** Views of the nameSection part of fragment_profile_address_form.xml; looked up inside that part. */
    public static final class NameSection {
        @NonNull public final LinearLayout root;
        @NonNull public final TextView profileAddressHeader;
        @NonNull public final TextView formsOfAddressesLabel;
        @NonNull public final AppCompatSpinner formOfAddressSpinner;
        @NonNull public final AppCompatSpinner academicTitleSpinner;
        @NonNull public final TextInputLayout firstNameLayout;
        @NonNull public final TextInputEditText firstNameEditText;
        @NonNull public final TextInputLayout lastNameLayout;
        @NonNull public final TextInputEditText lastNameEditText;
        @NonNull public final View profileNamePaddingBottom;
        /**
         * Package-private, so parts are only built by this binding.
         */
        NameSection(View root) {
            // The part's root must be a LinearLayout, otherwise ClassCastException.
            this.root = (LinearLayout) root;
            // The search starts at the part's root, so an id is resolved only within this part.
            this.profileAddressHeader = root.findViewById(R.id.profileAddressHeader);
            this.formsOfAddressesLabel = root.findViewById(R.id.formsOfAddressesLabel);
            this.formOfAddressSpinner = root.findViewById(R.id.formOfAddressSpinner);
            this.academicTitleSpinner = root.findViewById(R.id.academicTitleSpinner);
            this.firstNameLayout = root.findViewById(R.id.firstNameLayout);
            this.firstNameEditText = root.findViewById(R.id.firstNameEditText);
            this.lastNameLayout = root.findViewById(R.id.lastNameLayout);
            this.lastNameEditText = root.findViewById(R.id.lastNameEditText);
            this.profileNamePaddingBottom = root.findViewById(R.id.profileNamePaddingBottom);
        }
    }
    /** Views of the thirdSection part of fragment_profile_address_form.xml; looked up inside that part. */
    public static final class AddressSection {
        @NonNull public final LinearLayout root;
        @NonNull public final TextView profileAddressTitle;
        @NonNull public final View profileAddressPaddingTop;
        @NonNull public final AppCompatSpinner streetTypeSpinner;
        @NonNull public final TextInputLayout streetLayout;
        @NonNull public final TextInputEditText streetEditText;
        @NonNull public final TextInputLayout houseNumberLayout;
        @NonNull public final TextInputEditText houseNumberEditText;
        @NonNull public final TextInputLayout postfachLayout;
        @NonNull public final TextInputEditText postfachEditText;
        @NonNull public final TextInputLayout addressAdditionLayout;
        @NonNull public final TextInputEditText addressAdditionEditText;
        @NonNull public final TextInputLayout zipCodeLayout;
        @NonNull public final TextInputEditText zipCodeEditText;
        @NonNull public final TextInputLayout cityLayout;
        @NonNull public final TextInputEditText cityEditText;
        @NonNull public final TextInputLayout addressEndIconLayout;
        @NonNull public final TextInputEditText countryEditText;
        @NonNull public final TextView addressReadOnlyView;
        /**
         * Looks up eighteen child views inside the address part, each by its own id.
         */
        AddressSection(View root) {
            // The same LinearLayout cast rule applies to the address part.
            this.root = (LinearLayout) root;
            this.profileAddressTitle = root.findViewById(R.id.profileAddressTitle);
            this.profileAddressPaddingTop = root.findViewById(R.id.profileAddressPaddingTop);
            this.streetTypeSpinner = root.findViewById(R.id.streetTypeSpinner);
            this.streetLayout = root.findViewById(R.id.streetLayout);
            this.streetEditText = root.findViewById(R.id.streetEditText);
            this.houseNumberLayout = root.findViewById(R.id.houseNumberLayout);
            this.houseNumberEditText = root.findViewById(R.id.houseNumberEditText);
            this.postfachLayout = root.findViewById(R.id.postfachLayout);
            this.postfachEditText = root.findViewById(R.id.postfachEditText);
            this.addressAdditionLayout = root.findViewById(R.id.addressAdditionLayout);
            this.addressAdditionEditText = root.findViewById(R.id.addressAdditionEditText);
            this.zipCodeLayout = root.findViewById(R.id.zipCodeLayout);
            this.zipCodeEditText = root.findViewById(R.id.zipCodeEditText);
            this.cityLayout = root.findViewById(R.id.cityLayout);
            this.cityEditText = root.findViewById(R.id.cityEditText);
            this.addressEndIconLayout = root.findViewById(R.id.addressEndIconLayout);
            this.countryEditText = root.findViewById(R.id.countryEditText);
            this.addressReadOnlyView = root.findViewById(R.id.addressReadOnlyView);
        }
    }
    /** Views of the secondSection part of fragment_profile_address_form.xml; looked up inside that part. */
    public static final class EmailSection {
        @NonNull public final LinearLayout root;
        @NonNull public final TextView emailHeader;
        @NonNull public final TextInputLayout emailLayout;
        @NonNull public final TextInputEditText emailEditText;
        /**
         * Finds the email header, its input layout and the edit text inside the email part.
         */
        EmailSection(View root) {
            this.root = (LinearLayout) root;
            this.emailHeader = root.findViewById(R.id.emailHeader);
            this.emailLayout = root.findViewById(R.id.emailLayout);
            this.emailEditText = root.findViewById(R.id.emailEditText);
        }
    }
    /** Views of the firstSection part of fragment_profile_address_form.xml; looked up inside that part. */
    public static final class CompanySection {
        @NonNull public final LinearLayout root;
        @NonNull public final TextView profileCompanyHeader;
        @NonNull public final TextInputLayout companyLayout;
        @NonNull public final TextInputEditText companyNameEditText;
        /**
         * Built twice, for firstSection and for secondaryCompanySection, each time over a
         * different root.
         */
        CompanySection(View root) {
            this.root = (LinearLayout) root;
            this.profileCompanyHeader = root.findViewById(R.id.profileCompanyHeader);
            this.companyLayout = root.findViewById(R.id.companyLayout);
            this.companyNameEditText = root.findViewById(R.id.companyNameEditText);
        }
    }
    /** Views of the statusSection part of fragment_profile_address_form.xml; looked up inside that part. */
    public static final class StatusSection {
        @NonNull public final LinearLayout root;
        @NonNull public final SwitchCompat statusSwitch;
        /**
         * The part root is cast like the others; the switch is then found inside it.
         */
        StatusSection(View root) {
            this.root = (LinearLayout) root;
            this.statusSwitch = root.findViewById(R.id.statusSwitch);
        }
    }
}
