/*
 * Binds the address validation layout's views by resource id. bind takes a root view the caller
 * has already inflated, and the private constructor resolves the text views, containers, selection
 * indicators, divider and both buttons once into final public fields. Screen code reads those
 * fields to fill in text, toggle the indicators and attach click listeners to saveButton and
 * cancelButton.
 */
package db.vendo.android.vendigator.feature.personaldata.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import de.hafas.android.db.huawei.R;

/**
 * Views of res/layout/fragment_profile_address_validation.xml (view.address.AddressValidationFragment): the message, the suggested and the entered address with their selection marks, and the two buttons.
 */
public final class FragmentProfileAddressValidationBinding implements ViewBinding {
    /**
     * Root of the inflated layout; all lookups below search only its subtree, and getRoot returns
     * it.
     */
    @NonNull private final View rootView;
    @NonNull public final TextView addressText;
    @NonNull public final LinearLayout addressValidationSuggestionContainer;
    @NonNull public final TextView labelText;
    @NonNull public final TextView hintText;
    @NonNull public final ImageView addressValidationSuggestionSelectedIndicator;
    /**
     * Declared as a plain View, so only the View API, such as visibility, is available on it
     * without a cast.
     */
    @NonNull public final View addressValidationDivider;
    @NonNull public final LinearLayout headerLayout;
    @NonNull public final TextView nameText;
    @NonNull public final TextView phoneText;
    @NonNull public final ImageView addressValidationEnteredSelectedIndicator;
    @NonNull public final Button saveButton;
    @NonNull public final Button cancelButton;

    /**
     * The lookups run in declaration order, once per binding. Fields keep the views found at bind
     * time, so rebuilding the view hierarchy requires a new bind.
     */
    private FragmentProfileAddressValidationBinding(View rootView) {
        this.rootView = rootView;
        this.addressText = rootView.findViewById(R.id.addressText);
        this.addressValidationSuggestionContainer = rootView.findViewById(R.id.addressValidationSuggestionContainer);
        this.labelText = rootView.findViewById(R.id.labelText);
        this.hintText = rootView.findViewById(R.id.hintText);
        this.addressValidationSuggestionSelectedIndicator = rootView.findViewById(R.id.addressValidationSuggestionSelectedIndicator);
        this.addressValidationDivider = rootView.findViewById(R.id.addressValidationDivider);
        this.headerLayout = rootView.findViewById(R.id.headerLayout);
        this.nameText = rootView.findViewById(R.id.nameText);
        this.phoneText = rootView.findViewById(R.id.phoneText);
        this.addressValidationEnteredSelectedIndicator = rootView.findViewById(R.id.addressValidationEnteredSelectedIndicator);
        this.saveButton = rootView.findViewById(R.id.saveButton);
        this.cancelButton = rootView.findViewById(R.id.cancelButton);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Returns a fresh binding on every call, repeating all twelve lookups; holding the instance
     * while the view lives avoids that.
     */
    @NonNull
    public static FragmentProfileAddressValidationBinding bind(@NonNull View rootView) {
        return new FragmentProfileAddressValidationBinding(rootView);
    }

}
