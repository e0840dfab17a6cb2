/*
 * Binds the profile birthday field, switching between an editable date field (SearchFieldBinding)
 * and a collapsed read-only row (HeaderBinding). setupDatePicker creates the DatePickerDialog that
 * bindBirthday later takes and restricts. Its selection callback writes the formatted date into
 * the input and then passes the LocalDate to the caller. bindBirthday either hides both views,
 * shows the expanded editor or shows the collapsed row. bindValidation shows or clears the error
 * on the input and on the collapsed row together.
 */
package app.profile.address;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;

import app.binding.HeaderBinding;
import app.binding.SearchFieldBinding;
import app.checkout.ui.ValidationState;
import app.support2.DateFormatter;
import ui.extensions.ViewExtensionsKt;

import java.time.LocalDate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import personaldata.ui.BirthdayUiModel;

import resources.ProfileConstants;

public abstract class BirthdayFormBinder {
    /**
     * The same dialog instance is shown on every click of the input and is returned so the caller
     * can pass it to bindBirthday.
     */
    public static final DatePickerDialog setupDatePicker(SearchFieldBinding binding, final Function1 callback) {
        Intrinsics.checkNotNullParameter(binding, "<this>");
        Intrinsics.checkNotNullParameter(callback, "callback");
        final DatePickerDialog picker = createDatePicker(binding, callback);
        binding.searchInput.setOnClickListener(view -> showPicker(picker, view));
        return picker;
    }

    private static final DatePickerDialog createDatePicker(final SearchFieldBinding binding, final Function1 callback) {
        // Opens on today's date. LocalDate months are 1-based, so getMonth().ordinal() gives the
        // 0-based month DatePickerDialog expects; for example, March becomes 2.
        LocalDate localDate = LocalDate.now();
        return new DatePickerDialog(
                binding.getRoot().getContext(),
                new DatePickerDialog.OnDateSetListener() {
                    public final void onDateSet(DatePicker picker, int year, int month, int day) {
                        onDateSelected(binding, callback, picker, year, month, day);
                    }
                },
                localDate.getYear(),
                localDate.getMonth().ordinal(),
                localDate.getDayOfMonth()
        );
    }

    /**
     * The clicked view is ignored; only the captured dialog is shown.
     */
    private static final void showPicker(DatePickerDialog $picker, View it) {
        Intrinsics.checkNotNullParameter($picker, "$picker");
        $picker.show();
    }

    private static final void onDateSelected(
            SearchFieldBinding $this_setupDatePicker, Function1 $birthdayBindingsCallback,
            DatePicker datePicker, int year, int month, int day) {
        Intrinsics.checkNotNullParameter($this_setupDatePicker, "$this_setupDatePicker");
        Intrinsics.checkNotNullParameter($birthdayBindingsCallback, "$birthdayBindingsCallback");
        // DatePicker reports 0-based months, hence month + 1: a reported 11 becomes December (12).
        LocalDate selectedDate = LocalDate.of(year, month + 1, day);
        TextView dateText = $this_setupDatePicker.searchInput;
        Intrinsics.checkNotNull(selectedDate);
        dateText.setText(DateFormatter.formatDate(selectedDate, $this_setupDatePicker.getRoot().getContext()));
        // The input already shows the formatted date when the callback receives the LocalDate.
        $birthdayBindingsCallback.invoke(selectedDate);
    }

    public static final void bindValidation(SearchFieldBinding binding, ValidationState validation, HeaderBinding birthdayCollapsedBinding) {
        Intrinsics.checkNotNullParameter(binding, "<this>");
        Intrinsics.checkNotNullParameter(validation, "validation");
        Intrinsics.checkNotNullParameter(birthdayCollapsedBinding, "birthdayCollapsedBinding");
        // Only Valid and Invalid are handled; any other ValidationState leaves both views
        // unchanged.
        if (validation instanceof ValidationState.Valid) {
            TextInputLayout birthdayInput = binding.searchLayout;
            Intrinsics.checkNotNullExpressionValue(birthdayInput, "birthdayInput");
            ViewExtensionsKt.clearError(birthdayInput);
            TextView errorText = birthdayCollapsedBinding.infoPanel.secondaryText;
            Intrinsics.checkNotNullExpressionValue(errorText, "profileAddressNameErrorText");
            ViewExtensionsKt.hide(errorText);
        } else if (validation instanceof ValidationState.Invalid) {
            TextInputLayout birthdayInput = binding.searchLayout;
            Intrinsics.checkNotNullExpressionValue(birthdayInput, "birthdayInput");
            // The same message from the Invalid state is used for the input error and for the
            // collapsed error text.
            ViewExtensionsKt.setErrorResource(birthdayInput, ((ValidationState.Invalid)validation).getMessage());
            TextView errorText = birthdayCollapsedBinding.infoPanel.secondaryText;
            Intrinsics.checkNotNull(errorText);
            ViewExtensionsKt.show(errorText);
            errorText.setText(((ValidationState.Invalid)validation).getMessage());
        }
    }

    public static final void bindBirthday(SearchFieldBinding binding, BirthdayUiModel birthday, DatePickerDialog datePickerDialog, HeaderBinding birthdayCollapsedBinding) {
        Intrinsics.checkNotNullParameter(binding, "<this>");
        Intrinsics.checkNotNullParameter(datePickerDialog, "datePickerDialog");
        Intrinsics.checkNotNullParameter(birthdayCollapsedBinding, "birthdayCollapsedBinding");
        // A null model hides both the editor and the collapsed row; otherwise isInEditMode picks
        // which one is shown.
        if (birthday != null) {
            if (birthday.isInEditMode()) {
                bindExpandedBirthday(binding, birthday, datePickerDialog, birthdayCollapsedBinding);
            } else {
                bindCollapsedBirthday(binding, birthday, birthdayCollapsedBinding);
            }
        } else {
            ConstraintLayout root = binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            ViewExtensionsKt.hide(root);
            ConstraintLayout collapsedRoot = birthdayCollapsedBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(collapsedRoot, "getRoot(...)");
            ViewExtensionsKt.hide(collapsedRoot);
        }
    }

    private static final void bindExpandedBirthday(SearchFieldBinding binding, final BirthdayUiModel model, DatePickerDialog datePickerDialog, HeaderBinding birthdayCollapsedBinding) {
        ConstraintLayout collapsedRoot = birthdayCollapsedBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(collapsedRoot, "getRoot(...)");
        ViewExtensionsKt.hide(collapsedRoot);
        ConstraintLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        ViewExtensionsKt.show(root);
        binding.searchHint.setVisibility(ViewExtensionsKt.toVisibility(model.getShowTitle(), View.GONE));
        TextView dateText = binding.searchInput;
        LocalDate birthday = model.getBirthday();
        String formatted;
        // Falls back to an empty text when there is no date or it cannot be formatted
        if (birthday == null || (formatted = DateFormatter.formatDate(birthday, binding.getRoot().getContext())) == null) {
            formatted = "";
        }
        dateText.setText(formatted);
        binding.searchLayout.setHint(model.getLabel());
        // Only reached after isInEditMode returned true in bindBirthday, so on this path the input
        // is enabled.
        binding.searchInput.setEnabled(model.isInEditMode());
        // Bounds apply only when getRestrictDatePicker is true. A null von or bis, or an
        // unrestricted model, leaves any bound set earlier on the dialog in place.
        if (model.getRestrictDatePicker()) {
            LocalDate validFrom = model.getVon();
            if (validFrom != null) {
                // Epoch day times 86,400,000 gives that date's midnight UTC in epoch milliseconds;
                // for example, epoch day 1 becomes 86400000.
                datePickerDialog.getDatePicker().setMinDate(validFrom.toEpochDay() * 86400000L);
            }

            LocalDate validUntil = model.getBis();
            if (validUntil != null) {
                datePickerDialog.getDatePicker().setMaxDate(validUntil.toEpochDay() * 86400000L);
            }
        }

    }

    /**
     * Collapsed row: titleText is hidden, and the subtitle carries the birthday title. The value
     * shows the formatted date, or an empty text when there is no date or formatting returns null.
     */
    private static final void bindCollapsedBirthday(SearchFieldBinding binding, BirthdayUiModel model, HeaderBinding birthdayCollapsedBinding) {
        ConstraintLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        ViewExtensionsKt.hide(root);
        ConstraintLayout collapsedRoot = birthdayCollapsedBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(collapsedRoot, "getRoot(...)");
        ViewExtensionsKt.show(collapsedRoot);
        TextView editButton = birthdayCollapsedBinding.titleText;
        Intrinsics.checkNotNullExpressionValue(editButton, "profileAddressNameEdit");
        ViewExtensionsKt.hide(editButton);
        birthdayCollapsedBinding.subtitleText.setText(ProfileConstants.birthdayTitle);
        TextView valueText = birthdayCollapsedBinding.infoPanel.primaryText;
        LocalDate birthday = model.getBirthday();
        String formatted;
        if (birthday != null) {
            formatted = DateFormatter.formatDate(birthday, birthdayCollapsedBinding.getRoot().getContext());
            if (formatted != null) {
                valueText.setText(formatted);
                return;
            }
        }

        formatted = "";
        valueText.setText(formatted);
    }
}
