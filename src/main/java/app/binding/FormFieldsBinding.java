/*
 * Binds a ConstraintLayout form root to fifteen required child views: six input pairs (first name,
 * last name, email, phone, notes, zip), each a TextInputLayout plus edit text, along with a
 * separator, an error label and a country spinner. bind checks each id in a fixed order among the
 * root's descendants. It throws a NullPointerException naming the first one not found, so only a
 * complete set reaches the private constructor. formLayout is not looked up; it is the root
 * itself, so formLayout and getRoot() return the same object.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import db.vendo.android.vendigator.core.commons.view.simplified.OptionalOnChangeCallbackTextInputEditText;
import resources.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FormFieldsBinding implements ViewBinding {
  private final ConstraintLayout rootLayout;

  /**
   * Same object as rootLayout. It comes from casting the root in bind, not from an id lookup.
   */
  public final ConstraintLayout formLayout;

  public final TextInputLayout firstNameLayout;

  public final OptionalOnChangeCallbackTextInputEditText firstNameInput;

  public final View separatorView;

  public final TextInputLayout lastNameLayout;

  public final OptionalOnChangeCallbackTextInputEditText lastNameInput;

  public final TextInputLayout emailLayout;

  public final OptionalOnChangeCallbackTextInputEditText emailInput;

  public final TextView errorText;

  public final AppCompatSpinner countrySpinner;

  public final TextInputLayout phoneLayout;

  public final OptionalOnChangeCallbackTextInputEditText phoneInput;

  public final TextInputLayout notesLayout;

  /**
   * A plain TextInputEditText, while every other input here is an
   * OptionalOnChangeCallbackTextInputEditText, so code typed against that subclass can't take this
   * field without a cast.
   */
  public final TextInputEditText notesInput;

  public final TextInputLayout zipLayout;

  public final OptionalOnChangeCallbackTextInputEditText zipInput;

  private FormFieldsBinding(ConstraintLayout rootLayout,
      ConstraintLayout formLayout, TextInputLayout firstNameLayout,
      OptionalOnChangeCallbackTextInputEditText firstNameInput,
      View separatorView, TextInputLayout lastNameLayout,
      OptionalOnChangeCallbackTextInputEditText lastNameInput,
      TextInputLayout emailLayout,
      OptionalOnChangeCallbackTextInputEditText emailInput, TextView errorText,
      AppCompatSpinner countrySpinner, TextInputLayout phoneLayout,
      OptionalOnChangeCallbackTextInputEditText phoneInput,
      TextInputLayout notesLayout, TextInputEditText notesInput,
      TextInputLayout zipLayout,
      OptionalOnChangeCallbackTextInputEditText zipInput) {
    this.rootLayout = rootLayout;
    this.formLayout = formLayout;
    this.firstNameLayout = firstNameLayout;
    this.firstNameInput = firstNameInput;
    this.separatorView = separatorView;
    this.lastNameLayout = lastNameLayout;
    this.lastNameInput = lastNameInput;
    this.emailLayout = emailLayout;
    this.emailInput = emailInput;
    this.errorText = errorText;
    this.countrySpinner = countrySpinner;
    this.phoneLayout = phoneLayout;
    this.phoneInput = phoneInput;
    this.notesLayout = notesLayout;
    this.notesInput = notesInput;
    this.zipLayout = zipLayout;
    this.zipInput = zipInput;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Precondition: rootView is a ConstraintLayout containing all fifteen ids. Example: with every
   * view present except the phone input, the lookups pass through phoneLayout, break at
   * formFieldsPhoneInput, and that resource name ends up in the exception message.
   */
  public static FormFieldsBinding bind(View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails here with
      // ClassCastException and never reaches the id-based error path. In the country and date
      // bindings, the cast instead comes after all lookups.
      ConstraintLayout formLayout = (ConstraintLayout) rootView;

      // From here on, order matters only for error reporting: the first absent id in this sequence
      // is the one named.
      id = LayoutIds.formFieldsFirstNameLayout;
      TextInputLayout firstNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameLayout == null) {
        break missingId;
      }

      id = LayoutIds.formFieldsFirstNameInput;
      OptionalOnChangeCallbackTextInputEditText firstNameInput = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInput == null) {
        break missingId;
      }

      id = LayoutIds.formFieldsSeparatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = LayoutIds.formFieldsLastNameLayout;
      TextInputLayout lastNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameLayout == null) {
        break missingId;
      }

      id = LayoutIds.formFieldsLastNameInput;
      OptionalOnChangeCallbackTextInputEditText lastNameInput = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInput == null) {
        break missingId;
      }

      id = LayoutIds.formFieldsEmailLayout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = LayoutIds.formFieldsEmailInput;
      OptionalOnChangeCallbackTextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = LayoutIds.formFieldsErrorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = LayoutIds.formFieldsCountrySpinner;
      AppCompatSpinner countrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (countrySpinner == null) {
        break missingId;
      }

      id = LayoutIds.formFieldsPhoneLayout;
      TextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = LayoutIds.formFieldsPhoneInput;
      OptionalOnChangeCallbackTextInputEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = LayoutIds.formFieldsNotesLayout;
      TextInputLayout notesLayout = ViewBindings.findChildViewById(rootView, id);
      if (notesLayout == null) {
        break missingId;
      }

      id = LayoutIds.formFieldsNotesInput;
      TextInputEditText notesInput = ViewBindings.findChildViewById(rootView, id);
      if (notesInput == null) {
        break missingId;
      }

      id = LayoutIds.formFieldsZipLayout;
      TextInputLayout zipLayout = ViewBindings.findChildViewById(rootView, id);
      if (zipLayout == null) {
        break missingId;
      }

      id = LayoutIds.formFieldsZipInput;
      OptionalOnChangeCallbackTextInputEditText zipInput = ViewBindings.findChildViewById(rootView, id);
      if (zipInput == null) {
        break missingId;
      }

      // rootView is cast a second time for rootLayout; both arguments are the same object.
      return new FormFieldsBinding((ConstraintLayout) rootView, formLayout, firstNameLayout,
          firstNameInput, separatorView, lastNameLayout, lastNameInput, emailLayout, emailInput,
          errorText, countrySpinner, phoneLayout, phoneInput, notesLayout, notesInput, zipLayout,
          zipInput);
    }
    // id still holds the lookup that broke out, so the message names exactly one view, the first
    // absent in the order above, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
