/*
 * Binds the profile name section onto a layout whose fields are named for country and region.
 * countrySpinner holds academic titles, regionSpinner holds forms of address, countryInput holds
 * the first name and regionInput the last name. bindNameModel hides everything, fills the editor
 * or shows a collapsed summary row. bindTextListeners wires both spinners and both inputs so any
 * change calls submitProfileName, which rereads all four values and passes them to one
 * four-argument callback. unbindTextListeners detaches only the text listeners. bindNameError
 * fills a collapsed row with an email value.
 */
package app.profile.address;

import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;

import db.vendo.android.vendigator.feature.personaldata.model.ProfileNameUiModel;

import app.binding.CountryFieldBinding;
import app.binding.HeaderBinding;
import app.spinner.SpinnerSelectionListener;
import ui.extensions.ViewExtensionsKt;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function4;

import personaldata.ui.EmailUiModel;

import resources.ProfileConstants;

public abstract class ProfileNameFormBinder {
    public static final void bindNameModel(CountryFieldBinding binding, ProfileNameUiModel model, HeaderBinding nameCollapsedBinding, ArrayAdapter academicTitleAdapter, ArrayAdapter formOfAddressAdapter) {
        Intrinsics.checkNotNullParameter(binding, "<this>");
        Intrinsics.checkNotNullParameter(nameCollapsedBinding, "nameCollapsedBinding");
        Intrinsics.checkNotNullParameter(academicTitleAdapter, "academicTitleAdapter");
        Intrinsics.checkNotNullParameter(formOfAddressAdapter, "formOfAddressAdapter");
        // A null model hides both roots; otherwise isInEditMode picks the editor or the collapsed
        // row.
        if (model != null) {
            if (model.isInEditMode()) {
                fillNameEditor(binding, model, nameCollapsedBinding, academicTitleAdapter, formOfAddressAdapter);
            } else {
                bindNameCollapsed(binding, model, nameCollapsedBinding);
            }
        } else {
            ConstraintLayout root = binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            ViewExtensionsKt.hide(root);
            ConstraintLayout collapsedRoot = nameCollapsedBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(collapsedRoot, "getRoot(...)");
            ViewExtensionsKt.hide(collapsedRoot);
        }

    }

    private static final void fillNameEditor(CountryFieldBinding binding, ProfileNameUiModel model, HeaderBinding nameCollapsedBinding, ArrayAdapter academicTitleAdapter, ArrayAdapter formOfAddressAdapter) {
        ConstraintLayout collapsedRoot = nameCollapsedBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(collapsedRoot, "getRoot(...)");
        ViewExtensionsKt.hide(collapsedRoot);
        ConstraintLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        ViewExtensionsKt.show(root);
        // When present, the field title is passed to TextView.setText(int) as a resource id and
        // the header is shown; the second check hides the header when it is absent.
        Number fieldTitle = model.getFieldTitle();
        if (fieldTitle != null) {
            int title = fieldTitle.intValue();
            binding.titleText.setText(title);
            TextView header = binding.titleText;
            Intrinsics.checkNotNullExpressionValue(header, "titleText");
            ViewExtensionsKt.show(header);
        }

        if (fieldTitle == null) {
            TextView header = binding.titleText;
            Intrinsics.checkNotNullExpressionValue(header, "titleText");
            ViewExtensionsKt.hide(header);
        }

        // Each adapter is cleared before it is refilled, so repeated binds replace the lists
        // instead of adding duplicates.
        academicTitleAdapter.clear();
        academicTitleAdapter.addAll((Collection)model.getAcademicTitles());
        AppCompatSpinner academicTitleSpinner = binding.countrySpinner;
        // The adapter is attached before the selection index is applied, because the index refers
        // to positions in the new list.
        academicTitleSpinner.setAdapter(academicTitleAdapter);
        Intrinsics.checkNotNull(academicTitleSpinner);
        ProfileAddressBinder.setSpinnerSelectionSilently(academicTitleSpinner, model.getSelectedAcademicTitleIndex());
        formOfAddressAdapter.clear();
        formOfAddressAdapter.addAll((Collection)model.getFormsOfAddresses());
        AppCompatSpinner formOfAddressSpinner = binding.regionSpinner;
        formOfAddressSpinner.setAdapter(formOfAddressAdapter);
        Intrinsics.checkNotNull(formOfAddressSpinner);
        ProfileAddressBinder.setSpinnerSelectionSilently(formOfAddressSpinner, model.getSelectedFormOfAddressIndex());
        binding.countryInput.setTextWithoutCallingOnOptionalChangeListener(model.getFirstName());
        binding.regionInput.setTextWithoutCallingOnOptionalChangeListener(model.getLastName());
    }

    private static final void bindNameCollapsed(CountryFieldBinding binding, ProfileNameUiModel model, HeaderBinding nameCollapsedBinding) {
        ConstraintLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        ViewExtensionsKt.hide(root);
        ConstraintLayout collapsedRoot = nameCollapsedBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(collapsedRoot, "getRoot(...)");
        ViewExtensionsKt.show(collapsedRoot);
        TextView titleView = nameCollapsedBinding.subtitleText;
        // Falls back to ProfileConstants.nameTitle when the model has no field title.
        Integer fieldTitle = model.getFieldTitle();
        int title;
        if (fieldTitle != null) {
            title = fieldTitle;
        } else {
            title = ProfileConstants.nameTitle;
        }

        titleView.setText(title);
        TextView editButton = nameCollapsedBinding.titleText;
        Intrinsics.checkNotNullExpressionValue(editButton, "profileAddressNameEdit");
        // The titleText view is hidden in the collapsed row, and the value line shows
        // getNamePreview.
        ViewExtensionsKt.hide(editButton);
        TextView valueText = nameCollapsedBinding.infoPanel.primaryText;
        valueText.setText(model.getNamePreview());
    }

    /**
     * The last-name error goes to regionLayout because regionInput holds the last name; both error
     * setters use ProfileConstants.nameError.
     */
    public static final void setLastNameError(CountryFieldBinding binding, boolean hasError) {
        Intrinsics.checkNotNullParameter(binding, "<this>");
        TextInputLayout lastNameInput;
        if (hasError) {
            lastNameInput = binding.regionLayout;
            Intrinsics.checkNotNullExpressionValue(lastNameInput, "regionLayout");
            ViewExtensionsKt.setErrorResource(lastNameInput, ProfileConstants.nameError);
        } else {
            lastNameInput = binding.regionLayout;
            Intrinsics.checkNotNullExpressionValue(lastNameInput, "regionLayout");
            ViewExtensionsKt.clearError(lastNameInput);
        }

    }

    /**
     * The first-name error goes to countryLayout because countryInput holds the first name.
     */
    public static final void setFirstNameError(CountryFieldBinding binding, boolean hasError) {
        Intrinsics.checkNotNullParameter(binding, "<this>");
        TextInputLayout firstNameInput;
        if (hasError) {
            firstNameInput = binding.countryLayout;
            Intrinsics.checkNotNullExpressionValue(firstNameInput, "countryLayout");
            ViewExtensionsKt.setErrorResource(firstNameInput, ProfileConstants.nameError);
        } else {
            firstNameInput = binding.countryLayout;
            Intrinsics.checkNotNullExpressionValue(firstNameInput, "countryLayout");
            ViewExtensionsKt.clearError(firstNameInput);
        }

    }

    /**
     * Only the text listeners are removed; the spinner touch and selection listeners from
     * bindTextListeners stay attached and still call submitProfileName.
     */
    public static final void unbindTextListeners(CountryFieldBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<this>");
        binding.countryInput.setOptionalTextChangedListener((Function1)null);
        binding.regionInput.setOptionalTextChangedListener((Function1)null);
    }

    /**
     * Binds an email into the header row. A null email hides the row. Otherwise the row gets
     * emailTitle as subtitle, a hidden titleText and the email value, and is shown last.
     */
    public static final void bindNameError(HeaderBinding nameCollapsedBinding, EmailUiModel email) {
        Intrinsics.checkNotNullParameter(nameCollapsedBinding, "<this>");
        if (email == null) {
            ConstraintLayout root = nameCollapsedBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            ViewExtensionsKt.hide(root);
        } else {
            nameCollapsedBinding.subtitleText.setText(ProfileConstants.emailTitle);
            TextView editButton = nameCollapsedBinding.titleText;
            Intrinsics.checkNotNullExpressionValue(editButton, "profileAddressNameEdit");
            ViewExtensionsKt.hide(editButton);
            nameCollapsedBinding.infoPanel.primaryText.setText(email.getValue());
            ConstraintLayout root = nameCollapsedBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            ViewExtensionsKt.show(root);
        }

    }

    public static final void bindTextListeners(CountryFieldBinding binding, Function4 callback) {
        Intrinsics.checkNotNullParameter(binding, "<this>");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // One instance serves both text inputs; the changed text is ignored because
        // submitProfileName rereads every field.
        final class TextChangedCallback extends Lambda implements Function1 {
            TextChangedCallback() {
                super(1);
            }

            public final void onTextChanged(CharSequence text) {
                ProfileNameFormBinder.submitProfileName(binding, callback);
            }

            @Override
            public Object invoke(Object value) {
                onTextChanged((CharSequence)value);
                return Unit.INSTANCE;
            }
        }
        TextChangedCallback textListener = new TextChangedCallback();
        final class CountrySelectionCallback extends Lambda implements Function1 {
            CountrySelectionCallback() {
                super(1);
            }

            public final void onSelected(int position) {
                ProfileNameFormBinder.submitProfileName(binding, callback);
            }

            @Override
            public Object invoke(Object value) {
                onSelected(((Number)value).intValue());
                return Unit.INSTANCE;
            }
        }
        // Each SpinnerSelectionListener is registered as both the touch and the item-selected
        // listener of its spinner; the position it passes in is ignored for the same reason.
        SpinnerSelectionListener countryListener = new SpinnerSelectionListener(new CountrySelectionCallback());
        final class RegionSelectionCallback extends Lambda implements Function1 {
            RegionSelectionCallback() {
                super(1);
            }

            public final void onSelected(int position) {
                ProfileNameFormBinder.submitProfileName(binding, callback);
            }

            @Override
            public Object invoke(Object value) {
                onSelected(((Number)value).intValue());
                return Unit.INSTANCE;
            }
        }
        SpinnerSelectionListener regionListener = new SpinnerSelectionListener(new RegionSelectionCallback());
        binding.countrySpinner.setOnTouchListener(countryListener);
        binding.countrySpinner.setOnItemSelectedListener(countryListener);
        binding.regionSpinner.setOnTouchListener(regionListener);
        binding.regionSpinner.setOnItemSelectedListener(regionListener);
        binding.countryInput.setOptionalTextChangedListener(textListener);
        binding.regionInput.setOptionalTextChangedListener(textListener);
    }

    private static final void sendNameFields(CountryFieldBinding binding, Function4 callback) {
        // Arguments are passed in this order: form-of-address position, academic-title position,
        // first name, last name. A spinner with nothing selected reports -1
        // (AdapterView.INVALID_POSITION).
        callback.invoke(Integer.valueOf(binding.regionSpinner.getSelectedItemPosition()), Integer.valueOf(binding.countrySpinner.getSelectedItemPosition()), String.valueOf(binding.countryInput.getText()), String.valueOf(binding.regionInput.getText()));
    }

    /**
     * Entry point used by every listener registered in bindTextListeners; it only delegates to
     * sendNameFields.
     */
    public static final void submitProfileName(CountryFieldBinding binding, Function4 callback) {
        sendNameFields(binding, callback);
    }
}
