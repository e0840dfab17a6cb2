/*
 * Holds the views of the personal data layout, each looked up once when bind builds the binding.
 * bind passes the same view twice to the private constructor: cast to ScrollView for getRoot, and
 * untyped as the view that is searched. The constructor fills every field through
 * ViewBindings.findChildViewById. Seven of the fields hand the found view to another binding's
 * bind, so callers reach the nested field rows through those bindings.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.CountryFieldBinding;
import app.binding.FormFieldsBinding;
import app.binding.HeaderBinding;
import app.binding.SearchFieldBinding;
import de.hafas.android.db.huawei.R;

/**
 * Views of res/layout/fragment_personal_data.xml, looked up once in bind
 * (feature.personaldata.view.PersonalDataFragment).
 */
public final class FragmentPersonalDataBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;
    public final TextView personalDataHeader;
    public final CountryFieldBinding personalDataName;
    public final HeaderBinding personalDataNameCollapsed;
    public final SearchFieldBinding personalDataBirthday;
    public final HeaderBinding personalDataBirthdayCollapsed;
    public final FormFieldsBinding hauptadressePersonalDataInput;
    public final HeaderBinding personalDataHauptadresseCollapsed;
    public final HeaderBinding personalDataEmailCollapsed;
    public final TextView personalDataPrefilledWarning;
    public final TextView personalDataFooter;
    public final Button personalDataPrimaryButton;
    public final Button personalDataSecondaryButton;

    /**
     * rootView and root are the same view from bind; the typed one serves getRoot and the untyped
     * one serves the lookups. findChildViewById returns null when no child has the id, and nothing
     * here checks for it.
     */
    private FragmentPersonalDataBinding(ScrollView rootView, View root) {
        this.rootView = rootView;
        // findChildViewById searches the root's children by id, not the root itself.
        this.personalDataHeader = ViewBindings.findChildViewById(root, R.id.personalDataHeader);
        // CountryFieldBinding gets the found row, so its own views are read inside that row.
        this.personalDataName = CountryFieldBinding.bind(ViewBindings.findChildViewById(root, R.id.personalDataName));
        // The collapsed forms of the name, birthday, address and e-mail rows each get their own
        // HeaderBinding over a different id.
        this.personalDataNameCollapsed = HeaderBinding.bind(ViewBindings.findChildViewById(root, R.id.personalDataNameCollapsed));
        this.personalDataBirthday = SearchFieldBinding.bind(ViewBindings.findChildViewById(root, R.id.personalDataBirthday));
        this.personalDataBirthdayCollapsed = HeaderBinding.bind(ViewBindings.findChildViewById(root, R.id.personalDataBirthdayCollapsed));
        this.hauptadressePersonalDataInput = FormFieldsBinding.bind(ViewBindings.findChildViewById(root, R.id.hauptadressePersonalDataInput));
        this.personalDataHauptadresseCollapsed = HeaderBinding.bind(ViewBindings.findChildViewById(root, R.id.personalDataHauptadresseCollapsed));
        this.personalDataEmailCollapsed = HeaderBinding.bind(ViewBindings.findChildViewById(root, R.id.personalDataEmailCollapsed));
        this.personalDataPrefilledWarning = ViewBindings.findChildViewById(root, R.id.personalDataPrefilledWarning);
        this.personalDataFooter = ViewBindings.findChildViewById(root, R.id.personalDataFooter);
        this.personalDataPrimaryButton = ViewBindings.findChildViewById(root, R.id.personalDataPrimaryButton);
        this.personalDataSecondaryButton = ViewBindings.findChildViewById(root, R.id.personalDataSecondaryButton);
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPersonalDataBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException if the layout's root is not a ScrollView.
        return new FragmentPersonalDataBinding((ScrollView) rootView, rootView);
    }
}
